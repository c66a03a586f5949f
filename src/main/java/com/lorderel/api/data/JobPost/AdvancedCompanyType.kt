/*
 * Holds the advanced company filter chosen for a job post as four lists of BaseMenuType options:
 * capital, staff count, benefits and management team. Callers fill the lists through add(type,
 * item) by category code or by assigning them directly, then read them back as codes, names or
 * range labels. Capital and staff are read as single choices from index 0, while benefits are read
 * as whole lists joined by a separator. clone() gives a copy with its own lists, so adding or
 * removing items in one does not change the other.
 */
package com.lorderel.api.data.JobPost

import java.io.Serializable

/**
 * Equality and hashCode come from the four lists, so two filters holding equal items in the same
 * order compare equal.
 */
data class AdvancedCompanyType(

    var capitalTypeList: ArrayList<BaseMenuType> = ArrayList(), /*資本額*/
    var staffTypeList: ArrayList<BaseMenuType> = ArrayList(), /*員工人數*/
    var benefitList: ArrayList<BaseMenuType> = ArrayList(), /*福利制度*/
    var corpStaffList: ArrayList<BaseMenuType> = ArrayList() /*經營團隊*/
) : Cloneable, Serializable {

    /**
     * 清除所有內容
     */
    fun clear() {
        // The lists are emptied in place, so any other holder of these same list references sees
        // them emptied too.
        capitalTypeList.clear()
        staffTypeList.clear()
        benefitList.clear()
        corpStaffList.clear()
    }

    public override fun clone(): AdvancedCompanyType {
        super.clone()

        // ArrayList.clone is shallow: the copy gets new lists but shares the same BaseMenuType
        // objects, so changing an item's no or des shows in both.
        val capitalTypeList = capitalTypeList.clone() as? ArrayList<BaseMenuType>
        val staffTypeList = staffTypeList.clone() as? ArrayList<BaseMenuType>
        val benefitList = benefitList.clone() as? ArrayList<BaseMenuType>
        val corpStaffList = corpStaffList.clone() as? ArrayList<BaseMenuType>

        // A failed cast falls back to an empty list instead of null, which keeps every field of
        // the copy non-null.
        val advancedCompanyType = AdvancedCompanyType()
        advancedCompanyType.capitalTypeList = capitalTypeList ?: arrayListOf()
        advancedCompanyType.staffTypeList = staffTypeList ?: arrayListOf()
        advancedCompanyType.setBenefitTypeList(benefitList ?: arrayListOf())
        advancedCompanyType.corpStaffList =  corpStaffList ?: arrayListOf()
        return advancedCompanyType
    }

    /**
     *
     * 取得資本額區間字串
     *
     */
    fun getCapitalString(): String {
        //取出當向第一個 col: capitalTypeList[0]
        if (!capitalTypeList.isEmpty()) {
            // Only the first selected option is read, and codes 1 to 5 map to fixed range labels;
            // for example no=3 gives "501~1000", while 0 or any other code gives an empty string.
            val no = capitalTypeList[0].no // 選項代號
            return when (no) {
                1 -> "*100"
                2 -> "101~500"
                3 -> "501~1000"
                4 -> "1001~3000"
                5 -> "3001*"
                else -> ""
            }
        }
        return ""
    }

    /**
     *
     * 取得員工人數區間字串
     *
     */
    fun getStaffString(): String {
        //取出當向第一個 col: staffTypeList[0]
        if (!staffTypeList.isEmpty()) {
            // Same scheme as getCapitalString with staff ranges; for example no=2 gives "11~50",
            // and unknown codes give an empty string.
            val no = staffTypeList[0].no // 選項代號
            return when (no) {
                1 -> "*10"
                2 -> "11~50"
                3 -> "51~100"
                4 -> "101~500"
                5 -> "501*"
                else -> ""
            }
        }
        return ""
    }


    fun add( type:Int, data:BaseMenuType):Boolean{

        var result = false
        // Category codes 112, 113 and 114 pick the capital, staff and benefit lists; any other
        // code adds nothing and returns false. Duplicates are not checked, so the same option can
        // be added twice.
        when(type){
            112->{ // 資本額
                result = capitalTypeList.add(data)
            }
            113->{ // 員工人數
                result = staffTypeList.add(data)
            }
            114->{ // 福利制度
                result = benefitList.add(data)
            }
        }

        return result
    }

    fun remove( type:Int, data:BaseMenuType):Boolean{

        // Codes other than 112, 113 and 114 search a fresh empty list, so the result is always
        // false for them.
        val list = when(type){
            112->capitalTypeList
            113->staffTypeList
            114->benefitList
            else -> ArrayList<BaseMenuType>()
        }

        // 找出相同代號的最後位置，並從清單移除
        var foundIndex = -1
        // Items are matched by their no alone, not by des, and the result is true when any item
        // shares data.no.
        for (index in 0 until list.size) {
            if(list[index].no == data.no){
                foundIndex = index
            }
        }
        if (foundIndex != -1) {
            list.removeAt(foundIndex)
        }

        return foundIndex != -1
    }

    /**
     *
     * 取出資本額代號
     *
     */
    fun getCapitalCode():String{
        //取出當向第一個 col: capitalTypeList[0]
        return getTheFirstCodeString(capitalTypeList)
    }

    /**
     *
     * 取出資本額名稱
     *
     */
    fun getCapitalName():String{
        //取出當向第一個 col: capitalTypeList[0]
        return getTheFirstNameString(capitalTypeList)
    }

    /**
     *
     * 取出員工人數代號
     *
     */
    fun getStaffCode():String{
        return getTheFirstCodeString(staffTypeList)
    }

    /**
     * 取出員工人數Name String
     */
    fun getStaffNameList( separation:String):String{

        return getNameListString(staffTypeList,separation)
    }

    /**
     * 取得福利制度代號 xxx,xxx,xxx,xxx
     */
    fun getBenefitCodeListString():String{
        return getCodeListString(benefitList)
    }

    /**
     * 取得福利制度名稱 xxx,xxx,xxx,xxx
     */
    fun getBenefitNameListString( separation:String):String{
        return getNameListString(benefitList,separation)
    }

    /**
     *
     * 取得內容所有資料的名稱
     */
    fun getAllNameList( separation:String):String{

        var result = ""
        // Capital contributes only its first name, while staff and benefits contribute every name;
        // corpStaffList never appears. For example, capital "A", staff ["B"], benefits ["C","D"]
        // and separation "、" give "A、B、C、D".
        if(!capitalTypeList.isEmpty()){
            result = result + getCapitalName()
        }
        if(!staffTypeList.isEmpty()){
            if(result.isNotEmpty()){
                result = result + separation
            }
            result = result + getStaffNameList(separation)
        }
        if(!benefitList.isEmpty()){
            if(result.isNotEmpty()){
                result = result + separation
            }
            result = result + getBenefitNameListString(separation)
        }

        return result
    }

    /**
     *
     * 取得內容所有資料的名稱(不包含"不拘"項目)
     */
    fun getAllNameListforNotMatter( separation:String):String{
        var result = ""
        // A category is skipped when its code string is "0". Capital and staff test only the first
        // item.
        if(!capitalTypeList.isEmpty() && getCapitalCode() != "0"){
            result = result + getCapitalName()
        }
        if(!staffTypeList.isEmpty() && getStaffCode() != "0"){
            if(result.isNotEmpty()){
                result = result + separation
            }
            result = result + getStaffNameList(separation)
        }
        // Benefits are skipped only when the whole joined code string is "0". For example, codes
        // [0,5] give "0,5", so their names are still added.
        if(!benefitList.isEmpty() && getBenefitCodeListString() != "0")
        {
            if(result.isNotEmpty()){
                result = result + separation
            }
            result = result + getBenefitNameListString(separation)
        }

        return result
    }

    /**
     *
     * Common Function
     */
    private fun getTheFirstCodeString(data:ArrayList<BaseMenuType>):String{
        if(!data.isEmpty()){
            // The code is returned as a decimal string, so no=0 becomes "0", which
            // getAllNameListforNotMatter compares against.
            return data[0].no.toString()
        }
        return ""
    }

    private fun getTheFirstNameString(data:ArrayList<BaseMenuType>):String{
        if(!data.isEmpty()){
            val des = data[0].des
            // A null description becomes an empty string, so callers always get a non-null value.
            if(des == null){
                return ""
            }
            return des
        }
        return ""
    }

    /**
     *
     * 取得清單所有資料的代號 xxx,xxx,xxx,xxx
     */
    private fun getCodeListString(data:ArrayList<BaseMenuType>):String{

        val resultBuilder = StringBuilder()

        if(!data.isEmpty()){
            val iterate = data.iterator()
            while(iterate.hasNext()){
                val item = iterate.next()

                // A comma goes before every item except the first. For example, codes [3,7,9] give
                // "3,7,9", and an empty list gives "".
                if(resultBuilder.isNotEmpty()){
                    resultBuilder.append(",")
                }

                resultBuilder.append(item.no)
            }
        }

        return resultBuilder.toString()
    }

    private fun getCodeListStringForOption(data:ArrayList<BaseOptionType>):String{

        val resultBuilder = StringBuilder()

        if(!data.isEmpty()){
            val iterate = data.iterator()
            while(iterate.hasNext()){
                // Destructuring takes component1 of each BaseOptionType, and that value is what
                // gets appended.
                val (item) = iterate.next()

                if(resultBuilder.isNotEmpty()){
                    resultBuilder.append(",")
                }

                resultBuilder.append(item)
            }
        }

        return resultBuilder.toString()
    }

    /**
     *
     * 取得清單所有資料的名稱 xxx,xxx,xxx,xxx
     */
    private fun getNameListString(data:ArrayList<BaseMenuType>, separation:String):String{

        val resultBuilder = StringBuilder()

        if(!data.isEmpty()){
            val iterate = data.iterator()
            while(iterate.hasNext()){
                val item = iterate.next()

                // The separator depends on the builder already having content, so an empty first
                // description adds no separator before the next name.
                if(resultBuilder.isNotEmpty()){
                    resultBuilder.append(separation)
                }

                resultBuilder.append(item.des ?: "")
            }
        }

        return resultBuilder.toString()
    }

    private fun getNameListStringForOption(data:ArrayList<BaseOptionType>?, separation:String):String{

        val resultBuilder = StringBuilder()

        // A null or empty list gives an empty string.
        if(data != null && !data.isEmpty()){
            val iterate = data.iterator()
            while(iterate.hasNext()){
                val item = iterate.next()

                if(resultBuilder.isNotEmpty()){
                    resultBuilder.append(separation)
                }

                resultBuilder.append(item.name)
            }
        }

        return resultBuilder.toString()
    }

    /**
     *
     * 是否沒有任何項目
     */
    fun isEmpty():Boolean{
        // Only three lists are checked, so items in corpStaffList alone still count as empty.
        return capitalTypeList.isEmpty() && staffTypeList.isEmpty() && benefitList.isEmpty()
    }


    fun setBenefitTypeList( benefitLists: ArrayList<BaseMenuType>){
        // The given list itself is stored, not a copy, so later changes the caller makes to it
        // show up here.
        this.benefitList = benefitLists
    }
}
