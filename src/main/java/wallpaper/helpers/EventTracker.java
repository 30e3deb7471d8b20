/*
 * Holds the fixed wallpaper list and builds the app's outgoing intents: sharing or setting a
 * wallpaper image, sharing the app's store link, and opening the store page. Every start goes
 * through AppDashboardMain.launchFromContext with the application context from context(), so no
 * activity needs to be passed in.
 */
package wallpaper.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.SelviTix.Camon18PremierWallpapers.NavigatorAppController.AppController;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The wallpaper list and the app's outgoing intents. Intents start from the application
 * context, so each carries FLAG_ACTIVITY_NEW_TASK.
 */
public final class EventTracker {
    /**
     * The app's package name is appended to this in both shareApp and onExit, so both point at the
     * app's own page.
     */
    public static final String STORE_LINK = "https://store.example/apps/details?id=";

    /**
     * No instances: every member is static.
     */
    private EventTracker() {
    }

    /**
     * The wallpaper drawables, the same ids in the same order on every call.
     */
    public static ArrayList<Integer> getImageIds() {
        // A new mutable list on each call, so a caller that edits its list leaves other callers'
        // lists untouched.
        return new ArrayList<>(Arrays.asList(R.drawable.wallpaper_1, R.drawable.wallpaper_2,
                R.drawable.wallpaper_3, R.drawable.wallpaper_4, R.drawable.wallpaper_5,
                R.drawable.wallpaper_6));
    }

    /**
     * Offers the image android.resource://packageName/resId in a chooser: "ACTION_SEND" shares
     * it, any other action ("ACTION_ATTACH_DATA") sets it with another app.
     */
    public static void startAction(String action, String packageName, int resId) {
        Uri uri = Uri.parse("android.resource://" + packageName + "/" + resId);
        // Calling equals on the literal means a null action counts as not ACTION_SEND instead of
        // throwing.
        boolean send = "ACTION_SEND".equals(action);
        Intent intent;
        if (send) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // ACTION_SEND carries the image in the EXTRA_STREAM extra and sets only a MIME type.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent = new Intent(Intent.ACTION_ATTACH_DATA);
            // setDataAndType is needed because setData clears the type and setType clears the
            // data, so two separate calls would lose one of them.
            intent.setDataAndType(uri, "image/*");
        }
        // The chooser title follows the action: Share via for sending, Set as for anything else.
        startChooser(intent, send ? "Share via" : "Set as");
    }

    /**
     * Sends the app's store link as text through a chooser.
     */
    public static void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The package name comes from the application context, so the link names the package the
        // app runs under.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK + context().getPackageName());
        startChooser(intent, "Share via");
    }

    /**
     * Opens the app's store page so the user can rate it before the app closes.
     */
    public static void onExit() {
        Context context = context();
        // NEW_TASK is needed because the start comes from the application context rather than from
        // an activity.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + context.getPackageName()));
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app can view the link, the ActivityNotFoundException is caught and a long toast is
        // shown instead of the app crashing.
        try {
            AppDashboardMain.launchFromContext(context, goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't launch the market", Toast.LENGTH_LONG).show();
        }
    }

    private static void startChooser(Intent intent, String title) {
        Intent chooser = Intent.createChooser(intent, title);
        // The flag goes on the chooser, because the chooser is the intent started from the
        // application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppDashboardMain.launchFromContext(context(), chooser);
    }

    private static Context context() {
        // Uses the application context, so these helpers work without an activity and keep no
        // activity alive. AppController.getInstance must return the running application whenever
        // they are called.
        return AppController.getInstance().getApplicationContext();
    }
}
