/*
 * Holds one step of a wizard script: the script it came from, its position and id, a launch URI,
 * condition strings, a branch table, a dependency tree and a config. Instances are created only
 * from a WizardAction$Builder, and toBuilder goes back to a builder so a changed copy can be made.
 * The fields are final, and equals, hashCode and the serializers all cover the same field set,
 * apart from logId, which is derived. Parcel and PersistableBundle output write the fields in one
 * fixed order, and that order must match whatever reads them back.
 */
package com.google.android.wizardmanager;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.onboarding.config.OnboardingConfig;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.Persistable;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

import j$.util.Objects;

import java.net.URISyntaxException;
import java.util.List;

/**
 * A lightweight class to represent the essential information of a flow unit.
 */
public class WizardAction implements Parcelable, Persistable {

  public static final String YIELD_ACTION_ID = "#YIELD";
  /**
   * Shared action whose id and script URI are both "#YIELD", with index 0 and no URI, so getIntent
   * and getLoadScriptUri return null for it.
   */
  public static final WizardAction YIELD_ACTION;
  private static final String EXTRA_LOAD_SCRIPT_URI = "loadScriptUri";

  /**
   * Bundle keys used by toPersistableBundle; any code that restores an action must read back under
   * these same names.
   */
  static final String SCRIPT_URI_KEY = "script_uri";
  static final String INDEX_KEY = "index";
  static final String ID_KEY = "id";
  static final String URI_KEY = "uri";
  static final String NODE_KEY = "node";
  static final String IF_LIFECYCLE_KEY = "if_lifecycle";
  static final String FLOW_KEY = "flow";
  static final String IF_FLOW_KEY = "if_flow";
  static final String BRANCHES_KEY = "branches";
  static final String DEPENDENCY_TREE_KEY = "dependency_tree";
  static final String CONFIG_KEY = "config";

  static {
    // The builder constructor takes the script URI first and the index second, as toBuilder also
    // shows.
    WizardAction$Builder builder = new WizardAction$Builder("#YIELD", 0);
    builder.id = "#YIELD";
    builder.uri = null;
    YIELD_ACTION = new WizardAction(builder);
  }

  private final String id;
  private final String node;
  private final int index;
  private final String scriptUri;
  private final String ifLifecycle;
  private final String ifFlow;
  private final String flow;
  private final String uri;
  private final WizardActionDependency dependencyTree;
  private final WizardBranchArray branches;
  private final String logId;
  private final OnboardingConfig config;

  public WizardAction(WizardAction$Builder builder) {
    this.scriptUri = builder.scriptUri;
    this.index = builder.index;
    this.id = builder.id;
    this.uri = builder.uri;
    this.node = builder.node;
    this.ifLifecycle = builder.ifLifecycle;
    this.flow = builder.flow;
    this.ifFlow = builder.ifFlow;
    this.branches = builder.branches;
    this.dependencyTree = builder.dependencyTree;
    // Computed once at construction, for example script "a.xml" and id "start" give "a.xml#start";
    // String.format writes a null part as "null".
    this.logId = String.format("%s#%s", this.scriptUri, this.id);
    this.config = builder.config;
  }

  /** Dumps instance to log. */
  public static void dump(String prefix, WizardAction action) {
    // A null prefix becomes empty so that each logged line does not start with the text "null".
    if (prefix == null) {
      prefix = "";
    }
    if (action != null) {
      WizardActionDependency$Companion.d(prefix + "scriptUri=" + action.scriptUri);
      WizardActionDependency$Companion.d(prefix + "index=" + action.index);
      WizardActionDependency$Companion.d(prefix + "id=" + action.id);
      WizardActionDependency$Companion.d(prefix + "uri=" + action.uri);
      WizardActionDependency$Companion.d(prefix + "node=" + action.node);
      WizardActionDependency$Companion.d(prefix + "ifLifecycle=" + action.ifLifecycle);
      WizardActionDependency$Companion.d(prefix + "flow=" + action.flow);
      WizardActionDependency$Companion.d(prefix + "ifFlow=" + action.ifFlow);
      WizardActionDependency$Companion.d(prefix + "branches=" + action.branches);
      WizardActionDependency$Companion.d(prefix + "config=" + action.config);
    } else {
      WizardActionDependency$Companion.d(prefix + "DUMP WizardAction instance is null");
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // instanceof is false for null, so null arguments return false without a separate check.
    if (!(o instanceof WizardAction)) {
      return false;
    }

    WizardAction a = (WizardAction) o;
    // All eleven stored fields take part, matching hashCode; Objects.equals lets any of the
    // reference fields be null on both sides.
    return index == a.index
        && Objects.equals(id, a.id)
        && Objects.equals(uri, a.uri)
        && Objects.equals(node, a.node)
        && Objects.equals(branches, a.branches)
        && Objects.equals(scriptUri, a.scriptUri)
        && Objects.equals(ifLifecycle, a.ifLifecycle)
        && Objects.equals(flow, a.flow)
        && Objects.equals(ifFlow, a.ifFlow)
        && Objects.equals(dependencyTree, a.dependencyTree)
        && Objects.equals(config, a.config);
  }

  public WizardBranchArray getBranches() {
    return branches;
  }

  public OnboardingConfig getConfig() {
    return this.config;
  }

  public String getCustomizedFlow() {
    return flow;
  }

  public WizardActionDependency getDependencyTree() {
    return dependencyTree;
  }

  public String getId() {
    return id;
  }

  public String getIfFlow() {
    return ifFlow;
  }

  public String getIfLifecycle() {
    return ifLifecycle;
  }

  public int getIndex() {
    return index;
  }

  /** Gets the corresponding intent for the action from URI attribute. */
  public Intent getIntent() {
    // There are two null outcomes: no URI at all, which is silent, and an unparsable URI, which
    // logs an error first. Callers must handle null either way.
    if (uri != null) {
      try {
        return Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
      } catch (URISyntaxException e) {
        Log.e(
            "WizardManager",
            WizardActionDependency$Companion.applyFormat$ar$ds(
                "getIntent() FAIL due to bad URI: " + uri));
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Only URIs in the "intent:" form are considered; null, empty or other URIs return null before
   * any parsing.
   */
  public String getLoadScriptUri() {
    if (TextUtils.isEmpty(uri) || !uri.startsWith("intent:")) {
      return null;
    }
    try {
      // Parsed with flags 0, unlike getIntent; returns the string extra or null when the intent
      // carries none.
      Intent intent = Intent.parseUri(uri, 0);
      return intent.getStringExtra(EXTRA_LOAD_SCRIPT_URI);
    } catch (URISyntaxException e) {
      Log.w(
          "WizardManager",
          WizardActionDependency$Companion.applyFormat$ar$ds("Failed to get loadScriptUri from uri"),
          e);
      return null;
    }
  }

  public String getLogId() {
    return logId;
  }

  /**
   * Delegates to the branch table with no null check, so the action must have been built with
   * branches.
   */
  public String getNextActionId(int result) {
    return branches.getActionId(result);
  }

  List<String> getNextActionIds(int result) {
    return branches.getActionIds(result);
  }

  public String getNode() {
    return node;
  }

  public String getScriptUri() {
    return scriptUri;
  }

  public String getUri() {
    return uri;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal actions give equal hashes.
    return Objects.hash(
        scriptUri,
        index,
        id,
        uri,
        node,
        ifLifecycle,
        flow,
        ifFlow,
        branches,
        dependencyTree,
        config);
  }

  /**
   * Multi-line form that WizardStack.indentedToString prints when asked for full output.
   */
  public String indentedToString() {
    return "{"
        + "\n   scriptUri = "
        + scriptUri
        + "\n   index = "
        + index
        + "\n   id = "
        + id
        + "\n   uri = "
        + uri
        + "\n   node = "
        + node
        + "\n   ifLifecycle = "
        + ifLifecycle
        + "\n   flow = "
        + flow
        + "\n   ifFlow = "
        + ifFlow
        + "\n   branches = "
        + branches
        + "\n   dependencyTree = "
        + dependencyTree
        + "\n   config = "
        + config
        + "\n  }";
  }

  /**
   * Copies references, so the branch array, dependency tree and config are shared with this action
   * rather than duplicated.
   */
  public WizardAction$Builder toBuilder() {
    WizardAction$Builder builder = new WizardAction$Builder(scriptUri, index);
    builder.id = id;
    builder.uri = uri;
    builder.node = node;
    builder.ifLifecycle = ifLifecycle;
    builder.flow = flow;
    builder.ifFlow = ifFlow;
    builder.branches = branches;
    builder.setDependencyTree(dependencyTree);
    builder.config = config;
    return builder;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString(SCRIPT_URI_KEY, scriptUri);
    bundle.putInt(INDEX_KEY, index);
    bundle.putString(ID_KEY, id);
    bundle.putString(URI_KEY, uri);
    bundle.putString(NODE_KEY, node);
    bundle.putString(IF_LIFECYCLE_KEY, ifLifecycle);
    bundle.putString(FLOW_KEY, flow);
    bundle.putString(IF_FLOW_KEY, ifFlow);
    // Nested objects go in under their own keys through putPersistable; scalar fields are stored
    // directly above.
    AndroidNodeIdKt.putPersistable(bundle, BRANCHES_KEY, branches);
    AndroidNodeIdKt.putPersistable(bundle, DEPENDENCY_TREE_KEY, dependencyTree);
    AndroidNodeIdKt.putPersistable(bundle, CONFIG_KEY, config);
    return bundle;
  }

  @Override
  public String toString() {
    return "WizardAction{"
        + "id="
        + id
        + " uri="
        + uri
        + " node="
        + node
        + " scriptUri="
        + scriptUri
        + " ifLifecycle="
        + ifLifecycle
        + " flow="
        + flow
        + " ifFlow="
        + ifFlow
        + " index="
        + index
        + " branches="
        + branches
        + " dependencyTree="
        + dependencyTree
        + " config="
        + config
        + "}";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Write order is scriptUri, index, the six strings, then branches, dependencyTree and config,
    // and reading must follow it exactly.
    out.writeString(scriptUri);
    out.writeInt(index);
    out.writeString(id);
    out.writeString(uri);
    out.writeString(node);
    out.writeString(ifLifecycle);
    out.writeString(flow);
    out.writeString(ifFlow);
    out.writeParcelable(branches, flags);
    out.writeParcelable(dependencyTree, flags);
    out.writeParcelable(config, flags);
  }

  public static final Parcelable.Creator<WizardAction> CREATOR = new ServiceDumpRequestCreator(5);
}
