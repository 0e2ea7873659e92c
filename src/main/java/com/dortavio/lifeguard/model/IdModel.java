package com.dortavio.lifeguard.model;

/**
 * One ID column of a query result (read through IdModel_QueryTable), e.g. member ids in MemberDao.
 */
public class IdModel {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
