/*
 * A small stand-in for the outside library vrts.common.ui.frame: a frame that remembers its
 * parent container in m_parent. The title goes to super(title), so an overriding setTitle is not
 * called while the subclass is still unbuilt.
 */
package vrts.common.ui.frame;

import java.awt.Container;

import javax.swing.JFrame;

public class VBaseFrame extends JFrame {

	protected Container m_parent;

	public VBaseFrame() {
		super();
	}

	public VBaseFrame(String title, Container parent, boolean modal) {
		super(title);
		m_parent = parent;
	}

	public VBaseFrame(Container parent, boolean modal) {
		super();
		m_parent = parent;
	}
}
