/*
 * Base response with no fields of its own beyond the inherited ones.
 */
package com.dortavio.lifeguard.webapi.response;

public class UserAlertsResponseJson extends BaseResponseJson {
}
