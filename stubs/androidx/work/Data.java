// Stand-in for androidx.work's Data: the key/value input handed to a worker; only the members the app calls.
package androidx.work;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(new LinkedHashMap<>());

    /** The values by key, read directly by callers. */
    public final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public <T> boolean hasKeyWithValueOfType(String key, Class<T> type) {
        Object value = values.get(key);
        return value != null && type.isAssignableFrom(value.getClass());
    }

    /** The values as bytes, for storing; each value is a String, Boolean, Integer, Long or null. */
    public byte[] toByteArray() {
        // Unlike androidx.work, this stub writes its own layout with no size limit, and it throws
        // on Float, Double and array values the library stores.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof String) {
                    out.writeByte('S');
                    out.writeUTF((String) value);
                } else if (value instanceof Boolean) {
                    out.writeByte('Z');
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte('I');
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte('J');
                    out.writeLong((Long) value);
                } else if (value == null) {
                    out.writeByte('N');
                } else {
                    throw new IllegalArgumentException("Key " + entry.getKey() + " has an unsupported value type");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static Data fromByteArray(byte[] bytes) {
        Map<String, Object> values = new LinkedHashMap<>();
        // androidx.work logs an unreadable array and keeps what it read; this stub throws
        // IllegalStateException instead.
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                String key = in.readUTF();
                switch (in.readByte()) {
                    case 'S':
                        values.put(key, in.readUTF());
                        break;
                    case 'Z':
                        values.put(key, in.readBoolean());
                        break;
                    case 'I':
                        values.put(key, in.readInt());
                        break;
                    case 'J':
                        values.put(key, in.readLong());
                        break;
                    default:
                        values.put(key, null);
                        break;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Stored work input is unreadable", e);
        }
        return new Data(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Data && values.equals(((Data) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        /**
         * The library's build also serializes the values to enforce its size limit; this one only
         * copies them.
         */
        public Data build() {
            return new Data(values);
        }
    }
}
