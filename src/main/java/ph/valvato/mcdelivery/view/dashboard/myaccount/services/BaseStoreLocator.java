/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

public abstract class BaseStoreLocator {}
