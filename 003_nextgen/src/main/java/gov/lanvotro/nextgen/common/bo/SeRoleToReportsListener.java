package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.SeRoleListener;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IConnector;
import gov.lanvotro.nextgen.framework.util.IConnectors;

/**
 * Starts the listener on the SE role to reports queue and keeps it running while it listens.
 *
 */
public class SeRoleToReportsListener extends SeRoleListener
{

    /**
     * Properties are set before the connectors load. The main thread then checks once a second and
     * exits when the connector stops listening. Interrupts or other exceptions during the sleep
     * are logged and the loop continues.
     */
    public static void main(String[] args)
    {
        setProperties();
        SeRoleToReportsListener reportListener = new SeRoleToReportsListener();
        IConnector reportConnector= reportListener.getReportConnector();
        reportConnector.start();

        while (reportConnector.isListening() == true)
        {
             try
             {
                  Thread.sleep(1000);
             }
             catch (Exception e)
             {
            	 logger.log("fw", 1, "Exception" + e.getMessage());
             }
        }

    }

     /**
      * Loads the connectors and returns the SE role to reports connector.
      * @return reportConnector
      */
    private IConnector getReportConnector()
    {

        IConnectors connectors = FwServiceFactory.getInstance().create(IConnectors.class);
        connectors.load();
        // The connector is looked up by this name among those just loaded.
        return connectors.getConnector("SERoleToReportsQ");
    }


}
