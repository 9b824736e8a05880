// School server stand-in: a refusal the user must see; sent as {"status":"error","message":...,"code":...}.
package schoolserver;

public class Refused extends Exception {
    private final String code;

    public Refused(String message) {
        this(message, "D");
    }

    public Refused(String message, String code) {
        super(message);
        this.code = code;
    }

    public String code() {
        return code;
    }
}
