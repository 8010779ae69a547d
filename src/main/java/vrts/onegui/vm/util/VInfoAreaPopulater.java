/*
 * The message methods of an information area such as VInfoArea.
 */
package vrts.onegui.vm.util;

public interface VInfoAreaPopulater {

	void setWarningMessage(String msg);

	void setInfoMessage(String msg);

	void setErrorMessage(String msg);

	void clearMessage();

	String getMessage();
}
