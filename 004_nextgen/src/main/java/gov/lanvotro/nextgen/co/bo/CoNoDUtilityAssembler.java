/*
 * Base for notice assemblers: it stores the labels and text fragments a notice is built from,
 * keeps static code lists and a reason-code cache shared by all instances, and offers helpers that
 * read case data through the inherited coDAOServices and ReferenceTableAccess and reshape it for
 * printing. Reason helpers split packed six-character codes, pick reason text by type of
 * assistance, program or an ALL fallback, and fill "&&" markers with names, dates or program
 * codes. Service helpers turn service detail rows into CoLtcServiceCargo lists and skip
 * transaction ids already seen. Text fields start null until a setter runs, and the language falls
 * back to the correspondence's.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.DocumentAssembler;
import gov.lanvotro.nextgen.common.cargo.custom.CoEdReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoLtcServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so it is only used through subclasses. Every static list and map below is one copy for
 * the whole class, so a change made through one assembler is seen by all others, including a
 * change made through the instance setters for the reason-code lists. Each text and label field,
 * by contrast, belongs to its own instance.
 */
abstract public class CoNoDUtilityAssembler extends DocumentAssembler {

    /**
     * Type-of-assistance codes that isSpendDownTP tests against, filled with two codes in the
     * static initializer. The list is public and mutable, so anything added elsewhere widens what
     * isSpendDownTP accepts.
     */
    public static List spendDownTPs = new ArrayList(); 
    /**
     * Holds the program codes TF, MA and FS after class loading. getCoGroupIndividualDescription
     * consults it: for a program in this list, the reason text stored under the "TW" key is used
     * when neither the type of assistance nor the program itself has an entry.
     */
    public static List texasWorksProgramsList = new ArrayList();
    /**
     * Holds TF and CC after class loading; being public and static, it is one list for the whole
     * class.
     */
    public static List programsToasToBeInEdgSummary = new ArrayList();
    /**
     * Created empty in the static initializer and replaced only through the instance setters near
     * the end of the class. Because they are static, a setter call on one assembler changes the
     * list for every assembler.
     */
    public static List edGroupReasonCodesList;
    public static List edIndividualReasonCodesList;
    public static List edBothReasonCodesList;    
    /**
     * Cache of CoEdReasonCargo keyed by reason code. getQualifiedGroupReasons reads it and, on a
     * miss, calls createEdReasonCargoFromRT, which adds entries from the reference table. Nothing
     * here removes entries, so a code read once stays cached for the life of the class.
     */
    public static Map coEdReasonsCargoMap;
    /**
     * Reason codes that isSuppressedReasonCd reports as suppressed, loaded in the static
     * initializer. This list is separate from the SUPPRESSSW flag that getQualifiedGroupReasons
     * reads from the reference table, so a code can be suppressed by one test and not by the
     * other.
     */
    public static List suppressReasonCds;
    
    /**
     * Stays null unless setLanguageCd is called; while it is null, getLanguageCd answers with the
     * correspondence's language code instead.
     */
    private String languageCd = null;

    // credit agency info
    private DcCreditAgencyInfoCargo[] creditAgencyCargoArray = null;

    /**
     * Each text field from here down starts null and changes only through its setter. This class
     * never reads these fields itself, so whatever a subclass or caller sets is exactly what the
     * getter returns, with no default substituted.
     */
    private String priorityStatusIndividualText = null;
    private String phcIndividualText = null;
    private String dahsIndividualText = null;
    private String respiteCarePriorityAnyIndividualText = null;
    private String respiteCarePriority1IndividualText = null;
    private String respiteCarePriority1AllText = null;
    private String hdmIndividualText = null;
    private String familyCareIndividualText = null;
    private String cbaMedicaidText = null;
    private String cbaIspAttachedPlanText = null;
    private String mqmbIndividualText = null;
    private String qdwiIndividualText = null;
    private String slmbIndividualText = null;
    private String qi1IndividualText = null;
    private String noteText = null;
    private String qi2IndividualText = null;
    private String noteQi1Text = null;
    private String noteQi2Text = null;
    private String tlcIndividualText = null;
    private String tlcDetailsText = null;
    private String ihfspIndividualText = null;
    private String ihfspReceiptsText = null;
    private String copayIndividualText = null;
    private String ccBenefitLineText = null;
    private String benefitStartLineText = null;
    private String spendDownStartLineText = null;
    private String resourcesLineText = null;
    private String incomeLineText = null;
    private String incomeStartLineText = null;
    private String budgetSummaryLineText = null;
    private String notEligibleText = null;
    private String eligibleText = null;
    private String meBenefitLineText = null;
    private String benefitSummaryLineText = null;
    private String spendDownSummaryLineText = null;
    private String spendDownTrailerLineText = null;
    private String approvalSummaryText = null;
    private String creditLine1 = null;
    private String creditLine2 = null;
    private String eligibilityStartLine = null;
    private String individualResourceStartLine = null;
    private String shortStraightLine = null;
    private String normalStraightLine = null;
    private String abawdText = null;
    private String budgetSummaryNetDefined = null;
    private String doctorLine = null;
    private String grandParentLine = null;
    private String maLine2 = null;
    private String nonCashText = null;
    private String oneTimeLine = null;
    private String postVclTextLine1 = null;
    private String postVclTextLine2 = null;
    private String spendDown1118 = null;
    private String spendDownLine = null;
    private String sr1Text = null;
    private String sr2Text = null;
    private String sr3Text = null;
    private String tfLine1 = null;
    private String tfStartLine = null;
    private String timeLimitLine1 = null;
    private String timeLimitLine2 = null;
    private String timeLimitLine3 = null;
    private String timeLimitLine4 = null;
    private String timeLimitLine5 = null;
    private String timeLimitLine6 = null;
    private String ts1224Limit = null;
    private String ts36Limit = null;
    private String losingHardshipCountyStatus = null;
    private String groupTextFrom1029 = null;
    private String indvTextFrom1029Part1 = null;
    private String indvTextFrom1029Part2 = null;
    private String indvTextFrom1029Part3 = null;
    private String indvTextFrom1029Part4 = null;
    private String indvTextFrom1029Part5 = null;
    private String indvTextFrom1029Part6 = null;
    private String indvTextFrom1029Part7 = null;
    private String indvTextFrom1029Part8 = null;
    private String indvTextFrom1029Part9 = null;
    private String textFrom1094Part1 = null;
    private String textFrom1094Part2 = null;
    private String vclHeadLine = null;
    private String individualReasonStartLine = null;
    private String individualStartLine = null;
    
    // for definite denial and post vcl denial effective date
    private String deniedEffectiveDateText = null;
    private String terminatedEffectiveDateText = null;
	
	/**
	 * There are nine failure texts, and the forfeiture group below has one field for each of the
	 * same nine names. The names begin in upper case, and their setters assign them without the
	 * this qualifier.
	 */
	private String PRAImmunizationsFailureText = null;
    private String PRATexasHealthStepsFailureText = null;
    private String PRADrugAlcoholMisdemeanorFailureText = null;
    private String PRAParentingSkillsFailureText = null;
    private String PRAVoluntaryQuitFailureText = null;
    private String PRAChildSupportFailureText = null;
    private String PRAChoicesFailureText = null;
    private String PRASchoolAttendanceFailureText = null;
    private String PRADisqualifyMedicaidText = null;
    
    // forfeiture texts
    private String PRAForfChildSupportFailureText = null;
    private String PRAForfChoicesFailureText = null;
    private String PRAForfDrugAlcoholMisdemeanorFailureText = null;
    private String PRAForfImmunizationsFailureText = null;
    private String PRAForfParentingSkillsFailureText = null;
    private String PRAForfSchoolAttendanceFailureText = null;
    private String PRAForfDisqualifyMedicaidText = null;
    private String PRAForfTexasHealthStepsFailureText = null;
    private String PRAForfVoluntaryQuitFailureText = null;
    
    private String federalTimeLimitLine1 = null;
    
    // non cooperative MA denial reasons
    private String PRAnonCoopMADenialChoicesWorks = null;
    private String PRAnonCoopMADenialSupRightsOAG = null;
    private String PRAnonCoopMADenialAbsntPrntOAG = null;
    private String PRAnonCoopMADenialChildSuppOAG = null;
    private String PRAnonCoopMADenialPaternityOAG = null;
    private String CHIPTexCareReferralText =  null;
    
    private String COLArelatedText = null;
    
	/**
	 * Entry point for subclasses. It logs, then delegates to updateVclDueDate, which logs again,
	 * so each successful call leaves a pair of debug lines naming edgNum. programCd, edgNum and
	 * draftSw pass through unchanged, and any CoException from the data layer propagates to the
	 * caller.
	 */
	protected EdVerificationChecklistCargo[] callEdbc(String programCd, long edgNum, char draftSw)
        throws CoException {
		CoDebugger
		.debugInformation("Before Calling EBDC Interface for TF0001..........--> updateVclDueDate(caseNum,pgmCode) for edgNum = "
						+ edgNum);
		return updateVclDueDate(programCd, edgNum, draftSw);
	}
	
	/**
	 * Passes the current correspondence from getCoCorrespondence, together with the program code,
	 * group number and draft switch, to coDAOServices.updateVclDueDate. It returns that array
	 * untouched, null included. The second debug line is written only when that call returns
	 * normally.
	 */
	private EdVerificationChecklistCargo[] updateVclDueDate(String programCd, long edgNum, char draftSw)
        throws CoException {
		EdVerificationChecklistCargo[] verificationCargoArray = coDAOServices
		.updateVclDueDate(getCoCorrespondence(), programCd, edgNum, draftSw);

		CoDebugger
                .debugInformation("After Calling EBDC Interface for TF0001...........--> updateVclDueDate(caseNum,pgmCode) for edgNum = "
						+ edgNum);
		return verificationCargoArray;
	}
	
	/**
	 * Looks up an individual's reasons in a two-level map: program code maps to a HashMap keyed by
	 * Long individual id, whose values are ArrayLists. The result is null when the outer map is
	 * null or either key is missing. For example, with {"FS" -> {101L -> ["R1"]}}, ("FS", 101)
	 * returns ["R1"] while ("MA", 101) returns null. The casts require those concrete classes; any
	 * other Map or List type raises ClassCastException.
	 */
	protected List getIndvReasonsList(String programCd, long indvId, Map programIndvReasonsMap) throws CoException{
	    
	    if (programIndvReasonsMap == null) return null;
	    
	    HashMap localProgramIndvReasonsMap = (HashMap) programIndvReasonsMap
	            .get(programCd);
	    
	    if (localProgramIndvReasonsMap == null) return null;
	    
	    // The id is boxed as Long because Long.equals only matches another Long; a map filled with
	    // Integer keys would never match here.
	    ArrayList localIndvReasonsList = (ArrayList) localProgramIndvReasonsMap
	            .get(new Long(indvId)); 
	    
	    return localIndvReasonsList;
	}
	
	/**
	 * True only when the list exists and contains the program code by String.equals. A null list
	 * means no program has postponed verification.
	 */
	protected boolean isPostPonedVerificationSetForProgram(String programCd,
        List programPostPonedVerification) throws CoException {
	    
	    if (programPostPonedVerification == null) return false;
	    if (programPostPonedVerification.contains(programCd)) {
	        return true;
	    }
	    
	    return false;
    }

    /**
     * Appends the code without checking for it first, so repeated calls leave duplicates;
     * isPostPonedVerificationSetForProgram only needs one occurrence.
     */
    protected void setPostPonedVerificationForProgram(String programCd, List programPostPonedVerification) throws CoException {
        if (programPostPonedVerification == null) programPostPonedVerification = new ArrayList();
        programPostPonedVerification.add(programCd);
    }
    
    /**
     * @return Returns the creditAgencyCargoArray.
     */
    public DcCreditAgencyInfoCargo[] getCreditAgencyCargoArray() {
        return creditAgencyCargoArray;
    }
    /**
     * @param creditAgencyCargoArray The creditAgencyCargoArray to set.
     */
    public void setCreditAgencyCargoArray(
            DcCreditAgencyInfoCargo[] creditAgencyCargoArray) {
        // The stored array is whatever FWUtils.arrayCopy returns for the argument, including when
        // the argument is null.
        this.creditAgencyCargoArray = FWUtils
        .arrayCopy(creditAgencyCargoArray);
    }

    
    /**
     * Returns the prior month or not prior month category
     * for the given payment begin date.
     * 
     * @return String
     */
    protected String categorizePaymentMonth(Timestamp paymentBeginDate) {

        // here day field alone is checked
        // if it is 1, then current month category is returned
        // else prior month category is returned
        if ((paymentBeginDate.getDate()) == 1)
            return "NP";
        // Every day from 2 to 31 lands here: a begin date on the 1st yields NP, and one on the
        // 15th yields PR. Timestamp.getDate is the deprecated day-of-month accessor, read in the
        // default time zone, and a null date throws NullPointerException.
        return "PR";
    }

    /**
     * Simple accessor pairs. Each setter stores the argument as given, null included, and each
     * getter returns the stored value; nothing here validates or trims the text.
     */
    public String getPriorityStatusIndividualText() {
        return priorityStatusIndividualText;
    }
    public void setPriorityStatusIndividualText(String priorityStatusIndividual) {
        this.priorityStatusIndividualText = priorityStatusIndividual;
    }
    public String getPhcIndividualText() {
        return phcIndividualText;
    }
    public void setPhcIndividualText(String phcIndividual) {
        this.phcIndividualText = phcIndividual;
    }
    public String getDahsIndividualText() {
        return dahsIndividualText;
    }
    public void setDahsIndividualText(String dahsIndividual) {
        this.dahsIndividualText = dahsIndividual;
    }
    public String getRespiteCarePriorityAnyIndividualText() {
        return respiteCarePriorityAnyIndividualText;
    }
    public void setRespiteCarePriorityAnyIndividualText(
            String respiteCarePriorityAnyIndividual) {
        this.respiteCarePriorityAnyIndividualText = respiteCarePriorityAnyIndividual;
    }
    public String getRespiteCarePriority1IndividualText() {
        return respiteCarePriority1IndividualText;
    }
    public void setRespiteCarePriority1IndividualText(
            String respiteCarePriority1Individual) {
        this.respiteCarePriority1IndividualText = respiteCarePriority1Individual;
    }
    public String getRespiteCarePriority1AllText() {
        return respiteCarePriority1AllText;
    }
    public void setRespiteCarePriority1AllText(String respiteCarePriority1All) {
        this.respiteCarePriority1AllText = respiteCarePriority1All;
    }
    public String getHdmIndividualText() {
        return hdmIndividualText;
    }
    public void setHdmIndividualText(String hdmIndividual) {
        this.hdmIndividualText = hdmIndividual;
    }
    public String getFamilyCareIndividualText() {
        return familyCareIndividualText;
    }
    public void setFamilyCareIndividualText(String familyCareIndividual) {
        this.familyCareIndividualText = familyCareIndividual;
    }
    public String getCbaMedicaidText() {
        return cbaMedicaidText;
    }
    public void setCbaMedicaidText(String cbaMedicaid) {
        this.cbaMedicaidText = cbaMedicaid;
    }
    public String getCbaIspAttachedPlanText() {
        return cbaIspAttachedPlanText;
    }
    public void setCbaIspAttachedPlanText(String cbaIspAttachedPlan) {
        this.cbaIspAttachedPlanText = cbaIspAttachedPlan;
    }
    public String getMqmbIndividualText() {
        return mqmbIndividualText;
    }
    public void setMqmbIndividualText(String mqmbIndividual) {
        this.mqmbIndividualText = mqmbIndividual;
    }
    public String getQdwiIndividualText() {
        return qdwiIndividualText;
    }
    public void setQdwiIndividualText(String qdwiIndividual) {
        this.qdwiIndividualText = qdwiIndividual;
    }
    public String getSlmbIndividualText() {
        return slmbIndividualText;
    }
    public void setSlmbIndividualText(String slmbIndividual) {
        this.slmbIndividualText = slmbIndividual;
    }
    public String getQi1IndividualText() {
        return qi1IndividualText;
    }
    public void setQi1IndividualText(String qi1Individual) {
        this.qi1IndividualText = qi1Individual;
    }
    public String getNoteText() {
        return noteText;
    }
    public void setNoteText(String note) {
        this.noteText = note;
    }
    public String getQi2IndividualText() {
        return qi2IndividualText;
    }
    public void setQi2IndividualText(String qi2Individual) {
        this.qi2IndividualText = qi2Individual;
    }
    public String getNoteQi1Text() {
        return noteQi1Text;
    }
    public void setNoteQi1Text(String noteQi1) {
        this.noteQi1Text = noteQi1;
    }
    public String getNoteQi2Text() {
        return noteQi2Text;
    }
    public void setNoteQi2Text(String noteQi2) {
        this.noteQi2Text = noteQi2;
    }
    public String getTlcIndividualText() {
        return tlcIndividualText;
    }
    public void setTlcIndividualText(String tlcIndividual) {
        this.tlcIndividualText = tlcIndividual;
    }
    public String getTlcDetailsText() {
        return tlcDetailsText;
    }
    public void setTlcDetailsText(String tlcDetails) {
        this.tlcDetailsText = tlcDetails;
    }
    public String getIhfspIndividualText() {
        return ihfspIndividualText;
    }
    public void setIhfspIndividualText(String ihfspIndividual) {
        this.ihfspIndividualText = ihfspIndividual;
    }
    public String getIhfspReceiptsText() {
        return ihfspReceiptsText;
    }
    public void setIhfspReceiptsText(String ihfspReceipts) {
        this.ihfspReceiptsText = ihfspReceipts;
    }
    public String getCopayIndividualText() {
        return copayIndividualText;
    }
    public void setCopayIndividualText(String copayIndividual) {
        this.copayIndividualText = copayIndividual;
    }
    /**
     * blankLineText is declared lower down, with the label fields. Instance fields are visible
     * anywhere in the class, so the order of declaration does not matter.
     */
    public String getBlankLineText() {
        return blankLineText;
    }
    public void setBlankLineText(String blankLineText) {
        this.blankLineText = blankLineText;
    }
    
    /**
     * Reads the reason rows for the case number and trace id carried by the cargo. It then splits
     * the first row's failure reason string into six-character codes and appends to
     * groupReasonsList each code not already present. The same list object is changed and
     * returned: codes already in it keep their place, and new ones follow in string order. Rows
     * after the first are not read.
     */
    protected List getUniqueGroupReasons(VRpEligDetailsCargo vRpEligDetailsCargo, List groupReasonsList)
        throws CoException {

        EdEligNoticeReasonsCargo[] result = null;
        result = coDAOServices.getEdEligReasons(vRpEligDetailsCargo.getT1CaseNum(),
            vRpEligDetailsCargo.getT1EdgTraceId());

        // With no rows, the list comes back untouched, which also lets a null list pass through
        // here. When rows exist, the list must be non-null, because contains and add are called on
        // it.
        if (result == null || result.length == 0) return groupReasonsList;

        String allReasonsString = null;
        allReasonsString = result[0].getFailureReasonCode();
        int allReasonsLength = allReasonsString.length();
        // Integer division drops a partial tail: a 20-character string gives 3 codes and its last
        // 2 characters are ignored. For "ABC123DEF456ABC123" (18 characters), the loop reads
        // ABC123, DEF456 and ABC123 and adds only the first two. A null failure reason code throws
        // NullPointerException at length().
        int numberOfReasons = allReasonsLength / 6;
        String reason = null;

        for (int r = 0; r < numberOfReasons; r++) {
            // Code r spans characters r*6 up to but not including r*6+6, so the third code (r = 2)
            // sits at characters 12 to 18.
            reason = allReasonsString.substring((r * 6), ((r * 6) + 6));
            if (!groupReasonsList.contains(reason)) groupReasonsList.add(reason);
        }

        return groupReasonsList;
    }

    /**
     * Resolves the reason text for one reason code and fills its "&&" markers.
     * localCoGroupReasonsMap maps a reason code to a HashMap of CoReasonTextCargo keyed by type of
     * assistance, "CCAD", program code, "TW" or "ALL". The result is a two-entry map holding
     * REASON_TEXT and HANDBOOK_SECTION, or null when no text is found. reasonType chooses how the
     * markers are filled; reasonType4 also reads sanction dates through coDAOServices using
     * caseNum, indvId and edgTraceId.
     */
    protected Map getCoGroupIndividualDescription(String reasonType, String reasonCd, Map localCoGroupReasonsMap,
        long indvId, String individualName, String program, String toaCd, long caseNum, Long edgTraceId) throws CoException {

        String coReasonDescription = null;
        HashMap cargoMap = null;
        CoReasonTextCargo cargo = null;
        String handBookSection = null;
        HashMap resultMap = null;
        boolean isResultSet = false;

        // A reason code absent from the map leaves the description null, so the method returns
        // null at the check below.
        if (localCoGroupReasonsMap.containsKey(reasonCd)) {
            //get the Cargo map for the current rEASON cODE, which includes toa specific, AL and PG specific cargos in a map
            cargoMap = (HashMap) localCoGroupReasonsMap.get(reasonCd);
            // The type-of-assistance entry wins over every other key. Once it is found,
            // isResultSet is true, so even a null text in it stops the fallbacks and the method
            // returns null.
            if (cargoMap.containsKey(toaCd)) {
                //get the toa specific cargo
                cargo = (CoReasonTextCargo) cargoMap.get(toaCd);
                coReasonDescription = cargo.getText();
                handBookSection = cargo.getHandbookSection();
                isResultSet = true;
            } else if (program.equals("CC") && AValidationDocs.ccadTOAList.contains(toaCd)) {
                //check for the ccad specific reason text
                cargo = (CoReasonTextCargo) cargoMap.get("CCAD");
                // The CCAD entry is tried only for program CC when toaCd is in
                // AValidationDocs.ccadTOAList. If that entry is absent, the program, TW and ALL
                // fallbacks still run.
                if (cargo != null) {
                    coReasonDescription = cargo.getText();
                    handBookSection = cargo.getHandbookSection();
                    isResultSet = true;
                }
            }
            // Fallback order is the program's own entry, then TW for programs in
            // texasWorksProgramsList, then ALL. For program FS with keys {"TW", "ALL"} and no
            // matching toa key, the TW text is chosen. With only {"ALL"}, ALL is used; with
            // neither, the description stays null.
            if (!isResultSet) {
                if (cargoMap.containsKey(program)) {
                    //get the program specific cargo
                    cargo = (CoReasonTextCargo) cargoMap.get(program);
                    coReasonDescription = cargo.getText();
                    handBookSection = cargo.getHandbookSection();
                } else if (texasWorksProgramsList.contains(program) && cargoMap.containsKey("TW")) {
                    //check for the texas works specific text
                    cargo = (CoReasonTextCargo) cargoMap.get("TW");
                    coReasonDescription = cargo.getText();
                    handBookSection = cargo.getHandbookSection();
                } else {
                    //it should be an all programs cargo
                    cargo = (CoReasonTextCargo) cargoMap.get("ALL");
                    // The ALL entry may be absent, in which case the description stays null and
                    // the method returns null.
                    if (cargo != null) {
                        coReasonDescription = cargo.getText();
                        handBookSection = cargo.getHandbookSection();
                    }
                }
            }
        }
        //return null if there is no reason text(shall happen if the reason code is not setup for the doc code in question)
        if (coReasonDescription == null) {
            return null;
        }

        String correspondenceReason = null;

        // reasonType1 and reasonType6 keep the text as read. reasonType2 and reasonType3 put the
        // individual's name into the "&&" marker through CorrespondenceServices.replace.
        if (reasonType.equals("reasonType1")) {
            correspondenceReason = coReasonDescription;
        } else if (reasonType.equals("reasonType2")) {
            correspondenceReason = CorrespondenceServices.replace(coReasonDescription, "&&", individualName);
        } else if (reasonType.equals("reasonType3")) {
            correspondenceReason = CorrespondenceServices.replace(coReasonDescription, "&&", individualName);
        } else if (reasonType.equals("reasonType4")) {
            //		 Date of IPV

            String sanctionBeginDate = null;
            String sanctionEndDate = null;

            // Only the first penalty row is used. An empty or null result becomes CoException
            // 16306 rather than a blank date. Dates are formatted by
            // CorrespondenceServices.getDateToPrint with style 2, and a null begin date leaves its
            // slot null.
            EdIndvPenaltiesCargo[] result = coDAOServices.getIPVSanction(caseNum, indvId, edgTraceId);
            if (result == null || result.length == 0) { throw new CoException("No Data in EdIndvPenalties table", 16306); }
            boolean isPenDisEndDtNull = false;
            if (result[0].getPenDisBeginDt() != null) {
                sanctionBeginDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(result[0].getPenDisBeginDt()));
            }
            if (result[0].getPenDisEndDt() != null) {
                sanctionEndDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(result[0].getPenDisEndDt()));
            } else {
                isPenDisEndDtNull = true;
            }
            // Values fill the markers in this order: the name, the sanction begin date, the
            // sanction end date, and finally an empty string that clears a fourth marker if the
            // text has one.
            String nameAndIpvDates[] = new String[4];
            nameAndIpvDates[0] = individualName;
            nameAndIpvDates[1] = sanctionBeginDate;
            nameAndIpvDates[2] = sanctionEndDate;
            nameAndIpvDates[3] = "";

            StringBuffer coReasonDescriptionBuf = new StringBuffer();
            int location = 0;

            for (int j = 0; j < nameAndIpvDates.length; j++) {
                // With no end date, and before the begin date goes in, the text is cut just after
                // the next "&&" still present and a period is added. This drops the end-date slot
                // and everything after it. With the name already filled, "Sanction from && to &&
                // applies" becomes "Sanction from &&.", and the begin date then fills that marker.
                // Since j equals 1 only once, the buffer is used once and then released.
                if (j == 1 && isPenDisEndDtNull) {
                    location = coReasonDescription.indexOf("&&") + 2;
                    coReasonDescriptionBuf.append(coReasonDescription.substring(0, location)).append(".");
                    coReasonDescription = coReasonDescriptionBuf.toString();
                    coReasonDescriptionBuf = null;

                }
                coReasonDescription = CorrespondenceServices.replace(coReasonDescription, "&&", nameAndIpvDates[j]);
            }

            correspondenceReason = coReasonDescription;
        } else if (reasonType.equals("reasonType5")) {
            // reasonType5 fills the markers with the name, then the program code exactly as passed
            // (for example "FS", not a label), then an empty string for a third marker.
            String nameAndProgarm[] = new String[3];
            nameAndProgarm[0] = individualName;
            nameAndProgarm[1] = program;
            nameAndProgarm[2] = "";
            for (int j = 0; j < nameAndProgarm.length; j++) {
                coReasonDescription = CorrespondenceServices.replace(coReasonDescription, "&&", nameAndProgarm[j]);
            }
            correspondenceReason = coReasonDescription;
        } else if (reasonType.equals("reasonType6")) {
            correspondenceReason = coReasonDescription;
        }

        // For any code other than EL5003 and EL5005, each leftover "&&" is replaced with the
        // individual's name, repeating until none remains. The two excluded codes keep their
        // leftover markers, and a null reason code skips this step.
        if (null != reasonCd && !reasonCd.equals("EL5003") && !reasonCd.equals("EL5005")) {
            while (correspondenceReason.indexOf("&&") >= 0) {
                // replace every remaining placeholder with the individual's name
                correspondenceReason = CorrespondenceServices.replace(correspondenceReason, "&&", individualName);
            }
        }
        //We now return both reason text and the corresponding handbook section in a hashmap
        resultMap = new HashMap(2);
        // Both a null section and the literal text "null" become an empty string, so the map never
        // holds null for HANDBOOK_SECTION.
        if (handBookSection == null || "null".equals(handBookSection)) {
            handBookSection = "";
        }
        resultMap.put("HANDBOOK_SECTION", handBookSection);
        resultMap.put("REASON_TEXT", correspondenceReason);
        return resultMap;
    }
    /**
     * Accessor pairs for the layout strings declared with the other instance fields lower down;
     * they store and return each value as given.
     */
    public String getStartLineLocal() {
        return startLineLocal;
    }
    public void setStartLineLocal(String startLineLocal) {
        this.startLineLocal = startLineLocal;
    }
    public String getDynamicTextBoldLocal() {
        return dynamicTextBoldLocal;
    }
    public void setDynamicTextBoldLocal(String dynamicTextBoldLocal) {
        this.dynamicTextBoldLocal = dynamicTextBoldLocal;
    }
    public String getDynamicTextnormalLocal() {
        return dynamicTextnormalLocal;
    }
    public void setDynamicTextnormalLocal(String dynamicTextnormalLocal) {
        this.dynamicTextnormalLocal = dynamicTextnormalLocal;
    }
    public String getDynamicTabular24Text() {
        return dynamicTabular24Text;
    }
    public void setDynamicTabular24Text(String dynamicTabular24Text) {
        this.dynamicTabular24Text = dynamicTabular24Text;
    }
    public String getCcBenefitLineText() {
        return ccBenefitLineText;
    }
    public void setCcBenefitLineText(String ccBenefitLineText) {
        this.ccBenefitLineText = ccBenefitLineText;
    }
    public String getDynamicTabular33Text() {
        return dynamicTabular33Text;
    }
    public void setDynamicTabular33Text(String dynamicTabular33Text) {
        this.dynamicTabular33Text = dynamicTabular33Text;
    }
    public String getIncomeStartLineText() {
        return incomeStartLineText;
    }
    public void setIncomeStartLineText(String incomeStartLineText) {
        this.incomeStartLineText = incomeStartLineText;
    }
    public String getIncomeLineText() {
        return incomeLineText;
    }
    public void setIncomeLineText(String incomeLineText) {
        this.incomeLineText = incomeLineText;
    }
    public String getResourcesLineText() {
        return resourcesLineText;
    }
    public void setResourcesLineText(String resourcesLineText) {
        this.resourcesLineText = resourcesLineText;
    }
    public String getDynamicTabular2Text() {
        return dynamicTabular2Text;
    }
    public void setDynamicTabular2Text(String dynamicTabular2Text) {
        this.dynamicTabular2Text = dynamicTabular2Text;
    }
    public String getBudgetSummaryLineText() {
        return budgetSummaryLineText;
    }
    public void setBudgetSummaryLineText(String budgetSummaryLineText) {
        this.budgetSummaryLineText = budgetSummaryLineText;
    }
    public String getDynamicTabular22Text() {
        return dynamicTabular22Text;
    }
    public void setDynamicTabular22Text(String dynamicTabular22Text) {
        this.dynamicTabular22Text = dynamicTabular22Text;
    }
    public String getNotEligibleText() {
        return notEligibleText;
    }
    public void setNotEligibleText(String notEligibleText) {
        this.notEligibleText = notEligibleText;
    }
    public String getEligibleText() {
        return eligibleText;
    }
    public void setEligibleText(String eligibleText) {
        this.eligibleText = eligibleText;
    }
    public String getDynamicTabular56Text() {
        return dynamicTabular56Text;
    }
    public void setDynamicTabular56Text(String dynamicTabular56Text) {
        this.dynamicTabular56Text = dynamicTabular56Text;
    }
    public String getMeBenefitLineText() {
        return meBenefitLineText;
    }
    public void setMeBenefitLineText(String meBenefitLineText) {
        this.meBenefitLineText = meBenefitLineText;
    }
    public String getBenefitSummaryLineText() {
        return benefitSummaryLineText;
    }
    public void setBenefitSummaryLineText(String benefitSummaryLineText) {
        this.benefitSummaryLineText = benefitSummaryLineText;
    }
    public String getDynamicTabular6Text() {
        return dynamicTabular6Text;
    }
    public void setDynamicTabular6Text(String dynamicTabular6Text) {
        this.dynamicTabular6Text = dynamicTabular6Text;
    }
    public String getBenefitStartLineText() {
        return benefitStartLineText;
    }
    public void setBenefitStartLineText(String benefitStartLineText) {
        this.benefitStartLineText = benefitStartLineText;
    }
    public String getDynamicTabular61Text() {
        return dynamicTabular61Text;
    }
    public void setDynamicTabular61Text(String dynamicTabular61Text) {
        this.dynamicTabular61Text = dynamicTabular61Text;
    }
    public String getIneligibleText() {
        return ineligibleText;
    }
    public void setIneligibleText(String ineligibleText) {
        this.ineligibleText = ineligibleText;
    }
    public String getApprovalSummaryText() {
        return approvalSummaryText;
    }
    public void setApprovalSummaryText(String approvalSummaryText) {
        this.approvalSummaryText = approvalSummaryText;
    }
    public String getCreditLine1() {
        return creditLine1;
    }
    public void setCreditLine1(String creditLine1) {
        this.creditLine1 = creditLine1;
    }
    public String getCreditLine2() {
        return creditLine2;
    }
    public void setCreditLine2(String creditLine2) {
        this.creditLine2 = creditLine2;
    }
    public String getDynamicTabular4Text() {
        return dynamicTabular4Text;
    }
    public void setDynamicTabular4Text(String dynamicTabular4Text) {
        this.dynamicTabular4Text = dynamicTabular4Text;
    }
    public String getEligibilityStartLine() {
        return eligibilityStartLine;
    }
    public void setEligibilityStartLine(String eligibilityStartLine) {
        this.eligibilityStartLine = eligibilityStartLine;
    }
    public String getDynamicTabular25Text() {
        return dynamicTabular25Text;
    }
    public void setDynamicTabular25Text(String dynamicTabular25Text) {
        this.dynamicTabular25Text = dynamicTabular25Text;
    }
    public String getIndividualResourceStartLine() {
        return individualResourceStartLine;
    }
    public void setIndividualResourceStartLine(String individualResourceStartLine) {
        this.individualResourceStartLine = individualResourceStartLine;
    }
    public String getShortStraightLine() {
        return shortStraightLine;
    }
    public void setShortStraightLine(String shortStraightLine) {
        this.shortStraightLine = shortStraightLine;
    }
    /**
     * Reads the pending verification rows for the case, program and group. NoDataFoundException is
     * logged as a warning and turned into a null return, so callers must treat null as meaning no
     * pending verification. Any other CoException propagates.
     */
    protected EdVerificationChecklistCargo[] getVerificationCargos(long caseNum, String programCd, long edgNum) throws CoException {
        EdVerificationChecklistCargo[] result = null;
        try {
            result = coDAOServices.getCaseVCLPrintInfo(caseNum, programCd, edgNum);
        } catch (NoDataFoundException e) {
            CoDebugger.debugWarning("coDAOServices.getCaseVCLPrintInfo() resulted in No Pending Verification for CASE = " + caseNum
                    + " and programCd = " + programCd);
        }
        return result;
    }
    public String getNormalStraightLine() {
        return normalStraightLine;
    }
    public void setNormalStraightLine(String normalStraightLine) {
        this.normalStraightLine = normalStraightLine;
    }
    
    /**
     * Expects the year in the first four characters of payMonth and the month in the next two. It
     * rebuilds the value as MM/01/yyyy for DateFormatter, so the result always describes the first
     * of the month. A parse failure is logged and gives an empty string. A payMonth shorter than
     * six characters throws StringIndexOutOfBoundsException, because the substrings are taken
     * outside the try. The printed form is whatever getDateToPrint produces for style 8.
     */
    protected String getPayMonthDescription(String payMonth) {
        String payMonth1 = String.valueOf(payMonth.substring(4, 6)) + "/" + "01" + "/" + payMonth.substring(0,4);
        PrintDate aDate =null;
        try {
            aDate = new PrintDate(DateFormatter.getDateFromString(payMonth1));
        } catch (Exception e) {
           CoDebugger.debugWarning("In Valid payMonth given by EDBC");
        }
        return aDate!=null?
        CorrespondenceServices.getDateToPrint(8,aDate):"";

    }
    
    /**
     * Finds the earliest timestamp in a single pass. The first element seeds the result, and a
     * later one replaces it only when strictly earlier, so among equal timestamps the first is
     * kept. An empty list returns null, and a null list throws NullPointerException at size(). For
     * begin dates [t2, t1, t3] with t1 earliest, t1 is returned.
     */
    protected Timestamp getLeastOfPaymentBeginDates(List paymentBeginDatesList) {

        int noOfDates = paymentBeginDatesList.size();
        Timestamp lesserPaymentBeginDate = null;
        Timestamp tempPaymentBeginDate = null;

        for (int i = 0; i < noOfDates; i++) {
            if (null != paymentBeginDatesList)
                tempPaymentBeginDate = (Timestamp) paymentBeginDatesList.get(i);

            if (i == 0 || lesserPaymentBeginDate.after(tempPaymentBeginDate))
                lesserPaymentBeginDate = tempPaymentBeginDate;
        }

        return lesserPaymentBeginDate;
    }
    
    /**
     * Mirrors getLeastOfPaymentBeginDates. The first element seeds the result, and a later one
     * replaces it only when strictly later, so ties keep the first. An empty list gives null, a
     * null list throws NullPointerException at size(), and every element must be a Timestamp or
     * the cast fails.
     */
    protected Timestamp getMaxiumOfPaymentEndDates(List paymentEndDatesList) {

        int noOfDates = paymentEndDatesList.size();
        Timestamp greaterPaymentEndDate = null;
        Timestamp tempPaymentEndDate = null;

        for (int i = 0; i < noOfDates; i++) {
            if (null != paymentEndDatesList)
                tempPaymentEndDate = (Timestamp) paymentEndDatesList.get(i);

            if (i == 0 || greaterPaymentEndDate.before(tempPaymentEndDate))
                greaterPaymentEndDate = tempPaymentEndDate;
        }

        return greaterPaymentEndDate;
    }
    public String getDynamicTabular34Text() {
        return dynamicTabular34Text;
    }
    public void setDynamicTabular34Text(String dynamicTabular34Text) {
        this.dynamicTabular34Text = dynamicTabular34Text;
    }

    public String getDynamicTextSectionBold() {
        return dynamicTextSectionBold;
    }
    public void setDynamicTextSectionBold(String dynamicTextSectionBold) {
        this.dynamicTextSectionBold = dynamicTextSectionBold;
    }
    public String getDynamicTabular40Text() {
        return dynamicTabular40Text;
    }
    public void setDynamicTabular40Text(String dynamicTabular40Text) {
        this.dynamicTabular40Text = dynamicTabular40Text;
    }
    public String getDynamicTabular35Text() {
        return dynamicTabular35Text;
    }
    public void setDynamicTabular35Text(String dynamicTabular35Text) {
        this.dynamicTabular35Text = dynamicTabular35Text;
    }
    public String getDynamicTabular36Text() {
        return dynamicTabular36Text;
    }
    public void setDynamicTabular36Text(String dynamicTabular36Text) {
        this.dynamicTabular36Text = dynamicTabular36Text;
    }
    /**
     * Joins the program's label and the summary label with one space for FS, MA, TF, CC and ME.
     * Any other code, including one of these in another case, returns null. The labels come from
     * their setters, so an unset label is printed as the text "null" by string concatenation. With
     * labels "Food Stamps" and "Summary", FS gives "Food Stamps Summary".
     */
    protected String getProgramSummaryText(String programCd) {
        if (programCd.equals("FS"))
            return (getFoodStampsLabel() + " " + getSummaryLabel());
        else if (programCd.equals("MA"))
            return (getMedicalAssistanceLabel() + " " + getSummaryLabel());
        else if (programCd.equals("TF"))
            return (getTanfLabel() + " " + getSummaryLabel());
        else if (programCd.equals("CC"))
            return (getCommunityCareLabel() + " " + getSummaryLabel());
        else if (programCd.equals("ME"))
            return (getMedicaidEligibilityLabel() + " " + getSummaryLabel());
        return null;
    }
    public String getSpendDownStartLineText() {
        return spendDownStartLineText;
    }
    public void setSpendDownStartLineText(String spendDownStartLineText) {
        this.spendDownStartLineText = spendDownStartLineText;
    }
    public String getDynamicTabular37Text() {
        return dynamicTabular37Text;
    }
    public void setDynamicTabular37Text(String dynamicTabular37Text) {
        this.dynamicTabular37Text = dynamicTabular37Text;
    }
    public String getSpendDownSummaryLineText() {
        return spendDownSummaryLineText;
    }
    public void setSpendDownSummaryLineText(String spendDownSummaryLineText) {
        this.spendDownSummaryLineText = spendDownSummaryLineText;
    }
    public String getSpendDownTrailerLineText() {
        return spendDownTrailerLineText;
    }
    public void setSpendDownTrailerLineText(String spendDownTrailerLineText) {
        this.spendDownTrailerLineText = spendDownTrailerLineText;
    }
    public String getAbawdText() {
        return abawdText;
    }
    public void setAbawdText(String abawdText) {
        this.abawdText = abawdText;
    }
    public String getBudgetSummaryNetDefined() {
        return budgetSummaryNetDefined;
    }
    public void setBudgetSummaryNetDefined(String budgetSummaryNetDefined) {
        this.budgetSummaryNetDefined = budgetSummaryNetDefined;
    }
    public String getDoctorLine() {
        return doctorLine;
    }
    public void setDoctorLine(String doctorLine) {
        this.doctorLine = doctorLine;
    }
    public String getGrandParentLine() {
        return grandParentLine;
    }
    public void setGrandParentLine(String grandParentLine) {
        this.grandParentLine = grandParentLine;
    }
    public String getMaLine2() {
        return maLine2;
    }
    public void setMaLine2(String maLine2) {
        this.maLine2 = maLine2;
    }
    public String getNonCashText() {
        return nonCashText;
    }
    public void setNonCashText(String nonCashText) {
        this.nonCashText = nonCashText;
    }
    public String getOneTimeLine() {
        return oneTimeLine;
    }
    public void setOneTimeLine(String oneTimeLine) {
        this.oneTimeLine = oneTimeLine;
    }
    public String getPostVclTextLine1() {
        return postVclTextLine1;
    }
    public void setPostVclTextLine1(String postVclTextLine1) {
        this.postVclTextLine1 = postVclTextLine1;
    }
    public String getPostVclTextLine2() {
        return postVclTextLine2;
    }
    public void setPostVclTextLine2(String postVclTextLine2) {
        this.postVclTextLine2 = postVclTextLine2;
    }
    public String getSpendDown1118() {
        return spendDown1118;
    }
    public void setSpendDown1118(String spendDown1118) {
        this.spendDown1118 = spendDown1118;
    }
    public String getSpendDownLine() {
        return spendDownLine;
    }
    public void setSpendDownLine(String spendDownLine) {
        this.spendDownLine = spendDownLine;
    }
    public String getSr1Text() {
        return sr1Text;
    }
    public void setSr1Text(String sr1Text) {
        this.sr1Text = sr1Text;
    }
    public String getSr2Text() {
        return sr2Text;
    }
    public void setSr2Text(String sr2Text) {
        this.sr2Text = sr2Text;
    }
    public String getSr3Text() {
        return sr3Text;
    }
    public void setSr3Text(String sr3Text) {
        this.sr3Text = sr3Text;
    }
    public String getTfLine1() {
        return tfLine1;
    }
    public void setTfLine1(String tfLine1) {
        this.tfLine1 = tfLine1;
    }
    public String getTfStartLine() {
        return tfStartLine;
    }
    public void setTfStartLine(String tfStartLine) {
        this.tfStartLine = tfStartLine;
    }
    public String getTimeLimitLine1() {
        return timeLimitLine1;
    }
    public void setTimeLimitLine1(String timeLimitLine1) {
        this.timeLimitLine1 = timeLimitLine1;
    }
    public String getTimeLimitLine2() {
        return timeLimitLine2;
    }
    public void setTimeLimitLine2(String timeLimitLine2) {
        this.timeLimitLine2 = timeLimitLine2;
    }
    public String getTimeLimitLine3() {
        return timeLimitLine3;
    }
    public void setTimeLimitLine3(String timeLimitLine3) {
        this.timeLimitLine3 = timeLimitLine3;
    }
    public String getTimeLimitLine4() {
        return timeLimitLine4;
    }
    public void setTimeLimitLine4(String timeLimitLine4) {
        this.timeLimitLine4 = timeLimitLine4;
    }
    public String getTimeLimitLine5() {
        return timeLimitLine5;
    }
    public void setTimeLimitLine5(String timeLimitLine5) {
        this.timeLimitLine5 = timeLimitLine5;
    }
    public String getTimeLimitLine6() {
        return timeLimitLine6;
    }
    public void setTimeLimitLine6(String timeLimitLine6) {
        this.timeLimitLine6 = timeLimitLine6;
    }
    public String getTs1224Limit() {
        return ts1224Limit;
    }
    public void setTs1224Limit(String ts1224Limit) {
        this.ts1224Limit = ts1224Limit;
    }
    public String getTs36Limit() {
        return ts36Limit;
    }
    public void setTs36Limit(String ts36Limit) {
        this.ts36Limit = ts36Limit;
    }
    public String getDynamicTabular31Text() {
        return dynamicTabular31Text;
    }
    public void setDynamicTabular31Text(String dynamicTabular31Text) {
        this.dynamicTabular31Text = dynamicTabular31Text;
    }
    public String getDynamicTabular38Text() {
        return dynamicTabular38Text;
    }
    public void setDynamicTabular38Text(String dynamicTabular38Text) {
        this.dynamicTabular38Text = dynamicTabular38Text;
    }
    public String getVclHeadLine() {
        return vclHeadLine;
    }
    public void setVclHeadLine(String vclHeadLine) {
        this.vclHeadLine = vclHeadLine;
    }
    public String getIndividualReasonStartLine() {
        return individualReasonStartLine;
    }
    public void setIndividualReasonStartLine(String individualReasonStartLine) {
        this.individualReasonStartLine = individualReasonStartLine;
    }
    public String getIndividualStartLine() {
        return individualStartLine;
    }
    public void setIndividualStartLine(String individualStartLine) {
        this.individualStartLine = individualStartLine;
    }
    
    
    /**
     * Adds all the elements of the given cargo array to the list.
     */
    protected List addToList(Object[] vRpEligDetailsCargoArray, List tempList) {
        int size = vRpEligDetailsCargoArray.length;
        for (int i = 0; i < size; i++) {
            tempList.add(vRpEligDetailsCargoArray[i]);
        }
        return tempList;

    }
    /**
     * Same as addToList, but typed for CoTextCargo arrays; the elements themselves are appended,
     * not copies of them.
     */
    protected List addToCoTextList(CoTextCargo[] coTextCargoArray, List tempList) {
        int size = coTextCargoArray.length;
        for (int i = 0; i < size; i++) {
            tempList.add(coTextCargoArray[i]);
        }
        return tempList;

    }
    public String getDenialProgramSummaryText() {
        return denialProgramSummaryText;
    }
    public void setDenialProgramSummaryText(String denialProgramSummaryText) {
        this.denialProgramSummaryText = denialProgramSummaryText;
    }
    public String getReductionProgramSummaryText() {
        return reductionProgramSummaryText;
    }

    public void setReductionProgramSummaryText(String reductionProgramSummaryText) {
        this.reductionProgramSummaryText = reductionProgramSummaryText;
    }
    public String getCreditInfoText() {
        return creditInfoText;
    }

    public void setCreditInfoText(String creditInfoText) {
        this.creditInfoText = creditInfoText;
    }
    public String getPolicyBookSectionText() {
        return policyBookSectionText;
    }
    public void setPolicyBookSectionText(String policyBookSectionText) {
        this.policyBookSectionText = policyBookSectionText;
    }
    /**
     * Left-pads the default double string with spaces until the decimal point sits at index 5,
     * adds a zero when only one decimal digit follows, and prefixes "$ ". For 12.5, "12.5" has its
     * point at 2; three spaces give "   12.5", one zero gives "   12.50", and the result is "$
     * 12.50". Values are not rounded, so 1234.567 becomes "$  1234.567". Amounts with five or more
     * integer digits get no padding.
     */
    public static String formatAmount(double amount) {
        String aStringAmount = String.valueOf(amount);
        int index = aStringAmount.indexOf('.');
        if (index < 5) { // Total significant four digits
            aStringAmount = "     ".substring(0, (5 - index)) + aStringAmount;
            index = aStringAmount.indexOf('.');
        }
        int length = aStringAmount.length();
        // length - index counts the point plus the digits after it, so a value under 3 means one
        // decimal digit. String.valueOf of a double always writes at least one digit after the
        // point.
        if ((length - index) < 3) // Pad with zeros
            aStringAmount = aStringAmount + "0";
        return "$ " + aStringAmount;
    }
    public String getFoodStampsLabel() {
        return foodStampsLabel;
    }
    public void setFoodStampsLabel(String foodStampsLabel) {
        this.foodStampsLabel = foodStampsLabel;
    }
    public String getMedicalAssistanceLabel() {
        return medicalAssistanceLabel;
    }
    public void setMedicalAssistanceLabel(String medicalAssistanceLabel) {
        this.medicalAssistanceLabel = medicalAssistanceLabel;
    }
    public String getTanfLabel() {
        return tanfLabel;
    }
    public void setTanfLabel(String tanfLabel) {
        this.tanfLabel = tanfLabel;
    }
    public String getEligbilityGroupNumberLabel() {
        return eligbilityGroupNumberLabel;
    }
    public void setEligbilityGroupNumberLabel(String eligbilityGroupNumberLabel) {
        this.eligbilityGroupNumberLabel = eligbilityGroupNumberLabel;
    }
    public String getEligbilityGroupHeadNameLabel() {
        return eligbilityGroupHeadNameLabel;
    }
    public void setEligbilityGroupHeadNameLabel(String eligbilityGroupHeadNameLabel) {
        this.eligbilityGroupHeadNameLabel = eligbilityGroupHeadNameLabel;
    }
    public String getAssistanceLabel() {
        return assistanceLabel;
    }
    public void setAssistanceLabel(String assistanceLabel) {
        this.assistanceLabel = assistanceLabel;
    }
    public String getReasonCodeLabel() {
        return reasonCodeLabel;
    }
    public void setReasonCodeLabel(String reasonCodeLabel) {
        this.reasonCodeLabel = reasonCodeLabel;
    }
    public String getDescriptionLabel() {
        return descriptionLabel;
    }
    public void setDescriptionLabel(String descriptionLabel) {
        this.descriptionLabel = descriptionLabel;
    }
    public String getTotalCountableResourcesLabel() {
        return totalCountableResourcesLabel;
    }
    public void setTotalCountableResourcesLabel(String totalCountableResourcesLabel) {
        this.totalCountableResourcesLabel = totalCountableResourcesLabel;
    }
    public String getResourceLimitLabel() {
        return resourceLimitLabel;
    }
    public void setResourceLimitLabel(String resourceLimitLabel) {
        this.resourceLimitLabel = resourceLimitLabel;
    }
    public String getResourceResultLabel() {
        return resourceResultLabel;
    }
    public void setResourceResultLabel(String resourceResultLabel) {
        this.resourceResultLabel = resourceResultLabel;
    }
    public String getTotalCountableGrossIncomeLabel() {
        return totalCountableGrossIncomeLabel;
    }
    public void setTotalCountableGrossIncomeLabel(String totalCountableGrossIncomeLabel) {
        this.totalCountableGrossIncomeLabel = totalCountableGrossIncomeLabel;
    }
    public String getGrossIncomeLimitLabel() {
        return grossIncomeLimitLabel;
    }
    public void setGrossIncomeLimitLabel(String grossIncomeLimitLabel) {
        this.grossIncomeLimitLabel = grossIncomeLimitLabel;
    }
    public String getGrossIncomeResultLabel() {
        return grossIncomeResultLabel;
    }
    public void setGrossIncomeResultLabel(String grossIncomeResultLabel) {
        this.grossIncomeResultLabel = grossIncomeResultLabel;
    }
    public String getTotalCountableNetIncomeLabel() {
        return totalCountableNetIncomeLabel;
    }
    public void setTotalCountableNetIncomeLabel(String totalCountableNetIncomeLabel) {
        this.totalCountableNetIncomeLabel = totalCountableNetIncomeLabel;
    }
    public String getNetIncomeLimitLabel() {
        return netIncomeLimitLabel;
    }
    public void setNetIncomeLimitLabel(String netIncomeLimitLabel) {
        this.netIncomeLimitLabel = netIncomeLimitLabel;
    }
    public String getNetIncomeResultLabel() {
        return netIncomeResultLabel;
    }
    public void setNetIncomeResultLabel(String netIncomeResultLabel) {
        this.netIncomeResultLabel = netIncomeResultLabel;
    }
    
    public String getTotalExpenseLabel() {
        return totalExpenseLabel;
    }
    public void setTotalExpenseLabel(String totalExpenseLabel) {
        this.totalExpenseLabel = totalExpenseLabel;
    }
    public String getExpenseLimitLabel() {
        return expenseLimitLabel;
    }
    public void setExpenseLimitLabel(String expenseLimitLabel) {
        this.expenseLimitLabel = expenseLimitLabel;
    }
    public String getRecognizableResultLabel() {
        return recognizableResultLabel;
    }
    public void setRecognizableResultLabel(String recognizableResultLabel) {
        this.recognizableResultLabel = recognizableResultLabel;
    }
    public String getUnmetNeedLabel() {
        return unmetNeedLabel;
    }
    public void setUnmetNeedLabel(String unmetNeedLabel) {
        this.unmetNeedLabel = unmetNeedLabel;
    }
    public String getPhoneLabel() {
        return phoneLabel;
    }
    public void setPhoneLabel(String phoneLabel) {
        this.phoneLabel = phoneLabel;
    }
    public String getCaseNameLabel() {
        return caseNameLabel;
    }
    public void setCaseNameLabel(String caseNameLabel) {
        this.caseNameLabel = caseNameLabel;
    }
    public String getCaseNumberLabel() {
        return caseNumberLabel;
    }
    public void setCaseNumberLabel(String caseNumberLabel) {
        this.caseNumberLabel = caseNumberLabel;
    }
    public String getMonthsLabel() {
        return monthsLabel;
    }
    public void setMonthsLabel(String monthsLabel) {
        this.monthsLabel = monthsLabel;
    }
    public String getIncomeInCapitalsLabel() {
        return incomeInCapitalsLabel;
    }
    public void setIncomeInCapitalsLabel(String incomeInCapitalsLabel) {
        this.incomeInCapitalsLabel = incomeInCapitalsLabel;
    }
    public String getResourceInCapitalsLabel() {
        return resourceInCapitalsLabel;
    }
    public void setResourceInCapitalsLabel(String resourceInCapitalsLabel) {
        this.resourceInCapitalsLabel = resourceInCapitalsLabel;
    }
    public String getBurialLabel() {
        return burialLabel;
    }
    public void setBurialLabel(String burialLabel) {
        this.burialLabel = burialLabel;
    }
    public String getLiquidLabel() {
        return liquidLabel;
    }
    public void setLiquidLabel(String liquidLabel) {
        this.liquidLabel = liquidLabel;
    }
    public String getLumpsumLabel() {
        return lumpsumLabel;
    }
    public void setLumpsumLabel(String lumpsumLabel) {
        this.lumpsumLabel = lumpsumLabel;
    }
    public String getPropertyLabel() {
        return propertyLabel;
    }
    public void setPropertyLabel(String propertyLabel) {
        this.propertyLabel = propertyLabel;
    }
    public String getRealLabel() {
        return realLabel;
    }
    public void setRealLabel(String realLabel) {
        this.realLabel = realLabel;
    }
    public String getTrustLabel() {
        return trustLabel;
    }
    public void setTrustLabel(String trustLabel) {
        this.trustLabel = trustLabel;
    }
    public String getVehicleLabel() {
        return vehicleLabel;
    }
    public void setVehicleLabel(String vehicleLabel) {
        this.vehicleLabel = vehicleLabel;
    }
    public String getPassLabel() {
        return passLabel;
    }
    public void setPassLabel(String passLabel) {
        this.passLabel = passLabel;
    }
    public String getFailLabel() {
        return failLabel;
    }
    public void setFailLabel(String failLabel) {
        this.failLabel = failLabel;
    }
    public String getNotApplicableLabel() {
        return notApplicableLabel;
    }
    public void setNotApplicableLabel(String notApplicableLabel) {
        this.notApplicableLabel = notApplicableLabel;
    }
    public String getOngoingLabel() {
        return ongoingLabel;
    }
    public void setOngoingLabel(String ongoingLabel) {
        this.ongoingLabel = ongoingLabel;
    }
    public String getCommentsLabel() {
        return commentsLabel;
    }
    public void setCommentsLabel(String commentsLabel) {
        this.commentsLabel = commentsLabel;
    }
    public String getIndividualLabel() {
        return individualLabel;
    }
    public void setIndividualLabel(String individualLabel) {
        this.individualLabel = individualLabel;
    }
    public String getBeginDateLabel() {
        return beginDateLabel;
    }
    public void setBeginDateLabel(String beginDateLabel) {
        this.beginDateLabel = beginDateLabel;
    }
    public String getEndDateLabel() {
        return endDateLabel;
    }
    public void setEndDateLabel(String endDateLabel) {
        this.endDateLabel = endDateLabel;
    }
    public String getEligibilityBeginDateLabel() {
        return eligibilityBeginDateLabel;
    }
    public void setEligibilityBeginDateLabel(String eligibilityBeginDateLabel) {
        this.eligibilityBeginDateLabel = eligibilityBeginDateLabel;
    }
    public String getEligibilityEndDateLabel() {
        return eligibilityEndDateLabel;
    }
    public void setEligibilityEndDateLabel(String eligibilityEndDateLabel) {
        this.eligibilityEndDateLabel = eligibilityEndDateLabel;
    }
    public String getAmountLabel() {
        return amountLabel;
    }
    public void setAmountLabel(String amountLabel) {
        this.amountLabel = amountLabel;
    }
    public String getResourceTypeLabel() {
        return resourceTypeLabel;
    }
    public void setResourceTypeLabel(String resourceTypeLabel) {
        this.resourceTypeLabel = resourceTypeLabel;
    }
    public String getEarnedIncomeLabel() {
        return earnedIncomeLabel;
    }
    public void setEarnedIncomeLabel(String earnedIncomeLabel) {
        this.earnedIncomeLabel = earnedIncomeLabel;
    }
    public String getUnearnedIncomeLabel() {
        return unearnedIncomeLabel;
    }
    public void setUnearnedIncomeLabel(String unearnedIncomeLabel) {
        this.unearnedIncomeLabel = unearnedIncomeLabel;
    }
    public String getGrossBenefitAmountLabel() {
        return grossBenefitAmountLabel;
    }
    public void setGrossBenefitAmountLabel(String grossBenefitAmountLabel) {
        this.grossBenefitAmountLabel = grossBenefitAmountLabel;
    }
    public String getNetBenefitAmountLabel() {
        return netBenefitAmountLabel;
    }
    public void setNetBenefitAmountLabel(String netBenefitAmountLabel) {
        this.netBenefitAmountLabel = netBenefitAmountLabel;
    }
    public String getProgramLabel() {
        return programLabel;
    }
    public void setProgramLabel(String programLabel) {
        this.programLabel = programLabel;
    }
    public String getHandBookSectionLabel() {
        return handBookSectionLabel;
    }
    public void setHandBookSectionLabel(String handBookSectionLabel) {
        this.handBookSectionLabel = handBookSectionLabel;
    }
    public String getLegalOfficeLabel() {
        return legalOfficeLabel;
    }
    public void setLegalOfficeLabel(String legalOfficeLabel) {
        this.legalOfficeLabel = legalOfficeLabel;
    }
    public String getSummaryLabel() {
        return summaryLabel;
    }
    public void setSummaryLabel(String summaryLabel) {
        this.summaryLabel = summaryLabel;
    }
    
    /**
     * True only when the code is in spendDownTPs, which holds TP56 and TP32 after class loading.
     * Comparison is by String.equals, so case and spacing must match.
     */
    protected boolean isSpendDownTP(String toaCd) {
        
        if (spendDownTPs.contains(toaCd)) return true;
        return false;
    }
    
    /**
     * True when the code is in suppressReasonCds. A null code returns false, since
     * ArrayList.contains accepts null and the list holds no null.
     */
    protected boolean isSuppressedReasonCd(String reasonCd) {
        if (suppressReasonCds.contains(reasonCd)) return true;
        return false;
        
    }
    
    

    //private instance variables
    private String dynamicTextSectionBold = null;
    private String dynamicTabular24Text = null;
    private String dynamicTabular33Text = null;
    private String dynamicTabular34Text = null;
    private String dynamicTabular35Text = null;
    private String dynamicTabular36Text = null;
    private String dynamicTabular37Text = null;
    private String dynamicTabular38Text = null;
    private String dynamicTabular2Text = null;
    private String dynamicTabular22Text = null;
    private String dynamicTabular56Text = null;
    private String dynamicTabular6Text = null;
    private String dynamicTabular61Text = null;
    private String dynamicTabular4Text = null;
    private String dynamicTabular40Text = null;
    private String dynamicTabular25Text = null;
    private String dynamicTabular31Text = null;
    private String dynamicTabular317Text = null;
    private String dynamicTabular29Text = null;
    private String dynamicTabular291Text = null;
    private String dynamicTabular319Text = null;
    private String dynamicTabular320Text = null;
    private String dynamicTabular321Text = null;

    // label and text instance variables
    // while adding and changing the below label values please make sure
    //the concerned getters ans setters are addded/modified
    private String startLineLocal = null;
    private String dynamicTextBoldLocal = null;
    private String dynamicTextnormalLocal = null;
    private String dynamicText12BoldLocal = null;
    private String blankLineText = null;
    private String foodStampsLabel = null;
    private String medicalAssistanceLabel = null;
    private String tanfLabel = null;
    private String eligbilityGroupNumberLabel = null;
    private String eligbilityGroupHeadNameLabel = null;
    private String assistanceLabel = null;
    private String reasonCodeLabel = null;
    private String descriptionLabel = null;
    private String totalCountableResourcesLabel = null;
    private String resourceLimitLabel = null;
    private String resourceResultLabel = null;
    private String totalCountableGrossIncomeLabel = null;
    private String grossIncomeLimitLabel = null;
    private String grossIncomeResultLabel = null;
    private String totalCountableNetIncomeLabel = null;
    private String netIncomeLimitLabel = null;
    private String fpilIncomeLimitLabel = null;
    private String netIncomeResultLabel = null;
    private String otgpResultLabel = null;
    private String totalExpenseLabel = null;
    private String expenseLimitLabel = null;
    private String recognizableResultLabel = null;
    private String unmetNeedLabel = null;
    private String phoneLabel = null;
    private String caseNameLabel = null;
    private String caseNumberLabel = null;
    private String monthsLabel = null;
    private String incomeInCapitalsLabel = null;
    private String resourceInCapitalsLabel = null;
    private String burialLabel = null;
    private String liquidLabel = null;
    private String lumpsumLabel = null;
    private String propertyLabel = null;
    private String realLabel = null;
    private String trustLabel = null;
    private String vehicleLabel = null;
    private String passLabel = null;
    private String failLabel = null;
    private String notApplicableLabel = null;
    private String ongoingLabel = null;
    private String commentsLabel = null;
    private String individualLabel = null;
    private String beginDateLabel = null;
    private String endDateLabel = null;
    private String eligibilityBeginDateLabel = null;
    private String eligibilityEndDateLabel = null;
    private String amountLabel = null;
    private String resourceTypeLabel = null;
    private String earnedIncomeLabel = null;
    private String unearnedIncomeLabel = null;
    private String grossBenefitAmountLabel = null;
    private String netBenefitAmountLabel = null;
    private String programLabel = null;
    private String handBookSectionLabel = null;
    private String legalOfficeLabel = null;
    private String summaryLabel = null;
    private String advisorLabel = null;
    private String dateLabel = null;
    
    private String netCountableIncomeLimitText = null;
    private String netCountableIncomeText = null;
    private String grossCountableIncomeText = null;
    private String grossCountableIncomeLimitText = null;
    private String incomeCountedIndividualsText = null;
    private String benefitNotChangedText = null;
    private String benefitBasedOnFollowingText = null;
    private String groupReasonStartLineText = null;
    private String terminatedDateText = null;
    private String eligibilitySustainedText = null;
    private String stateFederalTimeLimitStartingText = null;
    private String stateFederalTimeLimitEndingText = null;
    private String takingActionBecauseText = null;
    private String denialProgramSummaryText = null;
    private String reductionProgramSummaryText = null;
    private String policyBookSectionText = null;
    private String ineligibleText = null;
    private String creditInfoText = null;

    /**
     * Fixed program names. The three SUMMARY constants begin with a space so they can be appended
     * straight after preceding text without adding a separator.
     */
    public static final String FS_TEXT = "Food Stamps";
    public static final String MA_TEXT = "Medical Assistance";
    public static final String TF_TEXT = "Temporary Assistance for Needy Families";
    public static final String FS_SUMMARY_TEXT = " Food Stamps Summary";
    public static final String MA_SUMMARY_TEXT = " Medical Assistance Summary";
    public static final String TF_SUMMARY_TEXT = " Temporary Assistance for Needy Families Summary";
    
    //List of toa codes that can appear in the LTC services and service items
    public static List ltcPaymentsToaList = null;
    /**
     * Stays null until populateLtcPaymentsToaSSIList runs or setSsiToaList is called, so callers
     * that read it earlier get null.
     */
    public static List ssiToaList = null;
    
    static {
        // Runs once when the class loads, before any assembler exists, so the lists above already
        // hold these codes when any helper first runs.
        spendDownTPs.add("TP56");
        spendDownTPs.add("TP32");

        texasWorksProgramsList.add("TF");
        texasWorksProgramsList.add("MA");
        texasWorksProgramsList.add("FS");

        programsToasToBeInEdgSummary.add("TF");
        programsToasToBeInEdgSummary.add("CC");
        
        // These four start empty. The three reason-code lists are filled only through their
        // setters, and coEdReasonsCargoMap only through createEdReasonCargoFromRT.
        edGroupReasonCodesList = new ArrayList();
        edIndividualReasonCodesList = new ArrayList();
        edBothReasonCodesList = new ArrayList();
        coEdReasonsCargoMap = new HashMap();
        
        // Twenty-seven codes in four commented groups. isSuppressedReasonCd matches them exactly,
        // so any further code to suppress must be added here in the same six-character form.
        suppressReasonCds = new ArrayList();
        // suppress group reasons
        suppressReasonCds.add("EL0046");
        suppressReasonCds.add("EL0123");
        suppressReasonCds.add("EL0124");
        // suppress resource reasons
        suppressReasonCds.add("EL3024");
        suppressReasonCds.add("EL3025");
        suppressReasonCds.add("EL3026");
        suppressReasonCds.add("EL3031");
        //suppress individual failure reasons
        suppressReasonCds.add("EL5007");
        suppressReasonCds.add("EL5009");
        suppressReasonCds.add("EL5010");
        suppressReasonCds.add("EL5011");
        suppressReasonCds.add("EL5012");
        suppressReasonCds.add("EL5013");
        suppressReasonCds.add("EL5014");
        suppressReasonCds.add("EL5015");
        suppressReasonCds.add("EL5016");
        suppressReasonCds.add("EL5017");
        suppressReasonCds.add("EL5018");
        suppressReasonCds.add("EL5019");
        suppressReasonCds.add("EL5020");
        suppressReasonCds.add("EL5021");
        suppressReasonCds.add("EL5022");
        suppressReasonCds.add("EL5023");
        suppressReasonCds.add("EL5024");
        suppressReasonCds.add("EL5035");
        suppressReasonCds.add("EL5066");
        // suppress non-citizens
        suppressReasonCds.add("DI4002");
        // Both lists stay null, which is what makes the first populateLtcPaymentsToaSSIList call
        // build them.
        ltcPaymentsToaList = null;
        ssiToaList = null;
        
    }
    
    public String getDenialTerminationSummaryText() {
        return denialTerminationSummaryText;
    }

    public void setDenialTerminationSummaryText(String denialTerminationSummaryText) {
        this.denialTerminationSummaryText = denialTerminationSummaryText;
    }
    public String getProgramDeniedText() {
        return programDeniedText;
    }

    public void setProgramDeniedText(String programDeniedText) {
        this.programDeniedText = programDeniedText;
    }

    public String getProgramTerminationText() {
        return programTerminationText;
    }

    public void setProgramTerminationText(String programTerminationText) {
        this.programTerminationText = programTerminationText;
    }

    public String getBenefitText() {
        return benefitText;
    }

    public void setBenefitText(String benefitText) {
        this.benefitText = benefitText;
    }

    public String getHearingText() {
        return hearingText;
    }
    public void setHearingText(String hearingText) {
        this.hearingText = hearingText;
    }
    public String getProgramSummaryNotEligibleText() {
        return programSummaryNotEligibleText;
    }

    public void setProgramSummaryNotEligibleText(String programSummaryNotEligibleText) {
        this.programSummaryNotEligibleText = programSummaryNotEligibleText;
    }
    /**
     * Same as the three-argument version but without a group number; NoDataFoundException still
     * becomes a null return.
     */
    protected EdVerificationChecklistCargo[] getVerificationCargos(long caseNum, String programCd) throws CoException {
        EdVerificationChecklistCargo[] result = null;
        try {
            result = coDAOServices.getCaseVCLPrintInfo(caseNum, programCd);
        } catch (NoDataFoundException e) {
            CoDebugger.debugWarning("coDAOServices.getCaseVCLPrintInfo() resulted in No Pending Verification for CASE = " + caseNum
                    + " and programCd = " + programCd);
        }
        return result;
    }

    /**
     * Returns null without reading data when the cargo's ISP id is zero or its type of assistance
     * is not in AValidationDocs.ispToas. A CoException from the read is logged and also gives
     * null. Otherwise the first row of the result is returned.
     */
    protected EdIndvIspSummaryCargo getIspSummaryDtls(VRpEligDetailsCargo vRpEligDetailsCargo) throws CoException {

        EdIndvIspSummaryCargo[] result = null;

        if (vRpEligDetailsCargo.getIspId() == 0 || (!AValidationDocs.ispToas.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd())))
            return null;

        try {
            result = coDAOServices.getIspSummaryDtls(vRpEligDetailsCargo);
        } catch (CoException e) {
            CoDebugger.debugWarning("coDAOServices.getIspSummaryDtls resulted in No ISP for trace_id = " + vRpEligDetailsCargo.getT1EdgTraceId()
                    + " and indvId = " + vRpEligDetailsCargo.getIndvId());
            return null;
        }

        return result[0];
    }

    /**
     * Chooses the service source. With a summary, services come through getIspServiceDtls; without
     * one, coDAOServices.getEdIndvServices is called with the codes "SC" and "AP". Either source's
     * rows go to getServicesAndItemsForIndvId, which returns the SERVICES_AND_ITEM_LIST and
     * SERVICES_TRANS_ID_LIST map, or null when no rows came back. Passing the same
     * servicesTransIdList across calls stops a service seen for one group from being listed again.
     */
    protected Map getIndvServicesForEdg(VRpEligDetailsCargo vRpEligDetailsCargo, EdIndvIspSummaryCargo edIndvIspSummaryCargo, List servicesTransIdList)
            throws CoException {

        EdIndvServiceDtlsCargo[] result = null;

        if (edIndvIspSummaryCargo != null)
            result = getIspServiceDtls(vRpEligDetailsCargo, edIndvIspSummaryCargo);
        else {
            try {
                result = coDAOServices.getEdIndvServices(vRpEligDetailsCargo, "SC", "AP");
            } catch (CoException e) {
                CoDebugger.debugWarning("coDAOServices.getEdIndvServices resulted in No Services Found for trace_id = "
                        + vRpEligDetailsCargo.getT1EdgTraceId() + " and indvId = " + vRpEligDetailsCargo.getIndvId());
                // A failed read here is logged and ends the method before
                // getServicesAndItemsForIndvId runs, so the caller's transaction-id list is left
                // as it was.
                return null;
            }
        }

        return getServicesAndItemsForIndvId(vRpEligDetailsCargo, result, servicesTransIdList);
    }

    /**
     * Does two reads in order: the service list for the summary, then the details for that list.
     * Before the second read, the summary cargo is changed in place to take the ISP trace id of
     * the list's first entry. A CoException from either read is logged and null is returned. The
     * Object[] variable holds the list after the first read and the details after the second,
     * which is why it is cast each time.
     */
    private EdIndvServiceDtlsCargo[] getIspServiceDtls(VRpEligDetailsCargo vRpEligDetailsCargo, EdIndvIspSummaryCargo edIndvIspSummaryCargo)
            throws CoException {

        Object[] result = null;

        try {
            result = coDAOServices.getIspServicesListDtls(edIndvIspSummaryCargo);
            edIndvIspSummaryCargo.setIspTraceId(((EdIndvIspServiceListCargo[]) result)[0].getIspTraceId());
        } catch (CoException e) {
            CoDebugger.debugWarning("coDAOServices.getIspServicesListDtls resulted in No ISP Services List for ISP_TRACE_ID = "
                    + edIndvIspSummaryCargo.getIspTraceId() + " and indvId = " + vRpEligDetailsCargo.getIndvId());
            return null;
        }

        try {
            result = coDAOServices.getServiceDtlsForServicesList(vRpEligDetailsCargo, "SC", "AP",
                    (EdIndvIspServiceListCargo[]) result);
        } catch (CoException e) {
            CoDebugger.debugWarning("coDAOServices.getServiceDtlsForServicesList resulted in No ISP Services List for ISP_TRACE_ID = "
                    + edIndvIspSummaryCargo.getIspTraceId() + " and indvId = " + vRpEligDetailsCargo.getIndvId());
            return null;
        }

        return (EdIndvServiceDtlsCargo[]) result;
    }

    /**
     * Builds one CoLtcServiceCargo for each service transaction id not yet in servicesTransIdList,
     * copying codes, amounts, rates, units, provider and printed dates, then the older service's
     * values and the service's items. Each new id is added to the list as it is used, so repeats
     * are skipped within one array and across calls that share the list. For ids 7, 7, 9 and a
     * list already holding "9", only the first 7 becomes a cargo, and the list ends as "9", "7". A
     * null array returns null.
     */
    private Map getServicesAndItemsForIndvId(VRpEligDetailsCargo vRpEligDetailsCargo,
            EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoArray, List servicesTransIdList) throws CoException {

        if (edIndvServiceDtlsCargoArray == null) return null;

        // A fresh list is used when none is given, and the returned map carries it so the caller
        // can pass it to the next call.
        if (servicesTransIdList == null) servicesTransIdList = new ArrayList();

        int size = edIndvServiceDtlsCargoArray.length;

        CoLtcServiceCargo ltcServiceCargo = null;
        ArrayList servicesAndItemsList = new ArrayList(size);
        EdIndvServiceDtlsCargo oldEdIndvServiceDtlsCargo = null;
        PrintDate temp = null;

        for (int i = 0; i < size; i++) {

            // Ids are compared as strings produced by String.valueOf, so the list must hold
            // strings: a list holding the number 7 would not match "7".
            if (!servicesTransIdList.contains(String.valueOf(edIndvServiceDtlsCargoArray[i].getSrvTransId()))) {
                
                servicesTransIdList.add(String.valueOf(edIndvServiceDtlsCargoArray[i].getSrvTransId()));
                ltcServiceCargo = new CoLtcServiceCargo();
                ltcServiceCargo.setServiceCd(edIndvServiceDtlsCargoArray[i].getServiceCd());
                ltcServiceCargo.setAuthorizedAmt(edIndvServiceDtlsCargoArray[i].getServiceAuthorizedAmt());
                ltcServiceCargo.setVendorId(edIndvServiceDtlsCargoArray[i].getServiceProviderId());
                ltcServiceCargo.setUnitRate(edIndvServiceDtlsCargoArray[i].getUnitRateAmt());
                ltcServiceCargo.setUnitsAuthorized(edIndvServiceDtlsCargoArray[i].getUnitsAuthorized());
                ltcServiceCargo.setServiceFrequency(edIndvServiceDtlsCargoArray[i].getUnitType());

                // Begin and end dates are printed with getDateToPrint style 2, and only when
                // present; an absent date leaves that field as the new cargo holds it.
                if (edIndvServiceDtlsCargoArray[i].getBeginDt() != null) {
                    temp = new PrintDate(edIndvServiceDtlsCargoArray[i].getBeginDt());
                    ltcServiceCargo.setServiceBeginDt(CorrespondenceServices.getDateToPrint(2, temp));
                }

                if (edIndvServiceDtlsCargoArray[i].getEndDt() != null) {
                    temp = new PrintDate(edIndvServiceDtlsCargoArray[i].getEndDt());
                    ltcServiceCargo.setServiceEndDt(CorrespondenceServices.getDateToPrint(2, temp));
                }

                ltcServiceCargo.setServiceDtlsCargo(edIndvServiceDtlsCargoArray[i]);

                // Set the old service details
                oldEdIndvServiceDtlsCargo = null;
                try {
                    // Only the first old row is used, and only CoException is caught. When that
                    // exception is thrown, the old fields of this cargo are left unset.
                    oldEdIndvServiceDtlsCargo = coDAOServices.getOldService(edIndvServiceDtlsCargoArray[i])[0];
                } catch (CoException e) {
                    CoDebugger.debugWarning("coDAOServices.getOldService resulted in No Old Service for SERVICE_CD = "
                            + edIndvServiceDtlsCargoArray[i].getServiceCd() + " for indvId = " + vRpEligDetailsCargo.getIndvId());
                }

                if (oldEdIndvServiceDtlsCargo != null) {
                    ltcServiceCargo.setOldAuthorizedAmt(oldEdIndvServiceDtlsCargo.getServiceAuthorizedAmt());
                    ltcServiceCargo.setOldUnitRate(oldEdIndvServiceDtlsCargo.getUnitRateAmt());
                    ltcServiceCargo.setOldUnitsAuthorized(oldEdIndvServiceDtlsCargo.getUnitsAuthorized());
                    ltcServiceCargo.setOldVendorId(oldEdIndvServiceDtlsCargo.getServiceProviderId());
                }

                // getServiceItems returns null when the item read throws CoException, so the cargo
                // can end up holding a null items array.
                ltcServiceCargo.setServiceItemsArray(getServiceItems(edIndvServiceDtlsCargoArray[i]));
                servicesAndItemsList.add(ltcServiceCargo);
            }

        }

        CoDebugger.debugInformation("getIndvServicesForEdg() done for TraceId = " + vRpEligDetailsCargo.getT1EdgTraceId() + ", IndvId = "
                + vRpEligDetailsCargo.getIndvId());

        // A non-null result always has both keys. The services list may be empty when every id had
        // already been seen.
        HashMap map = new HashMap(2);
        map.put("SERVICES_AND_ITEM_LIST", servicesAndItemsList);
        map.put("SERVICES_TRANS_ID_LIST", servicesTransIdList);

        return map;
    }

    /**
     * Reads the service's items with the code "AP". A CoException is logged with the group number,
     * individual and service code, and null is returned in place of the items.
     */
    private EdIndvServiceItemDtlsCargo[] getServiceItems(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo) throws CoException {
        EdIndvServiceItemDtlsCargo[] result = null;

        try {
            result = coDAOServices.getEdIndvServiceItems(edIndvServiceDtlsCargo, "AP");
        } catch (CoException e) {
            CoDebugger.debugWarning("coDAOServices.getEdIndvServiceItems() resulted in No Service Items Found for edgNum = "
                    + edIndvServiceDtlsCargo.getEdgNum() + " and indvId = " + edIndvServiceDtlsCargo.getIndvId() + " and service = "
                    + edIndvServiceDtlsCargo.getServiceCd());
            return null;
        }

        return result;
    }

    
    /**
     * Gives the same answer as categorizePaymentMonth for the cargo's payment begin date: NP when
     * it falls on day 1, PR otherwise. A null payment begin date throws NullPointerException
     * inside that call.
     */
    protected String getCopayCategory(CoTfCargo localLtcCargo) throws CoException {

        Timestamp payBeginDate = localLtcCargo.getPaymentBeginDate();

        if ("PR".equals(categorizePaymentMonth(payBeginDate)))
            return "PR";
        else
            return "NP";
    }

    /**
     * Maps descriptionCode to a lookup. C reads table EDSERVICEDETAILS, U reads
     * DCSERVICEPLANUNITTYPE, and P treats the code as year then month (yyyyMM) and prints the
     * first day of that month with style 5. Any other character returns null. A
     * NoDataFoundException from a table lookup gives a single space, so the printed field is blank
     * rather than null.
     */
    protected String getDescription(String code, char descriptionCode) {

        String description = null;
        String referenceTable = null;

        try {
            if (descriptionCode == 'C') {
                referenceTable = "EDSERVICEDETAILS";
                description = ReferenceTableAccess.getRefDescription(code, referenceTable);
            } else if (descriptionCode == 'P') {

                // For P, characters 4 to 6 are the month and 0 to 4 the year. A non-numeric or
                // short code throws NumberFormatException or StringIndexOutOfBoundsException,
                // neither of which is caught here.
                int month = Integer.parseInt(code.substring(4, 6));
                int year = Integer.parseInt(code.substring(0, 4));

                // The deprecated Date constructor takes years since 1900 and a zero-based month,
                // hence the two subtractions: a month of "03" becomes 2.
                PrintDate paymentBeginDate = new PrintDate(new java.util.Date((year - 1900), (month - 1), 1));

                description = CorrespondenceServices.getDateToPrint(5, paymentBeginDate);

            } else if (descriptionCode == 'U') {
                referenceTable = "DCSERVICEPLANUNITTYPE";
                description = ReferenceTableAccess.getRefDescription(code, referenceTable);
            }
        } catch (NoDataFoundException e) {
            // The log line names the code and the table that was searched. The single space stands
            // in for the description that was not found.
            description = " ";
            CoDebugger.debugWarning("No data found for " + code + " in the reference table : " + referenceTable);
        }
        
        return description;
    }
    

    public String getStateSchoolText() {
        return stateSchoolText;
    }

    public void setStateSchoolText(String stateSchoolText) {
        this.stateSchoolText = stateSchoolText;
    }
    public String getFacilityText() {
        return facilityText;
    }
    public void setFacilityText(String facilityText) {
        this.facilityText = facilityText;
    }
    public String getToaIssuedText() {
        return toaIssuedText;
    }
    public void setToaIssuedText(String toaIssuedText) {
        this.toaIssuedText = toaIssuedText;
    }
    public String getMedicareCostSharingLabel() {
        return medicareCostSharingLabel;
    }
    /**
     * The parameter starts with an upper-case letter but is still a local name, so the this
     * qualifier is what reaches the field.
     */
    public void setMedicareCostSharingLabel(String MedicareCostSharingLabel) {
        this.medicareCostSharingLabel = MedicareCostSharingLabel;
    }
    public String getMedicaidEligibilityLabel() {
        return medicaidEligibilityLabel;
    }
    public void setMedicaidEligibilityLabel(String medicaidEligibilityLabel) {
        this.medicaidEligibilityLabel = medicaidEligibilityLabel;
    }
    public String getCommunityCareLabel() {
        return communityCareLabel;
    }
    public void setCommunityCareLabel(String CommunityCareLabel) {
        this.communityCareLabel = CommunityCareLabel;
    }
    public String getEligibilityGroupNameLabel() {
        return eligibilityGroupNameLabel;
    }
    public void setEligibilityGroupNameLabel(String eligibilityGroupNameLabel) {
        this.eligibilityGroupNameLabel = eligibilityGroupNameLabel;
    }
    public String getEligibilityGroupNumberLabel() {
        return eligibilityGroupNumberLabel;
    }
    public void setEligibilityGroupNumberLabel(String eligibilityGroupNumberLabel) {
        this.eligibilityGroupNumberLabel = eligibilityGroupNumberLabel;
    }
    /**
     * grossIncomelimitLabel is a separate field from grossIncomeLimitLabel above. Likewise
     * handbookSectionLabel and handBookSectionLabel, and the eligibility and eligbility group
     * number labels, are separate fields, so setting one of a pair leaves the other untouched.
     */
    public String getGrossIncomelimitLabel() {
        return grossIncomelimitLabel;
    }
    public void setGrossIncomelimitLabel(String grossIncomelimitLabel) {
        this.grossIncomelimitLabel = grossIncomelimitLabel;
    }
    public String getHandbookSectionLabel() {
        return handbookSectionLabel;
    }
    public void setHandbookSectionLabel(String handbookSectionLabel) {
        this.handbookSectionLabel = handbookSectionLabel;
    }
    public String getForFreeLegalServicesContactLabel() {
        return forFreeLegalServicesContactLabel;
    }
    public void setForFreeLegalServicesContactLabel(String forFreeLegalServicesContactLabel) {
        this.forFreeLegalServicesContactLabel = forFreeLegalServicesContactLabel;
    }
    public String getNewMeAMonthCurrentIncomeCopayText() {
        return newMeAMonthCurrentIncomeCopayText;
    }
    public void setNewMeAMonthCurrentIncomeCopayText(String newMeAMonthCurrentIncomeCopayText) {
        this.newMeAMonthCurrentIncomeCopayText = newMeAMonthCurrentIncomeCopayText;
    }
    public String getNewMeAMonthProjectedIncomeCopayText() {
        return newMeAMonthProjectedIncomeCopayText;
    }
    public void setNewMeAMonthProjectedIncomeCopayText(String newMeAMonthProjectedIncomeCopayText) {
        this.newMeAMonthProjectedIncomeCopayText = newMeAMonthProjectedIncomeCopayText;
    }
    public String getNewMeBeginningCurrentIncomeCopayText() {
        return newMeBeginningCurrentIncomeCopayText;
    }
    public void setNewMeBeginningCurrentIncomeCopayText(String newMeBeginningCurrentIncomeCopayText) {
        this.newMeBeginningCurrentIncomeCopayText = newMeBeginningCurrentIncomeCopayText;
    }
    public String getNewMeBeginningProjectedIncomeCopayText() {
        return newMeBeginningProjectedIncomeCopayText;
    }
    public void setNewMeBeginningProjectedIncomeCopayText(String newMeBeginningProjectedIncomeCopayText) {
        this.newMeBeginningProjectedIncomeCopayText = newMeBeginningProjectedIncomeCopayText;
    }
    public String getNewServiceFromText() {
        return newServiceFromText;
    }
    public void setNewServiceFromText(String newServiceFromText) {
        this.newServiceFromText = newServiceFromText;
    }
    public String getNewServiceFromToText() {
        return newServiceFromToText;
    }
    public void setNewServiceFromToText(String newServiceFromToText) {
        this.newServiceFromToText = newServiceFromToText;
    }
    public String getOldMeAMonthCurrentIncomeCopayText() {
        return oldMeAMonthCurrentIncomeCopayText;
    }
    public void setOldMeAMonthCurrentIncomeCopayText(String oldMeAMonthCurrentIncomeCopayText) {
        this.oldMeAMonthCurrentIncomeCopayText = oldMeAMonthCurrentIncomeCopayText;
    }
    public String getOldMeAMonthProjectedIncomeCopayText() {
        return oldMeAMonthProjectedIncomeCopayText;
    }
    public void setOldMeAMonthProjectedIncomeCopayText(String oldMeAMonthProjectedIncomeCopayText) {
        this.oldMeAMonthProjectedIncomeCopayText = oldMeAMonthProjectedIncomeCopayText;
    }
    public String getOldMeBeginningCurrentIncomeCopayText() {
        return oldMeBeginningCurrentIncomeCopayText;
    }
    public void setOldMeBeginningCurrentIncomeCopayText(String oldMeBeginningCurrentIncomeCopayText) {
        this.oldMeBeginningCurrentIncomeCopayText = oldMeBeginningCurrentIncomeCopayText;
    }
    public String getOldMeBeginningProjectedIncomeCopayText() {
        return oldMeBeginningProjectedIncomeCopayText;
    }
    public void setOldMeBeginningProjectedIncomeCopayText(String oldMeBeginningProjectedIncomeCopayText) {
        this.oldMeBeginningProjectedIncomeCopayText = oldMeBeginningProjectedIncomeCopayText;
    }
    public String getOldServiceFromText() {
        return oldServiceFromText;
    }
    public void setOldServiceFromText(String oldServiceFromText) {
        this.oldServiceFromText = oldServiceFromText;
    }
    public String getProviderAddressLabel() {
        return providerAddressLabel;
    }
    public void setProviderAddressLabel(String providerAddressLabel) {
        this.providerAddressLabel = providerAddressLabel;
    }
    public String getProviderTypeLabel() {
        return providerTypeLabel;
    }
    public void setProviderTypeLabel(String providerTypeLabel) {
        this.providerTypeLabel = providerTypeLabel;
    }
    public String getOtherLabel() {
        return otherLabel;
    }
    public void setOtherLabel(String otherLabel) {
        this.otherLabel = otherLabel;
    }
    public String getMineralRightsLabel() {
        return mineralRightsLabel;
    }
    public void setMineralRightsLabel(String mineralRightsLabel) {
        this.mineralRightsLabel = mineralRightsLabel;
    }
    public String getLifeInsuranceLabel() {
        return lifeInsuranceLabel;
    }
    public void setLifeInsuranceLabel(String lifeInsuranceLabel) {
        this.lifeInsuranceLabel = lifeInsuranceLabel;
    }
    public String getLivestockLabel() {
        return livestockLabel;
    }
    public void setLivestockLabel(String livestockLabel) {
        this.livestockLabel = livestockLabel;
    }
    public String getOldServiceFromToText() {
        return oldServiceFromToText;
    }
    public void setOldServiceFromToText(String oldServiceFromToText) {
        this.oldServiceFromToText = oldServiceFromToText;
    }
    public String getProviderNameLabel() {
        return providerNameLabel;
    }
    public void setProviderNameLabel(String providerNameLabel) {
        this.providerNameLabel = providerNameLabel;
    }
    public String getProviderNumberLabel() {
        return providerNumberLabel;
    }
    public void setProviderNumberLabel(String providerNumberLabel) {
        this.providerNumberLabel = providerNumberLabel;
    }

    public String getNewCcAMonthCopayText() {
        return this.newCcAMonthCopayText;
    }
    public void setNewCcAMonthCopayText(String ccAMonthCopayText) {
        this.newCcAMonthCopayText = ccAMonthCopayText;
    }
    public String getNewCcBeginingCopayText() {
        return this.newCcBeginingCopayText;
    }
    public void setNewCcBeginingCopayText(String ccBeginingCopayText) {
        this.newCcBeginingCopayText = ccBeginingCopayText;
    }
    public String getOldCcAMonthCopayText() {
        return this.oldCcAMonthCopayText;
    }
    public void setOldCcAMonthCopayText(String ccAMonthCopayText) {
        this.oldCcAMonthCopayText = ccAMonthCopayText;
    }
    public String getOldCcBeginingCopayText() {
        return this.oldCcBeginingCopayText;
    }
    public void setOldCcBeginingCopayText(String ccBeginingCopayText) {
        this.oldCcBeginingCopayText = ccBeginingCopayText;
    }
    /**
     * This method will populate the SSI type of of assistance toa code list and the
     * ltcPayments toa codes list for easier look up. It will be done only once/demand.
     */
    public static void populateLtcPaymentsToaSSIList() {
            // Returns at once only when both lists are already built. If either is null, both are
            // rebuilt from scratch, discarding any contents set through setSsiToaList.
            if((ssiToaList != null) && (ltcPaymentsToaList != null)){       
                    return;
            }
            
            // TP69 and TP86 go into ltcPaymentsToaList only; ssiToaList receives only codes read
            // from the reference table.
            ltcPaymentsToaList = new ArrayList();
            ssiToaList = new ArrayList();
            // add the supplement payments toa TP69
            if (!ltcPaymentsToaList.contains("TP69")) {
                    ltcPaymentsToaList.add("TP69");
            }
            // add the supplemental payments toa TP86
            if(!ltcPaymentsToaList.contains("TP86")){
                    ltcPaymentsToaList.add("TP86");
            }
            RefTableData[] referenceTableData = null;
            int rtdLength = 0;
            try {
                    // Reads the EDTOA rows whose SSISW column is Y. On any exception, the failure
                    // is logged and rtdLength stays 0, so ltcPaymentsToaList ends with the two
                    // fixed codes and ssiToaList stays empty.
                    referenceTableData = ReferenceTableAccess.getRefTableData("EDTOA", "SSISW", "Y");
                    rtdLength = referenceTableData.length;
            } catch (Exception e) {
                    CoDebugger.debugException("Reference Table access threw the exception : " + e, e);
            }
            String toa = null;
            for (int i = 0; i < rtdLength; i++) {
                    if (null != referenceTableData) {
                            toa = referenceTableData[i].getRefrTableCode();
                    }
                    // A table code already in ltcPaymentsToaList, such as either fixed code, is
                    // added to neither list, and a null code is skipped. So ssiToaList only gets
                    // codes that are new to both lists.
                    if (toa != null && (!ltcPaymentsToaList.contains(toa))) {
                            ltcPaymentsToaList.add(toa);
                            ssiToaList.add(toa);
                    }
            }
            referenceTableData = null;
    }
    public static List getSsiToaList() {
        return ssiToaList;
    }
    /**
     * Replaces the shared list for every assembler. A non-null list set here stops
     * populateLtcPaymentsToaSSIList from rebuilding only when ltcPaymentsToaList is also non-null.
     */
    public static void setSsiToaList(List ssiToaList) {
        CoNoDUtilityAssembler.ssiToaList = ssiToaList;
    }

    private String facilityText = null;
    private String stateSchoolText = null;

    private String toaIssuedText = null;

    private String denialTerminationSummaryText = null;
    private String programDeniedText = null;
    private String programTerminationText = null;
    private String benefitText = null;
    private String hearingText = null;
    private String programSummaryNotEligibleText = null;
    private String medicareCostSharingLabel = null;
    private String communityCareLabel = null;
    private String medicaidEligibilityLabel = null;
    private String eligibilityGroupNameLabel = null;
    private String eligibilityGroupNumberLabel = null;
    private String grossIncomelimitLabel = null;
    private String handbookSectionLabel = null;
    private String forFreeLegalServicesContactLabel = null;
    private String newServiceFromText = null;
    private String newServiceFromToText = null;
    private String oldServiceFromText = null;
    private String newCcAMonthCopayText = null;
    private String newCcBeginingCopayText = null;
    private String oldCcAMonthCopayText = null;
    private String oldCcBeginingCopayText = null;
    private String newMeAMonthCurrentIncomeCopayText = null;
    private String newMeBeginningCurrentIncomeCopayText = null;
    private String newMeAMonthProjectedIncomeCopayText = null;
    private String newMeBeginningProjectedIncomeCopayText = null;
    private String oldMeAMonthCurrentIncomeCopayText = null;
    private String oldMeBeginningCurrentIncomeCopayText = null;
    private String oldMeAMonthProjectedIncomeCopayText = null;
    private String oldMeBeginningProjectedIncomeCopayText = null;
    private String providerTypeLabel = null;
    private String providerAddressLabel = null;
    private String lifeInsuranceLabel = null;
    private String livestockLabel = null;
    private String mineralRightsLabel = null;
    private String otherLabel = null;
    private String oldServiceFromToText = null;
    private String providerNameLabel = null;
    private String providerNumberLabel = null;

    private String dynamicTabular46Text = null;
    private String straightLineText = null;
    /**
     * These flags have no logic in this class and stay false until their setters are called.
     */
    private boolean hasTexasWorksPrograms = false;
    private boolean hasLtcPrograms = false;

    public String getDynamicTabular46Text() {
            return dynamicTabular46Text;
    }

    public void setDynamicTabular46Text(String dynamicTabular46) {
        this.dynamicTabular46Text = dynamicTabular46;
    }

     public String getStraightLineText() {
        return straightLineText;
    }

    public void setStraightLineText(String straightLineText) {
        this.straightLineText = straightLineText;
    }
    public boolean getHasTexasWorksPrograms(){
        return this.hasTexasWorksPrograms;
    }

    public void setHasTexasWorksPrograms(boolean hasTexasWorksPrograms){
        this.hasTexasWorksPrograms = hasTexasWorksPrograms;
    }
     public boolean getHasLtcPrograms(){
        return this.hasLtcPrograms;
    }

    public void setHasLtcPrograms(boolean hasLtcPrograms){
        this.hasLtcPrograms = hasLtcPrograms;
    }

    public String getPRATexasHealthStepsFailureText() {
        return PRATexasHealthStepsFailureText;
    }
    public void setPRATexasHealthStepsFailureText(
            String texasHealthStepsFailureText) {
        // These fields are assigned without the this qualifier. That works because each parameter
        // name differs from its field; giving a parameter the field's exact name would turn the
        // assignment into a self-assignment.
        PRATexasHealthStepsFailureText = texasHealthStepsFailureText;
    }
    public String getPRAVoluntaryQuitFailureText() {
        return PRAVoluntaryQuitFailureText;
    }
    public void setPRAVoluntaryQuitFailureText(String voluntaryQuitFailureText) {
        PRAVoluntaryQuitFailureText = voluntaryQuitFailureText;
    }
    public String getPRAParentingSkillsFailureText() {
        return PRAParentingSkillsFailureText;
    }
    public void setPRAParentingSkillsFailureText(
            String parentingSkillsFailureText) {
        PRAParentingSkillsFailureText = parentingSkillsFailureText;
    }
    
    public String getPRADisqualifyMedicaidText() {
        return PRADisqualifyMedicaidText;
    }
    public void setPRADisqualifyMedicaidText(String disqualifyMedicaidText) {
        PRADisqualifyMedicaidText = disqualifyMedicaidText;
    }
    public String getPRAForfChildSupportFailureText() {
        return PRAForfChildSupportFailureText;
    }
    public void setPRAForfChildSupportFailureText(String forfChildSupportFailureText) {
        PRAForfChildSupportFailureText = forfChildSupportFailureText;
    }
    public String getPRAForfChoicesFailureText() {
        return PRAForfChoicesFailureText;
    }
    public void setPRAForfChoicesFailureText(String forfChoicesFailureText) {
        PRAForfChoicesFailureText = forfChoicesFailureText;
    }
    public String getPRAForfDrugAlcoholMisdemeanorFailureText() {
        return PRAForfDrugAlcoholMisdemeanorFailureText;
    }
    public void setPRAForfDrugAlcoholMisdemeanorFailureText(
            String forfDrugAlcoholMisdemeanorFailureText) {
        PRAForfDrugAlcoholMisdemeanorFailureText = forfDrugAlcoholMisdemeanorFailureText;
    }
    public String getPRAForfImmunizationsFailureText() {
        return PRAForfImmunizationsFailureText;
    }
    public void setPRAForfImmunizationsFailureText(
            String forfImmunizationsFailureText) {
        PRAForfImmunizationsFailureText = forfImmunizationsFailureText;
    }
    public String getPRAForfParentingSkillsFailureText() {
        return PRAForfParentingSkillsFailureText;
    }
    public void setPRAForfParentingSkillsFailureText(
            String forfParentingSkillsFailureText) {
        PRAForfParentingSkillsFailureText = forfParentingSkillsFailureText;
    }
    public String getPRAForfSchoolAttendanceFailureText() {
        return PRAForfSchoolAttendanceFailureText;
    }
    public void setPRAForfSchoolAttendanceFailureText(
            String forfSchoolAttendanceFailureText) {
        PRAForfSchoolAttendanceFailureText = forfSchoolAttendanceFailureText;
    }
    public String getPRAForfTexasHealthStepsFailureText() {
        return PRAForfTexasHealthStepsFailureText;
    }
    public void setPRAForfTexasHealthStepsFailureText(
            String forfTexasHealthStepsFailureText) {
        PRAForfTexasHealthStepsFailureText = forfTexasHealthStepsFailureText;
    }
    public String getPRAForfVoluntaryQuitFailureText() {
        return PRAForfVoluntaryQuitFailureText;
    }
    public void setPRAForfVoluntaryQuitFailureText(
            String forfVoluntaryQuitFailureText) {
        PRAForfVoluntaryQuitFailureText = forfVoluntaryQuitFailureText;
    }
    public String getPRAForfDisqualifyMedicaidText() {
        return PRAForfDisqualifyMedicaidText;
    }
    public void setPRAForfDisqualifyMedicaidText(
            String forfDisqualifyMedicaidText) {
        PRAForfDisqualifyMedicaidText = forfDisqualifyMedicaidText;
    }
    
    /**
     * Pads group numbers below 1,000,000,000 to nine digits by adding 10^9 and dropping the
     * leading 1: 12345 becomes 1000012345, then "000012345". Values at or above 10^9 are returned
     * with all their digits, so the result can be longer than nine characters.
     */
    public String get9DgtEDGnumber(long edgLong){
        final long moreThanMaxDgts = 1000000000;
        String edgStr = null;
        if(edgLong >= moreThanMaxDgts){
            edgStr = String.valueOf(edgLong);
        }else{
            //To add leading zeroes, +10**9 and remove leading digit.
            edgStr = String.valueOf(edgLong+moreThanMaxDgts).substring(1);
        }
        return edgStr;
    }
    public String getFederalTimeLimitLine1() {
        return federalTimeLimitLine1;
    }
    public void setFederalTimeLimitLine1(String federalTimeLimitLine1) {
        this.federalTimeLimitLine1 = federalTimeLimitLine1;
    }
    public String getPRAnonCoopMADenialAbsntPrntOAG() {
        return PRAnonCoopMADenialAbsntPrntOAG;
    }
    public void setPRAnonCoopMADenialAbsntPrntOAG(
            String pRADenialAbsntPrntOAG) {
        PRAnonCoopMADenialAbsntPrntOAG = pRADenialAbsntPrntOAG;
    }
    public String getPRAnonCoopMADenialChildSuppOAG() {
        return PRAnonCoopMADenialChildSuppOAG;
    }
    public void setPRAnonCoopMADenialChildSuppOAG(String pRADenialChildSuppOAG) {
        PRAnonCoopMADenialChildSuppOAG = pRADenialChildSuppOAG;
    }
    public String getPRAnonCoopMADenialChoicesWorks() {
        return PRAnonCoopMADenialChoicesWorks;
    }
    public void setPRAnonCoopMADenialChoicesWorks(
            String PRADenialChoicesWorks) {
        PRAnonCoopMADenialChoicesWorks = PRADenialChoicesWorks;
    }
    public String getPRAnonCoopMADenialPaternityOAG() {
        return PRAnonCoopMADenialPaternityOAG;
    }
    public void setPRAnonCoopMADenialPaternityOAG(String pRADenialPaternityOAG) {
        PRAnonCoopMADenialPaternityOAG = pRADenialPaternityOAG;
    }
    public String getPRAnonCoopMADenialSupRightsOAG() {
        return PRAnonCoopMADenialSupRightsOAG;
    }
    public void setPRAnonCoopMADenialSupRightsOAG(String pRADenialSupRightsOAG) {
        PRAnonCoopMADenialSupRightsOAG = pRADenialSupRightsOAG;
    }
    public String getCHIPTexCareReferralText() {
        return CHIPTexCareReferralText;
    }
    public void setCHIPTexCareReferralText(String chipTexCareReferralText) {
        CHIPTexCareReferralText = chipTexCareReferralText;
    }
    public String getCOLArelatedText() {
        return COLArelatedText;
    }
    public void setCOLArelatedText(String colArelatedText) {
        COLArelatedText = colArelatedText;
    }
    
    /**
     * Each of these fields is read and written only through its accessor pair below, and each
     * starts null.
     */
    private String tanfExclusionText = null;
    private String newCcAMonthRandRText = null;
    private String newCcBeginingRandRText = null;
    private String oldCcAMonthRandRText = null;
    private String oldCcBeginingRandRText = null;
    private String newMeAMonthCurrentIncomeRandRText = null;
    private String newMeBeginningCurrentIncomeRandRText = null;
    private String newMeAMonthProjectedIncomeRandRText = null;
    private String newMeBeginningProjectedIncomeRandRText = null;
    private String oldMeAMonthCurrentIncomeRandRText = null;
    private String oldMeBeginningCurrentIncomeRandRText = null;
    private String oldMeAMonthProjectedIncomeRandRText = null;
    private String oldMeBeginningProjectedIncomeRandRText = null;
    private String terminationServiceText = null;
    /**
     * The getter and setter pass the list reference straight through, so later changes the caller
     * makes to that list are seen here.
     */
    private List regularMedicaidIndvList = null;
    public String getTanfExclusionText() {
        return tanfExclusionText;
    }
    public void setTanfExclusionText(String tanfExclusionText) {
        this.tanfExclusionText = tanfExclusionText;
    }
    public String getNewCcAMonthRandRText() {
        return newCcAMonthRandRText;
    }
    public void setNewCcAMonthRandRText(String newCcAMonthRandRText) {
        this.newCcAMonthRandRText = newCcAMonthRandRText;
    }
    public String getNewCcBeginingRandRText() {
        return newCcBeginingRandRText;
    }
    public void setNewCcBeginingRandRText(String newCcBeginingRandRText) {
        this.newCcBeginingRandRText = newCcBeginingRandRText;
    }
    public String getNewMeAMonthCurrentIncomeRandRText() {
        return newMeAMonthCurrentIncomeRandRText;
    }
    public void setNewMeAMonthCurrentIncomeRandRText(
            String newMeAMonthCurrentIncomeRandRText) {
        this.newMeAMonthCurrentIncomeRandRText = newMeAMonthCurrentIncomeRandRText;
    }
    public String getNewMeAMonthProjectedIncomeRandRText() {
        return newMeAMonthProjectedIncomeRandRText;
    }
    public void setNewMeAMonthProjectedIncomeRandRText(
            String newMeAMonthProjectedIncomeRandRText) {
        this.newMeAMonthProjectedIncomeRandRText = newMeAMonthProjectedIncomeRandRText;
    }
    public String getNewMeBeginningCurrentIncomeRandRText() {
        return newMeBeginningCurrentIncomeRandRText;
    }
    public void setNewMeBeginningCurrentIncomeRandRText(
            String newMeBeginningCurrentIncomeRandRText) {
        this.newMeBeginningCurrentIncomeRandRText = newMeBeginningCurrentIncomeRandRText;
    }
    public String getNewMeBeginningProjectedIncomeRandRText() {
        return newMeBeginningProjectedIncomeRandRText;
    }
    public void setNewMeBeginningProjectedIncomeRandRText(
            String newMeBeginningProjectedIncomeRandRText) {
        this.newMeBeginningProjectedIncomeRandRText = newMeBeginningProjectedIncomeRandRText;
    }
    public String getOldCcAMonthRandRText() {
        return oldCcAMonthRandRText;
    }
    public void setOldCcAMonthRandRText(String oldCcAMonthRandRText) {
        this.oldCcAMonthRandRText = oldCcAMonthRandRText;
    }
    public String getOldCcBeginingRandRText() {
        return oldCcBeginingRandRText;
    }
    public void setOldCcBeginingRandRText(String oldCcBeginingRandRText) {
        this.oldCcBeginingRandRText = oldCcBeginingRandRText;
    }
    public String getOldMeAMonthCurrentIncomeRandRText() {
        return oldMeAMonthCurrentIncomeRandRText;
    }
    public void setOldMeAMonthCurrentIncomeRandRText(
            String oldMeAMonthCurrentIncomeRandRText) {
        this.oldMeAMonthCurrentIncomeRandRText = oldMeAMonthCurrentIncomeRandRText;
    }
    public String getOldMeAMonthProjectedIncomeRandRText() {
        return oldMeAMonthProjectedIncomeRandRText;
    }
    public void setOldMeAMonthProjectedIncomeRandRText(
            String oldMeAMonthProjectedIncomeRandRText) {
        this.oldMeAMonthProjectedIncomeRandRText = oldMeAMonthProjectedIncomeRandRText;
    }
    public String getOldMeBeginningCurrentIncomeRandRText() {
        return oldMeBeginningCurrentIncomeRandRText;
    }
    public void setOldMeBeginningCurrentIncomeRandRText(
            String oldMeBeginningCurrentIncomeRandRText) {
        this.oldMeBeginningCurrentIncomeRandRText = oldMeBeginningCurrentIncomeRandRText;
    }
    public String getOldMeBeginningProjectedIncomeRandRText() {
        return oldMeBeginningProjectedIncomeRandRText;
    }
    public void setOldMeBeginningProjectedIncomeRandRText(
            String oldMeBeginningProjectedIncomeRandRText) {
        this.oldMeBeginningProjectedIncomeRandRText = oldMeBeginningProjectedIncomeRandRText;
    }
    public String getTerminationServiceText() {
        return terminationServiceText;
    }
    public void setTerminationServiceText(String terminationServiceText) {
        this.terminationServiceText = terminationServiceText;
    }
    public List getRegularMedicaidIndvList() {
        return regularMedicaidIndvList;
    }
    public void setRegularMedicaidIndvList(List regularMedicaidIndvList) {
        this.regularMedicaidIndvList = regularMedicaidIndvList;
    }
    /**
     * Set only through its setter; it stays false until then.
     */
    private boolean receivingRegularMedicaid = false;
    public boolean getReceivingRegularMedicaid() {
        return receivingRegularMedicaid;
    }
    public void setReceivingRegularMedicaid(boolean receivingRegularMedicaid) {
        this.receivingRegularMedicaid = receivingRegularMedicaid;
    }
    public String getIndvTextFrom1029Part5() {
        return indvTextFrom1029Part5;
    }
    public void setIndvTextFrom1029Part5(String indvTextFrom1029Part5) {
        this.indvTextFrom1029Part5 = indvTextFrom1029Part5;
    }
    public String getIndvTextFrom1029Part6() {
        return indvTextFrom1029Part6;
    }
    public void setIndvTextFrom1029Part6(String indvTextFrom1029Part6) {
        this.indvTextFrom1029Part6 = indvTextFrom1029Part6;
    }
    public String getIndvTextFrom1029Part7() {
        return indvTextFrom1029Part7;
    }
    public void setIndvTextFrom1029Part7(String indvTextFrom1029Part7) {
        this.indvTextFrom1029Part7 = indvTextFrom1029Part7;
    }
    public String getIndvTextFrom1029Part8() {
        return indvTextFrom1029Part8;
    }
    public void setIndvTextFrom1029Part8(String indvTextFrom1029Part8) {
        this.indvTextFrom1029Part8 = indvTextFrom1029Part8;
    }
    public String getIndvTextFrom1029Part9() {
        return indvTextFrom1029Part9;
    }
    public void setIndvTextFrom1029Part9(String indvTextFrom1029Part9) {
        this.indvTextFrom1029Part9 = indvTextFrom1029Part9;
    }
    public String getAdvisorLabel() {
        return advisorLabel;
    }
    public void setAdvisorLabel(String advisorLabel) {
        this.advisorLabel = advisorLabel;
    }
    public String getDateLabel() {
        return dateLabel;
    }
    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }
    public String getDynamicTabular317Text() {
        return dynamicTabular317Text;
    }
    public void setDynamicTabular317Text(String dynamicTabular317Text) {
        this.dynamicTabular317Text = dynamicTabular317Text;
    }
    public String getDynamicTabular29Text() {
        return dynamicTabular29Text;
    }
    public void setDynamicTabular29Text(String dynamicTabular29Text) {
        this.dynamicTabular29Text = dynamicTabular29Text;
    }

    public String getNetCountableIncomeLimitText() {
        return netCountableIncomeLimitText;
    }

    public void setNetCountableIncomeLimitText(String netCountableIncomeLimitText) {
        this.netCountableIncomeLimitText = netCountableIncomeLimitText;
    }
    public String getNetCountableIncomeText() {
        return netCountableIncomeText;
    }

    public void setNetCountableIncomeText(String netCountableIncomeText) {
        this.netCountableIncomeText = netCountableIncomeText;
    }
    
    public String getGrossCountableIncomeText() {
        return grossCountableIncomeText;
    }

    public void setGrossCountableIncomeText(String grossCountableIncomeText) {
        this.grossCountableIncomeText = grossCountableIncomeText;
    }
    public String getGrossCountableIncomeLimitText() {
        return grossCountableIncomeLimitText;
    }

    public void setGrossCountableIncomeLimitText(String grossCountableIncomeLimitText) {
        this.grossCountableIncomeLimitText = grossCountableIncomeLimitText;
    }
    public String getIncomeCountedIndividualsText() {
        return incomeCountedIndividualsText;
    }
    public void setIncomeCountedIndividualsText(String incomeCountedIndividualsText) {
        this.incomeCountedIndividualsText = incomeCountedIndividualsText;
    }
    public String getBenefitNotChangedText() {
        return benefitNotChangedText;
    }
    public void setBenefitNotChangedText(String benefitNotChangedText) {
        this.benefitNotChangedText = benefitNotChangedText;
    }
    public String getBenefitBasedOnFollowingText() {
        return benefitBasedOnFollowingText;
    }
    public void setBenefitBasedOnFollowingText(
            String benefitBasedOnFollowingText) {
        this.benefitBasedOnFollowingText = benefitBasedOnFollowingText;
    }
    public String getGroupReasonStartLineText() {
        return groupReasonStartLineText;
    }
    public void setGroupReasonStartLineText(String groupReasonStartLineText) {
        this.groupReasonStartLineText = groupReasonStartLineText;
    }
    public String getDynamicTabular319Text() {
        return dynamicTabular319Text;
    }
    public void setDynamicTabular319Text(String dynamicTabular319Text) {
        this.dynamicTabular319Text = dynamicTabular319Text;
    }

    public String getDynamicTabular320Text() {
        return dynamicTabular320Text;
    }
    public void setDynamicTabular320Text(String dynamicTabular320Text) {
        this.dynamicTabular320Text = dynamicTabular320Text;
    }
    public String getTerminatedDateText() {
        return terminatedDateText;
    }
    public void setTerminatedDateText(String terminatedDateText) {
        this.terminatedDateText = terminatedDateText;
    }
    
    /**
     * For each code, looks up its CoEdReasonCargo and loads it from the reference table on a miss.
     * Codes not flagged suppressed go into NOT_SUPPRESSED_REASONS in input order, duplicates
     * included. SHOW_RESOURCES, SHOW_INCOME and SHOW_INDV_REASONS are true if any found code
     * carries that flag, suppressed codes included. Codes with no cargo even after loading are
     * skipped. For ["A", "B"], where A is suppressed and income-typed and B is unflagged, the list
     * is ["B"] and SHOW_INCOME is true.
     */
    protected Map getQualifiedGroupReasons(List unqualifiedEdgReaonsList) throws CoException{
        
        ArrayList qualifiedGroupReasonList = new ArrayList(); 
        
        String reasonCd = null;
        boolean isShowResources = false;
        boolean isShowIncome = false;
        boolean isShowIndvReasons = false;
        int length = 0;
        // A null list leaves length at 0, so the map holds an empty list and three false flags.
        if (unqualifiedEdgReaonsList != null) length = unqualifiedEdgReaonsList.size();
        
        CoEdReasonCargo coEdReasonCargo = null;
        
        // iterate over unqualified reason codes to get the qualified group reason codes
        for (int i = 0; i < length; i++) {
            reasonCd = (String) unqualifiedEdgReaonsList.get(i);
            coEdReasonCargo = (CoEdReasonCargo) coEdReasonsCargoMap.get(reasonCd);
            
            // if cargo is not in the map, then create it from RT
            if (coEdReasonCargo == null) {
                // The load can throw CoException 16503, which ends the whole method. If the load
                // found no usable row, the cargo is still null afterwards and the code is skipped.
                createEdReasonCargoFromRT(reasonCd);
                coEdReasonCargo = (CoEdReasonCargo) coEdReasonsCargoMap.get(reasonCd);
            }
            
            if (coEdReasonCargo != null) {
                
                // get the qualified reason codes
                if (!coEdReasonCargo.getIsSuppressedType()) {
                    qualifiedGroupReasonList.add(reasonCd);
                }
                
                // set the group type's qualified reasons
                // set Resource Type
                if (!isShowResources && coEdReasonCargo.getIsResourceType()) isShowResources = true;
                
                // set income Type
                if (!isShowIncome && coEdReasonCargo.getIsIncomeType()) isShowIncome = true;
                
                // set Show Indv Reasons Type
                if (!isShowIndvReasons && coEdReasonCargo.getIsShowIndvReasons()) isShowIndvReasons = true;
                
            }
            
            
            
        } 
        
        // now prepare the qualified reason codes map
        HashMap qualifiedCategorizedMap = new HashMap();
        qualifiedCategorizedMap.put("NOT_SUPPRESSED_REASONS", qualifiedGroupReasonList);
        // The flags are stored as Boolean objects, so callers read them back with booleanValue.
        qualifiedCategorizedMap.put("SHOW_RESOURCES", new Boolean(isShowResources));
        qualifiedCategorizedMap.put("SHOW_INCOME", new Boolean(isShowIncome));
        qualifiedCategorizedMap.put("SHOW_INDV_REASONS", new Boolean(isShowIndvReasons));
        
        // return the qualifiedCategorizedMap
        return qualifiedCategorizedMap;
    }
    
    /**
     * Reads every EDREASONCD row whose CODE equals reasonCd and turns each row with non-empty
     * additional data into a CoEdReasonCargo stored under reasonCd. Each put replaces the one
     * before, so the cargo from the last such row is kept. The four switches are declared outside
     * the loop and only ever set to true, so that cargo carries a flag if any earlier row had it.
     * If no row has data, nothing is stored, and the next lookup of that code reads the table
     * again.
     */
    private void createEdReasonCargoFromRT(String reasonCd) throws CoException{
        
        CoEdReasonCargo coEdReasonCargo = null;
        
        RefTableData[] rtd = null;
        try {
            rtd = ReferenceTableAccess.getRefTableData("EDREASONCD", "CODE", reasonCd);
        } catch (Exception e) {
            CoDebugger.debugWarning("IOException while accessing RT's: " + e.getMessage());
            // Any failure of the table read, not only an I/O one, is logged and rethrown as
            // CoException 16503.
            throw new CoException("IOException while accessing RT's", 16503);
        }
        
        int rtdLength = rtd.length;
        
        boolean incomeSw = false;
        boolean resourceSw = false;
        boolean suppressSw = false;
        boolean showIndvReasonSw = false;
        
        String text = null;
        Map hmap = null;
        
        
        for (int i = 0; i < rtdLength; i++) {
            
            hmap = rtd[i].getRefrTableAddiData();
            
            // Rows without additional data are skipped entirely and create no cargo.
            if (!(hmap.isEmpty())) {
                
                text = (String) hmap.get("INCOMESW");
                // Only the exact one-character string "Y" sets a switch; "y", "YES" or an absent
                // key leave it false.
                if (text != null && text.equals(String.valueOf('Y'))) incomeSw = true;
                
                text = (String) hmap.get("RESOURCESW");
                if (text != null && text.equals(String.valueOf('Y'))) resourceSw = true;

                text = (String) hmap.get("SUPPRESSSW");
                if (text != null && text.equals(String.valueOf('Y'))) suppressSw = true;
                
                text = (String) hmap.get("SHOWINDVREASONSW");
                if (text != null && text.equals(String.valueOf('Y'))) showIndvReasonSw = true;
                
                coEdReasonCargo = new CoEdReasonCargo();
                
                coEdReasonCargo.setEdReasonCd(reasonCd);
                coEdReasonCargo.setIsIncomeType(incomeSw);
                coEdReasonCargo.setIsResourceType(resourceSw);
                coEdReasonCargo.setIsSuppressedType(suppressSw);
                coEdReasonCargo.setIsShowIndvReasons(showIndvReasonSw);
                
                coEdReasonsCargoMap.put(reasonCd, coEdReasonCargo);
                
            }
        }
    }
    
    public String getDynamicTabular321Text() {
        return dynamicTabular321Text;
    }
    public void setDynamicTabular321Text(String dynamicTabular321Text) {
        this.dynamicTabular321Text = dynamicTabular321Text;
    }

    public String getEligibilitySustainedText() {
        return eligibilitySustainedText;
    }
    
    public void setEligibilitySustainedText(String eligibilitySustainedText) {
        this.eligibilitySustainedText = eligibilitySustainedText;
    }
    public String getStateFederalTimeLimitStartingText() {
        return stateFederalTimeLimitStartingText;
    }
    public void setStateFederalTimeLimitStartingText(
            String stateFederalTimeLimitStartingText) {
        this.stateFederalTimeLimitStartingText = stateFederalTimeLimitStartingText;
    }
    public String getStateFederalTimeLimitEndingText() {
        return stateFederalTimeLimitEndingText;
    }
    public void setStateFederalTimeLimitEndingText(
            String stateFederalTimeLimitEndingText) {
        this.stateFederalTimeLimitEndingText = stateFederalTimeLimitEndingText;
    }

    public String getDynamicText12BoldLocal() {
        return dynamicText12BoldLocal;
    }
    public void setDynamicText12BoldLocal(String dynamicText12BoldLocal) {
        this.dynamicText12BoldLocal = dynamicText12BoldLocal;
    }
    public String getTakingActionBecauseText() {
        return takingActionBecauseText;
    }
    public void setTakingActionBecauseText(String takingActionBecauseText) {
        this.takingActionBecauseText = takingActionBecauseText;
    }
    
    public String getDynamicTabular291Text() {
        return dynamicTabular291Text;
    }
    public void setDynamicTabular291Text(String dynamicTabular291Text) {
        this.dynamicTabular291Text = dynamicTabular291Text;
    }
    public String getDeniedEffectiveDateText() {
        return deniedEffectiveDateText;
    }
    public void setDeniedEffectiveDateText(String value) {
        this.deniedEffectiveDateText = value;
    }
    public String getTerminatedEffectiveDateText() {
        return terminatedEffectiveDateText;
    }
    public void setTerminatedEffectiveDateText(String value) {
        this.terminatedEffectiveDateText = value;
    }
    public String getFpilIncomeLimitLabel() {
        return fpilIncomeLimitLabel;
    }
    public void setFpilIncomeLimitLabel(String value) {
        this.fpilIncomeLimitLabel = value;
    }
    public String getOtgpResultLabel() {
        return otgpResultLabel;
    }
    public void setOtgpResultLabel(String value) {
        this.otgpResultLabel = value;
    }
    public String getLosingHardshipCountyStatus() {
        return losingHardshipCountyStatus;
    }
    public void setLosingHardshipCountyStatus(String value) {
        this.losingHardshipCountyStatus = value;
    }
    public String getGroupTextFrom1029() {
        return groupTextFrom1029;
    }
    public void setGroupTextFrom1029(String value) {
        this.groupTextFrom1029 = value;
    }
    public String getIndvTextFrom1029Part1() {
        return indvTextFrom1029Part1;
    }
    public void setIndvTextFrom1029Part1(String value) {
        this.indvTextFrom1029Part1 = value;
    }
    public String getIndvTextFrom1029Part2() {
        return indvTextFrom1029Part2;
    }
    public void setIndvTextFrom1029Part2(String value) {
        this.indvTextFrom1029Part2 = value;
    }
    public String getIndvTextFrom1029Part3() {
        return indvTextFrom1029Part3;
    }
    public void setIndvTextFrom1029Part3(String value) {
        this.indvTextFrom1029Part3 = value;
    }
    public String getIndvTextFrom1029Part4() {
        return indvTextFrom1029Part4;
    }
    public void setIndvTextFrom1029Part4(String value) {
        this.indvTextFrom1029Part4 = value;
    }
    public String getTextFrom1094Part1() {
        return textFrom1094Part1;
    }
    public void setTextFrom1094Part1(String value) {
        this.textFrom1094Part1 = value;
    }
    public String getTextFrom1094Part2() {
        return textFrom1094Part2;
    }
    public void setTextFrom1094Part2(String value) {
        this.textFrom1094Part2 = value;
    }
    public String getPRAChildSupportFailureText() {
        return PRAChildSupportFailureText;
    }
    public void setPRAChildSupportFailureText(String value) {
        this.PRAChildSupportFailureText = value;
    }
    public String getPRAChoicesFailureText() {
        return PRAChoicesFailureText;
    }
    public void setPRAChoicesFailureText(String value) {
        this.PRAChoicesFailureText = value;
    }
    public String getPRAImmunizationsFailureText() {
        return PRAImmunizationsFailureText;
    }
    public void setPRAImmunizationsFailureText(String value) {
        this.PRAImmunizationsFailureText = value;
    }
    public String getPRASchoolAttendanceFailureText() {
        return PRASchoolAttendanceFailureText;
    }
    public void setPRASchoolAttendanceFailureText(String value) {
        this.PRASchoolAttendanceFailureText = value;
    }
    public String getPRADrugAlcoholMisdemeanorFailureText() {
        return PRADrugAlcoholMisdemeanorFailureText;
    }
    public void setPRADrugAlcoholMisdemeanorFailureText(String value) {
        this.PRADrugAlcoholMisdemeanorFailureText = value;
    }
    /**
     * These instance accessors read and replace the static lists, so a setter called on one
     * assembler changes what every assembler sees.
     */
    public List getEdGroupReasonCodesList() {
        return edGroupReasonCodesList;
    }
    public void setEdGroupReasonCodesList(List value) {
        edGroupReasonCodesList = value;
    }
    public List getEdIndividualReasonCodesList() {
        return edIndividualReasonCodesList;
    }
    public void setEdIndividualReasonCodesList(List value) {
        edIndividualReasonCodesList = value;
    }
    public List getEdBothReasonCodesList() {
        return edBothReasonCodesList;
    }
    public void setEdBothReasonCodesList(List value) {
        edBothReasonCodesList = value;
    }
    /**
     * The language of the notice: the one set here, else the correspondence's.
     */
    public String getLanguageCd() {
        // An explicitly set code always wins. Otherwise the correspondence's code is returned, and
        // null when neither exists.
        if (languageCd == null && getCoCorrespondence() != null) {
            return getCoCorrespondence().getLangCd();
        }
        return languageCd;
    }
    public void setLanguageCd(String languageCd) {
        this.languageCd = languageCd;
    }
}
