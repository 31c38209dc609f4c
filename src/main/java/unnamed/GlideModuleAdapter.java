package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Subclasses need not override registerComponents; by default it registers nothing.
 */
public abstract class GlideModuleAdapter implements GlideModule{

    @Override
    public void registerComponents(@NonNull Context context, @NonNull ImageLoader glide, @NonNull Registry registry) {

    }
}
