/*
 * Names the content sections whose cached data WantedVersionHelper checks against stored versions.
 */
package dorvovia.app1111.helper

enum class WantedVersion {
    //最有用
    USEFUL,

    //廠商動態(新上架職務)
    JOB_SUPPLY,

    //活動(最新活動)
    CAMPAIGN,

    //職訓
    TRAINING,

    //金頭腦大企業
    FAMOUS_COMPANY,

    //推薦 Pick UP 從活動取
    TOP_RECOMMEND,

    //推薦工作給您 Pick up從首頁工作取
    HOME_RECOMMEND
}
