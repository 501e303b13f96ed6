/*
 * Shows the checkups saved for a free user, adds new ones and opens a detail screen for a tapped
 * one. onCreate sets up the recycler view and loads every stored checkup into checkupItemList,
 * which backs the adapter. The floating button opens a form dialog whose result returns as a
 * CheckupFreeUserEvent on the Otto bus. getNewCheckupData saves and appends that checkup, and
 * onItemClick passes the tapped row's checkup to the detail activity.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.model.checkup.CheckupModelFreeUser;
import com.teltatia.familyhealthnepal.util.AddNewCheckupDetailDialog;
import com.teltatia.familyhealthnepal.widget.adapter.CheckupAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class CheckUpFree extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn_reminder_fab)
    FloatingActionButton btnAddNewCheckup;

    ArrayList<CheckupModelFreeUser> checkupItemList;
    CheckupAdapter checkupAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackgroundColor(getResources().getColor(R.color.checkup_color));
        toolbar.setTitle(R.string.title_checkup_history);
        btnAddNewCheckup.setImageDrawable(ContextCompat.getDrawable(this,
                R.mipmap.ic_add_white_24dp));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
        // The cast needs getAllCheckupList to return an ArrayList; otherwise a ClassCastException
        // is thrown. The list is kept in a field because both the event handler and the click
        // handler use it.
        checkupItemList = (ArrayList<CheckupModelFreeUser>) CheckupModelFreeUser.getAllCheckupList();
        checkupAdapter = new CheckupAdapter(true, checkupItemList);
        recyclerView.setAdapter(checkupAdapter);
    }

    @Override
    public int resourceLayoutId() {
        return R.layout.activity_checkup_free_list;
    }


    @OnClick(R.id.btn_reminder_fab)
    public void onBtnAddNewCheckupClicked() {
        AddNewCheckupDetailDialog checkupDetailDialog = new AddNewCheckupDetailDialog();
        checkupDetailDialog.show(getFragmentManager(), "Check up form");
    }


    @Subscribe
    public void getNewCheckupData(Events.CheckupFreeUserEvent checkupFree) {
        if (checkupFree != null) {
            CheckupModelFreeUser c = checkupFree.getCheckupModelFreeUser();
            // The checkup is saved first and then appended to the in-memory list that row clicks
            // index into.
            c.save();
            checkupItemList.add(c);
            Toast.makeText(this,getResources().getString(R.string.item_added),Toast.LENGTH_SHORT).show();
            int cursorSize = checkupAdapter.getItemCount();
            checkupAdapter.notifyItemRangeChanged(cursorSize, checkupItemList.size() - 1);
            checkupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        Intent intent = new Intent(CheckUpFree.this, CheckupDetailFreeUser.class);
        Bundle box = new Bundle();
        // The checkup travels as a Parcelable under the key checkup_detail_free_user, and
        // CheckupDetailFreeUser must read the same key to get it back.
        box.putParcelable("checkup_detail_free_user", checkupItemList.get(position));
        intent.putExtras(box);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the bound view fields through the binder's
        // unbind.
        ButterKnife.unbind(this);
    }
}
