/*
 * Holds a Lottie key path with a class string and a type, and compares by value. clDark and
 * gradientAlphas are private and always null, so equals in effect compares only path, cl and type,
 * and toString prints both as null.
 */
package com.google.ux.comms.swatchie.models

class LottieKeyPath(
    path: List<String>,
    cl: String,
    type: String
) {
    @JvmField
    val path: List<String> = path

    @JvmField
    val cl: String = cl

    private val clDark: String? = null

    @JvmField
    val type: String = type

    private val gradientAlphas: List<Float?>? = null

    override fun equals(other: Any?) = when (this === other) {
        true -> true
        else -> when (other) {
            is LottieKeyPath -> when (path == other.path) {
                false -> false
                else -> when (cl == other.cl) {
                    false -> false
                    else -> when (clDark == other.clDark) {
                        false -> false
                        else -> when (type == other.type) {
                            false -> false
                            else -> gradientAlphas == other.gradientAlphas
                        }
                    }
                }
            }
            else -> false
        }
    }

    /**
     * Multiplying by 31 * 31 leaves an empty slot where clDark would go, which matches equals
     * because clDark is always null.
     */
    override fun hashCode() =
        (31 * 31 * (path.hashCode() * 31 + cl.hashCode()) +
                type.hashCode()) * 31 + (gradientAlphas?.hashCode() ?: 0)

    override fun toString() =
        "LottieKeyPath(path=" + path + ", cl=" + cl + ", clDark=null, type=" + type + ", gradientAlphas=null)"
}
