package gov.lanvotro.nextgen.business.ejb.services.st.providerdissociation.webserviceentities;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in this
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link ProviderDissociationResponse }
     * 
     */
    public ProviderDissociationResponse createProviderDissociationResponse()
    {
        // JAXB uses this @XmlRegistry class to create root elements. This one builds the
        // providerDissociationResponse root.
        return new ProviderDissociationResponse();
    }

    /**
     * Create an instance of {@link ErrorType }
     * 
     */
    public ErrorType createErrorType()
    {
        // errorType has no root element of its own, so it only appears nested as the error child
        // of a response.
        return new ErrorType();
    }

    /**
     * Create an instance of {@link ProviderDissociationRequest }
     * 
     */
    public ProviderDissociationRequest createProviderDissociationRequest()
    {
        // Returns an empty request. accountId, operation and hpeProvidersNum are all required by
        // the schema, so set them before marshalling.
        return new ProviderDissociationRequest();
    }

}
