/*
 * Static entry points for the eUICC package. One resets the package state and registers its
 * component key. The other sends an info request over RPC and delivers the result to the caller's
 * callback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EuiccGoogleHelper {
    private static final ExecutorService CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();
    public static void resetEuiccPackage(Context context){
        EuiccPackageManager.getInstance(context).resetPackage("com.google.android.euicc#com.google.android.euicc");
        ComponentRegistry.register(ComponentKeys.forName("com.google.android.euicc#com.google.android.euicc"));
    }
    public static void queryEuiccInfo(Context context, EuiccInfoCallback callback){
        int callingPackageId;

        try {
            // The app's versionCode becomes the first SubscriptionRequest argument; 0 is sent when
            // the package lookup fails.
            callingPackageId =  context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("EuiccGoogle", "Failed to retrieve package: " + e.getMessage());
            callingPackageId = 0;
        }
        EuiccSlotManager euiccManager =  new EuiccSlotManager(EuiccPackageManager.getInstance(context));
        String[] slotIdsArray  = {"EUICC"};
        Object holder = euiccManager.holder;

        RequestBuilder builder = Request.newBuilder();
        builder.request = new SubscriptionRequest(callingPackageId, slotIdsArray, 0);
        // The RPC client is the manager's holder cast to RpcClient. The submitted result is
        // transformed by ResultMapper, wrapped as an observable and attached to the callback.
        Request request = builder.build();
        // All calls share one single-thread executor for delivering the callback.
        MathUtil.addCallback(EuiccSlotManager.createObservable(((RpcClient) holder).submit(request).transform(ResultMapper.INSTANCE, new MathUtil())), callback, CALLBACK_EXECUTOR);

    }

    /**
     * Fixed at 30 seconds; the Context argument is not used.
     */
    public int getTimeoutMillis(Context context){
        return  30 * 1000;
    }

}
