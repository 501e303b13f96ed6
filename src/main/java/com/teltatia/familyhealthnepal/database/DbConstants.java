/*
 * Holds the SQL identifiers for the local SQLite store: the file name and schema version passed to
 * SQLiteOpenHelper by DatabaseHelper, twenty table names that DatabaseHelper appends to
 * DbQuery.drop_table on upgrade, column-name strings, and String arrays that group those columns
 * per record kind. The arrays are built from the column fields when the class is first
 * initialized, so their contents follow the fields declared above them. Several differently named
 * fields hold the same string and therefore name one column, not distinct ones. The string value,
 * not the field name, is what reaches SQL wherever a field is used.
 */
package com.teltatia.familyhealthnepal.database;

/**
 * Only static members are declared here; nothing needs an instance.
 */
public class DbConstants {


    //database version
    public static final int DATABASE_VERSION = 2;

    /**
     * SQLiteOpenHelper uses this as the file name under the app's database directory, so changing
     * it opens a new, empty file whose onCreate runs, while the old file stays in place unused.
     */
    public static final String DATABASE_NAME = "fhn";

    // tables name
    public static final String TABLE_ADMISSION_HISTORY = "admission_history";
    /**
     * DatabaseHelper.onUpgrade concatenates each of these twenty values onto DbQuery.drop_table,
     * so each value is the exact identifier dropped when the version rises.
     */
    public static final String TABLE_ADMISSION_DETAIL_ITEM = "admission_detail_item";
    public static final String TABLE_CHECKUP_HISTORY = "checkup_history";
    public static final String TABLE_CHECKUP_HISTORY_DETAIL_ITEM = "checkup_detail_item";
    public static final String TABLE_SURGERY_HISTORY = "surgery_history";
    public static final String TABLE_SURGERY_HISTORY_DETAIL_ITEM = "surgery_history_detail_item";
    public static final String TABLE_DISCHARGE_SUMMARY = "discharge_summary";
    public static final String TABLE_DOCTOR_DETAIL = "doctor_detail";
    public static final String TABLE_MEDICATION = "medication";
    public static final String TABLE_INVEST_MEDICATION = "medication_investigation";
    public static final String TABLE_INVEST_VIDEO = "video_investigation";
    public static final String TABLE_INVEST_VIDEO_DETAIL = "video_investigation_detail";
    public static final String TABLE_INVESTIGATION = "investigation_table";
    public static final String TABLE_INVESTIGATION_DETAIL_TABLE = "investigation_detail_table";
    public static final String TABLE_FOLLOW_UP = "follow_up";
    public static final String TABLE_FOLLOW_UP_DETAIL = "follow_up_detail";
    public static final String TABLE_LAB_DETAIL = "lab_detail";
    public static final String TABLE_ALARM = "alarm_table";
    public static final String TABLE_SYNC_MEDICATION = "sync_medication";
    public static final String TABLE_SEIZURE_DETAIL = "seizure_detail";


    //column constants
    public static final String RECORD_ID = "record_id";
    /**
     * NOTE and MEDICATION_NOTE both hold note, so they address one column name.
     */
    public static final String NOTE = "note";
    public static final String ADMISSION_DATE = "admission_date";
    /**
     * From here most column fields are not final, so other classes read them at run time instead
     * of inlining them; the arrays at the end copy their values once, at class initialization, and
     * later assignments to a field do not reach those arrays.
     */
    public static String CHECKUP_DATE = "checkup_date";
    public static String FOLLOWUP_DATE = "followup_date";
    public static String DEPARTMENT = "department";
    public static String DOCTOR = "doctor";
    public static String FOLLOWUP_NOTE = "followup_note";
    public static String PATIENT_HISTORY = "patient_history";

    public static String SURGEON = "surgeon";
    public static String IMPLANT = "implant";
    public static String PROCEDURE = "procedure";
    public static String ANESTHESIA = "anesthesia";
    public static String ANESTHESIA_HISTORY = "anesthesia_history";
    public static String SURGERY_DATE = "surgery_date";

    public static String ID = "id";
    public static String PATIENT_NAME = "patient_name";
    public static String AGE = "age";


    public static String TYPE = "type";
    public static String MEDICATION_FROM = "medication_from";
    public static String ALERT_STATUS = "alert_status";
    public static String MEDICATION_NOTE = "note";
    /**
     * Same string as MED_INVEST_ID, so both refer to the medication_id column.
     */
    public static String MEDICATION_ID = "medication_id";
    public static String DRUG = "drug";
    public static String DOSE = "dose";
    public static String FREQUENCY = "frequency";
    public static String ROUTE = "route";
    public static String TIMES = "times";
    public static String FROM_DATE = "from_date";
    public static String TO_DATE = "to_date";

    /**
     * Each MED_INVEST field below holds the same string as its counterpart among MEDICATION_ID,
     * DRUG, DOSE, FREQUENCY, TIMES, ROUTE, FROM_DATE and TO_DATE.
     */
    public static String MED_INVEST_ID = "medication_id";
    public static String MED_INVEST_DRUG = "drug";
    public static String MED_INVEST_DOSE = "dose";
    public static String MED_INVEST_FREQUENCY = "frequency";
    public static String MED_INVEST_TIMES = "times";
    public static String MED_INVEST_ROUTE = "route";
    public static String MED_INVEST_FROM_DATE = "from_date";
    public static String MED_INVEST_TO_DATE = "to_date";


    /**
     * Holds the same value as INVESTIGATION_ID, and VID_INVEST_HOSPITAL matches HOSPITAL, so video
     * and other investigation records share these column names.
     */
    public static String VID_INVEST_ID = "investigation_id";
    public static String VID_INVEST_DATE = "investigation_date";
    public static String VID_INVEST_HOSPITAL = "hospital";
    public static String VID_INVEST_NAME = "name";
    public static String VID_INVEST_DESCRIPTION = "description";
    public static String VID_INVEST_VIDEOS = "videos";
    public static String VID_DETAIL_VIDEO = "video";
    /**
     * Same string as TITLE.
     */
    public static String VID_DETAIL_TITLE = "title";
    public static String VID_DETAIL_THUMB = "thumb";


    public static String RECORD_TYPE = "record_type";
    public static String REPORT_TYPE = "report_type";
    public static String INVESTIGATION_ID = "investigation_id";
    public static String TITLE = "title";
    public static String DATE = "date";
    public static String TOPIC = "topic";
    public static String LAB_TECHNICIAN = "lab_technician";
    public static String LAB = "lab";
    public static String IMAGING_TYPE = "imaging_type";
    /**
     * The field name ends in STRING, but the column it names is attachment.
     */
    public static String ATTACHMENT_STRING = "attachment";


    public static String FOLLOW_UP_ID = "follow_up_id";
    public static String NEXT_FOLLOW_UP = "next_follow_up";
    public static String SUB_TOPIC = "sub_topic";
    public static String UNIT = "unit";
    public static String REFERENCE = "reference";
    public static String RESULT = "result";
    public static String TESTS = "tests";


    /**
     * A_FROM_DATE and A_TO_DATE equal FROM_DATE and TO_DATE, so alarm dates use the same column
     * names as medication dates.
     */
    public static String A_FROM_DATE = "from_date";
    public static String A_TO_DATE = "to_date";
    public static String ALARM_NAME = "alarm_name";
    public static String ALARM_TIME = "alarm_time";

    /**
     * These fields are final again, so as compile-time constants their values are inlined into the
     * classes that use them.
     */
    public static final String WARD = "ward";
    public static final String HOSPITAL = "hospital";
    public static final String INDEX_NUMBER = "index_number";
    public static final String IP_NUMBER = "ip_number";
    public static final String LINKS = "links";
    /**
     * As a column name this equals TABLE_MEDICATION's value; ADMISSION_DETAIL_ITEM_COLUMN_ARRAY
     * and SEIZURE_COLUMN both list it as a column.
     */
    public static final String MEDICATION = "medication";
    /**
     * Same string as LINKS; MEDICATION_INVESTIGATION_COLUMN lists this field as its final entry.
     */
    public static final String MED_INVEST_LINKS = "links";
    public static final String CHIEF_COMPLAIN = "chief_complain";
    public static final String HISTORY_OF_PRESENT_ILLNESS = "history_of_present_illness";
    public static final String VITALS = "vitals";
    public static final String GENERAL_EXAMINATIONS = "general_examinations";
    public static final String INVESTIGATIONS = "investigations";
    public static final String PROVISIONAL_DIAGNOSIS = "provisional_diagnosis";
    public static final String PLAN = "plan";


    //seizure columns

    public static String ECONOMIC_STATUS = "economic_status";
    public static String EDUCATION = "education";
    public static String OCCUPATION = "occupation";
    public static String FAMILY_HISTORY = "family_history";
    public static String FAMILY_HISTORY_DETAIL = "family_history_detail";
    public static String DRIVING = "driving";
    public static String DRIVING_DETAIL = "driving_detail";
    public static String ALCOHOL = "alcohol";
    /**
     * The field name and its value are spelled differently; the value febrile_seizure is the
     * column identifier.
     */
    public static String FEBRILE_SEZIURE = "febrile_seizure";
    public static String FEBRILE_SEIZURE_DETAIL = "febrile_seizure_detail";
    public static String PAST_HISTORY = "past_history";
    /**
     * The field ends in OTHERS but holds past_history_detail.
     */
    public static String PAST_HISTORY_OTHERS = "past_history_detail";

    public static String FIRST_SEIZURE_AGE = "first_seizure_age";
    public static String SECOND_SEIZURE_AGE = "second_seizure_age";
    public static String LAST_SEIZURE_AGE = "last_seizure_age";
    public static String SEIZURE_FREQUENCY = "seizure_frequency";
    public static String SEIZURE_FREQUENCY_VALUE = "seizure_frequency_value";
    public static String SEIZURE_STATUS = "seizure_status";
    public static String FIRST_SEIZURE = "first_seizure";
    public static String SUBSEQUENT_SEIZURE = "subsequent_seizure";
    public static String AURA = "aura";
    public static String AURA_TYPE = "aura_type";
    public static String PRODROMAL = "prodromal";
    public static String PRODROMAL_TYPE = "prodromal_type";
    public static String PRODROMAL_TYPE_DETAIL = "prodromal_type_detail";
    public static String SELF_CONTROL = "self_control";
    public static String SELF_CONTROL_TYPE = "self_control_type";
    public static String SELF_CONTROL_DETAIL = "self_control_detail";
    public static String ACTIVITY_BEFORE_SEIZURE = "activity_before_seizure";
    public static String POSTICTAL = "postictal";
    public static String POSTICTAL_OTHER_DETAIL = "postictal_other_detail";
    public static String NOCTURNAL = "nocturnal";
    public static String WHILE_EATING = "while_eating";
    public static String TRIGGERING_FACTOR = "triggering_factor";
    public static String FROTHING = "frothing";
    public static String TONGUE_BITE = "tongue_bite";
    public static String TONGUE_BITE_DETAIL = "tongue_bite_detail";
    public static String OTHER_INJURY = "other_injury";
    public static String HEAD_VERSION = "head_versioin";
    public static String HEAD_VERSION_DETAIL = "head_version_detail";
    public static String BODY_DISTORTING = "body_distorting";
    public static String INCONTINENCE = "incontinence";
    public static String MOTION_ARREST = "motion_arrest";
    public static String AM_AUTOMATISM = "am_automatism";
    public static String DREAMY_STATE = "dreamy_state";
    public static String LOOKING_AROUND = "looking_arround";
    public static String CLOTH_PICKING = "cloth_picking";
    public static String ICTAL_COCALIZATION = "ictal_cocalization";
    public static String ICTAL_COCALIZATION_DETAIL = "ictal_cocalization_detail";
    public static String CLUSTER = "cluster";
    public static String STATUS_EPILEPTICUS = "status_epilepticus";
    /**
     * CONSULT_DOCTOR holds consult_name while CONSULT_DOCTOR_NAME holds consult_doctor_name, so
     * they are two separate columns.
     */
    public static String CONSULT_DOCTOR = "consult_name";
    public static String CONSULT_DOCTOR_NAME = "consult_doctor_name";
    public static String EEG = "eeg";
    public static String EEG_DETAIL = "eeg_detail";
    public static String CT = "ct";
    public static String CT_DETAIL = "ct_detail";
    public static String MRI = "mri";
    public static String MRI_DETAIL = "mri_detail";
    public static String MEDICATION_DETAIL = "medication_detail";
    public static String RESPONSE_PAST = "response_past";
    public static String RESPONSE_PRESENT = "response_present";
    public static String DEFAULTER = "defaulter";
    public static String DEFAULTER_DETAIL = "defaulter_detail";


    public static String NCC = "ncc";
    public static String NCC_DETAIL = "ncc_detail";


    public static String INTRACTIBILITY = "intractibility";
    public static String TONIC = "tonic";
    public static String CLONIC = "clonic";
    public static String FACIAL_TWITCHING = "facial_twitching";
    public static String FACIAL_TWITCHING_DETAIL = "facial_twitching_detail";
    public static String INTRACTIBILITY_DETAIL = "intractibility_detail";
    public static String STAGE = "stage";
    public static String EDEMA = "edema";
    public static String EDEMA_DETAIL = "edema_detail";
    public static String CROTICAL_SUBCOTRICAL = "crotical_subcotrical";
    public static String GENERAL_HEALTH = "general_health";
    public static String IQ = "iq";
    public static String SKIN = "skin";
    public static String EMOTIONAL_STATUS = "emotional_status";
    public static String CNS = "cns";

    public static String COMMENT = "comment";
    public static String DURATION_OF_TREATMENT = "duration_of_treatment";
    public static String RX = "rx";
    /**
     * Equals TABLE_FOLLOW_UP's value, but here it is a column, used as the last entry of
     * SEIZURE_COLUMN.
     */
    public static String FOLLOW_UP = "follow_up";

    //column array
    public static String[] ADMISSION_HISTORY_COLUMN_ARRAY = {RECORD_ID, ADMISSION_DATE, INDEX_NUMBER, IP_NUMBER, WARD, HOSPITAL, LINKS};

    /**
     * Fifteen names; the six summary fields from the array above come back in a different order,
     * so hospital sits at index 5 there but at index 2 here.
     */
    public static String[] ADMISSION_DETAIL_ITEM_COLUMN_ARRAY = {RECORD_ID, ADMISSION_DATE, HOSPITAL, INDEX_NUMBER, IP_NUMBER, WARD, CHIEF_COMPLAIN, HISTORY_OF_PRESENT_ILLNESS, VITALS, GENERAL_EXAMINATIONS, INVESTIGATIONS, PROVISIONAL_DIAGNOSIS, PLAN, MEDICATION, DbConstants.NOTE};


    /**
     * Seven names for the checkup summary; department comes before hospital and doctor is last.
     */
    public static String[] CHECKUP_HISTORY_COLUMN_ARRAY = {RECORD_ID, DbConstants.CHECKUP_DATE, DbConstants.FOLLOWUP_DATE, DbConstants.INDEX_NUMBER, DbConstants.DEPARTMENT, DbConstants.HOSPITAL, DbConstants.DOCTOR};
    /**
     * Ten names; the two dates move to the end, after followup_note, patient_history and plan.
     */
    public static String[] CHECKUP_HISTORY_DETAIL_ITEM_COLUMN = {RECORD_ID, DbConstants.INDEX_NUMBER, DbConstants.FOLLOWUP_NOTE, DbConstants.HOSPITAL, DbConstants.DEPARTMENT, DbConstants.DOCTOR, DbConstants.PATIENT_HISTORY, DbConstants.PLAN, DbConstants.CHECKUP_DATE, DbConstants.FOLLOWUP_DATE};


    /**
     * Nine names; the surgery summary lists checkup_date and followup_date, while surgery_date
     * appears only in the detail array below.
     */
    public static String[] SURGERY_HISTORY_COLUMN = {RECORD_ID, DbConstants.CHECKUP_DATE, DbConstants.FOLLOWUP_DATE, DbConstants.INDEX_NUMBER, DbConstants.IP_NUMBER, DbConstants.DEPARTMENT, DbConstants.HOSPITAL, DbConstants.SURGEON, DbConstants.LINKS};

    /**
     * Twelve names, ending with surgery_date.
     */
    public static String[] SURGERY_HISTORY_DETAIL_ITEM_COLUMN = {RECORD_ID, DbConstants.INDEX_NUMBER, DbConstants.IP_NUMBER, DbConstants.NOTE, DbConstants.HOSPITAL, DbConstants.DEPARTMENT, DbConstants.SURGEON, DbConstants.IMPLANT, DbConstants.PROCEDURE, DbConstants.ANESTHESIA, DbConstants.ANESTHESIA_HISTORY, DbConstants.SURGERY_DATE};


    /**
     * Nine names keyed by id instead of record_id, and it holds patient_name and age, which no
     * other array here lists.
     */
    public static String[] DISCHARGE_HISTORY_COLUMN = {DbConstants.ID, DbConstants.INDEX_NUMBER, DbConstants.IP_NUMBER, DbConstants.WARD, PATIENT_NAME, AGE, DbConstants.ADMISSION_DATE, DbConstants.HOSPITAL, DbConstants.LINKS};

    /**
     * Two names: the id and the doctor column.
     */
    public static String[] DOCTOR_DETAIL_COLUMN = {ID, DbConstants.DOCTOR};

    /**
     * Three names with medication_id first and no record_id.
     */
    public static String[] SYNC_MEDICATION_COLUMN = {MEDICATION_ID, MEDICATION_FROM, ALERT_STATUS};

    /**
     * Eleven names: record_id and record_type, then the nine MED_INVEST fields, ending with links.
     */
    public static String[] MEDICATION_INVESTIGATION_COLUMN = {RECORD_ID, RECORD_TYPE, MED_INVEST_ID, MED_INVEST_DRUG, MED_INVEST_DOSE, MED_INVEST_FREQUENCY, MED_INVEST_TIMES, MED_INVEST_ROUTE, MED_INVEST_FROM_DATE, MED_INVEST_TO_DATE, MED_INVEST_LINKS};

    /**
     * Nine names; both record_type and report_type appear, followed by investigation_id and title.
     */
    public static String[] INVESTIGATION_COLUMN = {RECORD_ID, RECORD_TYPE, REPORT_TYPE, INVESTIGATION_ID, TITLE, HOSPITAL, DbConstants.DOCTOR, DATE, LINKS};

    /**
     * Eleven names; the first nine match LAB_DETAIL_COLUMN position by position, and the last two
     * are imaging_type and attachment.
     */
    public static String[] INVESTIGATION_DETAIL_COLUMN = {RECORD_ID, RECORD_TYPE, REPORT_TYPE, INVESTIGATION_ID, ID, TOPIC, HOSPITAL, LAB_TECHNICIAN, LAB, IMAGING_TYPE, ATTACHMENT_STRING};

    /**
     * Eight names for the follow-up summary, with follow_up_id third and links last.
     */
    public static String[] FOLLOW_UP_COLUMN = {RECORD_ID, RECORD_TYPE, FOLLOW_UP_ID, FOLLOWUP_DATE, HOSPITAL, DbConstants.DOCTOR, DbConstants.DEPARTMENT, LINKS};

    /**
     * Twelve names; both followup_date and next_follow_up are listed, and note comes last.
     */
    public static String[] FOLLOW_UP_DETAIL_COLUMN = {RECORD_ID, RECORD_TYPE, FOLLOW_UP_ID, DbConstants.INDEX_NUMBER, DbConstants.IP_NUMBER, PATIENT_HISTORY, HOSPITAL, DbConstants.DEPARTMENT, FOLLOWUP_DATE, NEXT_FOLLOW_UP, PLAN, NOTE};

    /**
     * Fourteen names: the nine shared with INVESTIGATION_DETAIL_COLUMN, from record_id through
     * lab, then sub_topic, unit, reference, result and tests.
     */
    public static String[] LAB_DETAIL_COLUMN = {RECORD_ID, RECORD_TYPE, REPORT_TYPE, INVESTIGATION_ID, ID, TOPIC, HOSPITAL, LAB_TECHNICIAN, LAB, SUB_TOPIC, UNIT, REFERENCE, RESULT, TESTS};

    /**
     * Eighty-seven names keyed by id instead of record_id; the order runs from social history
     * through seizure features, imaging and medication to the closing comment,
     * duration_of_treatment, rx and follow_up entries.
     */
    public static String[] SEIZURE_COLUMN = {ID, ECONOMIC_STATUS, EDUCATION, OCCUPATION,
            FAMILY_HISTORY, FAMILY_HISTORY_DETAIL, DRIVING,
            DRIVING_DETAIL, ALCOHOL, FEBRILE_SEZIURE, FEBRILE_SEIZURE_DETAIL,
            PAST_HISTORY, PAST_HISTORY_OTHERS, FIRST_SEIZURE_AGE, SECOND_SEIZURE_AGE,
            LAST_SEIZURE_AGE, SEIZURE_FREQUENCY, SEIZURE_FREQUENCY_VALUE, SEIZURE_STATUS,
            FIRST_SEIZURE, SUBSEQUENT_SEIZURE, AURA, AURA_TYPE,
            PRODROMAL, PRODROMAL_TYPE, PRODROMAL_TYPE_DETAIL, SELF_CONTROL,
            SELF_CONTROL_TYPE, SELF_CONTROL_DETAIL, ACTIVITY_BEFORE_SEIZURE, POSTICTAL,
            POSTICTAL_OTHER_DETAIL, NOCTURNAL, WHILE_EATING, TRIGGERING_FACTOR,
            FROTHING, TONGUE_BITE, TONGUE_BITE_DETAIL, OTHER_INJURY,
            HEAD_VERSION, HEAD_VERSION_DETAIL, BODY_DISTORTING, INCONTINENCE,
            MOTION_ARREST, AM_AUTOMATISM, DREAMY_STATE, LOOKING_AROUND,
            CLOTH_PICKING, ICTAL_COCALIZATION, ICTAL_COCALIZATION_DETAIL, CLUSTER,
            STATUS_EPILEPTICUS, CONSULT_DOCTOR, CONSULT_DOCTOR_NAME, EEG, EEG_DETAIL, CT, CT_DETAIL,
            MRI, MRI_DETAIL, MEDICATION, MEDICATION_DETAIL,
            RESPONSE_PAST, RESPONSE_PRESENT, DEFAULTER, DEFAULTER_DETAIL, NCC, NCC_DETAIL,
            INTRACTIBILITY, TONIC, CLONIC, FACIAL_TWITCHING, FACIAL_TWITCHING_DETAIL,
            INTRACTIBILITY_DETAIL, STAGE, EDEMA, EDEMA_DETAIL, CROTICAL_SUBCOTRICAL, GENERAL_HEALTH, IQ,
            SKIN, EMOTIONAL_STATUS, CNS, COMMENT, DURATION_OF_TREATMENT, RX, FOLLOW_UP
    };

}
