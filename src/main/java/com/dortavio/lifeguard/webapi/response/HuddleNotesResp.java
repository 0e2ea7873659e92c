/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.dortavio.lifeguard.webapi.response;

public class HuddleNotesResp {
}
