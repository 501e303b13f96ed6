/*
 * Runs the app's models through the converters of the Retrofit instance that RetrofitAdapter
 * builds. Response JSON is converted into LabVideoResponse and read down to each nested field.
 * Request bodies go through the request converter into an okio Buffer and are parsed back with a
 * plain ObjectMapper, so the checks compare JSON trees rather than exact text.
 */
package com.teltatia.familyhealthnepal;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.gcm.GCMRegistrationRequest;
import com.teltatia.familyhealthnepal.model.LoginRequest;
import com.teltatia.familyhealthnepal.model.LogoutRequestBody;
import com.teltatia.familyhealthnepal.model.Video;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideoResponse;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;

import okio.Buffer;
import retrofit.Retrofit;

import static org.junit.Assert.assertEquals;

/**
 * The models through the converter the app's RetrofitAdapter sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    private final Retrofit retrofit = new RetrofitAdapter().getAdapter();
    /**
     * Used only to parse expected and written JSON into trees. Tree equality ignores key order and
     * whitespace.
     */
    private final ObjectMapper json = new ObjectMapper();

    @Test
    public void videosBodyReadsDownToEachVideo() throws Exception {
        // The item list sits under data, then _embedded, then "item". The body also carries fields
        // the assertions never read, such as statusCode and _links.
        String body = "{\"status\":\"success\",\"statusCode\":200,\"data\":{\"_embedded\":{\"item\":["
                + "{\"investigation_id\":61,\"investigation_date\":\"2016-01-11\",\"hospital\":\"Medicare\","
                + "\"name\":\"Echo\",\"description\":\"Echocardiogram video\",\"_links\":{\"self\":{\"href\":\"x\"}},"
                + "\"videos\":[{\"video\":\"http://h/echo.mp4\",\"title\":\"Echo 1\",\"thumb\":\"http://h/echo.jpg\"}]}]}}}";
        // responseConverter gives a Converter typed by wildcard, hence the cast of its result.
        LabVideoResponse response = (LabVideoResponse) retrofit.responseConverter(LabVideoResponse.class,
                new Annotation[0]).convert(ResponseBody.create(MediaType.parse("application/json"), body));

        LabVideos item = response.getData().getEmbedded().getItems().get(0);
        assertEquals(61, item.getInvestigation_id());
        assertEquals("2016-01-11", item.getInvestigation_date());
        assertEquals("Medicare", item.getHospital());
        assertEquals("Echo", item.getName());
        assertEquals("Echocardiogram video", item.getDescription());
        Video video = item.getVideos().get(0);
        assertEquals("http://h/echo.mp4", video.getVideo());
        assertEquals("Echo 1", video.getTitle());
        assertEquals("http://h/echo.jpg", video.getThumb());
    }

    @Test
    public void postBodiesCarryTheKeysTheServerReads() throws Exception {
        // Each model must write exactly these keys: no more, no fewer, and with these names.
        assertEquals(json.readTree("{\"email\":\"ram@example.com\",\"password\":\"ram123\"}"),
                written(new LoginRequest("ram@example.com", "ram123")));
        // MainActivity sends empty values when the device never registered.
        assertEquals(json.readTree("{\"device_id\":\"\",\"username\":\"\"}"),
                written(new LogoutRequestBody("", "")));
        assertEquals(json.readTree("{\"device_type\":\"ANDROID\",\"token\":\"tok\",\"device_id\":\"dev-1\","
                        + "\"username\":\"ram@example.com\"}"),
                written(new GCMRegistrationRequest("ANDROID", "tok", "dev-1", "ram@example.com")));
    }

    @SuppressWarnings("unchecked")
    private <T> Object written(T body) throws Exception {
        RequestBody request = ((retrofit.Converter<T, RequestBody>) retrofit.<T>requestConverter(body.getClass(),
                new Annotation[0])).convert(body);
        Buffer buffer = new Buffer();
        request.writeTo(buffer);
        // Only the top-level media type is checked, so the subtype and any charset parameter are
        // left free.
        assertEquals("application", request.contentType().type());
        return json.readTree(buffer.readUtf8());
    }
}
