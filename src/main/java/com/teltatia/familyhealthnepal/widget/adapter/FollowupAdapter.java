/*
 * Shows a list of follow-up visits in a RecyclerView. onCreateViewHolder inflates one
 * adapter_followup row for each new holder, and the holder's constructor binds that row's views
 * through ButterKnife. onBindViewHolder then copies the date, hospital, doctor and department of
 * the item at the given position into those views. The constructor keeps the caller's list by
 * reference, so the caller's later changes to it are what the adapter shows once RecyclerView is
 * notified.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.followup.FollowupItem;

import java.util.List;

public class FollowupAdapter extends RecyclerView.Adapter<FollowupAdapter.ViewHolder> {
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    List<FollowupItem> followupItems;
    private Context context;

    public FollowupAdapter(List<FollowupItem> followupItems) {
        this.followupItems = followupItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // With attachToRoot set to false, RecyclerView adds the row itself, while passing parent
        // still lets the row take layout params suited to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_followup, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position comes from RecyclerView in the range 0 to getItemCount()-1, so it indexes
        // followupItems directly.
        holder.tvFollowupDate.setText(followupItems.get(position).getFollowupDate());
        holder.tvHospitalName.setText(followupItems.get(position).getHospital());
        holder.tvDocName.setText(followupItems.get(position).getDoctor());
        holder.tvDeptName.setText(followupItems.get(position).getDepartment());
    }

    @Override
    public int getItemCount() {
        return followupItems.size();
    }


    /**
     * Static, so a holder keeps no reference to the adapter and only holds its bound views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_layout)
        LinearLayout layout;
        @Bind(R.id.tv_followup_date)
        TextView tvFollowupDate;
        @Bind(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @Bind(R.id.tv_doc_name)
        TextView tvDocName;
        @Bind(R.id.tv_dept_name)
        TextView tvDeptName;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields. It runs in the constructor so that every field is set before
            // onBindViewHolder reads it.
            ButterKnife.bind(this, view);
        }
    }
}
