// Stand-in for XPopup's PopupInfo (obfuscated o3.g_2): options of one popup.
package o3

class g_2 {
    /** c: back press dismisses; g: touch outside dismisses; the others are kept but unused here. */
    var c = true
    var g = true
    var i = false
    var k = false
    var l = false
    var m = false
}
