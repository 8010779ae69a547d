/*
 * A precision preference value: the number of digits, read by VPrecisionEvent.
 */
package vrts.onegui.vm.util;

public class VPrecision {

	private int m_precision;

	public VPrecision(int precision) {
		m_precision = precision;
	}

	public int getPrecision() {
		return m_precision;
	}
}
