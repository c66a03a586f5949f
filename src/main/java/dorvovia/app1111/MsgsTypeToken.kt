/*
 * Keeps the full generic type of a list of ConfigData.Msg available at runtime.
 */
package dorvovia.app1111

import com.google.common.reflect.TypeToken

import dorvovia.app1111.RemoteConfig.ConfigData

import java.util.ArrayList

class MsgsTypeToken : TypeToken<ArrayList<ConfigData.Msg>>() {
}
