/*
 * Profile screen shared by subclasses. onCreate sets the translucent status bar and the layout,
 * then runs initData, initView and initListener in that order. initData binds the views, and
 * initView attaches the app-bar fade and the back button. initListener reads the user id from the
 * "ID" extra, builds the tabs from getTabTitles and createPagerAdapter, and requests
 * user/homepage. UserMainInfoCallBack then stores the reply in userInfo and calls showUserInfo.
 */
package app.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.UserMainInfo;
import com.calmerel.timebank.widget.CircleImageView;
import com.calmerel.timebank.widget.TabViewPagerLayout;

import app.common.StatusBarUtil;
import app.image.GlideApp;
import app.ui.BaseActivity;
import app.ui.widget.CustomTabView;

/**
 * Shared profile screen. getTabTitles and createPagerAdapter supply the per-screen tabs and pages.
 */
public abstract class BaseUserHomeActivity extends BaseActivity implements TabViewPagerLayout.TabPageProvider {

    public Toolbar        toolbar;
    public TextView       titleView;
    public ImageView      rightIcon;
    public AppBarLayout   appBar;
    public SmartTabLayout tabLayout;
    public ViewPager      viewPager;
    public String[]       tabTitles;
    public CircleImageView  avatarView;
    public TextView nickNameView;
    public TextView signatureView;


    public UserMainInfo userInfo;
    public String       userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentKitKat(this, 0);
        setContentView(R.layout.activity_person_main);
        // This order is required: initView and initListener use the views that initData finds.
        initData();
        initView();
        initListener();
    }

    private void loadHomePage() {
        FormRequest.create()
                .path("user/homepage")
                .param("user_id", userId)
                .send(new UserMainInfoCallBack(this));
    }

    @Override
    public void initData() {
        toolbar = findViewById(R.id.ll_title_root);
        titleView = findViewById(R.id.tv_title);
        rightIcon = findViewById(R.id.iv_right);
        appBar = findViewById(R.id.appbar);
        tabLayout = findViewById(R.id.stl_star);
        viewPager = findViewById(R.id.vp_star);
        avatarView = findViewById(R.id.civ_head_portrait);
        nickNameView = findViewById(R.id.tv_nick_name);
        signatureView = findViewById(R.id.tv_profile);
    }

    @Override
    public void initView() {
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        findViewById(R.id.iv_left_icon).setOnClickListener(new BackClickListener(this));

    }

    @Override
    public void initListener() {
        titleView.setText(R.string.main_page);
        // tabTitles must be set before setupTabs, which passes them to CustomTabView.
        tabTitles = getTabTitles();
        // Read before loadHomePage, which sends this value as user_id.
        userId = getIntent().getStringExtra("ID");
        setupTabs();
        loadHomePage();
    }

    /**
     * Keeps the RGB of color and scales only its alpha. For example, an opaque color (alpha 255)
     * with alpha 0.5 gives 127, because the cast truncates 127.5.
     */
    public int blendColor(int color, float alpha) {
        int   red          = Color.red(color);
        int   green        = Color.green(color);
        int   blue         = Color.blue(color);
        int   newAlpha     = (int) (Color.alpha(color) * alpha);
        return Color.argb(newAlpha, red, green, blue);
    }

    public void setupTabs() {
        CustomTabView tabView = new CustomTabView(this, tabTitles);
        tabLayout.setCustomTabView(tabView);
        // The pager gets its adapter before it is handed to the tab layout, so the tabs have pages
        // to bind to.
        viewPager.setAdapter(createPagerAdapter());
        tabLayout.setViewPager(viewPager);
    }

    public void showUserInfo(UserMainInfo info) {
        // A missing or failing avatar URL falls back to default_portrait.
        GlideApp.with(this)
                .load(info.getAvatar())
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait)
                .into(avatarView);
        nickNameView.setText(info.getNickname());
        signatureView.setText(info.getSignature());
    }
}
