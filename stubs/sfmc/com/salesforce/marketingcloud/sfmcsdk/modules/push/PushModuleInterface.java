// Stand-in for the Marketing Cloud push module (sfmcsdk, not served).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public interface PushModuleInterface {
    PushMessageManager getPushMessageManager();

    ModuleIdentity getModuleIdentity();
}
