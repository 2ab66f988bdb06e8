/*
 * Builds a per-individual list of program codes for an application or a case, and moves an
 * individual's stored records from one individual id to another. checkProgramsForApplication and
 * checkProgramsForCase each replace the shared static indvProgMap and gather program codes and
 * individual ids, each kept once, through the find helpers. They then hand both lists to
 * createMapForIndvAndProg, which adds each new individual's programs found by findOpenPrograms.
 * makeNewIndvId reads every affected table under the old id first, then for each table deletes the
 * rows and re-inserts them under the new id, mostly with the history sequence reset to 0.
 * checkIfIndvIdExistsInSpaces reports whether an individual's stored record has its file clearance
 * switch set to 'Y'.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1004AppIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1004AppIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * MCICommonBO provides commonly used functionality by business objects of NextGen
 * <p>
 */
public class MCICommonBO extends AbstractBO implements Serializable {

	private static final long serialVersionUID = 1L;
	

	/**
	 * <PRE>
	 * Key - individual id. 
	 * Values - programs for which the case/application is pending/active/open.
	 * </PRE>
	 */
	public static HashMap<Long,ArrayList<String>> indvProgMap =  new HashMap<Long,ArrayList<String>>();
	
	/**
	 * This method will form a map for individuals and all programs associated with the 
	 * same individual which will resulting in a pending/active/open durations .
	 * Eg: if there are 3 individuals in the case and if the application is associated with SKLD, TRNS 
	 * and FMPS is resulting in a period as pending/active/open, then the combination will be added as
	 * 111111111 -> SKLD, TRNS, FMPS now like that other two individuals will be added
	 * 
	 * @param indvList - List of individual of a case/all individuals for the given application. 
	 * @param programs -  List of Programs associated with the given case.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public static void createMapForIndvAndProg(ArrayList<Long> indvList, ArrayList<String> programs) throws FrameworkException, ApplicationException {
		// Each individual either extends its existing list in place or gets a new list, and only
		// the new-list branch calls findOpenPrograms. An id already in the map therefore does not
		// get its stored programs looked up again. Example: with 5 -> [X] in the map and programs
		// [X, Y], id 5 ends as [X, Y], while a new id 6 starts as [X, Y] and then gains any
		// further codes found for it.
		for (Long indvId : indvList) {
			if(indvProgMap.get(indvId) != null) {
				for (String progCd : programs)  {
					// The list is fetched from the map and changed directly, so codes added here
					// are visible through indvProgMap without needing a new entry.
					ArrayList<String> programsList = indvProgMap.get(indvId);
					if(!programsList.contains(progCd)){	
						programsList.add(progCd);
					}
					indvProgMap.put(indvId, programsList);
				}
			} 
			else {
				ArrayList<String> programsList = new ArrayList<String>();
				for (String progCd : programs)  {				
					// Duplicate codes in the programs argument are skipped, so each code appears
					// once per individual.
					if(!programsList.contains(progCd)){	
						programsList.add(progCd);	
					}	
				}
				// findOpenPrograms appends to and returns this same list, so the stored list holds
				// the given programs first, followed by any extra codes found for the individual.
				programsList = findOpenPrograms(indvId, programsList);
				indvProgMap.put(indvId, programsList);				
			}			
		}
	}
	
	/**
	 * Rebuilds indvProgMap from scratch for one application. The caller's codes come first, then
	 * the application's own program codes, each kept once; the application's individual ids are
	 * gathered the same way. Example: programCodes {X, Y, X} and application programs Y, Z give
	 * [X, Y, Z]. A null programCodes is allowed, and appNum is passed straight to the select
	 * queries.
	 */
	public static void checkProgramsForApplication(String appNum, String[] programCodes)  throws FrameworkException, ApplicationException {		
		
		// Replacing the static map discards the results of any earlier check, and every caller in
		// the process sees the same map, so results must be read before another check runs.
		indvProgMap = new HashMap<Long,ArrayList<String>>();
		ArrayList<String> programs = new ArrayList<String>();
		ArrayList<Long> indvList = new ArrayList<Long>();
		
		// Collate the given program codes
		if(programCodes != null){
			for (String program : programCodes)  {
				if(!programs.contains(program)){
					programs.add(program);
				}	
			}
		}	
		
		// Collate program codes of programs associated with application
		ArAppProgramCargo [] progCargos = findProgramsInAppNum(appNum);
		// Looping over the returned array directly requires the select to return an array rather
		// than null.
		for (ArAppProgramCargo program : progCargos)  {
			if(!programs.contains(program.getProgramCd())){
				programs.add(program.getProgramCd());
			}	
		}				
		
		// Collate list of individuals associated with application
		ArAppIndvCargo [] indvCargos = findIndividualsInAppNum(appNum);
		for (ArAppIndvCargo indvCargo : indvCargos)  {
			// contains compares the boxed ids with equals, so duplicate individual rows collapse
			// to one entry.
			if(!indvList.contains(indvCargo.getIndvId())){
				indvList.add(indvCargo.getIndvId());
			}	
		}
		createMapForIndvAndProg(indvList, programs);			
	}
	
	/**
	 * Case counterpart of checkProgramsForApplication. It resets indvProgMap, puts the optional
	 * programCode first, then adds the case's distinct program codes and the case's individual
	 * ids, and builds the map from them.
	 */
	public static void checkProgramsForCase(long caseNum, String programCode)  throws FrameworkException, ApplicationException {		
		
		indvProgMap = new HashMap<Long,ArrayList<String>>();
		ArrayList<String> programs = new ArrayList<String>();
		ArrayList<Long> indvList = new ArrayList<Long>();
		
		// Collate the given program code
		if(programCode != null){
			programs.add(programCode);
		}		
		
		// Collate program codes of all programs associated with case
		
		DcCaseProgramCargo[] progCargoArr = findProgramsInCaseNum(caseNum);
		// Codes already present, including the given programCode, are not added twice.
		for (DcCaseProgramCargo programCargo : progCargoArr)  {
			if(!programs.contains(programCargo.getProgCd())){
				programs.add(programCargo.getProgCd());
			}	
		}			
		
		// Collate list of individuals associated with case
		DcCaseIndividualCargo [] indvCargos = findIndividualsInCaseNum(caseNum);
		for (DcCaseIndividualCargo indvCargo : indvCargos)  {
			if(!indvList.contains(indvCargo.getIndvId())){
				indvList.add(indvCargo.getIndvId());
			}	
		}
	
		createMapForIndvAndProg(indvList, programs);				
	}
	
	/**
	 * Looks up the application's individual rows with the "findByAppNum" query, passing the
	 * application number itself as the only parameter.
	 */
	public static ArAppIndvCargo[] findIndividualsInAppNum(String appNum)
			throws FrameworkException, ApplicationException {

		ArAppIndvCollection arAppIndvColl = new ArAppIndvCollection();
		Object[] params = new Object[] { appNum };
		ArAppIndvCargo[] indvCargos = (ArAppIndvCargo[]) arAppIndvColl.select("findByAppNum",
				params);

		return indvCargos;
	}

	/**
	 * Uses the same lookup pattern as findIndividualsInAppNum, here for the application's program
	 * rows.
	 */
	public static ArAppProgramCargo[] findProgramsInAppNum(String appNum)
			throws FrameworkException, ApplicationException {

		ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
		Object[] params = new Object[] { appNum };
		ArAppProgramCargo[] progCargos = (ArAppProgramCargo[]) arAppProgColl.select("findByAppNum",
				params);

		return progCargos;
	}

	/**
	 * Unlike the application lookups, the case queries take as their parameter a cargo with only
	 * the case number set.
	 */
	public static DcCaseIndividualCargo[] findIndividualsInCaseNum(long caseNum)
			throws FrameworkException, ApplicationException {

		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();

		DcCaseIndividualCargo dcIndvCargo = new DcCaseIndividualCargo();
		dcIndvCargo.setCaseNum(caseNum);

		Object[] params = new Object[] { dcIndvCargo };
		DcCaseIndividualCargo[] indvCargos = (DcCaseIndividualCargo[]) dcCaseIndvColl.select(
				"findByCaseNumber", params);

		return indvCargos;
	}

	/**
	 * The "findByDistinctPrograms" query is given a cargo carrying the case number and returns
	 * DcCaseProgramCargo rows.
	 */
	public static DcCaseProgramCargo[] findProgramsInCaseNum(long caseNum)
			throws FrameworkException, ApplicationException {

		DcCaseProgramCollection dcCaseProgColl = new DcCaseProgramCollection();

		DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
		dcCaseProgCargo.setCaseNum(caseNum);

		Object[] params = new Object[] { dcCaseProgCargo };
		DcCaseProgramCargo[] indvCargos = (DcCaseProgramCargo[]) dcCaseProgColl.select(
				"findByDistinctPrograms", params);

		return indvCargos;
	}
	
	/**
	 * Returns the individual rows linked to an application through "findIndvsOfApplication", with
	 * the application number as the parameter.
	 */
	public static DcIndvCargo[] findDcIndvDetailsForAppNum(String appNum)
			throws FrameworkException, ApplicationException {
		
		DcIndvCollection indvColl = new DcIndvCollection();
		Object[] params = new Object[]{appNum};
		DcIndvCargo[] indvCargoArr = (DcIndvCargo[]) indvColl.select("findIndvsOfApplication", params);
		
		return indvCargoArr;
	}
	
	/**
	 * Case variant of findDcIndvDetailsForAppNum; the long case number is boxed to a Long in the
	 * parameter array.
	 */
	public static DcIndvCargo[] findDcIndvDetailsForCase(long caseNum)
			throws FrameworkException, ApplicationException {
		
		DcIndvCollection indvColl = new DcIndvCollection();
		Object[] params = new Object[]{caseNum};
		DcIndvCargo[] indvCargoArr = (DcIndvCargo[]) indvColl.select("findIndvsOfCase", params);
		
		return indvCargoArr;
	}
	
	/**
	 * Appends to the given list, and returns it, each program code from two queries on the
	 * individual id, skipping codes already present. The list passed in is modified, not copied.
	 * Example: programs [X] and query rows X, Z give [X, Z].
	 */
	public static ArrayList<String> findOpenPrograms(long indvId, ArrayList<String>programs )
	throws FrameworkException, ApplicationException {
	
		// Check programs for open-ended periods	
		 DcCaseProgramCollection programColl = new DcCaseProgramCollection();
		 // The id is boxed to a Long as the only query parameter.
		 Object[] params = new Object[]{indvId};
		 DcCaseProgramCargo[] programCargoArr = (DcCaseProgramCargo[]) programColl.select("findByIndvIdActiveOpenEnded", params);
		 
		 for (DcCaseProgramCargo programCargo : programCargoArr)  {
			if(!programs.contains(programCargo.getProgCd())){
				programs.add(programCargo.getProgCd());
			}	
		}
	
		// Check programs for closed out periods
		params = new Object[]{indvId};
		programCargoArr = (DcCaseProgramCargo[]) programColl.select("findByCaseNum", params);
		for (DcCaseProgramCargo programCargo : programCargoArr)  {
			if(!programs.contains(programCargo.getProgCd())){
				programs.add(programCargo.getProgCd());
			}
		}
		return programs;
	}
	
	/**
	 * Moves the records of an AR/DC individual from indvId to finalIndvId
	 * (each record is deleted and re-inserted under the new id).
	 * @param arSessionValues
	 * @param request
	 * @param indvId
	 * @param finalIndvId
	 * @param appNum
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws CloneNotSupportedException
	 */
	public static void makeNewIndvId(Map arSessionValues, Map request, long indvId, long finalIndvId, String appNum) 
				throws ApplicationException, FrameworkException, CloneNotSupportedException {
		// CASE_MODE from the request takes precedence, and the session map is consulted only when
		// the request has no value; a null session map is allowed, but the request map must not be
		// null.
		String arDcMode = (String)request.get( "CASE_MODE" );
		if( arDcMode ==null && arSessionValues != null)
		{
			arDcMode = (String) arSessionValues.get( "CASE_MODE" );
		}
		ArAppProgramIndvCollection arAppProgIndvColl = new ArAppProgramIndvCollection();
		ArAppProgramIndvCargo[] arAppProgIndvArray =null;

		DcIndvSecondaryRaceCollection secRaceColl = new DcIndvSecondaryRaceCollection();

		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] dcCaseIndvArray =null;

		ArAppIndvCargo[] arAppIndvArray = null;
		ArAppIndvCargo arAppIndv = new ArAppIndvCargo();
		ArAppIndvCollection arAppIndvColl = new ArAppIndvCollection();

		DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
		DcAliasCargo dcAliasCargo = new DcAliasCargo();
		DcAliasCollection dcAliasColl = new DcAliasCollection();
		DcAliasCargo[] dcAliasArray = null;
		dcAliasCargo.setIndvId(indvId);
		dcAliasColl.setCargo(dcAliasCargo);
		// All lookups happen before any delete, so each query still finds the rows under the old
		// indvId; moving a select below the deletes would return nothing for that table.
		dcAliasArray = (DcAliasCargo[])dcAliasColl.select("findByIndvId");

		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvArray =null;
		dcIndvCargo.setIndvId(indvId);
		dcIndvColl.setCargo(dcIndvCargo);
		dcIndvArray = (DcIndvCargo[])dcIndvColl.select("findByIndvId");
		
		// Modes AR and AM work on the application individual and application program individual
		// rows. Any other mode, including null, works on the case individual rows.
		if (!"AR".equals(arDcMode) && !"AM".equals(arDcMode)){
			dcCaseIndvCargo.setIndvId(indvId);
			dcCaseIndvColl.setCargo(dcCaseIndvCargo);
			dcCaseIndvArray = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByIndvId");
		}else{
			arAppIndv.setIndvId(indvId);
			arAppIndvColl.setCargo(arAppIndv);
			arAppIndvArray = (ArAppIndvCargo[])arAppIndvColl.select("findByIndvId");
			// The application program rows are read only when appNum is given; otherwise they stay
			// under the old id.
			if(appNum != null)			
			{
				 ArAppProgramIndvCargo cargo = new ArAppProgramIndvCargo();
				 cargo.setAppNum( appNum );
				 cargo.setIndvId( indvId );
				 arAppProgIndvColl.setCargo( cargo );
				 arAppProgIndvArray = (ArAppProgramIndvCargo[]) arAppProgIndvColl.select("findByIndvId");
			}
		}		
		DcIndvHhStatusCargo dcIndvHhStatusCargo = new DcIndvHhStatusCargo();
		DcIndvHhStatusCollection dcIndvHhStatusColl = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] dcIndvHhStatusArray = null;
		dcIndvHhStatusCargo.setIndvId(indvId);
		dcIndvHhStatusColl.setCargo(dcIndvHhStatusCargo);
		dcIndvHhStatusArray = (DcIndvHhStatusCargo[])dcIndvHhStatusColl.select("findByIndvId");

		long caseNumber = 0;
		// CASE_NUMBER must be a Long when present. A missing value leaves caseNumber at 0, which
		// skips the case program individual rows.
		if( request.get("CASE_NUMBER") != null)
		{
			caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
		}

		DcCaseProgramIndvCargo dcCaseProgIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo[] dcCaseProgIndvArray =null; 
		 if( caseNumber != 0)
		{
			dcCaseProgIndvCargo.setCaseNum(caseNumber);
			dcCaseProgIndvCargo.setIndvId(indvId);
			dcCaseProgIndvColl.setCargo(dcCaseProgIndvCargo);
			dcCaseProgIndvArray = (DcCaseProgramIndvCargo[])dcCaseProgIndvColl.select("findByCaseIndvCurrRec");
		}

		DcIndvIndEnrlmtCollection enrlmtCollection = new DcIndvIndEnrlmtCollection();
		DcIndvIndEnrlmtCollection enrlmtCollectionDelete =new DcIndvIndEnrlmtCollection();
		DcIndvIndEnrlmtCargo enrlmtCargo = new DcIndvIndEnrlmtCargo();
		DcIndvIndEnrlmtCargo[] enrlmtCargosArr=null;
		// An indvId of 0 skips the enrollment lookup, so enrlmtCargosArr stays null and the
		// enrollment move below is skipped.
		if (indvId != 0)
		{

			enrlmtCargo.setIndivId(indvId);
			enrlmtCollection.setCargo(enrlmtCargo);
			enrlmtCargosArr = (DcIndvIndEnrlmtCargo[]) enrlmtCollection.select("findByIndvId");
		}

		// Secondary race rows are moved only when ARDCMODE is DC in any letter case. This key is
		// separate from the CASE_MODE used above, and a missing value counts as not DC.
		if ("DC".equalsIgnoreCase((String)request.get("ARDCMODE"))) 
		{
				DcIndvSecondaryRaceCargo tempSecRaceCargo= new DcIndvSecondaryRaceCargo();
				tempSecRaceCargo.setIndvId(indvId);
				DcIndvSecondaryRaceCollection secRaceCollDelete =new DcIndvSecondaryRaceCollection();
				secRaceColl.setCargo(tempSecRaceCargo);
				DcIndvSecondaryRaceCargo secRaceCargos[] = ((DcIndvSecondaryRaceCargo[])
				secRaceColl.select("findByIndvId"));
				// The collection that held the query cargo is cleared so it can collect the rows
				// to insert.
				secRaceColl.clear();
				for (DcIndvSecondaryRaceCargo secRaceCargo : secRaceCargos) 
				{
					 // A clone is stored for the delete before the id is changed, so the delete
					 // targets the old id while the original object is reused for the insert with
					 // finalIndvId and history sequence 0.
					 secRaceCollDelete.add(secRaceCargo.clone());
					  secRaceCargo.setIndvId(finalIndvId);
					  secRaceCargo.setHistorySeq(0);
					  secRaceColl.add(secRaceCargo);
				}
				 // For every table in this method the delete runs before the insert, so rows under
				 // the old id are removed before the new ones are written.
				 secRaceCollDelete.delete(secRaceCollDelete);
				 secRaceColl.insert();
		}

		// enrlmtCollection still holds the query cargo; clearing it leaves only the rows re-added
		// in the loop below.
		enrlmtCollection.clear();
		// Update person_id
		if(enrlmtCargosArr != null && enrlmtCargosArr.length >0)
		{
			for(int cnt =0; cnt<enrlmtCargosArr.length; cnt++)
			{
				DcIndvIndEnrlmtCargo dcIndvIndEnrlmtCargo = enrlmtCargosArr[cnt];
				enrlmtCollectionDelete.add(dcIndvIndEnrlmtCargo.clone());			
				dcIndvIndEnrlmtCargo.setIndivId(finalIndvId);
				// Resetting the history sequence to 0 makes the re-inserted row start a fresh
				// history under finalIndvId; the same reset is applied to each table below except
				// the profile.
				dcIndvIndEnrlmtCargo.setHistorySeq(0L);
				enrlmtCollection.add(dcIndvIndEnrlmtCargo);
			}
			enrlmtCollectionDelete.delete(enrlmtCollectionDelete);
			enrlmtCollection.insert(enrlmtCollection);
		}
		// Update DC_INDV_PROFILE
		DcIndvProfileCargo dcIndvProfileCargo = new DcIndvProfileCargo();
		DcIndvProfileCollection dcIndvProfileColl = new DcIndvProfileCollection();
		DcIndvProfileCargo[] dcIndvProfileArray =null;
		dcIndvProfileCargo.setIndvId(indvId);
		dcIndvProfileColl.setCargo(dcIndvProfileCargo);
		dcIndvProfileArray= (DcIndvProfileCargo[])dcIndvProfileColl.select("findBySelectedIndividual");

		// Update DC_INDV
		if (dcIndvArray != null && dcIndvArray.length>0)
		{
			// Only the first returned row is moved. The update and delete variables refer to the
			// same object, so the delete must run before setIndvId, or it would target
			// finalIndvId.
			DcIndvCargo dcIndvUpdate = dcIndvArray[0];
			DcIndvCargo dcIndvDelete = dcIndvArray[0] ;

			dcIndvColl.clear();
			dcIndvColl.setCargo(dcIndvDelete);
			dcIndvColl.delete(dcIndvColl);

			dcIndvUpdate.setIndvId(finalIndvId);
			dcIndvUpdate.setHistorySeq(0);
			dcIndvUpdate.setIndvId(finalIndvId);
			// The moved record gets both switches set to 'Y', which also makes
			// checkIfIndvIdExistsInSpaces return true for finalIndvId when this is the first row
			// it finds.
			dcIndvUpdate.setFileClearanceSw('Y');
			dcIndvUpdate.setEs100Sw('Y');
			dcIndvColl.clear();
			dcIndvColl.setCargo(dcIndvUpdate);
			dcIndvColl.insert();
		}

		if (dcIndvProfileArray != null && dcIndvProfileArray.length>0)
		{
			// Uses the same delete-then-change order on one shared object; unlike the other
			// tables, the history sequence is kept as read.
			DcIndvProfileCargo dcProfileUpdate= dcIndvProfileArray[0];
			DcIndvProfileCargo dcProfileDelete= dcIndvProfileArray[0];

			dcIndvProfileColl.clear();
			dcIndvProfileColl.setCargo(dcProfileDelete);
			dcIndvProfileColl.delete(dcIndvProfileColl);

			dcProfileUpdate.setIndvId(finalIndvId);
			dcIndvProfileColl.clear();
			dcIndvProfileColl.setCargo(dcProfileUpdate);
			dcIndvProfileColl.insert();
		}

		if (dcAliasArray != null && dcAliasArray.length>0)
		{
			DcAliasCollection dcAliasUpdate = new DcAliasCollection();
			DcAliasCollection dcAliasDelete = new DcAliasCollection();
			// Both collections are filled from the same array, so they hold the same cargo
			// objects, which is why the delete runs before the loop changes their ids.
			dcAliasUpdate.setResults(dcAliasArray);
			dcAliasDelete.setResults(dcAliasArray);

			dcAliasColl.clear();
			dcAliasColl.addAll(dcAliasDelete);
			dcAliasColl.delete(dcAliasColl);

			dcAliasColl.clear();
			for (int cnt=0; cnt<dcAliasUpdate.getResultsSize(); cnt++)
			{
				DcAliasCargo aliasTempCargo = new DcAliasCargo();
				// The freshly created cargo is replaced by the stored result, which then gets the
				// new id and history sequence 0.
				aliasTempCargo = dcAliasUpdate.getResults(cnt);
				aliasTempCargo.setIndvId(finalIndvId);
				aliasTempCargo.setHistorySeq(0);
				dcAliasColl.add(aliasTempCargo);
			}
			dcAliasColl.insert(dcAliasColl);
			
		}

		// Repeats the mode test from the lookup phase, so only the array read in that phase is
		// used; the other one is still null.
		if (!"AR".equals(arDcMode) && !"AM".equals(arDcMode)){

			if (dcCaseIndvArray != null && dcCaseIndvArray.length>0)
			{
				// Only the first case individual row is moved, using the same delete-before-change
				// order.
				DcCaseIndividualCargo dcCaseIndvUpdate = dcCaseIndvArray[0];
				DcCaseIndividualCargo dcCaseIndvDelete = dcCaseIndvArray[0];

				dcCaseIndvColl.clear();
				dcCaseIndvColl.setCargo(dcCaseIndvDelete);
				dcCaseIndvColl.delete(dcCaseIndvColl);

				dcCaseIndvUpdate.setIndvId(finalIndvId);
				dcCaseIndvUpdate.setHistorySeq(0);
				dcCaseIndvColl.clear();
				dcCaseIndvColl.setCargo(dcCaseIndvUpdate);
				dcCaseIndvColl.insert(dcCaseIndvColl);
			}
		}
		else
		{
			if (arAppIndvArray != null && arAppIndvArray.length>0)
			{
				ArAppIndvCargo arAppIndvUpdate = arAppIndvArray[0];
				ArAppIndvCargo arAppIndvDelete = arAppIndvArray[0];

				arAppIndvColl.clear();
				arAppIndvColl.setCargo(arAppIndvDelete);
				arAppIndvColl.delete(arAppIndvColl);

				arAppIndvUpdate.setIndvId(finalIndvId);
				arAppIndvUpdate.setHistorySeq(0);
				arAppIndvColl.clear();
				arAppIndvColl.setCargo(arAppIndvUpdate);
				arAppIndvColl.insert(arAppIndvColl);
			}
			// AR_APP_PROGRAM_INDV cargoArr[] - arAppProgIndvArray 
			if (null != arAppProgIndvArray && arAppProgIndvArray.length > 0) 
			{
				ArAppProgramIndvCollection arAppProgIndvCollDelete = new ArAppProgramIndvCollection();
				arAppProgIndvColl.clear();
				for (int i = 0;i < arAppProgIndvArray.length;i++)
				{
					ArAppProgramIndvCargo arAppProgramIndvCargo = arAppProgIndvArray[i];
					// The clone keeps the old id for the delete, since the original cargo is
					// changed and reused for the insert.
					ArAppProgramIndvCargo arAppProgramIndvCargoDelete = (ArAppProgramIndvCargo) arAppProgIndvArray[i].clone();
					arAppProgIndvCollDelete.add(arAppProgramIndvCargoDelete);
					arAppProgramIndvCargo.setIndvId(finalIndvId);
					arAppProgramIndvCargo.setHistorySeq(0);
					arAppProgIndvColl.add(arAppProgramIndvCargo );
				}
				arAppProgIndvCollDelete.delete(arAppProgIndvCollDelete);
				arAppProgIndvColl.insert(arAppProgIndvColl);
			}
		}

		if (dcIndvHhStatusArray != null && dcIndvHhStatusArray.length>0)
		{
			// Only the first household status row is moved, again deleted before its id changes.
			DcIndvHhStatusCargo dcIndvHhStatusUpdate= dcIndvHhStatusArray[0];
			DcIndvHhStatusCargo dcIndvHhStatusDelete= dcIndvHhStatusArray[0];

			dcIndvHhStatusColl.clear();
			dcIndvHhStatusColl.setCargo(dcIndvHhStatusDelete);
			dcIndvHhStatusColl.delete(dcIndvHhStatusColl);

			dcIndvHhStatusUpdate.setIndvId(finalIndvId);
			dcIndvHhStatusUpdate.setHistorySeq(0);
			dcIndvHhStatusColl.clear();
			dcIndvHhStatusColl.setCargo(dcIndvHhStatusUpdate);
			dcIndvHhStatusColl.insert(dcIndvHhStatusColl);
		}
		
		// Clearing drops the query cargo; the collection is then replaced by a new one before any
		// rows are added.
		dcCaseProgIndvColl.clear();
		if (dcCaseProgIndvArray != null && dcCaseProgIndvArray.length>0)
		{
			dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCollection dcCaseProgIndvCollDelete = new DcCaseProgramIndvCollection();

			for (int cnt =0 ; cnt < dcCaseProgIndvArray.length ; cnt++)
			{
				DcCaseProgramIndvCargo dcCaseProgIndvUpdate = dcCaseProgIndvArray[cnt];
				dcCaseProgIndvCollDelete.add(dcCaseProgIndvUpdate.clone());
				dcCaseProgIndvUpdate.setIndvId(finalIndvId);
				dcCaseProgIndvUpdate.setHistorySeq(0);
				// Besides the new id and history sequence 0, each moved row gets a prior sequence
				// number of 1.
				dcCaseProgIndvUpdate.setPriorMaSeqNum(1);

				// Insert Add row into cargo coll
				dcCaseProgIndvColl.add(dcCaseProgIndvUpdate);
			}
			// Delete with audit
			dcCaseProgIndvCollDelete.delete(dcCaseProgIndvCollDelete);
			// Insert with audit
			dcCaseProgIndvColl.insert(dcCaseProgIndvColl);
		}

		// Both flags are unboxed directly, so the request must contain IS_SELF_SERVICE_APP and
		// IS_FEDERAL_MARKET_APP as Boolean values, or this line throws a NullPointerException.
		boolean isSSApp =((Boolean)request.get("IS_SELF_SERVICE_APP")).booleanValue();
		boolean isFFM =((Boolean)request.get("IS_FEDERAL_MARKET_APP")).booleanValue();
		if(isSSApp || isFFM)
		{
			T1004AppIndvCargo indvCargo= new T1004AppIndvCargo();
			T1004AppIndvCollection indvColl = new T1004AppIndvCollection();
			indvCargo.setAppNum(appNum);
			indvCargo.setBridgesIndvId(indvId);
			// The search criteria are supplied by adding the cargo to the collection rather than
			// through setCargo.
			indvColl.add(indvCargo);
			T1004AppIndvCargo[] resultCargos = (T1004AppIndvCargo[]) indvColl.select("findByAppNumBridgesIndvId");
			if(resultCargos != null && resultCargos.length > 0)
			{
				// Only the first matching row is updated in place: it now points at finalIndvId
				// and has IndvExistsInBridgesSw set to "N".
				indvCargo = resultCargos[0];
				indvColl.clear();
				indvCargo.setBridgesIndvId(finalIndvId);
				indvCargo.setIndvExistsInBridgesSw("N");
				indvColl.add(indvCargo);
				indvColl.update();
			}
		}
	}

	/**
	 * Check if new caseIndividualId (indvId) exists in Spaces. Check 1 - verify if Spaces
	 * has individual existing. Check 2 - verify if Spaces has FILE_CLEARANCE switch set to 'Y'.
	 *
	 * @param clientId
	 * @return true if FileClearance Switch in Spaces is set to Y or false if not
	 * */
	public static boolean checkIfIndvIdExistsInSpaces(int clientId) throws ApplicationException,
	FrameworkException {

		// clientId is stored as the individual id, and the same cargo is both set on the
		// collection and passed as the query parameter.
		DcIndvCargo dcIndvCargo  = new DcIndvCargo();
		dcIndvCargo.setIndvId(clientId);
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		dcIndvColl.setCargo(dcIndvCargo);

		Object[] params = new Object[]{dcIndvCargo};
		DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvColl.select("findByIndvId", params);

		if(dcIndvCargos != null && dcIndvCargos.length > 0){

			//Checking FileClearanceSw=='Y'
			DcIndvCargo cargo = dcIndvCargos[0];
			// Only the first returned row is checked. No row, or a first row with any other switch
			// value, gives false.
			if(cargo.getFileClearanceSw() == 'Y'){
				return true;
			}
		}
		return false;
	}
	
		
		
}
