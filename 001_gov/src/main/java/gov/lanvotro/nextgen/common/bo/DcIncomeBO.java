/*
 * Income helpers: a parser for pipe-delimited name=value strings with date normalisation, and two
 * routines that propagate income changes. One sends a data change alert to the individual's other
 * active cases. The other sets the "IncExpTestedSw" profile column on the individual and the case,
 * based on the case's income profile flag.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class DcIncomeBO extends AbstractBO implements Serializable {
	
	/**
	 * Parses a "|"-separated list of name=value pairs into a map. A wsDate value
	 * is converted to yyyy-mm-dd; an unset wsDate makes the whole result null.
	 */
	public Map extractData(String dataValue) {
		String fieldValDelim = "|";
		String fieldDelim="=";
		HashMap result = new HashMap();
		StringTokenizer fieldValue = new StringTokenizer(dataValue,fieldValDelim);
		StringTokenizer value = null;

		String fieldName = null;
		String fieldValues = null;
		String tokens = null;

		// Each pipe-separated piece is split on "="; a piece with no value after the name is
		// skipped. A repeated name overwrites the earlier value. For example, "a=1|b|a=2" yields
		// {a=2}.
		while (fieldValue.hasMoreTokens()) {
			tokens = fieldValue.nextToken();
			if (tokens == null) {
				continue;
			}

			value = new StringTokenizer(tokens, fieldDelim);
			fieldName = value.nextToken();
			if (value.hasMoreTokens()) {
				fieldValues = value.nextToken();
				if (fieldName != null && fieldName.equalsIgnoreCase("wsDate")) {
					// The literal "mm/dd/yyyy" is treated as an unset date placeholder and makes
					// the whole result null, discarding fields already parsed.
					if (fieldValues == null || fieldValues.equals("mm/dd/yyyy")) {
						return null;
					} else {
						fieldValues = reformatDate(fieldValues);
					}

				}
				result.put(fieldName, fieldValues);
			}
			
		}

		return result;
	}
	
	/**
	 * Converts an m/d/yyyy date to yyyy-mm-dd unless it is already in that form.
	 */
	private String reformatDate(String fieldValues){
		if (!checkDate(fieldValues)) {
			// Single-digit parts are zero-padded, so month 3 and day 7 of "3/7/yyyy" give
			// "yyyy-03-07". The input must have three slash-separated parts.
			String date[] = fieldValues.split("\\/");
			if (date[0].length() == 1)
				date[0] = "0" + date[0];
			if (date[1].length() == 1)
				date[1] = "0" + date[1];
			return date[2] + "-" + date[0] + "-" + date[1];
		} else {
			return fieldValues;
		}
	}
	
	/**
	 * Checks only the shape: four digits, dash, two digits, dash, two digits. It does not check
	 * whether the month or day values are valid.
	 */
	public boolean checkDate(String dateToCheck){
	    return dateToCheck.matches("[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]");
	  }
	
	/**
	 * Generates a data change alert for the individual's other active cases for
	 * earned, self-employment and unearned income.
	 */
	public void generateIndvDataChangeAlertForOtherCases(Map request, User userInfo, String incomeType) throws Exception{
		DcCommonBO commonBo = new DcCommonBO();
		VDcCaseIndividualsCargo[] casesArray = null;
		
		DcUnearnedIncomeCargo unearnedIncomeCargo = null;
		DcEmploymentCargo empCargo = null;
		DcSelfEmpIncomeCargo selfEmpCargo = null;
		
		long indvId = 0;
		// The request must carry the Long "CASE_NUMBER", the "PAGE_ID" string and, optionally,
		// "STORED_OBJECT", a HashMap whose "INCOME_CARGO" entry must match the income type.
		Long caseNumber = (Long)request.get("CASE_NUMBER");
		String pageID = (String)request.get("PAGE_ID");
		Object dcConStoredObject = request.get("STORED_OBJECT");
		
		// If there is no stored object, or the type matches no branch, indvId stays 0 and the
		// lookup below runs with 0.
		if(dcConStoredObject != null){
			if(incomeType.equalsIgnoreCase("UNEARNED_INCOME") && (((HashMap<String, Object>)dcConStoredObject).get("INCOME_CARGO") != null)){
				unearnedIncomeCargo = (DcUnearnedIncomeCargo)(((HashMap<String, Object>)dcConStoredObject).get("INCOME_CARGO"));
				indvId = unearnedIncomeCargo.getIndvId();
			}
			if(incomeType.equalsIgnoreCase("EARNED_INCOME") && (((HashMap<String, Object>)dcConStoredObject).get("INCOME_CARGO") != null)){
				empCargo = (DcEmploymentCargo)(((HashMap<String, Object>)dcConStoredObject).get("INCOME_CARGO"));
				indvId = empCargo.getIndvId();
			}
			if(incomeType.equalsIgnoreCase("SELF_EMP_INCOME")&& (((HashMap<String, Object>)dcConStoredObject).get("INCOME_CARGO") != null)){
				selfEmpCargo =  (DcSelfEmpIncomeCargo)(((HashMap<String, Object>)dcConStoredObject).get("INCOME_CARGO"));
				indvId = selfEmpCargo.getIndvId();
			}
		}
		
		
		
		// The current case number is passed along with the individual; an empty or null result
		// sends no alert.
		casesArray = DcCommonBO.getAllActiveCasesForIndividual(indvId, caseNumber);
		
		ArrayList paramList = new ArrayList();
		if(casesArray != null && casesArray.length > 0){
			// The alert parameters are the individual's full name, taken from the first returned
			// row, followed by the current case number.
			paramList.add(casesArray[0].getFirstName()+" "+casesArray[0].getLastName());
			paramList.add(caseNumber);
			
			commonBo.sendIndvResIncExpDataChangeAlert(casesArray, userInfo.getEmpId(), userInfo.getUserId(), pageID, indvId, Long.parseLong("30102"), paramList);
		}
	}
	
	/**
	 * checks the formula for income test switch and updates in the case profile and individual profile
	 */
	public void checkIncomeSwitch(long caseNumber, long indvId) throws Exception {
		try {
			DcCaseProfileBO dcp=new DcCaseProfileBO();
			// A flag of 0 sets the case column to 'N' and any other value sets it to 'Y'; the
			// individual column is set to 'Y' in both branches.
			int flagForIncome = dcp.getDcIncCaseProfile(caseNumber);
			String[] profileColumn = new String[1];
			profileColumn[0] = "IncExpTestedSw";
			DcProfileUpdateBO dpo = new DcProfileUpdateBO();
			if (flagForIncome == 0) {
				dpo.updateIndvProfile(indvId, profileColumn, 'Y');
				dpo.updateCaseProfile(caseNumber, profileColumn, 'N');
			} else {
				dpo.updateIndvProfile(indvId, profileColumn, 'Y');
				dpo.updateCaseProfile(caseNumber, profileColumn, 'Y');
			}
		} catch (Exception e) {
			log(7, "Exception  checkIncomeSwitch method");
			throw e;
		}
			
		
	}

}
