package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Notice of decision assembler: builds one CoNoDCargo per edg trace id from the disposition
 * request, then fills each from its eligibility detail row.
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision, FormatPrintString {
	/**
	 * Holds CoNoDCargo entries keyed by edg trace id (Long). It is replaced on each
	 * createCoNoDCargoMap call.
	 */
	private Map coNoDCargoMap=null;

	/**
	 * Builds one quoted, comma-separated list of reason codes from two sources: the
	 * program/edg/individual reasons map and the group reasons of each program's NA edg list and
	 * edg list. Example: lists ["A1","B2"] and ["B2","C3"] give 'A1','B2','C3'.
	 */
	public String getReasonCodesForSQL(){
		StringBuffer reasonCodeString = null;
		Long edgLong = null;
		String programCd = null;
		int size = 0;
		Iterator iteratorProgramEdgIndvLevel=null;
		Map programEdgIndvMap = getProgramEdgIndvReasonsMap();
		HashMap edgIndvReasonsMap = null;
		Iterator iteratorEdgLevel = null;
		HashMap indvReasonsMap = null;
		ArrayList reasonsList = null;
		Iterator iterator = null;
		Long localIndvIdLong = null;
		if(programEdgIndvMap!=null){
			iteratorProgramEdgIndvLevel=programEdgIndvMap.keySet().iterator();
			for (; iteratorProgramEdgIndvLevel.hasNext();) {
				programCd = (String) iteratorProgramEdgIndvLevel.next();
				edgIndvReasonsMap = (HashMap)getProgramEdgIndvReasonsMap().get(programCd);
				if(edgIndvReasonsMap==null)continue;
				iteratorEdgLevel = null;
				iteratorEdgLevel=edgIndvReasonsMap.keySet().iterator();
				for(; iteratorEdgLevel.hasNext();){
					edgLong = (Long) iteratorEdgLevel.next();
					indvReasonsMap = (HashMap)edgIndvReasonsMap.get(edgLong);
					if(indvReasonsMap==null)continue;
					localIndvIdLong = null;
					iterator=indvReasonsMap.keySet().iterator();
					while (iterator.hasNext()) {
						localIndvIdLong = (Long) iterator.next();
						reasonsList = null;
						reasonsList = (ArrayList)indvReasonsMap.get(localIndvIdLong);
						size = reasonsList.size();
						if(size > 0){
							int j = 0;
							if(reasonCodeString==null){
								reasonCodeString = new StringBuffer();
								// The very first code of the whole result is appended without the
								// String check or the duplicate check. Later lists start at index
								// 0 and go through both.
								reasonCodeString.append("'"+reasonsList.get(0)+"'");
								j++;
							}
							if(size>j){
								Object obj = null;
								String rsnCd = null;
								for(int i=j;i<size;i++){
									obj = reasonsList.get(i);
									if(obj instanceof String){
										rsnCd = (String)reasonsList.get(i);
										// indexOf returns -1 when the code is not yet in the
										// buffer. Every stored code follows an opening quote, so
										// any match sits at index 1 or later and the code is
										// skipped.
										if(reasonCodeString.toString().indexOf(rsnCd)<1){
											reasonCodeString.append(",'"+rsnCd+"'");
										}
									}
								}
							}//if(size>j)
						}//if(size > 0)
					}//while (iterator.hasNext()) 
				}//end of for edg level map
			}//end of for program,edg,indv level map
		}//if(programEdgIndvMap!=null)
		Map programEdgMap = getProgramSummaryMap();
		if(programEdgMap!=null){
			Iterator iteratorProgramEdgLevel=null;
			iteratorProgramEdgLevel=programEdgMap.keySet().iterator();
			CoProgramSummaryCargo localProgramSummaryCargo = null;
			ArrayList localEdgList=null;
			while(iteratorProgramEdgLevel.hasNext()){
				programCd = (String)iteratorProgramEdgLevel.next();
				localProgramSummaryCargo = (CoProgramSummaryCargo)getProgramSummaryMap().get(programCd);	
				if(localProgramSummaryCargo.getNaEdgList()!=null){
					localEdgList=localProgramSummaryCargo.getNaEdgList();
					int edgListSize=0;
					edgListSize = localEdgList.size();
					CoNodEdgSpecificCargo localCoNodEdgSpecificCargo=null;
					List localGroupReasonsList=null;
					for(int i=0;i<edgListSize;i++){
						edgLong=(Long)localEdgList.get(i);
						localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
						localGroupReasonsList = localCoNodEdgSpecificCargo.getGroupReasonsList();
						size = localGroupReasonsList.size();
						if(size > 0){
							int j = 0;
							if(reasonCodeString==null){
								reasonCodeString = new StringBuffer();
								reasonCodeString.append("'"+localGroupReasonsList.get(0)+"'");
								j++;
							}
							if(size>j){
								Object obj = null;
								for(int k=j;k<size;k++){
									obj = localGroupReasonsList.get(k);
									// Non-String entries are skipped. The duplicate rule is the
									// same as in the individual-level loop above.
									if(obj instanceof String)
										if(reasonCodeString.toString().indexOf((String)localGroupReasonsList.get(k))<1)
											reasonCodeString.append(",'"+(String)localGroupReasonsList.get(k)+"'");
								}		
							}//if(size>j)
						}//if(size > 0)
					}//for(int i=0;i<edgListSize;i++)
				}//if(localProgramSummaryCargo.getNaEdgList()!=null)
				
				if(localProgramSummaryCargo.getEdgList()!=null){
					localEdgList=localProgramSummaryCargo.getEdgList();
					int edgListSize=localEdgList.size();
					for(int i=0;i<edgListSize;i++){
						edgLong=(Long)localEdgList.get(i);
						CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = getEdgSpecificCargoFromMap(edgLong);
						List localGroupReasonsList = localCoNodEdgSpecificCargo.getGroupReasonsList();
						size = localGroupReasonsList.size();
						if(size > 0){
							int j = 0;
							if(reasonCodeString==null){
								reasonCodeString = new StringBuffer();
								reasonCodeString.append("'"+localGroupReasonsList.get(0)+"'");
								j++;
							}
							if(size>j){
								Object obj = null;
								for(int k=j;k<size;k++){
									obj = localGroupReasonsList.get(k);
									if(obj instanceof String)
										if(reasonCodeString.toString().indexOf((String)localGroupReasonsList.get(k))<1)
											reasonCodeString.append(",'"+(String)localGroupReasonsList.get(k)+"'");
								}		
							}//if(size>j)
						}//if(size > 0)
					}//for(int i=0;i<edgListSize;i++)
				}//if(localProgramSummaryCargo.getEdgList()!=null)
			}//end of while()
		}//if(programEdgMap!=null)

		// When neither source yields a code, the result is an empty string, never null.
		if(reasonCodeString==null){
			return "";
		}
		return reasonCodeString.toString();
	}

	/**
	 * After createCoNoDCargoMap, this holds lists of String values under EDG, EDG_TRACE_ID and
	 * PAYMONTH. The pipe path also adds CREATE_SEQ.
	 */
	private Map dispositionMap = null;
	/**
	 * @return the dispositionMap
	 */
	public Map getDispositionMap(){
		return dispositionMap;
	}

	/**
	 * @param dispositionMap the dispositionMap to set
	 */
	public void setDispositionMap(Map dispositionMap){
		this.dispositionMap = dispositionMap;
	}

	/**
	 * This method creates CoNoDCargo map object with the data passed in COCorrespondence object
	 * @param co COCorrespondence object that has data related to disposition step
	 * @throws CoException 
	 */
	@Override
	public void createCoNoDCargoMap(COCorrespondence co) throws CoException {
		//Pipe separated entries, each holding edg, pay month, create seq and edg trace id separated by commas
		String reasonCdList = co.getReasonCdList();
		// The pipe path needs a '|' after the first character of the trimmed string. A null list,
		// or a single entry with no pipe, goes to the database path below.
		if(
		(   reasonCdList!=null
		 &&
		    reasonCdList
		   .trim()
		   .indexOf("|") >= 1)
		  ){
			StringTokenizer tokenPipe = new StringTokenizer(reasonCdList, "|");
			StringTokenizer tokenComma = null;
			String payPeriodDetails = null;
			coNoDCargoMap = new HashMap(tokenPipe.countTokens());
			String tempData = null;
			ArrayList edgTraceIdList = new ArrayList();
			ArrayList edgList = new ArrayList();
			ArrayList createSeqList = new ArrayList();
			ArrayList payList = new ArrayList();
			int elementId = 0;
			CoNoDCargo localCoNoDCargo=null;
			Long edgTraceIdLong = null;
			while (tokenPipe.hasMoreTokens()) {
				payPeriodDetails = (String) tokenPipe.nextToken();
				localCoNoDCargo=new CoTfCargo();
				tokenComma = new StringTokenizer(payPeriodDetails, ",");
				// Field meaning is fixed by position in each entry: 1 edg, 2 pay month, 3 create
				// seq, 4 edg trace id. Fields past the fourth are ignored. Example:
				// "11,P1,1,501|12,P1,2,502" gives two cargos keyed 501 and 502.
				elementId = 1;
				while (tokenComma.hasMoreTokens()) {
					tempData = tokenComma.nextToken();
					tempData = tempData.trim();
					if (elementId == 1) {
						// Long.parseLong throws NumberFormatException on a non-numeric field. The
						// lists keep the trimmed String form.
						localCoNoDCargo.setEdg(Long.parseLong(tempData));
						edgList.add(tempData);
					} else if (elementId == 2) {
						localCoNoDCargo.setPayMonth(tempData);
						localCoNoDCargo.setPayMonthDescription(getDescription(localCoNoDCargo.getPayMonth(),'P'));
						payList.add(tempData);
					} else if (elementId == 3) {
						localCoNoDCargo.setCreateSeq(Long.parseLong(tempData));
						createSeqList.add(tempData);
					} else if (elementId == 4) {
						edgTraceIdLong = new Long(tempData);
						localCoNoDCargo.setEdgTraceId(Long.parseLong(tempData));
						edgTraceIdList.add(tempData);
					}
					elementId++;
				}
				// Entries are keyed by edg trace id. A repeated trace id replaces the earlier
				// cargo, while the lists below still hold both entries.
				coNoDCargoMap.put(edgTraceIdLong,localCoNoDCargo);
			}
			// The four lists are filled in entry order, so index i of each list belongs to the
			// same pipe entry.
			dispositionMap = new HashMap();
			dispositionMap.put("EDG_TRACE_ID",edgTraceIdList);
			dispositionMap.put("CREATE_SEQ",createSeqList);
			dispositionMap.put("EDG",edgList);
			dispositionMap.put("PAYMONTH",payList);
		}else{
			CoNodRequestDetailCargo[] coNodRequestDetailCargoArray = (CoNodRequestDetailCargo[]) coDAOServices.getNodDetailByCaseNumDocIdReqSeq(co.getCaseAppNumber(), co.getDocId(), co.getCoReqSeq());
			dispositionMap=CorrespondenceServices.getMapOfRequestTrigger(coNodRequestDetailCargoArray);
			// The EDG list sets the count. The EDG_TRACE_ID and PAYMONTH lists must be at least as
			// long and hold Strings, or the casts and parses below fail.
			int size = ((ArrayList)dispositionMap.get("EDG")).size();
			coNoDCargoMap = new HashMap(size);
			CoNoDCargo localCoNoDCargo=null;
			// Create seq is not set on the cargos in this path.
			for(int i=0;i<size;i++){
				localCoNoDCargo=new CoTfCargo();
				localCoNoDCargo.setEdg(Long.parseLong((String)((ArrayList)dispositionMap.get("EDG")).get(i)));
				localCoNoDCargo.setEdgTraceId(Long.parseLong((String)((ArrayList)dispositionMap.get("EDG_TRACE_ID")).get(i)));
				localCoNoDCargo.setPayMonth((String)((ArrayList)dispositionMap.get("PAYMONTH")).get(i));
				localCoNoDCargo.setPayMonthDescription(getDescription(localCoNoDCargo.getPayMonth(),'P'));
				coNoDCargoMap.put(new Long(localCoNoDCargo.getEdgTraceId()),localCoNoDCargo);
			}
		}
	}

	private static Map coProgramDescription = null;

	public String dynamicTabular4TextLocal = null;
	public String dynamicTabular3TextLocal = null;
	public String dynamicTabular5TextLocal = null;
	public String dynamicTabular2TextLocal = null;
	public String dynamicTabular21TextLocal = null;
	public String dynamicTabular22TextLocal = null;
	public String dynamicTabular31TextLocal = null;
	public String dynamicTabular42TextLocal = null;
	public String dynamicTabular51TextLocal = null;
	public String dynamicTabular53TextLocal = null;
	public String dynamicTabular54TextLocal = null;
	public String dynamicTabular55TextLocal = null;
	public String dynamicTabular6TextLocal = null;
	public String dynamicTabular61TextLocal = null;
	public String dynamicTabular62TextLocal = null;

	/**
	 * The visually impaired flag is read at call time, so this must be called again if the flag
	 * changes.
	 */
	public void setFont(){
		setDynamicTabular24Text(FormatDocument.getStaticTableString(24,getIsVisuallyImpaired()));
		setDynamicTabular31Text(FormatDocument.getStaticTableString(31,getIsVisuallyImpaired()));
		setDynamicTabular33Text(FormatDocument.getStaticTableString(33,getIsVisuallyImpaired()));
		setDynamicTabular34Text(FormatDocument.getStaticTableString(34,getIsVisuallyImpaired()));
		setDynamicTabular35Text(FormatDocument.getStaticTableString(35,getIsVisuallyImpaired()));
		setDynamicTabular36Text(FormatDocument.getStaticTableString(36,getIsVisuallyImpaired()));
		setDynamicTabular37Text(FormatDocument.getStaticTableString(37,getIsVisuallyImpaired()));
		setDynamicTabular38Text(FormatDocument.getStaticTableString(38,getIsVisuallyImpaired()));

		setDynamicTabular2Text(FormatDocument.getStaticTableString(2,getIsVisuallyImpaired()));
		setDynamicTabular22Text(FormatDocument.getStaticTableString(22,getIsVisuallyImpaired()));
		setDynamicTabular56Text(FormatDocument.getStaticTableString(56,getIsVisuallyImpaired()));
		setDynamicTabular6Text(FormatDocument.getStaticTableString(6,getIsVisuallyImpaired()));
		setDynamicTabular61Text(FormatDocument.getStaticTableString(61,getIsVisuallyImpaired()));
		setDynamicTabular4Text(FormatDocument.getStaticTableString(41,getIsVisuallyImpaired()));
		setDynamicTabular40Text(FormatDocument.getStaticTableString(40,getIsVisuallyImpaired()));
		setDynamicTabular25Text(FormatDocument.getStaticTableString(25,getIsVisuallyImpaired()));
		setDynamicTabular46Text(FormatDocument.getStaticTableString(46,getIsVisuallyImpaired()));
		setDynamicTabular317Text(FormatDocument.getStaticTableString(317,getIsVisuallyImpaired()));
		// Table 29 is loaded twice: with the extra true argument for the 29 text and without it
		// for the 291 text.
		setDynamicTabular29Text(FormatDocument.getStaticTableString(29,getIsVisuallyImpaired(),true));
		setDynamicTabular291Text(FormatDocument.getStaticTableString(29,getIsVisuallyImpaired()));
	
		setDynamicTabular319Text(FormatDocument.getStaticTableString(319,getIsVisuallyImpaired()));
		setDynamicTabular320Text(FormatDocument.getStaticTableString(320,getIsVisuallyImpaired()));
		setDynamicTabular321Text(FormatDocument.getStaticTableString(321,getIsVisuallyImpaired()));
	}

	/**
	 * This method sets the edg specifications of the given CoNoDCargo object
	 * @param vRpEligDetailsCargo vRpEligDetailsCargo object
	 * @param localCoNoDCargo CoNoDCargo object
	 * @throws CoException
	 */
	@Override
	public void setEdgSpecifications(VRpEligDetailsCargo vRpEligDetailsCargo,CoNoDCargo localCoNoDCargo)throws CoException{
		// This guard fills each cargo's specifications only once.
		if(localCoNoDCargo.getSpecsSet())return;
		associateEdgForCopay(vRpEligDetailsCargo.getEdgNum(),vRpEligDetailsCargo.getProgramCd(), vRpEligDetailsCargo.getTypeOfAssistanceCd());

		long edgIndvId = getEdgIndvId(getCaseNum(), localCoNoDCargo.getEdg());
		// A value of 0 means no edg individual was found, so the head of household is used for
		// both id and name.
		if(edgIndvId!=0){
			localCoNoDCargo.setEdgIndvId(edgIndvId);
			localCoNoDCargo.setEdgName(getEdgName(localCoNoDCargo.getEdgIndvId()));
		}else{//No edg individual Id, use HOH as edg name
			localCoNoDCargo.setEdgIndvId(hohIndvId);
			localCoNoDCargo.setEdgName(getHohName());
		}
		localCoNoDCargo.setProgramCd(vRpEligDetailsCargo.getProgramCd());	
		localCoNoDCargo.setToaCd(vRpEligDetailsCargo.getTypeOfAssistanceCd());
		localCoNoDCargo.setEdgResultCd(vRpEligDetailsCargo.getRscEligRsltCd());
		localCoNoDCargo.setEligibilityBeginDate(vRpEligDetailsCargo.getT1EligibilityBegDt());
		localCoNoDCargo.setEligibilityEndDate(vRpEligDetailsCargo.getT1EligibilityEndDt());
		localCoNoDCargo.setEstimatedEligibilityEndDate(vRpEligDetailsCargo.getEstimatedEligEndDt());
		localCoNoDCargo.setNetBenefitAmount(vRpEligDetailsCargo.getNetBenefitAmt());
		localCoNoDCargo.setGrossBenefitAmount(vRpEligDetailsCargo.getBenefitAmt());
		localCoNoDCargo.setPaymentBeginDate(vRpEligDetailsCargo.getPaymentBegDt());
		localCoNoDCargo.setPaymentEndDate(vRpEligDetailsCargo.getPaymentEndDt());
		localCoNoDCargo.setEdbcRunDate(vRpEligDetailsCargo.getEdbcRunDt());
		localCoNoDCargo.setBenefitStatus(vRpEligDetailsCargo.getBenefitStatus());
		boolean texasWorks = false;
		//If the program is MA/FS/TF, consider program as Texas Works
		String programCd = localCoNoDCargo.getProgramCd();
		// Any other program code, ME included, is counted as LTC.
		if (programCd.equals("MA") || programCd.equals("FS") || programCd.equals("TF")){
			texasWorks = true;
			if(!getHasTexasWorksPrograms()) setHasTexasWorksPrograms (true);
		}else{
			texasWorks = false;
			if(!getHasLtcPrograms()) setHasLtcPrograms (true);
		}	
		setMidMonthSwitch(vRpEligDetailsCargo.getT1MidMonthSw(),vRpEligDetailsCargo.getProgramCd(), localCoNoDCargo);
		
		/**
		 *  Retrieve Primary Medical Coverage and record individuals receiving
		 *  Regular Medicaid for MA/ME programs.
		 */
		String primaryMedCoverage = vRpEligDetailsCargo.getPrimaryMedCoverageCd();
		if(primaryMedCoverage != null) {
			if(
					(programCd.equals("MA") || programCd.equals("ME")) &&
					(primaryMedCoverage.equals("R"))
			  ) {
				setReceivingRegularMedicaid(true);
				// The id is stored as a String, so contains compares it with the String ids
				// already in the list. Each id is added once.
				Object indvObj = Long.toString(vRpEligDetailsCargo.getIndvId()); 

				List indvList = getRegularMedicaidIndvList();
				// A new list is stored back only when an id is actually added to it.
				if(indvList == null) indvList = new ArrayList();

				if(!indvList.contains(indvObj)) {	
					indvList.add(Long.toString(vRpEligDetailsCargo.getIndvId()));
					setRegularMedicaidIndvList(indvList);
				}
			}//end of inner if
		}//end of outer if

		Long edgLong = new Long(vRpEligDetailsCargo.getEdgNum());
		CoNodEdgSpecificCargo localEdgSpecificCargo=null;
		localEdgSpecificCargo=getEdgSpecificCargoFromMap(edgLong);
		setEdgConsolidatedBenefit(localEdgSpecificCargo,vRpEligDetailsCargo.getBenefitStatus());
		// The CHIP referral switch is recorded only for MA.
		if(localCoNoDCargo.getProgramCd().equals("MA")){
			setEdgChipReferralSwitch(localEdgSpecificCargo,vRpEligDetailsCargo.getT1ChipReferralSw());						
		}
		setIsSpendDownTP(localCoNoDCargo,localEdgSpecificCargo,vRpEligDetailsCargo.getTypeOfAssistanceCd());
		localEdgSpecificCargo.setIsEdgIncomeSet(true);
		setEdgBudjetaryInfo(vRpEligDetailsCargo,localCoNoDCargo,localEdgSpecificCargo,edgLong, texasWorks);
		CoDebugger.debugInformation("setEdgBudjetaryInfo() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
		setGroupReasons(vRpEligDetailsCargo,localEdgSpecificCargo,edgLong);
		CoDebugger.debugInformation("setGroupReasons() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
		setToaInEdgSpecificCargo(localEdgSpecificCargo,edgLong,vRpEligDetailsCargo.getTypeOfAssistanceCd());

		CoDebugger.debugInformation("setEdgSpecifications() done for "+vRpEligDetailsCargo.getT1EdgTraceId());

		/*
		 *  For approved groups, set FS Category Eligibility and ongoing items.
		 */
		if(vRpEligDetailsCargo.getCgStatusCd().equals("AP")) {
			setEdgFsCatElig(localEdgSpecificCargo,edgLong,vRpEligDetailsCargo.getFsCatEligCd());
			setEdgOneTimeTanfPayments(localCoNoDCargo,localEdgSpecificCargo,edgLong);
			setEdgPriorMedicaidCd(vRpEligDetailsCargo.getPriorMedicalCd(),localEdgSpecificCargo,edgLong,vRpEligDetailsCargo.getProgramCd());
			setEdgSimplifiedReportingCd(vRpEligDetailsCargo.getSimplifiedReportingGrpCd(),localEdgSpecificCargo,edgLong);
			setEdgOngoingDetails(vRpEligDetailsCargo.getPaymentBegDt(),vRpEligDetailsCargo.getT1EdgTraceId(),localEdgSpecificCargo,edgLong);
		}//end of if

		// This runs for every group status, not only approved ones.
		setEffectiveDenialTerminationDateAndAction(vRpEligDetailsCargo,localEdgSpecificCargo, edgLong);

		// The flag is set only after every step has finished. If any step throws, this cargo is
		// processed again on the next call.
		localCoNoDCargo.setSpecsSet(true);
		CoDebugger.debugInformation("setSpecsSet() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
		CoDebugger.debugInformation("CoNoticeOfDecisions.setEdgSpecifications() done for "+vRpEligDetailsCargo.getT1EdgTraceId());
	}//end of setEdgSpecifications

}
