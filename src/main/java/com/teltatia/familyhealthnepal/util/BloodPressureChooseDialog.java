/*
 * Shows a dialog for entering one blood pressure reading (high, low and pulse) plus a name, and
 * posts the result as a BloodPressureEvent on the app's EventBus. The constructor builds and shows
 * the dialog, either as a new reading when all three passed values are zero or pre-filled to edit
 * an existing one. Plus and minus buttons step the shared HIGH_SYS, LOW_SYS and PULSE values by
 * one per click, and keep stepping through RepetitiveUpdater while held after a long press. Text
 * watchers check typed values against the MAX_ limits. Set validates all three fields and the
 * name, then getValues builds the model, posts it and dismisses the dialog.
 */
package com.teltatia.familyhealthnepal.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.model.BloodPressureModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BloodPressureChooseDialog extends Dialog{

    /**
     * Upper limits per field. The steppers stop at them, and getBooleanValueFromView rejects typed
     * values above them, so 200 is accepted for high but 201 shows an error.
     */
    private int MAX_HIGH_SYS_VALUE=200;
    private int MAX_LOW_SYS_VALUE=120;
    private int MAX_PULSE_VALUE=120;

    /**
     * Working values for the steppers, defaulting to 120/80/75. Single clicks parse the field text
     * into them first, and the text watcher takes each non-empty text into them, so the long-press
     * repeat steps from the value shown.
     */
    private int HIGH_SYS =120;
    private int LOW_SYS =80;
    private int PULSE =75;

    /**
     * Reading time sent with the model. It comes from the constructor argument when editing;
     * otherwise getValues stamps it at save time.
     */
    private String date="";
    /**
     * Name sent with the model. For a new reading it is pre-filled from the device account, and on
     * save it is re-read from nameField.
     */
    private String fullName="";

    /**
     * Result of the most recent getBooleanValueFromView call. Both the text watchers and the Set
     * handler write it, so it reflects whichever field was checked last.
     */
    private Boolean isAllValueSet = true;
    /**
     * True when the dialog was opened with an existing reading. It keeps the passed date and makes
     * the posted model carry 1 instead of 0.
     */
    private Boolean isFromPrev=false;



    /**
     * Hold-to-repeat flags, one per button. A long click sets its flag, releasing or cancelling
     * the touch clears it, and RepetitiveUpdater reschedules itself only while a flag is set.
     */
    private boolean autohighIncrement = false;
    private boolean autohighDecrement = false;
    private boolean autolowIncrement = false;
    private boolean autolowDecrement = false;
    private boolean autopulseIncrement = false;
    private boolean autopulseDecrement = false;

    /**
     * Milliseconds between repeated steps while a button is held, so a hold moves a value by up to
     * about 20 per second.
     */
    private final long REPEAT_DELAY = 50;

    @Bind(R.id.dialog_cancel)TextView btnCancel;
    @Bind(R.id.dialog_set) TextView btnSet;

    @Bind(R.id.nameField) EditText nameField;

    @Bind(R.id.high_plus)TextView btnHighPlus;
    @Bind(R.id.low_plus)TextView btnLowPlus;
    @Bind(R.id.pulse_plus)TextView btnPulsePlus;

    @Bind(R.id.high_minus) TextView btnHighMinus;
    @Bind(R.id.low_minus)TextView btnLowMinus;
    @Bind(R.id.pulse_minus) TextView btnPulseMinus;

    @Bind(R.id.high_value) EditText etViewHighValue;
    @Bind(R.id.low_value) EditText etViewLowValue;
    @Bind(R.id.pluse_value) EditText etViewPulseValue;

    /**
     * Created without a Looper argument, so it posts to the looper of the thread building the
     * dialog; the repeated steps run there and can update the views.
     */
    private Handler repeatUpdateHandler = new Handler();


    /**
     * Zero for all three readings means a new entry. Any non-zero value makes the dialog an edit
     * of an existing reading, using the name and date as passed.
     */
    public BloodPressureChooseDialog(Context context, int high_sys,
                                                      int low_sys, int pulse, String name, String date) {

        super(context);

        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps do not close the dialog; only Cancel or a successful Set
        // dismisses it.
        setCancelable(false);
        setContentView(R.layout.dialog_blood_pressure_layout);
        // Binding needs the content view in place, because the ViewBinder finds each @Bind view by
        // id within this dialog.
        ButterKnife.bind(this);

        btnHighPlus.setOnLongClickListener(
                new View.OnLongClickListener(){
                    // Starts the repeat chain at once by posting the first RepetitiveUpdater;
                    // returning false leaves the long press unconsumed.
                    public boolean onLongClick(View arg0) {
                        autohighIncrement = true;
                        repeatUpdateHandler.post( new RepetitiveUpdater() );
                        return false;
                    }
                }
        );

        // Simple OnTouchListener which just tells the updater when the button has been released.
        btnHighPlus.setOnTouchListener(
                new View.OnTouchListener() {

                    // Clears the flag on release or on ACTION_CANCEL, for example when a parent
                    // takes over the gesture, which stops the chain at its next tick. Returning
                    // false lets the button's normal press, click and long-click handling still
                    // run.
                    public boolean onTouch(View v, MotionEvent event) {
                        if( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                            if( autohighIncrement )
                                autohighIncrement = false;
                        }
                        return false;
                    }
                }
        );

        // The minus buttons and the low and pulse buttons repeat the same long-click and release
        // pair, each with its own flag.
        btnHighMinus.setOnLongClickListener(
                new View.OnLongClickListener(){
                    public boolean onLongClick(View arg0) {
                        autohighDecrement = true;
                        repeatUpdateHandler.post( new RepetitiveUpdater() );
                        return false;
                    }
                }
        );

        btnHighMinus.setOnTouchListener(
                new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        if( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                            if( autohighDecrement )
                                autohighDecrement = false;
                        }
                        return false;
                    }
                }
        );

        btnLowPlus.setOnLongClickListener(
                new View.OnLongClickListener(){
                    public boolean onLongClick(View arg0) {
                        autolowIncrement = true;
                        repeatUpdateHandler.post( new RepetitiveUpdater() );
                        return false;
                    }
                }
        );

        // Simple OnTouchListener which just tells the updater when the button has been released.
        btnLowPlus.setOnTouchListener(
                new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        if( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                            if( autolowIncrement )
                                autolowIncrement = false;
                        }
                        return false;
                    }
                }
        );

        btnLowMinus.setOnLongClickListener(
                new View.OnLongClickListener(){
                    public boolean onLongClick(View arg0) {
                        autolowDecrement = true;
                        repeatUpdateHandler.post( new RepetitiveUpdater() );
                        return false;
                    }
                }
        );

        btnLowMinus.setOnTouchListener(
                new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        if( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                            if( autolowDecrement )
                                autolowDecrement = false;
                        }
                        return false;
                    }
                }
        );

        btnPulsePlus.setOnLongClickListener(
                new View.OnLongClickListener(){
                    public boolean onLongClick(View arg0) {
                        autopulseIncrement = true;
                        repeatUpdateHandler.post( new RepetitiveUpdater() );
                        return false;
                    }
                }
        );

        // Simple OnTouchListener which just tells the updater when the button has been released.
        btnPulsePlus.setOnTouchListener(
                new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        if( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                            if( autopulseIncrement )
                                autopulseIncrement = false;
                        }
                        return false;
                    }
                }
        );

        btnPulseMinus.setOnLongClickListener(
                new View.OnLongClickListener(){
                    public boolean onLongClick(View arg0) {
                        autopulseDecrement = true;
                        repeatUpdateHandler.post( new RepetitiveUpdater() );
                        return false;
                    }
                }
        );

        btnPulseMinus.setOnTouchListener(
                new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        if( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                            if( autopulseDecrement )
                                autopulseDecrement = false;
                        }
                        return false;
                    }
                }
        );

        //Initializing values
        if(high_sys==0 && low_sys==0 && pulse==0){

            try {
                // For a new reading the name is pre-filled from the app's account. Any exception
                // here, such as a null account or an account name without '@' (substring then gets
                // an end index of -1), leaves fullName empty.
                Account account = AppUtil.getAccount(AccountManager.get(getContext()));
                String accountName = account.name;
                fullName = accountName.substring(0, accountName.lastIndexOf("@"));
            }catch (Exception e){
                e.printStackTrace();
            }
            nameField.setText(""+fullName);

        }else{

            // The steppers start from the passed readings too.
            isFromPrev=true;
            this.date=date;
            HIGH_SYS=high_sys;
            LOW_SYS=low_sys;
            PULSE=pulse;

            // The texts are set before setEditTextValueListener runs, so filling them triggers no
            // validation and no error marks.
            etViewHighValue.setText(String.valueOf(high_sys));
            etViewLowValue.setText(String.valueOf(low_sys));
            etViewPulseValue.setText(String.valueOf(pulse));

            nameField.setText(name);
        }

        // Watchers go on only after the initial values are in place. From here on, every text
        // change, including those made by the steppers, is validated and parsed.
        setEditTextValueListener();
        // Constructing the dialog also shows it, so callers do not need to call show().
        show();
    }

    // Incerases the value of high systolic on the screen and in the variable.
    public void incrementHigh(){
        // Called by RepetitiveUpdater. It steps only below the limit: at 199 one call gives 200,
        // and later calls change nothing. Setting the text fires the watcher, which parses back
        // the same value.
        if (HIGH_SYS < MAX_HIGH_SYS_VALUE){
            HIGH_SYS++;
            etViewHighValue.setText(String.valueOf(HIGH_SYS));
        }
    }

    // Decreases the value of high systolic on the screen and in the variable.
    public void decrementHigh(){
        // Stops at 0, so stepping never makes a value negative.
        if (HIGH_SYS >0){
            HIGH_SYS--;
            etViewHighValue.setText(String.valueOf(HIGH_SYS));
        }
    }

    // Increases the value of low on the screen and in the variable.
    public void incrementLow(){
        // Same bounded step for low, capped at MAX_LOW_SYS_VALUE.
        if (LOW_SYS < MAX_LOW_SYS_VALUE) {
            LOW_SYS++;
            etViewLowValue.setText(String.valueOf(LOW_SYS));
        }
    }
    // Decreases the value of low on the screen and in the variable.
    public void decrementLow(){
        if (LOW_SYS >0) {
            LOW_SYS--;
            etViewLowValue.setText(String.valueOf(LOW_SYS));
        }
    }

    // Incerases the value of pulse on the screen and in the variable.
    public void incrementPulse(){
        // Same bounded step for pulse, capped at MAX_PULSE_VALUE.
        if (PULSE < MAX_PULSE_VALUE) {
            PULSE++;
            etViewPulseValue.setText(String.valueOf(PULSE));
        }
    }

    // decrement the value of pulse on the screen and in the variable.
    public void decrementPulse(){
        if (PULSE > 0) {
            PULSE--;
            etViewPulseValue.setText(String.valueOf(PULSE));
        }
    }

    /**
     * Final save step, reached from onDialogSetClicked only after all three fields pass the limit
     * check, are non-zero and a name is entered. It re-parses the fields, builds the model and
     * posts it.
     */
    private void getValues() {
        HIGH_SYS =Integer.parseInt( etViewHighValue.getText().toString());
        LOW_SYS =Integer.parseInt( etViewLowValue.getText().toString());
        PULSE =Integer.parseInt( etViewPulseValue.getText().toString());

        if(!isFromPrev) {
            // A new reading is stamped with the current local time in yyyy-MM-dd HH:mm:ss form; an
            // edit keeps the date it was opened with.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.format(new Date(System.currentTimeMillis()));
        }
        fullName =nameField.getText().toString();


        Log.i("info","Name :"+ fullName +"\nHigh:"+ HIGH_SYS +"\nLow:"+ LOW_SYS +"\nPulse:"+ PULSE +"\nDate:"+date);

        // The last model argument is 1 for an edited reading and 0 for a new one.
        if (isFromPrev){
            EventBus.post(new Events.BloodPressureEvent(new BloodPressureModel( fullName, HIGH_SYS, LOW_SYS, PULSE, date, 1)));
        }else{
            EventBus.post(new Events.BloodPressureEvent(new BloodPressureModel( fullName, HIGH_SYS, LOW_SYS, PULSE, date, 0)));
        }

        // Dismissal comes after the post, so the dialog closes only once the event has been sent.
        dismiss();

    }

    /**
     * One watcher per value field. Each remembers its field so the shared handler knows which
     * limit and which stored value to use.
     */
    private void setEditTextValueListener() {
        etViewHighValue.addTextChangedListener(new CustomTextWatcher(etViewHighValue));
        etViewLowValue.addTextChangedListener(new CustomTextWatcher(etViewLowValue));
        etViewPulseValue.addTextChangedListener(new CustomTextWatcher(etViewPulseValue));

    }

    class CustomTextWatcher implements TextWatcher{

        View view;

        public CustomTextWatcher(View view){
            this.view=view;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Every edit rechecks the field against its limit. An empty or too-large value gets an
            // error mark and clears isAllValueSet.
            if (view==etViewHighValue)
                getBooleanValueFromView(etViewHighValue, MAX_HIGH_SYS_VALUE);
            else if (view==etViewLowValue)
                getBooleanValueFromView(etViewLowValue, MAX_LOW_SYS_VALUE);

            else if (view== etViewPulseValue)
                getBooleanValueFromView(etViewPulseValue, MAX_PULSE_VALUE);

            // Empty text leaves the stored value unchanged. Otherwise the typed number becomes the
            // value the steppers continue from: typing 130 and then holding plus gives 131, 132
            // and so on.
            if (s.length() > 0) {
                if (view==etViewHighValue)
                    HIGH_SYS=Integer.parseInt(s.toString());
                else if (view==etViewLowValue)
                    LOW_SYS=Integer.parseInt(s.toString());
                else if (view== etViewPulseValue)
                    PULSE=Integer.parseInt(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    /**
     * One tick of hold-to-repeat. Every set flag steps its value once and schedules another tick
     * REPEAT_DELAY later; a tick that finds no flag set schedules nothing, which ends the chain.
     */
    class RepetitiveUpdater implements Runnable {
        public void run() {

            if( autohighIncrement ){

                incrementHigh();

                repeatUpdateHandler.postDelayed( new RepetitiveUpdater(), REPEAT_DELAY );
            }

            if( autohighDecrement  ){

                decrementHigh();

                repeatUpdateHandler.postDelayed( new RepetitiveUpdater(), REPEAT_DELAY );
            }


            if( autolowIncrement  ){

                incrementLow();
                repeatUpdateHandler.postDelayed( new RepetitiveUpdater(), REPEAT_DELAY );
            }

            if( autolowDecrement  ){

                decrementLow();
                repeatUpdateHandler.postDelayed( new RepetitiveUpdater(), REPEAT_DELAY );
            }


            if( autopulseIncrement  ){

                incrementPulse();
                repeatUpdateHandler.postDelayed( new RepetitiveUpdater(), REPEAT_DELAY );
            }

            if( autopulseDecrement  ){

                decrementPulse();
                repeatUpdateHandler.postDelayed( new RepetitiveUpdater(), REPEAT_DELAY );
            }
        }
    }

    /**
     * Single-click plus re-parses the shown text first, so a typed value is what gets stepped,
     * then adds one while below the limit: 150 becomes 151, and 200 stays 200.
     */
    @OnClick(R.id.high_plus) void onHighPlusClicked(){

        if(!TextUtils.isEmpty(etViewHighValue.getText().toString())){

            HIGH_SYS=Integer.parseInt(etViewHighValue.getText().toString());
            if (HIGH_SYS <MAX_HIGH_SYS_VALUE){

                HIGH_SYS++;
                etViewHighValue.setText(String.valueOf(HIGH_SYS));
            }
        }else{
            // An empty field is set to 0 without a step. The watcher then stores 0, so the next
            // click gives 1.
            etViewHighValue.setText("0");
        }
    }

    @OnClick(R.id.low_plus) void onLowPlusClicked(){

        if(!TextUtils.isEmpty(etViewLowValue.getText().toString())){

            LOW_SYS=Integer.parseInt(etViewLowValue.getText().toString());
            if (LOW_SYS <MAX_LOW_SYS_VALUE){

                LOW_SYS++;
                etViewLowValue.setText(String.valueOf(LOW_SYS));
            }
        }else{
            etViewLowValue.setText("0");
        }
    }

    @OnClick(R.id.pulse_plus) void onPulsePlusClicked(){

        if(!TextUtils.isEmpty(etViewPulseValue.getText().toString())){

            PULSE =Integer.parseInt(etViewPulseValue.getText().toString());
            if (PULSE < MAX_PULSE_VALUE){

                PULSE++;
                etViewPulseValue.setText(String.valueOf(PULSE));
            }
        }else{

            etViewPulseValue.setText("0");
        }
    }

    /**
     * Minus clicks mirror the plus ones down to 0, but an empty field is left empty.
     */
    @OnClick(R.id.high_minus) void onHighMinusClicked(){

        if(!TextUtils.isEmpty(etViewHighValue.getText().toString())){

            HIGH_SYS=Integer.parseInt(etViewHighValue.getText().toString());
            if (HIGH_SYS >0){

                HIGH_SYS--;
                etViewHighValue.setText(String.valueOf(HIGH_SYS));
            }
        }
    }

    @OnClick(R.id.low_minus) void onLowMinusClicked(){

        if(!TextUtils.isEmpty(etViewLowValue.getText().toString())){

            LOW_SYS=Integer.parseInt(etViewLowValue.getText().toString());
            if (LOW_SYS >0){

                LOW_SYS--;
                etViewLowValue.setText(String.valueOf(LOW_SYS));
            }
        }

    }

    @OnClick(R.id.pulse_minus) void onPulseMinusClicked(){

        if(!TextUtils.isEmpty(etViewPulseValue.getText().toString())){

             PULSE =Integer.parseInt(etViewPulseValue.getText().toString());
            if (PULSE > 0){

                PULSE--;
                etViewPulseValue.setText(String.valueOf(PULSE));
            }
        }
    }

    /**
     * Saves only when all three fields pass the limit check, all are non-zero and a name is
     * entered. The && chain stops at the first failing field, leaving that field's error shown. A
     * reading of 130/85/0 shows the field_empty0 toast and keeps the dialog open.
     */
    @OnClick(R.id.dialog_set) void onDialogSetClicked(){


        if (getBooleanValueFromView(etViewHighValue, MAX_HIGH_SYS_VALUE)&&
                getBooleanValueFromView(etViewLowValue, MAX_LOW_SYS_VALUE)&&
                getBooleanValueFromView(etViewPulseValue, MAX_PULSE_VALUE)) {

            if(getValueFromView(etViewHighValue)!=0&& getValueFromView(etViewLowValue)!=0&&
                    getValueFromView(etViewPulseValue)!=0){

                if (isAllValueSet){

                    if (!TextUtils.isEmpty(nameField.getText().toString())) {
                        getValues();
                    }else{
                        // Without a name, the field shows the patient_not_entered error and the
                        // dialog stays open.
                        nameField.setError(getContext().getResources().getString(R.string.patient_not_entered));
                    }

                }
            }else{

                Toast.makeText(getContext(), getContext().getResources().getString(R.string.field_empty0),
                        Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Parses the field's text. Callers reach it only after getBooleanValueFromView has found the
     * field non-empty.
     */
    private int getValueFromView(EditText et){

        return Integer.parseInt( et.getText().toString());

    }

    /**
     * Returns true when the field holds a value not above BOUNDRY, and false when it is empty or
     * larger. It marks the field with an error on failure and stores the result in isAllValueSet.
     */
    private boolean getBooleanValueFromView(EditText et, int BOUNDRY){

        if(!TextUtils.isEmpty(et.getText().toString())){

            if (Integer.parseInt( et.getText().toString())>BOUNDRY) {

                // Only strictly larger values fail, so a value equal to the limit is accepted.
                et.setError("Can't greater than " + BOUNDRY);
                isAllValueSet=false;

            }else{
                isAllValueSet=true;

            }

        }else {

            // An empty field gets an error mark with empty text and fails the check.
            et.setError("");
            isAllValueSet=false;
        }

        return isAllValueSet;
    }

    /**
     * Closes without posting anything.
     */
    @OnClick(R.id.dialog_cancel) void onDialogCancelClicked(){
        dismiss();
    }

    /**
     * Releases the bound views when the window goes away; the view fields are null afterwards.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }


}
