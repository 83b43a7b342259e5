/*
 * Turns throwables from the API layer, the Twitter SDK and the network stack into user-facing text
 * and yes/no checks. getMessageForError first drops ignored API errors. It then sends ApiException
 * through getTextApiException, which prefers server-sent error info and otherwise picks a string
 * by error type. MobiException goes through a code template, and any other throwable is shown only
 * when it counts as a network, certificate or access error. Error-type and Twitter strings are
 * resolved through SpellingResHelper, and templates through the Context. An empty result means
 * there is nothing to show, so the show methods skip the Toast or handler.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiErrorType.*
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.twitter.sdk.android.core.TwitterApiException
import com.twitter.sdk.android.core.TwitterException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException

object ErrorUtils {

    @JvmStatic
    fun showMessageForError(context: Context, throwable: Throwable, spellingResHelper: SpellingResHelper) = showMessageForError(context, throwable, spellingResHelper) { message ->
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A null throwable or a blank message never reaches the handler, so callers can pass any error
     * without checking it first.
     */
    @JvmStatic
    fun showMessageForError(context: Context, e: Throwable?, spellingResHelper: SpellingResHelper, handler: (message: String) -> Unit) {
        if (e != null) {
            val message = getMessageForError(context, e, spellingResHelper)
            if (!message.isNullOrBlank()) handler(message)
        }
    }

    fun getMessageForError(context: Context, e: Throwable?, spellingResHelper: SpellingResHelper): String {

        // WRONG_FRANCHISE_CODE and SERVER_502 return an empty string here, so nothing is shown. A
        // 502 is reported only through showSpecialHttpError.
        if (e == null || isNeedIgnore(e)) return ""

        return when (e) {
            is ApiException  -> getTextApiException(context, e, spellingResHelper)
            is MobiException -> context.getString(R.string.error_local_description_with_code_template, e.description, e.code)
            else -> if (isNonIgnorableError(e)) {
                // A blank message falls back to toString(), which gives at least the exception
                // class name.
                e.message?.let { if (it.isBlank()) null else it } ?: e.toString()
            } else ""
        }
    }

    private fun isNeedIgnore(e: Throwable) = e is ApiException && (e.errorType == ApiErrorType.WRONG_FRANCHISE_CODE || e.errorType == SERVER_502)

    private fun getTextApiException(context: Context, e: ApiException, helper: SpellingResHelper): String {
        var text = ""

        // Without server error info, the error type picks a string resource, which gets the code
        // appended unless the code is "200".
        if (!e.hasErrorInfo()) {
            getErrorMessage(e.errorType).takeIf { it != 0 }?.let {
                val errorMessage = helper.getString(it)
                getErrorText(context, errorMessage, e.errorCode).let { errorText ->
                    text = errorText
                }
            }
        } else {
            // Each value in the error info is formatted with the code and joined line by line. For
            // example, two entries with errorCode "400" give two lines, each carrying "400"
            // through the template. If every entry formats to empty, the result stays "".
            e.errorInfo?.let { errorMapHelper ->
                val result = errorMapHelper.map { getErrorText(context, it.value, e.errorCode) }
                        .filter { it.isNotEmpty() }

                if(result.isNotEmpty()) {
                    return result.joinToString("\n")
                }
            }
        }
        return text
    }

    private fun getErrorText(context: Context, errorMessage: String, errorCode: String): String =
        if (hasErrorCode(errorCode)) context.getString(R.string.error_description_with_code_template, errorMessage, errorCode) else errorMessage

    /**
     * "200" counts as no code, so the message is shown bare, without the code template.
     */
    private fun hasErrorCode(errorCode: String) = errorCode != "200"

    @JvmStatic
    fun showSpecialHttpError(context: Context, error: ApiException, spellingResHelper: SpellingResHelper) {
        // Only SERVER_502 passes this check, which is the one type getMessageForError suppresses.
        // This gives callers a separate path to show it.
        if (isSpecialHttpError(error)) {
            val message = getTextApiException(context, error, spellingResHelper)
            if (message.isNotBlank()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun isSpecialHttpError(e: Throwable) = e is ApiException && e.errorType == SERVER_502

    @JvmStatic
    fun isErrorBlocking(e: Throwable?) = isErrorPaymentRequired(e) || isErrorPaymentConfirm(e)

    @JvmStatic
    fun isErrorPaymentRequired(e: Throwable?): Boolean = e is ApiException && ApiErrorType.PAYMENT_REQUIRED == e.errorType

    @JvmStatic
    fun isErrorPaymentConfirm(e: Throwable?): Boolean = e is ApiException && ApiErrorType.PAYMENT_CONFIRM == e.errorType

    @JvmStatic
    fun getErrorMessageText(e: Throwable?, spellingResHelper: SpellingResHelper): String? {
        return when (e) {
            null                -> ""
            is TwitterException -> spellingResHelper.getString(getErrorMessage(e))
            is MobiException    -> e.description
            is ApiException    ->  getErrorMessageResId(e).let {
                // When the type has no specific string but the server sent details, the
                // exception's own message is used instead of the generic unknown-error text.
                if (it == R.string.unknown_error        // Error type is unknown && server send error description
                        && e.hasErrorInfo()
                ) e.message
                else spellingResHelper.getString(it)
            }
            else                -> spellingResHelper.getString(getErrorMessage(ApiErrorType.UNKNOWN_ERROR))
        }
    }

    @StringRes
    private fun getErrorMessage(type: ApiErrorType) = when (type) {
        ApiErrorType.NO_NETWORK           -> R.string.error_no_network
        SERVER_CERTIFICATE                -> R.string.error_server_certificate
        SERVER_TIMEOUT                    -> R.string.error_server_timeout
        SERVER_502                        -> R.string.error_server_502_message
        COULD_NOT_PARSE_RESPONSE          -> R.string.error_server
        ApiErrorType.TRY_LATER            -> R.string.error_try_later
        INVALID_FORM                      -> R.string.error_invalid_input
        CARD_IS_BLOCKED                   -> R.string.login_card_is_blocked
        INCORRECT_PASSWORD                -> R.string.error_incorrect_password
        PHONE_NO_SET                      -> R.string.error_phone_not_set
        INVALID_PHONE                     -> R.string.error_invalid_phone
        CARD_NOT_SET                      -> R.string.error_card_number_not_set
        PASSWORD_NOT_SET                  -> R.string.error_password_not_set
        PHONE_CONNECTED_TO_ANOTHER_CARD   -> R.string.error_phone_is_connected_to_another_card
        EXCEEDED_MAX_REGISTRATION_ATTEMPTS-> R.string.error_exceeded_max_registration_attempts_number
        CARD_CONNECTED_TO_ANOTHER_PHONE   -> R.string.error_card_connected_to_another_phone
        EXTERNAL_ERROR                    -> R.string.error_of_external_system
        APPLICATION_DISABLED              -> R.string.application_disabled_contact_administrator
        FILE_COMPRESS_ERROR               -> R.string.toast_compress_image_failure_message
        FILE_SAVE_ERROR                   -> R.string.toast_compress_image_error_message
        else                              -> R.string.unknown_error
    }

    /**
     * Twitter failures that are not API errors, such as network problems inside the SDK, get the
     * generic social-post message.
     */
    private fun getErrorMessage(e: TwitterException): Int = if(e is TwitterApiException) getErrorMessage(e) else R.string.social_post_unknown_error

    /**
     * Maps Twitter's numeric error codes to strings. Any code not listed falls back to the generic
     * social-post message.
     */
    @StringRes private fun getErrorMessage(e: TwitterApiException) = when (e.errorCode) {
        215 -> R.string.twitter_api_error_not_auth
        220 -> R.string.twitter_api_error_access_denied
        89  -> R.string.twitter_api_error_access_token_invalid
        185 -> R.string.twitter_api_error_user_is_over_daily_status_update_limit
        187 -> R.string.twitter_api_error_status_is_a_duplicate

        else-> R.string.social_post_unknown_error
    }

    @StringRes
    private fun getErrorMessageResId(e: ApiException): Int {
        val that = e.errorType
        return getErrorMessage(that)
    }

    @JvmStatic
    fun throwableToApiException(e: Throwable?) : ApiException = when  {
        e is ApiException                                           -> e
        e is SSLHandshakeException || e is CertPathValidatorException      -> ApiException(SERVER_CERTIFICATE)
        e is ConnectException                                       -> ApiException(NO_NETWORK)
        e is SocketTimeoutException                                 -> ApiException(SERVER_TIMEOUT)
        else                                                        -> ApiException(UNKNOWN_ERROR)
    }

    @JvmStatic
    fun isNonIgnorableError(e: Throwable?) = isAccessDenied(e) || arrayOf(SERVER_CERTIFICATE, SERVER_TIMEOUT, NO_NETWORK)
                .contains(throwableToApiException(e).errorType)

    @JvmStatic
    fun isAccessDenied(e: Throwable?): Boolean {
        // This matches the string errorCode, not errorType, so any ApiException carrying "402"
        // counts whatever its type.
        return e is ApiException &&
                e.errorCode == "402"
    }

    @JvmStatic
    fun isReserveNeedDebit(e: Throwable?): Boolean {
        // True only for an ApiException whose errorCode string is exactly "3001".
        return e is ApiException &&
                e.errorCode == "3001"
    }

    @JvmStatic
    fun getPaymentConfirmException() : ApiException {
        // Builds a new exception on each call, typed PAYMENT_CONFIRM, so isErrorPaymentConfirm and
        // isErrorBlocking both return true for it.
        return ApiException(ApiErrorType.PAYMENT_CONFIRM)
    }

    @JvmStatic
    fun getUnknownException() : ApiException {
        // Builds a new UNKNOWN_ERROR exception on each call. getErrorMessageText turns it into the
        // generic unknown-error string.
        return ApiException(ApiErrorType.UNKNOWN_ERROR)
    }
}
