/*
 * Holds the single string element isSentByJobsWorker. Field access means JAXB reads and writes the
 * field directly, and the getter and setter do nothing more.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobsCorrespondence", propOrder = {"isSentByJobsWorker"})
public class JobsCorrespondence {
	
	// Marking the element required affects the generated schema only, so the getter can still
	// return null when the element was never set or was absent.
	@XmlElement(required = true)
	protected String isSentByJobsWorker;


	public String getIsSentByJobsWorker() {
		return isSentByJobsWorker;
	}
	
	public void setIsSentByJobsWorker(String value) {
        this.isSentByJobsWorker = value;
	}
	
}
