/*
 * Wraps the Google Pay client behind the PaymentManager interface. createPaymentsClient must run
 * first, because preparePlatformPay and performPayment both use the paymentsClient it sets.
 * preparePlatformPay sends a card-only readiness check and reports the answer through callbacks.
 * performPayment builds a full PaymentDataRequest from GooglePay properties and opens the payment
 * sheet with AutoResolveHelper; the outcome comes back later as an activity result, which must be
 * passed to onPaymentFinished. The JSON builders below each start from a copy of baseRequest and
 * share one card method description.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("LocalVariableName")
class PlatformPaymentManager : PaymentManager {
    /**
     * Set only by createPaymentsClient. Reading it earlier throws
     * UninitializedPropertyAccessException, which preparePlatformPay catches and passes to
     * onFailure.
     */
    private lateinit var paymentsClient: PaymentsClient
    /**
     * Shared header of every request. Builders parse a copy from its string form, so their
     * additions never land in this object.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * Always returns true. Each call replaces the previous client with one bound to the given
     * activity.
     */
    override fun createPaymentsClient(activity: Activity): Boolean {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(PAYMENTS_ENVIRONMENT)
            .build()
        paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
        return true
    }

    override val supportedMethods: Set<String> = setOf("googlePay")

    override fun preparePlatformPay(onSuccess: (Boolean) -> Unit, onFailure: (Exception) -> Unit) {
        try {
            // Both JSON failures become a MobiException with code -1. The outer catch then reports
            // them through onFailure like any other error.
            val isReadyToPayJson = isReadyToPayRequest() ?: throw MobiException(
                -1,
                "Platform is not ready for payment"
            )
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
                ?: throw MobiException(-1, "Platform is not ready for payment. Json is invalid")
            val task = paymentsClient.isReadyToPay(request)
            task.addOnCompleteListener { completedTask ->
                LogHelper.d(TAG, "The google pay check finished")
                try {
                    // getResult rethrows a task failure as ApiException. A null result calls
                    // neither callback.
                    completedTask.getResult(ApiException::class.java)?.let(onSuccess)
                } catch (exception: ApiException) {
                    LogHelper.w(TAG, "The google pay check finished with failure", exception)
                    onFailure(exception)
                }
            }
        } catch (exception: Exception) {
            LogHelper.w(TAG, "The google pay check finished with failure", exception)
            onFailure(exception)
        }
    }

    override fun performPayment(
        activity: Activity,
        requestCode: Int,
        method: String,
        properties: PaymentManager.PaymentProperties,
        onError: ((Int, String) -> Unit)?
    ) {
        LogHelper.d(TAG, "Method: $method, Properties for purchase: $properties")
        // Only GooglePay properties carry the merchant and gateway fields used below. Any other
        // kind is reported as code 1, and the method stops.
        if (properties !is PaymentManager.PaymentProperties.GooglePay) {
            val errorMessage =
                "Required ${PaymentManager.PaymentProperties.GooglePay::class.java.canonicalName}, but found ${properties::class.java.canonicalName}"
            LogHelper.e(TAG, errorMessage)
            onError?.invoke(1, errorMessage)
            return
        }
        PaymentMethodTokenizationParameters.newBuilder().setPaymentMethodTokenizationType(
            WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY
        )
        // gateway and gatewayMerchantId become the parameters of the PAYMENT_GATEWAY tokenization
        // specification added by cardPaymentMethod.
        val paymentDataRequestJson = getPaymentDataRequest(
            properties.merchantName,
            properties.priceCents,
            properties.currencyCode,
            properties.countryCode,
            mapOf(
                "gateway" to properties.gateway,
                "gatewayMerchantId" to properties.gatewayMerchantId
            )
        )
        if (paymentDataRequestJson != null) {
            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
            val task = paymentsClient.loadPaymentData(request)
            // Shows the payment sheet. Its result returns to the activity under requestCode rather
            // than through a callback here, so onError only covers failures before this point.
            AutoResolveHelper.resolveTask(task, activity, requestCode)
        } else {
            LogHelper.e(TAG, "Can't fetch payment data request")
            onError?.invoke(1, "Can't fetch payment data request")
        }
    }


    /**
     * Expects the resultCode and data from the activity result for the requestCode given to
     * performPayment.
     */
    override fun onPaymentFinished(
        resultCode: Int,
        intent: Intent?,
        onCanceled: (() -> Unit)?,
        onErrorCode: ((Int) -> Unit)?,
        onToken: ((String) -> Unit)?
    ) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A missing intent or missing payment data ends the flow with no callback.
                intent?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let { paymentData ->
                        handlePaymentSuccess(paymentData, onToken)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                onCanceled?.invoke()
            }
            // A null status also runs no callback; otherwise the status is logged and its code
            // handed on. Result codes other than these three are ignored.
            AutoResolveHelper.RESULT_ERROR -> {
                AutoResolveHelper.getStatusFromIntent(intent)?.let { status ->
                    handleError(status.statusCode, status.statusMessage ?: "")
                    onErrorCode?.invoke(status.statusCode)
                }
            }
        }
    }

    private fun handlePaymentSuccess(paymentData: PaymentData, onToken: ((String) -> Unit)?) {
        // A null JSON form ends here without calling onToken.
        val paymentInformation = paymentData.toJson() ?: return
        try {
            // Every key on the path down to billingAddress.name must exist, which
            // billingAddressRequired in the card method asks for. If any key is missing, the
            // JSONException is logged and onToken is not called, even when a token is present.
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val billingName = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")
            LogHelper.d("BillingName", billingName)
            val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            onToken?.invoke(token)
        } catch (e: JSONException) {
            LogHelper.e(TAG, "Error: $e")
        }
    }

    private fun handleError(statusCode: Int, message: String) {
        LogHelper.w(TAG, "Error code: $statusCode, message: $message")
    }

    /**
     * Returns null on JSONException, and preparePlatformPay treats null as not ready.
     */
    private fun isReadyToPayRequest(): JSONObject? {
        try {
            return JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            return null
        }
    }

    private fun getPaymentDataRequest(
        merchantName: String,
        priceCents: Long,
        currencyCode: String,
        countryCode: String,
        params: Map<String, String>
    ): JSONObject? {
        try {
            // The full request holds the card method with gateway tokenization, the transaction
            // totals, the merchant name and a flag saying no shipping address is needed.
            return JSONObject(baseRequest.toString()).apply {
                put(
                    "allowedPaymentMethods",
                    JSONArray().put(cardPaymentMethod(params))
                )
                put(
                    "transactionInfo",
                    getTransactionInfo(centsToString(priceCents), countryCode, currencyCode)
                )
                put(
                    "merchantInfo",
                    JSONObject().put(
                        "merchantName",
                        merchantName
                    )
                )
                put("shippingAddressRequired", false)
            }
        } catch (e: JSONException) {
            return null
        }
    }

    private fun getTransactionInfo(totalPrice: String, countryCode:String, currencyCode: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", totalPrice)
            // FINAL marks the total as the amount to be charged, not an estimate.
            put("totalPriceStatus", "FINAL")
            put("countryCode", countryCode)
            put("currencyCode", currencyCode)
        }

    }

    /**
     * Starts from the same base card method as the readiness check, so both requests agree on card
     * networks and auth methods.
     */
    private fun cardPaymentMethod(params: Map<String, String>): JSONObject {
        val paymentMethod = baseCardPaymentMethod()
        paymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification(params))
        return paymentMethod
    }

    private fun gatewayTokenizationSpecification(params: Map<String, String>): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(params))
        }
    }

    /**
     * Built fresh on each call, so one caller can add fields without affecting another.
     */
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val supportedNetworks: JSONArray =
                JSONArray(listOf("MASTERCARD", "VISA"))
            put("type", "CARD")
            put("parameters", JSONObject().apply {
                put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                put("allowedCardNetworks", supportedNetworks)
                put("billingAddressRequired", true)
                put("billingAddressParameters", JSONObject().apply { put("format", "FULL") })
            })
        }
    }

    /**
     * Converts cents to a two-decimal string, e.g. 12345 gives "123.45" and 5 gives "0.05".
     * Dividing a whole number by 100 is always exact, so the rounding mode never changes the
     * digits.
     */
    private fun centsToString(cents: Long): String {
        return BigDecimal(cents)
            .divide(BigDecimal(100))
            .setScale(2, RoundingMode.HALF_EVEN)
            .toString()
    }

    public companion object {
        private const val TAG = "PlatformPaymentManager"
        private const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION
    }
}
