/*
 * Two plain int codes, 0 and 1, naming therapy compliance ranges.
 */
package com.dortavio.lifeguard.db.type;

public class TherapyComplianceType {

    public static final int LAST_30_DAYS = 0;
    public static final int PROGRAM = 1;
}
