/*
 * Runs the app's UI helpers under Robolectric: amount formatting and comparison, relative-time
 * labels and date checks, a coloured title span, pinyin tokens and letter grouping through
 * SortHelper, SideBar touch reports, and FixedPriceMode's stepping and validation. Each test
 * builds its input, calls the helper directly and asserts on what comes back. The tests share only
 * the ago formatter and the Person subclass of Contant.
 */
package com.elriren.buyernote.mvvm.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.EditText;

import com.elriren.buyernote.mvvm.ui.util.HanziToPinyin;
import com.elriren.buyernote.mvvm.ui.util.SampleTextWatcher;
import com.elriren.buyernote.mvvm.ui.util.StringFormatUtil;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.widget.edittext.price.FixedPriceMode;
import com.elriren.buyernote.mvvm.ui.widget.sidebar.OnChooseLetterChangedListener;
import com.elriren.buyernote.mvvm.ui.widget.sidebar.SideBar;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.Contant;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.SortHelper;
import com.elriren.tool.TestToolApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * TestToolApp serves as the Application, so RuntimeEnvironment.getApplication() supplies the
 * context for resources, the clipboard, views and toasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestToolApp.class)
public class UiUtilTest {

    @Test
    public void amountsKeepTwoDecimalsAndCompareByValue() {
        // formatNum pads to two decimals and trims blanks, so " 3 " becomes "3.00". "0.125" gives
        // "0.13", so the half rounds up. An empty string comes back empty instead of failing.
        assertEquals("12.50", StringUtil.formatNum("12.5"));
        assertEquals("3.00", StringUtil.formatNum(" 3 "));
        assertEquals("0.13", StringUtil.formatNum("0.125"));
        assertEquals("", StringUtil.formatNum(""));
        assertEquals("¥12.50", StringUtil.formatRMB(StringUtil.formatNum("12.5")));
        // isExceed compares the values as numbers, not as text. "10.00" against "10" counts as
        // equal and is not exceeding, so only a strictly larger amount gives true.
        assertTrue(StringUtil.isExceed("10.01", "10"));
        assertFalse(StringUtil.isExceed("10.00", "10"));
        assertFalse(StringUtil.isExceed("0", "0"));

        // This is a round trip through the Robolectric application's clipboard, and the pasted
        // text must match exactly, space included.
        StringUtil.CopyText("订单 123");
        assertEquals("订单 123", StringUtil.PasteText());
    }

    @Test
    public void timesShowHowLongAgo() throws Exception {
        // now is read once and ago subtracts from it, but convertTimeToFormat reads the clock
        // again. Each offset therefore keeps a margin inside its bucket: 20 s for "just now", and
        // one extra second on the minute, hour and day cases, so a slow run does not slip into the
        // neighbouring label.
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtil.convertTimeToFormat(ago(now, 20_000L)));
        assertEquals("5分钟前", TimeUtil.convertTimeToFormat(ago(now, 5 * 60_000L + 1000)));
        assertEquals("3小时前", TimeUtil.convertTimeToFormat(ago(now, 3 * 3600_000L + 1000)));
        assertEquals("2天前", TimeUtil.convertTimeToFormat(ago(now, 2 * 86400_000L + 1000)));
        // An offset of 65 days yields the two-month label.
        assertEquals("2个月前", TimeUtil.convertTimeToFormat(ago(now, 65 * 86400_000L)));
        // null gives an empty label. Text that does not parse as yyyy-MM-dd HH:mm:ss, such as
        // "昨天", is returned unchanged.
        assertEquals("", TimeUtil.convertTimeToFormat(null));
        assertEquals("昨天", TimeUtil.convertTimeToFormat("昨天"));

        assertTrue(TimeUtil.IsToday(TimeUtil.getCurrentDate()));
        assertFalse(TimeUtil.IsToday(ago(now, 86400_000L)));
        // IsToday throws ParseException on text it cannot parse, whereas convertTimeToFormat
        // passes the same text through.
        assertThrows(java.text.ParseException.class, () -> TimeUtil.IsToday("昨天"));
        // getTime drops the clock part of a full timestamp and keeps the yyyy-MM-dd date.
        assertEquals("2019-08-06", TimeUtil.getTime("2019-08-06 10:20:30"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), TimeUtil.getCurrentDate("yyyy-MM-dd"));
    }

    @Test
    public void onlyTheTitleIsColoured() {
        StringFormatUtil s = new StringFormatUtil(RuntimeEnvironment.getApplication(), "V1黄金会员(低至9.90元/月)", "V1黄金会员",
                android.R.color.holo_red_dark).inflaterColor();
        ForegroundColorSpan[] spans = s.getResult().getSpans(0, s.getResult().length(), ForegroundColorSpan.class);
        // Exactly one span must exist, running from index 0 to the title's length, so the price
        // text in parentheses stays uncoloured.
        assertEquals(1, spans.length);
        assertEquals(0, s.getResult().getSpanStart(spans[0]));
        assertEquals("V1黄金会员".length(), s.getResult().getSpanEnd(spans[0]));
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(android.R.color.holo_red_dark), spans[0].getForegroundColor());
    }

    @Test
    public void namesAreGroupedByPinyinInitial() {
        // "北京abc" gives three tokens: one PINYIN token per Hanzi, with upper-case targets "BEI"
        // and "JING", and a single LATIN token for the whole Latin run, which keeps its case.
        List<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get("北京abc");
        assertEquals(3, tokens.size());
        assertEquals("BEI", tokens.get(0).target);
        assertEquals(HanziToPinyin.Token.PINYIN, tokens.get(0).type);
        assertEquals("JING", tokens.get(1).target);
        assertEquals("abc", tokens.get(2).target);
        assertEquals(HanziToPinyin.Token.LATIN, tokens.get(2).type);

        final List<Person> people = new ArrayList<>();
        // The names mix Hanzi, a leading digit, a lower-case Latin name and null, so that the "#"
        // group and case handling are both covered.
        for (String name : new String[]{"张三", "阿明", "3号", "bob", "李四", "安安", null}) people.add(new Person(name));
        final Object[] result = new Object[3];
        new SortHelper<Person>(people) {
            @Override
            public void onSortChanged(List<Person> list, String[] barLetter, ArrayMap<String, Integer> lettes) {
                result[0] = list;
                result[1] = barLetter;
                result[2] = lettes;
            }
        }.run();

        List<String> names = new ArrayList<>();
        for (Person p : people) names.add(p.name);
        // "#" comes first (3号, then null), followed by A, B, L and Z. Within A, 阿明 (A MING)
        // precedes 安安 (AN AN).
        assertEquals(Arrays.asList("3号", null, "阿明", "安安", "bob", "李四", "张三"), names);
        assertEquals(people, result[0]);
        // Only letters that have at least one name appear on the bar, with "#" leading.
        assertArrayEquals(new String[]{"#", "A", "B", "L", "Z"}, (String[]) result[1]);
        ArrayMap<?, ?> lettes = (ArrayMap<?, ?>) result[2];
        // Each letter maps to the list index of its group's first entry. In the sorted list 3号 and
        // null sit at 0 and 1, so A starts at 2, and 张三 alone sits at 6.
        assertEquals(2, lettes.get("A"));
        assertEquals(6, lettes.get("Z"));
        // Index 3 is 安安, the second of the two A names. SortHelper has filled in its group fields:
        // group id 1 comes after "#" as group 0, and the group length counts 阿明 and 安安.
        Person anan = people.get(3);
        assertEquals("A", anan.getFirstChar());
        assertEquals(1, anan.getGroupId());
        assertEquals(1, anan.getHeadIndex());
        assertEquals(2, anan.getGroupLength());
        assertEquals(1, people.get(6).getGroupLength());
    }

    @Test
    public void sideBarReportsTheLetterUnderTheFinger() {
        // With three letters laid out over 300 px, each letter owns a 100 px band. y=150 falls on
        // index 1 ("A"). y=160 is still "A" and produces no second call, so the listener fires
        // only on a change. y=250 gives "B", and the UP event reports no letter, recorded as "-".
        SideBar bar = new SideBar(RuntimeEnvironment.getApplication());
        bar.setLetters(new String[]{"#", "A", "B"});
        bar.layout(0, 0, 30, 300);
        final List<String> calls = new ArrayList<>();
        bar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s) {
                calls.add(s);
            }

            @Override
            public void onNoChooseLetter() {
                calls.add("-");
            }
        });
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 150, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 160, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 250, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 250, 0));
        assertEquals(Arrays.asList("A", "B", "-"), calls);
    }

    @Test
    public void fixedPriceStepsByOneYuanAndKeepsTwoDecimals() {
        // A bare EditText is enough, because the mode writes prices into it and reports each
        // parsed price to the listener collected in reported.
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        final List<String> reported = new ArrayList<>();
        FixedPriceMode mode = new FixedPriceMode(editText, true, false, new SampleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mode.setOnPriceInputListener((price, isFixed) -> reported.add(price));

        // InitSetting starts the field at 1.00 and add steps it by one yuan. setBuyPrice reformats
        // "3.5" as "3.50", and inputPrice rounds "3.456" to "3.46" for getPriceValue.
        mode.InitSetting();
        assertEquals("1.00", editText.getText().toString());
        mode.add();
        assertEquals("2.00", editText.getText().toString());
        mode.setBuyPrice("3.5");
        assertEquals("3.50", editText.getText().toString());
        mode.inputPrice("3.456");
        assertEquals("3.46", mode.getPriceValue());
        // A leading zero is refused: the field is left at "0" and the listener's last report is
        // null.
        mode.inputPrice("05");
        assertEquals("0", editText.getText().toString());
        assertEquals(null, reported.get(reported.size() - 1));

        // Stepping down from 0.50 would stay below the one-yuan floor, so minus shows the warning
        // toast and leaves the value at 0.50.
        mode.inputPrice("0.5");
        mode.minus();
        assertEquals("设置售价不能小于1元", ShadowToast.getTextOfLatestToast());
        assertEquals("0.50", mode.getPriceValue());
    }

    /**
     * Formats now minus millis in the yyyy-MM-dd HH:mm:ss pattern that convertTimeToFormat and
     * IsToday parse.
     */
    private static String ago(long now, long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now - millis));
    }

    /**
     * This is the smallest Contant for SortHelper. getName is the sort key and may be null, and
     * the group fields checked above are inherited from Contant.
     */
    private static class Person extends Contant {
        final String name;

        Person(String name) {
            this.name = name;
        }

        @Override
        protected String getName() {
            return name;
        }
    }
}
