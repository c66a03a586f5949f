/*
 * Stands in for Scope of the LINE SDK (com.linecorp.linesdk), a sign-in service that is not served
 * here: a permission a login asks for, by its code.
 */
package com.linecorp.linesdk;

public class Scope {
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
