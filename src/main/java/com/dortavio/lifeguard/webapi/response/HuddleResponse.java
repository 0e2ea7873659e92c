/*
 * Adds nothing to BaseResponseJson, so only the inherited response fields are read.
 */
package com.dortavio.lifeguard.webapi.response;

public class HuddleResponse extends BaseResponseJson {
}
