/*
 * Stand-in for CustomActivityOnCrash's default error screen: shows that the app stopped and the
 * error details the crash handler put in its intent.
 */
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.R;

public class DefaultErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.cat_customactivityoncrash_error_activity_error_occurred_explanation)
                + "\n\n" + E4.c_2.b(this, getIntent()));
        setContentView(text);
    }
}
