package talvaren.calculator.mytimescalculator;

import android.content.Context;

/**
 * World records of the 25 m pool, women: the list of the fourth choice in Records.
 */
class Records25FemaleAdapter extends DoubleRowAdapter {

	Records25FemaleAdapter(Context context) {
		super(context, R.array.records25female_times, R.array.records25female_holders);
	}
}
