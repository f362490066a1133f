/*
 * Holds the card id, callback and release latch that every request shares.
 */
package com.android.euicc.card;

import java.util.concurrent.CountDownLatch;

public class BaseRequest {
    String cardId;
    public ResultRetriever resultRetriever;
    CountDownLatch resultLatch;
}
