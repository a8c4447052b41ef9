/*
 * Robolectric tests that drive the screens through their views. They check that the home buttons
 * start their screens and that ads rotate, counting the entries the ad classes write under the
 * "Ads" log tag. They also cover the banner hiding, the saved door becoming the wallpaper, and
 * both states of the lock screen. Private AdContainer statics are reached by reflection.
 */
package com.jalrilio.door.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jalrilio.allah.door.lock.screen.GridActivity;
import com.jalrilio.allah.door.lock.screen.HomeActivity;
import com.jalrilio.allah.door.lock.screen.SecureActivity;
import com.jalrilio.allah.door.lock.screen.WallpaperActivity;
import com.jalrilio.door.lock.views.AppNextBanner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup takes the activity through create, start and resume, so the layout and listeners exist
     * before get returns it.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = start(HomeActivity.class);
        int[] buttons = {R.id.doors, R.id.secure, R.id.wallpaper};
        Class<?>[] screens = {GridActivity.class, SecureActivity.class, WallpaperActivity.class};
        // Each click queues one started intent, and getNextStartedActivity removes the oldest, so
        // the i-th check matches the i-th button.
        for (int i = 0; i < 3; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * getDeclaredField finds private members, and setAccessible lets the test read and write them.
     * A wrong name throws NoSuchFieldException.
     */
    private static Field field(String name) throws Exception {
        Field field = AdContainer.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    // Statics outlive each test, so they are reset first.
    @Test
    public void everySixthTapShowsTheNextNetworksAd() throws Exception {
        // _instance is static, hence get(null); clearing its startAppAd makes this test build a
        // new one rather than reuse an earlier test's.
        field("startAppAd").set(field("_instance").get(null), null);
        // Creates and destroys a home screen, then checks that nothing, AdContainer's statics
        // included, still holds it after a collection.
        WeakReference<HomeActivity> first = new WeakReference<>(
                Robolectric.buildActivity(HomeActivity.class).setup().destroy().get());
        System.gc();
        assertNull(first.get());
        HomeActivity home = start(HomeActivity.class);
        // Zeroing the index starts the rotation at its first network.
        field("showAdIndex").setInt(null, 0);
        for (int tap = 1; tap <= 36; tap++) {
            home.findViewById(R.id.doors).performClick();
            // Integer division: taps 1 to 5 expect 0 log entries, tap 6 expects 1, and tap 36
            // expects 6, so exactly one ad is shown per six taps.
            assertEquals(tap / 6, ShadowLog.getLogsForTag("Ads").size());
        }
        // Six shows in rotation order, with the sixth back at the first network; the AppNext
        // entries carry the subclass name that Interstitial logs.
        assertEquals("[StartApp StartAppAd, AppNext RewardedVideo, AppNext Interstitial, AppNext "
                + "RewardedVideo, AppBrain interstitial, StartApp StartAppAd]",
                ShadowLog.getLogsForTag("Ads").stream().map(ad -> ad.msg).toList().toString());
    }

    @Test
    public void bannerHidesOnLoadErrorAndReloadsOnlyOnline() {
        HomeActivity home = start(HomeActivity.class);
        View ad = home.findViewById(R.id.ad_banner);
        AppNextBanner banner = (AppNextBanner) ad.getParent();
        // With no active network the banner's load reports an error instead of loading.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        banner.loadNextAd();
        // The error callback is posted, so the main looper must run before the view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ad.getVisibility());
        // Still offline, so the test expects the reload to leave the banner hidden.
        banner.reload();
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void chosenDoorOrTheFirstBecomesTheWallpaper() {
        WallpaperActivity first = start(WallpaperActivity.class);
        first.findViewById(R.id.set_wallpaper).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(first);
        // Nothing is chosen yet, so default index 0 picks door1.
        assertTrue(wallpaper.hasResourceWallpaper(R.drawable.door1));
        assertEquals(first.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
        GridActivity grid = start(GridActivity.class);
        ((GridView) grid.findViewById(R.id.grid)).performItemClick(null, 1, 1);
        assertTrue(grid.isFinishing());
        start(WallpaperActivity.class).findViewById(R.id.set_wallpaper).performClick();
        assertTrue(wallpaper.hasResourceWallpaper(R.drawable.door2));
    }

    @Test
    public void secureScreenOffersTheSettingsOnlyWhenInsecure() {
        // The first half relies on the shadow reporting an insecure lock by default, so the
        // set-lock button is shown and clickable.
        SecureActivity insecure = start(SecureActivity.class);
        insecure.findViewById(R.id.set_lock).performClick();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS,
                shadowOf(insecure).getNextStartedActivity().getAction());
        // This must be set before the second screen starts, because the status is read only in
        // onCreate.
        shadowOf(insecure.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        SecureActivity secure = start(SecureActivity.class);
        assertEquals(secure.getString(R.string.lock_secure),
                ((TextView) secure.findViewById(R.id.status)).getText().toString());
        assertEquals(View.GONE, secure.findViewById(R.id.set_lock).getVisibility());
    }
}
