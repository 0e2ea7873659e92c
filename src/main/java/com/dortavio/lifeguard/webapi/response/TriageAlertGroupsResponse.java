/*
 * Class with no fields or methods and no base class.
 */
package com.dortavio.lifeguard.webapi.response;

public class TriageAlertGroupsResponse {
}
