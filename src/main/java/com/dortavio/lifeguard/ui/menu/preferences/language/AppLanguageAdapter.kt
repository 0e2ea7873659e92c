/*
 * Lists every language from Language.list() and marks the one that matches the current app locale.
 * Tapping another row moves the mark and applies that language app-wide through AppCompatDelegate.
 * It then refreshes the rows whose state changed and reports the choice to onLangSelected.
 */
package com.dortavio.lifeguard.ui.menu.preferences.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.core.Language
import com.dortavio.lifeguard.databinding.ListItemLanguageBinding
import com.dortavio.lifeguard.utils.SystemTools

class AppLanguageAdapter(context: Context,
    val onLangSelected: (lang: Language) -> Unit
): RecyclerView.Adapter<AppLanguageAdapter.ViewHolder>() {
    val list: List<LanguageModel>

    init {
        // The starting selection is computed once by comparing each language's printCode with the
        // current locale's language tag; if none match, no row starts selected.
        list = Language.list().map { LanguageModel(it, false) }.apply {
            forEach { it.selected = it.language.printCode(context) == SystemTools.getCurrentAppLocale(context).toLanguageTag() }
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.model = model
        holder.binding.root.setOnClickListener {
            onItemClick(it, position, model)
        }
    }

    private fun onItemClick(v: View, position: Int, item: LanguageModel) {
        // Tapping the row that is already selected does nothing, so the locale is not applied
        // again.
        if(item.selected) return
        // Read before the flags change, to find the row that loses its mark: moving from row 0 to
        // row 2 refreshes rows 0 and 2 only, and -1 means no row was selected before.
        val i = list.indexOfFirst { it.selected }
        list.forEach { it.selected = (it.language === item.language) }

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(item.language.printCode(v.context)))

        if(i >= 0) {
            notifyItemChanged(i)
        }

        notifyItemChanged(position)
        onLangSelected.invoke(item.language)
    }

    inner class LanguageModel(val language: Language, var selected: Boolean = false)

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ListItemLanguageBinding

        init {
            binding = DataBindingUtil.bind<ListItemLanguageBinding>(view)!!
        }
    }
}
