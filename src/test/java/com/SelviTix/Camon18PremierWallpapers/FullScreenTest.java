/*
 * Robolectric tests of the full-screen wallpaper pager. Each test opens FullScreenActivity at a
 * chosen start page through open, then drives its buttons and bottom sheet and checks the
 * wallpaper manager, the content resolver, dialogs, toasts and started intents. Ads exist only in
 * tests that first build AppDashboardMain; otherwise setUp leaves them null, so the no-ad paths
 * run. ids is the app's own list, so page i shows ids.get(i).
 */
package com.SelviTix.Camon18PremierWallpapers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.AppDashboardMain;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.FullScreenActivity;
import com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;
import wallpaper.helpers.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    private final List<Integer> ids = EventTracker.getImageIds();
    private FullScreenActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        // App statics outlive a test: start with no ads and no rate prompt.
        AppDashboardMain.buttonInterstitialAd = null;
        AppDashboardMain.galleryInterstitialAd = null;
        d.a.a.a_2.a = null;
    }

    @Test
    public void pagerStartsAtPositionSwipesAndGoesBack() {
        // Position 2 in the intent puts the pager on page 2, and the adapter has one page per
        // wallpaper.
        open(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ids.size(), pager.getAdapter().getCount());
        // setCurrentItem fires the page-change listener, which copies 4 into activity.position.
        pager.setCurrentItem(4);
        assertEquals(4, activity.position);

        // Back starts MainActivity explicitly and finishes this activity.
        activity.onBackPressed();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void largeWallpaperIsSampledSmallOneIsNot() {
        // Halving again would give 270x600, whose width is below 500, so one halving is the limit
        // for wallpaper_1; wallpaper_2 starts below 500 on both sides and is never halved.
        open(0);
        // wallpaper_1 is 1080x2400: halved once, both sides stay >= 500.
        assertSize(0, 540, 1200);
        // wallpaper_2 is 120x200: full size.
        assertSize(1, 120, 200);
    }

    @Test
    public void setHomeWithReadyAdShowsAdThenSuccessToast() {
        // Building the dashboard loads buttonInterstitialAd, so setting home goes through the ad
        // path.
        Robolectric.buildActivity(AppDashboardMain.class).setup();
        open(2);
        // Index 0 is Home screen, and the sheet closes once an item is picked.
        Dialog sheet = pick(0);
        assertFalse(sheet.isShowing());
        // Home is set to page 2's drawable, and lock stays at 0, the value for a target that was
        // not set.
        assertWallpapers(ids.get(2), 0);

        // The latest dialog is now the ad timer's loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ad", shadowOf(loading).getTitle());
        // Within this second the timer must finish: the loading dialog closes and the ad is shown,
        // and once the ad is hidden the Success toast appears.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        assertToast(R.string.Success);
    }

    @Test
    public void setLockOrBothWithoutAdShowsSavedToast() {
        // No dashboard is built, so buttonInterstitialAd is null and setting the wallpaper goes
        // straight to the toast.
        open(3);
        pick(1);
        assertWallpapers(0, ids.get(3));
        // R.string.Wallpaper is the toast shown when no ad is ready.
        assertToast(R.string.Wallpaper);
        // Clears the recorded ids so the next check sees only what Both set.
        ShadowWallpaperManager.reset();
        pick(2);
        assertWallpapers(ids.get(3), ids.get(3));
        // No loading dialog, because without an ad no timer is started.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void setBySystemAppsAttachesShownImage() {
        open(1);
        // Moving from page 1 to page 3 before the click shows that the chooser follows the page on
        // screen, not the start page.
        pager.setCurrentItem(3);
        // The intent inside the chooser is returned unwrapped.
        Intent inner = chooserFor(R.id.fbSetBySystemApps);
        assertEquals(Intent.ACTION_ATTACH_DATA, inner.getAction());
        assertEquals(uri(3), inner.getData());
        assertEquals("image/*", inner.getType());
    }

    @Test
    public void shareSendsShownImage() {
        open(2);
        Intent inner = chooserFor(R.id.fbSharethis);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals(uri(2), inner.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveWithPermissionInsertsAndShowsSuccess() {
        // Granted up front, so saving skips the permission request.
        grant();
        open(0);
        save();
        assertEquals(1, inserts().size());
        // Each save makes one insert into the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts().get(0).getUri());
        assertDialog("Success", "Wallpaper successfully saved to gallery");
    }

    @Test
    public void fourthSaveShowsGalleryAdWhichReloads() {
        // Building the dashboard gives a ready galleryInterstitialAd.
        Robolectric.buildActivity(AppDashboardMain.class).setup();
        grant();
        open(0);
        // The first three saves show no loading dialog, so no ad timer runs for them.
        for (int i = 0; i < 3; i++) {
            save();
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The fourth save shows the gallery ad behind a loading dialog.
        save();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ad", shadowOf(loading).getTitle());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        // The gallery ad is ready again after being shown because it is reloaded, unlike the front
        // ad in GalleryTest.
        assertTrue(AppDashboardMain.galleryInterstitialAd.isReady());
    }

    @Test
    public void fourthSaveWithoutAdShowsSecondDialog() {
        grant();
        open(0);
        // Without an ad the fourth save still saves, and its dialog text differs from the first
        // save's.
        for (int i = 0; i < 4; i++) {
            save();
        }
        assertEquals(4, inserts().size());
        assertDialog("Success", "Wallpaper saved to Gallery");
    }

    @Test
    public void saveWithoutPermissionAsksThenSavesOrRefuses() {
        open(0);
        // Without the permission, the save only requests it and inserts nothing.
        save();
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(inserts().isEmpty());

        String[] asked = {WRITE_EXTERNAL_STORAGE};
        // Request code 1 with a grant saves the image and shows Permission Granted.
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, inserts().size());
        assertDialog("Permission Granted", "Wallpaper successfully saved to gallery");
        // A denial shows the refusal dialog and inserts nothing more.
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertDialog("Permission not granted", "Wallpaper will not be saved to gallery");
        // Reset so the next check cannot pass on the previous refusal dialog.
        ShadowDialog.reset();
        // Empty arrays, as when the request is cancelled, are treated as a refusal too; the insert
        // count stays at 1.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertDialog("Permission not granted", "Wallpaper will not be saved to gallery");
        assertEquals(1, inserts().size());
    }

    private void open(int position) {
        // The start page travels as the Position int extra, and setup runs the whole lifecycle.
        activity = Robolectric.buildActivity(FullScreenActivity.class,
                new Intent().putExtra("Position", position)).setup().get();
        pager = activity.findViewById(R.id.view_pager);
    }

    // Opens the bottom sheet and clicks its item at index; returns the sheet.
    private Dialog pick(int index) {
        activity.findViewById(R.id.fbSetHomeAndLock).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Lets the sheet lay out so the RecyclerView has created its three rows before they are
        // counted.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        String[] titles = {"Home screen", "Lock screen", "Both"};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
        // Clicks the row view itself, as a tap would.
        list.getChildAt(index).performClick();
        return sheet;
    }

    private void save() {
        activity.findViewById(R.id.fbSaveWallpaper).performClick();
    }

    private void grant() {
        // Granted to the application, which is where the permission check looks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    }

    private List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts() {
        // Every insert made through this activity's content resolver, in order.
        return shadowOf(activity.getContentResolver()).getInsertStatements();
    }

    private Intent chooserFor(int button) {
        activity.findViewById(button).performClick();
        // Read from the application's shadow because EventTracker starts the chooser from the
        // application context.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private Uri uri(int position) {
        // Built the same way EventTracker.startAction builds it, from the package name and the
        // page's drawable id.
        return Uri.parse("android.resource://" + activity.getPackageName() + "/" + ids.get(position));
    }

    private void assertSize(int page, int width, int height) {
        // The adapter's own decode, before Glide's load of the same image replaces it.
        View row = (View) pager.getAdapter().instantiateItem(pager, page);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.ivPhotoGallery)).getDrawable()).getBitmap();
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    // What Robolectric's ShadowWallpaperManager recorded from setResource, by target.
    private static void assertWallpapers(int home, int lock) {
        // Read by reflection from private static fields, so the values persist until
        // ShadowWallpaperManager.reset.
        assertEquals(home, (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));
        assertEquals(lock, (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "lockScreenResId"));
    }

    private void assertToast(int text) {
        // The toast uses a custom view whose R.id.text child holds the message.
        TextView view = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(activity.getString(text), view.getText().toString());
    }

    private static void assertDialog(String title, String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be a SweetAlertDialog that is still showing, not just the latest dialog
        // created.
        assertTrue(dialog instanceof SweetAlertDialog && dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals(content, ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
    }
}
