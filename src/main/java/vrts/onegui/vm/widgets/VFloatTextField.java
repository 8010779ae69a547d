/*
 * A text field that filters typed keys so only a decimal number can be typed: digits, at most one
 * decimal point, a minus sign into an empty field, and the delete keys. keyPressed consumes Enter
 * and any key that isValidKey rejects, and keyTyped applies the same check to the typed character,
 * which Swing inserts on the KEY_TYPED event. isValidKey judges a character by appending it to the
 * text already in the field. The text constructors check their initial text with Double.valueOf
 * and throw NumberFormatException if it does not parse.
 */
package vrts.onegui.vm.widgets;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import vrts.common.ui.VTextField;
import vrts.onegui.util.VoStringUtil;

public class VFloatTextField extends VTextField implements KeyListener {

	protected boolean isValidKey(int key) 
	{
		// Backspace and delete are matched both by the values declared below and by their
		// KeyEvent codes, which equal their character values, so they pass whichever form the
		// event carries.
		if (key == BACKSPACE || key == KeyEvent.VK_DELETE || key == KeyEvent.VK_BACK_SPACE || key == DELETE){
			return true;
		} else if (key >= '0' && key <= '9') {
			return true;
		} else if (key == ' ' || key == '\t' ) {
			return false;
		}
		
 		// The candidate text always adds the key at the end, whatever the caret position.
 		String newText = getText() + (char)key;
	 	if ( key == '-' ) {
			// The minus sign is only accepted when the field is empty: text "" plus '-' gives "-"
			// and passes, while "5" plus '-' gives "5-" and is refused.
			if (newText.equals("-")) {
				return true;
			}
			return false;
        } else if (key == '.') {
            // A second point is refused: "3.1" plus '.' gives "3.1." with two points, so the key
            // is consumed.
            if (VoStringUtil.countCharactersInString(newText, key) > 1) {
            	return false;
            }
            return true;			
		}	
		// Every other character, letters included, is rejected.
		return false;
	}
 	

	/**
	 * Called when a key is pressed.
	 * @param KeyEvent e
	 */
	public void	keyPressed(KeyEvent e )
    {
		int keyCode = e.getKeyCode();

		char keyChar = e.getKeyChar();
		if (keyCode == KeyEvent.VK_ENTER) {
			e.consume();

		}
		else if (!isValidKey(keyChar) ) {
			e.consume();			
		} else if ( VoStringUtil.isEnglishCharacter(keyChar) ){
			e.consume();
		}
	}
	
	/**
	 * Called when a key is released.
	 * @param KeyEvent e
	 */
	public void	keyReleased( KeyEvent e)
    {
	}
	
	/**
	 * Called when a key is typed.
	 * @param KeyEvent e
	 */
	public void	keyTyped( KeyEvent e)
    {
		keyPressed(e);
	}
	
	 /**
     * BACKSPACE. 
     */
    private static final int    BACKSPACE   = 65288;
    /**
     * DELETE.
     */
    private static final int    DELETE      = 65535;

	/**
	 * Constructs a new VFloatTextField.
	 *
	 */
	public VFloatTextField() {
		super( );
		// Each instance registers itself as its own key listener, so the filtering applies from
		// construction on.
		addKeyListener( this );
	}


	/**
	 * Constructs a new VFloatTextField with the given number of columns.
	 *
     * @param columns the number of columns to use to calculate
     *   the preferred width
	 */
	public VFloatTextField(int columns) {
		super( columns );
		addKeyListener( this );
	}



	/**
	 * Constructs a new VFloatTextField initialized with the specified text.
	 *
	 * @param text the text to be displayed, or <code>null</code>
	 * @throws NumberFormatException if the text is not a number
	 */
	public VFloatTextField(String text)
        throws NumberFormatException {
		super( text );
		if ( text != null ) {
			// The parsed value is discarded; the call only throws NumberFormatException for
			// non-numeric text, after super has already set it.
			Double.valueOf(text);
		}
		addKeyListener( this );
	}


	/**
	 * Constructs a new VFloatTextField initialized with the specified text
	 * and columns.
	 *
	 * @param text the text to be displayed, or <code>null</code>
     * @param columns the number of columns to use to calculate
     *   the preferred width
	 * @throws NumberFormatException if the text is not a number
	 */
	public VFloatTextField(String text, int columns )
        throws NumberFormatException {
		super( text, columns );
		if ( text != null ) {
			Double.valueOf(text);
		}
		addKeyListener( this );
	}
}
