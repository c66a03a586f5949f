package dorvovia.app1111.Data

/**-------選定兵役狀態------------*/
data class SelectedMilitaryData(
    val militaryCode: Int,
    val militaryName: String,
    val militaryDate: String?
)
