package com.ralrolix.core.enums;

/**
 * Maps ordinals (e.g. ints from native code) back to enum constants.
 */
public class EnumOrdinalLookup<E extends Enum<E>> {
    private final E[] mValues;
    private final Class<E> mEnumClass;

    public EnumOrdinalLookup(Class<E> enumClass) {
        mEnumClass = enumClass;
        mValues = enumClass.getEnumConstants();
    }

    /**
     * The constant with this ordinal. An ordinal out of range throws IllegalArgumentException.
     */
    public E lookup(int ordinal) {
        if (ordinal < 0 || ordinal >= mValues.length) {
            throw new IllegalArgumentException("No " + mEnumClass.getSimpleName() + " with ordinal " + ordinal);
        }
        return mValues[ordinal];
    }
}
