/*
 * Callback for the SMS receiver: a parsed code or a timeout.
 */
package app.sms;

public interface SmsCodeListener {

    void onCodeReceived(String code);

    void onSmsTimeout();
}
