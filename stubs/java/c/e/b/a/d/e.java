/*
 * Small replacement for the bundled bottom-sheet library (c.e.b.a), written from its callers
 * (FullScreenActivity builds the sheet itself); only what they use.
 */
package c.e.b.a.d;

/**
 * One row of the sheet: a header, a divider or a menu item.
 */
public interface e {

    /** The row's title; null for a divider. */
    String getTitle();
}
