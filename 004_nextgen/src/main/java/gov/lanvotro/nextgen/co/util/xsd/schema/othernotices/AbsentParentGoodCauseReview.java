/*
 * Holds a good-cause review entry with the custodial parent, the absent parent and a review due
 * date. The entry is bound by field to an absentParentGoodCauseReview element in that order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "absentParentGoodCauseReview", propOrder = {"custodialParent", "absentParent", "reviewDueDate"})
public class AbsentParentGoodCauseReview  {
    @XmlElement(required = true)
    protected String custodialParent;
    @XmlElement(required = true)
    protected String absentParent;
    // The due date is kept as a plain String, so no date parsing or formatting happens here. The
    // caller must supply the text exactly as it should appear in the XML.
    @XmlElement(required = true)
    protected String reviewDueDate;

    public String getCustodialParent() {
        return custodialParent;
    }

    public void setCustodialParent(String custodialParent) {
        this.custodialParent = custodialParent;
    }

    public String getAbsentParent() {
        return absentParent;
    }

    public void setAbsentParent(String absentParent) {
        this.absentParent = absentParent;
    }

    public String getReviewDueDate() {
        return reviewDueDate;
    }

    public void setReviewDueDate(String reviewDueDate) {
        this.reviewDueDate = reviewDueDate;
    }
}
