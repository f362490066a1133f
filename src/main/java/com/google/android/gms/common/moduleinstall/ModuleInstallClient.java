/*
 * Client interface for checking whether optional modules are available and for requesting their
 * installation. Both methods return a Task instead of a direct result.
 */
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

public interface ModuleInstallClient {
    Task areModulesAvailable(OptionalModuleApi... optionalModuleApis);

    Task installModules$ar$class_merging(ProcessLevelExperimentIdDecoratorRegistry request);
}
