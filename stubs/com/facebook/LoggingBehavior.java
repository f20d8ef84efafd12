/*
 * Stand-in for the Facebook SDK's logging behaviours.
 */
package com.facebook;

public enum LoggingBehavior {
    REQUESTS, CACHE, INCLUDE_RAW_RESPONSES, INCLUDE_ACCESS_TOKENS
}
