/*
 * size() asks native code directly. entrySet() walks native iterators from begin() to end() and
 * copies each key and value into a new HashSet, so every call builds a fresh set, and that set
 * does not change when the native map does.
 */
package com.ralrolix.swig;

/**
 * Map view over a native map from user to request message, read through native iterators.
 */
public class CUserRefMessageMap extends java.util.AbstractMap<CUserRef, String> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CUserRefMessageMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CUserRefMessageMap obj) {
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
        NativeFunctionsJNI.delete_CUserRefMessageMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int size() {
    // Delegates to native code. AbstractMap's get, containsKey and similar methods go through
    // entrySet() instead, which rebuilds the whole set each time.
    return sizeImpl();
  }

  public java.util.Set<java.util.Map.Entry<CUserRef, String>> entrySet() {
    java.util.Set<java.util.Map.Entry<CUserRef, String>> setToReturn =
        new java.util.HashSet<java.util.Map.Entry<CUserRef, String>>();

    // Both iterators are owned wrappers. The loop advances by replacing itr with a new wrapper
    // from getNextUnchecked() until itr compares equal to end.
    Iterator itr = begin();
    final Iterator end = end();
    while (itr.isNot(end)) {
      // getKey() returns a new owned CUserRef for each entry, so keys from different entrySet()
      // calls are distinct objects.
      setToReturn.add(new java.util.AbstractMap.SimpleImmutableEntry<CUserRef, String>(itr.getKey(), itr.getValue()));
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
          NativeFunctionsJNI.delete_CUserRefMessageMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Nothing on the Java side tests against end here, so callers compare with isNot first, as
     * entrySet() does.
     */
    private CUserRefMessageMap.Iterator getNextUnchecked() {
      return new CUserRefMessageMap.Iterator(NativeFunctionsJNI.CUserRefMessageMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Compares native iterator positions. other is passed as an object too, so it stays reachable
     * during the call.
     */
    private boolean isNot(CUserRefMessageMap.Iterator other) {
      return NativeFunctionsJNI.CUserRefMessageMap_Iterator_isNot(swigCPtr, this, CUserRefMessageMap.Iterator.getCPtr(other), other);
    }

    private CUserRef getKey() {
      return new CUserRef(NativeFunctionsJNI.CUserRefMessageMap_Iterator_getKey(swigCPtr, this), true);
    }

    private String getValue() {
      return NativeFunctionsJNI.CUserRefMessageMap_Iterator_getValue(swigCPtr, this);
    }
  }

  private CUserRefMessageMap.Iterator begin() {
    return new CUserRefMessageMap.Iterator(NativeFunctionsJNI.CUserRefMessageMap_begin(swigCPtr, this), true);
  }

  private CUserRefMessageMap.Iterator end() {
    return new CUserRefMessageMap.Iterator(NativeFunctionsJNI.CUserRefMessageMap_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return NativeFunctionsJNI.CUserRefMessageMap_sizeImpl(swigCPtr, this);
  }
}
