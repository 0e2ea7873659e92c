/*
 * Package-private enum with no constants, used as ReviewTrendingAlertJson's Data type.
 */
package com.dortavio.lifeguard.webapi.response;

enum UserAlertDetailJson {
}
