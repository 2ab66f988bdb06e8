package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/****************************************************************
 * This class contains all the combining methods required to be
 * used by the EGProcess for processing all the requests
 ****************************************************************/
public class EgCombiningUtil {
	
	/**
	 * Only indexes 1 and 2 of the EligDetail array are read: index 1 as the authorized record
	 * details and index 2 as the current EDBC processing detail. The array therefore needs at
	 * least three entries.
	 */
	private UnauthorisedEligDetail unauthDetails = null;
	private IndivEdgInfoMonthly indvMonthInfo = null;
	private EligDetail[] eligDetails = null;
	
	/**
	 * Only getEdgsForCombining sets this true, when a combined EDG that still passes is
	 * reprocessed. It is then passed to combineEdgs as the recombining flag.
	 */
	private boolean bRecombiningEdgs = false;
	
	public EgCombiningUtil(
		UnauthorisedEligDetail unauthDetails,
		IndivEdgInfoMonthly indvMonthInfo,
		EligDetail[] eligDetailArray) {
		this.unauthDetails = unauthDetails;
		this.indvMonthInfo = indvMonthInfo;
		EligDetail[] eligDetails = null;
		this.eligDetails =FWUtils.arrayCopy(eligDetailArray);
	}
	
	/**
	 * Combining happens only when two or more EDG numbers are found. The list is returned either
	 * way, and is null when the authorized record holds no approved combined EDG of the program.
	 */
	public List processPastEDGCombineInfo(Timestamp tsEDM, String programCd) throws EDBCException{
		List edgList = null;
		edgList = detPastCombineInfo(tsEDM, programCd);
		if (edgList != null && edgList.size() > 1) {
			unauthDetails.combineEdgs(edgList, tsEDM, true, indvMonthInfo);
		}
		
		return edgList;
	}
	
	public void processCurEDGCombining(Timestamp tsEDM, String programCd, String progStatusCd) throws EDBCException{
		List edgList = null;
		
		// Combined EDGs carried over from earlier months take priority. The current month's
		// candidates are looked at only when fewer than two carried-over EDGs are found.
		edgList = findCombinedEdgsFromPrevMonths(tsEDM, programCd);
		if (edgList != null && edgList.size() > 1) {
			unauthDetails.combineEdgs(edgList, tsEDM, true, indvMonthInfo);

		}else{	
			//get EDGs for combining based only for this edbc processing month
			bRecombiningEdgs = false;
			// bRecombiningEdgs is reset just above because this call may set it true. Resetting it
			// after the call would lose that result.
			edgList = getEdgsForCombining(tsEDM, programCd);//handles existent failed combined 
			//edgs from previous processing runs obtained from edbc data else returns null
			if (edgList != null && edgList.size() > 1) {
				unauthDetails.combineEdgs(edgList, tsEDM, bRecombiningEdgs, indvMonthInfo);
			}
		}			
	}
	
	/***
	 * Finds out the combined Edgs from previous monthly runs
	 * If it finds any combined case, then the same is fetched and added up in the list
	 * else the list will only have one part which is the last of the parts that got combined.
	 * NON-COMBINING INCG/MACG PARTS TO BE HANDLED
	 * 
	 * @param aEDM
	 * @param aProgCode
	 * @return
	 */
	private List detPastCombineInfo(Timestamp aEDM, String aProgCode) throws EDBCException{
		ArrayList pastEdgs = new ArrayList();
		// Only the first approved ('AP'), combined ('Y') EDG of the program counts. The returned
		// list holds its number at index 0, followed by the other qualifying unauthorized EDGs.
		// Null means none was found.
		EligDetail authRecordDetails = eligDetails[1];
	
		List prevCombinedEdgs = null;
		Long edgNum = null;

		if (null != authRecordDetails) {

			EdEligibilityCargo[] edEligCargo = authRecordDetails.getEdEligibilityCargo();
			EdEligibilityCargo edg = null;
		
				if ( null != edEligCargo) {

					for (int a = 0; a < edEligCargo.length; a++) {
						
						edg = edEligCargo[a];
						edgNum = new Long(edg.getEdgNum());
						
						if (	(edg.getProgramCd().equals(aProgCode))
							&& (edg.getCgStatusCd().equals("AP"))
							&& (edg.getEdgCombineSw() == 'Y')
						) {
						
							pastEdgs.add(0, edgNum);
						
							// get the list of previously combined EDGs from the last processed edbc data
							prevCombinedEdgs = findCombinedEdgsFromPrevRun(aEDM, aProgCode, edEligCargo, edgNum);
							// Inserting at index 1 keeps the base EDG at the head of the list.
							pastEdgs.addAll(1, prevCombinedEdgs);
							return pastEdgs;
						
						}
					}
				} // end of for each EdbcProcessing Eligibility cargo
			}
		
			return null;
	}//end of detPastCombineInfo

	
	
	/**
	 * Determines if the combined EDG processed prev. in REGS but failed in REGS when
	 * processed with this run. For ex. TF combined in Jan and a late rept. came in Feb
	 * which makes the case fail due to either fin. or rsc elig. In this case, should
 	 * fail all the uAuth EDGs of Mar(as Feb is adverse to authorization).
	 */
	private boolean prevCombinedEdgFailed(Timestamp tsEDM, String aProgCode) throws EDBCException{
		//get EDBC current processing data
		EdEligibilityCargo edEligCargos [] = eligDetails[2].getEdEligibilityCargo(); 
		
		// EDGs whose CG size and EDG size are both zero are skipped. For a matching EDG valid in
		// the month, a combine switch of 'N' fails at once. A switch of 'Y' fails only when the CG
		// result is 'FL' and adverse action is allowed ('Y').
		if (edEligCargos == null) return false;

		String progCode = null;
		for(int i = 0; i < edEligCargos.length; i++){
			progCode = edEligCargos[i].getProgramCd();
			
			//consider only non-ntg EDGs, as ntg ones have cgsize and edgsize set to 0
			if(edEligCargos[i].getCgSize() == 0L &&
					edEligCargos[i].getEdgSize() == 0L){
				//do nothing
			}else{
				// MA is limited to TP08, while the TF check below applies to every type of
				// assistance of the program.
				if(aProgCode.equals("MA") && progCode.equals(aProgCode) && 
						edEligCargos[i].getTypeOfAssistanceCd().equals("TP08") 
						&& EgUtil.isRecordValid(tsEDM, //passed TMonth
								edEligCargos[i].getRecBeginDt(), 
								edEligCargos[i].getRecEndDt())){
					if(edEligCargos[i].getEdgCombineSw() == 'N'){
						//can process this case also for programAuth
						return true; //any combined edg failed, but unauth edgs not in prev. EDG combined list from EDBC processed data
					}else if(edEligCargos[i].getEdgCombineSw() == 'Y'){
						//the combined case elig. for TP08 should have been failed (adverse to auth) 
						// in the current month, only then should fail the entire case
						if(edEligCargos[i].getCgEligRsltCd().equals("FL")
								&& edEligCargos[i].getAdverseActionAllowedSw() == 'Y'){
							return true;
						}//end of if combined failed due to adverse
					}//end of if combined case
				}//end of if ma
				
				//fail all cases of unauthorized for TF if a combine edg was failing the current month due to adverse rule.
				if(aProgCode.equals("TF") && progCode.equals(aProgCode) && 
						EgUtil.isRecordValid(tsEDM, //passed TMonth
									edEligCargos[i].getRecBeginDt(), 
									edEligCargos[i].getRecEndDt())){
						if(edEligCargos[i].getEdgCombineSw() == 'N'){
							//can process this case also for programAuth
							return true; //any combined edg failed, but unauth edgs not in prev. EDG combined list from EDBC processed data
						}else if(edEligCargos[i].getEdgCombineSw() == 'Y'){
							//the combined case elig. should have been failed (adverse to auth) 
							//in the current month, only then should fail the entire case
							if(edEligCargos[i].getCgEligRsltCd().equals("FL")
									&& edEligCargos[i].getAdverseActionAllowedSw() == 'Y'){
								return true;
							}
						}//end of if combined case
					}//end of if tf
			}//end of if !ntg
		}//end of for looping thro' all EDGs
		return false;
	}

	
	/**
	 * Finds the previously combined EDGs of the combined EDG being searched. This is got from the 
	 * previous EDBC processed data table(EdEligibility).
	 */
	private List findCombinedEdgsFromPrevRun(Timestamp aEDM, String aProgCode, EdEligibilityCargo edbcProcEdgs[], long edgNum) throws EDBCException{
		// Returns the unauthorized EDGs of the program that are valid in the month and whose type
		// of assistance is TP01 or TP61 for TF, or TP08 for MA. The given EDG number is left out,
		// so callers can put it at index 0 without repeating it. The list is empty when nothing
		// else matches.
		ArrayList prevRunEdgs = new ArrayList();
		ArrayList edgsToCombine = new ArrayList();
		prevRunEdgs.add(new Long(edgNum));

		List edEligCargo = unauthDetails.getEdEligibility();
		Iterator itr = edEligCargo.iterator();
		EdEligibilityCargo newEdg = null;
		Long newEdgNum = null;
		while(itr.hasNext()){
			newEdg = (EdEligibilityCargo)itr.next();
			if (newEdg.getProgramCd().equals(aProgCode)
					&& (EgUtil.isRecordValid(aEDM,
							newEdg.getRecBeginDt(),
							newEdg.getRecEndDt()))
					&& ((aProgCode.equals("TF")
							 && (newEdg.getTypeOfAssistanceCd().equals("TP01")
								|| newEdg.getTypeOfAssistanceCd().equals("TP61"))
						|| (aProgCode.equals("MA")
						 && newEdg.getTypeOfAssistanceCd().equals("TP08"))))
			   ){
				newEdgNum = new Long(newEdg.getEdgNum());
				
				if(!prevRunEdgs.contains(newEdgNum)){
					edgsToCombine.add(newEdgNum);
				}
			}
		}
		return edgsToCombine;
	}
	
	
	/***
	 *  Finds out the combined Edgs from previous monthly runs
	 *  If it finds any combined case, then the same is fetched and added up in the list
	 *	else the list will only have one part which is the last of the parts that got combined.
	 *  NON-COMBINING INCG/MACG PARTS TO BE HANDLED
	 */
	private List findCombinedEdgsFromPrevMonths(Timestamp aEDM, String aProgCode) throws EDBCException{
		List unauthEdgs = unauthDetails.getEdEligibility();
		ArrayList edgsToCombine = new ArrayList();

		Iterator itr = unauthEdgs.iterator();
		String tpCode = null; 
		EdEligibilityCargo newEdg = null;
		Long newEdgNum = null;
			
		while(itr.hasNext()){
			newEdg = (EdEligibilityCargo)itr.next();
			// The first pass picks only the first combined ('Y') EDG of the program whose record
			// begins before the month. Its type of assistance then selects the rest. That first
			// EDG need not itself be valid in the month.
			if (newEdg.getProgramCd().equals(aProgCode)
					&& newEdg.getEdgCombineSw() == 'Y'
					&& (DateComparisons.dateLTDateInTimestamp(newEdg.getRecBeginDt(), aEDM))
			   ){
				newEdgNum = new Long(newEdg.getEdgNum());
				tpCode = newEdg.getTypeOfAssistanceCd();
				edgsToCombine.add(newEdgNum);
				break;
			}
		}
		
		//Add all other parts of this TP to the combined list
		if(edgsToCombine.isEmpty()) return edgsToCombine;
		
		// The second pass adds every EDG of the same program and type of assistance valid in the
		// month, skipping numbers already listed. An empty list, not null, means no combined EDG
		// was found, and a single entry leaves nothing to combine.
		itr = unauthEdgs.iterator();
		while(itr.hasNext()){
			newEdg = (EdEligibilityCargo)itr.next();
			if (newEdg.getProgramCd().equals(aProgCode)
					&& (newEdg.getTypeOfAssistanceCd().equals(tpCode))
					&& (EgUtil.isRecordValid(aEDM,
							newEdg.getRecBeginDt(),
							newEdg.getRecEndDt()))
			){
				newEdgNum = new Long(newEdg.getEdgNum());
				
				if(!edgsToCombine.contains(newEdgNum)){
					edgsToCombine.add(newEdgNum);
				}
			}
		}
		return edgsToCombine;
	}
	
	

	/***
	 * Determines whether the EDG post fs requires combining. 
	 * If yes, then returns a list consisting of the edgnums to be combined.
	 * Else returns a null object
	 * Also LGNs are taken care in this method only.
	 * 
	 *  For TP08-MA, the part A has to be the base for Eligibility thru AFDC. 
	 * 
	 * @param aEDM
	 * @param aPgmCode
	 * @return
	 */
	private List getEdgsForCombining(Timestamp aEDM, String aPgmCode) throws EDBCException{
		// Returns null when the processing detail has no eligibility array, or when any TP01/TP61
		// TF or TP08 MA EDG valid in the month has combine switch 'N'. The 'N' check runs per EDG,
		// so one found late still discards the lists built from earlier EDGs.
		EdEligibilityCargo[] edEligCargo = null;
		boolean bResourceFailure = false; 
		boolean bIncomeFailure = false;
		boolean bBaseResGroupFound = false;
		boolean bBaseFinGroupFound = false;
		ArrayList eligEdgListRes = new ArrayList();
		ArrayList eligEdgListIncome = new ArrayList();
		EdEligRscBudgetCargo edRscBudgetCargo [] = null;
		
		//edbc processing detail
		EligDetail edbcProcessDetail = eligDetails[2];
		if(null != edbcProcessDetail){
			edEligCargo = edbcProcessDetail.getEdEligibilityCargo();

			//generate rsrc limit list for checking
			edRscBudgetCargo = edbcProcessDetail.getEdEligRscBudgetCargo(); 
	
			if(edEligCargo == null) return null;
		}
		
		EdEligibilityCargo edg = null;
		Long edgNum = null;
		
		List prevCombinedEdgs = null; 
		
		if(null != edEligCargo){
			for(int i = 0; i < edEligCargo.length; i++){
				if(null != edEligCargo[i]){
					edg = edEligCargo[i];
					edgNum = new Long(edg.getEdgNum());
				}
				
				if(edg.getProgramCd().equals(aPgmCode) 
					&& EgUtil.isRecordValid(aEDM, edg.getRecBeginDt(), edg.getRecEndDt())
					){
				
					//if the EDG to be combined is failing due to non-eligibility
					//(which is taken care in different sunits so not handled here),no other
					//form of combining will ever take place. 
					//So if iscombine = N then return
					//Now need to check for all fin/res elig and for mainly the type of combining 
					//to take place
					if(((aPgmCode.equals("TF") 
							&& (edg.getTypeOfAssistanceCd().equals("TP01")
								|| edg.getTypeOfAssistanceCd().equals("TP61"))
						|| (aPgmCode.equals("MA")
						 && edg.getTypeOfAssistanceCd().equals("TP08"))))
							&& edg.getEdgCombineSw() == 'N')
						return null;
					
					// A combined EDG ends the scan. If its CG passes, it is reprocessed with its
					// earlier partners and the recombining flag is set; otherwise nothing is
					// combined.
					if(edg.getEdgCombineSw() == 'Y'){
						//Probably came to process a LGN for this combined EDG.
						if(edg.getCgEligRsltCd().equals("PS")){
							eligEdgListRes = new ArrayList();
							eligEdgListRes.add(0, edgNum);
							prevCombinedEdgs = findCombinedEdgsFromPrevRun(aEDM, aPgmCode, edEligCargo, edgNum);
							eligEdgListRes.addAll(1, prevCombinedEdgs);
							bRecombiningEdgs = true;
							return eligEdgListRes;							
						}
						return null;
					}else if(edg.getAdverseActionAllowedSw() != 'N'){
						
						//have to process in elseif as the both failures due to budg limit or cg elig
						//should be recorded as  fin. or rsrc failure. inturn would cause the macg
						//to be established
						//for mainly tf
						if(aPgmCode.equals("TF") 
								&& (edg.getTypeOfAssistanceCd().equals("TP01")
										|| edg.getTypeOfAssistanceCd().equals("TP61"))){ 
							//take care here itself as order of parts might not be in proper order. Let the base partBegin date be 
							//the lesser of both bcoz if unauthorized combining will have lesser than authorized),
							//and this part's date order should be for the case default as it's  unauth
							if(edg.getRscEligRsltCd().equals("FL")){
								bResourceFailure = true;
								// Limits are compared exactly. A failing EDG with a 2000 limit
								// joins the group. One with no matching budget gets 0 from
								// getRscBudgetLimit and is not added, but it still counts as a
								// resource failure.
								if(getRscBudgetLimit(edg.getEdgTraceId(), edRscBudgetCargo) == 2000.0){
									//group all family with below 2000 limit
									eligEdgListRes.add(edgNum);
								}
							}else if(!bBaseResGroupFound && edg.getRscEligRsltCd().equals("PS")
									&& getRscBudgetLimit(edg.getEdgTraceId(), edRscBudgetCargo) == 3000.0){
								//considering any one to be the base for computing the combined case
								eligEdgListRes.add(0, edgNum);
								// Only the first passing EDG with a 3000 limit becomes the base at
								// index 0; later ones are ignored.
								bBaseResGroupFound = true;
							}	
							
							// Once any resource failure is seen, every later TF TP01/TP61 EDG
							// skips the income grouping, passing ones included.
							if(bResourceFailure) continue;
						}
						
						if((aPgmCode.equals("TF") 
								&& (edg.getTypeOfAssistanceCd().equals("TP01")
										|| edg.getTypeOfAssistanceCd().equals("TP61")))
						|| (aPgmCode.equals("MA")
							 && edg.getTypeOfAssistanceCd().equals("TP08"))){
							//have to handle MA also thro' the same section
							if(edg.getFinEligRsltCd().equals("FL")){
								bIncomeFailure = true;
								// Income failures are appended. The first EDG passing both the CG
								// and financial checks is put at index 0 as the base.
								eligEdgListIncome.add(edgNum);
								
							}else if(!bBaseFinGroupFound && edg.getCgEligRsltCd().equals("PS")
									&& edg.getFinEligRsltCd().equals("PS")){
								//	taking  as base
								eligEdgListIncome.add(0, edgNum);
								
								bBaseFinGroupFound = true;
							}		
						}
					}//end of if about cgAdverse.
				}//end of aPgmCode matching
			}//end of for looping thro' all EDGs for batch processing else for status guarding
		}//end of if the Processing Vos are null
		
		// The resource group is returned only when it has both a failure and a 3000 base. The
		// income group is returned on any income failure, even when no base was found.
		if(bResourceFailure & bBaseResGroupFound){
			return eligEdgListRes;
		}else if(bIncomeFailure){
			return eligEdgListIncome;
		}else{
			return null;
		}
	}//end of getEdgsForCombining
	
	
	
	/***
	 * Updates all the unauthorized edbceligibility data for
	 * the months in future of the effective month for the tp08ma EDG.
	 * Sets the isCombine flag for all the edgs to 'N'
	 * 
	 * @param tsEDM
	 * @param aProgramCd
	 */
	private void invalidateUnauthEdgsForCombine(Timestamp tsEDM, String aProgramCd) throws EDBCException {
		//while updating the failed unauthorized edgs
		List edEligCargos = unauthDetails.getEdEligibility();
		
		//set the iscombine flag to N for all unauth edgs in the future of the effective month
		Iterator itr = edEligCargos.iterator();
		EdEligibilityCargo edg = null;
		while(itr.hasNext()){
			edg = (EdEligibilityCargo)itr.next();
			//for TF take care of only unauth edgs of same TP as the cg that was evaluated.
			//so compare for typeofassistance also
			if(edg.getProgramCd().equals(aProgramCd) && 
				((aProgramCd.equals("TF") &&
						(edg.getTypeOfAssistanceCd().equals("TP01") ||
								edg.getTypeOfAssistanceCd().equals("TP61")))
					|| (aProgramCd.equals("MA") &&
						edg.getTypeOfAssistanceCd().equals("TP08")))
					&& (EgUtil.isRecordValid(tsEDM, edg.getRecBeginDt(),
						edg.getRecEndDt()))){
				// With the switch at 'N', the first pass of findCombinedEdgsFromPrevMonths no
				// longer selects these EDGs.
				edg.setEdgCombineSw('N');
			}
		}
	}
	
	
	/**
	 * Returns the resource limit of the budget with the given trace id, or 0 if none matches.
	 * 
	 * @param aTraceId
	 * @param edRscBudgetCargo
	 * @return double
	 */
	private double getRscBudgetLimit(long aTraceId, EdEligRscBudgetCargo edRscBudgetCargo[]){
		if(edRscBudgetCargo != null){
			for(int i = 0; i < edRscBudgetCargo.length; i++){
				if(edRscBudgetCargo[i].getEdgTraceId() == aTraceId)
					return edRscBudgetCargo[i].getRscLimitAmt();
			}
		}
		
		return 0;
	}
	
	/**
	 * @param tsEDM
	 * @param aProgramCd
	 * @return
	 * @throws EDBCException
	 */
	public boolean isCombinedEdgFailed(Timestamp tsEDM, String aProgramCd) throws EDBCException{
		// Unauthorized EDGs are invalidated only when the check fails, and the check's result is
		// returned unchanged.
		boolean isPrevCombEdgFailed = prevCombinedEdgFailed(tsEDM, aProgramCd) ;
		if(isPrevCombEdgFailed){
			//update all unauthorized edvo for being invalidated.
 			//All unauthorized edgs of other tp08ma should be failed as the above failed edg is the basis
			 //for all other tp08s
			invalidateUnauthEdgsForCombine(tsEDM, aProgramCd);
		}
		return isPrevCombEdgFailed;
	}//end of isCombinedEdgFailed
	
}//end of EgCombiningUtil.java
