// Stand-in for the image loader's header parser type, which ImageHeaderParserUtils asks in order.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    /** The orientation, or -1 when unknown. */
    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;

    enum ImageType {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }
}
