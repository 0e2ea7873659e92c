/*
 * Holds a display name together with a list of regimen items; the constructor keeps the given list
 * itself rather than a copy.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.model;

import java.util.List;

public class RegimenGroup {
    private final List<RegimenItem> regimenList;
    private final String name;

    public RegimenGroup(List<RegimenItem> regimenList, String name) {
        this.regimenList = regimenList;
        this.name = name;
    }

    public List<RegimenItem> getRegimenList() {
        return regimenList;
    }

    public String getTitle() {
        return name;
    }
}
