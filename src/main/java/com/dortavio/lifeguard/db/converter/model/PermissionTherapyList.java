/*
 * An ArrayList of TherapyFlag values that keeps ArrayList's three constructors and declares
 * Serializable, giving such a list its own named type.
 */
package com.dortavio.lifeguard.db.converter.model;

import com.dortavio.lifeguard.model.TherapyFlag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class PermissionTherapyList extends ArrayList<TherapyFlag> implements Serializable {
    public PermissionTherapyList(int initialCapacity) {
        super(initialCapacity);
    }

    public PermissionTherapyList() {
    }

    public PermissionTherapyList(Collection<? extends com.dortavio.lifeguard.model.TherapyFlag> c) {
        super(c);
    }
}
