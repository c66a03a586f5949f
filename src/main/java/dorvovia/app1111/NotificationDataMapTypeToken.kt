package dorvovia.app1111

import com.google.common.reflect.TypeToken

/** 通知資料 Map（字串對字串）的泛型型別。 */
class NotificationDataMapTypeToken : TypeToken<HashMap<String, String>>()
