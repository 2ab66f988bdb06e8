/*
 * Holds the data for a random review notice: billing number, fiscal year, county, a link string,
 * and a list of review data rows, all bound to XML by JAXB through the fields.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapRandomReview", propOrder = {
	"billingNo",
	"reviewData",
	"fiscalYear",
	"county",
	"sspLink"
})
public class LiheapRandomReview {

    @XmlElement(required = true)
    protected String billingNo;
	// This list is replaced whole by setReviewData and may be null, since no getter creates it.
	// Each entry is written as a repeated reviewData element.
	@XmlElement(required = true)
	protected List<ReviewDataTable> reviewData;
    @XmlElement(required = true)
    protected String fiscalYear;
    @XmlElement (required = true)
    protected String county;
    @XmlElement (required = true)
    protected String sspLink;
    
    public String getBillingNo() {
        return billingNo;
    }

    public void setBillingNo(String value) {
        this.billingNo = value;
    }
    
    // Returns the field as stored, so it is null until a list is set, and callers that add rows
    // must set one first. Under field access JAXB does not use this getter, so its name has no
    // effect on the XML.
    public List<ReviewDataTable> getreviewData() {
		return reviewData;
	}

	public void setReviewData(List<ReviewDataTable> reviewData) {
		this.reviewData = reviewData;
	}
    
	public String getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(String value) {
		this.fiscalYear = value;
	}
	
	public String getCounty() {
		return county;
	}

	public void setCounty(String value) {
		this.county = value;
	}
	
	public String getSspLink() {
		return sspLink;
	}

	public void setSspLink(String value) {
		this.sspLink = value;
	}
	
}
