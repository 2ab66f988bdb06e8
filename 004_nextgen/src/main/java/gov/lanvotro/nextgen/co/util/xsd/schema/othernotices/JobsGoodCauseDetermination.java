/*
 * Wraps a list of IndvNonComplaintDetails as the only child of a jobsGoodCauseDetermination
 * element. JAXB fills the field directly. Since there is no setter, callers add entries through
 * the live list the getter returns.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobsGoodCauseDetermination", propOrder = {"indvNonComplaintDetails"})
public class JobsGoodCauseDetermination {

	@XmlElement(required = true)
	protected List<IndvNonComplaintDetails> indvNonComplaintDetails;
	
	  /**
     * Gets the value of the indvNonComplaintDetails property.
     *
     *  {@link List }
     *
     */
    public List<IndvNonComplaintDetails> getIndvNonComplaintDetails() {
        // Creates an empty list on first access, so callers never get null. Later calls return
        // that same instance, so additions persist into marshalling.
        if (indvNonComplaintDetails == null) {
        	indvNonComplaintDetails = new ArrayList<IndvNonComplaintDetails>();
        }
        return this.indvNonComplaintDetails;
    }
}
