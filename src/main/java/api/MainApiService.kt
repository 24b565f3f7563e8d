/*
 * Declares the server's endpoints as a Retrofit interface whose implementation ApiFactory builds.
 * Every method is a suspend function, so callers run it in a coroutine, as
 * CollectPackageClickListener does. Paged lists take pageSize and page;
 * CollectPackageClickListener asks for page 1 with 20 voices. Form-encoded POSTs send their id as
 * the "id" field and read a Boolean reply, while downloadFile is @Streaming, so the body is not
 * buffered in memory and the caller must read and close the ResponseBody.
 */
package api

import com.velnerel.vocalchanger.data.bean.AudioInfo
import com.velnerel.vocalchanger.data.bean.ToneCategoryBean
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.data.bean.VoiceListBean
import com.velnerel.vocalchanger.data.bean.VoiceTransformBean
import com.velnerel.vocalchanger.data.bean.VoiceTransformerPageDataBean
import com.welsalia.common.data.bean.GoodInfo
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app's server. Collections are kept per user: ApiFactory sends the signed-in user in the
 * "userId" header, and without it the server has no collections.
 */
interface MainApiService {
    /** A page of voice categories, each with its packages (home titles). */
    @GET("voice/categories")
    suspend fun fetchVoicePackages(
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
    ): VoiceTransformerPageDataBean?

    /** The packages of category rid. */
    @GET("voice/packages")
    suspend fun getPackages(@Query("rid") rid: Int): List<VPackageBean>?

    /** A page of a package's voices, with the user's collectFlag. */
    @GET("voice/list")
    suspend fun getVoiceList(
        @Query("packageId") packageId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
    ): VoiceListBean

    /** The categories that hold the package. */
    @GET("voice/transforms")
    suspend fun getVoiceTransforms(@Query("packageId") packageId: Int): List<VoiceTransformBean>

    /** Collects a voice; true on success. */
    @FormUrlEncoded
    @POST("voice/collect")
    suspend fun addFavorite(@Field("id") id: Int): Boolean

    /** Cancels the collect of a voice; true on success. */
    @FormUrlEncoded
    @POST("voice/cancelCollect")
    suspend fun cancelFavorite(@Field("id") id: Int): Boolean

    /** Whether the user has collected the package. */
    @GET("package/detail")
    suspend fun fetchPackageDetail(@Query("id") id: Int): Boolean

    /**
     * Form-encoded POST sending the package id as field "id", the same shape addFavorite uses for
     * voices; the reply body is read as a Boolean.
     */
    @FormUrlEncoded
    @POST("package/collect")
    suspend fun collectPackage(@Field("id") id: Int): Boolean

    /**
     * Undoes collectPackage with the same "id" form field and Boolean reply.
     */
    @FormUrlEncoded
    @POST("package/cancelCollect")
    suspend fun cancelCollectPackage(@Field("id") id: Int): Boolean

    /** A page of the user's collected voices (empty past the end). */
    @GET("user/collect/voices")
    suspend fun getCollectedVoices(@Query("pageSize") pageSize: Int, @Query("page") page: Int): List<VoiceBean>

    /** A page of the user's collected packages, titleCover absolute (empty past the end). */
    @GET("user/collect/packages")
    suspend fun getCollectedPackages(@Query("pageSize") pageSize: Int, @Query("page") page: Int): List<VPackageBean>

    /**
     * Takes no parameters and is not paged, unlike the voice and collect lists.
     */
    @GET("tone/categories")
    suspend fun getToneCategories(): List<ToneCategoryBean>

    /** The tones of a category, all online (cType "C_TYPE_ONLINE"). */
    @GET("tone/list")
    suspend fun getTones(@Query("categoryId") categoryId: Int): List<AudioInfo>

    /**
     * The text goes as form field "content"; Retrofit leaves a null contact out of the form body
     * instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("feedback")
    suspend fun feedback(@Field("content") content: String, @Field("contact") contact: String?): Boolean

    /** The VIP goods. */
    @GET("vip/goods")
    suspend fun getGoodsList(): List<GoodInfo>

    /** The versionCode of the app's latest release. */
    @GET("app/versionCode")
    suspend fun getLatestVersionCode(): Int

    /** Any file the server names (voice and tone urls). */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
