package com.belvivia.dailyyoga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Start screen. It shows a StartApp splash, sets up the AdMob, StartApp and Amazon SDKs, loads the
 * AdMob and Amazon banners and wires up the start and share buttons.
 */
public class OpeningActivity extends Activity {

    //Layout Principal de la pagina.
    private RelativeLayout openingLayout;
    //Layout de los botones.
    private RelativeLayout buttonLayout;

    //Declaración del layout donde se podra visualizar el anuncio de Amazon.
    private AdLayout amazonBanner;

    //Declaración de una clase StartAppAd para poder acceder a los anuncios tanto Banner como Interstitial de StartApp.
    private StartAppAd startAppAd = new StartAppAd(this);

    //Creación de una variable Interstitial para poder acceder a los anunciosIntestitial de Amazon.
    private InterstitialAd amazonInterstitial;

    //Declaración de los botones tipo Imagen.
    private ImageButton startButton, otherApps, shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Splash screen con StartAppAd
        StartAppAd.showSplash(this, savedInstanceState, new SplashConfig()
                .setTheme(SplashConfig.Theme.OCEAN)
                .setAppName(getString(R.string.app_name))
                .setLogo(R.drawable.logo)
                .setOrientation(SplashConfig.Orientation.PORTRAIT));

        // The findViewById calls below only find these views once this layout has been set.
        setContentView(R.layout.activity_opening);

        //Comunicacó con el xml.
        openingLayout = (RelativeLayout) findViewById(R.id.opening_layout);
        // buttonLayout and startButton are repositioned later by the ad listeners once a banner
        // loads.
        buttonLayout = (RelativeLayout) findViewById(R.id.buttonLayout);
        startButton = (ImageButton) findViewById(R.id.video_button);
        otherApps = (ImageButton) findViewById(R.id.other_apps_text_view);
        shareButton = (ImageButton) findViewById(R.id.santa3);

        //Se le pasa el ID de la publicidad de AdMob a este objeto.
        MobileAds.initialize(this, getResources().getString(R.string.admob_id));

        //----Inciamos StartApp.
        StartAppSDK.init(this, getResources().getString(R.string.developer_id), getResources().getString(R.string.app_id), false);

        //Cargamos los anuncio Amazon y AdMob en este layout.
        loadAdMobBannerAd();
        // MobileAds and StartApp are both initialised before any banner is requested. A failed
        // Amazon load falls back to a StartApp banner, so StartApp has to be ready by then. The
        // Amazon app key is registered inside loadAmazonBannerAd, before its AdLayout is created.
        loadAmazonBannerAd();

        //Botones.----------------------------------------------------------------------------------
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intentVideo = new Intent(OpeningActivity.this, MainActivity.class);
                // Opens the pose list.
                startActivity(intentVideo);
            }
        });

        otherApps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.sharing));
                // share_download and share_url are joined with nothing between them, so any space
                // or line break before the link must be part of share_download.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_download) + getResources().getString(R.string.share_url));
                // createChooser shows the app picker every time instead of reusing a default share
                // target.
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_title)));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // StartApp is told about every resume and pause so its ads follow this activity's
        // lifecycle.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // amazonBanner is always created in onCreate by loadAmazonBannerAd, so it is non-null
        // here.
        amazonBanner.destroy();
    }

    //Metodos de interacción con los anuncios AdMob, StartApp y Amazon con sus correspondientes comprobaciones por si hay algún error.

    //Cargamos la publicidad Banner de AdMob.
    //region AdMobBannerAd
    public void loadAdMobBannerAd() {
        //Creacion del banner y la escucha si la poublicidad de AdMob es cargada o fallo.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // Uses the admob_opening_banner unit id, separate from the unit id used in MainActivity.
        adView.setAdUnitId(getResources().getString(R.string.admob_opening_banner));
        // The id admob_banner is the anchor for the BELOW rule that moves buttonLayout once this
        // banner loads.
        adView.setId(R.id.admob_banner);
        //Escuchador que comprueba si el anuncio cargo o fallo.
        adView.setAdListener(new AdMobBannerListener());
        //Cargamos el anuncio en la aplicación.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        //Se coloca el AdMob Ad arriba y centrado en el layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        openingLayout.addView(adView, params);
    }

    //Comprueba si AdMob cargo o no la pubilcidad.
    class AdMobBannerListener extends AdListener {
        @Override
        public void onAdFailedToLoad(int errorCode) {
        //Se ejecuta por si falla o ocurre un error a la carga del anuncio.
            super.onAdFailedToLoad(errorCode);

            // getErrorReason turns the numeric AdMob code into readable text for the log.
            Log.e(getResources().getString(R.string.admob_error), getErrorReason(errorCode));
        }

        //Se ejecuta al cargar correctamente el anuncio.
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

            //Imprimimos el mensaje.
            Log.i(getResources().getString(R.string.admob_success), getResources().getString(R.string.admob_success_message));

            //Los botones se colocan debajo del AdMob Ad.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.admob_banner);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            // The new params replace the button layout's previous ones entirely. Rules from the
            // XML are dropped, leaving only BELOW admob_banner and horizontal centring.
            buttonLayout.setLayoutParams(params);
        }
    }
    //endregion

    //Carga el anunco Banner de Amazon.
    //region AmazonBannerAd
    public void loadAmazonBannerAd() {
        /**
         * Permite el registro del Banner de Amazon en la aplicación con su AppKey que se genero.
         */
        AdRegistration.enableLogging(false);
        // Logging and test ads are turned off, and the app key is set before the first AdLayout is
        // created and loaded.
        AdRegistration.enableTesting(false);

        AdRegistration.setAppKey(getResources().getString(R.string.app_key));

        amazonBanner = new AdLayout(this);
        amazonBanner.setId(R.id.amazon_banner);
        // The timeout is in milliseconds: 20000 gives the banner 20 seconds to load.
        amazonBanner.setTimeout(20000);
        amazonBanner.setListener(new AmazonBannerListener());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // On this screen the Amazon banner runs along the bottom, so on success the start button
        // moves ABOVE it.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        openingLayout.addView(amazonBanner, params);

        //Se logra crear una clase AdTargetingOptions que es utilizada para crear un objeto
        //de opciones de se usara a la hora d cargar un anuncio.
        AdTargetingOptions adOptions = new AdTargetingOptions();
        //Se usa el metodo enableGeoLocation para habilitara la geolocalización en este caso
        // (Dependiendo de la ubicación, el anuncio sera mas relevante para los localizados).
        adOptions.enableGeoLocation(true);
        //Se carga el anunco junto con las direcctiva de la variable adOptions.
        amazonBanner.loadAd(adOptions);
    }

    //Comprueba si el anuncio de Amazon ya cargo o fallo.
    class AmazonBannerListener extends DefaultAdListener {
        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            //Se ejecuta al cargar correctamente el anuncio.
            Log.i(getResources().getString(R.string.amazon_success), getResources().getString(R.string.amazon_success_message));

            //El botón se coloca encima del AmazonBanner Ad.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Only startButton is moved, with fresh params that replace its XML rules: above
            // amazon_banner, centred, with a button_margin_bottom gap. getDimension returns float
            // pixels and the cast truncates, so 16.5 px becomes a 16 px margin.
            params.addRule(RelativeLayout.ABOVE, R.id.amazon_banner);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            //Agregados dimenciones de los Botones.
            params.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
            //Se reposiciona el botón.
            startButton.setLayoutParams(params);
        }

        /**
         * On failure a StartApp banner is added at the same bottom edge, while the Amazon banner
         * view stays in the layout.
         */
        @Override
        public void onAdFailedToLoad(Ad ad, AdError error){
            //Se ejecuta por si falla o ocurre un error a la carga del anuncio.
            //Imprimimos el mensaje.
            Log.e(getResources().getString(R.string.amazon_error), error.getMessage());
            //Se carga en su lugar el anuncio Banner de StartApp.
            loadStartAppBannerAd();
        }

        @Override
        public void onAdCollapsed(Ad ad) {

        }

        @Override
        public void onAdExpanded(Ad ad) {

        }
    }
    //endregion

    //Carga el anunco Intestitial de Amazon.
    //region InterstitialAmazon
    public  void loadAmazonInterstitialAd(){
        amazonInterstitial = new InterstitialAd(OpeningActivity.this);
        //Se crea el escuchador del anuncio Intestitial de Amazon.
        amazonInterstitial.setListener(new AmazonInterstitialAdListener());
        //Se carga el anuncio.
        amazonInterstitial.loadAd();

        //Se logra crear una clase AdTargetingOptions que es utilizada para crear un objeto de opciones de se usara a la hora d cargar un anuncio.
        AdTargetingOptions adOptions = new AdTargetingOptions();
        //Se usa el metodo enableGeoLocation para habilitara la geolocalización en este caso (Dependiendo de la ubicación, el anuncio sera mas relevante para los localizados).
        adOptions.enableGeoLocation(true);
        //Se carga el anunco junto con las direcctiva de la variable adOptions.
        amazonInterstitial.loadAd(adOptions);
    }

    private void showInterstitialAd() {
        //Muestra el anunco..
        amazonInterstitial.showAd();
    }

    //Comprueba si Amazon cargo o no el anuncio Interstitial.
    class AmazonInterstitialAdListener extends DefaultAdListener {

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            showInterstitialAd();
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError error){
            //Se ejecuta si la carga del anunco tuvo un error. Se hace para evitar que el usuario se quede viendo la pantalla en blanco.
            startAppAd.showAd();
            startAppAd.loadAd();
        }

        @Override
        public void onAdCollapsed(Ad ad) {

        }

        @Override
        public void onAdExpanded(Ad ad) {

        }
    }
    //endregion

    //Carga el anuncio Banner de StartApp.
    //region BannerStartApp
    public void loadStartAppBannerAd() {

        // Create a new banner and add it to the view.
        Banner startappBanner = new Banner(OpeningActivity.this);
        // This screen uses a plain Banner, where MainActivity uses Banner3D. The id
        // startapp_banner anchors startButton above it in StartAppBannerListener.
        startappBanner.setId(R.id.startapp_banner);
        startappBanner.setBannerListener(new StartAppBannerListener());
        // Add the banner to the view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        openingLayout.addView(startappBanner, params);
    }

    //Comprueba si StartApp ejecuto o no el anuncio Banner.
    class StartAppBannerListener implements BannerListener {
        @Override
        public void onReceiveAd(View view) {
            //Se ejecuta al cargar correctamente el anuncio.
            Log.i(getResources().getString(R.string.startapp_success), getResources().getString(R.string.startapp_success_message));

            //El botón se coloca encima del StartApp Ad.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // startButton is moved above the StartApp banner with the same truncated margin as in
            // the Amazon case, replacing any earlier params.
            params.addRule(RelativeLayout.ABOVE, R.id.startapp_banner);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
            //Se reposiciona el botón.
            startButton.setLayoutParams(params);
        }

        /**
         * The failure callback provides only the view, so its toString is what gets logged.
         */
        @Override
        public void onFailedToReceiveAd(View view) {
            //Se ejecuta por si falla o ocurre un error a la carga del anuncio.
            //Imprimimos el mensaje.
            Log.e(getResources().getString(R.string.startapp_error), view.toString());
        }

        @Override
        public void onImpression(View view) {

        }

        @Override
        public void onClick(View view) {

        }
    }
    //endregion

    //Nos ayuda a obtener el error que devolvio el AdMob.
    private String getErrorReason(int errorCode) {
        // Maps the four AdMob error codes to short text. Any other code gives unknown error, so
        // the empty initial value is never returned.
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "no fill";
                break;
            default:
                errorReason = "unknown error";
                break;
        }
        return errorReason;
    }

}
