/*
 * A lazily created, process-wide holder for the pieces of one navigation: the source activity or
 * context, the target intent and two animation resources. The nested Launcher reads those fields
 * only when launch runs. The fields must therefore be set before launch, and each new navigation
 * replaces whatever the last one left.
 */
package app.wallpapers.core.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;

/**
 * Shared navigation holder. Callers set the fields, then start the intent themselves (activity)
 * or through Launcher (context). The fields are overwritten by every navigation.
 */
public class ActivityNavigator {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ActivityNavigator instance;

    public Activity activity;
    public Context context;
    public Intent intent;
    public int enterAnim;
    public int exitAnim;

    /**
     * synchronized so that two threads calling at once cannot each create an instance; the public
     * fields themselves have no locking.
     */
    public static synchronized ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }

    /**
     * Starts intent from context; when context is an Activity, the enter and exit animations
     * follow the start.
     */
    public class Launcher {
        /**
         * As an inner class, a Launcher is made from an instance (navigator.new Launcher()). It
         * reads that instance's context, intent and animations as they are at launch, not as they
         * were when the Launcher was created.
         */
        public void launch() {
            AppDashboardMain.launchFromContext(context, intent);
            // overridePendingTransition exists only on Activity and applies to the start just
            // made, so it must follow the launch. A context that is not an activity starts the
            // intent with no custom animation.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
            }
        }
    }
}
