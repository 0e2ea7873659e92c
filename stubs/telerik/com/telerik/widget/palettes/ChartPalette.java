// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.palettes;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Colours of the series by family ("Line", "Area", "Bar", ...) and by index within the family.
 * An entry asked for and not set yet takes the next of a few plain colours.
 */
public class ChartPalette implements Cloneable {
    private static final int[] DEFAULT_COLORS = {
            Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0x43, 0xA0, 0x47),
            Color.rgb(0xFB, 0x8C, 0x00), Color.rgb(0x8E, 0x24, 0xAA)
    };

    private Map<String, List<PaletteEntry>> families = new HashMap<>();

    public PaletteEntry getEntry(String family) {
        return getEntry(family, 0);
    }

    public PaletteEntry getEntry(String family, int index) {
        List<PaletteEntry> entries = families.get(family);
        if (entries == null) {
            entries = new ArrayList<>();
            families.put(family, entries);
        }
        while (entries.size() <= index) {
            int color = DEFAULT_COLORS[entries.size() % DEFAULT_COLORS.length];
            entries.add(new PaletteEntry(color, color));
        }
        return entries.get(index);
    }

    @Override
    public ChartPalette clone() {
        ChartPalette copy = new ChartPalette();
        for (Map.Entry<String, List<PaletteEntry>> family : families.entrySet()) {
            List<PaletteEntry> entries = new ArrayList<>();
            for (PaletteEntry entry : family.getValue()) {
                entries.add(new PaletteEntry(entry.getFill(), entry.getStroke()));
            }
            copy.families.put(family.getKey(), entries);
        }
        return copy;
    }
}
