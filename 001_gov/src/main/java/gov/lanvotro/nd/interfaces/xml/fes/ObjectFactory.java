/*
 * Gives JAXB, through its XmlRegistry, a factory for the FES message types. Each create method
 * returns a new, empty instance.
 */
package gov.lanvotro.nd.interfaces.xml.fes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _MemberFESRequest_QNAME = new QName("http://nd.gov/dhs/interfaces/v1/memberfesrequest", "MemberFESRequest");

    public ObjectFactory() {
    }

    public MessageType createMessageType() {
        return new MessageType();
    }

    public MemberFESRequestPayloadType createMemberFESRequestPayloadType() {
        return new MemberFESRequestPayloadType();
    }

    public MessageBodyType createMessageBodyType() {
        return new MessageBodyType();
    }

    public MessageHeaderType createMessageHeaderType() {
        return new MessageHeaderType();
    }

    @XmlElementDecl(namespace = "http://nd.gov/dhs/interfaces/v1/memberfesrequest", name = "MemberFESRequest")
    public JAXBElement<MessageType> createMemberFESRequest(MessageType value) {
        // Wraps a MessageType as the MemberFESRequest root element in the memberfesrequest
        // namespace. The null scope makes it a global element declaration.
        return new JAXBElement<MessageType>(_MemberFESRequest_QNAME, MessageType.class, null, value);
    }

}
