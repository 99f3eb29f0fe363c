/*
 * Click listener for the sign-up screen that, by the kind fixed at construction, forwards the
 * clicked view to one of four static ContinueWithEmailActivity handlers: back, disagree with
 * terms, agree with terms, or refresh token.
 */
package ph.valvato.mcdelivery.view.signup;

import android.view.View;

public final class ContinueWithEmailClickListener implements View.OnClickListener {
    public final int kind;
    public final ContinueWithEmailActivity self;

    public ContinueWithEmailClickListener(ContinueWithEmailActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ContinueWithEmailActivity.onBackClick(self, v);
                break;
            case 1:
                ContinueWithEmailActivity.onDisagreeTermsClick(self, v);
                break;
            case 2:
                ContinueWithEmailActivity.onAgreeTermsClick(self, v);
                break;
            // Kind 3 and any unlisted value call onRefreshTokenClick.
            default:
                ContinueWithEmailActivity.onRefreshTokenClick(self, v);
                break;
        }
    }
}
