/*
 * Stand-in for Play services' GoogleSignInAccount: the local player signed in on this device.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
