/*
 * Retrofit interface with one call that fetches the service list as JSON from /services.json.
 */
package com.torvivex.tinnermobile.api;

import com.torvivex.tinnermobile.model.ModelServices;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LocalApi {

    @GET("/services.json")
    Call<List<ModelServices>> Services();

}
