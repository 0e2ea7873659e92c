/*
 * Retrofit callback for a save-measurements request. When the server answers with a successful
 * status and a non-null body, the batch that was sent is marked as posted in the local schedule
 * store. Any other response, or a network failure, leaves it unmarked.
 */
package com.dortavio.lifeguard.ui.main.actions;

import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.model.SaveActions;
import com.dortavio.lifeguard.webapi.response.general.SaveActionMeasurementsResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActionPostCallback implements Callback<SaveActionMeasurementsResp>
{
    /**
     * The batch this request carried, kept so the success path marks exactly these records.
     */
    final SaveActions actions;

    ActionPostCallback(SaveActions actions)
    {
        this.actions = actions;
    }

    @Override
    public void onResponse(Call<SaveActionMeasurementsResp> call,
                           Response<SaveActionMeasurementsResp> response)
    {
        if (response.isSuccessful() && response.body() != null)
        {
            ScheduleDao.markActionsAsPosted(actions);
        }
    }

    @Override
    public void onFailure(Call<SaveActionMeasurementsResp> call, Throwable t)
    { }
}
