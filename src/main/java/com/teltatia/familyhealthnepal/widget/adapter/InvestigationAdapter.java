/*
 * Shows lab investigations as rows of name, hospital, date and doctor. onCreateViewHolder inflates
 * adapter_investigation and saves the parent's context. The holder binds its text views through
 * ButterKnife, and onBindViewHolder fills them from the LabItem at each position, using the saved
 * context to read the date label. The list is kept as given, with no copy.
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
import com.teltatia.familyhealthnepal.model.labtest.LabItem;

import java.util.List;

public class InvestigationAdapter extends RecyclerView.Adapter<InvestigationAdapter.ViewHolder> {
    List<LabItem> investigationList;
    private Context context;

    public InvestigationAdapter(List<LabItem> investigationList) {
        this.investigationList = investigationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which needs resources for the date label. RecyclerView
        // always creates a holder before binding it, so this is set by then.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_investigation, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvInvestigationName.setText(investigationList.get(position).getTitle());
        holder.tvHospitalName.setText(investigationList.get(position).getHospital());
        // The label resource is joined straight to the date with no separator added, so any
        // spacing or punctuation has to be part of the resource text.
        holder.tvDate.setText(context.getResources().getString(R.string.date) + investigationList.get(position).getDate());
        holder.tvDrName.setText(investigationList.get(position).getDoctor());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size is called on it directly.
        return investigationList.size();
    }


    /**
     * Static, so it holds only its bound views and no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_investigation_name)
        TextView tvInvestigationName;
        @Bind(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_dr_name)
        TextView tvDrName;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields before onBindViewHolder can touch them.
            ButterKnife.bind(this, view);
        }
    }


}
