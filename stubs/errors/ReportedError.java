// Stand-in for the consent library's form error: a code and a message.
package errors;

public class ReportedError {
    public final int code;
    public final String message;

    public ReportedError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
