// Stand-in for Play services' FastJsonResponse: a response whose fields are described by
// FastJsonResponse$Field descriptors and read through getFieldValue.
package com.google.android.gms.common.server.response;

import java.util.Map;

public abstract class FastJsonResponse {
    public abstract Map getFieldMappings();

    protected abstract Object getFieldValue(FastJsonResponse$Field field);

    protected abstract boolean isFieldSet(FastJsonResponse$Field field);

    /** Sets a field holding another response; a response with such fields overrides this. */
    public <T extends FastJsonResponse> void addConcreteTypeInternal(FastJsonResponse$Field<?, ?> field, String outputField, T value) {
        throw new UnsupportedOperationException("Concrete type not supported");
    }

    /** Sets a field holding a list of responses; a response with such fields overrides this. */
    public <T extends FastJsonResponse> void addConcreteTypeArrayInternal(FastJsonResponse$Field<?, ?> field, String outputField, java.util.ArrayList<T> value) {
        throw new UnsupportedOperationException("Concrete type array not supported");
    }

    /** The set fields as a JSON object, e.g. {"resultCode":1,"carrierName":"A"}. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Object entry : getFieldMappings().entrySet()) {
            Map.Entry mapping = (Map.Entry) entry;
            FastJsonResponse$Field field = (FastJsonResponse$Field) mapping.getValue();
            if (!isFieldSet(field)) {
                continue;
            }
            if (sb.length() > 1) {
                sb.append(',');
            }
            Object value = getFieldValue(field);
            sb.append('"').append(mapping.getKey()).append("\":");
            if (value instanceof String) {
                sb.append('"').append(((String) value).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            } else {
                sb.append(value);
            }
        }
        return sb.append('}').toString();
    }
}
