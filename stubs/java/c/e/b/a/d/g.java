/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

import android.view.MenuItem;

/**
 * Told of the menu item clicked in the sheet.
 */
public interface g {

    /** Called with the clicked item, after the sheet is dismissed. */
    void a(MenuItem menuItem);
}
