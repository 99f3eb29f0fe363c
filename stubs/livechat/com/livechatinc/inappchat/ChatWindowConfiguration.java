// Stand-in for LiveChat's chat-window configuration (com.github.livechat:chat-window-android, not
// served): the five values, handed to ChatWindowActivity as intent extras.
package com.livechatinc.inappchat;

import android.os.Bundle;

import java.util.Map;

public final class ChatWindowConfiguration {
    private final Bundle bundle = new Bundle();

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName, String visitorEmail,
                                   Map<String, String> customParams) {
        bundle.putString("licence_number", licenceNumber);
        bundle.putString("group_id", groupId);
        bundle.putString("visitor_name", visitorName);
        bundle.putString("visitor_email", visitorEmail);
        if (customParams != null) {
            for (Map.Entry<String, String> param : customParams.entrySet()) {
                bundle.putString("custom_" + param.getKey(), param.getValue());
            }
        }
    }

    public Bundle asBundle() {
        return new Bundle(bundle);
    }
}
