package core.app.pay;

/**
 * Result of one payment: type is the channel (PaymentHelper.TYPE_ALIPAY), code is 0 success,
 * -1 failure, -2 cancel, -3 exception.
 */
public interface PayResultCallback {
	void onPayResult(int type, int code);
}
