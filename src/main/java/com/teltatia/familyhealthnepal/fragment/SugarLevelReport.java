/*
 * Draws three line charts of stored sugar readings, one for each reading type named in string
 * resources. After binding, onViewCreated reads each type's list from SugarLevel storage. It
 * passes the list to loadLineChart with its chart and a type number. loadLineChart builds x-axis
 * labels from reading dates and a single coloured data set with values in mg/dL. A null or empty
 * list only sets the chart's no-data text.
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
import com.teltatia.familyhealthnepal.model.SugarLevel;
import com.teltatia.familyhealthnepal.util.AppText;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class SugarLevelReport extends Fragment {
    /**
     * Readings for each type, filled in onViewCreated and used only to build the charts.
     */
    private ArrayList<SugarLevel> ppList;
    private ArrayList<SugarLevel> fastingList;
    private ArrayList<SugarLevel> randomList;
    @Bind(R.id.linechart_pp)
    LineChart lineChartPP;
    @Bind(R.id.linechart_fasting)
    LineChart lineChartFasting;
    @Bind(R.id.linechart_random)
    LineChart lineChartRandom;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sugar_level_report, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ppList = (ArrayList<SugarLevel>) SugarLevel.getAllSugarLevelByType(getResources().getString(R.string.sugar_type_pp));
        fastingList = (ArrayList<SugarLevel>) SugarLevel.getAllSugarLevelByType(getResources().getString(R.string.sugar_type_fasting));
        randomList = (ArrayList<SugarLevel>) SugarLevel.getAllSugarLevelByType(getResources().getString(R.string.sugar_type_random));

        // The first argument picks the line colour in getLineDataSet: 1 red, 2 green, 3 magenta.
        loadLineChart(1, ppList, lineChartPP);
        loadLineChart(2, fastingList, lineChartFasting);
        loadLineChart(3, randomList, lineChartRandom);
    }

    private void loadLineChart(int which, ArrayList<SugarLevel> sugarLevels, LineChart lineChart) {
        // Data goes on the chart only when there is at least one reading; otherwise the chart
        // shows the no-data string.
        if (sugarLevels != null && sugarLevels.size() > 0) {
            final LineData data = new LineData(getXAxisValues(sugarLevels), getLineDataSet(which, sugarLevels));
            lineChart.setData(data);
            lineChart.setDescription("");
            // Values animate in over 1000 ms, and invalidate below forces a redraw with the new
            // data.
            lineChart.animateY(1000);
            lineChart.setBorderColor(Color.RED);
            lineChart.setBackgroundColor(Color.WHITE);
            lineChart.setDrawGridBackground(false);
            lineChart.invalidate();
        } else {
            lineChart.setNoDataText(getResources().getString(R.string.report_no_data));
        }

    }

    private ArrayList<LineDataSet> getLineDataSet(int which, ArrayList<SugarLevel> sugarLevels) {
        final ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        // Each entry's x is the reading's index i, matching the i-th label from getXAxisValues, so
        // both come from the same ordered list.
        final ArrayList<Entry> highEntry = new ArrayList<>();
        for (int i = 0; i < sugarLevels.size(); i++) {
            final SugarLevel sugarLevel = sugarLevels.get(i);
            float _sugarLevel = sugarLevel.getSugarLevel();
            // Only readings whose unit equals the first entry of the unit list are scaled, so 5.5
            // becomes about 99.1; other readings are plotted as stored.
            if (sugarLevel.getUnit().equals(AppText.getSugarLevelUnits().get(0))) {
                // mmol/L to mg/dL
                _sugarLevel = _sugarLevel * 18.018019f;
            }
            highEntry.add(new Entry(_sugarLevel, i));
        }
        final LineDataSet highLineDataSet = new LineDataSet(highEntry, "SUGAR LEVEL in mg/dL");
        int color = Color.RED;
        // Any which value other than 1, 2 or 3 keeps the red default.
        switch (which) {
            case 1:
                color = Color.RED;
                break;
            case 2:
                color = Color.GREEN;
                break;
            case 3:
                color = Color.MAGENTA;
                break;
        }
        highLineDataSet.setColor(color);
        highLineDataSet.setCircleColor(color);
        highLineDataSet.setCircleColorHole(color);
        lineDataSets.add(highLineDataSet);
        return lineDataSets;
    }

    /**
     * One label per reading, its date string, in the same order as the entries.
     */
    private ArrayList<String> getXAxisValues(ArrayList<SugarLevel> sugarLevels) {
        final ArrayList<String> xAxis = new ArrayList<>();
        for (int i = 0; i < sugarLevels.size(); i++) {
            final SugarLevel sugarLevel = sugarLevels.get(i);
            final String date = sugarLevel.getDate();
            xAxis.add(date);
        }
        return xAxis;
    }
}
