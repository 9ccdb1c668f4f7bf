/*
 * Single callback a search-result view uses to request a view switch.
 */
package pts.PhoneGap.namespace_2233.porter;

public interface SearchChangeToListener {

	/**
	 * 由查看搜索结果引起的视图切换
	 */
	void searchResultChangeTo(int viewType2, String viewType3);

}
