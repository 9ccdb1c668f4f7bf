/*
 * Callbacks through which a company view asks its host to switch views: by type and id, to fixed
 * product-view pages, or to load a map.
 */
package pts.PhoneGap.namespace_2233.porter;

public interface CompanyChangeListener {

	/**
	 * 企业视图需要跳转到其他视图时
	 */
	void changeTo(int type, String id);

	/**
	 * 跳转到"商品视图"中的"企业详细信息"
	 */
	void returnCompanyDetail();

	/**
	 * 跳转到"商品视图"中的"企业供应信息"
	 */
	void returnCompanyProduce();

	/**
	 * 跳转到"商品视图"中的"企业求购信息"
	 */
	void returnCompanyTobuy();

	/**
	 * 跳转到"商品视图"中的"交易产品详细信息"
	 */
	void returnTradeProdetail();

	/**
	 * 请求加入地图视图
	 */
	void remoteLoadMap();
}
