/*
 * Runs case-level checks for one case number, reading the case data through the EgDataReader given
 * at construction. Each failed check throws GenericValidationException carrying a message code,
 * and sometimes a severity or a place string. The two static throwException helpers wrap a code
 * into the list form the exception expects. The checks are independent of each other;
 * performPreDriverValidations runs only the SAS action check.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.Map;

public class EgValidator  {
	
	/**
	 * Both fields are set once by the constructor and read by the instance checks; they are not
	 * changed afterwards.
	 */
	private long caseNum=0;
	private EgDataReader edr= null;
	

	/**
	 * @param caseNum
	 * @param edr
	 */
	public EgValidator(long caseNum, EgDataReader edr) {
		super();
		this.caseNum = caseNum;
		this.edr = edr;
	}
	
	
	/**
	 * Wraps the code in a one-element error list with an empty places list, so the exception
	 * carries no location text.
	 */
	public static  void  throwException(String sErrorMsg) throws GenericValidationException {
		ArrayList alError = new ArrayList();
    	ArrayList alPlaces = new ArrayList();
    	alError.add(sErrorMsg);
    	throw new GenericValidationException(alError, alPlaces);
		
	}
	
	/**
	 * Passes a third list holding only the severity, for example "LOW" from
	 * validateProgramRequests.
	 */
	public static  void  throwException(String sErrorMsg , String severity) throws GenericValidationException {
		ArrayList alError = new ArrayList();
    	ArrayList alPlaces = new ArrayList();
    	ArrayList alFields = new ArrayList();
    	alError.add(sErrorMsg);
    	alFields.add(severity);
    	throw new GenericValidationException(alError, alPlaces,alFields);
		
	}
	
	public void validateCaseProfileData() throws GenericValidationException{
		
		// The returned cargo is not inspected, so this check fails only if the reader call itself
		// throws.
		edr.getDcCaseProfileCargo(caseNum);
		
	}
	
	
	public void validateSASActionData() throws GenericValidationException{
		
		EdEligibilityCargo[] edSASActionEligCargo = edr.getSASActionEdEligCargo(caseNum);
		EdIndvServiceDtlsCargo[] edIndvServiceDtls = edr.getEdIndvServiceDtlsCargo(caseNum);
		
		// Throws code 4002 when either array has at least one row; a null array and an empty array
		// both count as having no rows.
		if( (edSASActionEligCargo != null && edSASActionEligCargo.length >0 ) || 
				(edIndvServiceDtls !=null && edIndvServiceDtls.length > 0))
			throwException( "4002");
	}
	
	
	/**
	 * To validate program request
	 * @param dcCasePrograms
	 * @throws GenericValidationException
	 */
	public void validateProgramRequests(DcCaseProgramCargo[] dcCasePrograms) throws GenericValidationException{
		
		// fails only when every program is in status DN
		for(int i=0;i<dcCasePrograms.length;i++){
			// Returns at the first program whose status is not DN, so DN then AP stops at index 1
			// with no error. An empty array skips the loop and throws 3001. A null status code
			// throws NullPointerException.
			if(!dcCasePrograms[i].getProgStatusCd().equals("DN")){
				return;
			}
		}
		throwException( "3001" , "LOW");
	}
	
	/**
	 * To validate program status dates
	 * @param dcCasePrograms
	 * @throws GenericValidationException
	 */
	public void validateProgramStatusDt(DcCaseProgramCargo[] dcCasePrograms) throws GenericValidationException{
		
		for(int i=0;i<dcCasePrograms.length;i++){
			// Stops at the first program without a status date and throws code 4032; later
			// programs are not checked.
			if(dcCasePrograms[i].getProgStatusDt() == null){
				ArrayList alError = new ArrayList();
		    	ArrayList alPlaces = new ArrayList();
		    	StringBuffer sb = new StringBuffer();
				sb.append("|");
				sb.append(" Program status date for ");
				sb.append(dcCasePrograms[i].getProgCd());
				sb.append(" program is missing");
		    	alError.add("4032");
		    	// The place string starts with a pipe and names the program code, for example "|
		    	// Program status date for XX program is missing".
		    	alPlaces.add(sb.toString());
		    	throw new GenericValidationException(alError, alPlaces);
				
			}
		}
		
	}
	
	public void validateCaseMode(DcCasesCargo dcCaseCargo) throws GenericValidationException{
		// A null cargo passes the check. A mode of OG throws code 2001. A non-null cargo with a
		// null mode code throws NullPointerException.
		if(dcCaseCargo != null && dcCaseCargo.getCaseModeCd().equals("OG")){
			throwException( "2001");
		}
	}
	
	
	
	
	/**
	 * None of the arguments are read.
	 */
	public void performPreDriverValidations(String caseRunMode, Map answer , DcCasesCargo dcCasesCargo) throws GenericValidationException,EDBCException{
		validateSASActionData();
		
	}
	
	public void validateCDCRequest(DcCaseProgramCargo[] casePgmCargos , IndivEdgInfoMonthly indvMonthInfo , IndividualIdInfo indvIdInfo) throws GenericValidationException,EDBCException{
	}
	
	/**
	 * To validate program request
	 * @param dcCasePrograms
	 * @throws GenericValidationException
	 */
	public void validateForDSSProgramRequests(DcCaseProgramCargo[] dcCasePrograms) throws GenericValidationException,EDBCException{
		for(int i=0;i<dcCasePrograms.length;i++){
		}
	}

}
