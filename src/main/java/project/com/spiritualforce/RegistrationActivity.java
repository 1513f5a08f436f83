/*
 * Checks a typed mobile number and, if it passes, opens OtpActivity with the number in the
 * "mobile_no" extra. A click first rejects an empty field, then anything isValidPhone refuses, and
 * shows the error on the field. On every click the typed text is saved as "mobi_no" in the private
 * "register_preference" file.
 */
package project.com.spiritualforce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationActivity extends AppCompatActivity {
    private Button login;
    private EditText mob_no;
    private SharedPreferences register_preference;
    private SharedPreferences.Editor register_editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        login = (Button) findViewById(R.id.login_btn);
        mob_no = (EditText) findViewById(R.id.mob_et);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (mob_no.getText().toString().equals("")){
                   mob_no.setError("Field can't be blank!");
                   mob_no.requestFocus();
               }else if (! isValidPhone(mob_no.getText().toString()) ){
                   mob_no.setError("Field can be  maximum 10 digits");
                   mob_no.requestFocus();
               }else {
                   Intent otp=new Intent(getApplicationContext(),OtpActivity.class);
                   otp.putExtra("mobile_no",mob_no.getText().toString());
                   // The intent is started from the application context, which is not an Activity,
                   // so Android needs the NEW_TASK flag.
                   otp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   startActivity(otp);
               }

                // This block is outside the if/else, so it runs on every click, including clicks
                // that failed the checks.
                register_preference=getSharedPreferences("register_preference", Context.MODE_PRIVATE);
                register_editor=register_preference.edit();
                register_editor.putString("mobi_no",mob_no.getText().toString());
                // commit() writes synchronously and returns only after the value is saved.
                register_editor.commit();
            }
        });
    }
    /**
     * Returns false for text made only of ASCII letters, or for text shorter than 10 or longer
     * than 13 characters. For example, "98765" fails on length, "abcdefghij" fails on the letter
     * pattern, and "+919876543210" (13 characters) passes. Other characters are not checked.
     */
    private boolean isValidPhone(String phone)
    {
        String expression = "[a-zA-Z]+";
        CharSequence inputString = phone;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputString);
        if((matcher.matches())||phone.length() < 10||(phone.length()> 13))
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    private int backpress = 0;
    @Override
    public void onBackPressed( ) {
        // Each press adds 2, so the first press already goes above 1 and finishes the activity.
        backpress += 2;
        if (backpress > 1) {
            finish( );
        }
    }
}
