/*
 * Small replacement for the bundled rate-prompt library (d.a.a), written from its caller
 * (AppDashboardMain.onCreate, which does the checks and builds the dialog itself); only what it uses.
 */
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The no button: stops the prompt.
 */
public class d_2 implements DialogInterface.OnClickListener {
    private final Context context;

    public d_2(Context context, f listener) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
