/*
 * Callback pair: submit passes four strings, onSubmitDone signals completion.
 */
package app.pos.callbacks;

public interface SubmitListener {

    void submit(String id, String status, String phoneNo, String picture);
    void onSubmitDone();

}
