/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

import android.view.MenuItem;

/**
 * A menu item row, showing the item's title.
 */
public class h implements e {
    /** The menu item handed to the listener on a click. */
    public final MenuItem a;
    /** The title's text colour. */
    public final int b;
    /** The row's background colour; 0 keeps the layout's own. */
    public final int c;
    /** The icon tint; kept only, as the rows show no icons. */
    public final int d;

    public h(MenuItem item, int textColor, int background, int tint) {
        this.a = item;
        this.b = textColor;
        this.c = background;
        this.d = tint;
    }

    @Override
    public String getTitle() {
        CharSequence title = a.getTitle();
        return title == null ? null : title.toString();
    }
}
