/*
 * Loads every class in this package whose compiled file ends in FlagsImpl.class and builds an
 * instance of each with its no-argument constructor. It then calls each parameterless instance
 * getter that returns a protobuf message and checks the result.
 */
package googledata.experiments.mobile.euicc.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MessageLite;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each proto-valued flag of the kept flag classes, read through its own getter with nothing served,
 * parses its Base64 default into its message, and the message written to bytes reads back equal.
 */
@RunWith(RobolectricTestRunner.class)
public class FlagDefaultsTest {
    @Test
    public void protoDefaultsParseIntoTheirMessagesAndReadBackEqual() throws Exception {
        // Asking for a known class file as a resource and taking its parent gives the package
        // directory, so the classes must sit as plain files in a directory for File and list to
        // work.
        File dir = new File(FlagDefaultsTest.class.getClassLoader()
                .getResource("googledata/experiments/mobile/euicc/features/CbrsFlagsImpl.class").toURI())
                .getParentFile();
        List<String> read = new ArrayList<>();
        for (String file : dir.list()) {
            if (!file.endsWith("FlagsImpl.class")) {
                continue;
            }
            // The class name is the file name without its .class suffix, prefixed with this test's
            // own package name.
            Class<?> flags = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            Object instance = flags.getDeclaredConstructor().newInstance();
            for (Method getter : flags.getDeclaredMethods()) {
                // Static getters, getters that take parameters and getters with non-message return
                // types are skipped.
                if (!MessageLite.class.isAssignableFrom(getter.getReturnType())
                        || getter.getParameterCount() != 0 || Modifier.isStatic(getter.getModifiers())) {
                    continue;
                }
                // setAccessible lets private and package-private getters be invoked too.
                getter.setAccessible(true);
                String name = flags.getSimpleName() + "." + getter.getName();
                MessageLite message = (MessageLite) getter.invoke(instance);
                assertNotNull(name, message);
                // The message is compared with what its own type's parser reads back from its
                // bytes, so a default that loses or changes fields in the round trip fails here.
                assertEquals(name, message, message.getParserForType().parseFrom(message.toByteArray()));
                read.add(name);
            }
        }
        // Without this floor, a scan that matched no classes or no getters would pass; on failure
        // the message lists every getter that was checked.
        assertTrue(read.toString(), read.size() >= 38);
    }
}
