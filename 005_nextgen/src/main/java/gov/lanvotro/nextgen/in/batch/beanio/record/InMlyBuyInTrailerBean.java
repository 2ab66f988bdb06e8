/*
 * Binds the trailer record of a fixed-width monthly file through BeanIO annotations, each field
 * read from a fixed start position and length; getAgencyCode also rewrites the agency code when it
 * is read.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

@Record
public class InMlyBuyInTrailerBean extends InMlyBuyInRecordBean{
	
	@Field(at = 72, length = 3, required = true)
	public String agencyCode;
	
	@Field(at = 75, length = 1, required = true)
	public String trailerIdentifier;
		
	/**
	 * Six characters parsed with the MMddyy pattern, two digits each for month, day and year.
	 */
	@Field(at = 81, length = 6, format = "MMddyy", required = true)
	public Date billingCycleDate;
	
	@Field(at = 88, length = 7, required = true)
	public String trailerRecordCount;
	

	// Maps the one-letter agency code in the file to the stored agency code
	public String getAgencyCode() {
		// The field itself is overwritten, so later calls return the mapped value unchanged; other
		// codes pass through, and a null field throws NullPointerException.
		if(agencyCode.equalsIgnoreCase("A"))
			{agencyCode="S35";}
		else if(agencyCode.equalsIgnoreCase("B"))
				{agencyCode="350";}
		return agencyCode;
	}
	public String getTrailerIdentifier() {
		return trailerIdentifier;
	}
	public Date getBillingCycleDate() {
		return billingCycleDate;
	}
	public String getTrailerRecordCount() {
		return trailerRecordCount;
	}
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}
	public void setTrailerIdentifier(String trailerIdentifier) {
		this.trailerIdentifier = trailerIdentifier;
	}
	public void setBillingCycleDate(Date billingCycleDate) {
		this.billingCycleDate = billingCycleDate;
	}
	public void setTrailerRecordCount(String trailerRecordCount) {
		this.trailerRecordCount = trailerRecordCount;
	}

}
