/*
 * Supplies the recipient picker's data for the current user. On view creation it hides the search
 * controls and starts a search, which first refreshes the roster from the server when online and
 * then reloads members and care providers from the local database. A successful roster response is
 * persisted in the background before the local reload runs, and no name filtering is applied to
 * either list.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.webapi.response.RosterResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatRecipientFragment extends ChatRecipientGeneralFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchLayout.setVisibility(View.GONE);
        binding.btnMore.setVisibility(View.GONE);
        search();
    }

    @Override
    public void setFilterWord(String filterWord) {
        this.filterWord = filterWord;
        // Because the search field is hidden, only a cleared word triggers a reload; a non-empty
        // word is just stored.
        if (TextUtils.isEmpty(filterWord)) {
            search();
        }
    }

    @Override
    protected Data loadData() {
        long myId = UserDao.getMyId();
        List<Member> members = MemberDao.findMembersExcludeDependents(myId);
        List<Member> hcps = MemberDao.findHcpListForUser(myId);
        return new Data(members, hcps);
    }

    @Override
    protected void updateRoster(ExecuteListener execute) {
        RestClient.enqueue(this, getRestService().getRoster(myId), new Callback<RosterResponseJson>() {
            @Override
            public void onResponse(Call<RosterResponseJson> call, Response<RosterResponseJson> response) {
                RosterResponseJson json = response.body();
                if (json != null && json.getData() != null) {
                    Async.run(getSource(), () -> MemberDao.persistRoster(json.getData(), myId), execute);
                } else {
                    // A missing body or data is sent to onFailure, so only the progress is hidden
                    // and the execute step is skipped.
                    onFailure(call, new DataRequiredException());
                }
            }

            @Override
            public void onFailure(Call<RosterResponseJson> call, Throwable response) {
                hideProgress();
            }
        });
    }

    @Override
    protected List<Member> filterMembers(List<Member> members) {
        // Every loaded member is returned unchanged, so filterWord has no effect on what this
        // picker shows.
        return members;
    }
}
