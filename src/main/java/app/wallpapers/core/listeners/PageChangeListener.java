/*
 * Listens to the pager and writes each newly selected page index into the activity's public
 * position field. It keeps a reference to the activity for as long as the pager keeps the
 * listener.
 */
package app.wallpapers.core.listeners;

import androidx.viewpager.widget.ViewPager;

import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;

/**
 * Keeps FullScreenActivity.position on the page on screen, so every button acts on it.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FullScreenActivity activity;

    public PageChangeListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for swipes and for setCurrentItem alike; for example, moving from page 2 to page 4
        // in code leaves position at 4.
        activity.position = position;
    }
}
