// Stand-in for Google Play services' GoogleApiClient (the service can't be had here): it connects
// to nothing, just enough for MainActivity's onStart and onStop to run.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    public void connect() {
    }

    public void disconnect() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Accepts any Object, unlike Play services, whose addApi takes an Api.
         */
        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
