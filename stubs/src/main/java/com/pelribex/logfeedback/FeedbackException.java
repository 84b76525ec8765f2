// Stand-in for the private log-feedback library (com.pelribex.logfeedback), which no registry
// here serves. Written from its callers: an upload failure whose message is shown to the user.
package com.pelribex.logfeedback;

public class FeedbackException extends Exception {

    public FeedbackException(String message) {
        super(message);
    }
}
