package pts.PhoneGap.namespace_2233.model;

/**
 * Trade row of the content page.
 */
public class NewTradeListItemBean {
	private String title = null;
	private String digest = null;
	private String price = null;
	private String thumbnail = null;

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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

}
