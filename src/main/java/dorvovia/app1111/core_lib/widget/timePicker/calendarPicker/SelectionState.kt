package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

/**
 * 日曆項目的選取狀態。
 *
 */
sealed interface SelectionState {

	/**
	 * 區段結束日。
	 *
	 */
	data object End : SelectionState

	/**
	 * 區段中間日。
	 *
	 */
	data object InRange : SelectionState

	/**
	 * 無選取。
	 *
	 */
	data object None : SelectionState

	/**
	 * 區段起始日。
	 *
	 */
	data object Start : SelectionState

	/**
	 * 區段起始與結束為同一日。
	 *
	 */
	data object StartAndEnd : SelectionState
}
