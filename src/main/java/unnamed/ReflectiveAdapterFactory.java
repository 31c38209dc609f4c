/*
 * Builds Gson type adapters that bind an object's fields to JSON names by reflection. create
 * gathers one BoundField per JSON name through getBoundFields, walking the class and then each
 * superclass. It pairs those fields with the type's ObjectConstructor in a ReflectiveAdapter. The
 * Excluder decides which fields take part, and names come from SerializedName or the naming
 * policy. A JsonAdapter annotation can supply a field's adapter through adapterFactory. Reading
 * builds an instance and fills fields by name, and writing emits fields in the order they were
 * gathered.
 */
package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveAdapterFactory implements TypeAdapterFactory {
  public final ConstructorConstructor constructorConstructor;
  public final Excluder excluder;
  public final AdapterFactoryAnnotation adapterFactory;
  /**
   * Used in getBoundFields to make each included field accessible before it is bound, so private
   * fields can be read and set.
   */
  public final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

  public ReflectiveAdapterFactory(ConstructorConstructor constructorConstructor,
  FieldNamingStrategy fieldNamingPolicy, Excluder excluder,AdapterFactoryAnnotation factory) {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingPolicy = fieldNamingPolicy;
    this.excluder = excluder;
    this.adapterFactory = factory;
  }

  public boolean includeField(Field f, boolean serialize) {
    return includeField(f, serialize, excluder);
  }
  // true when neither the field's type nor the field itself is excluded
  public static boolean includeField(Field f, boolean serialize, Excluder excluder) {
    return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
  }

  public final FieldNamingStrategy fieldNamingPolicy;

  /**
   * A JsonAdapter annotation supplies its own adapter. Otherwise the Gson adapter for the
   * declared type is used.
   */
  public final BoundField createBoundField(final Gson context, final Field field, final String name,
	    final TypeToken<?> fieldType, boolean serialize, final boolean deserialize) {
	  // Recorded so that readField can refuse to store a JSON null into a primitive field.
	  final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
    JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
    TypeAdapter<?> mapped = null;

    if(annotation != null){
    	// adapterFactory may yield null here, and then the field falls back to Gson's adapter for
    	// its declared type.
    	mapped = adapterFactory.getTypeAdapter(constructorConstructor, context, fieldType, annotation);
    }
    // True only when the annotation actually produced an adapter, not merely when the annotation
    // is present.
    final boolean hasAnnotation = mapped != null;
    if (mapped == null) mapped = context.getAdapter(fieldType);

    final TypeAdapter<?> typeAdapter = mapped;
    return new BoundField(name, serialize, deserialize) {
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override public void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        TypeAdapter t =
            !hasAnnotation ? new RuntimeTypeAdapter(context, typeAdapter, fieldType.getType()) : typeAdapter;
        t.write(writer, fieldValue);
      }
      @Override public void readField(JsonReader reader, Object value)
          throws IOException, IllegalAccessException {
        Object fieldValue = typeAdapter.read(reader);
        // A null read for a primitive field is dropped, so the field keeps the value the
        // constructor gave it, for example 0 for an int.
        if (fieldValue != null || !isPrimitive) {
          field.set(value, fieldValue);
        }
      }
      @Override public boolean isWritten(Object value) throws IOException, IllegalAccessException {
        // Names bound only for reading, which includes every alternate name, are never written.
        if (!serialized) return false;
        Object fieldValue = field.get(value);
        return fieldValue != value; // a field that refers to its own owner is not written
      }
    };
  }

  @Override public <T> TypeAdapter<T> create(
	  Gson gson,
	  TypeToken<T> type) {
    Class<? super T> raw = type.getRawType();

    // Returning null tells Gson that this factory does not handle the type, so another factory
    // must.
    if (!Object.class.isAssignableFrom(raw)) {
      return null; // it's a primitive!
    }

    ObjectConstructor<T> constructor = constructorConstructor.get(type);
    return new ReflectiveAdapter<>(constructor, getBoundFields(gson, type, raw));
  }

  public final Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
    Map<String, BoundField> result = new LinkedHashMap<>();
    // An interface has no fields to bind, so its adapter reads and writes an empty object.
    if (raw.isInterface()) {
      return result;
    }

    Type declaredType = type.getType();
    // Subclass fields are put into the LinkedHashMap before superclass fields, which fixes the
    // order used when writing.
    while (raw != Object.class) {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields) {
        boolean serialize = includeField(field, true);
        boolean deserialize = includeField(field, false);
        // A field excluded in both directions gets no binding at all.
        if (!serialize && !deserialize) {
          continue;
        }
        accessor.makeAccessible(field);
        // Generic field types are resolved against the declared type, so a field of type T inside
        // Box<String> binds as String.
        Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
        List<String> fieldNames = getFieldNames(field);
        BoundField previous = null;
        for (int i = 0, size = fieldNames.size(); i < size; ++i) {
          String name = fieldNames.get(i);
          // Only the first name, the SerializedName value, is written; alternate names are bound
          // for reading only.
          if (i != 0) serialize = false;
          BoundField boundField = createBoundField(context, field, name, TypeToken.get(fieldType), serialize, deserialize);
          BoundField replaced = result.put(name, boundField);
          // previous keeps the first binding displaced by this field. A field "id" in both a class
          // and its superclass therefore collides and throws below.
          if (previous == null) previous = replaced;
        }
        if (previous != null) {
          throw new IllegalArgumentException(declaredType
              + " declares multiple JSON fields named " + previous.name);
        }
      }
      // Moves to the superclass with its type variables resolved through the current type, so
      // inherited generic fields resolve correctly.
      type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
      raw = type.getRawType();
    }
    return result;
  }

  /**
   * Order: the annotation value, then its alternates. The naming policy applies only to fields
   * without SerializedName.
   */
  public final List<String> getFieldNames(Field f) {
    SerializedName annotation = f.getAnnotation(SerializedName.class);
    if (annotation == null) {
      String name = fieldNamingPolicy.translateName(f);
      return Collections.singletonList(name);
    }

    String serializedName = annotation.value();
    String[] alternates = annotation.alternate();
    if (alternates.length == 0) {
      return Collections.singletonList(serializedName);
    }

    // Sized for the main name plus every alternate name.
    List<String> fieldNames = new ArrayList<>(alternates.length + 1);
    fieldNames.add(serializedName);
    for (String alternate : alternates) {
      fieldNames.add(alternate);
    }
    return fieldNames;
  }

  /**
   * One JSON name bound to one field. The two flags say whether that name takes part in writing
   * and in reading.
   */
  public static abstract class BoundField {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;

    public BoundField(String name, boolean serialized, boolean deserialized) {
      this.name = name;
      this.serialized = serialized;
      this.deserialized = deserialized;
    }
    public abstract void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException;
    public abstract void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException;
	public abstract boolean isWritten(Object value) throws IOException, IllegalAccessException;
  }

  public static final class ReflectiveAdapter<T> extends TypeAdapter<T> {
    public final ObjectConstructor<T> objectConstructor;
    public final Map<String, BoundField> boundFields;

    public ReflectiveAdapter(ObjectConstructor<T> objectConstructor, Map<String, BoundField> boundFields) {
      this.objectConstructor = objectConstructor;
      this.boundFields = boundFields;
    }

    @Override public T read(JsonReader reader) throws IOException {
      // A JSON null is consumed and returns null without constructing an instance.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      T instance = objectConstructor.construct();

      try {
        reader.beginObject();
        while (reader.hasNext()) {
          String name = reader.nextName();
          BoundField field = boundFields.get(name);
          // Unknown keys and names not used for reading are skipped, so extra keys in the input do
          // not fail the read.
          if (field == null || !field.deserialized) {
            reader.skipValue();
          } else {
            field.readField(reader, instance);
          }
        }
      } catch (IllegalStateException e) {
        // Reader state errors are reported as malformed JSON. An access error becomes an
        // AssertionError, because every bound field was made accessible earlier.
        throw new JsonSyntaxException(e);
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
      // The object is closed only after every name in it has been handled.
      reader.endObject();
      return instance;
    }

    @Override public void write(JsonWriter writer, T value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }

      writer.beginObject();
      try {
        for (BoundField boundField : boundFields.values()) {
          // isWritten leaves out read-only names and fields that refer back to their owner.
          if (boundField.isWritten(value)) {
            writer.name(boundField.name);
            boundField.writeField(writer, value);
          }
        }
      } catch (IllegalAccessException e) {
        throw new AssertionError(e);
      }
      writer.endObject();
    }
  }
}
