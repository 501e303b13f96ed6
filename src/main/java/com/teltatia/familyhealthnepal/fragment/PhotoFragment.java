/*
 * Shows photo albums in a two-column grid and opens an album's images when one is tapped. Once the
 * view exists, the grid is laid out first. Then albums are either requested from the server when
 * the network is connected, or rebuilt from a cached JSON string. Results arrive through the event
 * bus. A gallery response fills the grid and rewrites the cache, while an error event falls back
 * to the cache. The photos list is shared state: it backs the adapter, and click positions index
 * into it.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.RecyclerItemClickListener;
import com.teltatia.familyhealthnepal.activity.GalleryAlbumImagesThumbnail;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.GalleryGetTask;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJSONArrayString;
import com.teltatia.familyhealthnepal.model.gallery.GalleryResponse;
import com.teltatia.familyhealthnepal.model.gallery.Images;
import com.teltatia.familyhealthnepal.model.gallery.Photos;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.PhotoAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoFragment extends Fragment implements RecyclerItemClickListener.OnItemClickListener {
    /**
     * Albums currently shown, replaced by each load from the server reply or the cache, and read
     * by onItemClick with the tapped position.
     */
    private ArrayList<Photos> photos;
    /**
     * Built once in onCreate, shown by fetchData and dismissed by whichever bus handler runs.
     */
    private ProgressDialog dialog;
    @Bind(R.id.recyclerview_photos)
    RecyclerView recyclerViewPhotos;

    public PhotoFragment() {
        // Required empty public constructor
    }

    public static PhotoFragment newInstance() {
        return new PhotoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDestroy. Without it neither @Subscribe
        // method below receives gallery or error events.
        EventBus.register(this);
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getResources().getString(R.string.gallery_loading));
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_photo, container, false);
        // Fills recyclerViewPhotos, which onViewCreated needs straight after this returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid is configured before either data path sets an adapter on it.
        constructRecyclerViews();
        if (AppUtil.isNetworkConnected(getActivity())) {
            fetchData();
        } else {
            loadDataFromCache();
        }
    }

    /**
     * Rebuilds albums from the JSON array written by convertToJSOnString. Each element has
     * album_name and an images array whose objects carry id, hospital, date, title and image
     * strings. With no cached record the user gets a short toast instead. A missing key or
     * malformed JSON throws JSONException, which is only printed, so the grid keeps whatever
     * adapter it already had.
     */
    private void loadDataFromCache() {
        try {
            final GalleryJSONArrayString gs = GalleryJSONArrayString.getGalleryJSON();
            if (gs != null) {
                final String json = gs.getJson();
                final JSONArray jsonArray = new JSONArray(json);
                photos = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject ob = jsonArray.getJSONObject(i);
                    final String album_name = ob.getString("album_name");
                    final JSONArray imgArray = ob.getJSONArray("images");
                    final ArrayList<Images> images = new ArrayList<>();
                    for (int j = 0; j < imgArray.length(); j++) {
                        final JSONObject imgObj = imgArray.getJSONObject(j);
                        final String id = imgObj.getString("id");
                        final String hospital = imgObj.getString("hospital");
                        final String date = imgObj.getString("date");
                        final String title = imgObj.getString("title");
                        final String image = imgObj.getString("image");

                        images.add(new Images(id, hospital, date, title, image));
                    }
                    photos.add(new Photos(album_name, images));
                }
                final PhotoAdapter photoAdapter = new PhotoAdapter(photos);
                recyclerViewPhotos.setAdapter(photoAdapter);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.gallery_sorry), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void constructRecyclerViews() {
        // Two columns per row; setHasFixedSize tells the RecyclerView that adapter changes do not
        // alter its own size.
        recyclerViewPhotos.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewPhotos.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPhotos.setHasFixedSize(true);
        // Taps on grid items are routed back to this fragment's onItemClick.
        recyclerViewPhotos.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
    }

    private void fetchData() {
        // Stays up until getGalleryData or getError dismisses it.
        dialog.show();
        final GalleryGetTask galleryGetTask = new GalleryGetTask();
        // Nothing is read back from this call; the grid is filled only by the bus handlers below.
        galleryGetTask.get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
    }

    /**
     * Handles a gallery reply by showing the server's albums and then replacing the cached copy
     * with them. A null album list skips both display and caching. Any exception here is only
     * printed, leaving the grid as it was.
     */
    @Subscribe
    public void getGalleryData(Events.GalleryResponseEvent galleryResponseEvent) {
        dialog.dismiss();
        if (galleryResponseEvent != null) {
            try {
                final GalleryResponse galleryResponse = galleryResponseEvent.getGalleryResponse();
                photos = (ArrayList<Photos>) galleryResponse.getPhotos();
                if (photos != null) {
                    final PhotoAdapter photoAdapter = new PhotoAdapter(photos);
                    recyclerViewPhotos.setAdapter(photoAdapter);
                    // convertToJSOnString catches its own exceptions, so a failure while caching
                    // cannot undo the display set just above.
                    convertToJSOnString(photos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serializes albums into the exact shape loadDataFromCache parses: album_name plus an images
     * array of id, hospital, date, title and image. The result is stored as the cached gallery
     * string. For example, two albums holding three and zero images become a two-element array
     * whose second images array is empty.
     */
    private void convertToJSOnString(ArrayList<Photos> _photos) {
        try {
            JsonArray photoArray = new JsonArray();
            for (int i = 0; i < _photos.size(); i++) {
                Photos photo = _photos.get(i);
                String album_name = photo.getAlbumName();
                ArrayList<Images> images = (ArrayList<Images>) photo.getImages();
                JsonArray imageArray = new JsonArray();
                for (int j = 0; j < images.size(); j++) {
                    Images image = images.get(j);
                    JsonObject imageObject = new JsonObject();
                    imageObject.addProperty("id", image.getId());
                    imageObject.addProperty("hospital", image.getHospital());
                    imageObject.addProperty("date", image.getDate());
                    imageObject.addProperty("title", image.getTitle());
                    imageObject.addProperty("image", image.getImage());
                    imageArray.add(imageObject);
                }
                JsonObject photoObject = new JsonObject();
                photoObject.addProperty("album_name", album_name);
                photoObject.add("images", imageArray);
                photoArray.add(photoObject);
            }
            String photoJson = photoArray.toString();
            Log.i("JSON:", photoJson);
            final GalleryJSONArrayString gs = new GalleryJSONArrayString(photoJson);
            // The existing cached gallery is deleted first, then the new string is saved in its
            // place for the next offline load.
            GalleryJSONArrayString.deleteGalleryJSON();
            gs.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void getError(Events.ErrorEvent errorEvent) {
        // On an error the user sees cached albums if a record exists, otherwise the sorry toast
        // from loadDataFromCache.
        dialog.dismiss();
        loadDataFromCache();
    }

    @Override
    public void onItemClick(RecyclerView rv, View view, int position) {
        // Only taps from the photo grid are handled; any other RecyclerView id falls through and
        // does nothing.
        switch (rv.getId()) {
            case R.id.recyclerview_photos:
                Intent intent = new Intent(getActivity(), GalleryAlbumImagesThumbnail.class);
                intent.putExtra("title", photos.get(position).getAlbumName());
                // The album name goes out under key title, and its images as a parcelable list
                // under key images, for the thumbnail screen.
                intent.putParcelableArrayListExtra("images", (ArrayList<Images>) photos.get(position).getImages());
                startActivity(intent);
                break;
        }
    }

}
