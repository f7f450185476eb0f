package ir.telvovio.besharatnia;

/** One puzzle row of the question database. */
public class Contact {
	private final int id;
	private final String name;
	private final String full;
	private final String tozih;

	public Contact(int id, String name, String full, String tozih) {
		this.id = id;
		this.name = name;
		this.full = full;
		this.tozih = tozih;
	}

	public int getId() {
		return id;
	}

	/** The answer, letter by letter. */
	public String getName() {
		return name;
	}

	/** The full answer text shown after solving. */
	public String getFull() {
		return full;
	}

	/** The question. */
	public String getTozih() {
		return tozih;
	}
}
