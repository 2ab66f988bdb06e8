package dpireducedlunches;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;

/**
 * Stands in for the service class of the school-lunch agency's web service client (DPI reduced
 * lunches, not in the project): reads the service description from the address the caller
 * passes (its setting dpi.mule.endpoint, "?wsdl" added when missing) and talks SOAP to the port
 * it names.
 */
public class DPIReducedLunchesService {

    public static final String NAMESPACE = "http://dpireducedlunches/";
    private static final QName SERVICE = new QName(NAMESPACE, "DPIReducedLunchesService");
    private static final QName PORT = new QName(NAMESPACE, "DPIReducedLunchesPort");

    private final Service service;

    public DPIReducedLunchesService(URL address) {
        try {
            String wsdl = address.toString();
            service = Service.create(new URL(wsdl.endsWith("?wsdl") ? wsdl : wsdl + "?wsdl"), SERVICE);
        } catch (MalformedURLException e) {
            throw new WebServiceException(e);
        }
    }

    public DPIReducedLunches getDPIReducedLunchesPort() {
        return service.getPort(PORT, DPIReducedLunches.class);
    }
}
