/*
 * Another name for ValueSupplier that adds no members.
 */
package app.rx;

import app.functions.ValueSupplier;

public interface SupplierAlias extends ValueSupplier {
}
