// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the collating sequences an operator can be compared with (Operator.collate).
package com.raizlabs.android.dbflow.annotation;

public enum Collate {
    BINARY,
    NOCASE,
    RTRIM
}
