/*
 * Result of a token login. Success carries the signed-in user; a failure needs no handling by
 * default.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.UserData;

public interface LoginSuccessCallBack {
    void OnLoginSuccess(UserData userData);
    default void OnLoginFail() {
    }
}
