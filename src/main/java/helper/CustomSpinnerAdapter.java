package helper;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The theme spinner's adapter: one plain row per theme name.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

	public CustomSpinnerAdapter(Context context, List<String> names) {
		super(context, android.R.layout.simple_spinner_item, names);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}
