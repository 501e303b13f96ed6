/*
 * Shows the logged-in member's profile. Once the view exists, it hides the scroll content, starts
 * a profile request if the device is online, and waits for bus events to fill the screen. A
 * profile event writes the first profile item into the text views, fills the responsible-person
 * list, and loads the login image into a round view and a blurred backdrop; an error event shows a
 * toast. The bound view fields and the bus registration share one lifetime, from onCreateView to
 * onDestroyView, and both handlers rely on that. Tapping the responsible-persons label expands or
 * collapses that section.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.MemberProfileGetTask;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.memberprofile.ProfileItem;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.CircleImageView;
import com.teltatia.familyhealthnepal.widget.ScrollDisabledListView;
import com.teltatia.familyhealthnepal.widget.adapter.ResponsiblePersonAdapter;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import jp.wasabeef.blurry.Blurry;

public class MemberProfileFragment extends Fragment {

    @Bind(R.id.circleImageView)
    CircleImageView circleImageView;

    @Bind(R.id.blur_image)
    ImageView blurImageView;

    @Bind(R.id.textView_full_name)
    TextView textViewFullName;

    @Bind(R.id.textView_member_id)
    TextView textViewMemberId;

    @Bind(R.id.layout_user_info)
    RelativeLayout layoutUserInfo;

    @Bind(R.id.tv_age)
    TextView tvAge;

    @Bind(R.id.tv_sex)
    TextView tvSex;

    @Bind(R.id.tv_membership)
    TextView tvMembership;

    @Bind(R.id.tv_perm_add)
    TextView tvPermAdd;

    @Bind(R.id.tv_temp_add)
    TextView tvTempAdd;

    @Bind(R.id.tv_email)
    TextView tvEmail;

    @Bind(R.id.tv_phone_1)
    TextView tvPhone1;

    @Bind(R.id.tr_phone_1)
    TableRow trPhone1;

    @Bind(R.id.tv_phone_2)
    TextView tvPhone2;

    @Bind(R.id.tr_phone_2)
    TableRow trPhone2;

    @Bind(R.id.lv_responsible_person)
    ScrollDisabledListView lvResponsiblePerson;

    @Bind(R.id.progress)
    ProgressBar progress;

    @Bind(R.id.main_layout)
    FrameLayout mainLayout;

    /**
     * Also the click target for onReposnbilePersonLabelClick, which toggles
     * llResponsiblePersonContent and swaps this label's end icon.
     */
    @Bind(R.id.tv_responsible_persons)
    TextView tvReposnbilePersonLabel;

    @Bind(R.id.ll_responsible_list_content)
    ViewGroup llResponsiblePersonContent;

    @Bind(R.id.ll_responsible_content)
    ViewGroup llResponsiblePerson;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Holds the request started by fetchData; each fetch replaces it with a new task.
     */
    private MemberProfileGetTask profileGetTask;


    public MemberProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments Bundle before returning the new fragment.
     */
    public static MemberProfileFragment newInstance(String param1, String param2) {
        MemberProfileFragment fragment = new MemberProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // Runs after attach, so getActivity is non-null here; the title is set once per fragment
        // creation, not once per view.
        getActivity().setTitle(getString(R.string.title_fragment_member_profile));
        if (getArguments() != null) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_profile, container, false);
        // Binding fills the @Bind fields from this view, so it must come before anything here or
        // in onViewCreated touches them.
        ButterKnife.bind(this, view);
        // Registered with each view made, as onDestroyView unregisters with each view destroyed.
        EventBus.register(this);

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Content stays hidden until a non-empty profile arrives. Only onProfileResultEvent makes
        // it visible, so the offline and error paths leave the screen blank apart from the
        // snackbar or toast.
        scrollView.setVisibility(View.INVISIBLE);
        // The fetch runs after onCreateView has registered the fragment on the bus, so
        // registration is already in place when the request is issued.
        fetchData();

    }

    private void setupScrollViewBehaviour() {

        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        try {
                            scrollView.getScrollY();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void fetchData() {
        if (AppUtil.isNetworkConnected(getContext())) {
            profileGetTask = new MemberProfileGetTask();
            // Sends the app API key with the access token of the stored login, so
            // LoginData.getUserData must already hold a user.
            profileGetTask.get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
        } else {
            progress.setVisibility(View.GONE);
            Snackbar.make(mainLayout, getString(R.string.error_internet_not_connected), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onProfileResultEvent(Events.MemberProfileEvent event) {
        // The spinner is hidden first, so even a null or empty result ends the loading state,
        // although the content then stays invisible.
        progress.setVisibility(View.GONE);
        // Only the first item of the embedded list is shown; any further items are ignored.
        if (event != null && event.getData() != null && !event.getData().getProfileEmbedded().getItems().isEmpty()) {
            ProfileItem profileItem = event.getData().getProfileEmbedded().getItems().get(0);
            scrollView.setVisibility(View.VISIBLE);
            textViewFullName.setText(profileItem.getName());
            textViewMemberId.setText(String.format(getString(R.string.text_member_id),
                    String.valueOf(profileItem.getMemberId())));
            // age arrives as "years-months-days"
            String[] ageDivision = profileItem.getAge().split("-");
            // Integer.valueOf followed by toString drops leading zeros, so "05-03-12" shows as "5
            // years 3 months 12 days". The age needs at least three dash-separated integer parts;
            // otherwise indexing or parsing throws.
            String year = Integer.valueOf((ageDivision[0])).toString();
            String month = Integer.valueOf(ageDivision[1]).toString();
            String days = Integer.valueOf(ageDivision[2]).toString();
            String age = year + " years " + month + " months " + days + " days";
            tvAge.setText(age);
            tvSex.setText(profileItem.getSex());
            tvEmail.setText(profileItem.getEmail());
            tvMembership.setText(profileItem.getMembershipStatus());
            tvPermAdd.setText(profileItem.getPermanentAddress());
            tvTempAdd.setText(profileItem.getTemporaryAddress());
            tvPhone1.setText(profileItem.getPhone1());
            tvPhone2.setText(profileItem.getPhone2());
            // The adapter is only replaced when there are people to show; with a null or empty
            // list, the list view keeps whatever adapter it already had.
            if (profileItem.getResponsiblePersons()!=null
                    && !profileItem.getResponsiblePersons().isEmpty()){
                lvResponsiblePerson.setAdapter(new ResponsiblePersonAdapter(getActivity(),
                        profileItem.getResponsiblePersons()));
            }

            // The photo comes from the stored login data, not from the profile item, and is
            // skipped when that URL is null or empty.
            final LoginData loginData = LoginData.getUserData();
            if (!TextUtils.isEmpty(loginData.getImageUrl())) {
                loadUserImage(loginData.getImageUrl(), circleImageView, blurImageView);
            }
        }
    }

    /**
     * Loads the image twice. It first goes into the round view, resized to 200 by 200, and only
     * after that succeeds is it loaded unresized into the backdrop. The backdrop is blurred
     * whether its own load succeeds or fails. It is also blurred when the round load fails, in
     * which case whatever the backdrop already shows is what gets blurred.
     */
    private void loadUserImage(final String imgUrl, final ImageView circularImageView, final ImageView blurImageView) {
        Picasso.with(getActivity())
                .load(imgUrl)
                .resize(200, 200)
                .into(circularImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        Picasso.with(getActivity())
                                .load(imgUrl)
                                .into(blurImageView, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        runBlurryThread(blurImageView);
                                    }

                                    @Override
                                    public void onError() {
                                        runBlurryThread(blurImageView);
                                    }
                                });
                    }

                    @Override
                    public void onError() {
                        runBlurryThread(blurImageView);
                    }
                });
    }


    /**
     * The Handler binds to the calling thread's looper, and Picasso delivers callbacks on the main
     * thread, so the blur is posted there 200 ms later. It captures the view and draws the result
     * back into the same view, with the view's own context, as the fragment may have left its
     * activity by then. Settings are radius 25, no downsampling (sampling 1) and a tint at
     * alpha 66 of 255, about 26%.
     */
    private void runBlurryThread(final ImageView holder) {
        Handler handler = new Handler();
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                Blurry.with(holder.getContext())
                        .radius(25)
                        .sampling(1)
                        .color(Color.argb(66, 0, 50, 55))
                        .async()
                        .capture(holder)
                        .into(holder);

            }
        };
        handler.postDelayed(runable, 200);
    }

    @Subscribe
    public void onErrorEvent(Events.ErrorEvent event) {
        // Like the profile handler, this ends loading even for a null event; the toast text is the
        // error string with the event's error appended directly after it.
        progress.setVisibility(View.GONE);
        if (event != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.error) + event.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_responsible_persons)
    void onReposnbilePersonLabelClick() {
        // Any state other than GONE, including INVISIBLE, counts as open and is collapsed by the
        // click. The end icon shows expand-less while the section is open and expand-more while it
        // is closed.
        if (llResponsiblePersonContent.getVisibility() == View.GONE) {
            llResponsiblePersonContent.setVisibility(View.VISIBLE);
            tvReposnbilePersonLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_expand_less_grey600), null);
        } else {
            llResponsiblePersonContent.setVisibility(View.GONE);
            tvReposnbilePersonLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_expand_more_grey600), null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the register in onCreateView, so each view registers once and
        // unregisters once. It comes before unbind, which nulls the bound fields that both
        // @Subscribe handlers write to.
        EventBus.unregister(this);
        ButterKnife.unbind(this);
    }
}
