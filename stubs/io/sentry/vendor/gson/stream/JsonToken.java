/*
 * Stand-in for the JSON token kinds of the gson reader that Sentry vendors, in gson's order.
 */
package io.sentry.vendor.gson.stream;

public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
