/*
 * Holds reference values for eligibility calculations: a few scalar thresholds, rates and dates
 * that callers set directly, plus a three-level table of reference data read through several
 * lookup methods. Each lookup walks the map from table to column to code and converts the stored
 * string to a double, an Integer, a boolean or a plain string. The lookups that null-check every
 * level return 0 or an empty string when an entry is missing. The long-code overload and the
 * verification lookup expect the table and column to exist. setReferenceData must be called before
 * any lookup.
 */
package com.ixbevia.IE.HPE.vos;

import com.ixbevia.IE.HPE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/*Retrieve given the lookup name & key, the value.
	 * 
	 */
public class ReferenceValue implements Serializable {
	private static final long serialVersionUID = 7950424922796053160L;
	static final Logger logger = Logger.getLogger(ReferenceValue.class.getName());
	
	private Date cutOffDateForAdverseAction;
	
	private long LIRSCLIMIT;
	private long ABDBURIALEXLIMIT;
	private long MAXRATEOFRETURNTHRESHOLDAMT;
	private double incomeReceivedAsGifts;
	private double reverseGeneralIncomeDisregard;
	private double personalNeedAllowance;
	private double medicaidDailyRate;
	private Date adequateNoticeDate;
	/**
	 * Keyed by table name, then column name, then code; every value is stored as a string and
	 * parsed by the lookup that reads it.
	 */
	private Map<String, Map<String, Map<String, String>>> referenceData;
	
	

	public Date getAdequateNoticeDate() {
		return adequateNoticeDate;
	}

	public void setAdequateNoticeDate(Date adequateNoticeDate) {
		this.adequateNoticeDate = adequateNoticeDate;
	}

	public double getIncomeReceivedAsGifts() {
		return incomeReceivedAsGifts;
	}

	public void setIncomeReceivedAsGifts(double incomeReceivedAsGifts) {
		this.incomeReceivedAsGifts = incomeReceivedAsGifts;
	}

	public Date getCutOffDateForAdverseAction() {
		return cutOffDateForAdverseAction;
	}

	public void setCutOffDateForAdverseAction(Date cutOffDateForAdverseAction) {
		this.cutOffDateForAdverseAction = cutOffDateForAdverseAction;
	}

	public void setLIRSCLIMIT(long lIRSCLIMIT) {
		LIRSCLIMIT = lIRSCLIMIT;
	}

	public long getLIRSCLIMIT() {
		return LIRSCLIMIT;
	}

	

	

	public void setABDBURIALEXLIMIT(long aBDBURIALEXLIMIT) {
		ABDBURIALEXLIMIT = aBDBURIALEXLIMIT;
	}

	public long getABDBURIALEXLIMIT() {
		return ABDBURIALEXLIMIT;
	}

	
	
	
	public void setReferenceData(
			Map<String, Map<String, Map<String, String>>> referenceData) {
		
		this.referenceData = referenceData;
	}
	
	public Map<String, Map<String, Map<String, String>>> getReferenceData() {
		return referenceData;
	}

	/**
	 * Returns 0 when the table, column or code is absent; a present value must be numeric text, or
	 * the Double constructor throws NumberFormatException.
	 */
	public double lookupReferenceData(String tableName,String columnName, String code){
		
		if(referenceData.get(tableName) != null && referenceData.get(tableName).get(columnName) != null && referenceData.get(tableName).get(columnName).get(code) != null){
			return new Double(referenceData.get(tableName).get(columnName).get(code));
			
		}else{
			return 0;
		}
	}
	
	/**
	 * An absent or empty code counts as verified; otherwise only a stored "Y" in any case passes,
	 * and a missing code entry gives false.
	 */
	public boolean lookupReferenceDataforVerification(String tableName,String columnName, String code) {
		boolean verified = false;
		
		if (code != null && !code.equals("")) {
			String value = referenceData.get(tableName).get(columnName).get(code);
			if (value != null && value.equalsIgnoreCase("Y")) {
				verified = true;
			}

		} else {
			verified = true;
		}

		return verified;

	}
	
	/**
	 * A code of zero or below is treated as no code and gives 0 without touching the map; other
	 * codes are looked up by their decimal text.
	 */
	public double lookupReferenceDataForLongCD(String tableName,String columnName, long code){
		
		if(code >0){
			if(referenceData.get(tableName) != null && referenceData.get(tableName).get(columnName) != null && referenceData.get(tableName).get(columnName).get(String.valueOf(code)) != null){
				return new Double(referenceData.get(tableName).get(columnName).get(String.valueOf(code)));
			}else{
				return 0;
			}
		}else{
			return 0;
		}
	}
	
		/**
		 * The constant's toString form is the lookup key, so the map must use those names; the
		 * NULL constant short-circuits to 0.
		 */
		public double lookUpReferenceByTOA(String tableName,String columnName, EnumTypes.EnumTypeOfAssistance toa) {
			double refValue = 0;
			
			String code = toa.toString();

			// If TOA is NULL return 0
			if (toa.equals(EnumTypes.EnumTypeOfAssistance.NULL)) {
				return refValue;
			}

			refValue = lookupReferenceData(tableName,columnName, code);

			return refValue;

		}
		
		
	/**
	 * Gives an empty string rather than null when the table, column or code is missing.
	 */
	public String lookUpReferenceDataAsString(String tableName,String columnName, String code){
		
		if(referenceData.get(tableName) != null && referenceData.get(tableName).get(columnName) != null){
		
			if(referenceData.get(tableName).get(columnName).get(code) != null){
				return referenceData.get(tableName).get(columnName).get(code);
				
			}else{
				return "";
			}
		}else{
			return ""; 
		}
	}
	
	
	/**
	 * Codes up to maxLimit are read directly. Above it, the maxLimit row is used and each extra
	 * unit adds the "ADDPR" rate, e.g. maxLimit 8, code 10, row 8 = 2000, ADDPR = 300 gives 2000 +
	 * 2 × 300 = 2600. A code of 0 gives 0.
	 */
	public double lookUpReferenceValue(String tableName,String columnName, long code, long maxLimit) {
		double refValue = 0;
		double extraValue = 0;

		if (code == 0) {
			return refValue;
		}
		if (code <= maxLimit) {
			refValue = lookupReferenceData(tableName,columnName, code);
			return refValue;
		}
		if (code > maxLimit) {

			 refValue = lookupReferenceData(tableName,columnName, maxLimit);
			 extraValue = (code - maxLimit) * lookupReferenceData(tableName,columnName, "ADDPR");
			refValue = refValue + extraValue;
		
			return refValue;
		}

		return refValue;

	}
	
	
			/**
			 * Unlike the other lookups there are no null checks: a missing table or column throws
			 * NullPointerException, and so does a missing code, since the Double constructor gets
			 * null.
			 */
			public double lookupReferenceData(String tableName,String columnName, long code){
				if(code == 0){
					return 0;
				}
				return new Double(referenceData.get(tableName).get(columnName).get(Long.toString(code)));
			}

	
	public void setMAXRATEOFRETURNTHRESHOLDAMT(long mAXRATEOFRETURNTHRESHOLDAMT) {
		MAXRATEOFRETURNTHRESHOLDAMT = mAXRATEOFRETURNTHRESHOLDAMT;
	}

	public long getMAXRATEOFRETURNTHRESHOLDAMT() {
		return MAXRATEOFRETURNTHRESHOLDAMT;
	}

	public void setReverseGeneralIncomeDisregard(
			double reverseGeneralIncomeDisregard) {
		this.reverseGeneralIncomeDisregard = reverseGeneralIncomeDisregard;
	}

	public double getReverseGeneralIncomeDisregard() {
		return reverseGeneralIncomeDisregard;
	}


	public void setPersonalNeedAllowance(double personalNeedAllowance) {
		this.personalNeedAllowance = personalNeedAllowance;
	}
	
	public double getPersonalNeedAllowance() {
		return personalNeedAllowance;
	}

	public void setMedicaidDailyRate(double medicaidDailyRate) {
		this.medicaidDailyRate = medicaidDailyRate;
	}
	
	public double getMedicaidDailyRate() {
		return medicaidDailyRate;
	}

	/**
	 * Parsed as an Integer, so the stored value must be whole-number text; "2.5" would throw
	 * NumberFormatException. A missing entry gives 0.
	 */
	public Integer lookupReferenceData(String tableName, String columnName,
			EnumTypes.EnumTypeOfAssistance code) {
		if (referenceData.get(tableName) != null
				&& referenceData.get(tableName).get(columnName) != null
				&& referenceData.get(tableName).get(columnName).get(
						code.toString()) != null) {
			return new Integer(referenceData.get(tableName).get(columnName).get(
					code.toString()));

		} else {
			return 0;
		}

	}
	
	
}
