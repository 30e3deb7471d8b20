/*
 * Backs a grid of thumbnails, one cell per drawable resource ID, loading each into the cell's
 * image view with Glide. A bounce animation plays every time a cell is bound. Each item is the
 * resource ID itself, and each item ID is just its position.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.listeners.BounceInterpolator;

import com.SelviTix.Camon18PremierWallpapers.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GalleryGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> imageIds;

    public GalleryGridAdapter(Context context, ArrayList<Integer> imageIds) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused. Every bind
        // therefore gets a fresh view and restarts the bounce animation.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.galleryrow, parent, false);
        final ImageView imageView = view.findViewById(R.id.img);
        Glide.with(context).load(imageIds.get(position)).into(imageView);
        // A separate animation and interpolator are built for each cell, so each cell's animation
        // runs on its own.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 15.0);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
        return view;
    }


}
