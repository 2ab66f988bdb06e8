/*
 * Validates the eligibility records a user selected for disposition against all records offered
 * for disposition, and returns a list of reason codes for each rule that fails. The main method
 * builds edg-number-to-program maps and then runs the checks in order: completeness per program,
 * mid-month Medicaid references, and, only when completeness passes, the FS-before-TF and
 * CD-before-TF ordering rules. Several checks group records by reflectively calling a named
 * getter, then compare the size of each group among all records with its size among the selected
 * ones. The conviction and payee lookups share a DIDataReader and a date span kept in instance
 * fields, so the conviction lookup has to run first.
 */
package gov.lanvotro.nextgen.business.rules.di;

import com.ixbevia.IE.codeValues.EnumTypes;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds per-call state in instance fields, so one instance should not be shared by calls that run
 * at the same time.
 */
public class DiJspEdgValidator {
	
	/**
	 * Latest payment begin date among the selected records, set as a side effect of
	 * determineMinMaxMonth.
	 */
	private Timestamp tsMaxEDM=null;
	/**
	 * Earliest payment begin date among the selected records, set by determineMinMaxMonth.
	 */
	private Timestamp tsMinEDM=null;
	/**
	 * Two-element span from determineMinMaxMonth: index 0 is the earliest begin date and index 1
	 * is the end derived from the latest one.
	 */
	private Timestamp[] dateSpan=null;
	/**
	 * Head-of-household rows read for the case of the first selected record; checkForCoviction
	 * uses element 0 only.
	 */
	private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo=null;
	/**
	 * Created in checkForCoviction and reused by isConvictionSW and checkForDcPayee, which have no
	 * reader of their own.
	 */
	private DIDataReader diDataReader=null;
/**
 * Returns reason codes in the order the checks add them; "1000" can appear more than once when
 * several ordering checks fail. An empty list means every check passed.
 */
public ArrayList checkForClientValidations(EdEligibilityCargo[] edEligibilityDispose,
		EdEligibilityCargo[] edEligibilitySelected, HashMap updatedDispositionReason, String formPrinted, 
		ArrayList disablePERecords,ArrayList ottfDisplayTraceIds) throws javax.ejb.EJBException, java.lang.Exception{
		
	    try{
            ArrayList dReasons = new ArrayList();
			HashMap edgNumberProgramCdSelected = new HashMap();
			// Keyed by edg number, so when two selected records share an edg number only the last
			// one's program code is kept, and the later containsValue tests see only that code.
			for (EdEligibilityCargo cargo : edEligibilitySelected) {
				edgNumberProgramCdSelected.put(String.valueOf(cargo.getEdgNum()), cargo
						.getProgramCd());
			}
			// The completeness check runs first because its result decides whether the ordering
			// checks further down run at all.
			boolean check = checkForSameEdgNumbers(edEligibilityDispose,
					edEligibilitySelected, edgNumberProgramCdSelected,
					disablePERecords, ottfDisplayTraceIds);
			// Unlike the selected map, this one keeps only disposed records whose current
			// eligibility indicator is P, V or R; the TF-presence tests in the ordering checks
			// read it.
			HashMap edgNumberProgramCdDispose = new HashMap();
			int edDisposeLen = edEligibilityDispose.length;
			List<String> currentEligIndList = Arrays
			        .asList(new String[] { EnumTypes.EnumCurrentEligibilityInd.P.toString(),
			                EnumTypes.EnumCurrentEligibilityInd.V.toString(), EnumTypes.EnumCurrentEligibilityInd.R.toString() });
			for (int i = 0; i < edDisposeLen; i++) {
			    if (currentEligIndList.contains(String.valueOf(edEligibilityDispose[i].getCurrentEligInd()))) {
    				edgNumberProgramCdDispose.put(String
    						.valueOf(edEligibilityDispose[i].getEdgNum()),
    						edEligibilityDispose[i].getProgramCd());
			    }
			}
			
			// A failed completeness check is reported as "2012" and also skips all the ordering
			// checks below.
			if (!check) {
				dReasons.add("2012");
			}
			
			boolean tfSegExists = false;
			boolean maSegExists = false;
			int countAllMaSegments=0,countAllTfSegments=0;
		for(EdEligibilityCargo eachDisposeSegment : edEligibilityDispose){
			if("MA".equalsIgnoreCase(eachDisposeSegment.getProgramCd()))
				{
				maSegExists = true;
				if("11".equals(eachDisposeSegment.getEdbcActionCd()))
					countAllMaSegments++;
				}
			
			if("TF".equalsIgnoreCase(eachDisposeSegment.getProgramCd()))
			{
				tfSegExists = true;
				if("11".equals(eachDisposeSegment.getEdbcActionCd()))
					countAllTfSegments++;
				
			}
		}
		int countSelectedMaSegments=0,countSelectedTfSegments=0;
		if(maSegExists && tfSegExists)
			{
			for(EdEligibilityCargo eachSelectedDisposeSegment : edEligibilitySelected){
				if("MA".equalsIgnoreCase(eachSelectedDisposeSegment.getProgramCd()) && "11".equals(eachSelectedDisposeSegment.getEdbcActionCd()))
					countSelectedMaSegments++;
				if("TF".equalsIgnoreCase(eachSelectedDisposeSegment.getProgramCd()) && "11".equals(eachSelectedDisposeSegment.getEdbcActionCd()))
					countSelectedTfSegments++;
			}
		}
		// Runs whatever the completeness result is, so "21874" can be reported together with
		// "2012".
		boolean midMonthMedicaidCheck = checkForMidMonthMedicaid(
                edEligibilityDispose, edEligibilitySelected);
		if (midMonthMedicaidCheck) {
        	dReasons.add("21874");
        }
		
			if (check) {
                // Computed once from the full disposed array and shared by the FS and CD branches.
                boolean isTANFPending = checkForTanfPending(edEligibilityDispose);

				// Matches on the program code kept per edg number in the selected map, so FS must
				// be the surviving value for at least one edg number.
				if (edgNumberProgramCdSelected.containsValue("FS")) {

					boolean authorizableTF = checkWetherFsCanBeDisposedBeforeTanf(
							edEligibilityDispose, edEligibilitySelected,
							edgNumberProgramCdDispose, edgNumberProgramCdSelected,isTANFPending);
					 
					if (!authorizableTF) {
						dReasons.add("1000");
					}
					boolean isConviction = false;
		    		boolean isDCPayee = false;
		    		boolean isApprovedFAP = false;
		        	
		        	// checkForCoviction has to run before checkForDcPayee: it creates the
		        	// diDataReader field that checkForDcPayee reads. Because this branch needs at
		        	// least one selected record, determineMinMaxMonth always has an element 0
		        	// here.
		        	isConviction = checkForCoviction(edEligibilitySelected);
		        	isDCPayee = checkForDcPayee(edEligibilitySelected);
		        	isApprovedFAP = checkForApprovedFAP(edEligibilitySelected);

				}
				
				
				// The CD rules are checked separately from the FS rules, and each one that fails
				// adds its own "1000".
				if (edgNumberProgramCdSelected.containsValue("CD")) {
					boolean authorizeCDC = checkWetherCDCCanBeDisposedBeforeFIP(
							edEligibilityDispose, edEligibilitySelected,
							edgNumberProgramCdDispose, edgNumberProgramCdSelected);
					
					/*
					 * CDC is reported only when no FIP record is pending
					 */
					if (!authorizeCDC && !isTANFPending) {
						dReasons.add("1000");
					}
					// Looks only at TF records of assistance type TP01 that are not in PE status,
					// and needs every such edg number to be among the selected ones.
					boolean shouldAuthorizeCCAP = checkWetherCCAPCanBeDisposedBeforeTANF(
							edEligibilityDispose, edgNumberProgramCdDispose,
							edgNumberProgramCdSelected);
					if (!shouldAuthorizeCCAP) {
						dReasons.add("1000");
					}
				}
					
			}
			return dReasons;
		}catch (Exception e) {
		// Logs the message and rethrows the same exception unchanged, so callers see the original
		// failure type.
		Debug.println(e.getMessage());
		throw e;
	}
	}
/*
 * This method checks for TF,LI,MA,FS and CD and returns a boolean whether all E segments are authorized or not*/	
private boolean checkForSameEdgNumbers(EdEligibilityCargo[] edEligibilityDispose,
		EdEligibilityCargo[] edEligibilitySelected,
		HashMap edgNumberProgramCd, ArrayList disablePERecords, ArrayList ottfDisplayTraceIds )
		throws javax.ejb.EJBException, java.lang.Exception {
	try {
		// Records whose trace ids are in disablePERecords are left out of the TF, LI, CD and FS
		// checks.
		EdEligibilityCargo[] edEligibilityDisposeWithoutPending = removePendingRecords(
				edEligibilityDispose, disablePERecords);
		// Starts true, so a selection with none of the five programs passes.
		boolean check = true;
		// The program checks run in a fixed order, and each later one runs only while the result
		// is still true, so the first failure decides the result.
		if (edgNumberProgramCd.containsValue("TF")) {
			check = checkForTANFAndLIHEAP(edEligibilityDisposeWithoutPending,
					edEligibilitySelected, "TF");
		}
		
		if (edgNumberProgramCd.containsValue("LI") && check) {
			
			check = checkForTANFAndLIHEAP(edEligibilityDisposeWithoutPending,
					edEligibilitySelected, "LI");
				
		}
		
		if (edgNumberProgramCd.containsValue("MA") && check) {
			// MA is checked against the full disposed array, so records listed in disablePERecords
			// still count toward its completeness.
			check = checkForMedicaid(edEligibilityDispose,
					edEligibilitySelected, "MA");
		}
		if (edgNumberProgramCd.containsValue("CD") && check) {
			check = checkForCCAP(edEligibilityDisposeWithoutPending,
					edEligibilitySelected, "CD");
		}
		
		if (edgNumberProgramCd.containsValue("FS") && check) {
			check = checkForSNAP(edEligibilityDisposeWithoutPending,
					edEligibilitySelected, "FS");
		}
		return check;
	} catch (Exception e) {
		Debug.println(e.getMessage());
		throw e;
	}
}

private boolean checkForSNAP(
		EdEligibilityCargo[] edEligibilityDisposeWithoutPending,
		EdEligibilityCargo[] edEligibilitySelected, String programCd)
		throws IllegalAccessException, IllegalArgumentException,
		InvocationTargetException {
	 // Groups FS records by their expedited switch, so the map keys are String.valueOf of that
	 // switch, for example "Y" and "N".
	 String criteria = "getFsExpeditedSw";
	Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithAllDisposeCargos = divideAllCargoBasedOnCriteria(
			edEligibilityDisposeWithoutPending, programCd, criteria);
	Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithSelectedCargos = divideAllCargoBasedOnCriteria(
			edEligibilitySelected, programCd, criteria);
	// Passes only when the selected FS records cover every disposed record in each expedited
	// group, under the case rules of isExpeditedSelectedForSNAP.
	boolean check = isExpeditedSelectedForSNAP(edgNumMapWithAllDisposeCargos, edgNumMapWithSelectedCargos);
	return check;
}


private boolean checkForTANFAndLIHEAP(
		EdEligibilityCargo[] edEligibilityDisposeWithoutPending,
		EdEligibilityCargo[] edEligibilitySelected, String programCd)
		throws IllegalAccessException, IllegalArgumentException,
		InvocationTargetException {
	// Groups by edg number, so each edg number of the program that appears in the selection must
	// be selected in full.
	String criteria = "getEdgNum";
	Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithAllDisposeCargos = divideAllCargoBasedOnCriteria(
			edEligibilityDisposeWithoutPending, programCd, criteria);
	Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithSelectedCargos = divideAllCargoBasedOnCriteria(
			edEligibilitySelected, programCd, criteria);
	boolean check = isAllSegementsSelectedForTANFAndLIHEAP(edgNumMapWithAllDisposeCargos, edgNumMapWithSelectedCargos);
	return check;
}


private boolean checkForMedicaid(
		EdEligibilityCargo[] edEligibilityDisposeWithoutPending,
		EdEligibilityCargo[] edEligibilitySelected, String programCd)
		throws IllegalAccessException, IllegalArgumentException,
		InvocationTargetException {
	// Groups MA records by prior-medical code, and each prior-month code present in the selection
	// is checked for full coverage.
	String criteria = "getPriorMedicalCd";
	Map<String, ArrayList<EdEligibilityCargo>> priorMonthMapWithAllDisposeCargo = divideAllCargoBasedOnCriteria(
			edEligibilityDisposeWithoutPending, programCd, criteria);
	Map<String, ArrayList<EdEligibilityCargo>> priorMonthMapWithSelectedCargo = divideAllCargoBasedOnCriteria(
			edEligibilitySelected, programCd, criteria);
	
	// Passing true extends the check to P2 and P3 as well as P0 and P1.
	boolean check = isAllP0P1P2P3MonthsSelected(priorMonthMapWithAllDisposeCargo, priorMonthMapWithSelectedCargo, true);	
	return check;
}

private boolean isAllP0P1P2P3MonthsSelected(Map<String, ArrayList<EdEligibilityCargo>> priorMonthMapWithAllDisposeCargo,
			Map<String, ArrayList<EdEligibilityCargo>> priorMonthMapWithSelectedCargo, boolean checkOtherPriorMonths) {
	// Codes absent from the selected map are not checked, so selecting no MA records at all
	// passes.
	boolean check = true;
	
	// Each code is checked only while the earlier ones passed, and only if some selected record
	// carries it.
	if(priorMonthMapWithSelectedCargo.containsKey("P0")){
		check =	 checkIfEqual(priorMonthMapWithAllDisposeCargo,priorMonthMapWithSelectedCargo,"P0");
	}
	if(check && priorMonthMapWithSelectedCargo.containsKey("P1")){
		check = checkIfEqual(priorMonthMapWithAllDisposeCargo,priorMonthMapWithSelectedCargo,"P1");
	}
	// When checkOtherPriorMonths is false, P2 and P3 are ignored and only P0 and P1 must be
	// complete.
	if(check && checkOtherPriorMonths && priorMonthMapWithSelectedCargo.containsKey("P2")){
		check = checkIfEqual(priorMonthMapWithAllDisposeCargo,priorMonthMapWithSelectedCargo,"P2");
	}
	if(check && checkOtherPriorMonths && priorMonthMapWithSelectedCargo.containsKey("P3")){
		check = checkIfEqual(priorMonthMapWithAllDisposeCargo,priorMonthMapWithSelectedCargo,"P3");
	}		
	return check;
}

private boolean checkIfEqual(Map<String, ArrayList<EdEligibilityCargo>> mapWithAllDisposeCargo,
			Map<String, ArrayList<EdEligibilityCargo>> mapWithSelectedCargo, String criteria) {

	// Counts are group sizes for the key, or 0 when the key is absent from a map.
	long totalcargosWithCriteria =0, totalSelectedcargosWithCriteria = 0;
	boolean check = true;
	if(mapWithAllDisposeCargo.containsKey(criteria))
		totalcargosWithCriteria = mapWithAllDisposeCargo.get(criteria).size();
	if(mapWithSelectedCargo.containsKey(criteria))
		totalSelectedcargosWithCriteria = mapWithSelectedCargo.get(criteria).size();
	// A key with no selected records always passes; otherwise both counts must be equal. For
	// example, 3 disposed and 2 selected gives false, while 3 disposed and 0 selected gives true.
	if(totalSelectedcargosWithCriteria!=0){
		if(totalcargosWithCriteria!=totalSelectedcargosWithCriteria){
			check = false;		
		}
	}
	
	return check;
}


private boolean checkForCCAP(EdEligibilityCargo[] edEligibilityDisposeWithoutPending,EdEligibilityCargo[] edEligibilitySelected, String programCd)
		throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
	// Groups CD records by prior-medical code, as the MA check does, but uses checkIfEqualForCCAP,
	// which also fails when nothing carries the code.
	String criteria = "getPriorMedicalCd";
	boolean checkIfEqualForCCAP = true;
	Map<String,ArrayList<EdEligibilityCargo>> priorMonthMapWithAllDisposeCargo = divideAllCargoBasedOnCriteria(
			edEligibilityDisposeWithoutPending, programCd, criteria);
	Map<String,ArrayList<EdEligibilityCargo>>  priorMonthMapWithSelectedCargo = divideAllCargoBasedOnCriteria(
			edEligibilitySelected, programCd, criteria);
	
	// If any P1 CD record is selected, all disposed P1 CD records must be selected.
	if(priorMonthMapWithSelectedCargo.containsKey("P1")){
		checkIfEqualForCCAP = checkIfEqualForCCAP(priorMonthMapWithAllDisposeCargo,priorMonthMapWithSelectedCargo,"P1");
	}
	
	// The P0 rule runs only when the P1 rule, if it applied, passed.
	if(checkIfEqualForCCAP && priorMonthMapWithSelectedCargo.containsKey("P0")){
		checkIfEqualForCCAP = checkIfEqualForCCAP(priorMonthMapWithAllDisposeCargo,priorMonthMapWithSelectedCargo,"P0");
		// After the P0 count check, the P0 CD records alone are regrouped by expedited switch.
		criteria = "getFsExpeditedSw";
		priorMonthMapWithAllDisposeCargo.clear();
		priorMonthMapWithSelectedCargo.clear();
		priorMonthMapWithAllDisposeCargo = divideAllCargoBasedOnCriteria(
				getAllP0RecordsOnly(edEligibilityDisposeWithoutPending), programCd, criteria);
		priorMonthMapWithSelectedCargo = divideAllCargoBasedOnCriteria(
				getAllP0RecordsOnly(edEligibilitySelected), programCd, criteria);
		
		// When any selected P0 CD record is expedited, the expedited comparison replaces the P0
		// count result instead of being combined with it, so a failed count can turn back into
		// true.
		if(priorMonthMapWithSelectedCargo.containsKey("Y")){
			checkIfEqualForCCAP = isExpeditedSelectedForSNAP(priorMonthMapWithAllDisposeCargo,priorMonthMapWithSelectedCargo);
				
		}
	}
	
	
	
	return checkIfEqualForCCAP;
}

/**
 * Filters on prior-medical code only and keeps records of every program; the grouping call after
 * it applies the program filter.
 */
private EdEligibilityCargo[] getAllP0RecordsOnly(EdEligibilityCargo[] edEligibilityDisposeWithoutPending) {
	
	ArrayList<EdEligibilityCargo> edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
	
	for(EdEligibilityCargo cargo : edEligibilityDisposeWithoutPending) {
		if("P0".equals(String.valueOf(cargo.getPriorMedicalCd())))
					edEligibilityCargoList.add(cargo);
	}
	// Returns an empty array when no record has code P0, and the grouping then yields an empty
	// map.
	EdEligibilityCargo[] edEligibilityCargoArr = new EdEligibilityCargo[edEligibilityCargoList
	                                                   					.size()];
	                                           			edEligibilityCargoArr = edEligibilityCargoList
	                                           					.toArray(edEligibilityCargoArr);
	                                        			return edEligibilityCargoArr;
}


/**
 * Returns true only when the selected count is non-zero and equals the disposed count for the key.
 * For example, 2 of 2 gives true, while 0 of 2 or 1 of 2 gives false.
 */
private boolean checkIfEqualForCCAP( Map<String,ArrayList<EdEligibilityCargo>> mapWithAllDisposeCargo,
		Map<String, ArrayList<EdEligibilityCargo>>  mapWithSelectedCargo, String criteria) {

	long totalcargosWithCriteria =0, totalSelectedcargosWithCriteria = 0;
	boolean check = false;
	if(mapWithAllDisposeCargo.containsKey(criteria))
		totalcargosWithCriteria = mapWithAllDisposeCargo.get(criteria).size();
	if(mapWithSelectedCargo.containsKey(criteria))
		totalSelectedcargosWithCriteria = mapWithSelectedCargo.get(criteria).size();
	if(totalSelectedcargosWithCriteria!=0){
		if(totalcargosWithCriteria==totalSelectedcargosWithCriteria){
			check = true;		
		}
	}
	
	return check;
}

/**
 * Builds a map from String.valueOf(getter result) to the records of programCd that share it. For
 * example, with "getEdgNum", TF records with edg numbers 5, 5 and 7 give {"5": [a, b], "7": [c]}.
 */
private Map<String, ArrayList<EdEligibilityCargo>> divideAllCargoBasedOnCriteria(
		EdEligibilityCargo[] edEligibilityDisposeWithoutPending,
		String programCd, String criteria)
		throws IllegalAccessException, IllegalArgumentException,
		InvocationTargetException {
	ArrayList<EdEligibilityCargo> edEligibilityCargoList = null;
	Map<String, ArrayList<EdEligibilityCargo>> edgNumOrEdgTraceIdMap = new HashMap<String, ArrayList<EdEligibilityCargo>>();
	// getDeclaredMethods returns only methods declared on EdEligibilityCargo itself, so criteria
	// must name a no-argument getter declared there and not one it inherits.
	Method[] mthds = EdEligibilityCargo.class.getDeclaredMethods();
	Method mthd = null;
	for(Method method : mthds){
		// The first method with a matching name is used, with no check of its parameters.
		if(criteria.equals(method.getName())){
			mthd = method;
			break;
		}
	}
	for(EdEligibilityCargo cargo : edEligibilityDisposeWithoutPending) {
		
		// The program code match is exact and case-sensitive, unlike the equalsIgnoreCase tests
		// elsewhere in this class.
		if(programCd.equals(cargo.getProgramCd())) {
			// The getter is invoked again for each lookup and for the put, so it runs three times
			// per matching record.
			if(edgNumOrEdgTraceIdMap.get(String.valueOf(mthd.invoke(cargo)))==null){
				edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
			}else{
				edEligibilityCargoList = edgNumOrEdgTraceIdMap.get(String.valueOf(mthd.invoke(cargo)));
			}
			
			edEligibilityCargoList.add(cargo);
			
			edgNumOrEdgTraceIdMap.put(String.valueOf(mthd.invoke(cargo)), edEligibilityCargoList);
		}
	}
	return edgNumOrEdgTraceIdMap;
}

private boolean isAllSegementsSelectedForTANFAndLIHEAP(
		Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithAllDisposeCargos,
		Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithSelectedCargos) {
	String edgNum;
	boolean check = true;
	// Only edg numbers present in the selection are checked, so edg numbers left out entirely
	// pass; the loop stops at the first one that is only partly selected.
	for(Map.Entry<String, ArrayList<EdEligibilityCargo>> entry : edgNumMapWithSelectedCargos.entrySet()){
		edgNum = entry.getKey();
		check = checkIfEqual(edgNumMapWithAllDisposeCargos, edgNumMapWithSelectedCargos, edgNum);
		
		if(!check){
			break;
		}
	}
	return check;
}

private boolean isExpeditedSelectedForSNAP(
		Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithAllDisposeCargos,
		Map<String, ArrayList<EdEligibilityCargo>> edgNumMapWithSelectedCargos) {
	// Keys are expedited switch values. Every branch either returns false right away or leaves
	// check true, so reaching the end means success.
	boolean check = true;
	
	// With only expedited disposed records, the selected expedited count must equal the disposed
	// one.
	if(edgNumMapWithAllDisposeCargos.containsKey("Y") && !(edgNumMapWithAllDisposeCargos.containsKey("N"))){
		if(edgNumMapWithSelectedCargos.get("Y").size() == edgNumMapWithAllDisposeCargos.get("Y").size()){
			check = true;
		}else{
			return false;
		}
	}else if(edgNumMapWithAllDisposeCargos.containsKey("Y") && edgNumMapWithAllDisposeCargos.containsKey("N")){
		
		// With both kinds disposed, the selection must include both kinds and each count must
		// match. For example, disposed Y=2 and N=1 with selected Y=2 and N=0 gives false.
		if(edgNumMapWithSelectedCargos.containsKey("Y")){
			if(edgNumMapWithSelectedCargos.get("Y").size() == edgNumMapWithAllDisposeCargos.get("Y").size()){
				check = true;
				if(edgNumMapWithSelectedCargos.containsKey("N")){
					if(check){
						if(edgNumMapWithSelectedCargos.get("N").size() == edgNumMapWithAllDisposeCargos.get("N").size())
							check = true;
						else
							return false;
					}
				}else{
					return false;
				}
					
			}else{
				return false;
			}
		}
		else{
			return false;
		}
	}else if(edgNumMapWithSelectedCargos.containsKey("N") && edgNumMapWithAllDisposeCargos.containsKey("N")){
		// No expedited records are disposed here, so only the non-expedited counts have to match.
		if(check){
			if(edgNumMapWithSelectedCargos.get("N").size() == edgNumMapWithAllDisposeCargos.get("N").size())
				check = true;
			else
				return false;
		}
	}else{
		// Also reached when nothing is disposed, or when non-expedited records are disposed but
		// none is selected, so both cases give false.
		return false;
	}
	return check;
}



	/**
	 * Removes the records whose trace ids are in disablePERecords from the disposed records
	 * @param edEligibilityDispose
	 * @param disablePERecords 
	 * @return
	 */
private EdEligibilityCargo[] removePendingRecords(
		EdEligibilityCargo[] edEligibilityDispose, ArrayList disablePERecords) {
		// Removes duplicates while keeping order; the reassignment changes only the local
		// reference, so the caller's list is not modified.
		disablePERecords = new ArrayList(new LinkedHashSet(disablePERecords));
	
	ArrayList<EdEligibilityCargo> edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
	 
	 for(EdEligibilityCargo cargo : edEligibilityDispose) {
 		// contains compares with equals, so the list entries must be of the same boxed type as the
 		// trace id, or no record is removed.
 		if(!disablePERecords.contains(cargo.getEdgTraceId()))
 			edEligibilityCargoList.add(cargo);
	 }
	 
	 EdEligibilityCargo[] edEligibilityCargoArr = new EdEligibilityCargo[edEligibilityCargoList.size()];
	 edEligibilityCargoArr = edEligibilityCargoList.toArray(edEligibilityCargoArr);
	 
	return edEligibilityCargoArr;
}

	private boolean checkWetherCCAPCanBeDisposedBeforeTANF(EdEligibilityCargo[] edEligibilityDispose, HashMap edgNumberProgramCdDispose, HashMap edgNumberProgramCdSelected) throws javax.ejb.EJBException, java.lang.Exception {
	    try{	
            boolean authorizable = true;
            
            int edDisposeLen = edEligibilityDispose.length;
            String progCd1=null;
            String typeOfAsst=null;

            // Runs only when the P/V/R-filtered disposed map has a TF record, but the loop walks
            // the whole disposed array.
            if(edgNumberProgramCdDispose.containsValue("TF")){
	            for(int i=0;i<edDisposeLen;i++){
	            	progCd1=edEligibilityDispose[i].getProgramCd();
	            	typeOfAsst=edEligibilityDispose[i].getTypeOfAssistanceCd();
	            	
	            	if (progCd1.equals("TF") && typeOfAsst.equals("TP01") && (!edEligibilityDispose[i].getCgStatusCd().equals("PE") ||
				    		(edEligibilityDispose[i].getCurrentEligInd()=='A' && edEligibilityDispose[i].getCurrentEligInd()=='W'))){
	            			// The edg number must be a key of the selected map; the selected
	            			// program code for that key is not compared.
	            			if(!edgNumberProgramCdSelected.containsKey(String.valueOf(edEligibilityDispose[i].getEdgNum()))){
	                			authorizable=false;
	                			break;
	             			}
	            	}
	            }
            }
            return authorizable;
            }catch (Exception e){
	          throw e;
	        }	
	}

	private boolean checkWetherFsCanBeDisposedBeforeTanf(EdEligibilityCargo[] edEligibilityDispose, EdEligibilityCargo[] edEligibilitySelected, HashMap edgNumberProgramCdDispose, HashMap edgNumberProgramCdSelected ,boolean isTANFPending) throws javax.ejb.EJBException, java.lang.Exception {
	    try{	
            boolean authorizable = true;
            
            
            int edDisposeLen = edEligibilityDispose.length;
            String progCd1=null;
            //set when a non-pending disposed TF record is selected
            boolean isTanfSelected = false;
            
            // First pass: each disposed TF record not in PE status must have its edg number
            // selected, and the loop stops at the first one that is missing.
            if(edgNumberProgramCdDispose.containsValue("TF")) {
	            for(int i=0;i<edDisposeLen;i++){
	            	progCd1=edEligibilityDispose[i].getProgramCd();
	            	// disposed TF record that is not a PE record
	            	if (progCd1.equals("TF") && (!edEligibilityDispose[i].getCgStatusCd().equals("PE") ||
				    		(edEligibilityDispose[i].getCurrentEligInd()=='A' && edEligibilityDispose[i].getCurrentEligInd()=='W'))){           		
	            		if(!edgNumberProgramCdSelected.containsKey(String.valueOf(edEligibilityDispose[i].getEdgNum()))){
	                			authorizable=false;
	                			break;		                		
	             		}
	            			// Set only when a qualifying TF record's edg number is selected;
	            			// because of the break, records after the first missing one are never
	            			// examined.
	            			isTanfSelected = true ;
            	}
           }
	        }
            //if not authorizable, an expedited FS selection still allows it
            if(!authorizable){ 
            // Second pass: a selected FS record with expedited switch 'Y' lifts the first-pass
            // failure.
            int edSelectLen = edEligibilitySelected.length;
            String progCd=null;
            char fsExpSw='N';               
            for(int i=0;i<edSelectLen;i++){				    		
	    		progCd=edEligibilitySelected[i].getProgramCd();					    		
	    		if (progCd.equals("FS")){							    			
	    			fsExpSw=edEligibilitySelected[i].getFsExpeditedSw();							    			
	    			if (fsExpSw=='Y'){
	    				authorizable=true;
	    				break;								    				
	    			}
	    		}
	    	}            	
            }      
           // Third pass: can override the second one. A disposed non-PE FS record that is not
           // expedited fails the check when TF is pending and no qualifying TF record was found
           // selected. For example, a pending TF record, no selected TF, and a non-expedited
           // active FS record give false even if an expedited FS record was selected.
           if(edgNumberProgramCdDispose.containsValue("TF")) {
	            for(int i=0;i<edDisposeLen;i++){
	            	progCd1=edEligibilityDispose[i].getProgramCd();
	            	if (progCd1.equals("FS") && !edEligibilityDispose[i].getCgStatusCd().equals("PE")) {
	            		if(edEligibilityDispose[i].getFsExpeditedSw()!='Y' && isTANFPending && !isTanfSelected){	
	                			authorizable=false;
	                			break;
	             		}
	            			
            	}
	            	
	           }
	           }
            
            return authorizable;
            }catch (Exception e){
	          throw e;
	        }	
	}

	/**
	 * Each disposed TF record of assistance type TP01 not in PE status must have its edg number
	 * among the selected ones, and the first one missing gives false; other records are skipped.
	 */
	private boolean checkWetherCDCCanBeDisposedBeforeFIP(EdEligibilityCargo[] edEligibilityDispose, EdEligibilityCargo[] edEligibilitySelected, HashMap edgNumberProgramCdDispose, HashMap edgNumberProgramCdSelected) throws javax.ejb.EJBException, java.lang.Exception {
	    try{	
            boolean authorizable = true;
            
            int edDisposeLen = edEligibilityDispose.length;
            String progCd1=null;
            String typeOfAsst=null;
            
            // Without a TF record in the P/V/R-filtered disposed map, CD is always authorizable.
            if(edgNumberProgramCdDispose.containsValue("TF")) {
	            for(int i=0;i<edDisposeLen;i++){
	            	progCd1=edEligibilityDispose[i].getProgramCd();
	            	typeOfAsst=edEligibilityDispose[i].getTypeOfAssistanceCd();

	            	if (!progCd1.equals("TF") || !typeOfAsst.equals("TP01") || ( edEligibilityDispose[i].getCgStatusCd().equals("PE") &&
				    		(edEligibilityDispose[i].getCurrentEligInd()!='A' || edEligibilityDispose[i].getCurrentEligInd()!='W'))){ 
	            		continue;
	            	}
	            	// Returns at the first TP01 TF record whose edg number is not among the
	            	// selected keys.
	            	if(!edgNumberProgramCdSelected.containsKey(String.valueOf(edEligibilityDispose[i].getEdgNum()))){
	            		authorizable=false;
	            		return authorizable;
	            	}
            
	           }
	          }
            
	            
            
            return authorizable;
            }catch (Exception e){
	          throw e;
	        }	
	}
	
	/**
	 * Reads the conviction details of the head of household of the selected records
	 * @param edeligibiltySelected
	 */
	private boolean checkForCoviction(EdEligibilityCargo[] edeligibiltySelected)throws Exception{

    	boolean isConvict = false;
    	long caseNum = 0 ;
    	long indvId = 0 ;
    	int hoh =0;
    	
    	// Runs before the null check below, so it needs a non-empty array; the only caller reaches
    	// it when a selected FS record exists.
    	dateSpan = determineMinMaxMonth(edeligibiltySelected);
    		
    	if(edeligibiltySelected != null && edeligibiltySelected.length > 0 ){
			// Uses the case number of the first selected record for the whole set.
			caseNum = edeligibiltySelected[0].getCaseNum();
		diDataReader = new DIDataReader();
		// The head-of-household lookup and the conviction lookup both use the span from
		// determineMinMaxMonth.
		dcHeadOfHouseholdCargo = diDataReader.readDcHeadOfHouseholdCargo(caseNum, dateSpan[0],dateSpan[1]);
	
		if (dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length > 0){
			// hoh stays 0, so only the first head-of-household row is used; with no rows, the
			// conviction lookup is skipped and false is returned.
			if(hoh<dcHeadOfHouseholdCargo.length){
				indvId = dcHeadOfHouseholdCargo[hoh].getIndvId();
			}	
			isConvict = isConvictionSW(indvId, dateSpan[0],dateSpan[1]);
	
		}
		}
	
		return isConvict;
}
	/**
	 * Determines the date span covered by the selected records
	 * @param edeligibiltySelected
	 * @return
	 * @throws Exception
	 */
private Timestamp[] determineMinMaxMonth(EdEligibilityCargo[] edeligibiltySelected) throws java.lang.Exception {
	
	Timestamp[] timestamp = new Timestamp[2];
	Timestamp tsPaymentBegDt =null;
	Timestamp tsPaymentEndDt =null; 
	
	int iLength  = 0 ; 
	
	iLength = edeligibiltySelected.length;
	// Both bounds start from element 0, so a single record gives a span that starts and ends at
	// its own begin date.
	tsMinEDM = edeligibiltySelected[0].getPaymentBegDt();
	tsMaxEDM = edeligibiltySelected[0].getPaymentBegDt();
	

	try{
		for(int i = 0; i < iLength ; i++ ){
			tsPaymentBegDt = edeligibiltySelected[i].getPaymentBegDt();
			if(tsMinEDM.after(tsPaymentBegDt))
				tsMinEDM = tsPaymentBegDt;
			// The upper bound is also taken from payment begin dates, so the span ends after the
			// latest begin date and not after any end date.
			tsPaymentEndDt = edeligibiltySelected[i].getPaymentBegDt();
			if(tsMaxEDM.before(tsPaymentEndDt))
				tsMaxEDM =  tsPaymentEndDt;
		}
		timestamp[0] =  tsMinEDM;
		// The end of the span is the latest begin date passed through
		// DateComparisons.getLastDayOfDate. For example, records beginning in the third and fifth
		// months give a span from the third month's begin date to that call's result for the
		// fifth.
		timestamp[1] =  DateComparisons.getLastDayOfDate(tsMaxEDM);
		return timestamp ;
	}catch (Exception e) {
		// Errors inside the loop, such as a null begin date, are rethrown as a MAJOR EDBCException
		// with the original as the cause; errors before the try are not wrapped.
		throw new EDBCException(
				EDBCException.MAJOR,
				"DiJspEdgValidator",
				"determineMinMaxMonth: error while determining MaxEDM", e
						.getMessage(), e);					
	}
	}

	/**
	 * Determines whether the individual has a conviction
	 * @param indvId
	 * @param effBegDt
	 * @param effEndDt
	 * @return
	 */
	private boolean isConvictionSW(long indvId,Timestamp effBegDt,Timestamp effEndDt)throws Exception{
		
		boolean isConviction = false;
		DcDemographicsCargo dcDemographicsCargo[] = null;
		// Uses the diDataReader field, which must already be set by checkForCoviction.
		dcDemographicsCargo = diDataReader.readIndvDemographicData(indvId,effBegDt, effEndDt);
		if (dcDemographicsCargo != null && dcDemographicsCargo.length > 0) {
			for (int i = 0; i < dcDemographicsCargo.length; i++) {
				// Any demographics row in the span with switch 'Y' counts as a conviction.
				if(dcDemographicsCargo[i].getConvictionSw() ==  'Y'){
					isConviction = true;
					break;
				}
			
			}
		}
		return isConviction;
		}

private boolean checkForDcPayee(EdEligibilityCargo[] edeligibiltySelected) throws Exception {
	boolean isDcPayee = false;
	DcPayeeCargo[] dcPayeeCargo = null;
	long payeeCaseNum=0;
	long payeeEdgNum=0;
	if(edeligibiltySelected !=null && edeligibiltySelected.length >0){
    	for(int i= 0;i < edeligibiltySelected.length ;i++) {
    		// Uses the first selected record of type TP09; if there is none, both keys stay 0 and
    		// the lookup below still runs with them.
    		if(edeligibiltySelected[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
    			payeeCaseNum=edeligibiltySelected[i].getCaseNum();
    			payeeEdgNum=edeligibiltySelected[i].getEdgNum();
    			break;
    		}
    	}
    }
	// Relies on diDataReader having been created by checkForCoviction earlier in the same call.
	dcPayeeCargo = diDataReader.readDcPayeeCargo(payeeCaseNum,payeeEdgNum);
	if (dcPayeeCargo.length > 0) {
		isDcPayee = true;
	}
	return isDcPayee;
}

private boolean checkForApprovedFAP(EdEligibilityCargo[] edeligibiltySelected) throws Exception {
	boolean isApprovedFAP = false;
    if(edeligibiltySelected !=null && edeligibiltySelected.length >0){
    	for(int i= 0;i < edeligibiltySelected.length ;i++) {
    		// True at the first selected record of type TP09 whose case group status is AP, both
    		// compared ignoring case.
    		if(edeligibiltySelected[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP09") &&
    				edeligibiltySelected[i].getCgStatusCd().equalsIgnoreCase("AP")){
    			isApprovedFAP = true;
    			break;
    		}
    	}
    }
	return isApprovedFAP;
}

	private boolean checkForTanfPending(EdEligibilityCargo[] edEligibilityDispose){
		boolean isTanfPending = false;
		if(edEligibilityDispose!=null){
    		int disposeEligLen = edEligibilityDispose.length;
    		EdEligibilityCargo eligCargo = null;
    		for(int i=0;i<disposeEligLen;i++){
    			eligCargo = edEligibilityDispose[i];
    			// True at the first disposed TF record whose case group status is PE; a null or
    			// empty array gives false.
    			if("TF".equals(eligCargo.getProgramCd())&& 
    					"PE".equals(eligCargo.getCgStatusCd())&&
    					(eligCargo.getCurrentEligInd()!='A' || eligCargo.getCurrentEligInd()!='W')){
    				isTanfPending = true;
    				break;
    			}
    		}
		}
    	return isTanfPending;
	}
	/**Checks whether a selected mid-month MA/ME record is referenced by a disposed MA/ME record that is not selected
	 * @param edEligibilityDispose
	 * @param edEligibilitySelected
	 * @return
	 */
private boolean checkForMidMonthMedicaid(
			EdEligibilityCargo[] edEligibilityDispose,
			EdEligibilityCargo[] edEligibilitySelected) throws Exception{

		boolean midMonth = false;

		// Trace ids of selected MA and ME records, added once each, boxed as Long so that contains
		// matches the Long values built below.
		ArrayList selectedEdgTraceIds = new ArrayList();

		try {

			if (edEligibilitySelected != null
					&& edEligibilitySelected.length > 0) {

				int edSelectLen = edEligibilitySelected.length;
				for (int i = 0; i < edSelectLen; i++) {
					if ((edEligibilitySelected[i].getProgramCd()
							.equalsIgnoreCase("MA") || edEligibilitySelected[i]
							.getProgramCd().equalsIgnoreCase("ME"))
							&& !selectedEdgTraceIds
									.contains(new Long(
											edEligibilitySelected[i].getEdgTraceId()))) {
						selectedEdgTraceIds.add(new Long(edEligibilitySelected[i]
								.getEdgTraceId()));
					}
				}

				// Only selected MA or ME records with a par number above 0 are treated as
				// mid-month records.
				for (int j = 0; j < edSelectLen; j++) {

					if ((edEligibilitySelected[j].getProgramCd()
							.equalsIgnoreCase("MA") || edEligibilitySelected[j]
							.getProgramCd().equalsIgnoreCase("ME"))
							&& edEligibilitySelected[j].getParNum() > 0) {
						midMonth = false;
						long mmEdgTraceId = edEligibilitySelected[j]
								.getEdgTraceId();
						if (edEligibilityDispose != null
								&& edEligibilityDispose.length > 0) {
							int edDispLen = edEligibilityDispose.length;

							// Fails when a disposed MA or ME record points to this mid-month
							// record through its reference trace id but is not selected itself.
							// For example, selected record 40 with par number 1, and disposed
							// record 41 referencing 40 with 41 not selected, gives true.
							for (int k = 0; k < edDispLen; k++) {
								if ((edEligibilityDispose[k].getProgramCd()
										.equalsIgnoreCase("MA") || edEligibilityDispose[k]
										.getProgramCd()
										.equalsIgnoreCase("ME"))
										&& edEligibilityDispose[k]
												.getReferenceEdgTraceId() == mmEdgTraceId
										&& !selectedEdgTraceIds
												.contains(new Long(
														edEligibilityDispose[k].getEdgTraceId()))) {
									midMonth = true;
									break;

								}
							}
							// Stops at the first mid-month record that has an unselected
							// referencing record, so the true result is kept; otherwise midMonth
							// is reset for the next candidate.
							if (midMonth) {
								break;
							}

						}
					}

				}

			}
			return midMonth;
		} catch (Exception e) {

			throw e;
		}
	}
}
