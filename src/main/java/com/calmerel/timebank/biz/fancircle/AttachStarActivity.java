/*
 * Shows ranked stars to pick from under alphabetical letter headers, fetched from the ranking
 * endpoint 100 at a time. loadPage builds the form request and hands the reply to the
 * AttachStarCallback made by createCallback, and taps go to AttachStarItemClickListener.
 * sortAndGroup keeps firstChars in step with the sorted list, and LetterHeaderDecoration draws its
 * headers from that shared list. initContent must therefore run before sortAndGroup.
 */
package com.calmerel.timebank.biz.fancircle;

import android.os.Bundle;

import app.circle.ui.AttachStarAdapter;
import app.circle.ui.AttachStarCallback;
import app.circle.ui.AttachStarItemClickListener;
import app.circle.ui.StarRankComparator;
import app.profile.BaseRefreshActivity;
import app.common.PinyinUtil;
import app.ui.widget.LetterHeaderDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.StarRank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AttachStarActivity extends BaseRefreshActivity<StarRank> {
    public List<String> firstChars;

    /**
     * Holds 1000, the same value as CreateHouseActivity.REQUEST_CODE, which that screen compares
     * with the result code it receives.
     */
    public static final int REQUEST_CODE = 1000;

    @Override
    public String getUrl() {
        return "ranking/influentail";
    }

    @Override
    public BaseQuickAdapter<StarRank, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<StarRank, BaseViewHolder> adapter = new AttachStarAdapter(this, R.layout.adapter_attach_star);
        adapter.setOnItemClickListener(new AttachStarItemClickListener(this));
        return adapter;
    }

    @Override
    public JsonCallBack<BaseResponse<Page<StarRank>>> createCallback(int page, boolean
            isLoadMore) {
        return new AttachStarCallback(this, page, isLoadMore);
    }

    @Override
    public void loadPage(int page, final boolean isManual) {
        // The page number is sent as a decimal string, so page 2 becomes "2"; isManual is
        // forwarded as the callback's load-more flag.
        FormRequest.create().path(url).param("list_rows", "100").param("page", (page +
                "")).send(createCallback(page, isManual));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.attach_star);
        // This same list instance goes to LetterHeaderDecoration, so sortAndGroup has to clear and
        // refill it, never replace it.
        firstChars = new ArrayList<>();
        recyclerView.addItemDecoration(new LetterHeaderDecoration(this, firstChars));
    }

    // Gives each star an index letter from the pinyin of its short name ("#" if not A-Z),
    // sorts the list and collects the letters in list order.
    public void sortAndGroup(List<StarRank> starList) {
        for (StarRank item : starList) {
            String pinyin = PinyinUtil.getInstance().getPinyin(item.getShort_name());
            // A star whose short name yields no pinyin gets no new letter and keeps whatever
            // firstChar it already had.
            if (pinyin == null || pinyin.isEmpty()) {
                continue;
            }
            // Only the first pinyin letter counts: "zhang" gives "Z", and anything outside A-Z
            // after upper-casing falls to "#".
            char ch = pinyin.toUpperCase().charAt(0);
            if (ch >= 'A' && ch <= 'Z') {
                item.setFirstChar(ch + "");
            } else {
                item.setFirstChar("#");
            }
        }
        Collections.sort(starList, new StarRankComparator(this));
        firstChars.clear();
        // After sorting, firstChars holds one entry per star at the same position, so index i
        // gives the letter of the star at row i.
        for (StarRank item : starList) {
            firstChars.add(item.getFirstChar());
        }
    }
}
