/*
 * Mutable static values shared across the app: two toast timing values and a network status flag.
 */
package com.elriren.tool.constant;

public class Constant {
    /**
     * 恢复上网吐司限制时间
     */
    public static int     num_toast = 4000;
    /**
     * Toast限制延迟时间
     */
    public static int     limitNum  = 10;
    /**
     * 网络状态
     */
    public static boolean netStatus;
}
