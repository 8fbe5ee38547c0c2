// Stand-in for the image loader's markable stream, its buffer taken from the pool.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool arrayPool) {
        super(in, 1);
        this.buf = arrayPool.get(65536);
    }
}
