/*
 * Shows a user's album as a three-column grid of photos grouped under date titles, loaded 30 per
 * page from "user/album", with pull-to-refresh and load-more. initView builds the grid, adapter
 * and decoration, reads the user id from the "ID" argument, then loads page 1. AlbumPageCallBack
 * hands each response to updatePage, which replaces or extends the shared albums list and inserts
 * a title whenever the formatted date changes. lastDateTitle carries the last title across pages,
 * so a date that spans a page break gets only one title. Tapping an image previews the run of
 * images under the same title.
 */
package app.user.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.AlbumImageModel;
import com.calmerel.timebank.model.AlbumModel;
import com.calmerel.timebank.model.AlbumTitleModel;
import com.calmerel.timebank.model.PreImage;

import java.util.ArrayList;
import java.util.List;

import app.common.AppGlobals;
import app.common.DateFormatter;
import app.image.GlideApp;
import app.ui.BaseFragment;
import core.image.preview.ImagePreviewBuilder;

public class AlbumFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * View type ids returned by AlbumAdapter; AlbumSpanSizeLookup compares adapter view types
     * against these to pick a row width.
     */
    public static final int TYPE_TITLE = 1000001;
    public static final int TYPE_IMAGE = 1000002;

    public RecyclerView recyclerView;
    public MultipleItemRvAdapter<AlbumModel, BaseViewHolder> adapter;
    public List<AlbumModel> albums;
    public String userId;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page number reported by the latest response; load-more asks for the one after it.
     */
    public int currentPage;
    /**
     * Date title of the last image added, kept across pages so consecutive same-date images share
     * one title; reset when a page-1 response arrives.
     */
    public String lastDateTitle;

    public static void handlePageResponse(AlbumFragment fragment, int page,  BaseResponse res) {
        fragment.updatePage(page, res);
    }

    public static MultipleItemRvAdapter getAdapter(AlbumFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.layout_recylerview);
        refreshLayout = findView(R.id.refresh);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView = findView(R.id.rv_list);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_comm));
        // 15dp of side padding on each side; the image height calculation subtracts the 30dp total
        // to match.
        int padding = AppGlobals.dpToPx(15);
        recyclerView.setPadding(padding, 0, padding, 0);
        // Titles take all three columns through AlbumSpanSizeLookup, and images take one.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(this));

        // The list and adapter must exist before loadAlbums so the response has something to fill.
        initAdapter();
        // Must be set before the first loadAlbums because the request sends it as user_id.
        userId = getArguments().getString("ID");
        loadAlbums(1, false);
    }

    private void initAdapter() {
        albums = new ArrayList<>();
        adapter = new AlbumAdapter(this, albums);
        adapter.finishInitialize();
        adapter.setOnItemChildClickListener(new AlbumItemChildClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The refresh flag makes the callback finish the refresh and load-more indicators when the
     * request ends; only the first load from initView passes false.
     */
    public void loadAlbums(int page, boolean refresh) {
        FormRequest.create().path("user/album")
                .param("list_rows", "30")
                .param("page", page + "")
                .param("user_id", userId)
                .send(new AlbumPageCallBack(this, page, refresh));
    }

    public static SmartRefreshLayout getRefreshLayout(AlbumFragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * The currentPage parameter is the requested page and decides whether the list is replaced;
     * the field instead takes the page number from the response.
     */
    private void updatePage(int currentPage, BaseResponse<Page<AlbumImageModel>> res) {
        Page<AlbumImageModel> page = res.getData();
        this.currentPage = page.getCurrent_page();
        // A page-1 response replaces the whole list and restarts date grouping, whether it comes
        // from the first load or a pull-to-refresh.
        if (currentPage == 1) {
            lastDateTitle = "";
            albums.clear();
        }
        addAlbumItems(page.getData());
        // The total counts images only, so the date titles are left out of the comparison.
        int images = 0;
        for (AlbumModel album : albums) {
            if (album.getType() == 0) {
                images++;
            }
        }

        // An empty album disables both gestures, so neither refresh nor load-more can start.
        if (albums.isEmpty()) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        } else if (images == page.getTotal()) {
            refreshLayout.setNoMoreData(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void addAlbumItems(List<AlbumImageModel> items) {
        for (AlbumImageModel model : items) {
            // getTime is treated as seconds and scaled to milliseconds; the 1000L keeps the
            // product in long arithmetic.
            String dateTitle = DateFormatter.formatDate(model.getTime() * 1000L);
            // A title is inserted only when the date differs from the previous image's, so a run
            // of same-date images shares one title.
            if (!dateTitle.equals(lastDateTitle)) {
                lastDateTitle = dateTitle;
                AlbumTitleModel title = new AlbumTitleModel(lastDateTitle);
                albums.add(title);
            }
            albums.add(model);
        }
    }

    public static void setSpanSizeLookup(AlbumFragment fragment, RecyclerView recyclerView) {
        fragment.applySpanSizeLookup(recyclerView);
    }

    private void applySpanSizeLookup(RecyclerView recyclerView) {
        GridLayoutManager manager = (GridLayoutManager)recyclerView.getLayoutManager();
        // The manager's current lookup is kept as the fallback for view types other than title and
        // image.
        GridLayoutManager.SpanSizeLookup oldSizeLookup = manager.getSpanSizeLookup();
        manager.setSpanSizeLookup(new AlbumSpanSizeLookup(this, manager, oldSizeLookup));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one the server returned.
        loadAlbums(currentPage + 1, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadAlbums(1, true);
    }

    public static void previewAlbumImages(AlbumFragment fragment, View current, int position) {
        fragment.previewAlbumImage(current, position);
    }

    /**
     * Collects the contiguous images around the tapped position and opens the viewer at the tapped
     * one.
     */
    private void previewAlbumImage(View current, int position) {
        // find the run of image items around the clicked position, bounded by other item types
        int start = position - 1;
        while (start >= 0) {
            AlbumModel album = albums.get(start);
            if (album.getType() != 0) {
                break;
            }
            start--;
        }
        int end = position + 1;
        while (end < albums.size()) {
            AlbumModel album = albums.get(end);
            if (album.getType() != 0) {
                break;
            }
            end++;
        }

        // start ends on the title before the run, or at -1, so the tap's offset in the run is
        // position - start - 1; e.g. a title at 4 and a tap at 7 gives index 2.
        int index = position - start - 1;
        List<PreImage> preImages = new ArrayList<>();
        // The pre-increment skips the bounding title and stops before end, copying exactly the
        // images start+1 through end-1.
        while (++start < end) {
            AlbumImageModel image = (AlbumImageModel)albums.get(start);
            PreImage preImage = new PreImage();
            preImage.setUrl(image.getImg());
            preImages.add(preImage);
        }

        Rect bounds = new Rect();
        current.getGlobalVisibleRect(bounds);
        // Only the tapped image gets its on-screen bounds.
        preImages.get(index).setBounds(bounds);
        ImagePreviewBuilder.from(getActivity()).setImages(preImages).setCurrentIndex(index)
                .setIndicatorType(ImagePreviewBuilder.IndicatorType.Number).start();
    }

    /**
     * This is an inner class, so it can only be created through a fragment instance, as the
     * adapter does with fragment.new.
     */
    class AlbumTitleProvider extends BaseItemProvider<AlbumModel, BaseViewHolder> {

        @Override
        public int viewType() {
            return TYPE_TITLE;
        }

        public AlbumTitleProvider() {
        }

        @Override
        public int layout() {
            return R.layout.layout_album_item_title;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AlbumModel albumModel, int i) {
            baseViewHolder.setText(R.id.tv_title, ((AlbumTitleModel)albumModel).getTitle());
        }
    }

   /**
    * This is an inner class so convert can call the fragment's getActivity for Glide.
    */
   class AlbumImageProvider extends BaseItemProvider<AlbumModel, BaseViewHolder> {

        @Override
        public int viewType() {
            return TYPE_IMAGE;
        }

        public AlbumImageProvider() {
        }

        @Override
        public int layout() {
            return R.layout.layout_album_item_image;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AlbumModel albumModel, int i) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_album);
            // The height is the screen width less the 30dp of side padding, divided among the
            // three columns.
            imageView.getLayoutParams().height =
                    (AppGlobals.getScreenWidth() -  AppGlobals.dpToPx(30)) / 3;

            String imageUrl = ((AlbumImageModel)albumModel).getImg();
            GlideApp.with(getActivity()).load(imageUrl).into(imageView);

            // Sends image taps to the adapter's child-click listener, which initAdapter sets to
            // AlbumItemChildClickListener.
            baseViewHolder.addOnClickListener(R.id.iv_album);
        }
    }
}
