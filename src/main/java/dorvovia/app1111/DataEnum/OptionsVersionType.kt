/*
 * Enumerates version keys for option lists, one constant per list, such as duty, trade, city,
 * school, MRT and the marketing list.
 */
package dorvovia.app1111.DataEnum

enum class OptionsVersionType {
    RESUME_ITEM_VERSION,
    DUTY_VERSION,
    TRADE_VERSION,
    CITY_VERSION,
    MAJOR_VERSION,
    NATION_VERSION,
    CERTIFY_VERSION,
    COMP_SKILL_VERSION,
    SCHOOL_VERSION,
    BENEFIT_VERSION,
    SEARCH_VERSION,
    MRT_VERSION,
    TRA_VERSION,
    SHOP_VERSION,
    WORK_ABILITY_VERSION,
    MATCH_VERSION,
    PARAM_EMP_VERSION,
    PARAM_RESUME_VERSION, //自傳
    FIND_VERSION,
    MARKETING_LIST_VERSION //主打行銷列表
}
