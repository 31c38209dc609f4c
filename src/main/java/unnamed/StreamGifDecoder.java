/*
 * Decodes a GifDrawable from an InputStream for Glide by reading the whole stream into memory and
 * passing it to a ByteBuffer GIF decoder. handles() accepts a stream only when animation is not
 * disabled and the header parsers report GIF. decode() then buffers the stream with streamToBytes
 * and returns null if reading fails, otherwise whatever the wrapped decoder produces.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * An {@link ResourceDecoder} that decodes {@link GifDrawable}
 * from {@link InputStream}.
 */

public class StreamGifDecoder implements ResourceDecoder<InputStream,GifDrawable>{
    //Reads the stream into a byte array and hands it to a ByteBuffer decoder.
    public final List<ImageHeaderParser> parsers;
    /**
     * Does the actual GIF decoding once the stream has become a ByteBuffer.
     */
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    /**
     * Used only by handles(), for header parsing through ImageHeaderParserUtils.
     */
    public final ArrayPool byteArrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers,
                            ResourceDecoder<ByteBuffer,GifDrawable> gifDecoder,
                            ArrayPool byteArrayPool){
        this.parsers=parsers;
        this.gifDecoder=gifDecoder;
        this.byteArrayPool=byteArrayPool;
    }

    /**
     * Convert inputStream to byte[](bytes array), or null if reading fails
     */
    public static byte[] streamToBytes(InputStream is){
        // 16 KiB is both the starting capacity and the size of each chunk read; the output buffer
        // grows as needed.
        ByteArrayOutputStream buffer=new ByteArrayOutputStream(16*1024);
        try{
            int read;
            byte[] data=new byte[16*1024];
            // read may return fewer bytes than the chunk size, so only read bytes are copied; a 40
            // KiB stream takes at least three reads before -1 ends the loop.
            while((read=is.read(data))!=-1){
                buffer.write(data,0,read);
            }
            buffer.flush();
        }catch (IOException e){
            if(Log.isLoggable("StreamGifDecoder",Log.WARN)){
                Log.w("StreamGifDecoder","Error reading data from stream",e);
            }
            // Any read error discards the partial data, and decode passes the resulting null on as
            // its result.
            return null;
        }
        return buffer.toByteArray();
    }
    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source,int width,int height,
                                        @NonNull Options options) throws IOException{
        byte[] data=streamToBytes(source);
        if(data==null){
            return null;
        }
        //decode through the gif byte buffer decoder
        ByteBuffer byteBuffer=ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer,width,height,options);
    }

    @Override
    public boolean handles(@NonNull InputStream source,@NonNull Options options)
        throws IOException{
        // The option is checked first, so when animation is disabled the stream header is never
        // read.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers,source,byteArrayPool)==ImageHeaderParser.ImageType.GIF;
    }
}
