// Stand-in for the image loader's request builder: loads a URL off the main thread into a view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /** The URL each view was last given; touched on the main thread only. */
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();

    private final Context context;
    private String url;

    /**
     * Ignores the loader, manager and resource class; every request decodes to a bitmap drawable,
     * with no cache.
     */
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView view) {
        final String url = this.url;
        REQUESTED.put(view, url);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        throw new IOException("not an image");
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w("ImageLoader", "Failed to load " + url, e);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops a bitmap whose view has since been given another URL. AndroidX's
                        // Glide instead cancels a view's older request when a new one starts.
                        if (url.equals(REQUESTED.get(view))) {
                            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
                        }
                    }
                });
            }
        });
    }
}
