package com.elriren.tool.base;

/**
 * M代表实体类
 */
public class BaseModel {
}
