/*
 * Completion callback for flag registration that releases a CountDownLatch a starting component
 * waits on. The type given at construction selects the log output and how the context is used:
 * type 0 expects an EuiccApplication and uses its application context, any other type uses the
 * context as is. On success with a non-null config, its field b goes to bpw and ceo.c is called;
 * success with a null config and failure only log. Every path counts the latch down once, so the
 * waiter is released whatever the outcome.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

public final class RegisterSyncCallback implements dak {
    /**
     * 0 selects the application branches; every other value takes the default branches.
     */
    private final int type;
    final Context context;
    final CountDownLatch latch;

    public RegisterSyncCallback(Context context, CountDownLatch countDownLatch, int n) {
        this.type = n;
        this.context = context;
        this.latch = countDownLatch;
    }

    public RegisterSyncCallback(EuiccApplication application, CountDownLatch countDownLatch, int n) {
        this.type = n;
        this.context = application;
        this.latch = countDownLatch;
    }

    @Override
    public final void b(Object object) {
        switch (this.type) {
            default: {
                cfm config = (cfm) object;
                Logger.getInstance().debug(new StringBuilder("Successfully registerSync'ed in PhenotypeUpdatedReceiver, config is null: ").append(config == null).toString());
                if (config != null) {
                    // The default type passes the stored context to bpw.a unchanged.
                    bpw.a(this.context).a(config.b);
                    ceo.c(cew.a("com.google.android.euicc#com.google.android.euicc"));
                }
                this.latch.countDown();
                return;
            }
            case 0: {
                cfm config = (cfm) object;
                Log.d("EuiccGoogle", new StringBuilder("Successfully registerSync'ed in EuiccGoogleApplication, config is null: ").append(config == null).toString());
                if (config != null) {
                    // Type 0 casts the stored context to EuiccApplication, so it must be built
                    // from the application constructor or with a Context that is one.
                    bpw.a(((EuiccApplication) this.context).getApplicationContext()).a(config.b);
                    ceo.c(cew.a("com.google.android.euicc#com.google.android.euicc"));
                }
                this.latch.countDown();
                return;
            }
        }
    }

    @Override
    public final void a(Throwable throwable) {
        switch (this.type) {
            case 0: {
                Log.e("EuiccGoogle", "Failed to registerSync in EuiccGoogleApplication");
                this.latch.countDown();
                return;
            }
        }
        Logger.getInstance().error("Failed to registerSync in PhenotypeUpdatedReceiver");
        this.latch.countDown();
    }
}
