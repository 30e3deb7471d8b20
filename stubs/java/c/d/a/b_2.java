package c.d.a;

import android.content.Context;
import android.widget.ImageView;

/**
 * Replacement, written from its callers, for the bundled image loader c.d.a.b_2:
 * d(context).j(resId).v(imageView) puts that drawable resource into the view, at once.
 */
public final class b_2 {
    private Integer resId;

    private b_2() {
    }

    /** A new loader. */
    public static b_2 d(Context context) {
        return new b_2();
    }

    /** Chooses the drawable resource to load. */
    public b_2 j(Integer resId) {
        this.resId = resId;
        return this;
    }

    /** Puts the chosen drawable into the view. */
    public void v(ImageView imageView) {
        if (resId != null) {
            imageView.setImageResource(resId);
        }
    }
}
