package talvaren.calculator.mytimescalculator;

import android.content.Context;

/**
 * World records of the 25 m pool, men: the list of the third choice in Records.
 */
class Records25MaleAdapter extends DoubleRowAdapter {

	Records25MaleAdapter(Context context) {
		super(context, R.array.records25male_times, R.array.records25male_holders);
	}
}
