/*
 * Payload of expert entries that are converted into Expert entities for one user.
 */
package com.dortavio.lifeguard.webapi.response;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Expert;

import java.util.ArrayList;
import java.util.List;

public class ExpertsData extends BaseResponseJson {
    @JsonProperty("ShowExperts")
    private List<Integer> showExperts = new ArrayList<>();

    @JsonProperty("expertsInfo")
    private List<ExpertJson> experts = new ArrayList<>();

    /**
     * Converts each entry in order with the given user id. The list starts empty, so an absent key
     * gives an empty result.
     */
    public List<Expert> getExperts(long userId) {
        return Stream.of(experts)
                .map(json -> json.toEntity(userId))
                .toList();
    }
}
