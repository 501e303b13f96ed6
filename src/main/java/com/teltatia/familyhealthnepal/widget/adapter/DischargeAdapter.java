/*
 * Shows discharge summaries in a RecyclerView, one adapter_discharge row per DischargeItem.
 * onCreateViewHolder inflates the row and keeps the parent's Context. onBindViewHolder uses that
 * Context to format admission date, age, index number and IP number into string resources. The
 * hospital and patient name are set as plain text.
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
import com.teltatia.familyhealthnepal.model.dischargesummary.DischargeItem;

import java.util.List;

public class DischargeAdapter extends RecyclerView.Adapter<DischargeAdapter.ViewHolder> {

    List<DischargeItem> dischargeList;
    /**
     * Taken from the parent in onCreateViewHolder, so it is available before any bind.
     */
    private Context context;

    public DischargeAdapter(List<DischargeItem> dischargeList) {
        this.dischargeList = dischargeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_discharge, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every field re-reads dischargeList.get(position) for the item at that row.
        holder.tvHospitalName.setText(dischargeList.get(position).getHospital());
        holder.tvDate.setText(String.format(context.getString(R.string.text_admission_date), dischargeList.get(position).getAdmissionDate()));
        // The tvTopic view shows the patient's name.
        holder.tvTopic.setText(dischargeList.get(position).getPatientName());
        holder.tvAge.setText(String.format(context.getString(R.string.text_age), dischargeList.get(position).getAge()));
        // Index and IP numbers pass through String.valueOf first, so each format resource receives
        // them as strings.
        holder.tvIndexNumber.setText(String.format(context.getString(R.string.text_index_number),
                String.valueOf(dischargeList.get(position).getIndexNumber())));
        holder.tvIpNumber.setText(String.format(context.getString(R.string.text_ip_number),
                String.valueOf(dischargeList.get(position).getIpNumber())));

    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in, which is not copied.
        return dischargeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_index_number)
        TextView tvIndexNumber;
        @Bind(R.id.tv_ip_number)
        TextView tvIpNumber;
        @Bind(R.id.tv_topic)
        TextView tvTopic;
        @Bind(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @Bind(R.id.tv_age)
        TextView tvAge;
        @Bind(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from the row view so onBindViewHolder can use them.
            ButterKnife.bind(this, view);
        }
    }
}
