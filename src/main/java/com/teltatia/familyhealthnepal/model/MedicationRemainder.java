/*
 * Model subclass holding a private alarm id and medicine name.
 */
package com.teltatia.familyhealthnepal.model;

import com.activeandroid.Model;

public class MedicationRemainder extends Model {

    private int alarmId;
    private String medicineName;

}
