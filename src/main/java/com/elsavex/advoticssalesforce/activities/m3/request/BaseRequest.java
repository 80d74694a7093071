package com.elsavex.advoticssalesforce.activities.m3.request;

/**
 * View model of the PIC list layout. Its binding takes it as a variable and reads no member.
 */
public class BaseRequest {
}
