// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): a callback to extend for some events.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
}
