package talvaren.calculator.mytimescalculator;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows DoubleRow items in the double_row layout, one TextView for each of the three strings.
 */
class DoubleRowAdapter extends BaseAdapter {

	Context context;
	ArrayList<DoubleRow> list;

	DoubleRowAdapter(Context context, ArrayList<DoubleRow> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * One row for each event of the pruebas array, with the time and the owners found at the same
	 * position of the two arrays given.
	 */
	DoubleRowAdapter(Context context, int times, int owners) {
		this(context, new ArrayList<DoubleRow>());
		Resources res = context.getResources();
		String[] titles = res.getStringArray(R.array.pruebas);
		String[] descriptions = res.getStringArray(times);
		String[] holders = res.getStringArray(owners);
		for (int i = 0; i < titles.length; i++) {
			list.add(new DoubleRow(titles[i], descriptions[i], holders[i]));
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.double_row, parent, false);
		}
		DoubleRow temp = list.get(position);
		((TextView) row.findViewById(R.id.rowTitle)).setText(temp.title);
		((TextView) row.findViewById(R.id.rowDescription)).setText(temp.description);
		((TextView) row.findViewById(R.id.rowOwners)).setText(temp.owners);
		return row;
	}
}
