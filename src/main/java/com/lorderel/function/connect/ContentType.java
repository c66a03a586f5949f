/*
 * Codes of the request kinds HttpConnect knows: they decide GET or body, the Content-type header,
 * whether the token headers are sent and whether the body is multipart, and, on the result, how
 * ApiManager decodes the reply.
 */
package com.lorderel.function.connect;

public class ContentType {
    // JSON body posted to the talent API; the reply is AES-encoded
    public static final int CT_JSON = 0;
    // form body with the AES-encoded actionfun; the reply is AES-encoded
    public static final int CT_URLENCODE = 1;
    // multipart upload
    public static final int CT_UPLOADFILE = 2;
    // multipart upload carrying the AES-encoded actionfun; the reply is AES-encoded
    public static final int CT_UPLOADFILE_URLENCODE = 3;
    // GET of a geocoding URL
    public static final int CT_GOOGLE_GPS = 4;
    // GET of the URL with the data appended
    public static final int CT_JSON_NEW = 5;
    // JSON body with the token headers
    public static final int CT_JSON_NEW_POST = 6;
    // form body with the token headers
    public static final int CT_JOB_JOB_NEW_POST = 7;
    // multipart upload with the token headers
    public static final int CT_JOB_JOB_NEW_UPLOADFILE = 8;
    // form body to the assessment API
    public static final int CT_JOB_NINE_STAR = 9;
    // form body to the assessment API with the token headers
    public static final int CT_JOB_NINE_STAR_H = 10;
}
