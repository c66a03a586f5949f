/*
 * The resume chosen for map matching ("all" for none), and a request to edit the resume at a
 * position.
 */
package dorvovia.app1111.InterViewCallback;

public interface MapFilterResumeCallBack {
    void OnFilterResumeCallBack(String resumeGuid);
    void OnFilterResumeEditCallBack(int position);
}
