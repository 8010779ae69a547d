/*
 * A base window that appends a localized read-only marker to its title whenever the read-only mode
 * is set, passes preference resets to the content pane's direct children that implement
 * VUpdatePreferences, centres itself over its parent each time it is shown, and detaches its
 * listeners when disposed. Every constructor runs init to fetch the mode, then sets baseTitle,
 * then calls buildFrame, which registers the frame as the mode's observer, as a preference
 * listener and as its own window listener. Closing the window hides and disposes it. dispose runs
 * cleanup once, guarded by the cleaned flag, and also disposes the parent when it is a VBaseFrame
 * with no components left.
 */
package vrts.onegui.vm.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Observable;
import java.util.Observer;

import vrts.common.preferences.VPreferences;
import vrts.common.preferences.event.PreferenceEvent;
import vrts.common.preferences.event.PreferenceListener;
import vrts.common.ui.frame.VBaseFrame;
import vrts.onegui.util.VoBug;
import vrts.onegui.vm.util.VCleanup;
import vrts.onegui.vm.util.VGuiUtil;
import vrts.onegui.vm.util.VReadOnlyMode;
import vrts.onegui.vm.util.VUpdatePreferences;
import vrts.onegui.vm.util.VoConstants;
import vrts.util.resource.VLocalizedResource;

/**
 * Base frame of the GUI.
 * 
 * Shows the read-only mode in its title, passes preference changes
 * on to its children and cleans up after itself when closed.
 */
public class VGuiFrame extends VBaseFrame implements Observer, VCleanup,
                                                    PreferenceListener,
                                                    WindowListener {


    /**
     * The parent of this component.
     */
    private Container parent;

    /**
     * The shared read-only mode observed by this frame. A Read-Only
     * container is not a valid target for any function which (can)
     * write or change data.
     */
    protected VReadOnlyMode rom;

    /**
     * setTitle writes this value and adjustTitle builds the shown title from it, so the read-only
     * marker is never stored here.
     */
    String baseTitle; // title without the read-only suffix

    /**
     * init resets it to false; once it is true, cleanup returns at once, so listeners are removed
     * a single time.
     */
    private boolean cleaned; // has been cleaned.

    /**
     * Centralizes the constructor allocations.
     */
    private final void buildFrame()
    {
	// Needs rom, which init must set first; this is why every constructor calls init before
	// buildFrame.
	rom.addObserver(this);
	VPreferences.addPreferenceListener(this);
	parent = m_parent; // make saved value same as base class
	// Only a java.awt.Frame parent has an icon to reuse; for any other container the frame keeps
	// its default icon.
	if ( parent != null && parent  instanceof java.awt.Frame) {
	    setIconImage(((Frame)parent).getIconImage());
	}
	addWindowListener ( this );
    }

    /**
     * Centres the frame on the screen.
    */
    public void center()
    {
    	// Centres by preferred size, not current size: on a 1280x1024 screen a frame whose
    	// preferred size is 400x300 is placed at (440, 362).
    	Dimension screenSize = getToolkit().getScreenSize();
    	int xCenter = screenSize.width/2;
    	int yCenter = screenSize.height/2;
    	Dimension frameDim = this.getPreferredSize();
	int x = xCenter - frameDim.width / 2;
	int y = yCenter - frameDim.height / 2;
	this.setLocation(x,y);
    }

    /**
     * Centers the frame on the parent.
    */
    public void centerOnParent() {

        // With no parent container, the frame is centred on the screen instead.
        if ( parent == null ) {
            center();
            return;
        }

        // getLocation is in the coordinates of the parent's own container, which for a top-level
        // window are screen coordinates.
        Point parent_loc = parent.getLocation();
        Dimension parent_dim = parent.getSize();

        // For a parent at (100, 50) sized 800x600 and a preferred size of 400x300, the centre is
        // (500, 350) and the frame goes to (300, 200).
        int yCenter = parent_dim.height / 2+parent_loc.y;
        int xCenter = parent_dim.width / 2 + parent_loc.x;

        Dimension frameDim = this.getPreferredSize();
        int x = xCenter - frameDim.width / 2;
        int y = yCenter - frameDim.height / 2;
        this.setLocation(x,y);
    }

    /**
     * Sets the visible status.<BR>
     * Showing the frame also centers it on its parent.
     * @param s true if the frame needs to be visible
     */
    public void setVisible(boolean s){
	// Centring happens on every show, so a position the user chose is replaced whenever the frame
	// is made visible again.
	if (s)
	    centerOnParent();
	super.setVisible(s);
    }

    /**
     * Updates the frame title according to the RO mode.<BR>
     * Update really implements an adjustment in the title window
     * to reflect that the contents are Read_Only.
     * @param obj the observable that changed
     * @param arg the new read-only state
     */
    public void update(Observable obj, Object arg)
    {
	// arg is cast to Boolean, so the read-only mode must notify with a Boolean; the repaint runs
	// for any observable.
	if(obj instanceof VReadOnlyMode){
	    adjustTitle(((Boolean)arg).booleanValue());        
	}
	repaint();
    }

    /**
     * Handles a preference reset for all children implementing interfaces.<BR>
     * Any children implementing the Preference update listening interface
     * is accessed and pass the reset handling duty.
     * @param e PreferenceEvent
     */
    public void preferenceChanged(PreferenceEvent e)
    {
	// Only the content pane's direct children are checked; nested components are not visited here.
	Container parent = getContentPane(); // examine parent 
	int count = parent.getComponentCount();
	Component c;
	for (int i = 0; i < count; i++) {
	    c = parent.getComponent(i);
	    if (c  instanceof VUpdatePreferences) {
		((VUpdatePreferences) c).updatePreferences(e);
	    }
	}
    }

    /**
     * Ignores preference additions.
     * @param e PreferenceEvent
     */
    public void preferenceAdded(PreferenceEvent e)
    {
    }

    /**
     * Ignores preference removals.
     * @param e PreferenceEvent
     */
    public void preferenceRemoved(PreferenceEvent e)
    {
    }

    /**
     * WindowClosing.<BR>
     * Performs the necessary cleanup for a graceful exit.
     * @param event - the closing event that caused the action
     */
    public void windowClosing(WindowEvent event) {
		// cleanupAndExit hides and disposes the frame, and dispose in turn removes the listeners
		// and may dispose an empty parent.
		cleanupAndExit();
    }

    /**
     * WindowClosed.<BR>
     * Not used.
     * @param event - the event that caused the action
     */
    public void windowClosed(WindowEvent event) {
    }

    /**
     * WindowOpened.<BR>
     * Not used.
     * @param event - the event that caused the action
     */
    public void windowOpened(WindowEvent event) {
    }

    /**
     * WindowIconified.<BR>
     * Not used.
     * @param event - the event that caused the action
     */
    public void windowIconified(WindowEvent event) {
    }

    /**
     * WindowDeiconified.<BR>
     * Not used.
     * @param event - the event that caused the action
     */
    public void windowDeiconified(WindowEvent event) {
    }

    /**
     * WindowActivated.<BR>
     * Not used.
     * @param event - the event that caused the action
     */
    public void windowActivated(WindowEvent event) {
    }

    /**
     * WindowDeactivated.<BR>
     * Not used.
     * @param event - the event that caused the action
     */
    public void windowDeactivated(WindowEvent event) {
    }

    /**
     * reTitle the window accordingly if the context changes.
     */
    protected void adjustTitle(boolean rMode) 
    {	
	// super.setTitle is called so the overriding setTitle does not overwrite baseTitle with the
	// marked title.
	if(rMode) {
	    super.setTitle(baseTitle
		+ VoConstants.guiLocalizedResource.getText("READ_ONLY"));
	} else {
	    super.setTitle(baseTitle);
	}
    }

    /**
     * Provides the Title without the READ ONLY context.<BR>
     * There is one assumption: a title is set before it is used.
     * If this is not the case the window title may show (READ ONLY) 
     * in advance.
     */
    public void setTitle(String lab) {
	// Reads rom without a check, and cleanup sets rom to null, so this works only before the frame
	// is disposed.
	this.baseTitle = lab;
	// The marker is applied at once if the frame is already read-only, so a new title never
	// appears without it.
	adjustTitle(rom.isReadOnly());
    };

    /**
     * Puts up a exception description appropriate to the component.
     * @param fgrDesc VLocalizedResource - the local description definition object of the GUI generating the exception
     * @param e The exception itself
     */
    public void showException(VLocalizedResource fgrDesc, Exception e){
    // getTitle returns the shown title, so the dialog title can include the read-only marker.
    showException(fgrDesc,getTitle(),e);
    }

/**
* Reports the exception and shows it with the given title.
*/
    public void showException(VLocalizedResource fgrDesc,String title, Exception e){

    // The exception is reported through VoBug and the console before the dialog is shown.
    VoBug.fail(e.getMessage());

    e.printStackTrace();

        VGuiUtil.displayException(this,fgrDesc, title, e);
    }

    /**
     * Logs the finalization when debugging is enabled.
     */
    protected void finalize(){
	// Only logs; removing listeners is done by cleanup, not here.
	if (VoBug.DEBUGFINALIZE){
	    VoBug.finalize("Finalize: "+ getClass().getName()+ '['+getName()+']');
	}
    }

    public void cleanupAndExit(){
        // hide this gui
        this.setVisible(false);
        this.dispose();
    }
    
    public void cleanup(){

	// A repeated call returns here, so listener removal and the debug log happen once.
	if(cleaned)
	    return; 

	if (VoBug.DEBUGFINALIZE)
	    VoBug.finalize("\tCleanup: "+ this.getClass().getName());

	if(rom != null){
	    // Removing the observer drops the mode's reference to this frame, so it is no longer
	    // retitled or repainted on mode changes.
	    rom.deleteObserver(this);
	    rom = null;
	}

	VPreferences.removePreferenceListener(this);
	cleaned = true;
    }

    /**
     * Provides the proper erase of all dependencies between  this
     * parent and its child counterpart.<BR>
     * Disposes an otherwise empty parent frame as well.
     */
    public void dispose(){
	// Running cleanup before super.dispose means the frame stops receiving mode and preference
	// events before the window is released.
	cleanup();	/* DO THIS, no matter what */

	if (VoBug.DEBUGFINALIZE)
	    VoBug.finalize("Dispose(VFrame): "+ getClass().getName()+ '['+getName()+']');

	super.dispose();

	// The parent is disposed only when it has no components left and is a VBaseFrame; parent is
	// cleared in either case.
	if ( parent != null && parent.getComponentCount() == 0)
	    {
		if (VoBug.DEBUGTEST)
		    VoBug.test("VFrame(dispose):: new Frame used as VFrame parent, dispose it");

		if ( parent  instanceof VBaseFrame)
		    ((VBaseFrame)parent).dispose();
		parent = null;
	    }
	parent = null;
    }


    /**
     * Centralizes the class initialization.
     */
    private final void init() {
	parent = null;
	// rom comes from VReadOnlyMode.getReadOnlyMode, and the constructors rely on it being set
	// before buildFrame.
	rom = VReadOnlyMode.getReadOnlyMode();
	cleaned = false;
    }

    /**
     * Construct a VGuiFrame.<BR>
     * Calls the necessary base class constructors and set values
     * before handing off to the centralized constructing mechanism.
     */
    public VGuiFrame() {
	super();

	// init must follow super and come before buildFrame, which registers with rom.
	init();
	// An empty baseTitle means a read-only change before setTitle shows the marker alone.
	baseTitle = "";
	buildFrame();
    }

    /**
     * Construct a VGuiFrame.<BR>
     * Calls the necessary base class constructors and set values
     * before handing off to the centralized constructor.
     * @param lab  - the title of this window
    */
    public VGuiFrame( String lab ) {
	super(lab,null,false); // when missing assign default values.

	init();
	baseTitle = lab;
	buildFrame();
    }

    /**
     * Construct a VGuiFrame.<BR>
     * Calls the necessary base class constructors and set values
     * before handing off to the centralized constructor.
     * @param topf the parent of this frame
     * @param modal the status of the usage modus
    */
    public VGuiFrame( Container topf, boolean modal)
    {
	super( topf, modal);
	init();
	baseTitle = "";
	buildFrame();
    }

    /**
     * Construct a VGuiFrame.<BR>
     * Calls the necessary base class constructors and set values
     * before handing off to the centralized constructor.
     * @param title the text for the title
     * @param topf the parent of this frame
     * @param modal the status of the usage modus
    */
    public VGuiFrame( String title, Container topf, boolean modal)
    {
	super( title, topf, modal);
	init();
	baseTitle = title;
	buildFrame();
    }

} /* VGuiFrame */
