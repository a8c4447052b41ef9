/*
 * Concrete grid screen for this app package; all behaviour comes from PGridActivity.
 */
package com.jalrilio.allah.door.lock.screen;

import com.jalrilio.door.lock.PGridActivity;

public class GridActivity extends PGridActivity {

}
