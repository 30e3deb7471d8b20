/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

/**
 * A header (section title) row.
 */
public class d_2 implements e {
    /** The title. */
    public final String a;
    /** The title's text colour; 0 keeps the layout's own. */
    public final int b;

    public d_2(String title, int textColor) {
        this.a = title;
        this.b = textColor;
    }

    @Override
    public String getTitle() {
        return a;
    }
}
