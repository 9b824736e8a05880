/*
 * Sets up, once per process, the local Realm store and the Retrofit client for the school server,
 * then hands the service and its Gson to screens through get(context). onCreate must finish
 * Realm.init and the default configuration before any Realm is opened, and current_language starts
 * as the stored choice. Every HTTP call passes through an interceptor that reads the api token
 * from preferences at call time.
 */
package com.jalvivio.schoolapp.base;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.retrofit.ApiService;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.io.IOException;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The application: sets up Realm and the school server's Retrofit service, which sends the
 * stored api token with every request.
 */
public class AppController extends Application {

    /** The chosen language, kept equal to the stored SharedKeys.SelectedLanguage. */
    public static String current_language = "english";

    private ApiService service;
    private Gson gson;

    /**
     * Throws ClassCastException if the manifest's application class is not AppController.
     */
    public static AppController get(Context context) {
        return (AppController) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        // A schema change wipes the stored Realm data instead of migrating it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());

        String language = SharedPrefsHelper.getSharedPreferences(this, SharedKeys.SelectedLanguage, "");
        // An empty stored value keeps the "english" default.
        if (!language.isEmpty()) {
            current_language = language;
        }

        gson = new Gson();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Read on every request, so a token saved after login applies without
                        // rebuilding the client; an empty token sends no Authorization header.
                        String token = SharedPrefsHelper.getSharedPreferences(AppController.this, SharedKeys.ApiToken, "");
                        Request request = chain.request();
                        if (!token.isEmpty()) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Scalars is registered first, so String and primitive return types are read as raw text
        // and all other types go to Gson.
        service = new Retrofit.Builder()
                .baseUrl(getString(R.string.server_address))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiService.class);
    }

    public ApiService getService() {
        return service;
    }

    public Gson getGson() {
        return gson;
    }
}
