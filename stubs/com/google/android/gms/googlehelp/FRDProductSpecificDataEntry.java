// Stand-in for Play services' FRDProductSpecificDataEntry: only the members the app calls.
package com.google.android.gms.googlehelp;

public class FRDProductSpecificDataEntry {
    public boolean boolValue;
    public byte[][] bytesValues;
    public java.util.List dateTimeValues;
    public java.util.List enumValueIdentifiers;
    public int frdIdentifier;
    public int frdType;
    public java.util.List intValues;
    public java.util.List stringValues;
    public FRDProductSpecificDataEntry(int a0, int a1, java.util.List a2, java.util.List a3, java.util.List a4, java.util.List a5, byte[][] a6, boolean a7) { this.frdIdentifier = a0; this.frdType = a1; this.enumValueIdentifiers = a2; this.intValues = a3; this.stringValues = a4; this.dateTimeValues = a5; this.bytesValues = a6; this.boolValue = a7; }
    protected FRDProductSpecificDataEntry() { }
}
