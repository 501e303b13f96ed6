/*
 * Builds a Retrofit instance for AppText.BASE_URL that turns bodies to and from JSON with Jackson.
 */
package com.teltatia.familyhealthnepal.controller;

import com.teltatia.familyhealthnepal.util.AppText;

import retrofit.JacksonConverterFactory;
import retrofit.Retrofit;

/**
 * Builds the Retrofit instance every task uses. Bodies are read and written with Jackson, matching
 * the annotations on the model classes.
 */
public class RetrofitAdapter {

    /**
     * Each call builds a new instance; nothing is cached.
     */
    public Retrofit getAdapter() {
        return new Retrofit.Builder()
                .baseUrl(AppText.BASE_URL)
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
    }
}
