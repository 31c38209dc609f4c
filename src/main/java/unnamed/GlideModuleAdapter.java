/*
 * Glide module base that gives registerComponents an empty body, so subclasses need only implement
 * applyOptions.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

public abstract class GlideModuleAdapter implements GlideModule{

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
