/*
 * Declares an empty public class with no fields or methods.
 */
package com.elriren.buyernote.mvvm.service;

public class PatchRemoveAlbumsWithThreadPool {}
