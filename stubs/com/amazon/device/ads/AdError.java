// Stand-in for the Amazon ads SDK's AdError: the message of a failed load.
package com.amazon.device.ads;

public class AdError {

    /** What every load answers with, as there is no ad network here. */
    static final AdError NO_FILL = new AdError("No ad was served: there is no ad network here.");

    private final String message;

    private AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
