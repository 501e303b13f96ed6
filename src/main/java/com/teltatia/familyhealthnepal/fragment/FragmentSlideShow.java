/*
 * Shows one gallery image with its hospital, title and date. newInstance puts the Images object
 * into the arguments as a parcelable, onCreate reads it back into the images field, onCreateView
 * binds the views, and onViewCreated fills them. The images field must therefore be set before the
 * view is built.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.gallery.Images;
import com.squareup.picasso.Picasso;

public class FragmentSlideShow extends Fragment {

    @Bind(R.id.slide_show_image_view)
    ImageView imageView;

    @Bind(R.id.tv_hospital_name)
    TextView tvHospitalName;

    @Bind(R.id.tv_image_name)
    TextView tvImageName;

    @Bind(R.id.tv_image_date)
    TextView tvImageDate;

    private Images images;

    public static FragmentSlideShow newInstance(Images images) {
        FragmentSlideShow fragmentSlideShow = new FragmentSlideShow();
        Bundle box = new Bundle();
        // This key must match the one read in onCreate.
        box.putParcelable("images", images);
        fragmentSlideShow.setArguments(box);
        return fragmentSlideShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.images = getArguments().getParcelable("images");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide_show, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Picasso loads the image asynchronously from the value getImage returns and sets it into
        // imageView when ready.
        Picasso.with(getContext()).load(images.getImage()).into(imageView);
        // Unlike the image, the texts are shown immediately.
        tvHospitalName.setText(images.getHospital());
        tvImageName.setText(images.getTitle());
        tvImageDate.setText(images.getDate());
    }
}
