// Stand-in for the renamed image loader's header parser type, which a_2 asks in order.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import k1.b_2;

public interface ImageHeaderParser {
    ImageType a(ByteBuffer byteBuffer) throws IOException;

    /** The orientation, or -1 when unknown. */
    int b(InputStream inputStream, b_2 arrayPool) throws IOException;

    ImageType d(InputStream inputStream) throws IOException;

    enum ImageType {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }
}
