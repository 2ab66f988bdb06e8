package gov.lanvotro.nextgen.business.ejb.services.st.changealert.webserviceentities;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The changes reported with an RMB/RMC request (the caseChanges element). Its content is not read:
 * the request is registered for its case, and the worker reviews the changes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CaseChanges implements Serializable {

	private static final long serialVersionUID = 1L;
}
