package manager2;

import java.awt.Frame;

/**
 * The program's main class. Holds the selection and the user's rights that the dialogs read.
 */
public class Manager2
{
    /**
     * Operating system name, passed on to each call to the UPS agent.
     */
    public static String osName;
    /**
     * Serial port index of the selected unit.
     */
    public static int selPortIndex;
    /**
     * Index of the selected remote unit.
     */
    public static int selUPSIndex;
    /**
     * 0 for the port's local data; any other value names the buffer a remote group fetch fills.
     */
    public static int ViewBuffer;
    /**
     * Whether the user may send settings.
     */
    public static boolean administrator;

    /**
     * Opens the SMR control setting dialog, modal, and exits when it closes. Arguments:
     * [portIndex [unitIndex [viewBuffer [administrator]]]]. The administrator argument stands in
     * for the login of the full program, which is not part of this one.
     */
    public static void main(String[] args)
    {
	osName = System.getProperty( "os.name" );
	selPortIndex = args.length > 0 ? Integer.parseInt( args[0] ) : 0;
	selUPSIndex = args.length > 1 ? Integer.parseInt( args[1] ) : 0;
	ViewBuffer = args.length > 2 ? Integer.parseInt( args[2] ) : 0;
	administrator = args.length > 3 && Boolean.parseBoolean( args[3] );
	Dialog_SMRCtlSetting dialog = new Dialog_SMRCtlSetting( new Frame() );
	dialog.setModal( true );
	dialog.setVisible( true );
	System.exit( 0 );
    }
}
