// Stand-in for the renamed image loader's request manager: the loader and the context it serves.
package com.bumptech.glide;

import android.content.Context;

public final class m_2 {
    public final b_2 a;
    public final Context b;

    m_2(b_2 loader, Context context) {
        this.a = loader;
        this.b = context;
    }
}
