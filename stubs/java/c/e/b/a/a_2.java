/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import c.e.b.a.d.g;

/**
 * The sheet dialog: full width at the bottom of the window. A click on an item dismisses it and
 * tells {@link #l}.
 */
public class a_2 extends AppCompatDialog {
    /** Told of the clicked item. */
    public g l;
    /** Set (to null) by the caller; not read. */
    public Object m;
    /** Set (to false) by the caller; not read. */
    public boolean n;

    public a_2(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Dismisses the sheet, then hands the clicked item to {@link #l}. */
    public void a(MenuItem menuItem) {
        dismiss();
        if (l != null) {
            l.a(menuItem);
        }
    }
}
