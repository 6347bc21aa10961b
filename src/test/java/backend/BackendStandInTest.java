/*
 * Starts a BackendStandIn on a free port before each test and stops it afterwards. The test talks
 * to it with plain HTTP form POSTs and reads the JSON replies. The single test walks through
 * signing up: it requests an SMS code, registers with a wrong code and then the real one read via
 * sentCode, and logs in. It then uses the returned token on a protected route, tries a wrong
 * password and checks an invite id.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** The backend stand-in's core and sign-in routes, through real HTTP on loopback. */
public class BackendStandInTest {
    private final BackendStandIn backend = new BackendStandIn();

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port. baseUrl() then gives the address that post
        // uses.
        backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void registerWithSmsCodeThenLogIn() throws IOException {
        assertEquals(200, post("biz/verificationCode/regi", "mobile=13800000000", null).get("statusCode").getAsInt());
        // A second code request for the same mobile, right after the first, is refused with 300.
        assertEquals(300, post("biz/verificationCode/regi", "mobile=13800000000", null).get("statusCode").getAsInt());
        JsonObject wrongCode = post("biz/usr/register", "mobile=13800000000&code=x&password=secret1", null);
        // A wrong code is rejected with 400, and no user is created.
        assertEquals(400, wrongCode.get("statusCode").getAsInt());
        // sentCode reads the code that the backend recorded for this mobile.
        String code = backend.sentCode("13800000000");
        JsonObject user = post("biz/usr/register", "mobile=13800000000&code=" + code + "&password=secret1", null)
                .getAsJsonObject("object");

        JsonObject login = post("biz/usr/login", "mobile=13800000000&password=secret1", null);
        assertEquals(200, login.get("statusCode").getAsInt());
        // Registration and login return the same user id.
        assertEquals(user.get("id"), login.getAsJsonObject("object").get("id"));
        String token = login.getAsJsonObject("object").get("token").getAsString();
        assertEquals(200, post("biz/usrUseRecord/add", "type=1", token).get("statusCode").getAsInt());
        // The same route refuses an unknown token with 401.
        assertEquals(401, post("biz/usrUseRecord/add", "type=1", "none").get("statusCode").getAsInt());

        JsonObject wrong = post("biz/usr/login", "mobile=13800000000&password=secret2", null);
        // A wrong password only has to give a non-200 status with a non-empty message.
        assertNotEquals(200, wrong.get("statusCode").getAsInt());
        assertFalse(wrong.get("message").getAsString().isEmpty());
        String invite = user.get("inviteId").getAsString();
        // The invite id from the registration reply validates.
        assertEquals(200, post("biz/usr/validateInviteId", "inviteId=" + invite, null).get("statusCode").getAsInt());
    }

    private JsonObject post(String path, String form, String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token goes into the Authorization header as is, with no scheme prefix.
        if (token != null) http.setRequestProperty("Authorization", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status. These checks therefore read every status,
        // including 400 and 401, from the JSON body rather than from the HTTP response code.
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }
}
