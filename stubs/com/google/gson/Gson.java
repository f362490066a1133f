// Stand-in for Gson's Gson: binds JSON to objects by reflection over their fields, with
// @SerializedName names; nulls are left out when writing, as Gson does by default.
package com.google.gson;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class Gson {

    public Gson() {}

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.setHtmlSafe(true);
        jsonWriter.setSerializeNulls(false);
        return jsonWriter;
    }

    public String toJson(Object src) {
        if (src == null) {
            return "null";
        }
        StringWriter writer = new StringWriter();
        try {
            toJson(src, src.getClass(), newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return writer.toString();
    }

    public void toJson(JsonElement element, JsonWriter writer) throws IOException {
        if (element == null || element instanceof JsonNull) {
            boolean serializeNulls = writer.getSerializeNulls();
            writer.setSerializeNulls(true);
            writer.nullValue();
            writer.setSerializeNulls(serializeNulls);
            return;
        }
        // Only null and JsonNull can be written here; any other element throws. Gson's
        // toJson(JsonElement, JsonWriter) writes every kind of element, including objects, arrays
        // and primitives.
        throw new UnsupportedOperationException("only JsonNull is supported: " + element);
    }

    public void toJson(Object src, Type type, JsonWriter writer) throws IOException {
        write(writer, src, type);
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> classOfT) {
        return (T) fromJson(json, (Type) classOfT);
    }

    public Object fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setStrictness$ar$edu(2);
        Object result = fromJson(reader, TypeToken.get(type));
        try {
            if (result != null && reader.peek$ar$edu$878932cf_0() != JsonReader.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return result;
    }

    /** Reads one value of the token's type; an empty document gives null. */
    public Object fromJson(JsonReader reader, TypeToken<?> typeToken) {
        try {
            reader.peek$ar$edu$878932cf_0();
        } catch (EOFException e) {
            return null;
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
        try {
            return read(reader, typeToken.getType());
        } catch (IllegalStateException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
    }

    // ---- writing ----

    private void write(JsonWriter writer, Object value, Type declared) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        if (value instanceof JsonNull) {
            toJson((JsonElement) value, writer);
            return;
        }
        if (value instanceof String || value instanceof Character) {
            writer.value(value.toString());
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Enum) {
            writer.value(enumName((Enum<?>) value));
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                writer.name(key instanceof Enum ? enumName((Enum<?>) key) : String.valueOf(key));
                write(writer, entry.getValue(), elementType(declared, 1));
            }
            writer.endObject();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object element : (Collection<?>) value) {
                write(writer, element, elementType(declared, 0));
            }
            writer.endArray();
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                write(writer, Array.get(value, i), value.getClass().getComponentType());
            }
            writer.endArray();
        } else {
            writer.beginObject();
            for (Field field : boundFields(value.getClass())) {
                Object fieldValue;
                try {
                    fieldValue = field.get(value);
                } catch (IllegalAccessException e) {
                    throw new JsonIOException(e);
                }
                writer.name(fieldName(field));
                TypeAdapter<Object> adapter = fieldAdapter(field);
                // The adapter gets only non-null values, whatever @JsonAdapter.nullSafe says, and
                // reading at the adapter check further down works the same way. Gson passes nulls
                // to the adapter when nullSafe is false.
                if (adapter != null && fieldValue != null) {
                    adapter.write(writer, fieldValue);
                } else {
                    write(writer, fieldValue, field.getGenericType());
                }
            }
            writer.endObject();
        }
    }

    private static Type elementType(Type declared, int index) {
        if (declared instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) declared).getActualTypeArguments();
            if (arguments.length > index) {
                return arguments[index];
            }
        }
        return Object.class;
    }

    private static String enumName(Enum<?> constant) {
        try {
            SerializedName name = constant.getDeclaringClass().getField(constant.name()).getAnnotation(SerializedName.class);
            return name != null ? name.value() : constant.name();
        } catch (NoSuchFieldException e) {
            return constant.name();
        }
    }

    private static String fieldName(Field field) {
        SerializedName name = field.getAnnotation(SerializedName.class);
        return name != null ? name.value() : field.getName();
    }

    /** The TypeAdapter that the field's @JsonAdapter names, if it names one. */
    @SuppressWarnings("unchecked")
    private static TypeAdapter<Object> fieldAdapter(Field field) {
        com.google.gson.annotations.JsonAdapter annotation = field.getAnnotation(com.google.gson.annotations.JsonAdapter.class);
        // Only TypeAdapter classes are honoured here. A @JsonAdapter that names a
        // TypeAdapterFactory, JsonSerializer or JsonDeserializer gives null, so the field falls
        // back to reflective binding. Gson uses those classes.
        if (annotation == null || !TypeAdapter.class.isAssignableFrom(annotation.value())) {
            return null;
        }
        return (TypeAdapter<Object>) newInstance(annotation.value());
    }

    /** The fields Gson binds: not static, not transient, not synthetic; superclasses first. */
    private static List<Field> boundFields(Class<?> type) {
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    // ---- reading ----

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(raw(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return raw(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length > 0 ? raw(bounds[0]) : Object.class;
        }
        return Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object read(JsonReader reader, Type type) throws IOException {
        Class<?> raw = raw(type);
        int token = reader.peek$ar$edu$878932cf_0();
        if (token == JsonReader.NULL) {
            reader.nextNull();
            return null;
        }
        if (raw == String.class || raw == CharSequence.class) {
            if (token == JsonReader.BOOLEAN) {
                return Boolean.toString(reader.nextBoolean());
            }
            return reader.nextString();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return token == JsonReader.STRING ? Boolean.parseBoolean(reader.nextString()) : reader.nextBoolean();
        }
        if (raw == int.class || raw == Integer.class) {
            return reader.nextInt();
        }
        if (raw == long.class || raw == Long.class) {
            return reader.nextLong();
        }
        if (raw == short.class || raw == Short.class) {
            return (short) reader.nextInt();
        }
        if (raw == byte.class || raw == Byte.class) {
            return (byte) reader.nextInt();
        }
        if (raw == double.class || raw == Double.class) {
            return reader.nextDouble();
        }
        if (raw == float.class || raw == Float.class) {
            return (float) reader.nextDouble();
        }
        if (raw == char.class || raw == Character.class) {
            String text = reader.nextString();
            if (text.length() != 1) {
                throw new JsonSyntaxException("Expecting character, got: " + text + "; at " + reader.getPreviousPath());
            }
            return text.charAt(0);
        }
        if (raw.isEnum()) {
            String name = reader.nextString();
            for (Object constant : raw.getEnumConstants()) {
                if (enumName((Enum<?>) constant).equals(name)) {
                    return constant;
                }
            }
            for (Object constant : raw.getEnumConstants()) {
                try {
                    SerializedName annotation = raw.getField(((Enum<?>) constant).name()).getAnnotation(SerializedName.class);
                    if (annotation != null && java.util.Arrays.asList(annotation.alternate()).contains(name)) {
                        return constant;
                    }
                } catch (NoSuchFieldException e) {
                    // Not a declared constant field; cannot carry an alternate name.
                }
            }
            return null;
        }
        if (raw.isArray()) {
            Type component = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : raw.getComponentType();
            List<Object> values = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                values.add(read(reader, component));
            }
            reader.endArray();
            Object array = Array.newInstance(raw(component), values.size());
            for (int i = 0; i < values.size(); i++) {
                Array.set(array, i, values.get(i));
            }
            return array;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Collection<Object> collection = newCollection(raw);
            Type elementType = elementType(type, 0);
            reader.beginArray();
            while (reader.hasNext()) {
                collection.add(read(reader, elementType));
            }
            reader.endArray();
            return collection;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<Object, Object> map = newMap(raw);
            Type keyType = elementType(type, 0);
            Type valueType = elementType(type, 1);
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                Object key = keyFromName(name, keyType);
                Object value = read(reader, valueType);
                if (map.put(key, value) != null) {
                    throw new JsonSyntaxException("duplicate key: " + key);
                }
            }
            reader.endObject();
            return map;
        }
        if (raw == Object.class) {
            return readAny(reader);
        }
        return readObject(reader, raw);
    }

    private Object keyFromName(String name, Type keyType) throws IOException {
        Class<?> raw = raw(keyType);
        if (raw == Object.class || raw == String.class) {
            return name;
        }
        JsonReader keyReader = new JsonReader(new StringReader("\"" + name.replace("\\", "\\\\").replace("\"", "\\\"") + "\""));
        keyReader.setStrictness$ar$edu(2);
        return read(keyReader, keyType);
    }

    /** An untyped value: strings, doubles, booleans, lists and maps, as Gson gives for Object. */
    private Object readAny(JsonReader reader) throws IOException {
        switch (reader.peek$ar$edu$878932cf_0()) {
            case JsonReader.BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readAny(reader));
                }
                reader.endArray();
                return list;
            case JsonReader.BEGIN_OBJECT:
                // Gson's adapter for Object builds a LinkedTreeMap for JSON objects, not a
                // LinkedHashMap. Both keep insertion order.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readAny(reader));
                }
                reader.endObject();
                return map;
            case JsonReader.NUMBER:
                return reader.nextDouble();
            case JsonReader.BOOLEAN:
                return reader.nextBoolean();
            case JsonReader.NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    private Object readObject(JsonReader reader, Class<?> raw) throws IOException {
        Object instance = newInstance(raw);
        Map<String, Field> byName = new LinkedHashMap<>();
        for (Field field : boundFields(raw)) {
            // Superclass fields are put first, so when a subclass field binds the same JSON name
            // it replaces the superclass field here on reading, and writing emits both. Gson
            // instead throws IllegalArgumentException when a class declares multiple JSON fields
            // with one name.
            byName.put(fieldName(field), field);
            SerializedName annotation = field.getAnnotation(SerializedName.class);
            if (annotation != null) {
                for (String alternate : annotation.alternate()) {
                    byName.putIfAbsent(alternate, field);
                }
            }
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Field field = byName.get(name);
            if (field == null) {
                reader.skipValue();
                continue;
            }
            TypeAdapter<Object> adapter = fieldAdapter(field);
            Object value;
            if (adapter != null && reader.peek$ar$edu$878932cf_0() != JsonReader.NULL) {
                value = adapter.read(reader);
            } else {
                value = read(reader, field.getGenericType());
            }
            if (value == null && field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.set(instance, value);
            } catch (IllegalAccessException e) {
                throw new JsonIOException(e);
            }
        }
        reader.endObject();
        return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Collection<Object> newCollection(Class<?> raw) {
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            return (Collection<Object>) newInstance(raw);
        }
        if (Set.class.isAssignableFrom(raw)) {
            return java.util.SortedSet.class.isAssignableFrom(raw) ? new java.util.TreeSet<>() : new LinkedHashSet<>();
        }
        if (java.util.Queue.class.isAssignableFrom(raw)) {
            return new java.util.ArrayDeque<>();
        }
        return new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> newMap(Class<?> raw) {
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            return (Map<Object, Object>) newInstance(raw);
        }
        // A ConcurrentNavigableMap also matches SortedMap, so it gets a TreeMap here. Gson gives
        // it a ConcurrentSkipListMap.
        if (SortedMap.class.isAssignableFrom(raw)) {
            return new TreeMap<>();
        }
        if (java.util.concurrent.ConcurrentMap.class.isAssignableFrom(raw)) {
            return new java.util.concurrent.ConcurrentHashMap<>();
        }
        // Gson gives a LinkedTreeMap rather than a LinkedHashMap when the key type is String or is
        // not given.
        return new LinkedHashMap<>();
    }

    /** A new instance by its no-argument constructor, else without running a constructor, as Gson does. */
    private static Object newInstance(Class<?> raw) {
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            return allocate(raw);
        } catch (ReflectiveOperationException e) {
            throw new JsonIOException("Failed to invoke constructor of " + raw.getName(), e);
        }
    }

    private static Object allocate(Class<?> raw) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, raw);
        } catch (ReflectiveOperationException e) {
            throw new JsonIOException("Unable to create instance of " + raw.getName()
                    + "; registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public String toString() {
        // This returns a fixed string. Gson's toString also lists its type adapter factories and
        // instance creators next to serializeNulls.
        return "{serializeNulls:false}";
    }
}
