package pts.PhoneGap.namespace_2233.porter;

/**
 * The String comes first here, the reverse of SearchChangeToListener's order.
 */
public interface SmallPosterChangeToListener {

	/**
	 * @param viewNum
	 *            带参数的View编号
	 * @param remoteParam
	 *            参数的value
	 */
	public void smallPosterChangeTo(String remoteParam, int viewNum);

}
