/*
 * Empty class whose private constructor blocks instantiation from other classes.
 */
package com.dortavio.lifeguard.webapi.response;

public class OrgDoctorsResp {

    private OrgDoctorsResp() {
    }
}
