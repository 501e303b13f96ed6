/*
 * Lists MedicationDetailItem entries in a RecyclerView, one inflated row per medication.
 * onBindViewHolder copies the drug, dose and date range into the row and joins the item's list of
 * times into one text view. getItemCount follows the size of the list given to the constructor.
 */
package com.teltatia.familyhealthnepal.widget.adapter.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailItem;

import java.util.List;

public class MedicationInvestAdapter extends RecyclerView.Adapter<MedicationInvestAdapter.ViewHolder> {

    private Context context;

    public MedicationInvestAdapter( List<MedicationDetailItem> medicationItems) {
        this.medicationItems = medicationItems;
    }

    /**
     * Declared after the constructor but assigned by it. It is held by reference, so later changes
     * to the caller's list appear once the adapter is notified.
     */
    List<MedicationDetailItem> medicationItems;

    @Override
    public MedicationInvestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_medication, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MedicationInvestAdapter.ViewHolder holder, int position) {

        holder.tvDrug.setText(medicationItems.get(position).getDrug());
        holder.tvDose.setText(medicationItems.get(position).getDose());


        // Cleared first because append adds to the existing text; otherwise a recycled row would
        // keep the times of the item it showed before.
        holder.tvallTime.setText("");
        for(int i = 0; i < medicationItems.get(position).getTime().size(); i++){
            // The first time is appended on its own and each later one after a comma and a tab. So
            // times A, B, C read as A, comma, tab, B, comma, tab, C with no trailing separator. An
            // empty list leaves the view empty.
            if(i == 0)
                holder.tvallTime.append(medicationItems.get(position).getTime().get(i));
            else {
                holder.tvallTime.append(",\t");
                holder.tvallTime.append(medicationItems.get(position).getTime().get(i));
            }
        }
        String fromDate = medicationItems.get(position).getFromDate();
        String toDate = medicationItems.get(position).getToDate();
        // A null or empty date empties the view, so a reused row shows no other row's date.
        holder.tvFromDate.setText(fromDate);
        holder.tvToDate.setText(toDate);


    }

    @Override
    public int getItemCount() {
        return medicationItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.all_time)
        TextView tvallTime;
        @Bind(R.id.tv_drug)
        TextView tvDrug;
        @Bind(R.id.tv_dose)
        TextView tvDose;
        @Bind(R.id.tv_from_date)
        TextView tvFromDate;
        @Bind(R.id.tv_to_date)
        TextView tvToDate;

        public ViewHolder(View view){
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
