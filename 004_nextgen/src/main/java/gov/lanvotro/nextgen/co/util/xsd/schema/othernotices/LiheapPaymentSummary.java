/*
 * Carries a payment summary for one billing number and fiscal year: a print request date, a total
 * amount, and a table of summary rows, all bound to XML by JAXB through the fields.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder places billingNum and fiscalYr after the date and total and before the table, which
 * sets the element order written to XML. Each bound field has to appear in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LiheapPaymentSummary", propOrder = {
    "printRequestDate",
    "totalAmount",
    "billingNum","fiscalYr",
    "liheapPaymentSummaryTable"
})
public class LiheapPaymentSummary {

    @XmlElement(required = true)
    protected String printRequestDate;
    // The total is held as text and is not computed from the table rows here, so whatever the
    // caller sets is written as is.
    @XmlElement(required = true)
    protected String totalAmount;
   
	
	@XmlElement(required = true)
    protected String billingNum;
	@XmlElement(required = true)
    protected String fiscalYr;
    
	// The table is a single nested element that holds the rows. It stays null until set, and a
	// null table is left out of the output.
	@XmlElement(required = true)
    protected LiheapPaymentSummaryTable liheapPaymentSummaryTable;
	
	public String getPrintRequestDate() {
		return printRequestDate;
	}

	public void setPrintRequestDate(String value) {
		this.printRequestDate = value;
	}
	
	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String value) {
		this.totalAmount = value;
	}
  
	
	public LiheapPaymentSummaryTable getLiheapPaymentSummaryTable() {

		return liheapPaymentSummaryTable;
	}

	public void setLiheapPaymentSummaryTable(LiheapPaymentSummaryTable value) {
		this.liheapPaymentSummaryTable = value;
	}
	

	public String getBillingNum() {
		return billingNum;
	}

	public void setBillingNum(String billingNum) {
		this.billingNum = billingNum;
	}

	public String getFiscalYr() {
		return fiscalYr;
	}

	public void setFiscalYr(String fiscalYr) {
		this.fiscalYr = fiscalYr;
	}

}
