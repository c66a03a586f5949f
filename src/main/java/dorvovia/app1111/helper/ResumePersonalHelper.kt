/*
 * Checks whether a birth date is at least 18 years back by adding 18 years to it and comparing the
 * result with the start of the current day.
 */
package dorvovia.app1111.helper

import java.util.Calendar
import java.util.Date

object ResumePersonalHelper {
    /**
     * 判断指定日期是否年满18岁
     * @param birthDate 出生日期
     * @return true 如果年龄 >= 18岁，否则 false
     */
    fun is18OrOlder(birthDate: Date): Boolean {
        try {
            val birthCal = Calendar.getInstance().apply { time = birthDate }
            val todayCal = Calendar.getInstance()

            // 设置时间部分为 0，确保只比较日期部分
            birthCal.add(Calendar.YEAR, 18) // 出生日期加18年，即18岁的日期
            birthCal.set(Calendar.HOUR_OF_DAY, 0)
            birthCal.set(Calendar.MINUTE, 0)
            birthCal.set(Calendar.SECOND, 0)
            birthCal.set(Calendar.MILLISECOND, 0)
            todayCal.set(Calendar.HOUR_OF_DAY, 0)
            todayCal.set(Calendar.MINUTE, 0)
            todayCal.set(Calendar.SECOND, 0)
            todayCal.set(Calendar.MILLISECOND, 0)
            // Compares today's midnight with the midnight of the birth date plus 18 years; any exception is
            // printed and gives false.
            return todayCal.timeInMillis >= birthCal.timeInMillis
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
