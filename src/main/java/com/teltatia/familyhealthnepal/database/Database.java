package com.teltatia.familyhealthnepal.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.teltatia.familyhealthnepal.model.DatabaseAlarm;
import com.teltatia.familyhealthnepal.model.Video;
import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryItem;
import com.teltatia.familyhealthnepal.model.admissiondetail.AdmissionDetailItem;
import com.teltatia.familyhealthnepal.model.checkup.CheckupItem;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailItem;
import com.teltatia.familyhealthnepal.model.dischargesummary.DischargeItem;
import com.teltatia.familyhealthnepal.model.followup.FollowupItem;
import com.teltatia.familyhealthnepal.model.followupdetail.FollowupDetailItem;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideos;
import com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationItem;
import com.teltatia.familyhealthnepal.model.labReportDetail.LabReportItem;
import com.teltatia.familyhealthnepal.model.labtest.LabItem;
import com.teltatia.familyhealthnepal.model.medication.Admission_Medication;
import com.teltatia.familyhealthnepal.model.medication.Checkup_Medication;
import com.teltatia.familyhealthnepal.model.medication.Discharge_Medication;
import com.teltatia.familyhealthnepal.model.medication.Surgery_Medication;
import com.teltatia.familyhealthnepal.model.medication.Sync_Medication;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailItem;
import com.teltatia.familyhealthnepal.model.seizure.SeizureData;
import com.teltatia.familyhealthnepal.model.surgery.SurgeryItem;
import com.teltatia.familyhealthnepal.model.surgerydetail.SurgeryDetailItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wraps a DatabaseHelper and the single SQLiteDatabase handle it hands out. Every query, insert
 * and delete goes through db, so open() must run before any of them.
 */
public class Database {
	DatabaseHelper dbHelper;
	Context context;
	SQLiteDatabase db;

	/**
	 * Constructor
	 *
	 * @param context Interface to global information about an application environment.
	 */
	public Database(Context context) {
		this.context = context;
		dbHelper = new DatabaseHelper(context);
	}

	/**
	 * open() opens the database
	 * @return return is used to access the functions that are in the database class
	 */
	public Database open() {
		// getWritableDatabase lets the helper create or upgrade the schema on first use. db stays
		// null until this runs, and it must run again after close().
		db = dbHelper.getWritableDatabase();
		return this;
	}

	/**
	 * close() closes the database connection
	 */
	public void close() {
		// This closes the helper's database. The db field still refers to the closed handle, so
		// any further call fails until open() is called again.
		dbHelper.close();
	}

	/**
	 * Insert data into AdmissionHistory table
	 *
	 * @param recordId          id of the record
	 * @param admissionDate     date of admission
	 * @param indexNumber       id number provided by the hospital
	 * @param ipNumber          ip number provided by the hospital
	 * @param ward              the ward of the patient
	 * @param hospital          name of the hospital
	 * @param links             links of the record
	 */
	public void insertIntoAdmissionHistoryTable(int recordId, String admissionDate, String indexNumber,
	                                            String ipNumber, String ward, String hospital,
	                                            String links) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("record_id", recordId);
		contentValues.put("admission_date", admissionDate);
		contentValues.put("index_number", indexNumber);
		contentValues.put("ip_number", ipNumber);
		contentValues.put("ward", ward);
		contentValues.put("hospital", hospital);
		contentValues.put("links", links);
		// insert returns -1 on a rejected row instead of throwing, and that result is not checked
		// here. Callers cannot tell whether the row was written. Every insert method below behaves
		// the same way.
		db.insert("admission_history", null, contentValues);
	}

	/**
	 * Insert data into AdmissionDetailItem table
	 *
	 * @param record_id                     id of the record
	 * @param admission_date                date of admission
	 * @param hospital                      name of the hospital
	 * @param index_number                  id number provided by the hospital
	 * @param ip_number                     unique id number provided by the hospital
	 * @param ward                          the ward of the patient
	 * @param chief_complain                main symptom provided by the patient
	 * @param history_of_present_illness    history of present illness according to patient
	 * @param vitals                        the vitals of the patient
	 * @param general_examinations          the examinations have been done
	 * @param investigation                 the investigation have been done
	 * @param provisional_diagnosis         the provisional diagnosis
	 * @param plan                          plan that will be followed by the patient
	 * @param medication                    the list of drugs along with their doses explained
	 *                                      by a medical practitioner to a patient for treatment of a disease or other medical condition
	 * @param note                          any other information other than the provided categories
	 */
	public void insertIntoAdmissionDetailItemTable(int record_id, String admission_date, String hospital,
	                                               String index_number, String ip_number, String ward,
	                                               String chief_complain, String history_of_present_illness, String vitals,
	                                               String general_examinations, String investigation,
	                                               String provisional_diagnosis,
	                                               String plan, String medication, String note) {
		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put("admission_date", admission_date);
		cv.put("hospital", hospital);
		cv.put("index_number", index_number);
		cv.put("ip_number", ip_number);
		cv.put("ward", ward);
		cv.put("chief_complain", chief_complain);
		cv.put("history_of_present_illness", history_of_present_illness);
		cv.put("vitals", vitals);
		cv.put("general_examinations", general_examinations);
		// The investigation argument goes into the column named "investigations"; the plural is
		// the column name.
		cv.put("investigations", investigation);
		cv.put("provisional_diagnosis", provisional_diagnosis);
		cv.put("plan", plan);
		cv.put("medication", medication);
		cv.put("note", note);

		db.insert("admission_detail_item", null, cv);
	}

	/**
	 * Insert data into Checkup History Table
	 *
	 * @param record_id      id of the record
	 * @param checkup_date   date of the checkup
	 * @param followup_date  date of the follow up
	 * @param index_number   id number provided by the hospital
	 * @param department     which department in the checkup
	 * @param hospital       name of the hospital where checkup is done
	 * @param doctor         name of the doctor
	 */
	public void insertIntoCheckupHistory(int record_id, String checkup_date, String followup_date,
	                                     String index_number, String department,
	                                     String hospital, String doctor) {
		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put(DbConstants.CHECKUP_DATE, checkup_date);
		cv.put(DbConstants.FOLLOWUP_DATE, followup_date);
		cv.put("index_number", index_number);
		cv.put(DbConstants.DEPARTMENT, department);
		cv.put("hospital", hospital);
		cv.put(DbConstants.DOCTOR, doctor);
		db.insert("checkup_history", null, cv);
	}

	/**
	 * Insert data into Checkup History Detail Item Table
	 *
	 * @param record_id         id of the record
	 * @param index_number      id number provided by the hospital
	 * @param hospital          name of the hospital where checkup is done
	 * @param doctor            name of the doctor
	 * @param plan              plan that will be followed by the patient
	 * @param checkup_date      date of the checkup
	 */
	public void insertIntoCheckupHistoryDetailItemTable(int record_id, String index_number, String followup_note,
	                                                    String hospital, String department, String doctor,
	                                                    String patient_history, String plan,
	                                                    String checkup_date, String folloup_date) {

		// getCheckupHistoryDetailItem reads this table by position, 1 to 9, in exactly this order
		// after record_id.
		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put("index_number", index_number);
		cv.put(DbConstants.FOLLOWUP_NOTE, followup_note);
		cv.put("hospital", hospital);
		cv.put(DbConstants.DEPARTMENT, department);
		cv.put(DbConstants.DOCTOR, doctor);
		cv.put(DbConstants.PATIENT_HISTORY, patient_history);
		cv.put("plan", plan);
		cv.put(DbConstants.CHECKUP_DATE, checkup_date);
		cv.put(DbConstants.FOLLOWUP_DATE, folloup_date);
		db.insert("checkup_detail_item", null, cv);
	}

	/**
	 * Insert data into Surgery History Table
	 *
	 * @param  record_id       id of the record
	 * @param  checkup_date    date of the checkup
	 * @param  index_number    id number provided by the hospital
	 * @param  ip_number       unique id number provided by the hospital
	 * @param  department      which department in the checkup
	 * @param  hospital        name of the hospital where checkup is done
	 * @param  surgeon         name of doctor
	 */
	public void insertIntoSurgeryTable(int record_id, String checkup_date, String followup_date,
	                                   int index_number, int ip_number, String department,
	                                   String hospital, String surgeon, String links){

		ContentValues cv=new ContentValues();
		cv.put("record_id",record_id);
		cv.put(DbConstants.CHECKUP_DATE,checkup_date);
		cv.put(DbConstants.FOLLOWUP_DATE,followup_date);
		// index_number and ip_number are ints for surgery, while the admission tables store them
		// as text. getDetailForSurgeryHistory and getAllDataFromSurgeryHistoryTable read them back
		// with getInt.
		cv.put("index_number",index_number);
		cv.put("ip_number",ip_number);
		cv.put(DbConstants.DEPARTMENT,department);
		cv.put("hospital",hospital);
		cv.put(DbConstants.SURGEON,surgeon);
		cv.put("links",links);

		db.insert("surgery_history",null,cv);
	}

	/**
	 * Insert data into Surgery History Detail Table
	 *
	 * @param  record_id              id of the record
	 * @param  index_number           id number provided by the hospital
	 * @param  ip_number              unique id number provided by the hospital
	 * @param  note                   any other information other than the provided categories
	 * @param  hospital               name of the hospital
	 * @param  department             which department in the checkup
	 * @param  surgeon                performing the operation
	 * @param  surgery_date           date of surgery
	 */
	public void insertIntoSurgeryHistoryDetailTable(int record_id, int index_number, int ip_number, String note,
	                                                String hospital, String department, String surgeon,
	                                                String implant, String procedure, String anesthesia,
	                                                String anesthesia_history, String surgery_date) {

		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put("index_number", index_number);
		cv.put("ip_number", ip_number);
		cv.put("note", note);
		cv.put("hospital", hospital);
		cv.put(DbConstants.DEPARTMENT, department);
		cv.put(DbConstants.SURGEON, surgeon);
		cv.put(DbConstants.IMPLANT, implant);
		cv.put(DbConstants.PROCEDURE, procedure);
		cv.put(DbConstants.ANESTHESIA, anesthesia);
		cv.put(DbConstants.ANESTHESIA_HISTORY, anesthesia_history);
		cv.put(DbConstants.SURGERY_DATE, surgery_date);
		db.insert("surgery_history_detail_item", null, cv);
	}

	/**
	 * Insert data into Discharge Summary table
	 *
	 * @param  id                   id of the record
	 * @param  index_number         id number provided by the hospital
	 * @param  ip_number            unique id number provided by the hospital
	 * @param  ward                 the ward number of the patient
	 * @param  patient_name         name of the patient
	 * @param  age                  age of the patient
	 * @param  admission_date       date of the admission
	 * @param  hospital             name of the hospital
	 */
	public void insertIntoDischargeSummaryTable(int id, String index_number, String ip_number,
	                                            String ward, String patient_name, String age,
	                                            String admission_date, String hospital, String links){

		ContentValues cv=new ContentValues();
		// Discharge rows are keyed by DbConstants.ID, not by a record_id column like the other
		// history tables.
		cv.put(DbConstants.ID,id);
		cv.put("index_number",index_number);
		cv.put("ip_number",ip_number);
		cv.put("ward",ward);
		cv.put(DbConstants.PATIENT_NAME,patient_name);
		cv.put(DbConstants.AGE,age);
		cv.put("admission_date",admission_date);
		cv.put("hospital",hospital);
		cv.put("links",links);

		db.insert("discharge_summary",null,cv);
	}

	/**
	 * Insert data into Doctor_detail table
	 *
	 * @param  id                   id of the record
	 * @param  detail               detail of the doctor
	 */
	public void insertIntoDoctorDetail(int id, String detail) {
		ContentValues cv = new ContentValues();
		cv.put(DbConstants.ID, id);
		cv.put(DbConstants.DOCTOR, detail);
		db.insert("doctor_detail", null, cv);
	}

	/**
	 * Insert data into Medication table
	 *
	 * @param  medication_id      id of the medication
	 * @param  drug               name of the drug
	 * @param  dose               type of dose given
	 * @param  times              times joined with '#'
	 * @param  from_date          starting date of treatment
	 * @param  to_date            ending date of treatment
	 */
	public void insertIntoMedication(String type, String medication_from, Boolean alert_status,
	                                 int medication_id, String drug, String dose, String frequency,
	                                 String route, String times, String from_date, String to_date,
	                                 String note) {
		ContentValues cv = new ContentValues();
		cv.put(DbConstants.TYPE, type);
		cv.put(DbConstants.MEDICATION_FROM, medication_from);
		// A Boolean is stored as 1 or 0. The medication readers convert it back with getInt(2) >
		// 0.
		cv.put(DbConstants.ALERT_STATUS, alert_status);
		cv.put(DbConstants.MEDICATION_ID, medication_id);
		cv.put(DbConstants.DRUG, drug);
		cv.put(DbConstants.DOSE, dose);
		cv.put(DbConstants.FREQUENCY, frequency);
		cv.put(DbConstants.ROUTE, route);
		cv.put(DbConstants.TIMES, times);
		cv.put(DbConstants.FROM_DATE, from_date);
		cv.put(DbConstants.TO_DATE, to_date);
		cv.put(DbConstants.MEDICATION_NOTE, note);
		db.insert("medication", null, cv);
	}

	/**
	 * Insert data into Sync Medication table, replacing an existing row
	 *
	 * @param  medication_id      id of the medication
	 */
	public void insertIntoSyncMedication(int medication_id, String medication_from, Boolean alert_status) {
		ContentValues cv = new ContentValues();
		cv.put(DbConstants.MEDICATION_ID, medication_id);
		cv.put(DbConstants.MEDICATION_FROM, medication_from);
		cv.put(DbConstants.ALERT_STATUS, alert_status);
		// replace runs INSERT OR REPLACE: when the new row collides with a unique or primary key,
		// the old row is deleted before the insert. Whether a second call for the same
		// medication_id updates or duplicates depends on such a key being declared on
		// sync_medication.
		db.replace("sync_medication", null, cv);

	}

	/**
	 * Update the alert status of a row in Medication table
	 *
	 * @param  medication_id      id of the medication
	 */
	public void UpdateMedication(Boolean alert_status, int medication_id) {

		ContentValues cv = new ContentValues();
		cv.put(DbConstants.ALERT_STATUS, alert_status);
		// This changes every medication row with this medication_id, whatever its type. Other
		// columns keep their values.
		db.update("medication", cv, DbConstants.MEDICATION_ID + " = " + medication_id, null);

	}

	/**
	 * Insert data into Medication investigation table
	 *
	 * @param  record_id          id of the record
	 * @param  medication_id      id of the medication
	 * @param  drug               name of the drug
	 * @param  dose               type of dose given
	 * @param  times              times joined with '#'
	 * @param  from_date          starting date of treatment
	 * @param  to_date            ending date of treatment
	 */
	public void insertIntoMedication_investigation(int record_id, String record_type, int medication_id,
	                                               String drug, String dose, String frequency,
	                                               String route, String times, String from_date,
	                                               String to_date, String links) {

		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		// The medication id goes under MED_INVEST_ID. getAllDataFromMedicationInvestigation reads
		// positions 2 to 9 in this order, and the links column is not read back.
		cv.put(DbConstants.MED_INVEST_ID, medication_id);
		cv.put(DbConstants.MED_INVEST_DRUG, drug);
		cv.put(DbConstants.MED_INVEST_DOSE, dose);
		cv.put(DbConstants.MED_INVEST_FREQUENCY, frequency);
		cv.put(DbConstants.MED_INVEST_ROUTE, route);
		cv.put(DbConstants.MED_INVEST_TIMES, times);
		cv.put(DbConstants.MED_INVEST_FROM_DATE, from_date);
		cv.put(DbConstants.MED_INVEST_TO_DATE, to_date);
		cv.put("links", links);
		db.insert("medication_investigation", null, cv);

	}

	/**
	 * Insert data into Video Investigation table
	 *
	 * @param  record_id                id of the record
	 * @param  investigation_date       date of investigation
	 * @param  hospital                 name of the hospital
	 */
	public void insertDataIntoVideo_investigation(int record_id, String record_type, int investigation_id, String investigation_date, String hospital, String name, String description, String videos) {
		ContentValues cv = new ContentValues();

		cv.put("record_id", record_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		cv.put(DbConstants.VID_INVEST_ID, investigation_id);
		cv.put(DbConstants.VID_INVEST_DATE, investigation_date);
		cv.put(DbConstants.VID_INVEST_HOSPITAL, hospital);
		cv.put(DbConstants.VID_INVEST_NAME, name);
		cv.put(DbConstants.VID_INVEST_DESCRIPTION, description);
		// The videos column is stored, but getAllDataFromVideoInvestigation reads only positions 2
		// to 6 and passes null for the videos list.
		cv.put(DbConstants.VID_INVEST_VIDEOS, videos);
		db.insert("video_investigation", null, cv);
	}

	/**
	 * Insert data into Video Investigation detail table
	 *
	 * @param  video                video source to be added
	 * @param  title                title of the video source
	 */
	public void insertDataIntoVideo_investigation_detail(int investigation_id, String record_type, String video, String title, String thumb) {
		ContentValues cv = new ContentValues();
		cv.put(DbConstants.VID_INVEST_ID, investigation_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		cv.put(DbConstants.VID_DETAIL_VIDEO, video);
		cv.put(DbConstants.VID_DETAIL_TITLE, title);
		cv.put(DbConstants.VID_DETAIL_THUMB, thumb);
		db.insert("video_investigation_detail", null, cv);
	}

	/**
	 * Insert data into Alarm table
	 *
	 * @param  alarm_time     time of the alarm to be executed
	 */
	public void insertDataIntoAlarm(String alarm_name, String from_date, String to_date, String alarm_time) {
		ContentValues cv = new ContentValues();
		cv.put(DbConstants.ALARM_NAME, alarm_name);
		cv.put(DbConstants.A_FROM_DATE, from_date);
		cv.put(DbConstants.A_TO_DATE, to_date);
		cv.put(DbConstants.ALARM_TIME, alarm_time);
		db.insert("alarm_table", null, cv);
	}

	/**
	 * Insert data into Investigation table
	 *
	 * @param  report_type       type of report
	 * @param  title             title of report
	 * @param  hospital          name of the hospital
	 * @param  doctor            name of the doctor
	 * @param  date              the date
	 */
	public void insertIntoInvestigationTable(int record_id, String record_type, String report_type, int investigation_id, String title, String hospital, String doctor, String date, String links) {
		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		cv.put(DbConstants.REPORT_TYPE, report_type);
		cv.put(DbConstants.INVESTIGATION_ID, investigation_id);
		cv.put(DbConstants.TITLE, title);
		cv.put("hospital", hospital);
		cv.put(DbConstants.DOCTOR, doctor);
		cv.put(DbConstants.DATE, date);
		cv.put("links", links);
		db.insert("investigation_table", null, cv);
	}

	/**
	 * Insert data into Investigation detail table
	 *
	 * @param  report_type         type of report
	 * @param  topic               name of the topic
	 * @param  hospital            name of the hospital
	 * @param  lab_technician      name of the technician
	 */
	public void insertIntoInvestigationDetailTable(int record_id, String record_type, String report_type, String investigation_id, int id, String topic, String hospital, String lab_technician, String lab, String imaging_type, String attachment_string) {
		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		cv.put(DbConstants.REPORT_TYPE, report_type);
		// investigation_id is a String here but an int in insertIntoInvestigationTable. The detail
		// lookups bind it as text through a ? argument.
		cv.put(DbConstants.INVESTIGATION_ID, investigation_id);
		cv.put(DbConstants.ID, id);
		cv.put(DbConstants.TOPIC, topic);
		cv.put("hospital", hospital);
		cv.put(DbConstants.LAB_TECHNICIAN, lab_technician);
		cv.put(DbConstants.LAB, lab);
		cv.put(DbConstants.IMAGING_TYPE, imaging_type);
		cv.put(DbConstants.ATTACHMENT_STRING, attachment_string);
		db.insert("investigation_detail_table", null, cv);
	}

	/**
	 * Insert data into Follow Up table
	 *
	 * @param  follow_up_date     date of the follow up
	 * @param  hospital           name of the hospital
	 * @param  doctor             name of the doctor
	 */
	public void insertDataIntoFollowUpTable(int record_id, String record_type, int follup_up_id, String follow_up_date, String hospital, String doctor, String department, String links) {
		ContentValues cv = new ContentValues();
		cv.put("record_id", record_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		cv.put(DbConstants.FOLLOW_UP_ID, follup_up_id);
		cv.put(DbConstants.FOLLOW_UP_ID, follup_up_id);
		cv.put(DbConstants.FOLLOWUP_DATE, follow_up_date);
		cv.put("hospital", hospital);
		cv.put(DbConstants.DOCTOR, doctor);
		cv.put(DbConstants.DEPARTMENT, department);
		cv.put("links", links);
		db.insert("follow_up", null, cv);
	}


	/**
	 * Insert data into Follow Up Detail Table
	 *
	 * @param  index_number       index number
	 * @param  ip_number          IP number
	 * @param  patient_history    history of the patient
	 * @param  hospital           name of the hospital
	 * @param  follow_up_date     date of the follow up
	 * @param  next_follow_up     date of the next follow up
	 * @param  plan               plan that will be followed by the patient
	 * @param  note               any other information other than the provided categories
	 */
	public void insertRowIntoFollowUpDetail(int record_id, String record_type, String follow_up_id,
	                                        String index_number, String ip_number, String patient_history,
	                                        String hospital, String department, String follow_up_date,
	                                        String next_follow_up, String plan, String note) {
		ContentValues cv = new ContentValues();

		cv.put("record_id", record_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		cv.put(DbConstants.FOLLOW_UP_ID, follow_up_id);
		cv.put("index_number", index_number);
		cv.put("ip_number", ip_number);
		cv.put(DbConstants.PATIENT_HISTORY, patient_history);
		cv.put("hospital", hospital);
		cv.put(DbConstants.DEPARTMENT, department);
		cv.put(DbConstants.FOLLOWUP_DATE, follow_up_date);
		cv.put(DbConstants.NEXT_FOLLOW_UP, next_follow_up);
		cv.put("plan", plan);
		cv.put("note", note);
		db.insert("follow_up_detail", null, cv);
		Log.i("status", "row affected");

	}

	/**
	 * Insert data into Laboratory Detail Table
	 *
	 * @param report_type          type of report
	 * @param topic                name of the topic
	 * @param hospital             name of the hospital
	 * @param lab_tech             name of the technician
	 * @param sub_topic            name of the sub-topic
	 * @param reference            reference of the data
	 * @param result               result of the test
	 * @param tests                the required tests
	 */
	public void insertRowIntoLabDetail(int record_id, String record_type, String report_type,
	                                   String investigation_id, int id, String topic, String hospital,
	                                   String lab_tech, String lab, String sub_topic, String unit,
	                                   String reference, String result, String tests) {
		ContentValues cv = new ContentValues();

		cv.put("record_id", record_id);
		cv.put(DbConstants.RECORD_TYPE, record_type);
		cv.put(DbConstants.REPORT_TYPE, report_type);
		cv.put(DbConstants.INVESTIGATION_ID, investigation_id);
		cv.put(DbConstants.ID, id);
		cv.put(DbConstants.TOPIC, topic);
		cv.put("hospital", hospital);
		cv.put(DbConstants.LAB_TECHNICIAN, lab_tech);
		cv.put(DbConstants.LAB, lab);
		cv.put(DbConstants.SUB_TOPIC, sub_topic);
		cv.put(DbConstants.UNIT, unit);
		cv.put(DbConstants.REFERENCE, reference);
		cv.put(DbConstants.RESULT, result);
		cv.put(DbConstants.TESTS, tests);
		db.insert("lab_detail", null, cv);
	}

	/**
	 * Insert data into Seizure detailed table
	 *
	 * @param  id                               id of the record
	 * @param  education                        educational qualifications
	 * @param  occupation                       details of the job profession
	 * @param  family_history                   if have any family history given
	 * @param  family_history_detail            if have family history than need of detail
	 * @param  past_history                     records of the past occurance of event
	 * @param  first_seizure_age                age of first seizure has started
	 * @param  second_seizure_age               age of second seizure has started
	 * @param  last_seizure_age                 age of last seizure has started
	 * @param  first_seizure                    values joined with '#'
	 * @param  subsequent_seizure               values joined with '#'
	 * @param  aura_type                        types of the auras
	 * @param  activity_before_seizure          details of activity performed before seizure
	 * @param  medication_detail                details about the medication
	 * @param  facial_twitching                 details of facial twitching
	 * @param  general_health                   health of an individual
	 * @param  iq                               intelligence quotient
	 * @param  emotional_status                 status of the emotions
	 * @param  comment                          any comments
	 * @param  duration_of_treatment            duration of the treatment
	 * @param  rx                               details about the treatment
	 */
	public void insertRowIntoSeizureDetail(int id, String economic_status, String education, String occupation,
	                                       String family_history, String family_history_detail, String driving,
	                                       String driving_detail, String alcohol, String febrile_seziure,
	                                       String febrile_seizure_detail, String past_history,
	                                       String past_history_others, String first_seizure_age,
	                                       String second_seizure_age, String last_seizure_age,
	                                       String seizure_frequency, String seizure_frequency_value,
	                                       String seizure_status, String first_seizure, String subsequent_seizure,
	                                       String aura, String aura_type,
	                                       String prodromal, String prodromal_type, String prodromal_type_detail,
	                                       String self_control, String self_control_type, String self_control_detail,
	                                       String activity_before_seizure, String postictal,
	                                       String postictal_other_detail, String nocturnal, String while_eating,
	                                       String triggering_factor, String frothing, String tongue_bite,
	                                       String tongue_bite_detail, String other_injury,
	                                       String head_version, String head_version_detail, String body_distorting,
	                                       String incontinence, String motion_arrest, String am_automatism,
	                                       String dreamy_state, String looking_around, String cloth_picking,
	                                       String ictal_cocalization, String ictal_cocalization_detail, String cluster,
	                                       String status_epilepticus, String consult_doctor,
	                                       String consult_doctor_name,
	                                       String eeg, String eeg_detail,
	                                       String ct, String ct_detail, String mri, String mri_detail,
	                                       String medication, String medication_detail,
	                                       String response_past, String response_present,
	                                       String defaulter, String defaulter_detail, String ncc, String ncc_detail,
	                                       String intractibility,
	                                       String tonic, String clonic, String facial_twitching,
	                                       String facial_twitching_detail, String intractibility_detail, String stage,
	                                       String edema, String edema_detail, String crotical_subcotrical,
	                                       String general_health, String iq,
	                                       String skin, String emotional_status, String cns, String comment,
	                                       String duration_of_treatment, String rx, String follow_up) {

		// getDataFromSeizureTable reads by position through DbConstants.SEIZURE_COLUMN (indices 0
		// to 86). A column added here must also be added to that array and to the index list in
		// the reader, keeping both in the same order.
		ContentValues cv = new ContentValues();

		cv.put(DbConstants.ID, id);
		cv.put(DbConstants.ECONOMIC_STATUS, economic_status);
		cv.put(DbConstants.EDUCATION, education);
		cv.put(DbConstants.OCCUPATION, occupation);
		cv.put(DbConstants.FAMILY_HISTORY, family_history);
		cv.put(DbConstants.FAMILY_HISTORY_DETAIL, family_history_detail);
		cv.put(DbConstants.DRIVING, driving);
		cv.put(DbConstants.DRIVING_DETAIL, driving_detail);
		cv.put(DbConstants.ALCOHOL, alcohol);
		cv.put(DbConstants.FEBRILE_SEZIURE, febrile_seziure);
		cv.put(DbConstants.FEBRILE_SEIZURE_DETAIL, febrile_seizure_detail);
		cv.put(DbConstants.PAST_HISTORY, past_history);
		cv.put(DbConstants.PAST_HISTORY_OTHERS, past_history_others);
		cv.put(DbConstants.FIRST_SEIZURE_AGE, first_seizure_age);
		cv.put(DbConstants.SECOND_SEIZURE_AGE, second_seizure_age);
		cv.put(DbConstants.LAST_SEIZURE_AGE, last_seizure_age);
		cv.put(DbConstants.SEIZURE_FREQUENCY, seizure_frequency);
		cv.put(DbConstants.SEIZURE_FREQUENCY_VALUE, seizure_frequency_value);
		cv.put(DbConstants.SEIZURE_STATUS, seizure_status);
		cv.put(DbConstants.FIRST_SEIZURE, first_seizure);
		cv.put(DbConstants.SUBSEQUENT_SEIZURE, subsequent_seizure);
		cv.put(DbConstants.AURA, aura);
		cv.put(DbConstants.AURA_TYPE, aura_type);
		cv.put(DbConstants.PRODROMAL, prodromal);
		cv.put(DbConstants.PRODROMAL_TYPE, prodromal_type);
		cv.put(DbConstants.PRODROMAL_TYPE_DETAIL, prodromal_type_detail);
		cv.put(DbConstants.SELF_CONTROL, self_control);
		cv.put(DbConstants.SELF_CONTROL_TYPE, self_control_type);
		cv.put(DbConstants.SELF_CONTROL_DETAIL, self_control_detail);
		cv.put(DbConstants.ACTIVITY_BEFORE_SEIZURE, activity_before_seizure);
		cv.put(DbConstants.POSTICTAL, postictal);
		cv.put(DbConstants.POSTICTAL_OTHER_DETAIL, postictal_other_detail);
		cv.put(DbConstants.NOCTURNAL, nocturnal);
		cv.put(DbConstants.WHILE_EATING, while_eating);
		cv.put(DbConstants.TRIGGERING_FACTOR, triggering_factor);
		cv.put(DbConstants.FROTHING, frothing);
		cv.put(DbConstants.TONGUE_BITE, tongue_bite);
		cv.put(DbConstants.TONGUE_BITE_DETAIL, tongue_bite_detail);
		cv.put(DbConstants.OTHER_INJURY, other_injury);
		cv.put(DbConstants.HEAD_VERSION, head_version);
		cv.put(DbConstants.HEAD_VERSION_DETAIL, head_version_detail);
		cv.put(DbConstants.BODY_DISTORTING, body_distorting);
		cv.put(DbConstants.INCONTINENCE, incontinence);
		cv.put(DbConstants.MOTION_ARREST, motion_arrest);
		cv.put(DbConstants.AM_AUTOMATISM, am_automatism);
		cv.put(DbConstants.DREAMY_STATE, dreamy_state);
		cv.put(DbConstants.LOOKING_AROUND, looking_around);
		cv.put(DbConstants.CLOTH_PICKING, cloth_picking);
		cv.put(DbConstants.ICTAL_COCALIZATION, ictal_cocalization);
		cv.put(DbConstants.ICTAL_COCALIZATION_DETAIL, ictal_cocalization_detail);
		cv.put(DbConstants.CLUSTER, cluster);
		cv.put(DbConstants.STATUS_EPILEPTICUS, status_epilepticus);
		cv.put(DbConstants.CONSULT_DOCTOR, consult_doctor);
		cv.put(DbConstants.CONSULT_DOCTOR_NAME, consult_doctor_name);
		cv.put(DbConstants.EEG, eeg);
		cv.put(DbConstants.EEG_DETAIL, eeg_detail);
		cv.put(DbConstants.CT, ct);
		cv.put(DbConstants.CT_DETAIL, ct_detail);
		cv.put(DbConstants.MRI, mri);
		cv.put(DbConstants.MRI_DETAIL, mri_detail);
		cv.put("medication", medication);
		cv.put(DbConstants.MEDICATION_DETAIL, medication_detail);
		cv.put(DbConstants.RESPONSE_PAST, response_past);
		cv.put(DbConstants.RESPONSE_PRESENT, response_present);
		cv.put(DbConstants.DEFAULTER, defaulter);
		cv.put(DbConstants.DEFAULTER_DETAIL, defaulter_detail);
		cv.put(DbConstants.NCC, ncc);
		cv.put(DbConstants.NCC_DETAIL, ncc_detail);
		cv.put(DbConstants.INTRACTIBILITY, intractibility);
		cv.put(DbConstants.TONIC, tonic);
		cv.put(DbConstants.CLONIC, clonic);
		cv.put(DbConstants.FACIAL_TWITCHING, facial_twitching);
		cv.put(DbConstants.FACIAL_TWITCHING_DETAIL, facial_twitching_detail);
		cv.put(DbConstants.INTRACTIBILITY_DETAIL, intractibility_detail);
		cv.put(DbConstants.STAGE, stage);
		cv.put(DbConstants.EDEMA, edema);
		cv.put(DbConstants.EDEMA_DETAIL, edema_detail);
		cv.put(DbConstants.CROTICAL_SUBCOTRICAL, crotical_subcotrical);
		cv.put(DbConstants.GENERAL_HEALTH, general_health);
		cv.put(DbConstants.IQ, iq);
		cv.put(DbConstants.SKIN, skin);
		cv.put(DbConstants.EMOTIONAL_STATUS, emotional_status);
		cv.put(DbConstants.CNS, cns);
		cv.put(DbConstants.COMMENT, comment);
		cv.put(DbConstants.DURATION_OF_TREATMENT, duration_of_treatment);
		cv.put(DbConstants.RX, rx);
		cv.put(DbConstants.FOLLOW_UP, follow_up);
		db.insert("seizure_detail", null, cv);
	}


	/**
	 * Return all data from a table "admission_history"
	 *
	 * @return AdmissionHistoryItem This method returns all the data available in admission history table
	 */
	public List<AdmissionHistoryItem> getAllAdmissionHistory() {
		ArrayList<AdmissionHistoryItem> list = new ArrayList<>();

		try {
			// Positions 0 to 5 follow DbConstants.ADMISSION_HISTORY_COLUMN_ARRAY. Its order must
			// match the AdmissionHistoryItem constructor, and links is passed as null rather than
			// read.
			Cursor c = db.query("admission_history",
					DbConstants.ADMISSION_HISTORY_COLUMN_ARRAY, null, null, null,
					null, null);
			int rowCounts = c.getCount();
			c.moveToFirst();
			// The catch is outside the loop, so a failure mid-way returns the rows read so far.
			// This method never returns null.
			for (int i = 0; i < rowCounts; i++) {
				list.add(new AdmissionHistoryItem(c.getInt(0), c.getString(1),
						c.getString(2), c.getString(3), c.getString(4),
						c.getString(5), null));
				c.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Method to get a row of table "admission_detail_item" from database
	 * @param rowId row ID
	 * @return AdmissionDetailItem admission details class object containing row data
	 */

	public AdmissionDetailItem getAdmissionDetailItem(int rowId) {
		AdmissionDetailItem adi = new AdmissionDetailItem();
		// distinct is true, so identical rows collapse. Only the first matching row is read.
		Cursor mCursor = db.query(true, "admission_detail_item", null, "record_id=" + rowId, null, null, null, null, null);
		if (mCursor != null) {
			// There is no try here. If no row has this record_id, the getString calls throw and
			// the exception reaches the caller. Column 0 (record_id) is skipped. Indices 1 to 14
			// assume the table columns follow the order used in
			// insertIntoAdmissionDetailItemTable.
			mCursor.moveToFirst();
			adi.setAdmissionDate(mCursor.getString(1));
			adi.setHospital(mCursor.getString(2));
			adi.setIndexNumber(mCursor.getString(3));
			adi.setIpNumber(mCursor.getString(4));
			adi.setWard(mCursor.getString(5));
			adi.setChiefComplain(mCursor.getString(6));
			adi.setHistoryOfPresentIllness(mCursor.getString(7));
			adi.setVitals(mCursor.getString(8));
			adi.setGeneralExamination(mCursor.getString(9));
			adi.setInvestigation(mCursor.getString(10));
			adi.setProvisionalDiagnosis(mCursor.getString(11));
			adi.setPlan(mCursor.getString(12));
			adi.setMedication(mCursor.getString(13));
			adi.setNote(mCursor.getString(14));
		} else {
			adi = null;
		}
		return adi;
	}

	/**
	 * Return all the data from a table "checkup_history"
	 * @return all list containing checkup of a given table
	 */

	public ArrayList<CheckupItem> getCheckupList() {
		ArrayList<CheckupItem> checkupList = new ArrayList<>();
		try {
			// Positions 0 to 6 follow DbConstants.CHECKUP_HISTORY_COLUMN_ARRAY and must stay in
			// the CheckupItem constructor's order.
			Cursor cursor = db.query("checkup_history", DbConstants.CHECKUP_HISTORY_COLUMN_ARRAY,
					null, null, null, null, null);
			int rowCount = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCount; i++) {
				checkupList.add(new CheckupItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5),
						cursor.getString(6)));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return checkupList;
	}

	/**
	 * Method to get a row of table "checkup_detail_item" from database
	 * @param record_id row ID
	 * @return CheckupDetailItem CheckupDetail details class object containing row data
	 */

	public CheckupDetailItem getCheckupHistoryDetailItem(int record_id) {
		CheckupDetailItem cdi = new CheckupDetailItem();
		// Unlike getAdmissionDetailItem, the try below turns a missing row or a failed read into a
		// null result.
		Cursor cursor = db.query(true, "checkup_detail_item", null, "record_id=" + record_id
				, null, null, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			try {
				// Indices 1 to 9 assume the column order used in
				// insertIntoCheckupHistoryDetailItemTable, with record_id at 0 and unread.
				cdi.setIndexNumber(cursor.getString(1));
				cdi.setFollowupNote(cursor.getString(2));
				cdi.setHospital(cursor.getString(3));
				cdi.setDepartment(cursor.getString(4));
				cdi.setDoctor(cursor.getString(5));
				cdi.setPatientHistory(cursor.getString(6));
				cdi.setPlan(cursor.getString(7));
				cdi.setCheckupDate(cursor.getString(8));
				cdi.setFollowupDate(cursor.getString(9));

			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return cdi;
		} else {
			return null;
		}
	}

	/**
	 * Return all the data from a table "surgery_history"
	 * @return all list containing surgery of a given table
	 */
	public ArrayList<SurgeryItem> getAllDataFromSurgeryHistoryTable() {

		ArrayList<SurgeryItem> list = new ArrayList<>();
		// Positions follow DbConstants.SURGERY_HISTORY_COLUMN. Columns 3 and 4 are the int index
		// and ip numbers, and links is passed as null.
		Cursor cursor = db.query("surgery_history", DbConstants.SURGERY_HISTORY_COLUMN,
				null, null, null, null, null);

		int rowCount = cursor.getCount();
		cursor.moveToFirst();
		int i = 0;
		while (i < rowCount) {
			try {
				// A failure on one row stops the loop but keeps the rows already added, so the
				// result can be partial. Most other list readers here return null on failure
				// instead.
				list.add(new SurgeryItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
						cursor.getInt(3), cursor.getInt(4), cursor.getString(5), cursor.getString(6),
						cursor.getString(7), null));
				cursor.moveToNext();
				++i;
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return list;
	}

	/**
	 * Return all the data from a table "seizure_detail"
	 * @return seizureData containing details of seizure from a given table
	 */

	public SeizureData getDataFromSeizureTable() {

		SeizureData seizureData = new SeizureData();

		// Only the first row of seizure_detail is read. If the table is empty, or column 19 or 20
		// is null, the catch below returns null instead of a partly filled object.
		Cursor cursor = db.query("seizure_detail", DbConstants.SEIZURE_COLUMN,
				null, null, null, null, null);
		try {
			cursor.moveToFirst();
			seizureData.setId(cursor.getInt(0));
			seizureData.setEconomic_status(cursor.getString(1));
			seizureData.setEducation(cursor.getString(2));
			seizureData.setOccupation(cursor.getString(3));
			// Boolean.valueOf(String) is true only for "true" in any letter case. "1", "yes", null
			// and every other value read as false, so these flag columns must be stored as the
			// text true or false.
			seizureData.setFamily_history(Boolean.valueOf(cursor.getString(4)));
			seizureData.setFamily_history_detail(cursor.getString(5));
			seizureData.setDriving(Boolean.valueOf(cursor.getString(6)));
			seizureData.setDriving_detail(cursor.getString(7));
			seizureData.setAlcohol(Boolean.valueOf(cursor.getString(8)));
			seizureData.setFebrile_seziure(Boolean.valueOf(cursor.getString(9)));
			seizureData.setFebrile_seizure_detail(cursor.getString(10));
			seizureData.setPast_history(cursor.getString(11));
			seizureData.setPast_history_others(cursor.getString(12));
			seizureData.setFirst_seizure_age(cursor.getString(13));
			seizureData.setSecond_seizure_age(cursor.getString(14));
			seizureData.setLast_seizure_age(cursor.getString(15));
			seizureData.setSeizure_frequency(cursor.getString(16));
			seizureData.setSeizure_frequency_value(cursor.getString(17));
			seizureData.setSeizure_status(cursor.getString(18));
			List<String> first_seizure_list = new ArrayList<String>();
			// Same '#' split as the medication times: trailing empty pieces are dropped, and a
			// null column throws, which makes the method return null.
			String first_seizure_values[] = cursor.getString(19).split("#");
			for (String t : first_seizure_values) {
				first_seizure_list.add(t);
			}
			seizureData.setFirst_seizure(first_seizure_list);
			List<String> subsequent_seizure_list = new ArrayList<String>();
			String subsequent_seizure_values[] = cursor.getString(20).split("#");
			for (String t : subsequent_seizure_values) {
				subsequent_seizure_list.add(t);
			}
			seizureData.setSubsequent_seizure(subsequent_seizure_list);
			seizureData.setAura(Boolean.valueOf(cursor.getString(21)));
			seizureData.setAura_type(cursor.getString(22));
			seizureData.setProdromal(Boolean.valueOf(cursor.getString(23)));
			seizureData.setProdromal_type(cursor.getString(24));
			seizureData.setProdromal_type_detail(cursor.getString(25));
			seizureData.setSelf_control(Boolean.valueOf(cursor.getString(26)));
			seizureData.setSelf_control_type(cursor.getString(27));
			seizureData.setSelf_control_detail(cursor.getString(28));
			seizureData.setActivity_before_seizure(cursor.getString(29));
			seizureData.setPostictal(cursor.getString(30));
			seizureData.setPostictal_other_detail(cursor.getString(31));
			seizureData.setNocturnal(cursor.getString(32));
			seizureData.setWhile_eating(cursor.getString(33));
			seizureData.setTriggering_factor(cursor.getString(34));
			seizureData.setFrothing(Boolean.valueOf(cursor.getString(35)));
			seizureData.setTongue_bite(Boolean.valueOf(cursor.getString(36)));
			seizureData.setTongue_bite_detail(cursor.getString(37));
			seizureData.setOther_injury(Boolean.valueOf(cursor.getString(38)));
			seizureData.setHead_version(Boolean.valueOf(cursor.getString(39)));
			seizureData.setHead_version_detail(cursor.getString(40));
			seizureData.setBody_distorting(Boolean.valueOf(cursor.getString(41)));
			seizureData.setIncontinence(Boolean.valueOf(cursor.getString(42)));
			seizureData.setMotion_arrest(Boolean.valueOf(cursor.getString(43)));
			seizureData.setAm_automatism(Boolean.valueOf(cursor.getString(44)));
			seizureData.setDreamy_state(Boolean.valueOf(cursor.getString(45)));
			seizureData.setLooking_around(Boolean.valueOf(cursor.getString(46)));
			seizureData.setCloth_picking(Boolean.valueOf(cursor.getString(47)));
			seizureData.setIctal_cocalization(Boolean.valueOf(cursor.getString(48)));
			seizureData.setIctal_cocalization_detail(cursor.getString(49));
			seizureData.setCluster(Boolean.valueOf(cursor.getString(50)));
			seizureData.setStatus_epilepticus(Boolean.valueOf(cursor.getString(51)));
			seizureData.setConsult_doctor(Boolean.valueOf(cursor.getString(52)));
			seizureData.setConsult_doctor_name(cursor.getString(53));
			seizureData.setEeg(Boolean.valueOf(cursor.getString(54)));
			seizureData.setEeg_detail(cursor.getString(55));
			seizureData.setCt(Boolean.valueOf(cursor.getString(56)));
			seizureData.setCt_detail(cursor.getString(57));
			seizureData.setMri(Boolean.valueOf(cursor.getString(58)));
			seizureData.setMri_detail(cursor.getString(59));
			seizureData.setMedication(Boolean.valueOf(cursor.getString(60)));
			seizureData.setMedication_detail(cursor.getString(61));
			seizureData.setResponse_past(cursor.getString(62));
			seizureData.setResponse_present(cursor.getString(63));
			seizureData.setDefaulter(Boolean.valueOf(cursor.getString(64)));
			seizureData.setDefaulter_detail(cursor.getString(65));
			seizureData.setNcc(Boolean.valueOf(cursor.getString(66)));
			seizureData.setNcc_detail(cursor.getString(67));
			seizureData.setIntractibility(Boolean.valueOf(cursor.getString(68)));
			seizureData.setTonic(Boolean.valueOf(cursor.getString(69)));
			seizureData.setClonic(Boolean.valueOf(cursor.getString(70)));
			seizureData.setFacial_twitching(Boolean.valueOf(cursor.getString(71)));
			seizureData.setFacial_twitching_detail(cursor.getString(72));
			seizureData.setIntractibility_detail(cursor.getString(73));
			seizureData.setStage(cursor.getString(74));
			seizureData.setEdema(Boolean.valueOf(cursor.getString(75)));
			seizureData.setEdema_detail(cursor.getString(76));
			seizureData.setCrotical_subcotrical(Boolean.valueOf(cursor.getString(77)));
			seizureData.setGeneral_health(cursor.getString(78));
			seizureData.setIq(cursor.getString(79));
			seizureData.setSkin(cursor.getString(80));
			seizureData.setEmotional_status(cursor.getString(81));
			seizureData.setCns(cursor.getString(82));
			seizureData.setComment(cursor.getString(83));
			seizureData.setDuration_of_treatment(cursor.getString(84));
			seizureData.setRx(cursor.getString(85));
			seizureData.setFollow_up(cursor.getString(86));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return seizureData;
	}

	/**
	 * Returns the data from surgery detail table according to ID
	 *
	 * @param record_id ID of the row
	 * @return SurgeryDetailItem Surgery details class object containing row data
	 */

	public SurgeryDetailItem getDetailForSurgeryHistory(int record_id) {
		SurgeryDetailItem sdi = new SurgeryDetailItem();
		Cursor cursor = db.query(true, "surgery_history_detail_item", null,
				"record_id=" + record_id, null, null, null, null, null);
		if (cursor != null) {
			try {
				cursor.moveToFirst();
				// index_number and ip_number were inserted as ints, so they are read with getInt.
				// Column 0 (record_id) is skipped.
				sdi.setIndexNumber(cursor.getInt(1));
				sdi.setIpNumber(cursor.getInt(2));
				sdi.setNote(cursor.getString(3));
				sdi.setHospital(cursor.getString(4));
				sdi.setDepartment(cursor.getString(5));
				sdi.setSurgeon(cursor.getString(6));
				sdi.setImplant(cursor.getString(7));
				sdi.setProcedure(cursor.getString(8));
				sdi.setAnesthesia(cursor.getString(9));
				sdi.setAnesthesiaHistory(cursor.getString(10));
				sdi.setSurgeryDate(cursor.getString(11));
				return sdi;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns all data from "discharge_summary" table
	 *
	 * @return all data from the given table
	 */

	public ArrayList<DischargeItem> getAllDataFromDischargeSummary() {
		ArrayList<DischargeItem> list = new ArrayList<>();
		// Any failure returns null rather than the rows read so far. links is not read and is
		// passed as null.
		Cursor cursor = db.query("discharge_summary", DbConstants.DISCHARGE_HISTORY_COLUMN,
				null, null, null, null, null);
		try {
			int rowCount = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCount; i++) {
				list.add(new DischargeItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5),
						cursor.getString(6), cursor.getString(7), null));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}


	/**
	 * Returns all data from "sync_medication" table
	 *
	 * @return all data from the given table
	 */

	public ArrayList<Sync_Medication> getAllDataFromSyncMedication() {

		ArrayList<Sync_Medication> list = new ArrayList<>();
		Cursor cursor = db.query("sync_medication", DbConstants.SYNC_MEDICATION_COLUMN,
				null, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				// alert_status was written from a Boolean and is stored as 1 or 0, so reading it
				// as an int greater than zero restores the flag.
				boolean alertStatus = cursor.getInt(2) > 0;
				list.add(new Sync_Medication(cursor.getInt(0), cursor.getString(1), alertStatus));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
		return list;
	}


	/**
	 * returns all data from the medication table with the given type
	 * @param type value of the type column
	 * @return all matching data from the table
	 */
	public ArrayList<Checkup_Medication> getAllDataFromMedicationCheckup(String type) {
		ArrayList<Checkup_Medication> list = new ArrayList<>();
		// String.valueOf on a null type yields the text "null", so a null argument matches only
		// rows whose type is that text. Rows inserted with a null type hold SQL NULL and are never
		// returned here.
		Cursor cursor = db.query(true, "medication", null, DbConstants.TYPE + "=?",
				new String[]{String.valueOf(type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {

				// times are stored joined with '#'
				List<String> timeLists = new ArrayList<String>();
				// The readers assume the medication table's columns follow this insert order:
				// type(0), medication_from(1), alert_status(2), medication_id(3), drug, dose,
				// frequency, route(4–7), times(8), from_date, to_date, note(9–11). Column 0 is
				// never read.
				String time = cursor.getString(8);
				// String.split keeps inner empty pieces but drops trailing ones. For example,
				// "08:00#14:00#20:00" gives three entries, "08:00##20:00" gives three with an
				// empty middle one, "08:00#14:00#" gives two, and an empty column gives one empty
				// entry. A null column throws here, and the whole method then returns null.
				String times[] = time.split("#");
				for (String t : times) {
					timeLists.add(t);
				}

				// alert_status was put as a Boolean, which SQLite stores as the integer 1 or 0.
				// Any positive value therefore reads back as true.
				boolean alertStatus = cursor.getInt(2) > 0;
				// Constructor arguments follow the column positions 1 to 11 listed above, with the
				// split times in place of column 8.
				list.add(new Checkup_Medication(cursor.getString(1), alertStatus, cursor.getInt(3),
						cursor.getString(4), cursor.getString(5), cursor.getString(6),
						cursor.getString(7), timeLists, cursor.getString(9),
						cursor.getString(10), cursor.getString(11)));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
		return list;
	}

	/**
	 * Returns the alarms for alarm_time whose from/to date range includes the current local date.
	 * Returns null if reading the cursor fails.
	 */
	public ArrayList<DatabaseAlarm> getAllDataFromAlarm(String alarm_time) {

		ArrayList<DatabaseAlarm> list = new ArrayList<>();

		// The date bounds are compared as text, so A_FROM_DATE and A_TO_DATE must hold zero-padded
		// year-month-day strings for string order to match calendar order. Both ends are
		// inclusive. "Today" is the device's local date, as AlarmAlertBroadcastReceiver uses it
		// (SQLite's 'now' is UTC), in ASCII digits as the stored dates are. The column names are
		// pasted into the SQL.
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
		Cursor cursor = db.rawQuery("select * from alarm_table" +
						" where ? >=" + DbConstants.A_FROM_DATE +
						" AND " + " ? <=" + DbConstants.A_TO_DATE +
						" AND " + DbConstants.ALARM_TIME + "=?"
				, new String[]{today, today, String.valueOf(alarm_time)});
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				// select * returns columns in table order. DatabaseAlarm takes the first four,
				// assumed to be name, from date, to date and time as written by
				// insertDataIntoAlarm.
				list.add(new DatabaseAlarm(cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3)));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}

	/**
	 * Same reading as getAllDataFromMedicationCheckup, only building Admission_Medication objects.
	 * The type argument alone decides which rows are returned.
	 */
	public ArrayList<Admission_Medication> getAllDataFromMedicationAdmission(String type) {
		ArrayList<Admission_Medication> list = new ArrayList<>();
		Cursor cursor = db.query(true, "medication", null, DbConstants.TYPE + "=?",
				new String[]{String.valueOf(type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				List<String> timeLists = new ArrayList<String>();
				String time = cursor.getString(8);
				String times[] = time.split("#");
				for (String t : times) {
					timeLists.add(t);
				}
				boolean alertStatus = cursor.getInt(2) > 0;
				list.add(new Admission_Medication(cursor.getString(1), alertStatus, cursor.getInt(3),
						cursor.getString(4), cursor.getString(5), cursor.getString(6),
						cursor.getString(7), timeLists, cursor.getString(9),
						cursor.getString(10), cursor.getString(11)));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
		return list;
	}


	/**
	 * Same reading as getAllDataFromMedicationCheckup, only building Surgery_Medication objects.
	 */
	public ArrayList<Surgery_Medication> getAllDataFromMedicationSurgery(String type) {
		ArrayList<Surgery_Medication> list = new ArrayList<>();
		Cursor cursor = db.query(true, "medication", null, DbConstants.TYPE + "=?",
				new String[]{String.valueOf(type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				List<String> timeLists = new ArrayList<String>();
				String time = cursor.getString(8);
				String times[] = time.split("#");
				for (String t : times) {
					timeLists.add(t);
				}
				boolean alertStatus = cursor.getInt(2) > 0;
				list.add(new Surgery_Medication(cursor.getString(1), alertStatus, cursor.getInt(3),
						cursor.getString(4), cursor.getString(5), cursor.getString(6),
						cursor.getString(7), timeLists, cursor.getString(9),
						cursor.getString(10), cursor.getString(11)));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
		return list;
	}

	/**
	 * Same reading as getAllDataFromMedicationCheckup, only building Discharge_Medication objects.
	 */
	public ArrayList<Discharge_Medication> getAllDataFromMedicationDischarge(String type) {
		ArrayList<Discharge_Medication> list = new ArrayList<>();
		Cursor cursor = db.query(true, "medication", null, DbConstants.TYPE + "=?",
				new String[]{String.valueOf(type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				List<String> timeLists = new ArrayList<String>();
				String time = cursor.getString(8);
				String times[] = time.split("#");
				for (String t : times) {
					timeLists.add(t);
				}
				boolean alertStatus = cursor.getInt(2) > 0;
				list.add(new Discharge_Medication(cursor.getString(1), alertStatus, cursor.getInt(3),
						cursor.getString(4), cursor.getString(5), cursor.getString(6),
						cursor.getString(7), timeLists, cursor.getString(9),
						cursor.getString(10), cursor.getString(11)));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}

	/**
	 * record_id is an int, so concatenating it yields a plain number in the SQL. record_type is
	 * bound as an argument.
	 */
	public List<MedicationDetailItem> getAllDataFromMedicationInvestigation(int record_id, String record_type) {

		ArrayList<MedicationDetailItem> list = new ArrayList<>();

		Cursor cursor = db.query(true, "medication_investigation", null,
				"record_id=" + record_id + " AND " + DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {

				List<String> timeLists = new ArrayList<String>();
				// In medication_investigation the times sit at position 7, one before the
				// medication table's position, because this table starts with record_id and
				// record_type.
				String time = cursor.getString(7);
				String times[] = time.split("#");
				for (String t : times) {
					timeLists.add(t);
				}

				list.add(new MedicationDetailItem(cursor.getInt(2), cursor.getString(3),
						cursor.getString(4), cursor.getString(5), cursor.getString(6),
						timeLists, cursor.getString(8), cursor.getString(9), null));

				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}

	public List<LabVideos> getAllDataFromVideoInvestigation(int record_id, String record_type) {
		ArrayList<LabVideos> list = new ArrayList<>();
		Cursor cursor = db.query(true, "video_investigation", null,
				"record_id=" + record_id + " AND " + DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				// Positions 2 to 6 are the id, date, hospital, name and description. The child
				// video list is passed as null and is loaded separately by
				// getAllDataFromVideoInvestigationDetail.
				list.add(new LabVideos(cursor.getInt(2), cursor.getString(3), cursor.getString(4),
						cursor.getString(5), cursor.getString(6), null));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}

	public List<Video> getAllDataFromVideoInvestigationDetail(int investigation_id, String record_type) {
		ArrayList<Video> list = new ArrayList<>();
		// Detail rows are keyed by investigation id and record type, not by record_id.
		Cursor cursor = db.query(true, "video_investigation_detail", null,
				DbConstants.VID_INVEST_ID + "=" + investigation_id + " AND " + DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				// Positions 2 to 4 are video, title and thumb, after investigation id and record
				// type.
				list.add(new Video(cursor.getString(2), cursor.getString(3), cursor.getString(4)));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}

	/**
	 * get doctor details
	 *
	 * @param id id of the doctor detail row
	 * @return string if any doctor information are available
	 */
	public String getDoctorDetail(int id) {
		// The detail was stored under the DOCTOR column. When no row matches, getString throws,
		// the catch swallows it, and an empty string is returned.
		String detail = "";
		Cursor cursor = db.query(true, "doctor_detail", null, DbConstants.ID + "=" + id,
				null, null, null, null, null);
		try {
			cursor.moveToFirst();
			if (cursor != null)
				detail = cursor.getString(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return detail;
	}

	public List<LabItem> getInvestigations(int record_id, String record_type, String report_type) {
		ArrayList<LabItem> list = new ArrayList<>();
		Cursor cursor = db.query(true, "investigation_table", null,
				"record_id=" + record_id + " AND " + DbConstants.RECORD_TYPE + "=? AND "
						+ DbConstants.REPORT_TYPE + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(report_type)}, null, null, null, null);
		try {
			int rowCOunt = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < rowCOunt; i++) {
				// Positions 3 to 7 are the investigation id, title, hospital, doctor and date.
				// links is passed as null.
				list.add(new LabItem(cursor.getInt(3), cursor.getString(4),
						cursor.getString(5), cursor.getString(6), cursor.getString(7), null));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return list;
	}

	public InvestigationItem getInvestigationDetail(int record_id, String record_type, String report_type, String investigation_id) {
		InvestigationItem ii = new InvestigationItem();
		Cursor cursor = db.query(true, "investigation_detail_table", null,
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=? AND " +
						DbConstants.REPORT_TYPE + "=? AND " +
						DbConstants.INVESTIGATION_ID + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(report_type),
						String.valueOf(investigation_id)}, null, null, null, null);
		cursor.moveToFirst();

		if (cursor == null) {
			ii = null;
		}
		return ii;
	}


	public List<FollowupItem> getFollowUpList(int record_id, String record_type) {

		ArrayList<FollowupItem> list = new ArrayList<>();

		Cursor cursor = db.query(true, "follow_up", null,
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)}, null, null, null, null);

		cursor.moveToFirst();

		try {
			int rowCOunt = cursor.getCount();

			for (int i = 0; i < rowCOunt; i++) {
				// Positions 2 to 6 are the follow-up id, date, hospital, doctor and department.
				// links is passed as null.
				list.add(new FollowupItem(cursor.getInt(2), cursor.getString(3),
						cursor.getString(4), cursor.getString(5), cursor.getString(6), null));

				cursor.moveToNext();

			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
		return list;
	}

	public FollowupDetailItem getFollowUpDetail(int record_id, String record_type, String follow_up_id) {
		FollowupDetailItem fdi = new FollowupDetailItem();

		Cursor cursor = db.query(true, "follow_up_detail", null,
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=? AND " +
						DbConstants.FOLLOW_UP_ID + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(follow_up_id)}, null, null, null, null);
		// With no matching row, the first getString inside the try throws, and the method returns
		// null.
		cursor.moveToFirst();
		try {
			fdi.setIndexNumber(cursor.getString(3));
			fdi.setIpNumber(cursor.getString(4));
			fdi.setPatientHistory(cursor.getString(5));
			fdi.setHospital(cursor.getString(6));
			fdi.setDepartment(cursor.getString(7));
			fdi.setFollowupDate(cursor.getString(8));
			fdi.setNextFollowup(cursor.getString(9));
			fdi.setPlan(cursor.getString(10));
			fdi.setNote(cursor.getString(11));
		} catch (Exception e) {
			e.printStackTrace();
			fdi = null;
		}

		return fdi;
	}


	public LabReportItem getLabReportDetail(int record_id, String record_type, String report_type, String investigation_id) {
		LabReportItem lpi = new LabReportItem();
		Cursor cursor = db.query(true, "lab_detail", null,
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=? AND " +
						DbConstants.REPORT_TYPE + "=? AND " +
						DbConstants.INVESTIGATION_ID + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(report_type),
						String.valueOf(investigation_id)}, null, null, null, null);
		// As in getFollowUpDetail, a missing row makes a read throw inside the try, so the method
		// returns null.
		cursor.moveToFirst();
		try {
			lpi.setId(cursor.getInt(4));
			lpi.setTopic(cursor.getString(5));
			lpi.setHospital(cursor.getString(6));
			lpi.setLabTechnician(cursor.getString(7));
			lpi.setLab(cursor.getString(8));
			lpi.setSubTopic(cursor.getString(9));
			lpi.setUnit(cursor.getString(10));
			lpi.setReference(cursor.getString(11));
			lpi.setResult(cursor.getString(12));
			lpi.setTests(cursor.getString(13));
		} catch (Exception e) {
			e.printStackTrace();
			lpi = null;
		}
		return lpi;
	}

	public void deleteAllDataFromAdmissionHistoryTable() {

		// Removes every row but keeps the table. All the deleteAll methods below work the same way
		// on their own tables.
		db.execSQL(DbQuery.DELETE_FROM + "admission_history");
	}

	public void deleteRowFromAdmissionDetailItem(int recordId) {
		// Removes all admission detail rows sharing this record_id.
		db.delete("admission_detail_item", "record_id=" + recordId, null);
	}

	public void deleteAllDataFromAdmissionDetailItem() {

		db.execSQL(DbQuery.DELETE_FROM + "admission_detail_item");
	}

	public void deleteAllFromCheckupListTable() {
		db.execSQL(DbQuery.DELETE_FROM + "checkup_history");
	}

	public void deleteRowFromCheckupHistoryDetailItem(int recordId) {
		db.delete("checkup_detail_item", "record_id=" + recordId, null);
	}

	public void deleteAllDataFromCheckupHistoryDetailTable() {
		db.execSQL(DbQuery.DELETE_FROM + "checkup_detail_item");
	}

	public void deleteAllDataFromSurgeryHistoryTable() {
		db.execSQL(DbQuery.DELETE_FROM + "surgery_history");
	}

	public void deleteRowFromSurgeryHistoryDetailTable(int recordId) {
		db.delete("surgery_history_detail_item", "record_id=" + recordId, null);
	}

	public void deleteAllDataFromSurgeryHistoryDetailTable() {
		db.execSQL(DbQuery.DELETE_FROM + "surgery_history_detail_item");
	}


	public void deleteAllDataFromDischargeSummaryTable() {
		db.execSQL(DbQuery.DELETE_FROM + "discharge_summary");
	}


	public void deleteFromDoctorDetail(int id) {
		db.delete("doctor_detail", DbConstants.ID + "=" + id, null);
	}

	public void deleteAllFromDoctorDetail() {
		db.execSQL(DbQuery.DELETE_FROM + "doctor_detail");
	}

	public void deleteAllFromMedication() {
		db.execSQL(DbQuery.DELETE_FROM + "medication");
	}

	public void deleteAllFromSyncMedication() {
		db.execSQL(DbQuery.DELETE_FROM + "sync_medication");
	}

	public void deleteAllFromSeizureTable() {
		db.execSQL(DbQuery.DELETE_FROM + "seizure_detail");
	}

	public void deleteRowFromSyncMedication(int medication_id) {
		// Removes every sync row with this medication_id.
		db.delete("sync_medication", DbConstants.MEDICATION_ID + "=" + medication_id, null);
	}

	public void deleteRowFromMedication(String type) {
		// Removes every medication row of the given type, not just one row. A null type matches
		// only the text "null".
		db.delete("medication", DbConstants.TYPE + "=?", new String[]{String.valueOf(type)});
	}

	public void UpdateRowFromMedication(Boolean alert_status, int medication_id) {
		db.execSQL("update medication set " + DbConstants.ALERT_STATUS + " = ? where " + DbConstants.MEDICATION_ID + "=" + medication_id, new Object[]{alert_status});
	}

	public void deleteRowFromAlarm(String alarm_name) {
		// The pattern has a leading % only, so this removes every alarm whose name ends with
		// alarm_name, matching ASCII letters case-insensitively. Any % or _ inside alarm_name also
		// acts as a wildcard. For example, "pill_3" also matches "morning_pill_3" and
		// "morning_pillX3".
		db.delete("alarm_table", DbConstants.ALARM_NAME + " LIKE ?", new String[]{"%" + alarm_name});
	}

	public void deleteAllFromAlarm() {
		db.execSQL(DbQuery.DELETE_FROM + "alarm_table");
	}

	public void deleteRowFromAlarmPillRemainder(String alarm_name, String alarm_time) {
		// Unlike deleteRowFromAlarm, this needs an exact, case-sensitive name match, and the time
		// too, since a reminder's times share its name.
		db.delete("alarm_table", DbConstants.ALARM_NAME + "=? AND " + DbConstants.ALARM_TIME + "=?",
				new String[]{String.valueOf(alarm_name), alarm_time});
	}

	public boolean deleteRowFromAlarmTable(String alarm_name, String from_date, String to_date) {
		// Returns true when at least one alarm row was removed and false when none matched.
		return db.delete("alarm_table", DbConstants.ALARM_NAME + "=? AND " + DbConstants.A_FROM_DATE + "=? AND "
				+ DbConstants.A_TO_DATE + "=?", new String[]{String.valueOf(alarm_name), String.valueOf(from_date), String.valueOf(to_date)}) > 0;
	}

	public void deleteRowFromMedicationInvestigation(int record_id, String record_type) {
		// Removes all medication lines belonging to one record and record type.
		db.delete("medication_investigation",
				"record_id=" + record_id + " AND " + DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)});
	}

	public void deleteAllFromMedicationInvestigation() {
		db.execSQL(DbQuery.DELETE_FROM + "medication_investigation");
	}

	public void deleteRowFromVideoInvestigation(int record_id, String record_type) {
		db.delete("video_investigation", "record_id=" + record_id + " AND " + DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)});
	}

	public void deleteAllFromVideoInvestigation() {
		db.execSQL(DbQuery.DELETE_FROM + "video_investigation");
	}

	public void deleteRowFromVideoInvestigationDetail(int investigation_id, String record_type) {
		// Keyed by investigation id and record type, matching
		// getAllDataFromVideoInvestigationDetail.
		db.delete("video_investigation_detail", DbConstants.VID_INVEST_ID + "=" + investigation_id + " AND " + DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)});
	}

	public void deleteFromInvestigation(int record_id, String record_type, String report_type) {

		// All three keys must match. Rows of the same record under another report type are kept.
		db.delete("investigation_table",
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=? AND " +
						DbConstants.REPORT_TYPE + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(report_type)});
	}

	public void deleteAllDataFromInvestigationTable() {
		db.execSQL(DbQuery.DELETE_FROM + "investigation_table");
	}


	public void deleteInvestigationDetail(int record_id, String record_type, String report_type, String investigation_id) {
		db.delete("investigation_detail_table",
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=? AND " +
						DbConstants.REPORT_TYPE + "=? AND " +
						DbConstants.INVESTIGATION_ID + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(report_type),
						String.valueOf(investigation_id)});
	}

	public void deleteAllDataFromInvestigationDetailTable() {
		db.execSQL(DbQuery.DELETE_FROM + "investigation_detail_table");
	}


	public void deleteRowFromFollowUPTable(int record_id, String record_type) {
		db.delete("follow_up",
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=?",
				new String[]{String.valueOf(record_type)});
	}

	public void deleteAllRowFromFollowUpTable() {
		db.execSQL(DbQuery.DELETE_FROM + "follow_up");
	}


	public void deleteRowFromFollowUpDetail(int record_id, String record_type, String follow_up_id) {
		// Removes only the detail rows for one follow-up. The follow_up list rows are deleted
		// separately by deleteRowFromFollowUPTable.
		db.delete("follow_up_detail",
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=? AND " +
						DbConstants.FOLLOW_UP_ID + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(follow_up_id)});
	}

	public void deleteAllRowFromFollowUpDetailTable() {
		db.execSQL(DbQuery.DELETE_FROM + "follow_up_detail");
	}


	public void deleteRowFromLabDetail(int record_id, String record_type, String report_type, String investigation_id) {
		// Uses the same four keys as getLabReportDetail, so it removes exactly the rows that
		// lookup can return.
		db.delete("lab_detail",
				"record_id=" + record_id + " AND " +
						DbConstants.RECORD_TYPE + "=? AND " +
						DbConstants.REPORT_TYPE + "=? AND " +
						DbConstants.INVESTIGATION_ID + "=?",
				new String[]{String.valueOf(record_type), String.valueOf(report_type),
						String.valueOf(investigation_id)});
	}

	public void deleteAllRowFromLabDetail() {
		db.execSQL(DbQuery.DELETE_FROM + "lab_detail");
	}


}
