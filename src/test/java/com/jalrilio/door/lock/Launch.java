/*
 * Starts the home screen under Robolectric and prints its view tree to standard output, one line
 * per view, indented two spaces for each level, with the text of each TextView. It asserts
 * nothing, so it fails only if startup throws.
 */
package com.jalrilio.door.lock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrilio.allah.door.lock.screen.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        print(Robolectric.setupActivity(HomeActivity.class).findViewById(android.R.id.content), "");
    }

    private void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view instanceof TextView ? " " + ((TextView) view).getText() : ""));
        // The instanceof check in the loop condition stops at leaves, and children are visited
        // depth-first in their layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
