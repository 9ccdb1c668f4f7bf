package pts.PhoneGap.namespace_2233.model;

/**
 * Map of the map depot.
 */
public class MapDepotItemBean {
	private String thumbnail = null;

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

}
