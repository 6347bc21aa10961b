/*
 * Declares an empty type with no fields or methods.
 */
package com.elriren.buyernote.mvvm.model.entity;

public class OrderEvalualeBean {
}
