/*
 * Obtains a push-messaging token in a background intent and registers it with the server, together
 * with the device's ANDROID_ID and the email from LoginActivity if there is one. onHandleIntent
 * chooses the token, and sendRegistrationToServer posts it through GCMRegestrationTask. The reply
 * comes back later through the event bus to GcmResponse, which records the success in shared
 * preferences. GcmResponse uses the token, deviceId, userName and sharedPreferences fields set
 * during onHandleIntent, so it depends on that method having run first.
 */
package com.teltatia.familyhealthnepal.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.activity.LoginActivity;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.PrefUtils;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.squareup.otto.Subscribe;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
   /**
    * Each topic is subscribed as /topics/ followed by its name, which here gives only
    * /topics/global.
    */
   private static final String[] TOPICS = {"global"};
    String token,userName;
    /**
     * Static, so one InstanceID lookup is reused across service instances; the logged-in branch
     * creates it only when it is still null.
     */
    private static InstanceID instanceID;

    String deviceId;


    SharedPreferences sharedPreferences;

    public RegistrationIntentService() {
        super(TAG);
        userName="";
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        try{
            // Wrapped in try so that an exception from registering is printed and does not stop
            // the token request.
            EventBus.register(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        try{
            // A null email leaves userName null; the isEmpty check below treats that as empty and
            // resets it to an empty string.
            userName = LoginActivity.email;
            Log.i("userNameRegistration",userName);
        }catch (NullPointerException ne){
            ne.printStackTrace();
        }



        try {
            // Without a user, the service fetches a fresh token and subscribes to the topics. With
            // a user, it reuses the token saved under registrationToken, fetches one only when
            // that is empty, and does not subscribe.
            if(TextUtils.isEmpty(userName)){
                userName = "";
                instanceID = InstanceID.getInstance(this);
                token = instanceID.getToken(getResources().getString(R.string.gcm_sender_id),GoogleCloudMessaging.INSTANCE_ID_SCOPE,null);
                Log.i(TAG, "GCM Registration Token received");
                subscribeTopics(token);
            }
            else{
                token = PreferenceManager.getDefaultSharedPreferences(this).getString("registrationToken","");
                if(TextUtils.isEmpty(token)){
                    if(instanceID == null){
                        instanceID = InstanceID.getInstance(this);
                    }
                    token = instanceID.getToken(getResources().getString(R.string.gcm_sender_id),GoogleCloudMessaging.INSTANCE_ID_SCOPE,null);
                }

            }


            sendRegistrationToServer(token,userName);

        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
            // A failure while getting the token, subscribing or starting the request marks the
            // token as not sent.
            sharedPreferences.edit().putBoolean("sentTokenToServer",false).apply();
        }


    }

    private void sendRegistrationToServer(String token,String userName) {
        // ANDROID_ID identifies the device in the request and is kept in deviceId so that
        // GcmResponse can store it.
        deviceId = Settings.Secure.getString(this.getContentResolver(),Settings.Secure.ANDROID_ID);
        Log.d("deviceIdUserNameToken",deviceId+":"+userName);
        new GCMRegestrationTask().post(AppText.API_KEY,new GCMRegistrationRequest("ANDROID",token,deviceId,userName));
    }


    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }

    @Subscribe
    public void GcmResponse(Events.GCMRegistrationEvent event){
        // The reply has come: this instance, destroyed by now, leaves the bus.
        EventBus.unregister(this);
        Log.d("response",event.getGcmRegistrationResponse().toString());
        Log.d("reached","here");
        // Runs only for a success reply, since GCMRegestrationTask posts this event in no other
        // case.
        sharedPreferences.edit().putBoolean("sentTokenToServer",true).apply();
        PrefUtils.storeRegistrationId(this,deviceId,token,userName);
    }

    @Subscribe
    public void Failure(Events.ErrorEvent errorEvent){

    }


}
