/*
 * Starts an OAuth authorization-code login for a carrier in a browser custom tab, then finishes at
 * once without waiting for the outcome. onCreate reads the endpoints, client id, redirect URI and
 * scope from the launching intent and builds an AppAuth request from them. It hands that request
 * to AuthorizationService along with two PendingIntents. AppAuth fires either the completion one
 * or the cancel one, and each opens CarrierPortalActivity with a "complete" or "failed" extra, so
 * the outcome is handled there and not here.
 */
package com.android.euicc.ui.activation

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent

import java.util.HashMap

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class CarrierAuthenticateActivity : BaseActivity() {
    /**
     * Set only in onCreate from the intent extras named in the companion object, and null when the
     * extra is absent.
     */
    private var mClientId: String? = null
    private var mAuthUri: String? = null
    private var mTokenUri: String? = null
    private var mRedirectUri: String? = null
    private var mScope: String? = null
    /**
     * Created in onCreate and disposed in onDestroy.
     */
    private var mAuthorizationService: AuthorizationService? = null

    override fun getUiActionCode(): Int {
        return 0
    }

    protected override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        val intent = intent
        mClientId = intent.getStringExtra(EXTRA_CLIENT_ID)
        mAuthUri = intent.getStringExtra(EXTRA_AUTH_URI)
        mTokenUri = intent.getStringExtra(EXTRA_TOKEN_URI)
        mRedirectUri = intent.getStringExtra(EXTRA_REDIRECT_URI)
        mScope = intent.getStringExtra(EXTRA_SCOPE)
        mAuthorizationService = AuthorizationService(this)
        val serviceConfiguration =
            AuthorizationServiceConfiguration(
                Uri.parse(mAuthUri),
                Uri.parse(mTokenUri),
                null,
                null)
        // A missing client_id extra makes the non-null assertion below throw, so onCreate fails
        // before any login starts.
        val authRequestBuilder =
            AuthorizationRequest.Builder(
                serviceConfiguration,
                mClientId!!,
                ResponseTypeValues.CODE,
                Uri.parse(mRedirectUri))
        val customParametersMap: MutableMap<String, String> = HashMap()
        // The "login" prompt asks the server to show its login page even when a session already
        // exists; the extra-parameter map stays empty.
        val authRequest =
            authRequestBuilder
                .setScopes(listOf(mScope))
                .setPrompt("login")
                .setAdditionalParameters(customParametersMap)
                .build()

        val customTabsIntent =
            CustomTabsIntent.Builder()
                .setUrlBarHidingEnabled(true)
                .setShowTitle(false)
                .setInstantAppsEnabled(false)
                .build()
        // Hide the bookmark and download buttons of the Chrome custom tab.
        customTabsIntent.intent.putExtra(
            "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
        customTabsIntent.intent.putExtra(
            "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        // With the code response type the redirect carries an authorization code, which
        // CarrierPortalActivity later exchanges for a token.
        mAuthorizationService!!.performAuthorizationRequest(
            authRequest,
            getCompletePendingIntent(),
            getCancelPendingIntent(),
            customTabsIntent)
        // The outcome reaches CarrierPortalActivity through the PendingIntents, not through this
        // activity, so it is removed from the back stack right away.
        finish()
    }

    private fun getCompletePendingIntent(): PendingIntent {
        val completeIntent =
            Intent(this, CarrierPortalActivity::class.java).apply {
                putExtra("complete", true)
            }
        // Extras are not part of PendingIntent matching, so if the two calls used equal request
        // codes they would return the same PendingIntent with the first one's extras; 0 here and 1
        // below keep them apart.
        return PendingIntent.getActivity(this, 0, completeIntent, 0)
    }

    private fun getCancelPendingIntent(): PendingIntent {
        val failedIntent =
            Intent(this, CarrierPortalActivity::class.java).apply {
                putExtra("failed", true)
            }
        // Fired by AppAuth when the authorization is cancelled, for example when the user closes
        // the custom tab.
        return PendingIntent.getActivity(this, 1, failedIntent, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mAuthorizationService != null) {
            mAuthorizationService!!.dispose()
        }
    }

    companion object {
        const val EXTRA_CLIENT_ID = "client_id"
        const val EXTRA_AUTH_URI = "auth_uri"
        const val EXTRA_TOKEN_URI = "token_uri"
        const val EXTRA_REDIRECT_URI = "redirect_uri"
        const val EXTRA_SCOPE = "scope"
    }
}
