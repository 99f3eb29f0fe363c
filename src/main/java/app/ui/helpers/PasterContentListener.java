/*
 * Adapts a PasterListerEditText to OnReceiveContentListener. Each received payload, together with
 * its view, is forwarded to the static handleReceivedContent. Whatever that returns goes back to
 * the platform as the content left unconsumed.
 */
package app.ui.helpers;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.PasterListerEditText;

public final /* synthetic */ class PasterContentListener implements OnReceiveContentListener {
    public final PasterListerEditText constant1;

    public PasterContentListener(PasterListerEditText editText) {
        this.constant1 = editText;
    }

    @Override // android.view.OnReceiveContentListener
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        return PasterListerEditText.handleReceivedContent(this.constant1, view, contentInfo);
    }
}
