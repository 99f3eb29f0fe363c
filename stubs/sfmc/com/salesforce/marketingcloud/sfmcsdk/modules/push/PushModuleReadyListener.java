// Stand-in for the Marketing Cloud push module's ready listener (sfmcsdk, not served).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface module);
}
