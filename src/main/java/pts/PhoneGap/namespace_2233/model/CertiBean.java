/*
 * Plain data holder with getters and setters for an id and four text fields; one of those fields
 * is shared by every instance instead of stored per object.
 */
package pts.PhoneGap.namespace_2233.model;

public class CertiBean {
	private int id;
	private String webappname = null;
	/**
	 * Static, so calling setCertification on any instance changes the value that every CertiBean
	 * and the static getter return.
	 */
	private static String certification = null;
	private String recordpeople = null;
	private String recordof = null;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getWebappname() {
		return webappname;
	}

	public void setWebappname(String webappname) {
		this.webappname = webappname;
	}

	public static String getCertification() {
		return certification;
	}

	public void setCertification(String certification) {
		CertiBean.certification = certification;
	}

	public String getRecordpeople() {
		return recordpeople;
	}

	public void setRecordpeople(String recordpeople) {
		this.recordpeople = recordpeople;
	}

	public String getRecordof() {
		return recordof;
	}

	public void setRecordof(String recordof) {
		this.recordof = recordof;
	}

}
