package server;

/** One admin message: its date, text and link. */
public class AdminMessageHandler {
	String DATE;
	String TEXT;
	String INTENT;

	public String getDATE() {
		return DATE;
	}

	public String getTEXT() {
		return TEXT;
	}

	public String getINTENT() {
		return INTENT;
	}
}
