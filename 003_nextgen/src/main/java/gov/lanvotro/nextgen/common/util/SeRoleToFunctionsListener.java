package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IConnector;
import gov.lanvotro.nextgen.framework.util.IConnectors;

/**
 * Class processes the command line entries.
 * Creates the main JMS connection
 */
public class SeRoleToFunctionsListener extends SeRoleListener
{

  /**
	 * Entry point that calls setProperties, starts the JMS connector
	 * and waits while it is listening.
	 */
	public static void main( String[] args )
    {
    	// The constructor assigns the static logger that the wait loop below relies on.
    	SeRoleToFunctionsListener.setProperties();
		SeRoleToFunctionsListener roleListener = new SeRoleToFunctionsListener();
    	 IConnector roleConnector = roleListener.getRoleConnector();
        roleConnector.start();
        //Spin until all is done
        while( roleConnector.isListening() )
        {
            try
            {
                Thread.sleep( 1000 );
            }
            catch( Exception e )
            {
            	logger.log("fw", 1, "Exception" +e.getMessage());
            }
        }
    }

    /**
   	 * Creates and supplies the connector in order to establish the connection to JMS.
   	 */
    private IConnector getRoleConnector()
    {
    IConnectors connectors = FwServiceFactory.getInstance().create(IConnectors.class);
       connectors.load();
       // The name must match a connector entry loaded by connectors.load().
       return connectors.getConnector("SERoleToFunctionsQ");
    }//end getRoleConnector
}
