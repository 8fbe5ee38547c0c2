package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k1.b_2;

import org.junit.Test;

public class HeaderParsersTest {
    private static final int THROWS = -2;
    private final b_2 pool = new b_2();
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
        public ImageType a(ByteBuffer byteBuffer) {
            return this.type;
        }

        @Override
        public int b(InputStream inputStream, b_2 arrayPool) throws IOException {
            seen.add(inputStream.read());
            if (this.orientation == THROWS) {
                throw new IOException("bad header");
            }
            return this.orientation;
        }

        @Override
        public ImageType d(InputStream inputStream) throws IOException {
            seen.add(inputStream.read());
            return this.type;
        }
    }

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
        List<ImageHeaderParser> parsers = Arrays.asList(new Parser(-1, ImageType.UNKNOWN),
                new Parser(6, ImageType.PNG), new Parser(3, ImageType.JPEG));
        assertEquals(6, a_2.a(pool, unmarkable(new byte[] {7, 8}), parsers));
        assertEquals(ImageType.PNG, a_2.c(pool, unmarkable(new byte[] {7, 8}), parsers));
        assertEquals(ImageType.PNG, a_2.b(parsers, ByteBuffer.allocate(2)));
        assertEquals(Arrays.asList(7, 7, 7, 7), seen);
    }

    @Test
    public void nullInputOrNoAnswerIsUnknown() throws IOException {
        List<ImageHeaderParser> parsers = Arrays.asList(new Parser(-1, ImageType.UNKNOWN));
        assertEquals(-1, a_2.a(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, a_2.b(parsers, null));
        assertEquals(ImageType.UNKNOWN, a_2.c(pool, null, parsers));
        assertEquals(-1, a_2.a(pool, new ByteArrayInputStream(new byte[] {1}), parsers));
        assertEquals(ImageType.UNKNOWN, a_2.c(pool, new ByteArrayInputStream(new byte[] {1}), parsers));
    }

    @Test
    public void streamIsResetWhenAParserThrows() throws IOException {
        InputStream stream = new ByteArrayInputStream(new byte[] {5, 9});
        try {
            a_2.a(pool, stream, Arrays.asList(new Parser(THROWS, ImageType.UNKNOWN), new Parser(6, ImageType.PNG)));
            fail();
        } catch (IOException expected) {
            assertEquals(5, stream.read());
            assertEquals(Arrays.asList(5), seen);
        }
    }
}
