// Stand-in for the renamed image loader's buffered stream: mark and reset over a stream without
// them, its buffer taken from the pool.
package q1;

import java.io.BufferedInputStream;
import java.io.InputStream;

import k1.b_2;

public class u extends BufferedInputStream {
    public u(InputStream in, b_2 arrayPool) {
        super(in, 1);
        this.buf = arrayPool.get(65536);
    }
}
