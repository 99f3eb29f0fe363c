/*
 * Adapts any non-null object to Glide's Resource. The constructor rejects null, the reported class
 * is the value's runtime class, the size is always 1 and recycle releases nothing.
 */
package resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ObjectResource implements Resource {

  public final Object value;

  public ObjectResource(@NonNull Object value) {
    Preconditions.checkNotNull(value, "Argument must not be null");
    this.value = value;
  }

  @Override
  public final Class getResourceClass() {
    return this.value.getClass();
  }

  @Override
  public final Object get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public final void recycle() {}
}
