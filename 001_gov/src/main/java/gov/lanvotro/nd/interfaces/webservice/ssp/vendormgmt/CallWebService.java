/*
 * Static client helpers for the vendor management SOAP service: each call method builds a port
 * proxy through getServiceInstance, forwards its request and returns the reply. When no port can
 * be built, callAddUserService and callremoveUserService return an empty response object, while
 * the other two return null.
 */
package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class CallWebService {

    /**
     * Read once when the class loads; a missing or malformed URL makes every later
     * getServiceInstance call return null.
     */
    private static String SERVICE_URL = FwPropertyLoader.getPropertyOf(
	"Application", "VM_SERVICE_URL");
    private static Logger logger = Logger.getLogger(CallWebService.class);

    public static String callUpdateProviderStatus(
	    UpdateProviderStatusRequest info) throws Exception {
	String statusRes = null;
	SSPVendorMgmt sp = getServiceInstance();
	if (sp != null) {
	    UpdateProviderStatusResponse responseSSP = sp
		    .updateProviderStatus(info);
	    statusRes = responseSSP.getStatus();
	}
	return statusRes;
    }

    public static AddUserResponse callAddUserService(VMSSPASSOCCargoInfo parameters) {
	SSPVendorMgmt sp = getServiceInstance();
	// Default reply, so a caller still gets a non-null object with a null status when no port
	// could be built.
	AddUserResponse response = new AddUserResponse();

	if (sp != null) {
	    response = sp.addUser(parameters);
	}
	return response;
    }

    public static LoadUserResponse callLoadUsersService(LoadUserRequest parameters) {
	SSPVendorMgmt sp = getServiceInstance();
	LoadUserResponse response = null;

	if (sp != null) {
	    response = sp.loadUsers(parameters);
	}
	return response;
    }

    public static RemoveUserResponse callremoveUserService(RemoveUserRequest parameters) {
	SSPVendorMgmt sp = getServiceInstance();
	RemoveUserResponse response = new RemoveUserResponse();
	if (sp != null) {
	    response = sp.removeUser(parameters);
	}
	return response;
    }

    /**
     * Builds a new Service and port on every call, reading the WSDL at SERVICE_URL; any failure is
     * logged and yields null.
     */
    public static SSPVendorMgmt getServiceInstance() {
	Service service = null;
	SSPVendorMgmt sp = null;
	QName qname = null;
	URL wsdlUrl = null;

	try {
	    wsdlUrl = new URL(SERVICE_URL);
	    qname = new QName("http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt",
		    "SSPVendorMgmt");
	} catch (Exception e) {
	    logger.info("logger:  start" + e.getMessage(), e);
	    return null;
	}

	try {
	    service = Service.create(wsdlUrl, qname);
	    sp = service.getPort(SSPVendorMgmt.class);
	} catch (Exception e) {
	    logger.info("logger:  start" + e.getMessage(), e);
	}

	return sp;

    }

}
