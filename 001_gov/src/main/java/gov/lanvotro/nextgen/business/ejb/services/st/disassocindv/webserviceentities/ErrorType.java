/*
 * JAXB complex type errorType that pairs an error code with its description, used as the error
 * element of disassociate responses.
 */
package gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A type named errorType also exists in the pdf package. The two stay distinct because each
 * package-info binds a different namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorType", propOrder = {"errorCode", "errorDescription"})
public class ErrorType implements Serializable {

@XmlElement(required = true)
protected String errorCode;

@XmlElement(required = true)
protected String errorDescription;

public String getErrorCode() {
	return errorCode;
}

public void setErrorCode(String errorCode) {
	this.errorCode = errorCode;
}

public String getErrorDescription() {
	return errorDescription;
}

public void setErrorDescription(String errorDescription) {
	this.errorDescription = errorDescription;
}
    

}
