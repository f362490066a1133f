// Stand-in for the generated builder of logs.proto.wireless.performance.mobile.ExtensionMetric.MetricExtension, which the tree lacks.
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;

public final class ExtensionMetric$MetricExtension$Builder extends GeneratedMessageLite$ExtendableBuilder {
    ExtensionMetric$MetricExtension$Builder() {
        super(ExtensionMetric$MetricExtension.DEFAULT_INSTANCE);
    }
}
