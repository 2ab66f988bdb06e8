package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * gov.lanvotro.nd.interfaces.webservice.fes package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Each QName pairs the FES namespace with one global element name. The create methods below
	 * wrap values under these names, so each must equal its element's name in the schema.
	 */
	private final static QName _MemberFESResponse_QNAME = new QName(
			"http://webservice.interfaces.nd.lanvotro.gov/FES/",
			"MemberFESResponse");
	private final static QName _RequestMessageBody_QNAME = new QName(
			"http://webservice.interfaces.nd.lanvotro.gov/FES/",
			"RequestMessageBody");
	private final static QName _ResponseMessageBody_QNAME = new QName(
			"http://webservice.interfaces.nd.lanvotro.gov/FES/",
			"ResponseMessageBody");
	private final static QName _RequestMessageHeader_QNAME = new QName(
			"http://webservice.interfaces.nd.lanvotro.gov/FES/",
			"RequestMessageHeader");
	private final static QName _ResponseMessageHeader_QNAME = new QName(
			"http://webservice.interfaces.nd.lanvotro.gov/FES/",
			"ResponseMessageHeader");
	private final static QName _FESCreateAlertRequest_QNAME = new QName(
			"http://webservice.interfaces.nd.lanvotro.gov/FES/",
			"FESCreateAlertRequest");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * gov.lanvotro.nd.interfaces.webservice.fes
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link MemberFESResponseType }
	 * 
	 */
	public MemberFESResponseType createMemberFESResponseType() {
		// The plain create methods return empty instances. JAXB uses them when unmarshalling, and
		// callers fill them through setters.
		return new MemberFESResponseType();
	}

	/**
	 * Create an instance of {@link RequestMessageBodyType }
	 * 
	 */
	public RequestMessageBodyType createRequestMessageBodyType() {
		return new RequestMessageBodyType();
	}

	/**
	 * Create an instance of {@link ResponseMessageBodyType }
	 * 
	 */
	public ResponseMessageBodyType createResponseMessageBodyType() {
		return new ResponseMessageBodyType();
	}

	/**
	 * Create an instance of {@link Root }
	 * 
	 */
	public Root createRoot() {
		return new Root();
	}

	/**
	 * Create an instance of {@link FESCreateAlertRequestType }
	 * 
	 */
	public FESCreateAlertRequestType createFESCreateAlertRequestType() {
		return new FESCreateAlertRequestType();
	}

	/**
	 * Create an instance of {@link RequestMessageHeaderType }
	 * 
	 */
	public RequestMessageHeaderType createRequestMessageHeaderType() {
		return new RequestMessageHeaderType();
	}

	/**
	 * Create an instance of {@link ResponseMessageHeaderType }
	 * 
	 */
	public ResponseMessageHeaderType createResponseMessageHeaderType() {
		return new ResponseMessageHeaderType();
	}

	/**
	 * Create an instance of {@link RequestPayloadType}
	 * 
	 */
	public RequestPayloadType createRequestPayloadType() {
		return new RequestPayloadType();
	}

	/**
	 * Create an instance of {@link ResponsePayloadType }
	 * 
	 */
	public ResponsePayloadType createResponsePayloadType() {
		return new ResponsePayloadType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MemberFESResponseType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", name = "MemberFESResponse")
	public JAXBElement<MemberFESResponseType> createMemberFESResponse(
			MemberFESResponseType value) {
		// A null scope makes JAXBElement treat this as a global element, not one local to another
		// type.
		return new JAXBElement<MemberFESResponseType>(
				_MemberFESResponse_QNAME, MemberFESResponseType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RequestMessageBodyType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", name = "RequestMessageBody")
	public JAXBElement<RequestMessageBodyType> createRequestMessageBody(
			RequestMessageBodyType value) {
		// Body and header elements are declared globally too, so each can be marshalled alone as a
		// top-level element.
		return new JAXBElement<RequestMessageBodyType>(
				_RequestMessageBody_QNAME, RequestMessageBodyType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResponseMessageBodyType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", name = "ResponseMessageBody")
	public JAXBElement<ResponseMessageBodyType> createResponseMessageBody(
			ResponseMessageBodyType value) {
		return new JAXBElement<ResponseMessageBodyType>(
				_ResponseMessageBody_QNAME, ResponseMessageBodyType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RequestMessageHeaderType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", name = "RequestMessageHeader")
	public JAXBElement<RequestMessageHeaderType> createRequestMessageHeader(
			RequestMessageHeaderType value) {
		return new JAXBElement<RequestMessageHeaderType>(
				_RequestMessageHeader_QNAME, RequestMessageHeaderType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResponseMessageHeaderType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", name = "ResponseMessageHeader")
	public JAXBElement<ResponseMessageHeaderType> createResponseMessageHeader(
			ResponseMessageHeaderType value) {
		return new JAXBElement<ResponseMessageHeaderType>(
				_ResponseMessageHeader_QNAME, ResponseMessageHeaderType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FESCreateAlertRequestType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", name = "FESCreateAlertRequest")
	public JAXBElement<FESCreateAlertRequestType> createFESCreateAlertRequest(
			FESCreateAlertRequestType value) {
		// FESCreateAlertRequestType also has XmlRootElement. The web method's parameter uses this
		// FESCreateAlertRequest name, which matches its WebParam.
		return new JAXBElement<FESCreateAlertRequestType>(
				_FESCreateAlertRequest_QNAME, FESCreateAlertRequestType.class,
				null, value);
	}

}
