/*
 * A named pair of scores: the user's own and everyone's.
 */
package dorvovia.app1111.view.CStar.Data

class Point(var name: String, var myPoint: Int, var otherPoint: Int)
