/*
 * Opens StarMainActivity for the user of one ranking row. The user id is passed under the "ID"
 * key, and navigation goes through the owning adapter's fragment.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.user.StarMainActivity;
import com.calmerel.timebank.model.StarRank;

public class StarClickListener implements View.OnClickListener {

    public final RankAdapter owner;
    public final StarRank     rank;

    public StarClickListener(RankAdapter owner, StarRank rank) {
        this.owner = owner;
        this.rank = rank;
    }

    @Override
    public void onClick(View v) {
        Bundle data = new Bundle();
        data.putString("ID", rank.getUser_id());
        owner.fragment.navigate(StarMainActivity.class, data);
    }
}
