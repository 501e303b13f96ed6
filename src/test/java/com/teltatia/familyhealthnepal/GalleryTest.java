/*
 * Runs the gallery screens end to end against an in-process BackendServer: each test logs in
 * through Backend, opens the dashboard, taps the Gallery tile and follows taps into the album,
 * thumbnail, pager and player activities. Network loads finish on other threads, so helpers lay
 * views out at a fixed 720 by 1280 size and poll with Backend.await until the expected row or
 * image appears. Activities opened through open are collected so tearDown can destroy those still
 * alive before the server stops.
 */
package com.teltatia.familyhealthnepal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.squareup.otto.Subscribe;
import com.teltatia.familyhealthnepal.activity.GalleryActivity;
import com.teltatia.familyhealthnepal.activity.GalleryAlbumImagesThumbnail;
import com.teltatia.familyhealthnepal.activity.GalleryVideoThumbnails;
import com.teltatia.familyhealthnepal.activity.GalleryViewPagerActivity;
import com.teltatia.familyhealthnepal.activity.MainActivity;
import com.teltatia.familyhealthnepal.activity.Video_Player;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.CheckupGetTask;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJSONArrayString;
import com.teltatia.familyhealthnepal.model.gallery.GalleryJsonArrayVideoString;
import com.teltatia.familyhealthnepal.util.AppText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fhnserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gallery as a logged-in member opens it from the dashboard, against the in-process server.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Started fresh for every test and stopped in tearDown; some tests stop it early to make it
     * unreachable, or read its data to change what it serves.
     */
    private BackendServer server;
    /**
     * Controllers built by open, destroyed in tearDown unless the test already destroyed them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // commit writes synchronously, so the preference is in place before the first activity
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("prefix1", true).commit();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Some tests destroy the gallery themselves; those controllers are skipped rather than
            // destroyed a second time.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        server.stop();
    }

    @Test
    public void photoAlbumOpensItsThumbnailsThenTheFullSizePage() throws Exception {
        GalleryActivity gallery = openGallery().get();
        // Waits until the photo tab's first row names the album the server serves.
        RecyclerView albums = loaded(gallery, R.id.recyclerview_photos, "Health camp 2016");
        // The album cover is fetched from the server, so the test waits for the drawable instead
        // of checking at once.
        awaitImage(() -> row(albums, 0), R.id.album_thumbnail);

        // tap returns the intent the gallery started; opening it hands the album's extras to the
        // thumbnail screen.
        AppCompatActivity album = open(GalleryAlbumImagesThumbnail.class, tap(gallery, albums, 0)).get();
        assertEquals("Health camp 2016", album.getSupportActionBar().getTitle());
        RecyclerView thumbnails = album.findViewById(R.id.recyclerView);
        assertEquals("Registration desk", text(row(thumbnails, 0), R.id.tv_album_name));
        assertEquals("Screening", text(row(thumbnails, 1), R.id.tv_album_name));
        awaitImage(() -> row(thumbnails, 1), R.id.album_thumbnail);

        // Tapping the second thumbnail opens the pager on that image: its current item is 1 and
        // the title is still the album name.
        GalleryViewPagerActivity pager = open(GalleryViewPagerActivity.class, tap(album, thumbnails, 1)).get();
        assertEquals("Health camp 2016", pager.getSupportActionBar().getTitle());
        ViewPager viewPager = pager.findViewById(R.id.viewpager);
        // The pager creates its pages only once it has been measured and laid out.
        layout(viewPager);
        assertEquals(1, viewPager.getCurrentItem());
        // instantiateItem hands back the fragment for page 1, whose view shows the image's name,
        // hospital and date.
        View page = ((Fragment) viewPager.getAdapter().instantiateItem(viewPager, 1)).getView();
        assertEquals("Screening", text(page, R.id.tv_image_name));
        assertEquals("Medicare Hospital", text(page, R.id.tv_hospital_name));
        assertEquals("2016-04-02", text(page, R.id.tv_image_date));
        awaitImage(() -> page, R.id.slide_show_image_view);
    }

    @Test
    public void videoAlbumOpensItsThumbnailsThenThePlayer() throws Exception {
        GalleryActivity gallery = openGallery().get();
        RecyclerView albums = loaded(gallery, R.id.recyclerview_videos, "Health camp");
        awaitImage(() -> row(albums, 0), R.id.album_thumbnail);

        Activity album = open(GalleryVideoThumbnails.class, tap(gallery, albums, 0)).get();
        RecyclerView thumbnails = album.findViewById(R.id.recyclerView);
        assertEquals("Highlights", text(row(thumbnails, 0), R.id.tv_album_name));
        awaitImage(() -> row(thumbnails, 0), R.id.album_thumbnail);

        Video_Player player = open(Video_Player.class, tap(album, thumbnails, 0)).get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        // The player gets a URI on the same server, formed by replacing the "/api/" part of
        // BASE_URL with the clip's path, and is started at once.
        assertEquals(AppText.BASE_URL.replace("/api/", "/files/clip.mp4"), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Fetching that URI confirms the server really serves the clip with a video content type.
        HttpURLConnection served = (HttpURLConnection) new URL(video.getVideoURIString()).openConnection();
        assertEquals("video/mp4", served.getContentType());
        served.disconnect();
    }

    @Test
    public void offlineTheTabsShowWhatTheOnlineVisitCached() throws Exception {
        // an older answer, with no albums yet
        new GalleryJSONArrayString("[]").save();
        new GalleryJsonArrayVideoString("[]").save();
        // Both caches now hold empty answers, so the offline visit can show albums only if this
        // online visit replaced them.
        ActivityController<GalleryActivity> online = openGallery();
        loaded(online.get(), R.id.recyclerview_photos, "Health camp 2016");
        loaded(online.get(), R.id.recyclerview_videos, "Health camp");
        // Waits for the background answers to be stored before the gallery is closed.
        Backend.awaitAnswers();
        online.pause().stop().destroy();

        server.stop();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server stopped, the gallery can only read its caches.
        shadowOf(cm).setActiveNetworkInfo(null);
        GalleryActivity offline = open(GalleryActivity.class, online.getIntent()).get();
        loaded(offline, R.id.recyclerview_photos, "Health camp 2016");
        RecyclerView videos = loaded(offline, R.id.recyclerview_videos, "Health camp");
        Intent album = tap(offline, videos, 0);
        assertEquals(GalleryVideoThumbnails.class.getName(), album.getComponent().getClassName());
        // The cached video album, tapped offline, still carries its one video in the "videos"
        // extra.
        assertEquals(1, album.getParcelableArrayListExtra("videos").size());
    }

    @Test
    public void afterLeavingTheGalleryItsTabsIgnoreOtherScreensErrors() throws Exception {
        ActivityController<GalleryActivity> gallery = openGallery();
        loaded(gallery.get(), R.id.recyclerview_videos, "Health camp");
        // The gallery is fully destroyed before any error is raised.
        gallery.pause().stop().destroy();

        final List<String> errors = new ArrayList<>();
        Object otherScreen = new Object() {
            @Subscribe
            public void onError(Events.ErrorEvent e) {
                errors.add(e.getError());
            }
        };
        EventBus.register(otherScreen);
        server.stop();
        // With the server stopped this request fails and its error is posted on the bus; it uses
        // the access token saved by the login in openGallery.
        new CheckupGetTask().get(AppText.API_KEY, LoginData.getUserData().getAccessToken());
        // Passes once the other subscriber has the error and nothing else threw while it was
        // delivered.
        Backend.await(() -> !errors.isEmpty());
        EventBus.unregister(otherScreen);
    }

    @Test
    public void aReusedAlbumRowShowsNoThumbnailForAnAlbumWithout() throws Exception {
        // Reads the server's private data tree by field name and edits it in place before any
        // request; the first member's gallery holds a photos list whose albums have "images"
        // arrays and a videos list whose albums have "videos" arrays.
        JsonNode gallery = ((JsonNode) ReflectionHelpers.getField(server, "data")).path("members").path(0).path("gallery");
        for (String[] tab : new String[][]{{"photos", "images"}, {"videos", "videos"}}) {
            ArrayNode albums = (ArrayNode) gallery.path(tab[0]);
            // Each tab gains a copy of its first album with the media array emptied, giving a
            // second album with nothing to show.
            ObjectNode empty = albums.get(0).deepCopy();
            empty.putArray(tab[1]);
            albums.add(empty);
        }
        GalleryActivity activity = openGallery().get();
        for (Object[] tab : new Object[][]{{R.id.recyclerview_photos, "Health camp 2016"}, {R.id.recyclerview_videos, "Health camp"}}) {
            RecyclerView albums = loaded(activity, (Integer) tab[0], (String) tab[1]);
            awaitImage(() -> row(albums, 0), R.id.album_thumbnail);
            RecyclerView.ViewHolder reused = albums.getChildViewHolder(row(albums, 0));
            // Rebinding the holder that already shows album 0's picture to the empty album must
            // clear the picture rather than leave the old one.
            albums.getAdapter().bindViewHolder(reused, 1);
            assertNull(((ImageView) reused.itemView.findViewById(R.id.album_thumbnail)).getDrawable());
        }
    }

    /** Logs in as the app does, then taps the dashboard's Gallery tile. */
    private ActivityController<GalleryActivity> openGallery() throws Exception {
        // logIn returns the intent MainActivity expects after a successful login.
        MainActivity home = open(MainActivity.class, Backend.logIn("ram@example.com", "ram123")).get();
        return open(GalleryActivity.class, tap(home, (RecyclerView) home.findViewById(R.id.recyclerView), 2));
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // No looper idle here; callers wait on their own conditions with Backend.await.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** The tab's grid once its first row shows the given name. */
    private static RecyclerView loaded(Activity activity, int id, String firstName) throws Exception {
        // The decor view is laid out first so the RecyclerView has a size and creates rows.
        layout(activity.getWindow().getDecorView());
        RecyclerView rv = activity.findViewById(id);
        // Polled until the adapter exists, has rows and row 0 shows the expected name, which also
        // rules out an adapter still showing empty or cached data.
        Backend.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0
                && firstName.equals(text(row(rv, 0), R.id.tv_album_name)));
        return rv;
    }

    /** Waits until Picasso has put the picture, fetched from the server, into the view's image. */
    private static void awaitImage(Callable<View> view, int id) throws Exception {
        // The view comes as a Callable and is looked up on each poll, since rows may be replaced
        // while data loads.
        Backend.await(() -> {
            // Picasso hands finished images to the main thread in batches, 200 ms apart.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return ((ImageView) view.call().findViewById(id)).getDrawable() != null;
        });
    }

    private static View row(RecyclerView rv, int position) {
        // The child index equals the adapter position only while the list is unscrolled, which
        // holds here since nothing scrolls it.
        layout(rv);
        return rv.getChildAt(position);
    }

    private static Intent tap(Activity activity, RecyclerView rv, int position) {
        View row = row(rv, position);
        // getLeft and getTop are in the RecyclerView's coordinates, so the centre computed here is
        // where the events land.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The 10 ms gap keeps the gesture a tap; the started intent is read from the shadow and is
        // null if the tap started nothing.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void layout(View v) {
        // A fixed, exact size gives every view real dimensions without a window.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
