/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

import android.content.Context;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder's state; the caller fills it and builds the sheet from it.
 */
public class b_2 {
    /** The rows of the sheet. */
    public List<e> a = new ArrayList<>();
    /** How many headers the rows hold. */
    public int b;
    /** The mode: 0 list, 1 grid. */
    public int c;
    /** The menu the rows are built from. */
    public Menu d;
    /** Whether the rows are to be built from the menu. */
    public boolean e;
    /** The context the sheet is built in. */
    public final Context f;

    public b_2(Context context) {
        this.f = context;
    }
}
