package com.belvivia.dailyyoga;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.banner3d.Banner3D;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Shows a list of eight poses. Tapping one opens ResultActivity with that pose's texts and image,
 * then requests an Amazon interstitial. Two banners load on create, and StartApp takes over when
 * the Amazon banner fails.
 */
public class MainActivity extends Activity {

    private RelativeLayout linearMain;
    private ImageView ivPoseYoga;

    private ListView listView;

    //Declaración del layout donde se podra visualizar los anuncios de Amazon. **
    private AdLayout amazonBanner;

    //Creación de una variable Interstitial para poder acceder a los anuncios Intestitial de Amazon.**
    private InterstitialAd amazonInterstitial;

    //Declaración de una clase StartAppAd para poder acceder a los anuncios tanto Banner como Intestitial de StartApp.**
    private StartAppAd startAppAd = new StartAppAd(this);

    private String hechizo;
    private String hechizo1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        linearMain = (RelativeLayout) findViewById(R.id.linear_layout_main);
      
        listView = (ListView) findViewById(R.id.listView1);
        // The header and footer are added before setAdapter, which older Android versions require.
        // The empty header takes position 0, so array entry i shows at position i + 1 and the
        // footer sits at position 9.
        View padding = new View(this);
        listView.addHeaderView(padding);
        View padding_footer = new View(this);
        listView.addFooterView(padding_footer);
        // hechizo and imageId must stay the same length and in the same order. The click handler
        // maps position 1 to hechizo1 and pose1, and so on up to 8, by resource name rather than
        // by array index. Reordering these arrays without changing it pairs rows with the wrong
        // details.
        String[] hechizo = {getString(R.string.hechizo1), getString(R.string.hechizo2), getString(R.string.hechizo3),
                getString(R.string.hechizo4), getString(R.string.hechizo5), getString(R.string.hechizo6), getString(R.string.hechizo7),
                getString(R.string.hechizo8)};
        Integer[] imageId = {R.drawable.pose1, R.drawable.pose2, R.drawable.pose3, R.drawable.pose4, R.drawable.pose5, R.drawable.pose6,
                R.drawable.pose7, R.drawable.pose8};
        CustomListAdapter adapter = new CustomListAdapter(this, hechizo, imageId);
        listView.setAdapter(adapter);


        loadAdMobBannerAd();

        // La posición 0 es la cabecera, por eso las poses empiezan en 1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Every branch fills the same four keys: titulo1, material1 and procedimiento1 as
                // strings, and image as an int drawable id. The trailing 1 is part of each key
                // name for all eight poses, not the pose number.
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                Bundle extras = new Bundle();
                if (position == 1) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo1));
                    intent.putExtra("material1", getResources().getString(R.string.material1));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento1));
                    extras.putInt("image", R.drawable.pose1);
                    intent.putExtras(extras);
                } else if (position == 2) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo2));
                    intent.putExtra("material1", getResources().getString(R.string.material2));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento2));
                    extras.putInt("image", R.drawable.pose2);
                    intent.putExtras(extras);
                } else if (position == 3) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo3));
                    intent.putExtra("material1", getResources().getString(R.string.material3));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento3));
                    extras.putInt("image", R.drawable.pose3);
                    intent.putExtras(extras);
                } else if (position == 4) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo4));
                    intent.putExtra("material1", getResources().getString(R.string.material4));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento4));
                    extras.putInt("image", R.drawable.pose4);
                    intent.putExtras(extras);
                } else if (position == 5) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo5));
                    intent.putExtra("material1", getResources().getString(R.string.material5));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento5));
                    extras.putInt("image", R.drawable.pose5);
                    intent.putExtras(extras);
                } else if (position == 6) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo6));
                    intent.putExtra("material1", getResources().getString(R.string.material6));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento6));
                    extras.putInt("image", R.drawable.pose6);
                    intent.putExtras(extras);
                } else if (position == 7) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo7));
                    intent.putExtra("material1", getResources().getString(R.string.material7));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento7));
                    extras.putInt("image", R.drawable.pose7);
                    intent.putExtras(extras);
                } else if (position == 8) {
                    intent.putExtra("titulo1", getResources().getString(R.string.hechizo8));
                    intent.putExtra("material1", getResources().getString(R.string.material8));
                    intent.putExtra("procedimiento1", getResources().getString(R.string.procedimiento8));
                    extras.putInt("image", R.drawable.pose8);
                    intent.putExtras(extras);
                }
                // The interstitial is only requested after ResultActivity has been started.
                // AmazonInterstitialAdListener shows it once it loads, or shows a StartApp ad if
                // the load fails.
                startActivity(intent);
                loadAmazonInterstitialAd();
            }
        });

        // Both this banner and the AdMob one are aligned to the top. The Amazon one is added
        // later, so it is drawn over the AdMob banner where they overlap.
        loadAmazonBannerAd();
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
    public void onDestroy() {
        super.onDestroy();
        // amazonBanner is always created in onCreate by loadAmazonBannerAd, so it is non-null
        // here, and its ad view is released with the activity.
        amazonBanner.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //Metodos de interacción con los anuncios AdMob, StartApp y Amazon.

    //Carga el anunco Banner de AdMob.
    //region Banner
    public void loadAdMobBannerAd() {
        //Creación del Banner.
        AdView adView = new AdView(this);
        // Builds an AdMob banner of the standard BANNER size, pinned to the top and centred. The
        // id admob_banner lets other views be placed BELOW it with RelativeLayout rules.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.admob_main_banner));
        adView.setId(R.id.admob_banner);
        //Se le agrega un escuchador al Banner.
        adView.setAdListener(new AdMobBannerListener());
        //Se carga el anuncio.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request runs asynchronously, so the view is added to the layout right away and
        // AdMobBannerListener reports the result later.
        adView.loadAd(adRequest);
        //Se coloca el Banner arriba y centrado en el layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        linearMain.addView(adView, params);
    }

    //Carga el anunco Banner de Amazon.    **
    public void loadAmazonBannerAd() {
        // Builds the Amazon banner at full width along the top. The id amazon_banner is what
        // AmazonBannerListener refers to in its ABOVE rule.
        amazonBanner = new AdLayout(this);
        amazonBanner.setId(R.id.amazon_banner);
        // The timeout is in milliseconds: 20000 gives the banner 20 seconds to load.
        amazonBanner.setTimeout(20000);
        amazonBanner.setListener(new AmazonBannerListener());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The banner is attached to the layout before loadAd, so it is already in place when the
        // ad arrives.
        linearMain.addView(amazonBanner, params);

        //Se logra crear una clase AdTargetingOptions que es utilizada para crear un objeto
        //de opciones de se usara a la hora d cargar un anuncio.
        AdTargetingOptions adOptions = new AdTargetingOptions();
        //Se usa el metodo enableGeoLocation para habilitara la geolocalización en este caso
        // (Dependiendo de la ubicación, el anuncio sera mas relevante para los localizados).
        adOptions.enableGeoLocation(true);
        //Se carga el anunco junto con las direcctiva de la variable adOptions.
        amazonBanner.loadAd(adOptions);
    }
    //endregion

    //Carga el anunco Intestitial de Amazon.   **
    //region InterstitialAmazon
    public void loadAmazonInterstitialAd() {
        // A fresh InterstitialAd replaces the previous one on every tap, so showInterstitialAd
        // always shows the one from the latest request.
        amazonInterstitial = new InterstitialAd(MainActivity.this);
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

    /**
     * Called only from AmazonInterstitialAdListener.onAdLoaded, so the ad being shown has finished
     * loading.
     */
    private void showInterstitialAd() {
        //Muestra el anunco..
        amazonInterstitial.showAd();
    }
    //endregion

    //Carga el anunco Banner de StartApp.      **
    //region BannerStartApp
    public void loadStartAppBannerAd() {
        // Create a new banner and add it to the view.
        Banner3D startappBanner = new Banner3D(MainActivity.this);
        // The id startapp_banner anchors the ABOVE rule in StartAppBannerListener. Unlike the
        // AdMob and Amazon banners here, this one sits at the bottom of the layout.
        startappBanner.setId(R.id.startapp_banner);
        startappBanner.setBannerListener(new StartAppBannerListener());
        // Add the banner to the view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        linearMain.addView(startappBanner, params);
    }
    //endregion

    //Comprobaciones.
    //region AdMobBannerAd
    //Comprueba si el anuncio de AdMob ya cargo o fallo.
    class AdMobBannerListener extends AdListener {
        /**
         * Logs the outcome of the AdMob banner request, taking the log tag and messages from
         * string resources.
         */
        @Override
        public void onAdFailedToLoad(int errorCode) {
            //Se ejecuta por si falla la carga del anunco..
            super.onAdFailedToLoad(errorCode);

            // getErrorReason turns the numeric AdMob code into readable text for the log.
            Log.e(getResources().getString(R.string.admob_error), getErrorReason(errorCode));
        }

        @Override
        public void onAdLoaded() {
            //Se ejecuta al cargar correctamente el anuncio.
            super.onAdLoaded();

            Log.i(getResources().getString(R.string.admob_success), getResources().getString(R.string.admob_success_message));

            //Parámetros para colocar debajo del AdMob Ad.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.admob_banner);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }
    //endregion

    //Comprueba si el anuncio de Amazon ya cargo o fallo.     **
    //region BannerAmazonAd
    class AmazonBannerListener extends DefaultAdListener {
        /**
         * Handles the Amazon banner outcome: success is logged, and failure adds a StartApp banner
         * in its place.
         */
        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            //Se ejecuta al cargar correctamente el anuncio.
            Log.i(getResources().getString(R.string.amazon_success), getResources().getString(R.string.amazon_success_message));

            //Parámetros para colocar encima del AmazonBanner Ad.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ABOVE, R.id.amazon_banner);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
        }

        /**
         * Each failed load adds a new StartApp banner at the bottom, while the Amazon banner view
         * stays in the layout.
         */
        @Override
        public void onAdFailedToLoad(Ad ad, AdError error){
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

    //Comprueba si Amazon cargo o no el anuncio Interstitial.   **
    //region BannerAmazonInterstitialAd
    class AmazonInterstitialAdListener extends DefaultAdListener{

        /**
         * The ad is shown as soon as it loads, with no further user action.
         */
        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            showInterstitialAd();
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError error){
            //Se ejecuta si la carga del anunco tuvo un error. Se hace para evitar que el usuario se quede viendo la pantalla en blanco.
            startAppAd.showAd();
            // loadAd comes after showAd, so the call above shows whatever StartApp already had
            // loaded and this one requests the next ad.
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

    //Comprueba si StartApp ejecuto o no el anuncio Banner.   **
    //region BannerStartAppAd
    class StartAppBannerListener implements BannerListener {
        /**
         * Handles the StartApp banner outcome. It is reached only after the Amazon banner failed,
         * since that is the only place loadStartAppBannerAd is called.
         */
        @Override
        public void onReceiveAd(View view) {
            Log.i(getResources().getString(R.string.startapp_success), getResources().getString(R.string.startapp_success_message));
            //Parámetros para colocar encima del startApp Ad.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ABOVE, R.id.startapp_banner);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
        }

        @Override
        public void onFailedToReceiveAd(View view) {
            // The failure callback provides only the view, so its toString is what gets logged.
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
