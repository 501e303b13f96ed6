/*
 * Signs the user in with email and password. A button click posts the trimmed email and the
 * password through LoginPostTask. A successful answer comes back on the event bus, and
 * onLoginEvent then saves the user and marks the app logged in. It also starts device registration
 * with the email, and replaces the whole task with MainActivity.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.LoginPostTask;
import com.teltatia.familyhealthnepal.gcm.RegistrationIntentService;
import com.teltatia.familyhealthnepal.model.LoginRequest;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.PrefUtils;
import com.squareup.otto.Subscribe;

/**
 * Email and password login. LoginPostTask posts a LoginEvent only for a "success" answer; any
 * other answer leaves the user here, not logged in.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * The logged-in email; RegistrationIntentService sends it with the device's token.
     */
    public static String email;

    private EditText etEmail, etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.title_login_dash);
        etEmail = (EditText) findViewById(R.id.et_email);
        etPassword = (EditText) findViewById(R.id.et_password);
        // Registered before the button is wired, so a reply can never arrive before the screen
        // listens.
        EventBus.register(this);

        ((Button) findViewById(R.id.btn_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is trimmed but the password is sent exactly as typed, spaces included.
                new LoginPostTask().post(AppText.API_KEY, new LoginRequest(etEmail.getText().toString().trim(), etPassword.getText().toString()));
            }
        });
    }

    @Subscribe
    public void onLoginEvent(Events.LoginEvent event) {
        // The response's data is written to the local database before anything reads it as the
        // current user.
        event.getLoginResponse().getData().save();
        PrefUtils.setUserLoggedIn(this, true);
        // Set before startService, because the service reads this static field.
        email = etEmail.getText().toString().trim();
        startService(new Intent(this, RegistrationIntentService.class));

        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes this login screen from the back stack, so Back from
        // MainActivity will not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops a late login reply from reaching a destroyed
        // screen.
        EventBus.unregister(this);
        super.onDestroy();
    }
}
