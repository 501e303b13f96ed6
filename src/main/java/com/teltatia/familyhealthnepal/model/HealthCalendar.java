/*
 * Persists calendar entries in the Health_Calendar table through ActiveAndroid and turns them into
 * marked days for a MaterialCalendarView. time_millis acts as each entry's lookup key: presence
 * checks, deletes and updates all match on it, while date_millis only decides which day an entry
 * appears on.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Table(name = "Health_Calendar")
public class HealthCalendar extends Model {

    @Column(name = "title")
    private String title;
    @Column(name = "description")
    private String description;
    @Column(name = "date_millis")
    private long dateMillis;
    @Column(name = "time_millis")
    private long timeMillis;

    public HealthCalendar(String title, String description, long dateMillis, long timeMillis) {
        this.title = title;
        this.description = description;
        this.dateMillis = dateMillis;
        this.timeMillis = timeMillis;
    }

    //this default constructor must be existed for active android(a default constructor is required for the component)
    public HealthCalendar(){}

    /**
     * Builds one CalendarDay per stored row by loading date_millis into a Calendar in the device's
     * default time zone; two entries on the same day give two equal CalendarDay items, and an
     * empty table gives an empty list.
     */
    public static ArrayList<CalendarDay> getAllRecords(){
        ArrayList<CalendarDay> calendarDays = new ArrayList<>();

        List<HealthCalendar> allRecords = new Select().from(HealthCalendar.class).execute();
        for (HealthCalendar record : allRecords) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(record.getDateMillis());
            calendarDays.add(CalendarDay.from(c));
        }
        return calendarDays;
    }

    public static List<HealthCalendar> getData(){
        // Newest time first, because rows are sorted by time_millis descending.
        return new Select().from(HealthCalendar.class).orderBy("time_millis DESC").execute();
    }

    /**
     * Uses an exists query, so it only reports whether at least one row has this exact millisecond
     * value.
     */
    public static boolean isRecordPresent(long timeMillis){
       return  new Select().from(HealthCalendar.class).where("time_millis = ?",timeMillis).exists();
    }

    /**
     * Deletes every row with this time_millis, not just one.
     */
    public static void deleteRecord(long timeMillis){
        new Delete().from(HealthCalendar.class).where("time_millis = ?",timeMillis).execute();
    }
    /**
     * Changes only title and description; both millisecond columns stay as they were, so the entry
     * keeps its day and its key.
     */
    public static void updateRecord(String title,String description,long timeMillis){
        new Update(HealthCalendar.class)
                .set("title = ?,description = ?",title,description)
                .where("time_millis=?",timeMillis).execute();
    }

    /**
     * Counts all rows regardless of date.
     */
    public static int getRecordCount(){
        return new Select().from(HealthCalendar.class).count();
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }
}
