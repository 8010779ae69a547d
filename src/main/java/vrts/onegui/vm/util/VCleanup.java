/*
 * Implemented by objects that release their listeners and references when they are done.
 */
package vrts.onegui.vm.util;

public interface VCleanup {

	void cleanup();
}
