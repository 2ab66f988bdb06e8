/*
 * Holds one trailer record as nine String fields, set and read through plain accessors with no
 * parsing, so amounts and counts keep whatever text was supplied. It implements Serializable with
 * a fixed version id. toString lists every field, filler included, for logging.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

// Trailer record layout for TOP Weekly Unprocessables receive file
public class TopWeeklyUnprocessablesReceiveTrailerRec implements Serializable{

	private static final long serialVersionUID = 1L;
	
			private String identifier; 
			private String agencyId;
			private String agencySiteId;
			/**
			 * The class keeps totalDebtAmount and itemCount beside adjustedDebtAmount and
			 * adjustedItemCount exactly as given, and computes or checks no relation among the
			 * four.
			 */
			private String totalDebtAmount;
			private String itemCount;             
			private String errorsFound;           
			private String adjustedDebtAmount;    
			private String adjustedItemCount;              
			private String filler;
			

	  /**
	   * The no-argument constructor leaves every field null, so reading an unset field yields null
	   * rather than an empty string.
	   */
	  public TopWeeklyUnprocessablesReceiveTrailerRec() {
		super();
	}

	  public String getIdentifier() {
		return identifier;
	}



	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}



	public String getAgencyId() {
		return agencyId;
	}



	public void setAgencyId(String agencyId) {
		this.agencyId = agencyId;
	}



	public String getAgencySiteId() {
		return agencySiteId;
	}



	public void setAgencySiteId(String agencySiteId) {
		this.agencySiteId = agencySiteId;
	}



	public String getTotalDebtAmount() {
		return totalDebtAmount;
	}



	public void setTotalDebtAmount(String totalDebtAmount) {
		this.totalDebtAmount = totalDebtAmount;
	}



	public String getItemCount() {
		return itemCount;
	}



	public void setItemCount(String itemCount) {
		this.itemCount = itemCount;
	}



	public String getErrorsFound() {
		return errorsFound;
	}



	public void setErrorsFound(String errorsFound) {
		this.errorsFound = errorsFound;
	}



	public String getAdjustedDebtAmount() {
		return adjustedDebtAmount;
	}



	public void setAdjustedDebtAmount(String adjustedDebtAmount) {
		this.adjustedDebtAmount = adjustedDebtAmount;
	}



	public String getAdjustedItemCount() {
		return adjustedItemCount;
	}



	public void setAdjustedItemCount(String adjustedItemCount) {
		this.adjustedItemCount = adjustedItemCount;
	}



	public String getFiller() {
		return filler;
	}



	public void setFiller(String filler) {
		this.filler = filler;
	}



	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	 
	/**
	 * Unlike the detail record's toString, this one includes every field; any unset field prints
	 * as the text null.
	 */
	@Override
	public String toString() {
		return "TopWeeklyUnprocessablesReceiveTrailerRec [identifier=" + identifier + ", agencyId=" + agencyId
				+ ", agencySiteId=" + agencySiteId
				+ ", totalDebtAmount=" + totalDebtAmount + ", itemCount=" + itemCount + ", errorsFound=" + errorsFound
				+ ", adjustedDebtAmount=" + adjustedDebtAmount
				+ ", adjustedItemCount=" + adjustedItemCount + ", filler=" + filler + "]";
	}
	
	
}
