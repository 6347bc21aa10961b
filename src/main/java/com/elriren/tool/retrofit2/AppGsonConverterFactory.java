/*
 * Retrofit converter factory built on one Gson. For each declared response or request type it
 * looks up a Gson TypeAdapter once. It then returns a converter that either reads a response
 * body's character stream into that type, or writes a value as UTF-8 JSON into a request body.
 * Instances come only from create(), which uses a default Gson.
 */
package com.elriren.tool.retrofit2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.OutputStreamWriter;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 的 Gson 转换：请求体写成 JSON，返回的 JSON 读成接口声明的类型（如 Bean&lt;T&gt;）
 */
public class AppGsonConverterFactory extends Converter.Factory {

    /**
     * Every request body gets this JSON content type, whatever the parameter type.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private AppGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static AppGsonConverterFactory create() {
        return new AppGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved when Retrofit asks for the converter, not on every call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            // try-with-resources closes the reader, and with it the response body, even when
            // parsing throws.
            try (Reader reader = body.charStream()) {
                return adapter.fromJson(reader);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The unchecked cast lets toJson take the value as Object.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return value -> {
            Buffer buffer = new Buffer();
            // Closing the writer flushes its buffered characters into buffer. Without this, the
            // bytes read below could be missing or cut short.
            try (OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)) {
                adapter.toJson(writer, value);
            }
            // readByteString drains the buffer into the bytes of the request body.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
