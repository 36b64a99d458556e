// Stand-in for the UPS agent, the service that serves the units on this machine's ports and reaches remote units through SNMP.
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

/**
 * Run as: java stubs/agent/UpsAgent.java PORT DATAFILE. Answers a read (DATA or INFO) with the
 * value in DATAFILE under the request's words joined by dots, or -1 where there is none. Prints
 * every other request line on standard output and answers OK; it interprets no command.
 */
public class UpsAgent
{
    public static void main(String[] args) throws Exception
    {
	Properties data = new Properties();
	try( FileReader reader = new FileReader( args[1] ) )
        {
	    data.load( reader );
        }
	try( ServerSocket server = new ServerSocket( Integer.parseInt( args[0] ) ) )
        {
	    while( true )
            {
		try( Socket socket = server.accept() )
                {
		    String request = new BufferedReader( new InputStreamReader( socket.getInputStream() ) ).readLine();
		    if( request == null )
                    {
			continue;
                    }
		    String reply;
		    if( request.startsWith( "DATA " ) || request.startsWith( "INFO " ) )
                    {
			reply = data.getProperty( String.join( ".", request.trim().split( " +" ) ), "-1" );
                    }
		    else
                    {
			System.out.println( request );
			reply = "OK";
                    }
		    new PrintWriter( socket.getOutputStream(), true ).println( reply );
                }
            }
        }
    }
}
