/*
 * Shows every wallpaper from EventTracker in a grid and hands cell clicks to
 * MainItemClickListener, which receives this activity. The cells follow the order of
 * EventTracker.getImageIds, so cell i shows the i-th id.
 */
package com.SelviTix.Camon18PremierWallpapers.NavigatorsMainClasses;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.GalleryGridAdapter;
import app.listeners.MainItemClickListener;

import com.SelviTix.Camon18PremierWallpapers.R;

import wallpaper.helpers.EventTracker;

/**
 * The gallery: a grid of every wallpaper. position holds the last clicked cell.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every gallery instance and keeps its value after the activity is
     * gone.
     */
    public static int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView gridView = findViewById(R.id.gridView);
        // getImageIds returns a new list on each call, so the adapter owns its own copy.
        gridView.setAdapter(new GalleryGridAdapter(this, EventTracker.getImageIds()));
        gridView.setOnItemClickListener(new MainItemClickListener(this));
    }
}
