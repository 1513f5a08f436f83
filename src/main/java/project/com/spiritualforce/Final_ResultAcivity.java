/*
 * Shows the final result screen and routes the user onward: continue opens Game_Activity, while
 * the home and account icons open the dashboard and the profile. The logout row asks for
 * confirmation, checks connectivity, and then posts the stored user id to the logout web service
 * through Volley. On a "Logout Successfully" reply it clears the login preferences and opens
 * SpalshActivity; other replies and Volley errors show snackbars. HedderFunction wires the side
 * menu from the same content view.
 */
package project.com.spiritualforce;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import project.com.spiritualforce.Sentance_2.Game_Activity;
import project.com.spiritualforce.WebServices.AServiceClass;

public class Final_ResultAcivity extends AppCompatActivity {
    private TextView title_tv;
    private Button contenou_btn;
    /**
     * Kept as a field because the logout response handler clears this preference file.
     */
    private SharedPreferences login_preference;
    private String user_id;
    /**
     * Used both for the check before logout and by every retry snackbar, which receives it.
     */
    private ConnectivityManager cm;
    private LinearLayout logout_ll;
    private ImageView home_img, accont_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final__result_acivity);

        title_tv = (TextView) findViewById(R.id.title_tv);
        contenou_btn = (Button) findViewById(R.id.contenou_btn);
        logout_ll = (LinearLayout) findViewById(R.id.logout_ll);
        home_img = (ImageView) findViewById(R.id.home_img);
        accont_img = (ImageView) findViewById(R.id.accont_img);
        cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        title_tv.setText("Final Result");
        // An empty user_id means no stored login and is sent to the server as is.
        login_preference = getApplicationContext().getSharedPreferences("login_preference", MODE_PRIVATE);
        user_id = login_preference.getString("user_id", "");

        contenou_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Game_Activity without finishing this screen, so this screen stays on the
                // back stack.
                Intent i = new Intent(getApplicationContext(), Game_Activity.class);
                startActivity(i);
            }
        });
        accont_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent accont = new Intent(getApplicationContext(), My_Profile_Activity.class);
                startActivity(accont);
            }
        });
        home_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent(getApplicationContext(), DashboardActivity.class);
                startActivity(home);
            }
        });
        logout_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder Builder = new AlertDialog.Builder(Final_ResultAcivity.this)
                        .setTitle("Logout")
                        .setMessage("Are you sure want to Logout")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // getActiveNetworkInfo returns null when no network is active, so
                                // the null test must come first to keep the later isAvailable and
                                // isConnected calls from throwing.
                                if (cm.getActiveNetworkInfo() == null ||
                                        !cm.getActiveNetworkInfo().isAvailable() ||
                                        !cm.getActiveNetworkInfo().isConnected()) {

                                    // When offline no request is sent; the snackbar receives cm
                                    // and the content view.
                                    AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "No Internet Connection");

                                } else {
                                    logout_deleteToken();
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes the dialog without touching the login data.
                                dialog.cancel();
                            }
                        });
                Builder.create().show();
            }
        });

        // initializeSlider must run before getSlidingMenu, because getSlidingMenu uses the drawer
        // views that initializeSlider looks up.
        HedderFunction hf = new HedderFunction();
        hf.initializeSlider(findViewById(android.R.id.content), getApplicationContext());
        Activity activity = this;
        hf.getSlidingMenu(activity);
    }

    /**
     * Builds the body {"LSS":{"id":user_id}} and shows a non-cancelable progress dialog. Both
     * Volley listeners dismiss that dialog, so it stays up until the request either answers or
     * fails.
     */
    private void logout_deleteToken() {

        JSONObject userObject = new JSONObject();
        final JSONObject main = new JSONObject();
        try {
            userObject.put("id", user_id);
            main.put("LSS", userObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();
        // POSTs main to AServiceClass.logout_webservice; the listeners run on the main thread,
        // where Volley delivers its results.
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, AServiceClass.logout_webservice, main, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects the reply to have the shape LSS.STATUS.MESSAGE, and branches on an
                    // exact string match of MESSAGE.
                    JSONObject or = response.getJSONObject("LSS");
                    JSONObject stat = or.getJSONObject("STATUS");
                    String message = stat.getString("MESSAGE");
                    if (message.equals("Logout Successfully")) {
                        // clear() removes every key in login_preference, including the name, image
                        // and user_id that HedderFunction reads; commit writes the change
                        // synchronously.
                        login_preference.edit().clear().commit();
                        AServiceClass.getToast(getApplicationContext(), "Logout Successfully");
                        // No intent flags are set, so earlier screens remain on the back stack
                        // under the splash screen.
                        Intent sr = new Intent(getApplicationContext(), SpalshActivity.class);
                        startActivity(sr);
                    } else if (message.equals("User_id blank")) {
                        AServiceClass.getSnackbar(Final_ResultAcivity.this, findViewById(android.R.id.content), "User_id blank");
                    } else {
                        AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "Something went Wrong!");
                    }
                } catch (JSONException e) {
                    // A missing key only logs the exception, and no message is shown; the dismiss
                    // below still runs because it sits after the catch.
                    e.printStackTrace();
                }
                pd.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The first matching instanceof branch picks the message. An error type that
                // matches no branch shows nothing, but the dialog is still dismissed.
                if (error instanceof NetworkError) {
                    AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "Network Error!");
                } else if (error instanceof ServerError) {
                    AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "Server Error!");
                } else if (error instanceof AuthFailureError) {
                    AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "Authentication Error!");
                } else if (error instanceof ParseError) {
                    AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "Parse Error!");
                } else if (error instanceof NoConnectionError) {
                    AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "No Internet Connection!");
                } else if (error instanceof TimeoutError) {
                    AServiceClass.getSnackbar_with_RetryButton(Final_ResultAcivity.this, cm, findViewById(android.R.id.content), "Timeout Error!");
                }
                pd.dismiss();
            }
        });
        // Sets a 400000 ms (400 second) initial timeout, with Volley's default retry count and
        // backoff multiplier.
        jor.setRetryPolicy(new DefaultRetryPolicy(400000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue rq = AServiceClass.getRequestQueue(this);
        rq.add(jor);
    }
}
