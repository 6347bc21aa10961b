/*
 * Maps a VIP grade string to one of seven HTML string resources and returns the parsed Spanned,
 * with one set for the equity hint and one for the more-equity hint. Resources are read through
 * the application context, so no view is needed.
 */
package com.elriren.buyernote.mvvm.ui.widget.grade;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;

public class GradeUtil {

    public static Spanned getVipEquityHint(String vipGrade) {
        int res = R.string.equity_grade_6;
        // The first digit found in the order 0 to 6 wins: "V3" gives grade 3, "V10" gives grade 0,
        // and a string with none of 0 to 6 also gives grade 0. A null grade throws
        // NullPointerException.
        if (vipGrade.contains("0")) {
            res = R.string.equity_grade_0;
        } else if (vipGrade.contains("1")) {
            res = R.string.equity_grade_1;
        } else if (vipGrade.contains("2")) {
            res = R.string.equity_grade_2;
        } else if (vipGrade.contains("3")) {
            res = R.string.equity_grade_3;
        } else if (vipGrade.contains("4")) {
            res = R.string.equity_grade_4;
        } else if (vipGrade.contains("5")) {
            res = R.string.equity_grade_5;
        } else if (vipGrade.contains("6")) {
            res = R.string.equity_grade_6;
        } else {
            res = R.string.equity_grade_0;
        }
        // From Android N the fromHtml overload that takes flags is used; older versions only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(BaseAppliction.getContext().getResources().getString(res), 63);
        } else {
            return Html.fromHtml(BaseAppliction.getContext().getResources().getString(res));
        }
    }

    public static Spanned getVipMoreEquityHint(String vipGrade) {
        int res = R.string.more_equity_grade_6;
        // Uses the same digit order and fallback as getVipEquityHint.
        if (vipGrade.contains("0")) {
            res = R.string.more_equity_grade_0;
        } else if (vipGrade.contains("1")) {
            res = R.string.more_equity_grade_1;
        } else if (vipGrade.contains("2")) {
            res = R.string.more_equity_grade_2;
        } else if (vipGrade.contains("3")) {
            res = R.string.more_equity_grade_3;
        } else if (vipGrade.contains("4")) {
            res = R.string.more_equity_grade_4;
        } else if (vipGrade.contains("5")) {
            res = R.string.more_equity_grade_5;
        } else if (vipGrade.contains("6")) {
            res = R.string.more_equity_grade_6;
        } else {
            res = R.string.more_equity_grade_0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(BaseAppliction.getContext().getResources().getString(res), 63);
        } else {
            return Html.fromHtml(BaseAppliction.getContext().getResources().getString(res));
        }
    }
}
