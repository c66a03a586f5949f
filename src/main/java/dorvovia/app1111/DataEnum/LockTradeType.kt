/*
 * findContains returns the first entry, in declaration order, whose industry name occurs anywhere
 * in the title, or null if none does.
 */
package dorvovia.app1111.DataEnum

enum class LockTradeType(private val trade: String) {

    BLOCKADE_SOLD(trade = "直銷產業"),
    BLOCKADE_INSURANCE(trade = "保險產業"),
    BLOCKADE_FUNERAL(trade = "殯葬產業"),
    BLOCKADE_PERSON(trade = "人力派遣產業"),
    BLOCKADE_HOUSE(trade = "房仲產業");

    companion object {
        fun findContains(title: String): LockTradeType? =
            entries.find { title.contains(it.trade) }
    }
}
