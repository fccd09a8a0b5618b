// Stand-in: Material's ShapePath under the name the copied edge treatment in app.util uses (the served class itself).
package app.util

typealias ShapePath = com.google.android.material.shape.ShapePath
