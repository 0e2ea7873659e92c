/*
 * Subclass of ExpertSettings whose no-argument constructor serves newInstance; the other sets
 * title, user and enabled flag.
 */
package com.dortavio.lifeguard.db.model;

public class ExpertSettingsLocal extends ExpertSettings {

    public ExpertSettingsLocal() {
        super();
    }

    public ExpertSettingsLocal(String title, Long forUserId, boolean enabled) {
        this.title = title;
        this.forUserId = forUserId;
        this.enabled = enabled;
    }
}
