/*
 * Holds the state of one payment in progress and turns it into the request body for the payment
 * API. PaymentModel carries the club, flow, amount and target ids, the split of payments by type,
 * the account deposits, and transaction results such as status, token and 3-D Secure parameters.
 * getPaymentArgsJson builds PaymentArgsJson from these fields and picks items and deposit id by
 * whether the flow is a refill. Companion helpers map hook statuses and numeric codes to payment
 * status strings. The nested annotation classes define the string constants that the fields and
 * helpers use.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import androidx.annotation.StringDef
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import java.net.URLEncoder

data class PaymentModel(
    val clubId: String = "",
    val flow: String = "",
    val amount: Number = 0,
    val objectIds: List<String> = emptyList(),
    val entityId: String = "",
    val paymentsTypes: List<List<Payment>> = emptyList(),
    val payments: List<Payment> = emptyList(),
    val deposits: List<AccountDeposit> = emptyList(),
    val paymentUrl: String = "",
    val transactionId: String = "",
    val secureParameters: SecureParameters? = null,

    @PaymentStatus
    val transactionStatus: String = "",
    val token: String? = null,
    val selectedMethod: String? = null,
    val hookId: String = "",

    @HookStatus
    val hookStatus: String = ""
) {
    /**
     * Unlike the other constant holders, this annotation is not a StringDef. GOOGLE_PAY is also
     * the fixed type of Method.GooglePay.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaymentMethods {
        companion object {
            const val PAYMENT_GATE = "paymentGate"
            const val GOOGLE_PAY = "googlePay"
        }
    }

    /**
     * The max default is worked out from type when no max is passed. A bonus payment gets
     * BONUS_MAX_AMOUNT (500); every other type gets 0.
     */
    data class Payment(
        @param:PaymentTypes val type: String,
        val amount: Number = 0,
        val depositId: String = "",
        val max: Number = if (type == PaymentTypes.BONUS) BONUS_MAX_AMOUNT else 0,
        val methods: List<Method> = emptyList(),
    )

    data class SecureParameters(
        val transactionId: String?,
        val termUrl: String?,
        val paymentRequest: String?,
    ) {
        /**
         * Builds the form body for a 3-D Secure redirect. If any of the three values is null or
         * blank, it returns an empty string. Each value is URL-encoded as UTF-8, so a
         * paymentRequest of "a b" is written as "PaReq=a+b".
         */
        fun toStringParam(): String {
            val stringBuilder = StringBuilder()
            if (paymentRequest.isNullOrBlank()
                .not() && transactionId.isNullOrBlank()
                .not() && termUrl.isNullOrBlank().not()
            ) {
                stringBuilder.append("PaReq=")
                stringBuilder.append(URLEncoder.encode(paymentRequest, "UTF-8"))
                stringBuilder.append("&MD=")
                stringBuilder.append(URLEncoder.encode(transactionId, "UTF-8"))
                stringBuilder.append("&TermUrl=")
                stringBuilder.append(URLEncoder.encode(termUrl, "UTF-8"))
            }
            return stringBuilder.toString()
        }
    }

    /**
     * Returns an empty string for a null or blank id and for an id that matches no deposit. When
     * ids repeat, the first matching deposit wins.
     */
    fun getDepositTitle(depositId: String?): String {
        if (depositId.isNullOrBlank()) return ""
        return deposits.find { it.id == depositId }?.name.orEmpty()
    }

    fun isSamePayment(args: PaymentFormArgsDto): Boolean =
        isSamePayment(args.clubId, args.flow, args.paymentAmount, args.objectIds)

    /**
     * Object ids are compared without regard to order, using equal size plus containment. The
     * amount check uses Number equality, so an Int 100 and a Double 100.0 do not match.
     */
    private fun isSamePayment(
        otherClubId: String, otherFlow: String,
        otherAmount: Number, otherObjectIds: List<String>
    ): Boolean =
        clubId == otherClubId &&
            flow == otherFlow &&
            amount == otherAmount &&
            objectIds.size == otherObjectIds.size &&
            objectIds.containsAll(otherObjectIds)

    /**
     * Payments with an amount of zero or less are dropped. Every remaining payment carries the
     * same token and selectedMethod. A blank entityId is sent as null, and so is a clubId that
     * does not parse as a Long.
     */
    fun getPaymentArgsJson() = with(this) {
        PaymentArgsJson(
            items = getItemsForPayment(),
            flow = flow,
            depositId = getDepositIdForPayment(),
            entityId = entityId.ifBlank { null },
            clubId = clubId.toLongOrNull(),
            payments = payments
                .filter { it.amount.toDouble() > 0.0 }
                .map {
                    PaymentArgsJson.PaymentJson(
                        type = it.type,
                        amount = it.amount,
                        token = token,
                        method = selectedMethod
                    )
                }
        )
    }

    /**
     * A refill sends no items, because its target goes in depositId instead.
     */
    private fun getItemsForPayment(): List<String>? =
        if (flow == Flows.REFILL) null else objectIds

    /**
     * For a refill, the first object id is the deposit being topped up. For other flows, the
     * deposit id comes from the first account payment, or is null if there is none.
     */
    private fun getDepositIdForPayment(): String? = if (flow == Flows.REFILL) {
        objectIds.firstOrNull()
    } else {
        payments.firstOrNull { it.type == PaymentTypes.ACCOUNT }?.depositId
    }

    /**
     * GooglePay always has the GOOGLE_PAY type and carries gateway settings. External keeps
     * whatever type string it is given.
     */
    sealed class Method(open val type: String) {
        data class GooglePay(
            val gateway: String,
            val gatewayMerchantId: String,
            val gatewayMerchantName: String
        ) : Method(PaymentMethods.GOOGLE_PAY)

        data class External(override val type: String) : Method(type)
    }

    companion object {
        private const val BONUS_MAX_AMOUNT = 500

        // Accepts both hook statuses and numeric status codes "1".."8"
        @PaymentStatus
        fun getPaymentStatusFromCode(@HookStatus hookStatus: String?) = when (hookStatus) {
            // Named hook statuses and codes "1" to "4" share branches. Codes "5" to "8" have no
            // hook status of their own. Any other value, including null, gives an empty string.
            HookStatus.WAITING,
            "1",
            -> PaymentStatus.PAYMENT_WAITING

            HookStatus.EXTERNAL, "4" -> PaymentStatus.SEND_TO_CLUB_SYSTEM
            HookStatus.SUCCESS, "2" -> PaymentStatus.IS_PAID
            HookStatus.ERROR, "3" -> PaymentStatus.BANK_CANCEL
            "5" -> PaymentStatus.CONFIRMED_BY_CLUB_SYSTEM
            "6" -> PaymentStatus.CLUB_SYSTEM_CANCEL
            "7" -> PaymentStatus.PROCESSED_BY_MANAGER
            "8" -> PaymentStatus.CONFIRM_PAYMENT
            else -> ""
        }

        @HookStatus
        fun getHookStatusByCode(code: String?) = when (code) {
            HookStatus.WAITING -> HookStatus.WAITING
            HookStatus.EXTERNAL -> HookStatus.EXTERNAL
            HookStatus.SUCCESS -> HookStatus.SUCCESS
            HookStatus.ERROR -> HookStatus.ERROR
            else -> ""
        }
    }

    @StringDef(
        Flows.DEBT,
        Flows.BOOKING,
        Flows.SHOP,
        Flows.PROLONGATE,
        Flows.REFILL
    )
    /**
     * Within this class, REFILL is the only flow that changes how the request is built.
     */
    annotation class Flows {
        companion object {
            const val DEBT = "debt"
            const val BOOKING = "booking"
            const val SHOP = "shop"
            const val PROLONGATE = "prolongate"
            const val REFILL = "refill"
        }
    }

    @StringDef(
        PaymentTypes.ACCOUNT,
        PaymentTypes.CARD,
        PaymentTypes.BONUS,
        PaymentTypes.MIXED,
    )
    annotation class PaymentTypes {
        companion object {
            const val ACCOUNT = "account"
            const val CARD = "card"
            const val BONUS = "bonus"
            const val MIXED = "mixed"

            @PaymentTypes
            fun toAnnotationString(type: String?): String = when (type) {
                ACCOUNT -> ACCOUNT
                CARD -> CARD
                BONUS -> BONUS
                else -> ""
            }
        }
    }

    @StringDef(
        HookStatus.SUCCESS,
        HookStatus.ERROR,
        HookStatus.EXTERNAL,
        HookStatus.WAITING
    )
    annotation class HookStatus {
        companion object {
            const val SUCCESS = "success"
            const val ERROR = "error"
            const val EXTERNAL = "external"
            const val WAITING = "waiting"
        }
    }

    @StringDef(
        PaymentStatus.CONFIRMED_BY_CLUB_SYSTEM,
        PaymentStatus.PAYMENT_WAITING,
        PaymentStatus.IS_PAID,
        PaymentStatus.BANK_CANCEL,
        PaymentStatus.SEND_TO_CLUB_SYSTEM,
        PaymentStatus.CLUB_SYSTEM_CANCEL,
        PaymentStatus.PROCESSED_BY_MANAGER,
        PaymentStatus.CONFIRM_PAYMENT
    )
    annotation class PaymentStatus {
        companion object {

            const val PAYMENT_WAITING = "payment_waiting"
            const val SEND_TO_CLUB_SYSTEM = "send_to_club_system"
            const val IS_PAID = "is_paid"
            const val BANK_CANCEL = "bank_cancel"
            /**
             * This wire value differs from the constant name, so compare against the constant and
             * not the name.
             */
            const val CONFIRMED_BY_CLUB_SYSTEM = "in_club_system"
            const val CLUB_SYSTEM_CANCEL = "club_system_cancel"
            const val PROCESSED_BY_MANAGER = "processed_by_manager"
            /**
             * Code "8" maps here, and its value also differs from the constant name.
             */
            const val CONFIRM_PAYMENT = "3d_secure_required"
        }
    }
}
