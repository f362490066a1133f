/*
 * Shared rejection handler that silently drops any task a ThreadPoolExecutor refuses.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorDefaults {
    public static final RejectedExecutionHandler discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
}
