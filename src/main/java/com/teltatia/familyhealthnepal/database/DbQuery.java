/*
 * Builds the SQL statements that create the app's local tables by joining small type and
 * punctuation fragments with column names, some written inline and others taken from DbConstants.
 * Each statement has the shape CREATE TABLE name ( col type,col type,... last type ), where every
 * column fragment ends in a comma except the last, which writes its type inline and is followed by
 * the closing bracket. The fragments are static fields read during class initialization, so each
 * table string is assembled once when the class loads. DELETE_FROM is exposed alongside for
 * building delete statements by appending a table name.
 */
package com.teltatia.familyhealthnepal.database;

/**
 * Holds only static strings and no instance state; nothing here executes SQL.
 */
public class DbQuery {
    /**
     * Each type fragment starts with a space to separate it from the column name and ends with a
     * comma and no space, so "record_id" + integer gives "record_id integer," and the next column
     * follows directly. integer_primary is used by sync_medication alone, making its medication id
     * the primary key; every other table here declares no key, so duplicate rows are accepted.
     */
    static String integer_primary = " integer primary key,";
    static String integer = " integer,";
    static String text = " text,";
    static String open_brac = " ( ";
    static String close_brac = " ) ";
    /**
     * These fragments are not final, so they are not compile-time constants; the table strings
     * below are built from them at class initialization in textual order, which is why they must
     * stay declared above those strings. drop_table ends in a space so a table name can be
     * appended directly.
     */
    static String create_table = "CREATE TABLE ";
    static String drop_table = "DROP TABLE IF EXISTS ";
    /**
     * Ends in a space so callers can append a table name, e.g. DELETE_FROM + "medication" gives
     * "DELETE FROM medication", which removes every row of that table since no WHERE clause is
     * included.
     */
    public static String DELETE_FROM = "DELETE FROM ";


    /**
     * Worked output: "CREATE TABLE admission_history ( record_id integer,admission_date
     * text,index_number text,ip_number text,ward text,hospital text,links text ) ". The last
     * column is written as "links text" with no comma because a comma before the bracket would
     * make the statement invalid.
     */
    public static final String CREATE_TABLE_ADMISSION_HISTORY =
            create_table + "admission_history" + open_brac +
                    "record_id" + integer +
                    "admission_date" + text +
                    "index_number" + text +
                    "ip_number" + text +
                    "ward" + text +
                    "hospital" + text +
                    "links text" + close_brac;

    /**
     * Repeats the admission summary columns and adds free-text clinical fields; every value except
     * record_id is stored as text, so any structure inside a field must be encoded by whatever
     * code writes it.
     */
    public static final String CREATE_TABLE_ADMISSION_DETAIL_ITEM =
            create_table + "admission_detail_item" + open_brac +
                    "record_id" + integer +
                    "admission_date" + text +
                    "hospital" + text +
                    "index_number" + text +
                    "ip_number" + text +
                    "ward" + text +
                    "chief_complain" + text +
                    "history_of_present_illness" + text +
                    "vitals" + text +
                    "general_examinations" + text +
                    "investigations" + text +
                    "provisional_diagnosis" + text +
                    "plan" + text +
                    "medication" + text +
                    "note text" + close_brac;


    /**
     * Mixes inline literal column names with DbConstants names; queries against this table must
     * use the same spellings, since changing a constant renames the created column but not any
     * literal used elsewhere.
     */
    public static final String CREATE_TABLE_CHECKUP_HISTORY =
            create_table + "checkup_history" + open_brac +
                    "record_id" + integer +
                    DbConstants.CHECKUP_DATE + text +
                    DbConstants.FOLLOWUP_DATE + text +
                    "index_number" + text +
                    DbConstants.DEPARTMENT + text +
                    "hospital" + text +
                    DbConstants.DOCTOR + " text" + close_brac;

    /**
     * The created table is named checkup_detail_item, and its column order differs from
     * checkup_history, so positional inserts cannot be shared between the two.
     */
    public static final String CREATE_TABLE_CHECKUP_HISTORY_DETAIL_ITEM =
            create_table + "checkup_detail_item" + open_brac +
                    "record_id" + integer +
                    "index_number" + text +
                    DbConstants.FOLLOWUP_NOTE + text +
                    "hospital" + text +
                    DbConstants.DEPARTMENT + text +
                    DbConstants.DOCTOR + text +
                    DbConstants.PATIENT_HISTORY + text +
                    "plan" + text +
                    DbConstants.CHECKUP_DATE + text +
                    DbConstants.FOLLOWUP_DATE + " text" + close_brac;

    /**
     * index_number is declared integer here and in the surgery detail table, while the admission
     * and checkup tables keep it as text. The checkup and follow-up date constants are reused as
     * column names for surgery rows.
     */
    public static final String CREATE_TABLE_SURGERY_HISTORY =
            create_table + "surgery_history" + open_brac +
                    "record_id" + integer +
                    DbConstants.CHECKUP_DATE + text +
                    DbConstants.FOLLOWUP_DATE + text +
                    "index_number" + integer +
                    "ip_number" + text +
                    DbConstants.DEPARTMENT + text +
                    "hospital" + text +
                    DbConstants.SURGEON + text +
                    "links text" + close_brac;

    /**
     * "note" + text yields the same "note text" as the inline style elsewhere but with a trailing
     * comma, because more columns follow; SURGERY_DATE is the last column and so carries the
     * closing type inline.
     */
    public static final String CREATE_SURGERY_HISTORY_DETAIL_ITEM =
            create_table + "surgery_history_detail_item" + open_brac +
                    "record_id" + integer +
                    "index_number" + integer +
                    "ip_number" + text +
                    "note" + text +
                    "hospital" + text +
                    DbConstants.DEPARTMENT + text +
                    DbConstants.SURGEON + text +
                    DbConstants.IMPLANT + text +
                    DbConstants.PROCEDURE + text +
                    DbConstants.ANESTHESIA + text +
                    DbConstants.ANESTHESIA_HISTORY + text +
                    DbConstants.SURGERY_DATE + " text" + close_brac;


    /**
     * Has no record_id column and starts with DbConstants.ID instead, like doctor_detail and
     * seizure_detail, so lookups by record_id do not apply to these tables.
     */
    public static final String CREATE_DISCHARGE_SUMMARY =
            create_table + "discharge_summary" + open_brac +
                    DbConstants.ID + integer +
                    "index_number" + text +
                    "ip_number" + text +
                    "ward" + text +
                    DbConstants.PATIENT_NAME + text +
                    DbConstants.AGE + text +
                    "admission_date" + text +
                    "hospital" + text +
                    "links text" + close_brac;

    public static final String CREATE_DOCTOR_DETAIL =
            create_table + "doctor_detail" + open_brac +
                    DbConstants.ID + integer +
                    DbConstants.DOCTOR + " text" + close_brac;

    /**
     * The only table whose columns use the DATE type; the medication table stores columns under
     * the same FROM_DATE and TO_DATE names as text. No id column is declared, so rows are
     * distinguished only by their values.
     */
    public static final String CREATE_TABLE_ALARM =
            create_table + "alarm_table" + open_brac +
                    DbConstants.ALARM_NAME + text +
                    DbConstants.FROM_DATE + " DATE," +
                    DbConstants.TO_DATE + " DATE," +
                    DbConstants.ALARM_TIME + " text" + close_brac;

    /**
     * ALERT_STATUS is declared boolean, and MEDICATION_ID is a plain integer here, so the same id
     * may appear on several rows, unlike in sync_medication where it is the primary key.
     */
    public static final String CREATE_MEDICATION =
            create_table + "medication" + open_brac +
                    DbConstants.TYPE + text +
                    DbConstants.MEDICATION_FROM + text +
                    DbConstants.ALERT_STATUS + " boolean," +
                    DbConstants.MEDICATION_ID + integer +
                    DbConstants.DRUG + text +
                    DbConstants.DOSE + text +
                    DbConstants.FREQUENCY + text +
                    DbConstants.ROUTE + text +
                    DbConstants.TIMES + text +
                    DbConstants.FROM_DATE + text +
                    DbConstants.TO_DATE + text +
                    DbConstants.MEDICATION_NOTE + " text" + close_brac;

    /**
     * Because MEDICATION_ID is the primary key, inserting a second row with an existing id is
     * rejected unless the insert uses a replace or other conflict rule.
     */
    public static final String CREATE_SYNC_MEDICATION =
            create_table + "sync_medication" + open_brac +
                    DbConstants.MEDICATION_ID + integer_primary +
                    DbConstants.MEDICATION_FROM + text +
                    DbConstants.ALERT_STATUS + " boolean" + close_brac;

    /**
     * INVESTIGATION_ID is text here and in both detail tables below, so matching ids between them
     * are compared as strings.
     */
    public static final String CREATE_TABLE_INVESTIGATION =
            create_table + "investigation_table" + open_brac +
                    "record_id" + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.REPORT_TYPE + text +
                    DbConstants.INVESTIGATION_ID + text +
                    DbConstants.TITLE + text +
                    "hospital" + text +
                    DbConstants.DOCTOR + text +
                    DbConstants.DATE + text +
                    "links text" + close_brac;

    /**
     * Its first nine columns, from record_id through LAB, are identical in name and type to
     * lab_detail; the two differ only in their trailing columns, IMAGING_TYPE and
     * ATTACHMENT_STRING here.
     */
    public static final String CREATE_TABLE_INVESTIGATION_DETAIL =
            create_table + "investigation_detail_table" + open_brac +
                    "record_id" + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.REPORT_TYPE + text +
                    DbConstants.INVESTIGATION_ID + text +
                    DbConstants.ID + integer +
                    DbConstants.TOPIC + text +
                    "hospital" + text +
                    DbConstants.LAB_TECHNICIAN + text +
                    DbConstants.LAB + text +
                    DbConstants.IMAGING_TYPE + text +
                    DbConstants.ATTACHMENT_STRING + " text" + close_brac;

    /**
     * Not final, unlike the strings above, so it can be reassigned at run time, and the new value
     * is seen only by code that reads the field afterwards. Its columns come from the MED_INVEST
     * constants rather than the medication table's names.
     */
    public static String CREATE_TABLE_MEDICATION_INVESTIGATION =
            create_table + "medication_investigation" + open_brac +
                    "record_id" + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.MED_INVEST_ID + integer +
                    DbConstants.MED_INVEST_DRUG + text +
                    DbConstants.MED_INVEST_DOSE + text +
                    DbConstants.MED_INVEST_FREQUENCY + text +
                    DbConstants.MED_INVEST_ROUTE + text +
                    DbConstants.MED_INVEST_TIMES + text +
                    DbConstants.MED_INVEST_FROM_DATE + text +
                    DbConstants.MED_INVEST_TO_DATE + text +
                    "links text" + close_brac;

    /**
     * VID_INVEST_ID is an integer column that also appears as the first column of
     * video_investigation_detail.
     */
    public static String CREATE_TABLE_VIDEO_INVESTIGATION =
            create_table + "video_investigation" + open_brac +
                    "record_id" + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.VID_INVEST_ID + integer +
                    DbConstants.VID_INVEST_DATE + text +
                    DbConstants.VID_INVEST_HOSPITAL + text +
                    DbConstants.VID_INVEST_NAME + text +
                    DbConstants.VID_INVEST_DESCRIPTION + text +
                    DbConstants.VID_INVEST_VIDEOS + " text" + close_brac;

    /**
     * Has no record_id column; the only columns it shares with video_investigation are
     * VID_INVEST_ID and RECORD_TYPE, so any lookup between the two must go through them.
     */
    public static String CREATE_TABLE_VIDEO_INVESTIGATION_DETAIL =
            create_table + "video_investigation_detail" + open_brac +
                    DbConstants.VID_INVEST_ID + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.VID_DETAIL_VIDEO + text +
                    DbConstants.VID_DETAIL_TITLE + text +
                    DbConstants.VID_DETAIL_THUMB + " text" + close_brac;

    /**
     * FOLLOW_UP_ID is integer here but text in follow_up_detail, so the same id is stored under
     * different column types in the two tables.
     */
    public static String CREATE_TABLE_FOLLOW_UP =
            create_table + "follow_up" + open_brac +
                    "record_id" + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.FOLLOW_UP_ID + integer +
                    DbConstants.FOLLOWUP_DATE + text +
                    "hospital" + text +
                    DbConstants.DOCTOR + text +
                    DbConstants.DEPARTMENT + text +
                    "links text" + close_brac;

    /**
     * NEXT_FOLLOW_UP sits beside FOLLOWUP_DATE, both as text; the list ends with "note text"
     * written inline, so any new column must go before it or take over the closing type.
     */
    public static String CREATE_TABLE_FOLLOW_UP_DETAIL =
            create_table + "follow_up_detail" + open_brac +
                    "record_id" + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.FOLLOW_UP_ID + text +
                    "index_number" + text +
                    "ip_number" + text +
                    DbConstants.PATIENT_HISTORY + text +
                    "hospital" + text +
                    DbConstants.DEPARTMENT + text +
                    DbConstants.FOLLOWUP_DATE + text +
                    DbConstants.NEXT_FOLLOW_UP + text +
                    "plan" + text +
                    "note text" + close_brac;

    /**
     * Adds SUB_TOPIC, UNIT, REFERENCE, RESULT and TESTS after the nine columns it shares with
     * investigation_detail_table; each of these is text, so numeric results and units are stored
     * as strings.
     */
    public static String CREATE_TABLE_LAB_DETAIL =
            create_table + "lab_detail" + open_brac +
                    "record_id" + integer +
                    DbConstants.RECORD_TYPE + text +
                    DbConstants.REPORT_TYPE + text +
                    DbConstants.INVESTIGATION_ID + text +
                    DbConstants.ID + integer +
                    DbConstants.TOPIC + text +
                    "hospital" + text +
                    DbConstants.LAB_TECHNICIAN + text +
                    DbConstants.LAB + text +
                    DbConstants.SUB_TOPIC + text +
                    DbConstants.UNIT + text +
                    DbConstants.REFERENCE + text +
                    DbConstants.RESULT + text +
                    DbConstants.TESTS + " text" + close_brac;

    /**
     * Every column after DbConstants.ID is text, including yes/no and age answers, so callers
     * write and read them as strings. "medication" is written inline rather than from DbConstants,
     * so it must match the literal used wherever this column is queried. To add a column, place it
     * before FOLLOW_UP, or move the " text" + close_brac ending to the new last column.
     */
    public static String CREATE_TABLE_SEIZURE_DETAIL =
            create_table + "seizure_detail" + open_brac +
                    DbConstants.ID + integer +
                    DbConstants.ECONOMIC_STATUS + text +
                    DbConstants.EDUCATION + text +
                    DbConstants.OCCUPATION + text +
                    DbConstants.FAMILY_HISTORY + text +
                    DbConstants.FAMILY_HISTORY_DETAIL + text +
                    DbConstants.DRIVING + text +
                    DbConstants.DRIVING_DETAIL + text +
                    DbConstants.ALCOHOL + text +
                    DbConstants.FEBRILE_SEZIURE + text +
                    DbConstants.FEBRILE_SEIZURE_DETAIL + text +
                    DbConstants.PAST_HISTORY + text +
                    DbConstants.PAST_HISTORY_OTHERS + text +
                    DbConstants.FIRST_SEIZURE_AGE + text +
                    DbConstants.SECOND_SEIZURE_AGE + text +
                    DbConstants.LAST_SEIZURE_AGE + text +
                    DbConstants.SEIZURE_FREQUENCY + text +
                    DbConstants.SEIZURE_FREQUENCY_VALUE + text +
                    DbConstants.SEIZURE_STATUS + text +
                    DbConstants.FIRST_SEIZURE + text +
                    DbConstants.SUBSEQUENT_SEIZURE + text +
                    DbConstants.AURA + text +
                    DbConstants.AURA_TYPE + text +
                    DbConstants.PRODROMAL + text +
                    DbConstants.PRODROMAL_TYPE + text +
                    DbConstants.PRODROMAL_TYPE_DETAIL + text +
                    DbConstants.SELF_CONTROL + text +
                    DbConstants.SELF_CONTROL_TYPE + text +
                    DbConstants.SELF_CONTROL_DETAIL + text +
                    DbConstants.ACTIVITY_BEFORE_SEIZURE + text +
                    DbConstants.POSTICTAL + text +
                    DbConstants.POSTICTAL_OTHER_DETAIL + text +
                    DbConstants.NOCTURNAL + text +
                    DbConstants.WHILE_EATING + text +
                    DbConstants.TRIGGERING_FACTOR + text +
                    DbConstants.FROTHING + text +
                    DbConstants.TONGUE_BITE + text +
                    DbConstants.TONGUE_BITE_DETAIL + text +
                    DbConstants.OTHER_INJURY + text +
                    DbConstants.HEAD_VERSION + text +
                    DbConstants.HEAD_VERSION_DETAIL + text +
                    DbConstants.BODY_DISTORTING + text +
                    DbConstants.INCONTINENCE + text +
                    DbConstants.MOTION_ARREST + text +
                    DbConstants.AM_AUTOMATISM + text +
                    DbConstants.DREAMY_STATE + text +
                    DbConstants.LOOKING_AROUND + text +
                    DbConstants.CLOTH_PICKING + text +
                    DbConstants.ICTAL_COCALIZATION + text +
                    DbConstants.ICTAL_COCALIZATION_DETAIL + text +
                    DbConstants.CLUSTER + text +
                    DbConstants.STATUS_EPILEPTICUS + text +
                    DbConstants.CONSULT_DOCTOR + text +
                    DbConstants.CONSULT_DOCTOR_NAME + text +
                    DbConstants.EEG + text +
                    DbConstants.EEG_DETAIL + text +
                    DbConstants.CT + text +
                    DbConstants.CT_DETAIL + text +
                    DbConstants.MRI + text +
                    DbConstants.MRI_DETAIL + text +
                    "medication" + text +
                    DbConstants.MEDICATION_DETAIL + text +
                    DbConstants.RESPONSE_PAST + text +
                    DbConstants.RESPONSE_PRESENT + text +
                    DbConstants.DEFAULTER + text +
                    DbConstants.DEFAULTER_DETAIL + text +
                    DbConstants.NCC + text +
                    DbConstants.NCC_DETAIL + text +
                    DbConstants.INTRACTIBILITY + text +
                    DbConstants.TONIC + text +
                    DbConstants.CLONIC + text +
                    DbConstants.FACIAL_TWITCHING + text +
                    DbConstants.FACIAL_TWITCHING_DETAIL + text +
                    DbConstants.INTRACTIBILITY_DETAIL + text +
                    DbConstants.STAGE + text +
                    DbConstants.EDEMA + text +
                    DbConstants.EDEMA_DETAIL + text +
                    DbConstants.CROTICAL_SUBCOTRICAL + text +
                    DbConstants.GENERAL_HEALTH + text +
                    DbConstants.IQ + text +
                    DbConstants.SKIN + text +
                    DbConstants.EMOTIONAL_STATUS + text +
                    DbConstants.CNS + text +
                    DbConstants.COMMENT + text +
                    DbConstants.DURATION_OF_TREATMENT + text +
                    DbConstants.RX + text +
                    DbConstants.FOLLOW_UP + " text" + close_brac;
}
