/*
 * Stands in for LineProfile of the LINE SDK (com.linecorp.linesdk), a sign-in service that is not
 * served here: the signed-in LINE user's id.
 */
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;

    public LineProfile(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
