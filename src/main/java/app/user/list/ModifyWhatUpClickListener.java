/*
 * Click listener that forwards a tap to ModifyWhatUpActivity's static save trigger. It keeps only
 * a reference to that activity.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.ModifyWhatUpActivity;

/**
 * 类功能描述：编辑我的动态的点击监听器
 */
public class ModifyWhatUpClickListener implements View.OnClickListener {
  public final ModifyWhatUpActivity activity;

  public ModifyWhatUpClickListener(ModifyWhatUpActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    ModifyWhatUpActivity.triggerSaveWhatUp(activity);
  }
}
