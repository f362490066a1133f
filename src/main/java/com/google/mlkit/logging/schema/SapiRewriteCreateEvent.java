package com.google.mlkit.logging.schema;

/** Event for Sapi Rewrite create process. */
public final class SapiRewriteCreateEvent {}
