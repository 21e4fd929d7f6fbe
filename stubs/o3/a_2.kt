// Stand-in for XPopup's show task (obfuscated o3.a_2): posted to the content view, shows the popup.
package o3

import com.lxj.xpopup.impl.InputConfirmPopupView

class a_2(private val popupView: InputConfirmPopupView) : Runnable {
    override fun run() = popupView.show()
}
