/*
 * Calculates body mass index from a typed weight and a feet-and-inches height, then shows the
 * result in green or red. The binder fills the three view fields before onCreate styles the
 * toolbar. A click on calculate runs onCalculateClick, which reads both fields, converts the
 * height to metres and writes the rounded result to tvBmi. onDestroy unbinds the views.
 */
package com.teltatia.familyhealthnepal.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.util.AppLog;

import java.text.DecimalFormat;

public class BMIActivity extends BaseActivity {
    @Bind(R.id.et_weight)
    EditText etWeight;

    @Bind(R.id.et_height_ft)
    EditText etHeightFt;

    @Bind(R.id.tv_bmi)
    TextView tvBmi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(getResources().getColor(R.color.admission_history_color));
        toolbar.setTitle(R.string.title_bmi);
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_bmi;
    }

    @OnClick(R.id.btn_calculate)
    void onCalculateClick() {
        // Both fields must hold text. If either is empty, the click does nothing and any earlier
        // result stays on screen.
        if (!TextUtils.isEmpty(etWeight.getText().toString()) && !TextUtils.isEmpty(etHeightFt.getText().toString())) {
            double weight;
            try {
                weight = Double.valueOf(etWeight.getText().toString());
            } catch (NumberFormatException e) {
                // A lone decimal point is no number: nothing is calculated, as with an empty field.
                return;
            }
            AppLog.i(this, "Weight: " + etWeight.getText().toString());

            double ft = 0;
            double in = 0;
            double heightIn;
            String rawHeight;

            rawHeight = etHeightFt.getText().toString();
            AppLog.i(this, "Height: " + etHeightFt.getText().toString());

            // Height is entered as "feet.inches", e.g. 5.10 for 5 ft 10 in
            if (etHeightFt.getText().toString().contains(".")) {
                // The dot is escaped because split takes a regex. Trailing empty pieces are
                // dropped, so "5." yields one piece and gives 60 in. ".5" yields an empty feet
                // piece, which the isEmpty check turns into 0 ft 5 in.
                String[] heightArray = rawHeight.split("\\.");
                AppLog.i(this, "Height array length: " + heightArray.length);

                if (heightArray.length > 0) {
                    if (!TextUtils.isEmpty(heightArray[0])) {
                        ft = Double.valueOf(heightArray[0]);
                        AppLog.i(this, "Ft: " + ft);
                    }
                }
                if (heightArray.length > 1) {
                    if (!TextUtils.isEmpty(heightArray[1])) {
                        in = Double.valueOf(heightArray[1]);
                        AppLog.i(this, "In: " + in);
                    }
                }

                // The digits after the dot count as whole inches: 5.10 gives 12*5+10 = 70 in,
                // while 5.1 gives 61 in.
                heightIn = 12 * ft + in;
            } else {

                // With no dot the whole value is feet, so 6 becomes 72 in.
                double ftOnly = Double.valueOf(etHeightFt.getText().toString());
                heightIn = (ftOnly * 12);

            }
            // There are 0.0254 m in an inch: 70 in becomes 1.778 m, which squares to 3.161284, and
            // a weight of 70 then gives a BMI of about 22.14.
            double heightInMeters = (0.0254) * heightIn;
            AppLog.i(this, "Height in Inches: " + heightIn);
            double heightSq = heightInMeters * heightInMeters;
            AppLog.i(this, "Square of heights: " + heightSq);


            double bmi = weight / heightSq;
            AppLog.i(this, "BMI: " + bmi);

            // The pattern keeps at most two decimals and drops trailing zeros, so 22.1429 shows as
            // 22.14 and 22.0 shows as 22.
            String formattedBmi = String.valueOf(new DecimalFormat("#.##").format(bmi));
            tvBmi.setText(formattedBmi);
            tvBmi.setVisibility(View.VISIBLE);
            // Both limits are inclusive. The else-if test leaves the colour as it was when bmi is
            // NaN, as with a weight of 0 and a height of 0, because every comparison with NaN is
            // false.
            if (bmi >= 19 && bmi <= 25) {
                AppLog.i(this, "Normal BMI");
                tvBmi.setTextColor(ContextCompat.getColor(this, R.color.green));
            } else if (bmi < 19 || bmi > 25) {
                AppLog.i(this, "Abnormal BMI");

                tvBmi.setTextColor(ContextCompat.getColor(this, R.color.red));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
