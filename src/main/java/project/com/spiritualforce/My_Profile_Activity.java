/*
 * Shows the mobile number and name kept in login_preference and sends an edited name to the
 * server. The name typed is never stored directly. Only the NAME the server sends back is written
 * to login_preference, and only when the reply says "Profile Updated Successfully".
 */
package project.com.spiritualforce;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import project.com.spiritualforce.WebServices.AServiceClass;

/**
 * Profile screen: shows the stored mobile number and name; a saved name is posted to the server
 * and, once it answers, stored in login_preference for the drawer to show.
 */
public class My_Profile_Activity extends AppCompatActivity {
    private TextView mob_tv;
    private EditText name_et;
    private Button save_btn;
    private SharedPreferences login_preference;
    private String user_id;
    private ConnectivityManager cm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);

        mob_tv = (TextView) findViewById(R.id.mob_tv);
        name_et = (EditText) findViewById(R.id.name_et);
        save_btn = (Button) findViewById(R.id.save_btn);
        cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        login_preference = getSharedPreferences("login_preference", MODE_PRIVATE);
        user_id = login_preference.getString("user_id", "");
        // Shows the stored number after a fixed "+ 91 " prefix. With no user_mob stored, only the
        // prefix appears.
        mob_tv.setText("+ 91 " + login_preference.getString("user_mob", ""));
        // Prefills the field so an unchanged save resends the current name.
        name_et.setText(login_preference.getString("name", ""));

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text of only spaces trims to "" and is rejected like an empty field, so no
                // request is sent.
                if (name_et.getText().toString().trim().equals("")) {
                    name_et.setError("Field can't be blank!");
                    name_et.requestFocus();
                } else if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() &&
                        cm.getActiveNetworkInfo().isConnected()) {
                    post_profile(name_et.getText().toString().trim());
                } else {
                    AServiceClass.getSnackbar_with_RetryButton(My_Profile_Activity.this, cm,
                            findViewById(android.R.id.content), "No Internet Connection");
                }
            }
        });
    }

    /**
     * Sends {"LSS":{"id":user_id,"name":name}}, where name has already been trimmed by the caller.
     */
    private void post_profile(String name) {
        JSONObject jo = new JSONObject();
        JSONObject ja = new JSONObject();
        try {
            ja.put("id", user_id);
            ja.put("name", name);
            jo.put("LSS", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AServiceClass.post(this, cm, AServiceClass.edit_profile_Service, jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject LSS = response.getJSONObject("LSS");
                    String message = LSS.getJSONObject("STATUS").getString("MESSAGE");
                    if (message.equals("Profile Updated Successfully")) {
                        // Stores the NAME from the server's DETAILS, not the typed text. commit
                        // writes synchronously before the toast appears.
                        login_preference.edit().putString("name", LSS.getJSONObject("DETAILS").getString("NAME")).commit();
                        AServiceClass.getToast(getApplicationContext(), "Profile Updated Successfully");
                    } else {
                        // Any other server message is shown with "!" added, and the stored name
                        // stays unchanged.
                        AServiceClass.getSnackbar(My_Profile_Activity.this, findViewById(android.R.id.content), message + "!");
                    }
                } catch (JSONException e) {
                    // A reply without LSS, STATUS or MESSAGE is only logged, so the user sees no
                    // result.
                    e.printStackTrace();
                }
            }
        });
    }
}
