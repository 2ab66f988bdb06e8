/*
 * Serves the case search page. "Search" loads the individuals of the entered case and writes each
 * person's age into the mergeSeparateInd field. "Next" gathers the case, employee, office-region
 * and HR-employee lists for the HEADA page. Any other action calls display, which does nothing.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Map;

public class HESearchCaseManager extends HEAppealManagerBase {
	/**
	 * Process request from HECAS page
	 * 
	 * @param col
	 * @param request
	 * @param user
	 * @throws Exception
	 */
	public void processRequest(HeAppealCollection col, Map request, String user, Long appealId, long primOff) throws Exception {
		// Any exception other than the two framework types, such as a non-numeric CASE in next, is
		// turned into error 103.
		try {
			processRequest1(col, request, appealId, primOff);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception e) {
			throwException("103");
		}
	}

	public void processRequest1(HeAppealCollection col, Map request, Long appealId, long primOff) throws Exception {
		String action = (String) request.get("action");
		if (action != null && action.equals("Next")) {
			next(request, appealId, primOff);
		} else if (action != null && action.equals("Search")) {
			search(col, request);
		} else {
			display(appealId);
		}
	}

	public void search(HeAppealCollection col, Map request) throws Exception {
		request.put("REQUESTED_PAGE_ID", "HECAR");

		String mode = (String) request.get("MODE");
		// Any non-null MODE is rewritten to "maintain", the value next checks for.
		if (mode != null) {
			request.put("MODE", "maintain");
		}

		VDcCaseIndvDetailsCollection indvCol = getCaseIndv(col.getCargo().getCaseNum());
		populateAge(indvCol);
		request.put("Results_coll", indvCol);
		// The empty collection is stored before 103 is raised.
		if (indvCol.size() == 0) {
			throwException("103");
		}
	}

	public void next(Map request, long appealId, long primOff) throws Exception {
		request.put("REQUESTED_PAGE_ID", "HEADA");

		String mode = (String) request.get("MODE");
		// Only in maintain mode is the existing appeal group loaded, using appealId as the group
		// id.
		if (mode != null && mode.equals("maintain")) {
			VHeAppealProgramCollection appealColl = findAppealGroup(appealId);
			request.put("Results_coll", appealColl);
		}

		/*
		 * Send back case number and individual id info
		 */
		String caseNum = (String) request.get("CASE");
		String indvId = (String) request.get("INDV");
		request.put("CASE", caseNum);
		request.put("INDV", indvId);

		// CASE must be a numeric string; null or other text throws NumberFormatException, which
		// processRequest maps to 103.
		VDcCaseIndvDetailsCollection indvCol = getCaseIndv(new Long(caseNum));
		request.put("Results_indv", indvCol);

		VMoEmployeeOfficeCollection empCol = getEmployees(primOff);
		request.put("Results_emp", empCol);

		MoOfficesCargo officeCargo = findOffice(primOff);
		request.put("REGION_CD", officeCargo != null ? officeCargo.getRegionCd() : "");

		/*
		 * Get the list of HR codes.
		 */
		MoEmployeesCollection empHRCol = getEmpTyps("HR");
		request.put("Results_emptype", empHRCol);
	}

	public void display(long appealId) throws Exception {

	}

	/**
	 * Computes each individual's age from the date of birth and stores it as a decimal string in
	 * mergeSeparateInd, e.g. 34 becomes "34"; the Debug lines only trace progress.
	 */
	public void populateAge(VDcCaseIndvDetailsCollection col) throws Exception {
		int size = col.size();
		Debug.println("HECAS:RRRR");
		VDcCaseIndvDetailsCargo cargo = null;
		int age = 0;
		for (int i = 0; i < size; i++) {
			cargo = col.getResults(i);
			age = CorrespondenceServices.getAge(cargo.getDobDt());
			Debug.println("HECAS:AGE"+age);
			cargo.setMergeSeparateInd(Integer.toString(age));
		}
		Debug.println("HECAS:KKKKK");
	}

}
