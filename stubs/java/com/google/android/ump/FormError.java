// Stand-in for com.google.android.ump.FormError (Google User Messaging Platform, not reachable
// here): what a failed consent request or form reports.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
