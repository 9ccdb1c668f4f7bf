package pts.PhoneGap.namespace_2233.model;

/**
 * Merchant row; vipId 99 is a VIP.
 */
public class MerchantListItemBean {
	private String company = null;
	private String tel = null;
	private String address = null;
	private String thumbnail = null;
	private int vipId;

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public int getvipId() {
		return vipId;
	}

	public void setvipId(int vipId) {
		this.vipId = vipId;
	}

}
