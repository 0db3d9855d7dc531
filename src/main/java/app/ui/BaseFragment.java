/*
 * Base fragment whose view is the rootView that the subclass sets in initView, through
 * setRootLayout or setRootView, while onCreateView runs. findView searches only that view, so it
 * works only after initView has set it. Progress and navigation calls go to the host activity, and
 * progress calls do nothing unless that host is a BaseActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.IdRes;

public abstract class BaseFragment extends Fragment {
	public View rootView;
	
	public void setRootView(View rootView) {
		this.rootView = rootView;
	}
	
	public void setRootLayout(@LayoutRes int layoutResId){
		// Inflating with no parent means the container does not supply layout params for the
		// layout's root.
		rootView =getLayoutInflater().inflate(layoutResId,null);
	}

	public void showProgress() {
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).showProgress();
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater , container , savedInstanceState);
		initView(container , savedInstanceState);
		// Returns null if initView set no root; the fragment then has no view.
		return rootView;
	}
	
	public <T extends View> T findView(@IdRes int id) {
		return rootView.findViewById(id);
	}
	
	public void navigate(Class<?> clazz) {
		startActivity(new Intent(getContext() , clazz));
	}
	
	public void navigate(Class<?> clazz , Bundle data) {
		final Intent intent = new Intent(getContext() , clazz);
		intent.putExtras(data);
		startActivity(intent);
	}
	
	public abstract void initView(ViewGroup container , Bundle savedInstanceState);
	
	public void hideProgress() {
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).hideProgress();
		}
	}
}
