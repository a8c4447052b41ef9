/*
 * Shows the door drawables in a grid and saves the tapped position as an int in the private
 * preferences file "door" under the key "door". PWallpaperActivity later reads that int back as an
 * index into DOORS. Each cell is built by the overridden getView, and the click listener writes
 * the choice and then ends the screen.
 */
package com.jalrilio.door.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/** Door grid: a tap saves its index under DOOR and closes the screen. */
public class PGridActivity extends Activity {
    /**
     * One string names both the preferences file and the key inside it, and PWallpaperActivity
     * reads with the same pair, so changing it here alone would lose the saved choice.
     */
    public static final String DOOR = "door";
    /**
     * The saved value is a position in this array, so reordering entries changes which door a
     * stored index means; for example, a stored 1 is door2 only while door2 is second.
     */
    public static final Integer[] DOORS = {R.drawable.door1, R.drawable.door2, R.drawable.door3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        GridView grid = findViewById(R.id.grid);
        // Resource id 0 works only because getView below never asks the adapter to inflate a
        // layout.
        grid.setAdapter(new ArrayAdapter<Integer>(this, 0, DOORS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh ImageView is built on every call and convertView is ignored, so views
                // are never recycled.
                ImageView image = new ImageView(getContext());
                image.setImageResource(DOORS[position]);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is written before finish so the choice survives this screen; apply
                // updates the in-memory preferences at once, so a screen opened next already reads
                // it.
                getSharedPreferences(DOOR, MODE_PRIVATE).edit().putInt(DOOR, position).apply();
                // Closing returns to whichever screen started the grid.
                finish();
            }
        });
    }
}
