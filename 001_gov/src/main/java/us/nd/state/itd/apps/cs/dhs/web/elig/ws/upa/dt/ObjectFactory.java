package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _PostDirectRecoupmentResponse_QNAME = new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "postDirectRecoupmentResponse");
    private static final QName _GetUPAAmountRequest_QNAME = new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "getUPAAmountRequest");
    private static final QName _PostUPABenefitRequest_QNAME = new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "postUPABenefitRequest");
    private static final QName _PostDirectRecoupmentRequest_QNAME = new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "postDirectRecoupmentRequest");
    private static final QName _GetUPAAmountResponse_QNAME = new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "getUPAAmountResponse");
    private static final QName _PostUPABenefitResponse_QNAME = new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "postUPABenefitResponse");
    /**
     * The empty namespace makes these child elements unqualified. One QName serves both request
     * classes, and the scope on each declaration is what tells the two uses apart.
     */
    private static final QName _PostUPABenefitRequestComment_QNAME = new QName("", "comment");
    private static final QName _PostUPABenefitRequestPrimaryIndividualMiddleName_QNAME = new QName("", "primaryIndividualMiddleName");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PostDirectRecoupmentRequest }
     *
     */
    public PostDirectRecoupmentRequest createPostDirectRecoupmentRequest() {
        // These no-argument creators return fresh, empty objects. List properties start null and
        // are filled in by their getters on first use.
        return new PostDirectRecoupmentRequest();
    }

    /**
     * Create an instance of {@link PostDirectRecoupmentResponse }
     *
     */
    public PostDirectRecoupmentResponse createPostDirectRecoupmentResponse() {
        return new PostDirectRecoupmentResponse();
    }

    /**
     * Create an instance of {@link PostUPABenefitResponse }
     *
     */
    public PostUPABenefitResponse createPostUPABenefitResponse() {
        return new PostUPABenefitResponse();
    }

    /**
     * Create an instance of {@link GetUPAAmountRequest }
     *
     */
    public GetUPAAmountRequest createGetUPAAmountRequest() {
        return new GetUPAAmountRequest();
    }

    /**
     * Create an instance of {@link PostUPABenefitRequest }
     *
     */
    public PostUPABenefitRequest createPostUPABenefitRequest() {
        return new PostUPABenefitRequest();
    }

    /**
     * Create an instance of {@link GetUPAAmountResponse }
     *
     */
    public GetUPAAmountResponse createGetUPAAmountResponse() {
        return new GetUPAAmountResponse();
    }

    /**
     * Create an instance of {@link BenefitPeriodType }
     *
     */
    public BenefitPeriodType createBenefitPeriodType() {
        return new BenefitPeriodType();
    }

    /**
     * Create an instance of {@link ClientsType }
     *
     */
    public ClientsType createClientsType() {
        return new ClientsType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PostDirectRecoupmentResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link PostDirectRecoupmentResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", name = "postDirectRecoupmentResponse")
    public JAXBElement<PostDirectRecoupmentResponse> createPostDirectRecoupmentResponse(PostDirectRecoupmentResponse value) {
        // A null scope makes this a global declaration that can act as a document root. Wrap an
        // outgoing response in the returned element before marshalling, since the object alone has
        // no root name.
        return new JAXBElement<PostDirectRecoupmentResponse>(_PostDirectRecoupmentResponse_QNAME, PostDirectRecoupmentResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUPAAmountRequest }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetUPAAmountRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", name = "getUPAAmountRequest")
    public JAXBElement<GetUPAAmountRequest> createGetUPAAmountRequest(GetUPAAmountRequest value) {
        // Unmarshalling a getUPAAmountRequest root yields a JAXBElement, and the
        // GetUPAAmountRequest itself is its value.
        return new JAXBElement<GetUPAAmountRequest>(_GetUPAAmountRequest_QNAME, GetUPAAmountRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PostUPABenefitRequest }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link PostUPABenefitRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", name = "postUPABenefitRequest")
    public JAXBElement<PostUPABenefitRequest> createPostUPABenefitRequest(PostUPABenefitRequest value) {
        return new JAXBElement<PostUPABenefitRequest>(_PostUPABenefitRequest_QNAME, PostUPABenefitRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PostDirectRecoupmentRequest }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link PostDirectRecoupmentRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", name = "postDirectRecoupmentRequest")
    public JAXBElement<PostDirectRecoupmentRequest> createPostDirectRecoupmentRequest(PostDirectRecoupmentRequest value) {
        return new JAXBElement<PostDirectRecoupmentRequest>(_PostDirectRecoupmentRequest_QNAME, PostDirectRecoupmentRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUPAAmountResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetUPAAmountResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", name = "getUPAAmountResponse")
    public JAXBElement<GetUPAAmountResponse> createGetUPAAmountResponse(GetUPAAmountResponse value) {
        return new JAXBElement<GetUPAAmountResponse>(_GetUPAAmountResponse_QNAME, GetUPAAmountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PostUPABenefitResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link PostUPABenefitResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", name = "postUPABenefitResponse")
    public JAXBElement<PostUPABenefitResponse> createPostUPABenefitResponse(PostUPABenefitResponse value) {
        return new JAXBElement<PostUPABenefitResponse>(_PostUPABenefitResponse_QNAME, PostUPABenefitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "comment", scope = PostUPABenefitRequest.class)
    public JAXBElement<String> createPostUPABenefitRequestComment(String value) {
        // The scope ties this declaration to the comment element inside PostUPABenefitRequest. The
        // @XmlElementRef on that field resolves against it, and the marshaller writes whatever
        // name the JAXBElement carries.
        return new JAXBElement<String>(_PostUPABenefitRequestComment_QNAME, String.class, PostUPABenefitRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "primaryIndividualMiddleName", scope = PostUPABenefitRequest.class)
    public JAXBElement<String> createPostUPABenefitRequestPrimaryIndividualMiddleName(String value) {
        // The value may be any string, and the element is written only when the request field
        // holds a non-null JAXBElement.
        return new JAXBElement<String>(_PostUPABenefitRequestPrimaryIndividualMiddleName_QNAME, String.class, PostUPABenefitRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "comment", scope = PostDirectRecoupmentRequest.class)
    public JAXBElement<String> createPostDirectRecoupmentRequestComment(String value) {
        // This reuses the QName built for the benefit request. The element names are identical,
        // and only the scope class differs.
        return new JAXBElement<String>(_PostUPABenefitRequestComment_QNAME, String.class, PostDirectRecoupmentRequest.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "primaryIndividualMiddleName", scope = PostDirectRecoupmentRequest.class)
    public JAXBElement<String> createPostDirectRecoupmentRequestPrimaryIndividualMiddleName(String value) {
        // The declared scope is PostDirectRecoupmentRequest. If either optional element is
        // renamed, the two pairs of methods and their shared QNames must change together.
        return new JAXBElement<String>(_PostUPABenefitRequestPrimaryIndividualMiddleName_QNAME, String.class, PostDirectRecoupmentRequest.class, value);
    }

}
