/*
 * Asks an ordered list of image header parsers, one at a time, for an image's orientation or type,
 * and returns the first answer that is not the "unknown" value. The stream variants make sure the
 * stream supports mark/reset, wrapping it in a pooled buffered stream if it does not. They then
 * mark it once and reset it after every parser, so each parser starts reading from the same place.
 * The ByteBuffer variant hands the same buffer to each parser and does not reposition it.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    /**
     * Returns -1 for a null stream, an empty list, or when every parser answers -1; otherwise it
     * returns the first other value. For example, parsers answering -1 and then 6 give 6, and a
     * third parser is never asked.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The mark limit is 5242880 bytes; if a parser reads more than that before the reset, the
        // reset may fail with an IOException.
        inputStream.mark(5242880);
        int size = list.size();
        int orientation = -1;
        for (int index = 0; index < size; index++) {
            ImageHeaderParser imageHeaderParser = list.get(index);
            try {
                orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
            } finally {
                // Reset runs in finally so the stream is rewound even if a parser throws; that
                // exception still reaches the caller and no later parser is tried.
                inputStream.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return orientation;
    }

    /**
     * Stops at the first parser whose result is not UNKNOWN; a null buffer or an empty list gives
     * UNKNOWN, and the buffer is not rewound here between parsers.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser.ImageType type = list.get(index).getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Uses the same first-non-UNKNOWN rule as above, but on a stream; a null stream or an empty
     * list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser imageHeaderParser = list.get(index);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    // Returning from inside try still runs the finally block, so the stream is
                    // reset before the type is handed back.
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
