package pts.PhoneGap.namespace_2233.model;

/**
 * Guide news row of the home page.
 */
public class GuideNewsListBean {
	private String thumbnail = null;
	private String title = null;
	private String digest = null;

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

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

}
