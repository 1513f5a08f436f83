/*
 * Robolectric tests of login, OTP entry, registration and the launch path. Each test starts Host's
 * server before and stops it after, and checks the user data the screens write to the
 * login_preference shared preferences. The helpers chain: loginWith types a number and taps login,
 * otpScreen launches whatever that login started, and submit types an OTP and returns the next
 * started intent. Some tests point a static service or store URL at a local HttpServer that
 * returns one fixed body, so a specific reply can be shaped.
 */
package project.com.spiritualforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import project.com.spiritualforce.WebServices.AServiceClass;

/** Login, OTP, registration and the splash screen, against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * A ten-digit number, the length the login and registration checks accept.
     */
    private static final String NUMBER = "9876543210";

    private Application app;
    /**
     * Read from the same file name the screens use, with mode 0, i.e. MODE_PRIVATE.
     */
    private SharedPreferences login;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // The server is started for every test and stopped in tearDown, so no test depends on
        // another's server.
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        login = app.getSharedPreferences("login_preference", 0);
    }

    @After
    public void tearDown() {
        Host.server.stop();
    }

    /**
     * Each call launches a new login screen rather than reusing an earlier one.
     */
    private LoginActivity loginWith(String number) throws Exception {
        LoginActivity screen = Host.launch(new Intent(app, LoginActivity.class));
        ((EditText) screen.findViewById(R.id.mob_et)).setText(number);
        screen.findViewById(R.id.login_btn).performClick();
        return screen;
    }

    private OtpActivity otpScreen() throws Exception {
        loginWith(NUMBER);
        // Launches the intent the successful login started, expected to be OtpActivity.
        return Host.launch(Host.nextStarted());
    }

    private Intent submit(OtpActivity screen, String otp) throws Exception {
        ((EditText) screen.findViewById(R.id.otp_et)).setText(otp);
        screen.findViewById(R.id.sub_btn).performClick();
        // Returns the next started intent after the tap, e.g. Buy_a_Package or DashboardActivity.
        return Host.nextStarted();
    }

    /** A server on this machine that answers every request with this body. */
    private static HttpServer serve(String body) throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress().getPort()
        // to build the URL; backlog 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every request path, so any endpoint name in the URL gets this
        // body.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count, not the character count, so multibyte text
            // is not cut short.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String error(EditText field) {
        // Null when the field shows no error.
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void loginRefusesBlankAndShortNumbers() throws Exception {
        LoginActivity screen = loginWith("");
        assertEquals("Field can't be blank!", error(screen.findViewById(R.id.mob_et)));
        // A five-digit number gets the length error; neither attempt may start any screen.
        screen = loginWith("98765");
        assertEquals("Field can be  maximum 10 digits", error(screen.findViewById(R.id.mob_et)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void newNumberReachesTheOtpScreenWithTheUserStored() throws Exception {
        loginWith(NUMBER);
        assertEquals(OtpActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // A new number gets user id "1" stored along with the number and a four-digit OTP.
        assertEquals("1", login.getString("user_id", ""));
        assertEquals(NUMBER, login.getString("user_mob", ""));
        assertTrue(login.getString("user_otp", "").matches("\\d{4}"));
    }

    @Test
    public void loginWithoutConnectionOffersRetry() throws Exception {
        // A null active network simulates no connection, and login then shows a dialog offering
        // RETRY.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LoginActivity screen = loginWith(NUMBER);
        assertTrue(Host.shows(screen, "No Internet Connection"));
        assertTrue(Host.shows(screen, "RETRY"));
    }

    @Test
    public void loginBackTwiceClosesTheApp() throws Exception {
        LoginActivity screen = Host.launch(new Intent(app, LoginActivity.class));
        screen.onBackPressed();
        assertEquals("Press back button again to close the application.", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.exits(screen::onBackPressed));
    }

    @Test
    public void otpScreenShowsTheNumberAndRefusesBlankAndWrongOtps() throws Exception {
        OtpActivity screen = otpScreen();
        assertEquals("+ 91 " + NUMBER, ((TextView) screen.findViewById(R.id.mob_tv)).getText().toString());
        screen.findViewById(R.id.sub_btn).performClick();
        assertEquals("Field can't be blank", error(screen.findViewById(R.id.otp_et)));
        ((EditText) screen.findViewById(R.id.otp_et)).setText("0000");
        screen.findViewById(R.id.sub_btn).performClick();
        // The mismatch reply arrives asynchronously, so the test waits until the message is on
        // screen.
        Host.await(() -> Host.shows(screen, "Otp Not Match!"));
        assertTrue(Host.shows(screen, "Otp Not Match!"));
    }

    @Test
    public void rightOtpLogsInThenOpensBuyAPackageUntilBoughtThenTheDashboard() throws Exception {
        OtpActivity screen = otpScreen();
        // The OTP stored at login is the right one, so submitting it succeeds.
        Intent buy = submit(screen, login.getString("user_otp", ""));
        assertTrue(ShadowToast.showedToast("login sucessfully"));
        assertFalse(Host.shows(screen, "Something went wrong. Please try again."));
        assertEquals(Buy_a_Package.class.getName(), buy.getComponent().getClassName());
        // The package screen is opened with Type "OPT" and package id "1".
        assertEquals("OPT", buy.getStringExtra("Type"));
        assertEquals("1", buy.getStringExtra("package_id"));
        Buy_a_Package offer = Host.launch(buy);
        assertTrue(Host.shows(offer, "Spiritual Force Yearly"));
        AccountTest.pay(offer, true);
        assertEquals(DashboardActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        // Logging in again with the same number after the purchase must go straight to the
        // dashboard.
        Intent next = submit(otpScreen(), login.getString("user_otp", ""));
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void otpReplyOfARegistrationStoresTheUserAndOpensBuyAPackage() throws Exception {
        HttpServer service = serve("{\"LSS\":{\"STATUS\":{\"MESSAGE\":\"Registeration Suceessfully\"},"
                + "\"DETAILS\":{\"ID\":\"7\",\"MOBILENO\":\"" + NUMBER + "\",\"OTP\":\"4321\"}}}");
        try {
            OtpActivity screen = otpScreen();
            // The URL is changed only after the OTP screen is reached, so login still uses Host's
            // server and only the OTP check gets the registration reply.
            AServiceClass.otp_verification_Service = "http://127.0.0.1:" + service.getAddress().getPort() + "/Post_Otpusers.php";
            assertEquals(Buy_a_Package.class.getName(), submit(screen, "4321").getComponent().getClassName());
            assertTrue(ShadowToast.showedToast("Registeration Suceessfully!"));
            assertEquals("7", login.getString("user_id", ""));
            assertEquals("4321", login.getString("user_otp", ""));
        } finally {
            // stop(0) shuts the server down without waiting for exchanges in progress.
            service.stop(0);
        }
    }

    @Test
    public void resendStoresTheNewOtp() throws Exception {
        OtpActivity screen = otpScreen();
        screen.findViewById(R.id.resend_opt_tv).performClick();
        // Resending shows a dialog; waiting until it is gone ensures the stored OTP is the resent
        // one before it is submitted.
        Host.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Buy_a_Package.class.getName(),
                submit(screen, login.getString("user_otp", "")).getComponent().getClassName());
    }

    @Test
    public void otpBackOpensLogin() throws Exception {
        otpScreen().onBackPressed();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void registrationRefusesBlankAndInvalidNumbersAndOpensTheOtpScreen() throws Exception {
        RegistrationActivity screen = Host.launch(new Intent(app, RegistrationActivity.class));
        EditText number = screen.findViewById(R.id.mob_et);
        screen.findViewById(R.id.login_btn).performClick();
        assertEquals("Field can't be blank!", error(number));
        // Letters are refused with the same length message as a short number.
        number.setText("abcdefghij");
        screen.findViewById(R.id.login_btn).performClick();
        assertEquals("Field can be  maximum 10 digits", error(number));
        number.setText(NUMBER);
        screen.findViewById(R.id.login_btn).performClick();
        Intent otp = Host.nextStarted();
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        // The OTP screen receives the typed number as the mobile_no extra.
        assertEquals(NUMBER, otp.getStringExtra("mobile_no"));
    }

    /** Starts the app with the store page telling this version; how many notices the dashboard posts. */
    private int updateNoticesWhenTheStoreTells(String version) throws Exception {
        // The page carries the version in a softwareVersion element, padded with spaces on both
        // sides.
        HttpServer store = serve("<div itemprop=\"softwareVersion\"> " + version + " </div>");
        try {
            GooglePlayStoreAppVersionNameLoader.storeUrl = "http://127.0.0.1:" + store.getAddress().getPort() + "/";
            // A stored user id makes the launcher screen go on to the dashboard instead of login.
            login.edit().putString("user_id", "1").commit();
            Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            DashboardActivity dashboard = Host.launch(Host.nextStarted());
            // The dashboard's own next start is taken and dropped, leaving only the notifications
            // to count.
            Host.nextStarted();
            return shadowOf(dashboard.getSystemService(NotificationManager.class)).getAllNotifications().size();
        } finally {
            store.stop(0);
        }
    }

    @Test
    public void dashboardTellsOfANewerVersionInTheStoreOnly() throws Exception {
        // A store version of 1.0 must post no notice and 2.0 exactly one.
        assertEquals(0, updateNoticesWhenTheStoreTells("1.0"));
        assertEquals(1, updateNoticesWhenTheStoreTells("2.0"));
    }
}
