package app.payment;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.common.AppGlobals;
import core.app.pay.PayResultCallback;

/**
 * Starts an app payment with the order string signed by the server. The payment SDK blocks, so it
 * runs on a worker thread; the result goes to the listener on the UI thread.
 */
public class PaymentHelper {

	public static final int TYPE_ALIPAY = 1;

	public final Activity activity;
	public PayResultCallback listener;

	public PaymentHelper(Activity activity) {
		this.activity = activity;
	}

	public static PaymentHelper with(Activity activity) {
		return new PaymentHelper(activity);
	}

	public PaymentHelper setListener(PayResultCallback listener) {
		this.listener = listener;
		return this;
	}

	public void load(String orderString) {
		new Thread(new PayRunnable(this, orderString)).start();
	}

	/**
	 * SDK result status: 9000 paid, 6001 cancelled by the user, anything else failed.
	 */
	public static int toCode(Map<String, String> result) {
		String status = result == null ? null : result.get("resultStatus");
		if ("9000".equals(status)) {
			return 0;
		} else if ("6001".equals(status)) {
			return -2;
		}
		return -1;
	}

	public static class PayRunnable implements Runnable {
		public final PaymentHelper owner;
		public final String orderString;

		public PayRunnable(PaymentHelper owner, String orderString) {
			this.owner = owner;
			this.orderString = orderString;
		}

		@Override
		public void run() {
			int code;
			try {
				code = toCode(new PayTask(owner.activity).payV2(orderString, true));
			} catch (Exception e) {
				code = -3;
			}
			AppGlobals.runOnUiThread(new ResultRunnable(owner, code));
		}
	}

	public static class ResultRunnable implements Runnable {
		public final PaymentHelper owner;
		public final int code;

		public ResultRunnable(PaymentHelper owner, int code) {
			this.owner = owner;
			this.code = code;
		}

		@Override
		public void run() {
			if (owner.listener != null) {
				owner.listener.onPayResult(TYPE_ALIPAY, code);
			}
		}
	}
}
