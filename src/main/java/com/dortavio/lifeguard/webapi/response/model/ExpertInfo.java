package com.dortavio.lifeguard.webapi.response.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The expert (organization) behind a result, with its logo and the part of the logo image to
 * show. Sent with history entries, saved actions and therapy compliance as "ExpertInfo"; stored as
 * JSON text by ExpertInfoConverter.
 */
public class ExpertInfo implements Serializable {
    @JsonProperty("LogoUrl")
    private String logoUrl;

    @JsonProperty("X")
    private Integer x;

    @JsonProperty("Y")
    private Integer y;

    @JsonProperty("Width")
    private Integer width;

    @JsonProperty("Height")
    private Integer height;

    public String getLogoUrl() {
        return logoUrl;
    }

    public Integer getX() {
        return x;
    }

    public Integer getY() {
        return y;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
