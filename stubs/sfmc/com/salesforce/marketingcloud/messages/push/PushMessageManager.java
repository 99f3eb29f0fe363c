// Stand-in for the Marketing Cloud push message manager (marketingcloudsdk, not served). It keeps the
// push token; a Marketing Cloud push (data "_sid" = "SFMC") is taken and logged, not shown.
package com.salesforce.marketingcloud.messages.push;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public final class PushMessageManager {
    private String pushToken;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) return false;
        Log.i("SFMCSdk", "push for token " + pushToken + ": " + message.getData());
        return true;
    }
}
