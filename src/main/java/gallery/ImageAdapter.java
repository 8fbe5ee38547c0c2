/*
 * Fills a grid with one 180dp image cell per item of a list held by reference, not copied, so
 * changes the owner makes show on the next bind. Each cell is created blank in onCreateViewHolder.
 * onBindViewHolder then starts loading its item's URL into it and gives it a tap listener that
 * starts ViewActivity with that URL under the extra "images". Items must be ImageItem, because
 * binding casts them.
 */
package gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.lordebex.xmastree.santaclausphoto.ViewActivity;

import java.util.ArrayList;

/** The home grid's adapter: one cell per image; a tap opens ViewActivity on its URL. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Raw list: each element must be an ImageItem, or binding throws ClassCastException.
     */
    public final ArrayList images;
    public final Activity activity;

    public ImageAdapter(ArrayList images, Activity activity) {
        this.images = images;
        this.activity = activity;
    }

    /**
     * The viewType is ignored, since every cell is the same plain ImageView.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(this.activity);
        // 180dp tall, on a grey background that shows before the image has arrived.
        int height = Math.round(180 * this.activity.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.LTGRAY);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind starts a new load for the cell's current position. A reused cell therefore
        // gets this position's URL, not the one it showed before.
        final String url = ((ImageItem) this.images.get(position)).url;
        RequestManager manager = Glide.get(this.activity).requestManagerRetriever.get(this.activity);
        new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(url).into((ImageView) holder.itemView);
        // setOnClickListener replaces any listener from an earlier bind, so a reused cell opens
        // only its current URL.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageAdapter.this.activity.startActivity(new Intent(ImageAdapter.this.activity, ViewActivity.class).putExtra("images", url));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count follows any change made to it.
        return this.images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
