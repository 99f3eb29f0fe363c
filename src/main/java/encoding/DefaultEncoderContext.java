/*
 * Concrete BaseEncoderContext that adds no members of its own.
 */
package encoding;

public class DefaultEncoderContext extends BaseEncoderContext {
}
