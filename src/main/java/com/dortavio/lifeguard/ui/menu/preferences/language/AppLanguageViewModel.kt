/*
 * Keeps the chosen language and the locale the app had when this view model was created or init
 * was last called, and compares the two. reloadUserData passes Async.run one block that marks user
 * data as loading and another that starts GetMembersDataService. Independently, it starts a
 * 3-second main-thread timer that clears progress and posts finish.
 */
package com.dortavio.lifeguard.ui.menu.preferences.language

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.Language
import com.dortavio.lifeguard.db.dao.UserDataDao
import com.dortavio.lifeguard.service.GetMembersDataService
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.SystemTools
import java.util.Locale

class AppLanguageViewModel(application: Application) : AndroidViewModel(application) {
    var selectedLanguage: Language? = null

    val progress = MutableLiveData(false)
    val finish = SingleLiveEvent<Boolean>()

    private var oldLocale: Locale = SystemTools.getCurrentAppLocale(context())

    private fun context(): Context {
        return getApplication()
    }

    private fun source(): AppLanguageViewModel {
        return this
    }

    fun init() {
        // Re-reads the locale so later comparisons use the value current when init runs, not the
        // one from construction.
        oldLocale = SystemTools.getCurrentAppLocale(context())
    }

    fun reloadUserData() {
        progress.postValue(true)
        Async.run(source(), {
            UserDataDao.usersDataLoadingStarted()
        },{
            GetMembersDataService.start(App.getContext())
        })

        // This timer does not wait for the Async work, so finish is posted after 3000 ms whether
        // or not that work is done.
        Handler(Looper.getMainLooper()).postDelayed({
            progress.postValue(false)
            finish.postValue(true)
        }, 3000)
    }

    fun isLanguageChanged(): Boolean {
        // A null selection counts as unchanged. Otherwise code is a string resource id whose text
        // is compared with oldLocale's language tag.
        val newLangCode = selectedLanguage?.code ?: return false
        val newLocale = context().getString(newLangCode)
        return newLocale != oldLocale.toLanguageTag()
    }
}
