/*
 * Shows one image at full size and lets the user set it as the device wallpaper. onCreate reads
 * the URL from the "images" intent extra and loads it into imageView through a Glide
 * RequestBuilder made from this activity's RequestManager. The button handler reads whatever
 * drawable imageView holds at click time, so both steps share imageView and only work in that
 * order.
 */
package com.lordebex.xmastree.santaclausphoto;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.IOException;

public class ViewActivity extends AppCompatActivity {
    public ImageView imageView;
    public Button wallpaperButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view);
        this.imageView = findViewById(R.id.viewImage);
        this.wallpaperButton = findViewById(R.id.setBackground);
        // The RequestManager comes from Glide's retriever for this activity, so the load follows
        // the activity's lifecycle.
        RequestManager manager = Glide.get(this).requestManagerRetriever.get(this);
        // A missing extra gives a null url, which is passed to load unchanged.
        String url = getIntent().getStringExtra("images");
        new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(url).into(this.imageView);
        this.wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ViewActivity viewActivity = ViewActivity.this;
                Drawable drawable = viewActivity.imageView.getDrawable();
                // Nothing usable is shown until the image has finished loading.
                if (!(drawable instanceof BitmapDrawable)) {
                    Toast.makeText(viewActivity, "Wallpaper not load yet!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The bitmap shown on screen is passed as it is, with no resizing for the
                // wallpaper.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(viewActivity.getApplicationContext());
                try {
                    wallpaperManager.setBitmap(bitmap);
                    Toast.makeText(viewActivity.getApplicationContext(), "Set Wallpaper Successfully ", Toast.LENGTH_SHORT).show();
                } catch (IOException unused) {
                    Toast.makeText(viewActivity, "Wallpaper not load yet!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
