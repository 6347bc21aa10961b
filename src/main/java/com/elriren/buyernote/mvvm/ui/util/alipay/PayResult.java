/*
 * Pulls resultStatus out of the raw pay result by splitting on semicolons; for
 * "resultStatus={9000};memo={};result={}" it yields 9000.
 */
package com.elriren.buyernote.mvvm.ui.util.alipay;

/**
 * 支付宝 PayTask.pay 返回的结果串 "resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                // Null input or a missing field leaves resultStatus null; if the field appears
                // twice, the last one wins.
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
