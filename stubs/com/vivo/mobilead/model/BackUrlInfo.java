/* Stand-in for the vivo ad SDK: the back URL, only kept in the params. */
package com.vivo.mobilead.model;

public class BackUrlInfo {

    private final String url;
    private final String urlPingUrl;

    public BackUrlInfo(String url, String urlPingUrl) {
        this.url = url;
        this.urlPingUrl = urlPingUrl;
    }
}
