/*
 * Runs the forgot-password network requests and publishes their results as LiveData for a screen
 * to observe. Each public method starts a coroutine in viewModelScope on Dispatchers.IO, so
 * pending work is cancelled when the view model is cleared. Results are delivered with postValue
 * because they are produced off the main thread. The three result streams are independent, and
 * nothing in the code enforces an order of calls between them.
 */
package dorvovia.app1111.view.Login.ForgetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.presentation.base.BaseViewModel
import com.lorderel.api.ApiManager
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(
    private val apiRepository: ApiRepository,
    private val apiManager: ApiManager
) : BaseViewModel() {
    /**
     * Non-null type, and only the getContactMethod callback ever writes it.
     */
    private val _checkAccountState = MutableLiveData<ResultHttpData>()
    val checkAccountState: LiveData<ResultHttpData> = _checkAccountState

    /**
     * Null here means the request threw an exception; on success the returned ResultHttpData is
     * posted as is.
     */
    private val _interimPasswordState = MutableLiveData<ResultHttpData?>()
    val interimPasswordState: LiveData<ResultHttpData?> = _interimPasswordState

    private val _updatePasswordState = MutableLiveData<ResultHttpData?>()
    val updatePasswordState: LiveData<ResultHttpData?> = _updatePasswordState

    fun checkAccountState(verifyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception is swallowed here, and unlike the other two methods nothing is posted
            // on failure, so observers receive no value at all.
            runCatching {
                apiManager.getContactMethod(20128, verifyId) {
                    _checkAccountState.postValue(it)
                }
            }
        }
    }

    fun getInterimPassword(
        verifyContent: String,
        verifyId: String,
        verifyBirth: String,
        verifyName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiRepository.getInterimPassword(
                    verifyContent, verifyId, verifyBirth, verifyName
                )
            }.onSuccess {
                _interimPasswordState.postValue(it)
            }.onFailure {
                _interimPasswordState.postValue(null)
            }
        }
    }

    fun updatePassword(
        verifyContent: String,
        oldPassword: String,
        newPassword: String
    ) {
        // Follows the same pattern as getInterimPassword: the result on success, null on failure,
        // posted to updatePasswordState.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiRepository.updatePassword(
                    verifyContent, oldPassword, newPassword
                )
            }.onSuccess {
                _updatePasswordState.postValue(it)
            }.onFailure {
                _updatePasswordState.postValue(null)
            }
        }
    }
}
