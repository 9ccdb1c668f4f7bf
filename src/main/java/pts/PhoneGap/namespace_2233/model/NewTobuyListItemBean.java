package pts.PhoneGap.namespace_2233.model;

/**
 * Want-to-buy row.
 */
public class NewTobuyListItemBean {
	private String title = null;
	private String contact = null;
	private String tel = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
