/*
 * Declares a request type with no fields or methods.
 */
package com.dortavio.lifeguard.webapi.request;

public class TriageFilterReq {
}
