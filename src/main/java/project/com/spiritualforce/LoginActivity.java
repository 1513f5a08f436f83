/*
 * Signs a user in by mobile number. The button handler checks the typed number and the network,
 * then postLoginUser sends the number as JSON to the login web service through a Volley queue
 * obtained from AServiceClass. The status message in the response picks the next step. The OTP
 * paths store the returned id, number and OTP in the login_preference file and open OtpActivity. A
 * modal progress dialog covers the screen from sending until either listener runs, and back must
 * be pressed twice to close the app.
 */
package project.com.spiritualforce;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import project.com.spiritualforce.WebServices.AServiceClass;

public class LoginActivity extends AppCompatActivity {

    private Button login;
    private EditText mob_no;

    private SharedPreferences register_preference, login_preference;
    private SharedPreferences.Editor register_editor, login_editor;

    /**
     * Filled from the DETAILS of a login response and kept across later responses; the "Otp Not
     * Verify" branch saves whatever id an earlier response left here.
     */
    private String id, mobileno, otp, token_id;

    /**
     * Queried before each send and also handed to every retry snackbar.
     */
    private ConnectivityManager cm;
    private ImageView logo_img;
    private TextView signup_tv;

    //    ----------------------------------- ON CREATE METHOD --------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        login = (Button) findViewById(R.id.login_btn);
        mob_no = (EditText) findViewById(R.id.mob_et);
        cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: blank input, then isValidPhone, then connectivity. A
                // request is sent only for a non-blank number that passes the format check while a
                // network is connected.
                if (mob_no.getText().toString().equals("")) {
                    mob_no.setError("Field can't be blank!");
                    mob_no.requestFocus();
                } else if (!isValidPhone(mob_no.getText().toString())) {
                    mob_no.setError("Field can be  maximum 10 digits");
                    mob_no.requestFocus();
                } else if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() &&
                        cm.getActiveNetworkInfo().isConnected()) {
                    postLoginUser();
                } else {
                    // A missing active network, or one that is not available or not connected,
                    // shows a snackbar with a retry action instead of sending.
                    AServiceClass.getSnackbar_with_RetryButton(LoginActivity.this, cm,
                            findViewById(android.R.id.content), "No Internet Connection");
                }
            }
        });

    }
//    ------------------------------------ ON CREATE METHOD -------------------------------------

//    ------------------------------------ IS VALID PHONE --------------------------------------
    private boolean isValidPhone(String number) {
        // Pattern.matches must match the whole string, so only input made entirely of letters is
        // rejected here. For example, "abcdefghij" fails, while "12345abcde" goes on to the length
        // check.
        if (Pattern.matches("[a-zA-Z]+", number)) {
            return false;
        } else if (number.length() < 10 || number.length() > 13) {
            return false;
        }
        // Reached for any string of 10 to 13 characters, inclusive, that is not all letters; 9 or
        // 14 characters return false above.
        return true;
    }
//    ------------------------------------ IS VALID PHONE --------------------------------------

//    ---------------------------------- POST LOGIN USER ----------------------------------------
    private void postLoginUser() {
        // The body nests the typed number under an LSS object, {"LSS":{"mobileno":...}}, the same
        // wrapper read back from the response.
        JSONObject jsonObject = new JSONObject();
        final JSONObject child = new JSONObject();

        try {
            child.put("mobileno", mob_no.getText().toString());
            jsonObject.put("LSS", child);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // It is not cancelable, so the user cannot send again until one of the listeners dismisses
        // it.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...!");
        pd.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                AServiceClass.login_webservice,
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response carries the OTP, so its body is not logged
                Log.d("TAG", "Login response received");
                try {
                    // In the expected shape, LSS.STATUS.MESSAGE selects the branch and LSS.DETAILS
                    // carries ID, MOBILENO and OTP. A missing key throws JSONException, which
                    // skips the rest of the branch but still reaches pd.dismiss below.
                    JSONObject jsonObject = response.getJSONObject("LSS");

                    String message = jsonObject.getJSONObject("STATUS").getString("MESSAGE");

                    // In this branch OtpActivity opens and values are stored only when DETAILS is
                    // present; without DETAILS the dialog closes and the screen stays as it is.
                    if (message.equals("Registeration Suceessfully")) {
                        if (jsonObject.has("DETAILS")) {
                            JSONObject newObj = jsonObject.getJSONObject("DETAILS");
                            String userId = newObj.getString("ID");
                            mobileno = newObj.getString("MOBILENO");
                            otp = newObj.getString("OTP");

                            Intent intent = new Intent(getApplicationContext(), OtpActivity.class);
                            startActivity(intent);

                            login_preference = getSharedPreferences("login_preference", MODE_PRIVATE);
                            login_editor = login_preference.edit();
                            login_editor.putString("user_id", userId);
                            login_editor.putString("user_mob", mobileno);
                            login_editor.putString("user_otp", otp);
                            // commit writes synchronously, so the three values are saved by the
                            // time this callback returns.
                            login_editor.commit();
                        }

                    } else if (message.equals("otp send")) {
                        if (jsonObject.has("DETAILS")) {
                            JSONObject newObj = jsonObject.getJSONObject("DETAILS");

                            id = newObj.getString("ID");
                            mobileno = newObj.getString("MOBILENO");
                            otp = newObj.getString("OTP");

                        }

                        // Unlike the branch above, this one opens OtpActivity and writes the
                        // preferences even without DETAILS. In that case the fields keep values
                        // from an earlier response or stay null.
                        Intent intent = new Intent(getApplicationContext(), OtpActivity.class);
                        startActivity(intent);

                        login_preference = getSharedPreferences("login_preference", MODE_PRIVATE);
                        login_editor = login_preference.edit();
                        login_editor.putString("user_id", id);
                        login_editor.putString("user_mob", mobileno);
                        login_editor.putString("user_otp", otp);
                        login_editor.commit();

                    } else if (message.equals("Otp Not Verify")) {
                        if (jsonObject.has("DETAILS")) {
                            JSONObject newObj = jsonObject.getJSONObject("DETAILS");

                            // Only the OTP is refreshed here, so the id saved below is whatever an
                            // earlier response put in the field.
                            otp = newObj.getString("OTP");

                        }

                        Intent intent = new Intent(getApplicationContext(), OtpActivity.class);


                        // The mobile number comes from the text box, and the preferences are saved
                        // before OtpActivity starts; a snackbar then shows on this screen.
                        login_preference = getSharedPreferences("login_preference", MODE_PRIVATE);
                        login_editor = login_preference.edit();
                        login_editor.putString("user_id", id);
                        login_editor.putString("user_mob", mob_no.getText().toString());
                        login_editor.putString("user_otp", otp);
                        login_editor.commit();

                        startActivity(intent);
                        AServiceClass.getSnackbar(LoginActivity.this, findViewById(android.R.id.content), "Verify OTP!");

                    } else if (message.equals("mobileno blank")) {
                        AServiceClass.getSnackbar(LoginActivity.this, findViewById(android.R.id.content), "Mobile Number Blank!");

                    } else {
                        // Any other message, matched by exact case-sensitive comparison, ends here
                        // with a generic snackbar.
                        AServiceClass.getSnackbar(LoginActivity.this, findViewById(android.R.id.content), "Something went wrong. Please try again.");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the try/catch, so the dialog closes even when parsing fails.
                pd.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Each listed Volley error type gets a retry snackbar with its own text. An error
                // of any other type shows nothing, though the dialog is still dismissed.
                if (error instanceof NetworkError) {
                    AServiceClass.getSnackbar_with_RetryButton(LoginActivity.this, cm, findViewById(android.R.id.content), "Network Error!");

                } else if (error instanceof ServerError) {
                    AServiceClass.getSnackbar_with_RetryButton(LoginActivity.this, cm, findViewById(android.R.id.content), "Server Error!");

                } else if (error instanceof AuthFailureError) {
                    AServiceClass.getSnackbar_with_RetryButton(LoginActivity.this, cm, findViewById(android.R.id.content), "Authentication Error!");

                } else if (error instanceof ParseError) {
                    AServiceClass.getSnackbar_with_RetryButton(LoginActivity.this, cm, findViewById(android.R.id.content), "Parse Error!");

                } else if (error instanceof NoConnectionError) {
                    AServiceClass.getSnackbar_with_RetryButton(LoginActivity.this, cm, findViewById(android.R.id.content), "No Internet Connection!");

                } else if (error instanceof TimeoutError) {
                    AServiceClass.getSnackbar_with_RetryButton(LoginActivity.this, cm, findViewById(android.R.id.content), "Timeout Error!");

                }
                pd.dismiss();
            }
        });
        // Allows 400000 ms (400 seconds) per attempt, with Volley's default retry count and
        // backoff multiplier, so the dialog can stay up that long before an error arrives.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(400000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = AServiceClass.getRequestQueue(this);
        requestQueue.add(jsonObjectRequest);

    }

    //    ---------------------------------- POST LOGIN USER ----------------------------------------

    //    ------------------------------------ ON BACK PRESSED --------------------------------------

    private int backButtonCount;  // To Count Number Of Times Back Button Pressed
    private int backpress;

    /**
     * finishAffinity needs API 16 (Jelly Bean).
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // The first press shows a toast and increments the counter. The counter is never reset, so
        // any later press closes every activity in the task and ends the process.
        if (backButtonCount >= 1) {
            finishAffinity();
            System.exit(0);

        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.",
                    Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

//    ------------------------------------ ON BACK PRESSED --------------------------------------

}
