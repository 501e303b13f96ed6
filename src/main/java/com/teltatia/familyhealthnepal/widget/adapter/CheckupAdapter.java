/*
 * Lists checkup history in a RecyclerView from one of two sources chosen at construction. One is
 * CheckupItem objects read through getters. The other is CheckupModelFreeUser objects read through
 * public fields when isFromFreeUser is true. onBindViewHolder and getItemCount both branch on that
 * flag, so only the list matching it is read; the other is left unset. Each row shows hospital,
 * department and the checkup and follow-up dates formatted into string resources.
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
import com.teltatia.familyhealthnepal.model.checkup.CheckupItem;
import com.teltatia.familyhealthnepal.model.checkup.CheckupModelFreeUser;

import java.util.List;

public class CheckupAdapter extends RecyclerView.Adapter<CheckupAdapter.ViewHolder> {

    List<CheckupItem> checkupList;
    List<CheckupModelFreeUser> checkupFreeUserList;
    /**
     * Defaults to false, so the single-list constructor makes the adapter read checkupList.
     */
    Boolean isFromFreeUser=false;
    private Context context;

    public CheckupAdapter(List<CheckupItem> checkupList) {
        this.checkupList = checkupList;
    }

    /**
     * Passing true selects checkupFreeUserList; checkupList stays unset with this constructor.
     */
    public CheckupAdapter(Boolean isFromFreeUser, List<CheckupModelFreeUser> checkupFreeUserList) {
        this.isFromFreeUser = isFromFreeUser;
        this.checkupFreeUserList = checkupFreeUserList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for the format strings used in onBindViewHolder.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_checkup_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String hospital;
        String chDate;
        String flDate;
        String department;
        // Same flag test as getItemCount, so position stays within the list that was counted.
        if (isFromFreeUser) {
            hospital = checkupFreeUserList.get(position).hospital;
            chDate = checkupFreeUserList.get(position).checkupDate;
            flDate = checkupFreeUserList.get(position).followupDate;
            department = checkupFreeUserList.get(position).department;
        } else {
            hospital = checkupList.get(position).getHospital();
            chDate = checkupList.get(position).getCheckupDate();
            flDate = checkupList.get(position).getFollowupDate();
            department = checkupList.get(position).getDepartment();
        }

        holder.tvHospitalName.setText(hospital);
        // Each date label resource is a String.format pattern with the date as its argument.
        holder.tvCheckupDate.setText(String.format(context.getString(R.string.text_checkup_date), chDate));
        holder.tvFollowupDate.setText(String.format(context.getString(R.string.text_followup_date), flDate));
        holder.tvDeptName.setText(department);
    }

    @Override
    public int getItemCount() {
        int count;
        // Counts the same list that onBindViewHolder reads, chosen by the flag.
        if (isFromFreeUser) {
            count = checkupFreeUserList.size();
        } else {
            count = checkupList.size();
        }
        return count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @Bind(R.id.tv_dept_name)
        TextView tvDeptName;
        @Bind(R.id.tv_checkup_date)
        TextView tvCheckupDate;
        @Bind(R.id.tv_followup_date)
        TextView tvFollowupDate;


        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from the inflated row before any binding.
            ButterKnife.bind(this, view);
        }
    }
}
