package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A payment PIN typed into a row of one-character EditTexts (the children of a LinearLayout):
 * focus moves on as a digit is typed and back on delete.
 */
public class PinUtils {

	/**
	 * listener may be null; it is told the PIN once every cell holds a digit.
	 */
	public static void setupPinGroup(LinearLayout group, OnPinCompleteListener listener) {
		for (int i = 0; i < group.getChildCount(); i++) {
			EditText cell = (EditText) group.getChildAt(i);
			cell.addTextChangedListener(new CellWatcher(group, i, listener));
			cell.setOnKeyListener(new CellKeyListener(group, i));
		}
	}

	/**
	 * The digits of all cells in order; empty cells add nothing, so an untouched group gives "".
	 */
	public static String joinPinFromGroup(LinearLayout group) {
		StringBuilder pin = new StringBuilder();
		for (int i = 0; i < group.getChildCount(); i++) {
			pin.append(((EditText) group.getChildAt(i)).getText().toString().trim());
		}
		return pin.toString();
	}

	public interface OnPinCompleteListener {
		void onPinComplete(String pin);
	}

	public static class CellWatcher implements TextWatcher {
		public final LinearLayout group;
		public final int index;
		public final OnPinCompleteListener listener;

		public CellWatcher(LinearLayout group, int index, OnPinCompleteListener listener) {
			this.group = group;
			this.index = index;
			this.listener = listener;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (s.length() == 0) {
				return;
			}
			if (index + 1 < group.getChildCount()) {
				group.getChildAt(index + 1).requestFocus();
			} else if (listener != null) {
				String pin = joinPinFromGroup(group);
				if (pin.length() == group.getChildCount()) {
					listener.onPinComplete(pin);
				}
			}
		}
	}

	public static class CellKeyListener implements View.OnKeyListener {
		public final LinearLayout group;
		public final int index;

		public CellKeyListener(LinearLayout group, int index) {
			this.group = group;
			this.index = index;
		}

		/**
		 * Delete in an empty cell clears the cell before it and moves there.
		 */
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
					&& ((EditText) v).getText().length() == 0 && index > 0) {
				EditText previous = (EditText) group.getChildAt(index - 1);
				previous.setText("");
				previous.requestFocus();
				return true;
			}
			return false;
		}
	}
}
