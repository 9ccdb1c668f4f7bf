package pts.PhoneGap.namespace_2233.model;

/**
 * Want-to-buy column.
 */
public class NewTobuyCOLUMNItemBean {
	private String title = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
