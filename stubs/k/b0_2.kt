// Stand-in: appcompat's MenuPresenter.Callback: b = onCloseMenu, e = onOpenSubMenu.
package k

interface b0_2 {
    fun b(source: o_2, flag: Boolean)
    fun e(source: o_2): Boolean
}
