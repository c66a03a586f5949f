/*
 * Keeps the full generic type of a list of string-to-string maps available at runtime.
 */
package dorvovia.app1111

import com.google.common.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

class IdsTypeToken : TypeToken<ArrayList<HashMap<String, String>>>() {
}
