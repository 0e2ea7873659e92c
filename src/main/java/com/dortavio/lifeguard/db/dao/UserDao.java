/*
 * Manages the stored login user and department roles: it reads login and password from the current
 * user row, marks that row logged out, and replaces all role rows.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.DepartmentUserRole;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;

public class UserDao extends BaseUserDao {

    private UserDao() {
    }

    public static void clearLoginInfo() {
        // Deletes every UserInfo row, not only the current user's.
        Delete.table(UserInfo.class);
    }

    public static String getLogin() {
        UserInfo user = getUser();
        return user == null ? null : user.getLogin();
    }

    public static String getPassword() {
        UserInfo user = getUser();
        return user == null ? null : user.getPassword();
    }

    public static void logoutPrevious() {
        UserInfo prev = getUser();
        // There is nothing to log out when no user is stored; otherwise the row is kept and only
        // its logged flag is cleared.
        if (prev == null) {
            return;
        }
        prev.setLogged(false);
        prev.update();
    }

    public static void persistUserRoles(List<DepartmentUserRole> userRoles) {
        // Roles are replaced wholesale: the table is emptied, then each role is saved one by one,
        // outside any transaction.
        Delete.table(DepartmentUserRole.class);
        for (DepartmentUserRole role : userRoles) {
            role.save();
        }
    }
}
