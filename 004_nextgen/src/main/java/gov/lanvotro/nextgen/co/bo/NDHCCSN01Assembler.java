/*
 * Builds the T-NDHCCSN01 absent-parent good cause review notice. It collects the absent parent's
 * name, the review due date and the custodial parent's name, sets TANF and HCC flags from the
 * case's programs, and adds freeform case notes. Each of the three lookup stages has its own try,
 * so a failure in one is logged and leaves only that stage's fields unset. The chain inside the
 * first stage runs in a fixed order. The absent parent row supplies the sequence number for the
 * non-cooperation lookup, and that row supplies both the good cause determination date and the
 * custodial parent's individual id.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AbsentParentGoodCauseReview;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NDHCCSN01Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     * Responsible for building a ChimesCorrespondence and populate with data from
     * CoCorrespondence object and database. <br>
     *
     * @return ChimesCorrespondence
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCCSN01"); // template name
        chimesCorrespondence.setMetaData(metaData);
        NoticeData noticeData = new NoticeData();
        Object[] vCoManualDataValuesCargoArr = null;
        String caseNumber = coCorrespondence.getCaseAppNumber();

        AbsentParentGoodCauseReview absentParentGoodCauseReview = new AbsentParentGoodCauseReview();
        DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargos = null;
        DcAbsentParentsCargo[] dcAbsentParentCargos = null;
        DcCaseProgramCargo[] dcCaseProgramCargos = null;
        DcIndvCargo[] dcIndvCargos = null;
        String absentParentName = "";
        String custodialParentName = "";
        String indvId = "";

        try {
            // A non-numeric case number throws NumberFormatException here, and the catch below
            // handles it like any other failure of this stage.
            dcAbsentParentCargos = coDAOServices.findAbsentParentsByCaseNumber(0, Long.valueOf(caseNumber));
            if ((null != dcAbsentParentCargos && dcAbsentParentCargos.length > 0)) {
                absentParentName =
                        String.valueOf(COFormsUtility.getFormattedName(dcAbsentParentCargos[0].getFirstName(),
                                dcAbsentParentCargos[0].getMidName(), dcAbsentParentCargos[0].getLastName()));
                absentParentGoodCauseReview.setAbsentParent(absentParentName);
            }

            // The non-cooperation record is found through the first absent parent row's sequence
            // number, so only that parent's good cause record is used.
            dcChildSuppNonCoopCargos = coDAOServices.findChildSuppNonCoopParentsBySeq(0, dcAbsentParentCargos[0].getAbsentParentSeqNum());
            if (null != dcChildSuppNonCoopCargos && dcChildSuppNonCoopCargos.length > 0) {
                // The determination date is turned into text and reparsed by formatDate, so a
                // value whose text begins with yyyy-MM-dd is shown as MM/dd/yyyy.
                String reviewDate = formatDate(String.valueOf(dcChildSuppNonCoopCargos[0].getGoodCauseDeterminationDt()));
                absentParentGoodCauseReview.setReviewDueDate(reviewDate);
            }

            // The custodial parent's id is read from the first non-cooperation row fetched just
            // above.
            dcIndvCargos = coDAOServices.getDcIndividualName(dcChildSuppNonCoopCargos[0].getCustodialParentIndvId());

            if ((null != dcIndvCargos && dcIndvCargos.length > 0)) {
                custodialParentName =
                        String.valueOf(COFormsUtility.getFormattedName(dcIndvCargos[0].getFirstName(), dcIndvCargos[0].getMidName(),
                                dcIndvCargos[0].getLastName()));
                absentParentGoodCauseReview.setCustodialParent(custodialParentName);
            }
        } catch (Exception ex) {
            CoDebugger.debugException("Error in fetching data from DcChildSuppNonCoopCargo table for caseNumber = " + caseNumber
                    + ex.getMessage(), ex);
        }

        try {
            dcCaseProgramCargos = coDAOServices.getCasePrograms(Long.valueOf(caseNumber));
            if ((dcCaseProgramCargos != null && dcCaseProgramCargos.length > 0)) {
                // Each program code TF sets the TANF flag and MA sets the HCC flag, both holding
                // the code itself. Other codes are ignored, and a repeated code only sets the same
                // value again.
                for (DcCaseProgramCargo dcCaseProgramCargo : dcCaseProgramCargos) {
                    String programByCase = dcCaseProgramCargo.getProgCd();
                    if (programByCase != null && programByCase.equals("TF")) {
                        noticeData.setIsTANF(programByCase);
                    }

                    else if (programByCase != null && programByCase.equals("MA")) {
                        noticeData.setIsHCC(programByCase);
                    }
                }
            }
        } catch (Exception ex) {
            CoDebugger.debugException("Error in fetching data from DcCaseProgram table for caseNumber = " + caseNumber
                    + ex.getMessage(), ex);
        }

        try {
            vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

        } catch (NoDataFoundException e) {
            CoDebugger.debugException("NoDataFoundException", e);
        }

        VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
        TextTable textTable = new TextTable();
        if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
            vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
            for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
                vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
                // Each CaseNotesText row appends one formatted entry to the same table; with no
                // such row, the freeform table stays unset.
                if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) // get freeform table
                {
                    textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
                            vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
                            vCoManualDataValuesCargo.getFieldOrderNum())));
                    noticeData.setFreeformTable(textTable);
                }
            }
        }
        noticeData.setabsentParentGoodCauseReview(absentParentGoodCauseReview);
        chimesCorrespondence.setNoticeData(noticeData);

        return chimesCorrespondence;
    }

    /**
     * Gets the formatted date.
     * 
     * @param time
     *            The time to be formatted
     * @return The formatted date
     */
    private String formatDate(String time) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");

        Date date = null;
        if (time != null && time.length() > 0) {
            try {
                // parse reads from the start of the text and ignores anything after a matching
                // date, so a trailing time part does not cause a failure.
                date = simpleDateFormat.parse(time);
            } catch (Exception e) {
                CoDebugger.debugException("Error while converting " + time + e.getMessage(), e);
            }
        }
        return date != null ? simpleDateFormat2.format(date) : null;
    }
}
