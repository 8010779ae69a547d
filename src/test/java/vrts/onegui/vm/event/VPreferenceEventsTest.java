/*
 * The preference events carry the old and new value.
 */
package vrts.onegui.vm.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import vrts.onegui.vm.util.VAlignment;
import vrts.onegui.vm.util.VPrecision;
import vrts.onegui.vm.util.VUnits;

class VPreferenceEventsTest {

	@Test
	void eventsCarryOldAndNewValues() {
		VPrecision oldPrecision = new VPrecision(2);
		VPrecision newPrecision = new VPrecision(4);
		// The name is only a label; the test checks just the values.
		VPrecisionEvent precision = new VPrecisionEvent(this, "precision", oldPrecision, newPrecision);
		// The getters must hand back the very objects given, not copies, and the int getters read
		// VPrecision's digits: 4 new, 2 old.
		assertSame(newPrecision, precision.getPrecisionValue());
		assertSame(oldPrecision, precision.getOldPrecisionValue());
		assertEquals(4, precision.getPrecisionAsInt());
		assertEquals(2, precision.getOldPrecisionAsInt());

		// VUnits and VAlignment hold no state, so only identity tells the old value from the new
		// one.
		VUnits oldUnits = new VUnits();
		VUnits newUnits = new VUnits();
		VUnitsEvent units = new VUnitsEvent(this, "units", oldUnits, newUnits);
		assertSame(newUnits, units.getUnitsValue());
		assertSame(oldUnits, units.getOldUnitsValue());

		VAlignment oldAlignment = new VAlignment();
		VAlignment newAlignment = new VAlignment();
		VAlignmentEvent alignment = new VAlignmentEvent(this, "alignment", oldAlignment, newAlignment);
		assertSame(newAlignment, alignment.getAlginmentValue());
		assertSame(oldAlignment, alignment.getOldAlginmentValue());
	}
}
