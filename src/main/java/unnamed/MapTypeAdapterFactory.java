/*
 * Provides Gson adapters for every Map type and declines all other types. create resolves the key
 * and value types, chooses a boolean-tolerant key adapter and a value adapter, gets a constructor
 * for the concrete map class, and returns a MapAdapter. MapAdapter is an inner class that reads
 * the factory's complexMapKeys flag at write time. read accepts both the object form and the
 * array-of-entries form and rejects duplicate keys. write picks the output form from that flag and
 * from the shape of the keys.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapt a Java {@link Map} to JSON.
 *
 * <p>Maps are written as JSON objects. When complex map keys are enabled and any key serializes to a JSON array or
 * object, the map is instead written as a JSON array of [key, value] arrays.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
  public final ConstructorConstructor constructorConstructor;
  /**
   * When false, write names keys with String.valueOf. When true, each key is first turned into a
   * JSON tree by the key adapter.
   */
  public final boolean complexMapKeys;

  public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeys) {
    this.constructorConstructor = constructorConstructor;
    this.complexMapKeys = complexMapKeys;
  }

  /**
   * Map keys arrive as JSON names, which are strings. BOOLEAN_AS_STRING lets a name such as "true"
   * be read as a boolean key.
   */
  public final TypeAdapter<?> getBooleanSafeAdapter(Gson gson, Type type) {
    return (type == boolean.class || type == Boolean.class)
        ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(type));
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Type type = typeToken.getType();

    // Returning null tells Gson this factory does not handle the type, so other factories are
    // tried.
    if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
      return null;
    }

    // Index 0 holds the key type and index 1 the value type.
    Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
    TypeAdapter<?> keyAdapter = getBooleanSafeAdapter(gson, keyAndValueTypes[0]);
    TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
    // Builds the concrete map instance for the declared type, used once per read.
    ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

    return new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
  }

  /**
   * Type adapter which handles Map.
   */
  public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
    public final TypeAdapter<K> keyAdapter;
    public final TypeAdapter<V> valueAdapter;
    public final ObjectConstructor<? extends Map<K, V>> mapConstructor;

    public MapAdapter(
        Gson gson,
        Type keyType,
        TypeAdapter<K> keyAdapter,
        Type valueType,
        TypeAdapter<V> valueAdapter,
        ObjectConstructor<? extends Map<K, V>> mapConstructor
    ) {
      // Both adapters are wrapped with their declared types, so every key and value read or write
      // below goes through the wrappers.
      this.keyAdapter = new RuntimeTypeAdapter<>(gson, keyAdapter, keyType);
      this.valueAdapter = new RuntimeTypeAdapter<>(gson, valueAdapter, valueType);
      this.mapConstructor = mapConstructor;
    }

    /**
     * Turns a primitive key tree into a property name: number 1.5 gives "1.5", boolean true gives
     * "true", and JSON null gives "null". Arrays and objects throw, but write only calls this when
     * no key is complex.
     */
    public final String keyToString(JsonElement keyElement) {
      if (keyElement.isJsonPrimitive()) {
        JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
        if (primitive.isNumber()) {
          return String.valueOf(primitive.getAsNumber());
        } else if (primitive.isBoolean()) {
          return Boolean.toString(primitive.getAsBoolean());
        } else if (primitive.isString()) {
          return primitive.getAsString();
        } else {
          // A JsonPrimitive holds only a number, boolean or string, so this branch is not reached.
          throw new AssertionError();
        }
      } else if (keyElement.isJsonNull()) {
        return "null";
      } else {
        throw new AssertionError();
      }
    }

    @Override public Map<K, V> read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      // A JSON null gives a null map, not an empty one.
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      Map<K, V> map = mapConstructor.construct();

      // The array form looks like [[k1,v1],[k2,v2]], where each inner array holds exactly one key
      // then one value.
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          in.beginArray(); // entry array
          K key = keyAdapter.read(in);
          V value = valueAdapter.read(in);
          // A repeated key is detected through put's return value. A key whose earlier value was
          // null returns null here and is not rejected.
          V replaced = map.put(key, value);
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
          in.endArray();
        }
        in.endArray();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          // Makes the next property name readable as a value, so the key adapter can parse a name
          // like "5" into an Integer key.
          JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
          K key = keyAdapter.read(in);
          V value = valueAdapter.read(in);
          V replaced = map.put(key, value);
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
        }
        in.endObject();
      }
      return map;
    }

    @Override public void write(JsonWriter out, Map<K, V> map) throws IOException {
      if (map == null) {
        out.nullValue();
        return;
      }

      // In simple mode a null key is written as the name "null", and the key adapter is not used.
      if (!complexMapKeys) {
        out.beginObject();
        for (Map.Entry<K, V> entry : map.entrySet()) {
          out.name(String.valueOf(entry.getKey()));
          valueAdapter.write(out, entry.getValue());
        }
        out.endObject();
        return;
      }

      // Keys and values are collected in parallel lists in iteration order, so the second pass
      // writes matching pairs without walking the map again.
      boolean hasComplexKeys = false;
      List<JsonElement> keys = new ArrayList<>(map.size());
      List<V> values = new ArrayList<>(map.size());
      for (Map.Entry<K, V> entry : map.entrySet()) {
        JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
        keys.add(keyElement);
        values.add(entry.getValue());
        // A single array or object key switches the whole map to array form. For example, keys
        // [1,2] and 3 give [[[1,2],"a"],[3,"b"]].
        hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
      }

      if (hasComplexKeys) {
        out.beginArray();
        for (int i = 0, size = keys.size(); i < size; i++) {
          out.beginArray(); // entry array
          // Writes the key tree exactly as the key adapter produced it.
          Streams.write(keys.get(i), out);
          valueAdapter.write(out, values.get(i));
          out.endArray();
        }
        out.endArray();
      } else {
        out.beginObject();
        for (int i = 0, size = keys.size(); i < size; i++) {
          JsonElement keyElement = keys.get(i);
          // Every key here is a primitive or null, since hasComplexKeys was false.
          out.name(keyToString(keyElement));
          valueAdapter.write(out, values.get(i));
        }
        out.endObject();
      }
    }
  }
}
