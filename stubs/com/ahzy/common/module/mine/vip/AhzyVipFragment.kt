// Stand-in for the common library's VIP page (com.ahzy.common.module.mine.vip): plans from assets/ahzy_goods.json, paying through the app's PayHandler.
package com.ahzy.common.module.mine.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.AccountHelper
import com.ahzy.common.AhzyApplication
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.ResultLauncherObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** Subclasses give the layout, which holds a view with id "pay"; plans bind with the app's item_good (variable 13). */
abstract class AhzyVipFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {
    val binding: ViewDataBinding get() = mViewBinding

    private val goods = mutableListOf<GoodInfoWrap>()

    open fun getPageType(): Int? = null
    abstract fun getPriceRecyclerView(): RecyclerView?
    abstract fun getReCheckVipView(): TextView?
    abstract fun getProtocolView(): TextView?
    abstract fun getViewModel(): BaseViewModel
    override fun r(): BaseViewModel = getViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ctx = requireContext()
        goods.clear()
        goods += loadGoods(ctx)
        goods.firstOrNull()?.select?.set(true)
        getPriceRecyclerView()?.adapter = GoodAdapter(ctx.resources.getIdentifier("item_good", "layout", ctx.packageName))
        getReCheckVipView()?.setOnClickListener { reCheckVip() }
        getProtocolView()?.setOnClickListener { toast("会员服务协议：开通即表示同意会员服务条款") }
        val payId = ctx.resources.getIdentifier("pay", "id", ctx.packageName)
        if (payId != 0) mViewBinding.root.findViewById<View>(payId)?.setOnClickListener { pay() }
    }

    private fun loadGoods(ctx: Context): List<GoodInfoWrap> {
        val arr = runCatching { JSONArray(ctx.assets.open("ahzy_goods.json").bufferedReader().use { it.readText() }) }.getOrDefault(JSONArray())
        return (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            GoodInfoWrap(GoodInfo(o.getString("id"), o.optString("name"), o.getDouble("price"),
                if (o.has("originalPrice")) o.getDouble("originalPrice") else null, o.optString("angleCopy"), o.optString("bottomCopy")))
        }
    }

    /** Pays for the selected plan off the main thread; VIP comes only from the account store afterwards. */
    private fun pay() {
        val good = goods.firstOrNull { it.select.get() }?.goodInfo ?: return
        val activity = requireActivity()
        val handler = (activity.application as? AhzyApplication)?.payHandler()
        val order = "goods_id=${good.id}&total_amount=${AhzyVipViewModel.formatPrice(good, true)}"
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { handler?.pay(activity, order) }
            if (result?.first == true) reCheckVip() else toast(result?.second?.second ?: "支付未完成")
        }
    }

    private fun reCheckVip() {
        if (AccountHelper.isVip(requireContext())) {
            toast("会员已开通")
            requireActivity().apply { setResult(Activity.RESULT_OK); finish() }
        } else {
            toast("未查询到会员权益")
        }
    }

    private fun toast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    private class Holder(val b: ViewDataBinding) : RecyclerView.ViewHolder(b.root)

    private inner class GoodAdapter(private val layoutId: Int) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = goods[position]
            holder.b.setVariable(13, item)
            holder.b.executePendingBindings()
            holder.itemView.setOnClickListener { goods.forEach { it.select.set(it === item) } }
        }
    }

    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry)

    companion object a_2 {
        /** Opens the app's VIP page; onSuccess runs only when the user is VIP afterwards. */
        fun a(observer: VipResultLauncherLifecycleObserver, activity: Activity, onCancel: () -> Unit, onSuccess: () -> Unit) {
            val page = (activity.application as? AhzyApplication)?.vipFragmentClass ?: return onCancel()
            val intent = Intent(activity, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS, page.name)
            observer.launch(intent) { if (AccountHelper.isVip(activity)) onSuccess() else onCancel() }
        }
    }
}
