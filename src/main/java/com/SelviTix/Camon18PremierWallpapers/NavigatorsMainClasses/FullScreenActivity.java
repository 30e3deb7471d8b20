/*
 * Shows the wallpapers from EventTracker.getImageIds() in a ViewPager, opening at the "Position"
 * extra, with four floating buttons that act on the image at the position field. One button builds
 * a bottom sheet by hand from the bottom_menu menu resource and gives it a MenuActionListener. Two
 * buttons pass the current drawable id to EventTracker.startAction. The save button writes the
 * image to MediaStore and, when storage permission is missing on API 23+, asks for it and saves in
 * the permission callback. Successful saves are counted, and from the fourth one on, the gallery
 * interstitial held by AppDashboardMain is shown when it is ready.
 */
package com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.FullScreenPagerAdapter;
import app.listeners.MenuActionListener;
import app.wallpapers.core.listeners.PageChangeListener;
import c.e.b.a.a_2;
import c.e.b.a.d.b_2;
import c.e.b.a.d.c_2;
import c.e.b.a.d.e;
import c.e.b.a.d.f;
import c.e.b.a.d.h;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SelviTix.Camon18PremierWallpapers.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.github.clans.fab.FloatingActionButton;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;

import wallpaper.helpers.EventTracker;

/**
 * Full-screen wallpaper pager. Every button acts on EventTracker.getImageIds().get(position),
 * which is used as a drawable resource id.
 */
public class FullScreenActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Index into EventTracker.getImageIds() read by every button and wallpaper setter. It is set
     * from the launch extra in onCreate, and the PageChangeListener receives this activity.
     */
    public int position;
    public final String TAG =FullScreenActivity.class.getSimpleName();
    /**
     * saveCount counts successful button saves and nothing here resets it. imageIndex is appended
     * to each saved title and goes up on every save attempt, starting at 1.
     */
    public int saveCount=0, imageIndex=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);

        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decor, so the image can
        // run edge to edge.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Bundle extras = getIntent().getExtras();
        // getExtras returns null for an intent without extras, which would throw here. A bundle
        // without "Position" gives 0.
        position = extras.getInt("Position",0);

        //Floating Action Buttons
        FloatingActionButton fbSetHomeAndLock = findViewById(R.id.fbSetHomeAndLock);
        FloatingActionButton fbSetBySystemApps = findViewById(R.id.fbSetBySystemApps);
        FloatingActionButton fbSharethis = findViewById(R.id.fbSharethis);
        FloatingActionButton fbSaveWallpaper = findViewById(R.id.fbSaveWallpaper);

        //Click Listener
        fbSetHomeAndLock.setOnClickListener(this);
        fbSetBySystemApps.setOnClickListener(this);
        fbSharethis.setOnClickListener(this);
        fbSaveWallpaper.setOnClickListener(this);

        //Load ViewPager
        ViewPager viewPager =  findViewById(R.id.view_pager);
        // The adapter gets the same id list the buttons index into, so page numbers and the
        // position field refer to the same entries.
        FullScreenPagerAdapter adapter = new FullScreenPagerAdapter(FullScreenActivity.this, EventTracker.getImageIds() );
        viewPager.setAdapter(adapter);
        // Opens on the wallpaper that was passed in instead of page 0.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new PageChangeListener(FullScreenActivity.this));
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        switch (v.getId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.fbSetHomeAndLock:
                // This method reads and writes the builder fields directly. c picks the layout (0
                // list, 1 grid), d supplies the menu, a receives the built items, b counts section
                // titles, and f is the context used for inflation.
                b_2 builder = new b_2(this);
                int bgColor = getResources().getColor(R.color.Black);
                int textColor = getResources().getColor(R.color.White);

                // list mode
                builder.c = 0;
                // A PopupMenu with a null anchor is used only to get a Menu and an inflater for
                // it; it is never shown.
                PopupMenu popupMenu = new PopupMenu(this, null);
                Menu menu = popupMenu.getMenu();
                popupMenu.getMenuInflater().inflate(R.menu.bottom_menu, menu);
                builder.d = menu;
                builder.e = true;
                MenuActionListener menuActionListener = new MenuActionListener(FullScreenActivity.this , "com.SelviTix.Camon18PremierWallpapers");
                if (menu == null && builder.a.isEmpty()) {
                    throw new IllegalStateException("You need to provide at least one Menu or an item with addItem");
                }
                a_2 sheetDialog = new a_2(this, R.style.AppTheme_BottomSheetDialog);

                // Three theme attributes may override the default colors. getResourceId returns
                // the given default when an attribute is absent.
                final TypedArray a = obtainStyledAttributes(R.style.AppTheme_BottomSheetDialog, new int[]{R.attr.bottomSheetBuilderBackgroundColor, R.attr.bottomSheetBuilderItemTextColor, R.attr.bottomSheetBuilderTitleTextColor});

                int bgColorTemp = a.getResourceId(0, bgColor);
                int itemTextColorTemp = a.getResourceId(1, textColor);
                int titleTextColorTemp = a.getResourceId(2, 0);

                // A value that differs from the default is treated as a color resource id and
                // resolved to a color; otherwise the preset int is kept. For the title, 0 means no
                // color was set.
                bgColor = bgColorTemp != bgColor ? ContextCompat.getColor(this, bgColorTemp) : bgColor;
                int titleTextColor = titleTextColorTemp != 0 ? ContextCompat.getColor(this, titleTextColorTemp) : 0;
                textColor = itemTextColorTemp != textColor ? ContextCompat.getColor(this, itemTextColorTemp) : textColor;

                // TypedArray must be recycled after use; the values it held were already copied
                // into locals.
                a.recycle();

                if (builder.e) {
                    ArrayList<e> items = new ArrayList<>();
                    boolean addSpacer = false;
                    // b is reset first so that it counts only the titles added in this pass.
                    builder.b = 0;
                    for (int i = 0; i < builder.d.size(); i++) {
                        MenuItem item = builder.d.getItem(i);
                        // A hidden item is skipped together with its whole submenu.
                        if (!item.isVisible()) {
                            continue;
                        }
                        if (item.hasSubMenu()) {
                            SubMenu subMenu = item.getSubMenu();
                            // A spacer goes before a submenu only if an earlier submenu already
                            // added a visible item. For example, two submenus with visible items
                            // give title, items, spacer, title, items.
                            if (i != 0 && addSpacer) {
                                // grid mode
                                if (builder.c == 1) {
                                    throw new IllegalArgumentException("MODE_GRID can't have submenus. Use MODE_LIST instead");
                                }
                                items.add(new c_2(0));
                            }
                            CharSequence title = item.getTitle();
                            // A null or empty title adds no header row and is not counted in b.
                            if (title != null && !title.equals("")) {
                                items.add(new c.e.b.a.d.d_2(title.toString(), titleTextColor));
                                builder.b++;
                            }
                            for (int i2 = 0; i2 < subMenu.size(); i2++) {
                                MenuItem subMenuItem = subMenu.getItem(i2);
                                if (subMenuItem.isVisible()) {
                                    items.add(new h(subMenuItem, textColor, 0, -1));
                                    addSpacer = true;
                                }
                            }
                        } else {
                            // Plain items are added directly and do not set addSpacer, so they
                            // never cause a spacer.
                            items.add(new h(item, textColor, 0, -1));
                        }
                    }
                    builder.a = items;
                }

                // Inflated with a null parent; size and layout params are applied later by
                // setContentView.
                View sheetView = LayoutInflater.from(builder.f).inflate(builder.c == 1 ? R.layout.bottomsheetbuilder_sheet_grid : R.layout.bottomsheetbuilder_sheet_list, null);
                RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
                recyclerView.setHasFixedSize(true);
                if (bgColor != 0) {
                    sheetView.setBackgroundColor(bgColor);
                }
                // With exactly one title in list mode, that title moves from the list into the
                // sheet's header TextView. The instanceof check keeps the first entry in the list
                // when a plain item comes first, for example when the menu starts with an item
                // that has no submenu.
                if (builder.b == 1 && builder.c == 0) {
                    e itemView = builder.a.get(0);
                    TextView textView = sheetView.findViewById(R.id.textView);
                    if (itemView instanceof c.e.b.a.d.d_2) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(itemView.getTitle());
                        if (titleTextColor != 0) {
                            textView.setTextColor(titleTextColor);
                        }
                        builder.a.remove(0);
                    }
                }
                // The adapter is built after the header removal, so it sees the final list, and it
                // is given the dialog.
                f bottomSheetAdapter = new f(builder.a, builder.c, sheetDialog);
                if (builder.c == 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(builder.f));
                    recyclerView.setAdapter(bottomSheetAdapter);
                } else {
                    int spanCount = builder.f.getResources().getInteger(R.integer.bottomsheet_grid_columns);
                    recyclerView.setLayoutManager(new GridLayoutManager(builder.f, spanCount));
                    // In grid mode the adapter, view and span count go to a Runnable posted to the
                    // view's message queue instead of being wired up here.
                    recyclerView.post(new c.e.b.a.d.a_2(builder, bottomSheetAdapter, recyclerView, spanCount));
                }
                sheetView.findViewById(R.id.fakeShadow).setVisibility(View.GONE);
                sheetDialog.m = null;
                sheetDialog.n = false;
                // The MenuActionListener, built with this activity and the package name, is handed
                // to the dialog here; nothing else in this method uses it.
                sheetDialog.l = menuActionListener;
                // On landscape tablets the sheet gets a fixed width from resources instead of the
                // default width.
                if (getResources().getBoolean(R.bool.tablet_landscape)) {
                    sheetDialog.setContentView(sheetView, new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.bottomsheet_width), FrameLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    sheetDialog.setContentView(sheetView);
                }
                sheetDialog.show();
                break;

            case R.id.fbSetBySystemApps:
                // Passes the current page's drawable id, the action name and this app's package to
                // EventTracker.
                EventTracker.startAction("ACTION_ATTACH_DATA", "com.SelviTix.Camon18PremierWallpapers", EventTracker.getImageIds().get(position));
                break;
            case R.id.fbSharethis:

                EventTracker.startAction("ACTION_SEND", "com.SelviTix.Camon18PremierWallpapers", EventTracker.getImageIds().get(position));

                break;
            case R.id.fbSaveWallpaper:

                // If permission is already granted, the image is saved now. On API 23+ without it,
                // the app asks with request code 1 and saves in onRequestPermissionsResult. The
                // last branch only logs.
                if (ContextCompat.checkSelfPermission(FullScreenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), EventTracker.getImageIds().get(position));
                    // imageIndex++ passes the current value and then increments it, so titles run
                    // app name plus 1, 2, 3. The counter also advances when a save fails.
                    String savedImage = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getString(R.string.app_name)+imageIndex++, "ExampleStudio");
                    // insertImage returns null when nothing was written: say so, count no save.
                    if (savedImage == null) {
                        SweetAlertDialog failedDialog = new SweetAlertDialog(FullScreenActivity.this, SweetAlertDialog.ERROR_TYPE );
                        failedDialog.setTitleText( "Failed" );
                        failedDialog.setContentText( "Wallpaper could not be saved to gallery" );
                        failedDialog.show();
                        break;
                    }

                    SweetAlertDialog successDialog = new SweetAlertDialog(FullScreenActivity.this, SweetAlertDialog.SUCCESS_TYPE );
                    successDialog.setTitleText( "Success" );
                    successDialog.setContentText( "Wallpaper successfully saved to gallery" );
                    successDialog.show();

                    // Only successful saves count. Saves 1 to 3 show just the success dialog; the
                    // fourth and every later save also try the gallery ad.
                    saveCount = saveCount + 1;
                    if ( saveCount >= 4 )
                    {
                        MaxInterstitialAd galleryInterstitialAd = AppDashboardMain.galleryInterstitialAd;
                        // If the field is null or the ad is not ready yet, a second dialog is
                        // shown instead of the ad.
                        if ( galleryInterstitialAd != null && galleryInterstitialAd.isReady() )
                        {
                            final ProgressDialog progressDialog = new ProgressDialog(FullScreenActivity.this);
                            progressDialog.setTitle( "Loading Ad" );
                            progressDialog.setCancelable( false );
                            progressDialog.show();

                            // A one-second timer keeps the non-cancelable progress dialog up
                            // before the ad. Since the interval equals the duration, onTick does
                            // nothing and onFinish dismisses the dialog and then reads the static
                            // field again to show the ad.
                            new CountDownTimer( 1000, 1000 )
                            {
                                public void onTick(long millisUntilFinished) {}
                                public void onFinish()
                                {
                                    progressDialog.dismiss();
                                    AppDashboardMain.galleryInterstitialAd.showAd();
                                }
                            }.start();
                        }
                        else
                        {
                            SweetAlertDialog successDialog1 = new SweetAlertDialog(FullScreenActivity.this, SweetAlertDialog.ERROR_TYPE );
                            successDialog1.setTitleText( "Success" );
                            successDialog1.setContentText( "Wallpaper saved to Gallery" );
                            successDialog1.setConfirmText( "Ok" );
                            successDialog1.show();
                        }



                    }
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                        && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "Permission is revoked");
                    // The result arrives in onRequestPermissionsResult, which saves the current
                    // page if the first result is a grant.
                    ActivityCompat.requestPermissions(FullScreenActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    Log.v(TAG,"Permission is granted");
                }

                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults can be empty when the request is interrupted; that case takes the
        // not-granted branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), EventTracker.getImageIds().get(position));
            // Unlike the button path, the title has no index and saveCount does not change, so
            // this save does not count toward the ad.
            String savedImage = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getString(R.string.app_name), "ExampleStudio");
            if (savedImage == null) {
                SweetAlertDialog failedDialog = new SweetAlertDialog(FullScreenActivity.this, SweetAlertDialog.ERROR_TYPE );
                failedDialog.setTitleText( "Failed" );
                failedDialog.setContentText( "Wallpaper could not be saved to gallery" );
                failedDialog.show();
                return;
            }

            SweetAlertDialog successDialog = new SweetAlertDialog(FullScreenActivity.this, SweetAlertDialog.SUCCESS_TYPE );
            successDialog.setTitleText( "Permission Granted" );
            successDialog.setContentText( "Wallpaper successfully saved to gallery" );
            successDialog.show();
        } else {

            SweetAlertDialog noSuccessDialog = new SweetAlertDialog(FullScreenActivity.this, SweetAlertDialog.ERROR_TYPE );
            noSuccessDialog.setTitleText( "Permission not granted" );
            noSuccessDialog.setContentText( "Wallpaper will not be saved to gallery" );
            noSuccessDialog.setConfirmText( "Ok" );
            noSuccessDialog.show();
        }
    }

    // Starts an activity, logging the call for SafeDK
    public static void launchFromActivity(Activity activity, Intent intent) {
        // Same null-guarded start as AppDashboardMain.launchFromContext, but called on an
        // Activity, so no new-task flag is needed.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * The setResource overload that takes a which-flag exists from API 24, which is why this needs
     * API N and callers must check the version.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setLockScreenWallpaper(){

        // setResource decodes the drawable at position and applies it to the lock screen only. An
        // IOException is printed and not reported to the user.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        try {
            wallpaperManager.setResource(
                    EventTracker.getImageIds().get(position),
                    WallpaperManager.FLAG_LOCK);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setHomeScreenWallpaper(){

        // FLAG_SYSTEM targets the home screen only; errors are handled the same way as in the
        // lock-screen variant.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        try {
            wallpaperManager.setResource(
                    EventTracker.getImageIds().get(position),
                    WallpaperManager.FLAG_SYSTEM);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public final void showSavedToast() {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                findViewById(R.id.custom_toast_container));

        TextView text = layout.findViewById(R.id.text);
        text.setText(R.string.Wallpaper);

        // A custom-view Toast, centered vertically and shown for the long duration.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    @Override
    public void onBackPressed() {
        // Back always starts a new MainActivity and finishes this one, instead of returning to
        // whichever screen opened it.
        Intent intent=new Intent(this, MainActivity.class);
        launchFromActivity(this, intent);
        finish();
    }

}
