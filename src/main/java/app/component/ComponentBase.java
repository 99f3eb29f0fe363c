/*
 * A final, instantiable AbstractComponent that adds no members.
 */
package app.component;

import app.base.AbstractComponent;

public final class ComponentBase extends AbstractComponent {
}
