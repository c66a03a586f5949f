/*
 * An answer of the competency test: the question's number, its level code and the choice.
 */
package dorvovia.app1111.InterViewCallback;

public interface StarCallback {
    void AnswerCallback(int subjectsn, int levelcode, int choice);
}
