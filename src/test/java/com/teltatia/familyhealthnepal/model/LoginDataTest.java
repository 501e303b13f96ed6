/*
 * Robolectric test checking that a LoginData saved with a token, full name and FHN id comes back
 * unchanged from LoginData.getUserData. It also checks that getUserData returns null before any
 * save and again after LoginData.deleteLoginData.
 */
package com.teltatia.familyhealthnepal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltatia.familyhealthnepal.FHNapplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginDataTest {

    @Test
    public void savedUserIsFoundUntilDeleted() {
        // Confirms that Robolectric started the app's own application class, so its startup work
        // has run before LoginData is used.
        assertTrue(RuntimeEnvironment.getApplication() instanceof FHNapplication);
        assertNull(LoginData.getUserData());

        LoginData data = new LoginData();
        data.setAccessToken("token-1");
        data.setFullname("Sita Sharma");
        data.setFhnId("FHN-1");
        data.save();

        LoginData found = LoginData.getUserData();
        assertEquals("token-1", found.getAccessToken());
        assertEquals("Sita Sharma", found.getFullname());
        assertEquals("FHN-1", found.getFhnId());

        LoginData.deleteLoginData();
        assertNull(LoginData.getUserData());
    }
}
