/*
 * Holds one integer value read from a query result row.
 */
package com.dortavio.lifeguard.db.dao.viewmodel;

public class Summ {
    public int value;
}
