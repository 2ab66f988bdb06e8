package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.StringUtils;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EgDataUnloader {

    /**
     * Fetch the unprocessed SS records of the case from the first day of the payment begin month.
     *
     * @param edEligibilityCargo
     * @return the matching SS records
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private BiSupportiveServicesCargo[] fetchSSRecords(
            EdEligibilityCargo edEligibilityCargo) throws ApplicationException,
            FrameworkException {
    	BiSupportiveServicesCargo biSupportiveServicesCargo = new BiSupportiveServicesCargo();
    	biSupportiveServicesCargo.setCaseNum(edEligibilityCargo.getCaseNum());
        // Set the BenBeginDt to first day of the month.
    	biSupportiveServicesCargo.setBenBeginDt(BiUtils
                .getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
    	// Flag 'N' and the first of the payment begin month are the search criteria for this
    	// fetch.
    	biSupportiveServicesCargo.setProcessFlg('N');
        return EgUtil.fetchSSRecordsBasedOnInputCargo(biSupportiveServicesCargo);
    }

    /**
     * Create collection for changed coverage group and old SS records
     *
     * @param biSSArr
     * @param edEligibilityCargo
     * @return List
     */
    private List<BiSupportiveServicesCollection> createCollectionForChangedCoverageGrpAndOldSS(
            BiSupportiveServicesCargo[] biSSArr,
            EdEligibilityCargo edEligibilityCargo)
            throws ApplicationException, FrameworkException, EDBCException {
        BiSupportiveServicesCollection collChangedCoverageGrp = null;
        BiSupportiveServicesCollection collOldSSRecords = null;
        List<BiSupportiveServicesCollection> result = new ArrayList<BiSupportiveServicesCollection>();
        if (biSSArr != null && biSSArr.length > 0) {
            collChangedCoverageGrp = new BiSupportiveServicesCollection();
            collOldSSRecords = new BiSupportiveServicesCollection();
            for (BiSupportiveServicesCargo cargo : biSSArr) {
            	// Skip PO records on closure, unless the coverage group is DV.
            	if("PO".equals(cargo.getCoverageGroup())
            			&& String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue()).equals(edEligibilityCargo.getEdbcActionCd())
            			&& !EnumTypes.EnumEdTanfType.DV.toString().equals(edEligibilityCargo.getCoverageGroup())) {
            		continue;
            	}
                // Coverage group is checked first, so a record in another group counts as changed
                // whatever its action code.
                if (!edEligibilityCargo.getCoverageGroup().equals(cargo.getCoverageGroup())){
                    // Coverage group changed.
                    collChangedCoverageGrp.add(cargo);
                } else if (!edEligibilityCargo.getEdbcActionCd().equals(cargo.getEdbcActionCd())
                        && (String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue()).equals(edEligibilityCargo.getEdbcActionCd())
                        || String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue()).equals(edEligibilityCargo.getEdbcActionCd())
                        || String.valueOf(EnumTypes.EnumEDBCActionCode.SUSPENDED.getValue()).equals(edEligibilityCargo.getEdbcActionCd()))) {
                    // Change coverage group if only it has different actioncode i.e. in CLOSE or DENIED or SUSPENDED.
                    collChangedCoverageGrp.add(cargo);
                } else {
                    // Populate the EDGTRACEID for existed records.
                    cargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
                    collOldSSRecords.add(cargo);
                }
            }
            // The result has fixed positions: index 0 holds the changed coverage group records and
            // index 1 holds the old records, each null when empty. Null or empty input returns an
            // empty list, so callers must check the size before reading either index.
            result.add(collChangedCoverageGrp.isEmpty() ? null : collChangedCoverageGrp);
            result.add(collOldSSRecords.isEmpty() ? null : collOldSSRecords);
            return result;
        }
        return result;
    }

    /**
     * updateEdgTraceIdOfOldRecords
     *
     * @param collOldSSRecordsArr
     * @throws ApplicationException
     */
    private void updateEdgTraceIdOfOldRecords(
    		BiSupportiveServicesCollection collOldSSRecordsArr)
            throws ApplicationException, FrameworkException {
       // The collection must not be null. Index 1 of the list from
       // createCollectionForChangedCoverageGrpAndOldSS can be null.
       collOldSSRecordsArr.update();
    }

    /**
     * checkSSDiversionRecords
     *
     * @param edEligibilityCargo
     * @throws ApplicationException
     */
    private void checkSSDiversionRecords(EdEligibilityCargo edEligibilityCargo)
            throws ApplicationException, FrameworkException {
        // Action codes are held as strings, so the enum values are converted before comparison.
        List<String> eligibilityStatusCriteria = Arrays.asList(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue()),
            	String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()));

        BiSupportiveServicesCargo biSupportiveServicesCargo = new BiSupportiveServicesCargo();
        // These records are searched by person rather than by case, unlike fetchSSRecords.
        biSupportiveServicesCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
        biSupportiveServicesCargo.setSsCategory("DSS");
        biSupportiveServicesCargo.setSsType("EH");
        biSupportiveServicesCargo.setCoverageGroup(EnumTypes.EnumEdTanfType.DV.toString());
        biSupportiveServicesCargo.setBenBeginDt(BiUtils.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
        BiSupportiveServicesCargo[] biSupportiveServicesArr = EgUtil.fetchSSRecordsBasedOnInputCargo(biSupportiveServicesCargo);
        double remainingDiversionAmt = Double.valueOf(ReferenceTableManager.getValueByColumn(true, "TANFSSLIMITS","EH","MAXVALUE"));
        boolean ssExists = false;
        if (biSupportiveServicesArr != null && biSupportiveServicesArr.length > 0) {
            double totalDiversionAmt = 0d;
            BiSupportiveServicesCollection bicoll = new BiSupportiveServicesCollection();
            for (BiSupportiveServicesCargo cargo : biSupportiveServicesArr) {
            	// Collect records not yet processed
            	if ('Y' != cargo.getProcessFlg()) {
					bicoll.add(cargo);
				}
                // Processed records count toward the total too. Only unprocessed ones are updated
                // above.
                totalDiversionAmt += cargo.getSsAmt();
            }
            if(bicoll.size()>0){
            EgUtil.updateBiSupportiveServicesAndTrigger(bicoll.getResults(),
            		edEligibilityCargo);
            }
            // For example, a limit of 500 with 650 already issued gives -150, which is clamped to
            // 0. That marks the limit as used and no record is inserted. With 200 issued, 300
            // remains and 300 is inserted.
            remainingDiversionAmt = remainingDiversionAmt - totalDiversionAmt;
            remainingDiversionAmt = remainingDiversionAmt < 0d ? 0d : remainingDiversionAmt;
            if (0d == remainingDiversionAmt) {
                ssExists = true;
            }
        }
        // The insert needs an eligible or underpayment action, current eligibility indicator 'P'
        // and an unused limit. With no records found, the full limit is inserted.
        if (eligibilityStatusCriteria.contains(edEligibilityCargo.getEdbcActionCd())
                && 'P' == edEligibilityCargo.getCurrentEligInd()
                && !ssExists) {
            EgUtil.insertSSDiversionRecords(edEligibilityCargo,remainingDiversionAmt);
        }
    }
    
    /**
     * setCertificationPeriod
     *
     * @param caseEntity
     * @param filingUnit
     * @param edEligibilityCargo
     */
	private void setCertificationPeriod(Case caseEntity, FilingUnit filingUnit, EdEligibilityCargo edEligibilityCargo) throws ParseException{
		// This lookup uses the cargo's type of assistance, while the lookups below use the filing
		// unit's.
		String previousEDMCurrentRunBegDtStr = caseEntity.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo.getTypeOfAssistanceCd()), "PreviousEDMCurrentRun", "CERT_BEGIN_DT");
		// Stored dates must be in MM/dd/yyyy form. A parse failure propagates as ParseException.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String previousOngoingAuthorizedBegDtStr = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CERT_BEGIN_DT");
		String previousEDMCurrentRunActTyp = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "ACTIVITY_TYPE");
		String previousOngoingAuthorizedActTyp = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "ACTIVITY_TYPE");
		
		// Begin date order of precedence outside a review: the previous EDM current run, then the
		// previous ongoing authorized record. A review with status AP is handled by
		// setCertPeriod4Review. Otherwise status AP uses the eligibility begin date. With none of
		// these, certBegDt is left unchanged.
		if (!"PR".equals(edEligibilityCargo.getActivityType())&& StringUtils.isNotEmpty(previousEDMCurrentRunBegDtStr)){
			edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousEDMCurrentRunBegDtStr).getTime()));
		}else if (!"PR".equals(edEligibilityCargo.getActivityType())&& StringUtils.isNotEmpty(previousOngoingAuthorizedBegDtStr)){
			edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousOngoingAuthorizedBegDtStr).getTime()));
		}else	if ("PR".equals(edEligibilityCargo.getActivityType())&& StringUtils.isNotEmpty(edEligibilityCargo.getCgStatusCd()) && (edEligibilityCargo.getCgStatusCd().equals("AP"))) {
			setCertPeriod4Review(edEligibilityCargo,	previousEDMCurrentRunBegDtStr, sdf,	previousOngoingAuthorizedBegDtStr, previousEDMCurrentRunActTyp,	previousOngoingAuthorizedActTyp);
		}	else if (StringUtils.isNotEmpty(edEligibilityCargo.getCgStatusCd()) && (edEligibilityCargo.getCgStatusCd().equals("AP"))){	
			edEligibilityCargo.setCertBegDt(edEligibilityCargo.getEligibilityBegDt());
		}
		// The end date is always set, whichever branch ran.
		edEligibilityCargo.setCertEndDt(edEligibilityCargo.getEstimatedEligEndDt());
	}
	
	/**
	 * During a review, a previous begin date is reused only if that record was also a review.
	 * Otherwise the period starts on the first of the payment begin month.
	 */
	private void setCertPeriod4Review(EdEligibilityCargo edEligibilityCargo, String previousEDMCurrentRunBegDtStr, SimpleDateFormat sdf, String previousOngoingAuthorizedBegDtStr, String previousEDMCurrentRunActTyp, String previousOngoingAuthorizedActTyp) throws ParseException{
	if (StringUtils.isNotEmpty(previousEDMCurrentRunBegDtStr)&& ("PR".equals(previousEDMCurrentRunActTyp))){
		edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousEDMCurrentRunBegDtStr).getTime()));
	}	else  if (StringUtils.isNotEmpty(previousOngoingAuthorizedBegDtStr)&& ("PR".equals(previousOngoingAuthorizedActTyp))){
		edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousOngoingAuthorizedBegDtStr).getTime()));
	}	 else {
		edEligibilityCargo.setCertBegDt(new Timestamp(DateUtilities.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).getTime()));
	}
	}

    /**
     * @param filingUnit
     * @return the first two characters of the SMI limit after review, or null
     */
    private String smiLimitAfterReview(FilingUnit filingUnit) {
        // A non-empty value must have at least two characters. For example, "ABCD" gives "AB".
        return filingUnit.getSmiLimitAfterReview() != null ? (!"".equals(filingUnit.getSmiLimitAfterReview()) ? filingUnit.getSmiLimitAfterReview().substring(0, 2) : null) : null;
    }
    
	private void insertTask376(long caseNum, EligDetail eligDtls) throws Exception {
		if (eligDtls.getEdEligNoticeReasonsCargo() != null) {			
			for (EdEligNoticeReasonsCargo edNotice : eligDtls.getEdEligNoticeReasonsCargo()) {
					// contains() matches the code anywhere in the failure reason string. Every
					// matching notice creates its own task, due 10 days from today.
					if (edNotice.getFailureReasonCode() !=null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED2055.getCode())) {
						FwCalendar fwCalendar = FwCalendar.getInstance();
						generateTaskDueDate(caseNum, "376", DateComparisons.addDays(fwCalendar.getDate().getTimestamp(), 10));
					}
			}
		}
	}

	private void closeTask376CCAP(long caseNum, EligDetail eligDtls) throws Exception {
		// Task 376 is closed only when no notice reason carries ED2055, the same test
		// insertTask376 uses to create it.
		boolean closeTask376 = true;
		TmTaskManager.getInstance();
		if (eligDtls.getEdEligNoticeReasonsCargo() != null) {
			System.out.println("notice reason");
			for (EdEligNoticeReasonsCargo edNotice : eligDtls
					.getEdEligNoticeReasonsCargo()) {
					if (edNotice.getFailureReasonCode() !=null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED2055.getCode())) {
						System.out.println("reached notice reason");
						closeTask376 = false;
					}
			}
		}
		if(closeTask376){
			// A copy is made because closeTask removes cancelled ids from this list, and the
			// fixed-size list from Arrays.asList would throw on removeAll.
			ArrayList<String> closedTaskList = new ArrayList<>(
					Arrays.asList("376"));
			closeTask(caseNum, closedTaskList, eligDtls);
		}
	}

	private void insertTaskCCAP380(long caseNum, EligDetail eligDtls, Case caseEntity) throws Exception {
		Timestamp tmStmp = null;
		// Without a start date no task 380 is generated.
		if(caseEntity.getTask380StartDate() !=null){
			tmStmp = new Timestamp(caseEntity.getTask380StartDate().getTime());
		}
		if (eligDtls.getEdIndvNoticeReasonsCargo() != null && tmStmp != null) {			
			for (EdIndvNoticeReasonsCargo edNotice : eligDtls.getEdIndvNoticeReasonsCargo()) {
				if (edNotice.getFailureReasonCode() !=null && edNotice.getFailureReasonCode().contains("ED0977")) {
					// tmStmp is reassigned on each match, so a second matching reason moves the
					// date forward two more months from the date already moved. Each match adds 9
					// days to the result and creates another task.
					tmStmp = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tmStmp, 2));
					generateTaskDueDate(caseNum, "380", DateComparisons.addDays(tmStmp, 9));
				}
			}
		}
	}

	/**
	 * The following method closes the passed in reference @Param ArrayList of Alert
	 * ID's against the passed in case
	 * 
	 * @param caseNum
	 * @param alertID
	 * @throws Exception
	 */
	private void closeTask(long caseNum, List<String> alertID, EligDetail eligDtls) throws Exception {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
			ArrayList<String> cancelledList = new ArrayList<>();
			taskStatusCargo.setSearchTaskIds(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));			
			deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo[] searchResults = taskManager.checkOpenTasks(taskStatusCargo);
			if (searchResults != null && searchResults.length > 0) {
				for (TmTaskStatusCargo searchResult : searchResults) {
					// Open tasks that began after the run date of the first eligibility record are
					// deleted rather than closed. There must be at least one eligibility record.
					if (searchResult.getEffBeginDt() != null
							&& searchResult.getEffBeginDt().after(eligDtls.getEdEligibilityCargo()[0].getEdbcRunDt())) {
						cancelledList.add(searchResult.getTaskId());
					}
				}
			}
			if (cancelledList != null && !cancelledList.isEmpty()) {
				deleteTaskCargo.setSearchTaskIds(cancelledList);
				taskManager.deleteTasks(deleteTaskCargo);
				// This changes the caller's list, so only tasks that were not deleted are then
				// passed to closeTasks.
				alertID.removeAll(cancelledList);
			}
			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskIds", alertID);
			hshParams.put("CompletedBy", eligDtls.getEdEligibilityCargo()[0].getCreateUserId());
			taskManager.closeTasks(hshParams);
		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " closeTask");
			throw new Exception("Failed In Genarting Task");
		}
	}
	
	/**
	 * Returns false only when the activity type is IN or the disposition begin date equals the run
	 * date, and the previous EDM current run status is DN. Every other case returns true. In that
	 * branch the lookup must not return null.
	 */
	private boolean checkIfRecoupementApplicableforSNAPEDM(Case caseEntity, FilingUnit filingUnit) throws EDBCException {
		if (("IN".equals(filingUnit.getActivityType()))
				|| (caseEntity.getDisposition_elig_beg_dt() != null && caseEntity.getDisposition_elig_beg_dt().equals(caseEntity.getRunDate()))) {
			if (caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "CG_STATUS_CD")
					.equalsIgnoreCase("AP"))
				return true;
			else if (caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "CG_STATUS_CD")
					.equalsIgnoreCase("DN"))
				return false;
		}
		return true;
	}

    /**
	 * getBICutoffDate
	 * @param edbcRunDt
	 * @return
	 * @throws EDBCException
	 */
	public Timestamp getBICutoffDate(Timestamp edbcRunDt) throws EDBCException {
		Timestamp biCutOffDate = null;
		try{
			// The run date's year and month form the key into the BICUTOFFDATE table.
			String code = DateComparisons.getStringYYYYMM(edbcRunDt);
			String refData = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE", code,"Description");
			biCutOffDate = DateComparisons.getTimestamp(refData);
		}catch (Exception e) {
			throw new EDBCException(3,
					"DIPopulateCases", "getBICutoffDate. Error in reading BICUTOFFDATE.xml",
					e.getMessage(),e);
		}
		return biCutOffDate;
	}
}
