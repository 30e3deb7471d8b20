/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

/**
 * A divider row.
 */
public class c_2 implements e {
    /** Background colour of the divider line; 0 keeps the layout's own. */
    public final int a;

    public c_2(int background) {
        this.a = background;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
