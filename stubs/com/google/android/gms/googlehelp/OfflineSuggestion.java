// Stand-in for Play services' OfflineSuggestion: only the members the app calls.
package com.google.android.gms.googlehelp;

public class OfflineSuggestion {
    public java.lang.String body;
    public java.lang.String browseUrl;
    public java.lang.String id;
    public java.lang.String title;
    public OfflineSuggestion(java.lang.String id, java.lang.String title, java.lang.String browseUrl, java.lang.String body) { this.id = id; this.title = title; this.browseUrl = browseUrl; this.body = body; }
    protected OfflineSuggestion() { }
}
