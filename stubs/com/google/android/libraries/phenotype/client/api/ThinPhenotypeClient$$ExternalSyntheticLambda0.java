// Stand-in for the continuation of the Phenotype thin client's read: the read's result, or its
// failure.
package com.google.android.libraries.phenotype.client.api;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ThinPhenotypeClient$$ExternalSyntheticLambda0 implements Continuation {
  public ThinPhenotypeClient$$ExternalSyntheticLambda0() {}

  @Override
  public Object then(Task task) throws Exception {
    if (!task.isSuccessful()) {
      Exception failure = task.getException();
      throw failure != null ? failure : new IllegalStateException("Phenotype read failed");
    }
    return task.getResult();
  }
}
