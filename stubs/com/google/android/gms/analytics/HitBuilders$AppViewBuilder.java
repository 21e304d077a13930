/*
 * Stand-in for Play services' screen-view hit builder.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders$AppViewBuilder {
	public Map<String, String> a() {
		Map<String, String> hit = new HashMap<>();
		hit.put("&t", "screenview");
		return hit;
	}
}
