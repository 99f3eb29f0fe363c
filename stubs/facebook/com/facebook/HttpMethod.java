// Stand-in for the Facebook SDK's HttpMethod (facebook-core, replaced with AccessToken).
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
