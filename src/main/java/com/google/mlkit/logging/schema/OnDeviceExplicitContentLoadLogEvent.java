package com.google.mlkit.logging.schema;

/**
 * Has no fields or methods, so instances carry no data.
 */
public final class OnDeviceExplicitContentLoadLogEvent {}
