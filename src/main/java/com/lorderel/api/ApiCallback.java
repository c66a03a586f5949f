/*
 * A ConnectListener for callers that want only the parsed data: the message carries the tag in
 * what and the HTTP code in arg1, and data is the result's parsed object.
 */
package com.lorderel.api;

import android.os.Message;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public interface ApiCallback extends ConnectListener {
    void onUpdateData(Message message, Object data);

    @Override
    default void onResult(ResultHttpData result) {
        Message message = Message.obtain();
        message.what = result.getTag();
        message.arg1 = result.getRtnCode();
        onUpdateData(message, result.getRtnData());
    }
}
