// Stand-in for rampo's UpdateChecker (served on no registry reached here; the real one reads the
// app store). The caller has already found the newer version, so start() just tells the user the
// given texts in a notification.
package com.rampo.updatechecker;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.rampo.updatechecker.notice.Notice;

public class UpdateChecker {
    private static UpdateChecker current;

    private final Activity activity;
    private String dialogText, foundText;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
        current = this;
    }

    public void showDialog(String text) {
        dialogText = text;
    }

    public void foundUpdateAndShowIt(String text) {
        foundText = text;
    }

    /**
     * Ignored. start() always notifies, unlike the library.
     */
    public static void setNotice(Notice notice) {
    }

    public static void start() {
        NotificationManager manager = current.activity.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("update", "Updates", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(1, new Notification.Builder(current.activity, "update")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(current.foundText)
                .setContentText(current.dialogText)
                .build());
    }
}
