package com.google.mlkit.logging.schema;

/** Event for Sapi Rewrite inference process. */
public final class SapiRewriteInferenceEvent {}
