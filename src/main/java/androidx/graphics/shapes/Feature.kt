package androidx.graphics.shapes

import com.android.euicc.ui.activation.PointTransformer

/**
 * A part of a shape's outline, made of a list of [Cubic]s: either a [Corner] or an [Edge].
 */
abstract class Feature(val cubics: List<Cubic>) {
    /** Corner: A sharp feature such as a corner of a square or star. */
    class Corner(cubics: List<Cubic>, private val convex: Boolean) : Feature(cubics) {
        override fun toString(): String {
            return "Corner: cubics=${cubics.joinToString(", ") { "[$it]" }} convex=$convex"
        }

        /**
         * Only the cubics go through transformer, one for one and in order; the convex flag is
         * carried over unchanged.
         */
        override fun transformed(transformer: PointTransformer): Feature {
            return Corner(
                buildList { for (i in cubics.indices) add(cubics[i].transformed(transformer)) },
                convex
            )
        }
    }

    /** Edge: A straightish part of the shape (could look slightly inflated or deflated). */
    class Edge(cubics: List<Cubic>) : Feature(cubics) {
        /**
         * Unlike Corner, this prints only the kind and leaves out the cubics.
         */
        override fun toString(): String {
            return "Edge"
        }

        /**
         * Like Corner, the result keeps the same number and order of cubics.
         */
        override fun transformed(transformer: PointTransformer): Feature {
            return Edge(
                buildList { for (i in cubics.indices) add(cubics[i].transformed(transformer)) }
            )
        }
    }

    /** Returns a copy of this feature with every cubic transformed by [transformer]. */
    abstract fun transformed(transformer: PointTransformer): Feature
}
