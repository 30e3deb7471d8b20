/*
 * Small replacement for the bundled rate-prompt library (d.a.a), written from its caller
 * (AppDashboardMain.onCreate, which does the checks and builds the dialog itself); only what it uses.
 */
package d.a.a;

/**
 * Told which button of the rate dialog was clicked.
 */
public interface f {

    /** Called with the clicked button (a DialogInterface.BUTTON_* value). */
    void a(int which);
}
