package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.HPE.vos.ReferenceValue;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MAEligibilityManager {


	
	/**
	 * This value is replaced by 12/31/2999 before any record is built.
	 */
	private Timestamp highDate = new Timestamp (0);

    /** Status per individual */
    private Map<Long, String> indvConvStatusMap;

   /** Closure dates per individual */
   private Map<Long, Timestamp> indvClosureDtMap;

   /** Reason codes per individual */
   private Map<Long, List<String>> indvReasonCdMap;

   /** Previously calculated minimum dates per individual */
   private Map<Long, Timestamp> indvPrevCalcMinDates;

	
    /** The EDG number allotment cargos whose as-of dates are updated per person. */
    private EdEdgNumAllotmentCargo[] edEdgNumAllotmentConvPgmCargos = null;
    

	
	/**
	 * This method will read the reference data sets values to be set in rule set
	 * reference value that has MA specific value.
	 * 
	 * @param caseObject reference of case vo
	 * @return filled reference value
	 */
	public ReferenceValue loadHPEReferenceValuesForILOG(com.ixbevia.IE.HPE.vos.Case caseObject) {
		EDBCLogger.debug("Entering loadHPEReferenceValuesForILOG");

		ReferenceValue referenceValue = new ReferenceValue();
		// Any failure is logged and the ReferenceValue is still returned, holding whatever was set
		// before the failure.
		try {
			MAEgDateModule dateMod = new MAEgDateModule();
			
			dateMod.setRunDateMA();
			dateMod.setAdverseActionDateMA();
			referenceValue.setCutOffDateForAdverseAction(dateMod.getAdverseActionDate());
			
			// The limits are parsed as decimals and then truncated toward zero. "2000.75" becomes
			// 2000, and a non-numeric value ends the method through the catch below.
			String refDataLirsclimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS", "LIRSCLIMIT",
					"RSCPARAMETERS");
			referenceValue.setLIRSCLIMIT((long) Double.parseDouble(refDataLirsclimit));
			
			String refDataAbdburialexlimit = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS",
					"ABDBURIALEXLIMIT", "RSCPARAMETERS");
			referenceValue.setABDBURIALEXLIMIT((long) Double.parseDouble(refDataAbdburialexlimit));
			
			String refDataMaxThresholdAmt = ReferenceTableManager.getInstance().getValueByColumn("MAEDRSCPARMS",
					"MAXRTRETURNTHAMT", "RSCPARAMETERS");
			referenceValue.setMAXRATEOFRETURNTHRESHOLDAMT((long) Double.parseDouble(refDataMaxThresholdAmt));
			
			referenceValue.setIncomeReceivedAsGifts(caseObject.getTotalOtherIncome().doubleValue());
			referenceValue.setAdequateNoticeDate(dateMod.retAdequateNoticeDateMA(DateComparisons.getRunDate()));
			
			Map<String, Map<String, Map<String, String>>> referenceData = new HashMap<>();
			EdCommonUtil edCommonUtil = new EdCommonUtil();
			// All three tables are read as of the run date and gathered into the same map.
			referenceData = edCommonUtil.rulesRefTable("EDFPLLIMITS", referenceData, DateComparisons.getRunDate());
			referenceData = edCommonUtil.rulesRefTable("EDTOA", referenceData, DateComparisons.getRunDate());
			referenceData = edCommonUtil.rulesRefTableData("EDCOE", referenceData, DateComparisons.getRunDate());
			referenceValue.setReferenceData(referenceData);
		
			EDBCLogger.debug("Exiting loadHPEReferenceValuesForILOG");
		} catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}

		return referenceValue;
	}

	/**
	 * Creates MMAS Triggers for each PRE program filing unit
	 * 
	 * @param pCase case to process
	 * @param userId id of the creating user
	 * @param applicationNumber case number stored on the triggers
	 */

	private void createInterfaceTriggers(com.ixbevia.IE.HPE.vos.Case pCase, long userId, long applicationNumber) throws ApplicationException, FrameworkException {

		List<com.ixbevia.IE.HPE.vos.FilingUnit> filUnitList = pCase.getFilingUnitList();

		if (filUnitList != null && filUnitList.size() > 0) {
			Set<String> triggers = new HashSet<String>();
			// now for each Filing unit fire a trigger for processing at a
			// later date
			InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
			for (com.ixbevia.IE.HPE.vos.FilingUnit filingUnit : filUnitList) {

				if (com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumProgramGroup.PRE.equals(filingUnit.getProgramGroup())) {
					Long indivIdLocal = filingUnit.getPrimaryPerson();

					// A PRE filing unit with no primary person is logged and gets no trigger.
					if (indivIdLocal == null) {
						EDBCLogger.log("edbc", 6,
								" Triggers got null values for targetPerson from PRE");
						continue;
					}

					String key = indivIdLocal.toString();

					// Only one trigger is created per primary person. A second PRE filing unit for
					// the same person is skipped.
					if (triggers.contains(key))
						continue;

					triggers.add(key);
					intriggerCollection.add(populateInTriggerCollection(filingUnit, userId, applicationNumber));
				}
			}
			
			// A failed insert is logged and not rethrown, so the caller sees no error and the
			// triggers are not written.
			try {
				EDBCLogger.debug(" size of trigger collection is: "+intriggerCollection.size());
				intriggerCollection.insert();
			} catch (Exception e) {
				EDBCLogger.log("edbc", 4, e.getMessage());
			}

			EDBCLogger.debug("triggers size " + triggers.size());
		}
	}

	private InTriggerTableCargo populateInTriggerCollection(com.ixbevia.IE.HPE.vos.FilingUnit filingUnit, long userId, long applicationNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(String.valueOf(userId));
		cargo.setCaseNum(applicationNumber);
		cargo.setIndvId(filingUnit.getPrimaryPerson());
		// New triggers start with process flag 'N'. Their begin date is the current framework
		// date, not the run date.
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("MMAS");
		cargo.setProgMaSw('Y');
		cargo.setTriggerCd("ELE40");
		cargo.setProgramCd(filingUnit.getProgramGroup().toString());
		cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
		return cargo;
	}
	
	
	/**
	 * Separate out the retro eligibilty records to be inserted seperately to EDG_ELIGIBILITY
	 * @param eligibilityList
	 * @param retroEligList
	 */
	private void separateRetroRecords(List<EdEligibilityCargo> eligibilityList, List<EdEligibilityCargo> retroEligList){
		
		// Every record whose prior medical code is not "P0" is moved into retroEligList. Removal
		// goes through the iterator so the list can be changed while it is being walked. A null
		// eligibilityList leaves retroEligList untouched.
		if (null != eligibilityList){
			Iterator< EdEligibilityCargo> itList = eligibilityList.iterator();
			while (itList.hasNext()) {
				EdEligibilityCargo eligCargo =  itList.next();
				
				if(!eligCargo.getPriorMedicalCd().equals("P0")){
					retroEligList.add(eligCargo);
					itList.remove();					
				}
			}
		}
			
	}
	

	/**
	 * This is called for each DLY program to create closures, one month at a
	 * time from the minimum to the maximum closure date
	 * @param caseNum
	 * @param programCd
	 * @param tsMinClosureDt
	 * @param tsMaxClosureDt
	 * @param edEligCargo
	 * @param asOfDt
	 * @param triggerList
	 * @throws EDBCException 
	 */
	public void buildClosureForPrograms(long caseNum, String programCd,
            Timestamp tsMinClosureDt, Timestamp tsMaxClosureDt,
			EdEligibilityCargo edEligCargo, Timestamp asOfDt, String triggerList) throws EDBCException, ApplicationException, FrameworkException {
		
		Timestamp ts = null;
		Timestamp nextDate = null;
		Timestamp[] tsPaymentDates = new Timestamp[2];
		
		int countNextLoop =0 ;

		ts = tsMinClosureDt;
		
		// Walks one calendar month at a time from tsMinClosureDt while the date is on or before
		// tsMaxClosureDt. With a minimum of Jan 15 and a maximum of Feb 10, only the Jan 15 period
		// is built, because Feb 15 is already past the maximum.
		while (DateComparisons.dateLTEQDateInTimestamp(ts,
				tsMaxClosureDt)) {

			nextDate = ts;
			nextDate = DateComparisons.addMonths(nextDate, 1);
			
			tsPaymentDates[0] = ts;
			// The open-ended period with a null end date arises only when a step lands exactly on
			// tsMaxClosureDt. If the steps skip past it, every built period keeps a month-end end
			// date.
			if (DateComparisons.dateEqualsDateInTimestamp(ts,
					tsMaxClosureDt)) {
				// LAST PERIOD - DO NOT SET DATES OUT PAST EDCBI
				// account closure date
				tsPaymentDates[1] = null;
			} else
				tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);

			// at most two periods are built
			if (countNextLoop >= 2) {
				// The limit is checked after the dates are computed but before the insert, so a
				// third qualifying month is never written. With a maximum four months after the
				// minimum, only the first two months get records.
				break;
			}
			
			createBasicEDGRecords(caseNum, programCd, tsPaymentDates, asOfDt, edEligCargo, triggerList);
			countNextLoop++;
			ts = nextDate;
		}
	}
	
	/**
	 * Builds and inserts the denial EDG records (eligibility, individual
	 * eligibility, date specific and notice reasons) for one payment period
	 * @throws EDBCException 
	 */
	public void createBasicEDGRecords(long caseNumber, String sPgmCd,
			Timestamp[] tsPaymentDates, Timestamp tsRunDt, EdEligibilityCargo edEligCargoNew, String triggerList) throws EDBCException, ApplicationException, FrameworkException {
	MAEgDataReader maEgDataReader  = new MAEgDataReader();
	long iUsedTraceId = 1;
	// The archive date for every record is reset to 12/31/2999 on each call. This replaces the
	// epoch value the field starts with.
	highDate=DateComparisons.getTimestamp("12/31/2999");
	// One trace id is taken from the reader and stamped on every record inserted by this call,
	// which ties the eligibility, individual, date-specific and notice rows together.
	iUsedTraceId = maEgDataReader.getMaxEdgTraceId();
	
	ArrayList<EdEligibilityCargo> edEligibilityCargoArr = new ArrayList<EdEligibilityCargo>();
	ArrayList<EdIndvEligibilityCargo> edIndvEligCargoArr = new ArrayList<EdIndvEligibilityCargo>();
	ArrayList<EdIndvDateSpecificCargo> edIndvDateSpecArr = new ArrayList<EdIndvDateSpecificCargo>();
	ArrayList<EdEligNoticeReasonsCargo> edEligNoticeCargoArr = new ArrayList<EdEligNoticeReasonsCargo>();
	ArrayList<EdIndvNoticeReasonsCargo> edIndvNoticeCargoArr = new ArrayList<EdIndvNoticeReasonsCargo>();
	EdEligNoticeReasonsCargo edEligNoticeCargo = null;
	EdIndvNoticeReasonsCargo edIndvNoticeCargo = null;
	EdEligibilityCargo edEligCargo = null;
	EdIndvDateSpecificCargo edIndvDateSpecCargo = null;
	String failureReason="";
	
	// These are substring matches on the trigger list, and each hit appends its code to the same
	// string. "MA003,SP048" yields "ED0075ED0600", and MA005 with SP090 yields "ED0535ED0535". The
	// same combined value is stored on all three reason and denial records below.
	if(null!=triggerList && triggerList.contains("MA003")){
		failureReason= failureReason.concat("ED0075");
	}
	if(null!=triggerList && triggerList.contains("MA005")){
		failureReason= failureReason.concat("ED0535");
	}
	if(null!=triggerList && triggerList.contains("SP090")){
		failureReason= failureReason.concat("ED0535");
	}
	if(null!=triggerList && triggerList.contains("SP048")){
		failureReason= failureReason.concat("ED0600");
	}
	if(null!=triggerList && triggerList.contains("SP047")){
		failureReason= failureReason.concat("ED0610");
	}
	// When no known trigger is present, or triggerList is null, the code falls back to ED0075.
	if(failureReason!=null && failureReason.equals("")){
		failureReason="ED0075";
	}
	
	edEligCargo = new EdEligibilityCargo();
	long indvId = edEligCargoNew.getTargetPersonId();
		// If cloning fails, the empty cargo created above is used, so only the fields set below
		// are populated.
		try { edEligCargo =(EdEligibilityCargo) edEligCargoNew.clone();} catch (CloneNotSupportedException e) { e.printStackTrace(); }
		
		edEligCargo.setCaseNum(caseNumber);
		edEligCargo.setProgramCd(sPgmCd);
		edEligCargo.setPaymentBegDt(tsPaymentDates[0]); 
		edEligCargo.setPaymentEndDt(tsPaymentDates[1]);
		edEligCargo.setEdgTraceId(iUsedTraceId);
		edEligCargo.setEdbcRunDt(tsRunDt);
		edEligCargo.setSignDt(tsRunDt);
		// Eligibility always ends on the last day of the run month, regardless of the payment
		// period.
		edEligCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(tsRunDt));
		edEligCargo.setCgStatusCd("TN");
		// The record begins on the first of the payment-begin month and ends with the payment end,
		// which is null for the last period.
		edEligCargo.setRecBeginDt(DateComparisons.getFirstDayOfDate(edEligCargo.getPaymentBegDt()));
		edEligCargo.setRecEndDt(edEligCargo.getPaymentEndDt());
		edEligCargo.setBenefitStatus("DN");
		edEligCargo.setNfEligRsltCd("FL");
		edEligCargo.setAdverseActionAllowedSw('Y');
		edEligCargo.setCurrentEligInd('P');
		edEligCargo.setActivityType("PR");
		edEligCargo.setCgEligRsltCd("FL");
		edEligCargo.setCreateUserId("MUBEDBCDLY");
		edEligCargo.setDeleteSw('N');
		edEligCargo.setRecoupmentAmt(0.0);
		edEligCargo.setSupplementAmt(0.0);
		edEligCargo.setNetBenefitAmt(0.0);
		edEligCargo.setOverpaymentAmt(0.0);
		edEligCargo.setArchiveDt(highDate);
		edEligCargo.setUniqueTransId(6346464L);
		edEligCargo.setCreateDt(tsRunDt);
		edEligCargo.setEdbcActionCd("12");
		edEligCargo.setUpdateUserId(null);
		edEligCargo.setUpdateDt(null);
		edEligCargo.setDiActionDt(null);
		edEligCargo.setFsExpeditedSw('N');
		edEligCargo.setSupplementOffsetAmt(0.0);
		edEligCargo.setNetSupplementAmt(0.0);
		edEligCargo.setSupplementRecoupmentAmt(0.0);
		
		//EDG_NOTICE_REASONS
		 edEligNoticeCargo = new EdEligNoticeReasonsCargo();
		 edEligNoticeCargo.setCaseNum(caseNumber);
		 edEligNoticeCargo.setEdgTraceId(iUsedTraceId);
		 edEligNoticeCargo.setFailureReasonCode(failureReason);
		 edEligNoticeCargo.setArchiveDt(highDate);
		
		 EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
		 EdIndvEligibilityCargo[] 	edIndvEligibilityCargoList = null ;
		 EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
		 edIndvEligibilityCargo.setCaseNum(caseNumber);
		 // The lookup uses the trace id of the source cargo, so existing individual rows are read
		 // from the earlier run and then re-stamped with the new trace id at 355.
		 edIndvEligibilityCargo.setEdgTraceId(edEligCargoNew.getEdgTraceId());
		 edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
		 edIndvEligibilityCargoList = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findbyCaseNumEdgTraceIdAll");
		 
		 for(EdIndvEligibilityCargo edIndvnew : edIndvEligibilityCargoList){
			 edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			 try {edIndvEligibilityCargo = (EdIndvEligibilityCargo) edIndvnew.clone(); } catch (CloneNotSupportedException e) { e.printStackTrace(); } 
			 // Only target individuals are changed. Their group becomes 'X', and a status of EA
			 // maps to XA while any other status maps to XC. Non-target individuals are copied
			 // unchanged apart from the trace id.
			 if(edIndvnew.getTargetSw() == 'Y'){
				 edIndvEligibilityCargo.setGroupInd('X');
				 if(edIndvnew.getPartStatusCd().equalsIgnoreCase ("EA")){
					 edIndvEligibilityCargo.setPartStatusCd("XA");
					 edIndvEligibilityCargo.setEdgPartStatusCd("XA");
				 }
				 else{
					 edIndvEligibilityCargo.setPartStatusCd("XC");
					 edIndvEligibilityCargo.setEdgPartStatusCd("XC");
				 }
			 }
			 edIndvEligibilityCargo.setEdgTraceId(iUsedTraceId);
			 edIndvEligCargoArr.add(edIndvEligibilityCargo);
		 }
		
		// EDG_INDV_DATE_SPECIFIC
		 edIndvDateSpecCargo = new EdIndvDateSpecificCargo();
		 edIndvDateSpecCargo.setCaseNum(caseNumber);
		 edIndvDateSpecCargo.setEdgTraceId(iUsedTraceId);
		 edIndvDateSpecCargo.setIndvId(indvId);
		 // The date-specific row always spans the whole calendar month of the payment begin date.
		 edIndvDateSpecCargo.setEligibilityBegDt(DateComparisons.getTimestamp(DateUtilities.getFirstDayOfMonth(tsPaymentDates[0])));
		 edIndvDateSpecCargo.setEligibilityEndDt(DateComparisons.getTimestamp(DateUtilities.getLastDayOfMonth(tsPaymentDates[0])));
		 edIndvDateSpecCargo.setArchiveDt(highDate);
		 edIndvDateSpecCargo.setDenialReason(failureReason);
		 
		 // EDG_INDV_NOTICE_REASONS
		 edIndvNoticeCargo = new EdIndvNoticeReasonsCargo();
		 edIndvNoticeCargo.setFailureReasonCode(failureReason);
		 edIndvNoticeCargo.setCaseNum(caseNumber);
		 edIndvNoticeCargo.setEdgTraceId(iUsedTraceId);
		 edIndvNoticeCargo.setArchiveDt(highDate);
		 edIndvNoticeCargo.setIndvId(indvId); 
		 
		// for bulk insertions we need to collect all the records in the Array	
		edEligibilityCargoArr.add(edEligCargo);
		EdEligibilityCargo[] casePgmCargo = new EdEligibilityCargo[edEligibilityCargoArr.size()];
		casePgmCargo = edEligibilityCargoArr.toArray(casePgmCargo);
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		edEligibilityCollection.setResults(casePgmCargo);
		edEligibilityCollection.insert(edEligibilityCollection);
		
		EdIndvEligibilityCollection edIndvEligibilityCollectionNew = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo[] caseIndvPgmCargo = new EdIndvEligibilityCargo[edIndvEligCargoArr.size()];
		caseIndvPgmCargo = edIndvEligCargoArr.toArray(caseIndvPgmCargo);
		edIndvEligibilityCollectionNew.setResults(caseIndvPgmCargo);
		edIndvEligibilityCollectionNew.insert();
		
		edIndvDateSpecArr.add(edIndvDateSpecCargo);
		EdIndvDateSpecificCargo[] indvDateSpecCargo = new EdIndvDateSpecificCargo[edIndvDateSpecArr.size()];
		indvDateSpecCargo = edIndvDateSpecArr.toArray(indvDateSpecCargo);
		EdIndvDateSpecificCollection edIndvDateSpecColl = new EdIndvDateSpecificCollection();
		edIndvDateSpecColl.setResults(indvDateSpecCargo);
		edIndvDateSpecColl.insert(edIndvDateSpecColl);
		
		edEligNoticeCargoArr.add(edEligNoticeCargo);
		EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
		EdEligNoticeReasonsCargo[] caseNoticePgmCargo = new EdEligNoticeReasonsCargo[edEligNoticeCargoArr.size()];
		caseNoticePgmCargo = edEligNoticeCargoArr.toArray(caseNoticePgmCargo);
		edEligNoticeReasonsCollection.setResults(caseNoticePgmCargo);
		edEligNoticeReasonsCollection.insert();
		
		edIndvNoticeCargoArr.add(edIndvNoticeCargo);
		EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
		EdIndvNoticeReasonsCargo[] caseIndvNoticePgmCargo = new EdIndvNoticeReasonsCargo[edIndvNoticeCargoArr.size()];
		caseIndvNoticePgmCargo = edIndvNoticeCargoArr.toArray(caseIndvNoticePgmCargo);
		edIndvNoticeReasonsCollection.setResults(caseIndvNoticePgmCargo);
		edIndvNoticeReasonsCollection.insert();
}
	
	/**
	 * @return the indvConvStatusMap
	 */
	public Map<Long, String> getIndvConvStatusMap() {
		return indvConvStatusMap;
	}




	/**
	 * @param indvConvStatusMap the indvConvStatusMap to set
	 */
	public void setIndvConvStatusMap(Map<Long, String> indvConvStatusMap) {
		this.indvConvStatusMap = indvConvStatusMap;
	}




	/**
	 * @return the indvClosureDtMap
	 */
	public Map<Long, Timestamp> getIndvClosureDtMap() {
		return indvClosureDtMap;
	}




	/**
	 * @param indvClosureDtMap the indvClosureDtMap to set
	 */
	public void setIndvClosureDtMap(Map<Long, Timestamp> indvClosureDtMap) {
		this.indvClosureDtMap = indvClosureDtMap;
	}




	/**
	 * @return the indvReasonCdMap
	 */
	public Map<Long, List<String>> getIndvReasonCdMap() {
		return indvReasonCdMap;
	}




	/**
	 * @param indvReasonCdMap the indvReasonCdMap to set
	 */
	public void setIndvReasonCdMap(Map<Long, List<String>> indvReasonCdMap) {
		this.indvReasonCdMap = indvReasonCdMap;
	}




	/**
	 * @return the indvPrevCalcMinDates
	 */
	public Map<Long, Timestamp> getIndvPrevCalcMinDates() {
		return indvPrevCalcMinDates;
	}




	/**
	 * @param indvPrevCalcMinDates
	 *            the indvPrevCalcMinDates to set
	 */
	public void setIndvPrevCalcMinDates(Map<Long, Timestamp> indvPrevCalcMinDates) {
		this.indvPrevCalcMinDates = indvPrevCalcMinDates;
	}
	
    private void updateEdEdgNumAllotmentCargo(Person person, Timestamp ts) {
        if (edEdgNumAllotmentConvPgmCargos != null && edEdgNumAllotmentConvPgmCargos.length > 0) {
            int index = 0;
            for (EdEdgNumAllotmentCargo cargo : edEdgNumAllotmentConvPgmCargos) {
                // Only cargos whose target individual matches the person, and only persons flagged
                // to run non-ACA rules, are considered.
                if (cargo != null && person != null && cargo.getTargetIndvId() == person.getPersonID()
                        && person.isRunNonACARules()) {
                    // Only the first date seen for a person is written to cvAsOfDt. Later, earlier
                    // dates lower the value kept in minDtUpdated but leave the cargo as it is.
                    // minDtUpdated lives for the life of this manager, so it carries over between
                    // calls.
                    if (!minDtUpdated.containsKey(person.getPersonID())) {
                        cargo.setCvAsOfDt(ts);
                        edEdgNumAllotmentConvPgmCargos[index] = cargo;
                        minDtUpdated.put(person.getPersonID(), ts);
                    } else if (ts.before(minDtUpdated.get(person.getPersonID()))) {
                        minDtUpdated.put(person.getPersonID(), ts);
                    }
                }
                index++;
            }
        }
    }
    
    /** Earliest as-of date recorded per person */
    private Map<Long, Timestamp> minDtUpdated = new HashMap<Long, Timestamp>();
    
    /**
	 * This method will read the R2Stardate specified for Eligibilty from the
	 * reference in the xml
	 * 
	 * @return Timestamp date 
	 * @throws EDBCException 
	 */
	public Timestamp retrieveR2ImplementationDate() throws EDBCException {
		EDBCLogger.debug("retrieveR2ImplementationDate START");
		Timestamp d = null;
		String refData=null;
		try {
			String code ="R2STARTDATE";
			// The R2 start date is the Description column of the R2STARTDATE row in
			// IMPLEMENTATION.
			refData = ReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", code, "Description");
			d =  DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(
					3,
					"MAEligibilityManager",
					"retrieveR2ImplementationDate. Error in reading IMPLEMENTATION.xml", e);
		}
		EDBCLogger.debug("retrieveR2ImplementationDate END");
		return d;
	}

    
}
