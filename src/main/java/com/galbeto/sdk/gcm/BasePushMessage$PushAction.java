package com.galbeto.sdk.gcm;

public enum BasePushMessage$PushAction {
        ACTION_TYPE_WINK("wink"),
        ACTION_TYPE_MAIL("mail"),
        ACTION_TYPE_VIEW("view"),
        ACTION_TYPE_MATCHES("matches"),
        ACTION_TYPE_PAY("pay"),
        ACTION_TYPE_PLAY("play"),
        ACTION_TYPE_ACTIVITY("activity"),
        ACTION_TYPE_UPLOAD("upload"),
        ACTION_TYPE_DEFAULT("default");

        private String value;

        public String getValue() {
            return value;
        }

        private BasePushMessage$PushAction(String value) {
            this.value = value;
        }

        /**
         * Unknown or null values fall back to ACTION_TYPE_MATCHES, not ACTION_TYPE_DEFAULT; "foo"
         * gives MATCHES.
         */
        public static BasePushMessage$PushAction fromValue(String value) {
            BasePushMessage$PushAction pushAction = null;
            for (BasePushMessage$PushAction action : values()) {
                if (action.value.equals(value)) {
                    pushAction = action;
                }
            }
            return pushAction == null ? ACTION_TYPE_MATCHES : pushAction;
        }
    }
