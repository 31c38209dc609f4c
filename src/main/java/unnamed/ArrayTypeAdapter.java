/*
 * Serializes Java arrays to and from JSON arrays as a Gson type adapter, built through
 * ARRAY_FACTORY. When Gson asks the factory for a type, it gets an adapter only for array types.
 * Each element goes through a component adapter taken from Gson for the element type and wrapped
 * in RuntimeTypeAdapter. Reading collects the elements into a list before the array is built;
 * writing walks the array by reflection, so primitive arrays such as int[] work the same way as
 * object arrays.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 数组适配器
 */
public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    /**
     * Gson moves on to its other factories when create returns null, so non-array types are left
     * to them.
     */
    public static final TypeAdapterFactory ARRAY_FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            // GenericArrayType covers declared types such as List<String>[]; the Class check
            // covers String[] and int[].
            if (!(type instanceof GenericArrayType || (type instanceof Class && ((Class<?>) type).isArray()))) {
                return null;
            }
            // For String[][] the component is String[], so getAdapter comes back to this factory
            // and nested arrays are handled one level at a time.
            Type componentType = $Gson$Types.getArrayComponentType(type);
            TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
            return new ArrayTypeAdapter(
                    gson,
                    componentTypeAdapter,
                    $Gson$Types.getRawType(componentType));
        }
    };

    /**
     * Raw element class used by Array.newInstance in read, for example int.class for int[].
     */
    public final Class<E> componentType;
    public final TypeAdapter<E> componentAdapter;

    public ArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
        // The adapter from the factory is wrapped together with the Gson context and the raw
        // element class.
        this.componentAdapter = new RuntimeTypeAdapter<>(context, componentTypeAdapter,
                componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // The JSON array's length is unknown until endArray, so elements are buffered first;
        // [1,2,3] read as int[] gives a three-element list and then an int[3].
        List<E> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            E instance = componentAdapter.read(in);
            list.add(instance);
        }
        in.endArray();
        int size = list.size();
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++) {
            // For a primitive array Array.set unboxes each element, and a null element there makes
            // it throw IllegalArgumentException.
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        // Array.getLength and Array.get work on primitive arrays too; Array.get boxes each value
        // before it reaches the component adapter.
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            @SuppressWarnings("unchecked")
            E value = (E) Array.get(array, i);
            componentAdapter.write(out, value);
        }
        out.endArray();
    }
}
