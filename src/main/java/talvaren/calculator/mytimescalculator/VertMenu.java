/*
 * Menu screen whose buttons start MostrarTiempo, Records or AllProductsActivity through public
 * View-taking handlers. Analytics tracking is tied to onStart and onStop.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

public class VertMenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ver_tiempos_menu);
		
	}
	
	/**
	 * Each handler ignores its View and starts a new activity with no extras, leaving this menu on
	 * the back stack to return to.
	 */
	public void verT(View view) {
		  Intent intent = new Intent(this, MostrarTiempo.class);
		  startActivity(intent);
	  }
	
	public void verR(View view) {
		Intent intent = new Intent (this, Records.class);
		startActivity(intent);
	}
	
	public void verResults(View view) {
		Intent intent = new Intent (this, AllProductsActivity.class);
		startActivity(intent);
	}
	  
	@Override
	  public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }

}
