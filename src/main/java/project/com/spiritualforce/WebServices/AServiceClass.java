/*
 * Shared helpers for network screens: endpoint URLs built from main_URL, one Volley request queue,
 * red snackbars, a styled toast, and post(), which ties them together. A caller passes its
 * activity, a ConnectivityManager, a URL and a JSON body. post() then shows a blocking progress
 * dialog, queues a JSON POST, and gives a successful reply to the caller's listener. On a
 * recognised failure it shows a red snackbar whose RETRY button relaunches the activity. Both
 * snackbar helpers write to one static field, so only the latest snackbar is kept there.
 */
package project.com.spiritualforce.WebServices;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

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
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import project.com.spiritualforce.R;

public class AServiceClass {

    /**
     * Every endpoint below is built by concatenation once, when the class loads, so changing
     * main_URL later does not change them.
     */
    public static String main_URL = "https://services.example/spiritual/webservice/";
    public static String login_webservice =  main_URL+"Post_LoginUsers.php";
    public static String otp_verification_Service =  main_URL+"Post_Otpusers.php ";
    public static String logout_webservice =  main_URL+ "Post_Logoutusers.php";
    public static String resend_otp_Service =  main_URL+ "Post_Resendotp.php";
    public static String edit_profile_Service =  main_URL+ "Post_Profile.php";
    public static String view_package =  main_URL+ "Post_Package.php";
    public  static  String buy_package=   main_URL+ "Post_BuyPackage.php";
    public  static  String buy_package1=   main_URL+ "Post_PurchasePackage.php";
    static Snackbar snackbar;
    /**
     * Created lazily on the first call and then reused for every request in the process.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized, so two threads calling at the same moment cannot each create a queue.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context keeps this long-lived queue from holding on to an Activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static void getSnackbar_with_RetryButton(final Activity context, final ConnectivityManager cm, final View view, final String message){
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses only when a connection is active and connected. The activity
                        // is restarted below in either case.
                        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable( ) && cm.getActiveNetworkInfo().isConnected( )) {
                            snackbar.dismiss();
                        }
                        // Finishing and starting the same intent relaunches the screen from
                        // onCreate with its original extras.
                        context.finish();
                        context.startActivity(context.getIntent());
                    }
                });

        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white));
        View snackbarView = snackbar.getView( );
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
        snackbar.show();
    }
    public static void getSnackbar(final Activity context, final View view, final String message){
        // Same red styling as the retry variant, but the snackbar has no action.
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white));
        View snackbarView = snackbar.getView( );
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
        snackbar.show();
    }
    /**
     * Shows a short toast with 50 by 20 pixels of padding and the toast_rect_curve_green drawable
     * as its background.
     */
    public static void getToast( Context context,String message ){
        Toast toast = Toast.makeText( context, message, Toast.LENGTH_SHORT );

        View view = toast.getView( );
        view.setPadding( 50,20,50,20 );
        view.setBackgroundResource( R.drawable.toast_rect_curve_green );
        toast.show( );

    }

    /**
     * Posts the body with a progress dialog up until the reply, and shows a retry snackbar for a
     * failed request, as the screens do.
     */
    public static void post(final Activity context, final ConnectivityManager cm, String url, JSONObject body,
                            final Response.Listener<JSONObject> listener) {
        // Not cancelable, so the user cannot close it; it is dismissed only in one of the two
        // listeners below.
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The caller's listener runs first, on the main thread where Volley delivers
                // replies, and the dialog is dismissed after it.
                listener.onResponse(response);
                pd.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error types not matched below show no message, but the dialog is still dismissed
                // after the chain.
                if (error instanceof NetworkError) {
                    AServiceClass.getSnackbar_with_RetryButton(context, cm, context.findViewById(android.R.id.content), "Network Error!");
                } else if (error instanceof ServerError) {
                    AServiceClass.getSnackbar_with_RetryButton(context, cm, context.findViewById(android.R.id.content), "Server Error!");
                } else if (error instanceof AuthFailureError) {
                    AServiceClass.getSnackbar_with_RetryButton(context, cm, context.findViewById(android.R.id.content), "Authentication Error!");
                } else if (error instanceof ParseError) {
                    AServiceClass.getSnackbar_with_RetryButton(context, cm, context.findViewById(android.R.id.content), "Parse Error!");
                } else if (error instanceof NoConnectionError) {
                    AServiceClass.getSnackbar_with_RetryButton(context, cm, context.findViewById(android.R.id.content), "No Internet Connection!");
                } else if (error instanceof TimeoutError) {
                    AServiceClass.getSnackbar_with_RetryButton(context, cm, context.findViewById(android.R.id.content), "Timeout Error!");
                }
                pd.dismiss();
            }
        });
        // 400000 ms gives each attempt a 400-second timeout. Volley's default retry count and
        // backoff multiplier apply, and the backoff makes the timeout longer on each retry.
        request.setRetryPolicy(new DefaultRetryPolicy(400000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // All calls add to the one shared queue, so requests from every screen share its worker
        // threads.
        getRequestQueue(context).add(request);
    }
}
