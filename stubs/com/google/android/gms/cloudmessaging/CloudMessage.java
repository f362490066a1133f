// Stand-in for Play services' CloudMessage: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class CloudMessage {
    public android.content.Intent intent;
    public CloudMessage() { }
    public CloudMessage(android.content.Intent intent) { this.intent = intent; }
    public java.lang.String getMessageId() { return intent.getStringExtra("google.message_id"); }
    public int getProductId() { return intent.getIntExtra("google.product_id", 0); }
}
