/*
 * Checks ImageHeaderParserUtils with fake parsers that record the first byte they read and return
 * fixed answers. When every parser records the same byte, the stream was reset to its mark before
 * the next parser ran. The order of the answers shows that the first definite result wins. Other
 * tests cover null input, parsers that all answer unknown, and a parser that throws.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HeaderParsersTest {
    /**
     * An orientation value that makes the fake parser throw instead of answering. It is neither -1
     * (unknown) nor an orientation a parser would return.
     */
    private static final int THROWS = -2;
    private final ArrayPool pool = new ArrayPool();
    /** The first byte each parser read. */
    private final List<Integer> seen = new ArrayList<>();

    private final class Parser implements ImageHeaderParser {
        private final int orientation;
        private final ImageType type;

        Parser(int orientation, ImageType type) {
            this.orientation = orientation;
            this.type = type;
        }

        @Override
        public ImageType getType(ByteBuffer byteBuffer) {
            return this.type;
        }

        @Override
        public int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
            // Records the byte at the stream's current position, so a missing reset would show up
            // as a later byte in seen.
            seen.add(inputStream.read());
            if (this.orientation == THROWS) {
                throw new IOException("bad header");
            }
            return this.orientation;
        }

        @Override
        public ImageType getType(InputStream inputStream) throws IOException {
            seen.add(inputStream.read());
            return this.type;
        }
    }

    /**
     * A stream that reports no mark support, which forces the utility to wrap it in its pooled
     * buffered stream.
     */
    private static InputStream unmarkable(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void firstDefiniteAnswerInOrderWithTheStreamResetForEach() throws IOException {
        // Trace: parser one reads 7 and answers -1, so the stream is reset; parser two reads 7
        // again and answers 6, and the call returns before parser three runs. The stream type call
        // goes the same way, UNKNOWN then PNG. The ByteBuffer overload reads no stream, so seen
        // ends as four 7s.
        List<ImageHeaderParser> parsers = Arrays.asList(new Parser(-1, ImageType.UNKNOWN),
                new Parser(6, ImageType.PNG), new Parser(3, ImageType.JPEG));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(pool, unmarkable(new byte[] {7, 8}), parsers));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(pool, unmarkable(new byte[] {7, 8}), parsers));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.allocate(2)));
        assertEquals(Arrays.asList(7, 7, 7, 7), seen);
    }

    @Test
    public void nullInputOrNoAnswerIsUnknown() throws IOException {
        List<ImageHeaderParser> parsers = Arrays.asList(new Parser(-1, ImageType.UNKNOWN));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(pool, null, parsers));
        // ByteArrayInputStream supports marks, so it is used without wrapping; the only parser
        // answers -1, which is returned as is.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, new ByteArrayInputStream(new byte[] {1}), parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(pool, new ByteArrayInputStream(new byte[] {1}), parsers));
    }

    @Test
    public void streamIsResetWhenAParserThrows() throws IOException {
        // This stream supports marks, so the utility reads it directly and the test can check its
        // position afterwards.
        InputStream stream = new ByteArrayInputStream(new byte[] {5, 9});
        try {
            ImageHeaderParserUtils.getOrientation(pool, stream, Arrays.asList(new Parser(THROWS, ImageType.UNKNOWN), new Parser(6, ImageType.PNG)));
            fail();
        } catch (IOException expected) {
            // The first parser read 5 and threw. The finally block reset the stream, so 5 is read
            // again, and seen holds only 5 because the second parser never ran.
            assertEquals(5, stream.read());
            assertEquals(Arrays.asList(5), seen);
        }
    }
}
