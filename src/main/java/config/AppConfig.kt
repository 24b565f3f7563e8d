package config

/**
 * Where the app's server is. [baseUrl] ends in "/"; the system property "app.baseUrl" or the
 * setter overrides the default, which is this machine.
 */
object AppConfig {

    const val BASE_URL_PROPERTY = "app.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private var baseUrlOverride: String? = null

    @JvmStatic
    var baseUrl: String
        get() = baseUrlOverride ?: System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
        set(value) {
            baseUrlOverride = value
        }

    /** The user agreement page. */
    @JvmStatic
    fun getUserUrl(): String = baseUrl + "agreement/user.html"

    /** The privacy policy page. */
    @JvmStatic
    fun getPrivacyUrl(): String = baseUrl + "agreement/privacy.html"
}
