/*
 * Collects the items a user has picked for a job search filter, in four lists: job type, district,
 * job category and major. Gson fills the lists from JSON, and add and remove edit them, choosing a
 * list by option codes 101 to 104. The code-list and name-list getters flatten one list into text:
 * numbers joined by commas, or descriptions joined by a given separator. clone returns a copy with
 * four new ArrayLists holding the same items, so adding or removing on one filter's lists leaves
 * the other's unchanged.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;


import unnamed.TextUtils2;

public class JobFilterData extends ExtensionData implements Serializable, Cloneable {

	/**
	 * All four lists start empty rather than null, so isEmpty, clear and the getters work on a
	 * fresh object. A setter passed null breaks that.
	 */
	@SerializedName("type") private ArrayList<BaseMenuType> jobTypeMenuList = new ArrayList<>(); // 職務類別
	@SerializedName("district") private ArrayList<BaseMenuType> districtMenuList = new ArrayList<>(); // 上班地點
	@SerializedName("JobCategory") private ArrayList<BaseMenuType> dutyMenuList = new ArrayList<>(); // 新的工作category
	@SerializedName("major") private ArrayList<BaseMenuType> majorMenuList = new ArrayList<>(); // 科系需求



	/**
	 * Joins the getNo values with commas and no spaces. For example, items numbered 3 and 7 give
	 * "3,7". A null or empty list gives "".
	 */
	private String getCodeListString(ArrayList<BaseMenuType> data) {

		String codeListString = "";

		if(data == null || data.isEmpty())
			return codeListString;

		for(BaseMenuType baseMenuType : data) {

			if(!codeListString.isEmpty())
				codeListString += ",";

			codeListString = new StringBuilder(String.valueOf(codeListString))
					.append(baseMenuType.getNo())
					.toString();
		}

		return codeListString;
	}



	/**
	 * Puts the separator between descriptions, never before the first. For example, A and B with
	 * separator "/" join as "A/B". A null or empty list gives "".
	 */
	private String getNameListString(ArrayList<BaseMenuType> data, String separator) {

		String nameListString = "";

		if(data == null || data.isEmpty())
			return nameListString;

		for(BaseMenuType baseMenuType : data) {

			if(!nameListString.isEmpty()) {
				nameListString = TextUtils2.concatPair(nameListString, separator);
			}

			nameListString = new StringBuilder(String.valueOf(nameListString))
					.append(baseMenuType.getDes())
					.toString();
		}

		return nameListString;
	}



	/**
	 * Codes 101, 102, 103 and 104 pick the job type, district, category and major lists. Any other
	 * code leaves all lists unchanged and returns false. Duplicates are not checked.
	 */
	public boolean add(int searchOptionType, BaseMenuType item) {

		boolean result = false;

		switch (searchOptionType) {

		case 101:
			result = jobTypeMenuList.add(item);
			break;

		case 102:
			result = districtMenuList.add(item);
			break;

		case 103:
			result = dutyMenuList.add(item);
			break;

		case 104:
			result = majorMenuList.add(item);
			break;

		}

		return result;
	}



	/**
	 * Returns false, changing nothing, when the argument is null or all four of its lists are
	 * empty. The | chain copies districts, duties, job types and majors in that order.
	 */
	public boolean addAll(JobFilterData jobFilterData) {
		if(jobFilterData == null || jobFilterData.isEmpty()) {
			return false;
		} else {
			return districtMenuList.addAll(jobFilterData.getDistrictMenuList()) |
					dutyMenuList.addAll(jobFilterData.getDutyMenuList()) |
					jobTypeMenuList.addAll(jobFilterData.getJobTypeMenuList()) |
					majorMenuList.addAll(jobFilterData.getMajorMenuList());
		}

	}



	public void clear() {
		jobTypeMenuList.clear();
		districtMenuList.clear();
		dutyMenuList.clear();
		majorMenuList.clear();
	}



	/**
	 * The result of super.clone() is discarded. The copy is built fresh, and only the four lists
	 * are set on it. ArrayList.clone is shallow, so both filters share the same BaseMenuType
	 * items.
	 */
	@Override
	public JobFilterData clone() throws CloneNotSupportedException {
		super.clone();

		JobFilterData jobFilterData = new JobFilterData();

		jobFilterData.setJobTypeMenuList((ArrayList<BaseMenuType>) jobTypeMenuList.clone());
		jobFilterData.setDistrictMenuList((ArrayList<BaseMenuType>) districtMenuList.clone());
		jobFilterData.setDutyMenuList((ArrayList<BaseMenuType>) dutyMenuList.clone());
		jobFilterData.setMajorMenuList((ArrayList<BaseMenuType>) majorMenuList.clone());

		return jobFilterData;
	}



	public String getDistrictCodeListString() {
		return getCodeListString(districtMenuList);
	}



	public ArrayList<BaseMenuType> getDistrictMenuList() {
		return districtMenuList;
	}



	public String getDistrictNameListString(String separator) {
		return getNameListString(districtMenuList, separator);
	}



	public String getDutyCodeListString() {
		return getCodeListString(dutyMenuList);
	}



	public ArrayList<BaseMenuType> getDutyMenuList() {
		return dutyMenuList;
	}



	public String getDutyNameListString(String separator) {
		return getNameListString(dutyMenuList, separator);
	}



	public String getJobTypeCodeListString() {
		return getCodeListString(jobTypeMenuList);
	}



	public ArrayList<BaseMenuType> getJobTypeMenuList() {
		return jobTypeMenuList;
	}



	public String getMajorCodeListString() {
		return getCodeListString(majorMenuList);
	}



	public ArrayList<BaseMenuType> getMajorMenuList() {
		return majorMenuList;
	}



	public boolean isEmpty() {
		return districtMenuList.isEmpty() && dutyMenuList.isEmpty() && jobTypeMenuList.isEmpty() && majorMenuList.isEmpty();
	}



	/**
	 * Matches on getNo() using ==, not on object identity. Returns true only when an entry was
	 * found and removed. An unknown code returns false.
	 */
	public boolean remove(int searchOptionType, BaseMenuType baseMenuType) {

		boolean result = false;

		ArrayList<BaseMenuType> baseMenuTypeArrayList = null;

		switch (searchOptionType) {

		case 101:
			baseMenuTypeArrayList = jobTypeMenuList;
			break;

		case 102:
			baseMenuTypeArrayList = districtMenuList;
			break;

		case 103:
			baseMenuTypeArrayList = dutyMenuList;
			break;

		case 104:
			baseMenuTypeArrayList = majorMenuList;
			break;

		}

		if(baseMenuTypeArrayList != null) {

			BaseMenuType removedItem;
			int index = -1;

			// The loop does not stop early, so when several entries share a number the last one is
			// removed. For example, in [5, 8, 5] removing 5 takes index 2.
			for(int i = 0; i < baseMenuTypeArrayList.size(); i++){
				if(baseMenuTypeArrayList.get(i).getNo() == baseMenuType.getNo()){
					index = i;
				}
			}

			if(index != -1){
				removedItem = baseMenuTypeArrayList.remove(index);
				if(removedItem != null){
					result = true;
				}
			}

		}

		return result;
	}



	/**
	 * Setters keep the caller's list by reference. Later edits by either side affect both.
	 */
	public void setDistrictMenuList(ArrayList<BaseMenuType> districtMenuList) {
		this.districtMenuList = districtMenuList;
	}



	public void setDutyMenuList(ArrayList<BaseMenuType> dutyMenuList) {
		this.dutyMenuList = dutyMenuList;
	}



	public void setJobTypeMenuList(ArrayList<BaseMenuType> jobTypeMenuList) {
		this.jobTypeMenuList = jobTypeMenuList;
	}



	public void setMajorMenuList(ArrayList<BaseMenuType> majorMenuList) {
		this.majorMenuList = majorMenuList;
	}

}
