/*
 * Runs the one-time-password screen. It shows the saved mobile number, lets the user ask for a new
 * code or submit the typed one, and picks the next screen from the server's reply. Submitting
 * posts the code to the verification service. A login reply leads into post_package, which opens
 * either Buy_a_Package with package extras or DashboardActivity. A registration reply saves the
 * returned details and opens Buy_a_Package directly. Resending posts the number and overwrites the
 * saved id, number and code. Each request wraps its body under an LSS key, reads
 * LSS.STATUS.MESSAGE from the reply and blocks the screen with a progress dialog until a listener
 * closes it.
 */
package project.com.spiritualforce;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

import project.com.spiritualforce.WebServices.AServiceClass;

public class OtpActivity extends AppCompatActivity {
    private int backpress;
    /**
     * Private preference file named login_preference. onCreate reads the keys user_id, user_mob
     * and user_otp from it, and a registration or resend reply writes them again.
     */
    private SharedPreferences login_preference;
    private SharedPreferences.Editor login_editor;
    private SharedPreferences package_preference;
    private SharedPreferences.Editor package_editor;
    /**
     * otp and mobile_no are loaded from preferences in onCreate, and mob_no and otp_new take the
     * values a resend returns. Verification and resend both send mobile_no, and a resend never
     * writes back into it, so a changed number only reaches the requests after the activity is
     * created again.
     */
    private String otp, mobile_no, mob_no, otp_new;
    private EditText otp_et;
    private String mobileno;
    private String mobilemo;
    private String otp_no;
    private String email_no;
    private String id;
    /**
     * Firebase token read once in onCreate and sent with every verification request.
     */
    private String token_id;
    private TextView resend_opt_tv;
    private TextView mob_tv;

    private String user_id;
    private Button sub_btn;
    /**
     * Filled only from a "Package Details" reply in post_package; the id, title and price are then
     * passed to Buy_a_Package as extras.
     */
    private String package_id;
    private String package_title;
    private String package_duration;
    private String package_price;
    /**
     * Checked before each request for an active, connected network, and handed to the retry
     * snackbar so it can check again.
     */
    private ConnectivityManager cm;

    /**
     * Binds the views, loads the saved login values and sets up the two click handlers. No request
     * is sent until the user taps resend or submit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        sub_btn = (Button) findViewById(R.id.sub_btn);
        mob_tv = (TextView) findViewById(R.id.mob_tv);
        resend_opt_tv = (TextView) findViewById(R.id.resend_opt_tv);
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        otp_et = (EditText) findViewById(R.id.otp_et);

        // The topic subscription is requested on every creation. The token is read synchronously
        // and is null if Firebase has not produced one yet; putting a null value into a JSONObject
        // removes the key, so the verification body then has no token field.
        FirebaseMessaging.getInstance().subscribeToTopic("test");
        token_id = FirebaseInstanceId.getInstance().getToken();

        login_preference = getApplicationContext().getSharedPreferences("login_preference", Context.MODE_PRIVATE);
        user_id = login_preference.getString("user_id", "");
        // The saved code is only loaded here and is never compared with the input; the server
        // decides whether the typed code matches.
        otp = login_preference.getString("user_otp", "");
        mobile_no = login_preference.getString("user_mob", "");


        otp_et.setText("");
        // The number is shown after a fixed "+ 91 " prefix; the prefix is display only and is not
        // part of what the requests send.
        mob_tv.setText("+ 91 " + mobile_no);
        resend_opt_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the field before asking for a new code, so an old code left in it is not
                // submitted against the new one.
                otp_et.setText("");
                // getActiveNetworkInfo returns null when no network is active, so the null test
                // must come first. Without a connection, only a snackbar with a retry button
                // appears and no request is made.
                if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() &&
                        cm.getActiveNetworkInfo().isConnected()) {
                    postResendOtp(mobile_no);
                } else {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "No Internet Connection");
                }
            }
        });

        sub_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty string is rejected. Input made of spaces passes this check
                // and is sent to the server as typed.
                if (otp_et.getText().toString().equals("")) {
                    otp_et.setError("Field can't be blank");
                    otp_et.requestFocus();
                } else {
                    if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() &&
                            cm.getActiveNetworkInfo().isConnected()) {
                        OtpVerificationWebService(mobile_no);
                    } else {
                        AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "No Internet Connection");
                    }
                }
            }
        });
    }

    /**
     * Posts {"LSS":{"mobileno","otp","token"}} to the verification service and branches on the
     * reply message. The number comes from the mobile_no field loaded in onCreate, and the otp is
     * the current text of the input.
     */
    private void OtpVerificationWebService(String str_mobileno) {
        JSONObject jo = new JSONObject();
        JSONObject ja = new JSONObject();
        try {
            ja.put("mobileno", mobile_no);
            ja.put("otp", otp_et.getText().toString());
            ja.put("token", token_id);
            jo.put("LSS", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog cannot be cancelled, so the screen stays blocked until the success or error
        // listener dismisses it.
        final ProgressDialog pd = new ProgressDialog(OtpActivity.this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AServiceClass.otp_verification_Service, jo,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject LSS = response.getJSONObject("LSS");
                            JSONObject STATUS = LSS.getJSONObject("STATUS");
                            final String message = STATUS.getString("MESSAGE");
                            // The first two messages are matched exactly, case and spelling
                            // included, as the server sends them; the later ones ignore case. A
                            // message not listed here matches no branch, so the user sees nothing
                            // beyond the dialog closing.
                            if (message.equals("login sucessfully")) {
                                if (LSS.has("DETAILS")) {
                                    JSONObject DETAILS = LSS.getJSONObject("DETAILS");
                                    // In the login branch the returned ID and number go only into
                                    // fields and are not saved, and the OTP is read and dropped.
                                    // If any of the three keys is missing, getString throws, and
                                    // the toast and post_package are skipped.
                                    id = DETAILS.getString("ID");
                                    mobilemo = DETAILS.getString("MOBILENO");
                                    DETAILS.getString("OTP");
                                }
                                AServiceClass.getToast(getApplicationContext(), "login sucessfully");
                                // Runs only after a login reply. post_package sends the user_id
                                // loaded in onCreate as customerid, not the ID just read from
                                // DETAILS.
                                post_package();
                            } else if (message.equals("Registeration Suceessfully")) {
                                if (LSS.has("DETAILS")) {
                                    JSONObject DETAILS = LSS.getJSONObject("DETAILS");
                                    id = DETAILS.getString("ID");
                                    mobileno = DETAILS.getString("MOBILENO");
                                    otp = DETAILS.getString("OTP");
                                    AServiceClass.getToast(getApplicationContext(), "Registeration Suceessfully!");
                                    // Registration opens Buy_a_Package without the Type and
                                    // package extras that post_package sets. The preferences are
                                    // written just after startActivity, and commit writes them
                                    // synchronously before this callback returns.
                                    Intent intent = new Intent(getApplicationContext(), Buy_a_Package.class);
                                    startActivity(intent);

                                    login_preference = getSharedPreferences("login_preference", Context.MODE_PRIVATE);
                                    login_editor = login_preference.edit();
                                    login_editor.putString("user_id", id);
                                    login_editor.putString("user_mob", mobileno);
                                    login_editor.putString("user_otp", otp);
                                    login_editor.commit();
                                }
                            } else if (message.equals("mobileno blank")) {
                                // Validation replies use a plain snackbar with no retry button,
                                // unlike the network errors handled in the error listener below.
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), "mobileno blank");
                            } else if (message.equalsIgnoreCase("otp blank")) {
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), "otp blank");
                            } else if (message.equalsIgnoreCase("Otp Not Match")) {
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), " Otp Not Match!");
                            } else if (message.equalsIgnoreCase("token blank")) {
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), "token blanky");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Dismissal sits after the try/catch, so the dialog still closes when the
                        // reply lacks LSS, STATUS or MESSAGE.
                        pd.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each listed Volley error type shows a snackbar with a retry button and its own
                // text. An error of any other type shows nothing, but the dialog is still
                // dismissed below.
                if (error instanceof NetworkError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Network Error!");
                } else if (error instanceof ServerError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Server Error!");
                } else if (error instanceof AuthFailureError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Authentication Error!");
                } else if (error instanceof ParseError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Parse Error!");
                } else if (error instanceof NoConnectionError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "No Internet Connection!");
                } else if (error instanceof TimeoutError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Timeout Error!");
                }
                pd.dismiss();
            }
        });
        // Volley waits up to 400000 ms, which is 400 seconds, for the first attempt, with its
        // default retry count and backoff multiplier. A slow server can therefore keep the
        // blocking dialog up for minutes.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(400000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue comes from AServiceClass, so verification, resend and package requests all go
        // through the same shared queue.
        AServiceClass.getRequestQueue(this).add(jsonObjectRequest);
    }
    //--------------------------------------- Post Resend OTP -----------------------------------------

    private void postResendOtp(final String mobile_no) {

        // The mobile_no parameter hides the field of the same name; the click handler passes the
        // field's value in, and the body carries it as LSS.mobileno.
        JSONObject jo = new JSONObject();
        JSONObject ja = new JSONObject();
        try {
            ja.put("mobileno", mobile_no);
            jo.put("LSS", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ProgressDialog pd = new ProgressDialog(OtpActivity.this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AServiceClass.resend_otp_Service, jo,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONObject LSS_object = response.getJSONObject("LSS");
                            JSONObject STATUS_object;
                            STATUS_object = LSS_object.getJSONObject("STATUS");
                            String message = STATUS_object.getString("MESSAGE");

                            // Only a matching message that also has DETAILS changes anything. The
                            // new ID, number and code then replace the saved values under the same
                            // keys onCreate reads, so the next creation of the screen shows the
                            // returned number. Apart from the dialog closing, success shows
                            // nothing to the user.
                            if (message.equals("Resend Otp Sucessfully")) {

                                if (LSS_object.has("DETAILS")) {
                                    JSONObject DETAILS_Object = LSS_object.getJSONObject("DETAILS");
                                    id = DETAILS_Object.getString("ID");
                                    mob_no = DETAILS_Object.getString("MOBILENO");
                                    otp_new = DETAILS_Object.getString("OTP");

                                    login_preference = getSharedPreferences("login_preference", Context.MODE_PRIVATE);
                                    login_editor = login_preference.edit();
                                    login_editor.putString("user_id", id);
                                    login_editor.putString("user_mob", mob_no);
                                    login_editor.putString("user_otp", otp_new);
                                    login_editor.apply();
                                    login_editor.commit();
                                    // Cleared again once the reply arrives, so the user types the
                                    // newly sent code into an empty field.
                                    otp_et.setText("");
                                }

                            } else if (message.equals("Number Already Verify No Send Otp")) {
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), "Number Already Verify No Send Otp");
                            } else if (message.equals("mobileno blank")) {
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content),
                                        "Mobile Number is Blank!");
                            } else if (message.equals("Mobile Number Not Exist")) {
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content),
                                        "Mobile Number Not Exist!");
                            } else {
                                // Unlike verification, any unrecognised message here shows a
                                // generic snackbar instead of nothing.
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content),
                                        "Something went wrong. Please try again.");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs whether or not the JSON parse above threw, so the blocking dialog
                        // never stays open after a reply.
                        pd.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NetworkError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Network Error!");
                } else if (error instanceof ServerError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Server Error!");
                } else if (error instanceof AuthFailureError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Authentication Error!");
                } else if (error instanceof ParseError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Parse Error!");
                } else if (error instanceof NoConnectionError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "No Internet Connection!");
                } else if (error instanceof TimeoutError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content),
                            "Timeout Error!");
                }
                // The error path closes the dialog too, whatever type of error arrived.
                pd.dismiss();
            }
        });
        // Same policy as verification: a 400-second first attempt with Volley's default retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(400000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AServiceClass.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Asks the package service what the customer has bought, with user_id from onCreate as
     * customerid, and the reply chooses the next screen. Reached only from a "login sucessfully"
     * verification reply.
     */
    private void post_package() {
        JSONObject jo = new JSONObject();
        JSONObject ja = new JSONObject();
        try {
            ja.put("customerid", user_id);
            jo.put("LSS", ja);
            // Logs the full request body, customer id included, under the otpverify tag, and the
            // reply is logged under the same tag.
            Log.d("otpverify", jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ProgressDialog pd = new ProgressDialog(OtpActivity.this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AServiceClass.view_package, jo,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("otpverify", response.toString());
                        try {
                            JSONObject LSS = response.getJSONObject("LSS");
                            JSONObject STATUS = LSS.getJSONObject("STATUS");
                            String message = STATUS.getString("MESSAGE");

                            // "Package Details" with DETAILS opens Buy_a_Package with Type set to
                            // "OPT" plus the package id, title and price. If DETAILS is missing,
                            // nothing happens beyond the dialog closing. A missing key inside
                            // DETAILS throws before startActivity, so no screen opens.
                            if (message.equals("Package Details")) {
                                if (LSS.has("DETAILS")) {
                                    JSONObject DETAILS = LSS.getJSONObject("DETAILS");
                                    package_id = DETAILS.getString("PackageId");
                                    package_title = DETAILS.getString("PackageTitle");
                                    package_duration = DETAILS.getString("Duration");
                                    package_price = DETAILS.getString("Price");
                                    Intent intent = new Intent(getApplicationContext(), Buy_a_Package.class);
                                    intent.putExtra("Type", "OPT");
                                    intent.putExtra("package_id", package_id);
                                    intent.putExtra("title", package_title);
                                    intent.putExtra("price", package_price);
                                    startActivity(intent);
                                }
                            } else if (message.equals("Already Purchased")) {
                                // An existing purchase opens the dashboard. The snackbar is
                                // attached to this activity's content view, which the new screen
                                // is opened over.
                                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                                startActivity(intent);
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), "Already Purchased!");
                            } else if (message.equals("customerid blank")) {
                                // Both this and the generic failure branch leave the user on the
                                // OTP screen. The entered code is kept, so tapping submit runs
                                // verification and this request again.
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), "customerid blank!");
                            } else {
                                AServiceClass.getSnackbar(OtpActivity.this, findViewById(android.R.id.content), "Something went wrong. Please try again.");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        pd.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NetworkError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "Network Error!");
                } else if (error instanceof ServerError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "Server Error!");
                } else if (error instanceof AuthFailureError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "Authentication Error!");
                } else if (error instanceof ParseError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "Parse Error!");
                } else if (error instanceof NoConnectionError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "No Internet Connection!");
                } else if (error instanceof TimeoutError) {
                    AServiceClass.getSnackbar_with_RetryButton(OtpActivity.this, cm, findViewById(android.R.id.content), "Timeout Error!");
                }
                pd.dismiss();
            }
        });
        // Same retry policy as the other two requests.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(400000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AServiceClass.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * super is not called, so the default finish never happens. Back opens LoginActivity over this
     * screen instead, and this activity stays in the back stack.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        return;

    }
}
