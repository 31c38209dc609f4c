package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contains all known {@link ModelLoaderFactory}s for a variety of model types and the data types
 * they can be translated into, and builds {@link ModelLoader}s from them.
 */
public class ModelLoaderRegistry {

  /**
   * Combines several matching loaders into one when build finds more than one.
   */
  public final MultiModelLoaderFactory factory;

  /**
   * Factory used when none is supplied to the constructor.
   */
  public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

  /**
   * Shared instance that handles no model and always returns null load data. It is returned when
   * every matching entry was skipped as already being built.
   */
  public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();

  /**
   * Order matters: build and buildList walk this list front to back, so earlier entries come first
   * in the results and in the combined loader.
   */
  public final List<ModelLoaderEntry<?, ?>> entries = new ArrayList<>();

  // Entries whose loaders are currently being built.
  public final Set<ModelLoaderEntry<?, ?>> activeEntries = new HashSet<>();

  /**
   * Passed to every MultiModelLoader that build creates.
   */
  public final Pools.Pool<List<Throwable>> throwableListPool;


  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(throwableListPool, DEFAULT_FACTORY);
  }

  @VisibleForTesting
  public ModelLoaderRegistry(
      @NonNull Pools.Pool<List<Throwable>> throwableListPool,
      @NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
    this.factory = multiModelLoaderFactory;
    this.throwableListPool = throwableListPool;
  }

  /**
   * Registers the factory either at the end or at the start of the entries.
   */
  public final <Model, Data> void add(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
      boolean append) {
    ModelLoaderEntry<Model, Data> entry = new ModelLoaderEntry<>(modelClass, dataClass, factory);
    // append=true puts the entry last and false puts it at index 0. No lock is taken here; append
    // calls this while holding the instance lock.
    entries.add(append ? entries.size() : 0, entry);
  }

  public synchronized <Model, Data> void append(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    add(modelClass, dataClass, factory, true);
  }

  /**
   * Returns a functional {@link ModelLoader} for the given model and data class or
   * throws a {@link com.bumptech.glide.Registry.NoModelLoaderAvailableException} exception
   * if no such {@link ModelLoader} exists.
   *
   * <p>Each call will construct a new {@link ModelLoader}.
   *
   * @param modelClass The class representing the model (the input to the factory).
   * @param dataClass The class representing the data type returned by the factory produced
   *                  {@link ModelLoader}s.
   * @param <Model> The type of the model.
   * @param <Data> The type of the data.
   */
  @NonNull
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      boolean ignoredAnyEntries = false;
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Entries whose loaders are being built further up this call chain are skipped to stop
        // endless recursion. The flag turns an empty result into the empty loader instead of an
        // exception.
        if (activeEntries.contains(entry)) {
          ignoredAnyEntries = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          // The entry is marked before its factory runs, so nested build or buildList calls made
          // by the factory skip it. The lock is reentrant, so those nested calls run on the same
          // thread.
          activeEntries.add(entry);
          loaders.add(this.<Model, Data>build(entry));
          activeEntries.remove(entry);
        }
      }
      // Several matches are combined, a single match is returned as it is, none with skips gives
      // the empty loader, and none at all throws.
      if (loaders.size() > 1) {
        return factory.build(loaders, throwableListPool);
      } else if (loaders.size() == 1) {
        return loaders.get(0);
      } else if (ignoredAnyEntries) {
        return emptyModelLoader();
      } else {
        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
      }
    } catch (Throwable t) {
      // When a factory throws, the remove calls after build never run for this entry or for the
      // outer ones. Clearing the whole set keeps later builds from skipping them.
      activeEntries.clear();
      throw t;
    }
  }

  /**
   * Builds the {@link ModelLoader} of the given entry.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final <Model, Data> ModelLoader<Model, Data> build(@NonNull ModelLoaderEntry<?, ?> entry) {
    // The factory receives this registry so that it can build the loaders it depends on.
    ModelLoader<?, ?> loader = entry.factory.build(this);
    Preconditions.checkNotNull(loader);
    return (ModelLoader<Model, Data>) loader;
  }

  /**
   * Returns a list of all {@link ModelLoader}s for the given model class.
   *
   * @param modelClass The class representing the model that the {@link ModelLoader} can handle
   */
  @NonNull
  public synchronized <Model> List<ModelLoader<Model, ?>> buildList(
      @NonNull Class<Model> modelClass) {
    try {
      List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Avoid stack overflow recursively creating model loaders by skipping entries whose
        // loaders are already being built further up the call chain. For example:
        // A ModelLoader<A, X> may depend on a ModelLoader<A, Y>, which may in turn depend on a
        // ModelLoader<A, X>.
        if (activeEntries.contains(entry)) {
          continue;
        }
        // Matches on the model class only, so loaders for every data class are included.
        if (entry.handles(modelClass)) {
          activeEntries.add(entry);
          @SuppressWarnings("unchecked")
          // Safe because modelClass == Model and the entry can handle the model class so must return
          // exactly ModelLoaders of type <Model, ?>.
          ModelLoader<Model, ?> loader = (ModelLoader<Model, ?>) build(entry);
          loaders.add(loader);
          activeEntries.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      // Same recovery as in build: a failure leaves stale active entries, so the whole set is
      // cleared before rethrowing.
      activeEntries.clear();
      throw t;
    }
  }

  /**
   * Returns a (possibly empty) list of classes that the {@link ModelLoader} for the given model
   * class can produce.
   *
   * <p> The returned classes are in no particular order so callers should not rely on the order
   * being equal for multiple calls to this method. </p>
   *
   * @param modelClass The class to use to locate data classes.
   */
  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    List<Class<?>> result = new ArrayList<>();
    for (ModelLoaderEntry<?, ?> entry : entries) {
      // Builds no loaders and ignores activeEntries. Each data class is listed once, even when
      // several entries produce it.
      if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  /**
   * Describes an {@link ModelLoaderFactory}, its model class, and its data class and contains
   * methods to check if the factory matches a given model and data class.
   * @param <Model> The model type.
   * @param <Data> The data type of the factory.
   */
  public static class ModelLoaderEntry<Model, Data> {

    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

    public ModelLoaderEntry(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    /**
     * Returns true if the factory this entry wraps is capable of producing a
     * {@link ModelLoader} that can load data from the requested model
     * to the requested data type.
     *
     * @param requestedModelClass The requested model class.
     * @param requestedDataClass The requested data class.
     */

    public boolean handles(@NonNull Class<?> requestedModelClass, @NonNull Class<?> requestedDataClass) {
      // Matches when the entry's classes equal or are supertypes of the requested ones. For
      // example, an entry for Object models handles a String request.
      return handles(requestedModelClass) && dataClass.isAssignableFrom(requestedDataClass);
    }

    public boolean handles(@NonNull Class<?> requestedModelClass) {
      return modelClass.isAssignableFrom(requestedModelClass);
    }


  }

  public static class MultiModelLoaderFactory {
    @NonNull
    public <Model, Data> MultiModelLoader<Model, Data> build(
        @NonNull List<ModelLoader<Model, Data>> loaders,
        @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
      return new MultiModelLoader<>(loaders, throwableListPool);
    }
  }

  public static class EmptyModelLoader implements ModelLoader<Object, Object> {
    @Override
    public boolean handles(@NonNull Object o) {
      return false;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<Object> buildLoadData(@NonNull Object type, int width, int height,
        @NonNull Options options) {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
    // This unchecked cast cannot fail in use, because the loader handles nothing and never
    // produces a Model or Data value.
    return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
  }
}
