/*
 * Holds a user's collapse states in LiveData and writes changes through CollapseStateDao via
 * Async.run. The completion callback of save and invert calls update, which reloads that user's
 * whole list for observers.
 */
package com.dortavio.lifeguard.ui.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.components.model.CollapseItem
import com.dortavio.lifeguard.db.dao.CollapseStateDao
import com.dortavio.lifeguard.db.model.CollapseState
import com.dortavio.lifeguard.utils.Async

class CollapseViewModel(application: Application) : AndroidViewModel(application) {

    val collapseStates = MutableLiveData<List<CollapseState>>()

    fun update(forUserId: Long) {
        val collector = Async.DataCollector { CollapseStateDao.getForUser(forUserId) }
        // postValue can be called from any thread; values posted in quick succession may merge, so
        // observers see only the latest.
        Async.run(this, collector) { states -> collapseStates.postValue(states) }
    }

    fun save(item: CollapseItem, collapsed: Boolean, forUserId: Long) {
        Async.run(this, { CollapseStateDao.save(item, collapsed, forUserId) }) { update(forUserId) }
    }

    fun invert(item: CollapseItem, forUserId: Long) {
        Async.run(this, { CollapseStateDao.invert(item, forUserId) }) { update(forUserId) }
    }
}
