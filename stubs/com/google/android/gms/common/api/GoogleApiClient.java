/*
 * Stand-in for Play services' API client; the sign-in service is not rebuilt here. Asked to
 * connect, it connects as for a signed-in player and reports it on the main thread.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	private final List<ConnectionCallbacks> callbacks;
	private final Handler main = new Handler(Looper.getMainLooper());
	private boolean connecting;
	private boolean connected;

	GoogleApiClient(List<ConnectionCallbacks> callbacks) {
		this.callbacks = callbacks;
	}

	/** Connects; a call while connecting or connected does nothing. */
	public void a() {
		if (connecting || connected) return;
		connecting = true;
		main.post(() -> {
			if (!connecting) return;
			connecting = false;
			connected = true;
			for (ConnectionCallbacks c : callbacks) c.onConnected(null);
		});
	}

	/** Disconnects, also from a connection still on its way. */
	public void b() {
		connecting = false;
		connected = false;
	}

	public boolean c() {
		return connected;
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static class Builder {
		private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

		public Builder(Context context) {
		}

		public Builder a(ConnectionCallbacks c) {
			callbacks.add(c);
			return this;
		}

		/** The stand-in never fails to connect, so the listener is never called. */
		public Builder a(OnConnectionFailedListener l) {
			return this;
		}

		public Builder a(Api api) {
			return this;
		}

		public Builder a(Scope scope) {
			return this;
		}

		public GoogleApiClient b() {
			return new GoogleApiClient(callbacks);
		}
	}
}
