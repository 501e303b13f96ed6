/*
 * Lists SurgeryItem records in a RecyclerView, one inflated row per item. onCreateViewHolder
 * inflates the row and records the parent's Context. onBindViewHolder later needs that Context to
 * read the format strings for the index and IP number lines; the other fields go to their views as
 * plain text. getItemCount returns the size of the list passed in.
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
import com.teltatia.familyhealthnepal.model.surgery.SurgeryItem;

import java.util.List;

public class SurgeryAdapter extends RecyclerView.Adapter<SurgeryAdapter.ViewHolder> {

    private Context context;

    List<SurgeryItem> surgeryItems;
    public SurgeryAdapter(List<SurgeryItem> surgeryItems) {
        this.surgeryItems = surgeryItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder reads string resources through it. RecyclerView
        // creates a holder before binding it, so the field is set by the time it is read.
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_surgery, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each number becomes a string and fills the placeholder of a resource template. For
        // example, if text_index_number reads "Index: %s", index 12 shows "Index: 12". The
        // template needs a string placeholder for String.format to fill.
        holder.tvIndexNumber.setText(String.format(context.getString(R.string.text_index_number), String.valueOf(surgeryItems.get(position).getIndexNumber())));
        holder.tvIpNumber.setText(String.format(context.getString(R.string.text_ip_number), String.valueOf(surgeryItems.get(position).getIpNumber())));
        holder.tvCheckupDate.setText(surgeryItems.get(position).getCheckupDate());
        holder.tvFollowupDate.setText(surgeryItems.get(position).getFollowupDate());
        holder.tvHospitalName.setText(surgeryItems.get(position).getHospital());
        holder.tvDeptName.setText(surgeryItems.get(position).getDepartment());
        holder.tvSurgeonName.setText(surgeryItems.get(position).getSurgeon());

    }

    @Override
    public int getItemCount() {
        return surgeryItems.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_index_number)
        TextView tvIndexNumber;
        @Bind(R.id.tv_ip_number)
        TextView tvIpNumber;
        @Bind(R.id.tv_checkup_date)
        TextView tvCheckupDate;
        @Bind(R.id.tv_followup_date)
        TextView tvFollowupDate;
        @Bind(R.id.tv_hospital_name)
        TextView tvHospitalName;
        @Bind(R.id.tv_dept_name)
        TextView tvDeptName;
        @Bind(R.id.tv_surgeon_name)
        TextView tvSurgeonName;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
