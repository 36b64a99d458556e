package manager2;

/**
 * Remote units, reached through the UPS agent, which does the SNMP work with them.
 */
public class masnmputil
{
    /**
     * Has the agent fetch the group of the remote unit behind the port into the view buffer that
     * the reads then name.
     */
    public void magetRemoteGroupData(int group, int port, int unit)
    {
	mautil.maagentRequest( new StringBuffer().append("GROUP ").append(group).append(" ").append(port).append(" ").append(unit).toString() );
    }

    /**
     * Has the agent send the command to the remote unit behind the port.
     */
    public void masetRemoteLongCommand(String command, int port, int unit)
    {
	mautil.maagentRequest( new StringBuffer().append("LONG ").append(port).append(" ").append(unit).append(" ").append(command).toString() );
    }
}
