/*
 * Serializable carrier for a target value, its unit type and the care plan ownership flag. It is
 * passed under "MODEL_KEY" in Bundles and Intent extras between the edit fragment and the target
 * chooser.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import java.io.Serializable;

public class WellnessTargetModel implements Serializable {
    /**
     * Null means no target yet. While the chooser is open it holds the value in the displayed
     * unit, converted in place.
     */
    private Double value1;
    private Integer unitType;
    private boolean carePlanIsMy;

    public WellnessTargetModel(Double value1, Integer unitType, boolean carePlanIsMy) {
        this.value1 = value1;
        this.unitType = unitType;
        this.carePlanIsMy = carePlanIsMy;
    }

    public Double getValue1() {
        return value1;
    }

    public void setValue1(Double value1) {
        this.value1 = value1;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public boolean getCarePlanIsMy() {
        return carePlanIsMy;
    }

    public void setCarePlanIsMy(boolean carePlanIsMy) {
        this.carePlanIsMy = carePlanIsMy;
    }
}
