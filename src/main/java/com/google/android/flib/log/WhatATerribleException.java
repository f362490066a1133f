/*
 * Unchecked exception that adds no behaviour to RuntimeException; each constructor passes its
 * message and cause straight to the matching superclass constructor.
 */
package com.google.android.flib.log;

/**
 * Runtime exception for events which shouldn't normally happen.
 */
public class WhatATerribleException extends RuntimeException {
    public WhatATerribleException() {
        super();
    }
    public WhatATerribleException(Throwable cause) {
        super(cause);
    }
    public WhatATerribleException(String message, Throwable cause) {
        super(message, cause);
    }
    public WhatATerribleException(String message) {
        super(message);
    }
}
