/*
 * Declares a callback reporting whether an operation succeeded or failed.
 */
package unnamed;

public interface ActionCallback {

	/**
	 * 操作成功后调用
	 */
	void success();

	/**
	 * 失败时调用
	 */
	void onFailure();
}
