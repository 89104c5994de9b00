/*
 * Holds an error as three strings, a message, a debug message and a type, with getType mapping the
 * type string onto a small enum.
 */
package org.lanvetor.runraces.android.data.network;

import android.support.annotation.Keep;

@Keep
public class ServerError extends Exception {
    private String message;
    private String debugMessage;
    private String type;

    /**
     * Returns the field rather than Throwable's own message, so toString also reports it.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    /**
     * A null type maps to UNKNOWN.
     */
    public Type getType() {
        return Type.fromString(type);
    }

    enum Type {
        TOKEN_NOT_VALID,
        REFRESH_TOKEN_NOT_VALID,
        UNKNOWN;

        public static Type fromString(String string) {
            if (string == null) {
                return UNKNOWN;
            }
            // Matching is exact and case-sensitive: "TOKEN_NOT_VALID" gives TOKEN_NOT_VALID, while
            // "token_not_valid" gives UNKNOWN.
            switch (string) {
                case "TOKEN_NOT_VALID":
                    return TOKEN_NOT_VALID;
                case "REFRESH_TOKEN_NOT_VALID":
                    return REFRESH_TOKEN_NOT_VALID;
                default:
                    return UNKNOWN;
            }
        }
    }
}
