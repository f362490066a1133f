/*
 * Maps one argument to a result through a single invoke that switches on switching_field, fixed
 * per shared instance from 0 to 9. SQLite cases step a statement, either once for a boolean or to
 * the end to collect column 0 as a set. View, Map.Entry and ConstraintController cases turn inputs
 * into iterators or display strings. CoroutineContext cases filter elements by dispatcher type.
 * Instances hold no state beyond the switch value, so the shared instances can be reused freely.
 */
package androidx.room;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt$special$$inlined$Sequence$1;
import androidx.sqlite.SQLiteStatement;
import androidx.window.embedding.EmbeddingBackend;
import androidx.work.impl.constraints.controllers.ConstraintController;
import com.google.mlkit.logging.schema.DocumentDetectionOptionalModuleLogEvent;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class TransactorKt$execSQL$2 extends Lambda implements Function1 {
    /**
     * Each shared instance fixes one switch value, so a caller chooses behavior by picking the
     * instance, not by passing an extra argument.
     */
    public static final TransactorKt$execSQL$2 INSTANCE = new TransactorKt$execSQL$2(0);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$8a2ce234_0 = new TransactorKt$execSQL$2(1);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$2c410286_0 = new TransactorKt$execSQL$2(2);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$36aa1877_0 = new TransactorKt$execSQL$2(3);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$1faf1460_0 = new TransactorKt$execSQL$2(4);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$226cffef_0 = new TransactorKt$execSQL$2(5);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$2a28f0fe_0 = new TransactorKt$execSQL$2(6);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$7f78ac82_0 = new TransactorKt$execSQL$2(7);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$12d1b183_0 = new TransactorKt$execSQL$2(8);
    public static final TransactorKt$execSQL$2 INSTANCE$ar$class_merging$a2eeaa1f_0 = new TransactorKt$execSQL$2(9);
    private final int switching_field;

    public TransactorKt$execSQL$2(int i) {
        super(1);
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                SQLiteStatement statement = (SQLiteStatement) obj;
                // Boxes the result of one step call; the statement advances exactly one row per
                // invocation.
                return Boolean.valueOf(statement.step());
            case 1:
                View view = (View) obj;
                if (view instanceof ViewGroup) {
                    return new ViewGroupKt$special$$inlined$Sequence$1((ViewGroup) view, 1).iterator();
                }
                // Views that are not ViewGroups have no children to walk, so null is returned
                // instead of an iterator.
                return null;
            case 2:
                SQLiteStatement statement2 = (SQLiteStatement) obj;
                Set set = new SetBuilder();
                while (statement2.step()) {
                    // Column 0 of every row is read as a long and narrowed to int, so 4294967297
                    // becomes 1; SetBuilder drops repeats, so two rows holding 7 add one element.
                    set.add(Integer.valueOf((int) statement2.getLong(0)));
                }
                // The collected set goes to DocumentDetectionOptionalModuleLogEvent.build, and its
                // result is what this case returns.
                return DocumentDetectionOptionalModuleLogEvent.build(set);
            case 3:
                return (EmbeddingBackend) obj;
            case 4:
                Map.Entry bundleEntry = (Map.Entry) obj;
                // Formats key : value, expanding an Object[] value with Arrays.toString, so key
                // ids with {"a","b"} gives ids : [a, b]; primitive arrays and other values use
                // their own toString, and a non-String key fails the cast.
                return ((String) bundleEntry.getKey()) + " : " + (bundleEntry.getValue() instanceof Object[] ? Arrays.toString((Object[]) bundleEntry.getValue()) : bundleEntry.getValue());
            case 5:
                ConstraintController controller = (ConstraintController) obj;
                // Uses the runtime class, so a subclass reports its own simple name rather than
                // ConstraintController.
                return controller.getClass().getSimpleName();
            case 6:
                return (String) obj;
            case 7:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Acts as a type filter: the element is returned only when it is a
                // CoroutineDispatcher, otherwise null.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 8:
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj;
                // Narrower than case 7: a dispatcher that is not an ExecutorCoroutineDispatcher
                // yields null here.
                if (element2 instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) element2;
                }
                return null;
            default:
                // Handles 9 and any other value; the argument must cast to Throwable but is
                // otherwise ignored, and the result is null.
                Throwable throwable = (Throwable) obj;
                return null;
        }
    }
}
