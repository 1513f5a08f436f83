/*
 * Reads the saved user id, starts a version lookup, and then picks the next screen on a background
 * thread. The thread waits for the lookup result, stores it in the static newVersion, and pauses
 * half a second. It then opens LoginActivity when no user id is stored and DashboardActivity
 * otherwise.
 */
package project.com.spiritualforce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import java.util.concurrent.ExecutionException;

public class SpalshActivity extends AppCompatActivity {
    private WebView web;
private String user_id;
    /**
     * Static, so the looked-up value outlives this activity. It is assigned from the background
     * thread below.
     */
    public static String newVersion ;
    private SharedPreferences login_preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        login_preference=getSharedPreferences("login_preference", Context.MODE_PRIVATE);
        // The empty default stands for "no logged-in user", and the thread tests for it to choose
        // the next screen.
        user_id=login_preference.getString("user_id","");

        final GooglePlayStoreAppVersionNameLoader asynTask = new GooglePlayStoreAppVersionNameLoader( );
        asynTask.execute();

        // Waiting for the lookup result here keeps the main thread free.
        Thread thread=new Thread(){
            @Override
            public void run() {
                super.run( );
                try {
                    // get() blocks this background thread until the task finishes; if it throws,
                    // newVersion keeps its previous value, which is null on a fresh start.
                    newVersion = asynTask.get();
                } catch (InterruptedException e) {
                    e.printStackTrace( );
                } catch (ExecutionException e) {
                    e.printStackTrace( );
                }
                try {
                    sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace( );
                } finally {
                    // Placed in finally, so the next screen still opens if the sleep is
                    // interrupted.
                    if (user_id.equals("")){
                        Intent log=new Intent(SpalshActivity.this,LoginActivity.class);
                        startActivity(log);
                    }else {
                        Intent log=new Intent(SpalshActivity.this,DashboardActivity.class);
                        startActivity(log);
                    }


                }

            }
        };thread.start();

    }
}
