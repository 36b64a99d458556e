/*
 * Shows a settings dialog that reads the current values of one selected port and unit through
 * mautil (and masnmputil in remote mode). It lays them out in system, inverter, STS and rectifier
 * sections and sends one text command for each setting the user ticks. The constructor sorts a
 * voltage reading into voltType, which picks the row of table that the field handlers, the stepper
 * handlers and the OK handler all use for fallbacks and limits. Every value control starts
 * disabled and is enabled by its checkbox. Each scroll bar acts as a stepper by comparing its
 * value with the last value stored in its scrollBar field. OK sends each command either remotely
 * or through two masetData calls and then disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
 * Every component is created when the fields are initialised, before the constructor body runs.
 * This lets jbInit lay the components out and attach listeners, and the constructor then fills in
 * the values read from the unit.
 */
public class Dialog_SMRCtlSetting extends JDialog implements ActionListener
{

    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JLabel jLabelSystemGroup = new JLabel();
    JLabel jLabelSystemSpace = new JLabel();
    JCheckBox jCheckBoxR422Address = new JCheckBox();
    JCheckBox jCheckBoxBaudRate = new JCheckBox();
    JComboBox jComboBoxBaudRate = new JComboBox();
    JTextField jTextFieldR422Address = new JTextField();
    JLabel jLabelInverterGroup = new JLabel();
    JLabel jLabelInverterSpace = new JLabel();
    JCheckBox jCheckBoxOutputFreq = new JCheckBox();
    JCheckBox jCheckBoxOutputVolt = new JCheckBox();
    JCheckBox jCheckBoxINVLVSD = new JCheckBox();
    JCheckBox jCheckBoxPowerLimited = new JCheckBox();
    JCheckBox jCheckBoxFanSpeed = new JCheckBox();
    JCheckBox jCheckBoxInverterOnOff = new JCheckBox();
    JCheckBox jCheckBoxOutputVoltLL = new JCheckBox();
    JCheckBox jCheckBoxOutputVoltHL = new JCheckBox();
    JComboBox jComboBoxOutputFreq = new JComboBox();
    JComboBox jComboBoxOutputVolt = new JComboBox();
    JComboBox jComboBoxFanSpeed = new JComboBox();
    JComboBox jComboBoxInverterOnOff = new JComboBox();
    JTextField jTextFieldINVLVSD = new JTextField();
    JTextField jTextFieldPowerLimited = new JTextField();
    JTextField jTextFieldOutputVoltLL = new JTextField();
    JTextField jTextFieldOutputVoltHL = new JTextField();
    /**
     * These scroll bars are used only as up/down steppers for the text field beside them. A bar's
     * position holds no setting value; only the direction of its last move counts.
     */
    JScrollBar jScrollBarINVLVSD = new JScrollBar();
    JScrollBar jScrollBarPowerLimited = new JScrollBar();
    JScrollBar jScrollBarOutputVoltLL = new JScrollBar();
    JScrollBar jScrollBarOutputVoltHL = new JScrollBar();
    JRadioButton jRadioButtonInverterOn = new JRadioButton();
    JRadioButton jRadioButtonInverterOff = new JRadioButton();
    /**
     * The button groups are filled in the constructor, after the initial selection has been set on
     * both radio buttons of each pair.
     */
    ButtonGroup buttonGroupInverterOnOff = new ButtonGroup();
    JLabel jLabelINVLVSDUnit = new JLabel();
    JLabel jLabelPowerLimitedUnit = new JLabel();
    JLabel jLabelOutputVoltLLUnit = new JLabel();
    JLabel jLabelOutputVoltHLUnit = new JLabel();
    JLabel jLabelSTSGroup = new JLabel();
    JLabel jLabelSTSSpace = new JLabel();
    JCheckBox jCheckBoxACVoltLL = new JCheckBox();
    JCheckBox jCheckBoxACVoltHL = new JCheckBox();
    JCheckBox jCheckBoxInvOPVLL = new JCheckBox();
    JCheckBox jCheckBoxInvOPVHL = new JCheckBox();
    JCheckBox jCheckBoxOutputPriority = new JCheckBox();
    JTextField jTextFieldACVoltLL = new JTextField();
    JTextField jTextFieldACVoltHL = new JTextField();
    JTextField jTextFieldInvOPVLL = new JTextField();
    JTextField jTextFieldInvOPVHL = new JTextField();
    JScrollBar jScrollBarACVoltLL = new JScrollBar();
    JScrollBar jScrollBarACVoltHL = new JScrollBar();
    JScrollBar jScrollBarInvOPVLL = new JScrollBar();
    JScrollBar jScrollBarInvOPVHL = new JScrollBar();
    JLabel jLabelACVoltLLUnit = new JLabel();
    JLabel jLabelACVoltHLUnit = new JLabel();
    JLabel jLabelInvOPVLLUnit = new JLabel();
    JLabel jLabelInvOPVHLUnit = new JLabel();
    JRadioButton jRadioButtonPriorityOn = new JRadioButton();
    JRadioButton jRadioButtonPriorityOff = new JRadioButton();
    ButtonGroup buttonGroupPriorityOnOff = new ButtonGroup();
    JCheckBox jCheckBoxSTSFanSpeed = new JCheckBox();
    JComboBox jComboBoxSTSFanSpeed = new JComboBox();
    JLabel jLabelRectifierGroup = new JLabel();
    JLabel jLabelRectifierSpace = new JLabel();
    JCheckBox jCheckBoxOPVolt = new JCheckBox();
    JCheckBox jCheckBoxOPVoltLimit = new JCheckBox();
    JCheckBox jCheckBoxCurrentLimit = new JCheckBox();
    JCheckBox jCheckBoxRestartTime = new JCheckBox();
    JCheckBox jCheckBoxRectifierOnOff = new JCheckBox();
    JTextField jTextFieldOPVolt = new JTextField();
    JScrollBar jScrollBarOPVolt = new JScrollBar();
    JComboBox jComboBoxOPVoltLimit = new JComboBox();
    JComboBox jComboBoxRectifierOnOff = new JComboBox();
    JTextField jTextFieldCurrentLimit = new JTextField();
    JTextField jTextFieldRestartTime = new JTextField();
    JRadioButton jRadioButtonRectifierOn = new JRadioButton();
    JRadioButton jRadioButtonRectifierOff = new JRadioButton();
    ButtonGroup buttonGroupRectifierOnOff = new ButtonGroup();
    JLabel jLabelOPVoltUnit = new JLabel();
    JLabel jLabelOPVoltLimitUnit = new JLabel();
    JLabel jLabelCurrentLimitUnit = new JLabel();
    JLabel jLabelRestartTimeUnit = new JLabel();
    JCheckBox jCheckBoxRECFanSpeed = new JCheckBox();
    JComboBox jComboBoxRECFanSpeed = new JComboBox();
    JLabel jLabelNotice = new JLabel();

    /**
     * Last seen value of each stepper scroll bar. Each adjustment handler compares the bar's new
     * value with this one to choose a step up or down, then stores the new value. Each field
     * starts at 0 to match the value 0 that jbInit gives its bar.
     */
    int scrollBarINVLVSD = 0;
    int scrollBarPowerLimited = 0;
    int scrollBarOutputVoltLL = 0;
    int scrollBarOutputVoltHL = 0;
    int scrollBarACVoltLL = 0;
    int scrollBarACVoltHL = 0;
    int scrollBarInvOPVLL = 0;
    int scrollBarInvOPVHL = 0;
    int scrollBarOPVolt = 0;

    /**
     * Row index into table, from 0 to 6, chosen in the constructor from a voltage reading. It also
     * decides which output-voltage choices are listed and which VS command an index maps to. 5 is
     * the value before classification and the fallback for readings that fit no band.
     */
    int voltType = 5;
    /**
     * Each row, selected by voltType, holds six triples. In each triple the first entry is used
     * when the field text is not a number, the second is the lower bound and the third the upper
     * bound. Columns 0-2 serve output low loss, 3-5 output high loss, 6-8 AC low loss, 9-11 AC
     * high loss, 12-14 inverter output low loss and 15-17 inverter output high loss. With voltType
     * 5, output low loss is kept within 185..218 and falls back to 185.
     */
    int table[][] = {
		{88,88,105,127,117,127,88,88,105,127,117,127,88,88,105,127,117,127},
		{92,92,110,132,122,132,92,92,110,132,122,132,92,92,110,132,122,132},
		{92,92,114,138,127,138,92,92,114,138,127,138,92,92,114,138,127,138},
		{176,176,198,240,220,240,176,176,198,240,220,240,176,176,198,240,220,240},
		{176,176,209,252,233,252,176,176,209,252,233,252,176,176,209,252,233,252},
		{185,185,218,264,244,264,185,185,218,264,244,264,185,185,218,264,244,264},
		{192,192,228,276,254,276,192,192,228,276,254,276,192,192,228,276,254,276},
    };

    /**
     * Unit index copied from Manager2.selUPSIndex at construction. Every remote command sent by
     * the OK handler is addressed to this copy, so a later change of the global selection does not
     * change where this dialog's commands go.
     */
    int unitIndex;

	JButton jButtonDefault = new JButton();

    /**
     * Builds the layout, reads the current settings of the selected port and unit, fills every
     * control from them, and leaves every value control disabled until its checkbox is ticked. All
     * reads use Manager2.osName, selPortIndex and ViewBuffer as they stand at this moment.
     */
    public Dialog_SMRCtlSetting(Frame parent)
    {
	super(parent);
	// Makes sure window events reach processWindowEvent, which sends the close box to cancel().
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	try
        {
	    // jbInit runs first so the components are placed and their listeners attached before any
	    // value is loaded. An exception there is only printed, and construction goes on with
	    // whatever jbInit completed.
	    jbInit();
        }
	catch(Exception e)
        {
	    e.printStackTrace();
        }
	unitIndex = Manager2.selUPSIndex;
	// In remote mode a group request with code 28 for this unit is issued before any of the reads
	// below.
	if( Manager2.ViewBuffer != 0 )
        {
	    new masnmputil().magetRemoteGroupData( 28, Manager2.selPortIndex, unitIndex );
        }
	setTitle( new mautil().magetResourceMsg("Dialog_SMRParaSetting"));

	int tmpInt;
	String tmpString;

	// The reading is divided by ten with rounding, because adding 5 before the integer division
	// rounds to the nearest whole number. For example, 2296 becomes 230 and 1104 becomes 110.
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 1006, Manager2.selPortIndex, 1, -1, Manager2.ViewBuffer );
	tmpInt = (tmpInt + 5)/10;
	// tmpInt is an int, so the half-unit bounds only separate whole numbers. Band 0 is 108..112, 1
	// is 113..117, 2 is 118..122, 3 is 204..212, 4 is 215..225, 5 is 226..235 and 6 is 236..245. A
	// reading of 230 gives 5, and so does 213, 214 or any value outside every band.
	if( tmpInt <= 112.5 && tmpInt >= 107.5 )
        {
	    voltType = 0;
        }
	else if( tmpInt <= 117.5 && tmpInt > 112.5 )
        {
	    voltType = 1;
        }
	else if( tmpInt <= 122.5 && tmpInt > 117.5 )
        {
	    voltType = 2;
        }
	else if( tmpInt <= 212 && tmpInt >= 204 )
        {
	    voltType = 3;
        }
	else if( tmpInt <= 225 && tmpInt >= 215 )
        {
	    voltType = 4;
        }
	else if( tmpInt <= 235 && tmpInt > 225 )
        {
	    voltType = 5;
        }
	else if( tmpInt <= 245 && tmpInt > 235 )
        {
	    voltType = 6;
        }
	else
        {
	    voltType = 5;
        }

	// Range texts appended to the limit checkbox labels. They depend only on voltType and are
	// shown for information; the clamping itself always reads table.
	String lowLossRange = "";
	String highLossRange = "";
	if( voltType == 0 )
        {
	    lowLossRange = "(89--105)";
	    highLossRange = "(117--127)";
        }
	else if( voltType == 1 )
        {
	    lowLossRange = "(93--110)";
	    highLossRange = "(122--132)";
        }
	else if( voltType == 2 )
        {
	    lowLossRange = "(100--114)";
	    highLossRange = "(127--138)";
        }
	else if( voltType == 3 )
        {
	    lowLossRange = "(176--198)";
	    highLossRange = "(220--240)";
        }
	else if( voltType == 4 )
        {
	    lowLossRange = "(176--209)";
	    highLossRange = "(233--252)";
        }
	else if( voltType == 5 )
        {
	    lowLossRange = "(185--218)";
	    highLossRange = "(244--264)";
        }
	else if( voltType == 6 )
        {
	    lowLossRange = "(193--228)";
	    highLossRange = "(254--276)";
        }

	// Texts come from the resource messages. Each checkbox starts unticked, which matches the
	// disabled state of its controls set near the end of the constructor.
	jButtonOK.setText( new mautil().magetResourceMsg("DialogOK"));
	jButtonCancel.setText( new mautil().magetResourceMsg("DialogCancel"));
	jLabelSystemGroup.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_SystemGroup"));
	jCheckBoxBaudRate.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_BaudRate"));
	jCheckBoxBaudRate.setSelected( false );
	jCheckBoxR422Address.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_R422Address"));
	jCheckBoxR422Address.setSelected( false );
	jLabelInverterGroup.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_InverterGroup"));
	jCheckBoxOutputVolt.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_OutputVolt"));
	jCheckBoxOutputVolt.setSelected( false );
	jCheckBoxOutputFreq.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_OutputFreq"));
	jCheckBoxOutputFreq.setSelected( false );
	// The limit checkboxes get their resource label followed by the range text chosen above. For
	// example, the output low-loss label ends in (185--218) when voltType is 5.
	jCheckBoxOutputVoltLL.setText( new StringBuffer().append(new mautil().magetResourceMsg("Dialog_SMRCtrl_OutputVolt_LowLoss")).append(lowLossRange).toString());
	jCheckBoxOutputVoltLL.setSelected( false );
	jCheckBoxOutputVoltHL.setText( new StringBuffer().append(new mautil().magetResourceMsg("Dialog_SMRCtrl_OutputVolt_HighLoss")).append(highLossRange).toString());
	jCheckBoxOutputVoltHL.setSelected( false );
	jCheckBoxINVLVSD.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_InputVolt_LVSD"));
	jCheckBoxINVLVSD.setSelected( false );
	jCheckBoxPowerLimited.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_PowerLimited"));
	jCheckBoxPowerLimited.setSelected( false );
	jCheckBoxFanSpeed.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
	jCheckBoxFanSpeed.setSelected( false );
	jCheckBoxInverterOnOff.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_InverterOnOff"));
	jCheckBoxInverterOnOff.setSelected( false );
	jRadioButtonInverterOn.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_InverterOn"));
	jRadioButtonInverterOff.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_InverterOff"));
	// The same resource text MainBatteryV is reused as the unit label of every voltage field in
	// all sections.
	jLabelINVLVSDUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelPowerLimitedUnit.setText( "%");
	jLabelOutputVoltLLUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelOutputVoltHLUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelSTSGroup.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_STSGroup"));
	jCheckBoxACVoltLL.setText( new StringBuffer().append(new mautil().magetResourceMsg("Dialog_SMRCtrl_ACVolt_LowLoss")).append(lowLossRange).toString());
	jCheckBoxACVoltLL.setSelected( false );
	jCheckBoxACVoltHL.setText( new StringBuffer().append(new mautil().magetResourceMsg("Dialog_SMRCtrl_ACVolt_HighLoss")).append(highLossRange).toString());
	jCheckBoxACVoltHL.setSelected( false );
	jCheckBoxInvOPVLL.setText( new StringBuffer().append(new mautil().magetResourceMsg("Dialog_SMRCtrl_InvOPV_LowLoss")).append(lowLossRange).toString());
	jCheckBoxInvOPVLL.setSelected( false );
	jCheckBoxInvOPVHL.setText( new StringBuffer().append(new mautil().magetResourceMsg("Dialog_SMRCtrl_InvOPV_HighLoss")).append(highLossRange).toString());
	jCheckBoxInvOPVHL.setSelected( false );
	jCheckBoxOutputPriority.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_Output_Priority"));
	jCheckBoxOutputPriority.setSelected( false );
	jRadioButtonPriorityOn.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Online"));
	jRadioButtonPriorityOff.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Offline"));
	jLabelACVoltLLUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelACVoltHLUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelInvOPVLLUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelInvOPVHLUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jCheckBoxSTSFanSpeed.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed") );
	jCheckBoxSTSFanSpeed.setSelected( false );
	jLabelRectifierGroup.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_RectifierGroup"));
	jCheckBoxOPVolt.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_OPVolt"));
	jCheckBoxOPVolt.setSelected( false );
	jCheckBoxOPVoltLimit.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_OPVoltLimit"));
	jCheckBoxOPVoltLimit.setSelected( false );
	jCheckBoxCurrentLimit.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_CurrentLimit"));
	jCheckBoxCurrentLimit.setSelected( false );
	jCheckBoxRestartTime.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_RestartTime"));
	jCheckBoxRestartTime.setSelected( false );
	jCheckBoxRectifierOnOff.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_Rectifier_OnOff"));
	jCheckBoxRectifierOnOff.setSelected( false );
	jRadioButtonRectifierOn.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_InverterOn"));
	jRadioButtonRectifierOff.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_InverterOff"));
	jLabelOPVoltUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelOPVoltLimitUnit.setText( new mautil().magetResourceMsg("MainBatteryV"));
	jLabelCurrentLimitUnit.setText( "%");
	jLabelRestartTimeUnit.setText( new mautil().magetResourceMsg("TimeSecond"));
	jCheckBoxRECFanSpeed.setText( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
	jCheckBoxRECFanSpeed.setSelected( false );
	jLabelNotice.setText( new mautil().magetResourceMsg("SMR_Dialog_Notice"));

	// The baud-rate combo holds three fixed choices in this order. The OK handler depends on that
	// order: index 0 maps to CB24, 1 to CB48 and anything else to CB96.
	jComboBoxBaudRate.addItem( "2400" );
	jComboBoxBaudRate.addItem( "4800" );
	jComboBoxBaudRate.addItem( "9600" );
	// Any reading other than exactly 2400 or 4800 shows 9600.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2206, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt == 2400 )
        {
	    jComboBoxBaudRate.setSelectedItem( "2400" );
        }
	else if( tmpInt == 4800 )
        {
	    jComboBoxBaudRate.setSelectedItem( "4800" );
        }
	else
        {
	    jComboBoxBaudRate.setSelectedItem( "9600" );
        }

	// The address reading is shown only if it fits four digits, 0..9999; otherwise the field shows
	// 0.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2213, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt >= 0 && tmpInt <= 9999 )
        {
	    tmpString = String.valueOf(tmpInt);
        }
	else
        {
	    tmpString = String.valueOf(0);
        }
	jTextFieldR422Address.setText( tmpString );

	// voltType 0 to 2 get the three low-voltage choices and every other type gets the four high
	// ones. The OK handler uses the same split and index order to pick the VS command, so both
	// lists must change together.
	if( voltType == 0 || voltType == 1 || voltType == 2 )
        {
	    jComboBoxOutputVolt.addItem( "110V" );
	    jComboBoxOutputVolt.addItem( "115V" );
	    jComboBoxOutputVolt.addItem( "120V" );
        }
	else
        {
	    jComboBoxOutputVolt.addItem( "208V" );
	    jComboBoxOutputVolt.addItem( "220V" );
	    jComboBoxOutputVolt.addItem( "230V" );
	    jComboBoxOutputVolt.addItem( "240V" );
        }
	// A reading that matches none of the listed voltages selects the last choice of the list in
	// use, 120V or 240V.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2214, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( voltType == 0 || voltType == 1 || voltType == 2 )
        {
	    if( tmpInt == 110 )
            {
		jComboBoxOutputVolt.setSelectedItem( "110V" );
            }
	    else if( tmpInt == 115 )
            {
		jComboBoxOutputVolt.setSelectedItem( "115V" );
            }
	    else if( tmpInt == 120 )
            {
		jComboBoxOutputVolt.setSelectedItem( "120V" );
            }
	    else
            {
		jComboBoxOutputVolt.setSelectedItem( "120V" );
            }
        }
	else
        {
	    if( tmpInt == 208 )
            {
		jComboBoxOutputVolt.setSelectedItem( "208V" );
            }
	    else if( tmpInt == 220 )
            {
		jComboBoxOutputVolt.setSelectedItem( "220V" );
            }
	    else if( tmpInt == 230 )
            {
		jComboBoxOutputVolt.setSelectedItem( "230V" );
            }
	    else
            {
		jComboBoxOutputVolt.setSelectedItem( "240V" );
            }
        }

	// Only a reading of exactly 50 selects 50Hz; every other value shows 60Hz.
	jComboBoxOutputFreq.addItem( "50Hz" );
	jComboBoxOutputFreq.addItem( "60Hz" );
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2215, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt == 50 )
        {
	    jComboBoxOutputFreq.setSelectedItem( "50Hz" );
        }
	else
        {
	    jComboBoxOutputFreq.setSelectedItem( "60Hz" );
        }

	// Both loss readings are divided by ten with truncation, so 2185 is shown as 218. This is
	// unlike the voltType reading above, which is rounded.
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 1008, Manager2.selPortIndex, 1, -1, Manager2.ViewBuffer );
	tmpString = String.valueOf(tmpInt/10);
	jTextFieldOutputVoltLL.setText( tmpString );
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 1007, Manager2.selPortIndex, 1, -1, Manager2.ViewBuffer );
	tmpString = String.valueOf(tmpInt/10);
	jTextFieldOutputVoltHL.setText( tmpString );

	// A fixed .0 is appended so the text has the one-decimal form that the LVSD handlers and the
	// OK handler parse as a float.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2216, Manager2.selPortIndex, Manager2.ViewBuffer );
	tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(".0").toString();
	jTextFieldINVLVSD.setText( tmpString );
	jTextFieldINVLVSD.setColumns( 4 );

	tmpInt = new mautil().magetDataInt( Manager2.osName, 2217, Manager2.selPortIndex, Manager2.ViewBuffer );
	tmpString = String.valueOf(tmpInt);
	jTextFieldPowerLimited.setText( tmpString );

	// Each of the three fan-speed combos has Normal at index 0 and FullSpeed at index 1. A reading
	// of 0 selects Normal and any other value selects FullSpeed. The OK handler sends index 0 as
	// the 0 command and index 1 as the 1 command.
	jComboBoxFanSpeed.addItem( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
	jComboBoxFanSpeed.addItem( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2218, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt == 0 )
        {
	    jComboBoxFanSpeed.setSelectedIndex( 0 );
        }
	else
        {
	    jComboBoxFanSpeed.setSelectedIndex( 1 );
        }
	jComboBoxSTSFanSpeed.addItem( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
	jComboBoxSTSFanSpeed.addItem( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2226, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt == 0 )
        {
	    jComboBoxSTSFanSpeed.setSelectedIndex( 0 );
        }
	else
        {
	    jComboBoxSTSFanSpeed.setSelectedIndex( 1 );
        }
	jComboBoxRECFanSpeed.addItem( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
	jComboBoxRECFanSpeed.addItem( new mautil().magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2227, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt == 0 )
        {
	    jComboBoxRECFanSpeed.setSelectedIndex( 0 );
        }
	else
        {
	    jComboBoxRECFanSpeed.setSelectedIndex( 1 );
        }

	// Slots 1 to 24 are probed with code 730. Each slot that answers 1 is listed under the label
	// i-1, padded to two digits, so slot 1 is 00, slot 10 is 09 and slot 24 is 23.
	// jComboBoxInverterOnOff_actionPerformed reverses the mapping by adding 1 to the label.
	for( int i=1; i<25; i++ )
        {
	    tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 730, Manager2.selPortIndex, i, -1, Manager2.ViewBuffer );
	    if( tmpInt == 1 )
            {
		if( i<11 )
                {
		    tmpString = new StringBuffer().append("0").append(String.valueOf(i-1)).toString();
                }
		else
                {
		    tmpString = String.valueOf(i-1);
                }
		jComboBoxInverterOnOff.addItem( tmpString );
            }
        }
	// All is appended last and selected, so the combo is never empty even when no slot answered.
	// jbInit has already attached the combo's action listener, so adding and selecting items here
	// can run jComboBoxInverterOnOff_actionPerformed. The radio state set just below then
	// overrides whatever that handler chose.
	jComboBoxInverterOnOff.addItem( "All" );
	jComboBoxInverterOnOff.setSelectedItem( "All" );
	// Index 0 is queried for the starting on/off state: a result of 1 selects On and anything else
	// selects Off.
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 2219, Manager2.selPortIndex, 0, -1, Manager2.ViewBuffer );
	if( tmpInt == 1 )
        {
	    jRadioButtonInverterOn.setSelected( true );
	    jRadioButtonInverterOff.setSelected( false );
        }
	else
        {
	    jRadioButtonInverterOn.setSelected( false );
	    jRadioButtonInverterOff.setSelected( true );
        }
	// The buttons are grouped only after one has been set selected and the other cleared, so each
	// group starts with exactly one selected button.
	buttonGroupInverterOnOff.add( jRadioButtonInverterOn );
	buttonGroupInverterOnOff.add( jRadioButtonInverterOff );

	// The four STS limits are read at index 25 and shown divided by ten with truncation, the same
	// as the output loss readings.
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 905, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer );
	tmpString = String.valueOf(tmpInt/10);
	jTextFieldACVoltLL.setText( tmpString );
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 904, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer );
	tmpString = String.valueOf(tmpInt/10);
	jTextFieldACVoltHL.setText( tmpString );
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 907, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer );
	tmpString = String.valueOf(tmpInt/10);
	jTextFieldInvOPVLL.setText( tmpString );
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 906, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer );
	tmpString = String.valueOf(tmpInt/10);
	jTextFieldInvOPVHL.setText( tmpString );

	// A reading of 0 selects the online option and any other value selects offline. The OK handler
	// maps online to SOP0 and offline to SOP1, which is the same encoding.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2220, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt == 0 )
        {
	    jRadioButtonPriorityOn.setSelected( true );
	    jRadioButtonPriorityOff.setSelected( false );
        }
	else
        {
	    jRadioButtonPriorityOn.setSelected( false );
	    jRadioButtonPriorityOff.setSelected( true );
        }
	buttonGroupPriorityOnOff.add( jRadioButtonPriorityOn );
	buttonGroupPriorityOnOff.add( jRadioButtonPriorityOff );

	// The reading is shown as a whole part and one tenth: 540 becomes 54.0 and 545 becomes 54.5.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2221, Manager2.selPortIndex, Manager2.ViewBuffer );
	tmpString = new StringBuffer().append(String.valueOf(tmpInt/10)).append(".").toString();
	tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt%10)).toString();
	jTextFieldOPVolt.setText( tmpString );
	jTextFieldOPVolt.setColumns( 4 );

	tmpInt = new mautil().magetDataInt( Manager2.osName, 2222, Manager2.selPortIndex, Manager2.ViewBuffer );
	// The limit choices start one above the rounded reading at index 28, kept within 42..59, and
	// run up to 59. For example, a raw 540 gives (540+5)/10 = 54, then 55, so the combo lists 55
	// to 59. A reading that would start above 59 still leaves the single entry 59.
	int firstLimit = new mautil().magetUPSInfoInt( Manager2.osName, 1003, Manager2.selPortIndex, 28, -1, Manager2.ViewBuffer );
	firstLimit = (firstLimit + 5)/10;
	firstLimit = firstLimit + 1;
	if( firstLimit < 42 )
        {
	    firstLimit = 42;
        }
	else if( firstLimit > 59 )
        {
	    firstLimit = 59;
        }
	for( int j=firstLimit; j<=59; j++ )
        {
	    jComboBoxOPVoltLimit.addItem( String.valueOf(j) );
        }
	// The stored limit is selected only when it lies within 42..59. The combo is not editable, so
	// setSelectedItem leaves the current selection, the first entry, when the value is below
	// firstLimit and therefore not listed.
	if( tmpInt <= 59 && tmpInt >= 42 )
        {
	    jComboBoxOPVoltLimit.setSelectedItem( String.valueOf(tmpInt) );
        }

	// Current limits outside 10..110 are shown as 100, the same fallback that the field handler
	// and the OK handler use.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2223, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt < 10 || tmpInt > 110 )
        {
	    tmpInt = 100;
        }
	tmpString = String.valueOf(tmpInt);
	jTextFieldCurrentLimit.setText( tmpString );

	// Restart times outside 0..999 are shown as 10, matching the field handler and the OK handler.
	tmpInt = new mautil().magetDataInt( Manager2.osName, 2224, Manager2.selPortIndex, Manager2.ViewBuffer );
	if( tmpInt < 0 || tmpInt > 999 )
        {
	    tmpInt = 10;
        }
	tmpString = String.valueOf(tmpInt);
	jTextFieldRestartTime.setText( tmpString );

	// Rectifier slots are probed at indexes 28 to 51 (i+27) with the same labels 00 to 23.
	// jComboBoxRectifierOnOff_actionPerformed maps a label back by adding 28. As with the inverter
	// combo, the listener attached in jbInit may run while these items are added.
	for( int i=1; i<25; i++ )
        {
	    tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 730, Manager2.selPortIndex, i+27, -1, Manager2.ViewBuffer );
	    if( tmpInt == 1 )
            {
		if( i<11 )
                {
		    tmpString = new StringBuffer().append("0").append(String.valueOf(i-1)).toString();
                }
		else
                {
		    tmpString = String.valueOf(i-1);
                }
		jComboBoxRectifierOnOff.addItem( tmpString );
            }
        }
	jComboBoxRectifierOnOff.addItem( "All" );
	jComboBoxRectifierOnOff.setSelectedItem( "All" );
	// The starting rectifier on/off state comes from index 0: a result of 1 selects On and
	// anything else selects Off.
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 2225, Manager2.selPortIndex, 0, -1, Manager2.ViewBuffer );
	if( tmpInt == 1 )
        {
	    jRadioButtonRectifierOn.setSelected( true );
	    jRadioButtonRectifierOff.setSelected( false );
        }
	else
        {
	    jRadioButtonRectifierOn.setSelected( false );
	    jRadioButtonRectifierOff.setSelected( true );
        }
	buttonGroupRectifierOnOff.add( jRadioButtonRectifierOn );
	buttonGroupRectifierOnOff.add( jRadioButtonRectifierOff );


	// OK is enabled only for an administrator. Any other user can view the values but cannot send
	// a command from this dialog, because OK is the only path here that sends.
	jButtonOK.setEnabled( Manager2.administrator );
	// Every value control starts disabled, and the matching checkbox handler enables it when
	// ticked. The checkboxes themselves stay enabled, and only the ticked settings are sent by OK.
	jTextFieldR422Address.setEnabled( false );
	jComboBoxBaudRate.setEnabled( false );
	jComboBoxOutputFreq.setEnabled( false );
	jComboBoxOutputVolt.setEnabled( false );
	jTextFieldINVLVSD.setEnabled( false );
	jScrollBarINVLVSD.setEnabled( false );
	jComboBoxFanSpeed.setEnabled( false );
	jComboBoxSTSFanSpeed.setEnabled( false );
	jComboBoxRECFanSpeed.setEnabled( false );
	jTextFieldPowerLimited.setEnabled( false );
	jScrollBarPowerLimited.setEnabled( false );
	jComboBoxInverterOnOff.setEnabled( false );
	jRadioButtonInverterOn.setEnabled( false );
	jRadioButtonInverterOff.setEnabled( false );
	jTextFieldOutputVoltLL.setEnabled( false );
	jScrollBarOutputVoltLL.setEnabled( false );
	jTextFieldOutputVoltHL.setEnabled( false );
	jScrollBarOutputVoltHL.setEnabled( false );
	jTextFieldACVoltLL.setEnabled( false );
	jScrollBarACVoltLL.setEnabled( false );
	jTextFieldACVoltHL.setEnabled( false );
	jScrollBarACVoltHL.setEnabled( false );
	jTextFieldInvOPVLL.setEnabled( false );
	jScrollBarInvOPVLL.setEnabled( false );
	jTextFieldInvOPVHL.setEnabled( false );
	jScrollBarInvOPVHL.setEnabled( false );
	jTextFieldOPVolt.setEnabled( false );
	jScrollBarOPVolt.setEnabled( false );
	jComboBoxOPVoltLimit.setEnabled( false );
	jTextFieldCurrentLimit.setEnabled( false );
	jTextFieldRestartTime.setEnabled( false );
	jComboBoxRectifierOnOff.setEnabled( false );
	jRadioButtonInverterOn.setEnabled( false );
	jRadioButtonInverterOff.setEnabled( false );
	jRadioButtonPriorityOn.setEnabled( false );
	jRadioButtonPriorityOff.setEnabled( false );
	jRadioButtonRectifierOn.setEnabled( false );
	jRadioButtonRectifierOff.setEnabled( false );

	// pack sizes the dialog to the 725 by 630 panel set in jbInit, and the size is then fixed.
	pack();
	setResizable( false );
    }

    /**
     * Configures the components, attaches the listeners and places every control at a fixed pixel
     * position in jPanel1. The texts set here are only starting values: the constructor afterwards
     * replaces the button texts with resource messages and the field texts with values read from
     * the unit.
     */
    private void jbInit()throws Exception
    {
	jPanel1.setLayout(xYLayout1);
	xYLayout1.setWidth(725);
	xYLayout1.setHeight(630);
	jButtonOK.setText("OK");
	jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonOK.setNextFocusableComponent(jButtonCancel);
	jButtonOK.setMargin(new Insets(2, 2, 2, 2));
	jButtonOK.setMnemonic('O');
	// OK and Cancel reach the dialog through the adapter classes at the end of the file. Every
	// other control uses an anonymous listener that forwards to the matching _actionPerformed or
	// _adjustmentValueChanged method.
	jButtonOK.addActionListener(new Dialog_SMRCtlSetting_jButtonOK_actionAdapter(this));
	jButtonCancel.setText("Cancel");
	jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
	jButtonCancel.setNextFocusableComponent(jButtonDefault);
	jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
	jButtonCancel.setMnemonic('C');
	jButtonCancel.addActionListener(new Dialog_SMRCtlSetting_jButtonCancel_actionAdapter(this));
	// The Space labels only carry an etched border, which draws a frame around a section. Each is
	// added after its section's controls, which in Swing places it beneath them.
	jLabelSystemSpace.setBorder(BorderFactory.createEtchedBorder());
	jLabelInverterSpace.setBorder(BorderFactory.createEtchedBorder());
	jLabelSTSSpace.setBorder(BorderFactory.createEtchedBorder());
	jLabelRectifierSpace.setBorder(BorderFactory.createEtchedBorder());
	// Each checkbox listener only enables or disables that setting's controls; whether the setting
	// is sent is decided again from the checkbox state when OK is pressed.
	jCheckBoxOutputFreq.addActionListener(new java.awt.event.ActionListener()
        {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxOutputFreq_actionPerformed(e);
            }
        });
	jCheckBoxFanSpeed.addActionListener(new java.awt.event.ActionListener()
        {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxFanSpeed_actionPerformed(e);
            }
        });
	jCheckBoxSTSFanSpeed.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxSTSFanSpeed_actionPerformed(e);
            }
        });
	jCheckBoxRECFanSpeed.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxRECFanSpeed_actionPerformed(e);
            }
        });
	jCheckBoxOutputVolt.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxOutputVolt_actionPerformed(e);
            }
        });
	jCheckBoxINVLVSD.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxINVLVSD_actionPerformed(e);
            }
        });
	// Starting text for the LVSD field; the constructor replaces it with the reading plus .0.
	jTextFieldINVLVSD.setText("40.0");
	// Text-field listeners fire when Enter is pressed in the field. They normalise the typed
	// value, but OK parses and clamps again, so a value typed without Enter is still kept in
	// range.
	jTextFieldINVLVSD.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldINVLVSD_actionPerformed(e);
            }
        });
	jScrollBarINVLVSD.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarINVLVSD_adjustmentValueChanged(e);
            }
        });
	// Each stepper bar starts at 0, matching the starting value of its scrollBar field. With a
	// unit increment of -1 the arrow buttons move the value the opposite way from usual, so the
	// upper arrow of a vertical bar raises it. The handler only checks whether the value went up
	// or down. The minimum and maximum limit how many steps in one direction register before the
	// bar stops moving.
	jScrollBarINVLVSD.setValue(0);
	jScrollBarINVLVSD.setUnitIncrement(-1);
	jScrollBarINVLVSD.setMaximum(100);
	jScrollBarINVLVSD.setMinimum(-100);
	jCheckBoxPowerLimited.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxPowerLimited_actionPerformed(e);
            }
        });
	jTextFieldPowerLimited.setText("100");
	jTextFieldPowerLimited.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldPowerLimited_actionPerformed(e);
            }
        });
	jScrollBarPowerLimited.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarPowerLimited_adjustmentValueChanged(e);
            }
        });
	jScrollBarPowerLimited.setValue(0);
	jScrollBarPowerLimited.setUnitIncrement(-1);
	// The power-limit bar allows a few hundred steps each way, far more than the 50-point span the
	// field is kept to.
	jScrollBarPowerLimited.setMaximum(500);
	jScrollBarPowerLimited.setMinimum(-500);
	jCheckBoxInverterOnOff.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxInverterOnOff_actionPerformed(e);
            }
        });
	jComboBoxInverterOnOff.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jComboBoxInverterOnOff_actionPerformed(e);
            }
        });
	jCheckBoxOutputVoltLL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxOutputVoltLL_actionPerformed(e);
            }
        });
	jCheckBoxOutputVoltHL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxOutputVoltHL_actionPerformed(e);
            }
        });
	jCheckBoxACVoltLL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxACVoltLL_actionPerformed(e);
            }
        });
	jCheckBoxACVoltHL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxACVoltHL_actionPerformed(e);
            }
        });
	jCheckBoxInvOPVLL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxInvOPVLL_actionPerformed(e);
            }
        });
	jCheckBoxInvOPVHL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxInvOPVHL_actionPerformed(e);
            }
        });
	jTextFieldOutputVoltLL.setText("0");
	jTextFieldOutputVoltLL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldOutputVoltLL_actionPerformed(e);
            }
        });
	jTextFieldOutputVoltHL.setText("0");
	jTextFieldOutputVoltHL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldOutputVoltHL_actionPerformed(e);
            }
        });
	jTextFieldACVoltLL.setText("0");
	jTextFieldACVoltLL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldACVoltLL_actionPerformed(e);
            }
        });
	jTextFieldACVoltHL.setText("0");
	jTextFieldACVoltHL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldACVoltHL_actionPerformed(e);
            }
        });
	jTextFieldInvOPVLL.setText("0");
	jTextFieldInvOPVLL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldInvOPVLL_actionPerformed(e);
            }
        });
	jTextFieldInvOPVHL.setText("0");
	jTextFieldInvOPVHL.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldInvOPVHL_actionPerformed(e);
            }
        });
	jScrollBarOutputVoltLL.addAdjustmentListener(new java.awt.event.AdjustmentListener()
        {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarOutputVoltLL_adjustmentValueChanged(e);
            }
        });
	// The six limit steppers below share this setup: value 0, increment -1 and a range of -500 to
	// 500.
	jScrollBarOutputVoltLL.setValue(0);
	jScrollBarOutputVoltLL.setUnitIncrement(-1);
	jScrollBarOutputVoltLL.setMaximum(500);
	jScrollBarOutputVoltLL.setMinimum(-500);
	jScrollBarOutputVoltHL.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarOutputVoltHL_adjustmentValueChanged(e);
            }
        });
	jScrollBarOutputVoltHL.setValue(0);
	jScrollBarOutputVoltHL.setUnitIncrement(-1);
	jScrollBarOutputVoltHL.setMaximum(500);
	jScrollBarOutputVoltHL.setMinimum(-500);
	jScrollBarACVoltLL.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarACVoltLL_adjustmentValueChanged(e);
            }
        });
	jScrollBarACVoltLL.setValue(0);
	jScrollBarACVoltLL.setUnitIncrement(-1);
	jScrollBarACVoltLL.setMaximum(500);
	jScrollBarACVoltLL.setMinimum(-500);
	jScrollBarACVoltHL.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarACVoltHL_adjustmentValueChanged(e);
            }
        });
	jScrollBarACVoltHL.setValue(0);
	jScrollBarACVoltHL.setUnitIncrement(-1);
	jScrollBarACVoltHL.setMaximum(500);
	jScrollBarACVoltHL.setMinimum(-500);
	jScrollBarInvOPVLL.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarInvOPVLL_adjustmentValueChanged(e);
            }
        });
	jScrollBarInvOPVLL.setValue(0);
	jScrollBarInvOPVLL.setUnitIncrement(-1);
	jScrollBarInvOPVLL.setMaximum(500);
	jScrollBarInvOPVLL.setMinimum(-500);
	jScrollBarInvOPVHL.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarInvOPVHL_adjustmentValueChanged(e);
            }
        });
	jScrollBarInvOPVHL.setValue(0);
	jScrollBarInvOPVHL.setUnitIncrement(-1);
	jScrollBarInvOPVHL.setMaximum(500);
	jScrollBarInvOPVHL.setMinimum(-500);
	jCheckBoxOutputPriority.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxOutputPriority_actionPerformed(e);
            }
        });
	jCheckBoxR422Address.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxR422Address_actionPerformed(e);
            }
        });
	jTextFieldR422Address.setText("0");
	jTextFieldR422Address.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldR422Address_actionPerformed(e);
            }
        });
	jCheckBoxBaudRate.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxBaudRate_actionPerformed(e);
            }
        });
	jCheckBoxOPVolt.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxOPVolt_actionPerformed(e);
            }
        });
	jCheckBoxOPVoltLimit.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxOPVoltLimit_actionPerformed(e);
            }
        });
	jCheckBoxCurrentLimit.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxCurrentLimit_actionPerformed(e);
            }
        });
	jCheckBoxRestartTime.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxRestartTime_actionPerformed(e);
            }
        });
	jCheckBoxRectifierOnOff.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jCheckBoxRectifierOnOff_actionPerformed(e);
            }
        });
	jTextFieldCurrentLimit.setText("0");
	jTextFieldCurrentLimit.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldCurrentLimit_actionPerformed(e);
            }
        });
	jTextFieldRestartTime.setText("0");
	jTextFieldRestartTime.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldRestartTime_actionPerformed(e);
            }
        });
	// Starting text for the OPVolt field, also the value used when its text cannot be parsed; the
	// constructor replaces it with the reading.
	jTextFieldOPVolt.setText("54.0");
	jTextFieldOPVolt.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jTextFieldOPVolt_actionPerformed(e);
            }
        });
	jScrollBarOPVolt.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e)
            {
		jScrollBarOPVolt_adjustmentValueChanged(e);
            }
        });
	jScrollBarOPVolt.setValue(0);
	jScrollBarOPVolt.setUnitIncrement(-1);
	// OPVolt steps are 0.1 in the field, so this bar gets the wider range of -1000 to 1000, which
	// covers the 160 steps between 42.0 and 58.0.
	jScrollBarOPVolt.setMaximum(1000);
	jScrollBarOPVolt.setMinimum(-1000);
	jComboBoxRectifierOnOff.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e)
            {
		jComboBoxRectifierOnOff_actionPerformed(e);
            }
        });
	// XYConstraints give x, y, width and height in pixels. Rows sit 30 pixels apart within a
	// section, so moving a row means moving its checkbox, field, bar and unit label together, and
	// the frame label's height must still cover every row.
	getContentPane().add(jPanel1, null);
	jPanel1.add(jButtonCancel, new XYConstraints(325, 585, 80, 30));
	jPanel1.add(jButtonOK, new XYConstraints(175, 585, 80, 30));
	jPanel1.add(jLabelSystemGroup, new XYConstraints(12, 12, 500, 23));
	jPanel1.add(jCheckBoxBaudRate, new XYConstraints(12, 50, 200, 23));
	jPanel1.add(jComboBoxBaudRate, new XYConstraints(212, 50, 100, 23));
	jPanel1.add(jCheckBoxR422Address, new XYConstraints(350, 50, 200, 23));
	jPanel1.add(jTextFieldR422Address, new XYConstraints(550, 50, 100, 23));
	// Frame of the system section, 40 pixels high around its single row at y 50.
	jPanel1.add(jLabelSystemSpace, new XYConstraints(10, 42, 700, 40));
	jPanel1.add(jLabelInverterGroup, new XYConstraints(12, 90, 500, 23));
	jPanel1.add(jCheckBoxOutputVolt, new XYConstraints(12, 130, 200, 23));
	jPanel1.add(jComboBoxOutputVolt, new XYConstraints(212, 130, 100, 23));
	jPanel1.add(jCheckBoxOutputFreq, new XYConstraints(350, 130, 200, 23));
	jPanel1.add(jComboBoxOutputFreq, new XYConstraints(550, 130, 100, 23));
	jPanel1.add(jCheckBoxOutputVoltLL, new XYConstraints(12, 160, 200, 23));
	jPanel1.add(jTextFieldOutputVoltLL, new XYConstraints(212, 160, 80, 23));
	jPanel1.add(jScrollBarOutputVoltLL, new XYConstraints(292, 160, 10, 23));
	jPanel1.add(jLabelOutputVoltLLUnit, new XYConstraints(305, 160, 10, 23));
	jPanel1.add(jCheckBoxOutputVoltHL, new XYConstraints(350, 160, 200, 23));
	jPanel1.add(jTextFieldOutputVoltHL, new XYConstraints(550, 160, 80, 23));
	jPanel1.add(jScrollBarOutputVoltHL, new XYConstraints(630, 160, 10, 23));
	jPanel1.add(jLabelOutputVoltHLUnit, new XYConstraints(643, 160, 10, 23));
	jPanel1.add(jCheckBoxINVLVSD, new XYConstraints(12, 190, 200, 23));
	jPanel1.add(jTextFieldINVLVSD, new XYConstraints(212, 190, 80, 23));
	jPanel1.add(jScrollBarINVLVSD, new XYConstraints(292, 190, 10, 23));
	jPanel1.add(jLabelINVLVSDUnit, new XYConstraints(305, 190, 10, 23));
	jPanel1.add(jCheckBoxPowerLimited, new XYConstraints(350, 190, 200, 23));
	jPanel1.add(jTextFieldPowerLimited, new XYConstraints(550, 190, 80, 23));
	jPanel1.add(jScrollBarPowerLimited, new XYConstraints(630, 190, 10, 23));
	jPanel1.add(jLabelPowerLimitedUnit, new XYConstraints(643, 190, 20, 23));
	jPanel1.add(jCheckBoxFanSpeed, new XYConstraints(12, 220, 200, 23));
	jPanel1.add(jComboBoxFanSpeed, new XYConstraints(212, 220, 100, 23));
	jPanel1.add(jCheckBoxInverterOnOff, new XYConstraints(350, 220, 200, 23));
	jPanel1.add(jComboBoxInverterOnOff, new XYConstraints(550, 220, 50, 23));
	jPanel1.add(jRadioButtonInverterOn, new XYConstraints(600, 220, 45, 23));
	jPanel1.add(jRadioButtonInverterOff, new XYConstraints(645, 220, 45, 23));
	// Frame of the inverter section, 133 pixels high, spanning the rows from y 130 to y 220.
	jPanel1.add(jLabelInverterSpace, new XYConstraints(10, 122, 700, 133));
	jPanel1.add(jLabelSTSGroup, new XYConstraints(12, 263, 500, 23));
	jPanel1.add(jCheckBoxACVoltLL, new XYConstraints(12, 303, 200, 23));
	jPanel1.add(jTextFieldACVoltLL, new XYConstraints(212, 303, 80, 23));
	jPanel1.add(jScrollBarACVoltLL, new XYConstraints(292, 303, 10, 23));
	jPanel1.add(jLabelACVoltLLUnit, new XYConstraints(305, 303, 10, 23));
	jPanel1.add(jCheckBoxACVoltHL, new XYConstraints(350, 303, 200, 23));
	jPanel1.add(jTextFieldACVoltHL, new XYConstraints(550, 303, 80, 23));
	jPanel1.add(jScrollBarACVoltHL, new XYConstraints(630, 303, 10, 23));
	jPanel1.add(jLabelACVoltHLUnit, new XYConstraints(643, 303, 10, 23));
	jPanel1.add(jCheckBoxInvOPVLL, new XYConstraints(12, 333, 200, 23));
	jPanel1.add(jTextFieldInvOPVLL, new XYConstraints(212, 333, 80, 23));
	jPanel1.add(jScrollBarInvOPVLL, new XYConstraints(292, 333, 10, 23));
	jPanel1.add(jLabelInvOPVLLUnit, new XYConstraints(305, 333, 10, 23));
	jPanel1.add(jCheckBoxInvOPVHL, new XYConstraints(350, 333, 200, 23));
	jPanel1.add(jTextFieldInvOPVHL, new XYConstraints(550, 333, 80, 23));
	jPanel1.add(jScrollBarInvOPVHL, new XYConstraints(630, 333, 10, 23));
	jPanel1.add(jLabelInvOPVHLUnit, new XYConstraints(643, 333, 10, 23));
	jPanel1.add(jCheckBoxSTSFanSpeed, new XYConstraints(12, 363, 200, 23));
	jPanel1.add(jComboBoxSTSFanSpeed, new XYConstraints(212, 363, 100, 23));
	jPanel1.add(jCheckBoxOutputPriority, new XYConstraints(350, 363, 200, 23));
	jPanel1.add(jRadioButtonPriorityOn, new XYConstraints(550, 363, 70, 23));
	jPanel1.add(jRadioButtonPriorityOff, new XYConstraints(620, 363, 80, 23));
	jPanel1.add(jLabelSTSSpace, new XYConstraints(10, 295, 700, 98));
	jPanel1.add(jLabelRectifierGroup, new XYConstraints(12, 401, 500, 23));
	jPanel1.add(jCheckBoxOPVolt, new XYConstraints(12, 441, 200, 23));
	jPanel1.add(jTextFieldOPVolt, new XYConstraints(212, 441, 80, 23));
	jPanel1.add(jScrollBarOPVolt, new XYConstraints(292, 441, 10, 23));
	jPanel1.add(jLabelOPVoltUnit, new XYConstraints(305, 441, 10, 23));
	jPanel1.add(jCheckBoxOPVoltLimit, new XYConstraints(350, 441, 200, 23));
	jPanel1.add(jComboBoxOPVoltLimit, new XYConstraints(550, 441, 100, 23));
	jPanel1.add(jLabelOPVoltLimitUnit, new XYConstraints(653, 441, 10, 23));
	jPanel1.add(jCheckBoxCurrentLimit, new XYConstraints(12, 471, 200, 23));
	jPanel1.add(jTextFieldCurrentLimit, new XYConstraints(212, 471, 100, 23));
	jPanel1.add(jLabelCurrentLimitUnit, new XYConstraints(315, 471, 20, 23));
	jPanel1.add(jCheckBoxRestartTime, new XYConstraints(350, 471, 200, 23));
	jPanel1.add(jTextFieldRestartTime, new XYConstraints(550, 471, 100, 23));
	jPanel1.add(jLabelRestartTimeUnit, new XYConstraints(653, 471, 30, 23));
	jPanel1.add(jCheckBoxRectifierOnOff, new XYConstraints(350, 501, 200, 23));
	jPanel1.add(jComboBoxRectifierOnOff, new XYConstraints(550, 501, 50, 23));
	jPanel1.add(jRadioButtonRectifierOn, new XYConstraints(600, 501, 45, 23));
	jPanel1.add(jRadioButtonRectifierOff, new XYConstraints(645, 501, 45, 23));
	// The rectifier fan row shares y 501 with the rectifier on/off row and takes the left half.
	jPanel1.add(jCheckBoxRECFanSpeed, new XYConstraints(12, 501, 200, 23));
	jPanel1.add(jComboBoxRECFanSpeed, new XYConstraints(212, 501, 100, 23));
	jPanel1.add(jLabelRectifierSpace, new XYConstraints(10, 433, 700, 98));
	// The notice sits between the rectifier frame, which ends at y 531, and the buttons at y 585.
	jPanel1.add(jLabelNotice, new XYConstraints(30, 550, 680, 23));
    }
    /**
     * Sends the window close box to cancel() before the default handling, so closing the window
     * disposes the dialog exactly as Cancel does.
     */
    protected void processWindowEvent(WindowEvent e)
    {
	if( e.getID() == WindowEvent.WINDOW_CLOSING )
        {
	    cancel();
        }
	super.processWindowEvent(e);
    }

    /**
     * Shared close path for Cancel, the close box and the end of the OK handler. It asks for a
     * garbage collection and disposes the dialog; nothing is sent or stored here.
     */
    void cancel()
    {
	System.gc();
	dispose();
    }

    /**
     * Acts only on events from the Cancel button; events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
	if( e.getSource() == jButtonCancel )
        {
	    cancel();
        }
    }

    /**
     * Called by the Cancel adapter; closes the dialog without sending anything.
     */
    void jButtonCancel_actionPerformed(ActionEvent e)
    {
	cancel();
    }

    /**
     * For each ticked setting, builds a command string and sends it at once, in a fixed order that
     * ends with the baud rate, then closes the dialog. Each value is read again from its control
     * and clamped again here. In remote mode a command goes to masetRemoteLongCommand for
     * unitIndex. Otherwise masetData is called first with 112, a per-setting code and empty text,
     * and then with 119 carrying the command text. The results of these calls are not checked.
     */
    void jButtonOK_actionPerformed(ActionEvent e)
    {
	// dataString is shared by every block below; each block assigns it before any send that uses
	// it.
	String dataString = "";

	int tmpInt;
	String string;

	if( jCheckBoxOutputFreq.isSelected() )
        {
	    // Index 0, the 50Hz entry, gives FS50; the other entry gives FS60.
	    if( jComboBoxOutputFreq.getSelectedIndex() == 0 )
            {
		dataString = "FS50";
            }
	    else
            {
		dataString = "FS60";
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		// The local path issues code 62 for this setting and then the text. Every other block
		// follows this two-call pattern with its own code.
		new mautil().masetData( Manager2.osName, 112, 62, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxOutputVolt.isSelected() )
        {
	    // The same voltType split as in the constructor decides how the combo index maps to a
	    // voltage. With a low type, indexes 0 and 1 give VS110 and VS115 and anything else VS120.
	    // With a high type, indexes 0 to 2 give VS208, VS220 and VS230 and anything else VS240.
	    if( voltType == 1 || voltType == 0 || voltType == 2 )
            {
		if( jComboBoxOutputVolt.getSelectedIndex() == 0 )
                {
		    dataString = "VS110";
                }
		else if( jComboBoxOutputVolt.getSelectedIndex() == 1 )
                {
		    dataString = "VS115";
                }
		else
                {
		    dataString = "VS120";
                }
            }
	    else
            {
		if( jComboBoxOutputVolt.getSelectedIndex() == 0 )
                {
		    dataString = "VS208";
                }
		else if( jComboBoxOutputVolt.getSelectedIndex() == 1 )
                {
		    dataString = "VS220";
                }
		else if( jComboBoxOutputVolt.getSelectedIndex() == 2 )
                {
		    dataString = "VS230";
                }
		else
                {
		    dataString = "VS240";
                }
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 63, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxINVLVSD.isSelected() )
        {
	    float value;
	    try{
		// Text that is not a number falls back to 40. The value is clamped to 36..46, truncated,
		// and written with a leading 0 and a trailing .0. For example, 40.7 becomes LVS040.0 and
		// 50 becomes LVS046.0.
		value = Float.valueOf( jTextFieldINVLVSD.getText() ).floatValue();
            }
	    catch( NumberFormatException nfe )
            {
		value = 40.0f;
            }
	    if( value > 46.0f )
            {
		tmpInt = 46;
            }
	    else if( value < 36.0f )
            {
		tmpInt = 36;
            }
	    else
            {
		tmpInt = (int)value;
            }
	    dataString = new StringBuffer().append("LVS0").append(String.valueOf(tmpInt)).append(".0").toString();
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 66, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxPowerLimited.isSelected() )
        {
	    try {
		// Text that is not a number falls back to 100. The value is clamped to 50..100, and
		// anything below 100 gets a leading zero. For example, 75 gives PLS075, 30 gives PLS050
		// and 120 gives PLS100.
		tmpInt = Integer.parseInt( jTextFieldPowerLimited.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = 100;
            }
	    if( tmpInt >= 100 )
            {
		tmpInt = 100;
		dataString = new StringBuffer().append("PLS").append(String.valueOf(tmpInt)).toString();
            }
	    else if( tmpInt < 50 )
            {
		tmpInt = 50;
		dataString = new StringBuffer().append("PLS0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		dataString = new StringBuffer().append("PLS0").append(String.valueOf(tmpInt)).toString();
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 67, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	// Fan commands use FR for the combo in the inverter section, FT for the STS combo and FM for
	// the rectifier combo, each followed by 0 for Normal or 1 for FullSpeed.
	if( jCheckBoxFanSpeed.isSelected() )
        {
	    if( jComboBoxFanSpeed.getSelectedIndex() == 0 )
            {
		dataString = "FR0";
            }
	    else
            {
		dataString = "FR1";
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 68, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxSTSFanSpeed.isSelected() )
        {
	    if( jComboBoxSTSFanSpeed.getSelectedIndex() == 0 )
            {
		dataString = "FT0";
            }
	    else
            {
		dataString = "FT1";
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 85, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxRECFanSpeed.isSelected() )
        {
	    if( jComboBoxRECFanSpeed.getSelectedIndex() == 0 )
            {
		dataString = "FM0";
            }
	    else
            {
		dataString = "FM1";
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 86, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxInverterOnOff.isSelected() )
        {
	    // If nothing is selected, toString throws. The fallback text ALL matches neither the All
	    // check nor an integer, so tmpInt ends at -2 and no on/off command is sent.
	    try {
		string = jComboBoxInverterOnOff.getSelectedItem().toString();
            }
	    catch( Exception e1 )
            {
		string = "ALL";
            }
	    // All maps to -1 and is sent as FF. A numbered label is parsed and written as uppercase
	    // hexadecimal, padded to two digits: 05 gives 05, 12 gives 0C and 23 gives 17.
	    if( string.equals( "All" ))
            {
		tmpInt = -1;
            }
	    else
            {
		try {
		    tmpInt = Integer.parseInt(string);
                }
		catch( NumberFormatException nfe )
                {
		    tmpInt = -2;
                }
		if( tmpInt != -2 )
                {
		    try{
			string = Integer.toHexString(tmpInt).toUpperCase();
                    }
		    catch( Exception ee )
                    {
			tmpInt = -2;
                    }
		    if( tmpInt >= 0 && tmpInt < 16 )
                    {
			string = new StringBuffer().append("0").append(string).toString();
                    }
                }
            }
	    // The On button gives the SI1 prefix and Off gives SI0, followed by the slot text, for
	    // example SI1,0C or SI0,FF.
	    if( jRadioButtonInverterOn.isSelected() )
            {
		if( tmpInt == -1 )
                {
		    dataString = "SI1,FF";
                }
		else if( tmpInt != -2 )
                {
		    dataString = new StringBuffer().append("SI1,").append(string).toString();
                }
		else
                {
		    dataString = "";
                }
            }
	    else
            {
		if( tmpInt == -1 )
                {
		    dataString = "SI0,FF";
                }
		else if( tmpInt != -2 )
                {
		    dataString = new StringBuffer().append("SI0,").append(string).toString();
                }
		else
                {
		    dataString = "";
                }
            }
	    // -2 marks a selection that could not be used, and then nothing is sent, although
	    // dataString was already cleared.
	    if( tmpInt != -2 )
            {
		if( Manager2.ViewBuffer != 0 )
                {
		    new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
                }
		else
                {
		    new mautil().masetData( Manager2.osName, 112, 69, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		    new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
                }
            }
        }
	if( jCheckBoxOutputVoltLL.isSelected() )
        {
	    try {
		// Text that is not a number falls back to column 0 of the voltType row, and the value is
		// then clamped to columns 1..2. Values from 1 to 99 get a leading 0 so the number has
		// three digits. With voltType 0, 95 gives VLLS095; with voltType 5, 300 gives VLLS218.
		tmpInt = Integer.parseInt( jTextFieldOutputVoltLL.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = table[voltType][0];
            }
	    if( tmpInt >= table[voltType][2] )
            {
		tmpInt = table[voltType][2];
            }
	    else if( tmpInt < table[voltType][1] )
            {
		tmpInt = table[voltType][1];
            }
	    if( tmpInt > 0 && tmpInt < 100 )
            {
		dataString = new StringBuffer().append("VLLS0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		dataString = new StringBuffer().append("VLLS").append(String.valueOf(tmpInt)).toString();
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 65, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxOutputVoltHL.isSelected() )
        {
	    try {
		// Same pattern with columns 3..5 and the prefix VHLS. With voltType 5, 250 is sent as
		// VHLS250 and 270 as VHLS264.
		tmpInt = Integer.parseInt( jTextFieldOutputVoltHL.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = table[voltType][3];
            }
	    if( tmpInt >= table[voltType][5] )
            {
		tmpInt = table[voltType][5];
            }
	    else if( tmpInt < table[voltType][4] )
            {
		tmpInt = table[voltType][4];
            }
	    if( tmpInt > 0 && tmpInt < 100 )
            {
		dataString = new StringBuffer().append("VHLS0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		dataString = new StringBuffer().append("VHLS").append(String.valueOf(tmpInt)).toString();
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 64, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxACVoltLL.isSelected() )
        {
	    try {
		// AC low loss uses columns 6..8 and the prefix SMLLS, with the same three-digit padding.
		// With voltType 1, 90 is raised to 92 and sent as SMLLS092.
		tmpInt = Integer.parseInt( jTextFieldACVoltLL.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = table[voltType][6];
            }
	    if( tmpInt >= table[voltType][8] )
            {
		tmpInt = table[voltType][8];
            }
	    else if( tmpInt < table[voltType][7] )
            {
		tmpInt = table[voltType][7];
            }
	    if( tmpInt > 0 && tmpInt < 100 )
            {
		dataString = new StringBuffer().append("SMLLS0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		dataString = new StringBuffer().append("SMLLS").append(String.valueOf(tmpInt)).toString();
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 72, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxACVoltHL.isSelected() )
        {
	    try {
		// AC high loss uses columns 9..11 and the prefix SMHLS; an unreadable field sends the
		// column 9 value of the row.
		tmpInt = Integer.parseInt( jTextFieldACVoltHL.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = table[voltType][9];
            }
	    if( tmpInt >= table[voltType][11] )
            {
		tmpInt = table[voltType][11];
            }
	    else if( tmpInt < table[voltType][10] )
            {
		tmpInt = table[voltType][10];
            }
	    if( tmpInt > 0 && tmpInt < 100 )
            {
		dataString = new StringBuffer().append("SMHLS0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		dataString = new StringBuffer().append("SMHLS").append(String.valueOf(tmpInt)).toString();
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 71, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxInvOPVLL.isSelected() )
        {
	    try {
		// Inverter output low loss uses columns 12..14 and the prefix SILLS.
		tmpInt = Integer.parseInt( jTextFieldInvOPVLL.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = table[voltType][12];
            }
	    if( tmpInt >= table[voltType][14] )
            {
		tmpInt = table[voltType][14];
            }
	    else if( tmpInt < table[voltType][13] )
            {
		tmpInt = table[voltType][13];
            }
	    if( tmpInt > 0 && tmpInt < 100 )
            {
		dataString = new StringBuffer().append("SILLS0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		dataString = new StringBuffer().append("SILLS").append(String.valueOf(tmpInt)).toString();
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 74, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxInvOPVHL.isSelected() )
        {
	    try {
		// Inverter output high loss uses columns 15..17 and the prefix SIHLS.
		tmpInt = Integer.parseInt( jTextFieldInvOPVHL.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = table[voltType][15];
            }
	    if( tmpInt >= table[voltType][17] )
            {
		tmpInt = table[voltType][17];
            }
	    else if( tmpInt < table[voltType][16] )
            {
		tmpInt = table[voltType][16];
            }
	    if( tmpInt > 0 && tmpInt < 100 )
            {
		dataString = new StringBuffer().append("SIHLS0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		dataString = new StringBuffer().append("SIHLS").append(String.valueOf(tmpInt)).toString();
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 73, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxOutputPriority.isSelected() )
        {
	    // The online button gives SOP0 and the offline button SOP1, the same encoding used to show
	    // the reading in the constructor.
	    if( jRadioButtonPriorityOn.isSelected() )
            {
		dataString = "SOP0";
            }
	    else
            {
		dataString = "SOP1";
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 70, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxR422Address.isSelected() )
        {
	    try {
		// The address is zero-padded to four digits: 7 gives PA0007, 42 gives PA0042 and 1234
		// gives PA1234. Text that is not a number, or a value outside 0..9999, leaves tmpInt at
		// -1, and nothing is sent.
		tmpInt = Integer.parseInt( jTextFieldR422Address.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = -1;
            }
	    if( tmpInt >= 0 && tmpInt < 10 )
            {
		string = new StringBuffer().append("000").append(String.valueOf(tmpInt)).toString();
            }
	    else if( tmpInt >= 10 && tmpInt < 100 )
            {
		string = new StringBuffer().append("00").append(String.valueOf(tmpInt)).toString();
            }
	    else if( tmpInt >= 100 && tmpInt < 1000 )
            {
		string = new StringBuffer().append("0").append(String.valueOf(tmpInt)).toString();
            }
	    else if( tmpInt >= 1000 && tmpInt < 10000 )
            {
		string = String.valueOf(tmpInt);
            }
	    else
            {
		tmpInt = -1;
		string = "";
            }
	    dataString = new StringBuffer().append("PA").append(string).toString();
	    if( tmpInt != -1 )
            {
		if( Manager2.ViewBuffer != 0 )
                {
		    new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
                }
		else
                {
		    new mautil().masetData( Manager2.osName, 112, 75, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		    new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
                }
            }
        }
	if( jCheckBoxOPVolt.isSelected() )
        {
	    float tmpFloat = 0;
	    try {
		// Text that is not a number falls back to 54, and the value is clamped to 42..58.
		tmpFloat = Float.valueOf( jTextFieldOPVolt.getText() ).floatValue();
            }
	    catch( NumberFormatException nfe )
            {
		tmpFloat = 54;
            }
	    if( tmpFloat < 42.0f )
            {
		tmpFloat = 42.0f;
            }
	    else if( tmpFloat > 58.0f )
            {
		tmpFloat = 58.0f;
            }
	    // Ten times the value is rounded with Math.rint to whole tenths before splitting into
	    // whole and tenth digits. For example, 53.46 gives 535 and is sent as VSR53.5.
	    tmpInt = (int)Math.rint( tmpFloat*10.0f );
	    string = new StringBuffer().append(String.valueOf(tmpInt/10)).append(".").toString();
	    string = new StringBuffer().append(string).append(String.valueOf(tmpInt%10)).toString();
	    dataString = new StringBuffer().append("VSR").append(string).toString();
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 77, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxOPVoltLimit.isSelected() )
        {
	    try {
		// The selected combo text is sent unchanged, for example OVS57. If getSelectedItem returns
		// null, toString throws and 59 is used.
		string = jComboBoxOPVoltLimit.getSelectedItem().toString();
            }
	    catch( Exception ee )
            {
		string = "59";
            }
	    dataString = new StringBuffer().append("OVS").append(string).toString();
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 79, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxCurrentLimit.isSelected() )
        {
	    try {
		// Text that is not a number, or a value outside 10..110, becomes 100. Values from 10 to 99
		// get a leading zero so the number has three digits: 85 gives CLS085 and 105 gives CLS105.
		tmpInt = Integer.parseInt( jTextFieldCurrentLimit.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = 100;
            }
	    if( tmpInt > 110 || tmpInt < 10 )
            {
		tmpInt = 100;
            }
	    if( tmpInt >= 10 && tmpInt < 100 )
            {
		string = new StringBuffer().append("0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		string = String.valueOf(tmpInt);
            }
	    dataString = new StringBuffer().append("CLS").append(string).toString();
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 78, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxRestartTime.isSelected() )
        {
	    try {
		// Text that is not a number, or a value outside 0..999, becomes 10. The value is padded to
		// three digits: 5 gives RST005, 30 gives RST030 and 120 gives RST120.
		tmpInt = Integer.parseInt( jTextFieldRestartTime.getText() );
            }
	    catch( NumberFormatException nfe )
            {
		tmpInt = 10;
            }
	    if( tmpInt > 999 || tmpInt < 0 )
            {
		tmpInt = 10;
            }
	    if( tmpInt >= 0 && tmpInt < 10 )
            {
		string = new StringBuffer().append("00").append(String.valueOf(tmpInt)).toString();
            }
	    else if( tmpInt >= 10 && tmpInt < 100 )
            {
		string = new StringBuffer().append("0").append(String.valueOf(tmpInt)).toString();
            }
	    else
            {
		string = String.valueOf(tmpInt);
            }
	    dataString = new StringBuffer().append("RST").append(string).toString();
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 80, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	if( jCheckBoxRectifierOnOff.isSelected() )
        {
	    try {
		// Same selection handling as the inverter block, but with SR1 or SR0 as the prefix, so a
		// combo label of 12 with On is sent as SR1,0C.
		string = jComboBoxRectifierOnOff.getSelectedItem().toString();
            }
	    catch( Exception e2 )
            {
		string = "ALL";
            }
	    if( string.equals( "All" ))
            {
		tmpInt = -1;
            }
	    else
            {
		try {
		    tmpInt = Integer.parseInt(string);
                }
		catch( NumberFormatException nfe )
                {
		    tmpInt = -2;
                }
		if( tmpInt != -2 )
                {
		    try {
			string = Integer.toHexString(tmpInt).toUpperCase();
                    }
		    catch( Exception ee )
                    {
			tmpInt = -2;
                    }
		    if( tmpInt >= 0 && tmpInt < 16 )
                    {
			string = new StringBuffer().append("0").append(string).toString();
                    }
                }
            }
	    if( jRadioButtonRectifierOn.isSelected() )
            {
		if( tmpInt == -1 )
                {
		    dataString = "SR1,FF";
                }
		else if( tmpInt != -2 )
                {
		    dataString = new StringBuffer().append("SR1,").append(string).toString();
                }
		else
                {
		    dataString = "";
                }
            }
	    else
            {
		if( tmpInt == -1 )
                {
		    dataString = "SR0,FF";
                }
		else if( tmpInt != -2 )
                {
		    dataString = new StringBuffer().append("SR0,").append(string).toString();
                }
		else
                {
		    dataString = "";
                }
            }
	    if( tmpInt != -2 )
            {
		if( Manager2.ViewBuffer != 0 )
                {
		    new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
                }
		else
                {
		    new mautil().masetData( Manager2.osName, 112, 76, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		    new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
                }
            }
        }
	// The baud rate is the last setting sent. Index 0 gives CB24, 1 gives CB48 and any other CB96.
	if( jCheckBoxBaudRate.isSelected() )
        {
	    if( jComboBoxBaudRate.getSelectedIndex() == 0 )
            {
		dataString = "CB24";
            }
	    else if( jComboBoxBaudRate.getSelectedIndex() == 1 )
            {
		dataString = "CB48";
            }
	    else
            {
		dataString = "CB96";
            }
	    if( Manager2.ViewBuffer != 0 )
            {
		new masnmputil().masetRemoteLongCommand( dataString, Manager2.selPortIndex, unitIndex );
            }
	    else
            {
		new mautil().masetData( Manager2.osName, 112, 15, "", Manager2.selPortIndex, Manager2.ViewBuffer );
		new mautil().masetData( Manager2.osName, 119, -1, dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
	// The dialog closes after OK whether or not any checkbox was ticked or any command could be
	// built.
	cancel();
    }

    /**
     * Keeps the frequency combo enabled exactly while its checkbox is ticked. The other checkbox
     * handlers below follow the same pattern for their own controls.
     */
    void jCheckBoxOutputFreq_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxOutputFreq.isSelected() )
        {
	    jComboBoxOutputFreq.setEnabled( true );
        }
	else
        {
	    jComboBoxOutputFreq.setEnabled( false );
        }
    }

    /**
     * Enables the output-voltage combo only while its checkbox is ticked.
     */
    void jCheckBoxOutputVolt_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxOutputVolt.isSelected() )
        {
	    jComboBoxOutputVolt.setEnabled( true );
        }
	else
        {
	    jComboBoxOutputVolt.setEnabled( false );
        }
    }

    /**
     * Enables the LVSD field and its stepper together, so neither can be edited while the setting
     * would not be sent.
     */
    void jCheckBoxINVLVSD_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxINVLVSD.isSelected() )
        {
	    jTextFieldINVLVSD.setEnabled( true );
	    jScrollBarINVLVSD.setEnabled( true );
        }
	else
        {
	    jTextFieldINVLVSD.setEnabled( false );
	    jScrollBarINVLVSD.setEnabled( false );
        }
    }

    /**
     * Enables the fan combo of the inverter section while ticked.
     */
    void jCheckBoxFanSpeed_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxFanSpeed.isSelected() )
        {
	    jComboBoxFanSpeed.setEnabled( true );
        }
	else
        {
	    jComboBoxFanSpeed.setEnabled( false );
        }
    }

    /**
     * Enables the STS fan combo while ticked.
     */
    void jCheckBoxSTSFanSpeed_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxSTSFanSpeed.isSelected() )
        {
	    jComboBoxSTSFanSpeed.setEnabled( true );
        }
	else
        {
	    jComboBoxSTSFanSpeed.setEnabled( false );
        }
    }

    /**
     * Enables the rectifier fan combo while ticked.
     */
    void jCheckBoxRECFanSpeed_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxRECFanSpeed.isSelected() )
        {
	    jComboBoxRECFanSpeed.setEnabled( true );
        }
	else
        {
	    jComboBoxRECFanSpeed.setEnabled( false );
        }
    }

    /**
     * Runs when Enter is pressed in the LVSD field. Text that is not a number becomes 40.0, and
     * values outside 36..46 are replaced by the nearer bound. The text is then cut to four
     * characters, so 38.75 becomes 38.7; other in-range text stays as typed.
     */
    void jTextFieldINVLVSD_actionPerformed(ActionEvent e)
    {
	float value;
	try {
	    value = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
        }
	catch( NumberFormatException nfe )
        {
	    value = 40.0f;
	    jTextFieldINVLVSD.setText(String.valueOf(value));
        }
	if( value > 46.0f )
        {
	    value = 46.0f;
	    jTextFieldINVLVSD.setText( String.valueOf(value) );
        }
	else if( value < 36.0f )
        {
	    value = 36.0f;
	    jTextFieldINVLVSD.setText( String.valueOf(value) );
        }
	String tmpString = jTextFieldINVLVSD.getText();
	if( tmpString.length() > 4 )
        {
	    tmpString = tmpString.substring(0,4);
	    jTextFieldINVLVSD.setText( tmpString );
        }
    }

    /**
     * Steps the LVSD value by 1.0 when the bar value rose since the last event and by -1.0 when it
     * fell, clamping only at the bound in the direction of travel. The float is shown cut to four
     * characters: 40.0 plus one shows 41.0, and 40.25 plus one shows 41.2.
     */
    void jScrollBarINVLVSD_adjustmentValueChanged(AdjustmentEvent e)
    {
	float value;
	try {
	    value = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
        }
	catch( NumberFormatException nfe )
        {
	    value = 40.0f;
        }
	int tmpInt = jScrollBarINVLVSD.getValue();
	if( tmpInt > scrollBarINVLVSD )
        {
	    value = value + 1.0f;
	    if( value > 46.0f )
            {
		value = 46.0f;
            }
        }
	else if( tmpInt < scrollBarINVLVSD )
        {
	    value = value - 1.0f;
	    if( value < 36.0f )
            {
		value = 36.0f;
            }
        }
	String text = String.valueOf(value);
	text = text.substring(0,4);
	jTextFieldINVLVSD.setText(text);
	// Storing the bar value after every event matters. With a stale value, a bar at 5 that moves
	// to 4 but is compared with 0 would step up instead of down.
	scrollBarINVLVSD = jScrollBarINVLVSD.getValue();
    }

    /**
     * Enables the power-limit field and its stepper together.
     */
    void jCheckBoxPowerLimited_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxPowerLimited.isSelected() )
        {
	    jTextFieldPowerLimited.setEnabled( true );
	    jScrollBarPowerLimited.setEnabled( true );
        }
	else
        {
	    jTextFieldPowerLimited.setEnabled( false );
	    jScrollBarPowerLimited.setEnabled( false );
        }
    }

    /**
     * On Enter, parses the percentage, using 100 for text that is not a number, clamps it to
     * 50..100, and always rewrites the field, so 075 is shown as 75.
     */
    void jTextFieldPowerLimited_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldPowerLimited.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = 100;
	    jTextFieldPowerLimited.setText(String.valueOf(value));
        }
	if( value > 100 )
        {
	    value = 100;
	    jTextFieldPowerLimited.setText(String.valueOf(value));
        }
	else if( value < 50 )
        {
	    value = 50;
	    jTextFieldPowerLimited.setText(String.valueOf(value));
        }
	else
        {
	    jTextFieldPowerLimited.setText(String.valueOf(value));
        }
    }

    /**
     * Steps the percentage by one per bar move within 50..100, starting from 100 if the field text
     * cannot be parsed, and then stores the bar value.
     */
    void jScrollBarPowerLimited_adjustmentValueChanged(AdjustmentEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldPowerLimited.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = 100;
        }
	int tmpInt = jScrollBarPowerLimited.getValue();
	if( tmpInt > scrollBarPowerLimited )
        {
	    value = value + 1;
	    if( value > 100 )
            {
		value = 100;
            }
        }
	else if( tmpInt < scrollBarPowerLimited )
        {
	    value = value - 1;
	    if( value < 50 )
            {
		value = 50;
            }
        }
	jTextFieldPowerLimited.setText(String.valueOf(value));
	scrollBarPowerLimited = jScrollBarPowerLimited.getValue();
    }

    /**
     * Enables the slot combo and both on/off buttons together.
     */
    void jCheckBoxInverterOnOff_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxInverterOnOff.isSelected() )
        {
	    jComboBoxInverterOnOff.setEnabled( true );
	    jRadioButtonInverterOn.setEnabled( true );
	    jRadioButtonInverterOff.setEnabled( true );
        }
	else
        {
	    jComboBoxInverterOnOff.setEnabled( false );
	    jRadioButtonInverterOn.setEnabled( false );
	    jRadioButtonInverterOff.setEnabled( false );
        }
    }

    /**
     * Runs when the inverter combo's selection changes. A label n is queried at index n+1, the
     * index the constructor probed for that label, and All, which does not parse, uses index 1. A
     * result of 1 selects On and anything else Off, and the button group clears the other button.
     * Only the display changes; nothing is sent until OK.
     */
    void jComboBoxInverterOnOff_actionPerformed(ActionEvent e)
    {
	int tmpInt;
	String tmpString = jComboBoxInverterOnOff.getSelectedItem().toString();
	try {
	    tmpInt = Integer.parseInt( tmpString );
	    tmpInt = tmpInt + 1;
        }
	catch( NumberFormatException nfe )
        {
	    tmpInt = 1;
        }
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 2219, Manager2.selPortIndex, tmpInt, -1, Manager2.ViewBuffer );
	if( tmpInt == 1 )
        {
	    jRadioButtonInverterOn.setSelected( true );
        }
	else
        {
	    jRadioButtonInverterOff.setSelected( true );
        }
    }

    /**
     * Enables the output low-loss field and its stepper together; the next five handlers do the
     * same for their own pair.
     */
    void jCheckBoxOutputVoltLL_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxOutputVoltLL.isSelected() )
        {
	    jTextFieldOutputVoltLL.setEnabled( true );
	    jScrollBarOutputVoltLL.setEnabled( true );
        }
	else
        {
	    jTextFieldOutputVoltLL.setEnabled( false );
	    jScrollBarOutputVoltLL.setEnabled( false );
        }
    }

    /**
     * Enables the output high-loss field and stepper.
     */
    void jCheckBoxOutputVoltHL_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxOutputVoltHL.isSelected() )
        {
	    jTextFieldOutputVoltHL.setEnabled( true );
	    jScrollBarOutputVoltHL.setEnabled( true );
        }
	else
        {
	    jTextFieldOutputVoltHL.setEnabled( false );
	    jScrollBarOutputVoltHL.setEnabled( false );
        }
    }

    /**
     * Enables the AC low-loss field and stepper.
     */
    void jCheckBoxACVoltLL_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxACVoltLL.isSelected() )
        {
	    jTextFieldACVoltLL.setEnabled( true );
	    jScrollBarACVoltLL.setEnabled( true );
        }
	else
        {
	    jTextFieldACVoltLL.setEnabled( false );
	    jScrollBarACVoltLL.setEnabled( false );
        }
    }

    /**
     * Enables the AC high-loss field and stepper.
     */
    void jCheckBoxACVoltHL_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxACVoltHL.isSelected() )
        {
	    jTextFieldACVoltHL.setEnabled( true );
	    jScrollBarACVoltHL.setEnabled( true );
        }
	else
        {
	    jTextFieldACVoltHL.setEnabled( false );
	    jScrollBarACVoltHL.setEnabled( false );
        }
    }

    /**
     * Enables the inverter output low-loss field and stepper.
     */
    void jCheckBoxInvOPVLL_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxInvOPVLL.isSelected() )
        {
	    jTextFieldInvOPVLL.setEnabled( true );
	    jScrollBarInvOPVLL.setEnabled( true );
        }
	else
        {
	    jTextFieldInvOPVLL.setEnabled( false );
	    jScrollBarInvOPVLL.setEnabled( false );
        }
    }

    /**
     * Enables the inverter output high-loss field and stepper.
     */
    void jCheckBoxInvOPVHL_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxInvOPVHL.isSelected() )
        {
	    jTextFieldInvOPVHL.setEnabled( true );
	    jScrollBarInvOPVHL.setEnabled( true );
        }
	else
        {
	    jTextFieldInvOPVHL.setEnabled( false );
	    jScrollBarInvOPVHL.setEnabled( false );
        }
    }

    /**
     * On Enter, clamps the output low-loss text to columns 1..2 of the voltType row, using column
     * 0 when the text is not a number, and rewrites it. With voltType 3, 150 becomes 176, 205
     * becomes 198 and 190 stays. The five handlers that follow work the same way with their own
     * column triple.
     */
    void jTextFieldOutputVoltLL_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldOutputVoltLL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][0];
	    jTextFieldOutputVoltLL.setText(String.valueOf(value));
        }
	if( value > table[voltType][2] )
        {
	    value = table[voltType][2];
	    jTextFieldOutputVoltLL.setText(String.valueOf(value));
        }
	else if( value < table[voltType][1] )
        {
	    value = table[voltType][1];
	    jTextFieldOutputVoltLL.setText(String.valueOf(value));
        }
	else
        {
	    jTextFieldOutputVoltLL.setText(String.valueOf(value));
        }
    }

    /**
     * Uses columns 3..5. With voltType 3, 230 stays 230, 250 becomes 240 and unreadable text
     * becomes 240.
     */
    void jTextFieldOutputVoltHL_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldOutputVoltHL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][3];
	    jTextFieldOutputVoltHL.setText(String.valueOf(value));
        }
	if( value > table[voltType][5] )
        {
	    value = table[voltType][5];
	    jTextFieldOutputVoltHL.setText(String.valueOf(value));
        }
	else if( value < table[voltType][4] )
        {
	    value = table[voltType][4];
	    jTextFieldOutputVoltHL.setText(String.valueOf(value));
        }
	else
        {
	    jTextFieldOutputVoltHL.setText(String.valueOf(value));
        }
    }

    /**
     * Uses columns 6..8 of the voltType row.
     */
    void jTextFieldACVoltLL_actionPerformed(ActionEvent e)
    {
	int value;
	try{
	    value = Integer.parseInt(jTextFieldACVoltLL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][6];
	    jTextFieldACVoltLL.setText(String.valueOf(value));
        }
	if( value > table[voltType][8] )
        {
	    value = table[voltType][8];
	    jTextFieldACVoltLL.setText(String.valueOf(value));
        }
	else if( value < table[voltType][7] )
        {
	    value = table[voltType][7];
	    jTextFieldACVoltLL.setText(String.valueOf(value));
        }
	else
        {
	    jTextFieldACVoltLL.setText(String.valueOf(value));
        }
    }

    /**
     * Uses columns 9..11 of the voltType row.
     */
    void jTextFieldACVoltHL_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldACVoltHL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][9];
	    jTextFieldACVoltHL.setText(String.valueOf(value));
        }
	if( value > table[voltType][11] )
        {
	    value = table[voltType][11];
	    jTextFieldACVoltHL.setText(String.valueOf(value));
        }
	else if( value < table[voltType][10] )
        {
	    value = table[voltType][10];
	    jTextFieldACVoltHL.setText(String.valueOf(value));
        }
	else
        {
	    jTextFieldACVoltHL.setText(String.valueOf(value));
        }
    }

    /**
     * Uses columns 12..14 of the voltType row.
     */
    void jTextFieldInvOPVLL_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldInvOPVLL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][12];
	    jTextFieldInvOPVLL.setText(String.valueOf(value));
        }
	if( value > table[voltType][14] )
        {
	    value = table[voltType][14];
	    jTextFieldInvOPVLL.setText(String.valueOf(value));
        }
	else if( value < table[voltType][13] )
        {
	    value = table[voltType][13];
	    jTextFieldInvOPVLL.setText(String.valueOf(value));
        }
	else
        {
	    jTextFieldInvOPVLL.setText(String.valueOf(value));
        }
    }

    /**
     * Uses columns 15..17 of the voltType row.
     */
    void jTextFieldInvOPVHL_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldInvOPVHL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][15];
	    jTextFieldInvOPVHL.setText(String.valueOf(value));
        }
	if( value > table[voltType][17] )
        {
	    value = table[voltType][17];
	    jTextFieldInvOPVHL.setText(String.valueOf(value));
        }
	else if( value < table[voltType][16] )
        {
	    value = table[voltType][16];
	    jTextFieldInvOPVHL.setText(String.valueOf(value));
        }
	else
        {
	    jTextFieldInvOPVHL.setText(String.valueOf(value));
        }
    }

    /**
     * Steps the output low-loss value by one in the direction the bar moved, clamping to the row
     * bounds, and stores the bar value. Unreadable field text restarts from column 0. The other
     * five limit steppers repeat this with their own columns and scrollBar field.
     */
    void jScrollBarOutputVoltLL_adjustmentValueChanged(AdjustmentEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldOutputVoltLL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][0];
        }
	int tmpInt = jScrollBarOutputVoltLL.getValue();
	if( tmpInt > scrollBarOutputVoltLL )
        {
	    value = value + 1;
	    if( value > table[voltType][2] )
            {
		value = table[voltType][2];
            }
        }
	else if( tmpInt < scrollBarOutputVoltLL )
        {
	    value = value - 1;
	    if( value < table[voltType][1] )
            {
		value = table[voltType][1];
            }
        }
	jTextFieldOutputVoltLL.setText(String.valueOf(value));
	scrollBarOutputVoltLL = jScrollBarOutputVoltLL.getValue();
    }

    /**
     * Output high-loss stepper; bounds from columns 4..5, restart from column 3.
     */
    void jScrollBarOutputVoltHL_adjustmentValueChanged(AdjustmentEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldOutputVoltHL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][3];
        }
	int tmpInt = jScrollBarOutputVoltHL.getValue();
	if( tmpInt > scrollBarOutputVoltHL )
        {
	    value = value + 1;
	    if( value > table[voltType][5] )
            {
		value = table[voltType][5];
            }
        }
	else if( tmpInt < scrollBarOutputVoltHL )
        {
	    value = value - 1;
	    if( value < table[voltType][4] )
            {
		value = table[voltType][4];
            }
        }
	jTextFieldOutputVoltHL.setText(String.valueOf(value));
	scrollBarOutputVoltHL = jScrollBarOutputVoltHL.getValue();
    }

    /**
     * AC low-loss stepper; bounds from columns 7..8, restart from column 6.
     */
    void jScrollBarACVoltLL_adjustmentValueChanged(AdjustmentEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldACVoltLL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][6];
        }
	int tmpInt = jScrollBarACVoltLL.getValue();
	if( tmpInt > scrollBarACVoltLL )
        {
	    value = value + 1;
	    if( value > table[voltType][8] )
            {
		value = table[voltType][8];
            }
        }
	else if( tmpInt < scrollBarACVoltLL )
        {
	    value = value - 1;
	    if( value < table[voltType][7] )
            {
		value = table[voltType][7];
            }
        }
	jTextFieldACVoltLL.setText(String.valueOf(value));
	scrollBarACVoltLL = jScrollBarACVoltLL.getValue();
    }

    /**
     * AC high-loss stepper; bounds from columns 10..11, restart from column 9.
     */
    void jScrollBarACVoltHL_adjustmentValueChanged(AdjustmentEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldACVoltHL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][9];
        }
	int tmpInt = jScrollBarACVoltHL.getValue();
	if( tmpInt > scrollBarACVoltHL )
        {
	    value = value + 1;
	    if( value > table[voltType][11] )
            {
		value = table[voltType][11];
            }
        }
	else if( tmpInt < scrollBarACVoltHL )
        {
	    value = value - 1;
	    if( value < table[voltType][10] )
            {
		value = table[voltType][10];
            }
        }
	jTextFieldACVoltHL.setText(String.valueOf(value));
	scrollBarACVoltHL = jScrollBarACVoltHL.getValue();
    }

    /**
     * Inverter output low-loss stepper; bounds from columns 13..14, restart from column 12.
     */
    void jScrollBarInvOPVLL_adjustmentValueChanged(AdjustmentEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldInvOPVLL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][12];
        }
	int tmpInt = jScrollBarInvOPVLL.getValue();
	if( tmpInt > scrollBarInvOPVLL )
        {
	    value = value + 1;
	    if( value > table[voltType][14] )
            {
		value = table[voltType][14];
            }
        }
	else if( tmpInt < scrollBarInvOPVLL )
        {
	    value = value - 1;
	    if( value < table[voltType][13] )
            {
		value = table[voltType][13];
            }
        }
	jTextFieldInvOPVLL.setText(String.valueOf(value));
	scrollBarInvOPVLL = jScrollBarInvOPVLL.getValue();
    }

    /**
     * Inverter output high-loss stepper; bounds from columns 16..17, restart from column 15.
     */
    void jScrollBarInvOPVHL_adjustmentValueChanged(AdjustmentEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldInvOPVHL.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = table[voltType][15];
        }
	int tmpInt = jScrollBarInvOPVHL.getValue();
	if( tmpInt > scrollBarInvOPVHL )
        {
	    value = value + 1;
	    if( value > table[voltType][17] )
            {
		value = table[voltType][17];
            }
        }
	else if( tmpInt < scrollBarInvOPVHL )
        {
	    value = value - 1;
	    if( value < table[voltType][16] )
            {
		value = table[voltType][16];
            }
        }
	jTextFieldInvOPVHL.setText(String.valueOf(value));
	scrollBarInvOPVHL = jScrollBarInvOPVHL.getValue();
    }

    /**
     * Enables both priority buttons while ticked; their group keeps exactly one selected.
     */
    void jCheckBoxOutputPriority_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxOutputPriority.isSelected() )
        {
	    jRadioButtonPriorityOn.setEnabled( true );
	    jRadioButtonPriorityOff.setEnabled( true );
        }
	else
        {
	    jRadioButtonPriorityOn.setEnabled( false );
	    jRadioButtonPriorityOff.setEnabled( false );
        }
    }

    /**
     * Enables the address field while ticked.
     */
    void jCheckBoxR422Address_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxR422Address.isSelected() )
        {
	    jTextFieldR422Address.setEnabled( true );
        }
	else
        {
	    jTextFieldR422Address.setEnabled( false );
        }
    }

    /**
     * On Enter, resets an address that is not a number or lies outside 0..9999 to 0, and rewrites
     * the text without leading zeros. The four-digit padding is added only when OK builds the PA
     * command.
     */
    void jTextFieldR422Address_actionPerformed(ActionEvent e)
    {
	int value;
	try{
	    value = Integer.parseInt(jTextFieldR422Address.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = 0;
        }
	if( value > 9999 || value < 0 )
        {
	    value = 0;
        }
	jTextFieldR422Address.setText(String.valueOf(value));
    }

    /**
     * Enables the baud-rate combo while ticked.
     */
    void jCheckBoxBaudRate_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxBaudRate.isSelected() )
        {
	    jComboBoxBaudRate.setEnabled( true );
        }
	else
        {
	    jComboBoxBaudRate.setEnabled( false );
        }
    }

    /**
     * Enables the OPVolt field and its stepper together.
     */
    void jCheckBoxOPVolt_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxOPVolt.isSelected() )
        {
	    jTextFieldOPVolt.setEnabled( true );
	    jScrollBarOPVolt.setEnabled( true );
        }
	else
        {
	    jTextFieldOPVolt.setEnabled( false );
	    jScrollBarOPVolt.setEnabled( false );
        }
    }

    /**
     * Steps the OPVolt value by 0.1 per bar move within 42..58, starting from 54.0 if the field
     * text cannot be parsed.
     */
    void jScrollBarOPVolt_adjustmentValueChanged(AdjustmentEvent e)
    {
	float value;
	try {
	    value = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
        }
	catch( NumberFormatException nfe )
        {
	    value = 54.0f;
        }
	int tmpInt = jScrollBarOPVolt.getValue();
	if( tmpInt > scrollBarOPVolt )
        {
	    value = value + 0.1f;
	    if( value > 58.0f )
            {
		value = 58.0f;
            }
        }
	else if( tmpInt < scrollBarOPVolt )
        {
	    value = value - 0.1f;
	    if( value < 42.0f )
            {
		value = 42.0f;
            }
        }
	// Adding 0.5 to ten times the value before truncating rounds away the float error of the 0.1
	// step. For example, 54.0 plus 0.1 is slightly above 54.1 as a float, gives 541 and is shown
	// as 54.1. Within 42..58 the text is exactly four characters, so the cut that follows drops
	// nothing.
	tmpInt = (int)(value*10.0f + 0.5);
	String text = new StringBuffer().append(String.valueOf(tmpInt/10)).append(".").toString();
	text = new StringBuffer().append(text).append(String.valueOf(tmpInt%10)).toString();
	text = text.substring(0,4);
	jTextFieldOPVolt.setText(text);
	scrollBarOPVolt = jScrollBarOPVolt.getValue();
    }

    /**
     * On Enter, works like the LVSD handler but with the bounds 42..58 and the fallback 54.0. The
     * text is cut to four characters, so 53.25 becomes 53.2.
     */
    void jTextFieldOPVolt_actionPerformed(ActionEvent e)
    {
	float value;
	try {
	    value = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
        }
	catch( NumberFormatException nfe )
        {
	    value = 54.0f;
	    jTextFieldOPVolt.setText(String.valueOf(value));
        }
	if( value > 58.0f )
        {
	    value = 58.0f;
	    jTextFieldOPVolt.setText( String.valueOf(value) );
        }
	else if( value < 42.0f )
        {
	    value = 42.0f;
	    jTextFieldOPVolt.setText( String.valueOf(value) );
        }
	String tmpString = jTextFieldOPVolt.getText();
	if( tmpString.length() > 4 )
        {
	    tmpString = tmpString.substring(0,4);
	    jTextFieldOPVolt.setText( tmpString );
        }
    }

    /**
     * Enables the voltage-limit combo while ticked.
     */
    void jCheckBoxOPVoltLimit_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxOPVoltLimit.isSelected() )
        {
	    jComboBoxOPVoltLimit.setEnabled( true );
        }
	else
        {
	    jComboBoxOPVoltLimit.setEnabled( false );
        }
    }

    /**
     * Enables the current-limit field while ticked.
     */
    void jCheckBoxCurrentLimit_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxCurrentLimit.isSelected() )
        {
	    jTextFieldCurrentLimit.setEnabled( true );
        }
	else
        {
	    jTextFieldCurrentLimit.setEnabled( false );
        }
    }

    /**
     * On Enter, replaces text that is not a number, or a value outside 10..110, with 100, and
     * rewrites the field.
     */
    void jTextFieldCurrentLimit_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldCurrentLimit.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = 100;
        }
	if( value > 110 || value < 10 )
        {
	    value = 100;
        }
	jTextFieldCurrentLimit.setText(String.valueOf(value));
    }

    /**
     * Enables the restart-time field while ticked.
     */
    void jCheckBoxRestartTime_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxRestartTime.isSelected() )
        {
	    jTextFieldRestartTime.setEnabled( true );
        }
	else
        {
	    jTextFieldRestartTime.setEnabled( false );
        }
    }

    /**
     * On Enter, replaces text that is not a number, or a value outside 0..999, with 10, and
     * rewrites the field.
     */
    void jTextFieldRestartTime_actionPerformed(ActionEvent e)
    {
	int value;
	try {
	    value = Integer.parseInt(jTextFieldRestartTime.getText());
        }
	catch( NumberFormatException nfe )
        {
	    value = 10;
        }
	if( value > 999 || value < 0 )
        {
	    value = 10;
        }
	jTextFieldRestartTime.setText(String.valueOf(value));
    }

    /**
     * Enables the rectifier slot combo and both on/off buttons together.
     */
    void jCheckBoxRectifierOnOff_actionPerformed(ActionEvent e)
    {
	if( jCheckBoxRectifierOnOff.isSelected() )
        {
	    jComboBoxRectifierOnOff.setEnabled( true );
	    jRadioButtonRectifierOn.setEnabled( true );
	    jRadioButtonRectifierOff.setEnabled( true );
        }
	else
        {
	    jComboBoxRectifierOnOff.setEnabled( false );
	    jRadioButtonRectifierOn.setEnabled( false );
	    jRadioButtonRectifierOff.setEnabled( false );
        }
    }

    /**
     * A label n is queried at index n+28, matching the constructor's probe, and All uses 28. A
     * result of 1 selects On and anything else Off; only the display changes.
     */
    void jComboBoxRectifierOnOff_actionPerformed(ActionEvent e)
    {
	int tmpInt;
	String tmpString = jComboBoxRectifierOnOff.getSelectedItem().toString();
	try {
	    tmpInt = Integer.parseInt( tmpString );
	    tmpInt = tmpInt + 28;
        }
	catch( NumberFormatException nfe )
        {
	    tmpInt = 28;
        }
	tmpInt = new mautil().magetUPSInfoInt( Manager2.osName, 2225, Manager2.selPortIndex, tmpInt, -1, Manager2.ViewBuffer );
	if( tmpInt == 1 )
        {
	    jRadioButtonRectifierOn.setSelected( true );
        }
	else
        {
	    jRadioButtonRectifierOff.setSelected( true );
        }
    }
}

/**
 * Forwards OK button clicks to jButtonOK_actionPerformed on the dialog passed in when it was
 * built.
 */
class Dialog_SMRCtlSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener
{
    Dialog_SMRCtlSetting adaptee;

    Dialog_SMRCtlSetting_jButtonOK_actionAdapter(Dialog_SMRCtlSetting adaptee)
    {
	this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
	adaptee.jButtonOK_actionPerformed( e );
    }
}

/**
 * Forwards Cancel button clicks to jButtonCancel_actionPerformed, which closes the dialog without
 * sending.
 */
class Dialog_SMRCtlSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener
{
    Dialog_SMRCtlSetting adaptee;

    Dialog_SMRCtlSetting_jButtonCancel_actionAdapter(Dialog_SMRCtlSetting adaptee)
    {
	this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
	adaptee.jButtonCancel_actionPerformed(e);
    }
}
