package com.dralatec.traceback;

/**
 * Options for {@link DralatecTraceback#initialize}; made with {@link Builder}.
 * Without a user id the SDK takes the advertising id, so collecting it is on by default.
 */
public class DralatecConfig {

    /**
     * Null when the builder was never given a listener.
     */
    private final DralatecInitListener initListener;
    private final String userId;
    /**
     * Kept apart from userId, so setUserId(null) still counts as set; a null userId alone can't
     * tell the two cases apart.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;

    private DralatecConfig(Builder builder) {
        initListener = builder.initListener;
        userId = builder.userId;
        userIdSet = builder.userIdSet;
        testMode = builder.testMode;
        collectAdvertisingId = builder.collectAdvertisingId;
        validateVersions = builder.validateVersions;
        sendAttributionData = builder.sendAttributionData;
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public static class Builder {
        private DralatecInitListener initListener;
        private String userId;
        /**
         * Defaults: test mode off; advertising id collection, version checks and attribution data
         * on.
         */
        private boolean userIdSet = false;
        private boolean testMode = false;
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        private boolean sendAttributionData = true;

        public Builder() {
        }

        public Builder setInitListener(DralatecInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /** The SDK then uses this id instead of fetching the advertising id. */
        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        /**
         * The config copies the builder's current settings, so later builder calls leave it
         * unchanged and the builder can make more.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
