/*
 * Calculates swimming points from a time typed as minutes, seconds and hundredths, and passes that
 * time on to other screens. onCreate wires up the event spinner and two toggles. Their callbacks
 * store the chosen event in solucion (1 to 20) and the gender and pool choices in tipoGenero and
 * tipoPiscina. calcularTiempo reads those three fields to pick a reference time from the Double
 * tables, then writes the points into txtTotal followed by the event label held in txtPrueba.
 * guardarDatos sends the typed time, whatever txtTotal holds (normally the last calcularTiempo
 * result) and the pool and gender labels to GuardarTiempo.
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

/**
 * The activity registers itself as the spinner's listener in onCreate, so onItemSelected runs on
 * every event choice.
 */
public class MainActivity extends FragmentActivity implements AdapterView.OnItemSelectedListener{
	/**
	 * Intent extra keys used by guardarDatos: EXTRA_MESSAGE carries the formatted time,
	 * EXTRA_MESSAGE1 the txtTotal text, EXTRA_MESSAGE2 the pool label and EXTRA_MESSAGE3 the
	 * gender label.
	 */
	public final static String EXTRA_MESSAGE = "com.example.myfirstapp.MESSAGE";
	public final static String EXTRA_MESSAGE1 = "com.example.myfirstapp.MESSAGE1";
	public final static String EXTRA_MESSAGE2 = "com.example.myfirstapp.MESSAGE2";

	public final static String EXTRA_MESSAGE3 = "com.example.myfirstapp.MESSAGE3";

	/**
	 * The toggle listeners set these to 1 when checked and 2 when unchecked; both stay 0 until the
	 * first click. calcularTiempo and guardarDatos treat 0 and 1 alike, and only the value 2 takes
	 * the other path.
	 */
	int tipoGenero, tipoPiscina;
	/**
	 * Event index from 1 to 20, set in onItemSelected; it is 0 until a label matches, and an
	 * unmatched label leaves it unchanged.
	 */
	int solucion;
	double total;
	TextView txtPrueba;
	EditText txtTotal,msc,txtm,txts,txtc;
	/**
	 * Reference time in seconds for the current gender, pool and event. If solucion matches no
	 * branch, it keeps its previous value (0.0 at first), and total then comes out as 0.
	 */
	double referencia;
	//valores de las referencias
	Double cincuentaLMlong = 20.91;
	Double cienLMlong = 46.91;
	Double doscientosLMlong = 102.00;
	Double cuatrocientosLMlong = 220.07;
	Double ochocientosLMlong = 452.12;
	Double milquinientosLMlong = 871.02;
	Double cincuentaMMlong = 22.43;
	Double cienMMlong = 49.82;
	Double doscientosMMlong = 111.51;
	Double cincuentaEMlong = 24.04;
	Double cienEMlong = 51.94;
	Double doscientosEMlong = 111.92;
	Double cincuentaPMlong = 26.62;
	Double cienPMlong = 58.46;
	Double doscientosPMlong = 127.01;
	Double doscientosCMlong = 114.00;
	Double cuatrocientosCMlong = 243.84;
	Double relevo4x100LMlong = 188.24;
	Double relevo4x200LMlong = 418.55;
	Double relevo4x100CMlong = 207.28;
	
	Double cincuentaLFlong = 23.73;
	Double cienLFlong = 52.07;
	Double doscientosLFlong = 112.98;
	Double cuatrocientosLFlong = 238.37;
	Double ochocientosLFlong = 491.00;
	Double milquinientosLFlong = 928.36;
	Double cincuentaMFlong = 24.43;
	Double cienMFlong = 55.98;
	Double doscientosMFlong = 121.81;
	Double cincuentaEFlong = 27.06;
	Double cienEFlong = 58.12;
	Double doscientosEFlong = 124.06;
	Double cincuentaPFlong = 29.48;
	Double cienPFlong = 64.35;
	Double doscientosPFlong = 139.11;
	Double doscientosCFlong = 126.15;
	Double cuatrocientosCFlong = 268.43;
	Double relevo4x100LFlong = 210.98;
	Double relevo4x200LFlong = 462.08;
	Double relevo4x100CFlong = 232.05;
	
	Double cincuentaLMS = 20.30;
	Double cienLMS = 44.94;
	Double doscientosLMS = 99.37;
	Double cuatrocientosLMS = 212.25;
	Double ochocientosLMS = 443.42;
	Double milquinientosLMS = 850.10;
	Double cincuentaMMS = 21.80;
	Double cienMMS = 48.48;
	Double doscientosMMS = 108.56;
	Double cincuentaEMS = 22.61;
	Double cienEMS = 48.94;
	Double doscientosEMS = 106.11;
	Double cincuentaPMS = 25.25;
	Double cienPMS = 55.61;
	Double doscientosPMS = 120.67;
	Double doscientosCMS = 109.63;
	Double cuatrocientosCMS = 235.50;
	Double relevo4x100LMS = 183.30;
	Double relevo4x200LMS = 409.04;
	Double relevo4x100CMS = 199.16;
	
	Double cincuentaLFS = 23.24;
	Double cienLFS = 51.01;
	Double doscientosLFS = 111.17;
	Double cuatrocientosLFS = 234.52;
	Double ochocientosLFS = 479.34;
	Double milquinientosLFS = 926.95;
	Double cincuentaMFS = 24.38;
	Double cienMFS = 55.05;
	Double doscientosMFS = 120.78;
	Double cincuentaEFS = 25.70;
	Double cienEFS = 55.23;
	Double doscientosEFS = 120.03;
	Double cincuentaPFS = 28.71;
	Double cienPFS = 62.36;
	Double doscientosPFS  = 134.39;
	Double doscientosCFS = 122.61;
	Double cuatrocientosCFS = 260.83;
	Double relevo4x100LFS = 208.22;
	Double relevo4x200LFS = 455.94;
	Double relevo4x100CFS = 225.56;
	
  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
	    // generar lista de pruebas
	    Spinner listViewPruebas = (Spinner) findViewById(R.id.listViewPruebas);
	    // The spinner rows come from the pruebas array resource, and onItemSelected compares their
	    // text literally, so those labels must match its strings exactly.
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
	    		R.array.pruebas, android.R.layout.simple_list_item_1);
		listViewPruebas.setAdapter(adapter);
		// Añadimos la actividad como escuchador de eventos
		listViewPruebas.setOnItemSelectedListener(this);
		
		// tiempo
		txtm = (EditText)findViewById(R.id.inserte_tiempom);
		txts = (EditText)findViewById(R.id.inserte_tiempos);
		txtc = (EditText)findViewById(R.id.inserte_tiempoc);
		txtPrueba = (TextView)findViewById(R.id.ldr2);
		txtTotal = (EditText)findViewById(R.id.ldr1);
		
		// genero and piscina are final so the anonymous listeners can call isChecked() on them.
		final ToggleButton genero = (ToggleButton) findViewById(R.id.tb1);
		genero.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(genero.isChecked()){
					tipoGenero = 1;
				} else {
					tipoGenero = 2;
				}
			}
		});
		final ToggleButton piscina = (ToggleButton) findViewById(R.id.toggleButton2);
		piscina.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(piscina.isChecked()){
					tipoPiscina = 1;
				} else {
					tipoPiscina = 2;
				}
			}
		});
	}

    // Boton puntos a tiempo .
    public void puntosAtiempo(View view) {
        Intent intent = new Intent(this, PuntosAtiempos.class);
        startActivity(intent);
    }
    // Boton guardar tiempo .
    public void guardarDatos(View selectedView) {
        // Sent as shown, without reparsing: the formatted points plus the event label, or any text
        // the user typed there.
        String message1 = txtTotal.getText().toString();
        String message = "";
        String messagepiscina;
        // Only tipoPiscina 2 gives "50 mts"; 0 and 1 give "25 mts", the same split calcularTiempo
        // uses between the long and S tables.
        if(tipoPiscina==1){
        	messagepiscina="25 mts";
        }else if(tipoPiscina==2){
        	messagepiscina="50 mts";
        }else{
        	messagepiscina="25 mts";
        }
        String messagegenero;
        // Only the language code is compared, so every Spanish locale variant gets the Spanish
        // labels. For either language, tipoGenero 2 gives the male label and 0 or 1 the female
        // one.
        String DefaultLocal = Locale.getDefault().getLanguage(); 
    	if (DefaultLocal.equals("es")) { 
    	//Codigo dependeinte del idioma 
    		if(tipoGenero==1){
    			messagegenero="femenino";
            }else if(tipoGenero==2){
            	messagegenero="masculino";
            }else{
            	messagegenero="femenino";
            }
       } else { 
      //Codigo para cualquier otro lenguaje 
    	   if(tipoGenero==1){
   			messagegenero="female";
           }else if(tipoGenero==2){
           	messagegenero="male";
           }else{
           	messagegenero="female";
           }
       } 
        Intent intent = new Intent(this, GuardarTiempo.class);
        // formatear el tiempo 
        String cero="00";
        String min,seg,cen;
        if(txtm.getText().toString().equals("")){
        	min=cero;
         }else{
        	min=txtm.getText().toString();
         }
        if(txts.getText().toString().equals("")){
        	seg=cero;
        }else{
        	seg=txts.getText().toString();
        }
        if(txtc.getText().toString().equals("")){ 
        	cen=cero;
         }else{
        	 cen=txtc.getText().toString();
         }
        message = min + ":" + seg + "." + cen ;
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_MESSAGE1, message1);
        intent.putExtra(EXTRA_MESSAGE2, messagepiscina);
        intent.putExtra(EXTRA_MESSAGE3, messagegenero);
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

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// The cast works because the rows use simple_list_item_1, whose view is a TextView.
		TextView myText =(TextView)view;
		
		txtPrueba.setTextColor(Color.parseColor("#b2f4ff"));
		
		// The shown label is prefixed with "Prueba " for Spanish and "Trial " for any other
		// language; calcularTiempo later appends this text to the points.
		String DefaultLocal = Locale.getDefault().getLanguage(); 
    	if (DefaultLocal.equals("es")) { 
    	//Codigo dependeinte del idioma 
    		txtPrueba.setText("Prueba "+myText.getText().toString());
       } else { 
      //Codigo para cualquier otro lenguaje 
    	   txtPrueba.setText("Trial "+myText.getText().toString());
       } 
		// Spanish and English labels map to the same index, so either language's array reaches the
		// same reference times; for example, "100 libre" and "100 freestyle" both give 2.
		String casual = (String) parent.getItemAtPosition(pos);
		if(casual.equals("50 libre")){
			solucion = 1;
		}else if(casual.equals("100 libre")){
			solucion = 2;
		}else if(casual.equals("200 libre")){
			solucion = 3;
		}else if(casual.equals("400 libre")){
			solucion = 4;
		}else if(casual.equals("800 libre")){
			solucion = 5;
		}else if(casual.equals("1500 libre")){
			solucion = 6;
		}else if(casual.equals("50 mariposa")){
			solucion = 7;
		}else if(casual.equals("100 mariposa")){
			solucion = 8;
		}else if(casual.equals("200 mariposa")){
			solucion = 9;
		}else if(casual.equals("50 dorso")){
			solucion = 10;
		}else if(casual.equals("100 dorso")){
			solucion = 11;
		}else if(casual.equals("200 dorso")){
			solucion = 12;
		}else if(casual.equals("50 pecho")){
			solucion = 13;
		}else if(casual.equals("100 pecho")){
			solucion = 14;
		}else if(casual.equals("200 pecho")){
			solucion = 15;
		}else if(casual.equals("200 combinado")){
			solucion = 16;
		}else if(casual.equals("400 combinado")){
			solucion = 17;
		}else if(casual.equals("4 x 100 libre")){
			solucion = 18;
		}else if(casual.equals("4 x 200 libre")){
			solucion = 19;
		}else if(casual.equals("4 x 100 combinado")){
			solucion = 20;
		
		}else if(casual.equals("50 freestyle")){
			solucion = 1;
		}else if(casual.equals("100 freestyle")){
			solucion = 2;
		}else if(casual.equals("200 freestyle")){
			solucion = 3;
		}else if(casual.equals("400 freestyle")){
			solucion = 4;
		}else if(casual.equals("800 freestyle")){
			solucion = 5;
		}else if(casual.equals("1500 freestyle")){
			solucion = 6;
		}else if(casual.equals("50 butterfly")){
			solucion = 7;
		}else if(casual.equals("100 butterfly")){
			solucion = 8;
		}else if(casual.equals("200 butterfly")){
			solucion = 9;
		}else if(casual.equals("50 backstroke")){
			solucion = 10;
		}else if(casual.equals("100 backstroke")){
			solucion = 11;
		}else if(casual.equals("200 backstroke")){
			solucion = 12;
		}else if(casual.equals("50 breaststroke")){
			solucion = 13;
		}else if(casual.equals("100 breaststroke")){
			solucion = 14;
		}else if(casual.equals("200 breaststroke")){
			solucion = 15;
		}else if(casual.equals("200 medley")){
			solucion = 16;
		}else if(casual.equals("400 medley")){
			solucion = 17;
		}else if(casual.equals("4 x 100 freestyle")){
			solucion = 18;
		}else if(casual.equals("4 x 200 freestyle")){
			solucion = 19;
		}else if(casual.equals("4 x 100 medley")){
			solucion = 20;
		}
		else{
			// Any other label only shows a short toast and keeps the earlier solucion.
			Toast.makeText(this, "eeee macarena", Toast.LENGTH_SHORT).show();
		}
	}

    @Override
   public boolean onCreateOptionsMenu(Menu menu) {
       // Inflate the menu; this adds items to the action bar if it is present.
       getMenuInflater().inflate(R.menu.main, menu);
       return true;
   }
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
	   // These handlers ignore their View argument, so txtPrueba only fills the parameter.
	   switch (item.getItemId()) {
	   	case R.id.action_settings:
            volver(txtPrueba);
	   		return true;
	   	case R.id.action_records:
            verR(txtPrueba);
    		return true;
    	case R.id.action_verTiempos:
    		verTiempos(txtPrueba);
    		return true;
    	default:
    		return super.onOptionsItemSelected(item);
	   }
   }
  
  /**
   * volver, verR and verTiempos never read their View argument; each one only starts its activity.
   */
  public void volver(View view) {
      Intent intent = new Intent(this, MenuInicio.class);
      startActivity(intent);
  }
  
  public void verR(View view) {
      Intent intentRecords = new Intent(this, Records.class);
      startActivity(intentRecords);
  }

	
	public void verTiempos(View view) {
        Intent intentTiempos = new Intent(this, MostrarTiempo.class);
        startActivity(intentTiempos);
    }
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
	
    /**
     * Click handler: it turns the three time fields into seconds, chooses the reference time,
     * computes the points and shows them in txtTotal.
     */
    public void calcularTiempo(View selectedView) {
    	
    	double valorMin, valorSeg, valorCen;
    	double tiempoTotal;
    	// format para evitar faltantes
    	if(txtm.getText().toString().equals("")){
    		valorMin = 00;
    	}else{
    		valorMin = Double.parseDouble(txtm.getText().toString());
    	}
		
		if(txts.getText().toString().equals("")){
			valorSeg = 00;
    	}else{
    		valorSeg = Double.parseDouble(txts.getText().toString());
    	}
		
		if(txtc.getText().toString().equals("")){
			valorCen = 00;
    	}else{
    		valorCen = Double.parseDouble(txtc.getText().toString());
    	}
    	
		// The total in seconds is built below: 1 min, 5 s and 30 hundredths give 60 + 5 + 0.30 =
		// 65.3.
		// calcular el total de segundos
		tiempoTotal = (valorMin*60 + valorSeg + valorCen/100);
		// seleccionar la marca de referencia según género, piscina y prueba
		// HOMBRES 50M
		if(tipoGenero==2){
			// tipoPiscina 2 selects the long tables; 0 and 1 use the S tables, matching the "25
			// mts" label.
			if (tipoPiscina == 2){
				if(solucion == 1){
					referencia = cincuentaLMlong;	
				}else if(solucion == 2){
					referencia = cienLMlong;
				}else if(solucion == 3){
					referencia = doscientosLMlong;
				}else if(solucion == 4){
					referencia = cuatrocientosLMlong;
				}else if(solucion == 5){
					referencia = ochocientosLMlong;
					}else if(solucion == 6){
						referencia = milquinientosLMlong;
				}else if(solucion == 7){
					referencia = cincuentaMMlong;
				}else if(solucion == 8){
					referencia = cienMMlong;
				}else if(solucion == 9){
					referencia = doscientosMMlong;
				}else if(solucion == 10){
					referencia = cincuentaEMlong;
				}else if(solucion == 11){
					referencia = cienEMlong;
				}else if(solucion == 12){
					referencia = doscientosEMlong;
				}else if(solucion == 13){
					referencia = cincuentaPMlong;
				}else if(solucion == 14){
					referencia = cienPMlong;
				}else if(solucion == 15){
					referencia = doscientosPMlong;
				}else if(solucion == 16){
					referencia = doscientosCMlong;
				}else if(solucion == 17){
					referencia = cuatrocientosCMlong;
				}else if(solucion == 18){
					referencia = relevo4x100LMlong;
				}else if(solucion == 19){
					referencia = relevo4x200LMlong;
				}else if(solucion == 20){
					referencia = relevo4x100CMlong;	
				}
    		//HOMBRES 25M	
    		}else{
				if(solucion == 1){
					referencia = cincuentaLMS;	
				}else if(solucion == 2){
					referencia = cienLMS;
				}else if(solucion == 3){
					referencia = doscientosLMS;
				}else if(solucion == 4){
					referencia = cuatrocientosLMS;
				}else if(solucion == 5){
					referencia = ochocientosLMS;
					}else if(solucion == 6){
						referencia = milquinientosLMS;
				}else if(solucion == 7){
					referencia = cincuentaMMS;
				}else if(solucion == 8){
					referencia = cienMMS;
				}else if(solucion == 9){
					referencia = doscientosMMS;
				}else if(solucion == 10){
					referencia = cincuentaEMS;
				}else if(solucion == 11){
					referencia = cienEMS;
				}else if(solucion == 12){
					referencia = doscientosEMS;
				}else if(solucion == 13){
					referencia = cincuentaPMS;
				}else if(solucion == 14){
					referencia = cienPMS;
				}else if(solucion == 15){
					referencia = doscientosPMS;
				}else if(solucion == 16){
					referencia = doscientosCMS;
				}else if(solucion == 17){
					referencia = cuatrocientosCMS;
				}else if(solucion == 18){
					referencia = relevo4x100LMS;
				}else if(solucion == 19){
					referencia = relevo4x200LMS;
				}else if(solucion == 20){
					referencia = relevo4x100CMS;	
				}
			}
		}else{
			//MUJERES 50M
			if (tipoPiscina == 2){
				if(solucion == 1){
					referencia = cincuentaLFlong;	
				}else if(solucion == 2){
					referencia = cienLFlong;
				}else if(solucion == 3){
					referencia = doscientosLFlong;
				}else if(solucion == 4){
					referencia = cuatrocientosLFlong;
				}else if(solucion == 5){
					referencia = ochocientosLFlong;
					}else if(solucion == 6){
						referencia = milquinientosLFlong;
				}else if(solucion == 7){
					referencia = cincuentaMFlong;
				}else if(solucion == 8){
					referencia = cienMFlong;
				}else if(solucion == 9){
					referencia = doscientosMFlong;
				}else if(solucion == 10){
					referencia = cincuentaEFlong;
				}else if(solucion == 11){
					referencia = cienEFlong;
				}else if(solucion == 12){
					referencia = doscientosEFlong;
				}else if(solucion == 13){
					referencia = cincuentaPFlong;
				}else if(solucion == 14){
					referencia = cienPFlong;
				}else if(solucion == 15){
					referencia = doscientosPFlong;
				}else if(solucion == 16){
					referencia = doscientosCFlong;
				}else if(solucion == 17){
					referencia = cuatrocientosCFlong;
				}else if(solucion == 18){
					referencia = relevo4x100LFlong;
				}else if(solucion == 19){
					referencia = relevo4x200LFlong;
				}else if(solucion == 20){
					referencia = relevo4x100CFlong;	
				}
    		//MUJERES 25M	
    		}else{
				if(solucion == 1){
					referencia = cincuentaLFS;	
				}else if(solucion == 2){
					referencia = cienLFS;
				}else if(solucion == 3){
					referencia = doscientosLFS;
				}else if(solucion == 4){
					referencia = cuatrocientosLFS;
				}else if(solucion == 5){
					referencia = ochocientosLFS;
					}else if(solucion == 6){
						referencia = milquinientosLFS;
				}else if(solucion == 7){
					referencia = cincuentaMFS;
				}else if(solucion == 8){
					referencia = cienMFS;
				}else if(solucion == 9){
					referencia = doscientosMFS;
				}else if(solucion == 10){
					referencia = cincuentaEFS;
				}else if(solucion == 11){
					referencia = cienEFS;
				}else if(solucion == 12){
					referencia = doscientosEFS;
				}else if(solucion == 13){
					referencia = cincuentaPFS;
				}else if(solucion == 14){
					referencia = cienPFS;
				}else if(solucion == 15){
					referencia = doscientosPFS;
				}else if(solucion == 16){
					referencia = doscientosCFS;
				}else if(solucion == 17){
					referencia = cuatrocientosCFS;
				}else if(solucion == 18){
					referencia = relevo4x100LFS;
				}else if(solucion == 19){
					referencia = relevo4x200LFS;
				}else if(solucion == 20){
					referencia = relevo4x100CFS;
			}
		}
		}
		
		// calcular los puntos a partir del tiempo
		total = 1000*(referencia/tiempoTotal)*(referencia/tiempoTotal)*(referencia/tiempoTotal);
		// This DecimalFormat uses the default locale's symbols, so 125 shows as "125.00", or with
		// a comma separator in locales that use one.
		DecimalFormat formato = new DecimalFormat("0.00");
		// The result reads like "125.00 Prueba 100 libre", and guardarDatos later sends this whole
		// text as EXTRA_MESSAGE1.
		txtTotal.setText(formato.format(total) +" "+txtPrueba.getText().toString());
		//hacer desaperecer el teclado 
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing txtTotal's window token closes the soft keyboard opened by the time fields in
        // the same window.
        imm.hideSoftInputFromWindow(txtTotal.getWindowToken(), 0);
    }
}
