/*
 * Asks KeyguardManager once in onCreate whether the screen lock is secure, shows the matching
 * status text, and shows a button to the system security settings only when it is not. The state
 * is not read again on resume, so after the user sets a lock this screen shows the old status
 * until it is created anew.
 */
package com.jalrilio.door.lock;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

/** Says if the screen lock is secure, else offers the security settings. */
public class PSecureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secure);
        boolean secure = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).isKeyguardSecure();
        int status = secure ? R.string.lock_secure : R.string.lock_not_secure;
        ((TextView) findViewById(R.id.status)).setText(status);
        View setLock = findViewById(R.id.set_lock);
        // GONE rather than INVISIBLE, so the hidden button also takes no space in the layout.
        setLock.setVisibility(secure ? View.GONE : View.VISIBLE);
        setLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An intent with only an action, so the system picks which settings screen handles
                // it.
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            }
        });
    }
}
