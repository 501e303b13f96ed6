/*
 * Shows the stored blood pressure readings as a chart with three lines: systolic, diastolic and
 * pulse. onCreateView inflates the layout and binds lineChart. onViewCreated then loads every
 * reading into bloodPressureModels, which getXAxisValues and getLineDataSet both read by index, so
 * list position i gives both the x-axis date label and the x index of each point. With no readings
 * the chart only gets a no-data message.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.BloodPressureModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class BloodPressureReport extends Fragment {

    @Bind(R.id.linechart)
    LineChart lineChart;

    ArrayList<BloodPressureModel> bloodPressureModels = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood_pressure_report, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bloodPressureModels = (ArrayList<BloodPressureModel>) BloodPressureModel.getAllBloodPressureData();
        // A null list and an empty list both take the else branch, so the helper methods never
        // loop over a missing list.
        if (bloodPressureModels != null && bloodPressureModels.size() > 0) {
            // Labels and data sets come from the same list in the same order, so the number of
            // labels matches the entries in each line. For three readings the labels hold three
            // dates and each data set holds x indexes 0, 1 and 2.
            LineData data = new LineData(getXAxisValues(), getLineDataSet());
            lineChart.setData(data);
            lineChart.setDescription(""); // set the description
            lineChart.animateY(1000);
            lineChart.setBorderColor(Color.RED);
            lineChart.setBackgroundColor(Color.WHITE);
            lineChart.setGridBackgroundColor(Color.BLUE);
            lineChart.setDrawGridBackground(false);
            // Forces a redraw so the newly set data and styling appear.
            lineChart.invalidate();
        } else {
            lineChart.setNoDataText(getResources().getString(R.string.report_no_data));
        }
    }

    private ArrayList<LineDataSet> getLineDataSet() {
        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        ArrayList<Entry> highEntry = new ArrayList<>();
        ArrayList<Entry> lowEntry = new ArrayList<>();
        ArrayList<Entry> pulseEntry = new ArrayList<>();

        BloodPressureModel bp;
        // Each reading i adds one point at x index i to every line. For example, reading 0 with
        // pulse 72 becomes an entry of value 72 at index 0 in the pulse line.
        for (int i = 0; i < bloodPressureModels.size(); i++) {
            bp = bloodPressureModels.get(i);
            highEntry.add(new Entry(bp.getHighSys(), i));
            lowEntry.add(new Entry(bp.getLowSys(), i));
            pulseEntry.add(new Entry(bp.getPulse(), i));
        }

        LineDataSet highLineDataSet = new LineDataSet(highEntry, "SYSTOLIC");
        highLineDataSet.setColor(Color.RED);
        highLineDataSet.setCircleColor(Color.RED);
        highLineDataSet.setCircleColorHole(Color.RED);

        LineDataSet lowLineDataSet = new LineDataSet(lowEntry, "DIASTOLIC");
        lowLineDataSet.setColor(Color.GREEN);
        lowLineDataSet.setCircleColor(Color.GREEN);
        lowLineDataSet.setCircleColorHole(Color.GREEN);

        LineDataSet pulseLineDataSet = new LineDataSet(pulseEntry, "PULSE");
        pulseLineDataSet.setColor(Color.BLUE);
        pulseLineDataSet.setCircleColor(Color.BLUE);
        pulseLineDataSet.setCircleColorHole(Color.BLUE);

        // The chart data holds the three lines in this order: systolic, diastolic, pulse.
        lineDataSets.add(highLineDataSet);
        lineDataSets.add(lowLineDataSet);
        lineDataSets.add(pulseLineDataSet);
        return lineDataSets;
    }

    private ArrayList<String> getXAxisValues() {
        ArrayList<String> xAxis = new ArrayList<>();
        BloodPressureModel bp;
        for (int i = 0; i < bloodPressureModels.size(); i++) {
            bp = bloodPressureModels.get(i);
            String date = bp.getDate();
            xAxis.add(date);
        }
        return xAxis;
    }
}
