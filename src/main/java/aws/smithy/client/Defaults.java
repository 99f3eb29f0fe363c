/*
 * Creates one CallbackDispatcher, built with the argument 22, when the class is first initialised,
 * and exposes it as defaultInstance.
 */
package aws.smithy.client;

import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration.CallbackDispatcher;

public final class Defaults {
    public static final CallbackDispatcher defaultInstance;

    static {
        CallbackDispatcher instance = new CallbackDispatcher(22);
        defaultInstance = instance;
    }
}
