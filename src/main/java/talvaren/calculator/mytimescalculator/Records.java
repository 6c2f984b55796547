/*
 * Shows a list of swimming records for one pool length and gender, chosen in a spinner.
 * onItemSelected maps each English or Spanish spinner label to a code "1" to "4" in solucion and
 * replaces the ListView adapter with the matching records adapter; onCreate starts the list on the
 * code "1" adapter. The options menu and the public View handlers only start other activities, and
 * onStart and onStop report visibility to EasyTracker.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.analytics.tracking.android.EasyTracker;

public class Records extends Activity implements AdapterView.OnItemSelectedListener{

	ListView list;
	/**
	 * Code "1" to "4" of the last matched spinner label; null until the first match.
	 */
	String solucion;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.records);

		//Seleccionar prueba
		Spinner seleccion = (Spinner) findViewById(R.id.spinner1);

		// Labels come from R.array.seleccionderecords and must equal the strings tested in
		// onItemSelected.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.seleccionderecords, 
				android.R.layout.simple_list_item_1);
		seleccion.setAdapter(adapter);
		seleccion.setOnItemSelectedListener(this);
		
				
		// The list starts on Records50MaleAdapter, the code "1" list (50 m pool, male).
		list=(ListView)findViewById(R.id.listView1);
		list.setAdapter(new Records50MaleAdapter(this));
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.records, menu);
		return true;
	}
	/**
	 * Paired with onStop so EasyTracker tracks when this screen is visible.
	 */
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);  
	  }

	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	
	 public boolean onOptionsItemSelected(MenuItem item)
		{
		boolean flag=true;
		switch(item.getItemId())
		{
		case R.id.action_settings:
		
			 // The handlers ignore their View argument, so null is passed.
			 volver(null);	
		break;
		
		case R.id.action_verTiempos:
	         verTiempos(null);
	    break;
	    
	    case R.id.action_calcularG:
	         volvercalcular(null);
	    break;
	    
		default:flag=super.onOptionsItemSelected(item);
		break;
		}
		return flag;
		}
		
	
		
		public void verTiempos(View view){
	        Intent intent = new Intent(this, MostrarTiempo.class);
	        startActivity(intent);}
		
		public void volvercalcular(View view){
	        Intent intent = new Intent(this, MainActivity.class);
	        startActivity(intent);}
		
		 public void volver(View view){
		        Intent intent = new Intent(this, MenuInicio.class);
		        startActivity(intent);}
		
	/**
	 * Replaces the list adapter on every selection, building a new adapter instance each time.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		
		String  casual = (String) parent.getItemAtPosition(pos);
		
		 
		 // Spanish and English labels for the same pool and gender share a code; a label matching
		 // none keeps the previous code.
		 if(casual.equals("Pool size 50 mts, male"))
		        {
			       solucion="1";
		        }
		    else if(casual.equals("Pool size 50 mts, female"))
		        {
			       solucion="2";
		        }
		     else if(casual.equals("Pool size 25 mts, male"))
		        {
			       solucion="3";
		        }
		        else if(casual.equals("Pool size 25 mts, female"))
		               {
			       solucion="4";
		               }
		 
		     else if(casual.equals("Piscina 50 mts, masculino"))
		        {
			       solucion="1";
		        }
		    else if(casual.equals("Piscina 50 mts, femenino"))
		        {
			       solucion="2";
		        }
		     else if(casual.equals("Piscina 25 mts, masculino"))
		        {
			       solucion="3";
		        }
		        else if(casual.equals("Piscina 25 mts, femenino"))
		               {
			       solucion="4";
		               }
		     
		// Codes 1 to 4 select Records50MaleAdapter, Records50FemaleAdapter, Records25MaleAdapter
		// and Records25FemaleAdapter, in that order.
		if (solucion.equals("1"))
		list.setAdapter(new Records50MaleAdapter(this));
		
		else if (solucion.equals("2"))
			list.setAdapter(new Records50FemaleAdapter(this));
		
			 else if (solucion.equals("3"))
				list.setAdapter(new Records25MaleAdapter(this));
			 else if (solucion.equals("4"))
					list.setAdapter(new Records25FemaleAdapter(this));
	}

			 		
   @Override
   public void onNothingSelected(AdapterView<?> arg0) {
	}
}
