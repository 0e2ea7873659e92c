/*
 * Base response whose Data array is read into a list of ScheduleJson entries. The list starts
 * empty, so a missing Data key gives an empty list.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.ScheduleJson;

import java.util.ArrayList;
import java.util.List;

public class ScheduleResponseJson extends BaseResponseJson {

    @JsonProperty("Data")
    private List<ScheduleJson> mDataList = new ArrayList<>();

    public List<ScheduleJson> getDataList() {
        return mDataList;
    }
}
