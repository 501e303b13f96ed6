/*
 * Shows a list of Dashboard entries as cards in a RecyclerView, picking one of three row kinds
 * from the position and a free flag. getItemViewType picks the kind, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder fills that holder from the list entry at
 * the same position. Ordinary rows get an icon, a title and a background colour; login and seizure
 * rows get only a background colour. The list is kept by reference, not copied, so every bind and
 * count reads the caller's list directly.
 */
package com.teltatia.familyhealthnepal.widget.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.Dashboard;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Dashboard> menuList;
    /**
     * Written and read only inside getItemViewType; nothing else uses its value between calls.
     */
    private int ITEM_VIEW_TYPE;
    private Context context;
    /**
     * Must not be null, because getItemViewType unboxes it when position is 8 or 10.
     */
    private Boolean isFree;
    private final int MENU_TYPE = 1;
    private final int LOGIN_MENU_TYPE = 2;
    private final int SEIZURE_MENU_TYPE = 3;

    public MenuAdapter(List<Dashboard> menuList, Boolean isFree) {
        this.menuList = menuList;
        this.isFree = isFree;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;

        View v;
        switch (viewType) {
            case MENU_TYPE:
                v = LayoutInflater.from(context).inflate(R.layout.adapter_menu, parent, false);
                viewHolder = new DoublemenuViewHolder(v);
                break;
            case LOGIN_MENU_TYPE:
                v = LayoutInflater.from(context).inflate(R.layout.single_row_login, parent, false);
                viewHolder = new LoginMenuViewHolder(v);
                break;
            // The seizure layout also gets a LoginMenuViewHolder, so single_seizure_layout must
            // contain a CardView with id single_menu_layout_bg or binding fails.
            case SEIZURE_MENU_TYPE:
                v = LayoutInflater.from(context).inflate(R.layout.single_seizure_layout, parent, false);
                viewHolder = new LoginMenuViewHolder(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {

            case MENU_TYPE:
                DoublemenuViewHolder doublemenuViewHolder = (DoublemenuViewHolder) holder;
                // A null entry leaves the recycled holder showing whatever it was last bound to.
                if (menuList.get(position) != null) {
                    doublemenuViewHolder.imageViewThumb.setImageResource(menuList.get(position).getIcon());
                    doublemenuViewHolder.textviewDesc.setText(menuList.get(position).getMenuTitle());
                    doublemenuViewHolder.singleMenuLayoutBg.setCardBackgroundColor(menuList.get(position).getBg());
                }
                break;
            case LOGIN_MENU_TYPE:
                LoginMenuViewHolder loginMenuViewHolder = (LoginMenuViewHolder) holder;
                // This row reads only the background colour, and the entry at this position must
                // be non-null here.
                loginMenuViewHolder.singleMenuLayoutBg.setCardBackgroundColor(menuList.get(position).getBg());
                break;

            case SEIZURE_MENU_TYPE:
                LoginMenuViewHolder seizureMenuViewHolder = (LoginMenuViewHolder) holder;
                seizureMenuViewHolder.singleMenuLayoutBg.setCardBackgroundColor(menuList.get(position).getBg());
                break;
        }


    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases: with isFree true, position 8 is the login row and 10 is ordinary; with
        // isFree false, position 10 is the seizure row and 8 is ordinary; every other position is
        // MENU_TYPE. The && short-circuit means isFree is unboxed only at those two positions.
        if (position == 8 && isFree) {
            /*Login Menu Type*/
            ITEM_VIEW_TYPE = LOGIN_MENU_TYPE;
        } else if (position == 10 && !isFree) {
            /*Seizure Menu Type*/
            ITEM_VIEW_TYPE = SEIZURE_MENU_TYPE;
        } else {
            ITEM_VIEW_TYPE = MENU_TYPE;
        }
        return ITEM_VIEW_TYPE;
    }


    /**
     * Holder for ordinary rows; ButterKnife.bind fills its three annotated fields from the
     * inflated adapter_menu view.
     */
    public static class DoublemenuViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textview_desc)
        TextView textviewDesc;
        @Bind(R.id.imageView_thumb)
        ImageView imageViewThumb;
        @Bind(R.id.single_menu_layout_bg)
        CardView singleMenuLayoutBg;

        public DoublemenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class LoginMenuViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.single_menu_layout_bg)
        CardView singleMenuLayoutBg;

        public LoginMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
