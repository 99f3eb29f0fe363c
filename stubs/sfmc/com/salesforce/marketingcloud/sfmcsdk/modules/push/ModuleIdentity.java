// Stand-in for the Marketing Cloud push module's identity (sfmcsdk, not served). Nothing in the app
// sets a contact key, so there is no profile id.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public final class ModuleIdentity {
    public String getProfileId() {
        return null;
    }
}
