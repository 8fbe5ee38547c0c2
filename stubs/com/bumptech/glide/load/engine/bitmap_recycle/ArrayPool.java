// Stand-in for the image loader's byte-array pool.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class ArrayPool {
    public byte[] get(int size) {
        return new byte[size];
    }
}
