package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Watches a set of inputs, each with a pattern its whole text must match, and tells a listener
 * whether all of them match; used to enable a form's submit button.
 */
public class PinInputManager implements TextWatcher {
	public final List<EditText> inputs = new ArrayList<>();
	public final List<Pattern> patterns = new ArrayList<>();
	public ValidityListener listener;

	public static PinInputManager create() {
		return new PinInputManager();
	}

	public PinInputManager addRegexValidator(EditText input, String regex) {
		inputs.add(input);
		patterns.add(Pattern.compile(regex));
		return this;
	}

	/**
	 * Starts watching every input and reports the current state at once.
	 */
	public void bindAll(ValidityListener listener) {
		this.listener = listener;
		for (EditText input : inputs) {
			input.addTextChangedListener(this);
		}
		notifyValidity();
	}

	public boolean isAllValid() {
		for (int i = 0; i < inputs.size(); i++) {
			if (!patterns.get(i).matcher(inputs.get(i).getText()).matches()) {
				return false;
			}
		}
		return true;
	}

	public void notifyValidity() {
		if (listener != null) {
			listener.onValidityChanged(isAllValid());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		notifyValidity();
	}

	public interface ValidityListener {
		void onValidityChanged(boolean valid);
	}
}
