/*
 * Shows a list of SugarLevel records as rows in a RecyclerView. onCreateViewHolder inflates one
 * row layout and hands it to SugarLevelViewHolder, whose constructor binds its text views.
 * onBindViewHolder then copies the record at the given position into those views, and getItemCount
 * limits the positions to the list size.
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
import com.teltatia.familyhealthnepal.model.SugarLevel;

import java.util.ArrayList;

public class SugarLevelAdapter extends RecyclerView.Adapter<SugarLevelAdapter.SugarLevelViewHolder> {

    private Context context;
    private ArrayList<SugarLevel> list;

    /**
     * The list is kept by reference, so changes the caller makes to it show once the RecyclerView
     * is notified of them.
     */
    public SugarLevelAdapter(ArrayList<SugarLevel> list){
        this.list = list;
    }

    @Override
    public SugarLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.single_row_sugar_level, parent, false);
        return new SugarLevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SugarLevelViewHolder holder, int position) {
        holder.patientNametv.setText(list.get(position).getPatientName());
        holder.sugarTypeTextView.setText(list.get(position).getSugarType());
        holder.unit.setText(list.get(position).getUnit());
        holder.range.setText(list.get(position).getRange());
        // The level goes through String.valueOf before display, because setText with an int
        // argument would treat it as a string resource id.
        holder.sugarLevelTextView.setText(String.valueOf(list.get(position).getSugarLevel()));
        holder.date.setText(list.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class SugarLevelViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_patient_name)
        TextView patientNametv;
        @Bind(R.id.sugar_type)TextView sugarTypeTextView;
        @Bind(R.id.tv_unit)
        TextView unit;
        @Bind(R.id.tv_range)
        TextView range;
        @Bind(R.id.sugar_level_text_view) TextView sugarLevelTextView;
        @Bind(R.id.blood_pressure_date) TextView date;

        public SugarLevelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
