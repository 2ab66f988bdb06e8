/*
 * JAXB registry through which the context creates the pdf request, response and error types when
 * binding this package.
 */
package gov.lanvotro.nextgen.business.ejb.services.st.pdf.webserviceentities;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public PdfResponse createPdfResponse() {
        return new PdfResponse();
    }

    public PdfRequest createPdfRequest() {
        return new PdfRequest();
    }
    public ErrorType createErrorType() {
        return new ErrorType();
    }
}
