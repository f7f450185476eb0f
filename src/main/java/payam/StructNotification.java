package payam;

/** One message of the messages server. */
public class StructNotification {
	public int id;
	public String title;
	public String desc;
	public String imageUrl;
	public String url;
	public String buttonText;
}
