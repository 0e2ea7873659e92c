/*
 * Static helpers for member profile screens: text for the last update and next action, opening a
 * chat with a user or team, posting a chosen member sort order on the event bus, a placeholder
 * "Myself" member, removing a member on the server then locally, and joining names. The text
 * helpers read strings from the application context; openChat and deleteMemberRequest read or
 * change the local DAOs. Results of deleteMemberRequest come back only through the given
 * ResultListener.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.listener.ResultListener;
import com.dortavio.lifeguard.db.dao.ChatDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.event.MembersOrderEvent;
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.ScheduleUtils;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.NetworkRequestException;
import com.dortavio.lifeguard.webapi.request.model.TeamMemberIdJson;
import com.dortavio.lifeguard.webapi.request.model.UserIdJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUtils {

    /**
     * Wraps the description from getLastUpdateDescription in the "Last update" string template.
     */
    public static String getLastUpdateDescriptionWithTitle(String lastUpdated) {
        String s = ProfileUtils.getLastUpdateDescription(lastUpdated);
        return App.getContext().getString(R.string.Last_update_s, s);
    }

    /**
     * A null value gives the localized "Never"; any other value is parsed as a local date-time and
     * formatted for display.
     */
    public static String getLastUpdateDescription(String lastUpdated) {
        Context context = App.getContext();
        if (lastUpdated == null) {
            return context.getString(R.string.Never);
        } else {
            return TimeUtils.printDateTime(context, TimeUtils.parseLocalDateTime(lastUpdated));
        }
    }

    /**
     * Does nothing when the view has no context. Without next action it shows the last-update
     * text; with it, ScheduleUtils.getNextActionTime runs through Async tied to the view and the
     * result is set later, an empty result showing "As Needed".
     */
    public static void setupDescription(TextView txtDescription, long memberId, boolean showNextAction, String lastUpdated) {
        Context context = txtDescription.getContext();
        if (context == null) {
            return;
        }
        if (!showNextAction) {
            txtDescription.setText(context.getString(R.string.Last_update_s, getLastUpdateDescription(lastUpdated)));
        } else {
            Async.run(txtDescription, () -> ScheduleUtils.getNextActionTime(context, memberId), s -> {
                s = context.getString(R.string.next_action_n_s, TextUtils.isEmpty(s) ? context.getString(R.string.As_Needed) : s);
                txtDescription.setText(s);
            });
        }
    }

    public static void openChat(Context context, long userId, Long teamId) {
        openChat(context, userId, null, null, teamId);
    }

    public static void openChat(Context context, long userId) {
        openChat(context, userId, null, null, null);
    }

    /**
     * An existing notification between the current user and userId is opened first. Otherwise a
     * positive id is a user; zero or a negative id is taken as a team whose id is its absolute
     * value, e.g. -42 opens team 42 with teamTitle and teamLogo.
     */
    public static void openChat(Context context, long userId, String teamTitle, Long teamLogo, Long initialTeamId) {
        Notification notification = ChatDao.findLastNotificationByUsers(UserDao.getMyId(), userId);
        if (notification != null) {
            ChatActivity.openChat(context, notification, initialTeamId);
        } else if (userId > 0) {
            ChatActivity.chatWithUser(context, userId, initialTeamId);
        } else {
            ChatActivity.chatWithTeam(context, Math.abs(userId), teamTitle, teamLogo, initialTeamId);
        }
    }

    /**
     * Shows the sorting menu anchored to the view; the chosen item's id is mapped to a
     * Member.Order and posted on the default EventBus, leaving the reordering to its subscribers.
     */
    public static void changePatientsOrder(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        // Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_members_sorting, popup.getMenu());
        // registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {
            EventBus.getDefault().post(new MembersOrderEvent(Member.Order.fromResId(item.getItemId())));
            return true;
        });
        popup.show();// showing popup menu
    }

  /**
   * Builds a Member that is not saved, with only the user's id, the localized "Myself" as its name
   * and the user's avatar URL.
   */
  public static Member getFakeMyself(Context context, UserInfo user) {
    Member member = new Member();
    member.setUserId(user.getUserId());
    member.setUserName(context.getString(R.string.Myself));
    member.setAvatarImageUrl(user.getAvatarUrl());
    return member;
  }

    /**
     * A team-access member is archived by user id; any other is removed as a team member by
     * friendship id. On an OK body the local member is deleted through Async and then onSuccess
     * runs; a missing or non-OK body fails with the HTTP message, and transport errors pass their
     * Throwable to onFail.
     */
    public static void deleteMemberRequest(Object source, Member member, ResultListener resultListener) {
        RestClient.enqueue(source, member.isTeamAccess() ?
            RestClient.getService().archiveAccount(new UserIdJson(member.getUserId())) :
            RestClient.getService().deleteTeamMember(new TeamMemberIdJson(member.getFriendshipId())),
        new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson responseJson = response.body();
                if (responseJson != null && responseJson.responseOK()) {
                    Async.run(source, () -> {
                        MemberDao.deleteMember(member);
                    }, resultListener::onSuccess);
                } else {
                    resultListener.onFail(new NetworkRequestException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                resultListener.onFail(t);
            }
        });
    }

    /**
     * Empty or null parts are dropped: ("Ann", "Lee") gives "Ann Lee", ("Ann", null) gives "Ann",
     * and (null, "Lee") gives " Lee" with a leading space.
     */
    public static String fullName(String firstName, String lastName) {
        return (TextUtils.isEmpty(firstName) ? "" : firstName) + (TextUtils.isEmpty(lastName) ? "" : (" " + lastName));
    }
}
