/*
 * Small replacement for the bundled rate-prompt library (d.a.a), written from its caller
 * (AppDashboardMain.onCreate, which does the checks and builds the dialog itself); only what it uses.
 */
package d.a.a;

/**
 * The dialog options: the store page link of the rate button.
 */
public class e {
    /** The store page address; the package name is appended. */
    public String a = "https://store.example/apps/details?id=";
}
