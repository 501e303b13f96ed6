/*
 * Shows gallery videos in a two-column grid and opens a thumbnails screen for the tapped entry.
 * Once the view exists, it requests the gallery from the server if a network is connected, and
 * otherwise rebuilds the list from a JSON string saved earlier. The server reply comes in through
 * the event bus to getGalleryData. That method fills the grid and saves the list as JSON in the
 * same key layout that loadDataFromCache parses, so the two must change together. The videos field
 * is shared by both load paths and by onItemClick, which indexes it by adapter position.
 */
package com.teltatia.familyhealthnepal.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.teltatia.familyhealthnepal.activity.GalleryVideoThumbnails;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.GalleryGetTask;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJsonArrayVideoString;
import com.teltatia.familyhealthnepal.model.gallery.GalleryResponse;
import com.teltatia.familyhealthnepal.model.gallery.InsideVideos;
import com.teltatia.familyhealthnepal.model.gallery.Videos;
import com.teltatia.familyhealthnepal.util.AppText;
import com.teltatia.familyhealthnepal.util.AppUtil;
import com.teltatia.familyhealthnepal.widget.adapter.gallery.VideoAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFragment extends Fragment implements RecyclerItemClickListener.OnItemClickListener {

    /**
     * Backs the adapter and is read by onItemClick; stays null until one of the load paths assigns
     * it.
     */
    private ArrayList<Videos> videos;
    /**
     * Created once in onCreate, shown only by fetchData and dismissed by either bus subscriber, so
     * an offline load never shows it.
     */
    private ProgressDialog dialog;


    @Bind(R.id.recyclerview_videos) RecyclerView recyclerViewVideos;

    public static VideoFragment newInstance(){
        return new VideoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy, so getGalleryData and getError receive events
        // for the whole span from onCreate to onDestroy.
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
        View view = inflater.inflate(R.layout.fragment_video,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow ButterKnife.bind in onCreateView, because recyclerViewVideos is null until
        // then.
        constructRecyclerViews();

        // When online, the list arrives later from the server; when offline, it is rebuilt from
        // the cached JSON right away.
        if(AppUtil.isNetworkConnected(getActivity())){
            fetchData();
        }
        else{
            loadDataFromCache();
        }
    }

    private void loadDataFromCache() {

        // A missing key or malformed JSON throws JSONException, which is only printed; the adapter
        // is then never set and the grid stays empty, even though videos may already hold the
        // entries parsed before the failure.
        try {
            GalleryJsonArrayVideoString gs = GalleryJsonArrayVideoString.getGalleryJSON();
            // When getGalleryJSON returns null, the user sees the gallery_sorry toast and no
            // adapter is set.
            if(gs!=null){
                String json = gs.getJson();
                JSONArray jsonArray = new JSONArray(json);
                videos = new ArrayList<Videos>();
                // Each outer object becomes one Videos entry, and its nested videos array becomes
                // InsideVideos; for example, a cached array of two objects with three clips and
                // one clip yields two grid cells.
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject ob = jsonArray.getJSONObject(i);
                    String investigation_date = ob.getString("investigation_date");
                    String hospital = ob.getString("hospital");
                    String name = ob.getString("name");
                    String description = ob.getString("description");
                    JSONArray videoArray = ob.getJSONArray("videos");
                    ArrayList<InsideVideos> inviArr = new ArrayList<>();
                    for(int j=0;j<videoArray.length();j++){
                        JSONObject  vidObj = videoArray.getJSONObject(j);
                        String video = vidObj.getString("video");
                        String title = vidObj.getString("title");
                        String thumb = vidObj.getString("thumb");
                        inviArr.add(new InsideVideos(video,title,thumb));
                    }
                    videos.add(new Videos(investigation_date,hospital,name,description,inviArr));
                }
                recyclerViewVideos.setAdapter(new VideoAdapter(videos));
            }
            else{
                Toast.makeText(getActivity(), getResources().getString(R.string.gallery_sorry), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void constructRecyclerViews() {
        // Two cells per row; the click listener added below reports taps to this fragment's
        // onItemClick.
        recyclerViewVideos.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerViewVideos.setItemAnimator(new DefaultItemAnimator());
        recyclerViewVideos.setHasFixedSize(true);
        recyclerViewVideos.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),this));
    }

    private void fetchData(){
        // The request call returns at once, and the dialog stays up until getGalleryData or
        // getError dismisses it.
        dialog.show();
        new GalleryGetTask().get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
    }

    @Subscribe
    public void getGalleryData(Events.GalleryResponseEvent galleryResponseEvent){

        // Dismissed first, so the dialog closes whether or not the response holds any videos.
        dialog.dismiss();
        if(galleryResponseEvent!=null){
            try{
                GalleryResponse galleryResponse = galleryResponseEvent.getGalleryResponse();
                // Any exception while reading the response is caught and printed, leaving the grid
                // unchanged.
                videos = (ArrayList<Videos>) galleryResponse.getVideos();
                if(videos!=null){
                    recyclerViewVideos.setAdapter(new VideoAdapter(videos));
                    // The cache is rewritten only after a non-null list arrives, so a reply
                    // without videos keeps the previously cached copy.
                    convertToJSOnString(videos);
                }

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    // Serializes the videos so they can be shown offline from the cache
    private void convertToJSOnString(ArrayList<Videos> _videos) {
        try{
            // Writes the same keys, nested the same way, that loadDataFromCache reads: an array of
            // objects with investigation_date, hospital, name, description and a videos array of
            // objects holding video, title and thumb.
            JsonArray videoArray = new JsonArray();
            for(int i=0;i<_videos.size();i++){
                Videos video = _videos.get(i);
                String investigation_date = video.getInvestigation_date();
                String hospital = video.getHospital();
                String name = video.getName();
                String description = video.getDescription();
                ArrayList<InsideVideos> inside_videos = (ArrayList<InsideVideos>) video.getVideos();
                JsonArray inviArray = new JsonArray();
                for(int j=0;j<inside_videos.size();j++){
                    InsideVideos invi = inside_videos.get(j);
                    JsonObject inviObject = new JsonObject();
                    inviObject.addProperty("video",invi.getVideo());
                    inviObject.addProperty("title",invi.getTitle());
                    inviObject.addProperty("thumb",invi.getThumb());
                    inviArray.add(inviObject);
                }

                JsonObject videoObject = new JsonObject();
                videoObject.addProperty("investigation_date",investigation_date);
                videoObject.addProperty("hospital",hospital);
                videoObject.addProperty("name",name);
                videoObject.addProperty("description",description);
                videoObject.add("videos",inviArray);
                videoArray.add(videoObject);
            }
            String videoJson = videoArray.toString();
            Log.i("JSONV:",videoJson);
            // The stored string is deleted before the new one is saved, and loadDataFromCache
            // later reads it back through getGalleryJSON.
            GalleryJsonArrayVideoString.deleteGalleryJSON();
            new GalleryJsonArrayVideoString(videoJson).save();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Subscribe
    public void getError(Events.ErrorEvent errorEvent){

        // Receives every ErrorEvent on the bus while the fragment is registered, including those
        // GCMRegestrationTask posts when device registration fails; each one dismisses the dialog
        // and shows the gallery_error toast.
        dialog.dismiss();
        Toast.makeText(getActivity(), getResources().getString(R.string.gallery_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(RecyclerView rv,View child, int position) {


        // Only taps in the videos grid are handled, and position indexes the same videos list that
        // was given to the adapter.
        switch (rv.getId()){

            case R.id.recyclerview_videos:
                Intent vintent = new Intent(getActivity(), GalleryVideoThumbnails.class);
                // The thumbnails screen receives the entry's name and its InsideVideos list under
                // the extras name and videos.
                vintent.putExtra("name",videos.get(position).getName());
                vintent.putParcelableArrayListExtra("videos", (ArrayList<? extends Parcelable>) videos.get(position).getVideos());
                startActivity(vintent);
                break;

            default:
                break;
        }
}
}
