/*
 * Re-exports the collection-basis library's raw resource id from the app's resource class for use
 * within this package.
 */
package logs.proto.wireless.performance.mobile;

public final class R$raw {
    public static final int logs_proto_wireless_performance_mobile_system_health_metric_collection_basis_library =
            com.google.android.euicc.R.raw.logs_proto_wireless_performance_mobile_system_health_metric_collection_basis_library;
}
