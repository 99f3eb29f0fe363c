// Stand-in for the Facebook SDK's FacebookCallback (facebook-core, replaced with AccessToken).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
