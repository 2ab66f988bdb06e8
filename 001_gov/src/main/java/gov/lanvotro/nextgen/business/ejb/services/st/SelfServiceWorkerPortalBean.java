/*
 * Declares the SOAP endpoint interface that a JAX-WS client uses to call three portal operations:
 * fetch a PDF by application number, disassociate an individual, and dissociate a provider. Each
 * operation takes one JAXB request object and returns one JAXB response object. Each
 * request/response pair is bound to its own entities namespace, separate from the service's
 * namespace.
 */
package gov.lanvotro.nextgen.business.ejb.services.st;

import gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities.DisassociateIndvRequest;
import gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities.DisassociateIndvResponse;
import gov.lanvotro.nextgen.business.ejb.services.st.pdf.webserviceentities.PdfRequest;
import gov.lanvotro.nextgen.business.ejb.services.st.pdf.webserviceentities.PdfResponse;
import gov.lanvotro.nextgen.business.ejb.services.st.providerdissociation.webserviceentities.ProviderDissociationRequest;
import gov.lanvotro.nextgen.business.ejb.services.st.providerdissociation.webserviceentities.ProviderDissociationResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * With the BARE parameter style, each request element is sent directly as the SOAP body. Its
 * element name and namespace must therefore match the service schema exactly, or the call will not
 * be routed to the right operation.
 */
@WebService(targetNamespace = "http://st.services.ejb.business.nextgen.lanvotro.gov", name = "SelfServiceWorkerPortalBean")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SelfServiceWorkerPortalBean {

    /**
     * The response element uses the pdf entities namespace, while the SOAPAction uses the service
     * namespace. Changing either value breaks the wire contract with the deployed service.
     */
    @WebResult(name = "pdfResponse", targetNamespace = "http://pdf.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities", partName = "pdfResponse")
    @WebMethod(operationName = "getPDFByAppNum", action = "http://st.services.ejb.business.nextgen.lanvotro.gov/getPDFByAppNum")
    public PdfResponse getPDFByAppNum(
        @WebParam(partName = "pdfRequest", name = "pdfRequest", targetNamespace = "http://pdf.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities")
        PdfRequest pdfRequest
    );

    /**
     * This operation follows the same bare pattern, with request and response elements in the
     * disassocindv entities namespace declared by that package's XmlSchema.
     */
    @WebResult(name = "disassociateIndvResponse", targetNamespace = "http://disassocindv.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities", partName = "disassociateIndvResponse")
    @WebMethod(operationName = "disassociateIndividual", action = "http://st.services.ejb.business.nextgen.lanvotro.gov/disassociateIndividual")
    public DisassociateIndvResponse disassociateIndividual(
        @WebParam(partName = "disassociateIndvRequest", name = "disassociateIndvRequest", targetNamespace = "http://disassocindv.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities")
        DisassociateIndvRequest disassociateIndvRequest
    );

    /**
     * The provider dissociation request and response are bound to their own namespace, distinct
     * from both the pdf and the disassocindv entity namespaces.
     */
    @WebResult(name = "providerDissociationResponse", targetNamespace = "http://providerdissociation.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities", partName = "providerDissociationResponse")
    @WebMethod(operationName = "providerDissociation", action = "http://st.services.ejb.business.nextgen.lanvotro.gov/providerDissociation")
    public ProviderDissociationResponse providerDissociation(
        @WebParam(partName = "providerDissociationRequest", name = "providerDissociationRequest", targetNamespace = "http://providerdissociation.st.services.ejb.business.nextgen.lanvotro.gov/webServiceEntities")
        ProviderDissociationRequest providerDissociationRequest
    );
}
