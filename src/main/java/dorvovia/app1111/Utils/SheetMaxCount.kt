/*
 * Groups fixed per-category maximum counts by search, matching, home-guide and resume context; the
 * same category can have a different limit in different groups.
 */
package dorvovia.app1111.Utils

object SheetMaxCount {
    object SearchFastOnJob {
        /**
         * As const vals these are inlined into callers, so changing one requires recompiling the
         * code that reads it.
         */
        const val WORK_AREA = 10

        const val JOB_TYPE = 10

        const val SCHOOL = 1
    }
    object SearchJob {
        const val WORK_AREA = 10

        const val JOB_TYPE = 10

        const val COMPANY_INDUSTRY = 6
    }
    object SearchPartTime {
        const val WORK_AREA = 10

        const val JOB_TYPE = 10

        const val COMPANY_INDUSTRY = 6

        const val MAJOR = 6

        const val SCHOOL = 1
    }
    object SearchCompany {
        const val COMPANY_AREA = 10

        const val COMPANY_INDUSTRY = 6
    }
    object Matching {
        const val WORK_PLACE = 10

        const val JOB_TYPE = 10

        const val INDUSTRY_TYPE = 6

        const val MAJOR = 6

        const val COMPUTER_SKILL = 6

        const val EXPERTISE_LICENSE= 6
    }
    object HomeGuide{
        /**
         * Work places are capped at 5 here, half the 10 used in the other groups.
         */
        const val WORK_PLACE = 5
        const val JOB_TYPE = 10
    }

    object Resume {
        const val WORK_PLACE = 10
        const val JOB_TYPE = 5
        /**
         * Resume caps skills and licenses at 100, far above the 6 used in Matching.
         */
        const val WORK_SKILL = 100
        const val COMPUTER_LICENSE = 100
        const val EXPERTISE_LICENSE = 100
    }
}
