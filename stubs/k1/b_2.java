// Stand-in for the renamed image loader's byte-array pool.
package k1;

public class b_2 {
    /** A buffer of this size. */
    public byte[] get(int size) {
        return new byte[size];
    }
}
