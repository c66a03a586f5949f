/*
 * Holds the detail of one job posting as Gson reads it from JSON. The fields are kept as plain
 * values and lists covering the company, contact, salary, requirements, location, sharing and
 * tips. Callers read them through getters and overwrite most of them through setters. Nothing here
 * checks or links fields, except getFirstMailTime, which reads the head of the mailtime list. The
 * nested Duty type holds one entry of the DutyArray list. Java serialization of an instance writes
 * every non-null nested list too, so their element types must also be Serializable.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.BenefitInfo;
import com.lorderel.api.data.JobPost.DialectInfo;
import com.lorderel.api.data.JobPost.LanguageInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson builds instances through the implicit no-arg constructor, so the field initializers run
 * first. A key missing from the JSON leaves a String field at "" and leaves a field without an
 * initializer at its Java default (null, 0 or false). A JSON null sets a reference field to null
 * whatever its default.
 */
public class JobDetailData extends ExtensionData implements Serializable {

	private String Position = "";
	private String CompanyID = "";
	private String CompanyName = "";
	private String District = "";
	private String PositionID = "";
	private String PostTime = "";
	private String Matter = "";
	private String WorkAddress = "";
	private String Worktime = "";
	private String Vacation = "";
	private String Evection = "";
	private String TType = "";
	private String Dutys = "";
	private String Salary = "";
	private String SalaryNovice = "";
	private String Management = "";
	private String Persons = "";
	private String Prospect = "";
	private String Talks = "";
	private String Expire = "";
	private String DateChange = "";
	private String Grade = "";
	private String Majors = "";
	private String Experience = "";
	private String Lang0 = "";
	private String Lang1 = "";
	private String KeyinC = "";
	private String KeyinE = "";
	private String CarLisence = "";
	private String Car = "";
	private String Compskill = "";
	private String Certifys = "";
	private String Additional = "";
	private String Contact = "";
	private String Tel = "";
	private String Mobile = "";
	private String Fax = "";
	private String Email = "";
	private String MailAddress = "";
	private String ContactAddress = "";
	private String RecruitOther = "";
	private String Xpoint = "";
	private String Ypoint = "";
	/**
	 * No annotation, so Gson reads this from a key named mSalaryUrl. No setter exists, so only
	 * deserialization fills it. getSalaryUrl returns it.
	 */
	private String mSalaryUrl = "";
	/**
	 * Has no initializer, unlike the fields around it, so getHandpickedUrl returns null rather
	 * than "" when the key is absent.
	 */
	@SerializedName("HandpickedUrl")
	private String handpickedUrl;

	private String VideoLink = "";
	private String CompanyLogo = "";
	private String DescribeLang = "";
	/**
	 * Stays 0 when the key is absent, so zero cannot be told apart from missing.
	 */
	private int DiscussCount;
	/**
	 * Read through isCollect and written through setCollect, the only way to change it after
	 * parsing.
	 */
	private boolean IsCollect = false;
	private String InterViewFileWeb = "";
	/**
	 * Null until the JSON supplies LinkPlace or setLinkPlace is called, so callers must check for
	 * null before iterating.
	 */
	private ArrayList<CompanyDetail.Place> LinkPlace;
	/**
	 * Filled from the DutyArray key. Each element is a Duty from the nested class below.
	 */
	@SerializedName("DutyArray") private ArrayList<Duty> mDutyArrayList;
	private int PositionCount;
	private boolean RecruitFlag;
	@SerializedName("trade")
	private ArrayList<Trade> trade;
	private int WFHCode;
	@SerializedName("IndustrailParkName")
	private String IndustrailParkName = "";
	private int IndustrailParkCode;
	@SerializedName("mrtDisplayName")
	private String mrtDisplayName = "";
	@SerializedName("WFHName")
	private String WFHName = "";
	@SerializedName("WFHMark")
	private String WFHMark = "";
	private String VideoImg = "";
	@SerializedName("Character") private String Character = "";
	/**
	 * Comes from the IntroductionArray key but shares the element type of LinkPlace.
	 */
	@SerializedName("IntroductionArray") private ArrayList<CompanyDetail.Place> Introduction;
	@SerializedName("Recruits") private String Recruits = "";
	/**
	 * Boxed, so it is null when deliveType is absent, rather than 0.
	 */
	@SerializedName("deliveType")
	private Integer deliveryType;
	@SerializedName("IsDeliveFolder")
	private boolean isDeliverFolder;
	@SerializedName("CompanyBlock")
	private int companyBlock;
	/**
	 * Boxed Boolean, so there are three states: true, false and null when the key is absent.
	 */
	@SerializedName("PositionBlock")
	private Boolean positionBlock;// 是否已封鎖指定職務
	@SerializedName("role")
	private int role;
	/**
	 * Filled from the uNo key. It defaults to "" like the plain strings.
	 */
	@SerializedName("uNo")
	private String companyUserID = "";//公司帳號
	private String marketPhoto;
	private String marketDescription;
	private ArrayList<String> marketCategory;
	@SerializedName("lineID")
	private String lineId = "";
	@SerializedName("lineLink")
	private String lineLink = "";
	/**
	 * Structured counterparts of the Lang0 and Lang1 strings, with element types LanguageInfo and
	 * DialectInfo. Both are null when absent.
	 */
	private ArrayList<LanguageInfo> NewLang0;
	private ArrayList<DialectInfo> NewLang1;

	/**
	 * Read whole by getMailTime and by head by getFirstMailTime. Null when the key is absent.
	 */
	private ArrayList<String> mailtime;
	/**
	 * Kept as an int rather than a boolean, so any value the JSON sends is passed on unchanged.
	 */
	private int isMultiApply;
	private ArrayList<String> brands;
	private ArrayList<BenefitInfo> BenefitArray;
	/**
	 * benefitTip has no initializer and may be null, while salaryTip below defaults to "".
	 */
	private String benefitTip;
	private int salaryTipType;
	private String salaryTip = "";
	private String specialTipText = "";
	private String specialTipLinkText = "";
	private String specialTipLinkUrl = "";
	private String specialTipHtml = "";
	private String workAbility = "";
	private String shareTitle = "";
	private String shareContent = "";
	private String shareLink = "";
	private String shareImg = "";
	/**
	 * Same element type as BenefitArray but filled from its own key, FeatureArray.
	 */
	private ArrayList<BenefitInfo> FeatureArray;

	public String getAdditional() {
		return Additional;
	}

	/**
	 * List getters return the stored ArrayList itself. A caller that adds or removes elements
	 * changes this object's data.
	 */
	public ArrayList<BenefitInfo> getBenefitArray() {
		return BenefitArray;
	}
	public String getBenefitTip() {
		return benefitTip;
	}
	public ArrayList<String> getBrands() {
		return brands;
	}
	public String getCar() {
		return Car;
	}
	public String getCarLisence() {
		return CarLisence;
	}

	public String getCertifys() {
		return Certifys;
	}
	public String getCharacter() {
		return Character;
	}

	public int getCompanyBlock() {
		return companyBlock;
	}
	public String getCompanyID() {
		return CompanyID;
	}

	public String getCompanyLogo() {
		return CompanyLogo;
	}

	public String getCompanyName() {
		return CompanyName;
	}
	public String getCompanyUserID() {
		return companyUserID;
	}

	public String getCompskill() {
		return Compskill;
	}
	public String getContact() {
		return Contact;
	}
	public String getContactAddress() {
		return ContactAddress;
	}
	public String getDateChange() {
		return DateChange;
	}

	/**
	 * May return null. Unboxing it straight into an int throws a NullPointerException when the key
	 * was absent.
	 */
	public Integer getDeliveryType() {
		return deliveryType;
	}

	public String getDescribeLang() {
		return DescribeLang;
	}

	public int getDiscussCount() {
		return DiscussCount;
	}

	public String getDistrict() {
		return District;
	}
	/**
	 * Returns the list parsed from DutyArray, or null when the key was absent.
	 */
	public ArrayList<Duty> getDutyArrayList() { return mDutyArrayList; }
	public String getDutys() {
		return Dutys;
	}
	public String getEmail() {
		return Email;
	}
	public String getEvection() {
		return Evection;
	}
	public String getExperience() {
		return Experience;
	}
	public String getExpire() {
		return Expire;
	}
	public String getFax() {
		return Fax;
	}
	public ArrayList<BenefitInfo> getFeatureArray() { return FeatureArray; }
	/**
	 * Returns the first entry, or null when the list is null or empty. For example, a list
	 * ["a","b"] gives "a", and [] gives null.
	 */
	public String getFirstMailTime() {

		if (mailtime != null && !mailtime.isEmpty()) {
			return mailtime.get(0);
		} else {
			return null;
		}
	}

	public String getGrade() {
		return Grade;
	}
	public String getHandpickedUrl() {
		return handpickedUrl;
	}
	public int getIndustrailParkCode() {
		return IndustrailParkCode;
	}

	public String getIndustrailParkName() {
		return IndustrailParkName;
	}

	public String getInterViewFileWeb() {
		return InterViewFileWeb;
	}
	public ArrayList<CompanyDetail.Place> getIntroduction() { return Introduction; }
	public int getIsMultiApply() {
		return isMultiApply;
	}
	public String getKeyinC() {
		return KeyinC;
	}

	public String getKeyinE() {
		return KeyinE;
	}

	public String getLang0() {
		return Lang0;
	}
	public String getLang1() {
		return Lang1;
	}
	public String getLineId() {return lineId;}
	public String getLineLink() {return lineLink;}
	public ArrayList<CompanyDetail.Place> getLinkPlace() {
		return LinkPlace;
	}
	public String getMailAddress() {
		return MailAddress;
	}

	/**
	 * Same list instance that getFirstMailTime reads from, so changes made through it shift what
	 * that method returns.
	 */
	public ArrayList<String> getMailTime() {
		return mailtime;
	}

	public String getMajors() {
		return Majors;
	}

	public String getManagement() {
		return Management;
	}

	public ArrayList<String> getMarketCategory() {return marketCategory;}
	public String getMarketDescription() {
		return marketDescription;
	}

	public String getMarketPhoto() {
		return marketPhoto;
	}

	public String getMatter() {
		return Matter;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getMrtDisplayName() {
		return mrtDisplayName;
	}

	public ArrayList<LanguageInfo> getNewLang0() {
		return NewLang0;
	}
	public ArrayList<DialectInfo> getNewLang1() {return NewLang1;}
	public String getPersons() {
		return Persons;
	}

	public String getPosition() {
		return Position;
	}
	/**
	 * Returns null when PositionBlock was absent. Auto-unboxing it in a condition would throw.
	 */
	public Boolean getPositionBlock() { return positionBlock; }
	public int getPositionCount() {
		return PositionCount;
	}
	public String getPositionID() {
		return PositionID;
	}
	public String getPostTime() {
		return PostTime;
	}
	public String getProspect() {
		return Prospect;
	}
	public String getRecruitOther() {
		return RecruitOther;
	}
	public String getRecruits() { return Recruits; }
	public int getRole() {
		return role;
	}
	public String getSalary() {
		return Salary;
	}
	public String getSalaryNovice() {
		return SalaryNovice;
	}
	public String getSalaryTip() {
		return salaryTip;
	}
	public int getSalaryTipType() {
		return salaryTipType;
	}
	/**
	 * Getter and field names differ. This reads mSalaryUrl.
	 */
	public String getSalaryUrl() {
		return mSalaryUrl;
	}
	public String getShareContent() {
		return shareContent;
	}
	public String getShareImg() {
		return shareImg;
	}
	public String getShareLink() {
		return shareLink;
	}
	public String getShareTitle() {
		return shareTitle;
	}
	public String getSpecialTipHtml() {
		return specialTipHtml;
	}
	public String getSpecialTipLinkText() {
		return specialTipLinkText;
	}
	public String getSpecialTipLinkUrl() {
		return specialTipLinkUrl;
	}
	public String getSpecialTipText() {
		return specialTipText;
	}
	public String getTType() {
		return TType;
	}

	public String getTalks() {
		return Talks;
	}
	public String getTel() {
		return Tel;
	}
	public ArrayList<Trade> getTrade() { return trade; }
	public String getVacation() {
		return Vacation;
	}

	public String getVideoImg() {
		return VideoImg;
	}

	public String getVideoLink() {
		return VideoLink;
	}
	public int getWFHCode() {
		return WFHCode;
	}

	public String getWFHMark() {
		return WFHMark;
	}

	public String getWFHName() {
		return WFHName;
	}

	/**
	 * Two getters share this line: getWorkAbility returns workAbility, and getWorkAddress returns
	 * WorkAddress.
	 */
	public String getWorkAbility() {return workAbility; }	public String getWorkAddress() {
		return WorkAddress;
	}
	public String getWorktime() {
		return Worktime;
	}
	public String getXpoint() {
		return Xpoint;
	}


	public String getYpoint() {
		return Ypoint;
	}
	/**
	 * Boolean getter for IsCollect. It is false unless the JSON or setCollect set it.
	 */
	public boolean isCollect() {
		return IsCollect;
	}

	public boolean isDeliverFolder() {
		return isDeliverFolder;
	}

	public boolean isRecruitFlag() {
		return RecruitFlag;
	}

	/**
	 * Setters store the argument as given, with no null check and no copy. Passing null replaces
	 * the "" default, and later getters return null.
	 */
	public void setAdditional(String additional) {
		Additional = additional;
	}



	/**
	 * Stores the caller's list by reference. Later changes the caller makes to it show through
	 * getBenefitArray.
	 */
	public void setBenefitArray(ArrayList<BenefitInfo> benefitArray) {
		BenefitArray = benefitArray;
	}
	public void setBenefitTip(String benefitTip) {
		this.benefitTip = benefitTip;
	}
	public void setBrands(ArrayList<String> brands) {
		this.brands = brands;
	}

	public void setCar(String car) {
		Car = car;
	}

	public void setCarLisence(String carLisence) {
		CarLisence = carLisence;
	}
	public void setCertifys(String certifys) {
		Certifys = certifys;
	}

	/**
	 * Only way to change IsCollect after parsing.
	 */
	public void setCollect(boolean isCollect) {
		this.IsCollect = isCollect;
	}
	public void setCompanyBlock(int companyBlock) {
		this.companyBlock = companyBlock;
	}
	public void setCompanyID(String compID) {
		CompanyID = compID;
	}
	public void setCompanyName(String compName) {
		CompanyName = compName;
	}
	public void setCompanyUserID(String companyUserID) {
		this.companyUserID = companyUserID;
	}
	public void setCompskill(String compskill) {
		Compskill = compskill;
	}
	public void setContact(String contact) {
		Contact = contact;
	}

	public void setContactAddress(String contactAddress) {
		ContactAddress = contactAddress;
	}

	public void setDateChange(String dateChange) {
		DateChange = dateChange;
	}

	/**
	 * Writes the field that Gson fills from IsDeliveFolder.
	 */
	public void setDeliverFolder(boolean deliverFolder) {
		isDeliverFolder = deliverFolder;
	}

	/**
	 * Accepts null, which puts getDeliveryType back in its absent state.
	 */
	public void setDeliveryType(Integer deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setDescribeLang(String describeLang) {
		DescribeLang = describeLang;
	}

	public void setDiscussCount(int discussCount) {
		DiscussCount = discussCount;
	}

	public void setDistrict(String district) {
		District = district;
	}
	public void setDutys(String dutys) {
		Dutys = dutys;
	}
	public void setEmail(String email) {
		Email = email;
	}

	public void setEvection(String evection) {
		Evection = evection;
	}
	public void setExperience(String experience) {
		Experience = experience;
	}
	public void setExpire(String expire) {
		Expire = expire;
	}
	public void setFax(String fax) {
		Fax = fax;
	}

	public void setFeatureArray(ArrayList<BenefitInfo> featureArray) {
		FeatureArray = featureArray;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}
	public void setHandpickedUrl(String handpickedUrl) {
		this.handpickedUrl = handpickedUrl;
	}
	public void setIntroduction(ArrayList<CompanyDetail.Place> introduction) {
		Introduction = introduction;
	}

	public void setIsMultiApply(int isMultiApply) {
		this.isMultiApply = isMultiApply;
	}

	public void setKeyinC(String keyinC) {
		KeyinC = keyinC;
	}

	public void setKeyinE(String keyinE) {
		KeyinE = keyinE;
	}

	public void setLang0(String lang0) {
		Lang0 = lang0;
	}

	public void setLang1(String lang1) {
		Lang1 = lang1;
	}

	public void setLineId(String lineId) {this.lineId = lineId;}

	public void setLineLink(String lineLink) {this.lineLink = lineLink;}

	public void setLinkPlace(ArrayList<CompanyDetail.Place> linkPlace) {
		LinkPlace = linkPlace;
	}

	public void setMailAddress(String mailAddress) {
		MailAddress = mailAddress;
	}

	/**
	 * Replacing this list also changes what getFirstMailTime returns.
	 */
	public void setMailTime(ArrayList<String> mailTime) {
		this.mailtime = mailTime;
	}

	public void setMajors(String majors) {
		Majors = majors;
	}

	public void setManagement(String management) {
		Management = management;
	}
	public void setMatter(String matter) {
		Matter = matter;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public void setNewLang0(ArrayList<LanguageInfo> newLang0) {
		NewLang0 = newLang0;
	}
	public void setNewLang1(ArrayList<DialectInfo> newLang1) {
		NewLang1 = newLang1;
	}
	public void setPersons(String persons) {
		Persons = persons;
	}
	public void setPosition(String position) {
		Position = position;
	}

	/**
	 * Accepts null as well as true or false, matching the three states of the field.
	 */
	public void setPositionBlock(Boolean positionBlock) {
		this.positionBlock = positionBlock;
	}
	public void setPositionCount(int positionCount) {
		PositionCount = positionCount;
	}
	public void setPositionID(String jobID) {
		PositionID = jobID;
	}
	public void setPostTime(String postTime) {
		PostTime = postTime;
	}

	public void setProspect(String prospect) {
		Prospect = prospect;
	}

	public void setRecruitOther(String recruitOther) {
		RecruitOther = recruitOther;
	}
	public void setRole(int role) {
		this.role = role;
	}
	public void setSalary(String salary) {
		Salary = salary;
	}
	public void setSalaryNovice(String salaryNovice) {
		SalaryNovice = salaryNovice;
	}
	public void setSalaryTipType(int salaryTipType) {
		this.salaryTipType = salaryTipType;
	}
	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}
	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}
	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}
	public void setTType(String tType) {
		TType = tType;
	}
	public void setTalks(String talks) {
		Talks = talks;
	}
	public void setTel(String tel) {
		Tel = tel;
	}

	public void setVacation(String vacation) {
		Vacation = vacation;
	}

	public void setWorkAbility(String workAbility) {this.workAbility = workAbility;}

	public void setWorkAddress(String workAddress) {
		WorkAddress = workAddress;
	}
	public void setWorktime(String worktime) {
		Worktime = worktime;
	}
	public void setXpoint(String xpoint) {
		Xpoint = xpoint;
	}

	public void setYpoint(String ypoint) {
		Ypoint = ypoint;
	}

	/**
	 * Only writer of mDutyArrayList besides Gson. Its odd name pairs with getDutyArrayList.
	 */
	public void setmDutyArrayList(ArrayList<Duty> mDutyArrayList) {
		this.mDutyArrayList = mDutyArrayList;
	}
	/**
	 * Builds a bracketed text of the form JobDetailData [Position=..., CompanyID=..., ...].
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		// Appends the fields in a fixed order. It appends no lists, counts or booleans, and a null
		// String field prints as "null".
		stringBuilder
		.append("JobDetailData [Position=").append(Position).append(", CompanyID=")
		.append(CompanyID).append(", CompanyName=").append(CompanyName)
		.append(", District=").append(District).append(", PositionID=").append(PositionID)
		.append(", PostTime=").append(PostTime).append(", Matter=").append(Matter)
		.append(", WorkAddress=").append(WorkAddress).append(", Worktime=").append(Worktime)
		.append(", Vacation=").append(Vacation).append(", Evection=").append(Evection)
		.append(", TType=").append(TType).append(", Dutys=").append(Dutys)
		.append(", Salary=").append(Salary)
		.append(", SalaryNovice=").append(SalaryNovice).append(", Management=").append(Management)
		.append(", Prospect=").append(Prospect).append(", Talks=").append(Talks)
		.append(", Expire=").append(Expire).append(", DateChange=").append(DateChange)
		.append(", Grade=").append(Grade).append(", Majors=").append(Majors)
		.append(", Experience=").append(Experience).append(", Lang0=").append(Lang0)
		.append(", Lang1=").append(Lang1).append(", KeyinC=").append(KeyinC)
		.append(", KeyinE=").append(KeyinE).append(", CarLisence=").append(CarLisence)
		.append(", Car=").append(Car).append(", Compskill=").append(Compskill)
		.append(", Certifys=").append(Certifys).append(", Additional=").append(Additional)
		.append(", Contact=").append(Contact).append(", Tel=").append(Tel)
		.append(", Fax=").append(Fax).append(", Email=").append(Email)
		.append(", MailAddress=").append(MailAddress).append(", ContactAddress=").append(ContactAddress)
		.append(", RecruitOther=").append(RecruitOther).append(", Xpoint=").append(Xpoint)
		.append(", Ypoint=").append(Ypoint).append(", VideoLink=").append(VideoLink).append("]");
		
		return stringBuilder.toString();
	}

	/**
	 * One duty entry from the DutyArray list, filled by Gson from the DutyNo, DutyName and LinkUrl
	 * keys.
	 */
	public static class Duty implements Serializable {

		@SerializedName("DutyNo") private int DutyNo; // 工作代碼
		@SerializedName("DutyName") private String DutyName; // 工作中文
		@SerializedName("LinkUrl") private String LinkUrl; // 連結

		public String getDutyName() {
			return DutyName;
		}

		public int getDutyNo() {
			return DutyNo;
		}

		public String getLinkUrl() {
			return LinkUrl;
		}

		/**
		 * Only setter in Duty. DutyName and LinkUrl can be set only through deserialization.
		 */
		public void setDutyNo(int dutyCode) {
			this.DutyNo = dutyCode;
		}
	}

}
