/*
 * Serves the appeal search page in three modes chosen by "action". Maintain decodes the selected
 * row and routes to either the program page or the appeal-detail page. Search queries appeals by
 * the criteria cargo, then rewrites codes and names on the results in place. Any other action
 * builds the employee list and a region-to-units list for the first display. Every path writes its
 * results and REQUESTED_PAGE_ID into the request map, and an error code is raised only after these
 * are stored.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class HESearchAppealManager extends HEAppealManagerBase {
	/**
	 * Process request from HESRC page
	 * 
	 * @param col
	 * @param request
	 * @param user
	 * @throws Exception
	 */
	public Long processRequest(VHeAppealProgramCollection col, Map request, String user, Long appealId, long primOff) throws Exception {
		try {
			return processRequest1(col, request, appealId, primOff);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	public Long processRequest1(VHeAppealProgramCollection col, Map request, Long appealId, long primOff) throws Exception {
		String errorCode = "";
		String action = (String) request.get("action");
		// Only Maintain replaces appealId, with the id chosen from the selected row; Search and
		// first display return it unchanged.
		if (action != null && action.equals("Maintain")) {
			appealId = maintain(request, primOff);
		} else if (action != null && action.equals("Search")) {
			errorCode = search(col, request);
		} else { 
			/* First time*/ 
			VMoEmployeeOfficeCollection empCol = getEmployees(primOff);
			request.put("Results_emp", empCol);
			
			Map allRegionUnitsMap = getAllRegionsUnits();
			StringBuffer regionUnits = new StringBuffer();
			ArrayList formattedRegUnits = new ArrayList();
			String regionCd = null;
			ArrayList allUnits = null;
			int allUnitsSize = 0;
			// Builds one quoted string per region, in the map's key order, with each unit doubled.
			// For example, region "R1" with units U1, U2 gives "R1","U1","U1","U2","U2", and a
			// region with no units gives "R2"," "," ".
			Iterator iterator = allRegionUnitsMap.keySet().iterator();
			
			while(iterator.hasNext()){
				regionCd = (String)iterator.next();
				regionUnits.append("\"" + regionCd + "\",");
				allUnits = (ArrayList) allRegionUnitsMap.get(regionCd);
				if(allUnits != null && allUnits.size() >0){
					allUnitsSize = allUnits.size();
					for(int k = 0; k < allUnitsSize; k++)
					{
					regionUnits.append("\""+allUnits.get(k)+"\"," + "\""+allUnits.get(k)+"\"");
					if(k != allUnits.size()-1)
						regionUnits.append(",");
					}
				}else{
					regionUnits.append("\" \",\" \"");	
				}
			formattedRegUnits.add(regionUnits.toString());
			// The buffer is cleared so the next region starts a fresh string.
			regionUnits.delete(0, regionUnits.length());
			}
			
			request.put("Region_units", formattedRegUnits);
			request.put("REQUESTED_PAGE_ID", "HESRC");
		}

		if (!errorCode.equals("")) {
        	throwException(errorCode);
        }

		return appealId;
	}

	public String search(VHeAppealProgramCollection col, Map request) throws Exception {
		String errorCode = "";

		// A missing registration date defaults to 1970-01-01 and a missing disposition date to the
		// current time, so the criteria cargo always carries both dates.
		if (col.getCargo().getRegistrationDt() == null) {
			col.getCargo().setRegistrationDt(Timestamp.valueOf("1970-01-01 00:00:00.000000000"));
		}

		if (col.getCargo().getDispositionDt() == null) {
			col.getCargo().setDispositionDt(CoDateFactory.getTimestamp());
		}

		VHeAppealProgramCargo[] cargos = new VHeAppealProgramCargo[0];
		Object[] objParams = new Object[1];
		objParams[0] = col.getCargo();
		// Get the cargo values from the cargo query
		cargos = (VHeAppealProgramCargo[]) col.select("findByCombination", objParams);
		updateWithRefTableValues(cargos);
		updateWithName(cargos);
		col.setResults(cargos);
		request.put("Results_coll", col);
		request.put("REQUESTED_PAGE_ID", "HESRR");
		// An empty result still leaves the collection and HESRR in the request; processRequest1
		// then raises 103.
		if (cargos.length == 0)
			errorCode = "103";
		return errorCode;
	}

	public Long maintain(Map request, long primOff) throws Exception {
		HEProcessAppealManager appealMgr = new HEProcessAppealManager();
		HEProcessAppealProgramManager progMgr = new HEProcessAppealProgramManager();
		// parse checkbox values
		String values = (String) request.get("checkbox1");
		if (values != null) {
			// checkbox1 holds three tokens split on 'X': appeal group id, appeal id and a sent
			// flag. For example, "12X34X1" opens HEMAP for appeal 34 and returns 34, while
			// "12X34X0" opens HEADA for group 12 and returns 12. Fewer tokens or non-numeric ids
			// throw.
			StringTokenizer strTok = new StringTokenizer(values, "X");
			String appealNum = strTok.nextToken();
			long appealGroupId = (new Long(appealNum)).longValue();
			appealNum = strTok.nextToken();
			long appealId = (new Long(appealNum)).longValue();
			String sent4800 = strTok.nextToken();
			if (sent4800 != null && sent4800.equals("1")) {
				/* 4800 has been sent - send to maintain program page */
				request.put("REQUESTED_PAGE_ID", "HEMAP");
				HeAppealProgramCargo cargo = progMgr.findProgram(appealId);
				request.put("Results_item", cargo);
				return new Long(appealId);
			} else {
				request.put("REQUESTED_PAGE_ID", "HEADA");
				VHeAppealProgramCollection appealColl = appealMgr.findAppealGroup(appealGroupId);
				VDcCaseIndvDetailsCollection indvCol = getCaseIndv(appealColl.getCargo().getCaseNum());
				VMoEmployeeOfficeCollection empCol = getEmployees(primOff);
				// The assigned advisor is appended to the employee list when their primary office
				// differs from primOff, so the list always includes them if they are found.
				long advisorId = appealColl.getCargo().getWorkerId();
				VMoEmployeeOfficeCargo adEmpCargo = getAdvisorInfos(advisorId);
				long advisorOffNum = 0l;
				if(adEmpCargo != null){
					advisorOffNum = adEmpCargo.getPriOfficeNum();
					if(advisorOffNum != primOff)
						empCol.add(adEmpCargo);
				}
				MoOfficesCargo officeCargo = findOffice(primOff);
				MoEmployeesCollection empHRCol = getEmpTyps("HR");
				// REGION_CD is empty when the office is not found.
				request.put("REGION_CD", officeCargo != null ? officeCargo.getRegionCd() : "");
				request.put("Results_emp", empCol);
				request.put("Results_indv", indvCol);
				request.put("Results_coll", appealColl);
				request.put("Results_emptype", empHRCol);
				return new Long(appealGroupId);
			}
		} else {
			// With no selection the search page is shown again and 0 is returned.
			request.put("REQUESTED_PAGE_ID", "HESRC");
			return new Long(0l);
		}
	}

	/**
	 * For each row, the description is cut to 42 characters. The disposition code is replaced by
	 * the first letter of its APPEALDISPOSITION description, but only when that description is
	 * non-empty. The program code is replaced by its full APPEALPROGRAM description whenever that
	 * lookup is non-null.
	 */
	public void updateWithRefTableValues(VHeAppealProgramCargo[] cargos) throws Exception {
		int cargosLength = cargos.length;
		char dispositionCd = 0;
		String description = null;
		String programCd = null;
		for (int i = 0; i < cargosLength; i++) {
			if (cargos[i].getAppealDescription() != null && cargos[i].getAppealDescription().length() > 42)
				cargos[i].setAppealDescription(cargos[i].getAppealDescription().substring(0, 42));
			// Disposition field
			dispositionCd = cargos[i].getDispositionCd();
			description = FwReferenceTableManager.getValueByColumn(true, "APPEALDISPOSITION", dispositionCd + "", "Description");
			if (!(description == null) && description.length() > 0)
				cargos[i].setDispositionCd(description.charAt(0));
			// Appeal Program Cd Field
			programCd = cargos[i].getAppealProgramCd();
			description = FwReferenceTableManager.getValueByColumn(true, "APPEALPROGRAM", programCd, "Description");
			if (!(description == null))
				cargos[i].setAppealProgramCd(description);
		}
	}

	public void updateWithName(VHeAppealProgramCargo[] cargos) throws Exception {
		// The connection is closed in the finally block only when setConnection returned true, so
		// a connection opened by a caller is left open.
		CoDAOServices dao = new CoDAOServices();
		boolean freshconn = dao.setConnection();
		try {
		StringBuffer sb = new StringBuffer();
		int cargosLength = cargos.length;
		for (int i = 0; i < cargosLength; i++) {
			// Clearing otherProg first lets the next loop use null to mean not yet named.
			cargos[i].setOtherProg(null);
		}
		long empId = 0;
		MoEmployeesCargo mocargo = null;
		for (int i = 0; i < cargosLength; i++) {
			// updateName fills every row of the same worker, so each worker is looked up once. For
			// example, with workers 5, 7, 5, the lookup for 5 names rows 0 and 2, and row 2 is
			// then skipped.
			if (cargos[i].getOtherProg() == null) {
				empId = cargos[i].getWorkerId();
				try {
					// Only the first returned employee is used; a CoException names all of that
					// worker's rows "-".
					mocargo = dao.getAdvisorInfo(empId)[0];
				} catch (CoException e) {
					updateName("-", empId, cargos);
					continue;
				}
				sb = new StringBuffer();
				// The name is first name, a space and last name; with only a last name the result
				// has a leading space.
				if (mocargo.getFirstName() != null)
					sb.append(mocargo.getFirstName());
				if (mocargo.getLastName() != null) {
					sb.append(" ");
					sb.append(mocargo.getLastName());
				}
				updateName(sb.toString(), empId, cargos);
			}
		}
		} finally {
		if (freshconn)
			dao.closeConnection();
		}
	}

	/**
	 * Sets otherProg on every row whose worker id equals empId.
	 */
	public void updateName(String otherProg, long empId, VHeAppealProgramCargo[] cargos) throws Exception {
		int cargosLength = cargos.length;
		for (int i = 0; i < cargosLength; i++) {
			if (empId == cargos[i].getWorkerId()) {
				cargos[i].setOtherProg(otherProg);
			}
		}
	}
}
