/*
 * Shows the notification screen layout; the activity does nothing beyond inflating it on creation.
 */
package project.com.spiritualforce;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Notification_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_);
    }
}
