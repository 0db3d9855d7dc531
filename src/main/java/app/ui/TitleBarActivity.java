/*
 * Base activity with a fixed title bar above a content container. onCreate inflates the shared
 * title layout, finds the bar views and makes the left icon act as Back. It then calls
 * initContent, initData, initView and initListener in that order, so subclasses can use the bar
 * and the container from initContent on. The title, icon and right-side setters change visibility
 * as well as content, and the content can be swapped for an empty-state layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.DrawableRes;

import com.tbank.tbank.R;

public abstract class TitleBarActivity extends BaseActivity {
	
	public ImageView leftIcon;
	/**
	 * 中间标题文字
	 */
	public TextView titleView;
	/**
	 * 右边文字TextView
	 */
	public TextView rightView;
	/**
	 * 内容容器
	 */
	public ViewGroup rootContainer;
	/**
	 * 内容View
	 */
	public View contentView;
	/**
	 * 空布局的 Stub
	 */
	public ViewStub emptyStub;
	
	/**
	 * 显示空布局
	 */
	public void showEmptyStub() {
		// A stub loses its parent once it is inflated, so any call after the first does nothing.
		if (emptyStub.getParent() == null) {
			return;
		}
		int size = rootContainer.getChildCount();
		// With exactly two children, the one at index 1 is taken as the current content and
		// removed, so the empty layout replaces it.
		if (size == 2) {
			rootContainer.removeViewAt(1);
		}
		emptyStub.inflate();
	}
	
	/**
	 * 抽象方法用于初始化{@link TitleBarActivity#contentView}
	 *
	 * @param savedInstanceState 保存状态
	 */
	public abstract void initContent(Bundle savedInstanceState);
	
	/**
	 * 设置内容View
	 *
	 * @param contentView 自定义View
	 */
	public void setContent(View contentView) {
		this.contentView = contentView;
		// This appends to the container, so calling it twice leaves both views in place.
		rootContainer.addView(this.contentView);
	}
	
	/**
	 * 中间的标题View
	 *
	 * @param title 只有Title的情况 ： 不显示左右View
	 */
	public void showTitleOnly(String title) {
		// Hides both side views; setLeftIcon or the right-side setters show them again.
		leftIcon.setVisibility(View.GONE);
		rightView.setVisibility(View.GONE);
		titleView.setText(title);
	}
	
	/**
	 * 中间的标题View
	 *
	 * @param title 显示Title
	 */
	public void showTitle(String title) {
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(title);
	}
	
	/**
	 * 左边的View
	 *
	 * @param res 左边显示的图片
	 */
	public void setLeftIcon(@DrawableRes int res) {
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setImageResource(res);
	}
	
	/**
	 * 设置内容
	 *
	 * @param layout 内容布局
	 */
	public void setContentLayout(@LayoutRes int layout) {
		// Because a root is given, inflate attaches the layout and returns the container itself,
		// so contentView becomes rootContainer rather than the layout's own root.
		contentView = getLayoutInflater().inflate(layout , rootContainer);
	}
	
	/**
	 * 设置右边的背景
	 *
	 * @param res 右边显示的图片
	 */
	public TitleBarActivity setRightBackground(@DrawableRes int res) {
		rightView.setVisibility(View.VISIBLE);
		rightView.setBackgroundResource(res);
		return this;
	}
	
	/**
	 * 设置右边的文字
	 *
	 * @param res 右边显示的文字
	 */
	public TitleBarActivity setRightText(@StringRes int res) {
		rightView.setVisibility(View.VISIBLE);
		rightView.setText(res);
		return this;
	}
	
	/**
	 * 中间的标题View
	 */
	public void showTitleOnly(@StringRes int title) {
		leftIcon.setVisibility(View.GONE);
		rightView.setVisibility(View.GONE);
		titleView.setText(title);
	}
	
	/**
	 * 中间的标题View
	 *
	 * @param title 显示Title
	 */
	public void showTitle(@StringRes int title) {
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(title);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the lookups, which find the bar views in this layout.
		setContentView(R.layout.activity_title);
		leftIcon = findViewById(R.id.iv_left_icon);
		titleView = findViewById(R.id.tv_title);
		rightView = findViewById(R.id.tv_right);
		rootContainer = findViewById(R.id.ll_root);
		emptyStub = findViewById(R.id.vs_http);
		// Default Back behaviour; setLeftClickListener replaces it.
		leftIcon.setOnClickListener(new BackClickListener(this));
		initContent(savedInstanceState);
		initData();
		initView();
		initListener();
	}
	
	/**
	 * 左边的点击事件
	 *
	 * @param onClickListener 左边的点击事件
	 */
	public void setLeftClickListener(View.OnClickListener onClickListener) {
		leftIcon.setOnClickListener(onClickListener);
	}
	
	/**
	 * 右边的点击事件
	 *
	 * @param onClickListener 右边的点击事件
	 */
	public void setRightClickListener(View.OnClickListener onClickListener) {
		rightView.setOnClickListener(onClickListener);
	}
}
