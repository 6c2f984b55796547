package talvaren.calculator.mytimescalculator;

import android.content.Context;

/**
 * World records of the 50 m pool, women: the list of the second choice in Records.
 */
class Records50FemaleAdapter extends DoubleRowAdapter {

	Records50FemaleAdapter(Context context) {
		super(context, R.array.records50female_times, R.array.records50female_holders);
	}
}
