/*
 * Shows a relay result sent by CalcularRelevos. onCreate binds nine text views from the
 * resultado_relevos layout and fills in four times, four athlete names and a total from the string
 * extras of the intent that started it. The options menu and the public View-taking methods each
 * open another screen with a plain intent carrying no extras. onStart and onStop report the
 * visible period to the analytics tracker.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class ResultadoRelevos extends Activity {
	
	/**
	 * Each AtletaN view pairs with the TiempoN view of the same number. TotalT shows the total
	 * text exactly as it was passed in.
	 */
	TextView Atleta1;
	TextView Tiempo1;
	TextView Atleta2;
	TextView Tiempo2;
	TextView Atleta3;
	TextView Tiempo3;
	TextView Atleta4;
	TextView Tiempo4;
	TextView TotalT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before findViewById, or every lookup returns null and the setText
		// calls below throw.
		setContentView(R.layout.resultado_relevos);
		
		Atleta1 = (TextView) findViewById (R.id.atleta1);
		Tiempo1 = (TextView) findViewById (R.id.tiempo1);
		Atleta2  = (TextView) findViewById (R.id.atleta2);
		Tiempo2  = (TextView) findViewById (R.id.tiempo2);
		Atleta3  = (TextView) findViewById (R.id.atleta3);
		Tiempo3  = (TextView) findViewById (R.id.tiempo3);
		Atleta4  = (TextView) findViewById (R.id.atleta4);
		Tiempo4 = (TextView) findViewById (R.id.tiempo4);
		TotalT = (TextView) findViewById (R.id.tiempototal);
		
		
		// Get the message from the intent
		Intent intent = getIntent();
		// CalcularRelevos's extras 10 to 40 hold the four times, 50 to 80 the names and 90 the
		// total. A missing key yields null.
		Tiempo1.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE10));
		Tiempo2.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE20));
		Tiempo3.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE30));
		Tiempo4.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE40));
		Atleta1.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE50));
		Atleta2.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE60));
		Atleta3.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE70));
		Atleta4.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE80));
		TotalT.setText(intent.getStringExtra(CalcularRelevos.EXTRA_MESSAGE90));
	    
	}
	
	
	  @Override
	  public boolean onCreateOptionsMenu(Menu menu) {
		  // Reuses the CalcularRelevos menu resource, so its item ids are the ones matched in
		  // onOptionsItemSelected.
		  getMenuInflater().inflate(R.menu.calcular_relevos, menu);
		  return true;
	  }
	
	  @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			  
			    // Handle item selection
		    switch (item.getItemId()) {       
		        // The settings item opens MenuInicio through Home. Each handler is passed null
		        // because none of them reads its View argument.
		        case R.id.action_settings:
		        	Home(null);
		            return true;
		        case R.id.action_records:
		        	verR(null);
		            return true;
		        case R.id.action_verTiempos:
		        	verTiempos(null);
		            return true;
		        default:
		            // Ids not matched above fall back to the framework's default handling.
		            return super.onOptionsItemSelected(item);
		    }
		}

	  
	  @Override
	  public void onStart() {
	    super.onStart();
	    // Tracking starts in onStart and ends in onStop, so each visible stretch of this activity
	    // is recorded as one pair.
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	  
	  public void verR(View view) {
		  Intent intent = new Intent(this, Records.class);
		  startActivity(intent);
	  }
	  
	  public void verTiempos(View view) {
		  Intent intent = new Intent(this, MostrarTiempo.class);
		  startActivity(intent);
	  }
	  
	  /**
	   * The menu never calls NCalc. As a public method taking a View, it suits an onClick
	   * attribute in the layout, and it starts a fresh CalcularRelevos screen.
	   */
	  public void NCalc(View view) {
		  Intent intent = new Intent(this, CalcularRelevos.class);
		  startActivity(intent);
	  }
	  
	  public void Home(View view) {
		  Intent intent = new Intent(this, MenuInicio.class);
		  startActivity(intent);
	  }
	

}
