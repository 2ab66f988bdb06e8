package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.IbCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailExtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.IbCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvMailingDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business object for the interim Medicaid mailing screen. It reads and saves an individual's
 * mailing row and the case's assigned employee, lists the office's employees, and can generate
 * correspondence.
 */
public class DCInterimMedicaidMailingBO extends AbstractBO {
	
	/**
	 * getIndvMailingDetails.
	 * 
	 * 
	 * @param indvId long
	 * @param caseNum long
	 * @param officeNum long
	 * @return result IbIndvMailingDetailExtCargo
	 * */
	public IbIndvMailingDetailExtCargo getIndvMailingDetails(long indvId, long caseNum, long officeNum) throws Exception{
		// A stored row is not required. Without one, the display is built from a new cargo that
		// holds only indvId. Nothing is written to the database here.
		IbIndvMailingDetailCargo cargo = null;
		IbIndvMailingDetailCargo[] resultCargos = null;
		IbIndvMailingDetailCollection coll = null;
		IbCasesCargo caseCargo = null;
		IbCasesCargo[] resultCasesCargos = null;
		IbCasesCollection casesColl = null;
		IbIndvMailingDetailExtCargo displayCargo = new IbIndvMailingDetailExtCargo();
		Map allEmployees = null;
		
		try{
		// Get the Details from the database
		cargo = new IbIndvMailingDetailCargo();
		cargo.setIndvId(indvId);
		
		// Check the IB_INDV_MAILING_DETAILS table based on individual ID
		coll = new IbIndvMailingDetailCollection();
		coll.setCargo(cargo);
		
		// When several rows match, only the first one is used.
		resultCargos=(IbIndvMailingDetailCargo[])coll.select("findByIndvId");
			
		// Use the stored record if one exists
		if(resultCargos != null && resultCargos.length > 0){
			// Get the data from the cargo
			cargo = resultCargos[0];
		}
		
		// Get system date.
		Timestamp genDate = new Timestamp((FwCalendar.getInstance().getDate().getTimestamp()).getTime());

		// A missing due date, on a stored or a new row, is shown as 90 days after the system date.
		// The default is only displayed and is not saved by this method.
		if(cargo.getResponseDueDt() == null){
			 cargo.setResponseDueDt(ALSOPUtil.addDays(genDate, 90));
		 }
		
		// Construct a display cargo to be sent to frontend.
		displayCargo.getExtCargo(cargo);
		
		// Get the employee working on cases
		caseCargo = new IbCasesCargo();
		caseCargo.setCaseNum(caseNum);
		
		casesColl = new IbCasesCollection();
		casesColl.setCargo(caseCargo);
		
		resultCasesCargos = (IbCasesCargo[])casesColl.select("findByCaseNum");
			
		// When no case row exists, the employee id on the display cargo is left unset.
		if(resultCasesCargos != null && resultCasesCargos.length > 0){
			// Take the required data from the cargo
			displayCargo.setEmpId(resultCasesCargos[0].getEmpId());
		}
		
		// Get all the employees for the office and add to cargo 
		allEmployees = getAllEmployees(officeNum);
		
		// getAllEmployees returns null both when the query gives null and when it fails. In either
		// case the employee lists stay unset.
		if(allEmployees != null){
			displayCargo.setEmpIds((ArrayList)allEmployees.get("EMP_IDS"));
			displayCargo.setEmpNames((ArrayList)allEmployees.get("EMP_NAMES"));
		}
		return displayCargo;
	}
	catch(Exception e){
		// The same exception is rethrown, so the caller sees the original failure after it is
		// logged.
		log(4, "Error in DCInterimMedicaidMailingBO.getIndvMailingDetails(): Error Message is: " + e.getMessage());
		throw e;
	}
	}
	
	/**
	 * getAllEmployees.
	 * 
	 * 
	 * @param officeNum long
	 * @return result Map
	 * */
	public Map getAllEmployees(long officeNum){
		
		// Returns a map whose "EMP_IDS" and "EMP_NAMES" lists are parallel: index i in both lists
		// refers to the same employee. Ids are stored as strings and names as last name, " , ",
		// first name. An empty result gives two empty lists. A null result or any exception gives
		// null, after logging.
		HashMap officeEmployees = null;
		ArrayList empIds = null;
		ArrayList empNames = null;
		MoEmployeesCollection empColl = null;
		MoEmployeesCargo[] officeEmps = null;
		int resSize = 0;
		
		try{
			Object [] params = new Object[1];
			// The query parameter is the office number boxed as a Long.
			params[0] = new Long(officeNum);
			empColl = new MoEmployeesCollection();
			officeEmps = (MoEmployeesCargo[])empColl.select("findEmployeesByOfficeNum", params);
				
			if(officeEmps != null){
				empIds = new ArrayList();
				empNames = new ArrayList();
				officeEmployees = new HashMap();
				officeEmployees.put("EMP_IDS", empIds);
				officeEmployees.put("EMP_NAMES", empNames);
				resSize = officeEmps.length;
				
				for(int i=0; i<resSize; i++){
					// Add emp id
					empIds.add(String.valueOf(officeEmps[i].getEmpId()));
					// Add last name and first name
					empNames.add(officeEmps[i].getLastName() + " , " + officeEmps[i].getFirstName());
				}
			}
				
		}
		catch(Exception e){
			log(4, "Error in DCInterimMedicaidMailingBO.getAllEmployees(): Error Message is: " + e.getMessage());
		}
		
		return officeEmployees;
	}
	
	/**
	 * updateIndvMailingDetails.
	 * 
	 * 
	 * @param mailingCargo IbIndvMailingDetailExtCargo
	 * @param userInfo User
	 * @return retVal boolean
	 * */
	public boolean updateIndvMailingDetails(IbIndvMailingDetailExtCargo mailingCargo, User userInfo) throws Exception{
		// Success returns true. Failures reach the caller as exceptions, so false is never
		// actually returned.
		boolean retVal = true;
		IbIndvMailingDetailCargo cargo = null;
		IbIndvMailingDetailCargo[] resultCargos = null;
		IbIndvMailingDetailCollection coll = null;
		IbCasesCargo caseCargo = null;
		IbCasesCargo[] resultCasesCargos = null;
		IbCasesCollection casesColl = null;
		
		try{
		// Get the Details from the database
		cargo = new IbIndvMailingDetailCargo();
		cargo.setIndvId(mailingCargo.getIndvId());
		
		// Check the IB_INDV_MAILING_DETAILS table based on individual ID
		coll = new IbIndvMailingDetailCollection();
		coll.setCargo(cargo);
		
		resultCargos=(IbIndvMailingDetailCargo[])coll.select("findByIndvId");
		
		// when the row is present in the table
		if(resultCargos != null && resultCargos.length > 0){
			// Get the data from the cargo
			cargo = resultCargos[0];
		}		
		// when the record is not set yet
		else{
			// Get system date.
			Timestamp curDate = new Timestamp((FwCalendar.getInstance().getDate().getTimestamp()).getTime());
			
			cargo.setTargetMailingDt(curDate);	
				
			cargo.setOriginalPrintDt(curDate);
		}
		
		// Check if the response postmark date is greater than response due date
		if(mailingCargo.getResponsePostmarkDt() != null && mailingCargo.getResponseDueDt() != null && 
				(mailingCargo.getResponsePostmarkDt().getTime() > mailingCargo.getResponseDueDt().getTime())){
			// Call the correspondence function and generate CO .
			String docId = "FXX385";
			// Correspondence is generated only when both dates are present and the postmark is
			// strictly later than the due date. Equal times do not trigger it. If generation
			// throws, the mailing and case updates below are skipped.
			long caseNum = mailingCargo.getCaseNum();
			long indvId = mailingCargo.getIndvId();
			generateCorrespondence(docId, String.valueOf(caseNum), indvId, null, userInfo);
		}
		
		// Add all the required cargo details
		cargo.setAddrAptNum(mailingCargo.getAddrAptNum());
		cargo.setAddrCareOfLine(mailingCargo.getAddrCareOfLine());
		cargo.setAddrCity(mailingCargo.getAddrCity());
		cargo.setAddrCountyCd(mailingCargo.getAddrCountyCd());
		cargo.setAddrDwellingTypeCd(mailingCargo.getAddrDwellingTypeCd());
		cargo.setAddrLine(mailingCargo.getAddrLine());
		cargo.setAddrPostDirCd(mailingCargo.getAddrPostDirCd());
		cargo.setAddrRegionCd(mailingCargo.getAddrRegionCd());
		cargo.setAddrStateCd(mailingCargo.getAddrStateCd());
		cargo.setAddrStDirCd(mailingCargo.getAddrStDirCd());
		cargo.setAddrStNm(mailingCargo.getAddrStNm());
		cargo.setAddrStNum(mailingCargo.getAddrStNum());
		cargo.setAddrStNumFrac(mailingCargo.getAddrStNumFrac());
		cargo.setAddrStTypeCd(mailingCargo.getAddrStTypeCd());
		cargo.setAddrZip4(mailingCargo.getAddrZip4());
		cargo.setAddrZip5(mailingCargo.getAddrZip5());
		// Response dates and the undeliverable switch are taken as sent, nulls included, replacing
		// what was stored.
		cargo.setResponseReceivedDt(mailingCargo.getResponseReceivedDt());
		cargo.setResponseDueDt(mailingCargo.getResponseDueDt());
		cargo.setMailUndeliverableSw(mailingCargo.getMailUndeliverableSw());
		cargo.setResponsePostmarkDt(mailingCargo.getResponsePostmarkDt());
		// check whether mail generated cd is null .
		if(cargo.getMailGeneratedCd() == null || "".equals(cargo.getMailGeneratedCd().trim())){
			// The default is applied only when the code is null or blank. An existing code is
			// kept.
			cargo.setMailGeneratedCd("MA");
		}
		
		
		// Update the table with the details
		coll.clear();
		// The collection is cleared first, so the update call carries only this one cargo.
		coll.add(cargo);
		coll.update(coll);
		
		// Update the employee id for cases
		caseCargo = new IbCasesCargo();
		caseCargo.setCaseNum(mailingCargo.getCaseNum());
		
		casesColl = new IbCasesCollection();
		casesColl.setCargo(caseCargo);
		
		resultCasesCargos = (IbCasesCargo[])casesColl.select("findByCaseNum");
			
		// When the case row is missing, the employee change is silently skipped while the mailing
		// update stays done.
		if(resultCasesCargos != null && resultCasesCargos.length > 0){
			caseCargo = resultCasesCargos[0];
			
			caseCargo.setEmpId(mailingCargo.getEmpId());
			// Update the CASES table
			casesColl.clear();
			casesColl.add(caseCargo);
			casesColl.update(casesColl);
		}
		
		}
		catch(Exception e){
			log(4, "Error in DCInterimMedicaidMailingBO.updateIndvMailingDetails(): Error Message is: " + e.getMessage());
			retVal = false;
			throw e;
		}
		
		return retVal;
	}
	
	/**
	 * generateCorrespondence.
	 * 
	 * 
	 * @param indvId long
	 * @param docId String
	 * @param caseNum String
	 * @param reasonCodeList String
	 * @param userInfo User
	 * @return retVal boolean
	 * */
	public boolean generateCorrespondence(String docId, String caseNum, long indvId, String reasonCodeList, User userInfo) throws Exception{
		// reasonCodeList is not used. caseNum is sent as the application number on the
		// correspondence request.
		boolean retVal = true;
		
		try{
			COCorrespondence coObject = new COCorrespondence(); 
			// userInfo must not be null. If it is, the resulting exception is logged and rethrown.
			String user = userInfo.getUserId();
			// Create an instance of ICoInterimBenefit for generating correspondence.
			ICoInterimBenefit iCob = new CoInterimBenefitBo();
			// Set the user id on the bo
			iCob.setUserId(user);
			// Get system date.
			Timestamp genDate = new Timestamp((FwCalendar.getInstance().getDate().getTimestamp()).getTime());
			// Fill the cargo with required values for correspondence generation.
			coObject.setChipAppNum(caseNum);
			coObject.setCaseAppFlag('I');
			coObject.setDocId(docId);
			coObject.setIndvId(indvId);
			coObject.setAssistanceProgramCode("MA");
			// The generate date is the system time passed through ALSOPUtil.truncate.
			coObject.setGenerateDate(ALSOPUtil.truncate(genDate));
			coObject.setPrintMode('B');
			coObject.setRequestUserId(user);
			coObject.setDraftSwitch('N');
			coObject.setOfficeNumber(userInfo.getLoggedInOffice());
			coObject.setEmpId(userInfo.getEmpId());
			coObject.setHistorySwitch('N');
			coObject.setPendingTrigSw('B');
			coObject.setIsManualyGenerated(true);
			
			// Reason code list is always null here.
			coObject.setReasonCdList(null);
			//	call the generateCo of ICoInterimBenefit.
			iCob.generateCo(coObject);
		}
		catch(Exception e){
			log(4, "Error in DCInterimMedicaidMailingBO.updateIndvMailingDetails(): Error Message is: " + e.getMessage());
			retVal = false;
			throw e;
		}
		
		return retVal;
	}
	
	
	
}
