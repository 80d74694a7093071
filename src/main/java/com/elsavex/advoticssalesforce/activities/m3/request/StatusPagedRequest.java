package com.elsavex.advoticssalesforce.activities.m3.request;

/**
 * Presenter of the project list screen, the variable of its app-bar binding. The bindings read
 * no member.
 */
public class StatusPagedRequest {
}
