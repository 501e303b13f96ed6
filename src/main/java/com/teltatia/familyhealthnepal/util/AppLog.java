/*
 * Static logging entry points named like android.util.Log's i, v and e; each takes a caller object
 * and a message and returns 0.
 */
package com.teltatia.familyhealthnepal.util;

public class AppLog {

	public AppLog(){
	}

	
	private static String TAG = "com.teltatia.familyhealthnepal";
	
	// Logging is disabled; these methods do nothing
	public static int i(Object object,String Message){
		return 0;
	}
	
	public static int v(Object object,String Message){
		return 0;
	}
	
	public static int e(Object object,String Message){
		return 0;
	}
	
}
