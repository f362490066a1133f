// Stand-in for Play services' OfflineSuggestion: only the members the app calls.
package com.google.android.gms.googlehelp;

public class OfflineSuggestion {
    public java.lang.String body;
    public java.lang.String browseUrl;
    public java.lang.String id;
    public java.lang.String title;
    public OfflineSuggestion(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) { this.id = a0; this.title = a1; this.browseUrl = a2; this.body = a3; }
    protected OfflineSuggestion() { }
}
