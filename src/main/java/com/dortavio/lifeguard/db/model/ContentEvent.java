/*
 * Holds one content event: a numeric type, a creation time, the acting user and an optional target
 * user. The two-argument constructor stamps the current time and takes the acting user from
 * UserDao.getMyId(), so it depends on whatever that call reads when it runs. The no-argument
 * constructor leaves every field at its default for the persistence layer to fill. Setters other
 * than setId return this, so calls can be chained.
 */
package com.dortavio.lifeguard.db.model;

import com.google.common.base.Objects;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.joda.time.DateTime;

public class ContentEvent extends BaseModel {
    private long id;
    private int type;
    private DateTime timeStamp;
    private Long userId;
    private Long forUserId;

    public ContentEvent() {
    }

    public ContentEvent(final int type, final Long forUserId) {
        this.type = type;
        this.userId = UserDao.getMyId();
        this.forUserId = forUserId;
        this.timeStamp = DateTime.now();
    }

    public ContentEvent(final int type) {
        // Events with no target user get a null forUserId.
        this(type, null);
    }

    public long getId() {
        return this.id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public ContentEvent setType(final int type) {
        this.type = type;
        return this;
    }

    public DateTime getTimeStamp() {
        return this.timeStamp;
    }

    public ContentEvent setTimeStamp(final DateTime timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public ContentEvent setUserId(final Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getForUserId() {
        return this.forUserId;
    }

    public ContentEvent setForUserId(final Long forUserId) {
        this.forUserId = forUserId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ContentEvent that = (ContentEvent) o;
        // All five fields are compared, id included. An event with id 0 and the same event after
        // ContentEvent_Table writes the generated id back are therefore unequal and hash
        // differently, so such an event should not sit in a hash set across a save.
        return this.type == that.type && Objects.equal(this.id, that.id) && Objects.equal(this.timeStamp, that.timeStamp) && Objects.equal(this.userId, that.userId) && Objects.equal(this.forUserId, that.forUserId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id, this.type, this.timeStamp, this.userId, this.forUserId);
    }

    @Override
    public String toString() {
        return "ContentEvent{" +
                "id=" + this.id +
                ", type=" + this.type +
                ", timeStamp=" + this.timeStamp +
                ", userId=" + this.userId +
                ", forUserId=" + this.forUserId +
                '}';
    }
}
