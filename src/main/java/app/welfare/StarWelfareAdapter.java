/*
 * Binds StarWelfare projects into the rows of the StarWelfareActivity list. Each field is inserted
 * into an activity string resource and passed through Html.fromHtml, so the templates can carry
 * markup. The cover loads through Glide bound to the activity.
 */
package app.welfare;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.welfare.StarWelfareActivity;
import com.calmerel.timebank.model.StarWelfare;

import app.image.GlideApp;

public class StarWelfareAdapter extends BaseQuickAdapter<StarWelfare, BaseViewHolder> {
  public final StarWelfareActivity activity;

  public StarWelfareAdapter(StarWelfareActivity activity, int layoutResId) {
    super(layoutResId);
    this.activity = activity;
  }

  @Override public void convert(@NonNull BaseViewHolder helper, StarWelfare item) {
    ImageView cover = helper.getView(R.id.iv_cover);
    GlideApp.with(activity).load(item.getCover()).into(cover);
    // 项目名称
    helper.setText(R.id.tv_project_name, item.getTitle());
    // 筹集资金
    helper.setText(R.id.tv_donate_value, Html.fromHtml(activity.getString(R.string.donate_coin_value, item.getTarget_amount())));
    // 开始时间
    helper.setText(R.id.tv_start_time, Html.fromHtml(activity.getString(R.string.donate_start_time, item.getStart_time())));
    // 结束时间
    helper.setText(R.id.tv_end_time, Html.fromHtml(activity.getString(R.string.donate_end_time, item.getEnd_time())));
    // 发起人
    helper.setText(R.id.tv_initiator, Html.fromHtml(activity.getString(R.string.donate_initiator, item.getShort_name())));
    // 已奉献
    helper.setText(R.id.tv_total_donate,
        Html.fromHtml(activity.getString(R.string.donate_total_presented, "" + item.getGiving_points() + item.getGiving_currency_name())));
    // 描述文字
    TextView desc = helper.getView(R.id.tv_project_desc);
    desc.setText(item.getDescribe());
    // A new ScrollingMovementMethod on each bind lets a description longer than its view scroll
    // inside the row.
    desc.setMovementMethod(new ScrollingMovementMethod());
  }
}
