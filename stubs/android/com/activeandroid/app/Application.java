/*
 * Stand-in for ActiveAndroid's Application base class, written for this project. The subclass
 * (FHNapplication) calls ActiveAndroid.initialize itself, so nothing is added here.
 */
package com.activeandroid.app;

/**
 * Adds nothing, unlike ActiveAndroid's Application, whose onCreate calls
 * ActiveAndroid.initialize(this).
 */
public class Application extends android.app.Application {
}
