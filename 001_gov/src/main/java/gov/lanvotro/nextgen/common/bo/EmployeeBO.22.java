package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.common.util.CaseNumComparator;
import gov.lanvotro.nextgen.common.util.CaseStatusComparator;
import gov.lanvotro.nextgen.common.util.CompanionComparator;
import gov.lanvotro.nextgen.common.util.NameComparator;
import gov.lanvotro.nextgen.common.util.ProgramComparator;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Business operations on employees, cases and case assignments. Each collection is built on the
 * connection field when it is set.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {
	
	/**
	 * When null, every collection here is created with its no-argument constructor instead.
	 */
	private Connection connection = null;
	
	/**
	 * Looks up the DC case for the case credit switch; always reports success
	 * @param caseNum
	 * @param rrCounterSwValue
	 * @return isSuccess
	 * @throws Exception
	 */
	public boolean flipCaseCreditSw(long caseNum, char rrCounterSwValue) throws Exception {
		// Call DB layer
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		DcCasesCollection dcCasesCollection = null;
		// Stays true on every normal return. A failed lookup surfaces as the rethrown exception
		// instead.
		boolean isSuccess = true;
		
		try {
			// Use the connection when one is set
			dcCasesCollection = connection != null ? new DcCasesCollection(connection): new DcCasesCollection();
			
			// Set case number in Cargo - this is the key for update/fetch
			dcCasesCargo.setCaseNum(caseNum);
		
			// Call the collection's findByCaseNum method
			DcCasesCargo[] dcCasesCargos = null;
			Object[] args = new Object[1];
			// The case number is passed boxed as a select argument rather than through the cargo.
			args[0] = new Long(caseNum);
			dcCasesCargos = (DcCasesCargo[])dcCasesCollection.select("findByCaseNum", args);
			
		} catch (Exception e) {
			log(4, "Exception occured in :: EmployeeBO :: method :: flipCaseCreditSw:" + e.getMessage(), e);
			throw new Exception("Exception occured in :: EmployeeBO :: method :: flipCaseCreditSw:" + e.getMessage(), e);
		} 
		
		return isSuccess;
		
	}
	
	/**
	 * This method fetches DcCase Cargo details
	 * @param caseNum
	 * @return
	 * @throws Exception
	 */
	public DcCasesCargo fetchDcCaseCargo(long caseNum) throws Exception {
		
		DcCasesCargo dcCasesCargo = new DcCasesCargo();
		DcCasesCollection dcCasesCollection = null;
		
		try {
			// Use the connection when one is set
			dcCasesCollection = connection != null ? new DcCasesCollection(connection): new DcCasesCollection();
			
			// Set case number in Cargo - this is the key for update/fetch
			dcCasesCargo.setCaseNum(caseNum);
		
			// Set the cargo on the collection and select by case number
			DcCasesCargo[] dcCasesCargos = null;
			// The cargo carries the case number that the findByCaseNum select reads as its key.
			dcCasesCollection.setCargo(dcCasesCargo);
			dcCasesCargos = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum");
			// When no row matches, the new cargo holding only the case number is returned, so
			// callers never get null.
			if (dcCasesCargos != null && dcCasesCargos.length > 0) {
				dcCasesCargo = dcCasesCargos[0];
			}
		} catch (Exception e) {
			log(4, "Exception occured in :: EmployeeBO :: method :: fetchDcCaseCargo:" + e.getMessage(), e);
			throw new Exception("Exception occured in class :: EmployeeBO :: method :: fetchDcCaseCargo" +e.getMessage(),e);
		} 
		return dcCasesCargo;
	}

	
	/**
	 * This method is used to update effective begin and effective end dates for associated information when the effective begin and effective end dates for the Employee are modified
	 * @param criteria
	 * @param cd
	 * @param empID
	 * @param newbegDt
	 * @param newEndDt
	 * @param histSeq
	 * @param seqNum
	 * @param uniD
	 * @param rowID
	 * @param flagEnd
	 * @param flagSt
	 * @return map holding the criteria and whether an update was made
	 * @throws Exception
	 */
	public Map updateDatesForSelectedEntities(String criteria, String cd, long empID, Timestamp newbegDt, Timestamp newEndDt, 
			long histSeq, long seqNum, long uniD, String rowID, boolean flagEnd, boolean flagSt) throws Exception{
		
		HashMap map = new HashMap<>();	
		ArrayList arr = new ArrayList();
		boolean flag1 = true;
		boolean flag2 = true;
		MoEmployeeSpSkillsCollection   empSkillCollection   = null;
		MoEmployeeProgramsCollection   empProgCollection    = null;
		MoOfficesCollection            valOffCollection     = null;
		MoEmployeeOfficesCollection    empOffCollection     = null;
		VMoOfficesEmpofficesCollection offCollection        = null;
		boolean flagUpdate = false;
		boolean flagUpdate1 = true;
		
		// With a connection, all five collections have EJB support turned off. Without one, it is
		// on for skills, programs, the offices lookup, TOAs and facilities, but stays off for
		// employee offices and the office view.
		if(connection != null){
		 empSkillCollection   = new MoEmployeeSpSkillsCollection(connection);
		 empProgCollection    = new MoEmployeeProgramsCollection(connection);
		 valOffCollection     = new MoOfficesCollection(connection);
		 empOffCollection     = new MoEmployeeOfficesCollection(connection);
		 offCollection        = new VMoOfficesEmpofficesCollection(connection);
		 empSkillCollection.setEJBSupported(false);
		 empProgCollection.setEJBSupported(false);
		 valOffCollection.setEJBSupported(false);
		 empOffCollection.setEJBSupported(false);
		 offCollection.setEJBSupported(false);
		}else{
			 empSkillCollection   = new MoEmployeeSpSkillsCollection();
			 empProgCollection    = new MoEmployeeProgramsCollection();
			 valOffCollection     = new MoOfficesCollection();
			 empOffCollection     = new MoEmployeeOfficesCollection();
			 offCollection        = new VMoOfficesEmpofficesCollection();
			 empSkillCollection.setEJBSupported(true);
			 empProgCollection.setEJBSupported(true);
			 valOffCollection.setEJBSupported(true);
			 empOffCollection.setEJBSupported(false);
			 offCollection.setEJBSupported(false);
			}
			

		MoEmployeeLanguagesCollection  empLangCollection = null;
		if(connection != null){
			empLangCollection = new MoEmployeeLanguagesCollection(connection);
		}else{
			empLangCollection = new MoEmployeeLanguagesCollection();
		}
		
		MoEmployeeToasCollection       empToaCollection  = null;
		MoEmployeeFacilitiesExtendCollection empFacilityCollection = null;
		if(connection != null){
			empToaCollection = new MoEmployeeToasCollection(connection);
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection(connection);
			empToaCollection.setEJBSupported(false);
		    empFacilityCollection.setEJBSupported(false);
		}else{
			empToaCollection = new MoEmployeeToasCollection();
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection();
			empToaCollection.setEJBSupported(true);
		    empFacilityCollection.setEJBSupported(true);
		}
		
		//Adding criteria to Arraylist
		arr.add(criteria);


		//Checking begin date
		if(newbegDt == null){
			flag1 = false;
		}
		
		//Checking end date
		if(newEndDt == null){
			flag2 = false;
		}
		
		//New dates may not fall before the employee's effective begin date
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		MoEmployeesCollection moCol1 = new MoEmployeesCollection();
		empCargo.setEmpId(empID);
		moCol1.setCargo(empCargo);
		MoEmployeesCargo[] moCargosArr = (MoEmployeesCargo[]) moCol1.select("findBySearchCriteria");
		// When the employee is not found, the date checks are skipped and the update proceeds.
		if(moCargosArr != null && moCargosArr.length > 0){
			Timestamp empBegDT = moCargosArr[0].getEffBeginDt();
			if(flag1){
				// The check uses the strict before(), so a new date equal to the employee's begin
				// date passes.
				if(newbegDt.before(empBegDT)){
					flagUpdate1 = false;
				}
			}
			if(flag2){
				if(newEndDt.before(empBegDT)){
					flagUpdate1 = false;
				}
			}
		}
		
		// Set to false when either supplied date falls before the employee's effective begin date.
		// In that case no entity is touched and "false" is returned.
		if(flagUpdate1){
			if(criteria != null){

				// Criteria are matched exactly and case-sensitively. Any other label, or null
				// criteria, leaves flagUpdate false and the map reports "false".
				if(criteria.equals("Languages")){
					MoEmployeeLanguagesCargo molang = new MoEmployeeLanguagesCargo();
					molang.setEmpId(empID);
					molang.setEmpLangCd(cd);
					molang.setLangSeq(seqNum);
					molang.setHistorySeq(histSeq);
					molang.setUniqueTransId(uniD);
					empLangCollection.setCargo(molang);
					// Only the first row returned by the key lookup is used; a missing row leaves
					// flagUpdate false.
					MoEmployeeLanguagesCargo[] molangArr = (MoEmployeeLanguagesCargo[]) empLangCollection.select("findByPrimaryKey");
					if(molangArr != null && molangArr.length > 0){

						// With only an end date, the end date is checked against the row's own
						// begin date. Otherwise flagEnd and flagSt alone decide what is written,
						// even when the matching new date is null.
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(molangArr[0].getLangBeginDt())){
								flagUpdate = false;
							}else{
								molangArr[0].setLangEndDt(newEndDt);
								// The collection is cleared and loaded with just the fetched row
								// before it updates itself.
								empLangCollection.clear();
								empLangCollection.setCargo(molangArr[0]);
								empLangCollection.update(empLangCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								molangArr[0].setLangEndDt(newEndDt);
							}
							if(flagSt){
								molangArr[0].setLangBeginDt(newbegDt);
							}
							empLangCollection.clear();
							empLangCollection.setCargo(molangArr[0]);
							empLangCollection.update(empLangCollection);
							flagUpdate = true;
						}
					}
				
				
				}else if(criteria.equals("Programs")){
					MoEmployeeProgramsCargo moupdatecargo = new MoEmployeeProgramsCargo();
					moupdatecargo.setEmpId(empID);
					moupdatecargo.setProgramCd(cd);
					moupdatecargo.setProgSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empProgCollection.setCargo(moupdatecargo);
					MoEmployeeProgramsCargo[] moupdatecargoArr = (MoEmployeeProgramsCargo[]) empProgCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){

						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getProgBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setProgEndDt(newEndDt);
								empProgCollection.clear();
								empProgCollection.setCargo(moupdatecargoArr[0]);
								empProgCollection.update(empProgCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setProgEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setProgBeginDt(newbegDt);
							}
							empProgCollection.clear();
							empProgCollection.setCargo(moupdatecargoArr[0]);
							empProgCollection.update(empProgCollection);
							flagUpdate = true;
						}
					}

				}else if(criteria.equals("Toas")){
					MoEmployeeToasCargo moupdatecargo = new MoEmployeeToasCargo();
					moupdatecargo.setEmpId(empID);
					moupdatecargo.setTypeOfAssistanceCd(cd);
					moupdatecargo.setToaSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empToaCollection.setCargo(moupdatecargo);
					MoEmployeeToasCargo[] moupdatecargoArr = (MoEmployeeToasCargo[]) empToaCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getToaBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setToaEndDt(newEndDt);
								empToaCollection.clear();
								empToaCollection.setCargo(moupdatecargoArr[0]);
								empToaCollection.update(empToaCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setToaEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setToaBeginDt(newbegDt);
							}
							empToaCollection.clear();
							empToaCollection.setCargo(moupdatecargoArr[0]);
							empToaCollection.update(empToaCollection);
							flagUpdate = true;
						}
					}
				}else if(criteria.equals("Facilities")){
					MoEmployeeFacilitiesCargo moupdatecargo = new MoEmployeeFacilitiesCargo();
					moupdatecargo.setEmpId(empID);
					// cd must hold a numeric provider id here. Long.parseLong throws
					// NumberFormatException otherwise, and this method does not catch it.
					moupdatecargo.setProviderId((Long.parseLong(cd)));
					moupdatecargo.setFacilitySeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empFacilityCollection.setCargo(moupdatecargo);
					MoEmployeeFacilitiesCargo[] moupdatecargoArr = (MoEmployeeFacilitiesCargo[]) empFacilityCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){

						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getFacilityBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setFacilityEndDt(newEndDt);
								empFacilityCollection.clear();
								empFacilityCollection.setCargo(moupdatecargoArr[0]);
								empFacilityCollection.update(empFacilityCollection);
								flagUpdate = true;
							}
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setFacilityEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setFacilityBeginDt(newbegDt);
							}	
							empFacilityCollection.clear();
							empFacilityCollection.setCargo(moupdatecargoArr[0]);
							empFacilityCollection.update(empFacilityCollection);
							flagUpdate = true;
						}
					}

				}else if(criteria.equals("Special Skills")){
					MoEmployeeSpSkillsCargo moupdatecargo = new MoEmployeeSpSkillsCargo();
					moupdatecargo.setEmpId(empID);
					moupdatecargo.setSpecialSkillCd(cd);
					moupdatecargo.setSkillSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empSkillCollection.setCargo(moupdatecargo);
					MoEmployeeSpSkillsCargo[] moupdatecargoArr = (MoEmployeeSpSkillsCargo[]) empSkillCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getSkillBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setSkillEndDt(newEndDt);
								empSkillCollection.clear();
								empSkillCollection.setCargo(moupdatecargoArr[0]);
								empSkillCollection.update(empSkillCollection);
								flagUpdate = true;
							}
						}else{	
							if(flagEnd){
								moupdatecargoArr[0].setSkillEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setSkillBeginDt(newbegDt);
							}
							empSkillCollection.clear();
							empSkillCollection.setCargo(moupdatecargoArr[0]);
							empSkillCollection.update(empSkillCollection);
							flagUpdate = true;
						}
					}
				}
				else if(criteria.equals("Associated Offices")){
					MoEmployeeOfficesCargo moupdatecargo = new MoEmployeeOfficesCargo();
					moupdatecargo.setEmpId(empID);
					// cd must hold a numeric office number. A non-numeric value throws
					// NumberFormatException to the caller.
					moupdatecargo.setOfficeNum(Long.parseLong(cd));
					moupdatecargo.setOfficeSeq(seqNum);
					moupdatecargo.setHistorySeq(histSeq);
					moupdatecargo.setUniqueTransId(uniD);
					empOffCollection.setCargo(moupdatecargo);
					MoEmployeeOfficesCargo[] moupdatecargoArr = (MoEmployeeOfficesCargo[]) empOffCollection.select("findByPrimaryKey");
					if(moupdatecargoArr != null && moupdatecargoArr.length > 0){
						if(newbegDt == null && newEndDt != null){
							if(newEndDt.before(moupdatecargoArr[0].getOfficeBeginDt())){
								flagUpdate = false;
							}else{
								moupdatecargoArr[0].setOfficeEndDt(newEndDt);
								empOffCollection.clear();
								empOffCollection.setCargo(moupdatecargoArr[0]);
								empOffCollection.update(empOffCollection);
								flagUpdate = true;
							}	
						}else{
							if(flagEnd){
								moupdatecargoArr[0].setOfficeEndDt(newEndDt);
							}
							if(flagSt){
								moupdatecargoArr[0].setOfficeBeginDt(newbegDt);
							}
							empOffCollection.clear();
							empOffCollection.setCargo(moupdatecargoArr[0]);
							empOffCollection.update(empOffCollection);
							flagUpdate = true;
						}
					}
				}
			}
		}
		// The update result is returned as the string "true" or "false", not a Boolean, together
		// with the criteria under "criteria".
		String retval = "false";
		if(flagUpdate){
			retval = "true";
		}
		map.put("criteria", criteria);
		map.put("flagUpdate", retval);
		return map;
	}

	
	
	/**
	 * This method sorts reassignment search results on a column (specified in
	 * <code>sortColumn</code>) changed by user clicking on the Column header of
	 * the search results table.
	 * 
	 */
	public void sortReassignmentSearchResults(
			VDcIndvCaseHohEmployeeCargo[] dcIndvCaseHohEmployeeCargos,
			String sortColumn, String sortOrder) {
		// The array is sorted in place. A null or empty array, or an unrecognised column, leaves
		// it unchanged.
		if (dcIndvCaseHohEmployeeCargos != null
				&& dcIndvCaseHohEmployeeCargos.length > 0) {
			// Column names match ignoring case. sortOrder is handed to the comparator unchanged.
			if ("t1CaseNum".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos, new CaseNumComparator(
						sortOrder));
			} else if ("firstName".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos, new NameComparator(
						sortOrder));
			} else if ("caseStatusCd".equalsIgnoreCase(sortColumn)) {
				Arrays
						.sort(dcIndvCaseHohEmployeeCargos,
								new CaseStatusComparator(sortOrder));
			} else if ("prefixName".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos,
						new CompanionComparator(sortOrder));
			} else if ("programCd".equalsIgnoreCase(sortColumn)) {
				Arrays.sort(dcIndvCaseHohEmployeeCargos,
						new ProgramComparator(sortOrder));
			}
		}
	}

	
	
	/**
	 * Moves a case to the given office and, when the case is assigned to another employee,
	 * ends the existing assignments and creates new ones for the given employee
	 * @param caseNum
	 * @param empId
	 * @param officeNum
	 * @throws Exception
	 */
	public void transferClosedCase(long caseNum, long empId, long officeNum) throws Exception{
		
		log(7,"Entering transferClosedCase() >> Employee BO");
		MoEmployeeCasesCollection caseAssgnmentColl = null;		
		try{
			
			// Set Begin Date
			FwCalendar fwCalendar = FwCalendar.getInstance();
			// The current date from FwCalendar marks both the end of the old assignments and the
			// start of the new ones.
			FwDate fwDate = fwCalendar.getDate();
			Timestamp assignBeginDt = fwDate.getTimestamp();
			
			// Get the exisiting Assignment to END and create a new assignment for New Employee
			MoEmployeeCasesCargo caseAssgnmentCargo = new MoEmployeeCasesCargo();
			caseAssgnmentCargo.setCaseNum(caseNum);			
			caseAssgnmentColl = new MoEmployeeCasesCollection();
			caseAssgnmentColl.setCargo(caseAssgnmentCargo);
			MoEmployeeCasesCargo[] cargoArray = (MoEmployeeCasesCargo[])caseAssgnmentColl.select("findByCaseNumber");
			
			//Create new Assignment for Employees
			MoEmployeeCasesCollection newEmpAssgnColl = new MoEmployeeCasesCollection();

			//Fetch the case details
			DcCasesCargo caseCargo = fetchDcCaseCargo(caseNum);
			
			// Nothing is changed unless the case has at least one assignment and is not already in
			// the target office. With no assignments, the office is not moved either.
			if (cargoArray != null && cargoArray.length > 0 && caseCargo.getOfficeNum() != officeNum) {
				// Only the first assignment's employee is compared. If it already matches empId,
				// every assignment is kept and only the office is changed below.
				if (cargoArray[0].getEmpId() != empId) {
					int length = cargoArray.length;
						for (int i = 0; i < length; i++) {
							

							//Create new Assignment for the new Employee
							MoEmployeeCasesCargo newEmpAssgnCargo = new MoEmployeeCasesCargo();
							// The copy keeps the old row's case and other fields. History
							// sequence, rowid and unique transaction id are reset so it does not
							// carry the source row's identity.
							newEmpAssgnCargo = (MoEmployeeCasesCargo) cargoArray[i].clone();
							newEmpAssgnCargo.setEmpId(empId);
							newEmpAssgnCargo.setHistorySeq(0L);
							newEmpAssgnCargo.setRowid(null);
							newEmpAssgnCargo.setUniqueTransId(0L);
							newEmpAssgnCargo.setAssignBeginDt(assignBeginDt);
							// New and ended rows both record the same process id for this
							// transfer.
							newEmpAssgnCargo.setProcessId("System@AR");

							//End Old Employee Assignment on the Existing
							cargoArray[i].setAssignEndDt(assignBeginDt);
							cargoArray[i].setProcessId("System@AR");
							
							newEmpAssgnColl.add(newEmpAssgnCargo);

					}// For Loop End
						// The ended rows are written back before the new assignments are saved, in
						// that order, and before the office change.
						caseAssgnmentColl.clear();
						caseAssgnmentColl.setResults(cargoArray);
						caseAssgnmentColl.update(caseAssgnmentColl);
						newEmpAssgnColl.update(newEmpAssgnColl);
				}// Employee Comparison End
				
				//Transfer Case to new Office
				caseCargo.setOfficeNum(officeNum);
				DcCasesCollection caseColl = new DcCasesCollection();
				caseColl.setCargo(caseCargo);
				caseColl.update(caseColl);

				log(7, "Existing transferClosedCase() >> Employee BO");
			}// Cargo length Validation
		} catch (Exception e) {
			log(4,"Exception occured in :: EmployeeBO :: method :: transferClosedCase:"+ e.getMessage());
			// The original exception is rethrown unchanged, unlike the fetch methods, which wrap
			// it in a new Exception.
			throw e;
		}
	}
	
	
}
