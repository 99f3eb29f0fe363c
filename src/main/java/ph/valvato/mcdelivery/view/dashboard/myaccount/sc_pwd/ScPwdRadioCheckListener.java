/*
 * Forwards radio group selection changes to the ID choice handler of either the add-ID or the
 * update screen, passing the group and the checked button's ID.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.widget.RadioGroup;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class ScPwdRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final BaseMainActivity activity;

    public ScPwdRadioCheckListener(BaseMainActivity baseMainActivity, int i) {
        this.type = i;
        this.activity = baseMainActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The activity is stored as a BaseMainActivity and cast per code: 0 needs
        // ScPwdAddIdActivity and any other value ScPwdIdUpdateActivity. A mismatch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ScPwdAddIdActivity.onIdChoiceChanged((ScPwdAddIdActivity) this.activity, radioGroup, i);
                break;
            default:
                ScPwdIdUpdateActivity.onIdChoiceChanged((ScPwdIdUpdateActivity) this.activity, radioGroup, i);
                break;
        }
    }
}
