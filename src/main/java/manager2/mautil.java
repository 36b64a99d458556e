package manager2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ResourceBundle;

/**
 * The dialogs' texts, and the unit data that they read and write through the UPS agent on this
 * machine. The agent is reached at the system properties manager2.agent.host (default localhost)
 * and manager2.agent.port, with one request line and one reply line a connection.
 */
public class mautil
{
    /**
     * Returns the text for a key from manager2/manager2.properties.
     */
    public String magetResourceMsg(String key)
    {
	return ResourceBundle.getBundle( "manager2.manager2" ).getString( key );
    }

    /**
     * Returns the stored setting with this code of the unit on the port, or -1 when it can't be read.
     */
    public int magetDataInt(String osName, int code, int port, int viewBuffer)
    {
	return maagentInt( new StringBuffer().append("DATA ").append(code).append(" ").append(port).append(" ").append(viewBuffer).toString() );
    }

    /**
     * Returns the reading with this code at index and sub of the unit on the port, or -1 when it
     * can't be read.
     */
    public int magetUPSInfoInt(String osName, int code, int port, int index, int sub, int viewBuffer)
    {
	return maagentInt( new StringBuffer().append("INFO ").append(code).append(" ").append(port).append(" ").append(index).append(" ").append(sub).append(" ").append(viewBuffer).toString() );
    }

    /**
     * Writes code with num and text for the unit on the port; the agent passes it on.
     */
    public void masetData(String osName, int code, int num, String text, int port, int viewBuffer)
    {
	maagentRequest( new StringBuffer().append("SET ").append(code).append(" ").append(num).append(" ").append(port).append(" ").append(viewBuffer).append(" ").append(text).toString() );
    }

    /**
     * Sends a read request and returns the number in the reply, or -1 with the failure on standard
     * error.
     */
    static int maagentInt(String request)
    {
	String reply = maagentRequest( request );
	try {
	    return Integer.parseInt( reply.trim() );
        }
	catch( Exception e )
        {
	    System.err.println( new StringBuffer().append(request).append(": no value from the UPS agent: ").append(reply).toString() );
	    return -1;
        }
    }

    /**
     * Sends one request line to the UPS agent and returns its reply line, or null with the failure
     * on standard error when the agent can't be reached.
     */
    static String maagentRequest(String request)
    {
	try( Socket socket = new Socket( System.getProperty( "manager2.agent.host", "localhost" ), Integer.parseInt( System.getProperty( "manager2.agent.port" ) ) ) )
        {
	    PrintWriter out = new PrintWriter( socket.getOutputStream(), true );
	    out.println( request );
	    return new BufferedReader( new InputStreamReader( socket.getInputStream() ) ).readLine();
        }
	catch( Exception e )
        {
	    System.err.println( new StringBuffer().append(request).append(": UPS agent not reached: ").append(e).toString() );
	    return null;
        }
    }
}
