/*
 * Stand-in for Play services' hit builders: the screen-view one.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class AppViewBuilder {
		public Map<String, String> a() {
			Map<String, String> hit = new HashMap<>();
			hit.put("&t", "screenview");
			return hit;
		}
	}
}
