/*
 * Stand-in for Play services' OAuth scope, which the client builder is given.
 */
package com.google.android.gms.common.api;

public final class Scope {
}
