/*
 * Registers the SOLQ types with JAXB. A JAXBContext built on this package finds this @XmlRegistry
 * class, builds beans and nested types through the no-argument create methods, and learns the root
 * elements from the two @XmlElementDecl methods. SsaRequest and SolqResponse carry no
 * @XmlRootElement, so one of them is marshalled as a document only after it is wrapped by the
 * matching create method.
 */
package gov.lanvotro.nextgen.jaxb.solq.cargo.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the SOLQ request and reply types and their root elements.
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * Both root names use the empty namespace, matching namespace = "" in the declarations below,
	 * so a wrapped request starts with a plain <SsaRequest> element.
	 */
	private static final QName SSA_REQUEST_QNAME = new QName("", "SsaRequest");
	private static final QName SOLQ_RESPONSE_QNAME = new QName("", "SolqResponse");

	public ObjectFactory()
	{
	}

	public SsaRequest createSsaRequest()
	{
		return new SsaRequest();
	}

	public SolqResponse createSolqResponse()
	{
		return new SolqResponse();
	}

	public Ssnvs createSsnvs()
	{
		return new Ssnvs();
	}

	public Mbr createMbr()
	{
		return new Mbr();
	}

	public Ssr createSsr()
	{
		return new Ssr();
	}

	public Mbr.T2XranGp createMbrT2XranGp()
	{
		return new Mbr.T2XranGp();
	}

	public Mbr.T2History createMbrT2History()
	{
		return new Mbr.T2History();
	}

	public Ssr.T3Uneinc createSsrT3Uneinc()
	{
		return new Ssr.T3Uneinc();
	}

	public Ssr.T3Phst createSsrT3Phst()
	{
		return new Ssr.T3Phst();
	}

	public Mbr.T2Ppna createMbrT2Ppna()
	{
		return new Mbr.T2Ppna();
	}

	public Ssr.T3Mmssn createSsrT3Mmssn()
	{
		return new Ssr.T3Mmssn();
	}

	public Ssr.T3Mmul createSsrT3Mmul()
	{
		return new Ssr.T3Mmul();
	}

	public Ssr.T3Pdadr createSsrT3Pdadr()
	{
		return new Ssr.T3Pdadr();
	}

	@XmlElementDecl(namespace = "", name = "SsaRequest")
	public JAXBElement<SsaRequest> createSsaRequest(SsaRequest value)
	{
		// A null scope makes this a global element, and SsaRequest.class is the declared type JAXB
		// writes the value as.
		return new JAXBElement<SsaRequest>(SSA_REQUEST_QNAME, SsaRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "SolqResponse")
	public JAXBElement<SolqResponse> createSolqResponse(SolqResponse value)
	{
		return new JAXBElement<SolqResponse>(SOLQ_RESPONSE_QNAME, SolqResponse.class, null, value);
	}
}
