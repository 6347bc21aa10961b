/*
 * Converts a List<String> to a JSON array string for the database column and back, using Gson. The
 * two methods must stay inverse, so a list read back equals the one that was written.
 */
package com.elriren.buyernote.mvvm.model.greendao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 图片地址列表与数据库 TEXT 列互转。存为 JSON 数组：地址里有逗号（如 resize,m_fixed），不能按逗号拼接。
 */
public class StringConvert implements PropertyConverter<List<String>, String> {

    private final Gson gson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The TypeToken subclass keeps the element type String, which a plain List.class would
        // lose to erasure.
        return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
