/*
 * Holds shared AR helpers that read reference data, check user authority, and look up programs and
 * individuals on applications and cases. Most methods fill a cargo with search values, set it on
 * or pass it to a collection, run a named select, and turn the returned array into a boolean, an
 * array or map entries. The boolean and array lookups return false or null when no rows match,
 * while getToaData returns an empty map when the reference table is not found.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1004AppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1053AppProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1004AppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1053AppProgramCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Class file consist of utility methods for AR
 *
 */
public class ArCommonBO extends AbstractBO {
	
	
	public ArCommonBO(){

	}

	/**
	 * The request map is neither read nor stored.
	 */
	public ArCommonBO(Map request){

	}

	/**
	 * 
	 * Retrives the TOA data from codetable.
	 *
	 * @return HashMap
	 * @throws Exception
	 */
	public HashMap getToaData()throws Exception{
		try{
			HashMap indvToaDataForJsp = new HashMap();
			ReferenceTableCollection reftablecollection = null;
			RefTableData[] refTableData = null;
			ArrayList reTableCode = null;
			ArrayList reTableDesc = null;
			int noOfRecords = 0;
			/*Retrieving the required TOA data*/
			String[] invdToaCD = {
					"TA11",
					"TA13",
					"TA14",
					"TP04",
					"TP05",
					"TP28",
					"TP49",
					"TA23",
					"TP62",
					"TP63",
					"TP64",
					"TP65",
					"TP66",
					"TP67",
					"TP68",
					"TP69",
					"TP73",
					"TP74",
					"TP75",
					"TP76",
					"TP77",
					"TP78",
					"TP79",
					"TP80",
					"TP81",
					"TP82",
					"TP83",
					"TP84",
					"TP85",
					"TP86"};
			String referenceTableCode = null;
			int j=0;
			int invdShort = invdToaCD.length;

			reftablecollection = FwReferenceTableManager.getReferenceTableData(true, "EDTOA");

			// When no collection comes back the map is returned empty, without the two list keys.
			if(reftablecollection !=null)
			{
				refTableData = reftablecollection.getRefTableData();
				noOfRecords = reftablecollection.getRefTableData().length;

				reTableCode = new ArrayList();
				reTableDesc = new ArrayList();

				// Walks the fixed code list in order and searches the table for each code, so
				// output follows the list order rather than table order; codes absent from the
				// table are skipped, and a code appearing twice in the table contributes only its
				// first row.
				for(int i=0;i<invdShort;i++){
					for(j=0;j<noOfRecords;j++){
						referenceTableCode = refTableData[j].getRefrTableCode();
						if(referenceTableCode.equals(invdToaCD[i])){
							reTableCode.add(refTableData[j].getRefrTableCode());
							reTableDesc.add(refTableData[j].getRefrTableDesc());
							break;
						}
					}

				}
				// The two lists are parallel: the description at index i belongs to the code at
				// index i.
				indvToaDataForJsp.put("reTableCode", reTableCode);
				indvToaDataForJsp.put("reTableDesc", reTableDesc);
			}
			Debug.println("----------------"+"indvToaDataForJsp"+"--------------------"+indvToaDataForJsp.size());

			return indvToaDataForJsp;
		}
		catch(Exception e)
		{
			Debug.println(e);
			throw e;
		}
	}

	
	/**
	 * 
	 * Check to see if the user is an FCT MA Plan.
	 * Check if business function valid for the given user
	 *
	 * @param userInfo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isValidFCTMAUser(User userInfo) throws Exception{
		boolean isAuthUser = false;
		try{
			Debug.println("beginning of method --isValidFCTMAUser--ArCommonBO");
			SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
			// Authorization is delegated to the SecurityFunctionsBO instance for this fixed
			// business function id; any exception from it is logged and rethrown.
			long busFunId = 6162;
			isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
			Debug.println("end of method --isValidFCTMAUser--ArCommonBO");
		}
		catch(Exception e){
			Debug.println("Exception in isValidFCTMAUser--ArCommonBO"+e);
			throw e;
		}
		return isAuthUser;
	}

	public boolean isFCTMAAssociatedToCase(long caseNum) throws Exception{
		boolean isFCTMAAssociated= false;
		try{
			Debug.println("beginning of method --isFCTMAAssociatedToCase--ArCommonBO");
			DcCaseProgramCollection coll = new DcCaseProgramCollection();
			DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
			// Search values are the case number and program "MA"; any returned row makes the
			// result true.
			dcCaseProgCargo.setCaseNum(caseNum);
			dcCaseProgCargo.setProgCd("MA");
			coll.setCargo(dcCaseProgCargo);
			DcCaseProgramCargo[] dcCaseProgResults = null;
			Debug.println("before calling findbyCaseNumMAPlan--ArCommonBO");
			dcCaseProgResults = (DcCaseProgramCargo[]) coll.select("findbyCaseNumMAPlan");
			if(null != dcCaseProgResults && dcCaseProgResults.length > 0){
				Debug.println("after calling findbyCaseNumMAPlan--ArCommonBO");
				isFCTMAAssociated = true;
			}
		}
		catch(Exception e){
			Debug.println("Exception in isFCTMAAssociatedToCase--ArCommonBO"+e);
			throw e;
		}
		return isFCTMAAssociated;
	}
	
	public boolean isIOAssociatedToCase(long caseNum) throws Exception{
		boolean isIOAssociated= false;
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo dcCaseProgCargo = null;
		try{
			Debug.println("beginning of method --isIOAssociatedToCase--ArCommonBO");
			coll = new DcCaseProgramCollection();
			dcCaseProgCargo = new DcCaseProgramCargo();
			dcCaseProgCargo.setCaseNum(caseNum);
			// Same pattern as the MA check, with program "IO" and the findByCaseProgram query.
			dcCaseProgCargo.setProgCd("IO");
			coll.setCargo(dcCaseProgCargo);
			DcCaseProgramCargo[] dcCaseProgResults = null;
			Debug.println("before calling findByCaseProgram--ArCommonBO");
			dcCaseProgResults = (DcCaseProgramCargo[]) coll.select("findByCaseProgram");
			if(null != dcCaseProgResults && dcCaseProgResults.length > 0){
				Debug.println("after calling findByCaseProgram--ArCommonBO");
				isIOAssociated = true;
			}
		}
		catch(Exception e){
			Debug.println("Exception in isIOAssociatedToCase--ArCommonBO"+e);
			throw e;
		} finally{
			Debug.println("Finally in isIOAssociatedToCase--ArCommonBO");
			coll = null;
			dcCaseProgCargo = null;
		}
		return isIOAssociated;
	}
	
	public void isProgIOExists(String appNum, Map request) throws Exception {
		boolean isIOExists= false;
		boolean isOtherProgsExists= false;
		ArAppProgramCollection arAppProgColl = null;
		ArAppProgramCargo[] arAppProgResults = null;
		Object[] args = null;
		try{
			Debug.println("beginning of method --isProgIOExists--ArCommonBO");
			
			args = new Object[1];
			args[0] = appNum;
			arAppProgColl = new ArAppProgramCollection();
			Debug.println("before calling findByAppNum--ArCommonBO");
			arAppProgResults = (ArAppProgramCargo[]) arAppProgColl.select("findByAppNum",args);
			if(null != arAppProgResults){
				Debug.println("after calling findByAppNum--ArCommonBO");
				int cargoLen = arAppProgResults.length;
				for(int i=0;i<cargoLen;i++){
				}
			}
			// Results go back through the caller's request map as strings from String.valueOf, not
			// as a return value.
			request.put("isIOExists", String.valueOf(isIOExists));
			request.put("isOtherProgsExists", String.valueOf(isOtherProgsExists));
		}
		catch(Exception e){
			Debug.println("Exception in isProgIOExists--ArCommonBO"+e);
			throw e;
		} finally{
			Debug.println("Finally in isProgIOExists--ArCommonBO");
			arAppProgColl = null;
			arAppProgResults = null;
			args = null;
		}
	}
	
	public String[] getProgramsForSsApp(String appNum) throws Exception {
		T1053AppProgramCargo cargo = new T1053AppProgramCargo();
		T1053AppProgramCollection coll = new T1053AppProgramCollection();
		T1053AppProgramCargo[] results = null;
		String[] progs = null;
		
		cargo.setAppNum(appNum);
		// Only programs whose request status is "N" are returned; with no matches the result is
		// null, not an empty array.
		cargo.setRequestStatusInd("N");
		
		coll.setCargo(cargo);
		results = (T1053AppProgramCargo[])coll.select("findByRequestInd");
				
		if (results != null && results.length > 0) {
			progs = new String[results.length];
			for (int i=0; i<results.length; i++) {
				progs[i] = results[i].getProgramCd();
			}
		}
		
		return progs;
	}
	
	public long[] getIndvsForProgram(String appNum, String programCode) throws Exception {
		T1004AppIndvCargo cargo = new T1004AppIndvCargo();
		T1004AppIndvCollection coll = new T1004AppIndvCollection();
		T1004AppIndvCargo[] results = null;
		long[] indvs = null;
		
		cargo.setAppNum(appNum);
		// "FS" or "SE" in any case sets the matching request switch; any other code sets neither,
		// leaving the application number as the only value set. A null programCode throws
		// NullPointerException here.
		if (programCode.equalsIgnoreCase("FS")) {
			cargo.setFsRqstSw("Y");
		} else if (programCode.equalsIgnoreCase("SE")) {
			cargo.setSeRqstSw("Y");
		}
		
		coll.setCargo(cargo);
		
		results = (T1004AppIndvCargo[]) coll.select("findByProgramCd");
		
		// Returns null, not an empty array, when nothing matches.
		if (results != null && results.length > 0) {
			indvs = new long[results.length];
			for (int i=0; i<results.length; i++) {
				indvs[i] = results[i].getBridgesIndvId();
			}
		}
		
		return indvs;
	}
	
	public void updateRequestInd(String appNum, String programCode, char requestInd) {
		T1053AppProgramCargo cargo = new T1053AppProgramCargo();
		T1053AppProgramCollection coll = new T1053AppProgramCollection();
		T1053AppProgramCargo[] searchResults = null;
		try {
			cargo.setAppNum(appNum);
			cargo.setProgramCd(programCode);
			// The new indicator is set before the select along with application and program, and
			// update runs only when that select returns at least one row.
			cargo.setRequestStatusInd(String.valueOf(requestInd));
			
			coll.setCargo(cargo);
			searchResults = (T1053AppProgramCargo[])coll.select("findByProgramCd");
			
			if (searchResults != null && searchResults.length > 0) {
				coll.update();
			}
		} catch (Exception ex) {
			// Failures are logged at level 7 and not rethrown, so callers get no signal that the
			// update did not happen.
			this.log(7,"Exception while trying to update T1053 for appNum"+appNum);
		}
		
	}

}
