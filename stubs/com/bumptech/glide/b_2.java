// Stand-in for the renamed image loader's entry point: the one loader of the process.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {
    private static b_2 loader;

    /** Hands out a request manager for an activity. */
    public final Retriever f = new Retriever();

    public static synchronized b_2 b(Context context) {
        if (loader == null) {
            loader = new b_2();
        }
        return loader;
    }

    public final class Retriever {
        public m_2 c(Activity activity) {
            return new m_2(b_2.this, activity);
        }
    }
}
