package gov.lanvotro.nextgen.business.ejb.services.st.appreg.webserviceentities;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A self-service application as the portal queues it (root element case, or the case element of a
 * createApplicationRMBRMCRequest). Only the case number is read: the case that an RMB/RMC request
 * is for; a new application has none. Other elements are ignored.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "case")
public class Case implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement
	protected String caseNum;

	public String getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
}
