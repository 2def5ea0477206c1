/*
 * Copies the three entries of a payment result map into fields for reading and logging.
 */
package com.ixvera.blackwhiteforum.base.bean;

import java.util.Map;

/** The map that Alipay's PayTask.payV2 returns: resultStatus ("9000" is paid), result and memo. */
public class PayResult {
    private String resultStatus, result, memo;

    public PayResult(Map<String, String> raw) {
        // A null map leaves all three fields null instead of throwing.
        if (raw == null) return;
        resultStatus = raw.get("resultStatus");
        result = raw.get("result");
        memo = raw.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // A map holding only resultStatus 9000 prints as
        // resultStatus={9000};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
