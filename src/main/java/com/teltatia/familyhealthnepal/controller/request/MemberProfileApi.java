/*
 * Retrofit contract for the member profile: a GET to "member-profile" authenticated by the
 * "api-key" and "access-token" headers, decoding a ProfileResponse.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.memberprofile.ProfileResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;

public interface MemberProfileApi {

    @GET("member-profile")
    @Headers("Content-Type: application/json")
    Call<ProfileResponse > getList( @Header("api-key") String apikey,
                                   @Header("access-token") String accessToken);



}
