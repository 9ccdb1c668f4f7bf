package pts.PhoneGap.namespace_2233.model;

/**
 * Trade column.
 */
public class NewTradeCOLUMNItemBean {
	private String title = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
