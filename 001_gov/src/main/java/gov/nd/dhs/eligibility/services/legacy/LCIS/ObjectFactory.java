package gov.nd.dhs.eligibility.services.legacy.LCIS;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the
 * gov.nd.dhs.eligibility.services.legacy.LCIS package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _LegacyClientInquiryResponse_QNAME = new QName(
        "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/",
        "legacyClientInquiryResponse");
    private final static QName _LegacyClientInquiryRequest_QNAME = new QName(
        "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", "legacyClientInquiryRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: gov.nd.dhs.eligibility.services.legacy.LCIS
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LegacyClientDetails }
     * 
     */
    public LegacyClientDetails createLegacyClientDetails() {
        // Plain construction; the factory adds no default values.
        return new LegacyClientDetails();
    }

    /**
     * Create an instance of {@link LegacyClientInquiryResponse }
     * 
     */
    public LegacyClientInquiryResponse createLegacyClientInquiryResponse() {
        return new LegacyClientInquiryResponse();
    }

    /**
     * Create an instance of {@link LegacyClientCaseInfo }
     * 
     */
    public LegacyClientCaseInfo createLegacyClientCaseInfo() {
        return new LegacyClientCaseInfo();
    }

    /**
     * Create an instance of {@link LegacyClientInquiryRequest }
     * 
     */
    public LegacyClientInquiryRequest createLegacyClientInquiryRequest() {
        return new LegacyClientInquiryRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LegacyClientInquiryResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", name = "legacyClientInquiryResponse")
    public JAXBElement<LegacyClientInquiryResponse> createLegacyClientInquiryResponse(
            LegacyClientInquiryResponse value) {
        // The wrapper lets a response be marshalled as the root legacyClientInquiryResponse
        // element, since the class has no @XmlRootElement of its own. A null scope marks the
        // element as global.
        return new JAXBElement<LegacyClientInquiryResponse>(_LegacyClientInquiryResponse_QNAME,
                LegacyClientInquiryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LegacyClientInquiryRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", name = "legacyClientInquiryRequest")
    public JAXBElement<LegacyClientInquiryRequest> createLegacyClientInquiryRequest(
            LegacyClientInquiryRequest value) {
        // Same pattern for the request root element, which is needed before a bare request can be
        // marshalled on its own.
        return new JAXBElement<LegacyClientInquiryRequest>(_LegacyClientInquiryRequest_QNAME,
                LegacyClientInquiryRequest.class, null, value);
    }

}
