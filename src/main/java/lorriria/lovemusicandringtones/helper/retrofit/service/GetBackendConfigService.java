/*
 * Declares the Retrofit call that fetches a Config from the backend path /apps/{app_number} and
 * delivers it asynchronously to the given Callback.
 */
package lorriria.lovemusicandringtones.helper.retrofit.service;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

import lorriria.lovemusicandringtones.model.Config;

public interface GetBackendConfigService {

    @GET("/apps/{app_number}")
    void getConfig(@Path("app_number") String app_number, Callback<Config> getConfigCallback);
}
