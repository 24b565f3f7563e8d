/*
 * Builds the Retrofit implementation of MainApiService. An OkHttp interceptor puts the signed-in
 * user's name in a userId header on every request, and a Gson adapter maps ObservableBoolean
 * fields to and from plain JSON booleans. Each call to create builds a new client, Gson and
 * service.
 */
package api

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.welsalia.common.AhzyUserUtil
import config.AppConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds MainApiService on AppConfig.baseUrl (ending in "/"). */
object ApiFactory {
    fun create(context: Context): MainApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder()
                // The user is read per request, not when the client is built, so a later sign-in
                // still reaches the header; with no user or no username the header is left out.
                // header() replaces any userId value already on the request.
                AhzyUserUtil.getUser(context)?.username?.let { request.header("userId", it) }
                chain.proceed(request.build())
            })
            .build()
        // select / isPlay travel as plain booleans
        val gson = GsonBuilder()
            .registerTypeAdapter(ObservableBoolean::class.java, object : TypeAdapter<ObservableBoolean>() {
                override fun write(out: JsonWriter, value: ObservableBoolean?) {
                    if (value == null) out.nullValue() else out.value(value.get())
                }

                // Reading calls nextBoolean, so the server must send true or false for these
                // fields; any other token, null included, makes the Gson reader throw.
                override fun read(reader: JsonReader) = ObservableBoolean(reader.nextBoolean())
            })
            .create()
        // Retrofit rejects a base URL whose path does not end in "/", which is why baseUrl must
        // end in one.
        return Retrofit.Builder()
            .baseUrl(AppConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(MainApiService::class.java)
    }
}
