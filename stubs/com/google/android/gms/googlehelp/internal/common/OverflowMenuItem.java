// Stand-in for Play services' OverflowMenuItem: only the members the app calls.
package com.google.android.gms.googlehelp.internal.common;

public class OverflowMenuItem {
    public int id;
    public android.os.Parcelable intent;
    public java.lang.String title;
    public OverflowMenuItem(int a0, java.lang.String a1, android.content.Intent a2) { this.id = a0; this.title = a1; }
    protected OverflowMenuItem() { }
}
