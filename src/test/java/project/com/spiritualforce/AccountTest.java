/*
 * Tests, under Robolectric, the signed-in account screens: the dashboard's push to buy a package
 * until a payment is approved, drawer navigation, logout confirmation, profile saving and the
 * final result screen's links. Each test first signs a new user in through signIn, then launches
 * screens directly with Host.launch and follows the screens they start through Host.nextStarted or
 * opens. Replies come from the server that setUp starts and tearDown stops. awaitReply and
 * Host.await idle the main looper until an asynchronous reply has landed.
 */
package project.com.spiritualforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.paypal.android.sdk.payments.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import project.com.spiritualforce.Sentance_2.Game_Activity;

/** Dashboard, Buy a Package, the profile and the final result screen, against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Application app;
    /**
     * The same preferences the app writes, so tests can read the OTP it stored and check whether
     * user_id survives a logout.
     */
    private SharedPreferences login;

    @Before
    public void setUp() throws Exception {
        // Must run before any screen is launched: it supplies media info and binds the music
        // service those screens connect to.
        Host.setUp();
        // Rewrites the static AServiceClass endpoint fields to this test's server URL, so every
        // request the app makes reaches it.
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        login = app.getSharedPreferences("login_preference", 0);
    }

    @After
    public void tearDown() {
        Host.server.stop();
    }

    /** Signs a new user in through the login and OTP screens; the screen the app then opens. */
    private Intent signIn() throws Exception {
        LoginActivity screen = Host.launch(new Intent(app, LoginActivity.class));
        ((EditText) screen.findViewById(R.id.mob_et)).setText("9123456780");
        screen.findViewById(R.id.login_btn).performClick();
        // The login click starts the OTP screen; launching that intent runs it with whatever
        // extras the login screen passed.
        OtpActivity otp = Host.launch(Host.nextStarted());
        ((EditText) otp.findViewById(R.id.otp_et)).setText(login.getString("user_otp", ""));
        // Types the OTP the app saved under user_otp, so the submit succeeds.
        otp.findViewById(R.id.sub_btn).performClick();
        // Taking the screen opened after sign-in drains it from the started-activity queue, so
        // later nextStarted calls see only screens started afterwards.
        return Host.nextStarted();
    }

    /** Taps Buy and hands the PayPal screen's answer back, paid only when approved. */
    static void pay(Buy_a_Package buy, boolean approve) throws Exception {
        if (approve) {
            // Without this the PayPal screen's result is handled as not approved, which the
            // dashboard test relies on for its cancelled case.
            PaymentActivity.approveNextPayment();
        }
        buy.findViewById(R.id.buy_btn).performClick();
        Intent payment = Host.nextStarted();
        PaymentActivity paypal = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // Runs the PayPal screen from the intent Buy started, then hands its result code and data
        // back to buy as the result of that start.
        shadowOf(buy).receiveResult(payment, shadowOf(paypal).getResultCode(), shadowOf(paypal).getResultIntent());
    }

    private static void awaitReply() throws InterruptedException {
        // The reply has landed once the latest dialog, the one shown while waiting, is no longer
        // showing; the wait gives up after 10 s.
        Host.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private String opens(int id, android.app.Activity screen) {
        screen.findViewById(id).performClick();
        // Reads the started screen without waiting, so this suits only clicks that start a screen
        // synchronously.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private void logOutFrom(android.app.Activity screen) throws Exception {
        screen.findViewById(R.id.logout_ll).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SpalshActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // A confirmed logout must remove the stored user id, not just leave the screen.
        assertFalse(login.contains("user_id"));
    }

    @Test
    public void dashboardSendsAnUnpaidUserToBuyAPackageUntilPaid() throws Exception {
        signIn();
        Host.launch(new Intent(app, DashboardActivity.class));
        // For an unpaid user the dashboard at once starts Buy_a_Package, carrying its origin and
        // the price the server sent.
        Intent offer = Host.nextStarted();
        assertEquals("Dashboard", offer.getStringExtra("Type"));
        assertEquals("10", offer.getStringExtra("package_price"));
        Buy_a_Package buy = Host.launch(offer);
        awaitReply();
        assertTrue(Host.shows(buy, "Spiritual Force Yearly"));

        pay(buy, false);
        assertTrue(Host.shows(buy, "Payment Cancelled!"));
        // After a cancelled payment the user is still unpaid, so the dashboard redirects again.
        Host.launch(new Intent(app, DashboardActivity.class));
        assertEquals(Buy_a_Package.class.getName(), Host.nextStarted().getComponent().getClassName());

        pay(buy, true);
        assertEquals(DashboardActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        Host.launch(new Intent(app, DashboardActivity.class));
        awaitReply();
        // Once paid, the dashboard's reply starts no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndThePackageIsAskedFromTheServer() throws Exception {
        signIn();
        DashboardActivity dashboard = Host.launch(new Intent(app, DashboardActivity.class));
        // Drops the unpaid-user redirect so that opens() sees only the screens the drawer starts.
        Host.nextStarted();
        dashboard.findViewById(R.id.slider_linear).performClick();
        assertEquals(DashboardActivity.class.getName(), opens(R.id.home_ll, dashboard));
        assertEquals(My_Profile_Activity.class.getName(), opens(R.id.profile_ll, dashboard));
        assertEquals(Game_Activity.class.getName(), opens(R.id.game_ll, dashboard));
        dashboard.findViewById(R.id.package_ll).performClick();
        Buy_a_Package buy = Host.launch(shadowOf(app).getNextStartedActivity());
        awaitReply();
        assertTrue(Host.shows(buy, "Spiritual Force Yearly"));
        assertTrue(Host.shows(buy, "Price: 10"));
    }

    @Test
    public void logoutNoKeepsTheUserAndYesClearsItAndOpensTheSplash() throws Exception {
        signIn();
        DashboardActivity dashboard = Host.launch(new Intent(app, DashboardActivity.class));
        Host.nextStarted();
        dashboard.findViewById(R.id.logout_ll).performClick();
        // Declining the dialog must keep the user signed in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(login.contains("user_id"));
        logOutFrom(dashboard);
        assertTrue(ShadowToast.showedToast("Logout Successfully"));
    }

    @Test
    public void profileRefusesABlankNameAndTheSavedNameShowsInTheDrawer() throws Exception {
        signIn();
        My_Profile_Activity profile = Host.launch(new Intent(app, My_Profile_Activity.class));
        assertEquals("+ 91 9123456780", ((TextView) profile.findViewById(R.id.mob_tv)).getText().toString());
        profile.findViewById(R.id.save_btn).performClick();
        // A blank name puts an error on the field and saves nothing.
        assertEquals("Field can't be blank!", ((EditText) profile.findViewById(R.id.name_et)).getError().toString());
        ((EditText) profile.findViewById(R.id.name_et)).setText("Asha");
        profile.findViewById(R.id.save_btn).performClick();
        // Saving waits on the server's reply, so the success toast appears only after idling.
        Host.await(() -> ShadowToast.showedToast("Profile Updated Successfully"));
        DashboardActivity dashboard = Host.launch(new Intent(app, DashboardActivity.class));
        assertEquals("Asha", ((TextView) dashboard.findViewById(R.id.name_txt)).getText().toString());
    }

    @Test
    public void finalResultScreenLinksOnAndLogsOut() throws Exception {
        signIn();
        Final_ResultAcivity result = Host.launch(new Intent(app, Final_ResultAcivity.class));
        assertEquals(Game_Activity.class.getName(), opens(R.id.contenou_btn, result));
        assertEquals(DashboardActivity.class.getName(), opens(R.id.home_img, result));
        assertEquals(My_Profile_Activity.class.getName(), opens(R.id.accont_img, result));
        logOutFrom(result);
    }
}
