/*
 * Whether the history details screen is read-only or open for editing.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.model

enum class HistoryEditMode {
    VIEW,
    EDIT,
}
