/*
 * Lists health calendar reminders and lets the user delete or edit each one from its row.
 * onCreateViewHolder keeps the parent's context, which the holder's click listeners later use to
 * build MaterialDialog prompts. onBindViewHolder shows the title (hidden when empty), the
 * formatted date and time, and the description. Delete asks for confirmation, removes the stored
 * record keyed by its time in millis, then drops the item from the list and notifies RecyclerView.
 * Edit opens a dialog preloaded with title and description, saves the changes to the record and
 * writes them straight into the row's views.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.HealthCalendar;
import com.teltatia.familyhealthnepal.util.AppUtil;

import java.util.List;

public class HealthCalAdapter extends RecyclerView.Adapter<HealthCalAdapter.ViewHolder> {
    /**
     * Set in onCreateViewHolder before any holder exists, so every holder's dialogs find it
     * already assigned.
     */
    private Context context;
    private List<HealthCalendar> calendarList;
    /**
     * Shared by all holders: the edit listener points these at the fields of the dialog it just
     * built, and that dialog's positive callback reads them back.
     */
    EditText titleEt, descEt;

    public HealthCalAdapter(List<HealthCalendar> calendarList) {
        this.calendarList = calendarList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_health_cal, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // TextUtils.isEmpty counts both null and zero-length titles as empty. The else branch is
        // needed because a recycled row may still be hidden or showing from an earlier item.
        if (!TextUtils.isEmpty(calendarList.get(position).getTitle())) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(calendarList.get(position).getTitle());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        // Date and time come from two separate millis fields, each formatted by its own AppUtil
        // helper.
        holder.tvDate.setText(AppUtil.getDateOnly(calendarList.get(position).getDateMillis()));
        holder.textViewTime.setText(AppUtil.getTimeOnly(calendarList.get(position).getTimeMillis()));
        holder.textViewDesc.setText(calendarList.get(position).getDescription());

    }

    @Override
    public int getItemCount() {
        return calendarList.size();
    }

    /**
     * Order matters here. The stored record is deleted using the item's time millis while the item
     * is still in the list, and only then is the item removed and RecyclerView told. Example: with
     * 5 items and pos 1, removal leaves 4, and notifyItemRangeChanged(1, 4) asks for the rows from
     * position 1 on to be rebound, so the rows that moved up show their new positions.
     */
    private void deleteItem(int pos) {
        HealthCalendar.deleteRecord(calendarList.get(pos).getTimeMillis());
        calendarList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, calendarList.size());
    }


    /**
     * Inner, not static, so the listeners can read context, calendarList, titleEt and descEt and
     * call deleteItem on the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_topic)
        TextView tvTitle;
        @Bind(R.id.textView_desc)
        TextView textViewDesc;
        @Bind(R.id.textView_time)
        TextView textViewTime;
        @Bind(R.id.dlt_event)
        ImageView dltEvent;
        @Bind(R.id.edit_event)
        ImageView editEvent;


        public ViewHolder(View view) {
            super(view);
            // Binding must come first because the listener setup below uses dltEvent and
            // editEvent.
            ButterKnife.bind(this, view);
            dltEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Title, message and button texts come from string resources. Only the
                    // positive button leads to a delete, and the negative one just closes the
                    // dialog.
                    new MaterialDialog.Builder(context)
                            .title(context.getResources().getString(R.string.health_delete_reminder))
                            .content(context.getResources().getString(R.string.health_content))
                            .positiveText(context.getResources().getString(R.string.pill_delete_yes))
                            .negativeText(context.getResources().getString(R.string.pill_delete_no))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // getAdapterPosition is read when the user confirms, not when
                                    // the row was bound, so it reflects the row's current place
                                    // after earlier deletes.
                                    deleteItem(getAdapterPosition());

                                }
                            })
                            .show();
                }
            });


            editEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built here rather than shown, because the custom view's fields must be
                    // filled before the dialog appears.
                    MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                            .title(context.getResources().getString(R.string.health_title))
                            .customView(R.layout.dialog_health_cal, true)
                            .positiveText(context.getResources().getString(R.string.health_positive))
                            .negativeText(android.R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Changes the list's own object, so the in-memory list matches
                                    // what save then stores.
                                    HealthCalendar healthCalendar = calendarList.get(getAdapterPosition());
                                    healthCalendar.setTitle(titleEt.getText().toString());
                                    healthCalendar.setDescription(descEt.getText().toString());
                                    healthCalendar.save();
                                    // Updates the row's views directly instead of notifying the
                                    // adapter, and applies the same hide-when-empty rule for the
                                    // title as onBindViewHolder.
                                    tvTitle.setText(titleEt.getText().toString());
                                    tvTitle.setVisibility(TextUtils.isEmpty(titleEt.getText()) ? View.GONE : View.VISIBLE);
                                    textViewDesc.setText(descEt.getText().toString());

                                }
                            })
                            .build();

                    // getCustomView returns the inflated dialog_health_cal layout. Its two fields
                    // are found and stored on the adapter so the positive callback above can read
                    // them.
                    View view = materialDialog.getCustomView();
                    descEt = (EditText) view.findViewById(R.id.et_description);
                    titleEt = (EditText) view.findViewById(R.id.et_title);
                    titleEt.setText(calendarList.get(getAdapterPosition()).getTitle());
                    descEt.setText(calendarList.get(getAdapterPosition()).getDescription());
                    materialDialog.show();
                }
            });


        }
    }
}
