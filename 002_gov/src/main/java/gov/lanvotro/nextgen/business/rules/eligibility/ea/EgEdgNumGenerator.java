/*
 * Assigns EDG numbers to eligibility determination groups in two ways. generateEdgNum keeps one
 * allotment row per filing unit and type of assistance for a case. generateEDGNum walks the
 * unauthorised EDGs of a run and reuses an earlier number where it can. That second path reads the
 * unauthorised details set through setUnauthEligDetails and the EligDetail array set through
 * setEligDetails, and tries a fixed cascade of matchers against authorised, processed and
 * unauthorised EDGs; each matcher returns a two-slot array of EDG number and group number, where 0
 * means no match. Numbers taken during a run go into edgNumsUsedForEDM so later EDGs of that run
 * skip them, and that list exists only while generateEDGNum runs. When nothing matches,
 * setNewEdgNumber draws on a reuse pool or queues a new allotment cargo, with group numbers
 * counted per program from the seed that setPrgGroupCounts builds.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.business.rules.eg.EgDateModule;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.business.rules.eg.UnauthorisedEligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EgEdgNumGenerator
{
	/**
	 * Slot 1 is read as authorised EDGs, slot 2 as EDBC-processed EDGs, slot 3 by MATCH_UNAUTH
	 * lookups, and slot 4 by matchTargetToPrevAuth and isPrevAuthTargetEligible; slot 0 is not
	 * read in this class.
	 */
	private EligDetail[] eligDetails = null;
	/**
	 * Holds the EDGs and individual rows of the current run; generateEDGNum writes numbers
	 * straight into its EDG cargos, and many helpers rescan its individual list on every call.
	 */
	private UnauthorisedEligDetail unauthEligDetails = null;
	private EgDataReader edr = null;
	/**
	 * Highest group number per program code, seeded by setPrgGroupCounts from authorised EDGs and
	 * advanced by getGroupNum; it persists across runs until it is reseeded.
	 */
	private Map hmPrgGrpCounts = new HashMap();  //< String prgCd, Long maxGrpNum >
	/**
	 * Allotment cargos whose numbers may be handed out again; getNextReusableEdgNum takes out the
	 * entry it reuses, and removeEdgNumFromPool drops any number a matcher assigned, so a number
	 * leaves the pool once an EDG has it.
	 */
	private List edgNumPool = null;
	private List usedEdgNumPool = null;
	/**
	 * Filled only by setNewEdgNumber for reused MA, ME and MC numbers; generateEDGNum reads it to
	 * refuse a MATCH_UNAUTH number already recorded under a different TP code.
	 */
	private Map hmUsedEdgNumbers = new HashMap(); //< Long edgNum, String tpCode >
	/**
	 * Allotment cargos queued by setNewEdgNumber when no reusable number exists, exposed through
	 * getNewEdgNumCargos; nothing in this class clears it.
	 */
	private List newEdgNum = new ArrayList();
	/**
	 * Pool cargos whose target and TP code getNextReusableEdgNum rewrote, exposed through
	 * getUpdatedEdgNumCargos; nothing in this class clears it.
	 */
	private List updatedEdgNum = new ArrayList();
	/**
	 * Selector values for isMatchingEdgPresent and for the looser or stricter matchTPCodes rules;
	 * they are compared with equals, so any other string selects no source.
	 */
	private static final String MATCH_AUTH = "MATCH_AUTH_RECORDS";
	private static final String MATCH_UNAUTH = "MATCH_UNAUTH_RECORDS";
	/**
	 * Filled in the constructor from EDGConstants arrays so the matchers can use contains;
	 * emergency codes block reuse in several matchers, while child and spenddown codes narrow
	 * person checks to case-group members.
	 */
	private List emergencyMATPCodes = null;
    private List childMATPCodes = null;
    private List spenddownTPCodes = null;
    /**
     * Numbers a matcher gave to EDGs during the current generateEDGNum run; it is created at the
     * start of the run and set to null at its end, so helpers that call contains on it only work
     * inside that run. Numbers from setNewEdgNumber are not added.
     */
    List edgNumsUsedForEDM = null;

	/*########################################################## 
	 * Sets the Edg Data Reader which is used to retrieve
	 * Used Edg Numbers from EdEdgNumAllotment table, and loads
	 * the emergency MA, child MA and spenddown TP code lists.
	 *##########################################################*/
	
	public EgEdgNumGenerator(EgDataReader edr)
	{
		this.edr = edr;
		emergencyMATPCodes = new ArrayList();
		for (int i = 0; i < EDGConstants.EMERGENCY_MA_TOA.length; i++) {
			emergencyMATPCodes.add(EDGConstants.EMERGENCY_MA_TOA[i]);
		}
		
		 childMATPCodes = new ArrayList();
	        for (int i = 0; i < EDGConstants.CHILD_MA_TP_CODES.length; i++) 
	        {
	            childMATPCodes.add(EDGConstants.CHILD_MA_TP_CODES[i]);
	        }
	        spenddownTPCodes = new ArrayList();
	        for (int i = 0; i < EDGConstants.GROUP_2_TP_CODES.length; i++) 
	        {
	            spenddownTPCodes.add(EDGConstants.GROUP_2_TP_CODES[i]);
	        }
	}
	
	
	/**
	 * Generate EDG Number for the Case passed 
	 * based on Program & TOAs.
	 * This Method returns the EdgNum Map.
	 * 
	 * @param caseEntity
	 * @param programCd
	 * @param firstRun
	 * @param edgNumMap
	 * @return edgNumMap
	 */
	public Map<Long, EdEdgNumAllotmentCargo> generateEdgNum(Case caseEntity, String programCd, boolean firstRun, Map<Long, EdEdgNumAllotmentCargo> edgNumMap){
		
		// The case number is passed through a Double and truncated to long by longValue, so any
		// fractional part is dropped.
		long caseNum = new Double(caseEntity.getCaseNumber()).longValue();
		ArrayList<FilingUnit> filingUnitList = caseEntity.getFilingUnitList();
		EdEdgNumAllotmentCargo edEdgNumAllotmentMatchingCargo = null;
		// Declared outside the filing-unit loop, but it is only read after updateTargetIndv has
		// been set in the same iteration, and that step also sets it.
		long tragetIndvId = 0;
		
        // Existing rows for this case and program are loaded only on the first run; later calls
        // work from what edgNumMap already holds.
        if (firstRun){				
			// retrieved edgNum for the same
			EdEdgNumAllotmentCargo edEdgNumAllotmentCargoArr[] = edr.getExistingEdgNum(caseNum, programCd);
			 
			if(null != edEdgNumAllotmentCargoArr && edEdgNumAllotmentCargoArr.length > 0)
			{
				for(EdEdgNumAllotmentCargo edEdgNumAllotmentCargoTemp : edEdgNumAllotmentCargoArr)
				{
					// Null entries are skipped; rows are keyed by EDG number, so a repeated number
					// keeps the last row loaded.
					if(null != edEdgNumAllotmentCargoTemp && null != edgNumMap)
						edgNumMap.put(edEdgNumAllotmentCargoTemp.getEdgNum(), edEdgNumAllotmentCargoTemp);
				}
			}
         }
      
       //if map containes records previously	
		if(null != edgNumMap && edgNumMap.size() > 0)
		{	
			//for all filing units
			for(FilingUnit filingUnit:filingUnitList)
			{
				// Null filing units are skipped in both branches.
				if(null != filingUnit)
				{
					// Reset for each filing unit; matchFound decides whether to insert, and
					// updateTargetIndv decides whether to update the matched row.
					boolean matchFound = false;
					boolean updateTargetIndv = false;
					//Loop over data retrieved from EdEdgNumAllotment table
					for (Map.Entry<Long, EdEdgNumAllotmentCargo> edEdgNumAllotmentCargoMap : edgNumMap.entrySet()) 
					{
						edEdgNumAllotmentMatchingCargo = edEdgNumAllotmentCargoMap.getValue();
						//search for current FilingUnit's TOA in object retrieved from EdEdgNumAllotment table
						if(filingUnit.getTypeOfAssistance().toString().equals(edEdgNumAllotmentMatchingCargo.getTypeOfAssistanceCd()) && caseNum == edEdgNumAllotmentMatchingCargo.getCaseNum()){
							//search for an applicant in FilingUnit other than the stored target
							 if(null != filingUnit.getFilingUnitPersonList() && filingUnit.getFilingUnitPersonList().size() > 0)
							 {
								// Finds the first applicant whose id differs from the stored
								// target and skips applicants equal to it. With applicants A
								// (stored) and B the target becomes B; with only A, or with no
								// applicants, nothing changes.
								Iterator fupIter = filingUnit.getFilingUnitPersonList().iterator();
								FilingUnitPerson fup=null;
								while(fupIter.hasNext())
								{
									fup = (FilingUnitPerson)fupIter.next();
									if(fup.getPerson().isApplicant())
									{
										if(edEdgNumAllotmentMatchingCargo.getTargetIndvId() == fup.getPerson().getPersonID())
											continue; 
										else
										{
											updateTargetIndv = true;
											tragetIndvId = fup.getPerson().getPersonID();
											break;
										}
									}
								}
							}
							// A match counts even when the unit has no persons, so no new row is
							// inserted for it.
							matchFound = true;
							break;
						}
					}
					if(!matchFound)
					{
						// New rows join edgNumMap, so a later filing unit with the same TOA in
						// this call matches that row instead of getting another number.
						insertNewEdgNumRow(caseNum, programCd, filingUnit, edgNumMap);
					}
					//Update existing record in DB 
					if(updateTargetIndv && 0 !=tragetIndvId)
					{
						// The cargo is changed in place before the update call, so the map already
						// sees the new target even if the update throws; the put then stores the
						// same object again.
						edEdgNumAllotmentMatchingCargo.setTargetIndvId(tragetIndvId);
						try {
						EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
						edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentMatchingCargo);
						edEdgNumAllotmentCollection.update(edEdgNumAllotmentCollection);
						edgNumMap.put(edEdgNumAllotmentMatchingCargo.getEdgNum(), edEdgNumAllotmentMatchingCargo);
						}catch (GenericRunTimeException | GenericValidationException e) {
							// Both failure types surface as a major DataException that carries the
							// cause.
							throw new DataException(DataException.MAJOR, "MAEligibilityManager", "generateEdgNum", "Exception while updating records", e);
						} 
					}
				}
			}
       }else
	        {
		       //if map doesnot containes any records
		        if(null != filingUnitList )
		        {
		        	// With no stored rows every non-null filing unit gets its own new row; this
		        	// branch does no matching, so two units with the same TOA each get a row.
		        	for(FilingUnit filingUnit:filingUnitList)
					{
		        		if(null != filingUnit)
		        		{
		        			insertNewEdgNumRow(caseNum, programCd, filingUnit, edgNumMap);
		        		}
		        	}
		        }
	        }
      // Returns the map it was given, now holding the loaded, inserted and updated rows.
      return edgNumMap;    
	}
	
	/**
	 * Inserts a new EDG number row for a filing unit that has none: the next number from
	 * getMaxEdgNumForEA and the unit's first applicant as target (without an applicant, no
	 * target is set). The row also goes into edgNumMap. Insert errors are rethrown as
	 * DataException.
	 */
	private void insertNewEdgNumRow(long caseNum, String programCd, FilingUnit filingUnit, Map<Long, EdEdgNumAllotmentCargo> edgNumMap)
	{
		long edgNum = edr.getMaxEdgNumForEA();
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
		edEdgNumAllotmentCargo.setCaseNum(caseNum);
		edEdgNumAllotmentCargo.setEdgNum(edgNum);
		edEdgNumAllotmentCargo.setProgramCd(programCd);
		// Rows created here are marked reusable and tagged with process id EDG.
		edEdgNumAllotmentCargo.setReuseSw('Y');
		edEdgNumAllotmentCargo.setTypeOfAssistanceCd(filingUnit.getTypeOfAssistance().toString());
		//search for applicant in FilingUnit
		if(null != filingUnit.getFilingUnitPersonList())
		{
			Iterator fupIter = filingUnit.getFilingUnitPersonList().iterator();
			FilingUnitPerson fup=null;
			while(fupIter.hasNext())
			{
				fup = (FilingUnitPerson)fupIter.next();
				if(fup.getPerson().isApplicant())
				{
					edEdgNumAllotmentCargo.setTargetIndvId(fup.getPerson().getPersonID());
					break;
				}
			}
		}
		edEdgNumAllotmentCargo.setProcessId("EDG");
		// The map entry is added before the insert, so if the insert fails the entry stays in the
		// map while the DataException propagates.
		edgNumMap.put(edgNum, edEdgNumAllotmentCargo);

		//insert new record in EdEdgNumAllotment table
		try {
			EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
			edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
			edEdgNumAllotmentCollection.insert();
		} catch (ApplicationException ex) {
			throw new DataException(DataException.MAJOR, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
		} catch (FrameworkException ex) {
			throw new DataException(DataException.MAJOR, "MAEligibilityManager", "generateEdgNum", "Exception while inserting records", ex);
		}
	}

	/*########################################################## 
	 * Entry to Generate EdgNum.
	 * Method will be invoked for generating EdgNum for each 
	 *  program on monthly and spenddown eligibility cycles.
	 *##########################################################*/
	public void generateEDGNum() throws EDBCException
	{	
			// tmpEdgNum receives each matcher's result: slot 0 is the EDG number and slot 1 the
			// group number, and 0 in slot 0 means no match.
			long[] tmpEdgNum = null;
			long targetId =0;
			boolean bEdgNumSet = false;
			String tpCode= null;
			String progCd = null;
			EdEligibilityCargo unauthEdEligCargo = null;
			
			
			// Walks the whole unauthorised EDG list, so setUnauthEligDetails and setEligDetails
			// must have been called first.
			List unauthEdEligList = getUnauthEligDetails().getEdEligibility();
			
			// Created fresh for each run so the matchers can skip numbers that earlier EDGs of
			// this run already took.
			edgNumsUsedForEDM = new ArrayList();
			int iSize = unauthEdEligList.size();
			EdIndvEligibilityCargo[] unauthEdgIndvCargos = null;
			List unauthIndvList = null;
			Long newEdgNum = null;
			String asgTpCode = null;
			String newTPCode = null;
			boolean ottanfEdgNum = false;
			
			for(int i=0; i < iSize; i++)
			{	
				unauthEdEligCargo = (EdEligibilityCargo)unauthEdEligList.get(i);
				
				// EDGs that already carry a positive number are left untouched and are not added
				// to edgNumsUsedForEDM.
				if(unauthEdEligCargo.getEdgNum() <= 0)
				{	
					bEdgNumSet = false;  
					
					unauthIndvList = unauthEligDetails.getEdIndvEligibility();
					// The full individual list is rebuilt for each EDG; getTargetIndvId then picks
					// the row of this EDG's trace.
					unauthEdgIndvCargos = (EdIndvEligibilityCargo[])unauthIndvList.toArray(new EdIndvEligibilityCargo[0]);
					// Gives 0 when no individual row of this trace has target switch Y; the
					// matchers then compare against individual id 0.
					targetId = getTargetIndvId(unauthEdEligCargo, unauthEdgIndvCargos);
					progCd = unauthEdEligCargo.getProgramCd();
					tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
					
					//For all programs - if any EDG is previously present that exactly match - same traceId, 
					//same TP and same TargetIndvId (including recBeginDt and recEndDt) then use the previously 
					//assigned EDG Num for the month.
					tmpEdgNum = isMatchingAuthEdgPresent(unauthEdEligCargo, targetId);
					// Strategy order matters: the first matcher that returns a positive number
					// wins, and bEdgNumSet skips the rest, from exact authorised matches down to
					// looser person overlaps and finally a new number.
					if (tmpEdgNum[0] > 0) 
					{						
						unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
						unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
						bEdgNumSet = true; 
						
						//monthly eligibility - re-determination
						if(bEdgNumSet && progCd.equals("TF") && tpCode.equals("TP01"))
						{
							// A TF TP01 EDG may not take a number tied to TP71/TP72 TANF EDGs;
							// here the number is only cleared, while the later check also removes
							// it from the pool.
							ottanfEdgNum = isOTTANFEdgNum(unauthEdEligCargo.getEdgNum());
							if(ottanfEdgNum) 
							{
								unauthEdEligCargo.setEdgNum(0);
								unauthEdEligCargo.setGroupNum(0);
								bEdgNumSet = false;
							}
						}
					}
					 
					if (!bEdgNumSet) 
					{
						// Looks in this run's unauthorised EDGs for one already numbered for
						// another payment month.
						tmpEdgNum = isMatchingNewEdgPresent(unauthEdEligCargo, targetId);
						if (tmpEdgNum[0] > 0) 
						{
							unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
							unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
							bEdgNumSet = true;	
						}
					}
					
					//check if any case group individual was previously eligible in an authorised EDG of the program;
					// if yes, use the EDG number assigned to that program in prior determination 
					if(!bEdgNumSet &&
							(
								   ( progCd.equals("MA") && (tpCode.equalsIgnoreCase("TP08") || tpCode.equalsIgnoreCase("TP07") || tpCode.equalsIgnoreCase("TP20")) )
								|| ( progCd.equals("TF") && tpCode.equalsIgnoreCase("TP01") )
							)
					)
						
					{
							// Only these program and TP pairs try the case-group overlap with
							// authorised EDGs at this point; TF EDGs with other TP codes reach the
							// same matcher further down.
							tmpEdgNum = isAnyCGIndvEligInPrevAuth(unauthEdEligCargo);
							if (tmpEdgNum[0] > 0) 
							{
								unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
								unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);	
								bEdgNumSet = true;	
							}
					}
					
					if (!bEdgNumSet) 
					{
						//For all programs - if any EDG is sent to shadow in the month that exactly match - 
						// same target indv, same TP, then use the previously assigned EDG Number for the month.
						
						tmpEdgNum = isMatchingEdgPresent(unauthEdEligCargo, targetId, MATCH_UNAUTH);
						
						if (tmpEdgNum[0] > 0) 
						{
							newEdgNum = new Long(tmpEdgNum[0]);
							// A number that setNewEdgNumber recorded under another TP code is
							// refused; an unrecorded number or one with the same TP is accepted.
							// For example, number 12 recorded for TP08 is not taken by a TP07 EDG.
							asgTpCode = (String)hmUsedEdgNumbers.get(newEdgNum);
							newTPCode = unauthEdEligCargo.getTypeOfAssistanceCd();
							
							if (asgTpCode == null || asgTpCode.equals(newTPCode))
							{	
								unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
								unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
								bEdgNumSet = true;	
							}
						}
						
					}
					
					//For all programs - if any EDG is previously authorized that exactly match - same traceId, 
					//same TP and same TargetIndvId then use the previously 
					//assigned EDG Num for the month.
					if (!bEdgNumSet) 
					{
						// For MATCH_AUTH, isMatchingEdgPresent falls back to
						// isPrevAuthTargetEligible when no exact authorised match exists.
						tmpEdgNum = isMatchingEdgPresent(unauthEdEligCargo, targetId, MATCH_AUTH);
						if (tmpEdgNum[0] > 0) 
						{						
							unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
							unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
							bEdgNumSet = true;	
						}
					}
					
					// if target is previously eligible for the program - then use the previously
					// assigned EDG Number for that target for the month.
					
					if(!bEdgNumSet && !unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP40") && !unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45")
	                        && !unauthEdEligCargo.getTypeOfAssistanceCd().equals("SERB") )
					{
							// TP40, TP45 and SERB EDGs skip this lookup; a hit is accepted only if
							// no earlier EDG of this run took the number.
							tmpEdgNum = matchTargetToPrevAuth(unauthEdEligCargo, targetId);
							if (tmpEdgNum[0] > 0 && !edgNumsUsedForEDM.contains(new Long(tmpEdgNum[0]))) 
							{
								unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
								unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);	
								bEdgNumSet = true;
							}
					}
					
					// if target is previously eligible for FS, use the previously assigned
					// EDG Number for that target for the month.
					if (!bEdgNumSet)
					{
						if (unauthEdEligCargo.getProgramCd().equals("FS"))
						{	
								// FS first tries the reverse check, a prior authorised target
								// found in this EDG, and then the direct one; this second call
								// does not check edgNumsUsedForEDM, unlike the general lookup
								// above.
								tmpEdgNum = isPrevAuthTargetEligible(unauthEdEligCargo);
								if (tmpEdgNum[0] > 0) 
								{
									unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
									unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
									bEdgNumSet = true;
								}
								
								if (!bEdgNumSet)
								{
									tmpEdgNum = matchTargetToPrevAuth(unauthEdEligCargo, targetId);
									if (tmpEdgNum[0] > 0)
									{
										unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
										unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
										bEdgNumSet = true;
									}
								}
						}
					}
					
         
					// TF: reuse the number of a prior authorised EDG in which a case group individual
					// (or, for TP01, any individual) was eligible
					if(!bEdgNumSet && progCd.equals("TF")){
						tmpEdgNum = isAnyCGIndvEligInPrevAuth(unauthEdEligCargo);
						if (tmpEdgNum[0] > 0) 
						{
							unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
							unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
							bEdgNumSet = true;
						}
					
						if (!bEdgNumSet 
								&& unauthEdEligCargo.getTypeOfAssistanceCd() != null 
								&& unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") )
						{	
								// Only TP01 widens the check from case-group members to any
								// individual of the trace who was eligible in an authorised EDG.
								tmpEdgNum = isAnyIndvEligInPrevAuth(unauthEdEligCargo);
								if (tmpEdgNum[0] > 0) 
								{
									unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
									unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);	
									bEdgNumSet = true;
								}	
						}
					}
					
					if (!bEdgNumSet && progCd.equals("CD"))
					{
						// CD goes straight to the widest eligibility check.
						tmpEdgNum = isAnyIndvEligInPrevAuth(unauthEdEligCargo);
						if (tmpEdgNum[0] > 0) 
						{
							unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
							unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);	
							bEdgNumSet = true;
						}
						
					}
					//monthly eligibility - re-determination
					if(bEdgNumSet && progCd.equals("TF") && tpCode.equals("TP01"))
					{
						// Repeats the TANF check for numbers found by the later matchers, and also
						// drops the number from the reuse pool before clearing it.
						ottanfEdgNum = isOTTANFEdgNum(unauthEdEligCargo.getEdgNum());
						if(ottanfEdgNum) 
						{
							removeEdgNumFromPool(unauthEdEligCargo.getEdgNum());
							unauthEdEligCargo.setEdgNum(0);
							unauthEdEligCargo.setGroupNum(0);
							bEdgNumSet = false;
						}
					}
					
					if(!bEdgNumSet
							&& (
									 ( progCd.equals("MA") && (tpCode.equalsIgnoreCase("TP08") || tpCode.equalsIgnoreCase("TP07") || tpCode.equalsIgnoreCase("TP20")) )
								  || ( progCd.equals("TF") && tpCode.equalsIgnoreCase("TP01") )
								  || progCd.equals("FS")
								  || progCd.equals("CD")
							)
						)			
					{
						// Weakest person-based match: any individual of this trace merely present
						// in an authorised EDG of the same program and TP.
						tmpEdgNum = isAnyIndvInPrevAuth(unauthEdEligCargo);				
						if (tmpEdgNum[0] > 0) 
						{
							unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
							unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);	
							bEdgNumSet = true;
						}					
					}
				
					//monthly eligibility
					if(!bEdgNumSet 
							&& ( unauthEdEligCargo.getCgSize() == 0 && unauthEdEligCargo.getEdgSize() == 0 ) 
							&& (
								 ( progCd.equals("MA") && tpCode.equalsIgnoreCase("TP08") )
								  || ( progCd.equals("TF") && tpCode.equalsIgnoreCase("TP01") )
								  || progCd.equals("CD")
							)
							
						)
					{
						// Only EDGs whose case-group and EDG sizes are both 0 get here; they take
						// the first authorised EDG of the same program and TP without any person
						// check.
						tmpEdgNum = getEdgNumFromPrevAuthRecord(unauthEdEligCargo);				
						if (tmpEdgNum[0] > 0) 
						{
							unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
							unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);	
							bEdgNumSet = true;
						}					
					}
							
					if (!bEdgNumSet) 
					{
						// No matcher succeeded, so a pooled number is reused or a new allotment is
						// queued.
						setNewEdgNumber(unauthEdEligCargo, targetId);
					}
					if(bEdgNumSet) {
						// Matched numbers leave the reuse pool and are recorded for this run so no
						// other EDG reuses them; numbers set by setNewEdgNumber skip this step.
						removeEdgNumFromPool(unauthEdEligCargo.getEdgNum());	
						edgNumsUsedForEDM.add(new Long(unauthEdEligCargo.getEdgNum()));
					}	
				}
			}
		
		// Dropped after the run, so a matcher called outside generateEDGNum would meet a null
		// list.
		edgNumsUsedForEDM = null;
	
	}

	
	// returns the next group number for the given program, 
	// counting on from the highest group number seen so far.
	private long getGroupNum(String aPrgmCd) 
	{
		// Example: with MA at 3 the call returns 4 and stores 4; the first call for a program not
		// in the map returns 1. Every call uses up a number, so each EDG numbered by
		// setNewEdgNumber gets a distinct group within its program.
		Long maxGrpNo = null;
		if (hmPrgGrpCounts.containsKey(aPrgmCd)) 
		{
			maxGrpNo = (Long)hmPrgGrpCounts.get(aPrgmCd);
			maxGrpNo = new Long(maxGrpNo.longValue() + 1); 
			hmPrgGrpCounts.put(aPrgmCd, maxGrpNo);	
		} 
		else 
		{
			maxGrpNo = new Long("1");
			hmPrgGrpCounts.put(aPrgmCd, maxGrpNo);	
		}
		return maxGrpNo.longValue();
	}

	/**
	 * @return Returns the edr.
	 */
	public EgDataReader getEdgDataReader() {
		return edr;
	}

	/**
	 * @return the eligDetails
	 */
	public EligDetail[] getEligDetails() {
		return eligDetails;
	}

	private long getTargetIndvId(EdEligibilityCargo edEligCargo, EdIndvEligibilityCargo[] edIndvCargos) 
	{
		// The first individual of the EDG's trace with target switch Y wins; the result is 0 when
		// there is none or the array is empty.
		long targetIndvId = 0;
		int iSize = edIndvCargos.length;
		long edgTraceId = edEligCargo.getEdgTraceId();
		
		for (int i=0; i < iSize; i++) 
		{
			if (edgTraceId ==  edIndvCargos[i].getEdgTraceId() &&
				edIndvCargos[i].getTargetSw() == 'Y') 
			{
				targetIndvId = edIndvCargos[i].getIndvId();
				break;
			}
		}
		return targetIndvId;
	}

	/**
	 * @return Returns the unauthEligDetails.
	 */
	public UnauthorisedEligDetail getUnauthEligDetails() {
		return unauthEligDetails;
	}

	private long[] isMatchingEdgPresent(EdEligibilityCargo unauthEdEligCargo, long targetId, String matchType) throws EDBCException 
	{
		// Result slots hold the EDG number and then the group number; both stay 0 when nothing
		// matches.
		long[] edgNum = new long[2];
		int iSize = 0;
		EdEligibilityCargo[] arrEdEligCargo = null;
		EdIndvEligibilityCargo[] arrEdIndvCargo = null;
		int MATCHING_AUTH_EDGS_IDX=1;
		int MATCHING_UNAUTH_EDGS_IDX=3;
		
		// MATCH_AUTH reads slot 1 and MATCH_UNAUTH reads slot 3; any other value leaves the arrays
		// null and the size 0, so nothing matches.
		if (matchType.equals(MATCH_AUTH)) 
		{
			arrEdEligCargo = getEligDetails()[MATCHING_AUTH_EDGS_IDX].getEdEligibilityCargo();
			arrEdIndvCargo = getEligDetails()[MATCHING_AUTH_EDGS_IDX].getEdIndvEligibilityCargo();
		} 
		else if (matchType.equals(MATCH_UNAUTH)) 
		{
			arrEdEligCargo = getEligDetails()[MATCHING_UNAUTH_EDGS_IDX].getEdEligibilityCargo();
			arrEdIndvCargo = getEligDetails()[MATCHING_UNAUTH_EDGS_IDX].getEdIndvEligibilityCargo();
		}
		if (null != arrEdEligCargo) 
			iSize = arrEdEligCargo.length;
		
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCodeNew = unauthEdEligCargo.getTypeOfAssistanceCd();
				
		// FS needs only the same program and target; TP codes, dates and edgNumsUsedForEDM are not
		// checked, and the first hit returns at once.
		if (sProgCode.equals("FS")) 
		{
			for (int i = 0; i < iSize; i++) 
			{
				if (arrEdEligCargo[i].getProgramCd().equals(sProgCode) && isTargetSame(targetId, arrEdEligCargo[i].getEdgTraceId(),arrEdIndvCargo)) 
				{
						edgNum[0] = arrEdEligCargo[i].getEdgNum();
						edgNum[1] = arrEdEligCargo[i].getGroupNum();
						return edgNum;
				}
			}
			return edgNum;
		} 
		
		long traceId = 0; 

		for (int i = 0; i < iSize; i++) 
		{
			// Other programs need a TP match under the chosen rules and the same target before the
			// special cases below apply.
			if (arrEdEligCargo[i].getProgramCd().equals(sProgCode) &&
                    matchTPCodes(sProgCode, arrEdEligCargo[i].getTypeOfAssistanceCd(), sTPCodeNew, matchType)
                    ) 
			{
				traceId = arrEdEligCargo[i].getEdgTraceId();
				if (isTargetSame(targetId, traceId, arrEdIndvCargo)) 
				{
					// For Emergency MA and Spenddown - also require the same payment begin date
	                    if ( (sProgCode.equals("MA") || sProgCode.equals("ME"))
	                            && (sTPCodeNew.equals("TP56")
                            		|| emergencyMATPCodes.contains(sTPCodeNew))
                             )
	                    {							
	                    // Here an authorised source must not have status DN. An unauthorised
	                    // source is taken only for TP56, only while the number is still reusable
	                    // this run, only when the prior medical code is not P0, and only when the
	                    // number spans fewer than 4 payment dates this run, so emergency codes
	                    // never match unauthorised sources.
	                    if (DateComparisons.dateEqualsDateInTimestamp(arrEdEligCargo[i].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt()))
						{
							if (matchType.equals(MATCH_AUTH)
							          && !arrEdEligCargo[i].getCgStatusCd().equals("DN") ) {
							        // spenddown (and other similar) targets that have previously been denied eligibiltiy for health care
							        // should not be ENTERED in shadow - and hence should not have a edg num in shadow
							        edgNum[0] = arrEdEligCargo[i].getEdgNum();
									edgNum[1] = arrEdEligCargo[i].getGroupNum();
									
									break;
							}
							else if (matchType.equals(MATCH_UNAUTH) 
	                                     && sTPCodeNew.equals("TP56") 
	                                     && isUnauthSpenddownEdgNumReusable(arrEdEligCargo[i].getEdgNum())
	                                     && !unauthEdEligCargo.getPriorMedicalCd().equals("P0")
	                                     && getEdgSpanCount(arrEdEligCargo[i].getEdgNum()) < 4)
	                             {
	                                    edgNum[0] = arrEdEligCargo[i].getEdgNum();
	                                 edgNum[1] = arrEdEligCargo[i].getGroupNum();
	                                 break;
	                             }
						}
	                    }
	                    else
	                    {
	                    // Ordinary codes take the first candidate whose number no earlier EDG of
	                    // this run has taken; a taken number moves the search on to the next
	                    // candidate.
	                    if (!edgNumsUsedForEDM.contains(new Long(arrEdEligCargo[i].getEdgNum()))) {
	                        edgNum[0] = arrEdEligCargo[i].getEdgNum();
	                        edgNum[1] = arrEdEligCargo[i].getGroupNum();
	                       
	                        break;
	                    }
	                    }
				}
			}
		}
		if (edgNum[0] == 0) {
            
            // If no matching ED found - but if the target is a family planning target 
            // then that target will not be in shadow - so should be added to group. 
            if (unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP40") || unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45")) {
                return edgNum;
            }
        }
		
		if (matchType.equals(MATCH_AUTH) && edgNum[0] == 0) {
			/*If the target is found in the previously authorised eligibility data (matching programs) 
				and had an Edg Num assigned, use that EDG Num */						
			edgNum = isPrevAuthTargetEligible(unauthEdEligCargo);						
		}
		return edgNum;
	}
	
	
	// monthly eligibility
	private boolean isOTTANFEdgNum(long edgNum){
		//check EDBC processed TANF EDGs (TP71/TP72) flagged for reprocessing
		EligDetail edbcProcDetails = eligDetails[2] ;
		// With no processed detail in slot 2 the method returns false without looking at the
		// authorised slot.
		if(edbcProcDetails == null)
			return false;
		EdEligibilityCargo[] edbcProcEdgs = edbcProcDetails.getEdEligibilityCargo();
		if(edbcProcEdgs != null){
			for(int i=0;i<edbcProcEdgs.length; i++)
			{
				// A processed match needs program TF, TP71 or TP72, the same number and reprocess
				// switch Y.
				if(edbcProcEdgs[i].getProgramCd().equals("TF") 
					&& (edbcProcEdgs[i].getTypeOfAssistanceCd().equals("TP71")
							|| edbcProcEdgs[i].getTypeOfAssistanceCd().equals("TP72"))
					&& edbcProcEdgs[i].getEdgNum() == edgNum
					&& edbcProcEdgs[i].getEdgReprocessSw() == 'Y'){
					
					return true;
				}
				
			}
		}
		
		//check for authorized TP71/TP72 TANF EDGs
		if(eligDetails[1] == null)
			return false;
		
		// Authorised TP71/TP72 TANF EDGs count whatever their reprocess switch.
		EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
		if(authEdgs != null){
			for(int i=0;i<authEdgs.length; i++)
			{
				if(authEdgs[i].getProgramCd().equals("TF") 
					&& (authEdgs[i].getTypeOfAssistanceCd().equals("TP71")
							|| authEdgs[i].getTypeOfAssistanceCd().equals("TP72")) 
					&& authEdgs[i].getEdgNum() == edgNum){
					return true;
				}
				
			}
		}
		
		return false;
	}
	
	
	private long[] matchTargetToPrevAuth(EdEligibilityCargo unauthEdEligCargo, long targetId) throws EDBCException 
	{
		long[] edgNum = new long[2];
		int iSize = 0;
		EdEligibilityCargo[] arrEdEligCargo = null;
		EdIndvEligibilityCargo[] arrEdIndvCargo = null;
		boolean bTargetEligible = false;
				
		// Reads slot 4 and looks for the current target among each prior EDG's individuals;
		// isPrevAuthTargetEligible does the reverse and looks for a prior target among this EDG's
		// individuals.
		arrEdEligCargo = getEligDetails()[4].getEdEligibilityCargo();
		arrEdIndvCargo = getEligDetails()[4].getEdIndvEligibilityCargo();
		iSize = arrEdEligCargo.length;
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCodeNew = unauthEdEligCargo.getTypeOfAssistanceCd();
		
		//	emergencyMATP cases should not be used here - 
		if(sTPCodeNew != null && emergencyMATPCodes.contains(sTPCodeNew))
			return edgNum;
		
		long authTargetId = 0;
		long cgTraceId = 0;
				
		for (int i = 0; i < iSize; i++) 
		{
			// Combined EDGs (switch Y) are never reused here.
			if (arrEdEligCargo[i].getProgramCd().equals(sProgCode) && arrEdEligCargo[i].getEdgCombineSw() != 'Y' && 
				matchTPCodes(sProgCode, arrEdEligCargo[i].getTypeOfAssistanceCd(), sTPCodeNew, MATCH_AUTH)) 
			{
				// MA TP56 candidates must also share the payment begin date; other codes are taken
				// across dates.
				if (sProgCode.equals("MA") && sTPCodeNew.equals("TP56")) {
					if (!DateComparisons.dateEqualsDateInTimestamp(arrEdEligCargo[i].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt())) 
					{
						continue; 
					}
				}
				
				// Child MA and spenddown codes need the target in the prior case group (C); other
				// codes also accept group E.
				if (sTPCodeNew != null && (childMATPCodes.contains(sTPCodeNew) || spenddownTPCodes.contains(sTPCodeNew)))
                {
                    bTargetEligible = indvInCG(targetId, arrEdEligCargo[i].getEdgTraceId(), arrEdIndvCargo);
                }
                else
                {
                    bTargetEligible = indvEligible(targetId, arrEdEligCargo[i].getEdgTraceId(), arrEdIndvCargo);
                }
				if (bTargetEligible) 
				{
					//reuse the prior auth edgnum only if its target is not in the case group
					//of a different unauth EDG of the same program and month
					authTargetId = getTargetIndvId(arrEdEligCargo[i], arrEdIndvCargo);
					// Example: if the prior EDG's target sits in the case group of unauthorised
					// trace 9 and this EDG is trace 5, the number is refused; if that trace is 5,
					// or there is none, the number is taken.
					cgTraceId = getIndvUnauthCG(authTargetId, unauthEdEligCargo);
					if (cgTraceId == 0 || cgTraceId == unauthEdEligCargo.getEdgTraceId())
					{
						edgNum[0] = arrEdEligCargo[i].getEdgNum();
						edgNum[1] = arrEdEligCargo[i].getGroupNum();
						break;
					}
					
				}
			}
		}
		return edgNum;
	}

	private boolean  matchTPCodes(String aProgramCd, String aTPCodeOld, String aTPCodeNew, String aMatchType)
	{
		//if matchType = auth then for TF TP01, old tp code can be TP01 or TP61
		//if matchType = unauth then for TF TP01, old tp code can be TP01, TP61, TP71 or TP72
		if (aProgramCd.equals("MA"))
		{
			// For MA an old HKEM record also matches a new TP44; every other MA pair needs equal
			// codes.
			if (aTPCodeOld.equals("HKEM") && aTPCodeNew.equals("TP44"))
				return true;
			 
			return aTPCodeOld.equals(aTPCodeNew);
		}
		else if (aProgramCd.equals("TF"))
			 {
					// A TF code other than TP01 needs an exact match; a TP01 that fits neither
					// list below falls through to false.
					if (!aTPCodeNew.equals("TP01"))
						return aTPCodeOld.equals(aTPCodeNew);
					
					if (aMatchType.equals(MATCH_AUTH) &&(aTPCodeOld.equals("TP01") || aTPCodeOld.equals("TP61")))
						return true;
					
					if (aMatchType.equals(MATCH_UNAUTH) &&
						(aTPCodeOld.equals("TP01") || 
						 aTPCodeOld.equals("TP61") ||
						 aTPCodeOld.equals("TP71") ||
						 aTPCodeOld.equals("TP72"))	)
					 return true;	 
				}
				else if (aProgramCd.equals("ME")||
				aProgramCd.equals("MC")||
				aProgramCd.equals("CD")||
				aProgramCd.equals("SE")||	
				aProgramCd.equals("SS") ||
				aProgramCd.equals("MO") ||
				aProgramCd.equals("IO") ||
				aProgramCd.equals("PS") ||
				aProgramCd.equals("DS")	
				)
				{	
					// These programs need equal codes under both match types.
					return aTPCodeOld.equals(aTPCodeNew);
				}
				else if (aProgramCd.equals("FS"))
						{
							// FS ignores the new code: any old TP09 record matches and any other
							// old code does not. RSS matches only an old RFSS record.
							if (aTPCodeOld.equals("TP09")) return true;
						}
						else if (aProgramCd.equals("RSS") && aTPCodeOld.equals("RFSS"))
							return true;
		// Unlisted programs, and the cases above that did not match, give false. Example: TF new
		// TP01 against old TP71 is false for MATCH_AUTH and true for MATCH_UNAUTH.
		return false;
	}



	// check if the given individual is the target of the given trace id
	private boolean  isTargetSame(long targetId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargoOld)
	{
		boolean bSame = false;
		int iSize = 0;
		
		// All three conditions must hold on one row, so a person in the trace without target
		// switch Y does not count; an empty array gives false.
		iSize = arrEdIndvCargoOld.length;
		for (int i=0; i<iSize; i++)
		{
			if ( arrEdIndvCargoOld[i].getEdgTraceId() == traceId &&
				arrEdIndvCargoOld[i].getIndvId() == targetId &&
				arrEdIndvCargoOld[i].getTargetSw() == 'Y') 
			{
				bSame = true;
				break;
			}
		}
		return bSame;
	}


	// Assign New Edg Number to the EDGs
	// If there is no assigned Number then get a new 
	// number from the pool of numbers. 
	private void setNewEdgNumber(EdEligibilityCargo unauthEdEligCargo, long aTargetIndvId) 
	throws EDBCException {
		
		long edgNumber = 0;
		EdEdgNumAllotmentCargo newEdgNumCargo = null;
		String aPrgmCd = unauthEdEligCargo.getProgramCd();
		long reusedEdgNum = 0;
		
    	//Reuse a previous EDG number that has been used in the past on the same case for new applications.
		reusedEdgNum = getNextReusableEdgNum(aPrgmCd, aTargetIndvId, unauthEdEligCargo.getEdgTraceId(), unauthEdEligCargo.getTypeOfAssistanceCd());
			
		// For spenddown the reused edg number must still be reusable for the current run
		if (aPrgmCd.equals("MA") && 
				(unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP56") || unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP32"))
				&& !isUnauthSpenddownEdgNumReusable(reusedEdgNum)) {
			reusedEdgNum =0;
		}
		// The pool lookup already rewrote and removed the entry it returned, so a reused number
		// cannot be handed out twice.
		if (reusedEdgNum != 0) 
		{	
			unauthEdEligCargo.setEdgNum(reusedEdgNum);
			// Reused numbers still take a fresh group number from getGroupNum.
			unauthEdEligCargo.setGroupNum(getGroupNum(aPrgmCd));
				if (aPrgmCd.equals("MA")) {
					// MA, ME and MC record which TP code took the number, so generateEDGNum later
					// refuses a MATCH_UNAUTH hit on it for another TP.
					hmUsedEdgNumbers.put(new Long(reusedEdgNum) , 
										 unauthEdEligCargo.getTypeOfAssistanceCd() 
										);
				}
				if(aPrgmCd.equals("ME") || aPrgmCd.equals("MC")) {
					hmUsedEdgNumbers.put(new Long(reusedEdgNum) , 
							 unauthEdEligCargo.getTypeOfAssistanceCd() 
							);
				}
		}		 
		else
		{
			unauthEdEligCargo.setEdgNum(edgNumber);
			unauthEdEligCargo.setGroupNum(getGroupNum(aPrgmCd));
			// With no reusable number, an allotment cargo carrying the case, program, TP, target,
			// reuse switch Y and process id EDG is queued for getNewEdgNumCargos.
			newEdgNumCargo = new EdEdgNumAllotmentCargo();
			newEdgNumCargo.setCaseNum(unauthEdEligCargo.getCaseNum());
			newEdgNumCargo.setEdgNum(edgNumber);
			newEdgNumCargo.setProgramCd(unauthEdEligCargo.getProgramCd());
			newEdgNumCargo.setReuseSw('Y');
			newEdgNumCargo.setTargetIndvId(aTargetIndvId);
			newEdgNumCargo.setProcessId("EDG");
			newEdgNumCargo.setTypeOfAssistanceCd(unauthEdEligCargo.getTypeOfAssistanceCd());
			newEdgNum.add(newEdgNumCargo);
		}
	}

	public void setEligDetails(EligDetail[] aEligDetails) 
	{
		// The helpers index the stored array up to slot 4, so the array passed in needs at least
		// five slots; setPrgGroupCounts reads it too, so call this first.
		this.eligDetails = FWUtils.arrayCopy(aEligDetails);
	}

	public void setUnauthEligDetails(UnauthorisedEligDetail unauthEligDetails) {
		this.unauthEligDetails = unauthEligDetails;
	}

	private boolean indvEligible(long indvId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo)
	{
		// Group E and group C both count as eligible, and no other indicator does; the scan stops
		// at the first matching row.
		boolean bEligible = false;
		int iSize = 0;
		
		iSize = arrEdIndvCargo.length;
		for (int i=0; i<iSize; i++) 
		{
			if ( arrEdIndvCargo[i].getEdgTraceId() == traceId &&
				arrEdIndvCargo[i].getIndvId() == indvId &&
				 (arrEdIndvCargo[i].getGroupInd() == 'E' ||
				 arrEdIndvCargo[i].getGroupInd() == 'C')  
				) 
			{
				bEligible = true;
				break;
			}
		}
		return bEligible;
	}

	private boolean indvInCG(long indvId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo)
	{
		// Only the case group C counts, which makes this stricter than indvEligible.
		boolean bEligible = false;
		int iSize = 0;
		
		iSize = arrEdIndvCargo.length;
		for (int i=0; i<iSize; i++) 
		{
			if ( arrEdIndvCargo[i].getEdgTraceId() == traceId &&
				arrEdIndvCargo[i].getIndvId() == indvId &&
				 arrEdIndvCargo[i].getGroupInd() == 'C' )  
			{
				bEligible = true;
				break;
			}
		}
		return bEligible;
	}


	// For a given indv id, get the unauth trace id for which they were part of C ind
	private long getIndvUnauthCG(long indvId, EdEligibilityCargo unauthEdg) 
	{
		List unauthIndvList = unauthEligDetails.getEdIndvEligibility();
		EdIndvEligibilityCargo arrEdIndvCargo[] = (EdIndvEligibilityCargo[])unauthIndvList.toArray(new EdIndvEligibilityCargo[0]);
		int iSize = arrEdIndvCargo.length;
		// Collects every unauthorised trace where the individual is in group C; an individual in
		// no case group returns 0 at once.
		ArrayList cgTraceIds = new ArrayList();
		
		
		for (int i=0; i<iSize; i++) 
		{
			if ( arrEdIndvCargo[i].getIndvId() == indvId &&
					 arrEdIndvCargo[i].getGroupInd() == 'C' )  
				{
					cgTraceIds.add(new Long(arrEdIndvCargo[i].getEdgTraceId()));
				}
			
		}
		if (cgTraceIds.isEmpty()) {
			return 0;
		}
		Iterator itr = getUnauthEligDetails().getEdEligibility().iterator();
		EdEligibilityCargo edg = null;
		String unauthProgCode = unauthEdg.getProgramCd();
		Timestamp unauthEDM = unauthEdg.getPaymentBegDt();
		while (itr.hasNext()) 
		{
			edg = (EdEligibilityCargo)itr.next();
			// Candidates need the same program (ignoring case), the identical payment begin
			// timestamp, one of those traces and a TP match under unauthorised rules; the first
			// hit in list order is returned, and it may be the caller's own trace.
			if (edg.getProgramCd().equalsIgnoreCase(unauthProgCode) && edg.getPaymentBegDt().equals(unauthEDM) &&
				cgTraceIds.contains(new Long(edg.getEdgTraceId())) && 
				matchTPCodes(unauthProgCode, edg.getTypeOfAssistanceCd(), unauthEdg.getTypeOfAssistanceCd(), MATCH_UNAUTH) ) 
			{
				// for MA the TP code must be exactly the same
				if (unauthProgCode.equals("MA")) {
					if (edg.getTypeOfAssistanceCd().equals(unauthEdg.getTypeOfAssistanceCd())) {
						return edg.getEdgTraceId();
					}
				} else {
					return edg.getEdgTraceId(); 
				}
				
			}
		}

		return 0;
	}


	private boolean anyIndvEligiblePreviously(long unauthTraceId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo, boolean bCheckCGOnly)
	{
			boolean bEligible = false; 
			
			EdIndvEligibilityCargo edIndvCargo = null;
			List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility(); 
			int iSize = unauthEdIndvList.size();
			for (int i=0; i<iSize; i++) 
		    {
					edIndvCargo = (EdIndvEligibilityCargo)unauthEdIndvList.get(i);
					// Only case-group (C) members of the unauthorised trace are tested; the flag
					// only picks the test in the other trace. Example: a C member who is in group
					// E in the other trace passes with the flag false and fails with it true.
					if (edIndvCargo.getEdgTraceId() == unauthTraceId)
					{
						if ( edIndvCargo.getGroupInd() == 'C' && !bCheckCGOnly && 
							 indvEligible(edIndvCargo.getIndvId(), traceId, arrEdIndvCargo)) 
						{
							bEligible = true;
							break;
						}
						
						if ( edIndvCargo.getGroupInd() == 'C' && bCheckCGOnly && 
							 indvInCG(edIndvCargo.getIndvId(), traceId, arrEdIndvCargo)) 
						{
							bEligible = true;
							break;
						}
					}
		    }
			return bEligible;
	}
	
	// To identify if any E-group individual of the unauth trace id is eligible in the given trace id.
	private boolean anyIndvInEdgPreviously(long unauthTraceId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo)
	{
			boolean bEligible = false; 
			
			EdIndvEligibilityCargo edIndvCargo = null;
			List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility(); 
			int iSize = unauthEdIndvList.size();
			for (int i=0; i<iSize; i++) 
		    {
					edIndvCargo = (EdIndvEligibilityCargo)unauthEdIndvList.get(i);
					if (edIndvCargo.getEdgTraceId() == unauthTraceId)
					{
						
						
						// Each E-group row of the unauthorised trace is tested for group E or C in
						// the other trace; the first hit ends the scan.
						if ( edIndvCargo.getGroupInd() == 'E' &&
							   indvEligible(edIndvCargo.getIndvId(), traceId, arrEdIndvCargo)) 
						{
							bEligible = true;
							break;
						}
					}
		    }
			return bEligible;
	}

	public void  setPrgGroupCounts()
	{
		EdEligibilityCargo[] edEligCargo = null;
		
		// Rebuilds the map from scratch, so counts from earlier runs are dropped; with no details
		// set the map stays empty and groups restart at 1.
		hmPrgGrpCounts = new HashMap();
		if (eligDetails != null) 
		{
				//For Authorised ElgiDetails
			edEligCargo = eligDetails[1].getEdEligibilityCargo();
			countGroups(edEligCargo);
		}
	}

    private void countGroups(EdEligibilityCargo[] eligCargo) 
    {
        if (eligCargo != null) 
        {
            String aPrgmCd = null;
            long grpNo = 0;
            long maxGrpNo = 0;
                // Keeps the highest group number per program. Example: MA groups 2, 5 and 3 leave
                // MA at 5, so the next getGroupNum for MA returns 6.
                for (int i = 0; i < eligCargo.length; i++) 
                {
                    aPrgmCd = eligCargo[i].getProgramCd();
                    grpNo = eligCargo[i].getGroupNum();
                    if (hmPrgGrpCounts.containsKey(aPrgmCd)) 
                    {
                        maxGrpNo = (Long) hmPrgGrpCounts.get(aPrgmCd);
                        if (maxGrpNo < grpNo) 
                        {
                            hmPrgGrpCounts.put(aPrgmCd, new Long(grpNo));
                        }
                    }
                    else
                    {
                        hmPrgGrpCounts.put(aPrgmCd, new Long(grpNo));
                    }
                }
        }
    }
    
 public void loadUsedEdgNum() throws EDBCException
 {
 }	
    
    // Reuse a previous EDG number that has been used 
    // in the past on the same case for new applications	
	private long getNextReusableEdgNum(String aPgmCode, long aTargetId, long aTraceId, String tpCodeNew) throws EDBCException
	{
		EdEdgNumAllotmentCargo nextEdgNumCargo = null;
		long edgNum = 0;
		EdEligibilityCargo edg = null;
		// A null or empty pool yields 0, which sends the caller to a new allotment.
		if(edgNumPool != null && edgNumPool.size() > 0)
		{
			Iterator iter = edgNumPool.iterator();
			while(iter.hasNext())
			{
				nextEdgNumCargo = (EdEdgNumAllotmentCargo)iter.next();
				edgNum = nextEdgNumCargo.getEdgNum();
				// For MA spenddown codes TP56 and TP32, pool numbers that an authorised EDG holds
				// only from earlier runs are skipped.
				if (aPgmCode.equals("MA") && (tpCodeNew.equals("TP56") || tpCodeNew.equals("TP32")) && !isUnauthSpenddownEdgNumReusable(edgNum)) continue;
				//return the first available edgNum that matches pgm, target and TP
				if (nextEdgNumCargo.getProgramCd().equals(aPgmCode) && 
					nextEdgNumCargo.getTargetIndvId() == aTargetId &&
					nextEdgNumCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tpCodeNew))
				{
					// MA and ME skip a number whose processed EDG in slot 2 has another TP code,
					// or which a pended MA TP08 EDG holds.
					if (aPgmCode.equals("MA") || aPgmCode.equals("ME")) {
						edg = getPrevProcessedFMAEdg(edgNum); 
						if (edg != null && !edg.getTypeOfAssistanceCd().equals(tpCodeNew)) 
						{
							continue;
						}
						if (hasPrevPendedEDG(edgNum)) continue;
					}
					
					if (aPgmCode.equals("TF"))
					{
						if (nextEdgNumCargo.getTypeOfAssistanceCd() != null && nextEdgNumCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP60")
								 && !tpCodeNew.equalsIgnoreCase(nextEdgNumCargo.getTypeOfAssistanceCd())) 
						{
							continue;
						}
					}
					// The pool entry is given this EDG's target and TP, queued for
					// getUpdatedEdgNumCargos and removed from the pool so the number is not handed
					// out again.
					nextEdgNumCargo.setTargetIndvId(aTargetId);
					nextEdgNumCargo.setTypeOfAssistanceCd(tpCodeNew);
					updatedEdgNum.add(nextEdgNumCargo);
					iter.remove();
					return edgNum;
				}
			}
			
			//if no match was found for the same target and tp then  check for any edg number within the pool that is eligible for the same target in the same trace id
			iter = edgNumPool.iterator();
			while(iter.hasNext())
			{
				nextEdgNumCargo = (EdEdgNumAllotmentCargo)iter.next();
				edgNum = nextEdgNumCargo.getEdgNum();
				if (aPgmCode.equals("MA") && (tpCodeNew.equals("TP56") || tpCodeNew.equals("TP32")) && !isUnauthSpenddownEdgNumReusable(edgNum)) continue;
				// Here the stored target may differ: it qualifies when isTargetEligible finds it
				// in this trace's case group, or in its E group without being a case-group target
				// of an EDG with the same TP.
				if (nextEdgNumCargo.getProgramCd().equals(aPgmCode) 
						&& nextEdgNumCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tpCodeNew)
					 && isTargetEligible(nextEdgNumCargo.getTargetIndvId(), aTraceId, tpCodeNew)
						)
				{
					if (aPgmCode.equals("MA") || aPgmCode.equals("ME")) {
						edg = getPrevProcessedFMAEdg(edgNum); 
						if (edg != null && !edg.getTypeOfAssistanceCd().equals(tpCodeNew)) 
						{
							continue;
						}
						if (hasPrevPendedEDG(edgNum)) continue;
						
						// skip numbers previously processed for a spenddown TP
		                if (edg != null && spenddownTPCodes.contains(edg.getTypeOfAssistanceCd()))
		                {
		                    continue;
		                }
						
					}
					nextEdgNumCargo.setTargetIndvId(aTargetId);
					nextEdgNumCargo.setTypeOfAssistanceCd(tpCodeNew);
					updatedEdgNum.add(nextEdgNumCargo);
					iter.remove();
					return nextEdgNumCargo.getEdgNum();
				}
			}
			
			
			
		}
		return 0;
	}
	
	private EdEligibilityCargo getPrevProcessedFMAEdg(long edgNum) {
		
		// Returns the first MA or ME EDG in the processed slot with this number, or null when
		// there is none or the array is empty.
		EligDetail edbcProc = eligDetails[2];
		EdEligibilityCargo[] edEligCargos = edbcProc.getEdEligibilityCargo();
		
		if (null != edEligCargos && edEligCargos.length != 0) 
		{
			for(int i=0; i<edEligCargos.length; i++)
			{
				if(edEligCargos[i].getEdgNum() == edgNum && 
					(edEligCargos[i].getProgramCd().equals("MA") || edEligCargos[i].getProgramCd().equals("ME"))) 
					return edEligCargos[i];
			}
			return null;
		}
		return null;
		
	}
	private boolean hasPrevPendedEDG(long edgNum) 
	{
		// True only for an MA TP08 EDG in the processed slot that has this number and case-group
		// status PE.
		EligDetail edbcProc = eligDetails[2];
		EdEligibilityCargo[] edEligCargos = edbcProc.getEdEligibilityCargo();
    	
		if (null != edEligCargos && edEligCargos.length != 0) 
		{
			for(int i=0; i<edEligCargos.length; i++)
			{
				if(edEligCargos[i].getEdgNum() == edgNum && 
                        edEligCargos[i].getProgramCd().equals("MA") &&
                        edEligCargos[i].getTypeOfAssistanceCd().equals("TP08") &&
                        edEligCargos[i].getCgStatusCd().equals("PE")
						) 
					return true;
			}
			return false;
		}
		return false;
	}
	
	
	private boolean isTargetEligible(long aTargetId, long aTraceId, String tpCodeNew) throws EDBCException 
	{
		// true if target belongs to the C-group of the given unauth trace id, or to its E-group
		// while not being the C-group target of an unauth edg with the same TP.
		List edIndvCargoList = unauthEligDetails.getEdIndvEligibility();
		// A null individual list gives false.
		if (edIndvCargoList == null) {
			return false;
		}
		Iterator iter = edIndvCargoList.iterator();
		EdIndvEligibilityCargo edIndvCargo = null;
		
		while(iter.hasNext())
		{
			edIndvCargo = (EdIndvEligibilityCargo)iter.next();
			if (edIndvCargo.getIndvId() == aTargetId && edIndvCargo.getEdgTraceId() == aTraceId &&
				(
						edIndvCargo.getGroupInd() == 'C' ||
						(edIndvCargo.getGroupInd() == 'E' && !isIndvTargetInEDG(tpCodeNew, aTargetId))
				)
			)
				
				return true;
		}
		return false;
	}
	public EdEdgNumAllotmentCargo[] getNewEdgNumCargos()
	{
		// Returns a fresh array sized to the list on each call.
		return (EdEdgNumAllotmentCargo[])newEdgNum.toArray(new EdEdgNumAllotmentCargo[newEdgNum.size()]);
	}
	
	public EdEdgNumAllotmentCargo[] getUpdatedEdgNumCargos()
	{
		return (EdEdgNumAllotmentCargo[])updatedEdgNum.toArray(new EdEdgNumAllotmentCargo[updatedEdgNum.size()]);
	}
	
	private void removeEdgNumFromPool(long edgNum)
	{
		if(edgNumPool == null){
			return;
		}	
		// Every pool entry with the number is removed, not just the first.
		Iterator itr = edgNumPool.iterator();
		EdEdgNumAllotmentCargo edgNumCargo = null;
		while(itr.hasNext())
		{
			edgNumCargo = (EdEdgNumAllotmentCargo)itr.next();
			if (edgNumCargo.getEdgNum() == edgNum) 
			{
				itr.remove();
			}
		}
	}

		
	private long[] isPrevAuthTargetEligible(EdEligibilityCargo unauthEdEligCargo) throws EDBCException 
	{

		long[] edgNum = new long[2];
		// Reads slot 4; a null slot gives no match.
		EligDetail authEligDetails = eligDetails[4];
		long unauthTraceId = unauthEdEligCargo.getEdgTraceId();
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		
		//	emergencyMATP cases should not be used here - 
		if(sTPCode != null && emergencyMATPCodes.contains(sTPCode))
			return edgNum;
		
		List unauthIndvList = unauthEligDetails.getEdIndvEligibility();
		EdIndvEligibilityCargo unauthEdgIndvCargos[] = (EdIndvEligibilityCargo[])unauthIndvList.toArray(new EdIndvEligibilityCargo[0]);
		
		if (authEligDetails != null) 
		{
			EdEligibilityCargo[] arrAuthEdgs = authEligDetails.getEdEligibilityCargo();
			EdIndvEligibilityCargo arrAuthEdgIndv[] = authEligDetails.getEdIndvEligibilityCargo();
			
			long authTargetId=0;
			boolean bIndvEligible = false;
			long cgTraceId = 0;
			
			for (int i = 0; i < arrAuthEdgs.length; i++)
			{
                // For MA TP56, a prior EDG on another payment begin date is skipped before any
                // other test.
                if ( 
                        (sProgCode.equals("MA") && sTPCode.equals("TP56")) 
                        && !DateComparisons.dateEqualsDateInTimestamp(arrAuthEdgs[i].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt())
                   )
                {
                    continue; 
                }
				
				if(sProgCode.equals(arrAuthEdgs[i].getProgramCd()) && 
						      arrAuthEdgs[i].getEdgCombineSw() != 'Y' && 
						      matchTPCodes(sProgCode, arrAuthEdgs[i].getTypeOfAssistanceCd(), sTPCode, MATCH_AUTH)
				)
				{
					
					// The prior EDG's own target is looked up and must appear in the current
					// unauthorised trace: in group C when the prior EDG is MA or has a spenddown
					// TP, otherwise in group E or C.
					authTargetId = getTargetIndvId(arrAuthEdgs[i], arrAuthEdgIndv );
					bIndvEligible = false;
					
					// for MA and spenddown TP codes the prior target must be in the case group
					if (arrAuthEdgs[i].getProgramCd().equalsIgnoreCase("MA") || 
	                        (spenddownTPCodes != null && spenddownTPCodes.contains(arrAuthEdgs[i].getTypeOfAssistanceCd())))
					{
						bIndvEligible = indvInCG(authTargetId, unauthTraceId, unauthEdgIndvCargos);			
				    }
					else
					{
						bIndvEligible = indvEligible(authTargetId, unauthTraceId, unauthEdgIndvCargos);
					}
					if (bIndvEligible)
					{
						//get the unauth trace id in which auth eligible targetIndv is in the case group
						cgTraceId = getIndvUnauthCG(authTargetId, unauthEdEligCargo);
						if (cgTraceId == 0 ||
							cgTraceId == unauthEdEligCargo.getEdgTraceId()) 
							
						{	
							// A number that another EDG of this run already took is skipped, and
							// the search continues.
							if (!edgNumsUsedForEDM.contains(new Long(arrAuthEdgs[i].getEdgNum()))) {
								edgNum[0] = arrAuthEdgs[i].getEdgNum();
								edgNum[1] = arrAuthEdgs[i].getGroupNum();
								break;
							}		
						}
					}
				}
			}
			return edgNum;
		}
		return edgNum;
	}


	private long[] isMatchingNewEdgPresent(EdEligibilityCargo unauthEdEligCargo, long targetIndvId)throws EDBCException 
	{
		boolean bEdgFound = false;
		long[] tmpEdgNum = new long[2];
		EdEligibilityCargo edEligCargo = null;

		String progCd = unauthEdEligCargo.getProgramCd();
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		
		// emergency Medical - DO NOT REUSE edgs
		if(( progCd.equals("MA") || 
			 progCd.equals("ME"))
		   && emergencyMATPCodes.contains(tpCode)) {
			return tmpEdgNum;
		}
        EdIndvEligibilityCargo[] edIndvElig = (EdIndvEligibilityCargo[])getUnauthEligDetails().getEdIndvEligibility().toArray(new EdIndvEligibilityCargo[0]);
		List unauthEdgList = getUnauthEligDetails().getEdEligibility();
		int iSize = unauthEdgList.size(); 
		int spanCount =0;
		
		// FS matches any other numbered FS EDG of the run with the same FsEldDisGroupSw value on a
		// different payment begin date, without target or edgNumsUsedForEDM checks.
		if (progCd.equals("FS"))
    	{
	        for(int i = 0; i < iSize; ++i)
			{
				edEligCargo = (EdEligibilityCargo)unauthEdgList.get(i);
				
				if (progCd.equals(edEligCargo.getProgramCd()) && 
				    unauthEdEligCargo.getFsEldDisGroupSw() == edEligCargo.getFsEldDisGroupSw() &&
				    edEligCargo.getEdgNum() > 0 
					&& (!DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt()))
	            )
					{
						bEdgFound = true;
						break;
					}           
			}
    	}
    	else
    	{
    		// Other programs need the same target, a TP match under unauthorised rules, a positive
    		// number, a different payment begin date and a number not yet taken this run, so only
    		// an EDG of the same target for another payment month is reused.
    		for(int i = 0; i < iSize; ++i)
    		{
    			edEligCargo = (EdEligibilityCargo)unauthEdgList.get(i);
    			if(edEligCargo.getProgramCd().equals(progCd) && 
    					matchTPCodes(edEligCargo.getProgramCd(), edEligCargo.getTypeOfAssistanceCd(), unauthEdEligCargo.getTypeOfAssistanceCd(), MATCH_UNAUTH) &&
    					isTargetSame(targetIndvId, edEligCargo.getEdgTraceId(), edIndvElig) &&
    					edEligCargo.getEdgNum() > 0 
    					&& (!DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt()))
    					&& ! edgNumsUsedForEDM.contains(new Long(edEligCargo.getEdgNum()))
    			)
    				{
    					bEdgFound = true;
    					break;
    				}
    		}	
    	}
    	
    	//  for all pgms other than FS - if any case group individual was previously eligible
    	// in an unauth edg of the same program, re-use that edg number
							
		
		boolean bCheckCGOnly = false;		
		long edTargetId = 0;
		long cgTraceId = 0;
		
		// Second pass, skipped for FS and for combined EDGs. A non-combined EDG for another month
		// qualifies when one of this trace's case-group members was eligible there (in its case
		// group for child MA codes) and that EDG's target is in no other unauthorised case group
		// for this EDG's month.
		if (!bEdgFound && !progCd.equals("FS")) {
			if (unauthEdEligCargo.getEdgCombineSw() != 'Y') {
				for(int i=0; i < iSize; ++i)
				{
					edEligCargo = (EdEligibilityCargo)unauthEdgList.get(i);
					if(edEligCargo.getProgramCd().equals(unauthEdEligCargo.getProgramCd()) &&
					   edEligCargo.getEdgCombineSw() != 'Y' &&
					   matchTPCodes(edEligCargo.getProgramCd(), edEligCargo.getTypeOfAssistanceCd(), tpCode, MATCH_UNAUTH)
					)
					{
						bCheckCGOnly = false;
						if (childMATPCodes.contains(tpCode)) 
						{
							bCheckCGOnly = true;
						}
						if (anyIndvEligiblePreviously(unauthEdEligCargo.getEdgTraceId(), edEligCargo.getEdgTraceId(), edIndvElig, bCheckCGOnly)
								&& edEligCargo.getEdgNum() > 0
								&& (!DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt()))
								&& ! edgNumsUsedForEDM.contains(new Long(edEligCargo.getEdgNum()))
						) {
							edTargetId = getTargetIndvId(edEligCargo,edIndvElig);
							//find the unauth cg where the target is present
							cgTraceId = getIndvUnauthCG(edTargetId, unauthEdEligCargo);
							if (cgTraceId == 0 || cgTraceId == unauthEdEligCargo.getEdgTraceId()) 
							{
								bEdgFound = true;
								break;
							}
						}
					}	
				}
					
				
			}
			
		}	
		
		// TF falls back to any E-group member of this trace being eligible in an EDG for another
		// month.
		if (!bEdgFound && progCd.equals("TF") )
		{
			//If any of the individual(s) previously in the same trace id is eligible	
			for(int i=0;i<iSize; ++i){
				edEligCargo = (EdEligibilityCargo)unauthEdgList.get(i);
				if(edEligCargo.getProgramCd().equals(unauthEdEligCargo.getProgramCd()) &&
						 edEligCargo.getEdgCombineSw() != 'Y' &&
						 matchTPCodes(edEligCargo.getProgramCd(), edEligCargo.getTypeOfAssistanceCd(), tpCode, MATCH_UNAUTH)
				   )
				{
					if (anyIndvInEdgPreviously(unauthEdEligCargo.getEdgTraceId(), edEligCargo.getEdgTraceId(),
							edIndvElig)  && edEligCargo.getEdgNum() > 0
							&& (!DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt()))
							&& ! edgNumsUsedForEDM.contains(new Long(edEligCargo.getEdgNum()))
					) {
						bEdgFound = true;
						break;
					}
				}
				
			}
		}
		
		// edEligCargo still holds the element the winning loop broke on; bEdgFound keeps the last
		// element a loop merely reached from being used.
		if (bEdgFound && null != edEligCargo){
			tmpEdgNum[0] = edEligCargo.getEdgNum();
			tmpEdgNum[1] = edEligCargo.getGroupNum();
		}
		return tmpEdgNum;
	}
				
		private int getEdgSpanCount(long edgNum){
		
		// Counts distinct payment begin dates that carry this number among authorised (slot 1) and
		// unauthorised EDGs stamped with the current run date. Example: authorised rows on dates A
		// and B and unauthorised rows on B and C give 3; a fourth date stops TP56 reuse in
		// isMatchingEdgPresent.
		int spanCount = 0;
		HashSet edmBeginDates = new HashSet();
		EligDetail authEligDetail = eligDetails[1];
		EdEligibilityCargo[] edEligCargos = null;
		EdEligibilityCargo edg = null;
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
						
		if(authEligDetail != null){
			edEligCargos = authEligDetail.getEdEligibilityCargo();
			if(edEligCargos != null && edEligCargos.length > 0)
			{    
				for(int i=0; i < edEligCargos.length; ++i)
				{
					edg = edEligCargos[i];
					// Rows from other run dates are ignored, and the shared set stops a date seen
					// in both sources from counting twice.
					if (edg.getEdgNum() == edgNum && 
						edg.getEdbcRunDt().equals(tsRunDt) &&
						!edmBeginDates.contains(edg.getPaymentBegDt())
							) {
						spanCount++;
						edmBeginDates.add(edg.getPaymentBegDt());
					}
				}
			}
		}	
		//unauth elig details
		List unauthEDGs = unauthEligDetails.getEdEligibility();
		Iterator itr = unauthEDGs.iterator();
		while(itr.hasNext()){			
			edg = (EdEligibilityCargo)itr.next();
			if(edg.getEdgNum() == edgNum && 
				edg.getEdbcRunDt().equals(tsRunDt) &&
				!edmBeginDates.contains(edg.getPaymentBegDt())
					)
			{
				spanCount++;
				edmBeginDates.add(edg.getPaymentBegDt());
			}
		}
		return spanCount;
	}
	
	
	private boolean isUnauthSpenddownEdgNumReusable(long edgNum){
				
		EligDetail authEligDetail = eligDetails[1];
		EdEligibilityCargo[] edEligCargos = null;
		EdEligibilityCargo edg = null;
		boolean bMatchingAuthEDGFound = false;
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		
		// If no authorised EDG has the number, the result is true; if any of them is stamped with
		// the current run date, it is true; otherwise false. Example: a number authorised only in
		// an earlier run is not reusable.
		if(authEligDetail != null)
		{
			edEligCargos = authEligDetail.getEdEligibilityCargo();
			if(edEligCargos != null && edEligCargos.length > 0)
			{    
				for(int i=0; i < edEligCargos.length; ++i)
				{
					edg = edEligCargos[i];
					if(edg.getEdgNum() == edgNum)
					{
						//if spenddown edgNum was unreported this month then it can be reused for a different spenddown for the same month
						// otherwise it cannot be reused
						bMatchingAuthEDGFound = true;
						if (edg.getEdbcRunDt().equals(tsRunDt))
							return true;
					}
				}
			}
		}	
		if (bMatchingAuthEDGFound)
			return false;
		
		return true;
	}
	
	
	
	private long[] isAnyCGIndvEligInPrevAuth(EdEligibilityCargo unauthEdEligCargo) throws EDBCException 
	{
		
		long[] edgNum = new long[2];
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		EdEligibilityCargo edEligCargo = null;
		
		// Reads authorised slot 1; a null EDG or individual array gives no match.
		EdIndvEligibilityCargo[] edIndvEligCargos = eligDetails[1].getEdIndvEligibilityCargo();
		EdEligibilityCargo[] edEligCargos = eligDetails[1].getEdEligibilityCargo();
		if (edIndvEligCargos != null && edEligCargos != null)
		{
			int iSize = edEligCargos.length;
			for (int i = 0; i < iSize; i++) 
			{
				edEligCargo = edEligCargos[i];
				if (edEligCargo.getProgramCd().equals(unauthEdEligCargo.getProgramCd()) && 
					edEligCargo.getEdgCombineSw() != 'Y' &&
					matchTPCodes(edEligCargo.getProgramCd(), edEligCargo.getTypeOfAssistanceCd(), tpCode, MATCH_AUTH)
				)
				{
					// A candidate qualifies when a case-group member of this unauthorised trace is
					// also in the authorised EDG's case group; combined EDGs are skipped, and the
					// number must be positive and unused this run.
					if (anyIndvEligiblePreviously(unauthEdEligCargo.getEdgTraceId(), edEligCargo.getEdgTraceId(), edIndvEligCargos, true)
						 && edEligCargo.getEdgNum() > 0
						 && ! edgNumsUsedForEDM.contains(new Long(edEligCargo.getEdgNum()))
					) {
						edgNum[0] = edEligCargos[i].getEdgNum();
						edgNum[1] = edEligCargos[i].getGroupNum();
						break;
					}
				} 
			}
			return edgNum;
		}
	return edgNum;
	}

	
	// Looks for an authorised EDG of the same program and TP, valid for the unauth record begin date, with the same target
	private long[] isMatchingAuthEdgPresent(EdEligibilityCargo unauthEdEligCargo, long targetId) throws EDBCException 
	{
		long[] edgNum = new long[2];
		
		int iSize = 0;
		EdEligibilityCargo[] arrEdEligCargo = null;
		EdIndvEligibilityCargo[] arrEdIndvCargo = null;
		
		// Reads authorised slot 1 and, unlike isMatchingEdgPresent, needs the authorised record to
		// be valid on this EDG's record begin date according to EgUtil.isRecordValid; there is no
		// fallback when nothing matches.
		arrEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		arrEdIndvCargo = getEligDetails()[1].getEdIndvEligibilityCargo();
		iSize = arrEdEligCargo.length;
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCodeNew = unauthEdEligCargo.getTypeOfAssistanceCd();
		Timestamp tsUnauthRecBeginDt = unauthEdEligCargo.getRecBeginDt();
			
		// FS needs program, target and validity only; the first hit returns without a used-number
		// check.
		if (sProgCode.equals("FS")) 
		{
			for (int i = 0; i < iSize; i++) 
			{
				if (arrEdEligCargo[i].getProgramCd().equals(sProgCode) && 
					isTargetSame(targetId, arrEdEligCargo[i].getEdgTraceId(),arrEdIndvCargo) 
					&& EgUtil.isRecordValid(tsUnauthRecBeginDt, arrEdEligCargo[i].getRecBeginDt(), arrEdEligCargo[i].getRecEndDt())) 
				{
						edgNum[0] = arrEdEligCargo[i].getEdgNum();
						edgNum[1] = arrEdEligCargo[i].getGroupNum();
						return edgNum;
				}
			}
			return edgNum;
		} 
		
		long traceId = 0; 
		
		for (int i = 0; i < iSize; i++) 
		{
			if (arrEdEligCargo[i].getProgramCd().equals(sProgCode) &&
                    matchTPCodes(sProgCode, arrEdEligCargo[i].getTypeOfAssistanceCd(), sTPCodeNew, MATCH_AUTH)
                    && EgUtil.isRecordValid(tsUnauthRecBeginDt, arrEdEligCargo[i].getRecBeginDt(), arrEdEligCargo[i].getRecEndDt())
                    ) 
			{
				traceId = arrEdEligCargo[i].getEdgTraceId();
				if (isTargetSame(targetId, traceId, arrEdIndvCargo)) 
				{
					// For Emergency MA and Spenddown - also require the same payment begin date
	                    if ( (sProgCode.equals("MA") || sProgCode.equals("ME"))
	                            && (sTPCodeNew.equals("TP56")
                            		|| emergencyMATPCodes.contains(sTPCodeNew))
                             )
	                    {							
	                    if (DateComparisons.dateEqualsDateInTimestamp(arrEdEligCargo[i].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt()))
						{
							if (!arrEdEligCargo[i].getCgStatusCd().equals("DN") ) {
			        	        // spenddown (and other similar) targets that have previously been denied eligibiltiy for health care
			        	        // should not be ENTERED in shadow - and hence should not have a edg num in shadow
			        	                edgNum[0] = arrEdEligCargo[i].getEdgNum();
			        	             edgNum[1] = arrEdEligCargo[i].getGroupNum();
			        	             break;
								 }
						}
	                    }
	                    else
	                    {
	                    // Other codes take the first valid match whose number no earlier EDG of
	                    // this run took.
	                    if (!edgNumsUsedForEDM.contains(new Long(arrEdEligCargo[i].getEdgNum()))) {
	                        edgNum[0] = arrEdEligCargo[i].getEdgNum();
	                        edgNum[1] = arrEdEligCargo[i].getGroupNum();
	                       
	                        break;
	                    }
	                    }
				}
			}
		}		
		return edgNum;
	}
	
	private long[] isAnyIndvEligInPrevAuth(EdEligibilityCargo unauthEdEligCargo) throws EDBCException 
	{
		
		long[] edgNum = new long[2];
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		EdEligibilityCargo edEligCargo = null;
		EdIndvEligibilityCargo[] edIndvEligCargos = eligDetails[1].getEdIndvEligibilityCargo();
		EdEligibilityCargo[] edEligCargos = eligDetails[1].getEdEligibilityCargo();
		if (edIndvEligCargos != null && edEligCargos != null)
		{
			int iSize = edEligCargos.length;
			for (int i = 0; i < iSize; i++) 
			{
				edEligCargo = edEligCargos[i];
				if (edEligCargo.getProgramCd().equals(unauthEdEligCargo.getProgramCd()) && 
					edEligCargo.getEdgCombineSw() != 'Y' &&
					matchTPCodes(edEligCargo.getProgramCd(), edEligCargo.getTypeOfAssistanceCd(), tpCode, MATCH_AUTH)
				)
				{
					// Any individual row of this trace counts, whatever its group, if it is E or C
					// in the authorised EDG; the number must be positive and unused.
					if (anyIndvEligibleinPrevAuth(unauthEdEligCargo.getEdgTraceId(), edEligCargo.getEdgTraceId(), edIndvEligCargos)
							&& edEligCargo.getEdgNum() > 0
							&& ! edgNumsUsedForEDM.contains(new Long(edEligCargo.getEdgNum()))
					) {
						edgNum[0] = edEligCargos[i].getEdgNum();
						edgNum[1] = edEligCargos[i].getGroupNum();
						break;
					}
				} 
			}
			return edgNum;
		}
	return edgNum;
	}	
	
	// Reuses an authorised EDG number if any individual of the unauth trace id was present in that authorised EDG
	private long[] isAnyIndvInPrevAuth(EdEligibilityCargo unauthEdEligCargo) throws EDBCException 
	{
		
		long[] edgNum = new long[2];
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		EdEligibilityCargo edEligCargo = null;
		
		EdIndvEligibilityCargo[] edIndvEligCargos = eligDetails[1].getEdIndvEligibilityCargo();
		EdEligibilityCargo[] edEligCargos = eligDetails[1].getEdEligibilityCargo();
		if (edIndvEligCargos != null && edEligCargos != null)
		{
			int iSize = edEligCargos.length;
			for (int i = 0; i < iSize; i++) 
			{
				edEligCargo = edEligCargos[i];
				if (edEligCargo.getProgramCd().equals(unauthEdEligCargo.getProgramCd()) && 
					edEligCargo.getEdgCombineSw() != 'Y' &&
					matchTPCodes(edEligCargo.getProgramCd(), edEligCargo.getTypeOfAssistanceCd(), tpCode, MATCH_AUTH)
				)
				{
					// Presence alone counts here, whatever the group indicator on either side,
					// which makes this the loosest authorised person match.
					if (anyIndvinPrevAuth(unauthEdEligCargo.getEdgTraceId(), edEligCargo.getEdgTraceId(), edIndvEligCargos)
							&& edEligCargo.getEdgNum() > 0
							&& ! edgNumsUsedForEDM.contains(new Long(edEligCargo.getEdgNum()))
					) {
						edgNum[0] = edEligCargos[i].getEdgNum();
						edgNum[1] = edEligCargos[i].getGroupNum();
						break;
					}
				} 
			}
			return edgNum;
		}
	return edgNum;
	}
	
		private boolean anyIndvEligibleinPrevAuth(long unauthTraceId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo)
		{
			boolean bEligible = false;
			
			EdIndvEligibilityCargo edIndvCargo = null;
			List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility(); 
			int iSize = unauthEdIndvList.size();
			// Tests every unauthorised row of the trace whatever its group indicator, and stops at
			// the first one that is eligible in the other trace.
			for (int i=0; i<iSize; i++) 
		    {
					edIndvCargo = (EdIndvEligibilityCargo)unauthEdIndvList.get(i);
					if (edIndvCargo.getEdgTraceId() == unauthTraceId)
					{
						if ( indvEligible(edIndvCargo.getIndvId(), traceId, arrEdIndvCargo)) 
						{
							bEligible = true;
							break;
						}					
					}
		    }
			return bEligible;
		}	
		
		
		private boolean anyIndvinPrevAuth(long unauthTraceId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo)
		{
			boolean bEligible = false;
			
			EdIndvEligibilityCargo edIndvCargo = null;
			List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility(); 
			int iSize = unauthEdIndvList.size();
			for (int i=0; i<iSize; i++) 
		    {
					edIndvCargo = (EdIndvEligibilityCargo)unauthEdIndvList.get(i);
					if (edIndvCargo.getEdgTraceId() == unauthTraceId)
					{
						// Uses indvPresent, so group indicators are ignored on both sides.
						if (indvPresent(edIndvCargo.getIndvId(), traceId, arrEdIndvCargo))
						{
							bEligible = true;
							break;
						}					
					}
		    }
			return bEligible;
		}
		
	private boolean indvPresent(long indvId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo)
	{
		boolean bEligible = false;
		int iSize = 0;
		
		iSize = arrEdIndvCargo.length;
		for (int i=0; i<iSize; i++) 
		{
			// Only trace and individual ids are compared.
			if ( arrEdIndvCargo[i].getEdgTraceId() == traceId &&
				arrEdIndvCargo[i].getIndvId() == indvId ) 
			{
				bEligible = true;
				break;
			}
		}
		return bEligible;
	}
	
		private long[] getEdgNumFromPrevAuthRecord(EdEligibilityCargo unauthEdEligCargo) throws EDBCException 
		{
			long[] edgNum = new long[2];
			String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
			EdEligibilityCargo edEligCargo = null;
			EdIndvEligibilityCargo[] edIndvEligCargos = eligDetails[1].getEdIndvEligibilityCargo();
			EdEligibilityCargo[] edEligCargos = eligDetails[1].getEdEligibilityCargo();
			if (edIndvEligCargos != null && edEligCargos != null)
			{
				int iSize = edEligCargos.length;
				for (int i = 0; i < iSize; i++) 
				{
					edEligCargo = edEligCargos[i];
					// The first non-combined authorised EDG of the same program and TP wins, with
					// no person, positive-number or used-number check; a zero number can come
					// back, and the caller then falls through to setNewEdgNumber.
					if (edEligCargo.getProgramCd().equals(unauthEdEligCargo.getProgramCd()) && 
						edEligCargo.getEdgCombineSw() != 'Y' &&
						matchTPCodes(edEligCargo.getProgramCd(), edEligCargo.getTypeOfAssistanceCd(), tpCode, MATCH_AUTH)
					)
					{
							edgNum[0] = edEligCargos[i].getEdgNum();
							edgNum[1] = edEligCargos[i].getGroupNum();							
							break;
					}
				}
				return edgNum;
			}
			return edgNum;
		}
				
		private boolean isIndvTargetInEDG(String tpCodeNew, long aTargetIndvId) throws EDBCException 
		{
			EdEligibilityCargo edEligCargo = null;
			List unauthEdEligList = getUnauthEligDetails().getEdEligibility();
			int iSize = unauthEdEligList.size();
			EdIndvEligibilityCargo edIndvEligCargo = null;
			List unauthEdEligIndvList = getUnauthEligDetails().getEdIndvEligibility();
			int jSize = unauthEdEligIndvList.size();
			
			for(int i=0;i<iSize; ++i)
			{
				edEligCargo = (EdEligibilityCargo)unauthEdEligList.get(i);
				// Matches on TP code alone (ignoring case), across all programs; the individual
				// must be in case group C with target switch Y in one of those EDGs.
				if (edEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tpCodeNew))
				{
					for(int j = 0; j < jSize; ++j)
					{
						edIndvEligCargo = (EdIndvEligibilityCargo)unauthEdEligIndvList.get(j);
						if (edEligCargo.getEdgTraceId() == edIndvEligCargo.getEdgTraceId() && edIndvEligCargo.getIndvId() == aTargetIndvId  &&
							edIndvEligCargo.getGroupInd() == 'C' && edIndvEligCargo.getTargetSw() == 'Y') {
							return true;
						}
					}
				}
			}
			return false;
		}
}
