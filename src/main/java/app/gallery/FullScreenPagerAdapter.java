/*
 * Supplies ViewPager pages, one per drawable resource ID in the list, each a full-screen row whose
 * image view is filled from that resource. Each page's root view is also its page key:
 * instantiateItem inflates, fills and attaches the view and returns it, isViewFromObject matches
 * by identity, and destroyItem detaches it. Along with the Glide request, the image is decoded
 * directly at a sample size chosen against a 500-pixel target.
 */
package app.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.SelviTix.Camon18PremierWallpapers.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FullScreenPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Resource IDs in display order. The page count and each position map straight onto this list.
     * The constructor keeps the caller's list by reference.
     */
    public final ArrayList<Integer> imageIds;

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity match works because instantiateItem returns the page view itself as the key
        // object.
        return view == object;
    }


    public FullScreenPagerAdapter(Context context, ArrayList<Integer> imageIds) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the row takes the container's layout params but is added only
        // once, by addView below.
        final View view = inflater.inflate(R.layout.fullscreenrow, container, false);
        final ImageView imageView = view.findViewById(R.id.ivPhotoGallery);
        Glide.with(context).load(imageIds.get(position)).into(imageView);
        final Resources resources = context.getResources();
        final int resId = imageIds.get(position);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        final int imageHeight = options.outHeight;
        final int imageWidth = options.outWidth;
        final int reqHeight = 500;
        final int reqWidth = 500;
        int inSampleSize = 1;
        // Example: a 4000x3000 image gives halves of 2000x1500. The loop doubles the sample size
        // to 2, then to 4. It stops there because 2000/4 = 500 is not above 500, so the decoded
        // bitmap is 1000x750.
        if (imageHeight > reqHeight || imageWidth > reqWidth) {
            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;
            // The loop doubles only while both halved sides stay above the target, so neither
            // decoded side drops below 500.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        // The flag must be cleared for the second decode to return a bitmap, because a bounds-only
        // decode returns null.
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeResource(resources, resId, options));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The cast needs the root of the fullscreenrow layout to be a LinearLayout. That root is
        // the object instantiateItem returned.
        container.removeView((LinearLayout) object);
    }

}
