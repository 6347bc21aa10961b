/*
 * Splits a string into tokens in one pass. A char that pinyin4j gives a reading for becomes its
 * own PINYIN token, using the first reading only. Every run of other chars is collected in a
 * buffer and flushed as a single token when the next such char, or the end of the input, arrives.
 * The shared instance holds one output format, set in the private constructor.
 */
package com.elriren.buyernote.mvvm.ui.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * 汉字转拼音(由 pinyin4j 完成)。汉字各成一个大写拼音的 Token，连续的其他字符合成一个原样的 Token。
 */
public class HanziToPinyin {

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        /**
         * One of LATIN, PINYIN or UNKNOWN.
         */
        public int type;
        /** 原文 */
        public String source;
        /** 拼音，或非汉字的原文 */
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private static final HanziToPinyin instance = new HanziToPinyin();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static HanziToPinyin getInstance() {
        return instance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        StringBuilder other = new StringBuilder();
        // A run starts as LATIN and becomes UNKNOWN once it contains any char above 0xff. The type
        // is reset after each flush.
        int otherType = Token.LATIN;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            String[] pinyin = null;
            try {
                // For a char with several readings, only the first element of the returned array
                // is kept below.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // 上面的格式组合是合法的
            }
            if (pinyin == null || pinyin.length == 0) {
                // For example, in "ab€" the euro sign is above 0xff, so the whole run "ab€"
                // becomes one UNKNOWN token.
                if (c > 0xff) otherType = Token.UNKNOWN;
                other.append(c);
                continue;
            }
            if (other.length() > 0) {
                tokens.add(new Token(otherType, other.toString(), other.toString()));
                other.setLength(0);
                otherType = Token.LATIN;
            }
            // For example, "x中" gives LATIN "x" and then PINYIN 中 with target ZHONG.
            tokens.add(new Token(Token.PINYIN, String.valueOf(c), pinyin[0]));
        }
        // Flushes the trailing run. An empty input yields an empty list.
        if (other.length() > 0) tokens.add(new Token(otherType, other.toString(), other.toString()));
        return tokens;
    }
}
