/*
 * Robolectric tests of where the splash screen leads and of the dashboard's drawer, each run after
 * Host.setUp. firstScreen launches the launcher intent and returns the class name of the next
 * activity that Host reports started. That should be LoginActivity when no user_id is stored in
 * the login_preference preferences, and DashboardActivity when one is.
 */
package project.com.spiritualforce;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    private String firstScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return Host.nextStarted().getComponent().getClassName();
    }

    @Test
    public void withoutStoredUserTheSplashOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), firstScreen());
    }

    @Test
    public void withStoredUserTheSplashOpensDashboard() throws Exception {
        // commit writes synchronously, so the splash finds the id when it is launched next; mode 0
        // is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("login_preference", 0).edit()
                .putString("user_id", "7").commit();
        assertEquals(DashboardActivity.class.getName(), firstScreen());
    }

    @Test
    public void dashboardDrawerOpensAndCloses() throws Exception {
        DashboardActivity dashboard = Host.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // The drawer pane is taken to be home_ll's parent; it starts GONE, slider_linear shows it
        // and cancle_img hides it again.
        View pane = (View) dashboard.findViewById(R.id.home_ll).getParent();
        assertEquals(View.GONE, pane.getVisibility());
        dashboard.findViewById(R.id.slider_linear).performClick();
        assertEquals(View.VISIBLE, pane.getVisibility());
        dashboard.findViewById(R.id.cancle_img).performClick();
        assertEquals(View.GONE, pane.getVisibility());
    }
}
