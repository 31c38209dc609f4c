/*
 * A Gson factory that reads and writes any Collection type as a JSON array. create resolves the
 * element type, asks Gson for that element's adapter, and obtains a constructor for the requested
 * collection type. It combines these into a CollectionTypeAdapter. That adapter maps JSON null to
 * a null collection in both directions and handles each element through a wrapped element adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
   public final ConstructorConstructor constructorConstructor;

   public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
   }

   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      Type elementType;
      Type type = typeToken.getType();
      Class<? super T> rawType = typeToken.getRawType();
      // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
      // other factories.
      if (!Collection.class.isAssignableFrom(rawType)) {
         return null;
      }

      // For List<String> this gives String, while a raw List resolves to Object.
      elementType = $Gson$Types.getCollectionElementType(type, rawType);
      TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
      // Gets a constructor for the requested type, which read uses to create the collection it
      // fills.
      ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

      @SuppressWarnings({"unchecked", "rawtypes"})
      TypeAdapter<T> result = new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
      return result;
   }

   public static final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
      public final TypeAdapter<E> elementAdapter;
      public final ObjectConstructor<? extends Collection<E>> collectionCreator;

      public CollectionTypeAdapter(Gson context, Type elementType, TypeAdapter<E> elementAdapter, ObjectConstructor<? extends Collection<E>> collectionCreator) {
         super();
         // The element adapter is wrapped together with the declared element type, and both read
         // and write go through this wrapper.
         this.elementAdapter = new RuntimeTypeAdapter<E>(context, elementAdapter, elementType);
         this.collectionCreator = collectionCreator;
      }

      @Override public Collection<E> read(JsonReader reader) throws IOException {
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
         }
         // A fresh collection is built on every read, so two reads never share a result.
         Collection<E> results = collectionCreator.construct();
         // Any token other than NULL or BEGIN_ARRAY makes beginArray throw, so a lone object or
         // string is rejected.
         reader.beginArray();
         while (reader.hasNext()) {
            E instance = elementAdapter.read(reader);
            results.add(instance);
         }
         reader.endArray();
         return results;
      }

      @Override
      public void write(JsonWriter writer, Collection<E> collection) throws IOException {
         if (collection == null) {
            writer.nullValue();
            return;
         }

         writer.beginArray();
         // Null elements are handed to the element adapter as they are, with no skipping.
         for (E element : collection) {
            elementAdapter.write(writer, element);
         }
         writer.endArray();
      }
   }
}
