/*
 * Builds the T-NDTNFN116 notice payload for one case. It has three parts: metadata from
 * CONoticeUtility, a TanfJobsSanctions block and a free-form text table of case notes. The
 * sanctions block is filled first from open-case penalty data and then from closed-case
 * non-cooperation data. Both branches run in sequence, so when both case lookups return rows the
 * closed branch resets the status to "TN" and can replace the months and the individual list. Any
 * exception while gathering sanctions data is logged and swallowed, so the notice is still
 * returned with whatever fields were set before the failure.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SanctionedIndvList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TanfJobsSanctions;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NDTNFN116Assembler extends DCAssembler implements CoBaseAssembler {

    @Override
    public ChimesCorrespondence getChimesCorrespondence(final COCorrespondence coCorrespondence) throws CoException {

        final ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        // The template id is fixed here, so every notice built by this assembler carries the same
        // template in its metadata.
        final MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDTNFN116");
        chimesCorrespondence.setMetaData(metaData);

        final NoticeData noticeData = new NoticeData();
        Object[] vCoManualDataValuesCargoArr = null;

        DcCaseProgramCargo[] dcCaseProgramCargosforOpenCases = null;
        DcCaseProgramCargo[] dcCaseProgramCargosforClosedCases = null;
        DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = null;
        DcWorcReferralCargo[] dcWorcReferralCargos = null;

        String caseNumber = coCorrespondence.getCaseAppNumber();
        // Stays 0 when the case has no eligibility row, and that 0 is still passed to the penalty
        // lookup below.
        long edgeNum = 0;
        TanfJobsSanctions tanfJobsSanctions = new TanfJobsSanctions();
        DcIndvCargo[] dcIndvCargos = null;
        EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesCargos = null;

        Timestamp penaltyDate = null;
        String maxCureDate = null;
        Timestamp ineligDate = null;
        String penaltyMonth = "";
        String ineligMonth = "";
        EdEligibilityCargo[] edEligibilityCargos = null;

        try {

            // Long.valueOf throws NumberFormatException for a null or non-numeric case number; the
            // catch at the end of this try block absorbs it and leaves the sanctions block empty.
            dcCaseProgramCargosforOpenCases = coDAOServices.getOpenCaseByCaseNum(Long.valueOf(caseNumber));
            dcCaseProgramCargosforClosedCases = coDAOServices.getClosedCaseByCaseNum(Long.valueOf(caseNumber));

            //Open Cases
            if (dcCaseProgramCargosforOpenCases != null && (dcCaseProgramCargosforOpenCases.length > 0) && (dcCaseProgramCargosforOpenCases[0] != null)) {
                // "OG" marks an open case; the closed-case branch below may overwrite it with
                // "TN".
                tanfJobsSanctions.setCaseStatus("OG");
                edEligibilityCargos = coDAOServices.getEligibilityByJustCaseNum(Long.valueOf(caseNumber));
                if (edEligibilityCargos != null && (edEligibilityCargos.length > 0) && (edEligibilityCargos[0] != null)){
                    // Only the first eligibility row's group number is used to scope the penalty
                    // lookup.
                    edgeNum = edEligibilityCargos[0].getEdgNum();
                }
                edDcIndvDisqPenaltiesCargos = coDAOServices.getTFJobsSantionsPenaltyMonth(Long.valueOf(caseNumber),edgeNum);
                if ((null != edDcIndvDisqPenaltiesCargos) && (edDcIndvDisqPenaltiesCargos.length > 0)) {
                    // The notice-level months come from the first penalty row only, although the
                    // loop below lists every row. The ineligibility month is the month after the
                    // penalty begin date, as computed by ALSOPUtil.addMonths. A null begin date
                    // formats to "".
                    penaltyDate = edDcIndvDisqPenaltiesCargos[0].getPenDisBeginDt();
                    ineligDate = ALSOPUtil.addMonths(penaltyDate,1);
                    penaltyMonth = formatDate(penaltyDate);
                    ineligMonth = formatDate(ineligDate);
                    maxCureDate = formatDate1(edDcIndvDisqPenaltiesCargos[0].getPenDisEndDt());
                    tanfJobsSanctions.setPenaltyMonth(penaltyMonth);
                    tanfJobsSanctions.setIneligMonth(ineligMonth);
                    // formatDate1 returns "" for a null end date, so this check keeps an empty max
                    // cure date off the notice.
                    if(null!=maxCureDate && !maxCureDate.isEmpty())
                    tanfJobsSanctions.setMaxCureDate(maxCureDate);
                }

                // Set on the notice even when there are no penalty rows, in which case the list is
                // empty.
                final List<SanctionedIndvList> sanctionedIndvList = new ArrayList<SanctionedIndvList>();

                //Sanctioned members List
                for (EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo : (edDcIndvDisqPenaltiesCargos != null ? edDcIndvDisqPenaltiesCargos : new EdDcIndvDisqPenaltiesCargo[0])) {
                     // Each penalty row yields one entry, so an individual with several penalty
                     // rows appears several times.
                     final SanctionedIndvList sanctionedIndv = new SanctionedIndvList();
                     // The name comes from the first individual row; with no row the entry has no
                     // name but is still added.
                     dcIndvCargos = coDAOServices.getDcIndividualDetails(edDcIndvDisqPenaltiesCargo.getIndvId());
                    if (null != dcIndvCargos && (dcIndvCargos.length > 0)) {
                        sanctionedIndv.setSanctionedIndv(String
                                        .valueOf(COFormsUtility.getFormattedName(
                                                dcIndvCargos[0].getFirstName(), dcIndvCargos[0].getMidName(),
                                                dcIndvCargos[0].getLastName())));
                    }
                    // The program label depends on the first referral row. "NEW" gives "Tribal
                    // NEW" and "WORC" gives "JOBS". Any other code, or no referral at all, falls
                    // back to the penalty group code.
                    dcWorcReferralCargos = coDAOServices.getDcWorcReferralForJOBSByIndvId(edDcIndvDisqPenaltiesCargo.getIndvId());
                    if (null != dcWorcReferralCargos && (dcWorcReferralCargos.length > 0)) {
                        String referralFor = "";
                        referralFor = dcWorcReferralCargos[0].getReferredToCd();
                        if("NEW".equalsIgnoreCase(referralFor)){
                            sanctionedIndv.setSanctionProgram("Tribal NEW");
                        }else if("WORC".equalsIgnoreCase(referralFor)){
                            sanctionedIndv.setSanctionProgram("JOBS");
                        }
                        else sanctionedIndv.setSanctionProgram(edDcIndvDisqPenaltiesCargo.getPenDisGroupCd());
                    }else  sanctionedIndv.setSanctionProgram(edDcIndvDisqPenaltiesCargo.getPenDisGroupCd());

                    dcIndvNonCooperationCargos = coDAOServices.findByIndvIdDCIndvNonCooperation(edDcIndvDisqPenaltiesCargo.getIndvId());
                    if (null != dcIndvNonCooperationCargos && (dcIndvNonCooperationCargos.length > 0)) {
                        // The reason text is the SANCTIONDISRSN reference description for the
                        // first non-cooperation row's reason code; it is left unset if the code
                        // has no match.
                        RefTableData[] refTable = ReferenceTableAccess.getRefTableData(
                                "SANCTIONDISRSN", "CODE",
                                dcIndvNonCooperationCargos[0].getSanDisRsnCd());
                        if (refTable != null && (refTable.length > 0) && (refTable[0] != null)) {
                            sanctionedIndv.setReasonComments(refTable[0].getRefrTableDesc());
                        }
                     }
                    sanctionedIndvList.add(sanctionedIndv);
                }
                tanfJobsSanctions.setSanctionedIndv(sanctionedIndvList);
            }

            //Close Cases
            if (dcCaseProgramCargosforClosedCases != null && (dcCaseProgramCargosforClosedCases.length > 0)
                    && (dcCaseProgramCargosforClosedCases[0] != null)) {
                // Overwrites any "OG" set above when the case also has closed program rows.
                tanfJobsSanctions.setCaseStatus("TN");
                // Non-cooperation rows are fetched by case number here, whereas the open branch
                // fetches them per individual.
                dcIndvNonCooperationCargos = coDAOServices.findByIndvIdDCIndvNonCooperationForClosedCase(Long.valueOf(caseNumber));
                if (null != dcIndvNonCooperationCargos && (dcIndvNonCooperationCargos.length > 0)) {

                    final List<SanctionedIndvList> sanctionedIndvList = new ArrayList<SanctionedIndvList>();
                    // One entry per non-cooperation row; the entry is added even when none of its
                    // fields get filled.
                    for(DcIndvNonCooperationCargo dcIndvNonCooperationCargo:dcIndvNonCooperationCargos) {
                    final SanctionedIndvList sanctionedIndv = new SanctionedIndvList();
                    dcWorcReferralCargos = coDAOServices.getDcWorcReferralForJOBSByIndvId(dcIndvNonCooperationCargo.getIndvId());
                    if (null != dcWorcReferralCargos && (dcWorcReferralCargos.length > 0)) {
                        String referralFor = "";
                        referralFor = dcWorcReferralCargos[0].getReferredToCd();
                        if("NEW".equalsIgnoreCase(referralFor)){
                			sanctionedIndv.setSanctionProgram("Tribal NEW");
                		}else if("WORC".equalsIgnoreCase(referralFor)){
                			sanctionedIndv.setSanctionProgram("JOBS");
                		}
                        // Reason, name and months are filled only for NEW or WORC referrals. Other
                        // entries carry no program, name or reason. Each qualifying row overwrites
                        // the shared penalty and ineligibility months, so the last qualifying
                        // row's begin date wins. This branch never sets a max cure date, so one
                        // set by the open branch remains.
                        if("NEW".equalsIgnoreCase(referralFor) || "WORC".equalsIgnoreCase(referralFor)){
                        RefTableData[] refTable = ReferenceTableAccess.getRefTableData(
                                "SANCTIONDISRSN", "CODE",
                                dcIndvNonCooperationCargo.getSanDisRsnCd());
                        if (refTable != null && (refTable.length > 0) && (refTable[0] != null)) {
                            sanctionedIndv.setReasonComments(refTable[0].getRefrTableDesc());
                        }

                        dcIndvCargos = coDAOServices.getDcIndividualDetails(dcIndvNonCooperationCargo.getIndvId());
                        if (null != dcIndvCargos && (dcIndvCargos.length > 0)) {
                            sanctionedIndv.setSanctionedIndv(String
                                    .valueOf(COFormsUtility.getFormattedName(
                                            dcIndvCargos[0].getFirstName(), dcIndvCargos[0].getMidName(),
                                            dcIndvCargos[0].getLastName())));
                        }
                        penaltyDate = dcIndvNonCooperationCargo.getNonCoopBeginDt();
                        ineligDate = ALSOPUtil.addMonths(penaltyDate,1);
                        penaltyMonth = formatDate(penaltyDate);
                        ineligMonth = formatDate(ineligDate);
                        tanfJobsSanctions.setPenaltyMonth(penaltyMonth);
                        tanfJobsSanctions.setIneligMonth(ineligMonth);
                    	}
                      }
                      sanctionedIndvList.add(sanctionedIndv);
                    }
                     tanfJobsSanctions.setSanctionedIndv(sanctionedIndvList);
                   }
                }
        }catch (Exception ex) {
            // Logged only; execution continues to the manual data step with the partially filled
            // sanctions block.
            CoDebugger.debugException("Error in fetching data from NDTNFN116Assembler - DcIndvCargo table for caseNum = "+caseNumber+ex.getMessage(),ex);
        }

        try {
            // A NoDataFoundException here leaves the array null, and the free-form table is then
            // never set.
            vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("NoDataFoundException" ,e);
        }
        VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
        final TextTable textTable = new TextTable();
        if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
            vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
            int index = 0;
            // Every "CaseNotesText" field appends one formatted note to the same table, in array
            // order. The table is attached to the notice only if at least one such field exists.
            for (index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
                vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
                if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
                    textTable.getText().add(
                            CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
                                            vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
                    noticeData.setFreeformTable(textTable);
                }
            }
        }
        noticeData.setTanfJobsSanctions(tanfJobsSanctions);
        chimesCorrespondence.setNoticeData(noticeData);
        return chimesCorrespondence;
    } // End getChimesCorrespondence

    /**
     * Gives month and year only ("MM/yyyy"), or "" for null. A new formatter is created per call,
     * so no formatter state is shared between calls.
     */
    private String formatDate(final Timestamp time) {
        String monthAndYearForDate = "";
        if (time != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
            monthAndYearForDate = dateFormat.format(time).toString();
        }
        return monthAndYearForDate;
    }

    /**
     * Like formatDate but with the day included ("MM/dd/yyyy"); null also yields "".
     */
    private String formatDate1(final Timestamp time) {
        String formatteddate = "";
        if (time != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            formatteddate = dateFormat.format(time).toString();
        }
        return formatteddate;
    }
} // End NDTNFN116Assembler.java
