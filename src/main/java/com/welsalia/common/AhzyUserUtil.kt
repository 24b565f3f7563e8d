/*
 * Stores the user as one Gson JSON string in a private preferences file and parses it again on
 * every call, so isLoggedIn and isVip each read and decode the stored JSON. config holds one login
 * handler shared by the whole process.
 */
package com.welsalia.common

import android.content.Context
import com.google.gson.Gson
import com.welsalia.common.data.bean.User

/**
 * The signed-in user and its VIP state, kept in shared preferences. No user means logged out.
 */
object AhzyUserUtil {

    class Config {
        /** When set, the mine page hands its login to this handler instead of the login screen. */
        var loginHandler: LoginHandler? = null
    }

    val config = Config()

    private const val PREFS = "ahzy_user"
    private const val KEY_USER = "user"
    private val gson = Gson()

    fun getUser(ctx: Context): User? {
        val json = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null)
        return json?.let { gson.fromJson(it, User::class.java) }
    }

    fun isLoggedIn(ctx: Context): Boolean = getUser(ctx) != null

    /**
     * VIP needs a stored user whose mStatus is true, so a logged-out state counts as not VIP.
     */
    fun isVip(ctx: Context): Boolean = getUser(ctx)?.mStatus == true

    /** Stores [user]; null logs out. */
    fun saveUser(ctx: Context, user: User?) {
        // putString with null removes the key, which is what makes getUser return null after a
        // logout.
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_USER, user?.let { gson.toJson(it) })
            .apply()
    }
}
