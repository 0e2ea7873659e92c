package com.dortavio.lifeguard.model;

/**
 * Two strings that belong together, e.g. a name and an e-mail address of an invitation list.
 */
public class StringPair {

    private final String first;

    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
