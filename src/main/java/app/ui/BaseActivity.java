/*
 * Base activity that counts outstanding loading requests and shows a single progress dialog while
 * that count is above zero. showProgress and hideProgress must be called in pairs: the first show
 * adds the dialog and the matching last hide dismisses it. It also plays a slide-in transition
 * when created, offers helpers that start activities with optional extras or a request code, and
 * provides empty init hooks for subclasses.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.http.HttpManager;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.HttpProgressDialog;

public class BaseActivity extends AppCompatActivity {
	
	public static final String PROGRESS_TAG = "http_tag";
	
	/**
	 * http加载标志
	 */
	public int loadingCount;
	
	public void showProgress() {
		// Example: two shows, then two hides, move the count 0→1 (dialog added), 1→2, 2→1, then
		// 1→0 (dialog dismissed).
		if (loadingCount == 0) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			HttpProgressDialog pre = (HttpProgressDialog) fragmentManager.findFragmentByTag(PROGRESS_TAG);
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Removes any dialog still under the tag, so only one progress dialog is ever
			// attached.
			if (pre != null) {
				transaction.remove(pre);
			}
			transaction.add(new HttpProgressDialog() , PROGRESS_TAG);
			// Allowing state loss lets this run even after the activity has saved its state.
			transaction.commitAllowingStateLoss();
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
	public void showToast(@StringRes int resId) {
		Toast.makeText(this , resId , Toast.LENGTH_SHORT).show();
	}
	
	public void navigate(Class<?> clazz) {
		startActivity(new Intent(this , clazz));
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Called before super.onCreate so the slide animation applies when this activity opens.
		overridePendingTransition(R.anim.right_in , R.anim.left_out);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		HttpManager.cancelRequests(this);
		// One left, so hideProgress dismisses a dialog still showing and the count ends at 0.
		loadingCount = 1;
		this.hideProgress();
	}
	
	public void hideProgress() {
		// Dismisses only on the last outstanding request; the isAdded check skips a dialog that is
		// not attached.
		if (loadingCount == 1) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			HttpProgressDialog pre = (HttpProgressDialog) fragmentManager.findFragmentByTag(PROGRESS_TAG);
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
