/*
 * Holds one quick job type: icon resource, description, number and mutable selection flag.
 */
package dorvovia.app1111.Data

import dorvovia.app1111.R

data class QuickJobType constructor(
    val img: Int = R.drawable.ic_job_fulltime,
    val des: String,
    val no: Int,
    var isSelected: Boolean,

)
