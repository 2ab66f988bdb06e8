/*
 * JAXB registry for the vendor management schema: the plain factory methods let the runtime
 * instantiate each bound class, and createAddUserRequest wraps a VMSSPASSOCCargoInfo so it can be
 * written as the AddUserRequest element.
 */
package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _AddUserRequest_QNAME = new QName(
	    "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", "AddUserRequest");

    public RemoveUserResponse createRemoveUserResponse() {
	return new RemoveUserResponse();
    }

    public RemoveUserRequest createRemoveUserRequest() {
	return new RemoveUserRequest();
    }

    public VMSSPASSOCCargoInfo createVMSSPASSOCCargoInfo() {
	return new VMSSPASSOCCargoInfo();
    }

    public LoadUserResponse createLoadUserResponse() {
	return new LoadUserResponse();
    }

    public UpdateProviderStatusRequest createUpdateProviderStatusRequest() {
	return new UpdateProviderStatusRequest();
    }

    public UpdateProviderStatusResponse createUpdateProviderStatusResponse() {
	return new UpdateProviderStatusResponse();
    }

    public AddUserResponse createAddUserResponse() {
	return new AddUserResponse();
    }

    public LoadUserRequest createLoadUserRequest() {
	return new LoadUserRequest();
    }

    public PMSSPASSOCCargoInfo createPMSSPASSOCCargoInfo() {
	return new PMSSPASSOCCargoInfo();
    }

    /**
     * A null scope makes this a global element declaration.
     */
    @XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", name = "AddUserRequest")
    public JAXBElement<VMSSPASSOCCargoInfo> createAddUserRequest(
	    VMSSPASSOCCargoInfo value) {
	return new JAXBElement<VMSSPASSOCCargoInfo>(_AddUserRequest_QNAME,
		VMSSPASSOCCargoInfo.class, null, value);
    }
}
