/*
 * Shows one row per BloodPressureModel in a RecyclerView. onCreateViewHolder inflates
 * single_row_blood_pressure, and ButterKnife fills the holder's views from it. onBindViewHolder
 * then copies the item's name, high and low values, pulse and date into those views.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.BloodPressureModel;

import java.util.ArrayList;

public class BloodPressureAdapter extends RecyclerView.Adapter<BloodPressureAdapter.BloodPressureViewHolder> {

    /**
     * Kept as passed in, not copied. Changes to the caller's list appear once the adapter is
     * notified.
     */
    private ArrayList<BloodPressureModel> list;
    private Context context;

    public BloodPressureAdapter(ArrayList<BloodPressureModel> arrayList) {
        list = arrayList;
    }

    @Override
    public BloodPressureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is taken from the parent on creation. onBindViewHolder needs it for the date
        // label, which works because RecyclerView creates a holder before binding it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_blood_pressure, parent, false);
        return new BloodPressureViewHolder(view);

    }

    @Override
    public void onBindViewHolder(BloodPressureViewHolder holder, int position) {
        BloodPressureModel bpm = list.get(position);

        holder.patientnameTv.setText(bpm.getName());
        // Values go through String.valueOf so setText always receives text.
        holder.highSysValueTv.setText(String.valueOf(bpm.getHighSys()));
        holder.lowSysValueTv.setText(String.valueOf(bpm.getLowSys()));
        holder.pulseValueTv.setText(String.valueOf(bpm.getPulse()));
        // The date label resource is joined directly in front of the date, not used as a format
        // pattern.
        holder.dateTv.setText(context.getResources().getString(R.string.date) + bpm.getDate());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class BloodPressureViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_patient_name)
        TextView patientnameTv;
        @Bind(R.id.high_value)
        TextView highSysValueTv;
        @Bind(R.id.low_value)
        TextView lowSysValueTv;
        @Bind(R.id.pulse_value)
        TextView pulseValueTv;
        @Bind(R.id.blood_pressure_date)
        TextView dateTv;

        public BloodPressureViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView so they are ready before onBindViewHolder runs.
            ButterKnife.bind(this, itemView);

        }
    }
}
