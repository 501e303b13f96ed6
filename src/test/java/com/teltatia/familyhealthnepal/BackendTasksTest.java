/*
 * Calls each app task directly and checks the event it posts on the app's bus, against a fresh
 * local server for every test. A Recorder subscribed to the bus queues events in arrival order.
 * Its next method waits for the head of the queue and asserts its type, so each test reads events
 * strictly in the order its calls were answered. A login supplies the access token that the record
 * calls need.
 */
package com.teltatia.familyhealthnepal;

import com.squareup.otto.Subscribe;
import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.LoginPostTask;
import com.teltatia.familyhealthnepal.controller.MedicationAlertTask;
import com.teltatia.familyhealthnepal.controller.request.AdmissionHistoryGetTask;
import com.teltatia.familyhealthnepal.controller.request.CheckupGetTask;
import com.teltatia.familyhealthnepal.controller.request.DischargeGetTask;
import com.teltatia.familyhealthnepal.controller.request.FollowupGetTask;
import com.teltatia.familyhealthnepal.controller.request.GalleryGetTask;
import com.teltatia.familyhealthnepal.controller.request.InvestigationGetTask;
import com.teltatia.familyhealthnepal.controller.request.LogOutPost;
import com.teltatia.familyhealthnepal.controller.request.MedicationGetTask;
import com.teltatia.familyhealthnepal.controller.request.MemberProfileGetTask;
import com.teltatia.familyhealthnepal.controller.request.SeizureDataTask;
import com.teltatia.familyhealthnepal.controller.request.SurgeryGetTask;
import com.teltatia.familyhealthnepal.model.LoginData;
import com.teltatia.familyhealthnepal.model.LoginRequest;
import com.teltatia.familyhealthnepal.model.LogoutRequestBody;
import com.teltatia.familyhealthnepal.model.checkup.CheckupItem;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailItem;
import com.teltatia.familyhealthnepal.model.labReportDetail.LabReportItem;
import com.teltatia.familyhealthnepal.model.labtest.LabItem;
import com.teltatia.familyhealthnepal.model.medication.Admission_Medication;
import com.teltatia.familyhealthnepal.util.AppText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fhnserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's own tasks against the replacement backend, one call family each.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTasksTest {

    /**
     * Started anew in setUp and stopped in tearDown, so each test talks to its own server on its
     * own port.
     */
    private BackendServer server;
    /**
     * JUnit builds a new test instance for every test, so each test starts with an empty queue.
     */
    private final Recorder events = new Recorder();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        EventBus.register(events);
    }

    @After
    public void tearDown() {
        // Unregistered before the server stops, so events from this test are never delivered to a
        // later test's recorder.
        EventBus.unregister(events);
        server.stop();
    }

    @Test
    public void loginPostsTheMembersDataOnlyForTheRightPassword() throws Exception {
        new LoginPostTask().post(AppText.API_KEY, new LoginRequest("ram@example.com", "wrong"));
        // the task logs every answer under "response"
        Backend.await(() -> !ShadowLog.getLogsForTag("response").isEmpty());
        // An empty queue means the rejected login posted nothing the recorder subscribes to, not
        // even an ErrorEvent.
        assertTrue(events.got.isEmpty());

        new LoginPostTask().post(AppText.API_KEY, new LoginRequest("ram@example.com", "ram123"));
        // next blocks until an event arrives, and fails if the first queued event is of another
        // type.
        LoginData data = events.next(Events.LoginEvent.class).getLoginResponse().getData();
        assertEquals("FHN-0001-2016", data.getFhnId());
        assertEquals("Ram Sharma", data.getFullname());
        assertFalse(data.getAccessToken().isEmpty());
    }

    @Test
    public void checkupListThenItsRecord() throws Exception {
        // Every record call in this test uses this access token.
        String token = login("ram@example.com", "ram123");
        new CheckupGetTask().get(AppText.API_KEY, token);
        List<CheckupItem> items = events.next(Events.CheckupEvent.class).getCheckupResponse().getData()
                .getEmbedded().getItems();
        assertEquals(2, items.size());
        // Example: the record id 11 is sent back as the string "11" to fetch that checkup's
        // detail.
        assertEquals(11, items.get(0).getRecordId());
        assertEquals("Cardiology", items.get(0).getDepartment());

        new CheckupGetTask().getRecord(AppText.API_KEY, token, String.valueOf(items.get(0).getRecordId()));
        CheckupDetailItem item = events.next(Events.CheckupDetailEvent.class).getDetailData().getEmbedded().getItem();
        assertEquals("Dr. Sunita Joshi", item.getDoctor());
        assertEquals("Lipid profile, ECG", item.getPlan());
    }

    @Test
    public void labListOfARecordThenALabReport() throws Exception {
        String token = login("ram@example.com", "ram123");
        // The same "1", "admission", "lab" arguments are passed again below together with "51" to
        // fetch that item's report.
        new InvestigationGetTask().getLabTest(AppText.API_KEY, token, "1", "admission", "lab");
        List<LabItem> items = events.next(Events.InvestigationListEvent.class).getLabData().getEmbedded().getItems();
        // the record's imaging investigation (52) is not in the lab list
        assertEquals(1, items.size());
        assertEquals(51, items.get(0).getInvestigationId());

        new InvestigationGetTask().getLabRecord(AppText.API_KEY, token, "1", "admission", "lab", "51");
        LabReportItem report = events.next(Events.InvestigationLabDetailEvent.class).getInvestigationLabData()
                .getEmbedded().getItem();
        assertEquals("Complete Blood Count", report.getTopic());
        // Checked with contains, so the report may list further tests without failing.
        assertTrue(report.getTests().contains("Haemoglobin"));
    }

    @Test
    public void medicationAlertIsStoredForTheNextList() throws Exception {
        String token = login("ram@example.com", "ram123");
        // The alert event must arrive before the list is requested, so the list reflects the
        // stored alert.
        new MedicationAlertTask().post(AppText.API_KEY, token, "72", "admission", "1");
        events.next(Events.MedicationAlertEvent.class);

        new MedicationGetTask().getMedicationList(AppText.API_KEY, token);
        List<Admission_Medication> list = events.next(Events.MedicationListEvent.class).getMedicationData()
                .getRecord().getAdmissionList();
        // Index 1 of the admission list is medication 72, the one the alert was posted for.
        assertEquals(72, list.get(1).getMedicationId());
        assertTrue(list.get(1).getAlertStatus());
    }

    @Test
    public void anotherMembersOrNoTokenGetsNoForeignRecords() throws Exception {
        // The second member's token limits both the list and the detail to that member's own
        // records.
        String sita = login("sita@example.com", "sita123");
        new CheckupGetTask().get(AppText.API_KEY, sita);
        List<CheckupItem> items = events.next(Events.CheckupEvent.class).getCheckupResponse().getData()
                .getEmbedded().getItems();
        assertEquals(1, items.size());
        assertEquals(13, items.get(0).getRecordId());

        new CheckupGetTask().getRecord(AppText.API_KEY, sita, "11");
        // Record 11 belongs to the first member, so this token gets an answer with a null item
        // rather than an error.
        assertNull(events.next(Events.CheckupDetailEvent.class).getDetailData().getEmbedded().getItem());

        // A call with no token still gets an answer, but with an empty list.
        new CheckupGetTask().get(AppText.API_KEY, null);
        assertTrue(events.next(Events.CheckupEvent.class).getCheckupResponse().getData().getEmbedded().getItems()
                .isEmpty());
    }

    @Test
    public void anAnswerOutside2xxIsAnErrorEventNotACrash() throws Exception {
        // The login happens while the URL is still correct, because its token is needed for the
        // failing calls below.
        String token = login("ram@example.com", "ram123");
        // the server answers 404 Not Found to any path outside /api/
        AppText.BASE_URL = AppText.BASE_URL.replace("/api/", "/none/");
        new LoginPostTask().post(AppText.API_KEY, new LoginRequest("ram@example.com", "ram123"));
        new MedicationAlertTask().post(AppText.API_KEY, token, "72", "admission", "1");
        // Unlike next, this waits for every answer without expecting any event, so the test can
        // assert that no event came.
        Backend.awaitAnswers();
        // The login and medication alert tasks answer a 404 without posting any event, not even an
        // ErrorEvent.
        assertTrue(events.got.isEmpty());

        // One instance serves all five investigation calls, so reusing a task is covered as well.
        InvestigationGetTask investigation = new InvestigationGetTask();
        for (Runnable call : Arrays.<Runnable>asList(
                () -> new LogOutPost().post(AppText.API_KEY, new LogoutRequestBody("", "")),
                () -> new AdmissionHistoryGetTask().get(AppText.API_KEY, token),
                () -> new AdmissionHistoryGetTask().getRecord(AppText.API_KEY, token, "1"),
                () -> new CheckupGetTask().get(AppText.API_KEY, token),
                () -> new DischargeGetTask().get(AppText.API_KEY, token),
                () -> new DischargeGetTask().getRecord(AppText.API_KEY, token, "1"),
                () -> new FollowupGetTask().getFollowupList(AppText.API_KEY, token, "1", "admission"),
                () -> new GalleryGetTask().get(AppText.API_KEY, token),
                () -> investigation.getLabTest(AppText.API_KEY, token, "1", "admission", "lab"),
                () -> investigation.getInvestigationRecord(AppText.API_KEY, token, "1", "admission", "imaging", "52"),
                () -> investigation.getLabRecord(AppText.API_KEY, token, "1", "admission", "lab", "51"),
                () -> investigation.getVideos(AppText.API_KEY, token, "1", "admission"),
                () -> investigation.getMedication(AppText.API_KEY, token, "1", "admission"),
                () -> new MedicationGetTask().getMedicationList(AppText.API_KEY, token),
                () -> new MedicationGetTask().getMedicationRecord(AppText.API_KEY, token, "1", "admission", "72"),
                () -> new MemberProfileGetTask().get(AppText.API_KEY, token),
                () -> new SeizureDataTask().get(AppText.API_KEY, token),
                () -> new SurgeryGetTask().get(AppText.API_KEY, token),
                () -> new SurgeryGetTask().getRecord(AppText.API_KEY, token, "1"))) {
            // Each call's error is read before the next call runs, so every ErrorEvent is matched
            // to the call that caused it.
            call.run();
            // "Not Found" is the HTTP reason phrase of a 404, which each of these tasks must pass
            // on as its error text.
            assertEquals("Not Found", events.next(Events.ErrorEvent.class).getError());
        }
    }

    private String login(String email, String password) throws Exception {
        new LoginPostTask().post(AppText.API_KEY, new LoginRequest(email, password));
        // Waits for the LoginEvent, and because rejected credentials post none, a wrong password
        // makes this time out after 10 s.
        return events.next(Events.LoginEvent.class).getLoginResponse().getData().getAccessToken();
    }

    public static class Recorder {
        /**
         * Keeps arrival order, and next always takes from the front.
         */
        final List<Object> got = new ArrayList<>();

        <T> T next(Class<T> type) throws Exception {
            // Only the head is checked, so an unexpected earlier event fails the test even when
            // the wanted one is queued behind it.
            Backend.await(() -> !got.isEmpty());
            // The class must match exactly, so a subclass of the wanted type does not pass.
            assertEquals(type, got.get(0).getClass());
            return type.cast(got.remove(0));
        }

        @Subscribe public void on(Events.LoginEvent e) { got.add(e); }
        @Subscribe public void on(Events.CheckupEvent e) { got.add(e); }
        @Subscribe public void on(Events.CheckupDetailEvent e) { got.add(e); }
        @Subscribe public void on(Events.InvestigationListEvent e) { got.add(e); }
        @Subscribe public void on(Events.InvestigationLabDetailEvent e) { got.add(e); }
        @Subscribe public void on(Events.MedicationAlertEvent e) { got.add(e); }
        @Subscribe public void on(Events.MedicationListEvent e) { got.add(e); }
        @Subscribe public void on(Events.ErrorEvent e) { got.add(e); }
    }
}
