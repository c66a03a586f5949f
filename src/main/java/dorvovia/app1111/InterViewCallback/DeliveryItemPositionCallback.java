/*
 * Taps on the rows of the apply page, each reported with the row position: choose, review or
 * edit a resume, and choose a cover letter.
 */
package dorvovia.app1111.InterViewCallback;

public interface DeliveryItemPositionCallback {
    void resumePositionCallback(int pos);
    void reviewResumeCallback(int pos);
    void editResumeCallback(int pos);
    void mailPositionCallback(int pos);
}
