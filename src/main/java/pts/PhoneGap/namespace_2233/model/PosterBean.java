package pts.PhoneGap.namespace_2233.model;

/**
 * Poster of the home grid.
 */
public class PosterBean {
	private String thumbnail = null;
	private String title = null;

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
