/*
 * Declares one no-argument callback, refreshData, for implementing classes to provide.
 */
package com.teltatia.familyhealthnepal.CustomInterface;

public interface MedicationInterface {
    void refreshData();
}
