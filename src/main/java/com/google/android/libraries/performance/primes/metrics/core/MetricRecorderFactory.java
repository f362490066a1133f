/*
 * Holds five loosely typed fields whose meaning depends entirely on which constructor filled them,
 * and offers methods that each read those fields as one specific type. The Provider constructor
 * feeds create, which resolves some providers and builds a MetricRecorder. The no-argument
 * constructor sets up concurrent maps for set. The Uri and discovery-document constructors and
 * fromJson produce instances for toJson. The static modifyLogEvent touches no fields: it gathers
 * experiment tokens, merges them and attaches them to a log event builder. Calling a method on an
 * instance built by a non-matching constructor fails its casts with ClassCastException.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.net.Uri;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.android.euicc.asn1.Asn1Node;
import com.google.android.gms.clearcut.AbstractClearcutLogger;
import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ExperimentIdLogEventBuilder;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.ExperimentTokens$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenData;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.firebase.iid.GmsRpc;
import net.openid.appauth.JsonUtil;
import com.google.mlkit.logging.schema.DocumentCroppingOptionalModuleLogEvent;

import dagger.Lazy;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

import net.openid.appauth.AuthorizationServiceDiscovery;
import net.openid.appauth.AuthorizationServiceDiscovery$MissingArgumentException;

import org.json.JSONException;
import org.json.JSONObject;

/** Factory for MetricRecorders */
public final class MetricRecorderFactory {
  /**
   * All five fields are typed Object and hold whatever the chosen constructor stored, so the field
   * name does not tell what is inside. For example, this field holds null after the Uri
   * constructor, the discovery document after the discovery constructor, and an AtomicBoolean
   * after the no-argument constructor.
   */
  public final Object MetricRecorderFactory$ar$shutdownProvider;
  public final Object MetricRecorderFactory$ar$globalConfigurationsProvider;
  public final Object MetricRecorderFactory$ar$metricStamperProviderProvider;
  public final Object MetricRecorderFactory$ar$metricDispatcherProvider;
  public final Object MetricRecorderFactory$ar$samplerFactoryProvider;

  /**
   * Stores the arguments unchecked and not in parameter order: the context lands in the stamper
   * field and the last tracker in the shutdown field.
   */
  public MetricRecorderFactory(
      Context context,
      ConstraintTracker tracker,
      BatteryNotLowTracker batteryNotLowTracker,
      ConstraintTracker tracker2,
      ConstraintTracker tracker3) {
    this.MetricRecorderFactory$ar$metricStamperProviderProvider = context;
    this.MetricRecorderFactory$ar$globalConfigurationsProvider = tracker;
    this.MetricRecorderFactory$ar$metricDispatcherProvider = batteryNotLowTracker;
    this.MetricRecorderFactory$ar$samplerFactoryProvider = tracker2;
    this.MetricRecorderFactory$ar$shutdownProvider = tracker3;
  }

  /**
   * Resolves the dispatcher, shutdown and sampler providers on each call, so every recorder gets
   * whatever those providers return at that moment. The stamper and global-configuration providers
   * are handed on unresolved for the recorder to resolve later. The providers are invoked before
   * executor is checked, so a null executor still triggers their get calls before the
   * NullPointerException.
   */
  public final MetricRecorder create(
      Executor executor,
      Lazy meterProviderFactorySupplier,
      Provider clientMetricCardinalityLimitSupplier) {
    MetricDispatcher metricDispatcher =
        (MetricDispatcher) ((Provider) MetricRecorderFactory$ar$metricDispatcherProvider).get();
    if (metricDispatcher == null) {
      throw new NullPointerException();
    }
    Shutdown shutdown = (Shutdown) ((Provider) MetricRecorderFactory$ar$shutdownProvider).get();
    if (shutdown == null) {
      throw new NullPointerException();
    }
    // Unlike the dispatcher and shutdown, the sampler result is not null-checked; it is only cast
    // to GmsRpc when passed to the recorder.
    Object samplerFactory = ((Provider) MetricRecorderFactory$ar$samplerFactoryProvider).get();
    if (executor == null) {
      throw new NullPointerException();
    }
    if (meterProviderFactorySupplier == null) {
      throw new NullPointerException();
    }
    return new MetricRecorder(
        metricDispatcher,
        (Provider) MetricRecorderFactory$ar$metricStamperProviderProvider,
        shutdown,
        (GmsRpc) samplerFactory,
        (Provider) MetricRecorderFactory$ar$globalConfigurationsProvider,
        executor,
        meterProviderFactorySupplier,
        clientMetricCardinalityLimitSupplier);
  }

  /**
   * Accepts two JSON shapes. If a "discoveryDoc" key is present, it wins and any top-level
   * endpoint keys are ignored. Otherwise "authorizationEndpoint" and "tokenEndpoint" must both be
   * present, and the two optional endpoints are read with getUriIfDefined before the four-Uri
   * constructor is called.
   */
  public static MetricRecorderFactory fromJson$ar$class_merging(JSONObject json)
      throws JSONException {
    DocumentCroppingOptionalModuleLogEvent.checkNotNull$ar$ds$4e7b8cd1_2(
        json, "json object cannot be null");
    if (json.has("discoveryDoc")) {
      try {
        return new MetricRecorderFactory(
            new AuthorizationServiceDiscovery(json.optJSONObject("discoveryDoc")));
      } catch (AuthorizationServiceDiscovery$MissingArgumentException ex) {
        // Turns a missing-field failure from the discovery document into a JSONException naming
        // the field, so callers only need to handle JSONException.
        throw new JSONException(
            "Missing required field in discovery doc: " + ex.mMissingField);
      }
    } else {
      // Both required keys are checked before any Uri is parsed, so a missing token endpoint is
      // reported even when the authorization endpoint is present.
      DocumentCroppingOptionalModuleLogEvent.checkArgument(
          json.has("authorizationEndpoint"), "missing authorizationEndpoint");
      DocumentCroppingOptionalModuleLogEvent.checkArgument(
          json.has("tokenEndpoint"), "missing tokenEndpoint");
      return new MetricRecorderFactory(
          JsonUtil.getUri(json, "authorizationEndpoint"),
          JsonUtil.getUri(json, "tokenEndpoint"),
          JsonUtil.getUriIfDefined(json, "registrationEndpoint"),
          JsonUtil.getUriIfDefined(json, "endSessionEndpoint"));
    }
  }

  /**
   * This writes the value into the map held in the stamper field, then pushes it to any flow
   * registered under the same name in the other two maps. It needs an instance whose fields hold
   * maps. A null value is passed through to the map and the flows unchanged.
   */
  public final void set(String name, Object value) {
    // Rejecting a null name before any map is touched means a failed call leaves the map and the
    // flows unchanged.
    if (name == null) {
      throw new NullPointerException();
    }
    ((Map) MetricRecorderFactory$ar$metricStamperProviderProvider).put(name, value);
    // The map is written before either flow is updated, so a collector that reacts to the new flow
    // value and then reads the map finds the same value there. The map entries must be
    // MutableStateFlow instances or the cast fails.
    AbstractSharedFlow metricDispatcherFlow =
        (AbstractSharedFlow) ((Map) MetricRecorderFactory$ar$metricDispatcherProvider).get(name);
    if (metricDispatcherFlow != null) {
      ((MutableStateFlow) metricDispatcherFlow).setValue(value);
    }
    AbstractSharedFlow globalConfigurationsFlow =
        (AbstractSharedFlow) ((Map) MetricRecorderFactory$ar$globalConfigurationsProvider).get(name);
    if (globalConfigurationsFlow != null) {
      ((MutableStateFlow) globalConfigurationsFlow).setValue(value);
    }
  }

  /**
   * Collects ExperimentTokens from two sources: the supplier's set of token data, read only when
   * the builder has a non-empty log source name, and a per-package lookup through function for
   * each mendel package. With no tokens collected, the method returns without touching the
   * builder. Otherwise one token set is used as is, or several are merged into a new one. The
   * result is then appended to the builder, and the contributing package names are added to its
   * filter set.
   */
  public static void modifyLogEvent(ExperimentIdLogEventBuilder builder, Supplier supplier,
      Function function) {
    ArrayList<ExperimentTokens> collectedTokens = new ArrayList<>();
    // The package set removes duplicates, but the token list does not: a package reached through
    // both sources adds two tokens and one package name.
    HashSet contributingPackages = new HashSet();
    AbstractLogEventBuilder abstractLogEventBuilder = builder;
    if (!abstractLogEventBuilder.logSourceName.isEmpty()) {
      for (ExperimentTokenData experimentTokenData : (Set<ExperimentTokenData>) supplier.get()) {
        collectedTokens.add(experimentTokenData.experimentToken);
        contributingPackages.add(experimentTokenData.configPackageName);
      }
    }
    List mendelPackages = abstractLogEventBuilder.mendelPackages;
    if (mendelPackages != null) {
      for (String packageName : (List<String>) mendelPackages) {
        // A null lookup result skips the package, so it adds neither a token nor a filter entry.
        ExperimentTokenData packageTokenData = (ExperimentTokenData) function.apply(packageName);
        if (packageTokenData != null) {
          collectedTokens.add(packageTokenData.experimentToken);
          contributingPackages.add(packageName);
        }
      }
    }
    if (!collectedTokens.isEmpty()) {
      ExperimentTokens experimentTokens;
      // A single entry is attached as the same object. Two or more entries are combined field by
      // field into a fresh ExperimentTokens.
      if (collectedTokens.size() != 1) {
        // Merge all collected token sets into a single one.
        String mergedUser;
        if (!collectedTokens.isEmpty()) {
          // The merged user starts as the first entry's user, and the loop begins with that first
          // entry itself. If the helper rejects the pair for any entry, the merged user becomes
          // the empty string.
          String firstUser = collectedTokens.get(0).user;
          Iterator<ExperimentTokens> it = collectedTokens.iterator();
          while (true) {
            if (!it.hasNext()) {
              mergedUser = firstUser;
              break;
            }
            ExperimentTokens experimentTokens2 = it.next();
            if (!_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_9(
                firstUser, experimentTokens2.user)) {
              mergedUser = "";
              break;
            }
          }
        } else {
          if (!collectedTokens.isEmpty()) {
            mergedUser = collectedTokens.get(0).user;
          } else {
            mergedUser = "";
          }
        }
        // Four collectCross calls, each with a different selector lambda, produce the four cross
        // arrays. Their order here fixes which constructor position each one fills, so reordering
        // these lines changes the merged result.
        byte[][] bArrCollectCross = ExperimentTokens.collectCross(collectedTokens, new ExperimentTokens$$ExternalSyntheticLambda1(1));
        byte[][] bArrCollectCross2 = ExperimentTokens.collectCross(collectedTokens, new ExperimentTokens$$ExternalSyntheticLambda1(0));
        byte[][] bArrCollectCross3 = ExperimentTokens.collectCross(collectedTokens, new ExperimentTokens$$ExternalSyntheticLambda1(2));
        byte[][] bArrCollectCross4 = ExperimentTokens.collectCross(collectedTokens, new ExperimentTokens$$ExternalSyntheticLambda1(3));

        // This and the following merges share one pattern: a counting pass, then a copying pass in
        // entry order. The flag stays 1 only when no entry has a non-null array, which yields null
        // rather than an empty array. Example: weak ids [1,2] and [3] give count 3 and the result
        // [1,2,3]. Ids [] and null give count 0 with the flag cleared, so the result is int[0],
        // not null.
        int noWeakIds = 1;
        int weakIdCount = 0;
        for (ExperimentTokens experimentTokens3 : collectedTokens) {
          if (experimentTokens3 != null) {
            int[] ids = experimentTokens3.weakExperimentIds;
            if (ids != null) {
              weakIdCount += ids.length;
              noWeakIds = 0;
            }
          }
        }
        int[] weakExperimentIds;
        if (noWeakIds != 0) {
          weakExperimentIds = null;
        } else {
          weakExperimentIds = new int[weakIdCount];
          int index = 0;
          for (ExperimentTokens experimentTokens4 : collectedTokens) {
            if (experimentTokens4 != null) {
              int[] ids = experimentTokens4.weakExperimentIds;
              if (ids != null) {
                for (int i = 0; i < ids.length; i++) {
                  weakExperimentIds[index] = ids[i];
                  index++;
                }
              }
            }
          }
        }

        // Each entry contributes its direct token first and then its additional tokens. Example:
        // entry A with direct d1 and additional [a1,a2], then entry B with direct d2 only, gives
        // count 4 and [d1,a1,a2,d2]. Elements inside additional arrays are copied without a null
        // check.
        int noDirectTokens = 1;
        int directTokenCount = 0;
        for (ExperimentTokens experimentTokens5 : collectedTokens) {
          if (experimentTokens5 != null && experimentTokens5.directExperimentToken != null) {
            directTokenCount++;
            noDirectTokens = 0;
          }
          if (experimentTokens5 != null) {
            byte[][] additionalTokens = experimentTokens5.additionalDirectExperimentTokens;
            if (additionalTokens != null) {
              directTokenCount += additionalTokens.length;
              noDirectTokens = 0;
            }
          }
        }
        byte[][] directTokens;
        if (noDirectTokens != 0) {
          directTokens = null;
        } else {
          directTokens = new byte[directTokenCount][];
          int index = 0;
          for (ExperimentTokens experimentTokens6 : collectedTokens) {
            if (experimentTokens6 != null) {
              byte[] directToken = experimentTokens6.directExperimentToken;
              if (directToken != null) {
                directTokens[index] = directToken;
                index++;
              }
            }
            if (experimentTokens6 != null) {
              byte[][] additionalTokens = experimentTokens6.additionalDirectExperimentTokens;
              if (additionalTokens != null) {
                for (int i = 0; i < additionalTokens.length; i++) {
                  directTokens[index] = additionalTokens[i];
                  index++;
                }
              }
            }
          }
        }

        int noGenericDimensions = 1;
        int genericDimensionCount = 0;
        for (ExperimentTokens experimentTokens7 : collectedTokens) {
          if (experimentTokens7 != null) {
            int[] dimensions = experimentTokens7.genericDimensions;
            if (dimensions != null) {
              genericDimensionCount += dimensions.length;
              noGenericDimensions = 0;
            }
          }
        }
        int[] genericDimensions;
        if (noGenericDimensions != 0) {
          genericDimensions = null;
        } else {
          genericDimensions = new int[genericDimensionCount];
          int index = 0;
          for (ExperimentTokens experimentTokens8 : collectedTokens) {
            if (experimentTokens8 != null) {
              int[] dimensions = experimentTokens8.genericDimensions;
              if (dimensions != null) {
                for (int i = 0; i < dimensions.length; i++) {
                  genericDimensions[index] = dimensions[i];
                  index++;
                }
              }
            }
          }
        }

        // External tokens are counted by array length like the other fields. In the copying pass,
        // however, null elements inside an entry's array are not copied, unlike the direct-token
        // pass.
        int noExternalTokens = 1;
        int externalTokenCount = 0;
        for (ExperimentTokens experimentTokens9 : collectedTokens) {
          if (experimentTokens9 != null) {
            byte[][] tokens = experimentTokens9.externalExperimentTokens;
            if (tokens != null) {
              externalTokenCount += tokens.length;
              noExternalTokens = 0;
            }
          }
        }
        byte[][] externalTokens;
        if (noExternalTokens != 0) {
          externalTokens = null;
        } else {
          externalTokens = new byte[externalTokenCount][];
          int index = 0;
          for (ExperimentTokens experimentTokens10 : collectedTokens) {
            if (experimentTokens10 != null) {
              byte[][] tokens = experimentTokens10.externalExperimentTokens;
              if (tokens != null) {
                for (int i = 0; i < tokens.length; i++) {
                  byte[] token = tokens[i];
                  if (token != null) {
                    externalTokens[index] = token;
                    index++;
                  }
                }
              }
            }
          }
        }
        // The second constructor argument is always null for a merged result, and the user is the
        // merged value chosen above.
        experimentTokens = new ExperimentTokens(mergedUser, null, bArrCollectCross, bArrCollectCross2, bArrCollectCross3, bArrCollectCross4, weakExperimentIds, directTokens, genericDimensions, externalTokens);
      } else {
        experimentTokens = collectedTokens.get(0);
      }
      // A de-identified logger is rejected before the builder is modified. The filter set and
      // token list are created on first use and only appended to afterwards, so repeated calls on
      // one builder accumulate entries.
      AbstractClearcutLogger abstractClearcutLogger = abstractLogEventBuilder.logger;
      if (!abstractClearcutLogger.isDeidentified()) {
        if (abstractLogEventBuilder.mendelPackagesToFilter == null) {
          abstractLogEventBuilder.mendelPackagesToFilter = new HashSet();
        }
        abstractLogEventBuilder.mendelPackagesToFilter.addAll(contributingPackages);
        if (abstractClearcutLogger.isDeidentified()) {
          throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
        }
        if (experimentTokens != null) {
          if (abstractLogEventBuilder.experimentTokensParcelables == null) {
            abstractLogEventBuilder.experimentTokensParcelables = new ArrayList();
          }
          abstractLogEventBuilder.experimentTokensParcelables.add(experimentTokens);
        }
      } else {
        throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
      }
    }
  }

  /**
   * Reads the fields as Uris, so it works only on instances built by the Uri or discovery-document
   * constructors. The authorization and token endpoints are always written, and toString on a null
   * one throws. The other three keys are written only when their fields are non-null. An instance
   * built from a discovery document writes "discoveryDoc" too, so passing the output to fromJson
   * takes the discovery branch.
   */
  public final JSONObject toJson() {
    JSONObject jsonObject = new JSONObject();
    JsonUtil.put(jsonObject, "authorizationEndpoint",
        ((Uri) MetricRecorderFactory$ar$globalConfigurationsProvider).toString());
    JsonUtil.put(jsonObject, "tokenEndpoint",
        ((Uri) MetricRecorderFactory$ar$samplerFactoryProvider).toString());
    Object registrationEndpoint = MetricRecorderFactory$ar$metricStamperProviderProvider;
    if (registrationEndpoint != null) {
      JsonUtil.put(jsonObject, "registrationEndpoint", ((Uri) registrationEndpoint).toString());
    }
    Object endSessionEndpoint = MetricRecorderFactory$ar$metricDispatcherProvider;
    if (endSessionEndpoint != null) {
      JsonUtil.put(jsonObject, "endSessionEndpoint", ((Uri) endSessionEndpoint).toString());
    }
    Object discoveryDoc = MetricRecorderFactory$ar$shutdownProvider;
    if (discoveryDoc != null) {
      JsonUtil.put(jsonObject, "discoveryDoc",
          ((AuthorizationServiceDiscovery) discoveryDoc).docJson);
    }
    return jsonObject;
  }

  /**
   * Stores the five animatable values without checks, again crossing parameter names to field
   * names.
   */
  public MetricRecorderFactory(
      AnimatableColorValue configuration,
      AnimatableFloatValue rtcCredential,
      AnimatableFloatValue signalPropagationRef,
      AnimatableFloatValue signalStateTag,
      AnimatableFloatValue client) {
    this.MetricRecorderFactory$ar$globalConfigurationsProvider = configuration;
    this.MetricRecorderFactory$ar$samplerFactoryProvider = rtcCredential;
    this.MetricRecorderFactory$ar$metricDispatcherProvider = signalPropagationRef;
    this.MetricRecorderFactory$ar$metricStamperProviderProvider = signalStateTag;
    this.MetricRecorderFactory$ar$shutdownProvider = client;
  }

  /**
   * The only constructor whose field layout matches what create expects, with every field a
   * Provider. The parameter-to-field mapping is crossed: for example, sharedFlagsProvider goes
   * into the shutdown field, and create casts that provider's result to Shutdown.
   */
  public MetricRecorderFactory(
      Provider signalDispatcherProvider,
      Provider signalStateTagStampFactoryProvider,
      Provider sharedFlagsProvider,
      Provider incomingRpcHandlerFactoryProvider,
      Provider serialSequelchedExecutorProvider) {
    this.MetricRecorderFactory$ar$metricDispatcherProvider = signalDispatcherProvider;
    this.MetricRecorderFactory$ar$metricStamperProviderProvider = signalStateTagStampFactoryProvider;
    this.MetricRecorderFactory$ar$shutdownProvider = sharedFlagsProvider;
    this.MetricRecorderFactory$ar$samplerFactoryProvider = incomingRpcHandlerFactoryProvider;
    this.MetricRecorderFactory$ar$globalConfigurationsProvider = serialSequelchedExecutorProvider;
  }

  /**
   * Stores the byte array and ASN.1 nodes unchecked; the byte array lands in the shutdown field.
   */
  public MetricRecorderFactory(
      byte[] appUriPrefix,
      Asn1Node serviceSpecificData,
      Asn1Node nextUpdate,
      Asn1Node thisAuthority,
      Asn1Node additionalAuthorities) {
    this.MetricRecorderFactory$ar$shutdownProvider = appUriPrefix;
    this.MetricRecorderFactory$ar$samplerFactoryProvider = serviceSpecificData;
    this.MetricRecorderFactory$ar$metricStamperProviderProvider = nextUpdate;
    this.MetricRecorderFactory$ar$globalConfigurationsProvider = thisAuthority;
    this.MetricRecorderFactory$ar$metricDispatcherProvider = additionalAuthorities;
  }

  /**
   * Builds the state that set expects: four new concurrent maps and an AtomicBoolean that starts
   * false. set reads the stamper, dispatcher and global-configuration maps.
   */
  public MetricRecorderFactory() {
    this.MetricRecorderFactory$ar$shutdownProvider = new AtomicBoolean(false);
    this.MetricRecorderFactory$ar$globalConfigurationsProvider = new ConcurrentHashMap();
    this.MetricRecorderFactory$ar$metricStamperProviderProvider = new ConcurrentHashMap();
    this.MetricRecorderFactory$ar$metricDispatcherProvider = new ConcurrentHashMap();
    this.MetricRecorderFactory$ar$samplerFactoryProvider = new ConcurrentHashMap();
  }

  /**
   * Only the two required endpoints go through the not-null helper, so registration and
   * end-session may be null. Leaving the discovery field null is what makes toJson omit the
   * "discoveryDoc" key.
   */
  public MetricRecorderFactory(Uri authorizationEndpoint,
      Uri tokenEndpoint,
      Uri registrationEndpoint,
      Uri endSessionEndpoint) {
    DocumentCroppingOptionalModuleLogEvent.checkNotNull$ar$ds$ca384cd1_4(authorizationEndpoint);
    this.MetricRecorderFactory$ar$globalConfigurationsProvider = authorizationEndpoint;
    DocumentCroppingOptionalModuleLogEvent.checkNotNull$ar$ds$ca384cd1_4(tokenEndpoint);
    this.MetricRecorderFactory$ar$samplerFactoryProvider = tokenEndpoint;
    this.MetricRecorderFactory$ar$metricStamperProviderProvider = registrationEndpoint;
    this.MetricRecorderFactory$ar$metricDispatcherProvider = endSessionEndpoint;
    this.MetricRecorderFactory$ar$shutdownProvider = null;
  }

  /**
   * Keeps the discovery document alongside the four endpoints read from it, so toJson can write it
   * back. A null document is stored first and then throws a NullPointerException on the first get
   * call.
   */
  public MetricRecorderFactory(AuthorizationServiceDiscovery discoveryDoc) {
    this.MetricRecorderFactory$ar$shutdownProvider = discoveryDoc;
    this.MetricRecorderFactory$ar$globalConfigurationsProvider =
        (Uri) discoveryDoc.get(AuthorizationServiceDiscovery.AUTHORIZATION_ENDPOINT);
    this.MetricRecorderFactory$ar$samplerFactoryProvider =
        (Uri) discoveryDoc.get(AuthorizationServiceDiscovery.TOKEN_ENDPOINT);
    this.MetricRecorderFactory$ar$metricStamperProviderProvider =
        (Uri) discoveryDoc.get(AuthorizationServiceDiscovery.REGISTRATION_ENDPOINT);
    this.MetricRecorderFactory$ar$metricDispatcherProvider =
        (Uri) discoveryDoc.get(AuthorizationServiceDiscovery.END_SESSION_ENDPOINT);
  }
}
