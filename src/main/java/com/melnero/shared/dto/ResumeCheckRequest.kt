/*
 * Carries a resume and a target job as one JSON payload with snake_case keys. Encoding always
 * writes the talent number as "talent_no". Decoding also accepts alternative keys for it.
 */
package com.melnero.shared.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every property without a default is required, so decoding fails if its key is missing. The last
 * three lists default to empty, so their keys may be left out.
 */
@Serializable
data class ResumeCheckRequest(
    // Also accepts "tNo" as the key when decoding
    @JsonNames("tNo", "talent_no")
    @SerialName("talent_no")
    val talentNo: String,
    @SerialName("resume_id")
    val resumeId: String,
    @SerialName("last_update")
    val lastUpdate: String,
    @SerialName("resume_name")
    val resumeName: String,
    @SerialName("job_description")
    val jobDescription: String,
    @SerialName("job_title")
    val jobTitle: String,
    @SerialName("job_id")
    val jobId: Int,
    val position: String,
    val work: List<ResumeCheckWorkDto>,
    @SerialName("autobiography_zh")
    val autobiographyZh: String,
    @SerialName("autobiography_en")
    val autobiographyEn: String,
    val duty: List<Int>,
    val trade: List<Int>,
    val role: Int,
    val educations: List<Education> = emptyList(),
    val skills: List<SkillTypeName> = emptyList(),
    @SerialName("other_skill")
    val otherSkills: List<String> = emptyList(),
)

/*
 * Holds a sample resume-check request body as one raw JSON string: the job being applied for, a
 * work history array, two autobiographies, and lists of numeric duty and trade codes alongside a
 * numeric role.
 */
/**
 * A triple-quoted raw string keeps the inner quotes and Chinese text unescaped. Keys are
 * snake_case, last_update has minutes but no seconds or zone, and each work entry carries its own
 * index and row_guid. Any type decoded from this value must accept those names and shapes.
 */
val resumeRequestJson = """{ "security_key": "YOUR_SECURITY_KEY",
  "tNo": "34247211",
  "resume_id": "R789012",
  "last_update": "2025-01-17T14:30",
  "resume_name": "我的履歷_2025",
  "job_id": "1231231",
  "job_description": "我們正在尋找一位資深的後端工程師，需具備紮實的 Python 與 Django 實務經驗，能獨立完成從需求澄清、系統設計、開發到上線維運的完整交付流程。理想人選熟悉 RESTful API 設計原則與版本治理，能以清晰的資源建模與一致的錯誤語意，提供高可讀、可測試且易維護的介面；同時能針對高併發與高可用情境進行容量規劃與效能調優，包含快取策略、資料庫索引與查詢優化、非同步任務與訊息佇列等。需熟練運用 AWS 服務（如 EC2、RDS、S3、Lambda、API Gateway、CloudWatch），以基礎設施即程式（IaC）與觀測性（logs/metrics/traces）確保系統穩定與可觀測；具備資安與合規意識，理解身分驗證授權（OAuth2/OIDC、JWT）、金鑰與機密管理，以及常見風險防護。日常工作包含：與 PM/前端/資料/DevOps 跨部門協作，以 API First 驅動開發；撰寫單元/整合/契約測試與自動化部署流程；主導故障分析與事後檢討，持續改善可用性與效能。若具微服務經驗、容器化與編排（Docker/Kubernetes）、事件驅動架構、資料流程與快取設計經驗者尤佳；期待以務實的工程判斷與良好溝通，推動產品與平台長期演進。",
  "job_title": "資深後端工程師 - Python/Django",
  "position": "軟體工程師",
  "work": [
    {
      "index": 1,
      "content": "沒收走私香菇 大麻 海洛因 安非他命 各 100 公斤。查緝台灣偷渡客 50 人",
      "row_guid": "jd-work-001",
      "company": "海岸巡防署海巡大隊87小隊",
      "title": "海巡人員"
    },
    {
      "index": 2,
      "content": "在公司 B 擔任軟體工程師 ，專注於金融支付模組的開發，負責設計 RESTful API 並整合第三方金流服務。挑戰是每家支付服務的 API 格式與安全標準不同，導致整合成本高。我建立統一的支付抽象層，並實作自動化測試框架以涵蓋高風險的交易流程。最終成果是支付系統上線後月活用戶達 50 萬人，交易失敗率大幅下降至 0.1%，交易延遲縮短 40%。這項成果直接增加公司收入，並提升交易可靠度。",
      "row_guid": "jd-work-002",
      "company": "公司 B",
      "title": "軟體工程師"
    }
  ],
  "autobiography_zh": "我是一位專注於後端與雲端架構的軟體工程師，過去十多年深耕於 Python、Django 與 AWS 生態系",
  "autobiography_en": "I am a backend and cloud-native engineer who has spent the past decade building reliable, scalable systems with Python, Django, and AWS.",
  "duty": [
    130103,
    270306
  ],
  "trade": [
    100000
  ],
  "role": 1
}"""
