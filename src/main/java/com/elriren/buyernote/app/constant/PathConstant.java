package com.elriren.buyernote.app.constant;

/**
 * 缓存目录下的文件和文件夹名
 */
public class PathConstant {
    /**
     * 加好友二维码图片
     */
    public static final String add_friend_qr_code_path = "add_friend_qr_code.png";
    /**
     * 微商相册图片
     */
    public static final String micro_album_path = "micro_album";
}
