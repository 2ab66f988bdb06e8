package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.NoticeTrigger;
import com.peltelix.MT.authorization.vos.ReferenceConstant;
import com.ixbevia.IE.codeValues.EnumNoticeReason;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DIEntityWriter {
    /**
     * This static map is shared by all instances and every call. In the shown code, entries are
     * only added, never removed.
     */
    private static Map<String, Object> queryParamReultMap = new HashMap<String, Object>();
    
    /**
     * Adds noOfDay days and then steps forward one day at a time while DateComparisons reports a
     * non-working day. For example, with noOfDay 31, if day 31 is non-working and day 32 is
     * working, the result is day 32.
     */
    private Timestamp addGetWorkingDay(Date tsVCLRequestDt, int noOfDay) throws EDBCException {
        Timestamp tsVCLRequestDtPlus31 = new Timestamp(tsVCLRequestDt.getTime());
        if (null != tsVCLRequestDtPlus31) {
            tsVCLRequestDtPlus31 = DateComparisons.addDays(tsVCLRequestDtPlus31, noOfDay);
            // move forward until a working day is reached
            while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus31)) {
                tsVCLRequestDtPlus31 = DateComparisons.addDays(tsVCLRequestDtPlus31, 1);
            }
        }
        return tsVCLRequestDtPlus31;
    }
    
    /**
     * This looks for another filing unit month with the same target person and payment begin date
     * and the same program code, where both the trace id and the edg number differ. The given
     * month must have a non-null status code and payment begin date.
     */
    public boolean isAnyFilingUnitEligibleForIndvInMonth(ArrayList<FilingUnitMonth> filingUnitMonthList, FilingUnitMonth filingUnitMonth,NoticeTrigger noticeTrigger) {
        long targetPerson = filingUnitMonth.getTargetPersonId();
        // Copying into a plain Date makes the comparisons use Date.equals, which compares
        // millisecond values.
        Date paymentBegDate = new Date(filingUnitMonth.getPaymentBeginDt().getTime());
        long edg_trace_id = filingUnitMonth.getEdgTraceId();
        long edg_num = filingUnitMonth.getEdgNum();
        EnumTypes.EnumCGStatusCode cgStatusCode = filingUnitMonth.getCgStatusCd();
        EnumTypes.EnumProgramCode programCode = filingUnitMonth.getProgramCode();
        for (int i = 0; i < filingUnitMonthList.size(); i++) {
            if (targetPerson == filingUnitMonthList.get(i).getTargetPersonId() && paymentBegDate.equals(filingUnitMonthList.get(i).getPaymentBeginDt()) && edg_trace_id !=
                filingUnitMonthList.get(i).getEdgTraceId() && edg_num != filingUnitMonthList.get(i).getEdgNum() && null != programCode && null != filingUnitMonthList.get(i)
                .getProgramCode() && programCode.equals(filingUnitMonthList.get(i).getProgramCode())) {
                // The first matching entry with status TN ends the whole scan with false, even if
                // a later entry would give true. The switch is set only for the four listed coe
                // values.
                if (cgStatusCode.equals(EnumTypes.EnumCGStatusCode.AP) && filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) {
                    if (filingUnitMonthList.get(i).getCoe() != null && (filingUnitMonthList.get(i).getCoe().equals("M058") || filingUnitMonthList.get(i).getCoe().equals("M059") || filingUnitMonthList
                        .get(i).getCoe().equals("M060") || filingUnitMonthList.get(i).getCoe().equals("M065"))) {
                        noticeTrigger.setSasAuthorizedSwitch(true);
                    }
                    return false;
                } else if (cgStatusCode.equals(EnumTypes.EnumCGStatusCode.DN) && EnumTypes.EnumProgramSubGroup.MSP.equals(filingUnitMonth.getProgramSubGroup())) {
                    if ((filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) || filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP))) {
                        // This rescans the whole list, not just entry i. The month itself is
                        // excluded because its trace id is not different.
                        for(FilingUnitMonth fum : filingUnitMonthList){
                            if(((EnumTypes.EnumTypeOfAssistanceCode.MS01.equals(fum.getTypeOfAssistanceCd())
                                    ||EnumTypes.EnumTypeOfAssistanceCode.MS03.equals(fum.getTypeOfAssistanceCd())
                                    ||EnumTypes.EnumTypeOfAssistanceCode.MS04.equals(fum.getTypeOfAssistanceCd()))
                                    || EnumTypes.EnumTypeOfAssistanceCode.MS05.equals(fum.getTypeOfAssistanceCd()))
                                    && targetPerson == fum.getTargetPersonId() && paymentBegDate.equals(fum.getPaymentBeginDt()) 
                                    && edg_trace_id !=fum.getEdgTraceId() && edg_num != fum.getEdgNum() 
                                    && programCode.equals(fum.getProgramCode())
                                    && (EnumTypes.EnumCGStatusCode.TN.equals(fum.getCgStatusCd()) || EnumTypes.EnumCGStatusCode.AP.equals(fum.getCgStatusCd()))){
                                System.out.println("ABC");
                                return true;
                            }
                        }
                        
                    }
                } else if ((((cgStatusCode.equals(EnumTypes.EnumCGStatusCode.TN) && !(EnumTypes.EnumTypeOfAssistanceCode.MS01.equals(filingUnitMonth.getTypeOfAssistanceCd())
                        ||EnumTypes.EnumTypeOfAssistanceCode.MS03.equals(filingUnitMonth.getTypeOfAssistanceCd())
                        ||EnumTypes.EnumTypeOfAssistanceCode.MS04.equals(filingUnitMonth.getTypeOfAssistanceCd())
                        ||EnumTypes.EnumTypeOfAssistanceCode.MS05.equals(filingUnitMonth.getTypeOfAssistanceCd())))
                        || cgStatusCode.equals(EnumTypes.EnumCGStatusCode.DN))
                        && (filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) || filingUnitMonthList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP)))
                        && filingUnitMonth.getProgramSubGroup().equals(filingUnitMonthList.get(i).getProgramSubGroup())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public void insertNoticeTrigger(ArrayList coTriggerArray, ArrayList noticeTriggerList, AuthorizationCase aCase, EdEligibilityCargo[] authEDM,
                                    EdIndvServiceDtlsCargo[] indvService, String caseModeCdBeforeAuth, DcCaseProgramCargo[] dcCaseProgramCargo) 
                                    throws EDBCException { 
        ArrayList<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
        boolean dummytriggerInserted = false;
        boolean isTanfPresent = aCase.checkTANFPresent();
        List<COCorrespondence> dummyCoTriggerCargo = null;
        if (isTanfPresent) {
            dummyCoTriggerCargo = createDummyTANFCOTriggers(aCase);
        }
        boolean previousMonthTriggerSent = false;
        boolean snapDummyTriggerInserted = false;
        boolean sameDay = false;
        COCorrespondence coTriggerCargo = null;
        try {
            FilingUnitMonth filingUnitMonth;
            NoticeTrigger noticeTrigger;
            EDBCMAPERFORMANCELogger.debug(
                    "INSIDE insertNoticeTrigger() for this case " + aCase.getCaseNum() + " with this case mode code before auth " + caseModeCdBeforeAuth);
            EDBCMAPERFORMANCELogger.debug("Before telephoneAssistanceFlag");
            boolean telephoneAssistanceFlag = false;
            // The flag is set if any MA program, or FS program with prior Medicaid code P0, passes
            // its check. PE status uses existsEligibleSegment and every other status uses
            // sameDayCaseChangeEligible. Null program or prior Medicaid codes throw here and are
            // rethrown as EDBCException.
            for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
                if ((cargo.getProgCd().trim().equalsIgnoreCase("MA") || (cargo.getProgCd().trim().equalsIgnoreCase("FS") && 
                        cargo.getPriorMedicaidCd().equalsIgnoreCase("P0")))){
                    if ((cargo.getProgStatusCd().trim().equalsIgnoreCase("PE") && existsEligibleSegment(cargo, filingUnitMonthList)) || (!cargo.getProgStatusCd().trim().equalsIgnoreCase("PE") && sameDayCaseChangeEligible(cargo, filingUnitMonthList))) {
                        telephoneAssistanceFlag = true;
                    }
                }
            }
            boolean snapGilCheck = false;
            if (filingUnitMonthList != null) {

                for (int i = 0; i < filingUnitMonthList.size(); i++) {
                    filingUnitMonth = new FilingUnitMonth();
                    filingUnitMonth = filingUnitMonthList.get(i);

                    if(EnumTypes.EnumProgramCode.FS.equals(filingUnitMonth.getProgramCode())) {
                        // The flag is latched: once a FS month sets it, it stays true. Triggers
                        // built for earlier months receive the value accumulated so far, so the
                        // order of filingUnitMonthList matters.
                        if(!snapGilCheck) 
                            snapGilCheck = filingUnitMonth.isGilAttachmentRequired() &&
                                (filingUnitMonth.isSnapExpeditedSw() || filingUnitMonth.getPaymentEndDt() == null);
                    }

                    EDBCMAPERFORMANCELogger.debug("FILING UNIT TRACE ID: " + filingUnitMonth.getEdgTraceId());
                    if (noticeTriggerList != null) {
                        for (int j = 0; j < noticeTriggerList.size(); j++) {
                            noticeTrigger = new NoticeTrigger();
                            noticeTrigger = (NoticeTrigger) noticeTriggerList.get(j);
                            EDBCMAPERFORMANCELogger.debug("NOTICE TRACE ID: " + noticeTrigger.getEdgTraceId());
                            // A trigger is suppressed when another filing unit month for the same
                            // person and month is reported eligible. That check may also set the
                            // SAS authorized switch on this trigger as a side effect.
                            if (filingUnitMonth.getEdgTraceId() == noticeTrigger.getEdgTraceId()
                                && (isTanfPresent && isTanfPresentForThisMonth(filingUnitMonthList, filingUnitMonth)
                                    || filingUnitMonth.isNoticeSustianFlag()
                                    || !EnumTypes.EnumDIBenefitStatusCode.SU.equals(filingUnitMonth.getBenefitStatusCd())
                                    || aCase.retriveSameDayRunForCashSnap(filingUnitMonth)
                                    || (EnumTypes.EnumDIBenefitStatusCode.SU.equals(filingUnitMonth.getBenefitStatusCd()) && EnumTypes.EnumProgramCode.MA.equals(filingUnitMonth.getProgramCode()) && filingUnitMonth.isCertChnageSw()))
                                && !isAnyFilingUnitEligibleForIndvInMonth(filingUnitMonthList, filingUnitMonth, noticeTrigger)
                                && (null == filingUnitMonth.getNoticeReasons() || validNoticeReason(filingUnitMonth.getNoticeReasons()))) {
                                EDBCMAPERFORMANCELogger.debug
                                    ("INSIDE insertNoticeTrigger() FOUND Notice for : " + filingUnitMonth.getEffectiveBeginDt());
                                // A trigger is converted only when its temp action equals
                                // "insert", ignoring case, and none of the notice reasons checked
                                // by checkValidNoticeReason is present.
                                if (noticeTrigger.getTempDBAction() != null && checkValidNoticeReason(filingUnitMonth) && noticeTrigger.getTempDBAction().equalsIgnoreCase("insert")) {
                                    EDBCMAPERFORMANCELogger.debug("going to insert this trigger");
                                    coTriggerCargo = setNoticeTrigger(noticeTrigger, authEDM, indvService, telephoneAssistanceFlag, snapGilCheck);
                                    filingUnitMonth.setNoticeInserted(true);
                                    coTriggerArray.add(coTriggerCargo);
                                    previousMonthTriggerSent = true;
                                }
                                // The loop stops at the first trigger whose trace id matches and
                                // whose conditions hold, even when it is not inserted. So each
                                // filing unit month yields at most one trigger.
                                break;
                            }
                        }
                    }
                }
                // This fallback runs only when TANF is present, no trigger was added, and the
                // notice trigger list is empty rather than null. Its result is never added to
                // coTriggerArray. It only serves as the template cloned for the TANF dummy records
                // below.
                if (isTanfPresent && coTriggerArray != null && coTriggerArray.isEmpty() && filingUnitMonthList != null && coTriggerCargo == null) {
                    if (noticeTriggerList != null && noticeTriggerList.size() == 0) {
                        for (FilingUnitMonth filingUnitMonthCreateTANF : filingUnitMonthList) {
                            if (EnumTypes.EnumProgramCode.TF.equals(filingUnitMonthCreateTANF.getProgramCode())
                                && (String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()).equals(filingUnitMonthCreateTANF.getEdbcActionCd())
                                    || String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()).equals(filingUnitMonthCreateTANF.getEdbcActionCd()))
                                && coTriggerCargo == null) {
                                // The coTriggerCargo == null guard means only the first TF month
                                // whose action code is NO_ISSUANCE_CHANGE or PENDING_OVERPAYMENT
                                // is used.
                                coTriggerCargo = createDummyNoticeTriggerForTANF(filingUnitMonthCreateTANF, aCase, authEDM, indvService, telephoneAssistanceFlag, snapGilCheck);
                            }
                        }
                    }
                }
                if (dummyCoTriggerCargo != null && !dummyCoTriggerCargo.isEmpty()) {
                    if (!dummytriggerInserted) {
                        if (coTriggerCargo != null) {
                            dummytriggerInserted = true;
                            for (COCorrespondence dummyRecord : dummyCoTriggerCargo) {
                                COCorrespondence tempCorrespondence = new COCorrespondence();
                                // Each clone keeps every field of the template and overrides only
                                // the trace id, cancelled trace id, pay month and edge number. The
                                // template is the last trigger built in the loop above, or the
                                // TANF fallback.
                                tempCorrespondence = (COCorrespondence) coTriggerCargo.clone();
                                tempCorrespondence.setEdgTraceId(dummyRecord.getEdgTraceId());
                                tempCorrespondence.setCancelledEdgTraceId(dummyRecord.getCancelledEdgTraceId());
                                tempCorrespondence.setPayMonth(dummyRecord.getPayMonth());
                                tempCorrespondence.setEdgeNumber(dummyRecord.getEdgeNumber());
                                coTriggerArray.add(tempCorrespondence);
                            }
                        }
                    }
                }
                if (coTriggerArray != null && !coTriggerArray.isEmpty() && coTriggerArray.size() > 0) {
                    if (coTriggerCargo != null) {
                        // This receives coTriggerArray after the TANF clones were appended, and it
                        // runs only when at least one real or fallback trigger exists.
                        List<COCorrespondence> dummyNoIssuanceCoTriggerCargo = createDummyNoticeTrigger(aCase, coTriggerArray, previousMonthTriggerSent, isTanfPresent);
                        if (dummyNoIssuanceCoTriggerCargo != null && !dummyNoIssuanceCoTriggerCargo.isEmpty()) {
                            for (COCorrespondence dummyRecord : dummyNoIssuanceCoTriggerCargo) {
                                COCorrespondence tempCorrespondence = new COCorrespondence();
                                tempCorrespondence = (COCorrespondence) coTriggerCargo.clone();
                                tempCorrespondence.setEdgTraceId(dummyRecord.getEdgTraceId());
                                tempCorrespondence.setCancelledEdgTraceId(dummyRecord.getCancelledEdgTraceId());
                                tempCorrespondence.setPayMonth(dummyRecord.getPayMonth());
                                tempCorrespondence.setEdgeNumber(dummyRecord.getEdgeNumber());
                                coTriggerArray.add(tempCorrespondence);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, including runtime exceptions from null inputs, becomes an
            // EDBCException with code 3. Only the cause's message is passed on.
            throw new EDBCException(3, "DIEntityWriter", "insertNoticeTrigger:error while calling setNoticeTrigger", e.getMessage());
        }
    }

    /**
     * Builds a TANF notice trigger for the given filing unit month and converts it to a correspondence record.
     */
    private COCorrespondence createDummyNoticeTriggerForTANF(FilingUnitMonth filingUnitMonth, AuthorizationCase aCase, EdEligibilityCargo[] authEDM,
                                                             EdIndvServiceDtlsCargo[] indvService, boolean telephoneAssistanceFlag, boolean snapGilCheck) throws EDBCException {
        COCorrespondence coReqObj = null;
        NoticeTrigger noticeTrigger = NoticeTrigger.createNewNoticeTrigger();
        noticeTrigger.setActionCode(filingUnitMonth.getCgStatusCd());
        noticeTrigger.setEdgTraceId(filingUnitMonth.getEdgTraceId());
        noticeTrigger.setProgramCd(filingUnitMonth.getProgramCode());
        noticeTrigger.setTypeOfAssistanceCd(filingUnitMonth.getTypeOfAssistanceCd());
        noticeTrigger.setLangCd(EnumTypes.EnumLanguageCode.EN);
        noticeTrigger.setGenerateDate(filingUnitMonth.getEdbcRunDt());
        noticeTrigger.setPrintMode(ReferenceConstant.DI_NOTICE_PRINT_MODE_B);
        noticeTrigger.setDraftSwitch(false);
        noticeTrigger.setPayMonth(filingUnitMonth.getPaymentBeginDt());
        noticeTrigger.setEdgNum(filingUnitMonth.getEdgNum());
        noticeTrigger.setCaseNum(filingUnitMonth.getCaseNum());
        noticeTrigger.setCaseAppFlag("C");
        noticeTrigger.setOfficeNum(aCase.getOfficeNum());
        noticeTrigger.setNoticeDocId("NCH001");
        noticeTrigger.setCancelSw(filingUnitMonth.isCoCancelSw());
        noticeTrigger.setEdgCreateSeq(aCase.getPrimaryIndividual());
        // The temp action is set to the insert constant directly, so this trigger bypasses the
        // "insert" check applied in insertNoticeTrigger.
        noticeTrigger.setTempDBAction(ReferenceConstant.DATABASE_ACTION_INSERT);
        coReqObj = setNoticeTrigger(noticeTrigger, authEDM, indvService, telephoneAssistanceFlag, snapGilCheck);
        return coReqObj;
    }
    
    /**
     * Returns false when the notice reasons contain ED0265, ED0690 or ED0910.
     */
    private boolean checkValidNoticeReason(FilingUnitMonth filingUnitMonth) {
        boolean returnFlag = true;
        // Matching is a substring search on the whole reason string, not a lookup of separate
        // codes.
        if (filingUnitMonth.getNoticeReasons() != null
            && (filingUnitMonth.getNoticeReasons().contains(EnumNoticeReason.ED0265.getCode()) || filingUnitMonth.getNoticeReasons().contains(EnumNoticeReason.ED0690.getCode())
            || filingUnitMonth.getNoticeReasons().contains(EnumNoticeReason.ED0910.getCode()))) {
            returnFlag = false;
        }
        return returnFlag;
    }
    
    /**
     * Branches are tried in order, and the first match returns true.
     */
    private boolean isSustainNoticeRequired(FilingUnitMonth filingUnitMonth) {
        boolean returnFlag = false;
        if(filingUnitMonth.getProgramCode()!=null && !(filingUnitMonth.getProgramCode().toString().equals("MA"))){
            EDBCLogger.debug("SIMPLIFIED REPORT RECEIVED");
            returnFlag = true;
        }
        else if((filingUnitMonth.getCgStatusCd()!=null && (filingUnitMonth.getCgStatusCd().toString().equals("AP")))  && 
                (isLastAuthAppDateSameAndLastAuthWasClosed(filingUnitMonth)))
        {
            EDBCLogger.debug("REVERT TO OPEN CONDITION");
            returnFlag = true;
        }
        else if(filingUnitMonth.getProgramCode()!=null && filingUnitMonth.getActivityTypeCd()!=null && filingUnitMonth.getCgStatusCd()!=null && 
                (filingUnitMonth.getProgramCode().toString().equals("TF")) && filingUnitMonth.getActivityTypeCd().toString().equals("PR")
                && filingUnitMonth.getCgStatusCd().toString().equals("AP")){
            EDBCLogger.debug("TANF Redet Complete");
            returnFlag = true;
        }
        else if (filingUnitMonth.isMidCertificationShortenSw()){
        	if("FS".equals(filingUnitMonth.getProgramCode().name())){
        		EDBCLogger.debug("returning true from isSustainNoticeRequired");
        		EDBCLogger.debug("CR to SR transition scenario ");
        		returnFlag = true;
        	}
        }
        return returnFlag;
    }
    
    private boolean isLastAuthAppDateSameAndLastAuthWasClosed(FilingUnitMonth filingUnitMonth){
        boolean returnFlag = false;
        DcCaseProgramCargo[] results = null;
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        DcCaseProgramCargo param = new DcCaseProgramCargo();
        DcCaseProgramCargo currentDcCaseProg = new DcCaseProgramCargo();
        DcCaseProgramCargo previousDcCaseProg = new DcCaseProgramCargo();
        String queryParams = null;
        try{
            param.setCaseNum(filingUnitMonth.getCaseNum());
            param.setProgCd(filingUnitMonth.getProgramCode().toString());
            // For case 1234 and program FS, the key is "1234_FS_DcCaseProgramCargo".
            queryParams= String.valueOf(filingUnitMonth.getCaseNum())+"_" + String.valueOf(filingUnitMonth.getProgramCode().toString())+"_"+String.valueOf("DcCaseProgramCargo");
            coll.setCargo(param);
            // query results are cached per case and program
            if (!queryParamReultMap.containsKey(queryParams)) {
                // A null result is also stored, so later calls for the same key get null back
                // without querying again.
                results = (DcCaseProgramCargo[]) coll.select("findByCaseProgCreateDt");
                queryParamReultMap.put(queryParams, results);
            }
            else{
                results = (DcCaseProgramCargo[])queryParamReultMap.get(queryParams);
            }    

        }
        catch(Exception e){
            // Any failure from the select is rethrown as DataException with code 3.
            throw new DataException(3, "DIEntityWriter", "isLastAuthAppDateSameAndLastAuthWasClosed", "Some java.lang.Exception from coll.select(..)", e);
        }
        // Fewer than two rows returns false. Only the first row's rescind code decides the result.
        if (results != null && results.length > 1) {
            int i = 0;
            currentDcCaseProg = results[i];
            previousDcCaseProg = results[++i];
            if (currentDcCaseProg.getProgRescindCd() != null) {
                EDBCLogger.debug("GOT RESCIND CODE");
                returnFlag = true;
            }
        }
        return returnFlag;
    }
    
    /**
     * Returns false when the notice reasons consist only of the listed living arrangement codes.
     */
    private boolean validNoticeReason(String noticeReasonFu) {
        Set<String> invalidLivingArrangement = new HashSet<String>();
        invalidLivingArrangement.add("ED0161");
        invalidLivingArrangement.add("ED0162");
        invalidLivingArrangement.add("ED0164");
        invalidLivingArrangement.add("ED0165");
        invalidLivingArrangement.add("ED0166");
        invalidLivingArrangement.add("ED0167");
        invalidLivingArrangement.add("ED0168");
        invalidLivingArrangement.add("ED0169");
        invalidLivingArrangement.add("ED0020");
        invalidLivingArrangement.add("ED0170");
        String countOfNoticeReason = "";
        int countOfNoticeReasonOtherThanAbove = 0;
        if ((null != invalidLivingArrangement && !invalidLivingArrangement.isEmpty()) && (null != noticeReasonFu && !noticeReasonFu.isEmpty())) {
            for (String invalidnotice : invalidLivingArrangement) {
                if (noticeReasonFu.contains(invalidnotice)) {
                    countOfNoticeReason = countOfNoticeReason + invalidnotice;
                }
            }
        }
        if (!noticeReasonFu.isEmpty() && (!countOfNoticeReason.isEmpty() && noticeReasonFu.length() == countOfNoticeReason.length()))
        return false;
        else
        return true;
    }
}
