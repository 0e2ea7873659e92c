/*
 * Pairs a title with a list of Member objects. Both fields are mutable, and both stay null when
 * the no-argument constructor is used and no setters are called.
 */
package com.dortavio.lifeguard.model;

import com.dortavio.lifeguard.db.model.Member;

import java.util.List;

public class MemberList {

    public MemberList() {

    }

    public MemberList(String title, List<Member> members) {
        mTitle = title;
        // Keeps the given list itself, without copying it.
        mMembers = members;
    }

    private String mTitle;
    private List<Member> mMembers;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public List<Member> getMembers() {
        return mMembers;
    }

    public void setMembers(List<Member> members) {
        mMembers = members;
    }
}
