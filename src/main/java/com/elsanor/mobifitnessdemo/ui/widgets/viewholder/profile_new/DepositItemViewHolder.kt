/*
 * Binds one account deposit row: title, icon and balance text. A row whose type is exactly "bonus"
 * is shown as a bonus-point count with a points icon. Every other type is treated as money and
 * formatted by moneyFormatProvider.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class DepositItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> ProfileNewViewModel.Deposit,
    private val onClickListener: (Int) -> Unit,
    private val moneyFormatProvider: (Float) -> String
) : SimpleRecyclerViewHolder(view) {

    private val iconView = view.findViewById<ImageView>(R.id.depositIconView)
    private val titleView = view.findViewById<TextView>(R.id.depositTitleView)
    private val balanceView = view.findViewById<TextView>(R.id.depositBalanceView)

    init {
        view.setOnClickListener { onClickListener.invoke(dataPosition) }
    }

    override fun applyData(position: Int) {
        super.applyData(position)
        val deposit = dataProvider.invoke(position)
        // This is a case-sensitive match, so a type such as "Bonus" falls into the money branch.
        val isBonus = deposit.type == "bonus"
        setTextOrHide(titleView, deposit.title)
        iconView.setImageResource(getIconRes(isBonus))
        balanceView.text = getBalanceText(deposit.balance, isBonus)
    }

    private fun getIconRes(bonus: Boolean): Int {
        return if (bonus) R.drawable.ic_points_outline_black_24dp else R.drawable.ic_money_outline_black_40dp
    }

    private fun getBalanceText(balance: Float, bonus: Boolean): String {
        return if (bonus) {
            // toInt truncates toward zero, so a balance of 12.9 picks the plural form for 12 and
            // displays 12. The count serves both as the quantity and as the format argument.
            val count = balance.toInt()
            itemView.resources.getQuantityString(R.plurals.bonuses, count, count)
        } else {
            moneyFormatProvider.invoke(balance)
        }
    }
}
