/*
 * Runs one HTTP request on a background thread and hands a ResultHttpData to a ConnectListener on
 * the main thread. The ContentType code in mType picks the path in doInBackground: a GET of the
 * URL, a GET with the data appended to it, or a request with a body. That body is either plain
 * text or a multipart upload of one UploadData or a list of them. setHeader must be called before
 * execute() to switch the verb to PUT or PATCH and to supply the token for the authorized types.
 * Failures never reach the caller as exceptions; they come back as a result with code 0, or -1 for
 * a timeout, and respTime Long.MAX_VALUE.
 */
package com.lorderel.function.connect;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lorderel.api.data.UploadData;
import com.lorderel.function.utils.ConnectUtils;
import com.lorderel.function.utils.LogInfo;
import com.lorderel.function.utils.Utils;
import com.lorderel.newapi.core.ApiHeadersProvider;
import com.lorderel.newapi.core.ServerUrl;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import dorvovia.app1111.core_lib.helper.PreferenceHelper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnect extends AsyncTask<Void, Void, Void>{
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs them in that order, so
     * it is set before the listener sees it.
     */
    private ResultHttpData result;
    private String mUrl;
    private String mData;
    /**
     * Not interpreted here; it is copied onto the result so that a listener shared by several
     * requests can tell them apart.
     */
    private int mTag;
    private UploadData mUploadData;
    private ArrayList<UploadData> mUploadDatas;
    private ConnectListener mListener;
    /**
     * A ContentType code that decides GET versus a body request, the Content-type header, whether
     * authorization headers are sent, and whether the body is multipart.
     */
    private int mType;
    private static String TAG = "HttpConnect";
    private ProgressListener mProgListener;
    /**
     * Milliseconds, applied separately to connecting and to each read, so a slow transfer can take
     * longer than 30 seconds in total.
     */
    private final int TIMEOUT = 30000;
    public final static int POST = 0;
    public final static int PUT = 1;
    public final static int PATCH = 2;
    private final String crlf = "\r\n";
    private final String twoHyphens = "--";
    /**
     * Used by setOutputStreamData; the body method declares an equal local copy, so both write the
     * same delimiter.
     */
    private final String boundary = "***************";
    /**
     * Empty by default, which keeps the Authorization, agent and language headers off every
     * request until setHeader supplies a token.
     */
    private String mHeader = "";
    /**
     * 0, 1 or 2 select POST, PUT or PATCH in the body method; any other value leaves the verb as
     * POST.
     */
    private int bodyType = 0;


    /**
     * Single-file upload without progress reporting.
     */
    public HttpConnect(String url,String data, ConnectListener listener,UploadData u_data,int tag,int type){
        this(url, data, listener, u_data, tag, type, null);
    }

    public HttpConnect(String url, String data, ConnectListener listener, int tag, int type){
        // The casts are needed so that the null arguments select the seven-argument constructor.
        this(url, data, listener, (UploadData) null, tag, type, (ProgressListener) null);
    }

    public HttpConnect(String url,String data, ConnectListener listener,UploadData u_data,int tag,int type,ProgressListener listener2){
        mUrl = url;
        mData = data;
        mListener = listener;
        mTag = tag;
        mType = type;
        mUploadData = u_data;
        mProgListener  =listener2;
    }
    /**
     * Multi-file variant, with tag and type before the list. mUploadData stays null here, so the
     * per-part content type is not guessed from a file name and comes out empty.
     */
    public HttpConnect(String url,String data, ConnectListener listener,int tag,int type,ArrayList<UploadData> u_data,ProgressListener listener2){
        mUrl = url;
        mData = data;
        mListener = listener;
        mTag = tag;
        mType = type;
        mUploadDatas = u_data;
        mProgListener  =listener2;
    }



    @Override
    public Void doInBackground(Void... voids) {
        // GPS lookups and CT_JSON_NEW use the GET overload; every other type sends mData as a
        // request body.
        if(mType == ContentType.CT_GOOGLE_GPS) {
            result = getResultFromUrl(mUrl);
        }
        else{
            if(mType == ContentType.CT_JSON_NEW) {
                // mData is appended verbatim, so any '?' separator and URL encoding must already
                // be in it.
                result = getResultFromUrl(mUrl + mData);
            }
            else
                result = getResultFromUrl(mUrl, mData, "POST");
        }
        // Both overloads always return a non-null result, so stamping tag and type here cannot
        // fail.
        result.setTag(mTag);
        result.setType(mType);
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the main thread after doInBackground; a null mListener would throw here.
        mListener.onResult(result);
    }

    private void setMoreData() {
    }

    private ResultHttpData getResultFromUrl(String remoteUrl, String postdata, String method) {

        ResultHttpData resultData = new ResultHttpData();

           try {
        String crlf = "\r\n";
        String twoHyphens = "--";
        String boundary =  "***************";
        HttpURLConnection conn = null;
        // The named host is replaced by the server this machine's setting names (ServerUrl).
        remoteUrl = ServerUrl.of(remoteUrl);
        URL url = new URL(remoteUrl);
               // The scheme check only decides the cast. Both branches get a connection wrapped by
               // Firebase Performance so that the request is monitored.
               if(remoteUrl.toLowerCase().contains("https://")){
                   conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
               }
               else {
                   conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
               }
               conn.setDoInput(true);
               conn.setDoOutput(true);
               conn.setUseCaches(false);
               conn.setReadTimeout(TIMEOUT);
               conn.setConnectTimeout(TIMEOUT);

               // The verb comes from bodyType set by setHeader, not from the method argument.
               // Example: setHeader(1, token) makes this a PUT.
               String s_type = "POST";
               switch (bodyType){
                   case POST:
                       break;
                   case PUT:
                       s_type="PUT";
                       break;
                   case PATCH:
                       s_type = "PATCH";
                       break;
               }
        conn.setRequestMethod(s_type);

            // guessContentTypeFromName gives null for an unknown extension; with no single upload
            // (list uploads and plain requests) type is the empty string instead.
            String type = mUploadData != null && mUploadData.getFileName() != null ? URLConnection.guessContentTypeFromName(mUploadData.getFileName()) : "";

        if(mType == ContentType.CT_JSON || mType == ContentType.CT_JSON_NEW_POST) {
            conn.setRequestProperty("Content-type", "application/json");
        }
        else if(mType == ContentType.CT_UPLOADFILE_URLENCODE || mType == ContentType.CT_JOB_JOB_NEW_UPLOADFILE || mType == ContentType.CT_URLENCODE
                || mType == ContentType.CT_JOB_NINE_STAR || mType == ContentType.CT_JOB_NINE_STAR_H || mType == ContentType.CT_JOB_JOB_NEW_POST) {
            conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
        }
        // The Bearer token is built from mHeader, and the language header takes the second
        // component of the stored system language.
        if(((mType == ContentType.CT_JOB_NINE_STAR_H || mType == ContentType.CT_JOB_JOB_NEW_POST || mType == ContentType.CT_JSON_NEW_POST || mType == ContentType.CT_JOB_JOB_NEW_UPLOADFILE)) && !mHeader.isEmpty()) {
            conn.setRequestProperty("Authorization", ApiHeadersProvider.Companion.getBearerToken(mHeader));
            conn.setRequestProperty("track_1111_agent", ApiHeadersProvider.Companion.getAgentParams());
            conn.setRequestProperty("Accept-Language", PreferenceHelper.INSTANCE.getSystemLanguage().component2());
        }
        if ((mType == ContentType.CT_UPLOADFILE_URLENCODE || mType == ContentType.CT_UPLOADFILE || mType == ContentType.CT_JOB_JOB_NEW_UPLOADFILE) && type == null) {
            switch (ConnectUtils.getFileExtension(mUploadData.getFileName(),false).toUpperCase()) {
                case "SLDX":
                    type = "application/vnd.openxmlformats-officedocument.presentationml.slide";
                    break;
                case "":
                    type = "";
                    break;
                default:
                    resultData.setRtnCode(0);
                    resultData.setRespTime(Long.MAX_VALUE);
                    return resultData;

            }
        }

            // Taken before the body is written, so respTime covers the upload as well as the
            // response.
            long strTime = System.currentTimeMillis();


        if(mType == ContentType.CT_UPLOADFILE_URLENCODE || mType == ContentType.CT_UPLOADFILE || mType == ContentType.CT_JOB_JOB_NEW_UPLOADFILE) {
            // With neither upload object set, no body is written and the code goes straight to
            // reading the response.
            if(mUploadData != null || mUploadDatas != null) {

                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Cache-Control", "no-cache");
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary="+boundary);
                DataOutputStream request = new DataOutputStream(conn.getOutputStream());
                // Shared form fields come from the single upload, or else from the first list
                // entry; an empty list throws here and ends in the generic catch with code 0.
                HashMap<String, String> tempData = mUploadData != null ? mUploadData.getBoundaryData() : mUploadDatas.get(0).getBoundaryData();
                if (tempData != null) {
                    for (String vKey : tempData.keySet()) {
                        setOutputStreamData(request, vKey, tempData.get(vKey));
                    }
                }
                ArrayList<UploadData> tmp = mUploadDatas;


                // The list takes precedence; mUploadData is only used when no non-empty list is
                // set.
                if(tmp!=null && tmp.size()>0) {
                    for (UploadData data : tmp) {
                        // Entries without a path produce no part at all, even if they carry a
                        // bitmap or a URI.
                        if (data.getPath() != null && !data.getPath().isEmpty()) {
                            request.writeBytes(twoHyphens + boundary + crlf);
                            // Type 0 entries go under the ImageFiles field and all others under
                            // UploadFiles; every part shares the one content type computed above.
                            request.write(((data.getType() == 0 ? "Content-Disposition: form-data; name=\"ImageFiles\"; filename=\""
                                    : "Content-Disposition: form-data; name=\"UploadFiles\"; filename=\"")
                                    + data.getFileName() + "\"" + crlf).toString().getBytes());
                            request.writeBytes("Content-Type: " + type + crlf);
                            request.writeBytes(crlf);
                            File u_file = new File(data.getPath());
                            InputStream is = null;
                            try {
                                // Source priority: an in-memory bitmap, re-encoded as JPEG at
                                // quality 80; then a content URI read through the ContentResolver;
                                // then the file at the path.
                                if (data.getPhoto() != null) {
                                    Bitmap m_bitmap = data.getPhoto();
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    m_bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                                    byte[] byteArray = stream.toByteArray();
                                    request.write(byteArray);
                                } else if(data.getmUri() != null && data.getContext() != null) {
                                    is = data.getContext().getContentResolver().openInputStream(data.getmUri());
                                    // With a listener, the URI is copied in 1024-byte chunks. Each
                                    // chunk reports the running total, and a final call repeats
                                    // the total with true. Example: a 2500-byte file reports 1024,
                                    // 2048 and 2500, then 2500 with true.
                                    if(mProgListener != null) {
                                        byte[] buffer = new byte[1024];
                                        int size;
                                        long totalSize=0;
                                        while ((size = is.read(buffer)) != -1) {
                                            request.write(buffer, 0, size);
                                            totalSize+=(long)size;
                                            mProgListener.OnDataBytesUpdate(totalSize, false);
                                        }
                                        mProgListener.OnDataBytesUpdate(totalSize, true);
                                    }
                                    else {
                                        request.write(ConnectUtils.readBytes(is));
                                    }
                                    is.close();
                                } else {
                                    is = new FileInputStream(u_file);
                                    request.write(ConnectUtils.readBytes(is));
                                    is.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                conn.disconnect();
                                request.close();
                                resultData.setRtnCode(0);
                                resultData.setRespTime(Long.MAX_VALUE);
                                return resultData;
                            } finally {
                                if (is != null) {
                                    is.close();
                                }
                            }

                            request.writeBytes(crlf);
                        }
                    }
                }
                else if(mUploadData.getPath()!=null && !mUploadData.getPath().isEmpty()) {
                    request.writeBytes(twoHyphens + boundary + crlf);
                    // The field name is image when the guessed MIME type contains image (for
                    // example image/png), and file otherwise.
                    request.write(((type
                            .contains("image") ? "Content-Disposition: form-data; name=\"image\"; filename=\""
                            : "Content-Disposition: form-data; name=\"file\"; filename=\"")
                            + mUploadData.getFileName() + "\"" + crlf).toString().getBytes());
                    request.writeBytes("Content-Type: " + type + crlf);
                    request.writeBytes(crlf);

                    File u_file = new File(mUploadData.getPath());
                    InputStream is = null;
                    try {
                        // The same source priority as for list entries: bitmap, then content URI,
                        // then the file path.
                        if (mUploadData.getPhoto() != null) {
                            Bitmap m_bitmap = mUploadData.getPhoto();
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            m_bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                            byte[] byteArray = stream.toByteArray();
                            request.write(byteArray);
                        } else if(mUploadData.getmUri() != null && mUploadData.getContext() != null) {
                            is = mUploadData.getContext().getContentResolver().openInputStream(mUploadData.getmUri());
                            if(mProgListener != null) {
                                byte[] buffer = new byte[1024];
                                int size;
                                long totalSize=0;
                                while ((size = is.read(buffer)) != -1) {
                                    request.write(buffer, 0, size);
                                    totalSize+=(long)size;
                                    mProgListener.OnDataBytesUpdate(totalSize, false);
                                }
                                mProgListener.OnDataBytesUpdate(totalSize, true);
                            }
                            else {
                                request.write(ConnectUtils.readBytes(is));
                            }
                            is.close();
                        } else {
                            is = new FileInputStream(u_file);
                            request.write(ConnectUtils.readBytes(is));
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        conn.disconnect();
                        request.close();
                        resultData.setRtnCode(0);
                        resultData.setRespTime(Long.MAX_VALUE);
                        return resultData;
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                    request.writeBytes(crlf);
                }


                // The closing delimiter ends with two hyphens; the server only sees a complete
                // form once it is written.
                request.writeBytes(twoHyphens + boundary + twoHyphens + crlf);
                request.flush();
                request.close();
            }
        }
        else {

            // Non-multipart types send postdata as UTF-8 text, unchanged.
            OutputStreamWriter out = new OutputStreamWriter(
                    conn.getOutputStream(), "UTF-8");
            out.write(postdata);
            out.flush();
            out.close();
        }

        BufferedReader br;
        try {
            // getInputStream throws for error statuses, so the error stream is read instead and
            // its body is still captured. A timeout is rethrown to the outer catch, which sets
            // code -1.
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new SocketTimeoutException();
        } catch (IOException e) {
            e.printStackTrace();
            br = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
        }

        StringBuilder sb = new StringBuilder();
        String inputLine = null;
        // Line terminators are normalized to "\n", and a trailing newline is always added.
        while ((inputLine = br.readLine()) != null) {
            sb.append(inputLine).append("\n");
        }
        br.close();
        String responseString = sb.toString();
            long endTime = System.currentTimeMillis();
            // The span from before the upload to after the full response read.
            long respTime = endTime - strTime;
            resultData.setRespTime(respTime);
            LogInfo.d(TAG,"start Time:"+strTime+" end time:"+endTime+" respTime:"+respTime);
            LogInfo.d(TAG, "responseString = " + responseString);
            String request = Utils.getOriginRequest(mData);
            // The fifth argument is always the empty string here.
            resultData.setApiInfo(new ApiNetworkInfoData(mUrl, Utils.formatTimestamp(strTime), Utils.formatTimestamp(endTime), request, ""));

            int responseCode;
            try {
                // If the retry also throws, the exception reaches the outer catches and the code
                // becomes -1 or 0.
                responseCode = conn.getResponseCode();
            } catch (Exception e) {
                e.printStackTrace();
                responseCode = conn.getResponseCode();
            }
        LogInfo.d(TAG,"Http Code:"+responseCode);
        resultData.setRtnCode(responseCode);
            // Only 200 returns early with the body; other success codes such as 201 fall through
            // to the error handling below.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                resultData.setRtnDataString(responseString);

                return resultData;

            }

            else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                     responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // For 500 and 401, the request data is kept as errPage so that the caller can see
                // what was sent.
                resultData.setErrPage(mData);
            }
            else {
                resultData.setErrPage("");
            }

            try {
                // CT_JSON_NEW_POST keeps the server's body (the error body read above); other
                // types get only the status reason phrase.
                if (mType == ContentType.CT_JSON_NEW_POST) {
                    resultData.setRtnDataString(responseString);
                } else {
                    resultData.setRtnDataString(conn.getResponseMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    } catch (SocketTimeoutException e) {
        e.printStackTrace();
        resultData.setRtnCode(-1);
        resultData.setRespTime(Long.MAX_VALUE);

    } catch (IOException e) {
        e.printStackTrace();
        resultData.setRtnCode(0);
        resultData.setRespTime(Long.MAX_VALUE);

    } catch (Throwable e) {
        // any other error, out-of-memory included, ends with code 0
        e.printStackTrace();
        resultData.setRtnCode(0);
        resultData.setRespTime(Long.MAX_VALUE);
    }

        return resultData;
    }

    /**
     * GET variant, used for GPS lookups and CT_JSON_NEW. It sets neither respTime nor the API info
     * on success.
     */
    private ResultHttpData getResultFromUrl(String remoteUrl) {
        ResultHttpData resultData = new ResultHttpData();
        HttpURLConnection conn = null;
        try {
            remoteUrl = ServerUrl.of(remoteUrl);
            URL url = new URL(remoteUrl);
            if(remoteUrl.toLowerCase().contains("https://")){
                conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }
            else {
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setReadTimeout(TIMEOUT);
            conn.setConnectTimeout(TIMEOUT);
            conn.setRequestMethod("GET");
            // CT_JSON_NEW goes without a content-type header; every other type routed here, such
            // as CT_GOOGLE_GPS, sends application/json.
            if(mType != ContentType.CT_JSON_NEW) {
                conn.setRequestProperty("content-type", "application/json");
            }
            conn.connect();

            // For statuses of 400 and above, getInputStream throws, and the IOException catch
            // turns them into code 0. The non-200 branch below therefore only sees codes under
            // 400.
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String inputLine = null;
            while ((inputLine = br.readLine()) != null) {
                sb.append(inputLine).append("\n");
            }
            br.close();
            String responseString = sb.toString();
            int responseCode;
            try {
                responseCode = conn.getResponseCode();
            } catch (Exception e) {
                e.printStackTrace();
                responseCode = conn.getResponseCode();
            }
            resultData.setRtnCode(responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                resultData.setRtnDataString(responseString);
            } else {
                try {
                    if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                        responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // As in the body method, 500 and 401 keep the request data as errPage.
                        resultData.setErrPage(mData);
                    }
                    else {
                        resultData.setErrPage("");
                    }
                    resultData.setRtnDataString(conn.getResponseMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (IOException e) {
            // Any connect, read or status failure ends here with code 0 and respTime
            // Long.MAX_VALUE.
            e.printStackTrace();
            resultData.setRtnCode(0);
            resultData.setRespTime(Long.MAX_VALUE);
        }

        return resultData;
    }
    /**
     * Writes one text form field: the delimiter, a Content-Disposition line with the key, a blank
     * line, then the value.
     */
    private void setOutputStreamData(DataOutputStream os, String key, String value) {

        try {
            os.writeBytes("--" + boundary + "\r\n");
            // writeBytes keeps only the low byte of each character, so the key must be ASCII; the
            // value is written as UTF-8 instead.
            os.writeBytes("Content-Disposition: form-data; name=\""+key+"\"\r\n");
            os.writeBytes("\r\n");
            // Every part ends with CRLF so that the next delimiter starts on its own line.
            value += "\r\n";
            os.write(value.getBytes(Charset.forName("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Must be called before execute(), because doInBackground reads both values. An empty header
     * keeps authorization off, and bodyType takes POST, PUT or PATCH.
     */
    public void setHeader(int bodyType, String header) {
        mHeader = header;
        this.bodyType = bodyType;
    }
}
