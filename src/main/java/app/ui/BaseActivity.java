package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.http.HttpManager2;
import b.a.G;
import b.a.Q;
import b.b.a.o;
import b.n.a.A;
import b.n.a.m;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.HttpProgressDialog;

public class BaseActivity extends o {
	
	public static final String PROGRESS_TAG = "http_tag";
	
	/**
	 * http加载标志
	 */
	public int loadingCount;
	
	/**
	 * Calls nest. Only the first call shows the dialog; later calls just raise the count. Every
	 * call needs a matching hideProgress.
	 */
	public void showProgress() {
		if (loadingCount == 0) {
			m fragmentManager = l();
			HttpProgressDialog pre = (HttpProgressDialog) fragmentManager.a(PROGRESS_TAG);
			A transaction = fragmentManager.a();
			// A leftover dialog under the same tag is removed, so a stale one is not left behind.
			if (pre != null) {
				transaction.d(pre);
			}
			transaction.a(new HttpProgressDialog() , PROGRESS_TAG);
			transaction.b();
		}
		loadingCount++;
	}
	
	/**
	 * 显示Toast
	 */
	public void showToast(String msg) {
		Toast.makeText(this , msg , Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 显示Toast
	 */
	public void showToast(@Q int resId) {
		Toast.makeText(this , resId , Toast.LENGTH_SHORT).show();
	}
	
	public void navigate(Class<?> clazz) {
		startActivity(new Intent(this , clazz));
	}
	
	@Override
	public void onCreate(@G Bundle savedInstanceState) {
		overridePendingTransition(R.anim.right_in , R.anim.left_out);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		HttpManager2.cancelRequests(this);
		loadingCount = 0;
		this.hideProgress();
	}
	
	/**
	 * Dismisses only when the last outstanding showProgress is released (count 1); otherwise it
	 * only decrements. Dismissing with state loss still works after onSaveInstanceState.
	 */
	public void hideProgress() {
		if (loadingCount == 1) {
			m fragmentManager = l();
			HttpProgressDialog pre = (HttpProgressDialog) fragmentManager.a(PROGRESS_TAG);
			if (pre != null && pre.isAdded()) {
				pre.dismissAllowingStateLoss();
			}
		}
		loadingCount--;
	}
	
	public void navigate(Class<?> clazz , Bundle data) {
		final Intent intent = new Intent(this , clazz);
		intent.putExtras(data);
		startActivity(intent);
	}
	
	public void navigateForResult(Class<?> clazz , int code) {
		startActivityForResult(new Intent(this , clazz) , code);
	}
	
	public void navigateForResult(Class<?> clazz , Bundle bundle , int code) {
		final Intent intent = new Intent(this , clazz);
		intent.putExtras(bundle);
		startActivityForResult(intent , code);
	}
	
	public void initView() {
	}
	
	public void initData() {
	}
	
	public void initListener() {
	}
}
