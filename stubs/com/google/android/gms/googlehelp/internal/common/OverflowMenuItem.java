// Stand-in for Play services' OverflowMenuItem: only the members the app calls.
package com.google.android.gms.googlehelp.internal.common;

public class OverflowMenuItem {
    public int id;
    public android.os.Parcelable intent;
    public java.lang.String title;
    public OverflowMenuItem(int id, java.lang.String title, android.content.Intent intent) { this.id = id; this.title = title; }
    protected OverflowMenuItem() { }
}
