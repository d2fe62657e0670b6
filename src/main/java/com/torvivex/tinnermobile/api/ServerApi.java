package com.torvivex.tinnermobile.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerApi {
    
    private static Retrofit retrofit = null;
    
    /**
     * Builds the shared Retrofit client on the first call and returns that same instance
     * afterwards. Responses are parsed with Gson. The system property tinner.server points it at
     * another server.
     */
    public static Retrofit getClient(){
        if(retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("tinner.server", "https://app-backend.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

}
