/*
 * Holds the app's fixed configuration and static content: the backend base URL, an HTML about
 * page, the dashboard tile lists, tab titles chosen by a screen key, sample admission and doctor
 * records, shared date formats, and picker choices for blood types and sugar units. The only
 * shared state is the public static fields. Each list method builds a new list on every call, so a
 * caller can change its result without affecting anyone else. Methods that take a Context resolve
 * their strings and colors through it, so those labels follow the app's resources, while literal
 * strings stay fixed.
 */
package com.teltatia.familyhealthnepal.util;

import android.content.Context;

import com.teltatia.familyhealthnepal.R;
import com.teltatia.familyhealthnepal.model.Dashboard;
import com.teltatia.familyhealthnepal.model.Doctor;
import com.teltatia.familyhealthnepal.model.admission.AdmissionHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppText {
    public static String API_KEY = "YOUR_API_KEY";

    /** Base URL of the backend; relative API paths are appended, so it must end with "/". */
    public static String BASE_URL = "http://127.0.0.1:8765/api/";

    /**
     * A single HTML document built by string concatenation, using p, b and br tags for layout. It
     * has to be shown by something that interprets HTML; shown as plain text, the tags would
     * appear literally.
     */
    public static String aboutString="<html><body>" +
            "<p><b>About:</b><br>" +
            "Sample Care Group [SCG] is a service oriented health organization focused towards you and your loved ones personal health. SCG is " +
            "a hub organization that holds many well established specialized as well as general hospitals that will make the health service easily accessible at an affordable cost.</p><br>" +
            "<b>Benefits:</b><br><br>" +
            "1.) Best treatment in the best hospital from best doctors.<br>" +
            "2.) Time saving that reduces the burden of awaiting the date of appointment and availability of doctors.<br>" +
            "3.) Reduction in out of pocket payment.<br>" +
            "4.) Access to view ones medical record from anywhere at any time.<br>" +
            "5.) Free from burden of carrying tremendous past history record for proper diagnosis of disease.<br><br>" +
            "<b>Contact</b><br>" +
            "address : 1 Sample Street, Sample City.<br>" +
            "hot-line :+000-0000000000<br>" +
            "email1 : info@samplecare.example<br>" +
            "email2 : contact@samplecare.example" +
            "</body></html>";

    /**
     * Groups the two tile sets for the dashboard grid. Each Dashboard is built from a drawable
     * resource id, a color int resolved from a color resource, and a localized title.
     */
    public static class DashBoardMenu {

        /**
         * Builds the eleven tiles of the full menu in a fixed order. Callers that act on a tile by
         * its position depend on this order, so inserting or moving an entry shifts every tile
         * after it.
         */
        public static ArrayList<Dashboard> getList(Context context) {
            ArrayList<Dashboard> list = new ArrayList<>();

            // Each tile looks up its color through Resources.getColor, so the Context must carry
            // the app's resources. A missing color id throws Resources.NotFoundException here,
            // before the list is returned.
            list.add(new Dashboard(R.drawable.ic_admission_history, context.getResources().getColor(R.color.admission_history_color),
                    context.getString(R.string.title_admission_history_dash)));

            list.add(new Dashboard(R.drawable.ic_checkup, context.getResources().getColor(R.color.checkup_color),
                    context.getString(R.string.title_check_up_dash)));
            list.add(new Dashboard(R.drawable.ic_gallery, context.getResources().getColor(R.color.gallery_color),
                    context.getString(R.string.title_gallery_dash)));

            list.add(new Dashboard(R.drawable.ic_medication, context.getResources().getColor(R.color.medication_color),
                    context.getString(R.string.title_medication_dash)));
            list.add(new Dashboard(R.drawable.ic_discharge_summary, context.getResources().getColor(R.color.discharge_color),
                    context.getString(R.string.title_discharge_summary_dash)));
            list.add(new Dashboard(R.drawable.ic_health_calendar, context.getResources().getColor(R.color.health_calender_color),
                    context.getString(R.string.title_health_calendar_dash)));
            list.add(new Dashboard(R.drawable.pill_reminder, context.getResources().getColor(R.color.colorAccent),
                    context.getString(R.string.title_pill_reminder_dash)));
            list.add(new Dashboard(R.drawable.blood_pressure, context.getResources().getColor(R.color.blood_pressure),
                    context.getString(R.string.title_blood_pressure_dash)));
            list.add(new Dashboard(R.drawable.sugar, context.getResources().getColor(R.color.sugar_level),
                    context.getString(R.string.title_sugar_level_dash)));
            list.add(new Dashboard(R.drawable.report, context.getResources().getColor(R.color.report),
                    context.getString(R.string.title_report_dash)));
            // The last tile reuses the admission icon and color but carries the seizure activity
            // title, so it can only be told apart from the first tile by its text.
            list.add(new Dashboard(R.drawable.ic_admission_history, context.getResources().getColor(R.color.admission_history_color),
                    context.getString(R.string.title_seizure_activity)));

            return list;
        }

        /**
         * Builds the nine-tile menu. It repeats several tiles from getList with the same icons,
         * colors and titles, adds BMI and blood group tiles, and ends with a login tile.
         */
        public static ArrayList<Dashboard> getFreeList(Context context) {
            ArrayList<Dashboard> list = new ArrayList<>();

            list.add(new Dashboard(R.drawable.ic_bmi, context.getResources().getColor(R.color.admission_history_color),
                    context.getString(R.string.title_bmi_dash)));

            // The blood group tile is drawn with the surgery icon and the gallery color.
            list.add(new Dashboard(R.drawable.ic_surgery, context.getResources().getColor(R.color.gallery_color),
                    context.getString(R.string.title_blood_group_dash)));

            list.add(new Dashboard(R.drawable.ic_checkup, context.getResources().getColor(R.color.checkup_color),
                    context.getString(R.string.title_check_up_dash)));

            list.add(new Dashboard(R.drawable.ic_health_calendar, context.getResources().getColor(R.color.health_calender_color),
                    context.getString(R.string.title_health_calendar_dash)));
            list.add(new Dashboard(R.drawable.pill_reminder, context.getResources().getColor(R.color.colorAccent),
                    context.getString(R.string.title_pill_reminder_dash)));
            list.add(new Dashboard(R.drawable.blood_pressure, context.getResources().getColor(R.color.blood_pressure),
                    context.getString(R.string.title_blood_pressure_dash)));
            list.add(new Dashboard(R.drawable.sugar, context.getResources().getColor(R.color.sugar_level),
                    context.getString(R.string.title_sugar_level_dash)));
            list.add(new Dashboard(R.drawable.report, context.getResources().getColor(R.color.report),
                    context.getString(R.string.title_report_dash)));

            // The login tile is always last. Any code that picks it by position relies on it being
            // at index eight of nine.
            list.add(new Dashboard(R.drawable.ic_logout, context.getResources().getColor(R.color.green),
                    context.getString(R.string.title_login_dash)));

            return list;
        }


    }

    /**
     * String keys naming the screens that have tabs. getTabs compares its argument against these
     * exact values.
     */
    public static class Tab {
        public static final String ADMINSSION_HISTORY = "admission";
        public static final String CHECKUP_HISTORY = "checkup";
        public static final String SURGERY_HISTORY = "surgery";
        public static final String REPORT = "report";
        public static final String GALLERY = "gallery";

        /**
         * Returns the tab titles for one screen key, or null when the key matches none of the five
         * constants, so callers must check for null before sizing a pager from the result.
         */
        public static String[] getTabs(String TAG, Context context) {
            String[] tabs = null;
            // A switch on a String compares with equals, so matching is case-sensitive. A null TAG
            // throws NullPointerException instead of falling through to return null.
            switch (TAG) {
                case ADMINSSION_HISTORY:
                    // The admission and checkup keys produce the same six localized titles in the
                    // same order. A change to one case must be copied to the other if the screens
                    // are to stay alike.
                    tabs = new String[]{context.getString(R.string.ac_admission_detail),
                            context.getString(R.string.ac_lab_test),
                            context.getString(R.string.ac_imaging),
                            context.getString(R.string.ac_videos),
                            context.getString(R.string.ac_follow_up),
                            context.getString(R.string.ac_medication)};
                    break;
                case CHECKUP_HISTORY:
                    tabs = new String[]{context.getString(R.string.ac_admission_detail),
                            context.getString(R.string.ac_lab_test),
                            context.getString(R.string.ac_imaging),
                            context.getString(R.string.ac_videos),
                            context.getString(R.string.ac_follow_up),
                            context.getString(R.string.ac_medication)};
                    break;
                case SURGERY_HISTORY:
                    // The surgery titles are literal English strings rather than resources, so
                    // they do not follow the device language. There are four of them, with no
                    // videos or medication tab.
                    tabs = new String[]{"Admission Detail", "Lab Test", "Imaging", "Follow up"};
                    break;
                case REPORT:
                    // The report screen has two tabs, blood pressure then sugar level.
                    tabs = new String[]{context.getString(R.string.report_blood_pressure),
                            context.getString(R.string.report_sugar_level)};
                    break;
                case GALLERY:
                    tabs = new String[]{context.getString(R.string.gallery_photo),
                            context.getString(R.string.gallery_video)};
                    break;
            }
            return tabs;
        }
    }

    public static class AdmissionHistoryList {
        /**
         * Returns nine sample admission records that differ only in their second field, which runs
         * from "1" to "9". The other fields are the same in every record.
         */
        public static ArrayList<AdmissionHistory> getList() {
            ArrayList<AdmissionHistory> list = new ArrayList<>();
            // The date text here has the same shape that FULL_DATE_FORMATTER produces and parses.
            list.add(new AdmissionHistory("000001", "1", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "2", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "3", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "4", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "5", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "6", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "7", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "8", "20 Dec, 2015", "Medicare", "OPD"));
            list.add(new AdmissionHistory("000001", "9", "20 Dec, 2015", "Medicare", "OPD"));

            return list;
        }

    }

    /**
     * A nested class that shares its simple name with java.time.format.DateTimeFormatter. A file
     * that uses both must qualify one of them.
     */
    public static class DateTimeFormatter {
        /**
         * The pattern gives a 12-hour clock with an AM/PM marker. No locale is given, so the
         * marker text comes from the device's default locale.
         */
        public static java.text.SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a");
        /**
         * Two-digit day and three-letter month abbreviation, fixed to English so the month text
         * does not change with the device language.
         */
        public static java.text.SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
        /**
         * Adds a comma and a four-digit year to the short pattern. Parsing text in another shape
         * throws ParseException.
         */
        public static java.text.SimpleDateFormat FULL_DATE_FORMATTER = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
    }

    /**
     * Returns a new list of nineteen sample doctors. Each entry passes a specialty, a name and a
     * hospital, in that order, and some specialties and hospitals appear more than once.
     */
    public static ArrayList<Doctor> getDoctorList() {

        ArrayList<Doctor> list = new ArrayList<>();
        list.add(new Doctor("Psychiatrist", "Dr. Alan Brook", "Annapurna Hospital"));
        list.add(new Doctor("Neurosurgery", "Dr. Ben Carver", "Annapurna Hospital"));
        list.add(new Doctor("Cardiac Surgeon", "Dr. Colin Dale", "Manmohan Cardiac Center"));
        list.add(new Doctor("Orthopedic Surgeon", "Dr. David Eli Frost", "Grande International Hospital"));
        list.add(new Doctor("Neurology", "Dr. Evan Grant", "NORVIC Hospital"));
        list.add(new Doctor("Radiologist", "Dr. Frank L. Hale", "TU Teaching Hospital"));
        list.add(new Doctor("Chest Physician", "Dr. George Irwin", "NORVIC Hospital"));
        list.add(new Doctor("Nephrology", "Dr. Henry Jones", "Sumeru Hospital"));
        list.add(new Doctor("Psychiatrist", "Dr. Ian Keller", "Annapurna Hospital"));
        list.add(new Doctor("Hepatology", "Dr. Jack Lowe", "Liver Hospital"));
        list.add(new Doctor("Oncologist", "Dr. Kevin Moss", "Bhaktapur Cancer Hospital"));
        list.add(new Doctor("General Surgeon", "Dr. Leo Nash", "Om Hospital"));
        list.add(new Doctor("Dental", "Dr. Mark Olsen", "Vedic Smile Dental Clinic"));
        list.add(new Doctor("Cardiologist", "Dr. Neil Parker", "Gangalal Cardiac Center"));
        list.add(new Doctor("ENT Surgeon", "Dr.Oscar Quinn", "TU Teaching Hospital"));
        list.add(new Doctor("Endrocinologist", "Dr.Paula Reed", "Metro Clinic"));
        list.add(new Doctor("Gynecologist", "Dr.Rachel Stone", "Patan Medical College"));
        list.add(new Doctor("Neurology", "Dr.Sarah Tate", "Annapurna Hospital"));
        list.add(new Doctor("Eye", "Dr.Tina Upton", "Tilganga Eye Hospital"));
        return list;

    }

    /**
     * Eight ABO/Rh labels, each group listed positive first, then negative, with a space before
     * the sign. A caller that stores the chosen label must compare it with this exact spacing.
     */
    public static List<String> getBloodTypes() {
        List<String> list = new ArrayList<>();
        list.add("O +");
        list.add("O -");
        list.add("A +");
        list.add("A -");
        list.add("B +");
        list.add("B -");
        list.add("AB +");
        list.add("AB -");
        return list;

    }
    /**
     * The two glucose units offered, mmol/L first. Callers that store the chosen index or label
     * tie saved readings to this order and spelling.
     */
    public static List<String> getSugarLevelUnits() {
        List<String> list = new ArrayList<>();
        list.add("mmol/L");
        list.add("mg/dL");
        return list;

    }

}
