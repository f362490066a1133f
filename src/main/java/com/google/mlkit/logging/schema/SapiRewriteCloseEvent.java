package com.google.mlkit.logging.schema;

/** Event for Sapi Rewrite close process. */
public final class SapiRewriteCloseEvent {}
