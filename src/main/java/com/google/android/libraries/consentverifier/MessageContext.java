/*
 * An immutable record of one message: its id, start offset, consent flag and field number, plus a
 * messageLength slot that holds either a Uri or an Integer, depending on which constructor built
 * it.
 */
package com.google.android.libraries.consentverifier;

import android.net.Uri;
import android.support.v7.widget.MenuPopupWindow$MenuDropDownListView$Api17Impl;

public final class MessageContext {
  /**
   * This field is typed Object because the deprecated constructor stores a Uri here, while the
   * other constructor stores an Integer length, which may be null.
   */
  public final Object messageLength;
  public final int messageId;
  public final int messageStart;
  public final boolean hasConsent;
  public final int fieldNumber;

  @Deprecated
  public MessageContext(Uri uri, int messageId, int messageStart, boolean hasConsent, int fieldNumber) {
    MenuPopupWindow$MenuDropDownListView$Api17Impl.checkNotNull$ar$ds$ca384cd1_0(uri);
    this.messageLength = uri;
    this.messageId = messageId;
    this.messageStart = messageStart;
    this.hasConsent = hasConsent;
    this.fieldNumber = fieldNumber;
  }

  public MessageContext(int messageId, Integer messageLength, int messageStart, boolean hasConsent, int fieldNumber) {
    this.messageId = messageId;
    this.messageLength = messageLength;
    this.messageStart = messageStart;
    this.hasConsent = hasConsent;
    this.fieldNumber = fieldNumber;
  }
}
