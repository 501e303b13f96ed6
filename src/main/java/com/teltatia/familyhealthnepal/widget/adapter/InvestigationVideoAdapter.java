/*
 * Lists investigation videos as rows of name, hospital, description and date. onCreateViewHolder
 * saves the parent's context and inflates the same adapter_investigation row used by
 * InvestigationAdapter. The holder binds its views through ButterKnife, and onBindViewHolder fills
 * them from the LabVideos item at each position.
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
import com.teltatia.familyhealthnepal.model.invest_video.LabVideos;

import java.util.List;

public class InvestigationVideoAdapter extends RecyclerView.Adapter<InvestigationVideoAdapter.ViewHolder> {
    List<LabVideos> investigationList;
    private Context context;

    public InvestigationVideoAdapter(List<LabVideos> investigationList) {
        this.investigationList = investigationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // This holder also requires tv_description, so that id must be present in
        // adapter_investigation.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_investigation, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvInvestigationName.setText(investigationList.get(position).getName());
        holder.tvHospitalName.setText(investigationList.get(position).getHospital());
        holder.tvDescription.setText(investigationList.get(position).getDescription());
        // Date label from resources is prefixed directly to the investigation date, with no
        // separator added in code.
        holder.tvDate.setText(context.getResources().getString(R.string.date) + investigationList.get(position).getInvestigation_date());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder, which
        // reads the list without a check.
        return investigationList == null ? 0 : investigationList.size();
    }


    /**
     * Static holder keeping only its four bound text views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_investigation_name)
        TextView tvInvestigationName;
        @Bind(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @Bind(R.id.tv_description)
        TextView tvDescription;
        @Bind(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
