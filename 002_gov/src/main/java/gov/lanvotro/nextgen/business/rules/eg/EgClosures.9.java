package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EgClosures
{
  
  private UnauthorisedEligDetail unauthEligDetails = null;
  private EligDetail[] eligDetails = null;
  private IndivEdgInfoMonthly indvEdgInfo = null;
  private List runProgramCodeList = new ArrayList();
  private List nonFixedCertClosureEdgs = new ArrayList();
  private boolean bFixedCertClosureMode = false;
  private boolean bNonFixedCertClosureMode = false;
	private boolean bRunningInterimConversion = false;
  
/*+
   * The method returns the authorised OTTF (TP71/TP72) records of the run programs.
   *
   */
  private EdEligibilityCargo[] getOTTFAuthRecords(){
	  
	 
	  ArrayList alOTTFGroups = new  ArrayList();
	  EdEligibilityCargo[] arrTempAuthEdEligDetails=null;
		  EdEligibilityCargo[] arrAuthEdEligDetails = null; 
		  
		   int iSize = 0;

		arrTempAuthEdEligDetails = getEligDetails()[1].getEdEligibilityCargo();
	  iSize = arrTempAuthEdEligDetails.length;
	  
	  String tpCode = null;
	  String progCode = null;
	  for(int i=0;i<iSize;i++)
	  {
		tpCode = arrTempAuthEdEligDetails[i].getTypeOfAssistanceCd();
		
		progCode = arrTempAuthEdEligDetails[i].getProgramCd();
		
		
		// A null run program list accepts authorised records from every program; only type of
		// assistance TP71 and TP72 records are collected.
		if((runProgramCodeList == null ||runProgramCodeList.contains(progCode)) && (tpCode.equals("TP71")||tpCode.equals("TP72"))){
			alOTTFGroups.add(arrTempAuthEdEligDetails[i]);
		}
	  }
	  

	  if(alOTTFGroups.size() != 0){
		 // The result is null rather than empty when no record qualifies, so callers must check
		 // for null.
		 arrAuthEdEligDetails = (EdEligibilityCargo[])alOTTFGroups.toArray(new EdEligibilityCargo[1]);
	  }

	  return arrAuthEdEligDetails;
	  
  }
  
  /*+
   * The method takes the authorised OTTF records and builds one closure
   * segment running from the eligibility begin date of the first record
   * to the payment begin date of the last record.
   *
   */
  private boolean performOTTFClosure()throws EDBCException{
	
	  EdEligibilityCargo ottfAuthEdgs[] = getOTTFAuthRecords();
	  if(ottfAuthEdgs == null || ottfAuthEdgs.length == 0)
	  	return false;
	  int iSize = ottfAuthEdgs.length;
	  String[] noticeReasons = new String[]{"EL0126",
	  "EL0126"};

	  Long[] edIndvList = getEdIndividualIds(ottfAuthEdgs[0].getEdgTraceId());
  	  // The closure segment spans from the first record's eligibility begin date to the last
  	  // record's payment begin date, so the result follows the order of the authorised cargo
  	  // array. The individuals come from the first record's trace id only.
  	  buildClosureSegments(ottfAuthEdgs[0], edIndvList, ottfAuthEdgs[0].getEligibilityBegDt(),
  	  ottfAuthEdgs[iSize - 1].getPaymentBegDt(), null, noticeReasons);
	
	  return true;
  }
  
  
  
  private void setMidmonthClosureAttributes(int iNewDummyTraceId,
  Timestamp tsMMClosureDt,long authEdEligEdgTraceId)throws EDBCException{
	  EdEligibilityCargo unauthEdEligCargo = null;
	  EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
	  EdIndvNoticeReasonsCargo unauthEdIndvNoticeCargo = null;

	  Timestamp tsDeathDt = null;
	  Iterator itr= unauthEligDetails.getEdEligibility().iterator();
	  while(itr.hasNext()){
		  unauthEdEligCargo = (EdEligibilityCargo)itr.next();
		  if(unauthEdEligCargo.getEdgTraceId() == iNewDummyTraceId)
		  	break;
	  }

	  List authCertIndvIds = null;
	  int lenAuthCertIndvIds = 0;
	  itr = unauthEligDetails.getEdIndvEligibility().iterator();
	  while(itr.hasNext()){
	  	unauthEdIndvEligCargo = (EdIndvEligibilityCargo)itr.next();
		if(unauthEdIndvEligCargo.getEdgTraceId() != iNewDummyTraceId)
			continue;

		// The certified list is fetched once, and only when an individual row for the closure
		// group exists.
		if(authCertIndvIds == null){
			authCertIndvIds = getAuthCertifiedIndvArray(authEdEligEdgTraceId);
			lenAuthCertIndvIds = authCertIndvIds.size();
		}
		if(lenAuthCertIndvIds == 0)
			break;
		
	  	// Only the first certified individual in the closure group is failed with adverse action
	  	// allowed, because the loop stops after marking them.
	  	if(authCertIndvIds.contains(new Long(unauthEdIndvEligCargo.getIndvId()))){
			unauthEdIndvEligCargo.setAdverseActionAllowedSw('Y');
			unauthEdIndvEligCargo.setEligRsltCd("FL");
			tsDeathDt = getIndvDeceasedDt(unauthEdIndvEligCargo.getIndvId(), indvEdgInfo);
			break;
		}
	  }
	  
	  // Individuals who died before the mid-month closure date get the death notice reason.
	  itr = unauthEligDetails.getEdIndvNotices().iterator();
	  while(itr.hasNext()){
	  	unauthEdIndvNoticeCargo = (EdIndvNoticeReasonsCargo)itr.next();
		if(unauthEdIndvNoticeCargo.getEdgTraceId() != iNewDummyTraceId)
			continue;

		tsDeathDt = getIndvDeceasedDt(unauthEdIndvNoticeCargo.getIndvId(), indvEdgInfo);
		// A death date strictly before the mid-month closure date gives EL0037. A death on the
		// closure date itself, or no death date at all, gives EL0125.
		if(tsDeathDt != null && DateComparisons.dateLTDateInTimestamp(tsDeathDt, tsMMClosureDt)){
			unauthEdIndvNoticeCargo.setFailureReasonCode("EL0037");
		}else
			unauthEdIndvNoticeCargo.setFailureReasonCode("EL0125");

	  }

	  // This runs after the individual switches are set, so the group switch can take them into
	  // account.
	  unauthEligDetails.updateGroupAdverseActionSw(unauthEdEligCargo);
  }

  private List getAuthCertifiedIndvArray(long authEdEligEdgTraceId){
	  ArrayList authIndvIdList = new ArrayList();

	  EdIndvEligibilityCargo[] authIndvCargos = null;
	  authIndvCargos = getEligDetails()[1].getEdIndvEligibilityCargo();

	  int edIndvCount = authIndvCargos.length;
	  for(int i=0;i<edIndvCount;i++){

	  	// Only distinct 'C' group members of the authorised group with this trace id are
	  	// collected. The list is empty, never null, when there are none.
	  	if(authIndvCargos[i].getEdgTraceId() == authEdEligEdgTraceId &&
			!authIndvIdList.contains(new Long(authIndvCargos[i].getIndvId())) &&
			authIndvCargos[i].getGroupInd() == 'C')
			authIndvIdList.add(new Long(authIndvCargos[i].getIndvId()));
	  }
	  return authIndvIdList;
  }
  
  /**
   * Checks for Volunteer Withdrawal
   *
   * @param edEligCargo
   *            Eligibility record
   *
   * @return String[] notice codes
   *
   */
  private String[] checkForVolWithdrawal(EdEligibilityCargo edEligCargo) {
	  String withdrawCd = null;
	  String sNoticeCd[] = new String[2];

	  DcCaseProgramCargo dcCasePgmCargo = this.getVolWithdrawProgReq(edEligCargo.getProgramCd());
	  // With no withdrawal request, both notice codes stay null. The same holds when the
	  // withdrawal code is neither CR nor FEP, compared ignoring case.
	  if(dcCasePgmCargo == null)
	  	return sNoticeCd;

	  if (dcCasePgmCargo != null)
		withdrawCd = dcCasePgmCargo.getProgWithdrawCd();
	  else
		withdrawCd = "ZZ";
		
	 
	  if (withdrawCd != null && withdrawCd.equalsIgnoreCase("CR")) {
		sNoticeCd[0] = "EL0067";
		sNoticeCd[1] = "EL0067";
		return sNoticeCd;
	  }
	  else if (withdrawCd != null && withdrawCd.equalsIgnoreCase("FEP")) {
		sNoticeCd[0] = "EL0068";
		sNoticeCd[1] = "EL0068";
		return sNoticeCd;
	  }
	  return sNoticeCd;
	}

	/*
	*
	* This method used to get the TP level of a given elig group.
	*
	*/
	
	private String[] getTPCodeLevels(EdEligibilityCargo authEdg){
		String[] tpLevels = new String[2];//[0]-auth,[1]-unauth
		tpLevels[0] = null;
        tpLevels[1] = null;

         String[][] tempLevelInd = EDGConstants.MA_LEVEL_IND;
		String tpCode = authEdg.getTypeOfAssistanceCd();
        String programCd = authEdg.getProgramCd();
        EdEligibilityCargo ed = null;

        String tpAuthLevel = null;
        String newTpCode = null;

        String tpUnauthLevel = null;
        int levelIndCount = 0;

        for(int count = 0;count<tempLevelInd.length;count++){

            // Column 0 of the level table holds the TP code and column 1 its level; the first row
            // that matches, ignoring case, wins.
            if(tpCode.equalsIgnoreCase(tempLevelInd[count][0])){
            	tpAuthLevel = tempLevelInd[count][1];
                break;
            }

    	}

        ed = null;

        // With no authorised level, both entries stay null and no unauthorised lookup is made.
        if(tpAuthLevel != null ){
            List eligIndvs = getEligibleIndv(authEdg.getEdgTraceId());
            int size = eligIndvs.size();

        	long id = 0;
            for(int cnt=0;cnt<size;cnt++){
                id = ((Long)eligIndvs.get(cnt)).longValue();
                ed = getUnauthEligDetails().getUnauthEligibleGroup(id,programCd);
                if(ed == null)
                    ed = getUnauthEligDetails().getUnauthEligibleGroup(id,authEdg.getProgramCd());
                if(ed != null){
                	newTpCode = ed.getTypeOfAssistanceCd();

                    levelIndCount = tempLevelInd.length;
                    for(int count = 0;count<levelIndCount;count++){
                        if(newTpCode.equalsIgnoreCase(tempLevelInd[count][0])){
                            tpUnauthLevel = tempLevelInd[count][1];
                            break;
                        }
                    }

     				// Only the first eligible individual who has an unauthorised group decides the
     				// unauthorised level.
     				break;
     			}
            }
        }
        // The unauthorised level is cleared when both the level and the TP code are unchanged. A
        // non-null second entry therefore marks a change, for example auth code X at level L with
        // unauth code X gives [L, null].
        if(tpUnauthLevel != null){
        	if(tpAuthLevel.compareTo(tpUnauthLevel) == 0 && tpCode.equals(newTpCode)){
                tpUnauthLevel = null;
            }
        }

        tpLevels[0] = tpAuthLevel;
        tpLevels[1] = tpUnauthLevel;

		return tpLevels;
	}

	public void setFixedCertClosureMode(boolean bFlag){
		this.bFixedCertClosureMode = bFlag;
	}


	// A reference table fetch error is reported as a GenericValidationException.
	public Timestamp getCDCClosureDate() throws EDBCException, GenericValidationException{
		  Map allPayPeriods = EgDateModule.getPayPeriodDates();
        Set allKeys = allPayPeriods.keySet();
        Iterator itr = allKeys.iterator();
        String sPayPeriodCd = null;
        ArrayList payPeriodDt = null;
        Timestamp[] tsCDCPaymentDates = null;
        String refTableDt = null;
        Timestamp tsClosureDt = null;
		try{
        while(itr.hasNext()){
        	sPayPeriodCd = (String)itr.next();
			payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
			tsCDCPaymentDates = new Timestamp[2];
			tsCDCPaymentDates[0] = (Timestamp)payPeriodDt.get(0);
			tsCDCPaymentDates[1] = (Timestamp)payPeriodDt.get(1);
			refTableDt = ReferenceTableManager.getValueByColumn(true, "EDCDCPAYPRD", sPayPeriodCd, "NEGACTIONDATE");
        	// The first pay period, in key-set iteration order, whose negative action date is on
        	// or after the run date supplies its first payment date. If no period qualifies, the
        	// result is null.
        	if(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getTimeStampFromString(refTableDt),EgDateModule.getEDBCRunDate())){
				tsClosureDt = tsCDCPaymentDates[0];
				break;
			}
        }
		} catch(Exception e) {
			throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
		}
		return tsClosureDt;
	}

	private Timestamp getFCClosureDt(Timestamp closureDt,String authTpCode)throws EDBCException{
		String unAuthTpCode = null;
		Timestamp paymentBegDt = null;
		List unAuthEdEligibility = unauthEligDetails.getEdEligibility();
		// FC4E is paired with FCDW; every other code is paired with FC4E.
		if(authTpCode.equalsIgnoreCase("FC4E"))
			unAuthTpCode = "FCDW";
		else
	 		unAuthTpCode = "FC4E";

		if(unAuthEdEligibility != null && !unAuthEdEligibility.isEmpty()){
			EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[]) unAuthEdEligibility.toArray(new EdEligibilityCargo[1]);
			if(edEligCargo != null && unAuthTpCode != null){
				for(int i=0;i<edEligCargo.length;i++){
					if(edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(unAuthTpCode)){
						if(paymentBegDt == null)
							paymentBegDt = edEligCargo[i].getPaymentBegDt();
						else{
							if(DateComparisons.dateGTDateInTimestamp(paymentBegDt,edEligCargo[i].getPaymentBegDt()))
								paymentBegDt = edEligCargo[i].getPaymentBegDt();
						}

						}

					}
				}
			}
		// The earliest payment begin date among the other foster care type's unauthorised groups
		// replaces the closure date only if it is strictly earlier. For example, dates of the 1st
		// and the 15th against a closure on the 10th give the 1st.
		if(paymentBegDt != null && DateComparisons.dateLTDateInTimestamp(paymentBegDt,closureDt))
			return paymentBegDt;
		else
	 		return closureDt;

	}

	private boolean isIndvEligibleForTP08(long indvId, Timestamp closureDate)throws EDBCException{

		List unAuthEdEligibility = unauthEligDetails.getEdEligibility();
		List unAuthEdIndvEligibility = unauthEligDetails.getEdIndvEligibility();
		if(unAuthEdEligibility != null && !unAuthEdEligibility.isEmpty()){

			EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[]) unAuthEdEligibility.toArray(new EdEligibilityCargo[1]);
			for(int i=0;i<edEligCargo.length;i++){
				if(edEligCargo[i].getProgramCd().equalsIgnoreCase("MA") && edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP08")
					&& DateComparisons.dateEqualsDateInTimestamp(closureDate,edEligCargo[i].getPaymentBegDt()) && (unAuthEdIndvEligibility != null && !unAuthEdIndvEligibility.isEmpty())){
					EdIndvEligibilityCargo[] edIndvEligCargo = (EdIndvEligibilityCargo[])unAuthEdIndvEligibility.toArray(new EdIndvEligibilityCargo[1]);
					for(int j=0;j<edIndvEligCargo.length;j++){
						// Returns true only for a 'C' member of an unauthorised MA TP08 group
						// whose payment begin date equals the closure date.
						if(edIndvEligCargo[j].getEdgTraceId() == edEligCargo[i].getEdgTraceId() && edIndvEligCargo[j].getIndvId() == indvId
							&& edIndvEligCargo[j].getGroupInd() == 'C')
							return true;
					}
				}
			}
		}
		return false;
	}

	public void setNonFixedCertClosureEdgs(EdCaseRecertDatesCargo[] caseRecertCargos){
		int progCount = 0;
		if(caseRecertCargos != null)
			progCount = caseRecertCargos.length;
		// Edg numbers are appended, so repeated calls accumulate duplicates. A null array adds
		// nothing.
		for(int i=0;i<progCount;i++)
			nonFixedCertClosureEdgs.add(new Long(caseRecertCargos[i].getEdgNum()));
	}

	public void setNonFixedCertClosureMode(boolean bFlag){
		bNonFixedCertClosureMode = bFlag;
	}

	public void setRunningInterimConversion(boolean bFlag){
		bRunningInterimConversion = bFlag;
	}
	
  
  
  
  private boolean getExpectedNoticeReason(long traceId)throws EDBCException {
  	EdEligNoticeReasonsCargo edEligNotice = null;
   	int iSize = getUnauthEligDetails().getEdNotices().size();
   	if(iSize > 0)
   	{
   		for(int i=0;i<iSize;i++)
   		{
   			edEligNotice = (EdEligNoticeReasonsCargo)getUnauthEligDetails().getEdNotices().get(i);
   			// The first notice for the trace id that has a non-null failure code decides the
   			// result. Codes containing EL0051 anywhere give true.
   			if(edEligNotice != null && edEligNotice.getEdgTraceId() == traceId)
   			{
   				if(edEligNotice.getFailureReasonCode() != null)
   				{
   					if(edEligNotice.getFailureReasonCode().indexOf("EL0051") >= 0)
   					{
   						return true;
   					}
   					else
   					{
   						return false;
   					}
   				}
   			}
   		}
   	}
 	return false;
  }
  
  private EdEligibilityCargo[] getDSSEdElig() throws EDBCException{
  	
  	List arrUnauthEdElig = null;
  	ArrayList arrDSSAuthUnauth = new ArrayList();
  	EdEligibilityCargo[] unauthCargos = null;
  	ArrayList dssEdgnumToClose = new ArrayList();
  	
  	arrUnauthEdElig = unauthEligDetails.getEdEligibility();
  	int iSize = arrUnauthEdElig.size();
  	EdEligibilityCargo unauthEdCargo = null;
  	
  	if (iSize > 0)
  	{
  	  	for(int i=0;i < iSize;i++)
  	  	{
  	  	
  	  		unauthEdCargo = (EdEligibilityCargo) arrUnauthEdElig.get(i);
  	
  	  		if(unauthEdCargo.getProgramCd().equals("DS"))
  	  	 	{
  	  	 		dssEdgnumToClose.add(new Long(unauthEdCargo.getEdgNum()));
  	  	 		arrDSSAuthUnauth.add(unauthEdCargo);
  	  	 	}
  	  	}
  	}
  	
  	if(arrDSSAuthUnauth.size() != 0) 
  	{
  		unauthCargos = 
  	 		(EdEligibilityCargo[])
  	 				arrDSSAuthUnauth.toArray(new EdEligibilityCargo[1]);
  	}
  	return unauthCargos;
  	}
  
  private Long[] getDSSEdIndividualIds(long traceId)
	{
		ArrayList indvIdList = new ArrayList();
		Long indvTobeAdded = null;
		EdIndvEligibilityCargo prevEdgIndvOrAuthIndv[] = null;
		// A trace id of 0 skips the lookup and falls back to all individuals of the run.
		if(traceId != 0)
		{
			prevEdgIndvOrAuthIndv = eligDetails[0].getEdIndvEligibilityCargo();

			int indvSize = 0;
			if(prevEdgIndvOrAuthIndv != null)
			{
				indvSize = prevEdgIndvOrAuthIndv.length;
				for (int i = 0; i < indvSize ; i++)
				{
					if(prevEdgIndvOrAuthIndv[i].getEdgTraceId() == traceId)
					{
						indvTobeAdded = new Long(prevEdgIndvOrAuthIndv[i].getIndvId());
						if(!indvIdList.contains(indvTobeAdded))
							indvIdList.add(indvTobeAdded);
					}
				}
			}
		}
		// Without individuals for the trace id, all individuals of the run are used.
		if(indvIdList.size() == 0)
			return indvEdgInfo.getIndvIdList();

		return (Long[])indvIdList.toArray(new Long[1]);
	}
  
  private  EdCaseRecertDatesCargo getEdCaseRecertCargo(long edgNum)
  {
  	EligDetail authDetails = eligDetails[1];
  	if(authDetails != null)
  	{
	  	EdCaseRecertDatesCargo[] edCaseRecertCargos = authDetails.getEdCaseRecertDatesCargo();
	  	int count = edCaseRecertCargos.length;
	  	for(int i=0;i<count;i++)
	  	{
	  		// The first recert row with this edg number is returned, or null if there is none.
	  		if(edCaseRecertCargos[i].getEdgNum() == edgNum)
	  			return edCaseRecertCargos[i];
	  	}
  	}
  	return null;
  }
}
