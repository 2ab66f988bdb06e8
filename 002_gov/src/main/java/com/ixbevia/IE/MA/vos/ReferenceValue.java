/*
 * Holds eligibility reference values: scalar limits, rates and dates that callers set and read,
 * plus a three-level table of strings in referenceData. Every lookup method reads that table by
 * table name, then column name, then code, and turns the string into a double or returns it as
 * text. Most lookups return 0, "" or null when an entry is missing. setReferenceData must be
 * called before any lookup, because each lookup reads referenceData without a null check.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class stores reference values and reference data tables, for eg: LIRSCLIMIT, ABDBURIALEXLIMIT ETC
 */

public class ReferenceValue implements Serializable{
	private static final long serialVersionUID = 7950424922796053160L;
	static Logger logger = Logger.getLogger(ReferenceValue.class.getName());
	/**
	 * The scalar fields below are plain properties set and read by callers; no lookup method in
	 * this class reads them.
	 */
	private Date cutOffDateForAdverseAction;
	private long LIRSCLIMIT;
	private long ABDBURIALEXLIMIT;
	private long MAXRATEOFRETURNTHRESHOLDAMT;
	private double incomeReceivedAsGifts;
	private double reverseGeneralIncomeDisregard;
	private double personalNeedAllowance;
	private double medicaidDailyRate;
	private Date adequateNoticeDate;
	private Date action5DayDate;
	/**
	 * Keyed table name, then column name, then code; values are stored as strings and parsed to
	 * double by the numeric lookups.
	 */
	private Map<String, Map<String, Map<String, String>>> referenceData;
	
	
	public Date getAction5DayDate() {
		return action5DayDate;
	}
	public void setAction5DayDate(Date action5DayDate) {
		this.action5DayDate = action5DayDate;
	}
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

	public void setReferenceData(Map<String, Map<String, Map<String, String>>> referenceData) {
		this.referenceData = referenceData;
	}

	public Map<String, Map<String, Map<String, String>>> getReferenceData() {
		return referenceData;
	}
	/**
	 * Each level is checked for null, so a missing table, column or code gives 0; a present value
	 * is parsed, e.g. "12.5" gives 12.5, and non-numeric text throws NumberFormatException.
	 */
	public double lookupReferenceData(String tableName, String columnName, String code){
		if(referenceData.get(tableName) != null && referenceData.get(tableName).get(columnName) != null && referenceData.get(tableName).get(columnName).get(code) != null)
			return new Double(referenceData.get(tableName).get(columnName).get(code));
		else
			return 0;
	}
	/**
	 * A null or empty code counts as verified; otherwise the result is true only when the stored
	 * value is "Y" in any case. The table and column must exist, since they are read without a
	 * null check.
	 */
	public boolean lookupReferenceDataforVerification(String tableName, String columnName, String code){
		boolean verified=false;
		if(code!=null && !code.equals("")){
			String value=referenceData.get(tableName).get(columnName).get(code);
			if(value!=null && value.equalsIgnoreCase("Y")){
				verified=true;
			}
		}else{
			verified=true;
		}
		return verified;
	}
	
	
	/**
	 * The code is turned into its decimal string, e.g. 42 becomes "42"; a code of zero or less
	 * returns 0 with no lookup.
	 */
	public double lookupReferenceDataForLongCD(String tableName, String columnName, long code){
		if(code >0){
		if(referenceData.get(tableName) != null && referenceData.get(tableName).get(columnName) != null && referenceData.get(tableName).get(columnName).get(String.valueOf(code)) != null)
			return new Double(referenceData.get(tableName).get(columnName).get(String.valueOf(code)));
		else
			return 0;
		}else
			return 0;
	}
	/**
	 * toa must not be null, since toString is called on it first; the NULL constant returns 0, and
	 * any other constant's toString is used as the code.
	 */
	public double lookUpReferenceByTOA(String tableName, String columnName, EnumTypes.EnumTypeOfAssistance toa){
		double refValue = 0;
		String code= toa.toString();
		if(toa.equals(EnumTypes.EnumTypeOfAssistance.NULL)){
			return refValue;
		}
		refValue = lookupReferenceData(tableName, columnName, code);
		return refValue;
	}
	/**
	 * Returns "" for a missing table, column or code, so a caller cannot tell a missing entry from
	 * a stored empty string.
	 */
	public String lookUpReferenceDataAsString(String tableName, String columnName, String code){
		String str= "";
		if(referenceData.get(tableName) != null && referenceData.get(tableName).get(columnName) != null){
			if(referenceData.get(tableName).get(columnName).get(code) != null){
				str = referenceData.get(tableName).get(columnName).get(code);
				return str;
			}
			else
				return "";				
		}
		else
			return "";
	}
	/**
	 * Codes up to maxLimit are read directly; above it, the value at maxLimit is extended. For
	 * example code 7, maxLimit 5, "5" = 100 and "ADDPR" = 20 gives 100 + (7 - 5) * 20 = 140. A
	 * code of 0 returns 0.
	 */
	public double lookUpReferenceValue(String tableName, String columnName, long code, long maxLimit){
		double refValue = 0;
		double extraValue = 0;
		if(code == 0){
			return refValue;
		}
		if(code <= maxLimit){
			// Uses the long overload, so every code from 1 to maxLimit must exist in the column or
			// this throws.
			refValue = lookupReferenceData(tableName, columnName, code);
		return refValue;
		}
			if(code > maxLimit){
			// Value at the limit plus the "ADDPR" amount for each unit above it
			refValue = lookupReferenceData(tableName, columnName, maxLimit);
			// ADDPR is read through the string overload, so a missing ADDPR adds 0 rather than
			// throwing.
			extraValue = (code - (maxLimit))*(lookupReferenceData(tableName, columnName, "ADDPR"));
			refValue = refValue + extraValue;
		}
		return refValue;
	}
	/**
	 * Unlike the string overload, this has no null checks: a missing table, column or code throws
	 * instead of returning 0.
	 */
	public double lookupReferenceData(String tableName, String columnName, long code){
		if(code == 0){
			return 0;
		}else{
		return new Double(referenceData.get(tableName).get(columnName).get(Long.toString(code)));
	}
	}

	public void setMAXRATEOFRETURNTHRESHOLDAMT(long mAXRATEOFRETURNTHRESHOLDAMT) {
		MAXRATEOFRETURNTHRESHOLDAMT = mAXRATEOFRETURNTHRESHOLDAMT;
	}

	public long getMAXRATEOFRETURNTHRESHOLDAMT() {
		return MAXRATEOFRETURNTHRESHOLDAMT;
	}
	
	public void setReverseGeneralIncomeDisregard(double reverseGeneralIncomeDisregard) {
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
	 * This is a method to lookup for the code whose value in the given column matches columnValue.
	 * @return the matching code, or null if none is found
	 */
	public String lookUpReferenceColumnValue(String tableName, String columnName, String columnValue){
		if(referenceData.get(tableName) != null && referenceData.get(tableName).get(columnName) != null){
		   for(Map.Entry<String, String> entry: referenceData.get(tableName).get(columnName).entrySet()){
		      // columnValue must not be null. The scan returns the first case-insensitive match;
		      // if several codes share a value, map iteration order decides which one is returned.
		      if(columnValue.equalsIgnoreCase(entry.getValue())){
		    	  return entry.getKey();
		      }
		   }
		}
		return null;
	}
	/**
	 * The NULL constant gives ""; otherwise the enum's toString is the code, and a missing entry
	 * also gives "".
	 */
	public String lookUpReferenceByTOAAsString(String tableName, String columnName, EnumTypes.EnumTypeOfAssistance toa){
		String refValue = "";
		String code= toa.toString();
		if(toa.equals(EnumTypes.EnumTypeOfAssistance.NULL)){
			return refValue;
		}
		refValue = lookUpReferenceDataAsString(tableName, columnName, code.toString());
		return refValue;
	}



}
