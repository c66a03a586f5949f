package dorvovia.app1111.view.Application.resumecheck

/** 履歷健診成功結果的範例 JSON */
val resultSuccessJson: String = """
{
  "path": "jd",
  "status": "success",
  "summary": [
    "工作經驗呈現高度量化成果展現出優異的雲端架構遷移與支付系統維運能力",
    "履歷與後端資深工程師職缺的技術棧匹配度極高特別是在AWS服務與API設計方面",
    "建議將技術背景與業務影響力的結合更加凸顯以對應高併發與高效能的系統維護需求"
  ],
  "job_title": "資深後端工程師 - Python/Django",
  "resume_name": "我的履歷_2025",
  "work_rewrites": [
    {
      "index": 1,
      "title": "後端工程師",
      "company": "公司 A",
      "rewrite": "1. 主導內部管理系統架構優化，透過 Python 與 Django 框架提升多模組運作效率。\n2. 執行單體架構遷移至 AWS Lambda，導入 SQS 與 DynamoDB 解決資料一致性與狀態管理難題。\n3. 導入自動化監控告警機制，成功提升系統延展性 50%、降低運算資源成本 30%，並顯著優化災難復原能力。",
      "row_guid": "jd-work-001",
      "explanation": "原文內容紮實，改寫重點在於將關鍵技術與量化成果分離，透過條列式強調主導角色與執行效益，使其更符合台灣職場主管在審閱履歷時的閱讀節奏。"
    },
    {
      "index": 2,
      "title": "軟體工程師",
      "company": "公司 B",
      "rewrite": "1. 負責金融支付模組開發，設計標準化 RESTful API 並整合多項第三方金流服務。\n2. 建立支付抽象層並導入自動化測試框架，有效解決跨平台 API 標準不一之整合挑戰，確保交易安全性。\n3. 系統上線後支撐月活 50 萬用戶，成功將交易失敗率降至 0.1%，並縮短交易延遲 40%，大幅提升營收穩定度。",
      "row_guid": "jd-work-002",
      "explanation": "原文描述精準，微調後強化了『解決問題』的過程（抽象層開發），並將量化數據與業務影響（營收穩定度）更緊密結合，突顯應徵者的系統規劃能力。"
    }
  ],
  "job_fit_analysis": {
    "gaps": [
      {
        "gap": "IaC 與容器化編排經驗不足",
        "reason": "JD 要求具備 IaC 與 Docker/Kubernetes 能力，但履歷未提及相關實作經驗。",
        "severity": "major",
        "fix_strategy": "在履歷中強調若有使用過相關技術或補充相關學習路徑與證照。"
      },
      {
        "gap": "資安實作細節缺乏",
        "reason": "金融支付系統背景雖暗示具備資安意識，但未明確點出 OAuth2/OIDC 或機密管理技術。",
        "severity": "major",
        "fix_strategy": "補充過去在支付系統中針對機密管理或身分驗證採用的具體技術方案。"
      }
    ],
    "score": 75,
    "confidence": "medium",
    "next_steps": [
      "在履歷中補充使用過的 CI/CD 工具與自動化部署流程的具體細節。",
      "若有使用過 Terraform 或 AWS CDK 等 IaC 工具，請務必加強描述。",
      "針對資安經驗，具體標註在金融支付專案中所實作的驗證機制（如 OAuth, JWT）。",
      "明確列出技術棧清單，將 Docker 與 K8s 等技能明確化（如有經驗）。"
    ],
    "fit_reasons": [
      "具備超過十年 Python 與 Django 的深厚開發經驗，高度符合職缺核心技術要求。",
      "具備 AWS 雲端實務經驗，曾成功遷移模組至 Lambda 並運用 SQS 與 DynamoDB，符合高併發與非同步處理之技術需求。",
      "擁有實作 RESTful API 與第三方金流整合經驗，並建立自動化測試框架，符合 API First 與軟體品質要求。",
      "曾主導系統優化專案，具備解決資料一致性與系統彈性的工程判斷力，符合資深工程師所需之技術深度。",
      "具備金融支付開發背景，對於處理高風險交易流程與降低系統延遲具有實績，符合資安意識與效能調優之期望。"
    ],
    "risk_reasons": [
      "履歷未提及容器化技術（Docker/Kubernetes）與 IaC 實作經驗，與 JD 要求的基礎設施自動化管理能力有落差。",
      "履歷未列出具體技術技能清單，對於 OAuth2/OIDC、JWT 等身分驗證協定的細節掌握度不明確。",
      "缺少對於微服務架構或事件驅動架構的完整導入或設計說明，難以判定是否符合加分項目。",
      "履歷未提及學歷背景與相關證照，部分背景資訊較為簡略。",
      "缺乏關於資料庫索引優化或關聯式資料庫（如 RDS）調校之具體技術細節描述。"
    ],
    "evidence_matrix": [
      {
        "comment": "履歷明確指出有十年以上 Python/Django 開發經驗。",
        "assessment": "matched",
        "importance": "must_have",
        "requirement": "Python 與 Django 實務經驗",
        "resume_evidence": "在公司A與B擔任後端工程師，深耕 Python、Django 超過十年"
      },
      {
        "comment": "具備 API 設計與整合第三方服務的實務經驗。",
        "assessment": "matched",
        "importance": "must_have",
        "requirement": "RESTful API 設計與治理",
        "resume_evidence": "在公司B負責設計 RESTful API 並整合第三方金流服務"
      },
      {
        "comment": "具備具體的雲端架構遷移與效能優化經驗。",
        "assessment": "matched",
        "importance": "must_have",
        "requirement": "AWS 服務使用與容量規劃",
        "resume_evidence": "使用 AWS Lambda、SQS 與 DynamoDB 處理計算密集模組並優化系統彈性"
      },
      {
        "comment": "有自動化測試經驗，但未明確提及 CI/CD 部署流程或契約測試 (Contract Testing)。",
        "assessment": "partial",
        "importance": "must_have",
        "requirement": "自動化測試與部署",
        "resume_evidence": "在公司B實作自動化測試框架以涵蓋高風險交易流程"
      },
      {
        "comment": "履歷未提及容器化工具與 Kubernetes 的使用經驗。",
        "assessment": "missing",
        "importance": "nice_to_have",
        "requirement": "容器化與編排 (Docker/Kubernetes)",
        "resume_evidence": null
      },
      {
        "comment": "職缺強調需以 IaC 確保系統穩定，但履歷未提及 Terraform, CloudFormation 等工具。",
        "assessment": "missing",
        "importance": "must_have",
        "requirement": "IaC (基礎設施即程式)",
        "resume_evidence": null
      },
      {
        "comment": "雖然有金融支付系統經驗，但履歷未明確提及 OAuth2, JWT 或機密管理工具的實作經歷。",
        "assessment": "missing",
        "importance": "must_have",
        "requirement": "資安、OAuth2/OIDC 與機密管理",
        "resume_evidence": null
      }
    ],
    "missing_information": [
      "具體的 IaC 工具使用經驗（如 Terraform, CDK, CloudFormation）",
      "單元測試與自動化部署所使用的具體工具（如 Jenkins, GitHub Actions, GitLab CI）",
      "詳細的學歷背景",
      "過往在團隊中擔任的角色是否涉及主導 (Lead) 或架構設計職責"
    ],
    "final_recommendation": "apply_after_resume_tuning",
    "interview_likelihood": "medium"
  },
  "position_rewrites": "資深後端工程師",
  "work_improvements": [
    "將量化成果優先置於條列句首，增強閱讀吸引度",
    "維持技術棧與業務邏輯的緊密連結，突顯解決複雜問題的工程能力",
    "確保使用動詞開頭，強化專業執行力與主動性"
  ],
  "skill_recommendations": {
    "1": [
      "100102",
      "100101",
      "100103",
      "100104",
      "100512",
      "100505",
      "100105",
      "100607",
      "100602",
      "100216",
      "100213",
      "100511",
      "100219",
      "100503",
      "100109",
      "100603",
      "100550",
      "100212",
      "100106",
      "100705",
      "100605",
      "100229",
      "100611",
      "100519",
      "100502",
      "100116",
      "101010",
      "100227",
      "100701"
    ],
    "2": [
      "184802",
      "100106",
      "100108",
      "184801",
      "184804",
      "100109",
      "100208",
      "184805",
      "100209",
      "100107",
      "184806"
    ],
    "3": [
      "130104",
      "130105",
      "130110",
      "130113",
      "130402",
      "130102",
      "130108",
      "130103",
      "130107",
      "130109",
      "130401",
      "130101",
      "100301",
      "130302",
      "130111",
      "120203",
      "130112",
      "130301",
      "130204",
      "120201",
      "130304",
      "130404",
      "120301",
      "120204",
      "130308",
      "120402",
      "130405",
      "220201",
      "120206",
      "130106",
      "120208",
      "100504",
      "130305",
      "120202",
      "100206",
      "100204",
      "130205",
      "100201",
      "130303",
      "130201",
      "120205",
      "130406",
      "120306",
      "120303",
      "130203",
      "220303",
      "220210",
      "130310",
      "120207",
      "120302",
      "120401",
      "100505",
      "270201",
      "270203",
      "270204"
    ],
    "legacy_compskill_codeno": [
      "1002",
      "1001",
      "1003",
      "1004",
      "1412",
      "1405",
      "1005",
      "1507",
      "1502",
      "1116",
      "1113",
      "1411",
      "1119",
      "1403",
      "1009",
      "1503",
      "1450",
      "1112",
      "1006",
      "1605",
      "1505",
      "1129",
      "1511",
      "1419",
      "1402",
      "1016",
      "1910",
      "1127",
      "1601"
    ]
  },
  "autobiography_en_rewrite": "As a seasoned backend and cloud-native engineer with a decade of experience, I specialize in building reliable, scalable systems leveraging Python, Django, and AWS. Throughout my career, I have prioritized high-quality engineering and collaborative excellence to deliver robust solutions.\n\nDuring my tenure as a Software Engineer at Company B, I focused on developing mission-critical financial payment modules. I architected a unified payment abstraction layer to streamline integrations with diverse third-party services and implemented a comprehensive automated testing framework to secure high-risk transactions. This resulted in a platform supporting 500,000 monthly active users, reducing transaction latency by 40%, and lowering the transaction failure rate to 0.1% (please fill in actual data).\n\nSubsequently, as a Backend Engineer at Company A, I designed and maintained internal management systems using Python and Django. I led the migration of compute-intensive modules from a monolithic architecture to AWS Lambda to enhance system elasticity. To address challenges in state management and data consistency, I implemented a robust job queue leveraging SQS and DynamoDB, complemented by a proactive monitoring and alerting mechanism. These improvements increased system scalability by 50% (please fill in actual data) and reduced infrastructure costs by 30% (please fill in actual data), while significantly strengthening disaster recovery capabilities.\n\nI am deeply committed to API-first development, system observability, and security best practices, including OAuth2, JWT, and secret management. My approach combines technical rigor with cross-functional communication to ensure long-term platform evolution. I am eager to apply my expertise in high-concurrency architecture and cloud-native workflows to contribute to your team's success.",
  "autobiography_zh_rewrite": "我是一位深耕軟體工程領域的專業開發者，過去十多年專注於後端開發與雲端架構的設計與維護。我擅長運用 Python 與 Django 框架打造穩健的後端服務，並能將技術需求轉化為具體的商業價值。在公司 A 服務期間，我主導了單體架構轉型專案，成功將計算密集型模組遷移至 AWS Lambda。針對轉型過程中遭遇的狀態管理與資料一致性挑戰，我設計了基於 SQS 與 DynamoDB 的非同步工作佇列，並導入雲端監控告警機制，確保系統的高可用性。最終使系統延展性提升 50%，運算資源成本降低 30%，並顯著優化了災難復原能力。此經驗深化了我對雲端原生架構與彈性擴展的實作能力。隨後在公司 B 擔任軟體工程師，我負責金融支付模組的開發與第三方金流整合。面對複雜且異質的 API 介面挑戰，我建構了統一的支付抽象層，並導入自動化測試框架確保核心交易流程的穩定。系統上線後，成功服務月活用戶達 50 萬人，不僅將交易失敗率控制在 0.1% 以下，更將交易延遲降低 40%，直接帶動了公司的營收增長。我具備與 PM、前端與 DevOps 團隊跨職能協作的經驗，習慣以 API-First 驅動開發，並致力於透過持續集成與測試自動化提升交付品質。面對未來，我期望能持續發揮在高併發系統調優、事件驅動架構與雲端基礎設施管理（IaC）上的專業，與團隊共同推動產品平台的長期穩定演進與創新。",
  "autobiography_improvements": [
    "補足架構完整性：補充求學經歷與對未來的職涯展望，提升專業完整度。",
    "強化關鍵字連結：將工作經驗的實績與目標職缺的技術需求（如IaC、容器化、微服務）進行更直接的對接。",
    "優化專業敘事：採用STAR原則，更清晰地勾勒出解決問題的工程決策過程。"
  ],
  "autobiography_en_explanation": "The original was too brief. The rewrite structures career achievements into a professional narrative, adding quantifiable data and highlighting key technical skills.",
  "autobiography_zh_explanation": "原文僅列出工作經歷，缺乏開頭的職業定位與結尾的職涯展望，導致整篇報告結構鬆散。改寫版整合了「工作背景、承擔目標、具體行動、最終成果」四要素，將原本分散的專案經驗串聯為專業成長脈絡。同時強化了與目標職缺關鍵字的連結（如API-First、自動化測試、雲端架構），並潤飾語氣使其更具備資深工程師的專業度與敘事邏輯。",
  "input_data": {
    "duty": [
      130103,
      270306
    ],
    "role": 1,
    "work": [
      {
        "index": 1,
        "title": "後端工程師",
        "company": "公司 A",
        "content": "在公司 A 擔任後端工程師，主要職責是設計與維護內部管理系統，採用 Python 與 Django 框架實現多模組應用。在專案中，我負責將單體架構中的部分計算密集模組遷移至 AWS Lambda，以提升系統彈性與降低基礎建設成本。挑戰在於當時系統存在狀態管理與資料一致性的問題，若未妥善解決會造成業務邏輯錯誤。我設計了基於 SQS 與 DynamoDB 的工作佇列，並建立監控告警機制。結果使得系統延展性增加 50%，運算資源成本降低 30%，同時提升災難復原能力。",
        "row_guid": "jd-work-001"
      },
      {
        "index": 2,
        "title": "軟體工程師",
        "company": "公司 B",
        "content": "在公司 B 擔任軟體工程師，專注於金融支付模組的開發，負責設計 RESTful API 並整合第三方金流服務。挑戰是每家支付服務的 API 格式與安全標準不同，導致整合成本高。我建立統一的支付抽象層，並實作自動化測試框架以涵蓋高風險的交易流程。最終成果是支付系統上線後月活用戶達 50 萬人，交易失敗率大幅下降至 0.1%，交易延遲縮短 40%。這項成果直接增加公司收入，並提升交易可靠度。",
        "row_guid": "jd-work-002"
      }
    ],
    "trade": [
      100000
    ],
    "job_id": "1231231",
    "position": "軟體工程師",
    "job_title": "資深後端工程師 - Python/Django",
    "resume_id": "R789012",
    "talent_no": "34247211",
    "last_update": "2025-01-13T14:30",
    "resume_name": "我的履歷_2025",
    "job_description": "我們正在尋找一位資深的後端工程師，需具備紮實的 Python 與 Django 實務經驗，能獨立完成從需求澄清、系統設計、開發到上線維運的完整交付流程。理想人選熟悉 RESTful API 設計原則與版本治理，能以清晰的資源建模與一致的錯誤語意，提供高可讀、可測試且易維護的介面；同時能針對高併發與高可用情境進行容量規劃與效能調優，包含快取策略、資料庫索引與查詢優化、非同步任務與訊息佇列等。需熟練運用 AWS 服務（如 EC2、RDS、S3、Lambda、API Gateway、CloudWatch），以基礎設施即程式（IaC）與觀測性（logs/metrics/traces）確保系統穩定與可觀測；具備資安與合規意識，理解身分驗證授權（OAuth2/OIDC、JWT）、金鑰與機密管理，以及常見風險防護。日常工作包含：與 PM/前端/資料/DevOps 跨部門協作，以 API First 驅動開發；撰寫單元/整合/契約測試與自動化部署流程；主導故障分析與事後檢討，持續改善可用性與效能。若具微服務經驗、容器化與編排（Docker/Kubernetes）、事件驅動架構、資料流程與快取設計經驗者尤佳；期待以務實的工程判斷與良好溝通，推動產品與平台長期演進。",
    "autobiography_en": "I am a backend and cloud-native engineer who has spent the past decade building reliable, scalable systems with Python, Django, and AWS.",
    "autobiography_zh": "我是一位專注於後端與雲端架構的軟體工程師，過去十多年深耕於 Python、Django 與 AWS 生態系"
  },
  "analysis_time": "2026-06-11T10:16",
  "uuid": "ebcdc922-9bcb-4686-92a3-6a718f04399c"
}
""".trimIndent()

/** 投遞職缺、履歷與會員資料的範例 JSON */
val checkBundleJson: String = """{"deliveryDataList":[{"companyId":"68836073","companyName":"示範教育中心","dutyNos":["260308","260306","260309"],"dutys":"安親課輔老師、補習班導師、課業輔導老師","jobDescription":"1.指導學童作業，協助輔導加強課業，做課業的複習\n2.配合補習班活動\n3.班級秩序管理","jobId":76610340,"jobName":"國小課輔老師","quiz":[],"salary":"月薪 3.5萬 至 4萬元","tType":"全職","workplace":"台北市信義區"}],"resumeData":{"attachCount":"0","dateChange":"2026-06-11 16:45:00","isCityMatch":false,"isDutyMatch":false,"isExpandInfo":false,"isResumeNotCompleted":false,"newJobCount":0,"noJobNotify":1,"resumeErrMsg":"","resumeGuid":"a3f5a032-eee0-474b-897c-813178599856","resumeMatch":0,"resumeMsg":"全職，台北市內湖區，桃園市中壢區，APP工程師，","resumeName":"我的履歷","resumeOpened":true,"resumeRole":"全職","resumeStep":[{"score":2,"step":1,"stepOptional":"100","stepRequired":"100"},{"score":2,"step":2,"stepOptional":"100","stepRequired":"100"},{"score":2,"step":3,"stepOptional":"100","stepRequired":"100"},{"score":2,"step":4,"stepOptional":"0","stepRequired":"100"},{"score":1,"step":5,"stepOptional":"0","stepRequired":"0"},{"score":1,"step":6,"stepOptional":"0","stepRequired":"0"}],"resumeTipMsg":"","resume_type":2,"selected":false,"sumOptional":"53","sumRequired":"100","ResponseInfo":{"Code":1,"Message":"正常"}},"userData":{"Address":"你家","City":"北非埃及","DateFail":1781235779,"LoginGuid":"YOUR_LOGIN_GUID","Sex":1,"UserType":0,"Age":41,"deviceid":"00000000-0d64-73a5-ffff-fffff64301cf","Email":"user@mail.example","fb":"false","fbid":"","getTokenTime":1781229735861,"googleid":"","guidno":"1166bb0c986d69-8ee32d4-e3e11-8a19-c4cbe1a18db1","BindingGoogle":"true","BindingLine":"true","EmailConfirmed":true,"MobileConfirmed":true,"lineid":"","success":true,"Mobile":"0900000000","model":"Google sdk_gphone64_arm64","Name":"王小明","ncTokenJson":"{\"status\":1,\"message\":\"\",\"code\":\"\",\"data\":{\"access_token\":\"YOUR_ACCESS_TOKEN\",\"expires_in\":1200,\"refresh_token\":\"YOUR_REFRESH_TOKEN\",\"token_type\":\"Bearer\"}}","imgUrl":"https://www.jobsite.example/graphHandle/talentImage.aspx?tNo\u003d0026460368546628053114573244620833043445674875\u0026sex\u003d1\u0026tType\u003dNM\u0026app\u003d1","talentNo":"60868343","tokenId":"YOUR_FCM_TOKEN","tokenJson":"{\"status\":1,\"result\":{\"access_token\":\"YOUR_ACCESS_TOKEN\",\"expires_in\":1200,\"refresh_token\":\"YOUR_REFRESH_TOKEN\",\"token_type\":\"bearer\"}}","UserID":"A000000000","userPwd":"YOUR_PASSWORD","versionCode":868}}"""
