/*
 * Carries one album page request back to AlbumFragment. A response is passed with the requested
 * page number to updatePage. For a refresh or load-more, both indicators are finished afterwards.
 */
package app.user.list;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.AlbumImageModel;

public class AlbumPageCallBack extends JsonCallBack<BaseResponse<Page<AlbumImageModel>>> {

    public final AlbumFragment albumFragment;
    public final int pageNumber;
    public final boolean refresh;

    public AlbumPageCallBack(AlbumFragment fragment, int page, boolean refresh) {
        this.albumFragment = fragment;
        this.pageNumber = page;
        this.refresh = refresh;
    }

    @Override
    public void onBefore() {
        if (refresh) {
        } else {
        }
    }

    @Override
    public void onAfter() {
        // Both indicators are finished because the flag does not record which gesture started the
        // request.
        if (refresh) {
            AlbumFragment.getRefreshLayout(albumFragment).finishRefresh();
            AlbumFragment.getRefreshLayout(albumFragment).finishLoadMore();
        }
    }

    @Override
    public void process(BaseResponse<Page<AlbumImageModel>> response) {
        AlbumFragment.handlePageResponse(albumFragment, pageNumber, response);
    }
}
