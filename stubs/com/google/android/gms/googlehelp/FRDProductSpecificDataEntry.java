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
    public FRDProductSpecificDataEntry(int frdIdentifier, int frdType, java.util.List enumValueIdentifiers, java.util.List intValues, java.util.List stringValues, java.util.List dateTimeValues, byte[][] bytesValues, boolean boolValue) { this.frdIdentifier = frdIdentifier; this.frdType = frdType; this.enumValueIdentifiers = enumValueIdentifiers; this.intValues = intValues; this.stringValues = stringValues; this.dateTimeValues = dateTimeValues; this.bytesValues = bytesValues; this.boolValue = boolValue; }
    protected FRDProductSpecificDataEntry() { }
}
