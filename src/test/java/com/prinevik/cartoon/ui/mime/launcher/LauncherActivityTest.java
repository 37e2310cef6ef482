/*
 * Checks the launcher's start-up paths. A first launch shows a consent dialog, stores the
 * agreement, asks for the two storage permissions, then opens MainActivity and finishes. A later
 * launch, with consent stored and permissions granted, skips the dialog. Leaving early shows no
 * dialog, declining closes the app, and the dialog's links open the privacy and agreement pages.
 */
package com.prinevik.cartoon.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.vtb.commonlibrary.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTest {

    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Waits until any dialog has been shown and takes the newest one as the consent dialog.
     */
    private AlertDialog waitForConsent() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the launcher to open MainActivity and close itself. */
    private MainActivity main(LauncherActivity launcher) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so next() can still take and check it.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(launcher.isFinishing());
        return next(launcher, MainActivity.class);
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMain() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog consent = waitForConsent();
        assertTrue(consent.isShowing());
        click(consent.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting is recorded as the stored consent flag.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));

        // the system's permission prompt: the user allows both
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        // Both storage permissions are asked for in a single request.
        assertEquals(2, request.requestedPermissions.length);
        // Drops anything started before the grant, so main() sees only what the permission result
        // leads to.
        shadowOf(launcher).clearNextStartedActivities();
        // The grant is recorded in the shadow, and the result is then delivered by hand, since no
        // system prompt runs under Robolectric.
        shadowOf(launcher).grantPermissions(READ, WRITE);
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        MainActivity main = main(launcher);
        // MainActivity's pager holds three pages.
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.main_page)).getAdapter().getItemCount());
    }

    @Test
    public void laterLaunchSkipsConsent() throws Exception {
        // Consent and permissions are set up front, as on any launch after the first.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertNull(ShadowDialog.getLatestDialog());
        main(launcher);
    }

    @Test
    public void leavingDuringTheCountdownShowsNoDialog() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        // Waits three seconds of real time and then runs what is due on the main looper; the
        // destroyed launcher must still show no dialog.
        Thread.sleep(3000);
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesTheApp() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog consent = waitForConsent();
        click(consent.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(launcher.isFinishing());
        // Declining leaves the consent flag unset.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void consentLinksOpenPrivacyAndAgreement() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = waitForConsent();
        // The dialog's custom area holds a row whose second and third children are the privacy and
        // agreement links.
        LinearLayout links = (LinearLayout) ((android.view.ViewGroup) consent.findViewById(android.R.id.custom)).getChildAt(0);
        links.getChildAt(1).performClick();
        assertEquals("privacy", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));
        links.getChildAt(2).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
    }
}
