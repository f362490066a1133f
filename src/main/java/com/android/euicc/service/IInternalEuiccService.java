/*
 * Binder interface shared by the stub and proxy; it declares no methods of its own.
 */
package com.android.euicc.service;

import android.os.IInterface;

public interface IInternalEuiccService extends IInterface {}
