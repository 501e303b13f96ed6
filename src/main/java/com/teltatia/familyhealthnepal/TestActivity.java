/*
 * Empty class with no members and no behavior.
 */
package com.teltatia.familyhealthnepal;

public class TestActivity {
}
