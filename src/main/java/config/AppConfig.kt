/*
 * Holds the server root as a mutable static, so the agreement URLs are built from whatever baseUrl
 * holds when they are called.
 */
package config

/**
 * Where the app's server is. [baseUrl] ends in "/"; the default is this machine; the program's
 * start and the tests set it to the address the server stand-in got.
 */
object AppConfig {

    @JvmStatic
    var baseUrl: String = "http://127.0.0.1:8080/"

    /** The user agreement page. */
    @JvmStatic
    fun getUserUrl(): String = baseUrl + "agreement/user.html"

    /** The privacy policy page. */
    @JvmStatic
    fun getPrivacyUrl(): String = baseUrl + "agreement/privacy.html"
}
