/*
 * Holds one private string constant named CHANNEL_ID.
 */
package ph.valvato.mcdelivery.services;

public final class MyFirebaseMessagingServiceKt {
    private static final String CHANNEL_ID = "mcdelivery_ph";
}
