/*
 * Holds a set of job search conditions as mutable properties and sends a change notification
 * through one callback whenever any of them is reassigned to a different value. A holder sets
 * onValueUpdated and then writes properties. Each real change calls the callback synchronously,
 * after the new value is stored, passing the property's name as a string. The object is
 * Java-serializable along with whatever ExtensionData carries, but the callback itself is not
 * saved.
 */
package com.lorderel.api.data.JobData

import java.io.Serializable

// Each setter reports the changed property's name to onValueUpdated, but only when the value actually changes.
public class JobConditionsData: ExtensionData(), Serializable {
    @Transient
    public var onValueUpdated: ((String) -> Unit)? = null

    /**
     * Property initializers write the backing field directly without running the setter, so
     * building an instance never fires the callback, which is also still null at that point.
     */
    public var city: String? = null
        set(value) {
            // For String? the != check compares contents with equals, so assigning an equal string
            // from another source, or null over null, leaves the field unchanged and sends
            // nothing.
            if (field != value) {
                field = value
                // The name is passed as a literal, so renaming the property without changing this
                // string makes listeners see the old name.
                onValueUpdated?.invoke("city")
            }
        }
    public var cityN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("cityN")
            }
        }
    /**
     * Int properties start at 0, so assigning 0 to a fresh instance counts as no change; a first
     * assignment from 0 to 5 notifies, and a repeated 5 does not.
     */
    public var dispatch: Int = 0
        set(value) {
            if (field != value) {
                // The field is stored before the callback runs, so a listener that reads dispatch
                // inside the callback already sees the new value.
                field = value
                onValueUpdated?.invoke("dispatch")
            }
        }
    public var dispatchN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("dispatchN")
            }
        }
    public var duty: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("duty")
            }
        }
    public var dutyN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("dutyN")
            }
        }
    public var expire: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("expire")
            }
        }
    public var fastOnJob: Int = 0
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("fastOnJob")
            }
        }
    public var hireToOnboard: Int = 0
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("hireToOnboard")
            }
        }
    public var jobType: Int = 0
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("jobType")
            }
        }
    public var jobTypeN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("jobTypeN")
            }
        }
    public var mnd: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("mnd")
            }
        }
    public var mndN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("mndN")
            }
        }
    public var position0: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("position0")
            }
        }
    public var position0_des: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("position0_des")
            }
        }
    public var rName: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("rName")
            }
        }
    /**
     * If a listener assigns another property of this object from inside the callback, that setter
     * fires its own notification before the outer call returns, nested on the same thread.
     */
    public var role: Int = 0
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("role")
            }
        }
    public var roleN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("roleN")
            }
        }
    /**
     * salary0 and salary1 are set and reported independently; the setters enforce no ordering or
     * range between them, so two assignments produce two separate notifications.
     */
    public var salary0: Int = 0
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("salary0")
            }
        }
    public var salary1: Int = 0
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("salary1")
            }
        }
    public var salaryType: Int = 0
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("salaryType")
            }
        }
    public var salaryTypeN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("salaryTypeN")
            }
        }
    public var trade: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("trade")
            }
        }
    public var tradeN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("tradeN")
            }
        }
    public var vacation: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("vacation")
            }
        }
    public var vacationN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("vacationN")
            }
        }
    public var worktime: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("worktime")
            }
        }
    /**
     * Java deserialization restores these fields directly without calling the setters, so reading
     * a saved object back triggers no notifications for any property.
     */
    public var worktimeN: String? = null
        set(value) {
            if (field != value) {
                field = value
                onValueUpdated?.invoke("worktimeN")
            }
        }
}
