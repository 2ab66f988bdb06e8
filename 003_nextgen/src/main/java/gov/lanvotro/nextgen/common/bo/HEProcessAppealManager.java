/*
 * Handles one appeal-group page request. It copies form values from the request map into the
 * appeal cargo, then does one of four things: loads a group for display, refreshes the individual
 * list, inserts a new group with its programs, or updates a group and reconciles its program rows.
 * Results and the next page id are written back into the same map, so that map must accept put.
 * Program type codes are joined with "|" when saved and split back into arrays when a group is
 * shown, using the same request keys both ways. A failed write becomes error code "137", raised
 * through throwException after the next page id is set.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeAppealProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;
import java.util.StringTokenizer;

/**
 * This BO creates, retrieves and updates appeal group information and the appeal programs
 * belonging to it, including case number, individual, worker and hearing officer information.
 */
public class HEProcessAppealManager extends HEAppealManagerBase {

	// Constructors ***********************************************************	
	
	/**
	 * Default constructor
	 */
	public HEProcessAppealManager() { }
	
	// Members ***********************************************************	

	/**
	 * Main request processing method 
	 * @param coll  
	 * @param map  
	 * @param userId  
	 * @param id
	 * @param primOff
	 * @return ID of the appeal group affected
	 * @throws Exception
	 */	
	public Long processRequest(final HeAppealCollection coll, final Map map, final String userId, final Long id, final long primOff) throws Exception {
		// The zero is only a placeholder: either processRequest1 returns a value or an exception
		// leaves the method.
		Long returnId = new Long(0);

		try {
			// Any other exception type also propagates, because the method declares throws
			// Exception.
			returnId = processRequest1(coll, map, userId, id, primOff);
		} catch (ApplicationException ae) {
			throw ae;     // preserves the exception being thrown
		} catch (FrameworkException ae) {
			throw ae;     // preserves the exception being thrown
		}
		return returnId;
	}
	/**
	 * second stage of the process request method 
	 * @param col
	 * @param request
	 * @param user
	 * @param appealId 
	 * @param primOff
	 * @return ID of the appeal group affected
	 * @throws Exception
	 */			
	public Long processRequest1 (final HeAppealCollection col, final Map request, final String user, Long appealId, final long primOff) throws Exception {
		String errorCode = "";
		VHeAppealProgramCollection appealColl;
		String action = (String) request.get(
			"action");
		if (action == null) {
			action = "";
		}
		
		// The upper-case "ACTION" key is separate from the lower-case "action" key. PROCESS loads
		// an existing group for display and returns before any form parsing or writing.
		String show = (String) request.get("ACTION");
		if (show != null && show.equals("PROCESS")) {
			request.put("REQUESTED_PAGE_ID", "HEADA");
			appealColl = findAppealGroup(appealId);
			// This must run before the page is shown, so that the stored program type codes come
			// back as the "...TP" arrays the page reads.
			putTpOnRequest(appealColl, request);	
			VDcCaseIndvDetailsCollection indvCol = getCaseIndv(appealColl.getCargo().getCaseNum());
			VMoEmployeeOfficeCollection empCol = getEmployees(primOff);
			MoEmployeesCollection empHRCol = getEmpTyps("HR");
			request.put("Results_emp", empCol);
			request.put("Results_indv", indvCol);
			request.put("Results_coll", appealColl);	
			request.put("Results_emptype", empHRCol);
			
			return appealId;
		}
		// Every action except Populate needs INDV, CASE and agencyRepresentative. new Long throws
		// NumberFormatException if INDV or CASE is missing or not numeric.
		if (!action.equals("Populate")) {
			String clientNum = (String) request.get("INDV");
			col.getCargo().setIndvId(new Long(clientNum));			
			clientNum = (String) request.get("CASE");
			col.getCargo().setCaseNum(new Long(clientNum));
			// "X"-delimited: worker id, three skipped fields, unit number, region code
			String client = (String) request.get("agencyRepresentative");
			// Six tokens are needed; a shorter value makes nextToken throw NoSuchElementException.
			// For example, "12XaXbXcX7XNE" gives worker 12, skips a, b and c, then sets unit 7 and
			// region "NE".
			StringTokenizer strTok = new StringTokenizer(client, "X");
			clientNum = strTok.nextToken();
			if(clientNum != null && !clientNum.isEmpty())
			col.getCargo().setWorkerId(new Long(clientNum));  
			clientNum = strTok.nextToken();
			clientNum = strTok.nextToken();
			clientNum = strTok.nextToken();
			clientNum = strTok.nextToken();
			if(clientNum != null && !clientNum.isEmpty())
			col.getCargo().setUnitNum(new Long(clientNum));  
			col.getCargo().setRegionCd(strTok.nextToken());
		}
	
		if (action.equals("Update"))
			 errorCode = update(col, request, user, appealId);
		else if (action.equals("Insert")) {
			// Any exception from the write through the program inserts is turned into "137"
			// instead of propagating.
			updateAppealCargo(col.getCargo());
			try{
			col.getCargo().setUpdateUserId(user);
			col.update(col);
			Object obj = request.get("program");
			insertPrograms(col, request, user, obj);
			// The group id is read back from the cargo after the write, so a new insert returns
			// the id of the group just created.
			appealId = new Long(col.getCargo().getAppealGroupId());
			CoDebugger.debugInformation("case = "+  col.getCargo().getCaseNum() + ", group appeal id = "+ col.getCargo().getAppealGroupId() + ", hearing officer = "+col.getCargo().getHearingOfficerCd());
			}
			catch(Exception e){
				errorCode = "137";
			}	
		}
		
		//Determine the next page 
		if (action.equals("Populate")) {
			request.put("REQUESTED_PAGE_ID", "HEADA");
			VDcCaseIndvDetailsCollection indvCol = getCaseIndv(col.getCargo().getCaseNum());			
			request.put("Results_indv", indvCol);			
		}else {		
		if (errorCode.equals("")){
			request.put("REQUESTED_PAGE_ID", "HEREP");
			HEProcessRepresentativeManager rep = new HEProcessRepresentativeManager();
			// On success the flow moves on to the representative page, preloaded with the address
			// stored for this group.
			HeAppealAddressCargo repCargo = rep.findRepAddress(col.getCargo().getAppealGroupId(), true);
			request.put("Results_item", repCargo);
		}
		else {
			// On failure the page stays on HEADA, and the exception thrown next carries the error
			// code.
			request.put("REQUESTED_PAGE_ID", "HEADA");
			}
		}
		if (!errorCode.equals("")) {
			throwException(errorCode);
		}
		return appealId;
	}
	public VHeAppealProgramCargo findAppeal(long appealId)  throws Exception
	{      	
	  	Object[] objParams = new Object[1];
	  	VHeAppealProgramCargo[] cargos = new VHeAppealProgramCargo[0];
	  	VHeAppealProgramCollection col = new VHeAppealProgramCollection(); 
	  	col .getCargo().setAppealId(appealId);
     	objParams[0] = col.getCargo();
		col.setEJBSupported(false);    	
    	cargos = (VHeAppealProgramCargo[])col.select("findByAppealId", objParams);
    	
    	// At least one row is expected; an empty result makes cargos[0] throw
    	// ArrayIndexOutOfBoundsException. Only the first row is returned.
    	return cargos[0];	
	}  
	public HeAppealCargo findAppealGroupRow(long appealGroupId)  throws Exception
	{      	
	  	Object[] objParams = new Object[1];
	  	HeAppealCargo[] cargos = new HeAppealCargo[0];
	  	HeAppealCollection col = new HeAppealCollection(); 
	  	col.getCargo().setAppealGroupId(appealGroupId);
     	objParams[0] = col.getCargo();
		col.setEJBSupported(false);    	
    	cargos = (HeAppealCargo[])col.select("findByAppealGroupId", objParams);
    	
    	// As in findAppeal, an empty select throws here and any extra rows are ignored.
    	return cargos[0];	
	}
	public String update(HeAppealCollection col, Map request, String user, long appealId) throws Exception {
		String errorCode = "";
		Object obj = request.get("program");
		// With no "program" value in the request, nothing is written and an empty code is
		// returned.
		if(obj != null){
			errorCode = updateAppeal(col, user, appealId);	
			// Programs are reconciled only after the group row is written successfully.
			if (!errorCode.equals("")) return errorCode;
			HEProcessAppealProgramManager mgr = new HEProcessAppealProgramManager();
			HeAppealProgramCollection progCol = mgr.findProgramsByGroupId(appealId);
			errorCode = updateProgram(progCol, col, request, user);
		}		
		return errorCode;
	}	
	public String updateProgram(HeAppealProgramCollection progCol, HeAppealCollection col, Map request, String user) throws Exception {
		String err = "";
		boolean insertProg = false;
		boolean deleteProg = false;
		HeAppealProgramCargo[] progCargos = progCol.getResults();
		String[] programs = new String[0];
		Object obj = request.get("program");		
		// A single selection arrives as a String and several as a String[], so both are normalised
		// to an array.
		if (obj instanceof String) {
			programs = new String[1];
			programs[0] = (String) obj;
		}
		else programs = (String[]) obj;
		int progColSize = progCol.size();
		int programsLength = 0;
		// First pass: each stored program whose code is still selected is updated, and the rest
		// are deleted. Despite its name, deleteProg marks a match to keep. Example: stored {05,
		// 06} with selected {06, 10} deletes 05 and updates 06.
		for (int i=0; i<progColSize; i++){
			programsLength = programs.length;
			for (int j=0; j < programsLength;j++){
				if (progCargos[i].getAppealProgramCd().equals(programs[j])){
					deleteProg = true;					
				}				
			}			
			if(!deleteProg) deleteProgram(progCargos[i], user);	
			else updateProgram(progCargos[i], user, request);
			deleteProg = false;
		}
		programsLength = programs.length;
		int progColSize2 = 0;
		// Second pass: each selected code with no stored row is inserted, which is 10 in the
		// example above. progCargos is the snapshot taken before the first pass, so deleted rows
		// still count as matches here.
		for(int j=0; j < programsLength; j++){
			progColSize2 = progCol.size();
			for (int i=0; i<progColSize2; i++){		
				if (progCargos[i].getAppealProgramCd().equals(programs[j])){
					insertProg = true;					
				}				
			}
			if (!insertProg) insertPrograms(col, request, user, programs[j]);
			insertProg = false;
		}
		return err;
	}
	public String updateAppeal(HeAppealCollection col, String user, long appealId) throws Exception{
		  String errorCode = "";
		  Object[] objParams = new Object[1];
		  HeAppealCargo inputCargo = col.getCargo();
		  HeAppealCargo[] appealCargos = new HeAppealCargo[0];
		  col.getCargo().setAppealGroupId(appealId);
		  objParams[0] = col.getCargo();
		  // The stored row is fetched by group id, and only the fields copied below come from the
		  // form. The other columns keep their stored values once that row replaces the
		  // collection's cargo.
		  appealCargos = (HeAppealCargo[])col.select("findByAppealGroupId", objParams);
		  appealCargos[0].setCaseNum(inputCargo.getCaseNum());
		  appealCargos[0].setRegistrationDt(inputCargo.getRegistrationDt());
		  appealCargos[0].setMeansOfReceiptCd(inputCargo.getMeansOfReceiptCd());
		  appealCargos[0].setIndvId(inputCargo.getIndvId());
		  appealCargos[0].setHearingOfficerCd(inputCargo.getHearingOfficerCd());
		  CoDebugger.debugInformation("case num = "+ inputCargo.getCaseNum()+ ", group appeal id = "+ appealId + ", hearing officer = "+inputCargo.getHearingOfficerCd());
		  appealCargos[0].setWorkerId(inputCargo.getWorkerId());
		  appealCargos[0].setUpdateUserId(user);		   
		  col.setCargo(appealCargos[0]);	 
		 try{
		   col.update(col);
		  }
		 catch(Exception e){
		   errorCode = "137";
		  }	 
		return errorCode;  
	  }
	public void insertPrograms(HeAppealCollection col, Map request, String user, Object obj) throws Exception{
		HeAppealProgramCollection programCol = new HeAppealProgramCollection();
		// The String and String[] cases repeat the same per-code steps. Type codes and the "other"
		// text are taken from the request for each row before it is written.
		if(obj instanceof String) {
			HeAppealProgramCargo cargo = new HeAppealProgramCargo();
			cargo.setAppealGroupId(col.getCargo().getAppealGroupId());
			cargo.setAppealProgramCd((String) obj);
			cargo.setUpdateUserId(user);
			updateCargoWithTpOther(cargo, request);
			updateAppealProgramCargo(cargo);
			programCol.setCargo(cargo);
			programCol.update(programCol);
		}
		else {
			String[] str = null;
			str = (String[]) obj;
			HeAppealProgramCargo[] cargos = new HeAppealProgramCargo[str.length];
			int strLength = str.length;
			// A new cargo object is used for every code. Each pass sets the group, code,
			// user and program fields before writing.
			for (int i=0; i < strLength; i++){
			HeAppealProgramCargo cargo = new HeAppealProgramCargo();
			cargo.setAppealGroupId(col.getCargo().getAppealGroupId());
			cargo.setAppealProgramCd(str[i]);
			cargo.setUpdateUserId(user);
			updateCargoWithTpOther(cargo, request);
			updateAppealProgramCargo(cargo);
			programCol.setCargo(cargo);
			programCol.update(programCol);
			}
			programCol.setResults(cargos);
		}
	}
	public void updateCargoWithTpOther(HeAppealProgramCargo cargo, Map request) throws Exception{
		String inp = "";		
		// Only code "10" takes free text from program_Other. For every other code, otherProg is
		// set to an empty string.
		if(cargo.getAppealProgramCd().equals("10")){
		String oProg = (String) request.get("program_Other");
		if (oProg != null) inp = oProg;
		}
		cargo.setOtherProg(inp);
		if(cargo.getAppealProgramCd().equals("06") || cargo.getAppealProgramCd().equals("05") || cargo.getAppealProgramCd().equals("08")){
			Object obj = null;
			if(cargo.getAppealProgramCd().equals("05"))
				obj = request.get("tpCodeTanf");
			if(cargo.getAppealProgramCd().equals("06"))
				obj = request.get("tPCode");
			if(cargo.getAppealProgramCd().equals("08"))
				obj = request.get("tpCodeCC");
		// If the key is missing, programTypeCd is left unchanged. For an updated row this keeps
		// its stored value.
		if(obj == null) return;
		if(obj instanceof String) cargo.setProgramTypeCd((String)obj);
		else {
		// multiple selections are stored "|"-delimited
		String[] rules = (String[]) obj;
		// Several selections are joined in order, for example {"A", "B", "C"} becomes "A|B|C".
		StringBuffer sb = new StringBuffer(rules[0]);
		int rulesLength = rules.length;
				for(int i=1; i<rulesLength; i++){
				sb.append("|"+rules[i]);
				}
		cargo.setProgramTypeCd(sb.toString());	
			}
		}		
}	
	public void deleteProgram(HeAppealProgramCargo progCargo, String user) throws Exception{
		HEProcessAppealProgramManager mgr = new HEProcessAppealProgramManager();			
		HeAppealProgramCollection col = new HeAppealProgramCollection();
		progCargo.setUpdateUserId(user);
		col.setCargo(progCargo);
		// The row is stamped with the acting user before the program manager deletes it.
		mgr.delete(col);
	}
	public void updateProgram(HeAppealProgramCargo progCargo, String user, Map request) throws Exception{
		HeAppealProgramCollection col = new HeAppealProgramCollection();
		progCargo.setUpdateUserId(user);		
		// The update timestamp is set here. The type codes and "other" text are then refreshed
		// from the current request before the write.
		progCargo.setUpdateDt(CoDateFactory.getTimestamp());
		updateCargoWithTpOther(progCargo, request);
		col.setCargo(progCargo);  
		col.update(col); 
	}
	public void putTpOnRequest(VHeAppealProgramCollection appealColl,Map request) throws Exception{
		int size = appealColl.size();
		VHeAppealProgramCargo cargo = null;		
		for(int i=0; i<size; i++){
			cargo = appealColl.getResults(i);
				if(cargo.getAppealProgramCd().equals("06"))
					addTp(cargo, request, "tPCode");
				if(cargo.getAppealProgramCd().equals("05"))
					addTp(cargo, request, "tpCodeTanf");
				if(cargo.getAppealProgramCd().equals("08"))
					addTp(cargo, request, "tpCodeCC");
			}
	}
	
	/**
	 * Splits one row's "|"-joined type codes into a ten-slot array, so at most ten codes fit. For
	 * example, "A|B" gives {A, B, null, ...}, stored under attr plus "TP". A row with no type
	 * codes instead gets an all-null array under attr itself.
	 */
	public void addTp(VHeAppealProgramCargo cargo, Map request, String attr) throws Exception {							
			String[] rules = new String[10];	
			if(cargo.getProgramTypeCd() == null) {
				request.put(attr, rules);
				return;
			}
			// split the "|"-delimited program type codes
			StringTokenizer tok = new StringTokenizer(cargo.getProgramTypeCd(), "|");
			int i = 0;
			while(tok.hasMoreElements()){
			rules[i] = tok.nextToken();	
			i++;
			}
			// The copy has the same length as rules, so unused slots stay null in what the page
			// receives.
			String[] rulesCopy = new String[rules.length];
			int rulesLength = rules.length;
			for(int k=0; k<rulesLength; k++){
				rulesCopy[k] = rules[k];
			}			
			request.put(attr + "TP", rulesCopy);
		}
}
