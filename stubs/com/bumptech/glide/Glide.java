// Stand-in for the image loader's entry point: the one loader of the process.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    private static Glide glide;

    public final Retriever requestManagerRetriever = new Retriever();

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public final class Retriever {
        public RequestManager get(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
