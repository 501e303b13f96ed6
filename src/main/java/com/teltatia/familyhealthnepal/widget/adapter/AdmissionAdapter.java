/*
 * Shows admission history items in a RecyclerView, one row per item, holding the caller's list
 * itself rather than a copy. onCreateViewHolder inflates the row layout and keeps the parent's
 * context. onBindViewHolder then uses that context to load the index and IP number format strings,
 * and fills each row's five text views from the item at its position.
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
import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryItem;

import java.util.List;

public class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder>{
    /**
     * Not copied, so the count and rows follow the caller's list once the adapter is notified of
     * changes.
     */
    List<AdmissionHistoryItem> admissionHistoryList;
    private Context context;

    public AdmissionAdapter(List<AdmissionHistoryItem> admissionHistoryList) {
        this.admissionHistoryList = admissionHistoryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is only set here, and onBindViewHolder relies on at least one holder having been
        // created before any bind.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_admission_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The index and IP numbers go through String.format with string resources as templates.
        // Date, hospital and ward are shown as given.
        holder.tvIndexNumber.setText(String.format(context.getString(R.string.text_index_number), admissionHistoryList.get(position).getIndexNumber()));
        holder.tvIpNumber.setText(String.format(context.getString(R.string.text_ip_number), admissionHistoryList.get(position).getIpNumber()));
        holder.tvAdmissionDate.setText(admissionHistoryList.get(position).getAdmissionDate());
        holder.tvHospitalName.setText(admissionHistoryList.get(position).getHospital());
        holder.tvWard.setText(admissionHistoryList.get(position).getWard());


        if (position == admissionHistoryList.size() - 1) {
            // We will come here when the whole list is looped through
        }
    }

    @Override
    public int getItemCount() {
        return admissionHistoryList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_index_number)
        TextView tvIndexNumber;
        @Bind(R.id.tv_ip_number)
        TextView tvIpNumber;
        @Bind(R.id.tv_admission_date)
        TextView tvAdmissionDate;
        @Bind(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @Bind(R.id.tv_ward)
        TextView tvWard;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
