/*
 * Converts a FINA points score into a swim time and shows it, for one event picked in a spinner
 * and one pool length and gender set with two toggle buttons. onItemSelected turns the spinner
 * label into an event code 1 to 20 in solucion, and the toggle listeners set piscinaOpcion and
 * generoOpcion. calcularTiempo reads those three fields, takes the matching base time from the
 * constant table, scales it by the points in txtm and writes the formatted result into txtTotal.
 * guardarDatos then sends that text, the points and the pool and gender labels to GuardarTiempo.
 * Menu items and the other public View handlers only start other activities.
 */
package talvaren.calculator.mytimescalculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.analytics.tracking.android.EasyTracker;

import java.text.DecimalFormat;
import java.util.Locale;

public class PuntosAtiempos extends FragmentActivity implements AdapterView.OnItemSelectedListener{

	 /**
	  * Intent extra keys shared with GuardarTiempo: guardarDatos stores the result text under
	  * EXTRA_MESSAGE, the points text under EXTRA_MESSAGE1, the pool label under EXTRA_MESSAGE2
	  * and the gender label under EXTRA_MESSAGE3.
	  */
	 public final static String EXTRA_MESSAGE = "com.example.myfirstapp.MESSAGE";
	 public final static String EXTRA_MESSAGE1 = "com.example.myfirstapp.MESSAGE1";
	 public final static String EXTRA_MESSAGE2 = "com.example.myfirstapp.MESSAGE2";
	 public final static String EXTRA_MESSAGE3 = "com.example.myfirstapp.MESSAGE3";
	/**
	 * Points input; calcularTiempo parses it, and guardarDatos forwards it, sending "00" when it
	 * is empty.
	 */
	EditText txtm;
	/**
	 * Label that onItemSelected fills with the chosen event name in the device language.
	 */
	TextView txtPrueba;
	/**
	 * Result field written by calcularTiempo and read back by guardarDatos, so saving sends
	 * whatever it shows, even when nothing has been calculated yet.
	 */
	EditText txtTotal;
	/**
	 * total is the unrounded time in seconds; tiempores is the same time rounded to hundredths,
	 * and only tiempores is displayed.
	 */
	double total,tiempores;
    EditText txtc,txts;
    /**
     * Base time in seconds for the current event, pool and gender, chosen in calcularTiempo.
     */
    double tiempoBase;
    /**
     * solucion holds the event code 1 to 20 set by onItemSelected; piscinaOpcion and generoOpcion
     * are 1 when their toggle is checked and 2 when not, and stay 0 until the first click, which
     * calcularTiempo and guardarDatos handle the same way as 1.
     */
    int solucion, piscinaOpcion, generoOpcion;
    /**
     * Base times in seconds for every event code, pool and gender. The *long group is used when
     * piscinaOpcion is 2 and the *S group otherwise; within a group, generoOpcion 2 picks one set
     * of twenty and any other value picks the other set, each listed in the same order as the
     * event codes 1 to 20.
     */
    Double
    
    cincuentaLMlong = 20.91,
	cienLMlong = 46.91,
	doscientosLMlong = 102.00,
	cuatrocientosLMlong = 220.07,
	ochocientosLMlong = 452.12,
	milquinientosLMlong = 871.02,
	cincuentaMMlong = 22.43,
	cienMMlong = 49.82,
	doscientosMMlong = 111.51,
	cincuentaEMlong = 24.04,
	cienEMlong = 51.94,
	doscientosEMlong = 111.92,
	cincuentaPMlong = 26.62,
	cienPMlong = 58.46,
	doscientosPMlong = 127.01,
	doscientosCMlong = 114.00,
	cuatrocientosCMlong = 243.84,
	relevo4x100LMlong = 188.24,
	relevo4x200LMlong = 418.55,
	relevo4x100CMlong = 207.28,
	cincuentaLFlong = 23.73,
	cienLFlong = 52.07,
	doscientosLFlong = 112.98,
	cuatrocientosLFlong = 238.37,
	ochocientosLFlong = 491.00,
	milquinientosLFlong = 928.36,
	cincuentaMFlong = 24.43,
	cienMFlong = 55.98,
	doscientosMFlong = 121.81,
	cincuentaEFlong = 27.06,
	cienEFlong = 58.12,
	doscientosEFlong = 124.06,
	cincuentaPFlong = 29.48,
	cienPFlong = 64.35,
	doscientosPFlong = 139.11,
	doscientosCFlong = 126.15,
	cuatrocientosCFlong = 268.43,
	relevo4x100LFlong = 210.98,
	relevo4x200LFlong = 462.08,
	relevo4x100CFlong = 232.05,
	cincuentaLMS = 20.30,
	cienLMS = 44.94,
	doscientosLMS = 99.37,
	cuatrocientosLMS = 212.25,
	ochocientosLMS = 443.42,
	milquinientosLMS = 850.10,
	cincuentaMMS = 21.80,
	cienMMS = 48.48,
	doscientosMMS = 108.56,
	cincuentaEMS = 22.61,
	cienEMS = 48.94,
	doscientosEMS = 106.11,
	cincuentaPMS = 25.25,
	cienPMS = 55.61,
	doscientosPMS = 120.67,
	doscientosCMS = 109.63,
	cuatrocientosCMS = 235.50,
	relevo4x100LMS = 183.30,
	relevo4x200LMS = 409.04,
	relevo4x100CMS = 199.16,
	cincuentaLFS = 23.24,
	cienLFS = 51.01,
	doscientosLFS = 111.17,
	cuatrocientosLFS = 234.52,
	ochocientosLFS = 479.34,
	milquinientosLFS = 926.95,
	cincuentaMFS = 24.38,
	cienMFS = 55.05,
	doscientosMFS = 120.78,
	cincuentaEFS = 25.70,
	cienEFS = 55.23,
	doscientosEFS = 120.03,
	cincuentaPFS = 28.71,
	cienPFS = 62.36,
	doscientosPFS = 134.39,
	doscientosCFS = 122.61,
	cuatrocientosCFS = 260.83,
	relevo4x100LFS = 208.22,
	relevo4x200LFS = 455.94,
	relevo4x100CFS = 225.56;

	
	
	/**
	 * Binds the views and wires the event spinner and the two toggles; no calculation runs here,
	 * so txtTotal changes only when calcularTiempo runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.puntos_a_tiempos);
		
		//Seleccionar prueba
		Spinner listViewPruebas = (Spinner) findViewById(R.id.listViewPruebas);

		// The spinner labels come from R.array.pruebas and must match the literal strings tested
		// in onItemSelected, or no event code is set.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.pruebas, 
				android.R.layout.simple_list_item_1);
		listViewPruebas.setAdapter(adapter);
		// Registering the activity as listener makes each selection, including the one Android
		// reports when the spinner is first shown, update solucion.
		listViewPruebas.setOnItemSelectedListener(this);
		
		txtm = (EditText) findViewById(R.id.inserte_tiempom);
		txtPrueba = (TextView) findViewById(R.id.ldr2);
		txtTotal = (EditText) findViewById(R.id.ldr1);
		
		final ToggleButton genero = (ToggleButton)findViewById(R.id.tb1); 
		
		// These listeners fire on clicks, so generoOpcion and piscinaOpcion follow a toggle only
		// after the user has tapped it at least once.
		genero.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Checked gives 1, which guardarDatos labels female; unchecked gives 2, labelled
				// male and used for the generoOpcion == 2 tables.
				if (genero.isChecked()) {
					generoOpcion = 1;
					
				} 
				
				else {
					generoOpcion = 2;
					
				}
			}

		});
		
		final ToggleButton piscina = (ToggleButton)findViewById(R.id.toggleButton2);
		
		piscina.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Checked gives 1, labelled "25 mts" and read as the *S table; unchecked gives 2,
				// labelled "50 mts" and read as the *long table.
				if (piscina.isChecked()) {
					piscinaOpcion = 1;
					
				} 
				
				else {
					piscinaOpcion = 2;
					
				}
				
			}
		});
		
	}
	/**
	 * Paired with onStop so EasyTracker sees the span in which this activity is visible.
	 */
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);  
	  }

	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	
	/**
	 * Opens MainActivity; the View argument is ignored and exists so the method fits the public
	 * void (View) form Android uses for click handlers.
	 */
	public void puntosAtiempo(View view){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);}
	
   /**
    * Builds labels for pool and gender, then starts GuardarTiempo with the current result and
    * points as extras; it recomputes nothing, so the result sent is whatever txtTotal holds.
    */
   public void guardarDatos(View view)
    {
	   String messagepiscina = null;
		// Any value other than 2, including the initial 0, gives "25 mts", matching the *S table
		// choice in calcularTiempo.
		if(piscinaOpcion == 1)
			 {
			  messagepiscina= "25 mts";
			 }
		 else if(piscinaOpcion == 2)
			 {
			  messagepiscina ="50 mts";
			 }
			 else {messagepiscina = "25 mts";}
		 
	   String messagegenero = null;
		   
		   // Gender labels follow the device language: Spanish words when it is "es", English
		   // words for any other language; the pool label is the same in both.
		   if(Locale.getDefault().getLanguage().equals("es"))
		 {
		 if(generoOpcion == 1)
		 {
		  messagegenero= "femenino";
		 }
		 else if (generoOpcion == 2)
		 {
		  messagegenero ="masculino";
		 }
		 else{ messagegenero="femenino";}
		 
		 
		}
		else {
			if(generoOpcion == 1)
			 {
			  messagegenero= "female";
			 }
			 else if (generoOpcion == 2)
			 {
			  messagegenero ="male";
			 }
			 else{ messagegenero="female";}
			 
			 	
		}	   
    	Intent intent=new Intent(this,GuardarTiempo.class);
    	String messagem,message1=txtTotal.getText().toString();
    	String cero = "00";
    	
		// An empty points field is sent as "00", so the points extra is never an empty string.
		if (txtm.getText().toString().equals(""))
    	{
    		messagem = cero; 
    	}
    	else {
    		messagem=txtm.getText().toString();}
    	
    		intent.putExtra(EXTRA_MESSAGE, message1);
    	    intent.putExtra(EXTRA_MESSAGE1, messagem);
    	    intent.putExtra(EXTRA_MESSAGE2, messagepiscina);
    	    intent.putExtra(EXTRA_MESSAGE3, messagegenero);


    	    startActivity(intent);
		
 		
    	} 

	/**
	 * Turns the chosen spinner label into solucion and shows the label in txtPrueba. Spanish and
	 * English labels map to the same codes, so calcularTiempo's lookup does not depend on the
	 * language.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// The row view is a TextView because the adapter builds rows from
		// android.R.layout.simple_list_item_1.
		TextView myText = (TextView) view;
		txtPrueba.setTextColor(Color.parseColor("#b2f4ff"));
		// The prefix is "Prueba" for Spanish and "Trial" for every other language.
		if(Locale.getDefault().getLanguage().equals("es")){
		txtPrueba.setText("Prueba" + " " +myText.getText().toString());
		}
		else{ txtPrueba.setText("Trial" + " " +myText.getText().toString());}
		
		String casual = (String) parent.getItemAtPosition(pos);
		// Codes run 1 to 6 for the freestyle distances, 7 to 9 butterfly, 10 to 12 backstroke, 13
		// to 15 breaststroke, 16 and 17 medley and 18 to 20 relays; these codes index the
		// base-time tables in calcularTiempo.
		if(casual.equals("50 libre"))
        {
	       solucion=1;
        }
		else if(casual.equals("100 libre"))
        {
	       solucion=2;
        }
		else if(casual.equals("200 libre"))
        {
	       solucion=3;
        }
		else if(casual.equals("400 libre"))
        {
	       solucion=4;
        }
		
		else if(casual.equals("800 libre"))
        {
	       solucion=5;
        }
		
		
		else if(casual.equals("1500 libre"))
        {
	       solucion=6;
        }
		else if(casual.equals("50 mariposa"))
        {
	       solucion=7;
        }
		
		
		
		else if(casual.equals("100 mariposa"))
        {
	       solucion=8;
        }
		else if(casual.equals("200 mariposa"))
        {
	       solucion=9;
        }
		
		else if(casual.equals("50 dorso"))
        {
	       solucion=10;
        }
		
		else if(casual.equals("100 dorso"))
        {
	       solucion=11;
        }
		
		
		
		
		else if(casual.equals("200 dorso"))
        {
	       solucion=12;
        }
		
		
		else if(casual.equals("50 pecho"))
        {
	       solucion=13;
        }
		
		else if(casual.equals("100 pecho"))
        {
	       solucion=14;
        }
		
		
		else if(casual.equals("200 pecho"))
        {
	       solucion=15;
        }
		else if(casual.equals("200 combinado"))
        {
	       solucion=16;
        }
		
		
		else if(casual.equals("400 combinado"))
        {
	       solucion=17;
        }
		
		else if(casual.equals("4 x 100 libre"))
        {
	       solucion=18;
        }
		
		else if(casual.equals("4 x 200 libre"))
        {
	       solucion=19;
        }
		
		else if(casual.equals("4 x 100 combinado"))
        {
	       solucion=20;
        }
		//english
		
		else if(casual.equals("50 freestyle"))
        {
	       solucion=1;
        }
		else if(casual.equals("100 freestyle"))
        {
	       solucion=2;
        }
		else if(casual.equals("200 freestyle"))
        {
	       solucion=3;
        }
		else if(casual.equals("400 freestyle"))
        {
	       solucion=4;
        }
		
		else if(casual.equals("800 freestyle"))
        {
	       solucion=5;
        }
		
		
		else if(casual.equals("1500 freestyle"))
        {
	       solucion=6;
        }
		else if(casual.equals("50 butterfly"))
        {
	       solucion=7;
        }
		
		
		
		else if(casual.equals("100 butterfly"))
        {
	       solucion=8;
        }
		else if(casual.equals("200 butterfly"))
        {
	       solucion=9;
        }
		
		else if(casual.equals("50 backstroke"))
        {
	       solucion=10;
        }
		
		else if(casual.equals("100 backstroke"))
        {
	       solucion=11;
        }
		
		
		
		
		else if(casual.equals("200 backstroke"))
        {
	       solucion=12;
        }
		
		
		else if(casual.equals("50 breaststroke"))
        {
	       solucion=13;
        }
		
		else if(casual.equals("100 breaststroke"))
        {
	       solucion=14;
        }
		
		
		else if(casual.equals("200 breaststroke"))
        {
	       solucion=15;
        }
		else if(casual.equals("200 medley"))
        {
	       solucion=16;
        }
		
		
		else if(casual.equals("400 medley"))
        {
	       solucion=17;
        }
		
		else if(casual.equals("4 x 100 freestyle"))
        {
	       solucion=18;
        }
		
		else if(casual.equals("4 x 200 freestyle"))
        {
	       solucion=19;
        }
		
		else if(casual.equals("4 x 100 medley"))
        {
	       solucion=20;
        }
		
		
		
		
		else{ 
			
			// A label matching neither list leaves solucion at its previous value and only shows a
			// toast.
			Toast.makeText(this, "eeee macarena", Toast.LENGTH_SHORT).show();
		}
		
		
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Menu items pass txtPrueba as the View argument, and the targets ignore it.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
	// flag stays true for the three handled items; any other item returns the superclass result.
	boolean flag=true;
	switch(item.getItemId())
	{
	case R.id.action_settings:
		 volver(txtPrueba);
	break;
	case R.id.action_records:
         verR(txtPrueba);
	break;
	
	case R.id.action_verTiempos:
        verTiempos(txtPrueba);
    break;
	
	default:flag=super.onOptionsItemSelected(item);
	break;
	}
	return flag;
	}
	
	 /**
	  * volver, verR and verTiempos each start one activity and ignore their View argument.
	  */
	 public void volver(View view){
	        Intent intent = new Intent(this, MenuInicio.class);
	        startActivity(intent);}
	 
	 public void verR(View view){
	        Intent intent = new Intent(this, Records.class);
	        startActivity(intent);}
	
	/**
	 * Nothing to reset: solucion keeps the last event chosen.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
	
	public void verTiempos(View view){
        Intent intent = new Intent(this, MostrarTiempo.class);
        startActivity(intent);}
  
	
/**
 * Reads the points, selects the base time from solucion, generoOpcion and piscinaOpcion, converts
 * and formats the result, then hides the keyboard.
 */
public void calcularTiempo(View view){
		
		// Checked before parsing because Double.parseDouble throws on an empty string.
		if (txtm.getText().toString().equals("")){
			Toast.makeText(this, "Por favor inserte puntaje FINA", Toast.LENGTH_SHORT).show();
		}
		else
		{
			double tiempoFina;
			
			try {
				tiempoFina= Double.parseDouble(txtm.getText().toString());
			} catch (NumberFormatException e) {
				// Text that is not a number, such as a lone ".", asks for the points like empty input.
				Toast.makeText(this, "Por favor inserte puntaje FINA", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// generoOpcion 2 selects the first pair of tables; any other value, including 0 before
			// the toggle is tapped, falls to the else branch.
			if(generoOpcion==2)
			{
				// piscinaOpcion 2 picks the *long table; 1 or the initial 0 picks the *S table.
				if(piscinaOpcion==2)
				{
					// long course male
					if(solucion==1)
					tiempoBase=cincuentaLMlong;
					else if(solucion==2)
					tiempoBase=cienLMlong;
					else if(solucion==3)
					tiempoBase=doscientosLMlong;
					else if(solucion==4)
					tiempoBase=cuatrocientosLMlong;
					else if(solucion==5)
					tiempoBase=ochocientosLMlong;
					else if(solucion==6)
					tiempoBase=milquinientosLMlong;
					else if(solucion==7)
					tiempoBase=cincuentaMMlong;
					else if(solucion==8)
					tiempoBase=cienMMlong;
					else if(solucion==9)
					tiempoBase=doscientosMMlong;
					else if(solucion==10)
					tiempoBase=cincuentaEMlong;
					else if(solucion==11)
					tiempoBase=cienEMlong;
					else if(solucion==12)
					tiempoBase=doscientosEMlong;
					else if(solucion==13)
					tiempoBase=cincuentaPMlong;
					else if(solucion==14)
					tiempoBase=cienPMlong;
					else if(solucion==15)
					tiempoBase=doscientosPMlong;
					else if(solucion==16)
					tiempoBase=doscientosCMlong;
					else if(solucion==17)
					tiempoBase=cuatrocientosCMlong;
					else if(solucion==18)
					tiempoBase=relevo4x100LMlong;
					else if(solucion==19)
					tiempoBase=relevo4x200LMlong;
					else if(solucion==20)
					tiempoBase=relevo4x100CMlong;
				}
				else
				{
					//short course male
					if(solucion==1)
					tiempoBase=cincuentaLMS;
					else if(solucion==2)
					tiempoBase=cienLMS;
					else if(solucion==3)
					tiempoBase=doscientosLMS;
					else if(solucion==4)
					tiempoBase=cuatrocientosLMS;
					else if(solucion==5)
					tiempoBase=ochocientosLMS;
					else if(solucion==6)
					tiempoBase=milquinientosLMS;
					else if(solucion==7)
					tiempoBase=cincuentaMMS;
					else if(solucion==8)
					tiempoBase=cienMMS;
					else if(solucion==9)
					tiempoBase=doscientosMMS;
					else if(solucion==10)
					tiempoBase=cincuentaEMS;
					else if(solucion==11)
					tiempoBase=cienEMS;
					else if(solucion==12)
					tiempoBase=doscientosEMS;
					else if(solucion==13)
					tiempoBase=cincuentaPMS;
					else if(solucion==14)
					tiempoBase=cienPMS;
					else if(solucion==15)
					tiempoBase=doscientosPMS;
					else if(solucion==16)
					tiempoBase=doscientosCMS;
					else if(solucion==17)
					tiempoBase=cuatrocientosCMS;
					else if(solucion==18)
					tiempoBase=relevo4x100LMS;
					else if(solucion==19)
					tiempoBase=relevo4x200LMS;
					else if(solucion==20)
					tiempoBase=relevo4x100CMS;
				}
			}
			else
			{
				// Same pool rule as in the other gender branch: 2 picks *long, anything else *S.
				if(piscinaOpcion==2)
				{
					//long course female
					if(solucion==1)
					tiempoBase=cincuentaLFlong;
					else if(solucion==2)
					tiempoBase=cienLFlong;
					else if(solucion==3)
					tiempoBase=doscientosLFlong;
					else if(solucion==4)
					tiempoBase=cuatrocientosLFlong;
					else if(solucion==5)
					tiempoBase=ochocientosLFlong;
					else if(solucion==6)
					tiempoBase=milquinientosLFlong;
					else if(solucion==7)
					tiempoBase=cincuentaMFlong;
					else if(solucion==8)
					tiempoBase=cienMFlong;
					else if(solucion==9)
					tiempoBase=doscientosMFlong;
					else if(solucion==10)
					tiempoBase=cincuentaEFlong;
					else if(solucion==11)
					tiempoBase=cienEFlong;
					else if(solucion==12)
					tiempoBase=doscientosEFlong;
					else if(solucion==13)
					tiempoBase=cincuentaPFlong;
					else if(solucion==14)
					tiempoBase=cienPFlong;
					else if(solucion==15)
					tiempoBase=doscientosPFlong;
					else if(solucion==16)
					tiempoBase=doscientosCFlong;
					else if(solucion==17)
					tiempoBase=cuatrocientosCFlong;
					else if(solucion==18)
					tiempoBase=relevo4x100LFlong;
					else if(solucion==19)
					tiempoBase=relevo4x200LFlong;
					else if(solucion==20)
					tiempoBase=relevo4x100CFlong;
				}
				else
				{
					//short course female
					if(solucion==1)
					tiempoBase=cincuentaLFS;
					else if(solucion==2)
					tiempoBase=cienLFS;
					else if(solucion==3)
					tiempoBase=doscientosLFS;
					else if(solucion==4)
					tiempoBase=cuatrocientosLFS;
					else if(solucion==5)
					tiempoBase=ochocientosLFS;
					else if(solucion==6)
					tiempoBase=milquinientosLFS;
					else if(solucion==7)
					tiempoBase=cincuentaMFS;
					else if(solucion==8)
					tiempoBase=cienMFS;
					else if(solucion==9)
					tiempoBase=doscientosMFS;
					else if(solucion==10)
					tiempoBase=cincuentaEFS;
					else if(solucion==11)
					tiempoBase=cienEFS;
					else if(solucion==12)
					tiempoBase=doscientosEFS;
					else if(solucion==13)
					tiempoBase=cincuentaPFS;
					else if(solucion==14)
					tiempoBase=cienPFS;
					else if(solucion==15)
					tiempoBase=doscientosPFS;
					else if(solucion==16)
					tiempoBase=doscientosCFS;
					else if(solucion==17)
					tiempoBase=cuatrocientosCFS;
					else if(solucion==18)
					tiempoBase=relevo4x100LFS;
					else if(solucion==19)
					tiempoBase=relevo4x200LFS;
					else if(solucion==20)
					tiempoBase=relevo4x100CFS;
				}
			}
	
			 // FINA points: time = base time * cbrt(1000 / points)
			 total = 10*tiempoBase/Math.cbrt(tiempoFina);
			 
		// The split below works on tiempores, the rounded value, so minutes, seconds and
		// hundredths agree with one another.
		double minutes,secondsInMinute,seconds,hundredths;
			 // Since cbrt(1000) = 10, total equals base * cbrt(1000 / points), so 1000 points
			 // gives the base time itself. For example, 500 points on event 2, 50 m, male gives 10
			 // * 46.91 / 7.937 ≈ 59.10 s.
			 // Rounded to hundredths first, so a fraction such as .997 carries into the seconds
			 // instead of showing 100 hundredths.
			 tiempores=Math.rint(total*100)/100;
			 
			 
			 
			  // Because tiempores has two decimals, this sends 60.00 and above to the minutes
			  // form, while 59.99 still prints as plain seconds.
			  if (tiempores > 59.990)
			 {
			 // minutes holds the time in minutes as a fraction (t / 60). Its floor becomes the
			 // minute field.
			 minutes = (tiempores/60);
			 // Example: 125.43 gives minutes 2.09 (floor 2), secondsInMinute 5.43, seconds 5 and
			 // hundredths about 43.
			 secondsInMinute=tiempores%60;
			 seconds = Math.floor(secondsInMinute);
			 // The remainder can carry binary error, coming out as 42.99... instead of 43; the
			 // "00" format rounds it back.
			 hundredths = secondsInMinute%1*100;
			 
			 
			 // Pads each field to two digits, so 125.43 shows as 02 : 05 . 43.
			 DecimalFormat hM = new DecimalFormat("00");
			 
			 
			 
			 
			 txtTotal.setText(hM.format(Math.floor(minutes))+ " : " + hM.format(seconds) + " . " + hM.format(hundredths));}
			 
			 
				
			 else
			 {
				 
				 // Below a minute the time stays in seconds with two decimals, for example 59.10.
				 DecimalFormat hM = new DecimalFormat("0.00");
				 txtTotal.setText(hM.format(tiempores));

			 }
			 
			 	}
	
    // This runs after a result and after the empty-input toast, so the keyboard closes on both.
    InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
	 // The parse-failure path returns earlier, so the keyboard stays open in that case; txtTotal's
	 // window token identifies the activity window whose keyboard is closed.
	 imm.hideSoftInputFromWindow(txtTotal.getWindowToken(), 0);
	}
	
	}
