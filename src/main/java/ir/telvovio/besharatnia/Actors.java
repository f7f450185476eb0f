/*
 * Plain mutable holder for one parsed item, filled through its setters; fields that are never set
 * stay null. ActorAdapter reads titel and description back, and getDob returns the stored link.
 */
package ir.telvovio.besharatnia;

/** One item of the dialog server's "kabar" list. */
public class Actors {
	private String name;
	private String description;
	private String titel;
	private String vizhe;
	private String dob;
	private String image;

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setTitel(String titel) {
		this.titel = titel;
	}

	public String getTitel() {
		return titel;
	}

	public void setVizhe(String vizhe) {
		this.vizhe = vizhe;
	}

	/** The item's link. */
	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getDob() {
		return dob;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
