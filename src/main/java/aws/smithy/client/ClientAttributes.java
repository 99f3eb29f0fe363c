package aws.smithy.client;

import attributes.AttributeKey;

/** Key for the time-to-first-byte attribute. */
public abstract class ClientAttributes {
    /**
     * Static and final, so every access shares this single key instance.
     */
    public static final AttributeKey timeToFirstByte = new AttributeKey("aws.smithy.kotlin#TimeToFirstByte");
}
