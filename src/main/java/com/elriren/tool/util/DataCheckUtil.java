package com.elriren.tool.util;

import java.util.List;

public class DataCheckUtil {

    /**
     * 判断数据是否 正确
     * 1、 判断字符串内容长度
     * 2、 判断列表的长度
     * 3、 判断 bean
     */

    /**
     * 检查字符串是否为null或长度小于5
     *
     * @param string 被检查的字符串
     * @return 是否为空的 true 是，false 不是
     */
    public static boolean isNullString(String string) {
        // Any string shorter than 5 characters counts as empty, e.g. "abcd" gives true and "abcde"
        // false.
        return string==null||string.length() < 5;
    }

    /**
     * 检查 列表是否为空
     *
     * @param list 被检查的列表
     * @return 是否为空的 true 是，false 不是
     */
    public static boolean isNullListBean(List list) {
        return list == null || list.size() < 1;
    }

    /**
     * 检查 bean 是否为空
     *
     * @param bean 被检查的对象
     * @return 是否为空的 true 是，false 不是
     */
    public static boolean isNullBean(Object bean) {
        return bean == null;
    }

}
