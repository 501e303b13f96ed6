/*
 * Shows a list of ProfileReasonablePerson entries in an AdapterView, one inflated row per entry,
 * and recycles rows through a ViewHolder kept in each row's tag. getView fills in the name, age,
 * relation, both addresses and the responsible text. It shows each phone row only when that
 * contact is non-empty.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.memberprofile.ProfileReasonablePerson;

import java.util.List;

public class ResponsiblePersonAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context context;
    /**
     * Kept by reference, not copied; getCount and getItem read it directly on each call.
     */
    private List<ProfileReasonablePerson> list;

    public ResponsiblePersonAdapter(Context context, List<ProfileReasonablePerson> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ProfileReasonablePerson getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag. A new row is inflated without
        // being attached to container and gets a fresh holder stored as its tag.
        if (view != null)
            holder = (ViewHolder) view.getTag();
        else {
            view = inflater.inflate(R.layout.adapter_responsible_persons, container, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        ProfileReasonablePerson person = getItem(position);

        holder.tvRelName.setText(person.getName());
        holder.tvRelAge.setText(String.valueOf(person.getAge()));
        holder.tvRelation.setText(person.getRelation());
        holder.tvRelPermAdd.setText(person.getPermanentAddress());
        holder.tvRelTempAdd.setText(person.getTemporaryAddress());

        // TextUtils.isEmpty is true for null or empty text, which hides the row. The VISIBLE
        // branch is needed because a recycled row may have been hidden for an earlier person.
        if (TextUtils.isEmpty(person.getContact1()))
            holder.trRelPhone1.setVisibility(View.GONE);
        else {
            holder.trRelPhone1.setVisibility(View.VISIBLE);
            holder.tvRelPhone1.setText(person.getContact1());
        }

        if (TextUtils.isEmpty(person.getContact2()))
            holder.trRelPhone2.setVisibility(View.GONE);
        else {
            holder.trRelPhone2.setVisibility(View.VISIBLE);
            holder.tvRelPhone2.setText(person.getContact2());
        }

        holder.tvRelResponsible.setText(person.getIsResponsible());

        return view;
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills its ten fields from
     * the row view.
     */
    static class ViewHolder {
        @Bind(R.id.tv_rel_name)
        TextView tvRelName;
        @Bind(R.id.tv_relation)
        TextView tvRelation;
        @Bind(R.id.tv_rel_age)
        TextView tvRelAge;
        @Bind(R.id.tv_rel_perm_add)
        TextView tvRelPermAdd;
        @Bind(R.id.tv_rel_temp_add)
        TextView tvRelTempAdd;
        @Bind(R.id.tv_rel_phone_1)
        TextView tvRelPhone1;
        @Bind(R.id.tr_rel_phone_1)
        TableRow trRelPhone1;
        @Bind(R.id.tv_rel_phone_2)
        TextView tvRelPhone2;
        @Bind(R.id.tr_rel_phone_2)
        TableRow trRelPhone2;
        @Bind(R.id.tv_rel_responsible)
        TextView tvRelResponsible;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
