/*
 * Runs the main screen of a three-card slot game and holds the game state that the rest of the
 * program reaches through static fields. onCreate builds the unlock thresholds and the table of
 * card images, reads saved cash, record, double-up and jolly counters from preferences, binds the
 * views, creates the helper objects and attaches two click listeners. A spin draws a number for
 * each card that is not held, may apply the jolly, then checks for a win. A win starts the
 * double-up screen after 1.5 seconds, and onActivityResult settles cash, record and buttons when
 * it returns. onCreate must run before either listener or any helper reads the static views,
 * colours or texts.
 */
package com.selvalia.slotmachineformen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvalia.slotmachineformen.manager.BannerManager;

/**
 * Most state is kept in public static fields, so it belongs to the class rather than to one
 * instance and persists across recreations until onDestroy ends the process.
 */
public class MainActivity extends Activity {

	Intent zirconiaIntent;
	Intent infotIntent;
	Intent sceltaFototIntent;
	Intent recordIntent;
	Intent settingsIntent;
	/**
	 * Static so the double-up launch can also be reached from outside this activity; it is
	 * assigned in onCreate.
	 */
	public static Intent raddoppioIntent;
	Intent coverIntent;

	LinearLayout layoutPadre;
	public static LinearLayout carteLayout;
	
	/**
	 * Cash and stake labels are static so helper classes can update them directly.
	 */
	public static TextView cassaTextView;
	public static TextView puntataTextView;

	public static Button giraCartaButton;
	public static Button piuButton;
	public static Button menoButton;
	public static Button infoButton;
	public static Button sceltaFotoButton;
	public static Button raddoppiaButton;
	public static Button jollyButton;
	public static Button recordButton;
	public static Button settingsButton;
	public static Button RicominciaButton;

	public static Button tienicarta1Button;
	public static Button tienicarta2Button;
	public static Button tienicarta3Button;
	
	/**
	 * The three card views are also gathered into listaImageView, so index 0 to 2 names the same
	 * card everywhere.
	 */
	public static ImageView carta1ImageView;
	public static ImageView carta2ImageView;
	public static ImageView carta3ImageView;
	
	AbilitaDisabilita abilitaDisabilita;
	AssociaCarta associaCarta;
	public static GiraCarta giraCarta;
	GestionePreferences gestionePreferences;
	GestioneBottoni gestioneBottoni;
	VerificaVincita verificaVincita;
	GestionePuntata gestionePuntata;
	GestioneTieniCarta gestioneTieniCarta;
	InizializzaGioco inizializzaGioco;
	GestioneAudio gestioneAudio;
	GestoreSuoni gestoreSuoni;
	GestioneRaddoppia gestioneRaddoppia;
	SelezionatoNonSelezionato selezionatoNonSelezionato;
	GestioneJolly gestioneJolly;
	GestioneToast gestioneToast;
	GestioneGrandezzaFoto gestioneGrandezzaFoto;
	PrendiDatiOggetti prendiDatiOggetti;
	GestioneChiusura gestioneChiusura;
	GestioneRecord gestioneRecord;
	GestioneCassa gestioneCassa;
	
	private MediaPlayer mediaPlayer;
	
	public static Context context;
	public static Activity activity;
	public static Intent musica_backGround;

	/**
	 * These message strings are loaded from resources in onCreate and stay null until then.
	 */
	public static String totali;
	public static String cassaUltimaPartita;
	public static String punti;
	
	//testi di alcune segnalazioni
	public static String testoConsiglioTieniCarta;
	public static String testoPuntiVinti;
	public static String testoPuntiTotali;
	public static String suggerimentoTieniCarta;
	public static String segnalazioneNuovoRecord;
	public static String testoIniziaNuovaPartita;
	public static String testoBottoneJolly;
	public static String testoBottoneRaddoppia;
	
	/**
	 * Keys under which GestionePreferences stores each saved value as a string; numbers and
	 * booleans are parsed back with Integer.valueOf or Boolean.valueOf.
	 */
	public static final String CASSA_ULTIMA_PARTITA = "cassaUltimaPartita";//chiavi delle SharedPreferences
	public static final String RECORD="Record";
	public static final String RADDOPPI="Raddoppi";
	public static final String GRUPPO_FOTO_SCELTO="gruppoFotoScelto";
	public static final String JOLLY="Jolly";
	public static final String DOUBLE="Double";
	public static final String GESTIONE_MUSICA="gestioneMusica";
	public static final String GESTIONE_SUONI="gestioneSuoni";
	
	//i colori
	public static String AUDIO_ABILITATO="#0072FF";
	/**
	 * Every colour below starts as the same placeholder, and onCreate overwrites all but the last
	 * two before any button is styled.
	 */
	public static String AUDIO_NON_ABILITATO="#0072FF";
	public static String COLORE_PUNTATA_DISABILITATA="#0072FF";
	public static String COLORE_PUNTATA_ABILITATA="#0072FF";
	public static String COLORE_BOTTONI_SPECIALI_DISABILITATO="#0072FF";
	public static String COLORE_BOTTONI_SPECIALI_ABILITATO="#0072FF";
	public static String COLORE_BOTTONI_SPECIALI_PREMUTI="#0072FF";
	public static String COLORE_BOTTONI_SPECIALI_NON_PREMUTI="#0072FF";
	public static String COLORE_BOTTONE_RADDOPPIO_BUTTON_DISABILITATO="#F1ADCB";
	public static String COLORE_BORDO_CARTA_PRESA="#FFF600";
	
	public static final int PUNTATA_INIZIALE = 5;
	public static final int PUNTATA_MASSIMA = 50;
	public static final int COEFFICENTE_INCREMENTO_PUNTATA = 5;
	public static final int COEFFICENTE_VITTORIA =10;
	/**
	 * A stake starts at 5 and moves in steps of 5 up to 50.
	 */
	public static final int DIVISORE_SECONDO_GIRO = 2;
	public static final int NUMERO_CARTE = 10;//numero di foto per ogni categoria
	/**
	 * Starting cash, used both as the default when nothing is saved and as the reset value when
	 * the saved cash is zero or negative.
	 */
	public static final int CASSA = 200;
	public static final int NUMERO_POSSIBILITA_RADDOPPIO = 4;
	/**
	 * Because this limit is 0, the hold-card hint in the spin handler never appears: its counter
	 * check fails from the start.
	 */
	public static final int NUMERO_SUGGERIMENTI_TIENI_CARTA = 0;
	public static final int COEFFICENTE_CARTA_TRASPARENTE = 100;
	public static final int COEFFICENTE_CARTA_NON_TRASPARENTE = 255;

	public static int numero_suggerimenti_effettuati = 0;
	
	/**
	 * Both arrays have 20 slots, one per photo category, and are filled in onCreate; listaCarte
	 * also takes its first dimension from this length.
	 */
	public static final int[] SBLOCCO_LIVELLO = new int[20];//punti necessari per sbloccare ogni categoria di foto
	public static final String[] CATEGORIA_LIVELLO= new String[20];//nomi delle varie categorie di foto 

	public static final int VALORE_RADDOPPIO = 2;
	public static final int VALORE_PROVA_RADDOPPIO = 2;
	public static final int NUMERO_POSSIBILITA_JOLLY = 4;

	public static int gruppoFotoScelto = 0;

	public static int recordPrecedente;
	public static int recordAttuale;

	public static final boolean antaniSblinda = true;
	/**
	 * Game-phase flags shared with the helpers; ricomincia makes the next spin press start a new
	 * game instead of drawing.
	 */
	public static boolean secondoGiro = false;

	public static boolean ricomincia = false;
	public static boolean carteTenute = false;
	public static boolean finePartita = false;
	public static boolean suoni = true;
	public static boolean musica = true;
	public static boolean raddoppia = false;
	public static boolean jolly = false;

	public static boolean versioneFull=false;
	public static boolean bannerAttivi=true;
	public static String INDIRIZZO_GIOCO_FULL="https://play.google.com/store/apps/details?id=com.mdp.sexymodelslotmachine3";
	/**
	 * Number of photo sets the demo version offers.
	 */
	public static int setCarteDisponibilePervesioneDemo = 3;//indica il numero di set disponibili nella versione demo

	public static ImageView[] listaImageView = new ImageView[3];
	/**
	 * Current and previous drawn number per card; the previous values let a redraw avoid repeating
	 * a card.
	 */
	public static int[] numeroEstratto = { 0, 0, 0 };
	public static int[] numeroEstrattoPrecedente = { 0, 0, 0 };
	/**
	 * True where the player holds that card, so the next spin keeps its number.
	 */
	public static boolean cartaImageViewPresa[] = { false, false, false };

	/**
	 * Category j needs rangeAumentoCategoria * j * coefficenteAumentoCategoria points, except
	 * category 0, which uses puntiSbloccoPrimoLivello.
	 */
	private int rangeAumentoCategoria=500;//usato per calcolare i punti necessari per sbloccare i vari set di foto
	private int puntiSbloccoPrimoLivello=200;
	private double coefficenteAumentoCategoria=1;//calibra il range di aumento per ogni categoria di foto sbloccata

	public static int larghezzaSchermo;
	public static int altezzaSchermo;

	public static int ammontareVincita;//importo della vincita
	public static int posizioneToast;
	
	public static int numeroRaddoppi;
	public static int numeroJolly;
	Intent votaAttivita;
	/**
	 * listaCarte[category][photo] holds drawable resource ids, built in onCreate from the names
	 * categoriaN_M.
	 */
	public static int[][] listaCarte;

	/**
	 * Single listener for every command button; it branches on the view id, so each button runs
	 * only its own block.
	 */
	View.OnClickListener btnclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Button b = (Button) v;
		
			//-------------------------------------gestione del tasto gira carta----------------------------------------------
			
			if (b.getId() == R.id.giraCartaButton) {
				// After a finished game, the spin button restarts the game and restores its label
				// instead of drawing cards.
				if (ricomincia == true) {
					inizializzaGioco.inizializzaGioco();
					ricomincia = false;
					giraCartaButton.setText(getString(R.string.giraCartaButton));
					gestoreSuoni.eseguiSuonoBottone(R.raw.gira_suono,getApplicationContext(),1);
				} else {

					// Normal spin: re-enable the stake buttons and reset the look of the double-up
					// and jolly buttons before drawing.
					finePartita = false;
					gestoreSuoni.eseguiSuonoBottone(R.raw.gira_suono,getApplicationContext(),1);
					abilitaDisabilita.abilitaBottoni(piuButton, COLORE_PUNTATA_ABILITATA);
					abilitaDisabilita.abilitaBottoni(menoButton, COLORE_PUNTATA_ABILITATA);
					selezionatoNonSelezionato.selezionaDeselezionaBottoni(raddoppiaButton,COLORE_BOTTONI_SPECIALI_NON_PREMUTI);
					selezionatoNonSelezionato.selezionaDeselezionaBottoni(jollyButton,COLORE_BOTTONI_SPECIALI_NON_PREMUTI);
					
					gestioneBottoni.gestisciCarteDisabilitate();

					// Each slot first saves its old number, so the while loop below and the next
					// spin can compare against it.
					for (int i = 0; i < 3; i++) {
						numeroEstrattoPrecedente[i] = numeroEstratto[i];

						// le carte tenute mantengono il numero estratto, le altre ne estraggono uno nuovo
						
						if (cartaImageViewPresa[i] == true) {
							numeroEstratto[i] = numeroEstratto[i];
						}
						else
						{
							// When controlloCartaTenuta reports true, a non-held card is redrawn
							// until its number differs from its previous one, so it never shows
							// the same image twice in a row.
							if (gestioneTieniCarta.controlloCartaTenuta() == true) {
								
								// confronto il nuovo numero estratto col precedente. Se
								// uguale ne estraggo un altro, se invece diverso lo tengo buono e
								// passo al prossimo numero
								while (numeroEstrattoPrecedente[i] == numeroEstratto[i]) {
									numeroEstratto[i]=giraCarta.giraCarta();							
								}
							} 

							else {
								numeroEstratto[i]=giraCarta.giraCarta();
							}
						}
					}
					// With the jolly active, assegnaJolly returns the index of the card to change
					// or a negative value for none; that card takes another card's number, for
					// example drawn {3,7,7} with index 0 becomes {7,7,7}.
					if (jolly==true){
							
					int determinaNumeroCartaDaTrasformare=gestioneJolly.assegnaJolly(numeroEstratto[0], numeroEstratto[1], numeroEstratto[2]);
					if (determinaNumeroCartaDaTrasformare > -1) {
					
					
					if (determinaNumeroCartaDaTrasformare==0){
						numeroEstratto[determinaNumeroCartaDaTrasformare]=numeroEstratto[1];
					}
					if (determinaNumeroCartaDaTrasformare==1){
						numeroEstratto[determinaNumeroCartaDaTrasformare]=numeroEstratto[2];
					}
					if (determinaNumeroCartaDaTrasformare==2){
						numeroEstratto[determinaNumeroCartaDaTrasformare]=numeroEstratto[1];
					}
					}
					}
					
					// A win plays the victory sound, checks for a new record and then locks the
					// spin and navigation buttons until the double-up screen returns.
					if (verificaVincita.verificaVincita(numeroEstratto[0],
							numeroEstratto[1], numeroEstratto[2]) == true) {
						gestoreSuoni.eseguiSuonoBottone(R.raw.vittoria,getApplicationContext(),2);
						
						if(gestioneRecord.controllaRecord()==true){
							gestioneRecord.impostaNuovoRecord();
						}

						// These five buttons stay disabled until onActivityResult enables them
						// again.
						abilitaDisabilita.disabilitaBottoni(giraCartaButton,"#F1ADCB");
						abilitaDisabilita.disabilitaBottoni(infoButton);
						abilitaDisabilita.disabilitaBottoni(sceltaFotoButton);
						abilitaDisabilita.disabilitaBottoni(recordButton);
						abilitaDisabilita.disabilitaBottoni(settingsButton);



						// metodo per aspettare prima di far partire l'activity dei raddoppi.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								startActivityForResult(raddoppioIntent, 0);

							}
						}, 1500);

					} else {

						// avvisa che può tenere carte, solo per un numero limitato di volte
						if (gestioneTieniCarta.controlloCartaTenuta() == false
								&& numero_suggerimenti_effettuati < NUMERO_SUGGERIMENTI_TIENI_CARTA) {
							numero_suggerimenti_effettuati++;
							gestioneToast.scriviTestoToast(suggerimentoTieniCarta);
						}
					}
					

					// Codice che permette il riassociare i numeri di immagine
					// alle giuste schede nel caso in cui si tenga qualche scena
					// fissa

					for (int k = 0; k < 3; k++) {

						associaCarta.associaCarta(numeroEstratto[k],listaImageView[k]);

					}

					// codice per abilitare o meno alcuni bottoni

					gestioneBottoni.gestioneBottoni();

				}
			}
			
			//-------------------------------------gestione del tasto più----------------------------------------------
			
			if (b.getId() == R.id.piuButton) {
				// Raising the stake makes lowering possible again; gestioneBottoni then decides
				// the final state of both stake buttons.
				abilitaDisabilita.abilitaBottoni(menoButton, COLORE_PUNTATA_ABILITATA);
				gestionePuntata.piu();
				gestioneBottoni.gestioneBottoni();
				gestoreSuoni.eseguiSuonoBottone(R.raw.piumeno_sound,getApplicationContext(),1);
			}
			
			//-------------------------------------gestione del tasto meno----------------------------------------------

			if (b.getId() == R.id.menoButton) {
				// Mirror of the plus case: lowering the stake re-enables the plus button first.
				abilitaDisabilita.abilitaBottoni(piuButton, COLORE_PUNTATA_ABILITATA);
				gestionePuntata.meno();
				gestioneBottoni.gestioneBottoni();
				gestoreSuoni.eseguiSuonoBottone(R.raw.piumeno_sound,getApplicationContext(),1);
			}
			
			//-------------------------------------gestione del tasto raddoppia----------------------------------------------

			if (b.getId() == R.id.raddoppiaButton) {
				gestioneRaddoppia.gestioneRaddoppia();
				gestoreSuoni.eseguiSuonoBottone(R.raw.raddoppia_suono,getApplicationContext(),1);
			}
			
			//-------------------------------------gestione jolly----------------------------------------------

			if (b.getId() == R.id.jollyButton) {
				
				gestioneJolly.gestioneJolly();
				gestoreSuoni.eseguiSuonoBottone(R.raw.raddoppia_suono,getApplicationContext(),1);
			}
			
			//-------------------------------------gestione del tasto info----------------------------------------------

			if (b.getId() == R.id.infoButton) {
				// The info, photo choice, record and settings buttons each play the same sound and
				// open their screen without waiting for a result.
				gestoreSuoni.eseguiSuonoBottone(R.raw.audio_suono,getApplicationContext(),1);
				startActivity(infotIntent);
			}
			
			//-------------------------------------gestione del tasto scelta foto----------------------------------------

			if (b.getId() == R.id.sceltaFotoButton) {
				gestoreSuoni.eseguiSuonoBottone(R.raw.audio_suono,getApplicationContext(),1);
				startActivity(sceltaFototIntent);
			}
			
			//-------------------------------------gestione del tasto record---------------------------------------------

			if (b.getId() == R.id.recordButton) {
				gestoreSuoni.eseguiSuonoBottone(R.raw.audio_suono,getApplicationContext(),1);
				startActivity(recordIntent);
			}
			
			//-------------------------------------gestione del tasto settings----------------------------------------------

			if (b.getId() == R.id.settingsButton) {
				gestoreSuoni.eseguiSuonoBottone(R.raw.audio_suono,getApplicationContext(),1);
				startActivity(settingsIntent);
			}
		}
	};

	//-------------------------------------gestione dei pulsanti delle carte-----------------------------------

	View.OnClickListener imvclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ImageView i = (ImageView) v;

			if (i.getId() == R.id.carta1ImageView) {
				gestioneTieniCarta.gestioneTieniCarta(listaImageView[0],0);
				gestoreSuoni.eseguiSuonoBottone(R.raw.tieni_suono,getApplicationContext(),1);
			}

			if (i.getId() == R.id.carta2ImageView) {
				gestioneTieniCarta.gestioneTieniCarta(listaImageView[1],1);
				gestoreSuoni.eseguiSuonoBottone(R.raw.tieni_suono,getApplicationContext(),1);
			}

			if (i.getId() == R.id.carta3ImageView) {
				gestioneTieniCarta.gestioneTieniCarta(listaImageView[2],2);
				gestoreSuoni.eseguiSuonoBottone(R.raw.tieni_suono,getApplicationContext(),1);
			}

		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Portrait is forced here, so the screen-size values read below keep one orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//Blocco orientamento portrait

		//gestione dei banner
		new BannerManager(MainActivity.this, R.id.adsMainActivity, R.id.linearLayoutContenitoreBannerMainActivity);
		gestoreSuoni = new GestoreSuoni();
		
		//GESTIONE ARRAY DEI PUNTEGGI necessari per sbloccare le varie cartelle di immagini e quella delle categorie

		
		Resources res = getResources();
		// One row per category and one column per photo, 20 by NUMERO_CARTE entries.
		listaCarte= new int[CATEGORIA_LIVELLO.length][NUMERO_CARTE];
		
		for (int j=0;j<CATEGORIA_LIVELLO.length;j++){
			
			int valCat=j+1;
			
			// codice che inizializza array valore necessario per sblocco di categoria di foto in modo progressivo
			int puntiNecessari= (int)(rangeAumentoCategoria*j*coefficenteAumentoCategoria);
			
			if(j==0){
				puntiNecessari=puntiSbloccoPrimoLivello;
			}
			SBLOCCO_LIVELLO[j]=puntiNecessari;
			
			//Codice che inizializza l'array che contiene il nome delle diverse categorie di foto
			
			CATEGORIA_LIVELLO[j]= getResources().getString(res.getIdentifier("categoria_livello"+valCat,"string",getPackageName()));			
			
			for (int k=0;k<NUMERO_CARTE;k++){
				
				int valFoto=k+1;
				// For example j=0, k=0 looks up drawable categoria1_1; getIdentifier returns 0
				// when no such resource exists.
				listaCarte[j][k]= res.getIdentifier("categoria"+valCat+"_"+valFoto, "drawable", getPackageName());
				
			}
		}
		
		// Hardware volume keys then control the music stream used by the game sounds.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//inizializzo gli intent per le activity
		
		infotIntent = new Intent(this, InfoActivity.class);
		sceltaFototIntent = new Intent(this, SceltaFoto.class);
		raddoppioIntent = new Intent(this, Raddoppio.class);
		recordIntent= new Intent(this, Record.class);
		settingsIntent = new Intent(this, SettingsActivity.class);
		coverIntent = new Intent (this, CoverActivity.class);
		
		context=this;
		
		// Real colours are set here, replacing the field defaults, so the styling calls below use
		// them.
		AUDIO_ABILITATO="#FFFFFF";
		AUDIO_NON_ABILITATO="#F1ADCB";
		COLORE_PUNTATA_DISABILITATA="#F1ADCB";
		COLORE_PUNTATA_ABILITATA="#FFFFFF";
		COLORE_BOTTONI_SPECIALI_DISABILITATO="#F1ADCB";
		COLORE_BOTTONI_SPECIALI_ABILITATO="#FFFFFF";
		COLORE_BOTTONI_SPECIALI_PREMUTI="#FF0000";
		COLORE_BOTTONI_SPECIALI_NON_PREMUTI="#FFFFFF";
		COLORE_BORDO_CARTA_PRESA="#FFF600";
				
		// caricamento dei testi delle segnalazioni
		testoConsiglioTieniCarta = getString(R.string.toccaCarte);
		testoPuntiVinti = getString(R.string.testoPuntiVinti);
		testoPuntiTotali = getString(R.string.provaRaddoppioMessaggioPuntiTotali);
		punti = getString(R.string.punti);
		totali = getString(R.string.totali);
		suggerimentoTieniCarta = getString(R.string.suggerimento_tieni_carta);
		segnalazioneNuovoRecord=getString(R.string.segnalazione_nuovo_record);
		testoIniziaNuovaPartita=getString(R.string.nuovaPartitaButton);
		
		// intent per votare l'applicazione
		votaAttivita = new Intent(Intent.ACTION_VIEW);
		// Opens this app's store page through the market scheme, built from the runtime package
		// name.
		votaAttivita.setData(Uri.parse("market://details?id="+ getPackageName()));

		activity = this;

		// creo un'istanza di intent che verrà utilizzata per lanciare il
		// servizio musicale
		musica_backGround = new Intent(this, Background_music.class);

		layoutPadre = (LinearLayout) findViewById(R.id.layoutPadre);

		carteLayout = (LinearLayout) findViewById(R.id.carteLayout);

		Display display = getWindowManager().getDefaultDisplay();
		larghezzaSchermo = display.getWidth(); // Deprecated
		altezzaSchermo = display.getHeight(); // Deprecated

		gestionePreferences = new GestionePreferences(this);

		// Saved cash is read as a string with 200 as default; a value of zero or below means the
		// last game ended broke, so a fresh game starts with 200.
		cassaUltimaPartita = gestionePreferences.leggiPreference(
				CASSA_ULTIMA_PARTITA, String.valueOf(CASSA));

		if (Integer.valueOf(cassaUltimaPartita) <= 0) {
			cassaUltimaPartita = String.valueOf(CASSA);
		}

		cassaTextView = (TextView) findViewById(R.id.cassaTextView);
		// The cash label gets a trailing space after the number.
		cassaTextView.setText(cassaUltimaPartita + " ");

		puntataTextView = (TextView) findViewById(R.id.puntataTextView);
		puntataTextView.setText(String.valueOf(PUNTATA_INIZIALE));

		ricomincia = false;

		// Inizializzo il tutto

		abilitaDisabilita = new AbilitaDisabilita();

		carta1ImageView = (ImageView) findViewById(R.id.carta1ImageView);
		carta1ImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		carta2ImageView = (ImageView) findViewById(R.id.carta2ImageView);
		carta2ImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		carta3ImageView = (ImageView) findViewById(R.id.carta3ImageView);
		carta3ImageView.setScaleType(ImageView.ScaleType.FIT_XY);

		listaImageView[0] = carta1ImageView;
		listaImageView[1] = carta2ImageView;
		listaImageView[2] = carta3ImageView;

		// Every card starts on the placeholder image and disabled, so it cannot be held before the
		// first spin.
		for (int i = 0; i < listaImageView.length; i++) {
			listaImageView[i].setImageResource(R.drawable.inizio);
			abilitaDisabilita.disabilitaImageView(listaImageView[i]);
		}

		giraCartaButton = (Button) findViewById(R.id.giraCartaButton);
		piuButton = (Button) findViewById(R.id.piuButton);
		menoButton = (Button) findViewById(R.id.menoButton);
		// The stake starts at its minimum of 5, so the minus button begins disabled.
		abilitaDisabilita.disabilitaBottoni(menoButton, COLORE_PUNTATA_DISABILITATA);
		infoButton = (Button) findViewById(R.id.infoButton);
		sceltaFotoButton = (Button) findViewById(R.id.sceltaFotoButton);
		raddoppiaButton = (Button) findViewById(R.id.raddoppiaButton);
		jollyButton = (Button) findViewById(R.id.jollyButton);
		recordButton= (Button) findViewById(R.id.recordButton);
		settingsButton= (Button) findViewById(R.id.settingsButton);

		// Helpers are created only after the static views above are bound.
		giraCarta = new GiraCarta();
		associaCarta = new AssociaCarta();
		verificaVincita = new VerificaVincita();
		gestionePuntata = new GestionePuntata();
		gestioneBottoni = new GestioneBottoni();
		gestioneTieniCarta = new GestioneTieniCarta();
		inizializzaGioco = new InizializzaGioco();
		gestioneAudio = new GestioneAudio();
		gestioneRaddoppia = new GestioneRaddoppia();
		selezionatoNonSelezionato =new SelezionatoNonSelezionato();
		gestioneJolly = new GestioneJolly();
		gestioneGrandezzaFoto=new GestioneGrandezzaFoto();
		prendiDatiOggetti = new PrendiDatiOggetti();
		gestioneChiusura = new GestioneChiusura();
		gestioneRecord = new GestioneRecord();
		gestioneCassa = new GestioneCassa();

		// Setto il tasto per gestire i tasti comandi
		giraCartaButton.setOnClickListener(btnclick);
		piuButton.setOnClickListener(btnclick);
		menoButton.setOnClickListener(btnclick);
		
		raddoppiaButton.setOnClickListener(btnclick);
		// Remaining double-ups come from preferences with a default of 4, and the button shows the
		// count, for example label (4); the check runs after count and label are set.
		numeroRaddoppi=Integer.valueOf(gestionePreferences.leggiPreference(RADDOPPI,String.valueOf(NUMERO_POSSIBILITA_RADDOPPIO)));
		testoBottoneRaddoppia=getString(R.string.raddoppiaButton);
		raddoppiaButton.setText(testoBottoneRaddoppia+" ("+String.valueOf(numeroRaddoppi)+")");
		gestioneBottoni.controlloBottoneRaddoppia();
		
		
		// The jolly count is loaded and shown the same way, default 4.
		numeroJolly=Integer.valueOf(gestionePreferences.leggiPreference(JOLLY,String.valueOf(NUMERO_POSSIBILITA_JOLLY)));
		testoBottoneJolly=getString(R.string.jollyButton);
		jollyButton.setText(testoBottoneJolly+" ("+String.valueOf(numeroJolly)+")");
		jollyButton.setOnClickListener(btnclick);
		gestioneBottoni.controlloBottoneJolly();
		
		infoButton.setOnClickListener(btnclick);
		sceltaFotoButton.setOnClickListener(btnclick);
		recordButton.setOnClickListener(btnclick);
		settingsButton.setOnClickListener(btnclick);

		// tasto per tenere carta dell'imageview

		carta1ImageView.setOnClickListener(imvclick);
		carta2ImageView.setOnClickListener(imvclick);
		carta3ImageView.setOnClickListener(imvclick);

		LayoutInflater inflater = getLayoutInflater();
		gestioneToast = new GestioneToast(activity, posizioneToast, inflater);

		posizioneToast = carta2ImageView.getLeft() ;
		
		gestioneGrandezzaFoto.impostaGrandezzaFoto();
	// importiamo il record attuale
		
		recordAttuale= Integer.valueOf(gestionePreferences.leggiPreference(RECORD,String.valueOf(CASSA)));
		recordPrecedente=recordAttuale;
		
		// **************************************Importa le preference
		gruppoFotoScelto = Integer.valueOf(gestionePreferences.leggiPreference(GRUPPO_FOTO_SCELTO,String.valueOf(gruppoFotoScelto)));
		
		// Music starts here only when enabled in preferences; onResume starts the same service
		// again after a return.
		musica = Boolean.valueOf(gestionePreferences.leggiPreference(GESTIONE_MUSICA, String.valueOf(musica)));
		if (musica == true)
			startService(musica_backGround);

		suoni = Boolean.valueOf(gestionePreferences.leggiPreference(GESTIONE_SUONI,String.valueOf(suoni)));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// faccio partire la musica di sottofondo
		// solo se la musica è attiva
		if (musica == true)
			startService(musica_backGround);

	}

	/**
	 * onPause and onStop both run the close and save steps, so data is saved even when only one of
	 * them is reached.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		gestioneChiusura.chiudi(this, this, musica_backGround);
		
		gestioneChiusura.salvaDati();

	}

	@Override
	protected void onPause() {
		super.onPause();
		
		gestioneChiusura.chiudi(this, this, musica_backGround);
		
		gestioneChiusura.salvaDati();

	}


	
	//--------------------------------------------------chiusura dell'activity--------------------------------------------------------------------------
	
	@Override
	protected void onDestroy() {

		super.onDestroy();
		
		stopService(musica_backGround);
		System.exit(0);

	}
	
	
		//----------------------------------------------ritorno da raddoppia-------------------------------------
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		abilitaDisabilita.abilitaBottoni(giraCartaButton,"#FFFFFF");
		abilitaDisabilita.abilitaBottoni(infoButton);
		abilitaDisabilita.abilitaBottoni(sceltaFotoButton);
		abilitaDisabilita.abilitaBottoni(recordButton);
		abilitaDisabilita.abilitaBottoni(settingsButton);
	

		if (resultCode == RESULT_OK) {

			// if true then vincita,if false then perdita
			String nome = data.getStringExtra("Vittoria");

			// The extra is a string; Boolean.valueOf treats "true" in any letter case as a win and
			// anything else, including null, as a loss.
			if (Boolean.valueOf(nome).equals(true)) {
				
			// Vincita
				gestioneCassa.aggiuntiVincitaProvaRaddoppio();
				// After a double-up win the record check runs with origine true, so without a new
				// record the toast shows total points.
				controllaRecord(true);
			

			} 
			else {
			// Perdita
				gestioneCassa.detraiVincitaProvaRaddoppio();
				// riaggiorno valore record attuale con il valore
				//del record della partita precedente
				
				recordAttuale=recordPrecedente;
				
			}
		}
		else { 
			
			// riaggiorno valore record attuale con il valore
			//del record della partita precedente
			recordAttuale=recordPrecedente;
			
			//in caso di mancata prova per raddoppiare e superamento del record controllo se sblocco nuovo set

			controllaRecord(true);
		}

		// End of game is checked before the final button refresh, so the buttons reflect a
		// finished game.
		gestioneBottoni.controlloFinePartita();

		gestioneBottoni.gestioneBottoni();

	}
	
	//***************************************metodo che controlla se ho raggiunto nuovo record per segnalare l'evento************************
	
	public void controllaRecord(boolean origine){
		if(gestioneRecord.controllaRecord()){
			gestioneRecord.impostaNuovoRecord();
			
			String testoSbloccaSetImmagini="";
			
			//verifica se posso sbloccare un set di foto; il primo set
			//è sempre aperto quindi la y parte da 1
			
			for (int y=1;y<SBLOCCO_LIVELLO.length;y++){
				
				if (recordAttuale>=SBLOCCO_LIVELLO[y] && recordPrecedente<SBLOCCO_LIVELLO[y]){
					testoSbloccaSetImmagini="\n"+getString(R.string.segnalazione_livello_sbloccato)+" "+CATEGORIA_LIVELLO[y];
				}
			}
			
			gestioneToast.scriviTestoToast(segnalazioneNuovoRecord+" "+recordAttuale+" "+punti+testoSbloccaSetImmagini);
			// Moving the baseline up stops the same unlock from being reported again.
			recordPrecedente=recordAttuale;
		}
		else{
		
		//===============================else dell'if(controllaRecord()==true)
			if(origine==true){
				gestioneToast.scriviTestoToast(testoPuntiTotali+" "+ammontareVincita+" "+punti);
			}
			else{
				gestioneToast.scriviTestoToast(testoPuntiVinti+" "+ammontareVincita+" "+punti);
			}
		}	
		//===========================fine---if(controllaRecord()==true---fine=============================================
	}

}
