/*
 * Stand-in for Play services' ad request; ad services are not rebuilt here.
 */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	public final Set<String> testDevices;

	AdRequest(Set<String> testDevices) {
		this.testDevices = testDevices;
	}

	public static class Builder {
		private final Set<String> testDevices = new HashSet<>();

		/** Adds a device that is served test ads. */
		public Builder b(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest a() {
			return new AdRequest(testDevices);
		}
	}
}
