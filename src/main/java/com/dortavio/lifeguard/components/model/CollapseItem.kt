/*
 * Sections that can collapse, each keyed by a fixed numeric id.
 */
package com.dortavio.lifeguard.components.model

enum class CollapseItem(val id: Int) {
    THERAPY(1),
    EXPERTS(2),
    MEMBERS(3),
    HCP(4),
    CHATS(5);

    companion object {
        @JvmStatic
        fun size() = values().size

        /**
         * Scans every entry in order and returns null when no id matches, for example for 0 or 6.
         */
        fun fromId(value: Int): CollapseItem? {
            for (item in values()) {
                if (item.id == value) {
                    return item
                }
            }
            return null
        }
    }
}
