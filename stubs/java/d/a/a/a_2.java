/*
 * Small replacement for the bundled rate-prompt library (d.a.a), written from its caller
 * (AppDashboardMain.onCreate, which does the checks and builds the dialog itself); only what it uses.
 */
package d.a.a;

import android.content.Context;

/**
 * The rate prompt's settings; the caller keeps the one instance in {@link #a}.
 */
public class a_2 {
    /** The one instance, created by the caller. */
    public static a_2 a;

    /** The application context, whose preferences hold the prompt's state. */
    public final Context b;
    /** The dialog options. */
    public final e c = new e();
    /** Days after the install date before the prompt shows. */
    public int d;
    /** Launches before the prompt shows. */
    public int e;
    /** Days after "later" before the prompt shows again. */
    public int f;

    public a_2(Context context) {
        this.b = context.getApplicationContext();
    }

    /** True when at least {@code days} days have passed since {@code date} (ms). */
    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000;
    }
}
