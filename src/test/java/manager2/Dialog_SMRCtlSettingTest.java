/*
 * Each test sets the selection fields of Manager2, builds the dialog through open, works its check
 * boxes, fields, arrows and buttons directly, then compares texts, list items and the lines the
 * agent prints. Requests go over a socket to UpsAgent, which startAgent launches as a child Java
 * process and which mautil finds through the manager2.agent.port property. The agent echoes every
 * request other than a DATA or INFO read on its standard output. As a result sent() returns only
 * writes and remote requests, cut at a marker so that each test sees only its own. All tests share
 * the one agent and its output stream.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dialog's jobs, run with the real mautil and masnmputil against the stand-in UPS agent on
 * the sample data, with units of the other voltage classes added on ports 1 to 8.
 */
public class Dialog_SMRCtlSettingTest
{
    /**
     * One reading for each of ports 1 to 8, stored under code 1006 with index 1, sub -1 and view
     * buffer 0; theVoltageClassPicksRangesAndListAndFallsBackTo5 expects them to give classes 0,
     * 1, 2, 3, 4, 6, 5 and 5 in that order, e.g. 2400 on port 6 gives class 6.
     */
    static final int[] VOLTAGE_READINGS = { 1100, 1150, 1200, 2080, 2200, 2400, 1600, 2130 };
    static Process agent;
    /**
     * The agent's standard output: one line for each request it does not answer from its data,
     * read only by sent().
     */
    static BufferedReader agentOutput;

    @BeforeClass
    public static void startAgent() throws Exception
    {
	// The sample data is copied and extended in a temporary file, so the sample file itself is
	// left as it is.
	Properties data = new Properties();
	try( FileReader reader = new FileReader( "stubs/agent/sample.properties" ) )
        {
	    data.load( reader );
        }
	for( int i = 0; i < VOLTAGE_READINGS.length; i++ )
        {
	    // Key as the agent builds it from an INFO request's words joined by dots: INFO, code 1006,
	    // port i + 1, index 1, sub -1, view buffer 0; for i = 0 this is INFO.1006.1.1.-1.0 with
	    // value 1100.
	    data.setProperty( "INFO.1006." + (i + 1) + ".1.-1.0", String.valueOf( VOLTAGE_READINGS[i] ) );
        }
	File file = File.createTempFile( "agent", ".properties" );
	file.deleteOnExit();
	try( FileWriter writer = new FileWriter( file ) )
        {
	    data.store( writer, null );
        }
	int port;
	// Binding port 0 lets the system pick a free port; the socket is closed again so the agent can
	// bind the same number.
	try( ServerSocket free = new ServerSocket( 0 ) )
        {
	    port = free.getLocalPort();
        }
	// Runs the agent's source file directly with the java launcher of the running JVM; standard
	// error is passed through so the agent's failures show in the test output, while standard
	// output stays piped for agentOutput.
	agent = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java", "stubs/agent/UpsAgent.java", String.valueOf( port ), file.getPath() )
	    .redirectError( ProcessBuilder.Redirect.INHERIT ).start();
	agentOutput = new BufferedReader( new InputStreamReader( agent.getInputStream() ) );
	// mautil reads this property on every request, so it must be set before any dialog is built.
	System.setProperty( "manager2.agent.port", String.valueOf( port ) );
	// Polls until the agent accepts connections, giving up after about 600 tries 100 ms apart,
	// roughly a minute. The probe sends no line, so the agent reads null, skips it and prints
	// nothing into agentOutput.
	for( int tries = 0; ; tries++ )
        {
	    try( Socket socket = new Socket( "localhost", port ) )
            {
		break;
            }
	    catch( IOException e )
            {
		if( tries > 600 )
                {
		    throw e;
                }
		Thread.sleep( 100 );
            }
        }
    }

    @AfterClass
    public static void stopAgent()
    {
	agent.destroy();
    }

    /**
     * Sets the selection and the user's rights, and creates the dialog, as Manager2.main does,
     * after dropping what earlier tests left in the agent's output.
     */
    static Dialog_SMRCtlSetting open(int port, int unit, int viewBuffer, boolean administrator) throws IOException
    {
	// Drains commands that an earlier test sent but never read, such as those of the last dialog
	// it opened.
	sent();
	Manager2.osName = System.getProperty( "os.name" );
	Manager2.selPortIndex = port;
	Manager2.selUPSIndex = unit;
	Manager2.ViewBuffer = viewBuffer;
	Manager2.administrator = administrator;
	return new Dialog_SMRCtlSetting( new Frame() );
    }

    /**
     * The commands the agent was given since the last call: a marker is sent, and the agent's
     * lines are read up to it.
     */
    static List<String> sent() throws IOException
    {
	// The marker goes out as code 0, num 0, port 0, view buffer 0, which the agent prints as SET 0
	// 0 0 0 MARK; since maagentRequest waits for the reply, and the agent serves one connection at
	// a time and prints before it replies, every earlier command is already above the marker.
	new mautil().masetData( Manager2.osName, 0, 0, "MARK", 0, 0 );
	List<String> lines = new ArrayList<String>();
	// Blocks until the marker line arrives.
	for( String line = agentOutput.readLine(); !line.equals( "SET 0 0 0 0 MARK" ); line = agentOutput.readLine() )
        {
	    lines.add( line );
        }
	return lines;
    }

    static void type(JTextField field, String text)
    {
	field.setText( text );
	// postActionEvent fires the field's action listeners as Enter would, so the dialog's own
	// normalising runs; setText alone, as in okClampsAndPadsItsCommands, leaves the text as typed.
	field.postActionEvent();
    }

    /**
     * Presses and releases the bar's upper (up) or lower arrow with the mouse.
     */
    static void step(JScrollBar bar, boolean up)
    {
	for( Component c : bar.getComponents() )
        {
	    // The arrows are the BasicArrowButton children of the bar; the upper one points NORTH and
	    // the lower one SOUTH.
	    if( c instanceof BasicArrowButton && ((BasicArrowButton)c).getDirection() == (up ? SwingConstants.NORTH : SwingConstants.SOUTH) )
            {
		// A press at (2, 2) with button 1 steps the bar; the matching release follows so the arrow
		// is not left held down.
		c.dispatchEvent( new MouseEvent( c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1 ) );
		c.dispatchEvent( new MouseEvent( c, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1 ) );
            }
        }
    }

    static List<String> items(JComboBox combo)
    {
	List<String> items = new ArrayList<String>();
	for( int i = 0; i < combo.getItemCount(); i++ )
        {
	    items.add( combo.getItemAt( i ).toString() );
        }
	return items;
    }

    @Test
    public void opensWithTheLocalUnitsTextsAndValues() throws IOException
    {
	// Port 0, unit 0 and view buffer 0 read the port's own data from the sample file, which gives
	// voltage class 5 and its 208V to 240V list.
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	assertEquals( "SMR Control Settings", d.getTitle() );
	assertEquals( "Out Low Loss(185--218)", d.jCheckBoxOutputVoltLL.getText() );
	assertEquals( "Inv High Loss(244--264)", d.jCheckBoxInvOPVHL.getText() );
	assertEquals( "V", d.jLabelOPVoltUnit.getText() );
	for( Component c : d.jPanel1.getComponents() )
        {
	    if( c instanceof AbstractButton )
            {
		// Each check box or radio button in jPanel1 must be laid out at least as wide as its text
		// needs, so no label is cut.
		assertTrue( ((AbstractButton)c).getText() + " is cut", c.getPreferredSize().width <= c.getWidth() );
            }
        }
	assertEquals( 5, d.voltType );
	assertEquals( Arrays.asList( "208V", "220V", "230V", "240V" ), items( d.jComboBoxOutputVolt ) );
	assertEquals( "230V", d.jComboBoxOutputVolt.getSelectedItem() );
	assertEquals( "4800", d.jComboBoxBaudRate.getSelectedItem() );
	assertEquals( "12", d.jTextFieldR422Address.getText() );
	assertEquals( "185", d.jTextFieldOutputVoltLL.getText() );
	assertEquals( "40.0", d.jTextFieldINVLVSD.getText() );
	assertEquals( "54.0", d.jTextFieldOPVolt.getText() );
	assertEquals( Arrays.asList( "55", "56", "57", "58", "59" ), items( d.jComboBoxOPVoltLimit ) );
	assertEquals( "57", d.jComboBoxOPVoltLimit.getSelectedItem() );
	assertEquals( Arrays.asList( "00", "01", "02", "12", "All" ), items( d.jComboBoxInverterOnOff ) );
	assertEquals( Arrays.asList( "00", "01", "02", "05", "All" ), items( d.jComboBoxRectifierOnOff ) );
	// Opening with view buffer 0 only reads, and the agent prints no reads, so the list is empty.
	assertEquals( Arrays.asList(), sent() );
    }

    @Test
    public void opensARemoteUnitFromItsViewBuffer() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 3, 1, true );
	// A view buffer other than 0 makes the dialog fetch group 28 of unit 3 behind port 0; the
	// values checked below then come from buffer 1 in the sample data.
	assertEquals( Arrays.asList( "GROUP 28 0 3" ), sent() );
	assertEquals( "9600", d.jComboBoxBaudRate.getSelectedItem() );
	assertEquals( "220V", d.jComboBoxOutputVolt.getSelectedItem() );
	assertEquals( "90", d.jTextFieldPowerLimited.getText() );
	assertEquals( Arrays.asList( "00", "01", "All" ), items( d.jComboBoxInverterOnOff ) );
    }

    @Test
    public void tickingASettingEnablesItsInputs() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	// Each row is a check box followed by the inputs it governs.
	Component[][] settings = {
	    { d.jCheckBoxBaudRate, d.jComboBoxBaudRate },
	    { d.jCheckBoxR422Address, d.jTextFieldR422Address },
	    { d.jCheckBoxOutputVolt, d.jComboBoxOutputVolt },
	    { d.jCheckBoxOutputFreq, d.jComboBoxOutputFreq },
	    { d.jCheckBoxOutputVoltLL, d.jTextFieldOutputVoltLL, d.jScrollBarOutputVoltLL },
	    { d.jCheckBoxOutputVoltHL, d.jTextFieldOutputVoltHL, d.jScrollBarOutputVoltHL },
	    { d.jCheckBoxINVLVSD, d.jTextFieldINVLVSD, d.jScrollBarINVLVSD },
	    { d.jCheckBoxPowerLimited, d.jTextFieldPowerLimited, d.jScrollBarPowerLimited },
	    { d.jCheckBoxFanSpeed, d.jComboBoxFanSpeed },
	    { d.jCheckBoxInverterOnOff, d.jComboBoxInverterOnOff, d.jRadioButtonInverterOn, d.jRadioButtonInverterOff },
	    { d.jCheckBoxACVoltLL, d.jTextFieldACVoltLL, d.jScrollBarACVoltLL },
	    { d.jCheckBoxACVoltHL, d.jTextFieldACVoltHL, d.jScrollBarACVoltHL },
	    { d.jCheckBoxInvOPVLL, d.jTextFieldInvOPVLL, d.jScrollBarInvOPVLL },
	    { d.jCheckBoxInvOPVHL, d.jTextFieldInvOPVHL, d.jScrollBarInvOPVHL },
	    { d.jCheckBoxSTSFanSpeed, d.jComboBoxSTSFanSpeed },
	    { d.jCheckBoxOutputPriority, d.jRadioButtonPriorityOn, d.jRadioButtonPriorityOff },
	    { d.jCheckBoxOPVolt, d.jTextFieldOPVolt, d.jScrollBarOPVolt },
	    { d.jCheckBoxOPVoltLimit, d.jComboBoxOPVoltLimit },
	    { d.jCheckBoxCurrentLimit, d.jTextFieldCurrentLimit },
	    { d.jCheckBoxRestartTime, d.jTextFieldRestartTime },
	    { d.jCheckBoxRECFanSpeed, d.jComboBoxRECFanSpeed },
	    { d.jCheckBoxRectifierOnOff, d.jComboBoxRectifierOnOff, d.jRadioButtonRectifierOn, d.jRadioButtonRectifierOff },
	};
	for( Component[] setting : settings )
        {
	    // Each box is clicked twice: the first click must tick it and enable all its inputs, the
	    // second must untick it and disable them again, so every box has to open unticked.
	    for( boolean ticked : new boolean[] { true, false } )
            {
		((AbstractButton)setting[0]).doClick();
		for( int i = 1; i < setting.length; i++ )
                {
		    assertEquals( ((AbstractButton)setting[0]).getText() + " input " + i, ticked, setting[i].isEnabled() );
                }
            }
        }
    }

    // The clamp, default and cut of each kind of field
    @Test
    public void enterNormalisesTheField() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	// Each case is field, typed text and the text expected after Enter, run one after another on
	// the same dialog: 50 in jTextFieldINVLVSD gives the bound 46.0, x gives 40.0, and 40.25 keeps
	// one place as 40.2; jTextFieldR422Address differs, as 10000 gives 0 rather than a bound.
	Object[][] cases = {
	    { d.jTextFieldINVLVSD, "40.25", "40.2" },
	    { d.jTextFieldINVLVSD, "50", "46.0" },
	    { d.jTextFieldINVLVSD, "x", "40.0" },
	    { d.jTextFieldPowerLimited, "075", "75" },
	    { d.jTextFieldPowerLimited, "x", "100" },
	    { d.jTextFieldPowerLimited, "20", "50" },
	    { d.jTextFieldOutputVoltLL, "300", "218" },
	    { d.jTextFieldOutputVoltHL, "x", "264" },
	    { d.jTextFieldACVoltLL, "100", "185" },
	    { d.jTextFieldACVoltHL, "200", "244" },
	    { d.jTextFieldInvOPVLL, "x", "185" },
	    { d.jTextFieldInvOPVHL, "300", "264" },
	    { d.jTextFieldR422Address, "10000", "0" },
	    { d.jTextFieldCurrentLimit, "5", "100" },
	    { d.jTextFieldRestartTime, "1000", "10" },
	    { d.jTextFieldOPVolt, "54.25", "54.2" },
	    { d.jTextFieldOPVolt, "30", "42.0" },
	};
	for( Object[] c : cases )
        {
	    type( (JTextField)c[0], (String)c[1] );
	    assertEquals( c[1].toString(), c[2], ((JTextField)c[0]).getText() );
        }
    }

    @Test
    public void aSpinnerArrowStepsTheValue() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	// Each row is check box, scroll bar, field and the text expected after one step of the upper
	// arrow from the opening value: jTextFieldOutputVoltLL goes 185 to 186, jTextFieldINVLVSD 40.0
	// to 41.0, and jTextFieldOPVolt 54.0 to 54.1.
	Object[][] spinners = {
	    { d.jCheckBoxINVLVSD, d.jScrollBarINVLVSD, d.jTextFieldINVLVSD, "41.0" },
	    { d.jCheckBoxPowerLimited, d.jScrollBarPowerLimited, d.jTextFieldPowerLimited, "81" },
	    { d.jCheckBoxOutputVoltLL, d.jScrollBarOutputVoltLL, d.jTextFieldOutputVoltLL, "186" },
	    { d.jCheckBoxOutputVoltHL, d.jScrollBarOutputVoltHL, d.jTextFieldOutputVoltHL, "261" },
	    { d.jCheckBoxACVoltLL, d.jScrollBarACVoltLL, d.jTextFieldACVoltLL, "191" },
	    { d.jCheckBoxACVoltHL, d.jScrollBarACVoltHL, d.jTextFieldACVoltHL, "256" },
	    { d.jCheckBoxInvOPVLL, d.jScrollBarInvOPVLL, d.jTextFieldInvOPVLL, "196" },
	    { d.jCheckBoxInvOPVHL, d.jScrollBarInvOPVHL, d.jTextFieldInvOPVHL, "251" },
	    { d.jCheckBoxOPVolt, d.jScrollBarOPVolt, d.jTextFieldOPVolt, "54.1" },
	};
	for( Object[] s : spinners )
        {
	    ((AbstractButton)s[0]).doClick();
	    // The box is ticked first because the bar is enabled only while it is ticked, as
	    // tickingASettingEnablesItsInputs checks.
	    step( (JScrollBar)s[1], true );
	    assertEquals( ((AbstractButton)s[0]).getText(), s[3], ((JTextField)s[2]).getText() );
        }
	// The lower arrow steps the value back down, 54.1 to 54.0.
	step( d.jScrollBarOPVolt, false );
	assertEquals( "54.0", d.jTextFieldOPVolt.getText() );
    }

    @Test
    public void aSpinnerStopsAtItsBound() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	d.jCheckBoxOutputVoltHL.doClick();
	// 264 is the upper bound of jTextFieldOutputVoltHL and 42.0 the lower bound of
	// jTextFieldOPVolt, as enterNormalisesTheField shows, so stepping past either leaves the text
	// unchanged.
	type( d.jTextFieldOutputVoltHL, "264" );
	step( d.jScrollBarOutputVoltHL, true );
	assertEquals( "264", d.jTextFieldOutputVoltHL.getText() );
	d.jCheckBoxOPVolt.doClick();
	type( d.jTextFieldOPVolt, "42.0" );
	step( d.jScrollBarOPVolt, false );
	assertEquals( "42.0", d.jTextFieldOPVolt.getText() );
    }

    // Both lists, the rectifier's with its offset of 28
    @Test
    public void pickingAUnitShowsItsState() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	// Selecting a unit number sets its on or off radio button from that unit's state in the sample
	// data: inverter 00 is on and 01 off, rectifier 02 off and 05 on.
	d.jComboBoxInverterOnOff.setSelectedItem( "01" );
	assertTrue( d.jRadioButtonInverterOff.isSelected() );
	d.jComboBoxInverterOnOff.setSelectedItem( "00" );
	assertTrue( d.jRadioButtonInverterOn.isSelected() );
	d.jComboBoxRectifierOnOff.setSelectedItem( "02" );
	assertTrue( d.jRadioButtonRectifierOff.isSelected() );
	d.jComboBoxRectifierOnOff.setSelectedItem( "05" );
	assertTrue( d.jRadioButtonRectifierOn.isSelected() );
    }

    @Test
    public void okSendsEachTickedSettingAsA112And119Pair() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	d.jCheckBoxPowerLimited.doClick();
	type( d.jTextFieldPowerLimited, "75" );
	d.jCheckBoxOutputFreq.doClick();
	d.jButtonOK.doClick();
	// Each ticked setting sends SET 112 with a setting number and empty text, then SET 119 with
	// num -1 and the command, both for port 0 and view buffer 0. Frequency (62, FS50) comes before
	// power limit (67, PLS075) though it was ticked second, so the order follows the settings, not
	// the clicks; 75 is padded to three digits.
	assertEquals( Arrays.asList( "SET 112 62 0 0 ", "SET 119 -1 0 0 FS50", "SET 112 67 0 0 ", "SET 119 -1 0 0 PLS075" ), sent() );
	// OK closes the dialog once the commands are sent.
	assertFalse( d.isDisplayable() );
    }

    @Test
    public void okSendsRemoteCommandsToTheUnitCapturedAtOpening() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 3, 1, true );
	// Drops the GROUP fetch made at opening.
	sent();
	// Changing the selection after opening must not redirect the commands: they still go to unit
	// 3.
	Manager2.selUPSIndex = 5;
	d.jCheckBoxOutputFreq.doClick();
	d.jCheckBoxBaudRate.doClick();
	d.jButtonOK.doClick();
	// A remote unit gets one LONG line per setting, with port, unit and command, and no 112 and
	// 119 pair; CB96 is the 9600 baud read from buffer 1.
	assertEquals( Arrays.asList( "LONG 0 3 FS60", "LONG 0 3 CB96" ), sent() );
	assertFalse( d.isDisplayable() );
    }

    @Test
    public void aUserWhoIsNotAnAdministratorCannotPressOK() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, false );
	// Without administrator rights OK is disabled, but the values are still read and shown.
	assertFalse( d.jButtonOK.isEnabled() );
	assertEquals( "4800", d.jComboBoxBaudRate.getSelectedItem() );
    }

    @Test
    public void cancelAndTheCloseBoxSendNothing() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	d.jCheckBoxOutputFreq.doClick();
	// Cancel, like the close box below, disposes the dialog without sending the ticked setting.
	d.jButtonCancel.doClick();
	assertFalse( d.isDisplayable() );
	assertEquals( Arrays.asList(), sent() );
	d = open( 0, 0, 0, true );
	d.jCheckBoxOutputFreq.doClick();
	d.dispatchEvent( new WindowEvent( d, WindowEvent.WINDOW_CLOSING ) );
	assertFalse( d.isDisplayable() );
	assertEquals( Arrays.asList(), sent() );
    }

    @Test
    public void theVoltageClassPicksRangesAndListAndFallsBackTo5() throws IOException
    {
	// Expected class for each port 1 to 8 in the order of VOLTAGE_READINGS, with the low-loss
	// range that class puts in the jCheckBoxACVoltLL label; classes below 3 list 110V first, the
	// others 208V.
	int[] classes = { 0, 1, 2, 3, 4, 6, 5, 5 };
	String[] low = { "(89--105)", "(93--110)", "(100--114)", "(176--198)", "(176--209)", "(193--228)", "(185--218)", "(185--218)" };
	for( int i = 0; i < classes.length; i++ )
        {
	    Dialog_SMRCtlSetting d = open( i + 1, 0, 0, true );
	    assertEquals( "reading " + VOLTAGE_READINGS[i], classes[i], d.voltType );
	    assertTrue( d.jCheckBoxACVoltLL.getText().endsWith( low[i] ) );
	    assertEquals( classes[i] < 3 ? "110V" : "208V", d.jComboBoxOutputVolt.getItemAt( 0 ) );
        }
	// No reading at all, as from a port the agent doesn't know
	assertEquals( 5, open( 9, 0, 0, true ).voltType );
    }

    @Test
    public void okClampsAndPadsItsCommands() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	// Texts are set without Enter, so the clamping and padding seen here are done by OK itself: 30
	// in jTextFieldPowerLimited is raised to 50 and sent as PLS050, 7 in jTextFieldR422Address
	// becomes PA0007, x in jTextFieldOutputVoltHL becomes the bound VHLS264, and 53.96 in
	// jTextFieldOPVolt becomes VSR54.0.
	Object[][] cases = {
	    { d.jCheckBoxINVLVSD, d.jTextFieldINVLVSD, "40.7", "LVS040.0" },
	    { d.jCheckBoxPowerLimited, d.jTextFieldPowerLimited, "30", "PLS050" },
	    { d.jCheckBoxOutputVoltLL, d.jTextFieldOutputVoltLL, "100", "VLLS185" },
	    { d.jCheckBoxOutputVoltHL, d.jTextFieldOutputVoltHL, "x", "VHLS264" },
	    { d.jCheckBoxR422Address, d.jTextFieldR422Address, "7", "PA0007" },
	    { d.jCheckBoxOPVolt, d.jTextFieldOPVolt, "53.96", "VSR54.0" },
	    { d.jCheckBoxCurrentLimit, d.jTextFieldCurrentLimit, "5", "CLS100" },
	    { d.jCheckBoxRestartTime, d.jTextFieldRestartTime, "5", "RST005" },
	};
	List<String> expected = new ArrayList<String>();
	for( Object[] c : cases )
        {
	    ((AbstractButton)c[0]).doClick();
	    ((JTextField)c[1]).setText( (String)c[2] );
	    expected.add( "SET 119 -1 0 0 " + c[3] );
        }
	d.jButtonOK.doClick();
	List<String> commands = new ArrayList<String>();
	for( String line : sent() )
        {
	    // Only the command lines are compared, so the setting numbers on the 112 lines are not
	    // pinned here; the expected order is the order of the cases.
	    if( line.startsWith( "SET 119" ) )
            {
		commands.add( line );
            }
        }
	assertEquals( expected, commands );

	// A class 0 unit: the clamp follows its row, and values below 100 get a leading 0
	d = open( 1, 0, 0, true );
	d.jCheckBoxACVoltLL.doClick();
	d.jTextFieldACVoltLL.setText( "50" );
	d.jButtonOK.doClick();
	// Port 1 appears in both lines of the pair, and 50 is sent as SMLLS088.
	assertEquals( Arrays.asList( "SET 112 72 1 0 ", "SET 119 -1 1 0 SMLLS088" ), sent() );
    }

    @Test
    public void okSendsNoAddressOutOfRange() throws IOException
    {
	// An address of 10000, -1 or unreadable text must send nothing at all, not even the 112 line;
	// each try opens a fresh dialog, and open drains whatever the previous try left.
	for( String address : new String[] { "10000", "-1", "x" } )
        {
	    Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	    d.jCheckBoxR422Address.doClick();
	    d.jTextFieldR422Address.setText( address );
	    d.jButtonOK.doClick();
	    assertEquals( address, Arrays.asList(), sent() );
        }
    }

    @Test
    public void onOffCommandsNameTheUnitInHex() throws IOException
    {
	Dialog_SMRCtlSetting d = open( 0, 0, 0, true );
	d.jCheckBoxInverterOnOff.doClick();
	d.jComboBoxInverterOnOff.setSelectedItem( "12" );
	d.jRadioButtonInverterOn.setSelected( true );
	d.jCheckBoxRectifierOnOff.doClick();
	d.jComboBoxRectifierOnOff.setSelectedItem( "All" );
	d.jRadioButtonRectifierOff.setSelected( true );
	d.jButtonOK.doClick();
	// Unit 12 is sent as hex 0C and All as FF; on is 1 and off is 0, giving SI1,0C for the
	// inverter (setting 69) and SR0,FF for the rectifier (setting 76).
	assertEquals( Arrays.asList( "SET 112 69 0 0 ", "SET 119 -1 0 0 SI1,0C", "SET 112 76 0 0 ", "SET 119 -1 0 0 SR0,FF" ), sent() );
    }
}
