// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): the link to the chat server, which is the app's backend
// stand-in (its chat/ routes at the base URL of -Dbuyernote.api). Form posts, JSON answers.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class ChatLink {
    /** Posts the fields (name, value, ...) and gives the answer's object; IOException when refused. */
    static JsonElement post(String path, String token, String... fields) throws IOException {
        String base = System.getProperty("buyernote.api");
        if (base == null) throw new IOException("no chat server");
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setConnectTimeout(3000);
        http.setReadTimeout(5000);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) http.setRequestProperty("Authorization", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() != 200) throw new IOException("chat server answered " + http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (reply.get("statusCode").getAsInt() != 200) throw new Refused(reply.get("statusCode").getAsInt(), reply.get("message").getAsString());
            return reply.get("object");
        }
    }

    /** The server's refusal, with its statusCode (an EMError code for the chat routes). */
    static class Refused extends IOException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
