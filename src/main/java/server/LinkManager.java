/*
 * Builds the comment API URL by putting the device id in place of the #@# marker.
 */
package server;

public class LinkManager {
	
	private static final String API_Comment = "http://api-host.example/APIFORAPP/index1.php?p1=#@#";
	
	public static String getCommentAPI(String deviceId){
		return API_Comment.replaceAll("#@#", deviceId);
	}
}
