/*
 * Exposes a native string-keyed map through java.util.AbstractMap, which needs only size and
 * entrySet. size asks native code directly, while entrySet walks native iterators from begin to
 * end. Every inherited read, such as get or containsKey, goes through entrySet, so each one first
 * copies the whole map into a new set. The map and each iterator wrapper are freed on delete or
 * finalize only when they own their native object.
 */
package com.ralrolix.swig;

/**
 * Map view over a native map from user id or phone number to that user's record, read through
 * native iterators.
 */
public class VseeMeetingUserRecordMap extends java.util.AbstractMap<String, VseeMeetingUserRecord> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VseeMeetingUserRecordMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VseeMeetingUserRecordMap obj) {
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
        NativeFunctionsJNI.delete_VseeMeetingUserRecordMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Builds a snapshot: the returned HashSet is detached from the native map, so later native
   * changes do not show in it. Entries are SimpleImmutableEntry, so setValue on an entry throws
   * UnsupportedOperationException.
   */
  public java.util.Set<java.util.Map.Entry<String, VseeMeetingUserRecord>> entrySet() {
    java.util.Set<java.util.Map.Entry<String, VseeMeetingUserRecord>> setToReturn =
        new java.util.HashSet<java.util.Map.Entry<String, VseeMeetingUserRecord>>();

    Iterator itr = begin();
    // end is taken once and compared on every pass. Each step replaces itr with a new owning
    // iterator wrapper, and the previous wrapper is left for delete through finalize.
    final Iterator end = end();
    // The comparison runs before getKey, getValue and the advance. An empty map, where begin
    // equals end, therefore yields an empty set.
    while (itr.isNot(end)) {
      setToReturn.add(new java.util.AbstractMap.SimpleImmutableEntry<String, VseeMeetingUserRecord>(itr.getKey(), itr.getValue()));
      itr = itr.getNextUnchecked();
    }

    return setToReturn;
  }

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
          NativeFunctionsJNI.delete_VseeMeetingUserRecordMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Advances without comparing to end, so callers test isNot against end before calling it, as
     * entrySet does.
     */
    private VseeMeetingUserRecordMap.Iterator getNextUnchecked() {
      return new VseeMeetingUserRecordMap.Iterator(NativeFunctionsJNI.VseeMeetingUserRecordMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(VseeMeetingUserRecordMap.Iterator other) {
      return NativeFunctionsJNI.VseeMeetingUserRecordMap_Iterator_isNot(swigCPtr, this, VseeMeetingUserRecordMap.Iterator.getCPtr(other), other);
    }

    private String getKey() {
      return NativeFunctionsJNI.VseeMeetingUserRecordMap_Iterator_getKey(swigCPtr, this);
    }

    private VseeMeetingUserRecord getValue() {
      return new VseeMeetingUserRecord(NativeFunctionsJNI.VseeMeetingUserRecordMap_Iterator_getValue(swigCPtr, this), true);
    }
  }

  private VseeMeetingUserRecordMap.Iterator begin() {
    return new VseeMeetingUserRecordMap.Iterator(NativeFunctionsJNI.VseeMeetingUserRecordMap_begin(swigCPtr, this), true);
  }

  private VseeMeetingUserRecordMap.Iterator end() {
    return new VseeMeetingUserRecordMap.Iterator(NativeFunctionsJNI.VseeMeetingUserRecordMap_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return NativeFunctionsJNI.VseeMeetingUserRecordMap_sizeImpl(swigCPtr, this);
  }
}
