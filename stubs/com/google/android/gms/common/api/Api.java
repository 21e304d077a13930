/*
 * Stand-in for Play services' API token, which the client builder is given.
 */
package com.google.android.gms.common.api;

public final class Api {
}
