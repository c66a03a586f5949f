/*
 * Names the five icon slots of ResumeTitleBar; callers pass a slot as the ordinal of an Item.
 */
package dorvovia.app1111.view.newResume;

public class ResumeTitleBarPos {
	public enum Item {
		POS_LEFT_BACK,
		POS_LEFT_1,
		POS_RIGHT_1,
		POS_RIGHT_2,
		POS_RIGHT_3
	}
}
