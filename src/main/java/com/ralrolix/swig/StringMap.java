/*
 * Presents a native map of strings as a java.util.Map. The size method asks native code for the
 * count, and entrySet copies every pair into a new HashSet by walking native iterators.
 * AbstractMap builds lookups such as get and containsKey on entrySet, so each of them copies the
 * whole map first. The native memory of the map and of each iterator is freed once, by delete or
 * finalize.
 */
package com.ralrolix.swig;

public class StringMap extends java.util.AbstractMap<String, String> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete, so a second call or finalize does nothing; a
   * non-owning wrapper only forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeFunctionsJNI.delete_StringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * The returned set is a snapshot: its entries are immutable, and changing the set does not touch
   * the native map.
   */
  public java.util.Set<java.util.Map.Entry<String, String>> entrySet() {
    java.util.Set<java.util.Map.Entry<String, String>> setToReturn =
        new java.util.HashSet<java.util.Map.Entry<String, String>>();

    Iterator itr = begin();
    final Iterator end = end();
    // Each step makes a new owning Iterator and drops the previous one without delete, leaving its
    // native memory to finalize.
    while (itr.isNot(end)) {
      setToReturn.add(new java.util.AbstractMap.SimpleImmutableEntry<String, String>(itr.getKey(), itr.getValue()));
      itr = itr.getNextUnchecked();
    }

    return setToReturn;
  }

  public StringMap() {
    this(NativeFunctionsJNI.new_StringMap__SWIG_0(), true);
  }

  /**
   * Wraps a native map position; isNot compares two positions, and getNextUnchecked returns a new
   * owning wrapper rather than moving this one.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          NativeFunctionsJNI.delete_StringMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private StringMap.Iterator getNextUnchecked() {
      return new StringMap.Iterator(NativeFunctionsJNI.StringMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(StringMap.Iterator other) {
      return NativeFunctionsJNI.StringMap_Iterator_isNot(swigCPtr, this, StringMap.Iterator.getCPtr(other), other);
    }

    private String getKey() {
      return NativeFunctionsJNI.StringMap_Iterator_getKey(swigCPtr, this);
    }

    private String getValue() {
      return NativeFunctionsJNI.StringMap_Iterator_getValue(swigCPtr, this);
    }
  }

  private StringMap.Iterator begin() {
    return new StringMap.Iterator(NativeFunctionsJNI.StringMap_begin(swigCPtr, this), true);
  }

  private StringMap.Iterator end() {
    return new StringMap.Iterator(NativeFunctionsJNI.StringMap_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return NativeFunctionsJNI.StringMap_sizeImpl(swigCPtr, this);
  }
}
