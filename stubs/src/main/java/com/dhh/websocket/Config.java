// Stand-in for the RxWebSocket library (com.dhh.websocket), which no registry here serves.
// Written from its one caller, GetPushDataService: settings applied by RxWebSocket.setConfig.
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

public class Config {

    final boolean showLog;
    final long reconnectInterval;
    final TimeUnit reconnectIntervalUnit;

    private Config(Builder builder) {
        showLog = builder.showLog;
        reconnectInterval = builder.reconnectInterval;
        reconnectIntervalUnit = builder.reconnectIntervalUnit;
    }

    public static class Builder {
        private boolean showLog;
        private long reconnectInterval = 1;
        private TimeUnit reconnectIntervalUnit = TimeUnit.SECONDS;

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        /** Wait between a failed or silent connection and the next attempt. */
        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            this.reconnectInterval = interval;
            this.reconnectIntervalUnit = unit;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
