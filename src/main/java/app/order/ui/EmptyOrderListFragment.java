/*
 * Declares a list fragment that adds no behavior beyond its base class.
 */
package app.order.ui;

import app.ui.BaseListFragment;

public class EmptyOrderListFragment extends BaseListFragment {
}
