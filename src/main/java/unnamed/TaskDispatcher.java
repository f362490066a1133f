/*
 * A single function object whose behaviour is fixed by a selector chosen at construction, paired
 * with a target whose meaning depends on that selector. Depending on the selector, apply returns
 * the target, starts a system process, records a status check, reads one group out of a
 * GroupTable, or rebuilds a whole GroupTable with the target removed. The constructor used must
 * match the selector, because each branch casts the target and the input to the types it needs.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDispatcher implements ValueFunction {
    public final Object target;
    /**
     * Picks the branch in apply: 0 to 5 have their own cases, and any other value removes the
     * target from a GroupTable.
     */
    private final int selector;

    public TaskDispatcher(SetupMetricsMessage target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    public TaskDispatcher(TraceTrigger target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    public TaskDispatcher(ResultRecorder target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    public TaskDispatcher(String target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Selectors 0 and 1 both return the target and ignore the input.
        switch (this.selector) {
            case 0:
                return this.target;

            case 1:
                return this.target;

            case 2: {  // trigger_perfetto process
                Object target = this.target;
                String perfettoCommand = (String) input;
                Process perfettoProcess;
                try {
                    // Starts the binary at this fixed path with the input string as its only
                    // argument. If the start fails, launchFailed is set on the TraceTrigger target
                    // and null is returned instead of a Process.
                    perfettoProcess = new ProcessBuilder("/system/bin/trigger_perfetto", perfettoCommand).start();
                } catch (IOException e) {
                    ((TraceTrigger) target).launchFailed = true;
                    perfettoProcess = null;
                }
                return perfettoProcess;
            }

            case 3: {  // records whether the status code is 1 or 3
                Object target = this.target;
                InsetsAnimationCompat insecompanionInput = (InsetsAnimationCompat) input;
                // The input's value must be a StatusHolder with a non-null status; checkNotNull
                // guards the status before its code is read.
                StatusHolder animationFuture = (StatusHolder) (insecompanionInput.value);
                Checks.checkNotNull(animationFuture.status);
                boolean isContentChange = false;
                int kind = animationFuture.status.code;
                // Codes 1 and 3 give true and every other code gives false. The result is stored
                // in the ResultRecorder's lastResult and also returned, so code 3 stores and
                // returns TRUE, while code 2 stores and returns FALSE.
                if (kind == 1 || kind == 3) {
                    isContentChange = true;
                }
                AtomicReference atomicRef = ((ResultRecorder) target).lastResult;
                Boolean resultBool = Boolean.valueOf(isContentChange);
                atomicRef.set(resultBool);
                return resultBool;
            }

            case 4: { 
                Object target = this.target;
                GroupTable table = (GroupTable) input;
                ConfigKey configKey = ConfigKeys.DEFAULT;
                GroupEntry group = GroupEntry.DEFAULT_INSTANCE;
                Map<String, GroupEntry> map = table.groups;
                Object requestedKey = target;
                // The target is the map key. A missing key falls back to the default group, so the
                // caller gets the default's members rather than null.
                if (map.containsKey(requestedKey)) {
                    group = (GroupEntry) map.get(requestedKey);
                }
                return group.members;
            }

            case 5: {
                Object target = this.target;
                GroupTable table = (GroupTable) input;
                ConfigKey configKey = ConfigKeys.DEFAULT;
                GroupEntry group = GroupEntry.DEFAULT_INSTANCE;
                Map<String, GroupEntry> map = table.groups;
                Object requestedKey = target;
                // Same lookup as selector 4, but it returns the group's primary instead of its
                // members.
                if (map.containsKey(requestedKey)) {
                    group = (GroupEntry) map.get(requestedKey);
                }
                return group.primary;
            }

            default: {
                Object toRemove = this.target;
                GroupTable table = (GroupTable) input;
                ConfigKey key = ConfigKeys.DEFAULT;
                // Rebuilds the table in a fresh builder, keeping every group under its label but
                // with the target dropped. For example, removing x from group a (primary x,
                // members [x, y]) leaves a with primary unset and members [y].
                ProtoBuilder builder = GroupTable.DEFAULT_INSTANCE.createBuilder();

                for (Map.Entry entry : Collections.unmodifiableMap(table.groups).entrySet()) {
                    String fgLabel = (String) entry.getKey();
                    GroupEntry fgData = (GroupEntry) entry.getValue();
                    ProtoBuilder fgBuilder = GroupEntry.DEFAULT_INSTANCE.createBuilder();

                    // Keep the id unless it equals toRemove
                    if (!fgData.primary.equals(toRemove)) {
                        // The primary is copied, with presence bit 1 set, only when it differs
                        // from the target; otherwise the rebuilt group leaves it unset.
                        String fgId = fgData.primary;
                        if (!fgBuilder.instance.isMutable()) {
                            fgBuilder.copyOnWrite();
                        }
                        GroupEntry fgMessage = (GroupEntry) fgBuilder.instance;
                        fgMessage.presenceBits |= 1;
                        fgMessage.primary = fgId;
                    }

                    // Keep the members other than toRemove
                    for (String bg : (Iterable<String>) fgData.members) {
                        // Members are re-added in their original order, skipping every copy equal
                        // to the target.
                        if (!bg.equals(toRemove)) {
                            fgBuilder.addValue(bg);
                        }
                    }

                    // A group left with no primary and no members is still written back, so the
                    // output keeps the same labels as the input.
                    GroupEntry modifiedFg = (GroupEntry) fgBuilder.build();
                    builder.putEntry(fgLabel, modifiedFg);
                }

                return (GroupTable) builder.build();
            }
        }
    }

}
