/*
 * Orders star entries by the first character of getFirstChar and places '#' after every other
 * character.
 */
package app.circle.ui;

import com.calmerel.timebank.biz.fancircle.AttachStarActivity;
import com.calmerel.timebank.model.StarRank;

import java.util.Comparator;

public class StarRankComparator implements Comparator<StarRank> {

    public final AttachStarActivity activity;

    public StarRankComparator(AttachStarActivity activity) {
        this.activity = activity;
    }

    // Sorts by first character, with '#' placed last.
    @Override
    public int compare(StarRank o1, StarRank o2) {
        // charAt(0) needs a non-empty first-character string on both entries.
        char m1 = o1.getFirstChar().charAt(0);
        char m2 = o2.getFirstChar().charAt(0);
        // Equal first characters compare as 0, so a stable sort keeps their input order.
        if (m1 == m2) {
            return 0;
        }
        if (m1 == '#') {
            return 1;
        } else if (m2 == '#') {
            return -1;
        }
        // This is a plain char difference: 'A' (65) against 'C' (67) gives -2, so 'A' sorts first.
        // Chars are 16-bit, so the subtraction cannot overflow an int.
        return m1 - m2;
    }
}
