/*
 * Gives Glide image orientation through Android's ExifInterface while reporting every image type
 * as unknown, for both stream and buffer input. The buffer overload converts to a stream and
 * reuses the stream overload.
 */
package unnamed;

import android.media.ExifInterface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the orientation from EXIF metadata through {@link ExifInterface};
 * the image type is always reported as unknown.
 */

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifImageHeaderParser implements ImageHeaderParser{

    @NonNull
    @Override
    public ImageType getType(@NonNull InputStream is) throws IOException {
        return ImageType.UNKNOWN;
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull ByteBuffer byteBuffer) throws IOException {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull InputStream is,@NonNull ArrayPool arrayPool) throws IOException {
        ExifInterface exifInterface=new ExifInterface(is);
        // A missing orientation tag defaults to ORIENTATION_NORMAL, so only an explicit undefined
        // value of 0 becomes UNKNOWN_ORIENTATION.
        int result=exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
        // An orientation of 0 is reported as unknown
        //noinspection ResourceType
        return result==ExifInterface.ORIENTATION_UNDEFINED? UNKNOWN_ORIENTATION:result;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer,@NonNull ArrayPool arrayPool) throws IOException {
        // Wraps the buffer as a stream so both inputs take the same ExifInterface path; the pool
        // is passed along, but the stream overload does not use it.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), arrayPool);
    }
}
