/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask, alipaySdk), which no registry
 * here serves: only the members this app calls. There is no payment service on this machine, so
 * every payment ends as cancelled by the user ("6001") unless a test has called
 * setNextResultStatus beforehand.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * For tests: the status the next payment ends with ("9000" paid, "6001" cancelled, "4000"
     * failed, ...). Used once.
     */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status != null ? status : "6001";
    }

    /**
     * Pays the order (the order string signed by the server). Blocks until the payment ends, so
     * call it off the main thread. The result map holds resultStatus.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeResultStatus();
        if ("9000".equals(status)) {
            notifyMerchant(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        return result;
    }

    /**
     * A paid order is reported to the merchant's server the way the payment service does it: a
     * POST of out_trade_no and trade_status to the notify_url that the order string carries.
     */
    private static void notifyMerchant(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String notifyUrl = order.get("notify_url");
        if (notifyUrl == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(("out_trade_no=" + order.get("out_trade_no") + "&total_amount=" + order.get("total_amount")
                    + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            out.close();
            connection.getResponseCode();
            connection.disconnect();
        } catch (java.io.IOException e) {
            // the payment itself is done; the merchant learns of it later in the real service
        }
    }
}
