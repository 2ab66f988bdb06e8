package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of this package's root documents, so that a JAXBContext made from the package name
 * (as the TANF report does) knows them.
 */
@XmlRegistry
public class ObjectFactory {

	public TanfDocumentSectionOne createTanfDocumentSectionOne() {
		return new TanfDocumentSectionOne();
	}

	public TanfAggrRptDocument createTanfAggrRptDocument() {
		return new TanfAggrRptDocument();
	}

	public TanfWorkMsrRptDocument createTanfWorkMsrRptDocument() {
		return new TanfWorkMsrRptDocument();
	}
}
