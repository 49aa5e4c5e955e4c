/*
 * Shows a vertical list of balance records through BalanceDetailAdapter. The list starts empty and
 * stays empty until items reach the adapter.
 */
package com.jalvozo.smarttalent.ui.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.BalanceDetailAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.databinding.ActivityBalanceDetailedBinding
import java.util.ArrayList

class BalanceDetailedActivity : BaseActivity<NoViewModel, ActivityBalanceDetailedBinding>() {

    private lateinit var balanceDetailAdapter: BalanceDetailAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_balance_detailed
    }

    override fun processLogic() {
        bindView.rvBalance.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty ArrayList, so the RecyclerView draws no rows at first.
        balanceDetailAdapter = BalanceDetailAdapter(ArrayList())
        bindView.rvBalance.adapter = balanceDetailAdapter
    }
}
