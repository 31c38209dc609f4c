/*
 * Wraps a delegate adapter. Reading always goes to the delegate, while writing may switch to the
 * adapter of the value's actual class so that the fields of a subclass are written. The Gson
 * context is used only to look up that runtime adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the adapter of the declared type, and writes a value with the adapter of its runtime
 * type when that type is more specific. Used by the array, collection, map and reflective adapters
 * of this package; Gson keeps its own such wrapper package-private.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    /**
     * An adapter registered for the runtime type comes first, then one registered for the declared
     * type, then the reflective adapter of the runtime type.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = type;
        // The runtime class is used only for a non-null value whose declared type is Object, a
        // type variable or a plain Class. A parameterized type such as List<String> keeps the
        // declared type.
        if (value != null
                && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
            runtimeType = value.getClass();
        }
        // An identity comparison. A String value declared as String gets the delegate without any
        // lookup.
        if (runtimeType != type) {
            TypeAdapter runtimeTypeAdapter = context.getAdapter(TypeToken.get(runtimeType));
            // Example: declared Animal, value Dog, no adapter registered for either. Both adapters
            // are reflective, so the Dog adapter is chosen and Dog's own fields are written too.
            if (!(runtimeTypeAdapter instanceof ReflectiveAdapterFactory.ReflectiveAdapter)) {
                chosen = runtimeTypeAdapter;
            } else if (!(delegate instanceof ReflectiveAdapterFactory.ReflectiveAdapter)) {
                chosen = delegate;
            } else {
                chosen = runtimeTypeAdapter;
            }
        }
        // A null value always goes to the delegate, since no runtime class can be taken from it.
        chosen.write(out, value);
    }
}
