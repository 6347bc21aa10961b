/*
 * Small string helpers for money amounts and the clipboard. Amounts are parsed as BigDecimal, so
 * decimal text is handled without floating-point rounding. Clipboard access goes through the
 * application context from ToolAppliction.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.elriren.tool.ToolAppliction;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    /**
     * 金额保留两位小数(四舍五入)，如 "12.5" 得 "12.50"；不是数字的文本原样返回。
     */
    public static String formatNum(String num) {
        try {
            // For example, " 3.456 " is trimmed to 3.456 and rounds to "3.46", and 2.345 rounds up
            // to "2.35" under HALF_UP.
            return new BigDecimal(num.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * 加人民币符号，如 "12.50" 得 "¥12.50"
     */
    public static String formatRMB(String num) {
        // No number formatting is applied here; pass formatNum's output first to get two decimals.
        return "¥" + num;
    }

    /**
     * num 是否大于 max(按数值比较)
     */
    public static boolean isExceed(String num, String max) {
        // Compares by value, so "10.0" against "10" is not exceeding. Text that is not a number
        // throws NumberFormatException.
        return new BigDecimal(num).compareTo(new BigDecimal(max)) > 0;
    }

    /**
     * 复制到粘贴板
     */
    public static void CopyText(String text) {
        ClipboardManager cm = (ClipboardManager) ToolAppliction.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 粘贴板上的文本，没有时为 ""
     */
    public static String PasteText() {
        ClipboardManager cm = (ClipboardManager) ToolAppliction.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Only the first item is read. No clip, an empty clip or a first item without text gives
        // "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return "";
        return clip.getItemAt(0).getText().toString();
    }
}
