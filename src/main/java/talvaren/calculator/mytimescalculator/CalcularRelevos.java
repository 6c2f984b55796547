/*
 * Finds the fastest relay order for four athletes over four legs (E, P, M, L). Each call to
 * siguiente reads one athlete's name and a minutes, seconds and hundredths time for each leg. It
 * converts them to seconds, stores them in the slot counted by atletaActual, and then clears the
 * form through limpiar. After the fourth athlete, calcularRelevos sums all 24 ways to give each
 * athlete one leg and keeps the lowest total. It formats each leg time and the total and passes
 * them, with the names, as intent extras to ResultadoRelevos.
 */
package talvaren.calculator.mytimescalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.text.DecimalFormat;
import java.util.Locale;

public class CalcularRelevos extends Activity {
	
	
	 
	/**
	 * One row of inputs per leg (E, P, M, L), each split into minutes, seconds and hundredths;
	 * siguiente reads an empty field as 0.
	 */
	EditText minE, segE, centE;
	EditText minP, segP, centP;
	EditText minM, segM, centM;
	EditText minL, segL, centL;
	EditText NdAtleta;
	
	/**
	 * Names of athletes 1 to 4 in entry order; NdAtleta4 stays null until the fourth entry, and
	 * calcularRelevos checks for that.
	 */
	String NdAtleta1, NdAtleta2, NdAtleta3, NdAtleta4; 
	
	/**
	 * AnT followed by a leg letter holds athlete n's time for that leg in seconds, so A2TM is the
	 * second athlete's M time; a blank leg is stored as 999999.
	 */
	double A1TE, A2TE, A3TE, A4TE;
	double A1TP, A2TP, A3TP, A4TP;
	double A1TM, A2TM, A3TM, A4TM;
	double A1TL, A2TL, A3TL, A4TL;
	
	
	/**
	 * Slot that the next siguiente call fills, from 1 to 4. It is incremented after slots 1 to 3
	 * but not after 4, so later entries overwrite the fourth athlete and run the calculation
	 * again.
	 */
	int atletaActual=1;

	/**
	 * Extra keys for the result screen: 10 to 40 carry the formatted leg times in E, P, M, L
	 * order, 50 to 80 the matching athlete names, and 90 the total.
	 */
	public final static String EXTRA_MESSAGE10 = "com.example.myfirstapp.MESSAGE10";
	public final static String EXTRA_MESSAGE20 = "com.example.myfirstapp.MESSAGE20";
	public final static String EXTRA_MESSAGE30 = "com.example.myfirstapp.MESSAGE30";
	public final static String EXTRA_MESSAGE40 = "com.example.myfirstapp.MESSAGE40";
	public final static String EXTRA_MESSAGE50 = "com.example.myfirstapp.MESSAGE50";
	public final static String EXTRA_MESSAGE60 = "com.example.myfirstapp.MESSAGE60";
	public final static String EXTRA_MESSAGE70 = "com.example.myfirstapp.MESSAGE70";
	public final static String EXTRA_MESSAGE80 = "com.example.myfirstapp.MESSAGE80";
	public final static String EXTRA_MESSAGE90 = "com.example.myfirstapp.MESSAGE90";
	
		/**
		 * Binds the name field and the twelve time fields by id; siguiente and limpiar read these
		 * fields, so this has to run before them.
		 */
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.calcular_relevos);
	        
			NdAtleta = (EditText) findViewById(R.id.NdAtleta);
	        
			minE = (EditText) findViewById(R.id.minE);
			segE = (EditText) findViewById(R.id.segE);  
			centE = (EditText) findViewById(R.id.centE);
			
			minP = (EditText) findViewById(R.id.minP);
			segP = (EditText) findViewById(R.id.segP);
			centP = (EditText) findViewById(R.id.centP);	
			
			minM = (EditText) findViewById(R.id.minM);
			segM = (EditText) findViewById(R.id.segM);
			centM = (EditText) findViewById(R.id.centM);
			
			minL = (EditText) findViewById(R.id.minL);
			segL = (EditText) findViewById(R.id.segL);
			centL = (EditText) findViewById(R.id.centL);
	    }
		
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        
	        getMenuInflater().inflate(R.menu.calcular_relevos, menu);
	        return true;
	    }
		
		@Override
		 public void onStart() {
		  super.onStart();
		  // Paired with activityStop in onStop, so the tracker sees the span during which this
		  // screen is visible.
		  EasyTracker.getInstance(this).activityStart(this);
		 }
			
		 @Override
		 public void onStop() {
		  super.onStop();
		  EasyTracker.getInstance(this).activityStop(this);
		 }
		
		
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle action bar item clicks here. The action bar will
	        // automatically handle clicks on the Home/Up button, so long
	        // as you specify a parent activity in AndroidManifest.xml.
	        switch(item.getItemId()){
	        // Each item passes the name field only to fill the View parameter of the navigation
	        // methods below.
	        case R.id.action_settings:
	        	volver(NdAtleta);
				return true;
	        case R.id.action_records:
	        	verR(NdAtleta);
				return true;       
	         case R.id.action_verTiempos:
	        	verTiempos(NdAtleta);
			    return true;
	        }	 
	        return super.onOptionsItemSelected(item);
	    }
	
	
	/**
	 * Opens MenuInicio; nothing entered on this screen is put into the intent.
	 */
	public void volver(View view) {
		Intent intent = new Intent(this, MenuInicio.class);
	        startActivity(intent);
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
	 * Stores the current form as athlete atletaActual and clears it; for the fourth athlete it
	 * also runs calcularRelevos. With an empty name it only shows a toast, so nothing is stored
	 * and the entered times stay in place.
	 */
	public void siguiente(View view) {
		String NdA;
		// Prefix for the toast that announces the next athlete's number; the Spanish word is used
		// when the device language is es.
		if (Locale.getDefault().getLanguage().equals("es")){
			NdA = "Atleta "; 
		}else{
			NdA = "Athlete ";
		}
		if ((NdAtleta.getText().toString().equals(""))&&(Locale.getDefault().getLanguage().equals("es"))){
			Toast.makeText(CalcularRelevos.this,"Inserte nombre del atleta", Toast.LENGTH_SHORT).show();
		}else if ((NdAtleta.getText().toString().equals(""))&&!(Locale.getDefault().getLanguage().equals("es"))){
			Toast.makeText(CalcularRelevos.this,"Insert atlhete name", Toast.LENGTH_SHORT).show();
		}else{
			
		String nombreDeAtleta = NdAtleta.getText().toString();
		
		int tminE, tsegE, tcentE;
		// An empty field counts as 0; any other text goes to Integer.parseInt, which throws
		// NumberFormatException for text that is not an integer.
		if (minE.getText().toString().equals("")){
			tminE  =0;
		}else{
			tminE  = Integer.parseInt(minE.getText().toString());//| *60 si es en minutos 
		}
		if (segE.getText().toString().equals("")){
			tsegE  =0;
		}else{
			tsegE  = Integer.parseInt(segE.getText().toString());//| normal si es en segundos
		}
		if (centE.getText().toString().equals("")){
			tcentE  =0;
		}else{
			tcentE  = Integer.parseInt(centE.getText().toString());//| /100 si es en decimas.
		}
		
		int tminP, tsegP, tcentP;
		if (minP.getText().toString().equals("")){
			tminP  =0;
		}else{
			tminP  = Integer.parseInt(minP.getText().toString());
		}
		if (segP.getText().toString().equals("")){
			tsegP  =0;
		}else{
			tsegP  = Integer.parseInt(segP.getText().toString());
		}
		if (centP.getText().toString().equals("")){
			tcentP  =0;
		}else{
			tcentP  = Integer.parseInt(centP.getText().toString());
		}
		
		int tminM, tsegM, tcentM;
		if (minM.getText().toString().equals("")){
			tminM  =0;
		}else{
			tminM  = Integer.parseInt(minM.getText().toString());
		}
		if (segM.getText().toString().equals("")){
			tsegM  =0;
		}else{
			tsegM  = Integer.parseInt(segM.getText().toString());
		}
		if (centM.getText().toString().equals("")){
			tcentM  =0;
		}else{
			tcentM  = Integer.parseInt(centM.getText().toString());
		}
		
		int tminL, tsegL, tcentL;
		if (minL.getText().toString().equals("")){
			tminL  =0;
		}else{
			tminL  = Integer.parseInt(minL.getText().toString());
		}
		if (segL.getText().toString().equals("")){
			tsegL  =0;
		}else{
			tsegL  = Integer.parseInt(segL.getText().toString());
		}
		if (centL.getText().toString().equals("")){
			tcentL  =0;
		}else{
			tcentL  = Integer.parseInt(centL.getText().toString());
		}
		
		// Converts to seconds. The cast before /100 keeps the hundredths, because int division
		// 70/100 would give 0. For 1 min, 5 s and 70 hundredths: 60 + 5 + 0.70 = 65.70.
		double tiempoE = (tminE*60)+(tsegE)+(double)(tcentE)/100;
		double tiempoP = (tminP*60)+(tsegP)+(double)(tcentP)/100;
		double tiempoM = (tminM*60)+(tsegM)+(double)(tcentM)/100;
		double tiempoL = (tminL*60)+(tsegL)+(double)(tcentL)/100;
		
		// A leg with no time becomes 999999 s, so any order that gives this athlete that leg
		// totals far above orders using real times. For example, a blank L for athlete 1 pushes
		// pR10, pR12, pR16, pR18, pR22 and pR24 out of contention.
		if(tiempoE == 0){
			tiempoE = 999999;
		}
		if(tiempoP == 0){
			tiempoP = 999999;
		}
		if(tiempoM == 0){
			tiempoM = 999999;
		}
		if(tiempoL == 0){
			tiempoL = 999999;
		}
		
		
		// The counter alone decides the slot, so each toast names the athlete number expected
		// next.
		if (atletaActual==1){
			A1TE=tiempoE;
			A1TP=tiempoP;
			A1TM=tiempoM;
			A1TL=tiempoL;
			NdAtleta1 = nombreDeAtleta;
			atletaActual++;
			Toast.makeText(CalcularRelevos.this, NdA+"2",Toast.LENGTH_SHORT).show();
			
		} else if (atletaActual==2){
			A2TE=tiempoE;
			A2TP=tiempoP;
			A2TM=tiempoM;
			A2TL=tiempoL;
			NdAtleta2 = nombreDeAtleta;
			atletaActual++;
			Toast.makeText(CalcularRelevos.this, NdA+"3",Toast.LENGTH_SHORT).show();
			
		} else if (atletaActual==3){
			A3TE=tiempoE;
			A3TP=tiempoP;
			A3TM=tiempoM;
			A3TL=tiempoL;
			NdAtleta3 = nombreDeAtleta;
			atletaActual++;
			Toast.makeText(CalcularRelevos.this, NdA+"4",Toast.LENGTH_SHORT).show();
			
		} else if (atletaActual==4){
			A4TE=tiempoE;
			A4TP=tiempoP;
			A4TM=tiempoM;
			A4TL=tiempoL;
			NdAtleta4 = nombreDeAtleta;
			// The result screen is started before limpiar below clears the form.
			calcularRelevos(view);
		}
		
		// Runs for every stored athlete, including the fourth, so the form is empty when this
		// screen is shown again.
		limpiar();
		}
	}
	
	/**
	 * Empties the name and all twelve time fields; siguiente later reads the blank time fields as
	 * 0.
	 */
	public void limpiar(){
		minE.setText("");
		segE.setText("");  
		centE.setText("");
		minP.setText("");
		segP.setText("");
		centP.setText("");
		minM.setText("");
		segM.setText("");
		centM.setText("");
		minL.setText("");
		segL.setText("");
		centL.setText("");
		NdAtleta.setText("");
	}
	
	/**
	 * Tries all 24 ways to assign the four athletes to the four legs, one athlete per leg, and
	 * sends the fastest assignment to ResultadoRelevos.
	 */
	public void calcularRelevos(View view) {
		
		// Overwritten by whichever pR branch below matches minVal.
		double Dmessage = 0;
		double Dmessage1 = 0;
		double Dmessage2 = 0;
		double Dmessage3 = 0;
		String message4 = null;
		String message5 = null;
		String message6 = null;
		String message7 = null;
		
		// Requires all four slots stored: atletaActual already reads 4 while the fourth is being
		// filled.
		// Reaching it earlier only shows a toast.
		if (atletaActual>=4 && NdAtleta4 != null){
			
			// Each sum lists the athlete on leg E first, then P, M and L. The 24 sums step through
			// the athlete orders in ascending order; for example, pR2 puts athlete 4 on M and
			// athlete 3 on L.
			double pR1=(A1TE+A2TP+A3TM+A4TL);
			double pR2=(A1TE+A2TP+A4TM+A3TL);
			double pR3=(A1TE+A3TP+A2TM+A4TL);
			double pR4=(A1TE+A3TP+A4TM+A2TL);
			double pR5=(A1TE+A4TP+A2TM+A3TL);
			double pR6=(A1TE+A4TP+A3TM+A2TL);
			double pR7=(A2TE+A1TP+A3TM+A4TL);
			double pR8=(A2TE+A1TP+A4TM+A3TL);
			double pR9=(A2TE+A3TP+A1TM+A4TL);
			double pR10=(A2TE+A3TP+A4TM+A1TL);
			double pR11=(A2TE+A4TP+A1TM+A3TL);
			double pR12=(A2TE+A4TP+A3TM+A1TL);
			double pR13=(A3TE+A1TP+A2TM+A4TL);
			double pR14=(A3TE+A1TP+A4TM+A2TL);
			double pR15=(A3TE+A2TP+A1TM+A4TL);
			double pR16=(A3TE+A2TP+A4TM+A1TL);
			double pR17=(A3TE+A4TP+A1TM+A2TL);
			double pR18=(A3TE+A4TP+A2TM+A1TL);
			double pR19=(A4TE+A1TP+A2TM+A3TL);
			double pR20=(A4TE+A1TP+A3TM+A2TL);
			double pR21=(A4TE+A2TP+A1TM+A3TL);
			double pR22=(A4TE+A2TP+A3TM+A1TL);
			double pR23=(A4TE+A3TP+A1TM+A2TL);
			double pR24=(A4TE+A3TP+A2TM+A1TL);
			
			DecimalFormat tM = new DecimalFormat("0.00");
			Intent intent = new Intent(this, ResultadoRelevos.class);
			
			// Linear minimum search; the strict < keeps the first of any equal totals.
			double[] p = new double[]{pR1, pR2, pR3, pR4, pR5, pR6, pR7, pR8, pR9, pR10, pR11, pR12, pR13, pR14, pR15, pR16, pR17, pR18, pR19, pR20, pR21, pR22, pR23, pR24};
			double minVal = p[0];
			for(int i=1;i<p.length;i++){
			    if(p[i]<minVal){
			        minVal=p[i];
			    }
			}
			
			// The exact == finds a match because minVal is a copy of one pR value; when totals
			// tie, the earliest branch in this chain wins. Each branch copies that order's four
			// leg times and names in E, P, M, L order.
			if (minVal == pR1){
				Dmessage = A1TE;
				Dmessage1 = A2TP;
				Dmessage2 = A3TM;
				Dmessage3 = A4TL;
				message4 = NdAtleta1;
				message5 = NdAtleta2;
				message6 = NdAtleta3;
				message7 = NdAtleta4;
			}else if (minVal == pR2){
				Dmessage = A1TE;
				Dmessage1 = A2TP;
				Dmessage2 = A4TM;
				Dmessage3 = A3TL;
				message4 = NdAtleta1;
				message5 = NdAtleta2;
				message6 = NdAtleta4;
				message7 = NdAtleta3;
			}else if (minVal == pR3){
				Dmessage = A1TE;
				Dmessage1 = A3TP;
				Dmessage2 = A2TM;
				Dmessage3 = A4TL;
				message4 = NdAtleta1;
				message5 = NdAtleta3;
				message6 = NdAtleta2;
				message7 = NdAtleta4;
			}else if (minVal == pR4){
				Dmessage = A1TE;
				Dmessage1 = A3TP;
				Dmessage2 = A4TM;
				Dmessage3 = A2TL;
				message4 = NdAtleta1;
				message5 = NdAtleta3;
				message6 = NdAtleta4;
				message7 = NdAtleta2;
			}else if (minVal == pR5){
				Dmessage = A1TE;
				Dmessage1 = A4TP;
				Dmessage2 = A2TM;
				Dmessage3 = A3TL;
				message4 = NdAtleta1;
				message5 = NdAtleta4;
				message6 = NdAtleta2;
				message7 = NdAtleta3;
			}else if (minVal == pR6){
				Dmessage = A1TE;
				Dmessage1 = A4TP;
				Dmessage2 = A3TM;
				Dmessage3 = A2TL;
				message4 = NdAtleta1;
				message5 = NdAtleta4;
				message6 = NdAtleta3;
				message7 = NdAtleta2;
			}else if (minVal == pR7){
				Dmessage = A2TE;
				Dmessage1 = A1TP;
				Dmessage2 = A3TM;
				Dmessage3 = A4TL;
				message4 = NdAtleta2;
				message5 = NdAtleta1;
				message6 = NdAtleta3;
				message7 = NdAtleta4;
			}else if (minVal == pR8){
				Dmessage = A2TE;
				Dmessage1 = A1TP;
				Dmessage2 = A4TM;
				Dmessage3 = A3TL;
				message4 = NdAtleta2;
				message5 = NdAtleta1;
				message6 = NdAtleta4;
				message7 = NdAtleta3;
			}else if (minVal == pR9){
				Dmessage = A2TE;
				Dmessage1 = A3TP;
				Dmessage2 = A1TM;
				Dmessage3 = A4TL;
				message4 = NdAtleta2;
				message5 = NdAtleta3;
				message6 = NdAtleta1;
				message7 = NdAtleta4;
			}else if (minVal == pR10){
				Dmessage = A2TE;
				Dmessage1 = A3TP;
				Dmessage2 = A4TM;
				Dmessage3 = A1TL;
				message4 = NdAtleta2;
				message5 = NdAtleta3;
				message6 = NdAtleta4;
				message7 = NdAtleta1;
			}else if (minVal == pR11){
				Dmessage = A2TE;
				Dmessage1 = A4TP;
				Dmessage2 = A1TM;
				Dmessage3 = A3TL;
				message4 = NdAtleta2;
				message5 = NdAtleta4;
				message6 = NdAtleta1;
				message7 = NdAtleta3;
			}else if (minVal == pR12){
				Dmessage = A2TE;
				Dmessage1 = A4TP;
				Dmessage2 = A3TM;
				Dmessage3 = A1TL;
				message4 = NdAtleta2;
				message5 = NdAtleta4;
				message6 = NdAtleta3;
				message7 = NdAtleta1;
			}else if (minVal == pR13){
				Dmessage = A3TE;
				Dmessage1 = A1TP;
				Dmessage2 = A2TM;
				Dmessage3 = A4TL;
				message4 = NdAtleta3;
				message5 = NdAtleta1;
				message6 = NdAtleta2;
				message7 = NdAtleta4;
			}else if (minVal == pR14){
				Dmessage = A3TE;
				Dmessage1 = A1TP;
				Dmessage2 = A4TM;
				Dmessage3 = A2TL;
				message4 = NdAtleta3;
				message5 = NdAtleta1;
				message6 = NdAtleta4;
				message7 = NdAtleta2;
			}else if (minVal == pR15){
				Dmessage = A3TE;
				Dmessage1 = A2TP;
				Dmessage2 = A1TM;
				Dmessage3 = A4TL;
				message4 = NdAtleta3;
				message5 = NdAtleta2;
				message6 = NdAtleta1;
				message7 = NdAtleta4;
			}else if (minVal == pR16){
				Dmessage = A3TE;
				Dmessage1 = A2TP;
				Dmessage2 = A4TM;
				Dmessage3 = A1TL;
				message4 = NdAtleta3;
				message5 = NdAtleta2;
				message6 = NdAtleta4;
				message7 = NdAtleta1;
			}else if (minVal == pR17){
				Dmessage = A3TE;
				Dmessage1 = A4TP;
				Dmessage2 = A1TM;
				Dmessage3 = A2TL;
				message4 = NdAtleta3;
				message5 = NdAtleta4;
				message6 = NdAtleta1;
				message7 = NdAtleta2;
			}else if (minVal == pR18){
				Dmessage = A3TE;
				Dmessage1 = A4TP;
				Dmessage2 = A2TM;
				Dmessage3 = A1TL;
				message4 = NdAtleta3;
				message5 = NdAtleta4;
				message6 = NdAtleta2;
				message7 = NdAtleta1;
			}else if (minVal == pR19){
				Dmessage = A4TE;
				Dmessage1 = A1TP;
				Dmessage2 = A2TM;
				Dmessage3 = A3TL;
				message4 = NdAtleta4;
				message5 = NdAtleta1;
				message6 = NdAtleta2;
				message7 = NdAtleta3;
			}else if (minVal == pR20){
				Dmessage = A4TE;
				Dmessage1 = A1TP;
				Dmessage2 = A3TM;
				Dmessage3 = A2TL;
				message4 = NdAtleta4;
				message5 = NdAtleta1;
				message6 = NdAtleta3;
				message7 = NdAtleta2;
			}else if (minVal == pR21){
				Dmessage = A4TE;
				Dmessage1 = A2TP;
				Dmessage2 = A1TM;
				Dmessage3 = A3TL;
				message4 = NdAtleta4;
				message5 = NdAtleta2;
				message6 = NdAtleta1;
				message7 = NdAtleta3;
			}else if (minVal == pR22){
				Dmessage = A4TE;
				Dmessage1 = A2TP;
				Dmessage2 = A3TM;
				Dmessage3 = A1TL;
				message4 = NdAtleta4;
				message5 = NdAtleta2;
				message6 = NdAtleta3;
				message7 = NdAtleta1;
			}else if (minVal == pR23){
				Dmessage = A4TE;
				Dmessage1 = A3TP;
				Dmessage2 = A1TM;
				Dmessage3 = A2TL;
				message4 = NdAtleta4;
				message5 = NdAtleta3;
				message6 = NdAtleta1;
				message7 = NdAtleta2;
			}else if (minVal == pR24){
				Dmessage = A4TE;
				Dmessage1 = A3TP;
				Dmessage2 = A2TM;
				Dmessage3 = A1TL;
				message4 = NdAtleta4;
				message5 = NdAtleta3;
				message6 = NdAtleta2;
				message7 = NdAtleta1;
			}
			
			String message;
			String message1;
			String message2;
			String message3;
			String DmessageT;
			
			// Times of 60 s or more become "mm : ss . cc". For 65.70: the minutes floor to 1,
			// 65.70 % 60 gives 5.70, floored to 5 seconds, and the fractional part *100 gives 70,
			// so the result is "01 : 05 . 70".
			if (Dmessage > 59.99){
				// Minutes are floored only when formatted. A leg left at 999999 s shows as 16666 :
				// 39 . 00, since 999999/60 is 16666.65 and 999999 % 60 is 39.
				double minutes = Dmessage/60;
				double seconds = Math.floor(Dmessage%60);
				double hundredths = Dmessage%1*100;

				DecimalFormat hM = new DecimalFormat("00");

				message = hM.format(Math.floor(minutes)) +" : " +hM.format(seconds)
				+" . "+ hM.format(hundredths);
			}else{
				// A time under a minute shows as plain seconds with two decimals, so 32.5 becomes
				// 32.50, written with the default locale's decimal separator.
				message = tM.format(Dmessage);
			}
			
			// Same conversion for the P leg; M and L follow below in the same way.
			if (Dmessage1 > 59.99){
				double minutes = Dmessage1/60;
				double seconds = Math.floor(Dmessage1%60);
				double hundredths = Dmessage1%1*100;
				
				DecimalFormat hM = new DecimalFormat("00");
				
				message1 = hM.format(Math.floor(minutes)) +" : " +hM.format(seconds)
				+" . "+ hM.format(hundredths);
			}else{
				message1 = tM.format(Dmessage1);
			}
			
			if (Dmessage2 > 59.99){
				double minutes = Dmessage2/60;
				double seconds = Math.floor(Dmessage2%60);
				double hundredths = Dmessage2%1*100;
				
				DecimalFormat hM = new DecimalFormat("00");
				
				message2 = hM.format(Math.floor(minutes)) +" : " +hM.format(seconds)
				+" . "+ hM.format(hundredths);
			}else{
				message2 = tM.format(Dmessage2);
			}
			
			if (Dmessage3 > 59.99){
				double minutes = Dmessage3/60;
				double seconds = Math.floor(Dmessage3%60);
				double hundredths = Dmessage3%1*100;
				
				DecimalFormat hM = new DecimalFormat("00");
				
				message3 = hM.format(Math.floor(minutes)) +" : " +hM.format(seconds)
				+" . "+ hM.format(hundredths);
			}else{
				message3 = tM.format(Dmessage3);
			}
		
			// The total uses the same formatting as the individual legs. It is rounded to
			// hundredths first, as the sum of four legs can fall just short of them (119.99999...
			// for 120.00), which would show 100 hundredths.
			minVal = Math.rint(minVal*100)/100;
			if (minVal > 59.99){
				double minutes = minVal/60;
				double seconds = Math.floor(minVal%60);
				double hundredths = minVal%1*100;
				
				DecimalFormat hM = new DecimalFormat("00");
				
				DmessageT = hM.format(Math.floor(minutes)) +" : " +hM.format(seconds)
				+" . "+ hM.format(hundredths);
			}else{
				DmessageT = tM.format(minVal);
			}
			
			intent.putExtra(EXTRA_MESSAGE10, message);
			
			intent.putExtra(EXTRA_MESSAGE20, message1);
			
			intent.putExtra(EXTRA_MESSAGE30, message2);
			
			intent.putExtra(EXTRA_MESSAGE40, message3);
			
			// Key 50 names the athlete whose time is under key 10; likewise 60 pairs with 20, 70
			// with 30, and 80 with 40.
			intent.putExtra(EXTRA_MESSAGE50, message4);
			
			intent.putExtra(EXTRA_MESSAGE60, message5);
			
			intent.putExtra(EXTRA_MESSAGE70, message6);
			
			intent.putExtra(EXTRA_MESSAGE80, message7);
			
			intent.putExtra(EXTRA_MESSAGE90, DmessageT);
			
			
			
			startActivity(intent);
			
		}else {
			
			Toast.makeText(CalcularRelevos.this, "inserte 4 atletas minimo" ,Toast.LENGTH_SHORT).show();
		}
	}
	
}
