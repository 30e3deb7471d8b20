/*
 * Small replacement for the bundled rate-prompt library (d.a.a), written from its caller
 * (AppDashboardMain.onCreate, which does the checks and builds the dialog itself); only what it uses.
 */
package d.a.a;

/**
 * The type of the rate buttons' listener argument; the app passes none, so nothing calls it.
 */
public interface f {
}
