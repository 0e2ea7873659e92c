// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the start-up settings handed to FlowManager.init (the application context).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {

    private final Context context;

    private FlowConfig(Builder builder) {
        context = builder.context;
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
