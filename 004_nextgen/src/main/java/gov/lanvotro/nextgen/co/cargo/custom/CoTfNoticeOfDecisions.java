/*
 * Builds the text of notice-of-decision documents TF0001 and TF0002 from eligibility view rows,
 * stored text rows and verification checklist records. setDynamicTextVariables loads the text
 * rows, and setTextVariables routes each row by document id and text order number into named text
 * fields. setEligibilityView reads the eligibility rows, and setEDBCView uses them to fill
 * per-trace-id cargos, program summary entries, per-EDG verification maps and per-EDG service
 * maps. getText then walks each program's not-applicable and approved EDG lists and appends tagged
 * lines for every EDG, so the text and eligibility steps must both have run first. Shared fields
 * carry state between steps: lastPayMonth must be set for an EDG before its verification section
 * is built, and providerText collects provider rows until the CC eligibility section prints and
 * clears it.
 */
package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.ITfNoticeOfDecisions;
import gov.lanvotro.nextgen.common.cargo.custom.CoLtcServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is Notice Of Decision Document Class for Temporary Assistance (TF).
 */
public class CoTfNoticeOfDecisions extends CoNoticeOfDecisions implements
        ITfNoticeOfDecisions {

    /**
     * Maps a program code to the number of verification checklist records found for it, stored as
     * a String ("0" when none were found). Only the two-argument initiatePostPonedVerification
     * fills it; elsewhere it is reached through its accessors.
     */
    private Map programVerificationSizeMap = null;
    /**
     * Becomes true in getProgramSpecificTextForCCB179303 the first time an approved MA group with
     * TOA TP07 or TP37 is formatted. Nothing in this class sets it back to false.
     */
    private boolean isEligible4TMA = false;
    /**
     * Pay month of the EDG being formatted. getProgramSpecificTextForCCB179303 sets it before
     * building the EDG's sections and clears it at the end. getVerificationText reads it to derive
     * the adverse action date and clears it after use, so it holds a value only while one EDG is
     * being formatted.
     */
    private PrintDate lastPayMonth = null;

    // Keeps track of updating EDBC
    private List updateEdbcList = new ArrayList();

    /**
     * Read and written only through its getter and setter in this class.
     */
    private StringBuffer providerPrintString = null;
    /**
     * Maps a vendor id to one PrintAddress. It is created lazily when the first vendor address is
     * found. When a vendor has several address types, type "1" is preferred, then "4", then "2",
     * then "3".
     */
    private Map providerAddressesArrayListMap = null;
    /**
     * Caches vendor id to printable vendor name, so the contract lookup and address lookup for a
     * vendor run at most once per instance. When the name lookup fails, the vendor id itself is
     * cached as the name.
     */
    private Map vendorIdNamesMap = new HashMap();

    /**
     * Sets the font attributes used for the different sections of the Notice
     * of Decision document.
     */
    @Override
    public void setFont() {
        // The inherited fonts are set first, so the lines below only override the attributes this
        // document changes.
        super.setFont();
        // The section bold format string is the same for both font modes and is passed to the
        // setter unchanged.
        this.setDynamicTextSectionBold("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a61\u00a616\u00a6");
        // The visually impaired branch sets no 12-point bold variant. Consistent with that,
        // getProgramSpecificTextForCCB179303 uses the plain bold text for program headings in this
        // mode.
        if (this.getIsVisuallyImpaired()) {
            this.setDynamicTextBoldLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a621\u00a616\u00a6");
            this.setDynamicTextnormalLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a61\u00a616\u00a6");
            this.setStartLineLocal("T\u00a60.3\u00a64\u00a68.2\u00a610.7\u00a60\u00a60\u00a61\u00a616\u00a6");
        } else {
            // Only the standard font mode sets the 12-point bold text, which is used for program
            // summary headings.
            this.setDynamicText12BoldLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a621\u00a616\u00a6");
            this.setDynamicTextBoldLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a621\u00a610\u00a6");
            this.setDynamicTextnormalLocal("T\u00a60\u00a611\u00a60\u00a611\u00a60\u00a60\u00a61\u00a610\u00a6");
            this.setStartLineLocal("T\u00a60.3\u00a64\u00a68.5\u00a610.7\u00a60\u00a60\u00a61\u00a610\u00a6");
        }
    }

    /**
     * This is used when address label is printed at halfheight of the page.
     *
     * @param halfPageAddressLabel
     *            If True, calls setFont() and sets Horizontal and Vertical
     *            offset suitable for half page.
     */
    public void setFont(boolean halfPageAddressLabel) {
        // Calling setFont() first resets every font attribute, so after it only the start line
        // differs between the half-page and full-page cases.
        this.setFont();

        // Four start-line strings cover the impaired and standard fonts crossed with half-page and
        // full-page address labels. The two full-page strings are the same ones setFont() already
        // set, so only the half-page choice actually changes anything.
        if (this.getIsVisuallyImpaired()) {
            if (halfPageAddressLabel) {
                this.setStartLineLocal("T\u00a60.3\u00a65.25\u00a68.2\u00a610.7\u00a60\u00a60\u00a61\u00a616\u00a6");
            } else {
                this.setStartLineLocal("T\u00a60.3\u00a64\u00a68.2\u00a610.7\u00a60\u00a60\u00a61\u00a616\u00a6");
            }
        } else {
            if (halfPageAddressLabel) {
                this.setStartLineLocal("T\u00a60.3\u00a65.25\u00a68.5\u00a610.7\u00a60\u00a60\u00a61\u00a610\u00a6");
            } else {
                this.setStartLineLocal("T\u00a60.3\u00a64\u00a68.5\u00a610.7\u00a60\u00a60\u00a61\u00a610\u00a6");
            }
        }
    }

    /**
     * @param docId
     * @throws CoException
     */
    public void setEligibilityView(String docId) throws CoException {

        // Reads the eligibility view rows for this correspondence and its disposition map, then
        // hands them to setEDBCView. A null or empty result stops processing with CoException
        // 16075 instead of producing a notice with no groups.
        VRpEligDetailsCargo[] result = null;

        result = coDAOServices
                .getEligiblityViewDetails(this.getCoCorrespondence(),
                        this.getDispositionMap());

        if (result != null && result.length != 0) {
            this.setEDBCView(result, docId);
        } else {
            // No data in VRpEligDetails
            throw new CoException("No data in VRpEligDetails: VRpEligDetails",
                    16075);
        }

        return;
    }

    /**
     * Organizes the interface view data into a form such that it can be easily
     * used to get the text required to be printed for each eligibility group.
     * <p>
     * Iterates through the list of all eligible interface view cargos for the
     * disposition retrieved and calls the method organizeProgramEdgTraceId to
     * organize the trace ids based on the eligibility groups. Calls method
     * setEdgSpecifications for each cargo to populate eligibility group
     * specific information. Calls setIndvSpecifications for each cargo to
     * populate individual specific variables. Calls setIndvServicesAndItems to
     * get the individual services and items for each cargo.
     * <p>
     * For each approved eligibility group, calls
     * initiatePostPonedVerification() to get the verification checklist
     * records, which are stored in the program summary map.
     *
     * @param vRpEligDetailsCargoArray
     * @param docId
     * @throws CoException
     */
    protected void setEDBCView(VRpEligDetailsCargo[] vRpEligDetailsCargoArray,
            String docId) throws CoException {

        // The cargo for each row is looked up by the row's trace id in the inherited cargo map.
        // That map must therefore already hold a CoTfCargo for every trace id in the array,
        // because the EDG setters read flags from the cargo straight away.
        CoTfCargo localCoNoDCargo = null;

        int size = vRpEligDetailsCargoArray.length;

        // Repeats the caller's empty check because this method is protected and can be called
        // directly with an empty array.
        if (size == 0) {
            // No data in VRpEligDetails
            throw new CoException("No data in VRpEligDetails: VRpEligDetails",
                    16075);
        }

        // Declared outside the loop and assigned only when EDBC is called for a non-draft notice.
        // For a draft notice it stays null, so only the queried checklist records are stored for
        // each EDG.
        EdVerificationChecklistCargo[] notUpdatedVerificationCargoArray = null;

        // Rows are processed from last to first. Steps guarded by a flag on the cargo, or by
        // updateEdbcList, therefore act on the first row met for each EDG, which is the last such
        // row in view order.
        for (int i = size - 1; i >= 0; i--) {

            localCoNoDCargo = (CoTfCargo) this.getCoNoDCargoMap().get(
                    new Long(vRpEligDetailsCargoArray[i].getT1EdgTraceId()));

            // For TF0002 each row's status code and EDG number are only written to the debug log
            // by categorizeEdg.
            if (docId.equals("TF0002")) {
                this.categorizeEdg(vRpEligDetailsCargoArray[i].getCgStatusCd(),
                        new Long(vRpEligDetailsCargoArray[i].getEdgNum()));
            }

            // Records the row's trace id in the inherited program summary data under its program
            // code, status code and EDG number. Later formatting walks EDGs per program using
            // these lists.
            this.organizeProgramEdgTraceId(vRpEligDetailsCargoArray[i]
                    .getProgramCd(), vRpEligDetailsCargoArray[i]
                    .getCgStatusCd(), new Long(vRpEligDetailsCargoArray[i]
                    .getT1EdgTraceId()), new Long(vRpEligDetailsCargoArray[i]
                    .getEdgNum()));

            // Runs on every row, but the EDG-level setters each guard themselves with a flag on
            // the cargo. Rows after the first for the same trace id therefore add nothing.
            this.setEdgSpecifications(vRpEligDetailsCargoArray[i],
                    localCoNoDCargo);

            // Only approved rows trigger EDBC and verification work. updateEdbcList holds EDG
            // numbers as Strings and limits this to the first approved row of each EDG. For
            // example, three approved rows for EDG 5 cause one callEdbc and one verification
            // lookup.
            if (vRpEligDetailsCargoArray[i].getCgStatusCd().equals("AP")
                    && !this.updateEdbcList.contains(String
                            .valueOf(vRpEligDetailsCargoArray[i].getEdgNum()))) {
                // A draft switch of 'Y' skips callEdbc, so a draft notice never passes EDBC
                // checklist records to the verification step.
                if (this.getCoCorrespondence().getDraftSwitch() != 'Y') {
                    notUpdatedVerificationCargoArray = this.callEdbc(
                            vRpEligDetailsCargoArray[i].getProgramCd(),
                            vRpEligDetailsCargoArray[i].getEdgNum(),
                            this.getCoCorrespondence().getDraftSwitch());
                }

                // The EDG is recorded even for draft notices, so the verification lookup below
                // runs once per EDG in both modes.
                this.updateEdbcList.add(String
                        .valueOf(vRpEligDetailsCargoArray[i].getEdgNum()));

                // Stores the merged checklist records for this EDG in the program summary's
                // verification map, where getVerificationText later reads them.
                this.initiatePostPonedVerification(this.getCaseNum(),
                        vRpEligDetailsCargoArray[i].getProgramCd(),
                        vRpEligDetailsCargoArray[i].getEdgNum(),
                        notUpdatedVerificationCargoArray);
            }

            // Individual-level details are set for every row, approved or not, after the EDG-level
            // and verification steps.
            this.setIndvSpecifications(vRpEligDetailsCargoArray[i],
                    localCoNoDCargo);

            // setIndvServicesAndItems() should be called after
            // setIndvSpecifications()
            this.setIndvServicesAndItems(vRpEligDetailsCargoArray[i],
                    localCoNoDCargo);

            // LTC copay details for the row's individual are added last, after the services are in
            // place.
            this.setIndvLtcServiceCopayDtls(vRpEligDetailsCargoArray[i],
                    localCoNoDCargo);

        }
    }

    /**
     * Only writes the status code and EDG number to the debug log; no state changes.
     */
    protected void categorizeEdg(String cgStatusCd, Long edgLong) {
        CoDebugger.debugInformation("edg = " + edgLong.toString()
                + " --- is AP/TN/DN = " + cgStatusCd);
    }

    /**
     * Runs the inherited EDG setup first, then the LTC setup and the services setup. The two added
     * steps each return at once when their own flag on the cargo is already set, so repeated rows
     * for one trace id leave the cargo unchanged.
     */
    public void setEdgSpecifications(VRpEligDetailsCargo vRpEligDetailsCargo,
            CoTfCargo localCoNoDCargo) throws CoException {
        super.setEdgSpecifications(vRpEligDetailsCargo, localCoNoDCargo);
        this.setLtcEdgSpecifications(vRpEligDetailsCargo, localCoNoDCargo);
        this.setEdgServicesInfo(vRpEligDetailsCargo, localCoNoDCargo);
        CoDebugger
                .debugInformation("setEdgServicesInfo() done for "
                        + vRpEligDetailsCargo.getT1EdgTraceId());
        return;
    }

    /**
     * Three-argument form: fetches checklist records for one EDG with no EDBC records to merge. A
     * key already present in the EDG verification map, even with a null value, means the EDG was
     * already handled, and the query is skipped. The program summary map must already hold an
     * entry for programCd, or the first lookup has no cargo to read.
     */
    @Override
    public void initiatePostPonedVerification(long caseNum, String programCd,
            long edgNum) throws CoException {

        Long edgNumLong = new Long(edgNum);

        Map localProgramSummaryMap = this.getProgramSummaryMap();
        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) localProgramSummaryMap
                .get(programCd);
        HashMap localEdgVerificationMap = localProgramSummaryCargo
                .getEdgVerificationMap();

        // A missing verification map is created here and attached to the program summary at the
        // end of the method.
        if (localEdgVerificationMap == null) {
            localEdgVerificationMap = new HashMap();
        }

        // Returning on an existing key keeps a second call for the same EDG from querying again or
        // replacing records already stored.
        if (localEdgVerificationMap.containsKey(edgNumLong)) {
            return;
        }

        EdVerificationChecklistCargo[] verificationCargoArray = getVerificationCargos(
                caseNum, programCd, edgNumLong.longValue());

        // An empty result is stored as null under the key. The containsKey check still sees the
        // EDG as handled, and readers treat null as no pending verifications.
        if (verificationCargoArray == null || verificationCargoArray.length == 0) {
            localEdgVerificationMap.put(edgNumLong, null);
        } else {
            localEdgVerificationMap.put(edgNumLong, verificationCargoArray);
        }

        // The map, the summary cargo and the program summary map are all written back, so the
        // change stays in place whether or not the getters return the stored objects.
        localProgramSummaryCargo.setEdgVerificationMap(localEdgVerificationMap);
        localProgramSummaryMap.put(programCd, localProgramSummaryCargo);
        this.setProgramSummaryMap(localProgramSummaryMap);

    }

    /**
     * Calls getCoText() to get the variable text for a case for
     * documentIdentifier and language code. <br>
     * Calls setTextVariables() to populate the dynamic text variables for the
     * current case. <br>
     * Calls revokeMemory to revoke memory occupied by the variables used for
     * storing variable text data.
     *
     * @param docId
     * @param langCd
     * @throws CoException
     */
    public void setDynamicTextVariables(String docId, String langCd)
            throws CoException {
        CoTextCargo[] result = null;
        List tempList = null;

        // the TF0002 document also uses the texts of TF0001
        if (docId.equals("TF0002")) {
            // TF0002 notices also print TF0001 wording. The TF0002 rows and then the TF0001 rows
            // are gathered into one array, and setTextVariables routes rows of both document ids.
            tempList = new ArrayList();

            result = this.getCoText(docId, langCd);
            tempList = this.addToCoTextList(result, tempList);

            result = this.getCoText("TF0001", langCd);
            tempList = this.addToCoTextList(result, tempList);

            result = new CoTextCargo[tempList.size()];
            tempList.toArray(result);
        } else {
            // Any other document id loads only its own rows.
            result = this.getCoText(docId, langCd);
        }

        // Rows must be stored before setTextVariables, which reads them back through the getter.
        // revokeMemory runs only after their text has been copied into the named fields.
        this.setDynamicTextCargoArray(result);

        this.setTextVariables();
        this.revokeMemory();

        return;
    }

    /**
     * Sets all the static text for the document.
     *
     * @throws CoException
     */
    @Override
    protected void setTextVariables() throws CoException {
        // Each row is routed by its document id and text order number to one named text setter.
        // Order numbers with no branch, such as 27 or 48 for TF0001, are ignored, and so are rows
        // of any other document id.
        CoTextCargo[] dynamicTextCargoArray = this.getDynamicTextCargoArray();
        int size = dynamicTextCargoArray.length;
        CoTextCargo cargo = null;
        String dynamicText = null;
        String docId = null;
        long textOrderNo = 0;

        // Rows are handled in array order, so when two rows feed the same setter, the later row's
        // text is kept. For TF0001, orders 96 and 190 both set the expense limit label. Many
        // setters are also shared across the two document ids, for example TF0001 order 32 and
        // TF0002 order 5 both set the budget summary line.
        for (int i = 0; i < size; i++) {
            cargo = dynamicTextCargoArray[i];
            textOrderNo = cargo.getTextOrderNum();
            dynamicText = cargo.getText();
            docId = cargo.getDocId();

            // The TF0001 numbering runs from 0 to 250 with gaps. Some numbers in the gaps, such as
            // 57, 62 to 64 and 200 to 209, have no branch and are ignored.
            if (docId.equals("TF0001")) {
                if (textOrderNo == 0) {
                    this.setCOLArelatedText(dynamicText);
                } else if (textOrderNo == 1) {
                    this.setPriorityStatusIndividualText(dynamicText);
                } else if (textOrderNo == 2) {
                    this.setPhcIndividualText(dynamicText);
                } else if (textOrderNo == 3) {
                    this.setDahsIndividualText(dynamicText);
                } else if (textOrderNo == 4) {
                    this.setRespiteCarePriorityAnyIndividualText(dynamicText);
                } else if (textOrderNo == 5) {
                    this.setRespiteCarePriority1IndividualText(dynamicText);
                } else if (textOrderNo == 6) {
                    this.setRespiteCarePriority1AllText(dynamicText);
                } else if (textOrderNo == 7) {
                    this.setHdmIndividualText(dynamicText);
                } else if (textOrderNo == 8) {
                    this.setFamilyCareIndividualText(dynamicText);
                } else if (textOrderNo == 9) {
                    this.setCbaMedicaidText(dynamicText);
                } else if (textOrderNo == 10) {
                    this.setCbaIspAttachedPlanText(dynamicText);
                } else if (textOrderNo == 11) {
                    this.setMqmbIndividualText(dynamicText);
                } else if (textOrderNo == 12) {
                    this.setQdwiIndividualText(dynamicText);
                } else if (textOrderNo == 13) {
                    this.setSlmbIndividualText(dynamicText);
                } else if (textOrderNo == 14) {
                    this.setQi1IndividualText(dynamicText);
                } else if (textOrderNo == 15) {
                    this.setNoteText(dynamicText);
                } else if (textOrderNo == 16) {
                    this.setQi2IndividualText(dynamicText);
                } else if (textOrderNo == 17) {
                    this.setNoteQi1Text(dynamicText);
                } else if (textOrderNo == 18) {
                    this.setNoteQi2Text(dynamicText);
                } else if (textOrderNo == 19) {
                    this.setTlcIndividualText(dynamicText);
                } else if (textOrderNo == 20) {
                    this.setTlcDetailsText(dynamicText);
                } else if (textOrderNo == 21) {
                    this.setIhfspIndividualText(dynamicText);
                } else if (textOrderNo == 22) {
                    this.setIhfspReceiptsText(dynamicText);
                } else if (textOrderNo == 23) {
                    this.setFacilityText(dynamicText);
                } else if (textOrderNo == 24) {
                    this.setCopayIndividualText(dynamicText);
                } else if (textOrderNo == 25) {
                    this.setToaIssuedText(dynamicText);
                } else if (textOrderNo == 26) {
                    this.setCcBenefitLineText(dynamicText);
                } else if (textOrderNo == 28) {
                    this.setBenefitStartLineText(dynamicText);
                } else if (textOrderNo == 29) {
                    this.setResourcesLineText(dynamicText);
                } else if (textOrderNo == 30) {
                    this.setIncomeLineText(dynamicText);
                } else if (textOrderNo == 31) {
                    this.setIncomeStartLineText(dynamicText);
                } else if (textOrderNo == 32) {
                    this.setBudgetSummaryLineText(dynamicText);
                } else if (textOrderNo == 33) {
                    this.setNotEligibleText(dynamicText);
                } else if (textOrderNo == 34) {
                    this.setEligibleText(dynamicText);
                } else if (textOrderNo == 35) {
                    this.setBenefitSummaryLineText(dynamicText);
                } else if (textOrderNo == 36) {
                    this.setMeBenefitLineText(dynamicText);
                } else if (textOrderNo == 37) {
                    this.setApprovalSummaryText(dynamicText);
                } else if (textOrderNo == 38) {
                    this.setCreditLine1(dynamicText);
                } else if (textOrderNo == 39) {
                    this.setCreditLine2(dynamicText);
                } else if (textOrderNo == 40) {
                    this.setEligibilityStartLine(dynamicText);
                } else if (textOrderNo == 41) {
                    this.setIndividualResourceStartLine(dynamicText);
                } else if (textOrderNo == 42) {
                    this.setShortStraightLine(dynamicText);
                } else if (textOrderNo == 43) {
                    this.setNormalStraightLine(dynamicText);
                } else if (textOrderNo == 44) {
                    this.setStateSchoolText(dynamicText);
                } else if (textOrderNo == 45) {
                    this.setTfStartLine(dynamicText);
                } else if (textOrderNo == 46) {
                    this.setVclHeadLine(dynamicText);
                } else if (textOrderNo == 47) {
                    this.setTimeLimitLine1(dynamicText);
                } else if (textOrderNo == 49) {
                    this.setTfLine1(dynamicText);
                } else if (textOrderNo == 50) {
                    this.setMaLine2(dynamicText);
                } else if (textOrderNo == 51) {
                    this.setTimeLimitLine2(dynamicText);
                } else if (textOrderNo == 52) {
                    this.setTimeLimitLine3(dynamicText);
                } else if (textOrderNo == 53) {
                    this.setTimeLimitLine4(dynamicText);
                } else if (textOrderNo == 54) {
                    this.setTs1224Limit(dynamicText);
                } else if (textOrderNo == 55) {
                    this.setTs36Limit(dynamicText);
                } else if (textOrderNo == 56) {
                    this.setTimeLimitLine5(dynamicText);
                } else if (textOrderNo == 58) {
                    this.setSpendDownLine(dynamicText);
                } else if (textOrderNo == 59) {
                    this.setDoctorLine(dynamicText);
                } else if (textOrderNo == 60) {
                    this.setOneTimeLine(dynamicText);
                } else if (textOrderNo == 61) {
                    this.setGrandParentLine(dynamicText);
                } else if (textOrderNo == 65) {
                    this.setPostVclTextLine1(dynamicText);
                } else if (textOrderNo == 66) {
                    this.setPostVclTextLine2(dynamicText);
                } else if (textOrderNo == 67) {
                    this.setSpendDown1118(dynamicText);
                } else if (textOrderNo == 68) {
                    this.setNonCashText(dynamicText);
                } else if (textOrderNo == 69) {
                    this.setSr1Text(dynamicText);
                } else if (textOrderNo == 70) {
                    this.setSr2Text(dynamicText);
                } else if (textOrderNo == 71) {
                    this.setSr3Text(dynamicText);
                } else if (textOrderNo == 72) {
                    this.setAbawdText(dynamicText);
                } else if (textOrderNo == 73) {
                    this.setSpendDownStartLineText(dynamicText);
                } else if (textOrderNo == 74) {
                    this.setSpendDownSummaryLineText(dynamicText);
                } else if (textOrderNo == 75) {
                    this.setSpendDownTrailerLineText(dynamicText);
                } else if (textOrderNo == 76) {
                    this.setIndividualReasonStartLine(dynamicText);
                } else if (textOrderNo == 77) {
                    this.setIndividualStartLine(dynamicText);
                } else if (textOrderNo == 78) {
                    this.setFoodStampsLabel(dynamicText);
                } else if (textOrderNo == 79) {
                    this.setMedicalAssistanceLabel(dynamicText);
                } else if (textOrderNo == 80) {
                    this.setTanfLabel(dynamicText);
                } else if (textOrderNo == 81) {
                    this.setEligbilityGroupNumberLabel(dynamicText);
                } else if (textOrderNo == 82) {
                    this.setEligbilityGroupHeadNameLabel(dynamicText);
                } else if (textOrderNo == 83) {
                    this.setAssistanceLabel(dynamicText);
                } else if (textOrderNo == 84) {
                    this.setReasonCodeLabel(dynamicText);
                } else if (textOrderNo == 85) {
                    this.setDescriptionLabel(dynamicText);
                } else if (textOrderNo == 86) {
                    this.setTotalCountableResourcesLabel(dynamicText);
                } else if (textOrderNo == 87) {
                    this.setResourceLimitLabel(dynamicText);
                } else if (textOrderNo == 88) {
                    this.setResourceResultLabel(dynamicText);
                } else if (textOrderNo == 89) {
                    this.setTotalCountableGrossIncomeLabel(dynamicText);
                } else if (textOrderNo == 90) {
                    this.setGrossIncomeLimitLabel(dynamicText);
                } else if (textOrderNo == 91) {
                    this.setGrossIncomeResultLabel(dynamicText);
                } else if (textOrderNo == 92) {
                    this.setTotalCountableNetIncomeLabel(dynamicText);
                } else if (textOrderNo == 93) {
                    this.setNetIncomeLimitLabel(dynamicText);
                } else if (textOrderNo == 94) {
                    this.setNetIncomeResultLabel(dynamicText);
                } else if (textOrderNo == 95) {
                    this.setTotalExpenseLabel(dynamicText);
                } else if (textOrderNo == 96) {
                    this.setExpenseLimitLabel(dynamicText);
                } else if (textOrderNo == 97) {
                    this.setRecognizableResultLabel(dynamicText);
                } else if (textOrderNo == 98) {
                    this.setUnmetNeedLabel(dynamicText);
                } else if (textOrderNo == 99) {
                    this.setPhoneLabel(dynamicText);
                } else if (textOrderNo == 100) {
                    this.setCaseNameLabel(dynamicText);
                } else if (textOrderNo == 101) {
                    this.setCaseNumberLabel(dynamicText);
                } else if (textOrderNo == 102) {
                    this.setMonthsLabel(dynamicText);
                } else if (textOrderNo == 103) {
                    this.setIncomeInCapitalsLabel(dynamicText);
                } else if (textOrderNo == 104) {
                    this.setResourceInCapitalsLabel(dynamicText);
                } else if (textOrderNo == 105) {
                    this.setBurialLabel(dynamicText);
                } else if (textOrderNo == 106) {
                    this.setLiquidLabel(dynamicText);
                } else if (textOrderNo == 107) {
                    this.setLumpsumLabel(dynamicText);
                } else if (textOrderNo == 108) {
                    this.setPropertyLabel(dynamicText);
                } else if (textOrderNo == 109) {
                    this.setRealLabel(dynamicText);
                } else if (textOrderNo == 110) {
                    this.setTrustLabel(dynamicText);
                } else if (textOrderNo == 111) {
                    this.setVehicleLabel(dynamicText);
                } else if (textOrderNo == 112) {
                    this.setPassLabel(dynamicText);
                } else if (textOrderNo == 113) {
                    this.setFailLabel(dynamicText);
                } else if (textOrderNo == 114) {
                    this.setNotApplicableLabel(dynamicText);
                } else if (textOrderNo == 115) {
                    this.setOngoingLabel(dynamicText);
                } else if (textOrderNo == 116) {
                    this.setCommentsLabel(dynamicText);
                } else if (textOrderNo == 117) {
                    this.setIndividualLabel(dynamicText);
                } else if (textOrderNo == 118) {
                    this.setBeginDateLabel(dynamicText);
                } else if (textOrderNo == 119) {
                    this.setEndDateLabel(dynamicText);
                } else if (textOrderNo == 120) {
                    this.setEligibilityBeginDateLabel(dynamicText);
                } else if (textOrderNo == 121) {
                    this.setEligibilityEndDateLabel(dynamicText);
                } else if (textOrderNo == 122) {
                    this.setAmountLabel(dynamicText);
                } else if (textOrderNo == 123) {
                    this.setResourceTypeLabel(dynamicText);
                } else if (textOrderNo == 124) {
                    this.setEarnedIncomeLabel(dynamicText);
                } else if (textOrderNo == 125) {
                    this.setUnearnedIncomeLabel(dynamicText);
                } else if (textOrderNo == 126) {
                    this.setGrossBenefitAmountLabel(dynamicText);
                } else if (textOrderNo == 127) {
                    this.setNetBenefitAmountLabel(dynamicText);
                } else if (textOrderNo == 128) {
                    this.setProgramLabel(dynamicText);
                } else if (textOrderNo == 129) {
                    this.setHandBookSectionLabel(dynamicText);
                } else if (textOrderNo == 130) {
                    this.setLegalOfficeLabel(dynamicText);
                } else if (textOrderNo == 131) {
                    this.setSummaryLabel(dynamicText);
                } else if (textOrderNo == 132) {
                    this.setFpilIncomeLimitLabel(dynamicText);
                } else if (textOrderNo == 133) {
                    this.setOtgpResultLabel(dynamicText);
                } else if (textOrderNo == 134) {
                    this.setLosingHardshipCountyStatus(dynamicText);
                } else if (textOrderNo == 135) {
                    this.setGroupTextFrom1029(dynamicText);
                } else if (textOrderNo == 140) {
                    this.setTextFrom1094Part1(dynamicText);
                } else if (textOrderNo == 141) {
                    this.setTextFrom1094Part2(dynamicText);
                } else if (textOrderNo == 142) {
                    this.setPRADisqualifyMedicaidText(dynamicText);
                } else if (textOrderNo == 143) {
                    this.setPRAImmunizationsFailureText(dynamicText);
                } else if (textOrderNo == 144) {
                    this.setPRATexasHealthStepsFailureText(dynamicText);
                } else if (textOrderNo == 145) {
                    this.setPRADrugAlcoholMisdemeanorFailureText(dynamicText);
                } else if (textOrderNo == 146) {
                    this.setPRAParentingSkillsFailureText(dynamicText);
                } else if (textOrderNo == 147) {
                    this.setPRAVoluntaryQuitFailureText(dynamicText);
                } else if (textOrderNo == 148) {
                    this.setPRAChildSupportFailureText(dynamicText);
                } else if (textOrderNo == 149) {
                    this.setPRAChoicesFailureText(dynamicText);
                } else if (textOrderNo == 150) {
                    this.setPRASchoolAttendanceFailureText(dynamicText);
                } else if (textOrderNo == 151) {
                    this.setPRAForfDisqualifyMedicaidText(dynamicText);
                } else if (textOrderNo == 152) {
                    this.setPRAForfImmunizationsFailureText(dynamicText);
                } else if (textOrderNo == 153) {
                    this.setPRAForfTexasHealthStepsFailureText(dynamicText);
                } else if (textOrderNo == 154) {
                    this
                            .setPRAForfDrugAlcoholMisdemeanorFailureText(dynamicText);
                } else if (textOrderNo == 155) {
                    this.setPRAForfParentingSkillsFailureText(dynamicText);
                } else if (textOrderNo == 156) {
                    this.setPRAForfVoluntaryQuitFailureText(dynamicText);
                } else if (textOrderNo == 157) {
                    this.setPRAForfChildSupportFailureText(dynamicText);
                } else if (textOrderNo == 158) {
                    this.setPRAForfChoicesFailureText(dynamicText);
                } else if (textOrderNo == 159) {
                    this.setPRAForfSchoolAttendanceFailureText(dynamicText);
                } else if (textOrderNo == 160) {
                    this.setNewServiceFromText(dynamicText);
                } else if (textOrderNo == 161) {
                    this.setNewServiceFromToText(dynamicText);
                } else if (textOrderNo == 162) {
                    this.setOldServiceFromText(dynamicText);
                } else if (textOrderNo == 163) {
                    this.setOldServiceFromToText(dynamicText);
                } else if (textOrderNo == 164) {
                    this.setNewCcAMonthCopayText(dynamicText);
                } else if (textOrderNo == 165) {
                    this.setNewCcBeginingCopayText(dynamicText);
                } else if (textOrderNo == 168) {
                    this.setNewMeAMonthCurrentIncomeCopayText(dynamicText);
                } else if (textOrderNo == 169) {
                    this.setNewMeBeginningCurrentIncomeCopayText(dynamicText);
                } else if (textOrderNo == 172) {
                    this.setNewMeAMonthProjectedIncomeCopayText(dynamicText);
                } else if (textOrderNo == 173) {
                    this
                            .setNewMeBeginningProjectedIncomeCopayText(dynamicText);
                } else if (textOrderNo == 176) {
                    this.setOldMeAMonthCurrentIncomeCopayText(dynamicText);
                } else if (textOrderNo == 177) {
                    this.setOldMeBeginningCurrentIncomeCopayText(dynamicText);
                } else if (textOrderNo == 179) {
                    this.setOldMeAMonthProjectedIncomeCopayText(dynamicText);
                } else if (textOrderNo == 180) {
                    this
                            .setOldMeBeginningProjectedIncomeCopayText(dynamicText);
                } else if (textOrderNo == 182) {
                    this.setProviderNameLabel(dynamicText);
                } else if (textOrderNo == 183) {
                    this.setProviderNumberLabel(dynamicText);
                } else if (textOrderNo == 184) {
                    this.setProviderTypeLabel(dynamicText);
                } else if (textOrderNo == 185) {
                    this.setProviderAddressLabel(dynamicText);
                } else if (textOrderNo == 186) {
                    this.setLifeInsuranceLabel(dynamicText);
                } else if (textOrderNo == 187) {
                    this.setLivestockLabel(dynamicText);
                } else if (textOrderNo == 188) {
                    this.setMineralRightsLabel(dynamicText);
                } else if (textOrderNo == 189) {
                    this.setOtherLabel(dynamicText);
                } else if (textOrderNo == 190) {
                    this.setExpenseLimitLabel(dynamicText);
                } else if (textOrderNo == 191) {
                    this.setOldCcAMonthCopayText(dynamicText);
                } else if (textOrderNo == 192) {
                    this.setOldCcBeginingCopayText(dynamicText);
                } else if (textOrderNo == 193) {
                    this.setFederalTimeLimitLine1(dynamicText);
                } else if (textOrderNo == 194) {
                    this.setPRAnonCoopMADenialChoicesWorks(dynamicText);
                } else if (textOrderNo == 195) {
                    this.setPRAnonCoopMADenialSupRightsOAG(dynamicText);
                } else if (textOrderNo == 196) {
                    this.setPRAnonCoopMADenialAbsntPrntOAG(dynamicText);
                } else if (textOrderNo == 197) {
                    this.setPRAnonCoopMADenialChildSuppOAG(dynamicText);
                } else if (textOrderNo == 198) {
                    this.setPRAnonCoopMADenialPaternityOAG(dynamicText);
                } else if (textOrderNo == 199) {
                    this.setTanfExclusionText(dynamicText);
                } else if (textOrderNo == 210) {
                    this.setIndvTextFrom1029Part1(dynamicText);
                } else if (textOrderNo == 211) {
                    this.setIndvTextFrom1029Part2(dynamicText);
                } else if (textOrderNo == 212) {
                    this.setIndvTextFrom1029Part3(dynamicText);
                } else if (textOrderNo == 213) {
                    this.setIndvTextFrom1029Part4(dynamicText);
                } else if (textOrderNo == 214) {
                    this.setIndvTextFrom1029Part5(dynamicText);
                } else if (textOrderNo == 215) {
                    this.setIndvTextFrom1029Part6(dynamicText);
                } else if (textOrderNo == 216) {
                    this.setIndvTextFrom1029Part7(dynamicText);
                } else if (textOrderNo == 217) {
                    this.setIndvTextFrom1029Part8(dynamicText);
                } else if (textOrderNo == 218) {
                    this.setIndvTextFrom1029Part9(dynamicText);
                } else if (textOrderNo == 219) {
                    this.setAdvisorLabel(dynamicText);
                } else if (textOrderNo == 220) {
                    this.setDateLabel(dynamicText);
                } else if (textOrderNo == 221) {
                    this.setNewCcAMonthRandRText(dynamicText);
                } else if (textOrderNo == 222) {
                    this.setNewCcBeginingRandRText(dynamicText);
                } else if (textOrderNo == 225) {
                    this.setNewMeAMonthCurrentIncomeRandRText(dynamicText);
                } else if (textOrderNo == 226) {
                    this.setNewMeBeginningCurrentIncomeRandRText(dynamicText);
                } else if (textOrderNo == 229) {
                    this.setNewMeAMonthProjectedIncomeRandRText(dynamicText);
                } else if (textOrderNo == 230) {
                    this
                            .setNewMeBeginningProjectedIncomeRandRText(dynamicText);
                } else if (textOrderNo == 233) {
                    this.setOldMeAMonthCurrentIncomeRandRText(dynamicText);
                } else if (textOrderNo == 234) {
                    this.setOldMeBeginningCurrentIncomeRandRText(dynamicText);
                } else if (textOrderNo == 236) {
                    this.setOldMeAMonthProjectedIncomeRandRText(dynamicText);
                } else if (textOrderNo == 237) {
                    this
                            .setOldMeBeginningProjectedIncomeRandRText(dynamicText);
                } else if (textOrderNo == 238) {
                    this.setMedicareCostSharingLabel(dynamicText);
                } else if (textOrderNo == 239) {
                    this.setMedicaidEligibilityLabel(dynamicText);
                } else if (textOrderNo == 240) {
                    this.setCommunityCareLabel(dynamicText);
                } else if (textOrderNo == 241) {
                    this.setNetCountableIncomeText(dynamicText);
                } else if (textOrderNo == 242) {
                    this.setNetCountableIncomeLimitText(dynamicText);
                } else if (textOrderNo == 243) {
                    this.setIncomeCountedIndividualsText(dynamicText);
                } else if (textOrderNo == 244) {
                    this.setBenefitNotChangedText(dynamicText);
                } else if (textOrderNo == 245) {
                    this.setBenefitBasedOnFollowingText(dynamicText);
                } else if (textOrderNo == 246) {
                    this.setGroupReasonStartLineText(dynamicText);
                } else if (textOrderNo == 247) {
                    this.setEligibilitySustainedText(dynamicText);
                } else if (textOrderNo == 248) {
                    this.setStateFederalTimeLimitStartingText(dynamicText);
                } else if (textOrderNo == 249) {
                    this.setStateFederalTimeLimitEndingText(dynamicText);
                } else if (textOrderNo == 250) {
                    this.setTakingActionBecauseText(dynamicText);
                }

            } else if (docId.equals("TF0002")) {

                // TF0002 has its own numbering, so the same setter can sit under different
                // numbers. For example, the credit lines are orders 6 and 7 here but 38 and 39 for
                // TF0001, and the individual start line is 10 here but 77 there.
                if (textOrderNo == 1) {
                    this.setDenialProgramSummaryText(dynamicText);
                } else if (textOrderNo == 2) {
                    this.setReductionProgramSummaryText(dynamicText);
                } else if (textOrderNo == 3) {
                    this.setPolicyBookSectionText(dynamicText);
                } else if (textOrderNo == 4) {
                    this.setIneligibleText(dynamicText);
                } else if (textOrderNo == 5) {
                    this.setBudgetSummaryLineText(dynamicText);
                } else if (textOrderNo == 6) {
                    this.setCreditLine1(dynamicText);
                } else if (textOrderNo == 7) {
                    this.setCreditLine2(dynamicText);
                } else if (textOrderNo == 8) {
                    this.setNormalStraightLine(dynamicText);
                } else if (textOrderNo == 9) {
                    this.setShortStraightLine(dynamicText);
                } else if (textOrderNo == 10) {
                    this.setIndividualStartLine(dynamicText);
                } else if (textOrderNo == 11) {
                    this.setFoodStampsLabel(dynamicText);
                } else if (textOrderNo == 12) {
                    this.setMedicalAssistanceLabel(dynamicText);
                } else if (textOrderNo == 13) {
                    this.setTanfLabel(dynamicText);
                } else if (textOrderNo == 14) {
                    this.setEligbilityGroupNumberLabel(dynamicText);
                } else if (textOrderNo == 15) {
                    this.setEligbilityGroupHeadNameLabel(dynamicText);
                } else if (textOrderNo == 16) {
                    this.setAssistanceLabel(dynamicText);
                } else if (textOrderNo == 17) {
                    this.setReasonCodeLabel(dynamicText);
                } else if (textOrderNo == 18) {
                    this.setDescriptionLabel(dynamicText);
                } else if (textOrderNo == 19) {
                    this.setTotalCountableResourcesLabel(dynamicText);
                } else if (textOrderNo == 20) {
                    this.setResourceLimitLabel(dynamicText);
                } else if (textOrderNo == 21) {
                    this.setResourceResultLabel(dynamicText);
                } else if (textOrderNo == 22) {
                    this.setTotalCountableGrossIncomeLabel(dynamicText);
                } else if (textOrderNo == 23) {
                    this.setGrossIncomeLimitLabel(dynamicText);
                } else if (textOrderNo == 24) {
                    this.setGrossIncomeResultLabel(dynamicText);
                } else if (textOrderNo == 25) {
                    this.setTotalCountableNetIncomeLabel(dynamicText);
                } else if (textOrderNo == 26) {
                    this.setNetIncomeLimitLabel(dynamicText);
                } else if (textOrderNo == 27) {
                    this.setNetIncomeResultLabel(dynamicText);
                } else if (textOrderNo == 28) {
                    this.setTotalExpenseLabel(dynamicText);
                } else if (textOrderNo == 29) {
                    this.setExpenseLimitLabel(dynamicText);
                } else if (textOrderNo == 30) {
                    this.setRecognizableResultLabel(dynamicText);
                } else if (textOrderNo == 31) {
                    this.setUnmetNeedLabel(dynamicText);
                } else if (textOrderNo == 32) {
                    this.setPhoneLabel(dynamicText);
                } else if (textOrderNo == 33) {
                    this.setCaseNameLabel(dynamicText);
                } else if (textOrderNo == 34) {
                    this.setCaseNumberLabel(dynamicText);
                } else if (textOrderNo == 35) {
                    this.setMonthsLabel(dynamicText);
                } else if (textOrderNo == 36) {
                    this.setPassLabel(dynamicText);
                } else if (textOrderNo == 37) {
                    this.setFailLabel(dynamicText);
                } else if (textOrderNo == 38) {
                    this.setNotApplicableLabel(dynamicText);
                } else if (textOrderNo == 39) {
                    this.setOngoingLabel(dynamicText);
                } else if (textOrderNo == 40) {
                    this.setCommentsLabel(dynamicText);
                } else if (textOrderNo == 41) {
                    this.setIndividualLabel(dynamicText);
                } else if (textOrderNo == 42) {
                    this.setBeginDateLabel(dynamicText);
                } else if (textOrderNo == 43) {
                    this.setEndDateLabel(dynamicText);
                } else if (textOrderNo == 44) {
                    this.setProgramLabel(dynamicText);
                } else if (textOrderNo == 45) {
                    this.setHandBookSectionLabel(dynamicText);
                } else if (textOrderNo == 46) {
                    this.setLegalOfficeLabel(dynamicText);
                } else if (textOrderNo == 47) {
                    this.setSummaryLabel(dynamicText);
                } else if (textOrderNo == 48) {
                    this.setFpilIncomeLimitLabel(dynamicText);
                } else if (textOrderNo == 49) {
                    this.setOtgpResultLabel(dynamicText);
                } else if (textOrderNo == 50) {
                    this.setLosingHardshipCountyStatus(dynamicText);
                } else if (textOrderNo == 51) {
                    this.setGroupTextFrom1029(dynamicText);
                } else if (textOrderNo == 56) {
                    this.setDeniedEffectiveDateText(dynamicText);
                } else if (textOrderNo == 57) {
                    this.setTerminatedEffectiveDateText(dynamicText);
                } else if (textOrderNo == 58) {
                    this.setCHIPTexCareReferralText(dynamicText);
                } else if (textOrderNo == 77) {
                    this.setMedicareCostSharingLabel(dynamicText);
                } else if (textOrderNo == 78) {
                    this.setCommunityCareLabel(dynamicText);
                } else if (textOrderNo == 79) {
                    this.setMedicaidEligibilityLabel(dynamicText);
                } else if (textOrderNo == 80) {
                    this.setTerminationServiceText(dynamicText);
                } else if (textOrderNo == 81) {
                    this.setIndvTextFrom1029Part1(dynamicText);
                } else if (textOrderNo == 82) {
                    this.setIndvTextFrom1029Part2(dynamicText);
                } else if (textOrderNo == 83) {
                    this.setIndvTextFrom1029Part3(dynamicText);
                } else if (textOrderNo == 84) {
                    this.setIndvTextFrom1029Part4(dynamicText);
                } else if (textOrderNo == 85) {
                    this.setIndvTextFrom1029Part5(dynamicText);
                } else if (textOrderNo == 86) {
                    this.setIndvTextFrom1029Part6(dynamicText);
                } else if (textOrderNo == 87) {
                    this.setIndvTextFrom1029Part7(dynamicText);
                } else if (textOrderNo == 88) {
                    this.setIndvTextFrom1029Part8(dynamicText);
                } else if (textOrderNo == 89) {
                    this.setIndvTextFrom1029Part9(dynamicText);
                } else if (textOrderNo == 90) {
                    this.setAdvisorLabel(dynamicText);
                } else if (textOrderNo == 91) {
                    this.setDateLabel(dynamicText);
                } else if (textOrderNo == 92) {
                    this.setNetCountableIncomeText(dynamicText);
                } else if (textOrderNo == 93) {
                    this.setNetCountableIncomeLimitText(dynamicText);
                } else if (textOrderNo == 94) {
                    this.setGrossCountableIncomeText(dynamicText);
                } else if (textOrderNo == 95) {
                    this.setGrossCountableIncomeLimitText(dynamicText);
                } else if (textOrderNo == 96) {
                    this.setIncomeCountedIndividualsText(dynamicText);
                } else if (textOrderNo == 97) {
                    this.setBenefitBasedOnFollowingText(dynamicText);
                } else if (textOrderNo == 98) {
                    this.setGroupReasonStartLineText(dynamicText);
                } else if (textOrderNo == 99) {
                    this.setIndividualReasonStartLine(dynamicText);
                } else if (textOrderNo == 100) {
                    this.setNotEligibleText(dynamicText);
                } else if (textOrderNo == 101) {
                    this.setTerminatedDateText(dynamicText);
                } else if (textOrderNo == 102) {
                    this.setTakingActionBecauseText(dynamicText);
                }
            }
        }

        // The blank line text is a single space. Every section builder appends it for empty lines,
        // so it must be set here even when no row supplies it.
        this.setBlankLineText(" ");
        // If visually impaired font then 66 chars/line
        if (this.getIsVisuallyImpaired()
                && this.getNormalStraightLine() != null
                && this.getNormalStraightLine().length() > 66) {
            // A longer rule keeps only its first 66 characters. For example, a 70-character rule
            // drops its last 4. A null rule, or any rule in the standard font, is left unchanged.
            this.setNormalStraightLine(this.getNormalStraightLine().substring(
                    0, 66));
        }

        return;
    }

    private StringBuffer getSpendDownBenefitsText(CoTfCargo localCoNoDCargo,
            StringBuffer formattedText) {

        String paymentBeginDate = null;
        if (localCoNoDCargo.getPaymentBeginDate() != null) {
            paymentBeginDate = CorrespondenceServices
                    .getDateToPrint(
                            2,
                            new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
        } else {
            paymentBeginDate = " ";
        }

        String paymentEndDate = null;
        // The end date falls back to the estimated eligibility end date, and then to a single
        // space when both are missing.
        if (localCoNoDCargo.getPaymentEndDate() != null) {
            paymentEndDate = CorrespondenceServices.getDateToPrint(
                    2, new PrintDate(localCoNoDCargo
                            .getPaymentEndDate()));
        } else if (localCoNoDCargo.getEstimatedEligibilityEndDate() != null) {
            paymentEndDate = CorrespondenceServices.getDateToPrint(
                    2, new PrintDate(localCoNoDCargo
                            .getEstimatedEligibilityEndDate()));
        } else {
            paymentEndDate = " ";
        }

        double spendDownAmount = 0;
        String spendDown = null;
        // The income budget is cast to an FMA budget, so a spend-down cargo must carry that budget
        // type or none. With no budget, the amount is 0 and is still formatted through
        // formatAmount.
        EdEligFmaBudgetCargo localFmaBudgetCargo = (EdEligFmaBudgetCargo) localCoNoDCargo
                .getEdgIncomeBudget();
        if (localFmaBudgetCargo != null) {
            spendDownAmount = localFmaBudgetCargo.getSpendDownAmt();
        } else {
            spendDownAmount = 0;
        }
        spendDown = CoNoDUtilityAssembler.formatAmount(spendDownAmount);

        formattedText.append(this.getDynamicTabular35Text() + paymentBeginDate
                + "§" + paymentEndDate + "§" + spendDown + "\u00a4");

        return formattedText;
    }

    /**
     *
     * This method is responsible for constructing and formatting the section on
     * the Notice Of Decision which displays the information for pending
     * verifications, based on the eligibility group and the program specified.
     * <p>
     * Initially, the list of pending verifications corresponding to this
     * eligibility group and program are retrieved. If this list is not empty,
     * the section is created and formatted for this eligibility group's
     * information.
     *
     * @param formattedText
     * @param programCd
     * @param edgLong
     *            - Eligibility group number
     * @return
     */
    protected StringBuffer getVerificationText(StringBuffer formattedText,
            String programCd, Long edgLong) throws CoException {

        // The program summary for programCd must exist and carry a verification map. The checklist
        // array stored for edgLong by initiatePostPonedVerification drives the section, and a null
        // or empty array returns formattedText unchanged.
        Map localProgramSummaryMap = this.getProgramSummaryMap();
        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) localProgramSummaryMap
                .get(programCd);
        EdVerificationChecklistCargo[] localPendingVerficationArray = (EdVerificationChecklistCargo[]) localProgramSummaryCargo
                .getEdgVerificationMap().get(edgLong);

        if (localPendingVerficationArray == null
                || localPendingVerficationArray.length <= 0) {
            return formattedText;
        }

        // Section header: a blank line, the introductory line, a rule, the column headings in the
        // tabular 38 layout, and another rule.
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getPostVclTextLine1() + "\u00a4");
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getNormalStraightLine() + "\u00a4");
        formattedText.append(this.getDynamicTabular38Text()
                + this.getVclHeadLine() + "\u00a4");
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getNormalStraightLine() + "\u00a4");
        int size = localPendingVerficationArray.length;

        PrintDate finalDuePrintDate = null;
        String finalDueDateString = null;
        long indvId = 0L;
        String individualName = null;
        // True once an adverse action date has been worked out for this program. In that case the
        // earliest due date is not tracked below, and the stored date is reused.
        boolean adverseDueDateSw = localProgramSummaryCargo
                .getAdverseDueDateSw();
        String vclTypeCd = null;
        String vrfEntry = null; // will be like
                                // individual§vrf_desc§due_date
        Timestamp tempVclDueDate = null;

        // Formatting the pending verification list
        formattedText.append(getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // duplicate verification entries are printed only once
        ArrayList uniqVrfList = new ArrayList();

        // Each record becomes one entry of the form "individual§description§due date", printed in
        // the tabular 38 layout.
        for (int p = 0; p < size; p++) {

            vclTypeCd = (localPendingVerficationArray[p])
                    .getVclTypeCd();

            // For non-English notices the checklist type code is replaced by its language-table
            // description; for English, by its reference-table description.
            if (!this.getLanguageCd().equals("EN")) {
                vclTypeCd = ReferenceTableAccess.getLangDescription(
                        this.getLanguageCd(), vclTypeCd, "EDVCL");
            } else {
                vclTypeCd = ReferenceTableAccess.getRefDescription(vclTypeCd,
                        "EDVCL");
            }

            // Reset on every pass, so a record without a due date never prints the previous
            // record's date.
            finalDueDateString = null;
            if (localPendingVerficationArray[p].getVclDueDt() != null) {
                finalDuePrintDate = new PrintDate(
                        localPendingVerficationArray[p].getVclDueDt());
                finalDueDateString = CorrespondenceServices.getDateToPrint(
                        2, finalDuePrintDate);
            }

            indvId = localPendingVerficationArray[p].getIndvId();
            // The individual's name comes from the case individuals map by id. An id missing from
            // that map puts "null" into the entry text.
            individualName = (String) this.getCaseIndividualsMap().get(
                    new Long(indvId));

            vrfEntry = individualName + "§" + vclTypeCd + "§"
                    + CorrespondenceServices.filterNull(finalDueDateString);

            // Entries with the same name, description and due date are printed once. A repeated
            // entry is also left out of the earliest-due-date tracking.
            if (!uniqVrfList.contains(vrfEntry)) {
                uniqVrfList.add(vrfEntry);
                formattedText.append(this.getDynamicTabular38Text() + vrfEntry
                        + "\u00a4");
                if (!adverseDueDateSw) {
                    // Tracks the earliest due date. The first record's date is taken as it is,
                    // even when null. A later record replaces it when that record has a date and
                    // the held value is null or later. For example, due days 20, then 12, then
                    // none leave day 12.
                    if (p == 0) {
                        tempVclDueDate = localPendingVerficationArray[p]
                                .getVclDueDt();
                    } else if (localPendingVerficationArray[p].getVclDueDt() != null
                            && (tempVclDueDate == null || tempVclDueDate
                                    .after(localPendingVerficationArray[p]
                                            .getVclDueDt()))) {
                        tempVclDueDate = localPendingVerficationArray[p]
                                .getVclDueDt();
                    }
                }
            }
        }

        // Some fixed text for the section has to be appended. Have to set all
        // the dates and
        // information before formatting and appending the fixed text.

        formattedText.append(getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        String postVclTextLine = null;

        // The && placeholder is filled twice: here with the program description, and below with
        // the adverse action date. The two values land in separate places only if replace fills
        // one occurrence per call.
        if (!getLanguageCd().equals("EN")) {
            postVclTextLine = CorrespondenceServices.replace(this
                    .getPostVclTextLine2(), "&&", ReferenceTableAccess
                    .getLangDescription(getLanguageCd(), programCd,
                            "PROGRAM"));
        } else {
            postVclTextLine = CorrespondenceServices.replace(this
                    .getPostVclTextLine2(), "&&", ReferenceTableAccess
                    .getRefDescription(programCd, "PROGRAM"));
        }

        String adverseActionDate = null;
        PrintDate finalVclPrintDate = null;
        // when we get the adveresDueDate then set the adverseActionDate which
        // varies depending on whether due date is before or after the last pay
        // month
        if (!adverseDueDateSw) {

            // The flag is set before the date is worked out, so later EDGs of the same program
            // take the stored date instead of recomputing it.
            localProgramSummaryCargo.setAdverseDueDateSw(true);

            finalVclPrintDate = new PrintDate(tempVclDueDate);

            // Compared by year and month only. A due date in an earlier year, or in the same year
            // at or before the last pay month's month, moves to the month after the last pay
            // month. For example, due month 4 with last pay month 6 of the same year gives month
            // 7, while due month 9 keeps the due date.
            int finalVclPrintDateMonth = finalVclPrintDate.get(Calendar.MONTH);
            int lastPayMonthMonth = this.getLastPayMonth().get(Calendar.MONTH);

            int finalVclPrintDateYear = finalVclPrintDate.get(Calendar.YEAR);
            int lastPayMonthYear = this.getLastPayMonth().get(Calendar.YEAR);

            if (finalVclPrintDateYear < lastPayMonthYear) {
                finalVclPrintDate = this.getLastPayMonth().addMonths(1);
            } else if (finalVclPrintDateYear == lastPayMonthYear) { // Year
                                                                    // Equals
                if (finalVclPrintDateMonth <= lastPayMonthMonth) {
                    finalVclPrintDate = this.getLastPayMonth().addMonths(1);
                }
            }

            // Cleared right after use. The caller sets it again for each EDG and clears it again
            // once the EDG's text is done.
            this.setLastPayMonth(null);
            // Printed with format 5 of getDateToPrint, unlike the format 2 used for due dates in
            // the list. The result is kept on the program summary for later EDGs.
            adverseActionDate = CorrespondenceServices.getDateToPrint(
                    5, finalVclPrintDate);
            localProgramSummaryCargo.setAdverseActionDate(adverseActionDate);
            localProgramSummaryMap.put(programCd, localProgramSummaryCargo);
            this.setProgramSummaryMap(localProgramSummaryMap);
        } else { // reuse the date already set for an earlier EDG of the
                    // same program
            adverseActionDate = localProgramSummaryCargo
                    .getAdverseActionDate();
        }

        postVclTextLine = CorrespondenceServices.replace(postVclTextLine,
                "&&", adverseActionDate);
        formattedText.append(getDynamicTextnormalLocal() + postVclTextLine
                + "\u00a4");

        // The section closes with a bold rule and a blank line.
        formattedText.append(this.getDynamicTextBoldLocal()
                + this.getNormalStraightLine() + "\u00a4");
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        return formattedText;
    }

    /**
     * Calls getIndvEligibilityText() to get text for all certified individuals.
     *
     * @param formattedText
     * @param coNodEdgSpecificCargo
     * @return
     */
    private StringBuffer getIndvEligibilitySection(StringBuffer formattedText,
            CoNodEdgSpecificCargo coNodEdgSpecificCargo) throws CoException {
        // Passes the EDG's individual-to-dates map to getIndvEligibilityText. The EDG's spend-down
        // flag switches that output to a names-only list.
        Map localIndvEligibilityDatesMap = coNodEdgSpecificCargo
                .getIndvEligibilityDatesMap();

        formattedText.append(getIndvEligibilityText(new StringBuffer(),
                localIndvEligibilityDatesMap, coNodEdgSpecificCargo
                        .getIsSpendDownTP()));
        return formattedText;
    }

    /**
     * Puts together the text used in the eligibility section for each
     * individual based on the eligibility dates.
     *
     * @param formattedText
     * @param indvEligibilityDatesMap
     * @param isSpendDownTP
     *            - tells whether to print only the individual names
     * @return
     */
    private StringBuffer getIndvEligibilityText(StringBuffer formattedText,
            Map indvEligibilityDatesMap, boolean isSpendDownTP)
            throws CoException {
        Long localIndvIdLong = null;

        // A missing map means the EDG has no certified individuals. This is reported as
        // CoException 16056, the same code the copay, CBA, services and provider builders use.
        if (indvEligibilityDatesMap == null) {
            throw new CoException(
                    "No Certified Individuals (CoTfNoticeOfDecisions.getIndvEligibilityText())",
                    16056);
        }

        String individualName = null;
        String eligibilityBeginDate = null;
        Timestamp eligibilityBeginTimeStamp = null;
        String eligibilityEndDate = null;
        Timestamp eligibilityEndTimeStamp = null;
        HashMap eligibilityDatesMap = null;

        Iterator iterator = null;
        Iterator eligibilityDatesIternator = null;

        // Individuals appear in the map's iteration order, and each name is looked up in the case
        // individuals map by id.
        iterator = indvEligibilityDatesMap.keySet().iterator();
        while (iterator.hasNext()) {
            localIndvIdLong = (Long) iterator.next();
            individualName = (String) this.getCaseIndividualsMap().get(
                    localIndvIdLong);

            // Spend-down groups list only names, in normal text, with no date columns.
            if (isSpendDownTP) {
                formattedText.append(getDynamicTextnormalLocal()
                        + individualName + "\u00a4");
            } else {
                // An individual whose dates value is null still gets a tabular 33 row, with blank
                // begin and end columns.
                if (indvEligibilityDatesMap.get(localIndvIdLong) == null) {
                    formattedText.append(this.getDynamicTabular33Text()
                            + individualName + "§" + " " + "§"
                            + " " + "\u00a4");
                } else {
                    eligibilityDatesMap = (HashMap) indvEligibilityDatesMap
                            .get(localIndvIdLong);
                    eligibilityDatesIternator = eligibilityDatesMap.keySet()
                            .iterator();

                    // Prints one row per begin date key in the individual's inner map, whose value
                    // is the matching end date. A null on either side prints as a single space.
                    while (eligibilityDatesIternator.hasNext()) {
                        eligibilityBeginTimeStamp = (Timestamp) eligibilityDatesIternator
                                .next();
                        eligibilityEndTimeStamp = (Timestamp) eligibilityDatesMap
                                .get(eligibilityBeginTimeStamp);

                        if (eligibilityBeginTimeStamp != null) {
                            eligibilityBeginDate = CorrespondenceServices
                                    .getDateToPrint(2,
                                            new PrintDate(
                                                    eligibilityBeginTimeStamp));
                        } else {
                            eligibilityBeginDate = " ";
                        }
                        if (eligibilityEndTimeStamp != null) {
                            eligibilityEndDate = CorrespondenceServices
                                    .getDateToPrint(2,
                                            new PrintDate(
                                                    eligibilityEndTimeStamp));
                        } else {
                            eligibilityEndDate = " ";
                        }

                        formattedText.append(this.getDynamicTabular33Text()
                                + individualName + "§" + eligibilityBeginDate
                                + "§" + eligibilityEndDate + "\u00a4");
                    }
                }
            }
        }

        return formattedText;
    }

    /**
     * This method retrieves and formats the Time Limits section of the Notice
     * Of Decision.
     * <p>
     * For each individual in the time limit individuals list of the TF program
     * summary, the time limit text is retrieved. The section header and trailer
     * are added only if there is at least one individual with text.
     *
     * @param formattedText
     * @return
     */
    protected StringBuffer getTimeLimitsText(StringBuffer formattedText)
            throws CoException {
        // Only the TF program summary carries time limit individuals. When there is no TF entry,
        // the buffer is returned unchanged.
        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) getProgramSummaryMap()
                .get("TF");
        ArrayList localTimeLimitIndvList = null;
        int noOfIndvs = 0;
        if (localProgramSummaryCargo == null) {
            return formattedText;
        }
        // The section header is built in advance and appended only before the first individual
        // whose time limit text is not empty.
        StringBuffer firstTLline = new StringBuffer();

        // Now set the start line for this section
        firstTLline.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");
        firstTLline.append(this.getDynamicTextnormalLocal()
                + this.getStateFederalTimeLimitStartingText() + "\u00a4");

        localTimeLimitIndvList = localProgramSummaryCargo
                .getTimeLimitIndividualsList();
        if (localTimeLimitIndvList != null) {
            noOfIndvs = localTimeLimitIndvList.size();
        }

        Long localIndvIdLong = null;
        StringBuffer tmpStrBuf = null;
        boolean firstTime = true;
        // Individuals whose text is empty are skipped. For example, three individuals where only
        // the second has text produce the header, that one entry and the trailer.
        for (int i = 0; i < noOfIndvs; i++) {
            localIndvIdLong = (Long) localTimeLimitIndvList.get(i);
            tmpStrBuf = new StringBuffer();
            tmpStrBuf = this.getIndvTFTimeLimitsText(new StringBuffer(),
                    localIndvIdLong);

            if (firstTime) {
                if (tmpStrBuf.length() > 0) {
                    formattedText.append(firstTLline);
                    firstTime = false;
                }
            }
            if (tmpStrBuf.length() > 0) {
                formattedText.append(tmpStrBuf);
            }
        }
        // The trailer is written only when the header was written, so an all-empty list adds
        // nothing to the notice.
        if (!firstTime) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getStateFederalTimeLimitEndingText() + "\u00a4");
            formattedText.append(this.getDynamicTextBoldLocal()
                    + getNormalStraightLine() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
        }

        return formattedText;
    }

    /**
     *
     * This method constructs the text to be printed for a list of eligibility
     * groups of the program selected, using the approved or the denied text
     * depending on the CG status.
     *
     * @param formattedText
     * @param programCd
     * @param localEdgList
     * @param cgStatusCd
     * @return
     */
    protected StringBuffer getProgramSpecificTextForACgType(
            StringBuffer formattedText, String programCd, List localEdgList,
            String cgStatusCd) throws CoException {
        // Each EDG in the list is formatted according to the status given. "AP" uses the approved
        // builder, and any other code, including the "DN" passed for not-applicable lists, uses
        // the denied builder.
        Long localEdgLong = null;

        int edgListSize = localEdgList.size();

        for (int i = 0; i < edgListSize; i++) {
            localEdgLong = (Long) localEdgList.get(i);

            if (cgStatusCd.equals("AP")) {
                formattedText.append(this.getProgramSpecificTextForCCB179303(
                        localEdgLong, programCd));
            } else {
                // denied or not applicable
                formattedText.append(this
                        .getDeniedProgramSpecificTextForCCB179303(
                                localEdgLong, programCd));
            }
        }
        return formattedText;
    }

    /**
     * Text for an eligibility group which is denied for the specified program.
     * Only logs the eligibility group and program here.
     *
     * @param edgLong
     * @param programCd
     * @return
     */
    protected StringBuffer getDeniedProgramSpecificTextForCCB179303(
            Long edgLong, String programCd) throws CoException {
        // For denied EDGs, only the EDG and program are written to the debug log; no notice text
        // is built here.
        CoDebugger.debugInformation("edg = " + edgLong.toString()
                + " --- is of program type = " + programCd);

        return null;
    }

    /**
     * @return Returns the isEligible4TMA.
     */
    public boolean getIsEligible4TMA() {
        return isEligible4TMA;
    }

    /**
     * @param isEligible4TMA
     *            The isEligible4TMA to set.
     */
    public void setIsEligible4TMA(boolean isEligible4TMA) {
        this.isEligible4TMA = isEligible4TMA;
    }

    @Override
    public PrintDate getLastPayMonth() {
        return lastPayMonth;
    }

    @Override
    public void setLastPayMonth(PrintDate lastPayMonth) {
        this.lastPayMonth = lastPayMonth;
    }

    public void initiatePostPonedVerification(long caseNum, String programCd,
            long edgNum, EdVerificationChecklistCargo[] notUpdatedVerificationCargoArray)
            throws CoException {

        // Like the three-argument form, but it also merges the EDBC checklist records passed in
        // with the queried ones. The EDG key check makes the merge happen once per EDG.
        Long edgNumLong = new Long(edgNum);

        Map localProgramSummaryMap = this.getProgramSummaryMap();
        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) localProgramSummaryMap
                .get(programCd);
        HashMap localEdgVerificationMap = localProgramSummaryCargo
                .getEdgVerificationMap();

        if (localEdgVerificationMap == null) {
            localEdgVerificationMap = new HashMap();
        }

        if (localEdgVerificationMap.containsKey(edgNumLong)) {
            return;
        }

        EdVerificationChecklistCargo[] verificationCargoArray = getVerificationCargos(
                caseNum, programCd, edgNumLong.longValue());

        EdVerificationChecklistCargo[] consolidatedResult = null;

        // When EDBC records are present, they come first and the queried records follow. For
        // example, 2 EDBC records and 3 queried records give a 5-entry array, with the EDBC
        // records at positions 0 and 1. With no EDBC records, the queried array is stored as it
        // is.
        if (notUpdatedVerificationCargoArray != null
                && notUpdatedVerificationCargoArray.length > 0) {
            int verificationQuerySize = (verificationCargoArray == null) ? 0
                    : verificationCargoArray.length;
            List tempList = new ArrayList();

            tempList = this.addToList(notUpdatedVerificationCargoArray,
                    tempList);

            if (verificationQuerySize != 0) {
                tempList = this
                        .addToList(verificationCargoArray, tempList);
            }

            consolidatedResult = new EdVerificationChecklistCargo[tempList
                    .size()];
            tempList.toArray(consolidatedResult);

        } else {
            consolidatedResult = verificationCargoArray;
        }

        // An empty merge is stored as null under the key, so the EDG still counts as handled.
        if (consolidatedResult == null || consolidatedResult.length == 0) {
            localEdgVerificationMap.put(edgNumLong, null);
        } else {
            localEdgVerificationMap.put(edgNumLong, consolidatedResult);
        }

        localProgramSummaryCargo.setEdgVerificationMap(localEdgVerificationMap);
        localProgramSummaryMap.put(programCd, localProgramSummaryCargo);
        this.setProgramSummaryMap(localProgramSummaryMap);
    }

    /**
     * Map containing for each eligibility group a map of individualId and list
     * objects containing all the services and items for that individual.
     */
    private Map edgIndvServicesMap = null;

    /**
     * Map containing list objects containing all the transaction Ids for
     * services and items for each individual for a particular eligibility
     * group.
     */
    private Map edgIndvServicesTransIdMap = null;

    /**
     * Temporary StringBuffer to store provider information for every eligible
     * service. String sequence contains Provider Name§Service
     * Name§Begin Date§End Date
     */
    private StringBuffer providerText = null;

    /**
     * Read and written only through its accessors in this class.
     */
    private boolean isCbaIspRequired = false;

    /**
     * Read and written only through its accessors in this class.
     */
    private boolean isTlcPlanRequired = false;

    /**
     * Read and written only through its accessors in this class.
     */
    private boolean is1279SpousalReviewRequired = false;

    /**
     * Read and written only through its accessors in this class.
     */
    private Map edgPaymentServiceCargoMap = null;

    /**
     * List of Program for which post poned verification checklist records have
     * been retrieved.
     */
    private List postPonedVerificationProgramsList = null;

    /**
     * Sets the long term service specific members of cargo. This method is
     * called from setEdgSpecifications after the CG specific details are
     * retrieved from the interface view.
     * <p>
     * Sets
     * <ul>
     * <i>ispId</i>, for retrieving ISP for CBA eligibility group's month.
     * </ul>
     */
    private void setLtcEdgSpecifications(
            VRpEligDetailsCargo vRpEligDetailsCargo, CoTfCargo localCoNoDCargo)
            throws CoException {

        // Runs once per cargo. The LTC flag set below makes later rows for the same trace id
        // return here.
        if (localCoNoDCargo.getIsLtcSpecsSet()) {
            return;
        }

        // Copies the ISP id, the services switch ('Y' becomes true, anything else false) and the
        // protected resource assessment switch from the row to the cargo.
        localCoNoDCargo.setIspId(vRpEligDetailsCargo.getIspId());
        localCoNoDCargo
                .setToaHaveServices(vRpEligDetailsCargo.getServicesSw() == 'Y');

        localCoNoDCargo.setProtectedResourceAssessmentSw(vRpEligDetailsCargo
                .getProtResAssessSw());

        // Setting the TF flag here as well marks both sets of specifications done in one step.
        localCoNoDCargo.setIsTfSpecsSet(true);
        localCoNoDCargo.setIsLtcSpecsSet(true);

        CoDebugger.debugInformation("CoTfCargo.getIsLtcSpecsSet() done for "
                + vRpEligDetailsCargo.getT1EdgTraceId());

        CoDebugger.debugInformation("CoTfNoticeOfDecisions.setTFEdgSpecifications() done for "
                + vRpEligDetailsCargo.getT1EdgTraceId());

        return;
    }

    /**
     * Retrieves the verification checklist records for a program once and
     * stores their count in programVerificationSizeMap. Programs already
     * handled are kept in postPonedVerificationProgramsList and are skipped.
     *
     * @param caseNum
     * @param programCd
     */
    public void initiatePostPonedVerification(long caseNum, String programCd)
            throws CoException {

        // The program list records programs already queried, so a repeated call for the same
        // program returns before any query.
        List localPostPonedVerificationsProgramList = this
                .getPostPonedVerificationProgramsList();

        if (localPostPonedVerificationsProgramList == null) {
            localPostPonedVerificationsProgramList = new ArrayList();
        }

        if (localPostPonedVerificationsProgramList.contains(programCd)) {
            return;
        }

        EdVerificationChecklistCargo[] verificationCargoArray = getVerificationCargos(
                caseNum, programCd);

        Map localProgramVerificationSizeMap = this
                .getProgramVerificationSizeMap();

        if (localProgramVerificationSizeMap == null) {
            localProgramVerificationSizeMap = new HashMap();
        }

        // Only the count is kept, not the records. It is "0" for a null or empty result, and
        // otherwise the array length as a String, such as "3".
        if (verificationCargoArray == null
                || verificationCargoArray.length == 0) {
            localProgramVerificationSizeMap.put(programCd, String.valueOf(0));
        } else {
            localProgramVerificationSizeMap.put(programCd, String
                    .valueOf(verificationCargoArray.length));
        }

        this.setProgramVerificationSizeMap(localProgramVerificationSizeMap);

        // The program is recorded only after its count is stored. A CoException from the query
        // therefore leaves the program unrecorded, and the next call queries again.
        localPostPonedVerificationsProgramList.add(programCd);
        this.setPostPonedVerificationProgramsList(localPostPonedVerificationsProgramList);

        return;
    }

    /**
     * @param vRpEligDetailsCargo
     * @param localCoNoDCargo
     * @throws CoException
     */
    private void setEdgServicesInfo(VRpEligDetailsCargo vRpEligDetailsCargo,
            CoTfCargo localCoNoDCargo) throws CoException {

        // Guarded by its own services flag, separate from the LTC flag, so it runs once per cargo.
        if (localCoNoDCargo.getIsServicesSpecSet()) {
            return;
        }

        // Can only turn the services switch on. A row with any other value leaves whatever
        // setLtcEdgSpecifications stored.
        if (vRpEligDetailsCargo.getServicesSw() == 'Y') {
            localCoNoDCargo.setToaHaveServices(true);
        }

        // Copies the ISP id from the same row again.
        localCoNoDCargo.setIspId(vRpEligDetailsCargo.getIspId());
        localCoNoDCargo.setIsServicesSpecSet(true);

        CoDebugger.debugInformation("setEdgServicesInfo() done for "
                + vRpEligDetailsCargo.getT1EdgTraceId());

        return;
    }

    /**
     * Gets the eligibility section for ME, CC and non-ME-non-CC related text
     *
     * @param formattedText
     * @param programCd
     * @param edgLong
     * @return
     * @throws CoException
     */
    private StringBuffer getEligibilitySection(StringBuffer formattedText,
            String programCd, Long edgLong) throws CoException {
        // Individual eligibility dates come first. Then comes the CC-only section or, for any
        // other program, the section that adds ME text.
        CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = this
                .getEdgSpecificCargoFromMap(edgLong);
        formattedText.append(this.getIndvEligibilitySection(new StringBuffer(),
                localCoNodEdgSpecificCargo));

        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) this
                .getProgramSummaryMap().get(programCd);

        if (programCd.equals("CC")) {
            formattedText.append(this.getCcEligibilitySection(
                    new StringBuffer(), localProgramSummaryCargo,
                    localCoNodEdgSpecificCargo, edgLong));
        } else {
            formattedText.append(this.getOtherThanCcEligibilitySection(
                    new StringBuffer(), localProgramSummaryCargo,
                    localCoNodEdgSpecificCargo, edgLong));
        }

        return formattedText;
    }

    /**
     * Gets the eligibility section for CC only
     *
     * @param formattedText
     * @param localProgramSummaryCargo
     * @param coNodEdgSpecificCargo
     * @param edgLong
     * @return
     * @throws CoException
     */
    private StringBuffer getCcEligibilitySection(StringBuffer formattedText,
            CoProgramSummaryCargo localProgramSummaryCargo,
            CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
            throws CoException {

        // The EDG's first trace id is read from the approved trace id list of the EDG. edgLong
        // must appear in EdgList. If it does not, the trace id stays null and the cargo lookup
        // finds no entry.
        Long localEdgLong = null;
        Long localTraceIdLong = null;
        CoTfCargo localCoNoDCargo = null;

        // Scans the program's EDG list for edgLong and takes the first trace id from that EDG's
        // trace id list. Only that cargo's TOA decides the text block below.
        ArrayList localEdgList = localProgramSummaryCargo.getEdgList();

        int edgListSize = localEdgList.size();

        ArrayList localEdgOneTraceIdList = null;
        localEdgOneTraceIdList = localProgramSummaryCargo
                .getEdgOneTraceIdList();

        for (int i = 0; i < edgListSize; i++) {
            localEdgLong = (Long) localEdgList.get(i);

            if (localEdgLong.equals(edgLong)) {
                localTraceIdLong = (Long) ((ArrayList) localProgramSummaryCargo
                        .getEdgTraceIdListMap().get(edgLong)).get(0);
                break;
            }
        }

        // The cargo for the chosen trace id. Its TOA code must not be null, because it is compared
        // with fixed codes right after.
        localCoNoDCargo = (CoTfCargo) this.getCoNoDCargoMap().get(
                localTraceIdLong);
        String localToaCd = localCoNoDCargo.getToaCd();

        // TP69 gives the TLC text, TP86 the IHFS text, and TP63 the CBA text plus provider rows
        // for the CBA services. Any other TOA gives per-service text, which also fills the
        // provider rows.
        if (localToaCd.equals("TP69")) {
            formattedText.append(this.getTlcText(new StringBuffer(),
                    localCoNoDCargo));
        } else if (localToaCd.equals("TP86")) {
            formattedText.append(this.getIhfsText(new StringBuffer(),
                    localCoNoDCargo));
        } else if (localToaCd.equals("TP63")) {
            formattedText.append(this.getCbaText(new StringBuffer(),
                    localCoNoDCargo));

            this.setProviderTextForCBA(localCoNoDCargo);

        } else {
            formattedText.append(this.getToaServicesText(new StringBuffer(),
                    localCoNoDCargo));
        }

        // Provider rows built above are printed as a table with fixed English column headings
        // between rules. providerText is then cleared, so the next EDG starts with no provider
        // rows.
        if (this.getProviderText() != null) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + getNormalStraightLine() + "\u00a4");
            formattedText.append(this.getDynamicTabular46Text() + "Provider"
                    + "§" + "Service" + "§" + "Effective Date" + "§"
                    + "Termination Date" + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + getNormalStraightLine() + "\u00a4");

            formattedText.append(this.getProviderText());

            this.setProviderText(null); // reset it
        }

        HashMap localEdgTraceIdListMap = null;
        ArrayList localEdgTraceIdList = null;

        // The TOA and ongoing trace id come from the EDG-specific cargo, not from the trace cargo
        // used above.
        String toaCd = coNodEdgSpecificCargo.getToaCd();
        long ongoingTraceId = coNodEdgSpecificCargo.getOngoingTraceId();

        // print copay text only for copay TOAs
        if (AValidationDocs.copayToas.contains(toaCd)) {
            localEdgTraceIdListMap = localProgramSummaryCargo
                    .getEdgTraceIdListMap();
            localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap
                    .get(edgLong);

            int noOfTraceIds = localEdgTraceIdList.size();
            boolean isOngoingMonth = false;

            // For copay TOAs, each trace id of the EDG, from last to first, gets its own copay
            // lines. The one equal to the ongoing trace id uses the "beginning" wording; the
            // others use the single-month wording.
            for (int i = noOfTraceIds - 1; i >= 0; i--) {
                localTraceIdLong = (Long) localEdgTraceIdList.get(i);

                if (ongoingTraceId == localTraceIdLong.longValue()) {
                    isOngoingMonth = true;
                } else {
                    isOngoingMonth = false;
                }

                localCoNoDCargo = (CoTfCargo) this.getCoNoDCargoMap().get(
                        localTraceIdLong);

                formattedText.append(this.getCopayText(new StringBuffer(),
                        localProgramSummaryCargo.getProgramCd(),
                        localCoNoDCargo, isOngoingMonth));
            }
        }
        return formattedText;
    }

    /**
     * @param programCd
     * @param localCoNoDCargo
     * @param isOngoingMonth
     * @return
     * @throws CoException
     */
    private StringBuffer getCopayText(StringBuffer formattedText,
            String programCd, CoTfCargo localCoNoDCargo, boolean isOngoingMonth)
            throws CoException {

        // Every certified individual of the cargo gets copay and room-and-board lines from the CC
        // or ME builder; any other program code adds nothing. A null certified list is reported as
        // CoException 16056.
        ArrayList allCertifiedIndvsList = localCoNoDCargo
                .getCertifiedIndviduals();
        if (allCertifiedIndvsList == null) {
            throw new CoException(
                    "No Certified Individuals (CoTfNoticeOfDecisions.getCopayText())",
                    16056);
        }
        int size = allCertifiedIndvsList.size();
        CoNodIndividualCargo localCoNodIndividualCargo = null;

        Long localIndvIdLong = null;

        for (int i = 0; i < size; i++) {
            localIndvIdLong = (Long) allCertifiedIndvsList.get(i);
            // The individual cargo must be present in the cargo's individual map, because the
            // builders read its amounts and change flags directly.
            localCoNodIndividualCargo = (CoNodIndividualCargo) localCoNoDCargo
                    .getIndividualCargoMap().get(localIndvIdLong);
            if (programCd.equals("CC")) {
                formattedText.append(this.getCcCopayText(new StringBuffer(),
                        localIndvIdLong, localCoNodIndividualCargo,
                        localCoNoDCargo.getPayMonthDescription(),
                        isOngoingMonth));
            } else if (programCd.equals("ME")) {
                formattedText.append(this.getMeCopayText(new StringBuffer(),
                        localIndvIdLong, localCoNodIndividualCargo,
                        localCoNoDCargo.getPayMonthDescription(),
                        isOngoingMonth));
            }
        }
        return formattedText;
    }

    /**
     * @param localIndvIdLong
     * @param localCoNodIndividualCargo
     * @param payMonthDescription
     * @param isOngoingMonth
     * @return
     */
    private StringBuffer getCcCopayText(StringBuffer formattedText,
            Long localIndvIdLong,
            CoNodIndividualCargo localCoNodIndividualCargo,
            String payMonthDescription, boolean isOngoingMonth) {

        // Produces two lines per individual: copay first, then room and board. Each line picks
        // either the changed (old) or the new template, and within that either the ongoing-month
        // "beginning" variant with &&SERVICE_BEGIN_MONTH or the single-month variant with
        // &&SERVICE_MONTH. The pay month description fills whichever month placeholder the
        // template has.
        String localText = null;
        String copay = null;
        String roomAndBoard = null;
        String individualName = null;
        individualName = (String) this.getCaseIndividualsMap().get(
                localIndvIdLong);
        // Both amounts are formatted up front. When the copay changed, the copay variable is later
        // reused for the old amount.
        copay = FormatDocument.formatAmount(localCoNodIndividualCargo
                .getCopayAmount());
        roomAndBoard = FormatDocument.formatAmount(localCoNodIndividualCargo
                .getRoomBoardAmount());

        boolean isCopayChanged = localCoNodIndividualCargo.getIsCopayChanged();

        // A changed copay fills both &&NEW_COPAY_AMOUNT and &&OLD_COPAY_AMOUNT; a new copay fills
        // only &&COPAY_AMOUNT.
        if (isCopayChanged) {
            if (isOngoingMonth) {
                localText = this.getOldCcBeginingCopayText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                localText = this.getOldCcAMonthCopayText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            // The loop repeats until no &&INDIVIDUAL remains, so every occurrence gets the name
            // whether replace fills one occurrence or all of them.
            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&NEW_COPAY_AMOUNT", copay);

            // From here on, copay holds the old amount, formatted the same way as the new one.
            copay = FormatDocument.formatAmount(localCoNodIndividualCargo
                    .getOldCopayAmount());

            localText = CorrespondenceServices.replace(localText,
                    "&&OLD_COPAY_AMOUNT", copay);

        } else { // new copay
            if (isOngoingMonth) {
                localText = this.getNewCcBeginingCopayText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                localText = this.getNewCcAMonthCopayText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&COPAY_AMOUNT", copay);
        }

        formattedText.append(this.getDynamicTextnormalLocal() + localText
                + "\u00a4");

        // Now do the same for room and board
        boolean isRoomAndBoardChanged = localCoNodIndividualCargo
                .getIsRoomAndBoardChanged();

        // Room and board uses the same four-way choice, with its own templates and its own amount
        // placeholders.
        if (isRoomAndBoardChanged) {
            if (isOngoingMonth) {
                localText = this.getOldCcBeginingRandRText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                localText = this.getOldCcAMonthRandRText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&NEW_ROOM_BOARD_AMOUNT", roomAndBoard);

            roomAndBoard = FormatDocument.formatAmount(localCoNodIndividualCargo
                    .getOldRoomBoardAmount());

            localText = CorrespondenceServices.replace(localText,
                    "&&OLD_ROOM_BOARD_AMOUNT", roomAndBoard);

        } else { // new room and board
            if (isOngoingMonth) {
                localText = this.getNewCcBeginingRandRText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                localText = this.getNewCcAMonthRandRText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&ROOM_BOARD_AMOUNT", roomAndBoard);
        }

        formattedText.append(this.getDynamicTextnormalLocal() + localText
                + "\u00a4");

        return formattedText;
    }

    /**
     * @param localIndvIdLong
     * @param localCoNodIndividualCargo
     * @param payMonthDescription
     * @param isOngoingMonth
     * @return
     */
    private StringBuffer getMeCopayText(StringBuffer formattedText,
            Long localIndvIdLong,
            CoNodIndividualCargo localCoNodIndividualCargo,
            String payMonthDescription, boolean isOngoingMonth) {

        // Same layout as the CC builder, with one more choice: current-income or projected-income
        // templates, taken from the individual's pay month flag. That gives eight copay templates
        // and eight room-and-board templates.
        String localText = null;
        String copay = null;
        String roomAndBoard = null;
        String individualName = null;
        individualName = (String) this.getCaseIndividualsMap().get(
                localIndvIdLong);
        copay = FormatDocument.formatAmount(localCoNodIndividualCargo
                .getCopayAmount());
        roomAndBoard = FormatDocument.formatAmount(localCoNodIndividualCargo
                .getRoomBoardAmount());

        boolean isCopayChanged = localCoNodIndividualCargo.getIsCopayChanged();
        // True selects the "current income" wording; false selects the "projected income" wording.
        boolean isPayMonthCurrent = localCoNodIndividualCargo
                .getIsPayMonthCurrent();

        // The changed/new choice and the ongoing/single-month choice work as in the CC builder;
        // the income choice is made inside each of those cases.
        if (isCopayChanged) {
            if (isOngoingMonth) {
                if (isPayMonthCurrent) {
                    localText = this.getOldMeBeginningCurrentIncomeCopayText();
                } else {
                    localText = this
                            .getOldMeBeginningProjectedIncomeCopayText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                if (isPayMonthCurrent) {
                    localText = this.getOldMeAMonthCurrentIncomeCopayText();
                } else {
                    localText = this.getOldMeAMonthProjectedIncomeCopayText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&NEW_COPAY_AMOUNT", copay);

            copay = FormatDocument.formatAmount(localCoNodIndividualCargo
                    .getOldCopayAmount());

            localText = CorrespondenceServices.replace(localText,
                    "&&OLD_COPAY_AMOUNT", copay);
        } else { // new copay
            if (isOngoingMonth) {
                if (isPayMonthCurrent) {
                    localText = this.getNewMeBeginningCurrentIncomeCopayText();
                } else {
                    localText = this
                            .getNewMeBeginningProjectedIncomeCopayText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                if (isPayMonthCurrent) {
                    localText = this.getNewMeAMonthCurrentIncomeCopayText();
                } else {
                    localText = this.getNewMeAMonthProjectedIncomeCopayText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&COPAY_AMOUNT", copay);
        }

        formattedText.append(this.getDynamicTextnormalLocal() + localText
                + "\u00a4");

        // Now do the same for room and board
        boolean isRoomAndBoardChanged = localCoNodIndividualCargo
                .getIsRoomAndBoardChanged();

        if (isRoomAndBoardChanged) {
            if (isOngoingMonth) {
                if (isPayMonthCurrent) {
                    localText = this
                            .getOldMeBeginningCurrentIncomeRandRText();
                } else {
                    localText = this
                            .getOldMeBeginningProjectedIncomeRandRText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                if (isPayMonthCurrent) {
                    localText = this.getOldMeAMonthCurrentIncomeRandRText();
                } else {
                    localText = this
                            .getOldMeAMonthProjectedIncomeRandRText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&NEW_ROOM_BOARD_AMOUNT", roomAndBoard);

            roomAndBoard = FormatDocument.formatAmount(localCoNodIndividualCargo
                    .getOldRoomBoardAmount());

            localText = CorrespondenceServices.replace(localText,
                    "&&OLD_ROOM_BOARD_AMOUNT", roomAndBoard);
        } else { // new room and board
            if (isOngoingMonth) {
                if (isPayMonthCurrent) {
                    localText = this.getNewMeBeginningCurrentIncomeRandRText();
                } else {
                    localText = this
                            .getNewMeBeginningProjectedIncomeRandRText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_BEGIN_MONTH", payMonthDescription);
            } else {
                if (isPayMonthCurrent) {
                    localText = this.getNewMeAMonthCurrentIncomeRandRText();
                } else {
                    localText = this
                            .getNewMeAMonthProjectedIncomeRandRText();
                }
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_MONTH", payMonthDescription);
            }

            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }

            localText = CorrespondenceServices.replace(localText,
                    "&&ROOM_BOARD_AMOUNT", roomAndBoard);
        }

        formattedText.append(this.getDynamicTextnormalLocal() + localText
                + "\u00a4");

        return formattedText;
    }

    /**
     * @param formattedText
     * @param localProgramSummaryCargo
     * @param coNodEdgSpecificCargo
     * @param edgLong
     * @return
     */
    private StringBuffer getOtherThanCcEligibilitySection(
            StringBuffer formattedText,
            CoProgramSummaryCargo localProgramSummaryCargo,
            CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong)
            throws CoException {

        // Only ME summaries add text here. For any other program, the buffer comes back with
        // nothing added.
        ArrayList localEdgList = localProgramSummaryCargo.getEdgList();
        int edgListSize = localEdgList.size();

        if (localProgramSummaryCargo.getProgramCd().equals("ME")) {
            formattedText.append(this.getMeAdditionalText(new StringBuffer(),
                    localProgramSummaryCargo, edgLong));
        }

        return formattedText;
    }

    /**
     * @param formattedText
     * @param localToaCd
     * @param localCoNoDCargo
     * @return a formatted string for TOAs TP24, TP23, TP25, TP26 and TP27
     * @throws CoException
     */
    private StringBuffer getMcTextForRun(StringBuffer formattedText,
            String localToaCd, CoTfCargo localCoNoDCargo) throws CoException {
        // Adds one line per certified individual, chosen by TOA: TP24 uses getQmbText, TP25
        // getQdwiText, TP23 getSlmbText, TP26 getQi1Text and TP27 getQi2Text. Other TOAs add
        // nothing. A null certified list is reported as CoException 16056.
        ArrayList allCertifiedIndvsList = localCoNoDCargo
                .getCertifiedIndviduals();
        if (allCertifiedIndvsList == null) {
            throw new CoException(
                    "No Certified Individuals (CoTfNoticeOfDecisions.getMcTextForRun())",
                    16056);
        }
        int size = allCertifiedIndvsList.size();
        HashMap localAllIndvsCargoMap = localCoNoDCargo
                .getIndividualCargoMap();
        CoNodIndividualCargo localCoNodIndividualCargo = null;
        Long localIndvIdLong = null;
        String individualName = null;

        for (int i = 0; i < size; i++) {
            localIndvIdLong = (Long) allCertifiedIndvsList.get(i);
            // The name is passed through filterNull and trimmed, so it is inserted without
            // surrounding spaces.
            individualName = CorrespondenceServices
                    .filterNull(
                            (String) this.getCaseIndividualsMap().get(
                                    localIndvIdLong)).trim();
            localCoNodIndividualCargo = (CoNodIndividualCargo) localAllIndvsCargoMap
                    .get(localIndvIdLong);
            if (localToaCd.equals("TP24")) {
                formattedText.append(this.getQmbText(new StringBuffer(),
                        localIndvIdLong, individualName, localCoNoDCargo
                                .getPayMonth()));
            } else if (localToaCd.equals("TP25")) {
                formattedText.append(this.getQdwiText(new StringBuffer(),
                        individualName, localCoNoDCargo.getPayMonth()));
            } else if (localToaCd.equals("TP23")) {
                formattedText.append(this.getSlmbText(new StringBuffer(),
                        individualName, localCoNoDCargo.getPayMonth()));
            } else if (localToaCd.equals("TP26")) {
                formattedText.append(this.getQi1Text(new StringBuffer(),
                        individualName, localCoNoDCargo.getPayMonth()));
            } else if (localToaCd.equals("TP27")) {
                formattedText.append(this.getQi2Text(new StringBuffer(),
                        individualName, localCoNoDCargo.getPayMonth()));
            }
        }
        return formattedText;
    }

    /**
     * @param formattedText
     * @param indvId
     * @param individualName
     * @param payMonth
     * @return
     */
    private StringBuffer getQmbText(StringBuffer formattedText, Long indvId,
            String individualName, String payMonth) {
        // Starts from the MQMB individual template, which TF0001 text order 11 fills.
        String localText = this.getMqmbIndividualText();

        // individuals receiving regular Medicaid get MQMB instead of QMB
        if (this.getReceivingRegularMedicaid()
                && this.getRegularMedicaidIndvList().contains(indvId.toString())) {
            // Each " QMB", with its leading space, becomes " MQMB", for example "for QMB" becomes
            // "for MQMB". The result no longer contains " QMB" at that spot, so the loop ends. The
            // regular Medicaid list holds ids as Strings, which is why indvId.toString() is used.
            while (localText.indexOf(" QMB") >= 0) {
                localText = CorrespondenceServices.replace(localText, " QMB",
                        " MQMB");
            }
        }

        while (localText.indexOf("&&INDIVIDUAL") >= 0) {
            localText = CorrespondenceServices.replace(localText,
                    "&&INDIVIDUAL", individualName);
        }
        // &&PAYMONTH is filled once, after the names.
        localText = CorrespondenceServices.replace(localText, "&&PAYMONTH",
                payMonth);
        formattedText.append(this.getDynamicTextnormalLocal() + localText
                + "\u00a4");
        return formattedText;
    }

    /**
     * @param formattedText
     * @param individualName
     * @param payMonth
     * @return
     */
    private StringBuffer getQdwiText(StringBuffer formattedText,
            String individualName, String payMonth) {
        // Fills the name and pay month into the QDWI template and appends it as one normal line.
        String localText = this.getQdwiIndividualText();
        while (localText.indexOf("&&INDIVIDUAL") >= 0) {
            localText = CorrespondenceServices.replace(localText,
                    "&&INDIVIDUAL", individualName);
        }
        localText = CorrespondenceServices.replace(localText, "&&PAYMONTH",
                payMonth);
        formattedText.append(this.getDynamicTextnormalLocal() + localText
                + "\u00a4");
        return formattedText;
    }

    /**
     * @param formattedText
     * @param individualName
     * @param payMonth
     * @return
     */
    private StringBuffer getSlmbText(StringBuffer formattedText,
            String individualName, String payMonth) {

        // Fills the name and pay month into the SLMB template and appends it as one normal line.
        String localText = this.getSlmbIndividualText();
        while (localText.indexOf("&&INDIVIDUAL") >= 0) {
            localText = CorrespondenceServices.replace(localText,
                    "&&INDIVIDUAL", individualName);
        }
        localText = CorrespondenceServices.replace(localText, "&&PAYMONTH",
                payMonth);
        formattedText.append(this.getDynamicTextnormalLocal() + localText
                + "\u00a4");
        return formattedText;
    }

    /**
     * @param formattedText
     * @param individualName
     * @param payMonth
     * @return
     */
    private StringBuffer getQi1Text(StringBuffer formattedText,
            String individualName, String payMonth) {
        // Builds the QI1 line and its note, filling the name in both. They are printed as one
        // normal line, with the note directly after the main text.
        String localText = this.getQi1IndividualText();
        StringBuffer tempText = null;

        while (localText.indexOf("&&INDIVIDUAL") >= 0) {
            localText = CorrespondenceServices.replace(localText,
                    "&&INDIVIDUAL", individualName);
        }
        localText = CorrespondenceServices.replace(localText, "&&PAYMONTH",
                payMonth);
        tempText = new StringBuffer(localText);

        // Only &&INDIVIDUAL is filled in the note.
        localText = this.getNoteQi1Text();

        while (localText.indexOf("&&INDIVIDUAL") >= 0) {
            localText = CorrespondenceServices.replace(localText,
                    "&&INDIVIDUAL", individualName);
        }

        tempText.append(localText);
        formattedText.append(this.getDynamicTextnormalLocal()
                + tempText.toString() + "\u00a4");
        return formattedText;
    }

    /**
     * @param formattedText
     * @param individualName
     * @param payMonth
     * @return
     */
    private StringBuffer getQi2Text(StringBuffer formattedText,
            String individualName, String payMonth) {
        // Same as the QI1 builder, using the QI2 template and the QI2 note.
        String localText = this.getQi2IndividualText();
        StringBuffer tempText = null;

        while (localText.indexOf("&&INDIVIDUAL") >= 0) {
            localText = CorrespondenceServices.replace(localText,
                    "&&INDIVIDUAL", individualName);
        }
        localText = CorrespondenceServices.replace(localText, "&&PAYMONTH",
                payMonth);
        tempText = new StringBuffer(localText);

        localText = this.getNoteQi2Text();

        while (localText.indexOf("&&INDIVIDUAL") >= 0) {
            localText = CorrespondenceServices.replace(localText,
                    "&&INDIVIDUAL", individualName);
        }

        tempText.append(localText);
        formattedText.append(this.getDynamicTextnormalLocal()
                + tempText.toString() + "\u00a4");
        return formattedText;
    }

    private StringBuffer getMeAdditionalText(StringBuffer formattedText,
            CoProgramSummaryCargo localProgramSummaryCargo, Long edgLong)
            throws CoException {

        // Adds fixed facility text and state school text when the EDG's TOA is in those lists,
        // then copay lines when the TOA is in the copay list.
        CoTfCargo localCoNoDCargo = null;
        Long localTraceIdLong = null;

        HashMap localEdgTraceIdListMap = null;
        ArrayList localEdgTraceIdList = null;
        localEdgTraceIdListMap = localProgramSummaryCargo
                .getEdgTraceIdListMap();
        // The trace id list for edgLong is read only in the copay branch, so it must exist in the
        // summary whenever the TOA is a copay TOA.
        localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);

        CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = this
                .getEdgSpecificCargoFromMap(edgLong);
        String toaCd = localCoNodEdgSpecificCargo.getToaCd();
        long ongoingTraceId = localCoNodEdgSpecificCargo.getOngoingTraceId();

        // print facility text only for facility TOAs
        if (AValidationDocs.meInFacility.contains(toaCd)) {
            // Each fixed block is followed by a blank line.
            formattedText
                    .append(this.getDynamicTextnormalLocal()
                            + this.getFacilityText().toString() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText().toString() + "\u00a4");
        }

        // print states schools text only for state school TOAs
        if (AValidationDocs.stateSchools.contains(toaCd)) {
            formattedText
                    .append(this.getDynamicTextnormalLocal()
                            + this.getStateSchoolText().toString()
                            + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText().toString() + "\u00a4");
        }

        boolean isOngoingMonth = false;

        // add copay info
        if (AValidationDocs.copayToas.contains(toaCd)) {
            // A blank line comes before the copay block when there is at least one trace id. Then
            // each trace id, from last to first, adds its ME copay lines and a blank line, and the
            // ongoing trace id uses the "beginning" wording.
            int noOfTraceIds = localEdgTraceIdList.size();
            if (noOfTraceIds > 0) {
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getBlankLineText().toString() + "\u00a4");
            }
            for (int i = noOfTraceIds - 1; i >= 0; i--) {
                localTraceIdLong = (Long) localEdgTraceIdList.get(i);

                if (ongoingTraceId == localTraceIdLong.longValue()) {
                    isOngoingMonth = true;
                } else {
                    isOngoingMonth = false;
                }

                localCoNoDCargo = (CoTfCargo) this.getCoNoDCargoMap().get(
                        localTraceIdLong);

                formattedText.append(this.getCopayText(new StringBuffer(),
                        "ME", localCoNoDCargo, isOngoingMonth));

                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getBlankLineText().toString() + "\u00a4");
            }
        }

        return formattedText;
    }

    /**
     * @return Returns the edgIndvServicesMap.
     */
    public Map getEdgIndvServicesMap() {
        return edgIndvServicesMap;
    }

    /**
     * @param edgIndvServicesMap
     *            The edgIndvServicesMap to set.
     */
    public void setEdgIndvServicesMap(Map edgIndvServicesMap) {
        this.edgIndvServicesMap = edgIndvServicesMap;
    }

    /**
     *
     * Fetches the services and items for the individual of the given
     * interface view record, for CC and ME programs only.
     * <p>
     * Calls getIndvServicesForEdg() to fetch the records and adds them to the
     * list of services and items for that individual and eligibility group in
     * <i>edgIndvServicesMap</i>. The transaction ids are kept in
     * <i>edgIndvServicesTransIdMap</i>.
     *
     * @param vRpEligDetailsCargo
     * @param localCoNoDCargo
     * @throws CoException
     */
    private void setIndvServicesAndItems(
            VRpEligDetailsCargo vRpEligDetailsCargo, CoTfCargo localCoNoDCargo)
            throws CoException {

        // Rows for programs other than CC and ME are ignored.
        if (!vRpEligDetailsCargo.getProgramCd().equals("CC")
                && !vRpEligDetailsCargo.getProgramCd().equals("ME")) {
            return;
        }

        Long edgLong = new Long(vRpEligDetailsCargo.getEdgNum());
        Long indvIdLong = new Long(vRpEligDetailsCargo.getIndvId());

        // Both maps are keyed by EDG number and then by individual id. One holds the service lists
        // and the other the transaction id lists.
        Map localEdgIndvServicesMap = this.getEdgIndvServicesMap();
        Map localEdgIndvServicesTransIdMap = this
                .getEdgIndvServicesTransIdMap();

        // The two outer maps are created together, and so are the two inner maps for an EDG, which
        // keeps them paired at every level.
        if (localEdgIndvServicesMap == null) {
            localEdgIndvServicesMap = new HashMap();
            localEdgIndvServicesTransIdMap = new HashMap();
        }

        HashMap localIndvServicesMap = (HashMap) localEdgIndvServicesMap
                .get(edgLong);
        HashMap localIndvServicesTransIdMap = (HashMap) localEdgIndvServicesTransIdMap
                .get(edgLong);

        if (localIndvServicesMap == null) {
            localIndvServicesMap = new HashMap();
            localIndvServicesTransIdMap = new HashMap();
        }

        // if services are already set for this individual with an ISP,
        // return
        long ispId = vRpEligDetailsCargo.getIspId();
        // An individual already present is skipped only when the row has an ISP id. Rows with ISP
        // id 0 always go on to fetch services and append them.
        if (localIndvServicesMap.containsKey(indvIdLong) && ispId != 0) {
            return;
        }

        EdIndvIspSummaryCargo edIndvIspSummaryCargo = null;

        // The ISP summary is looked up only for a nonzero ISP id, and its values are copied onto
        // the individual cargo.
        if (ispId != 0) {
            edIndvIspSummaryCargo = this
                    .getIspSummaryDtls(vRpEligDetailsCargo);
        }

        if (edIndvIspSummaryCargo != null) {
            this.setIndvIspDetails(edIndvIspSummaryCargo, localCoNoDCargo,
                    indvIdLong);
        }

        ArrayList masterIndvServicesAndItemsList = (ArrayList) localIndvServicesMap
                .get(indvIdLong);
        ArrayList indvServicesTransIdList = (ArrayList) localIndvServicesTransIdMap
                .get(indvIdLong);

        // New lists are created for an individual not yet seen in this EDG.
        if (masterIndvServicesAndItemsList == null) {
            masterIndvServicesAndItemsList = new ArrayList();
            indvServicesTransIdList = new ArrayList();
        }

        // The current transaction id list is passed in, and the returned "SERVICES_TRANS_ID_LIST"
        // entry replaces it. The "SERVICES_AND_ITEM_LIST" entries are appended to the master list.
        // A null result leaves both lists as they were.
        Map localServicesAndTransIdMap = this.getIndvServicesForEdg(
                vRpEligDetailsCargo, edIndvIspSummaryCargo,
                indvServicesTransIdList);

        ArrayList indvServicesAndItemsList = null;

        if (localServicesAndTransIdMap != null) {
            indvServicesAndItemsList = (ArrayList) localServicesAndTransIdMap
                    .get("SERVICES_AND_ITEM_LIST");
            indvServicesTransIdList = (ArrayList) localServicesAndTransIdMap
                    .get("SERVICES_TRANS_ID_LIST");
        }

        if (indvServicesAndItemsList != null) {
            masterIndvServicesAndItemsList.addAll(indvServicesAndItemsList);
        }

        // Everything is written back at every level, so maps created above become reachable
        // through the fields.
        localIndvServicesMap.put(indvIdLong, masterIndvServicesAndItemsList);
        localIndvServicesTransIdMap.put(indvIdLong, indvServicesTransIdList);

        localEdgIndvServicesMap.put(edgLong, localIndvServicesMap);
        localEdgIndvServicesTransIdMap
                .put(edgLong, localIndvServicesTransIdMap);

        this.setEdgIndvServicesMap(localEdgIndvServicesMap);
        this.setEdgIndvServicesTransIdMap(localEdgIndvServicesTransIdMap);
    }

    /**
     * @param edIndvIspSummaryCargo
     * @param localCoNoDCargo
     * @param localIndvIdLong
     */
    private void setIndvIspDetails(
            EdIndvIspSummaryCargo edIndvIspSummaryCargo,
            CoTfCargo localCoNoDCargo, Long localIndvIdLong) {

        // Copies the ISP id, dates, copay, cost and tile values onto the individual's cargo. The
        // cargo's individual map must already hold an entry for this individual.
        CoNodIndividualCargo localCoNodIndividualCargo = (CoNodIndividualCargo) localCoNoDCargo
                .getIndividualCargoMap().get(localIndvIdLong);
        localCoNodIndividualCargo.setIspId(edIndvIspSummaryCargo.getIspId());
        localCoNodIndividualCargo.setIspBeginDate(edIndvIspSummaryCargo
                .getIspBeginDt());
        localCoNodIndividualCargo.setIspEndDate(edIndvIspSummaryCargo
                .getIspEndDt());
        localCoNodIndividualCargo.setIspAnnualCopay(edIndvIspSummaryCargo
                .getIspAnnualCopayAmt());
        localCoNodIndividualCargo
                .setIspServiceTotalCostAmount(edIndvIspSummaryCargo
                        .getServiceTotalCostAmt());
        localCoNodIndividualCargo.setIspTotalAmount(edIndvIspSummaryCargo
                .getIspTotalAmt());
        localCoNodIndividualCargo.setTileAmount(edIndvIspSummaryCargo
                .getTileAmt());
        localCoNodIndividualCargo.setTileValue(edIndvIspSummaryCargo
                .getTileValue());

        return;
    }

    /**
     * @param formattedText
     * @param localCoNoDCargo
     */
    private StringBuffer getTlcText(StringBuffer formattedText,
            CoTfCargo localCoNoDCargo) {
        // Builds the TLC paragraph from the cargo's income budget, which must be a TLC budget.
        EdEligTlcBudgetCargo edEligTlcBudgetCargo = null;
        String tlcBenefit = null;
        PrintDate moveDate = null;
        String moveByDate = null;
        String tclText = null;

        edEligTlcBudgetCargo = (EdEligTlcBudgetCargo) localCoNoDCargo
                .getEdgIncomeBudget();
        // String.valueOf prints the raw double, so an amount of 350 appears as "350.0", with no
        // currency formatting.
        tlcBenefit = String.valueOf(edEligTlcBudgetCargo.getBenefitAmt());
        // The move-by date is today plus 60 days. The result of addDays is not kept, so the call
        // is made for its effect on moveDate.
        moveDate = new PrintDate(CoDateFactory.getTimestamp());
        moveDate.addDays(Integer.parseInt("60"));
        moveByDate = CorrespondenceServices.getDateToPrint(
                2, moveDate);

        tclText = this.getTlcIndividualText();

        tclText = CorrespondenceServices.replace(tclText, "&&TLCAMOUNT",
                tlcBenefit);

        while (tclText.indexOf("&&INDIVIDUAL") >= 0) {
            // The name filled in is the EDG name, not an individual's name.
            tclText = CorrespondenceServices.replace(tclText, "&&INDIVIDUAL",
                    localCoNoDCargo.getEdgName());
        }

        tclText = CorrespondenceServices.replace(tclText, "&&TLCMOVEDATE",
                moveByDate);

        // The paragraph is framed by blank lines.
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");
        formattedText.append(this.getDynamicTextnormalLocal() + tclText
                + "\u00a4");

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        return formattedText;
    }

    /**
     * @param formattedText
     * @param localCoNoDCargo
     */
    private StringBuffer getIhfsText(StringBuffer formattedText,
            CoTfCargo localCoNoDCargo) {

        String ihfspText = null;
        String ihfspTotalGrant = null;
        String ihfspOneTimeGrant = null;
        String ihfspSubsidy = null;
        EdEligIhfsBudgetCargo edEligIhfsBudgetCargo = null;

        // The income budget must be an IHFS budget. Its warrant, one-time and subsidy amounts are
        // shown as "$ " plus the raw double, so 1200.5 appears as "$ 1200.5".
        edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo) localCoNoDCargo
                .getEdgIncomeBudget();
        ihfspTotalGrant = "$ "
                + String.valueOf(edEligIhfsBudgetCargo.getWarrantAmt());
        ihfspOneTimeGrant = "$ "
                + String.valueOf(edEligIhfsBudgetCargo.getNetCntblCeAmt());
        ihfspSubsidy = "$ "
                + String.valueOf(edEligIhfsBudgetCargo.getNetCntblSsAmt());

        // The receipt deadline is today plus 6 months, minus one day. For example, starting from
        // day 15 of a month, it falls on day 14 six months later.
        PrintDate tmpDate = new PrintDate(CoDateFactory.getTimestamp());
        PrintDate receiptsReceiveByDate = tmpDate
                .addMonths(Integer.parseInt("6"));
        receiptsReceiveByDate.addDays(-1);
        String moveByDate = CorrespondenceServices.getDateToPrint(
                2, receiptsReceiveByDate);

        ihfspText = this.getIhfspIndividualText();

        ihfspText = CorrespondenceServices.replace(ihfspText,
                "&&IHFSPTOTALGRANTAMOUNT", ihfspTotalGrant);

        ihfspText = CorrespondenceServices.replace(ihfspText,
                "&&IHFSPONETIMEGRANT", ihfspOneTimeGrant);

        ihfspText = CorrespondenceServices.replace(ihfspText,
                "&&IHFSPSUBSIDY", ihfspSubsidy);

        while (ihfspText.indexOf("&&INDIVIDUAL") >= 0) {
            ihfspText = CorrespondenceServices.replace(ihfspText,
                    "&&INDIVIDUAL", localCoNoDCargo.getEdgName());
        }

        // moveByDate holds the receipt deadline here.
        ihfspText = CorrespondenceServices.replace(ihfspText,
                "&&IHFSPRECEIVEDATE", moveByDate);

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        formattedText.append(this.getDynamicTextnormalLocal() + ihfspText
                + "\u00a4");

        // The receipts text is printed as it stands; no placeholders are filled in it.
        ihfspText = this.getIhfspReceiptsText();

        formattedText.append(this.getDynamicTextnormalLocal() + ihfspText
                + "\u00a4");

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        return formattedText;
    }

    /**
     *
     * Gets the CBA attached plan text for all certified individuals in this
     * eligibility group, plus the priority status text for individuals with
     * priority status 1.
     *
     * @param formattedText
     * @param localCoNoDCargo
     * @throws CoException
     */
    private StringBuffer getCbaText(StringBuffer formattedText,
            CoTfCargo localCoNoDCargo) throws CoException {
        String cbaText = null;
        String indvName = null;
        String priorityStatus = null;
        Long localIndvIdLong = null;
        // A null certified list is reported as CoException 16056 before any text is added.
        ArrayList localCertifiedIndividualsList = localCoNoDCargo
                .getCertifiedIndviduals();

        if (localCertifiedIndividualsList == null) {
            throw new CoException(
                    "No Certified Individuals (CoTfNoticeOfDecisions.getCbaText())",
                    16056);
        }

        CoNodIndividualCargo localCoNodIndividualCargo = null;
        int certifiedSize = localCertifiedIndividualsList.size();

        // Each individual gets the attached-plan line. Those with priority status "1" also get the
        // priority status line. The priority code must not be null.
        for (int i = 0; i < certifiedSize; i++) {
            localIndvIdLong = (Long) localCertifiedIndividualsList.get(i);

            // The template is re-read for each individual, because the name replacement changes
            // only the local copy.
            cbaText = this.getCbaIspAttachedPlanText();

            indvName = (String) this.getCaseIndividualsMap().get(
                    localIndvIdLong);

            while (cbaText.indexOf("&&INDIVIDUAL") >= 0) {
                cbaText = CorrespondenceServices.replace(cbaText,
                        "&&INDIVIDUAL", indvName);
            }

            // The opening blank line is written once, before the first individual.
            if (i == 0) {
                // put blank line only once for all the individuals
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getBlankLineText() + "\u00a4");
            }

            formattedText.append(this.getDynamicTextnormalLocal() + cbaText
                    + "\u00a4");

            localCoNodIndividualCargo = (CoNodIndividualCargo) localCoNoDCargo
                    .getIndividualCargoMap().get(localIndvIdLong);

            priorityStatus = localCoNodIndividualCargo.getPriorityStatusCd();

            if (priorityStatus.equals("1")) {
                cbaText = this.getPriorityStatusIndividualText();
                while (cbaText.indexOf("&&INDIVIDUAL") >= 0) {
                    cbaText = CorrespondenceServices.replace(cbaText,
                            "&&INDIVIDUAL", indvName);
                }
                formattedText.append(this.getDynamicTextnormalLocal() + cbaText
                        + "\u00a4");
            }
        }
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        return formattedText;
    }

    /**
     *
     * Gets the text for all certified individuals for this eligibility group
     * for service related TOAs
     * <p>
     * Adds the service information to the provider list.
     *
     * @param formattedText
     * @param localCoNoDCargo
     * @throws CoException
     */
    private StringBuffer getToaServicesText(StringBuffer formattedText,
            CoTfCargo localCoNoDCargo) throws CoException {

        // The TOA long description fills &&TYPE_OF_ASSISTANCE in the new-service lines.
        String toaDescription = localCoNoDCargo.getToaCd();
        toaDescription = ReferenceTableAccess.getRefDescription(toaDescription,
                "EDTOA", "LONGDESCRIPTION");

        String indvName = null;
        String priorityStatus = null;

        ArrayList localCertifiedIndividualsList = localCoNoDCargo
                .getCertifiedIndviduals();

        if (localCertifiedIndividualsList == null) {
            throw new CoException(
                    "No Certified Individuals (CoTfNoticeOfDecisions.getToaServicesText())",
                    16056);
        }

        int certifiedSize = localCertifiedIndividualsList.size();

        Long localIndvIdLong = null;

        ArrayList indvServicesList = null;
        int indvServicesSize = 0;

        CoLtcServiceCargo localServiceCargo = null;
        CoNodIndividualCargo localCoNodIndividualCargo = null;

        String priorityText = null;

        for (int i = 0; i < certifiedSize; i++) {
            localIndvIdLong = (Long) localCertifiedIndividualsList.get(i);
            indvName = (String) this.getCaseIndividualsMap().get(
                    localIndvIdLong);

            // Services come from edgIndvServicesMap under the cargo's EDG number, so that EDG
            // entry must exist. An individual with no list is skipped, including the priority
            // line.
            indvServicesList = (ArrayList) ((HashMap) this.getEdgIndvServicesMap()
                    .get(new Long(localCoNoDCargo.getEdg())))
                    .get(localIndvIdLong);

            if (indvServicesList != null) {
                indvServicesSize = indvServicesList.size();

                for (int j = 0; j < indvServicesSize; j++) {
                    localServiceCargo = (CoLtcServiceCargo) indvServicesList
                            .get(j);
                    // Each service line can also add a provider row to providerText, which
                    // getCcEligibilitySection prints later.
                    formattedText.append(this.getServiceText(new StringBuffer(),
                            indvName, localServiceCargo, toaDescription));
                }

                localCoNodIndividualCargo = (CoNodIndividualCargo) localCoNoDCargo
                        .getIndividualCargoMap().get(localIndvIdLong);

                priorityStatus = localCoNodIndividualCargo
                        .getPriorityStatusCd();

                // Priority status "1" adds the priority line after the individual's service lines.
                if (priorityStatus.equals("1")) {
                    priorityText = this.getPriorityStatusIndividualText();
                    while (priorityText.indexOf("&&INDIVIDUAL") >= 0) {
                        priorityText = CorrespondenceServices.replace(
                                priorityText, "&&INDIVIDUAL", indvName);
                    }
                    formattedText.append(this.getDynamicTextnormalLocal()
                            + priorityText + "\u00a4");
                }
            }
        }

        return formattedText;
    }

    /**
     * Builds the text for a single service of an individual, choosing the new
     * or changed service text depending on the old and new units authorized.
     * <p>
     * If the service has a vendor, the vendor name and address are looked up
     * once and cached, and a line is added to the provider text.
     *
     * @param formattedText
     * @param individualName
     * @param localServiceCargo
     * @param toaDescription
     */
    private StringBuffer getServiceText(StringBuffer formattedText,
            String individualName, CoLtcServiceCargo localServiceCargo,
            String toaDescription) {

        boolean newService = false;
        String localText = null;
        double unitsAuthorized = 0;
        double oldUnitsAuthorized = 0;
        String serviceCode = null;
        String service = null;
        String coUnitType = null;
        String serviceBeginDt = null;
        String serviceEndDt = null;
        char change = '\0';
        String vendorId = null;

        serviceCode = localServiceCargo.getServiceCd();
        serviceBeginDt = localServiceCargo.getServiceBeginDt();
        serviceEndDt = localServiceCargo.getServiceEndDt();

        // The service description comes from code type 'C'. A trailing "services" or "service", in
        // any case, is cut at its first occurrence, so "Personal Attendant Services" becomes
        // "Personal Attendant " with the space kept.
        service = getDescription(serviceCode, 'C');

        if (service.toLowerCase().endsWith("services")) {
            service = service.substring(0, service.toLowerCase().indexOf(
                    "services"));
        } else if (service.toLowerCase().endsWith("service")) {
            service = service.substring(0, service.toLowerCase().indexOf(
                    "service"));
        }

        unitsAuthorized = localServiceCargo.getUnitsAuthorized();
        oldUnitsAuthorized = localServiceCargo.getOldUnitsAuthorized();
        vendorId = localServiceCargo.getVendorId();

        // The changed-service text is used only when an old unit count exists and differs from the
        // new one. An old count of 0, or an equal count, uses the new-service text; for example,
        // old 5 and new 5 print as a new service.
        if (oldUnitsAuthorized != 0.0 && unitsAuthorized > oldUnitsAuthorized) {
            // increase in units
            change = 'I';
        } else if (oldUnitsAuthorized != 0.0
                && unitsAuthorized < oldUnitsAuthorized) {
            change = 'D';
        } else {
            newService = true;
        }

        // The unit type comes from code type 'U' and is lower-cased when found.
        coUnitType = getDescription(localServiceCargo.getServiceFrequency(),
                'U');

        if (coUnitType != null) {
            coUnitType = coUnitType.toLowerCase();
        }

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");
        if (newService) {
            // An end date selects the from-to template and fills its end date; otherwise the
            // from-only template is used.
            if (serviceEndDt != null) {
                localText = this.getNewServiceFromToText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_END_DT", serviceEndDt);
            } else {
                localText = this.getNewServiceFromText();
            }
            localText = CorrespondenceServices.replace(localText,
                    "&&TYPE_OF_ASSISTANCE", toaDescription);
            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }
            localText = CorrespondenceServices.replace(localText, "&&SERVICE",
                    service);
            // Units print as raw doubles, so 12 appears as "12.0".
            localText = CorrespondenceServices.replace(localText, "&&UNITS",
                    String.valueOf(unitsAuthorized));
            localText = CorrespondenceServices.replace(localText, "&&TYPE",
                    coUnitType);
            localText = CorrespondenceServices.replace(localText,
                    "&&SERVICE_BEGIN_DATE", serviceBeginDt);
        } else {
            if (serviceEndDt != null) {
                localText = this.getOldServiceFromToText();
                localText = CorrespondenceServices.replace(localText,
                        "&&SERVICE_END_DT", serviceEndDt);
            } else {
                localText = this.getOldServiceFromText();
            }
            localText = CorrespondenceServices.replace(localText, "&&SERVICE",
                    service);
            while (localText.indexOf("&&INDIVIDUAL") >= 0) {
                localText = CorrespondenceServices.replace(localText,
                        "&&INDIVIDUAL", individualName);
            }
            localText = CorrespondenceServices.replace(localText, "&&SERVICE",
                    service);
            localText = CorrespondenceServices.replace(localText,
                    "&&OLD_UNITS_AUTHORIZED", String
                            .valueOf(oldUnitsAuthorized));
            localText = CorrespondenceServices.replace(localText,
                    "&&NEW_UNITS_AUTHORIZED", String.valueOf(unitsAuthorized));
            localText = CorrespondenceServices.replace(localText, "&&TYPE",
                    coUnitType);
            localText = CorrespondenceServices.replace(localText,
                    "&&SERVICE_BEGIN_DATE", serviceBeginDt);
        }

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");
        formattedText.append(this.getDynamicTextnormalLocal()
                + localText.toString() + "\u00a4");

        // Without a vendor id, no provider row is added and the service text is returned as it is.
        if (vendorId == null) {
            return formattedText;
        }

        // Provider rows accumulate in providerText across services and individuals until
        // getCcEligibilitySection prints and clears them.
        StringBuffer localProviderText = this.getProviderText();
        if (localProviderText == null) {
            localProviderText = new StringBuffer();
        }

        String vendorName = null;

        // getting vendor name
        if (vendorIdNamesMap.containsKey(vendorId)) {
            vendorName = (String) vendorIdNamesMap.get(vendorId);
        } else {
            InNeContractsCargo[] cargoArray = null;

            // vendor lookups are done once per vendor and cached in
            // vendorIdNamesMap
            try {
                // The name is the first contract's DBA name. With no contract, or on a
                // CoException, the vendor id itself is used as the name.
                cargoArray = coDAOServices
                        .getInNeContractsData(Long.parseLong(vendorId));

                if (cargoArray != null && cargoArray.length > 0) {
                    vendorName = cargoArray[0].getNeconDbaName();
                } else {
                    vendorName = vendorId;
                }
            } catch (CoException e) {
                vendorName = vendorId;
            }

            // Each address that has a type becomes a PrintAddress keyed by that type, so a later
            // address of the same type replaces an earlier one. One address per vendor is then
            // kept, by type preference "1", "4", "2", "3". Any exception is logged and leaves the
            // vendor without an address.
            if (vendorId != null && vendorId.trim().length() > 0) {

                PrintAddress addresseeAddress = null;
                String addressLine1 = null;
                String addressLine2 = null;
                InNeAddressCargo inNeAddressCargo = null;
                HashMap addresseeMap = null;
                InNeAddressCargo[] inNeAddressCargoArray = null;

                try {
                    inNeAddressCargoArray = coDAOServices
                            .getContractAddress(Long.parseLong(vendorId));

                    if (inNeAddressCargoArray != null
                            && inNeAddressCargoArray.length > 0) {

                        int length = inNeAddressCargoArray.length;
                        addresseeMap = new HashMap(length);
                        String addressType = null;

                        for (int i = 0; i < length; i++) {
                            inNeAddressCargo = inNeAddressCargoArray[i];

                            if (inNeAddressCargo != null) {

                                addressType = inNeAddressCargo.getNeadrTyp();

                                if (addressType != null) {

                                    addresseeAddress = new PrintAddress();

                                    addressLine1 = inNeAddressCargo
                                            .getNeadrAddr1();
                                    addressLine2 = inNeAddressCargo
                                            .getNeadrAddr2();

                                    addresseeAddress
                                            .setAddressLine1(addressLine1);
                                    addresseeAddress
                                            .setAddressLine2(addressLine2);
                                    addresseeAddress.setCity(inNeAddressCargo
                                            .getNeadrCity());
                                    addresseeAddress.setState(inNeAddressCargo
                                            .getNeadrState());
                                    addresseeAddress.setZip(inNeAddressCargo
                                            .getNeadrZip5());
                                    addresseeAddress.setCounty(" ");
                                    // A ZIP+4 that is missing or not a number becomes 0.
                                    try {
                                        addresseeAddress
                                                .setZip4(Integer
                                                        .parseInt(inNeAddressCargo
                                                                .getNeadrZip4()
                                                                .trim()));
                                    } catch (Exception e) {
                                        addresseeAddress.setZip4(0);
                                    }

                                    addresseeAddress.setPhone(String
                                            .valueOf(inNeAddressCargo
                                                    .getNeadrPhone()));
                                    addresseeAddress.setAddressLine0(vendorName);

                                    addresseeMap.put(addressType,
                                            addresseeAddress);
                                }
                            }
                        }
                        if (addresseeMap != null) {
                            if (providerAddressesArrayListMap == null) {
                                providerAddressesArrayListMap = new HashMap();
                            }

                            if (addresseeMap.get("1") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("1"));
                            } else if (addresseeMap.get("4") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("4"));
                            } else if (addresseeMap.get("2") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("2"));
                            } else if (addresseeMap.get("3") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("3"));
                            }
                        }
                    }
                } catch (Exception e) {
                    CoDebugger.debugException(
                            "Address for Vendor not found", e);
                }
            }

            // The name is cached after both lookups, so they run once per vendor even when they
            // fail.
            vendorIdNamesMap.put(vendorId, vendorName);

        }

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // Provider row: vendor name§service§begin date§end date. A missing end date prints as a
        // single space.
        localProviderText.append(this.getDynamicTabular46Text() + vendorName
                + "§" + service + "§" + serviceBeginDt + "§"
                + (serviceEndDt == null ? " " : serviceEndDt) + "\u00a4");

        this.setProviderText(localProviderText);

        return formattedText;
    }

    /**
     * @return the providerText
     */
    public StringBuffer getProviderText() {
        return providerText;
    }

    /**
     * @param providerText
     *            the providerText to set
     */
    public void setProviderText(StringBuffer providerText) {
        this.providerText = providerText;
    }

    /**
     * @return the isCbaIspRequired
     */
    public boolean getIsCbaIspRequired() {
        return isCbaIspRequired;
    }

    /**
     * @param isCbaIspRequired
     *            the isCbaIspRequired to set
     */
    public void setIsCbaIspRequired(boolean isCbaIspRequired) {
        this.isCbaIspRequired = isCbaIspRequired;
    }

    /**
     * @return the isTlcPlanRequired
     */
    public boolean getIsTlcPlanRequired() {
        return isTlcPlanRequired;
    }

    /**
     * @param isTlcPlanRequired
     *            the isTlcPlanRequired to set
     */
    public void setIsTlcPlanRequired(boolean isTlcPlanRequired) {
        this.isTlcPlanRequired = isTlcPlanRequired;
    }

    /**
     * @return the is1279SpousalReviewRequired
     */
    public boolean getIs1279SpousalReviewRequired() {
        return is1279SpousalReviewRequired;
    }

    /**
     * @param is1279SpousalReviewRequired
     *            the is1279SpousalReviewRequired to set
     */
    public void setIs1279SpousalReviewRequired(
            boolean is1279SpousalReviewRequired) {
        this.is1279SpousalReviewRequired = is1279SpousalReviewRequired;
    }

    /**
     * @return the postPonedVerificationProgramsList
     */
    public List getPostPonedVerificationProgramsList() {
        return postPonedVerificationProgramsList;
    }

    /**
     * @param postPonedVerificationProgramsList
     *            the postPonedVerificationProgramsList to set
     */
    public void setPostPonedVerificationProgramsList(
            List postPonedVerificationProgramsList) {
        this.postPonedVerificationProgramsList = postPonedVerificationProgramsList;
    }

    /**
     * @return The programVerificationSizeMap.
     */
    public Map getProgramVerificationSizeMap() {
        return programVerificationSizeMap;
    }

    /**
     * @param programVerificationSizeMap
     *            The programVerificationSizeMap to set.
     */
    public void setProgramVerificationSizeMap(Map programVerificationSizeMap) {
        this.programVerificationSizeMap = programVerificationSizeMap;
    }

    /**
     * @return Returns the edgPaymentServiceCargoMap.
     */
    public Map getEdgPaymentServiceCargoMap() {
        return edgPaymentServiceCargoMap;
    }

    /**
     * @param edgPaymentServiceCargoMap
     *            The edgPaymentServiceCargoMap to set.
     */
    public void setEdgPaymentServiceCargoMap(Map edgPaymentServiceCargoMap) {
        this.edgPaymentServiceCargoMap = edgPaymentServiceCargoMap;
    }

    protected StringBuffer getText(StringBuffer formattedText, String programCd)
            throws CoException {

        // The program summary for programCd must exist. Not-applicable EDGs are formatted first,
        // with "DN" (the denied builder), then approved EDGs with "AP".
        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) this
                .getProgramSummaryMap().get(programCd);

        ArrayList localEdgList = null;

        if (localProgramSummaryCargo.getNaEdgList() != null) {

            // Get not applicable text
            localEdgList = localProgramSummaryCargo.getNaEdgList();
            formattedText.append(this.getProgramSpecificTextForACgType(
                    new StringBuffer(), programCd, localEdgList,
                    "DN"));
            localEdgList = null;
        }

        // The TF time limits section follows the approved EDGs and is skipped when the program has
        // no approved list.
        if (localProgramSummaryCargo.getEdgList() != null) {

            // Get eligible text
            localEdgList = localProgramSummaryCargo.getEdgList();
            formattedText.append(this.getProgramSpecificTextForACgType(
                    new StringBuffer(), programCd, localEdgList,
                    "AP"));

            // Now set time limit specific text if any for TF alone
            if (programCd.equals("TF")) {
                formattedText.append(this.getTimeLimitsText(new StringBuffer()));
            }
        }

        return formattedText;
    }

    private StringBuffer getBenefitsText(CoTfCargo localCoNoDCargo,
            StringBuffer formattedText) {

        // Builds one regular benefit row in the tabular 4 layout: begin date§end date§net
        // amount§blank. Missing dates print as a single space, with the same end-date fallback as
        // the spend-down row.
        String localToaCd = localCoNoDCargo.getToaCd();

        String paymentBeginDate = null;
        if (localCoNoDCargo.getPaymentBeginDate() != null) {
            paymentBeginDate = CorrespondenceServices
                    .getDateToPrint(
                            2,
                            new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
        } else {
            paymentBeginDate = " ";
        }

        String paymentEndDate = null;
        if (localCoNoDCargo.getPaymentEndDate() != null) {
            paymentEndDate = CorrespondenceServices.getDateToPrint(
                    2, new PrintDate(localCoNoDCargo
                            .getPaymentEndDate()));
        } else if (localCoNoDCargo.getEstimatedEligibilityEndDate() != null) {
            paymentEndDate = CorrespondenceServices.getDateToPrint(
                    2, new PrintDate(localCoNoDCargo
                            .getEstimatedEligibilityEndDate()));
        } else {
            paymentEndDate = " ";
        }

        double grossBenefitAmount = 0;
        double netBenefitAmount = 0;
        String netBenefit = null;
        String benefitPaidDate = null;

        grossBenefitAmount = localCoNoDCargo.getGrossBenefitAmount();

        netBenefitAmount = localCoNoDCargo.getNetBenefitAmount();

        // Both branches format the net amount. The run month lookup is made unless the gross
        // amount is 0 and the TOA is not TP69, TP86 or TP17. A lookup failure is logged and its
        // value set to a single space, and the row is still appended.
        if (grossBenefitAmount == 0 && !localToaCd.equals("TP69")
                && !localToaCd.equals("TP86")
                && !localToaCd.equals("TP17")) {
            netBenefit = FormatDocument.formatAmount(netBenefitAmount);
        } else {
            netBenefit = FormatDocument.formatAmount(netBenefitAmount);
            try {
                benefitPaidDate = CorrespondenceServices.getRunMonth(String
                        .valueOf(localCoNoDCargo.getEdgTraceId()),
                        this.getDispositionMap());
            } catch (CoException e) {
                CoDebugger.debugException(
                        "CorrespondenceServices.getRunMonth() for traceId = "
                                + localCoNoDCargo.getEdgTraceId()
                                + " failed.", e);
                benefitPaidDate = " ";
            }
        }

        formattedText.append(this.getDynamicTabular4Text() + paymentBeginDate
                + "§" + paymentEndDate + "§" + netBenefit + "§"
                + " " + "\u00a4");

        return formattedText;
    }

    /**
     * @param formattedText
     * @param programCd
     * @param edgLong
     * @return
     */
    @Override
    public StringBuffer getBenefitsSection(StringBuffer formattedText,
            String programCd, Long edgLong) {

        // The trace id list for edgLong must exist in the program's summary. Its cargos are
        // printed from last to first, one row each.
        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) this
                .getProgramSummaryMap().get(programCd);

        CoTfCargo localCoNoDCargo = null;
        Long localTraceIdLong = null;
        HashMap localEdgTraceIdListMap = null;
        ArrayList localEdgTraceIdList = null;

        localEdgTraceIdListMap = localProgramSummaryCargo
                .getEdgTraceIdListMap();
        localEdgTraceIdList = (ArrayList) localEdgTraceIdListMap.get(edgLong);
        int noOfTraceIds = localEdgTraceIdList.size();

        String toaCd = null;

        // Now add benefits to this string
        for (int i = noOfTraceIds - 1; i >= 0; i--) {
            localTraceIdLong = (Long) localEdgTraceIdList.get(i);
            localCoNoDCargo = (CoTfCargo) this.getCoNoDCargoMap().get(
                    localTraceIdLong);

            toaCd = localCoNoDCargo.getToaCd();

            // Spend-down cargos use the spend-down row, TOAs in ltcPaymentsToaList use the LTC
            // row, and all others use the regular row.
            if (localCoNoDCargo.getIsSpendDownTP()) {
                formattedText.append(this.getSpendDownBenefitsText(
                        localCoNoDCargo, new StringBuffer()));
            } else if (ltcPaymentsToaList.contains(toaCd)) {
                formattedText.append(this.getLtcBenefitsText(localCoNoDCargo,
                        new StringBuffer()));
            } else {
                formattedText.append(this.getBenefitsText(localCoNoDCargo,
                        new StringBuffer()));
            }
        }
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getNormalStraightLine() + "\u00a4");

        CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = this
                .getEdgSpecificCargoFromMap(edgLong);

        // Spend-down EDGs add a blank line and the spend-down closing text after the rule.
        if (localCoNodEdgSpecificCargo.getIsSpendDownTP()) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getSpendDown1118() + "\u00a4");
        }

        return formattedText;
    }

    /**
     * @return Returns the edgIndvServicesTransIdMap.
     */
    public Map getEdgIndvServicesTransIdMap() {
        return edgIndvServicesTransIdMap;
    }

    /**
     * @param edgIndvServicesTransIdMap
     *            The edgIndvServicesTransIdMap to set.
     */
    public void setEdgIndvServicesTransIdMap(Map edgIndvServicesTransIdMap) {
        this.edgIndvServicesTransIdMap = edgIndvServicesTransIdMap;
    }

    private StringBuffer getLtcBenefitsText(CoTfCargo localCoNoDCargo,
            StringBuffer formattedText) {

        // LTC row: the same columns and date fallbacks as the regular row, but with no run month
        // lookup.
        String paymentBeginDate = null;
        if (localCoNoDCargo.getPaymentBeginDate() != null) {
            paymentBeginDate = CorrespondenceServices
                    .getDateToPrint(
                            2,
                            new PrintDate(localCoNoDCargo.getPaymentBeginDate()));
        } else {
            paymentBeginDate = " ";
        }

        String paymentEndDate = null;
        if (localCoNoDCargo.getPaymentEndDate() != null) {
            paymentEndDate = CorrespondenceServices.getDateToPrint(
                    2, new PrintDate(localCoNoDCargo
                            .getPaymentEndDate()));
        } else if (localCoNoDCargo.getEstimatedEligibilityEndDate() != null) {
            paymentEndDate = CorrespondenceServices.getDateToPrint(
                    2, new PrintDate(localCoNoDCargo
                            .getEstimatedEligibilityEndDate()));
        } else {
            paymentEndDate = " ";
        }

        double grossBenefitAmount = 0;
        double netBenefitAmount = 0;
        String netBenefit = null;

        grossBenefitAmount = localCoNoDCargo.getGrossBenefitAmount();

        netBenefitAmount = localCoNoDCargo.getNetBenefitAmount();

        netBenefit = FormatDocument.formatAmount(netBenefitAmount);

        formattedText.append(this.getDynamicTabular4Text() + paymentBeginDate
                + "§" + paymentEndDate + "§" + netBenefit + "§"
                + " " + "\u00a4");

        return formattedText;
    }

    /**
     * Adds provider information to the provider text for every service of
     * each certified individual of a CBA eligibility group.
     */
    private void setProviderTextForCBA(CoTfCargo localCoNoDCargo)
            throws CoException {

        // Adds a provider row for each service with a vendor, for every certified individual of
        // the CBA group, without adding any service text. A null certified list is reported as
        // CoException 16056.
        ArrayList localCertifiedIndividualsList = localCoNoDCargo
                .getCertifiedIndviduals();

        if (localCertifiedIndividualsList == null) {
            throw new CoException(
                    "No Certified Individuals (CoTfNoticeOfDecisions.setProviderTextForCBA())",
                    16056);
        }

        int certifiedSize = localCertifiedIndividualsList.size();

        Long localIndvIdLong = null;

        ArrayList indvServicesList = null;
        int indvServicesSize = 0;

        CoLtcServiceCargo localServiceCargo = null;

        for (int i = 0; i < certifiedSize; i++) {
            localIndvIdLong = (Long) localCertifiedIndividualsList.get(i);
            this.getCaseIndividualsMap().get(localIndvIdLong);

            // The EDG entry must exist in edgIndvServicesMap. Individuals without a service list
            // are skipped.
            indvServicesList = (ArrayList) ((HashMap) this.getEdgIndvServicesMap()
                    .get(new Long(localCoNoDCargo.getEdg())))
                    .get(localIndvIdLong);

            if (indvServicesList != null) {
                indvServicesSize = indvServicesList.size();

                for (int j = 0; j < indvServicesSize; j++) {
                    localServiceCargo = (CoLtcServiceCargo) indvServicesList
                            .get(j);
                    this.setServiceProviderTextForCBA(localServiceCargo);
                }
            }
        }

        return;
    }

    private void setServiceProviderTextForCBA(CoLtcServiceCargo localServiceCargo) {
        // Uses the same vendor caching and address selection as getServiceText. Here, though, the
        // service description is kept unchanged, and each provider row is preceded by a blank line
        // inside providerText.
        String serviceCode = null;
        String service = null;
        String serviceBeginDt = null;
        String serviceEndDt = null;
        String vendorId = null;

        serviceCode = localServiceCargo.getServiceCd();
        serviceBeginDt = localServiceCargo.getServiceBeginDt();
        serviceEndDt = localServiceCargo.getServiceEndDt();

        service = getDescription(serviceCode, 'C');

        vendorId = localServiceCargo.getVendorId();

        // A service without a vendor adds no row.
        if (vendorId == null) {
            return;
        }

        // Rows accumulate in providerText until getCcEligibilitySection prints and clears them.
        StringBuffer localProviderText = this.getProviderText();
        if (localProviderText == null) {
            localProviderText = new StringBuffer();
        }

        String vendorName = null;

        // getting vendor name
        if (vendorIdNamesMap.containsKey(vendorId)) {
            vendorName = (String) vendorIdNamesMap.get(vendorId);
        } else {
            InNeContractsCargo[] cargoArray = null;

            // vendor lookups are done once per vendor and cached in
            // vendorIdNamesMap
            try {
                cargoArray = coDAOServices
                        .getInNeContractsData(Long.parseLong(vendorId));

                if (cargoArray != null && cargoArray.length > 0) {
                    vendorName = cargoArray[0].getNeconDbaName();
                } else {
                    vendorName = vendorId;
                }
            } catch (CoException e) {
                vendorName = vendorId;
            }

            if (vendorId != null && vendorId.trim().length() > 0) {

                PrintAddress addresseeAddress = null;
                String addressLine1 = null;
                String addressLine2 = null;
                InNeAddressCargo inNeAddressCargo = null;
                HashMap addresseeMap = null;
                InNeAddressCargo[] inNeAddressCargoArray = null;

                try {
                    inNeAddressCargoArray = coDAOServices
                            .getContractAddress(Long.parseLong(vendorId));

                    if (inNeAddressCargoArray != null
                            && inNeAddressCargoArray.length > 0) {

                        int length = inNeAddressCargoArray.length;
                        addresseeMap = new HashMap(length);
                        String addressType = null;

                        for (int i = 0; i < length; i++) {
                            inNeAddressCargo = inNeAddressCargoArray[i];

                            if (inNeAddressCargo != null) {

                                addressType = inNeAddressCargo.getNeadrTyp();

                                if (addressType != null) {

                                    addresseeAddress = new PrintAddress();

                                    addressLine1 = inNeAddressCargo
                                            .getNeadrAddr1();
                                    addressLine2 = inNeAddressCargo
                                            .getNeadrAddr2();

                                    addresseeAddress
                                            .setAddressLine1(addressLine1);
                                    addresseeAddress
                                            .setAddressLine2(addressLine2);
                                    addresseeAddress.setCity(inNeAddressCargo
                                            .getNeadrCity());
                                    addresseeAddress.setState(inNeAddressCargo
                                            .getNeadrState());
                                    addresseeAddress.setZip(inNeAddressCargo
                                            .getNeadrZip5());
                                    addresseeAddress.setCounty(" ");
                                    try {
                                        addresseeAddress
                                                .setZip4(Integer
                                                        .parseInt(inNeAddressCargo
                                                                .getNeadrZip4()
                                                                .trim()));
                                    } catch (Exception e) {
                                        addresseeAddress.setZip4(0);
                                    }

                                    addresseeAddress.setPhone(String
                                            .valueOf(inNeAddressCargo
                                                    .getNeadrPhone()));
                                    addresseeAddress.setAddressLine0(vendorName);

                                    addresseeMap.put(addressType,
                                            addresseeAddress);
                                }
                            }
                        }
                        if (addresseeMap != null) {
                            if (providerAddressesArrayListMap == null) {
                                providerAddressesArrayListMap = new HashMap();
                            }

                            if (addresseeMap.get("1") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("1"));
                            } else if (addresseeMap.get("4") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("4"));
                            } else if (addresseeMap.get("2") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("2"));
                            } else if (addresseeMap.get("3") != null) {
                                providerAddressesArrayListMap.put(vendorId,
                                        (PrintAddress) addresseeMap.get("3"));
                            }
                        }
                    }
                } catch (Exception e) {
                    CoDebugger.debugException(
                            "Address for Vendor not found", e);
                }
            }

            // The name is cached after both lookups, so a later service from the same vendor
            // reuses it.
            vendorIdNamesMap.put(vendorId, vendorName);
        }

        // The blank line goes into the provider text itself, so it is printed inside the provider
        // table.
        localProviderText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        localProviderText.append(this.getDynamicTabular46Text() + vendorName
                + "§" + service + "§" + serviceBeginDt + "§"
                + (serviceEndDt == null ? " " : serviceEndDt) + "\u00a4");

        this.setProviderText(localProviderText);
    }

    /**
     * @return the providerPrintString
     */
    public StringBuffer getProviderPrintString() {
        return providerPrintString;
    }

    /**
     * @param providerPrintString
     *            the providerPrintString to set
     */
    public void setProviderPrintString(StringBuffer providerPrintString) {
        this.providerPrintString = providerPrintString;
    }

    /**
     * @return the providerAddressesArrayListMap
     */
    public Map getProviderAddressesArrayListMap() {
        return providerAddressesArrayListMap;
    }

    /**
     * @param providerAddressesArrayListMap
     *            the providerAddressesArrayListMap to set
     */
    public void setProviderAddressesArrayListMap(
            Map providerAddressesArrayListMap) {
        this.providerAddressesArrayListMap = providerAddressesArrayListMap;
    }

    /**
     * @return the vendorIdNamesMap
     */
    public Map getVendorIdNamesMap() {
        return vendorIdNamesMap;
    }

    /**
     * @param vendorIdNamesMap
     *            the vendorIdNamesMap to set
     */
    public void setVendorIdNamesMap(Map vendorIdNamesMap) {
        this.vendorIdNamesMap = vendorIdNamesMap;
    }

    /**
     * Constructs the program specific text of an approved eligibility group.
     * <p>
     * Formats the program summary header, the eligibility section
     * (getEligibilitySection()), the group reasons, the benefits section
     * (getBenefitsSection()), the individual reasons and the budget summary
     * section (getBudgetSummarySection()).
     * <p>
     * If there are any pending verifications for the eligibility group, the
     * verification section is appended as well.
     *
     * @param edgLong
     * @param programCd
     * @return
     */
    private StringBuffer getProgramSpecificTextForCCB179303(Long edgLong,
            String programCd) throws CoException {
        this.getLanguageCd();

        // Requires an EDG-specific cargo for edgLong. Its TOA, spend-down flag and header cargo
        // decide which parts of the section appear.
        StringBuffer formattedText = new StringBuffer();
        CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = this
                .getEdgSpecificCargoFromMap(edgLong);
        String toaCd = localCoNodEdgSpecificCargo.getToaCd();
        boolean isSpendDownTP = localCoNodEdgSpecificCargo.getIsSpendDownTP();

        // get header bodies
        CoNodHeaderCargo localNodHeaderCargo = localCoNodEdgSpecificCargo
                .getCoNodHeaderCargo();

        String toaLongDescription = null;

        boolean isTexasWorks = false;

        // MA, FS and TF are the isTexasWorks programs. They get the eligible or sustained line
        // without the TOA description, and a benefit table whenever a benefit summary is printed.
        if (programCd.equals("MA")
                || programCd.equals("FS")
                || programCd.equals("TF")) {

            isTexasWorks = true;
        }

        // The first MA EDG with TOA TP07 or TP37 marks the notice as eligible for TMA.
        if (!this.getIsEligible4TMA() && programCd.equals("MA")
                && toaCd != null
                && (toaCd.equals("TP07") || toaCd
                        .equals("TP37"))) {
            this.setIsEligible4TMA(true);
        }

        // blank line before the start of the section for each edg
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // The program heading is bold, and 12-point only in the standard font.
        if (this.getIsVisuallyImpaired()) {
            formattedText.append(this.getDynamicTextBoldLocal()
                    + this.getProgramSummaryText(programCd) + "\u00a4");
        } else {
            formattedText.append(this.getDynamicText12BoldLocal()
                    + this.getProgramSummaryText(programCd) + "\u00a4");
        }

        // The TOA long description is fetched, in the notice language, only for programs in
        // programsToasToBeInEdgSummary. Otherwise it stays null.
        if (programsToasToBeInEdgSummary.contains(programCd)) {
            if (!this.getLanguageCd().equals("EN")) {
                toaLongDescription = ReferenceTableAccess.getLangDescription(
                        this.getLanguageCd(), toaCd, "EDTOA");
            } else {
                toaLongDescription = ReferenceTableAccess
                        .getRefDescription(toaCd, "EDTOA",
                                "LONGDESCRIPTION");
            }
        }

        // With no TOA description, a non-breaking space fills the first column of the EDG number
        // line.
        if (toaLongDescription == null) {
            formattedText.append(this.getDynamicTabular29Text()
                    + "\u00a0"
                    + "§"
                    + this.getEligbilityGroupNumberLabel() + edgLong.longValue()
                    + "\u00a4");
        } else {
            formattedText.append(this.getDynamicTabular29Text()
                    + toaLongDescription + "§"
                    + this.getEligbilityGroupNumberLabel() + edgLong.longValue()
                    + "\u00a4");
        }

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // The COLA text is printed, followed by a blank line, only when it was loaded and is not
        // blank.
        if (this.getCOLArelatedText() != null
                && this.getCOLArelatedText().trim().length() > 0) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getCOLArelatedText() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
        }

        PrintDate payMonth = new PrintDate(localCoNodEdgSpecificCargo
                .getOngoingPayMonth());
        // Must come before the verification section, which derives the adverse action date from
        // this month.
        this.setLastPayMonth(payMonth); // for verification checklist message

        if (isTexasWorks) {
            // A consolidated benefit value of 3 selects the sustained wording with the program
            // description. Any other value selects the plain eligible line.
            if (localCoNodEdgSpecificCargo.getConsolidatedBenefit() == 3) {
                String text = this.getEligibilitySustainedText();
                text = CorrespondenceServices.replace(text, "&&PROGRAM",
                        this.getProgramDescription(programCd));
                formattedText.append(this.getDynamicTextnormalLocal() + text
                        + "\u00a4");
            } else {
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getEligibleText() + "\u00a4");
            }
        } else {
            // Programs outside isTexasWorks append the TOA description and a colon after the
            // eligible text.
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getEligibleText() + toaLongDescription + ":"
                    + "\u00a4");
        }
        // Spend-down EDGs use short rules around the individuals heading. Other EDGs use a dated
        // tabular 33 heading and a normal rule.
        if (isSpendDownTP) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getShortStraightLine() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getIndividualStartLine() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getShortStraightLine() + "\u00a4");
        } else {
            formattedText.append(this.getDynamicTabular33Text()
                    + this.getEligibilityStartLine() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getNormalStraightLine() + "\u00a4");
        }

        // The eligibility section lists individuals and then the CC or ME text. For CC, it also
        // prints and clears the collected provider rows.
        formattedText.append(this.getEligibilitySection(new StringBuffer(),
                programCd, edgLong));

        if (isSpendDownTP) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getShortStraightLine() + "\u00a4");
        } else {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getNormalStraightLine() + "\u00a4");
        }

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");
        // Group reasons follow two blank lines.
        formattedText.append(this.getGroupReasons(new StringBuffer(), edgLong,
                programCd, toaCd));

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // No benefit summary text for MA unless it is a spend down TP
        if (!programCd.equals("MA") || isSpendDownTP) {
            // Spend-down EDGs get their summary line and table heading. Programs outside
            // isTexasWorks get the issued-TOA line, which uses the TOA code itself when the
            // description is missing or "-1". isTexasWorks programs get the benefit table heading.
            if (isSpendDownTP) {
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getSpendDownSummaryLineText() + "\u00a4");
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getNormalStraightLine() + "\u00a4");
                formattedText.append(this.getDynamicTabular37Text()
                        + this.getSpendDownStartLineText() + "\u00a4");
            } else if (!isTexasWorks) {

                String text = null;
                text = this.getToaIssuedText();

                toaLongDescription = ReferenceTableAccess.getRefDescription(
                        toaCd, "EDTOA",
                        "LONGDESCRIPTION");
                text = CorrespondenceServices
                        .replace(
                                text,
                                "&&",
                                (toaLongDescription == null || toaLongDescription
                                        .equals("-1") ? toaCd
                                        : toaLongDescription));
                formattedText.append(this.getDynamicTextnormalLocal() + text
                        + "\u00a4");
            } else {
                formattedText.append(this.getDynamicTabular321Text()
                        + this.getBenefitStartLineText() + "\u00a4");
            }

            // Benefits section
            if (isTexasWorks
                    || ltcPaymentsToaList.contains(toaCd)) {

                // Benefit rows are printed only for isTexasWorks programs and for TOAs in
                // ltcPaymentsToaList.
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getNormalStraightLine() + "\u00a4");
                formattedText.append(this.getBenefitsSection(
                        new StringBuffer(), programCd, edgLong));

                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getBlankLineText() + "\u00a4");
            }
        }

        // TF EDGs with TOA TP71 or TP72 and the one-time switch set get the one-time line, with
        // the repayment date filling &&.
        if (programCd.equals("TF")
                && (toaCd.equals("TP71") || toaCd
                        .equals("TP72"))
                && localCoNodEdgSpecificCargo.getOneTimeTanfPaymentSw()) {

            formattedText.append(this.getDynamicTextnormalLocal()
                    + CorrespondenceServices.replace(this.getOneTimeLine(),
                            "&&", localCoNodEdgSpecificCargo
                                    .getOneTimeRePaymentDate()) + "\u00a4");

            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
        }

        // MA EDGs always get the second MA line.
        if (programCd.equals("MA")) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getMaLine2() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
        }

        // Add the doctor line if prior medical is set for the EDG
        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // The doctor line is printed only when prior medical is set for the EDG.
        if (localCoNodEdgSpecificCargo.getPriorMedicalSw()) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getDoctorLine() + "\u00a4");
        }

        // Include the Individual Reasons Header if atleast one Individual
        // Reason needs to be included
        if (localNodHeaderCargo.getIsIndividualReasonsHeaderRequired()) {

            // The individual reasons are built first, and the block, with its heading and rules,
            // is printed only when they are not empty.
            StringBuffer allIndvReasonsText = this.getAllIndvReasons(
                    new StringBuffer(), programCd, edgLong, toaCd);
            String text = null;

            if (allIndvReasonsText.toString().length() > 0) {
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getBlankLineText() + "\u00a4");

                text = this.getNotEligibleText();

                text = CorrespondenceServices.replace(text, "&&PROGRAM",
                        this.getProgramDescription(programCd));
                formattedText.append(this.getDynamicTextnormalLocal() + text
                        + "\u00a4");

                formattedText.append(this.getDynamicTabular319Text()
                        + this.getIndividualReasonStartLine() + "\u00a4");
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getNormalStraightLine() + "\u00a4");

                formattedText.append(allIndvReasonsText.toString());

                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getNormalStraightLine() + "\u00a4");

                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getBlankLineText() + "\u00a4");
            }
        }

        // Spend-down EDGs close with the trailer line and two blank lines.
        if (isSpendDownTP) {
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getSpendDownTrailerLineText() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");
        }

        // TP60 EDGs with grandparent individuals get one line naming them all, joined by
        // getConcatString.
        if (toaCd.equals("TP60")
                && localCoNodEdgSpecificCargo.getGrandParentIndividualsList() != null
                && localCoNodEdgSpecificCargo
                        .getGrandParentIndividualsList().size() > 0) {

            formattedText
                    .append(this.getDynamicTextnormalLocal()
                            + CorrespondenceServices
                                    .replace(this.getGrandParentLine(),
                                            "&&",
                                            CorrespondenceServices
                                                    .getConcatString(localCoNodEdgSpecificCargo
                                                            .getGrandParentIndividualsList()))
                            + "\u00a4");

            formattedText.append(this.getDynamicTextnormalLocal()
                    + this.getBlankLineText() + "\u00a4");

        }

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // The budget summary is always built with the approved status.
        formattedText.append(this.getBudgetSummarySection(new StringBuffer(),
                programCd, edgLong, "AP", localCoNodEdgSpecificCargo));

        formattedText.append(this.getDynamicTextnormalLocal()
                + this.getBlankLineText() + "\u00a4");

        // simplified reporting text for food stamp eligibility groups
        if (programCd.equals("FS")
                && localCoNodEdgSpecificCargo.getSimplifiedReportingGrpSw()) {
            // Among simplified-reporting FS groups, only SR1 gets text. Other codes leave the text
            // null and add nothing.
            String simplifiedReportingText = null;

            if (localCoNodEdgSpecificCargo.getSimplifiedReportingGrpCd()
                    .equals("SR1")) {

                // The cargo of the ongoing trace id supplies the FS budget. When the budget is
                // missing, both amounts print as formatted 0.
                CoNoDCargo localCoNoDCargo = (CoNoDCargo) this
                        .getCoNoDCargoMap().get(
                                new Long(localCoNodEdgSpecificCargo
                                        .getOngoingTraceId()));

                String amt = null;
                String fpilLmtAmt = null;

                if (localCoNoDCargo.getEdgIncomeBudget() != null) {
                    amt = CoNoDUtilityAssembler
                            .formatAmount(((EdEligFsBudgetCargo) localCoNoDCargo
                                    .getEdgIncomeBudget()).getCntblGrsIncAmt());
                    fpilLmtAmt = CoNoDUtilityAssembler
                            .formatAmount(((EdEligFsBudgetCargo) localCoNoDCargo
                                    .getEdgIncomeBudget())
                                    .getFpil130IncLimitAmt());
                } else {
                    amt = CoNoDUtilityAssembler.formatAmount(0.0);
                    fpilLmtAmt = CoNoDUtilityAssembler.formatAmount(0.0);
                }
                // The first && receives the countable gross income and the second the income
                // limit. The two values land in separate places only if replace fills one
                // occurrence per call.
                simplifiedReportingText = CorrespondenceServices.replace(this
                        .getSr1Text(), "&&", amt);
                simplifiedReportingText = CorrespondenceServices.replace(
                        simplifiedReportingText, "&&", fpilLmtAmt);
            }

            if (simplifiedReportingText != null) {
                formattedText.append(this.getDynamicTextnormalLocal()
                        + simplifiedReportingText + "\u00a4");
                formattedText.append(this.getDynamicTextnormalLocal()
                        + this.getBlankLineText() + "\u00a4");
            }
        }

        // The verification section is appended only when the EDG has pending checklist records.
        Map localProgramSummaryMap = this.getProgramSummaryMap();
        CoProgramSummaryCargo localProgramSummaryCargo = (CoProgramSummaryCargo) localProgramSummaryMap
                .get(programCd);
        EdVerificationChecklistCargo[] localPendingVerficationArray = (EdVerificationChecklistCargo[]) localProgramSummaryCargo
                .getEdgVerificationMap().get(edgLong);

        if (localPendingVerficationArray != null
                && localPendingVerficationArray.length > 0) {
            formattedText.append(getVerificationText(new StringBuffer(),
                    programCd, edgLong));
        }
        this.setLastPayMonth(null); // reset it here

        formattedText.append(this.getDynamicTextBoldLocal()
                + this.getNormalStraightLine() + "\u00a4");

        return formattedText;

    }
}
