/*
 * Assembles one template's correspondence about refugee cash assistance for a case. Beyond
 * metadata, today's date and the case number, it looks up the individual, the case's cash
 * assistance program record, the case manager's office and employee details, and manual data
 * values keyed by the request sequence, copying fields onto one FormData. Each single-record
 * lookup keeps only the first row and falls back to a freshly constructed cargo when nothing comes
 * back, while the manual values are scanned in full. NoDataFoundException from the DAO lookups is
 * logged through CoDebugger rather than rethrown, so the letter is built from whatever was found.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.DynamicVariables;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class FCH801Assembler extends DCAssembler implements	CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-801");
		chimesCorrespondence.setMetaData(metaData);

		FormData formData = new FormData();

		/** Setting some fields from Presenter / BO : **/

		/** 1. COSystem Date**/
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));
		/** END : 1. COSystem Date **/

		
		/** 2. Case Number**/
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		/** END : 2. Case Number **/ 
		
		Object [] dcIndvCargoArr = null;
		/** 3. Indiv Id: dc_individual**/
		try {
			// The individual record feeds the selected person name below; on NoDataFoundException
			// the array stays null and the name is formatted from a blank DcIndvCargo.
			dcIndvCargoArr =  coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException while getting IndvId",  e);
		}  
		/**END : 3. Indiv Id: dc_individual **/ 	
		
		
		
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if(null != dcIndvCargoArr && dcIndvCargoArr.length > 0){
			dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
		}
		
		/** 4. IndiName: dc_individual**/
		 try { 
			 // String.valueOf turns the formatted name into the string the form field takes.
			 formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(),
				  dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
			 } 
		 catch (NoDataFoundException e) {
		 CoDebugger.debugException("NoDataFoundException", e); 
		 }
		/** END : 4. IndiName **/ 
		 
		/** 5. IndiName : PI name **/
		 formData.setPiName(String.valueOf(getIndividualName(coCorrespondence.getIndvId())));
		/** END : 5. Indi Name**/
		 
		 Object [] dcCaseCargoArr = null;
		 
		/** 6. Refugee Cash Assistance record : dc_case_program**/
		try {
			// This is the only lookup here that also catches NumberFormatException and framework
			// or application exceptions, so a non-numeric case number is logged at this step; the
			// office and employee lookups parse the same number without that catch.
			dcCaseCargoArr =    coDAOServices.getRefugeeCashAsstRec(Long.parseLong(coCorrespondence.getCaseAppNumber())); 
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException while getting CaseAppNumber",  e);
		} catch (NumberFormatException e){
			CoDebugger.debugException("FCH801Assembler.getChimesCorrespondence() -->NumberFormatException", e);
		} catch (FrameworkException e){
			CoDebugger.debugException("FCH801Assembler.getChimesCorrespondence() -->FrameworkException", e);
		} catch (ApplicationException e){
			CoDebugger.debugException("FCH801Assembler.getChimesCorrespondence() -->ApplicationException", e);
		} 
		/**END : 6. Refugee Cash Assistance record : DcCaseProgramCargo **/
		
		
		
		DcCaseProgramCargo dcCaseCargo = new DcCaseProgramCargo();
		// Only the first program record is used; with none, the blank cargo has its own default
		// application date.
		if(null != dcCaseCargoArr && dcCaseCargoArr.length > 0){
			dcCaseCargo = (DcCaseProgramCargo)dcCaseCargoArr[0];
		}
		
		/**6.1. Application Date**/
		if(dcCaseCargo.getApplicationDt()!=null){
		// Skipped when the program record has no application date, which leaves the received-date
		// field unset.
		String applicationDate =  DateFormatter.dateToString(dcCaseCargo.getApplicationDt());
		formData.setApplicationReceivedDateRefugeeCashAssistance(applicationDate);
		}
		
		/** END : 6.1. Application Date  **/ 
		 
		/** 7. CaseMgrOffice : mo_offices **/
		Object [] moOfficesCargoArr = null;
		try {
			// The case manager's office is found by case number.
			moOfficesCargoArr =  coDAOServices.getCaseManagerCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",  e);
		}
		/** END : 7. CaseMgrOffice : moOfficesCargo **/
		 
		MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
		if(null != moOfficesCargoArr && moOfficesCargoArr.length > 0){
			// With no office record, the office name comes from a blank MoOfficesCargo.
			moOfficesCargo = (MoOfficesCargo)moOfficesCargoArr[0];
		}
		
		/** 7.1. CaseMgrOffice **/
		formData.setCaseMgrOffice(moOfficesCargo.getOfficeName());
		/** END: 7.1. CaseMgrOffice **/
		
		
		/** 8. CaseMgr + CaseMgrPhone **/
		Object [] moEmployeesCargoArr = null;
		try{
			// The employee details are also keyed by case number, not by individual.
			moEmployeesCargoArr = coDAOServices.getMoEmployeesDetails(Long.parseLong(coCorrespondence.getCaseAppNumber())) ;
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",  e);
		}
		
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		if(null != moEmployeesCargoArr && moEmployeesCargoArr.length > 0){
			moEmployeesCargo = (MoEmployeesCargo)moEmployeesCargoArr[0];
		} 
		
		// The case worker name is built from the preferred, first, middle and last names of the
		// first employee record, or of an empty cargo when none was found.
		formData.setCaseMgr(String.valueOf(COFormsUtility.getFormattedNameForCaseWorker(
			moEmployeesCargo.getPreferredName(), moEmployeesCargo.getFirstName(), 
			moEmployeesCargo.getMidName(), moEmployeesCargo
					.getLastName())));
		// The phone number is passed through formatPhoneNo before it is stored.
		formData.setCaseMgrPhone(COFormsUtility.formatPhoneNo(moEmployeesCargo.getPhNum()));
		/** END: 8. CaseMgrPhone **/	
		
		
		Object [] vCoManualDataValuesCargoArr = null;
		/** VCoManualDataValuesCargo Array **/
		try{
			// Manual values are fetched by the correspondence request sequence rather than by case
			// number.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq()) ;
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",  e);
		}
		
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		DynamicVariables dynamicVariables = null;
		// A null or empty result skips the block and leaves dynamicVariables null.
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0){
			dynamicVariables = new DynamicVariables(); 
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			  // Every record is scanned; one whose field name matches neither expected name is
			  // ignored, and a repeated name lets the later content win. For example, records
			  // EmploymentTrainingAddressPhone=A, Other=B, EmploymentTrainingAddressPhone=C set
			  // only the employment phone, to C.
			  for(int index = 0; index < vCoManualDataValuesCargoArr.length; index++){
				  vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				  if("EmploymentTrainingAddressPhone".equals(vCoManualDataValuesCargo.getFieldName()))
					  dynamicVariables.setEmploymentTrainingAddressPhone(vCoManualDataValuesCargo.getFieldContent());	
				  if("ResettlementCaseManagementAddressPhone".equals(vCoManualDataValuesCargo.getFieldName()))
					  dynamicVariables.setResettlementCaseManagementAddressPhone(vCoManualDataValuesCargo.getFieldContent());	
			}
			formData.setDynamicVariables(dynamicVariables);
		}
		
		// Runs on both paths, so the form data holds the filled object when values exist and null
		// otherwise.
		formData.setDynamicVariables(dynamicVariables);
		 
		/** END : VCoManualDataValuesCargo Array   **/
				
		chimesCorrespondence.setFormData(formData);

		// Returned whatever the lookups found, always with the metadata, date and case number.
		return chimesCorrespondence;
	}

}
