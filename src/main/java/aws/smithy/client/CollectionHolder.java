/*
 * Holds one final items list, set to CollectionsKt.emptyList() at construction.
 */
package aws.smithy.client;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHolder {
  public final List items = CollectionsKt.emptyList();
}
