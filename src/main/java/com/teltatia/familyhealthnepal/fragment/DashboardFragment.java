/*
 * Shows a two-column grid of dashboard menu tiles and opens a screen when a tile is tapped. The
 * isFree flag is passed in through the newInstance arguments and read in onCreate. It picks which
 * menu list AppText supplies, which tile spans both columns, and which switch in onItemClick maps
 * a tile position to an activity. Tile positions in the adapter list and the switch cases must
 * stay in step, since a click is resolved only by its position.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.activity.AdmissionHistoryActivity;
import com.teltatia.familyhealthnepal.activity.BMIActivity;
import com.teltatia.familyhealthnepal.activity.BloodGroupActivity;
import com.teltatia.familyhealthnepal.activity.BloodPressureActivity;
import com.teltatia.familyhealthnepal.activity.CheckUpFree;
import com.teltatia.familyhealthnepal.activity.CheckUpHistoryActivity;
import com.teltatia.familyhealthnepal.activity.DischargeSummaryActivity;
import com.teltatia.familyhealthnepal.activity.GalleryActivity;
import com.teltatia.familyhealthnepal.activity.HealthCalendarActivity;
import com.teltatia.familyhealthnepal.activity.LoginActivity;
import com.teltatia.familyhealthnepal.activity.MedicationActivity;
import com.teltatia.familyhealthnepal.activity.PillReminderActivity;
import com.teltatia.familyhealthnepal.activity.ReportActivity;
import com.teltatia.familyhealthnepal.activity.SeizureActivity;
import com.teltatia.familyhealthnepal.activity.SugarLevelActivity;
import com.teltatia.familyhealthnepal.model.Dashboard;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.widget.adapter.MenuAdapter;

import java.util.ArrayList;

public class DashboardFragment extends Fragment implements RecyclerItemClickListener.OnItemClickListener {

    /**
     * Argument key shared by newInstance, which writes the flag, and onCreate, which reads it.
     */
    private static final String IS_FREE = "isFree";
    /**
     * False unless set from arguments, so a fragment created with the bare constructor behaves as
     * the non-free dashboard.
     */
    private boolean isFree;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private ArrayList<Dashboard> dashboardArrayList;

    /**
     * Empty public constructor that the framework needs to recreate the fragment; use newInstance
     * to pass the flag.
     */
    public DashboardFragment() {
    }

    /**
     * Stores the flag in the arguments bundle rather than a field, so it survives the fragment
     * being recreated and is restored in onCreate.
     */
    public static DashboardFragment newInstance(boolean isFree) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_FREE, isFree);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFree = getArguments().getBoolean(IS_FREE);
        }
        // Lets the fragment contribute to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Two columns; each tile takes one span unless the lookup below gives it two.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        if (isFree) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In the free layout, position 8 (the tile that opens LoginActivity) fills the
                    // whole row, and every other position takes one of the two columns.
                    return position == 8 ? 2 : 1;
                }
            });
        }
        if (!isFree) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In the full layout, position 10 (the tile that opens SeizureActivity) fills
                    // a whole row instead.
                    return position == 10 ? 2 : 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, letting it skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This fragment is passed as the listener, so taps are handled in onItemClick by position.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), this));

        // The same flag chooses the list here and in the adapter, so the list, the span lookup and
        // the click switch all follow one mode.
        dashboardArrayList = (isFree ? AppText.DashBoardMenu.getFreeList(getActivity()) : AppText.DashBoardMenu.getList(getActivity()));
        recyclerView.setAdapter(new MenuAdapter(dashboardArrayList, isFree));
    }

    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // The free and full modes share some screens at different positions. For example,
        // BloodPressureActivity is position 5 when free and position 7 otherwise.
        if (isFree) {
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), BMIActivity.class));
                    break;

                case 1:
                    startActivity(new Intent(getActivity(), BloodGroupActivity.class));
                    break;

                case 2:
                    startActivity(new Intent(getActivity(), CheckUpFree.class));
                    break;

                case 3:
                    startActivity(new Intent(getActivity(), HealthCalendarActivity.class));
                    break;

                case 4:
                    startActivity(new Intent(getActivity(), PillReminderActivity.class));
                    break;

                case 5:
                    startActivity(new Intent(getActivity(), BloodPressureActivity.class));
                    break;

                case 6:
                    startActivity(new Intent(getActivity(), SugarLevelActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(getActivity(), ReportActivity.class));
                    break;
                // Tapping the login tile also finishes the host activity, so back navigation from
                // login does not return to this dashboard.
                case 8:
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), AdmissionHistoryActivity.class));
                    break;

                case 1:
                    startActivity(new Intent(getActivity(), CheckUpHistoryActivity.class));
                    break;

                case 2:
                    startActivity(new Intent(getActivity(), GalleryActivity.class));
                    break;

                case 3:
                    startActivity(new Intent(getActivity(), MedicationActivity.class));
                    break;

                case 4:
                    startActivity(new Intent(getActivity(), DischargeSummaryActivity.class));
                    break;

                case 5:

                    startActivity(new Intent(getActivity(), HealthCalendarActivity.class));
                    break;

                case 6:
                    startActivity(new Intent(getActivity(), PillReminderActivity.class));
                    break;

                case 7:

                    startActivity(new Intent(getActivity(), BloodPressureActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(getActivity(), SugarLevelActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(getActivity(), ReportActivity.class));
                    break;
                case 10:
                    startActivity(new Intent(getActivity(), SeizureActivity.class));
                    break;
                // Positions outside the listed cases, in either mode, do nothing.
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view so the fragment does not keep the RecyclerView after its view is
        // destroyed.
        ButterKnife.unbind(this);
    }
}
