/*
 * Gathers helpers for relaunching an onboarding activity with UI, reading bundle booleans, and
 * wrapping service statuses as exceptions. Most of the file parses a TS43 XML response:
 * parseXmlResponse walks the document through parseNode into a map keyed first by the joined
 * characteristic path and then by parm name. get and getHelper then read that map using the same
 * "|" join. Each parm name can hold several values in document order.
 */
@file:JvmName("DefaultActivityLauncherFunctions")

package com.android.onboarding.contracts

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Looper
import android.os.SystemProperties
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log

import com.android.onboarding.control.CanRelaunchWithUi
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.pending.Launchable
import com.airbnb.lottie.network.NetworkFetcher
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.mlkit.common.model.`RemoteModelManager$RemoteModelManagerRegistration` as RemoteModelManagerRegistration

import googledata.experiments.mobile.gmscore.service_entitlement_common.features.ServiceEntitlementLibrary

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.nio.charset.StandardCharsets
import java.util.ArrayList

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import org.w3c.dom.NamedNodeMap
import org.w3c.dom.Node
import org.xml.sax.InputSource
import org.xml.sax.SAXException

internal fun createRestartWithUiIntent(control: CanRelaunchWithUi): Intent {
    // Intent(Intent) makes a copy, so removing extras below leaves control.intent untouched.
    var intent = Intent(control.intent)
    // This list is empty, so every extra whose key starts with the prefix gets removed.
    val preservedExtras = emptyList<String>()
    intent.extras
        ?.keySet()
        ?.filter {
            it.startsWith("com.android.onboarding") && !preservedExtras.contains(it)
        }
        ?.forEach { intent.removeExtra(it) }
    // The flag is added after the stripping because its key carries the same prefix and would
    // otherwise be removed.
    intent.putExtra("com.android.onboarding.forceUseUi", true)
    return intent
}

internal fun runWithUiRestartingIfNeeded(control: CanRelaunchWithUi, runnable: Runnable) {
    // When UI is already in use, the work runs in place; otherwise the runnable is not run at all,
    // and the result becomes a request to start the contract's activity again.
    if (control.isUsingUi) {
        runnable.run()
    } else {
        control.setResult(OrchestratedResult.StartActivity(control
            .activityContract
            .prepare(
                control.context,
                control.createRestartWithUiIntent())))
    }
}

internal fun BaseBundle.compatGetBoolean(key: String, defaultValue: Boolean): Boolean {
    val o = this.get(key)
    // A stored Int counts as true only when it equals 1, so 2 gives false. Missing keys and any
    // other type, such as the String "true", give defaultValue.
    return when {
        o == null -> defaultValue
        o is Boolean -> o
        o is Int -> o == 1
        else -> defaultValue
    }
}

internal fun BaseBundle.compatPutBoolean(key: String, value: Boolean) {
    this.putBoolean(key, value)
}

/**
 * Creates a [ListenerHolder] with the given `listener`, `looper`, and
 * `listenerType`.
 *
 * @param listener a listener instance to wrap in the ListenerHolder
 * @param looper a Looper instance that will be used to post callbacks (if any).
 * @param listenerType a String to associate with the listener.
 */
internal fun <L : Any> createListenerHolder(listener: L?, looper: Looper?, listenerType: String?): ListenerHolder {
    // The arguments are checked in order, so the first null among listener, looper and type
    // decides which message is thrown.
    if (listener == null) throw NullPointerException("Listener must not be null")
    if (looper == null) throw NullPointerException("Looper must not be null")
    if (listenerType == null) throw NullPointerException("Listener type must not be null")
    return ListenerHolder(looper, listener, listenerType)
}

internal fun Status.fromStatus(): ApiException {
    // A status carrying a pending intent becomes a ResolvableApiException, which the caller can
    // resolve; any other status becomes a plain ApiException.
    return if (this.pendingIntent != null) {
        ResolvableApiException(this)
    } else {
        ApiException(this)
    }
}

internal fun get(
    versionInfo: List<String>,
    key: String,
    our: Map<String, Map<String, List<String>>>
): String? {
    val value = getHelper(versionInfo, key, our)

    // Check PrimaryConfigurations
    if (TextUtils.isEmpty(value)) {
        if (versionInfo.contains(
                "PrimaryConfiguration"
            ) && !versionInfo.contains(
                "PrimaryConfigurations"
            )
        ) {
            val returnList = versionInfo.toMutableList()
            val index: Int = returnList.indexOf("PrimaryConfiguration")
            val list1: MutableList<String> = ArrayList<String>(returnList.subList(0, index))
            list1.add("PrimaryConfigurations")
            list1.addAll(returnList.subList(index, returnList.size))
            return getHelper(list1, key, our)
        }
    }
    return value
}

private fun getHelper(
    versionInfo: List<String>,
    key: String,
    our: Map<String, Map<String, List<String>>>
): String? {
    // The key is the path joined by "|", the same form parseNode writes, so a path ["A","B"] looks
    // up "A|B".
    val map = our[TextUtils.join("|", versionInfo)]

    // Check for first param name
    if (map != null) {
        val listValue = map[key]
        if (listValue != null) {
            // Only the first value stored for the name is returned, so the earliest parm in the
            // document wins over later duplicates.
            return listValue[0]
        }
    }

    return null
}

/**
 * A null stream or any IOException yields "", and bytes read before the error are discarded.
 * Otherwise the stream is read in 1024-byte chunks and decoded as UTF-8.
 */
internal fun InputStream?.inputStreamToStringSafe(): String {
    if (this == null) return ""
    return try {
        BufferedInputStream(this).use {
            ByteArrayOutputStream().use { outputStream ->
                val buffer = ByteArray(1024)
                while (true) {
                    val read = this.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.toString(StandardCharsets.UTF_8.name())
            }
        }
    } catch (e: IOException) {
        ""
    }
}

/**
 * Return `true` if the device is a debuggable device, i.e. the build type is not `user`. In
 * debuggable device, it will enable logging with PII to see the detail debug information.
 */
internal fun isDebugBuild(): Boolean {
    return Build.TYPE != "user"
}

/**
 * Logs `message` if PII logging is enabled, or if the build type is debuggable and the
 * `dbg.se.pii_loggable` system property is set.
 */
internal fun logPii(message: String) {
    // && binds tighter than ||, so the library flag alone enables logging; the system property
    // matters only on non-user builds.
    if (ServiceEntitlementLibrary.INSTANCE.get().enablePiiLogging() ||
        isDebugBuild() && SystemProperties.getBoolean("dbg.se.pii_loggable", false)) {
        Log.i("ServiceEntitlement", message)
    }
}

internal fun <T: String?> T.nullToEmpty(): String = this ?: ""

private fun parseNode(
    curList: MutableList<String>,
    node: Node,
    ts43ValueMap: MutableMap<String, MutableMap<String, MutableList<String>>>
) {
    val key = node.nodeName
    // Only element nodes have attributes, so text and other nodes return here and add nothing.
    val nodeMap: NamedNodeMap = node.attributes ?: return
    // Each characteristic pushes its type onto the path, visits its children, then pops the type
    // so siblings see the parent path again. A characteristic without a type attribute is skipped
    // together with all its children.
    if (key == "characteristic") {
        nodeMap.getNamedItem("type")?.let { st ->
            val type = st.nodeValue
            curList.add(type)
            val length: Int = node.childNodes.length
            for (i in 0 until length) {
                parseNode(curList, node.childNodes.item(i), ts43ValueMap)
            }
            curList.removeAt(curList.size - 1)
        }
    } else if (node.nodeName == "parm") {
        val nameItem: Node? = nodeMap.getNamedItem("name")
        val valueItem: Node? = nodeMap.getNamedItem("value")
        // A parm is recorded only when it has both name and value. For example, <characteristic
        // type="A"><parm name="X" value="1"/></characteristic> appends "1" to map["A"]["X"], and
        // the newline marker set by parseXmlResponse is turned back into "\n".
        if (nameItem != null && valueItem != null) {
            val curListStr: String = TextUtils.join("|", curList)
            val subMap: MutableMap<String, MutableList<String>> = ts43ValueMap.getOrDefault(curListStr, ArrayMap<String, MutableList<String>>())
            val values: MutableList<String> = subMap.getOrDefault(nameItem.nodeValue, ArrayList<String>())
            values.add(valueItem.nodeValue.replace("[NEW----LINE]", "\n"))

            subMap.put(nameItem.nodeValue, values)
            ts43ValueMap.put(curListStr, subMap)
        }
    }
}


/**
 * Parse a TS43 XML response.
 *
 * @param xmlString XML content to parse
 * @param ts43ValueMap Map to save parsed configuration values
 */
fun parseXmlResponse(xmlString: String?, ts43ValueMap: MutableMap<String, MutableMap<String, MutableList<String>>>) {
    xmlString ?: return
    // Every & is escaped, and the double-escape step keeps an existing &amp; as it was. CRLF
    // becomes a marker, because XML attribute parsing would otherwise turn line breaks into
    // spaces; parseNode restores them.
    val escapedXml = xmlString.replace("&", "&amp;").replace("&amp;amp;","&amp;").replace("\r\n", "[NEW----LINE]")
    try {
        val inputSource = InputSource(StringReader(escapedXml))
        val factory = DocumentBuilderFactory.newInstance()
        // Do not expand entity references from the response.
        factory.isExpandEntityReferences = false
        // Parse errors are thrown here, before any map insert, so a malformed response leaves
        // ts43ValueMap unchanged apart from the warning log.
        val document = factory.newDocumentBuilder().parse(inputSource)
        document.documentElement.normalize()
        val nodeList = document.documentElement.childNodes
        for (i in 0 until nodeList.length) {
            // Each top-level child starts from an empty path. The map is never cleared, so
            // repeated calls add to the existing values.
            val curList: MutableList<String> = ArrayList()
            val node: Node = nodeList.item(i)
            parseNode(curList, node, ts43ValueMap)
        }
    } catch (e: ParserConfigurationException) {
        Log.w("Ts43XmlDoc", "e=$e")
    } catch (e: IOException) {
        Log.w("Ts43XmlDoc", "e=$e")
    } catch (e: SAXException) {
        Log.w("Ts43XmlDoc", "e=$e")
    }
}

internal fun Context.registerForActivityLaunch(launchable: Launchable<*>): RemoteModelManagerRegistration {
    return RemoteModelManagerRegistration(this, launchable)
}

internal fun trySetResultOrApiException(
    status: Status, resultObject: Any?, statusExceptionMapper: NetworkFetcher
) {
    // On success the result object is handed to the mapper; otherwise the failure status becomes
    // an exception through fromStatus.
    if (status.isSuccess) {
        statusExceptionMapper.trySetResult(resultObject)
    } else {
        statusExceptionMapper.trySetException(status.fromStatus())
    }
}
