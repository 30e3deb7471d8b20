/*
 * Small replacement for the bundled rate-prompt library (d.a.a), written from its caller
 * (AppDashboardMain.onCreate, which does the checks and builds the dialog itself); only what it uses.
 */
package d.a.a;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate button: opens the app's store page and stops the prompt.
 */
public class b_2 implements DialogInterface.OnClickListener {
    private final e options;
    private final Context context;

    public b_2(e options, Context context, f listener) {
        this.options = options;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String link = options.a + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // Nothing can open the link; the prompt still stops.
        }
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
