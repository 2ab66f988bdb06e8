/*
 * Holds eligibility reference amounts, percentages and dates as serializable fields with getters
 * and setters, plus a three-level map of reference tables that the lookup methods read. A table
 * name selects a column map, a column name selects a code map, and the code, turned into a string
 * key, selects a stored string value that the numeric lookups parse as a double. setReferenceData
 * must run before any lookup that reaches the map, since the field starts null and most lookups
 * dereference it directly. The three public static dates are shared by every instance and, being
 * static, are not written when an instance is serialized.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class ReferenceValue implements Serializable {

	private static final long serialVersionUID = 7950424922796053160L;
	/**
	 * Table name to column name to code key to value. Numeric lookups parse the value with new
	 * Double, so a stored value that is not a number throws NumberFormatException, and a code
	 * missing from the code map yields null, which new Double rejects with NullPointerException.
	 */
	private Map<String,Map<String,Map<String,String>>> referenceData;
	/**
	 * This field and the others given an initializer keep that value until their setter is called;
	 * fields without one start at 0.0, or null for dates and strings, and neither constructor
	 * touches the initialized ones.
	 */
	private double individualMinimumEarning=25.00;
	private double CsDisregardAmt;
	private double maEIDAmt = 90.00;
	private double fipMAWREAmt2 = 30;
	private double fipMAWREAmt2Pct = 33.33;
	private double fipMAWREAmt1Pct = (double) 20;
	private double fipMAWREAmt1 = 200;
	private double CuErnExcAmt;
	
	
	private double LTCEIDPct = 20.0;
	public void setIndividualMinimumEarning(double individualMinimumEarning) {
		this.individualMinimumEarning = individualMinimumEarning;
	}
	public double getIndividualMinimumEarning() {
		return individualMinimumEarning;
	}
	public double getFipMAWREAmt2Pct() {
		return fipMAWREAmt2Pct;
	}
	public void setFipMAWREAmt2Pct(double fipMAWREAmt2Pct) {
		this.fipMAWREAmt2Pct = fipMAWREAmt2Pct;
	}
	public double getFipMAWREAmt1Pct() {
		return fipMAWREAmt1Pct;
	}
	public void setFipMAWREAmt1Pct(double fipMAWREAmt1Pct) {
		this.fipMAWREAmt1Pct = fipMAWREAmt1Pct;
	}
	public double getFipMAWREAmt1() {
		return fipMAWREAmt1;
	}
	public void setFipMAWREAmt1(double fipMAWREAmt1) {
		this.fipMAWREAmt1 = fipMAWREAmt1;
	}
	public double getFipMAWREAmt2() {
		return fipMAWREAmt2;
	}
	/**
	 * Takes a float although the field is a double, so the argument is widened: 30f stays 30.0,
	 * but 0.1f is stored as 0.10000000149011612.
	 */
	public void setFipMAWREAmt2(float fipMAWREAmt2) {
		this.fipMAWREAmt2 = fipMAWREAmt2;
	}
	public void setCsDisregardAmt(double csDisregardAmt) {
		CsDisregardAmt = csDisregardAmt;
	}
	public double getCsDisregardAmt() {
		return CsDisregardAmt;
	}
	private double PnaStd3Amt;
	private double PnaStd1Amt;
	private double maFinWRelStdAmtPct = 20.0;
	private double stdAmt = 135.00;
	private double genExcAmt;
	private double stdAmtOne = 45.00;
	/**
	 * Date fields start null, and their getters return the stored Date object itself, not a copy.
	 */
	private Date cutOffDateForAdverseAction;	
	private Date adequateNoticeDate;
	private double federalminimum;
	private double snapElderlyAge;
	private double ltcperdiem;
	private double annualFarmIncomeLimitAmount;
	private double giftsQuaterlyLimit;
	private double liquidResourceLimit;
	private double alienSponsorGroupWorkExpensePercentage;
	private double snapGrossIncomeLimitAmount;
	private double earningsDeductionPercent;
	private double medicalDeductibleAmount;
	private double medicalStandardExpenseAmount;
	private double excessShelterFactor;
	private double snapMinimumAllotmentAmount;
	private double snapMinimumDollarAmount;
	private double snapExpeditedGrossIncomeLimit;
	private double maximumExcessShelterLimitAmount;
	private double tanfMinimunGrantAmt;
	private double tanfDigWorkExpenseDisregardStandard;
	private double tanfAsgWorkExpenseDisregardStandard;
	private double tanfWorkExpenseDisregardStandard;
	private double tanfWorkExpenseDisregardPercent;
	private double heatUtilityExpenseAmount;
	private double LUAStandardAmount;
	private double OUAStandardAmount;
	private double TAStandardAmount;
	
	
	private double DependentCareExpenseLimit;
	
	public double getPnaStd3Amt() {
		return PnaStd3Amt;
	}
	public void setPnaStd3Amt(double pnaStd3Amt) {
		PnaStd3Amt = pnaStd3Amt;
	}
	public void setStdAmtOne(double stdAmtOne) {
				this.stdAmtOne = stdAmtOne;
			}
			public double getStdAmtOne() {
				return stdAmtOne;
			}
			public void setGenExcAmt(double genExcAmt) {
				this.genExcAmt = genExcAmt;
			}
			public double getGenExcAmt() {
				return genExcAmt;
			}
			public void setStdAmt(double stdAmt) {
				this.stdAmt = stdAmt;
			}
			public double getStdAmt() {
				return stdAmt;
			}
			public void setMaFinWRelStdAmtPct(double maFinWRelStdAmtPct) {
				this.maFinWRelStdAmtPct = maFinWRelStdAmtPct;
			}
			public double getMaFinWRelStdAmtPct() {
				return maFinWRelStdAmtPct;
			}
		
			public double getPnaStd1Amt() {
				return PnaStd1Amt;
			}
			public void setPnaStd1Amt(double pnaStd1Amt) {
				PnaStd1Amt = pnaStd1Amt;
			}
	
			public void setLTCEIDPct(double lTCEIDPct) {
			LTCEIDPct = lTCEIDPct;
	
			}
			public double getLTCEIDPct() {
			return LTCEIDPct;
			}
	
			public void setCuErnExcAmt(double cuErnExcAmt) {
				CuErnExcAmt = cuErnExcAmt;
			}
			public double getCuErnExcAmt() {
				return CuErnExcAmt;
			}
		
			/**
			 * A code of 0 returns 0 at once without touching referenceData, so it works even
			 * before the map is set; any other code is formatted with Double.toString, so code 3
			 * looks up key "3.0", not "3".
			 */
			public double lookupReferenceData(String tableName, String columnName, double code) {
				if(code==0) return 0D;
				return new Double( referenceData.get(tableName).get(columnName).get(Double.toString(code)));

			}

			/**
			 * Date constant: 7/1/1987
			 */
			public static Date ssiDenailDtForDisabledAdultChild = 
								DateUtilities.inititalizeDate("7/1/1987");
			
			/**
			 * Date constant: 7/1/1988
			 */
			public static Date ssiDenailValidationDtForWidower = 
								DateUtilities.inititalizeDate("7/1/1988");
			
			private double postEmpTANFAmountMonth1;
			private double postEmpTANFAmountMonth2;
			private double postEmpTANFAmountMonth3;
			private Date adequateFiveNoticeDate;
			
			public Date getAdequateFiveNoticeDate() {
				return adequateFiveNoticeDate;
			}
			public void setAdequateFiveNoticeDate(Date adequateFiveNoticeDate) {
				this.adequateFiveNoticeDate = adequateFiveNoticeDate;
			}
			
			/**
			 * Date constant: 10/1/1996
			 */
			public static Date date1096 = 
								DateUtilities.inititalizeDate("10/1/1996");
			
			private Date benefitCapChildBirthDate;
			public Date getBenefitCapChildBirthDate() {
				return benefitCapChildBirthDate;
			}
			public void setBenefitCapChildBirthDate(Date benefitCapChildBirthDate) {
				this.benefitCapChildBirthDate = benefitCapChildBirthDate;
			}
			
			private Date liheapSeasonEndDate;
						
			public Date getLiheapSeasonEndDate() {
				return liheapSeasonEndDate;
			}
			public void setLiheapSeasonEndDate(Date liheapSeasonEndDate) {
				this.liheapSeasonEndDate = liheapSeasonEndDate;
			}
			
			/**
			 * Method to perform look up on the Reference Table Data
			 * @param tableName
			 * @param columnName
			 * @param code
			 * @return Value from the reference table
			 */
			public double lookupReferenceData(String tableName, String columnName, String code) {
				// No zero shortcut here: the code string is used as the key exactly as given, so
				// "3" and "3.0" are different rows, and a missing table or column throws
				// NullPointerException.
				return new Double( referenceData.get(tableName).get(columnName).get(code));

			}	
			
			public double lookupReferenceData(String tableName, String columnName, long code) {
				// Zero returns 0 without a lookup for every table except EDTANFBASICSTD, whose
				// zero row is read from key "0"; tableName must not be null when code is 0, since
				// equals is called on it then.
				if(code == 0 && !tableName.equals("EDTANFBASICSTD")) return 0D;
				// Long.toString gives keys without a decimal point, so code 3 reads key "3",
				// unlike the double overload.
				return new Double( referenceData.get(tableName).get(columnName).get(Long.toString(code)));
			}	
			
			//Returns null when the table, column or code is missing
			public String lookupReferenceDataAsString(String tableName, String columnName, long code){
				// Checks each level before descending, so no missing key makes this throw, but
				// referenceData itself must be non-null; the value comes back unparsed, so
				// non-numeric entries are fine here.
				if (null == referenceData.get(tableName))
					return null;
				if (null == referenceData.get(tableName).get(columnName))
					return null;
				if (null == referenceData.get(tableName).get(columnName).get(Long.toString(code)))
					return null;
				return referenceData.get(tableName).get(columnName).get(Long.toString(code));
			}
			
			/**
			 * Reads from the map passed in rather than from the referenceData field, and returns
			 * the stored string without parsing, printing the table and column maps to standard
			 * output first.
			 */
			public String lookupReferenceDataValue(Map<String, Map<String, Map<String, String>>> referenceData,String tableName,String columnName,String code)
			{
				try
				{
					System.out.println("Begin 1 "+referenceData.get(tableName));
					System.out.println("Begin 2 "+referenceData.get(tableName).get(columnName));
					
				}
				catch(Exception e)
				{
					System.out.println("Exception in lookup"+e);
				}
				// The try above guards only the first two prints; this print and the return repeat
				// the same chain outside it, so a missing table or column still throws
				// NullPointerException here after the caught exception is printed.
				System.out.println("Begin with method execution lookupRefValue "+referenceData.get(tableName).get(columnName).get(code));
				return referenceData.get(tableName).get(columnName).get(code);
				
			}
			
			/**
			 * This method performs look up of provided reference data table
			 * checks if column value of provided code is Y; an empty code counts as verified
			 * @param tableName
			 * @param columnName
			 * @return
			 */
			public boolean lookupReferenceDataforVerification(String tableName, String columnName,String code) 
			{
				boolean verified = false;
				// A non-empty code verifies only when its stored value equals Y in any letter
				// case, so y also counts; a code absent from the column, or any other value such
				// as N, leaves the result false.
				if(code != null && !code.equals(""))
				{
					// Unlike lookupReferenceDataAsString, a missing table or column here throws
					// NullPointerException instead of returning a result.
					String value = referenceData.get(tableName).get(columnName).get(code);
					if(value != null && value.equalsIgnoreCase("Y"))
					{
						verified = true;
					}
				}
				else if(code == null ||code.equals(""))
				{
					//the code was null, so no verification is required
					verified = true;
				}
				return verified;
			}
			
			//Codes above maxLimit add the ADDPR value for each unit over the limit
			public double lookUpReferenceValue(String tableName, String columnName, long code, long maxLimit) {
				
				double refValue = 0D;
				double extraValue = 0D;
				// Same zero rule as the long lookup: code 0 returns 0 except for the
				// EDTANFBASICSTD table.
				if(code == 0 && !tableName.equals("EDTANFBASICSTD")) return refValue;
				if(code <= maxLimit ) {
					// Codes up to and including maxLimit read their own row through the long
					// overload.
					refValue = lookupReferenceData(tableName, columnName, code);
					return refValue;				
				} else if(code > maxLimit ) {
					// Example with maxLimit 8 and code 10: the row for key "8" is read, then 10 -
					// 8 = 2 times the ADDPR row is added, so stored values 500 and 60 give 620;
					// ADDPR goes through the String overload, so that row must exist and hold a
					// number.
					refValue = lookupReferenceData(tableName, columnName, maxLimit);
					extraValue = (code-maxLimit) * lookupReferenceData(tableName, columnName, "ADDPR");
					refValue += extraValue;
					return refValue;				
				}
				
				return refValue;	
			}
	
			/**
			 * Unlike the three-argument form, this reads the row for chkcode and checks whether
			 * code appears anywhere in its value, ignoring case, and a null or empty code gives
			 * false rather than true.
			 */
			public boolean lookupReferenceDataforVerification(String tableName, String columnName, String code,	String chkcode) {
				boolean verified = false;
				if(code != null && !code.equals(""))
				{
					String value = referenceData.get(tableName).get(columnName).get(chkcode);
					// indexOf is a substring test, not a list match: with a stored value of
					// "AB,CD" the codes "cd", "B,C" and "A" all verify.
					if(value != null && value.toUpperCase().indexOf(code.toUpperCase()) !=-1)
					{
						verified = true;
					}
				}
				else if(code == null ||code.equals(""))
				{
					verified = false;
				}
				return verified;
			}
				
			/**
			 * Cut Off Date for adverse action
			 * @return
			 **/
			public Date getCutOffDateForAdverseAction() {
				return cutOffDateForAdverseAction;
			}
	
			public void setCutOffDateForAdverseAction(Date cutOffDateForAdverseAction) {
				this.cutOffDateForAdverseAction = cutOffDateForAdverseAction;
			}
	
			/**
			 * Adequate notice date
			 */
	
			public Date getAdequateNoticeDate() {
				return adequateNoticeDate;
			}
	
			public void setAdequateNoticeDate(Date AdequateNoticeDate) {
				this.adequateNoticeDate = AdequateNoticeDate;
			}
			/**
			 * Federal Minimum Value
			 * @return
			 */
			public double getFederalminimum() {
		
			return federalminimum;
			}
	
			public void setFederalminimum(double federalminimum) {
				this.federalminimum = federalminimum;
			}
	
			/**
			 * Sets only the adverse-action cutoff date and the federal minimum; referenceData
			 * stays null, so setReferenceData is still needed before map lookups.
			 */
			public ReferenceValue(Date cutOffDateForAdverseAction, double federalminimum) {
				super();
				this.cutOffDateForAdverseAction = cutOffDateForAdverseAction;
				this.federalminimum = federalminimum;
			}
			/**
			 * Leaves every field at its declared default and referenceData null.
			 */
			public ReferenceValue() {
				super();
			}
			
			public double getAnnualFarmIncomeLimitAmount() {
				return annualFarmIncomeLimitAmount;
			}
			public void setAnnualFarmIncomeLimitAmount(double annualFarmIncomeLimitAmount) {
				this.annualFarmIncomeLimitAmount = annualFarmIncomeLimitAmount;
			}
			public double getGiftsQuaterlyLimit() {
				return giftsQuaterlyLimit;
			}
			public void setGiftsQuaterlyLimit(double giftsQuaterlyLimit) {
				this.giftsQuaterlyLimit = giftsQuaterlyLimit;
			}
			public void setSnapElderlyAge(double snapElderlyAge) {
				this.snapElderlyAge = snapElderlyAge;
			}
			public double getSnapElderlyAge() {
				return snapElderlyAge;
			}
			public void setLiquidResourceLimit(double liquidResourceLimit) {
				this.liquidResourceLimit = liquidResourceLimit;
			}
			public double getLiquidResourceLimit() {
				return liquidResourceLimit;
			}
			public void setAlienSponsorGroupWorkExpensePercentage(double alienSponsorGroupWorkExpensePercentage) {
				this.alienSponsorGroupWorkExpensePercentage = alienSponsorGroupWorkExpensePercentage;
			}
			public double getAlienSponsorGroupWorkExpensePercentage() {
				return alienSponsorGroupWorkExpensePercentage;
			}
			public void setSnapGrossIncomeLimitAmount(double snapGrossIncomeLimitAmount) {
				this.snapGrossIncomeLimitAmount = snapGrossIncomeLimitAmount;
			}
			public double getSnapGrossIncomeLimitAmount() {
				return snapGrossIncomeLimitAmount;
			}
			public void setEarningsDeductionPercent(double earningsDeductionPercent) {
				this.earningsDeductionPercent = earningsDeductionPercent;
			}
			public double getEarningsDeductionPercent() {
				return earningsDeductionPercent;
			}
			public void setMedicalDeductibleAmount(double medicalDeductibleAmount) {
				this.medicalDeductibleAmount = medicalDeductibleAmount;
			}
			public double getMedicalDeductibleAmount() {
				return medicalDeductibleAmount;
			}
			public double getMedicalStandardExpenseAmount() {
				return medicalStandardExpenseAmount;
			}
			public void setMedicalStandardExpenseAmount(double medicalStandardExpenseAmount) {
				this.medicalStandardExpenseAmount = medicalStandardExpenseAmount;
			}
			public void setExcessShelterFactor(double excessShelterFactor) {
				this.excessShelterFactor = excessShelterFactor;
			}
			public double getExcessShelterFactor() {
				return excessShelterFactor;
			}
			public void setSnapMinimumAllotmentAmount(double snapMinimumAllotmentAmount) {
				this.snapMinimumAllotmentAmount = snapMinimumAllotmentAmount;
			}
			public double getSnapMinimumAllotmentAmount() {
				return snapMinimumAllotmentAmount;
			}
			public void setSnapExpeditedGrossIncomeLimit(double snapExpeditedGrossIncomeLimit) {
				this.snapExpeditedGrossIncomeLimit = snapExpeditedGrossIncomeLimit;
			}
			public double getSnapExpeditedGrossIncomeLimit() {
				return snapExpeditedGrossIncomeLimit;
			}
			/**
			 * Getter/Setter for Heat Utility Expense Amount
			 * 
			 */
			public double getHeatUtilityExpenseAmount() {
				return heatUtilityExpenseAmount;
			}
			public void setHeatUtilityExpenseAmount(double heatUtilityExpenseAmount) {
				this.heatUtilityExpenseAmount = heatUtilityExpenseAmount;
			}
			
			/**
			 * Getter/Setter for LUA Standard Amount
			 * 
			 */
			public double getLUAStandardAmount() {
				return LUAStandardAmount;
			}
			public void setLUAStandardAmount(double standardAmount) {
				LUAStandardAmount = standardAmount;
			}
			
			/**
			 * Getter/setter for OUA Standard Amount
			 * @return
			 */
			public double getOUAStandardAmount() {
				return OUAStandardAmount;
			}
			public void setOUAStandardAmount(double standardAmount) {
				OUAStandardAmount = standardAmount;
			}
			public double getTAStandardAmount() {
				return TAStandardAmount;
			}
			public void setTAStandardAmount(double standardAmount) {
				TAStandardAmount = standardAmount;
			}
			/**
			 * @return the referenceData
			 */
			public Map<String, Map<String, Map<String, String>>> getReferenceData() {
				// Returns the field itself, so changes made to the returned maps show up in later
				// lookups on this instance.
				return referenceData;
			}
			/**
			 * @param referenceData the referenceData to set
			 */
			public void setReferenceData(
					Map<String, Map<String, Map<String, String>>> referenceData) {
				// Stores the given map as is; every lookup that uses the field reads this
				// reference, so replacing it switches all later lookups to the new tables.
				this.referenceData = referenceData;
			}
			public double getDependentCareExpenseLimit() {
				return DependentCareExpenseLimit;
			}
			public void setDependentCareExpenseLimit(double dependentCareExpenseLimit) {
				DependentCareExpenseLimit = dependentCareExpenseLimit;
			}
			
			public void setTanfMinimunGrantAmt(double tanfMinimunGrantAmt) {
				this.tanfMinimunGrantAmt = tanfMinimunGrantAmt;
			}
			public double getTanfMinimunGrantAmt() {
				return tanfMinimunGrantAmt;
			}
			public void setMaximumExcessShelterLimitAmount(double maximumExcessShelterLimitAmount) {
				this.maximumExcessShelterLimitAmount = maximumExcessShelterLimitAmount;
			}
			public double getMaximumExcessShelterLimitAmount() {
				return maximumExcessShelterLimitAmount;
			}
			public void setTanfAsgWorkExpenseDisregardStandard(double tanfAsgWorkExpenseDisregardStandard) {
				this.tanfAsgWorkExpenseDisregardStandard = tanfAsgWorkExpenseDisregardStandard;
			}
			public double getTanfAsgWorkExpenseDisregardStandard() {
				return tanfAsgWorkExpenseDisregardStandard;
			}
			public void setTanfDigWorkExpenseDisregardStandard(double tanfDigWorkExpenseDisregardStandard) {
				this.tanfDigWorkExpenseDisregardStandard = tanfDigWorkExpenseDisregardStandard;
			}
			public double getTanfDigWorkExpenseDisregardStandard() {
				return tanfDigWorkExpenseDisregardStandard;
			}
			public void setTanfWorkExpenseDisregardStandard(double tanfWorkExpenseDisregardStandard) {
				this.tanfWorkExpenseDisregardStandard = tanfWorkExpenseDisregardStandard;
			}
			public double getTanfWorkExpenseDisregardStandard() {
				return tanfWorkExpenseDisregardStandard;
			}
			public void setTanfWorkExpenseDisregardPercent(double tanfWorkExpenseDisregardPercent) {
				this.tanfWorkExpenseDisregardPercent = tanfWorkExpenseDisregardPercent;
			}
			public double getTanfWorkExpenseDisregardPercent() {
				return tanfWorkExpenseDisregardPercent;
			}
			public double getPostEmpTANFAmountMonth1() {
				return postEmpTANFAmountMonth1;
			}
			public void setPostEmpTANFAmountMonth1(double postEmpTANFAmountMonth1) {
				this.postEmpTANFAmountMonth1 = postEmpTANFAmountMonth1;
			}
			public double getPostEmpTANFAmountMonth2() {
				return postEmpTANFAmountMonth2;
			}
			public void setPostEmpTANFAmountMonth2(double postEmpTANFAmountMonth2) {
				this.postEmpTANFAmountMonth2 = postEmpTANFAmountMonth2;
			}
			public double getPostEmpTANFAmountMonth3() {
				return postEmpTANFAmountMonth3;
			}
			public void setPostEmpTANFAmountMonth3(double postEmpTANFAmountMonth3) {
				this.postEmpTANFAmountMonth3 = postEmpTANFAmountMonth3;
			}

					public void setLtcperdiem(double ltcperdiem) {
					this.ltcperdiem = ltcperdiem;
			}
			public double getLtcperdiem() {
			return ltcperdiem;
			}
			
			/**
			 * Getter/Setter for maEIDAmt reference value
			 * 
			 */
			public void setMaEIDAmt(double maEIDAmt) {
					this.maEIDAmt = maEIDAmt;
			}
			public double getMaEIDAmt() {
			return maEIDAmt;
			}
			
			//Looks up the value when edm falls between the dates given by columnName1 and columnName2
			public double getDivisor(String tableName, String columnName1, String columnName2, Date edm, String code)
			{
				double refValue = 0D;
				// edm must not be null, because equals is called on it before any date check.
				if(edm.equals(-100) ) return refValue;
				// columnName1 and columnName2 are parsed as dates with
				// DateUtilities.inititalizeDate, so they must be date strings in the form that
				// method reads, such as "7/1/1987"; the lookup runs only when both comparisons
				// return Y, and otherwise the result is 0.
				if(DateUtilities.compareDatesGreaterThanEqualTo(edm,DateUtilities.inititalizeDate(columnName1)) == EnumTypes.EnumYesNo.Y &&
						DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.inititalizeDate(columnName2),edm) == EnumTypes.EnumYesNo.Y)
				{
					// Reads the value from the column named by the start date, columnName1, while
					// columnName2 serves only as the end bound; the code goes through the String
					// overload, so there is no zero shortcut.
					refValue = lookupReferenceData(tableName, columnName1, code);
					return refValue;				
				}
				return refValue;	
			}
			
			
						private double vACompAllExpStd = 0.00;
						private double reducedVAPayment = 90.00;
						public void setReducedVAPayment(double reducedVAPayment) {
							this.reducedVAPayment = reducedVAPayment;
						}
						public double getReducedVAPayment() {
							return reducedVAPayment;
						}
						public void setVACompAllExpStd(double vACompAllExpStd) {
						this.vACompAllExpStd = vACompAllExpStd;
						}
						public double getVACompAllExpStd() {
						return vACompAllExpStd;
						}
						private double wkrComAllExpAmt;
						public void setWkrComAllExpAmt(double wkrComAllExpAmt) {
							this.wkrComAllExpAmt = wkrComAllExpAmt;
						}
						public double getWkrComAllExpAmt() {
							return wkrComAllExpAmt;
						}
						/**
						 * Kept as float, not double like the other amounts, so callers get float
						 * precision: 175 and 200 are exact, but a value such as 0.1f is not.
						 */
						private float dcExpLimit2 = 200;
						private float dcExpLimit1 = 175;
						public void setDcExpLimit2(float dcExpLimit2) {
							this.dcExpLimit2 = dcExpLimit2;
						}
						public float getDcExpLimit2() {
							return dcExpLimit2;
						}
						public void setDcExpLimit1(float dcExpLimit1) {
							this.dcExpLimit1 = dcExpLimit1;
						}
						public float getDcExpLimit1() {
							return dcExpLimit1;
						}
						
						/**
						 * Held as a String rather than a Date and returned unparsed, so any date
						 * conversion is left to callers.
						 */
						private String endOfQCReviewPeriod;
						private long qcPenaltyEndDateLimit;
						public long getQcPenaltyEndDateLimit() {
							return qcPenaltyEndDateLimit;
						}
						public void setQcPenaltyEndDateLimit(long qcPenaltyEndDateLimit) {
							this.qcPenaltyEndDateLimit = qcPenaltyEndDateLimit;
						}
						public String getEndOfQCReviewPeriod() {
							return endOfQCReviewPeriod;
						}
						public void setEndOfQCReviewPeriod(String endOfQCReviewPeriod) {
							this.endOfQCReviewPeriod = endOfQCReviewPeriod;
						}
						public double getSnapMinimumDollarAmount() {
							return snapMinimumDollarAmount;
						}
						public void setSnapMinimumDollarAmount(double snapMinimumDollarAmount) {
							this.snapMinimumDollarAmount = snapMinimumDollarAmount;
						}

					}
