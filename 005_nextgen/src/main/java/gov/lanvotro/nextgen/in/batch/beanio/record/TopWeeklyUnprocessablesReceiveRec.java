/*
 * Carries one detail record as three String fields plus a map of String keys to Long values. Each
 * field has a getter and setter that store the value as given. toString prints only the three
 * String fields, so summaryMap never appears in text built from it.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.Map;

// Detail record layout for TOP Weekly Unprocessables receive file
public class TopWeeklyUnprocessablesReceiveRec  implements Serializable{

    private static final long serialVersionUID = 1L;
	
	private String agencyInputRecord;
	private String topErrorCodeDesignator;
	private String topErrorCodes;
	/**
	 * Null until setSummaryMap is called. Because it is not transient, it is written along with
	 * the record whenever the object is serialized.
	 */
	private Map<String,Long> summaryMap;
	

	public Map<String, Long> getSummaryMap() {
		return summaryMap;
	}
	public void setSummaryMap(Map<String, Long> summaryMap) {
		this.summaryMap = summaryMap;
	}

  public TopWeeklyUnprocessablesReceiveRec() {
	super();
}
public String getAgencyInputRecord() {
		return agencyInputRecord;
	}
	public void setAgencyInputRecord(String agencyInputRecord) {
		this.agencyInputRecord = agencyInputRecord;
	}
	public String getTopErrorCodeDesignator() {
		return topErrorCodeDesignator;
	}
	public void setTopErrorCodeDesignator(String topErrorCodeDesignator) {
		this.topErrorCodeDesignator = topErrorCodeDesignator;
	}
	public String getTopErrorCodes() {
		return topErrorCodes;
	}
	public void setTopErrorCodes(String topErrorCodes) {
		this.topErrorCodes = topErrorCodes;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Concatenation turns any unset field into the text null rather than throwing.
	 */
	@Override
	public String toString() {
		return "TopWeeklyUnprocessablesReceiveRec [agencyInputRecord=" + agencyInputRecord 
				+ ", topErrorCodeDesignator=" + topErrorCodeDesignator
				+ ", topErrorCodes=" + topErrorCodes + "]";
	}

	
	
}
