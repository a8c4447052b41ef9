/*
 * Concrete secure screen for this app package; all behaviour comes from PSecureActivity.
 */
package com.jalrilio.allah.door.lock.screen;

import com.jalrilio.door.lock.PSecureActivity;

public class SecureActivity extends PSecureActivity {

}
