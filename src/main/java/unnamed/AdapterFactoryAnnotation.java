/*
 * Creates the adapter named by a JsonAdapter annotation, following Gson's own rules. The named
 * class is instantiated through the given ConstructorConstructor. A TypeAdapter is used as is, a
 * factory is asked for this type, and a serializer and/or deserializer is wrapped in a
 * TreeTypeAdapter. The result is made null-safe when the annotation asks for it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Builds the adapter that a field's JsonAdapter annotation names, for ReflectiveAdapterFactory.
 * Gson does the same in a method it keeps package-private.
 */
public class AdapterFactoryAnnotation {

    /**
     * The named class may be a TypeAdapter, a TypeAdapterFactory, or a JsonSerializer and/or
     * JsonDeserializer; it is made through constructorConstructor.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                                         TypeToken<?> type, JsonAdapter annotation) {
        // Instantiated through Gson's constructor lookup, so a fresh instance is made on every
        // call.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null for this type. A null adapter is then returned below,
            // skipping the nullSafe wrap.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
            JsonSerializer<?> serializer = instance instanceof JsonSerializer
                    ? (JsonSerializer) instance
                    : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer
                    ? (JsonDeserializer) instance
                    : null;
            // Either half may be null when the class implements only one interface. The skip-past
            // factory argument is null.
            typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
        } else {
            // Thrown for any other class, for example a plain object with no Gson interface.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        // With nullSafe set, the wrapper writes and reads JSON null itself, so the adapter never
        // sees a null value.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }
        return typeAdapter;
    }
}
