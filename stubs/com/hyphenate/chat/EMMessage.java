// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): kept in memory on this device.
// A message is Parcelable so it can travel in a broadcast; its attributes are strings and ints.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage implements Parcelable {
    /**
     * This stub has only text messages, while the SDK's Type also has image, voice, video,
     * location, file, command and custom kinds.
     */
    public enum Type {TXT}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    private final Type type;
    private Direct direct;
    private volatile Status status = Status.CREATE;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type);
        message.direct = Direct.SEND;
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = username;
        return message;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    /**
     * Package-private here, unlike the SDK's public setStatus, so only the chat manager in this
     * package changes a message's status.
     */
    void setStatus(Status status) {
        this.status = status;
    }

    public String getTo() {
        return to;
    }

    /** The other side of the chat: the receiver of a sent message, the sender of a received one. */
    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /**
     * This stub keeps only string and int attributes, while the SDK's setAttribute also takes
     * boolean, long and JSON values.
     */
    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (!(value instanceof String)) throw new HyphenateException("no string attribute " + key);
        return (String) value;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** As the chat server carries it: the receiver, the text, the time and the attributes. */
    JsonObject toJson() {
        JsonObject o = new JsonObject(), attrs = new JsonObject();
        o.addProperty("to", to);
        o.addProperty("text", body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage() : null);
        o.addProperty("msgTime", msgTime);
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            if (e.getValue() == null) continue;
            if (e.getValue() instanceof Integer) attrs.addProperty(e.getKey(), (Integer) e.getValue());
            else attrs.addProperty(e.getKey(), (String) e.getValue());
        }
        o.add("attributes", attrs);
        return o;
    }

    /** A message the server delivered to this user. */
    static EMMessage fromJson(JsonObject o) {
        EMMessage message = new EMMessage(Type.TXT);
        message.direct = Direct.RECEIVE;
        message.status = Status.SUCCESS;
        message.from = o.get("from").getAsString();
        message.to = o.get("to").getAsString();
        message.msgTime = o.get("msgTime").getAsLong();
        if (o.has("text")) message.body = new EMTextMessageBody(o.get("text").getAsString());
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("attributes").entrySet()) {
            boolean number = e.getValue().getAsJsonPrimitive().isNumber();
            message.attributes.put(e.getKey(), number ? (Object) e.getValue().getAsInt() : e.getValue().getAsString());
        }
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeString(direct.name());
        dest.writeString(status.name());
        dest.writeString(from);
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeString(body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage() : null);
        dest.writeMap(attributes);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        @SuppressWarnings("unchecked")
        public EMMessage createFromParcel(Parcel in) {
            EMMessage message = new EMMessage(Type.valueOf(in.readString()));
            message.direct = Direct.valueOf(in.readString());
            message.status = Status.valueOf(in.readString());
            message.from = in.readString();
            message.to = in.readString();
            message.msgTime = in.readLong();
            String text = in.readString();
            if (text != null) message.body = new EMTextMessageBody(text);
            in.readMap(message.attributes, EMMessage.class.getClassLoader());
            return message;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
