package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _SendRecipientMessageResultResponse_QNAME = new QName(
	"http://webservice.interfaces.nd.lanvotro.gov/MMIS/",
	"SendRecipientMessageResultResponse");
    private static final QName _SendRecipientMessageResult_QNAME = new QName(
	"http://webservice.interfaces.nd.lanvotro.gov/MMIS/",
	"SendRecipientMessageResult");
    private static final QName _MessageBody_QNAME = new QName(
	"http://webservice.interfaces.nd.lanvotro.gov/MMIS/", "MessageBody");
    private static final QName _MessageHeader_QNAME = new QName(
	"http://webservice.interfaces.nd.lanvotro.gov/MMIS/",
	"MessageHeader");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * gov.lanvotro.nd.interfaces.webservice.mmis
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SimpleResponseType }
     */
    public SimpleResponseType createSimpleResponseType() {
	// The plain factory methods return empty instances with every field null, so required elements
	// must be set before marshalling for the output to fit the schema.
	return new SimpleResponseType();
    }

    /**
     * Create an instance of {@link SimpleResponseType.Details }
     */
    public SimpleResponseType.Details createSimpleResponseTypeDetails() {
	return new SimpleResponseType.Details();
    }

    /**
     * Create an instance of {@link SendRecipientMessageResultType }
     */
    public SendRecipientMessageResultType createSendRecipientMessageResultType() {
	return new SendRecipientMessageResultType();
    }

    /**
     * Create an instance of {@link SendRecipientMessageResultResponseType }
     */
    public SendRecipientMessageResultResponseType createSendRecipientMessageResultResponseType() {
	return new SendRecipientMessageResultResponseType();
    }

    /**
     * Create an instance of {@link Root }
     */
    public Root createRoot() {
	return new Root();
    }

    /**
     * Create an instance of {@link MessageHeaderType }
     */
    public MessageHeaderType createMessageHeaderType() {
	return new MessageHeaderType();
    }

    /**
     * Create an instance of {@link MessageBodyType }
     */
    public MessageBodyType createMessageBodyType() {
	return new MessageBodyType();
    }

    /**
     * Create an instance of {@link MemberResponsePayloadType }
     */
    public MemberResponsePayloadType createMemberResponsePayloadType() {
	return new MemberResponsePayloadType();
    }

    /**
     * Create an instance of {@link SimpleResponseType.Details.Detail }
     */
    public SimpleResponseType.Details.Detail createSimpleResponseTypeDetailsDetail() {
	return new SimpleResponseType.Details.Detail();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendRecipientMessageResultResponseType }{@code >}
     */
    @XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/", name = "SendRecipientMessageResultResponse")
    public JAXBElement<SendRecipientMessageResultResponseType> createSendRecipientMessageResultResponse(
	    SendRecipientMessageResultResponseType value) {
	// The type class has no @XmlRootElement, so a value must be wrapped here to be marshalled as
	// the SendRecipientMessageResultResponse element on its own. A null scope marks a global
	// element declaration.
	return new JAXBElement<SendRecipientMessageResultResponseType>(
		_SendRecipientMessageResultResponse_QNAME,
		SendRecipientMessageResultResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SendRecipientMessageResultType }{@code >}
     */
    @XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/", name = "SendRecipientMessageResult")
    public JAXBElement<SendRecipientMessageResultType> createSendRecipientMessageResult(
	    SendRecipientMessageResultType value) {
	// Same wrapping for SendRecipientMessageResult. Its type has the same header/body shape, so
	// the QName alone decides which element is written.
	return new JAXBElement<SendRecipientMessageResultType>(
		_SendRecipientMessageResult_QNAME,
		SendRecipientMessageResultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MessageBodyType }{@code >}
     */
    @XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/", name = "MessageBody")
    public JAXBElement<MessageBodyType> createMessageBody(MessageBodyType value) {
	// Wraps a MessageBodyType so it can be marshalled as a standalone MessageBody element.
	return new JAXBElement<MessageBodyType>(_MessageBody_QNAME,
		MessageBodyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MessageHeaderType }{@code >}
     */
    @XmlElementDecl(namespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/", name = "MessageHeader")
    public JAXBElement<MessageHeaderType> createMessageHeader(
	    MessageHeaderType value) {
	// Wraps a MessageHeaderType so it can be marshalled as a standalone MessageHeader element.
	return new JAXBElement<MessageHeaderType>(_MessageHeader_QNAME,
		MessageHeaderType.class, null, value);
    }

}
