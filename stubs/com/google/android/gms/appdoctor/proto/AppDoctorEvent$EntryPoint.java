// Stand-in for Play services' AppDoctorEvent.EntryPoint: only the members the app calls.
package com.google.android.gms.appdoctor.proto;

public class AppDoctorEvent$EntryPoint {
    public static com.google.android.gms.appdoctor.proto.AppDoctorEvent$EntryPoint STARTUP = new AppDoctorEvent$EntryPoint();
    public static com.google.android.gms.appdoctor.proto.AppDoctorEvent$EntryPoint TELEDOCTOR = new AppDoctorEvent$EntryPoint();
}
