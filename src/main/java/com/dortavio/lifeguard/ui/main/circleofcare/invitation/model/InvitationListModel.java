/*
 * Holds one row of an invitation list: a title plus either a list of email pairs or a list of
 * permissions, with mType telling which list is in use. Each factory sets the title, one list and
 * the matching type, and leaves the other list null. The setters can later change any field on its
 * own, so the type and the filled list are kept in step only by the callers.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.invitation.model;

import com.dortavio.lifeguard.model.PermissionDto;
import com.dortavio.lifeguard.model.StringPair;

import java.util.List;

public class InvitationListModel {
    private String mTitle;
    private List<StringPair> mEmail;
    private List<PermissionDto> mPermission;
    /**
     * Says which of mEmail or mPermission the factory filled.
     */
    private Type mType;

    /**
     * Leaves mPermission null, so readers of an Email model should use getEmail.
     */
    public static InvitationListModel createEmailModel(String title, List<StringPair> emails){
        InvitationListModel model = new InvitationListModel();
        model.mTitle = title;
        model.mEmail = emails;
        model.mType = Type.Email;

        return model;
    }

    /**
     * Leaves mEmail null, so readers of a Permission model should use getPermission.
     */
    public static InvitationListModel createPermissionModel(String title, List<PermissionDto> permissions){
        InvitationListModel model = new InvitationListModel();
        model.mTitle = title;
        model.mPermission = permissions;
        model.mType = Type.Permission;

        return model;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public List<StringPair> getEmail() {
        return mEmail;
    }

    public void setEmail(List<StringPair> email) {
        this.mEmail = email;
    }

    public List<PermissionDto> getPermission() {
        return mPermission;
    }

    public void setPermission(List<PermissionDto> permission) {
        this.mPermission = permission;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        this.mType = type;
    }

    public enum Type {
        Email,
        Permission
    }
}
