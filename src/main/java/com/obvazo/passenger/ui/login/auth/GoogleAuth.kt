/*
 * Wraps Google Sign-In and Firebase Auth in one singleton. init builds a GoogleSignInClient that
 * asks for an ID token and email, and login launches that client's sign-in intent with request
 * code 302. The account returned to the activity can then go to firebaseAuthWithGoogle, which
 * turns its ID token into a Firebase credential. init must run before login, because the client is
 * lateinit. logout calls Firebase signOut.
 */
package com.obvazo.passenger.ui.login.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.obvazo.passenger.R
import com.obvazo.passenger.util.toast

object GoogleAuth {
    /**
     * Set only by init; if login reads it first, it throws UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    fun init(context: Context) {
        FirebaseAuth.getInstance()

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.resources.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    fun login(activity: Activity) {
        val signInIntent: Intent = googleSignInClient.signInIntent
        // 302 is the request code the activity's onActivityResult must match to pick out this
        // sign-in result.
        activity.startActivityForResult(signInIntent, 302)
    }

    fun logout() {
        val mAuth = FirebaseAuth.getInstance()
        mAuth.signOut()
    }

    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount, activity: Activity) {
        // The access token is null, so the credential rests only on the ID token requested in
        // init.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        val mAuth = FirebaseAuth.getInstance()
        // Passing the activity scopes the listener to that activity's lifecycle.
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    mAuth.currentUser
                } else {
                    // On failure the user sees a toast and no Firebase user is signed in.
                    activity.toast("Authentication Failed")
                }
            }
    }
}
