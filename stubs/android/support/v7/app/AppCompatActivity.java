// Stand-in for the support library's AppCompatActivity (appcompat-v7 is served on no registry
// reached here): the app's screens only need a plain framework Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike appcompat, any theme works.
 */
public class AppCompatActivity extends Activity {
}
