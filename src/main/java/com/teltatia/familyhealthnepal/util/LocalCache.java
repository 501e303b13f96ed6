package com.teltatia.familyhealthnepal.util;

import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryItem;

import java.util.List;

/**
 * Static field lives as long as the process; null until something assigns it.
 */
public class LocalCache {
	
	//if object is stored in static variable, its not finalized in garbage collection even if the activity is destroyed.
	
	public static List<AdmissionHistoryItem> admissionHistoryArrayList = null;

}
