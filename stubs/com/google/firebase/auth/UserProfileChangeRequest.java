package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's UserProfileChangeRequest: the new display name.
 */
public class UserProfileChangeRequest {

    final String displayName;

    private UserProfileChangeRequest(String displayName) {
        this.displayName = displayName;
    }

    public static class Builder {
        private String displayName;

        public Builder() {
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(displayName);
        }
    }
}
