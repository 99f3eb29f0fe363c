// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:sfmcsdk, not served):
// a plain push-provider stand-in. One SDK instance with one push module is always ready, and ready
// listeners are called at once.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.ModuleIdentity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final ModuleIdentity moduleIdentity = new ModuleIdentity();
    private final PushModuleInterface push = new PushModuleInterface() {
        @Override public PushMessageManager getPushMessageManager() { return pushMessageManager; }
        @Override public ModuleIdentity getModuleIdentity() { return moduleIdentity; }
    };

    public static void requestSdk(SFMCSdkReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public void mp(PushModuleReadyListener listener) {
        listener.ready(push);
    }
}
