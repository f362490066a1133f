/*
 * Serves class-file URLs to Robolectric's sandbox and, where needed, rewrites the bytes with ASM.
 * getResource decides per name: Guava classes that a stub also holds go to merged, stub-only
 * classes, the app's own classes and widened Guava classes go to redirected, and everything else
 * is read unchanged. redirectsOf decides which static calls get the $stub suffix, redirectCalls
 * applies that rename to call sites and method handles, and merged adds the matching $stub bodies,
 * so the two must agree on the same set. Each result, rewritten or not, is cached in done by
 * resource name, and rewritten bytes go to one temp directory. merged fills widened, so a
 * superclass gets its finals widened only if its bytes are read after a subclass was merged.
 */
package com.google.android.euicc;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * The test JVM's system class loader (surefire's argLine names it). The app's Guava is the stand-ins
 * of stubs/, with the optimizer's member names; Robolectric uses the real Guava. This loader reads
 * the class path with the real Guava first, so Robolectric's runner links to it. Robolectric's
 * sandbox, where the app's and the shadows' classes live, reads class bytes through getResource:
 * for a Guava class that the stand-ins (-Dstubfirst.dirs) also hold, it gets the real class with
 * what the stand-in adds (optimizer names, members the app reaches publicly, the stand-in's static
 * fields), so both link; a stand-in class that Guava lacks is read as it is. The app's calls (its
 * classes and the stand-in's code) to a static method that both declare run the stand-in's method,
 * which the merged class holds as name$stub.
 */
public class StubFirstLoader extends URLClassLoader {
    static { registerAsParallelCapable(); }
    /**
     * A loader over the stubfirst.dirs directories with no parent. Only its findResource is used,
     * to ask whether a stub directory holds a given class file.
     */
    private final URLClassLoader app;
    /**
     * The chosen URL per resource name. Once set, later reads return it unchanged, and that
     * includes the original URL cached after a failed rewrite.
     */
    private final Map<String, URL> done = new ConcurrentHashMap<>();
    /** By Guava class, the static methods (name + descriptor) that the stand-in also declares. */
    private final Map<String, java.util.Set<String>> redirects = new ConcurrentHashMap<>();
    /** By Guava class read as it is, the final methods that a stand-in of a subclass declares public. */
    private final Map<String, java.util.Set<String>> widened = new ConcurrentHashMap<>();
    /**
     * Created on the first write and shared by every rewritten class; it is set under this
     * loader's monitor.
     */
    private File dir;

    public StubFirstLoader(ClassLoader parent) throws Exception {
        // Passing the parent's parent skips the default application loader, so classes resolve
        // through this loader's reordered path rather than the original one.
        super(classPath(), parent.getParent());
        // The property must be set; without it split is called on null and the loader can't be
        // constructed.
        String[] dirs = System.getProperty("stubfirst.dirs").split(File.pathSeparator);
        URL[] urls = new URL[dirs.length];
        for (int i = 0; i < dirs.length; i++) urls[i] = new File(dirs[i]).toURI().toURL();
        app = new URLClassLoader(urls, null);
    }

    /** The class path, Guava's jars first. */
    private static URL[] classPath() throws Exception {
        // Entries are split into two groups and keep their relative order within each group.
        java.util.List<URL> first = new java.util.ArrayList<>();
        java.util.List<URL> rest = new java.util.ArrayList<>();
        // For example, a path of app.jar, a jar under /com/google/guava/ and then robolectric.jar
        // comes out as the Guava jar, app.jar, robolectric.jar.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            URL url = new File(entry).toURI().toURL();
            (entry.contains("/com/google/guava/") ? first : rest).add(url);
        }
        first.addAll(rest);
        return first.toArray(new URL[0]);
    }

    @Override
    public URL getResource(String name) {
        // Only Guava class files get stub treatment; other resources such as properties files fall
        // through to the default lookup.
        if (name.startsWith("com/google/common/") && name.endsWith(".class")) {
            URL stub = app.findResource(name);
            if (stub != null) {
                // Because the Guava jars come first on this loader's path, this finds the real
                // Guava class even when other jars also hold it.
                URL real = super.getResource(name);
                // No real class exists, so the stub class is served as it is, apart from its
                // static calls being renamed.
                if (real == null) return redirected(name, stub);
                // Anonymous classes are numbered apart in each; the real one goes with the real outer.
                return name.matches(".*\\$[0-9]+\\.class") ? real : merged(name, stub, real);
            }
            // A Guava class with no stub, recorded by an earlier merge of a subclass whose stub
            // declares one of its finals public.
            if (widened.containsKey(name)) return redirected(name, super.getResource(name));
        } else if (name.endsWith(".class")) {
            // A non-Guava class found in the stub directories is the app's own class, so only its
            // calls to Guava statics are rewritten.
            URL own = app.findResource(name);
            if (own != null) return redirected(name, own);
        }
        return super.getResource(name);
    }

    /**
     * The app's class with its calls to Guava's statics sent to the stand-in's; or a Guava class
     * with the final methods that a stand-in declares public made public.
     */
    private synchronized URL redirected(String name, URL url) {
        // Synchronized so that two threads can't both rewrite the same class; the first result
        // wins and is reused.
        URL known = done.get(name);
        if (known != null) return known;
        URL result = url;
        try {
            ClassNode node = read(url);
            java.util.Set<String> publicFinals = widened.get(name);
            if (publicFinals != null) {
                for (MethodNode m : node.methods) {
                    // Methods are keyed as name plus descriptor, the same key merged stores in
                    // widened.
                    if (publicFinals.contains(m.name + m.desc)) m.access = toPublic(m.access);
                }
            }
            // When the class is listed in widened it is always rewritten, even if no method
            // matched. Otherwise the original URL is kept unless a call was actually renamed.
            if (publicFinals != null || redirectCalls(node)) result = write(name, node).toURI().toURL();
        } catch (Exception e) {
            // A read or write failure falls back to the unmodified bytes, and that choice is
            // cached below like any other.
            result = url;
        }
        done.put(name, result);
        return result;
    }

    /** Sends the class's calls to a static method that both Guava and the stand-in declare to name$stub. */
    private boolean redirectCalls(ClassNode node) {
        boolean changed = false;
        for (MethodNode m : node.methods) {
            for (org.objectweb.asm.tree.AbstractInsnNode insn : m.instructions) {
                if (insn instanceof org.objectweb.asm.tree.MethodInsnNode) {
                    org.objectweb.asm.tree.MethodInsnNode call = (org.objectweb.asm.tree.MethodInsnNode) insn;
                    // Only INVOKESTATIC is renamed. For example, a call to ImmutableList.of with
                    // descriptor ()Lcom/google/common/collect/ImmutableList; becomes a call to
                    // of$stub when both classes declare it, and merged supplies the of$stub body.
                    if (call.getOpcode() == Opcodes.INVOKESTATIC && redirectsOf(call.owner).contains(call.name + call.desc)) {
                        call.name += "$stub";
                        changed = true;
                    }
                } else if (insn instanceof org.objectweb.asm.tree.InvokeDynamicInsnNode) {
                    // Lambdas and method references reach statics through handles in the bootstrap
                    // arguments rather than through a call instruction, so those are renamed too.
                    Object[] args = ((org.objectweb.asm.tree.InvokeDynamicInsnNode) insn).bsmArgs;
                    for (int i = 0; i < args.length; i++) {
                        if (args[i] instanceof org.objectweb.asm.Handle) {
                            org.objectweb.asm.Handle h = (org.objectweb.asm.Handle) args[i];
                            if (h.getTag() == Opcodes.H_INVOKESTATIC && redirectsOf(h.getOwner()).contains(h.getName() + h.getDesc())) {
                                // A Handle can't be altered in place, so a new one is built with
                                // the same tag, owner, descriptor and interface bit.
                                args[i] = new org.objectweb.asm.Handle(h.getTag(), h.getOwner(), h.getName() + "$stub", h.getDesc(), h.isInterface());
                                changed = true;
                            }
                        }
                    }
                }
            }
        }
        return changed;
    }

    /** The static methods, other than the initializer, that a Guava class and its stand-in both declare. */
    private java.util.Set<String> redirectsOf(String owner) {
        // Results are cached per owner, empty sets included, so each Guava class is read at most
        // once for this purpose.
        java.util.Set<String> known = redirects.get(owner);
        if (known != null) return known;
        java.util.Set<String> both = new java.util.HashSet<>();
        // Anonymous classes are skipped because getResource serves their real bytes, and a renamed
        // call into them would find no $stub method.
        if (owner.startsWith("com/google/common/") && !owner.matches(".*\\$[0-9]+")) {
            try {
                URL stubUrl = app.findResource(owner + ".class");
                // The real class is only looked up when a stub exists, since there can be nothing
                // to redirect otherwise.
                URL realUrl = stubUrl == null ? null : super.getResource(owner + ".class");
                if (realUrl != null) {
                    java.util.Set<String> realStatics = new java.util.HashSet<>();
                    for (MethodNode m : read(realUrl).methods) {
                        if ((m.access & Opcodes.ACC_STATIC) != 0) realStatics.add(m.name + m.desc);
                    }
                    for (MethodNode m : read(stubUrl).methods) {
                        // The static initializer is excluded; stub static state is handled by
                        // initStubStatics instead. A method that references an anonymous class is
                        // also left out, because its numbered class would resolve to Guava's
                        // differently numbered class.
                        if ((m.access & Opcodes.ACC_STATIC) != 0 && !m.name.equals("<clinit>")
                                && realStatics.contains(m.name + m.desc) && !usesAnonymous(m)) both.add(m.name + m.desc);
                    }
                }
            } catch (Exception e) {
                // On failure the owner gets an empty set, which is then cached, so its calls are
                // never redirected.
                both.clear();
            }
        }
        redirects.put(owner, both);
        return both;
    }

    /** Whether the method names an anonymous class, which is read as Guava's own (getResource). */
    private static boolean usesAnonymous(MethodNode m) {
        for (org.objectweb.asm.tree.AbstractInsnNode insn : m.instructions) {
            // Only type, method-owner and field-owner operands are checked. Any other instruction
            // yields the empty string, which never matches the pattern.
            String type = insn instanceof org.objectweb.asm.tree.TypeInsnNode ? ((org.objectweb.asm.tree.TypeInsnNode) insn).desc
                    : insn instanceof org.objectweb.asm.tree.MethodInsnNode ? ((org.objectweb.asm.tree.MethodInsnNode) insn).owner
                    : insn instanceof org.objectweb.asm.tree.FieldInsnNode ? ((org.objectweb.asm.tree.FieldInsnNode) insn).owner : "";
            if (type.matches("com/google/common/.*\\$[0-9]+")) return true;
        }
        return false;
    }

    private File write(String name, ClassNode node) throws java.io.IOException {
        // Flags of 0 compute neither max sizes nor stack map frames. This is why code that adds
        // instructions sets maxStack itself and why dispatcher inserts its own frame.
        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        synchronized (this) {
            if (dir == null) dir = java.nio.file.Files.createTempDirectory("stubfirst").toFile();
        }
        // The name is the resource path with slashes, so the file lands in package subdirectories
        // below dir.
        File out = new File(dir, name);
        out.getParentFile().mkdirs();
        java.nio.file.Files.write(out.toPath(), writer.toByteArray());
        // The rewritten files are removed when the JVM exits.
        out.deleteOnExit();
        return out;
    }

    /**
     * Synchronized for the same reason as redirected. It also guards initCount and the ASM trees,
     * which are not thread-safe.
     */
    private synchronized URL merged(String name, URL stubUrl, URL realUrl) {
        URL known = done.get(name);
        if (known != null) return known;
        URL result = realUrl;
        try {
            ClassNode stub = read(stubUrl);
            ClassNode real = read(realUrl);
            // Stub methods are copied into the real class below, so their own static calls must
            // already point at the $stub copies.
            redirectCalls(stub);
            // The list builder builds through the stand-in's statics too, so a list the app builds
            // is the stand-in's RegularImmutableList at every size, as in the app's own Guava
            // (Guava's gives one element a class of its own).
            boolean changed = name.equals("com/google/common/collect/ImmutableList$Builder.class") && redirectCalls(real);
            if (isPublic(stub.access) && !isPublic(real.access)) {
                real.access = toPublic(real.access);
                changed = true;
            }
            // Real methods are keyed by name plus descriptor. Fields are keyed by name, a colon
            // and the descriptor, matching the lookups further down.
            Map<String, MethodNode> methods = new HashMap<>();
            for (MethodNode m : real.methods) methods.put(m.name + m.desc, m);
            Map<String, FieldNode> fields = new HashMap<>();
            for (FieldNode f : real.fields) fields.put(f.name + ":" + f.desc, f);
            // Instances the stand-in's own constructors make carry a flag: on them, a method both
            // classes have runs the stand-in's code; on Guava's own instances, Guava's code.
            // A final method of a superclass the stand-in can't override.
            java.util.Set<String> finals = new java.util.HashSet<>();
            // Of those, by name, the Guava superclass of each that is neither public nor private.
            java.util.Map<String, String> hidden = new HashMap<>();
            java.util.Map<String, String> inherited = new HashMap<>();
            // Walks the superclass chain upward. Guava classes come from this loader's path and
            // all others from the system loader. The walk stops when a class file can't be found
            // or when the chain ends after java.lang.Object.
            for (String sup = real.superName; sup != null; ) {
                URL supUrl = sup.startsWith("com/google/common/") ? super.getResource(sup + ".class")
                        : ClassLoader.getSystemResource(sup + ".class");
                if (supUrl == null) break;
                ClassNode supNode = read(supUrl);
                for (MethodNode m : supNode.methods) {
                    // finals.add is false for a key already seen, so hidden records only the
                    // nearest superclass declaring that final, and only if that method is
                    // package-private and the class is in Guava.
                    if ((m.access & Opcodes.ACC_FINAL) != 0 && finals.add(m.name + m.desc)
                            && (m.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PRIVATE)) == 0 && sup.startsWith("com/google/common/")) {
                        hidden.put(m.name + m.desc, sup);
                    }
                    // putIfAbsent keeps the nearest superclass, which is the one an invokespecial
                    // super call should target.
                    if ((m.access & (Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL)) == 0
                            && !m.name.startsWith("<")) inherited.putIfAbsent(m.name + m.desc, sup);
                }
                sup = supNode.superName;
            }
            // Stub instances can only be told apart when the stub has a constructor whose
            // descriptor the real class lacks; only such constructors set the flag.
            boolean stubInstances = false;
            for (MethodNode m : stub.methods) {
                if (m.name.equals("<init>") && !methods.containsKey(m.name + m.desc)) stubInstances = true;
            }
            final String flag = "stubfirst$stub";
            // Interfaces can hold no instance field, so dispatching by flag is turned off for
            // them.
            if (stubInstances && (real.access & Opcodes.ACC_INTERFACE) == 0) {
                real.fields.add(new FieldNode(Opcodes.ACC_PRIVATE | Opcodes.ACC_SYNTHETIC, flag, "Z", null, null));
            } else {
                stubInstances = false;
            }
            for (MethodNode m : stub.methods) {
                // The stub's static initializer is not copied as it stands; initStubStatics folds
                // it in after the fields are merged.
                if (m.name.equals("<clinit>")) continue;
                // A method final in a superclass can't be overridden, so the stub's version is
                // dropped.
                if (finals.contains(m.name + m.desc)) {
                    // The app's calls to it link to Guava's final method, made public where the stand-in's is.
                    String owner = hidden.get(m.name + m.desc);
                    if (owner != null && isPublic(m.access)) {
                        // The nearest package-private declaring superclass is made public later,
                        // when getResource next reads it.
                        widened.computeIfAbsent(owner + ".class", k -> ConcurrentHashMap.newKeySet()).add(m.name + m.desc);
                    }
                    continue;
                }
                MethodNode have = methods.get(m.name + m.desc);
                // Both classes declare this static and redirectsOf chose it, so the stub's body is
                // added beside the real one under the $stub name.
                if (have != null && redirectsOf(stub.name).contains(m.name + m.desc)) {
                    // The app's calls to it were sent here (redirectCalls).
                    m.name += "$stub";
                    m.access |= Opcodes.ACC_SYNTHETIC;
                    real.methods.add(m);
                    changed = true;
                    continue;
                }
                // The constructor both declare is kept, and the stub's extra field stores are
                // appended to it. Execution then continues below, where the access of constructors
                // can still be widened.
                if (have != null && m.name.equals("<init>")) {
                    changed |= appendStubInit(real, have, m, stub);
                }
                // Constructors and initializers are excluded because their names start with '<'.
                boolean instance = (m.access & (Opcodes.ACC_STATIC | Opcodes.ACC_ABSTRACT)) == 0 && !m.name.startsWith("<");
                String superOwner = inherited.get(m.name + m.desc);
                // Dispatch applies when the stub overrides a concrete real method, or when it adds
                // a method that overrides an inherited one. For example, a real size() becomes a
                // private size$real, the stub's becomes a private size$stub, and a new size()
                // picks one of them by the flag.
                if (stubInstances && instance
                        && ((have != null && (have.access & (Opcodes.ACC_STATIC | Opcodes.ACC_ABSTRACT)) == 0) || (have == null && superOwner != null))) {
                    String method = m.name;
                    // The dispatcher takes the real method's access when there is one, so callers
                    // linked against Guava still see the same visibility.
                    int access = have != null ? have.access : m.access;
                    if (have != null) {
                        have.name = method + "$real";
                        // Made private so the only way in is through the dispatcher, which calls
                        // it with invokespecial.
                        have.access = (have.access & ~(Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) | Opcodes.ACC_PRIVATE | Opcodes.ACC_SYNTHETIC;
                    }
                    m.name = method + "$stub";
                    m.access = (m.access & ~(Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) | Opcodes.ACC_PRIVATE | Opcodes.ACC_SYNTHETIC;
                    real.methods.add(m);
                    real.methods.add(dispatcher(real.name, method, m.desc, access, flag, m.name,
                            have != null ? have.name : null, superOwner));
                    changed = true;
                    continue;
                }
                if (have == null) {
                    // A constructor only the stub has must call a constructor of the real
                    // superclass. Only the first matching super call is retargeted, and its
                    // descriptor is kept as it is.
                    if (m.name.equals("<init>") && !java.util.Objects.equals(stub.superName, real.superName)) {
                        for (org.objectweb.asm.tree.AbstractInsnNode insn : m.instructions) {
                            if (insn instanceof org.objectweb.asm.tree.MethodInsnNode
                                    && ((org.objectweb.asm.tree.MethodInsnNode) insn).name.equals("<init>")
                                    && ((org.objectweb.asm.tree.MethodInsnNode) insn).owner.equals(stub.superName)) {
                                ((org.objectweb.asm.tree.MethodInsnNode) insn).owner = real.superName;
                                break;
                            }
                        }
                    }
                    if (stubInstances && m.name.equals("<init>")) {
                        // The array copy allows inserting while iterating. Each RETURN gets the
                        // flag store, so every normal exit marks the instance as the stub's.
                        for (org.objectweb.asm.tree.AbstractInsnNode insn : m.instructions.toArray()) {
                            if (insn.getOpcode() == Opcodes.RETURN) {
                                org.objectweb.asm.tree.InsnList mark = new org.objectweb.asm.tree.InsnList();
                                mark.add(new org.objectweb.asm.tree.VarInsnNode(Opcodes.ALOAD, 0));
                                mark.add(new org.objectweb.asm.tree.InsnNode(Opcodes.ICONST_1));
                                mark.add(new org.objectweb.asm.tree.FieldInsnNode(Opcodes.PUTFIELD, real.name, flag, "Z"));
                                m.instructions.insertBefore(insn, mark);
                            }
                        }
                        // ALOAD 0 and ICONST_1 need two stack slots.
                        m.maxStack = Math.max(m.maxStack, 2);
                    }
                    real.methods.add(m);
                    changed = true;
                } else if (isPublic(m.access) && !isPublic(have.access)) {
                    have.access = toPublic(have.access);
                    changed = true;
                }
            }
            boolean newStatics = false;
            // Fields only the stub declares are added as they are; fields both declare are at most
            // widened.
            for (FieldNode f : stub.fields) {
                FieldNode have = fields.get(f.name + ":" + f.desc);
                if (have == null) {
                    real.fields.add(f);
                    newStatics |= (f.access & Opcodes.ACC_STATIC) != 0;
                    changed = true;
                } else if (isPublic(f.access) && !isPublic(have.access)) {
                    have.access = toPublic(have.access);
                    changed = true;
                }
            }
            // Static fields added from the stub would otherwise stay at their default values,
            // since the stub's initializer is not part of the class.
            if (newStatics) {
                initStubStatics(stub, real, fields);
            }
            if (changed) {
                // An unchanged class keeps the original jar URL instead of a temp-file copy.
                result = write(name, real).toURI().toURL();
            }
        } catch (Exception e) {
            result = realUrl;
        }
        done.put(name, result);
        return result;
    }

    /**
     * The stand-in's static initializer, run after the real one, sets the static fields that only
     * the stand-in declares; its stores to fields the real class declares are dropped.
     */
    private static void initStubStatics(ClassNode stub, ClassNode real, Map<String, FieldNode> realFields) {
        MethodNode stubInit = null;
        // A class has at most one static initializer. Without one there is nothing to run, and the
        // added statics keep their default values.
        for (MethodNode m : stub.methods) if (m.name.equals("<clinit>")) stubInit = m;
        if (stubInit == null) return;
        MethodNode copy = new MethodNode(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_SYNTHETIC,
                "stubfirst$clinit", "()V", null, null);
        stubInit.accept(copy);
        copy.name = "stubfirst$clinit";
        copy.access = Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_SYNTHETIC;
        for (org.objectweb.asm.tree.AbstractInsnNode insn : copy.instructions.toArray()) {
            // A store to a field the real class declares is replaced by a pop of the value, so
            // Guava's own static state is not overwritten. Long and double values take two stack
            // slots, which is why POP2 is used for them.
            if (insn.getOpcode() == Opcodes.PUTSTATIC) {
                org.objectweb.asm.tree.FieldInsnNode put = (org.objectweb.asm.tree.FieldInsnNode) insn;
                if (put.owner.equals(real.name) && realFields.containsKey(put.name + ":" + put.desc)) {
                    boolean wide = put.desc.equals("J") || put.desc.equals("D");
                    copy.instructions.set(insn, new org.objectweb.asm.tree.InsnNode(wide ? Opcodes.POP2 : Opcodes.POP));
                }
            }
        }
        real.methods.add(copy);
        MethodNode realInit = null;
        for (MethodNode m : real.methods) if (m.name.equals("<clinit>")) realInit = m;
        // The real class had no static initializer, so an empty one is made to carry the call.
        if (realInit == null) {
            realInit = new MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
            realInit.instructions.add(new org.objectweb.asm.tree.InsnNode(Opcodes.RETURN));
            realInit.maxStack = 0;
            realInit.maxLocals = 0;
            real.methods.add(realInit);
        }
        // The call goes before each RETURN, so the stub's statics are set after the real ones. An
        // initializer that exits by throwing never reaches it.
        for (org.objectweb.asm.tree.AbstractInsnNode insn : realInit.instructions.toArray()) {
            if (insn.getOpcode() == Opcodes.RETURN) {
                realInit.instructions.insertBefore(insn, new org.objectweb.asm.tree.MethodInsnNode(
                        Opcodes.INVOKESTATIC, real.name, "stubfirst$clinit", "()V", false));
            }
        }
    }

    /**
     * Makes each appended constructor body name unique, as stubfirst$init0, stubfirst$init1 and so
     * on. It is only changed within the synchronized merged.
     */
    private int initCount;

    /**
     * A constructor both declare: after the real one, the stand-in's body (less its super call)
     * sets the fields that only the stand-in has.
     */
    private boolean appendStubInit(ClassNode real, MethodNode realInit, MethodNode stubInit, ClassNode stub) {
        org.objectweb.asm.tree.AbstractInsnNode superCall = null;
        for (org.objectweb.asm.tree.AbstractInsnNode insn : stubInit.instructions) {
            // Finds the first constructor call on this or the superclass. Calls that construct
            // other objects match neither owner, so the search continues past them.
            if (insn.getOpcode() == Opcodes.INVOKESPECIAL
                    && ((org.objectweb.asm.tree.MethodInsnNode) insn).name.equals("<init>")) {
                String owner = ((org.objectweb.asm.tree.MethodInsnNode) insn).owner;
                // Delegation to this(...) means the constructor it calls will carry the stub's
                // field stores.
                if (owner.equals(stub.name)) return false; // this(...): that constructor does it
                if (owner.equals(stub.superName)) {
                    superCall = insn;
                    break;
                }
            }
        }
        if (superCall == null) return false;
        boolean setsOwnField = false;
        java.util.Set<String> realFields = new java.util.HashSet<>();
        for (FieldNode f : real.fields) realFields.add(f.name);
        // Every PUTFIELD after the super call counts, whatever object it writes to.
        for (org.objectweb.asm.tree.AbstractInsnNode insn = superCall.getNext(); insn != null; insn = insn.getNext()) {
            if (insn.getOpcode() == Opcodes.PUTFIELD) {
                setsOwnField = true;
                // Set outside <init> now, so the field may not stay final.
                String field = ((org.objectweb.asm.tree.FieldInsnNode) insn).name;
                for (FieldNode f : stub.fields) if (f.name.equals(field)) f.access &= ~Opcodes.ACC_FINAL;
                for (FieldNode f : real.fields) if (f.name.equals(field)) f.access &= ~Opcodes.ACC_FINAL;
            }
        }
        if (!setsOwnField) return false;
        // initCount++ yields the number that is used again in the name set on the next lines.
        MethodNode body = new MethodNode(Opcodes.ACC_PRIVATE | Opcodes.ACC_SYNTHETIC,
                "stubfirst$init" + (initCount++), stubInit.desc, null, null);
        stubInit.accept(body);
        body.name = "stubfirst$init" + (initCount - 1);
        body.access = Opcodes.ACC_PRIVATE | Opcodes.ACC_SYNTHETIC;
        // Drop everything up to and including the super constructor call.
        int index = stubInit.instructions.indexOf(superCall);
        org.objectweb.asm.tree.AbstractInsnNode[] insns = body.instructions.toArray();
        for (int i = 0; i <= index; i++) {
            if (!(insns[i] instanceof org.objectweb.asm.tree.LabelNode)) body.instructions.remove(insns[i]);
        }
        // The copy keeps no exception handlers or local variable table.
        body.tryCatchBlocks.clear();
        body.localVariables = null;
        real.methods.add(body);
        org.objectweb.asm.Type[] args = org.objectweb.asm.Type.getArgumentTypes(stubInit.desc);
        // Counts the this slot plus the argument slots, with long and double taking two each. For
        // example, (JI)V gives 1 + 2 + 1 = 4.
        int argSlots = 1;
        for (org.objectweb.asm.Type t : args) argSlots += t.getSize();
        // Before each RETURN of the real constructor, this and the same arguments are reloaded
        // from their slots and passed to the appended body.
        for (org.objectweb.asm.tree.AbstractInsnNode insn : realInit.instructions.toArray()) {
            if (insn.getOpcode() != Opcodes.RETURN) continue;
            org.objectweb.asm.tree.InsnList call = new org.objectweb.asm.tree.InsnList();
            call.add(new org.objectweb.asm.tree.VarInsnNode(Opcodes.ALOAD, 0));
            int slot = 1;
            for (org.objectweb.asm.Type t : args) {
                call.add(new org.objectweb.asm.tree.VarInsnNode(t.getOpcode(Opcodes.ILOAD), slot));
                slot += t.getSize();
            }
            call.add(new org.objectweb.asm.tree.MethodInsnNode(Opcodes.INVOKESPECIAL, real.name, body.name, body.desc, false));
            realInit.instructions.insertBefore(insn, call);
        }
        // All arguments plus this are on the stack at once just before the call.
        realInit.maxStack = Math.max(realInit.maxStack, argSlots);
        return true;
    }

    /** A method that runs the stand-in's code on the stand-in's instances, else Guava's. */
    private static MethodNode dispatcher(String owner, String name, String desc, int access, String flag,
            String stubName, String realName, String superOwner) {
        // The dispatcher has a body, so it can't keep the abstract or native flags.
        MethodNode d = new MethodNode(access & ~(Opcodes.ACC_ABSTRACT | Opcodes.ACC_NATIVE), name, desc, null, null);
        org.objectweb.asm.Type[] args = org.objectweb.asm.Type.getArgumentTypes(desc);
        org.objectweb.asm.Type ret = org.objectweb.asm.Type.getReturnType(desc);
        org.objectweb.asm.tree.InsnList code = d.instructions;
        org.objectweb.asm.tree.LabelNode guava = new org.objectweb.asm.tree.LabelNode();
        code.add(new org.objectweb.asm.tree.VarInsnNode(Opcodes.ALOAD, 0));
        code.add(new org.objectweb.asm.tree.FieldInsnNode(Opcodes.GETFIELD, owner, flag, "Z"));
        // A zero flag marks an instance that Guava's own constructor made, so control jumps to
        // Guava's code.
        code.add(new org.objectweb.asm.tree.JumpInsnNode(Opcodes.IFEQ, guava));
        call(code, args, owner, stubName, desc);
        code.add(new org.objectweb.asm.tree.InsnNode(ret.getOpcode(Opcodes.IRETURN)));
        code.add(guava);
        // Without computed frames, the jump target needs an explicit frame: the same locals as on
        // entry and an empty stack.
        code.add(new org.objectweb.asm.tree.FrameNode(Opcodes.F_SAME, 0, null, 0, null));
        if (realName != null) {
            call(code, args, owner, realName, desc);
        } else {
            // Without a real version, the call goes to the nearest superclass's method, the way a
            // super call would.
            call(code, args, superOwner, name, desc);
        }
        code.add(new org.objectweb.asm.tree.InsnNode(ret.getOpcode(Opcodes.IRETURN)));
        int slots = 1;
        for (org.objectweb.asm.Type t : args) slots += t.getSize();
        d.maxLocals = slots;
        // The call pushes this and every argument, so the stack needs at least all the argument
        // slots, or the return value's size when that is larger.
        d.maxStack = Math.max(slots, ret.getSize());
        return d;
    }

    private static void call(org.objectweb.asm.tree.InsnList code, org.objectweb.asm.Type[] args, String owner,
            String name, String desc) {
        // INVOKESPECIAL reaches both the private $stub and $real methods and a superclass method
        // without virtual dispatch, which would otherwise loop back into the dispatcher.
        code.add(new org.objectweb.asm.tree.VarInsnNode(Opcodes.ALOAD, 0));
        int slot = 1;
        for (org.objectweb.asm.Type t : args) {
            code.add(new org.objectweb.asm.tree.VarInsnNode(t.getOpcode(Opcodes.ILOAD), slot));
            slot += t.getSize();
        }
        code.add(new org.objectweb.asm.tree.MethodInsnNode(Opcodes.INVOKESPECIAL, owner, name, desc, false));
    }

    private static boolean isPublic(int access) {
        return (access & Opcodes.ACC_PUBLIC) != 0;
    }

    /**
     * For example, protected (0x0004) becomes public (0x0001), and other bits such as final and
     * static are kept.
     */
    private static int toPublic(int access) {
        return (access & ~(Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED)) | Opcodes.ACC_PUBLIC;
    }

    private static ClassNode read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            ClassNode node = new ClassNode();
            // Flags of 0 keep the frames and debug information, which the rewritten classes are
            // written back with.
            new ClassReader(in).accept(node, 0);
            return node;
        }
    }
}
