package com.elriren.buyernote.mvvm.model.entity;

import java.io.Serializable;

/**
 * 微商相册商品的规格，随 MicroAlbumBean 一起序列化
 */
public class SkuBean implements Serializable {
}
