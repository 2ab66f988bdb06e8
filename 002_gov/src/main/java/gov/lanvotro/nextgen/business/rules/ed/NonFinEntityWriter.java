/*
 * Copies non-financial eligibility results from a rules-engine Case into the cargo arrays of an
 * EligDetail, and passes time-limit lists to the EgDataHandler. Only the case's first FilingUnit
 * is read. writeNonFin stores its arguments and some sentinel dates in fields that several helpers
 * read. It then either applies a narrow partial update for action code 59 or runs the full
 * individual, group and ABAWD unloads. After that it writes notice reasons and reconciles
 * penalties in two passes: the case's PersonPenalty lists are updated from the filing-unit
 * penalties, then each one becomes an updated or a new EdIndvPenaltiesCargo.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AlPersonTANF;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds per-run state. writeNonFin fills the fields below. checkDcIndvDisq,
 * unloadEntityToEdIndvPenalties, setEntityToEdIndvPenalties and the private unload methods read
 * those fields instead of taking parameters, so calling them on a fresh instance finds the fields
 * null. The fields are plain instance state with no locking, so two runs sharing one instance at
 * the same time would overwrite each other's detail, case, handlers and sentinel dates.
 */
public class NonFinEntityWriter {

    /**
     * Scratch loop bound shared by setEntityToEdIndvNoticeReasons, setEntityToEdEligibility and
     * updateEntityToIndvPenalty. Each of them sets it to its own count of filing-unit persons just
     * before looping, so the value left between calls carries no meaning for the next method.
     */
    private int iEdIndvSize;

    /**
     * The detail being written, set by writeNonFin. The public methods also receive an EligDetail
     * as a parameter, but checkDcIndvDisq and the private unload methods read this field. Both
     * must therefore refer to the same object, or the two halves of a run would write to different
     * cargo arrays.
     */
    private EligDetail aEligDetail = null;

    /**
     * Set by writeNonFin. Together with egDataHandler it is passed to
     * NFUtil.detEdDcIndvDisqPenaltiesInfoMonthlyHM whenever existing disqualification penalties
     * are looked up. The same handler object carries the group TANF start-date flag that
     * setEntityToEdEligibility tests and sets.
     */
    private NFDataHandler nfDataHandler = null;

    /**
     * Receives the household failed-ECE-resources flag at the start of writeNonFin. At the end it
     * receives the previous ABAWD, TANF clock and TANF summary lists. Each list is handed over
     * only when it has at least one entry; with none, the handler keeps whatever it already held.
     */
    private EgDataHandler egDataHandler = null;

    /**
     * Upper sentinel, 12/31/9999. Minimum-period and sanction end dates equal to it are written as
     * null on penalty rows. A non-CD penalty whose end dates sit at it can only produce a new row
     * through a PRIM, SSNC, FUDQ or IDN type or the IPV group code.
     */
    private Timestamp highDate = null;

    /**
     * Lower sentinel, reassigned by several methods. setEntityToEdIndvPenalties and the ABAWD and
     * TANF summary unloads set it to 01/01/1900, while unloadEntityToEdIndvPenalties sets it to
     * 12/31/1900. Its value at any moment therefore depends on which of those methods ran last.
     */
    private Timestamp lowDate = null;

    /**
     * Set to 01/01/1900 by writeNonFin. setEntityToEdIndvPenalties treats a cooperation date equal
     * to it as no date and clears the cooperation date of the matched cargo row.
     */
    private Timestamp defautltDt = null;

    /**
     * Also set to 01/01/1900 by writeNonFin. setEntityToEdEligibility compares it with the
     * pregnancy and estimated eligibility end dates before storing them on the group cargo.
     */
    private Timestamp forfeitdefaultdt = null;

    /**
     * Program code of the first eligibility cargo, captured by writeNonFin. In
     * setEntityToEdIndvPenalties the value CD (any case) sends every unmatched, non-NIL penalty to
     * unloadEntityToEdIndvPenalties. Other program codes go through a narrower set of date and
     * type conditions.
     */
    private String sPgmCd = null;

    /**
     * Date strings in MM/dd/yyyy form, given to DateComparisons.getTimestamp. MIN_YEAR_START and
     * MAX_YEAR_END serve as the low and high sentinel dates. In several places a stored date equal
     * to either one is treated as unset, and is then written as null or skipped.
     */
    private static final String MIN_YEAR_START = "01/01/1900";

    /**
     * Second low sentinel, used only when unloadEntityToEdIndvPenalties assigns it to lowDate. A
     * sanction or minimum-period end date falling on this day is therefore cleared there as well.
     */
    private static final String MIN_YEAR_END = "12/31/1900";

    /**
     * High sentinel. Besides the penalty dates, setEntityToEdEligibility uses it to skip pregnancy
     * and estimated eligibility end dates, leaving the cargo's previous value in place.
     */
    private static final String MAX_YEAR_END = "12/31/9999";

    /**
     * Compared with the uppercased first character of a FilingUnitPerson's eligibility group
     * indicator. A person whose indicator starts with 'C' counts as certified for three rules: the
     * RQP parent count, the adult and child counts, and the individual result, which becomes FL
     * for anyone not certified unless that result is PE.
     */
    private static final char GROUP_IND_CERTIFIED = 'C';

    private static final char DISIND_N = 'N';

    private static final int INTERGER_ZERO = 0;

    /**
     * The Case set by writeNonFin. The private partial-update and time-limit methods read their
     * persons and first filing unit from this field rather than from a parameter.
     */
    private Case caseEntity = null;

    /**
     * EDBC action code of the first eligibility cargo. writeNonFin compares it with 59, ignoring
     * case, to choose the partial-update path over the full unload.
     */
    private String sEdbcActionCd = null;

    /**
     * Entry point. It needs a non-empty EdEligibilityCargo array and a case with at least one
     * filing unit: index 0 of each is read without a check, so an empty array or list throws
     * before anything is written. Exceptions from the helpers are not caught here. A failure part
     * way through therefore leaves the cargo objects partly updated in place, because each earlier
     * step has already written to them.
     */
    public void writeNonFin(Case caseEntity, EligDetail aEligDetail,
            NFDataHandler nfDataHandler, EgDataHandler egDataHandler)
            throws EDBCException, RulesException, GenericValidationException {

        List newPenalty = null;
        this.aEligDetail = aEligDetail;
        this.nfDataHandler = nfDataHandler;
        this.egDataHandler = egDataHandler;
        aEligDetail.getEdEligibilityCargo()[0].getEdgNum();
        aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId();
        aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
        // Captured before any helper runs, because setEntityToEdIndvPenalties branches on this
        // program code.
        this.sPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
        this.caseEntity = caseEntity;
        // Copies the case's failed-ECE-resources flag onto the handler, so the flag travels with
        // the handler for the rest of the run.
        egDataHandler.setHouseHoldFailedECEResources(caseEntity
                .isHouseHoldFailedECEResources());
        sEdbcActionCd = aEligDetail.getEdEligibilityCargo()[0]
                .getEdbcActionCd();

        // Seeds the sentinel fields before any helper compares dates against them. defautltDt and
        // forfeitdefaultdt are set nowhere else, so a helper called before writeNonFin would
        // receive null for them.
        defautltDt = DateComparisons.getTimestamp(MIN_YEAR_START);
        forfeitdefaultdt = DateComparisons.getTimestamp(MIN_YEAR_START);
        highDate = DateComparisons.getTimestamp(MAX_YEAR_END);

        List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
        // Only the first filing unit is used, here and in every helper that reads one; any further
        // filing units on the case are ignored.
        FilingUnit edgGroup = edgGroups.get(0);

        // Action code 59, in any case, takes the partial path. Only the ET registration indicator
        // and ET exemption reason of matched individuals are refreshed. The other individual
        // switches, the group results and the ABAWD time limits stay as they are in the cargo.
        if (sEdbcActionCd != null
                && (sEdbcActionCd.equalsIgnoreCase("59") || sEdbcActionCd
                        .equalsIgnoreCase("59"))) {

            edEligibilitypartialUpdate();
            edIndvEligibilityPartialUpdate();

        }
        else {
            // Full path. The individual pass must come before the group pass.
            // setEntityToEdEligibility derives the group result by counting the PS and PE results
            // this pass has just written. For a failed group it also rewrites the part status and
            // group indicator that this pass set.
            setEntityToEdIndvEligibility(aEligDetail, caseEntity);
            setEntityToEdEligibility(aEligDetail, caseEntity, nfDataHandler);
            // Hands ABAWD time-limit maps to egDataHandler for the rows whose ABAWD switch the
            // individual pass left at 'Y'. This call runs only on the full path.
            unloadAlIndvAbawdTimeLimits();

        }

        // Notice reasons and penalties run on both paths. updateEntityToIndvPenalty must come
        // before setEntityToEdIndvPenalties: it updates and extends the case's PersonPenalty
        // lists, which the later step turns into cargo rows.
        setEntityToEdIndvNoticeReasons(aEligDetail, caseEntity);
        setEntityToEdEligNoticeReasons(aEligDetail, edgGroup);
        updateEntityToIndvPenalty(aEligDetail, caseEntity);

        List edgNewPenalty = null;

        // Returns only newly created EdIndvPenaltiesCargo rows. Existing rows that matched a
        // PersonPenalty were already updated in place inside the current array.
        newPenalty = setEntityToEdIndvPenalties(caseEntity, aEligDetail);

        edgNewPenalty = setEntityToEdEdgPenalty(aEligDetail, caseEntity);

        // The group penalty array is replaced only when at least one new row exists. New rows come
        // first and the existing ones are appended after them. For example, two new rows and three
        // existing ones give a five-element array with the new rows at indexes 0 and 1.
        if (edgNewPenalty != null && edgNewPenalty.size() > 0) {

            if (aEligDetail.getEdEdgPenaltyDetailsCargo() != null) {

                int iPnltyLenth = aEligDetail.getEdEdgPenaltyDetailsCargo().length;

                for (int i = 0; i < iPnltyLenth; i++) {

                    edgNewPenalty.add(aEligDetail.getEdEdgPenaltyDetailsCargo()[i]);

                }
            }

            aEligDetail
                    .setEdEdgPenaltiesCargo((EdEdgPenaltyDetailsCargo[]) edgNewPenalty
                            .toArray(new EdEdgPenaltyDetailsCargo[0]));
        }

        // Same merge for individual penalties. With one new row and an existing array of four, the
        // result holds the new row at index 0, followed by the four old rows in their old order.
        // With no new row, the existing array object is left untouched.
        if (newPenalty != null && newPenalty.size() > 0) {

            if (aEligDetail.getEdIndvPenaltiesCargo() != null) {

                int iPnltyLenth = aEligDetail.getEdIndvPenaltiesCargo().length;

                for (int i = 0; i < iPnltyLenth; i++) {

                    newPenalty.add(aEligDetail.getEdIndvPenaltiesCargo()[i]);

                }
            }

            aEligDetail
                    .setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) newPenalty
                            .toArray(new EdIndvPenaltiesCargo[0]));
        }

        // Both TANF unloads run on both paths. They read the persons' TANF lists and clock
        // counters, not the penalty data built above, so their position after the penalty steps
        // has no effect on their output.
        unloadAlIndvTanfTlSummary();

        unloadTANFTimeClockLimits();

    }

    /**
     * Copies each matched FilingUnitPerson's switches and codes onto the EdIndvEligibilityCargo
     * row with the same individual id, using a nested scan of cargo rows against the first filing
     * unit's persons. Rows with no matching person keep all their values. Some switches are only
     * lowered or only raised (consider needs, needs deduction, income, resource), so an existing
     * value survives when the person's flag points the other way. Any failure is wrapped as a
     * MAJOR EDBCException; rows already written stay changed.
     */
    public EligDetail setEntityToEdIndvEligibility(EligDetail aEligDetail,
            Case caseEntity) throws EDBCException, GenericValidationException {

        String stg1 = null;
        String edgPartStatus = null;
        String sAttrValue = null;
        long indvid = 0;
        long tempindvid = 0;
        int iEdgIndvidualsSize=0;
        FilingUnitPerson edgindv;
        // Counts matched persons who are certified and whose cargo inclusion reason is RQP. It is
        // not reset per row, so it accumulates over the whole outer loop. The TP01-to-TP61 switch
        // at the end of each row therefore fires once a second such parent has been seen, and on
        // every later row as well.
        int iTwoCertifiedParent = 0;
        try {
            List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
            FilingUnit edgGroup = edgGroups.get(0);
            List<FilingUnitPerson> edg_individuals = edgGroup
                    .getFilingUnitPersonList();
            edgindv = null;

            // assigning data from EDG from edbcDB to edbcMaster
            int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;

            char edgindvCharValue = ' ';
            for (int i = 0; i < iEdIndvLength; i++) {

                indvid = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
                iEdgIndvidualsSize=edg_individuals.size();
                for (int j = 0; j < iEdgIndvidualsSize; j++) {

                    edgindv = null;
                    edgindv = edg_individuals.get(j);
                    tempindvid = edgindv.getPerson().getPersonID();

                    if (indvid == tempindvid) {

                        // disqual sw
                        edgindvCharValue = EdConvertUtil.setBooleanToChar(edgindv
                                .isDisqualifyPerson());

                        // '\0' is treated as no value. The cargo switch is written, uppercased,
                        // only when the conversion yields a real character. The disqualified-alien
                        // and striker switches below follow the same guard.
                        if (edgindvCharValue != '\0') {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setDisqualifiedSw(Character
                                            .toUpperCase(edgindvCharValue));
                        }

                        // Disqualified alienSw

                        edgindvCharValue = EdConvertUtil
                                .setBooleanToChar(edgindv
                                        .isDisqualifiedAlienSw());

                        if (edgindvCharValue != '\0') {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setDisqualifiedAlienSw(Character
                                            .toUpperCase(edgindvCharValue));
                        }

                        // group Ind
                        edgindvCharValue = (edgindv
                                .getEligibilityGroupIndicator().toString())
                                .charAt(0);

                        if (edgindvCharValue != '\0') {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setGroupInd(Character
                                            .toUpperCase(edgindvCharValue));
                        }

                        // in EmergencySw
                        if (edgindv.isInEmergencySw()) {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setEmergencySw('Y');
                        }
                        else {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setEmergencySw('N');
                        }

                        // Consider needs sw
                        edgindvCharValue = EdConvertUtil.setBooleanToChar(edgindv
                                .isConsiderNeeds());

                        // Consider-needs is only ever set to 'N' here. When the person considers
                        // needs, the row keeps whatever value it already held.
                        if (edgindvCharValue != '\0') {

                            if (Character.toUpperCase(edgindvCharValue) == 'N') {

                                aEligDetail.getEdIndvEligibilityCargo()[i]
                                        .setConsiderNeedsSw('N');
                            }
                        }

                        // need dedt sw
                        edgindvCharValue = EdConvertUtil.setBooleanToChar(edgindv
                                .isNeedsExpensesw());

                        // Mirror of the rule above: the needs-deduction switch is only raised to
                        // 'Y' and is never cleared by this method.
                        if (edgindvCharValue != '\0') {

                            if (Character.toUpperCase(edgindvCharValue) == 'Y') {

                                aEligDetail.getEdIndvEligibilityCargo()[i]
                                        .setConsiderNeedDedSw('Y');
                            }
                        }

                        // Striker sw
                        edgindvCharValue = EdConvertUtil.setBooleanToChar(edgindv
                                .isStriker());

                        if (edgindvCharValue != '\0') {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setStrikerSw(Character
                                            .toUpperCase(edgindvCharValue));
                        }

                        // Normal participation hours
                        if (edgindv.getNormalParticipationHours() != -1) {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setNormalParticipationHours(edgindv
                                            .getNormalParticipationHours());
                        }

                        // Sets the ET registration default: 'M' when FIA is required and 'D'
                        // otherwise. A real participation status code further down overwrites this
                        // default with its own first letter.
                        if (edgindv.isFIARequired()) {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setEtRegInd('M');

                        }
                        else {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setEtRegInd('D');

                        }

                        // The household type goes onto the group cargo, not the individual row.
                        // When several matched persons carry a code, the last one processed wins.
                        if (edgindv.getHouseholdTypeCode() != null) {

                            aEligDetail.getEdEligibilityCargo()[0]
                                    .setHouseholdTypeCd(edgindv
                                            .getHouseholdTypeCode().toString());
                        }

                        sAttrValue = edgindv.getPartStatusCode().toString();

                        // Part status merge. Suppose the person's code is not the NULL enum value,
                        // and the row's EDG part status exists, is not CR and contains a 'C'. Then
                        // a person code other than DP has every occurrence of its last character
                        // replaced by 'C'. For example, EDG status 'EC' with person code 'EA'
                        // gives 'EC', while person code 'DP' passes through unchanged. The result
                        // is then stored uppercased.
                        if (!(EnumTypes.EnumPartStatusCode.NULL.toString())
                                .equalsIgnoreCase(sAttrValue)) {

                            if (aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .getEdgPartStatusCd() != null
                                    && !aEligDetail.getEdIndvEligibilityCargo()[i]
                                            .getEdgPartStatusCd()
                                            .equalsIgnoreCase("CR")) {
                                edgPartStatus = aEligDetail
                                        .getEdIndvEligibilityCargo()[i]
                                        .getEdgPartStatusCd();

                                // lastIndexOf, searching back from the final position, covers the
                                // whole string. The test is therefore true whenever the EDG status
                                // contains a 'C' anywhere, as in 'CX' as well as 'EC'.
                                if (edgPartStatus.lastIndexOf('C',
                                        edgPartStatus.length() - 1) != -1) {
                                    if (sAttrValue.equalsIgnoreCase("DP")) {

                                        aEligDetail
                                                .getEdIndvEligibilityCargo()[i]
                                                .setPartStatusCd(sAttrValue
                                                        .toUpperCase());
                                    }
                                    else {

                                        // String.replace swaps every occurrence of that character,
                                        // not only the last one, so a person code of 'AA' would
                                        // become 'CC'.
                                        sAttrValue = sAttrValue
                                                .replace(
                                                        sAttrValue
                                                                .charAt(sAttrValue
                                                                        .length() - 1),
                                                        'C');
                                    }
                                }
                            }

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setPartStatusCd(sAttrValue.toUpperCase());
                        }

                        // Reads the inclusion reason already on the cargo row, before this pass
                        // overwrites it from the person further down. The RQP test therefore sees
                        // the value from before this run.
                        if (aEligDetail.getEdIndvEligibilityCargo()[i]
                                .getInclusionRsnCd() != null
                                && aEligDetail.getEdIndvEligibilityCargo()[i]
                                        .getInclusionRsnCd().equalsIgnoreCase(
                                                "RQP")
                                && (edgindv.getEligibilityGroupIndicator()
                                        .toString().equals(String
                                        .valueOf(GROUP_IND_CERTIFIED)))) {

                            iTwoCertifiedParent++;
                        }

                        // A participation status that is present and is not the NULL enum value
                        // replaces the M/D default with its uppercased first letter.
                        if (edgindv
                                .getEmploymentServicesParticipationStatusCode() != null
                                && edgindv
                                        .getEmploymentServicesParticipationStatusCode()
                                        .toString() != ""
                                && !(EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL
                                        .toString())
                                        .equalsIgnoreCase(edgindv
                                                .getEmploymentServicesParticipationStatusCode()
                                                .toString())) {

                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setEtRegInd(Character
                                            .toUpperCase(edgindv
                                                    .getEmploymentServicesParticipationStatusCode()
                                                    .toString().charAt(0)));

                        }

                        // The deferral reason becomes the ET exemption reason, uppercased, under
                        // the same presence and NULL checks. Otherwise the row keeps its previous
                        // exemption reason.
                        if (edgindv.getEmploymentServicesDeferralReason() != null
                                && edgindv.getEmploymentServicesDeferralReason()
                                        .toString() != ""
                                && !(EnumTypes.EnumEmploymentServicesDeferralReason.NULL
                                        .toString())
                                        .equalsIgnoreCase(edgindv
                                                .getEmploymentServicesDeferralReason()
                                                .toString())) {
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setEtExemptRsnCd(edgindv
                                            .getEmploymentServicesDeferralReason()
                                            .toString().toUpperCase());
                        }

                        // The ABAWD switch is copied with the same '\0' guard.
                        // unloadAlIndvAbawdTimeLimits later selects rows by this switch being 'Y',
                        // so this value decides which persons get ABAWD time-limit maps.
                        if (EdConvertUtil.setBooleanToChar(edgindv
                                .isPersonABAWDEmploymentServicesRegistrant()) != '\0') {
                            aEligDetail
                                    .getEdIndvEligibilityCargo()[i]
                                    .setAbawdSw(Character
                                            .toUpperCase(EdConvertUtil
                                                    .setBooleanToChar(edgindv
                                                            .isPersonABAWDEmploymentServicesRegistrant())));

                        }

                        // The meets-work-requirement switch is copied, then reset to '\0' when the
                        // person is not an ABAWD registrant ('N'). Only registrants end up with a
                        // value here.
                        if (EdConvertUtil.setBooleanToChar(edgindv
                                .isAbawdMeetWorkRequirement()) != '\0') {
                            aEligDetail
                                    .getEdIndvEligibilityCargo()[i]
                                    .setAbawdMeetWrkReqSw(Character
                                            .toUpperCase(EdConvertUtil
                                                    .setBooleanToChar(edgindv
                                                            .isAbawdMeetWorkRequirement())));

                            if (Character
                                    .toUpperCase(EdConvertUtil
                                            .setBooleanToChar(edgindv
                                                    .isPersonABAWDEmploymentServicesRegistrant())) == 'N') {
                                aEligDetail.getEdIndvEligibilityCargo()[i]
                                        .setAbawdMeetWrkReqSw('\0');
                            }

                        }

                        // The ABAWD exempt reason is copied exactly as given, without uppercasing,
                        // and only when it is not the NULL enum value.
                        if (edgindv.getAbawdExemptReason() != null
                                && !(EnumTypes.EnumAbawdExemptReason.NULL
                                        .toString()).equals(edgindv
                                        .getAbawdExemptReason().toString())) {
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setAbawdExemptRsnCd(edgindv
                                            .getAbawdExemptReason().toString());
                        }

                        // A missing result code becomes the empty string, which is stored as PS.
                        // Any other code is stored uppercased.
                        stg1 = edgindv.getPersonEligibilityResultCode() != null ? edgindv
                                .getPersonEligibilityResultCode().toString()
                                : "";

                        // The result is settled in three steps: the default or copied code is
                        // written first, then FL overrides it for a person whose indicator is not
                        // certified, then PE is restored for such a person whose code was PE. For
                        // example, indicator 'X' with PS ends as FL, and with PE stays PE. A
                        // certified person keeps the copied code.
                        if (stg1.equals(""))
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setNfEligRsltCd("PS");
                        else
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setNfEligRsltCd(stg1.toUpperCase());

                        // If Group indicator is not certified, then Non Financial Result Code is FL
                        if (Character.toUpperCase(edgindv
                                .getEligibilityGroupIndicator().toString()
                                .charAt(0)) != GROUP_IND_CERTIFIED)
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setNfEligRsltCd("FL");

                        // If Group indicator is not certified and PE, then result code is PE
                        if (Character.toUpperCase(edgindv
                                .getEligibilityGroupIndicator().toString()
                                .charAt(0)) != GROUP_IND_CERTIFIED
                                && stg1.equalsIgnoreCase("PE"))
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setNfEligRsltCd(stg1.toUpperCase());

                        // FS Category Specific Eligibilty Reason Code

                        if (edgGroup.getHouseholdCategoricallyEligible() != null
                                && !("").equalsIgnoreCase(edgGroup
                                        .getHouseholdCategoricallyEligible()
                                        .toString()))
                            aEligDetail
                                    .getEdIndvEligibilityCargo()[i]
                                    .setCatEligRsnCd(edgGroup
                                            .getHouseholdCategoricallyEligible()
                                            .toString().toUpperCase());

                        // Inclusion reason code
                        if (!(EnumTypes.EnumInclusionReason.NULL.toString())
                                .equals(edgindv.getInclusionReason().toString()))
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setInclusionRsnCd(edgindv
                                            .getInclusionReason().toString()
                                            .toUpperCase());

                        // TeenParentSw

                        if (edgindv.isTeenParentSw()) {
                            // The teen parent switch is written as 'Y' or 'N' every time a person
                            // matches, whatever the row held before.
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setTprSw('Y');
                        }
                        else {
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setTprSw('N');
                        }

                        // The SSN request status is copied uppercased only when present and not
                        // the NULL enum value. Otherwise the row keeps its old status.
                        if (edgindv.getSSNRequestStatusCode() != null
                                && edgindv.getSSNRequestStatusCode().toString() != ""
                                && !(EnumTypes.EnumSSNRequestStatusCode.NULL
                                        .toString()).equals(edgindv
                                        .getSSNRequestStatusCode().toString()))
                            aEligDetail
                                    .getEdIndvEligibilityCargo()[i]
                                    .setSsnReqStatusCd(edgindv
                                            .getSSNRequestStatusCode()
                                            .toString().toUpperCase());

                        // The income and resource switches are only lowered to 'N' here. When the
                        // person counts income or resources, the row keeps its current switch.
                        if (!edgindv.isConsiderIncome()) {
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setConsiderIncomeSw('N');
                        }
                        
                        if (!edgindv.isConsiderResource()) {
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setConsiderResourceSw('N');
                        }

                    }
                }

                // Checked once per cargo row. When two or more certified RQP parents have been
                // counted and the filing unit's type of assistance is TP01, the group cargo's type
                // of assistance becomes TP61.
                if (iTwoCertifiedParent > 1
                        && edgGroup.getTypeOfAssistance().toString()
                                .equalsIgnoreCase("TP01"))
                    aEligDetail.getEdEligibilityCargo()[0]
                            .setTypeOfAssistanceCd("TP61");

            }
        }
        catch (Exception e) {

            // Every failure, including unchecked ones such as a null enum or an empty
            // EdEligibilityCargo array, is reported as one MAJOR EDBCException tagged with this
            // method's name.
            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "setEntityToEdIndvEligibility", e);
        }

        return aEligDetail;
    }

    /**
     * For each individual cargo row, finds the filing-unit person with the same id. Each of that
     * person's notice reason codes is merged into every EdIndvNoticeReasonsCargo row for that id.
     * Codes are stored uppercased and joined with no separator. A row whose id matches no person,
     * or a person with no reason codes, leaves the notice cargo untouched.
     */
    public EligDetail setEntityToEdIndvNoticeReasons(EligDetail aEligDetail,
            Case caseEntity) throws EDBCException {

        List<FilingUnitPerson> edg_individuals;
        long indvid = 0;
        long tempindvid = 0;
        StringBuffer sbFailureReason = null;
        String stg = null;
        int iNotiRsnLength = 0;
        int j, k, m;

        try {
            List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
            FilingUnit edgGroup = edgGroups.get(0);
            edg_individuals = edgGroup.getFilingUnitPersonList();
            int iEdIndvLnth = aEligDetail.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iEdIndvLnth; i++) {
                indvid = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
                iEdIndvSize = edg_individuals.size();

                for (j = 0; j < iEdIndvSize; j++) {
                    tempindvid = (edg_individuals.get(j))
                            .getPerson().getPersonID();

                    if (indvid == tempindvid) {
                        stg = null;

                        if ((edg_individuals.get(j))
                                .getPersonNoticeReasonList() != null
                                && (edg_individuals.get(j))
                                        .getPersonNoticeReasonList().size() > 0) {

                            for (m = 0; m < (edg_individuals
                                    .get(j)).getPersonNoticeReasonList()
                                    .size(); m++) {
                                stg = ((edg_individuals
                                        .get(j)).getPersonNoticeReasonList()
                                        .get(m)).getCode();

                                // Null or empty codes are skipped, so they never reach the
                                // concatenation below.
                                if (stg != null && !stg.equals("")) {

                                    if (aEligDetail
                                            .getEdIndvNoticeReasonsCargo() != null)
                                        iNotiRsnLength = aEligDetail
                                                .getEdIndvNoticeReasonsCargo().length;

                                    for (k = 0; k < iNotiRsnLength; k++) {

                                        // Several notice rows may share an individual id, and each
                                        // of them receives the same merge.
                                        if (tempindvid == aEligDetail
                                                .getEdIndvNoticeReasonsCargo()[k]
                                                .getIndvId()) {
                                            if (aEligDetail
                                                    .getEdIndvNoticeReasonsCargo()[k]
                                                    .getFailureReasonCode() != null
                                                    && aEligDetail
                                                            .getEdIndvNoticeReasonsCargo()[k]
                                                            .getFailureReasonCode()
                                                            .length() != 0) {
                                                // A code is appended only if its uppercased form is
                                                // not already a substring of the stored string. For
                                                // example, stored 'AB1' plus code 'cd2' gives
                                                // 'AB1CD2', while code 'ab1' is not appended.
                                                // Because this is a substring test, a short code
                                                // contained inside a longer stored code counts as
                                                // already present.
                                                if (aEligDetail
                                                        .getEdIndvNoticeReasonsCargo()[k]
                                                        .getFailureReasonCode()
                                                        .indexOf(
                                                                stg
                                                                        .toUpperCase()) == -1) {

                                                    sbFailureReason = new StringBuffer();

                                                    sbFailureReason
                                                            .append(aEligDetail
                                                                    .getEdIndvNoticeReasonsCargo()[k]
                                                                    .getFailureReasonCode());
                                                    sbFailureReason
                                                            .append(stg
                                                                    .toUpperCase());

                                                    aEligDetail
                                                            .getEdIndvNoticeReasonsCargo()[k]
                                                            .setFailureReasonCode(sbFailureReason
                                                                    .toString()
                                                                    .toUpperCase());
                                                }
                                                else {
                                                    aEligDetail
                                                            .getEdIndvNoticeReasonsCargo()[k]
                                                            .setFailureReasonCode(stg
                                                                    .toUpperCase());
                                                }
                                            }
                                            else {
                                                // A null or empty stored value is simply replaced by
                                                // the single uppercased code.
                                                aEligDetail
                                                        .getEdIndvNoticeReasonsCargo()[k]
                                                        .setFailureReasonCode(stg
                                                                .toUpperCase());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {

            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "setEntityToEdIndvNoticeReasons", e);
        }

        return aEligDetail;
    }

    /**
     * Writes the first filing unit's group-level results onto the first EdEligibilityCargo: type
     * of assistance, group result, sizes, TANF start date, switches, SNAP category, estimated end
     * date, and the certified adult and child counts. The group result is derived from both the
     * filing-unit code and the individual rows written by setEntityToEdIndvEligibility, so this
     * method must run after that one. Index 0 of the eligibility and group notice reason arrays
     * must exist.
     */
    public EligDetail setEntityToEdEligibility(EligDetail aEligDetail,
            Case caseEntity, NFDataHandler nfDataHandler)
            throws EDBCException, GenericValidationException {

        String rs = null;
        int pass = 0;
        int pend = 0;
        int iCgAdultSize = 0;
        int iCgChildSize = 0;
        long lGroupSize = 0;
        int iEdIndvLength = 0;
        String edgGroupStringTemp = null;
        boolean bMorethanOneCaretakerSw = false;

        try {

            List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();

            FilingUnit edg_Group = edgGroups.get(0);

            if (bMorethanOneCaretakerSw) {
                List alError = new ArrayList();
                List alPlaces = new ArrayList();

                alError.add("4018");
                throw new GenericValidationException(alError, alPlaces);
            }

            // The type of assistance is stored uppercased only when its string form is non-empty.
            // An empty type leaves the cargo's previous code.
            edgGroupStringTemp = edg_Group.getTypeOfAssistance().toString();

            if (!edgGroupStringTemp.equals("")) {

                aEligDetail.getEdEligibilityCargo()[0]
                        .setTypeOfAssistanceCd(edgGroupStringTemp.toUpperCase());
            }

            List<FilingUnitPerson> edg_individuals = edg_Group
                    .getFilingUnitPersonList();

            // A missing code becomes null, and the string 'null' from the enum is treated the same
            // way, so neither is stored as the group's result.
            rs = edg_Group.getGroupEligibilityResultCode() != null ? edg_Group
                    .getGroupEligibilityResultCode().toString()
                    : null;

            if (rs != null && !rs.equals("null"))
                aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd(rs);

            lGroupSize = edg_Group.getAssistanceUnitSize();

            // A failed group forces every individual row to FL. It also turns part status EA into
            // XA and EC into XC, changes a 'C' group indicator to 'X', and sets the coverage group
            // size to 0. Each row's part status must be non-null here, or the call throws.
            if (rs != null && rs.equals("FL")) {
                lGroupSize = 0;
                iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;

                for (int i = 0; i < iEdIndvLength; i++) {

                    aEligDetail.getEdIndvEligibilityCargo()[i]
                            .setNfEligRsltCd("FL");

                    if (aEligDetail.getEdIndvEligibilityCargo()[i]
                            .getPartStatusCd().equalsIgnoreCase("EA")) {

                        aEligDetail.getEdIndvEligibilityCargo()[i]
                                .setPartStatusCd("XA");
                    }
                    else {
                        if (aEligDetail.getEdIndvEligibilityCargo()[i]
                                .getPartStatusCd().equalsIgnoreCase("EC"))
                            aEligDetail.getEdIndvEligibilityCargo()[i]
                                    .setPartStatusCd("XC");
                    }

                    if (aEligDetail.getEdIndvEligibilityCargo()[i]
                            .getGroupInd() == 'C')
                        aEligDetail.getEdIndvEligibilityCargo()[i]
                                .setGroupInd('X');
                }
            }

            // Tallies the individual results. A PE stops the scan at once, so pass counts only the
            // PS rows before the first PE. For example, results PS, FL, PE, PS give pass 1 and
            // pend 1, and the scan ends at the third row.
            iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iEdIndvLength; i++) {

                if (aEligDetail.getEdIndvEligibilityCargo()[i]
                        .getNfEligRsltCd().equals("PS")) {
                    pass++;
                }
                else {
                    if (aEligDetail.getEdIndvEligibilityCargo()[i]
                            .getNfEligRsltCd().equals("PE")) {

                        pend++;
                        break;
                    }
                }
            }

            // Group result precedence: any individual PE or a group code of PE gives PE; otherwise
            // at least one PS gives PS; otherwise FL. This overwrites the result copied from the
            // filing unit above, so, for example, a group code of PS with every individual at FL
            // ends as FL.
            if (pend > 0
                    || (rs != null && EnumTypes.EnumEligibilityResultCode.PE
                            .toString().equals(rs))) {
                aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd("PE");
            }
            else {

                if (pass > 0) {
                    aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd("PS");
                }
                else {
                    // When no individual passed, the group gets FL, and reason code EL1046 is
                    // appended with plain concat to the first group notice row's failure code.
                    // When no code is stored yet, EL1046 becomes the whole code.
                    aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd("FL");
                    if (aEligDetail.getEdEligNoticeReasonsCargo()[0]
                            .getFailureReasonCode() != null)
                        aEligDetail
                                .getEdEligNoticeReasonsCargo()[0]
                                .setFailureReasonCode(
                                        (aEligDetail
                                                .getEdEligNoticeReasonsCargo()[0]
                                                .getFailureReasonCode())
                                                .concat("EL1046"));
                    else
                        aEligDetail.getEdEligNoticeReasonsCargo()[0]
                                .setFailureReasonCode("EL1046");
                }
            }

            // The coverage group size is the assistance unit size, or 0 when the group failed. The
            // EDG size comes straight from the filing unit size.
            aEligDetail.getEdEligibilityCargo()[0].setCgSize(lGroupSize);
            aEligDetail.getEdEligibilityCargo()[0].setEdgSize((edg_Group
                    .getFilingunitSize()));

            // The group TANF start date becomes both the payment and the eligibility begin date
            // only once per handler. nfDataHandler's flag is set here, so a later call with the
            // same handler skips this step even if the date differs.
            if (edg_Group.getGroupTANFStartDate() != null
                    && !nfDataHandler.isGroupTANFStartDate()) {

                aEligDetail.getEdEligibilityCargo()[0]
                        .setPaymentBegDt(new Timestamp(edg_Group
                                .getGroupTANFStartDate().getTime()));
                aEligDetail.getEdEligibilityCargo()[0]
                        .setEligibilityBegDt(new Timestamp(edg_Group
                                .getGroupTANFStartDate().getTime()));
                aEligDetail.getEdEligibilityCargo()[0].setGrpTanfStartDateSet(true);
                nfDataHandler.setGroupTANFStartDate(true);
            }

            if (!(edg_Group.getTypeOfAssistance().toString()).equals(""))
                aEligDetail.getEdEligibilityCargo()[0]
                        .setTypeOfAssistanceCd((edg_Group.getTypeOfAssistance()
                                .toString()).toUpperCase());

            // The ABAWD switch is only raised to 'Y'. A group that is not a registrant keeps the
            // cargo's previous value.
            if (edg_Group.isGroupABAWDEmploymentServicesRegistrant())
                aEligDetail.getEdEligibilityCargo()[0].setAbawdSw('Y');

            // The potential eligibility switch follows the rebuild flag, written as 'Y' or 'N' on
            // every call.
            if (edg_Group.isNfEligCodeForRebuild()) {
                aEligDetail.getEdEligibilityCargo()[0].setStfsPotentialEligSw('Y');
            }
            else {
                aEligDetail.getEdEligibilityCargo()[0].setStfsPotentialEligSw('N');
            }

            // The LTC budget code is copied uppercased when present. A null code leaves the
            // cargo's previous value.
            if (edg_Group.getEligbudgetcode() != null)
                aEligDetail.getEdEligibilityCargo()[0].setLtcBudgetCd((edg_Group
                        .getEligbudgetcode()).toUpperCase());

            // The resource and financial test switches are written as 'Y' or 'N' from the filing
            // unit's flags on every call.
            if (edg_Group.isResourceTestRequired()) {
                aEligDetail.getEdEligibilityCargo()[0].setResEligTestReqSw('Y');
            }
            else {
                aEligDetail.getEdEligibilityCargo()[0].setResEligTestReqSw('N');
            }

            if (edg_Group.isFinancialEligibilityTestRequired()) {
                aEligDetail.getEdEligibilityCargo()[0].setFinEligTestReqSw('Y');
            }
            else {
                aEligDetail.getEdEligibilityCargo()[0].setFinEligTestReqSw('N');
            }

            // A missing SNAP code becomes the empty string. Empty and 'NULL' (any case) are both
            // skipped, so the cargo keeps its previous category code.
            edgGroupStringTemp = edg_Group.getSNAPEligibleCode() != null ? edg_Group
                    .getSNAPEligibleCode().toString()
                    : "";

            if ((!"".equals(edgGroupStringTemp))
                    && (!"NULL".equalsIgnoreCase(edgGroupStringTemp)))
                aEligDetail.getEdEligibilityCargo()[0]
                        .setFsCatEligCd((edgGroupStringTemp).toUpperCase());

            // Count the certified adult and child members of the group

            iEdIndvSize = edg_individuals.size();
            FilingUnitPerson edgindv = null;

            // Counts certified adults (part status EA) and children (EC) from the filing-unit
            // persons themselves, not from the cargo rows. The XA/XC rewrite for a failed group
            // above therefore does not change these counts.
            for (int k = 0; k < iEdIndvSize; k++) {
                edgindv = null;
                edgindv = edg_individuals.get(k);
                if (((edgindv.getEligibilityGroupIndicator().toString())
                        .charAt(0)) == GROUP_IND_CERTIFIED) {
                    if (edgindv.getPartStatusCode().toString()
                            .equalsIgnoreCase("EA")) {
                        iCgAdultSize++;
                    }
                    else {
                        if (edgindv.getPartStatusCode().toString()
                                .equalsIgnoreCase("EC")) {
                            iCgChildSize++;
                        }
                    }
                }
            }

            // A pregnancy end date is stored as the estimated eligibility end date unless it
            // equals the 12/31/9999 or 01/01/1900 sentinel. In that case the cargo keeps its
            // previous value.
            if (edg_Group.getEstimatedPregnancyEnddt() != null) {

                Timestamp esteligenddt = new Timestamp((edg_Group
                        .getEstimatedPregnancyEnddt().getTime()));

                if (!(DateComparisons.dateEqualsDateInTimestamp(esteligenddt,
                        DateComparisons.getTimestamp(MAX_YEAR_END)))
                        && !(DateComparisons.dateEqualsDateInTimestamp(
                                esteligenddt, DateComparisons
                                        .getTimestamp(MIN_YEAR_START)))) {

                    if (DateComparisons.dateEqualsDateInTimestamp(esteligenddt,
                            forfeitdefaultdt)) {

                        esteligenddt = null;
                    }

                    aEligDetail.getEdEligibilityCargo()[0]
                            .setEstimatedEligEndDt(esteligenddt);
                }

            }

            // The estimated eligibility end date goes through the same checks after the pregnancy
            // date. When both are real dates, this one overwrites the pregnancy date on the cargo.
            if (edg_Group.getEstimatedeligenddt() != null) {

                Timestamp esteligenddt = new Timestamp((edg_Group
                        .getEstimatedeligenddt().getTime()));

                if (!(DateComparisons.dateEqualsDateInTimestamp(esteligenddt,
                        DateComparisons.getTimestamp(MAX_YEAR_END)))
                        && !(DateComparisons.dateEqualsDateInTimestamp(
                                esteligenddt, DateComparisons
                                        .getTimestamp(MIN_YEAR_START)))) {

                    if (DateComparisons.dateEqualsDateInTimestamp(esteligenddt,
                            forfeitdefaultdt)) {

                        esteligenddt = null;
                    }

                    aEligDetail.getEdEligibilityCargo()[0]
                            .setEstimatedEligEndDt(esteligenddt);
                }

            }

            // Both counts are written on every call, so a group with no certified EA or EC members
            // stores zeros.
            aEligDetail.getEdEligibilityCargo()[0]
                    .setCountOfCgAdults(iCgAdultSize);

            aEligDetail.getEdEligibilityCargo()[0]
                    .setCountOfCgChild(iCgChildSize);

            // If PgmCd =FS
            if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd()
                    .equalsIgnoreCase("FS")) {

                // For program FS, in any case, the PA indicator is 'Y' when the filing unit is a
                // PA program group and 'N' otherwise. Other programs leave the indicator
                // untouched.
                if (!edg_Group.isProgramGroupPAInd())
                    aEligDetail.getEdEligibilityCargo()[0]
                            .setFoodstampPaInd('N');
                else
                    aEligDetail.getEdEligibilityCargo()[0]
                            .setFoodstampPaInd('Y');
            }

            // The mid-certification shortening switch is written as 'Y' or 'N' from the filing
            // unit on every call.
            if (edg_Group.isMidCertificationShortSw()) {
                aEligDetail.getEdEligibilityCargo()[0]
                        .setMidCertificationShortenSw('Y');
            }
            else {
                aEligDetail.getEdEligibilityCargo()[0]
                        .setMidCertificationShortenSw('N');
            }

            // delete sw
            if (aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
                    .equalsIgnoreCase("TP01")) {
                char deleteSw = ' ';

                // With type of assistance TP01 and the delete flag set, the cargo's delete switch
                // becomes 'Y'. Otherwise the switch is not touched.
                if (edg_Group.isDeleteSw()) {

                    deleteSw = 'Y';

                    aEligDetail.getEdEligibilityCargo()[0].setDeleteSw(Character
                            .toUpperCase(deleteSw));
                    return aEligDetail;
                }
            }

        }
        catch (GenericValidationException ex) {

            throw ex;
        }
        catch (Exception e) {

            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "setEntityToEdEligibility", e);
        }

        return aEligDetail;
    }

    /**
     * Merges the first filing unit's notice reason codes into the failure code of the first group
     * notice row. Each code first goes through NFUtil.elimDupNoticeRsn. An empty stored value
     * simply takes the code. Otherwise the code is appended when it is not already a substring,
     * and the joined string passes through elimDupNoticeRsn again. Codes are uppercased before
     * storing, and index 0 of the notice array must exist.
     */
    public EligDetail setEntityToEdEligNoticeReasons(EligDetail aEligDetail,
            FilingUnit edgGroup) throws EDBCException {

        String stg = null;

        // Adding the group notice reasons
        try {

            if (edgGroup.getGroupNoticeReasonList() != null
                    && edgGroup.getGroupNoticeReasonList().size() > 0) {

                for (int i = 0; i < edgGroup.getGroupNoticeReasonList().size(); i++) {
                    stg = (edgGroup
                            .getGroupNoticeReasonList().get(i)).getCode();

                    stg = NFUtil.elimDupNoticeRsn(stg);

                    // Null and empty stored values are treated alike: the code becomes the whole
                    // stored value.
                    if (!(aEligDetail.getEdEligNoticeReasonsCargo()[0]
                            .getFailureReasonCode() != null && aEligDetail
                            .getEdEligNoticeReasonsCargo()[0]
                            .getFailureReasonCode().length() != 0)) {
                        aEligDetail.getEdEligNoticeReasonsCargo()[0]
                                .setFailureReasonCode(stg.toUpperCase());

                    }
                    else {
                        // Substring test on the uppercased code. For example, stored 'AB1' and
                        // code 'cd2' give 'AB1CD2' before the second elimDupNoticeRsn pass, while
                        // code 'ab1' changes nothing.
                        if (aEligDetail.getEdEligNoticeReasonsCargo()[0]
                                .getFailureReasonCode().indexOf(
                                        stg.toUpperCase()) == -1) {

                            aEligDetail.getEdEligNoticeReasonsCargo()[0]
                                    .setFailureReasonCode(NFUtil
                                            .elimDupNoticeRsn(aEligDetail
                                                    .getEdEligNoticeReasonsCargo()[0]
                                                    .getFailureReasonCode()
                                                    .concat(stg.toUpperCase())));
                        }
                    }
                }
            }
        }
        catch (Exception e) {

            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "setEntityToEdEligNoticeReasons", e);
        }

        return aEligDetail;
    }

    /**
     * For every person in the first filing unit who has penalties, finds the case Person with the
     * same id. Each filing-unit penalty carrying that id is passed, with that Person's penalty
     * list, to compareAndUpdatePenalties. The Person lists are changed in place: matched entries
     * are updated and unmatched penalties are appended. setEntityToEdIndvPenalties reads these
     * lists afterwards.
     */
    public void updateEntityToIndvPenalty(EligDetail aEligDetail,
            Case caseEntity) throws EDBCException {

        int iEdIndvPnltySize = 0;
        int iIndvSize = 0;

        try {

            List<Person> individuals = caseEntity.getPersonList();
            List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
            FilingUnit edgGroup = edgGroups.get(0);
            List<FilingUnitPerson> edg_individuals = edgGroup
                    .getFilingUnitPersonList();

            long edgindvid = 0L;
            long edindvpenid = 0L;

            FilingUnit_PersonPenalty edg_indvpenalty = null;
            iEdIndvSize = edg_individuals.size();
            FilingUnitPerson edgIndv = null;
            List<FilingUnit_PersonPenalty> edg_indvpenaltys = null;
            Person indv = null;
            List<PersonPenalty> individualpenaltys = null;

            for (int k = 0; k < iEdIndvSize; k++) {
                edgIndv = null;
                edgIndv = edg_individuals.get(k);
                edgindvid = edgIndv.getPerson().getPersonID();
                edg_indvpenaltys = null;
                edg_indvpenaltys = edgIndv.getFilingUnit_PersonPenaltyList();
                iEdIndvPnltySize = edg_indvpenaltys.size();
                if (edg_indvpenaltys != null && iEdIndvPnltySize > 0) {

                    iIndvSize = individuals.size();
                    for (int n = 0; n < iIndvSize; n++) {

                        indv = null;
                        individualpenaltys = null;
                        indv = individuals.get(n);
                        individualpenaltys = indv.getPersonPenaltyList();

                        // The break after the first matching Person means a second case Person
                        // with the same id receives no update.
                        if (edgindvid == indv.getPersonID()) {
                            iEdIndvPnltySize = edg_indvpenaltys.size();

                            for (int j = 0; j < iEdIndvPnltySize; j++) {

                                edg_indvpenalty = edg_indvpenaltys
                                        .get(j);

                                edindvpenid = edg_indvpenalty.getPersonID();

                                // A filing-unit penalty whose own person id differs from its
                                // holder's id is skipped.
                                if (edgindvid == edindvpenid) {

                                    compareAndUpdatePenalties(edg_indvpenalty,
                                            individualpenaltys, aEligDetail);
                                }
                            }

                            break;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "updateEntityToIndvPenalty", e);
        }

    }

    /**
     * Looks for PersonPenalty entries matching the given filing-unit penalty and updates each one
     * in place. When none matches, a new entry built by createNewIndvPenalty is added to the list.
     * A match needs four things: the same person id, a matching group or type code, the same
     * program as the first eligibility cargo, and, for TF/ET penalties, the same non-cooperation
     * sequence number. Every matching entry is updated, not only the first.
     */
    public void compareAndUpdatePenalties(
            FilingUnit_PersonPenalty edg_indvpenalty,
            List<PersonPenalty> individualpenaltys, EligDetail aEligDetail)
            throws EDBCException, RulesException {

        boolean updatesw = false;
        String sdiind = null;
        long levelcd = 0L;
        long edindvid = 0L;
        String penaltytype = null;
        String penaltytypecd = null;
        PersonPenalty individualpenalty = null;
        int iIndvPnltySize = 0;

        edindvid = edg_indvpenalty.getPersonID();
        penaltytype = edg_indvpenalty.getPenaltyType();
        penaltytypecd = edg_indvpenalty.getPendIsTypeCode();
        
        // For IPV penalties the group code is used as the penalty type. A missing type code
        // defaults to MIS, so the type test below still has a value to compare against the
        // sanction type code.
        if ("IPV".equalsIgnoreCase(edg_indvpenalty.getPendIsGroupCode())) {

            penaltytype = edg_indvpenalty.getPendIsGroupCode();
            penaltytypecd = edg_indvpenalty.getPendIsTypeCode();
            if (penaltytypecd ==null || "".equals(penaltytypecd))
            {
                penaltytypecd="MIS";
            }
        }

        long edgIndvPnltyNonCoopSeqNum = 0L;

        edgIndvPnltyNonCoopSeqNum = edg_indvpenalty
                .getFilingunitPersonPenaltyNonCoopSeqNum();

        Timestamp sanctionbegindt = null;
        Timestamp sanctionenddt = null;
        Timestamp pendisminprdenddt = null;
        Timestamp indvsancenddt = null;
        Timestamp indvsancbegingdt = null;

        try {

            if (individualpenaltys != null) {
                iIndvPnltySize = individualpenaltys.size();

                for (int j = 0; j < iIndvPnltySize; j++) {

                    individualpenalty = individualpenaltys
                            .get(j);

                    if (individualpenalty != null) {

                        if (edindvid == individualpenalty.getPersonID()) {

                            // Java precedence makes this (type non-null and equal to the group
                            // code) or (type code equal to the sanction type code). When the first
                            // part is false, penaltytypecd must be non-null, or the call fails
                            // with an EDBCException.
                            if (penaltytype != null
                                    && penaltytype
                                            .equalsIgnoreCase(individualpenalty
                                                    .getPendIsGroupCode())
                                    || penaltytypecd
                                            .equalsIgnoreCase(individualpenalty
                                                    .getSanctionTypeCode())) {
                                // The program code must equal the first eligibility cargo's
                                // program code, ignoring case. Penalties for other programs are
                                // never updated here and end up added as new entries.
                                if (aEligDetail.getEdEligibilityCargo()[0]
                                        .getProgramCd().equalsIgnoreCase(
                                                edg_indvpenalty.getProgramCode()
                                                        .toString())) {
                                    // A TF penalty with type ET only matches an entry holding the
                                    // same non-cooperation sequence number. Any other penalty
                                    // matches regardless of that number. For example, TF/ET with
                                    // sequence 3 skips an entry holding 2 but updates one holding
                                    // 3.
                                    if (!((edg_indvpenalty.getProgramCode()
                                            .toString()).equals("TF") && (edg_indvpenalty
                                            .getPendIsTypeCode())
                                            .equalsIgnoreCase("ET"))
                                            || individualpenalty
                                                    .getNonCooperationSeqNumber() == edgIndvPnltyNonCoopSeqNum) {

                                        // Resets the dates for each match, so values read from an
                                        // earlier matched entry are not compared or copied for
                                        // this one. pendisminprdenddt stays null for the rest of
                                        // the update, so the PendIs end date written below is
                                        // cleared.
                                        updatesw = true;
                                        sanctionbegindt = null;
                                        sanctionenddt = null;
                                        pendisminprdenddt = null;
                                        indvsancenddt = null;
                                        indvsancbegingdt = null;

                                        if (edg_indvpenalty
                                                .getSanctionLevelCode() != null
                                                && !(EnumTypes.EnumIPVLevel.NULL
                                                        .toString())
                                                        .equals(edg_indvpenalty
                                                                .getSanctionLevelCode()
                                                                .toString())) {
                                            // The digit at index 1 of the level code's string form
                                            // is parsed, so a level written as '_2' gives 2. That
                                            // number is written back as the constant named '_'
                                            // plus the digit. A non-digit in that position throws
                                            // NumberFormatException, and the whole call is wrapped
                                            // as an EDBCException.
                                            levelcd = Integer
                                                    .parseInt(String
                                                            .valueOf((edg_indvpenalty
                                                                    .getSanctionLevelCode())
                                                                    .toString()
                                                                    .charAt(1)));
                                        }

                                        if (edg_indvpenalty.getBeginDate() != null)
                                            sanctionbegindt = new Timestamp(
                                                    edg_indvpenalty
                                                            .getBeginDate()
                                                            .getTime());
                                        if (edg_indvpenalty.getEndDate() != null)
                                            sanctionenddt = new Timestamp(
                                                    edg_indvpenalty.getEndDate()
                                                            .getTime());
                                        if (individualpenalty
                                                .getSanctionEndDate() != null)
                                            indvsancenddt = new Timestamp(
                                                    individualpenalty
                                                            .getSanctionEndDate()
                                                            .getTime());
                                        if (individualpenalty
                                                .getSanctionBeginDate() != null)
                                            indvsancbegingdt = new Timestamp(
                                                    individualpenalty
                                                            .getSanctionBeginDate()
                                                            .getTime());

                                        if (levelcd > 0)
                                            individualpenalty
                                                    .setSanctionLevelCode(EnumTypes.EnumIPVLevel
                                                            .valueOf("_"
                                                                    + String.valueOf(levelcd)));

                                        // TP01 with an EMP penalty. If both the sanction begin and
                                        // end dates equal the entry's by date, only the DI
                                        // indicator moves to 'N'. Otherwise the entry is marked
                                        // 'U' and takes the filing unit's dates, group code and
                                        // sequence number. In both cases an indicator that is
                                        // already 'I' or 'U' is kept.
                                        if ((aEligDetail
                                                .getEdEligibilityCargo()[0]
                                                .getTypeOfAssistanceCd())
                                                .equalsIgnoreCase("TP01")
                                                && penaltytype != null
                                                && (penaltytype
                                                        .equalsIgnoreCase("EMP"))) {

                                            if (sanctionbegindt != null
                                                    && indvsancbegingdt != null
                                                    && DateComparisons
                                                            .dateEqualsDateInTimestamp(
                                                                    sanctionbegindt,
                                                                    indvsancbegingdt)
                                                    && indvsancenddt != null
                                                    && sanctionenddt != null
                                                    && DateComparisons
                                                            .dateEqualsDateInTimestamp(
                                                                    indvsancenddt,
                                                                    sanctionenddt)) {
                                                sdiind = "N";
                                                // getDiIndicator must be non-null on this path,
                                                // since equalsIgnoreCase is called on it directly.
                                                if (!(individualpenalty
                                                        .getDiIndicator()
                                                        .equalsIgnoreCase("I") || individualpenalty
                                                        .getDiIndicator()
                                                        .equalsIgnoreCase("U"))) {

                                                    individualpenalty
                                                            .setDiIndicator(sdiind);
                                                }
                                            }
                                            else {
                                                sdiind = "U";
                                                if (!(individualpenalty
                                                        .getDiIndicator()
                                                        .equalsIgnoreCase("I") || individualpenalty
                                                        .getDiIndicator()
                                                        .equalsIgnoreCase("U"))) {

                                                    individualpenalty
                                                            .setDiIndicator(sdiind);
                                                }

                                                individualpenalty
                                                        .setSanctionBeginDate(sanctionbegindt);
                                                individualpenalty
                                                        .setPendIsEndDate(pendisminprdenddt);
                                                individualpenalty
                                                        .setSanctionEndDate(sanctionenddt);
                                                individualpenalty
                                                        .setPendIsGroupCode(penaltytype);
                                                individualpenalty
                                                        .setNonCooperationSeqNumber(edgIndvPnltyNonCoopSeqNum);

                                                if (levelcd > 0)
                                                    individualpenalty
                                                            .setSanctionLevelCode(EnumTypes.EnumIPVLevel
                                                                    .valueOf("_"
                                                                            + String.valueOf(levelcd)));

                                            }
                                        }
                                        else {
                                            // Every other match: the entry is marked 'U' unless it
                                            // is already 'I' or 'U', the filing unit's begin and
                                            // end dates are copied (null when missing), and the
                                            // PendIs end date is cleared. The group code and
                                            // sequence number are not copied on this path.
                                            sdiind = "U";
                                            if (!("I"
                                                    .equalsIgnoreCase(individualpenalty
                                                            .getDiIndicator()) || "U"
                                                    .equalsIgnoreCase(individualpenalty
                                                            .getDiIndicator()))) {

                                                individualpenalty
                                                        .setDiIndicator(sdiind);
                                            }

                                            individualpenalty
                                                    .setSanctionBeginDate(sanctionbegindt);
                                            individualpenalty
                                                    .setPendIsEndDate(pendisminprdenddt);
                                            individualpenalty
                                                    .setSanctionEndDate(sanctionenddt);

                                            if (levelcd > 0)
                                                individualpenalty
                                                        .setSanctionLevelCode(EnumTypes.EnumIPVLevel
                                                                .valueOf("_"
                                                                        + String.valueOf(levelcd)));

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // No matching penalty found: add a new one
            if (!(updatesw)) {
                individualpenalty = createNewIndvPenalty(edg_indvpenalty);
                // The new entry goes onto the caller's Person list, so setEntityToEdIndvPenalties
                // sees it and can turn it into a new cargo row.
                individualpenaltys.add(individualpenalty);
            }
        }

        catch (Exception e) {

            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "compareAndUpdatePenalties", e);
        }
    }

    /**
     * Builds a PersonPenalty from a filing-unit penalty. Only an exact, case-sensitive IPV group
     * code stores the type code as the sanction type code; any other group code stores it as the
     * PendIs type code. Type and source codes are trimmed, and the penalty type becomes the group
     * code, or the empty string when absent. A null PendIs type code throws and is wrapped as an
     * EDBCException.
     */
    public PersonPenalty createNewIndvPenalty(
            FilingUnit_PersonPenalty edg_indvpenalty) throws EDBCException {

        PersonPenalty individualpenalty = null;

        try {

            individualpenalty = new PersonPenalty();

            long lIndvId = edg_indvpenalty.getPersonID();

            String sPendIsInd = edg_indvpenalty.getPendIsIndicator();

            individualpenalty.setPersonID(lIndvId);
            individualpenalty.setPendIsIndicator(sPendIsInd);
            individualpenalty
                    .setPendIsGroupCode((edg_indvpenalty.getPenaltyType() != null ? (edg_indvpenalty
                            .getPenaltyType().trim())
                            : ""));
            // Starts with DI indicator 'I'. compareAndUpdatePenalties does not overwrite an 'I' on
            // later matches. unloadEntityToEdIndvPenalties copies it as the cargo's DI indicator
            // instead of consulting checkDcIndvDisq.
            individualpenalty.setDiIndicator("I");
            
            if ("IPV".equals(edg_indvpenalty.getPendIsGroupCode()))
                individualpenalty.setSanctionTypeCode((edg_indvpenalty
                        .getPendIsTypeCode()).trim());
            else
                individualpenalty.setPendIsTypeCode((edg_indvpenalty
                        .getPendIsTypeCode()).trim());

            // The sanction level is copied only when present and not the NULL enum value;
            // otherwise the new entry has no level.
            if (edg_indvpenalty.getSanctionLevelCode() != null
                    && !(EnumTypes.EnumIPVLevel.NULL.toString())
                            .equals(edg_indvpenalty.getSanctionLevelCode()
                                    .toString()))
                individualpenalty
                        .setSanctionLevelCode(edg_indvpenalty
                                .getSanctionLevelCode());

            if (edg_indvpenalty.getBeginDate() != null)
                individualpenalty.setSanctionBeginDate(edg_indvpenalty
                        .getBeginDate());

            if (edg_indvpenalty.getEndDate() != null)
                individualpenalty.setSanctionEndDate(edg_indvpenalty
                        .getEndDate());

            // The sequence number is copied even when it is 0. setEntityToEdIndvPenalties and
            // compareAndUpdatePenalties use it when matching.
            individualpenalty
                    .setNonCooperationSeqNumber(edg_indvpenalty
                            .getFilingunitPersonPenaltyNonCoopSeqNum());

            if (edg_indvpenalty.getFilingunitPersonNonCoopBeginDate() != null) {
                individualpenalty.setNonCooperationBeginDate(edg_indvpenalty
                        .getFilingunitPersonNonCoopBeginDate());
            }

            if (edg_indvpenalty.getPendIsIndicator() != null) {
                individualpenalty.setPendIsIndicator(edg_indvpenalty
                        .getPendIsIndicator());
            }

            // The non-cooperation source code is stored uppercased and trimmed. When it is absent,
            // the field stays unset, and unloadEntityToEdIndvPenalties writes SS to the cargo row
            // instead.
            if (edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode() != null)
                individualpenalty
                        .setNoncoopsrccd((edg_indvpenalty
                                .getFilingunitPersonPenaltyNonCoopSrcCode()
                                .toUpperCase()).trim());

            if (edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode() != null)
                individualpenalty
                        .setNoncoopsrccd((edg_indvpenalty
                                .getFilingunitPersonPenaltyNonCoopSrcCode()
                                .toUpperCase()).trim());
        }

        catch (Exception e) {

            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "createNewIndvPenalties", e);
        }

        return individualpenalty;
    }

    /**
     * Turns case PersonPenalty entries into EdIndvPenaltiesCargo rows, but only when the first
     * filing unit has a negative action date. Each penalty is first matched against the existing
     * cargo rows, which are updated in place. An unmatched penalty that passes the
     * program-specific rules is built by unloadEntityToEdIndvPenalties and collected in the
     * returned list. writeNonFin merges that list in front of the existing array.
     */
    public List setEntityToEdIndvPenalties(Case caseEntity,
            EligDetail aEligDetail) throws EDBCException {

        List al = new ArrayList();
        long lCaseNum;
        long lHistoryseq = 0L;
        String stypecd = null;
        String spentype = null;
        boolean updatesw = false;
        long lIvid;
        PersonPenalty individualpenalty = null;
        List<PersonPenalty> indvPenalties;
        int iIndvSize = 0;
        int iIndvPnltySize = 0;
        int iEdIndvPnltyLength = 0;
        EdIndvPenaltiesCargo edPenalty;

        // Sentinels for this method: a PendIs or sanction end date equal to either one is written
        // as null on a matched row.
        highDate = DateComparisons.getTimestamp(MAX_YEAR_END);
        lowDate = DateComparisons.getTimestamp(MIN_YEAR_START);

        try {

            // Only the first eligibility cargo supplies the case number and program code that are
            // compared and written below.
            EdEligibilityCargo eligcargo = aEligDetail.getEdEligibilityCargo()[0];

            lCaseNum = eligcargo.getCaseNum();

            List<Person> individuals = caseEntity.getPersonList();

            iIndvSize = individuals.size();

            Person indv = null;
            indvPenalties = null;
            edPenalty = null;

            Timestamp sanctionbegindt = null;
            Timestamp sanctionenddt = null;
            Timestamp pendisminprdenddt = null;
            Timestamp indvPenaltyCoopDt = null;

            long lIndvPnltySeqNum = 0L;

            for (int n = 0; n < iIndvSize; n++) {

                indv = null;
                indvPenalties = null;

                indv = individuals.get(n);
                indvPenalties = indv.getPersonPenaltyList();

                List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();

                FilingUnit edg_Group = edgGroups.get(0);

                // The negative action date gates all penalty output. Without it, the returned list
                // is empty and no existing row is touched.
                if (edg_Group.getNegativeActionDate() != null
                        && indvPenalties != null) {

                    iIndvPnltySize = indvPenalties.size();

                    for (int i = 0; i < iIndvPnltySize; i++) {
                        updatesw = false;
                        individualpenalty = null;
                        individualpenalty = indvPenalties.get(i);

                        if (individualpenalty != null) {

                            lIvid = individualpenalty.getPersonID();

                            // The group code is kept unchanged for matching against the row's
                            // PenDis group code. The type code comes from the sanction type for
                            // IPV and from the PendIs type otherwise.
                            stypecd = individualpenalty.getPendIsGroupCode();

                            if (individualpenalty.getSanctionEndDate() != null)
                                sanctionenddt = new Timestamp(individualpenalty
                                        .getSanctionEndDate().getTime());

                            if ("IPV".equalsIgnoreCase(individualpenalty
                                    .getPendIsGroupCode())) {
                                spentype = individualpenalty
                                        .getSanctionTypeCode();

                            }
                            else
                                spentype = individualpenalty.getPendIsTypeCode();

                            if (individualpenalty.getPendIsEndDate() != null)
                                pendisminprdenddt = new Timestamp(
                                        individualpenalty.getPendIsEndDate()
                                                .getTime());

                            // Working through the precedence, the only case where this is false is
                            // an existing cargo array, program CD and type NIL together. The
                            // matching loop runs for every other combination, including a null
                            // array, where the bound stays 0 and nothing is compared.
                            if ((aEligDetail.getEdIndvPenaltiesCargo() != null && !("NIL"
                                    .equalsIgnoreCase(spentype)))
                                    || ("PRIM".equalsIgnoreCase(spentype))
                                    || (("FUDQ").equalsIgnoreCase(spentype))
                                    || !(aEligDetail.getEdIndvPenaltiesCargo() != null
                                            && sPgmCd.equalsIgnoreCase("CD") && "NIL"
                                                .equalsIgnoreCase(spentype))) {

                                if (aEligDetail.getEdIndvPenaltiesCargo() != null) {

                                    iEdIndvPnltyLength = aEligDetail
                                            .getEdIndvPenaltiesCargo().length;

                                }

                                for (int j = 0; j < iEdIndvPnltyLength; j++) {
                                    edPenalty = null;

                                    edPenalty = aEligDetail
                                            .getEdIndvPenaltiesCargo()[j];

                                    if (edPenalty != null) {
                                        if (lIvid == edPenalty.getIndvId()) {

                                            // Group codes match when both are empty (a null
                                            // penalty code against a null or empty row code) or
                                            // when they are equal ignoring case.
                                            if ((stypecd == null && (edPenalty
                                                    .getPenDisGroupCd() == null || edPenalty
                                                    .getPenDisGroupCd()
                                                    .equals("")))
                                                    || (stypecd != null)
                                                    && stypecd
                                                            .equalsIgnoreCase(edPenalty
                                                                    .getPenDisGroupCd())) {

                                                // Program codes are compared case-sensitively here,
                                                // unlike most other code tests in this class.
                                                if (eligcargo
                                                        .getProgramCd()
                                                        .equals(
                                                                edPenalty
                                                                        .getProgramCd())) {

                                                    // lIndvPnltySeqNum is held at 0 in this method, so
                                                    // only rows whose sequence number is 0 can match. A
                                                    // row with an equal type but sequence 2 is left
                                                    // alone, and the penalty may then produce a new row
                                                    // instead.
                                                    if (spentype
                                                            .equalsIgnoreCase(edPenalty
                                                                    .getPenDisTypeCd())
                                                            && lIndvPnltySeqNum == edPenalty
                                                                    .getSeqNum()) {

                                                        // On a match the row is refreshed from the penalty.
                                                        // spentype switches to the sanction type code, and
                                                        // later rows in this loop are compared against that
                                                        // value. The checks after the loop only read it when
                                                        // no match occurred.
                                                        updatesw = true;
                                                        sanctionbegindt = null;
                                                        sanctionenddt = null;
                                                        pendisminprdenddt = null;
                                                        indvPenaltyCoopDt = null;
                                                        spentype = individualpenalty
                                                                .getSanctionTypeCode();

                                                        if (individualpenalty
                                                                .getSanctionBeginDate() != null)
                                                            sanctionbegindt = new Timestamp(
                                                                    individualpenalty
                                                                            .getSanctionBeginDate()
                                                                            .getTime());
                                                        if (individualpenalty
                                                                .getSanctionEndDate() != null)
                                                            sanctionenddt = new Timestamp(
                                                                    individualpenalty
                                                                            .getSanctionEndDate()
                                                                            .getTime());
                                                        if (individualpenalty
                                                                .getPendIsEndDate() != null)
                                                            pendisminprdenddt = new Timestamp(
                                                                    individualpenalty
                                                                            .getPendIsEndDate()
                                                                            .getTime());
                                                        // The DI indicator's first character is stored
                                                        // uppercased. A null indicator leaves the row's DI
                                                        // value as it was.
                                                        if (individualpenalty
                                                                .getDiIndicator() != null)
                                                            edPenalty
                                                                    .setDiInd(Character
                                                                            .toUpperCase(individualpenalty
                                                                                    .getDiIndicator()
                                                                                    .charAt(0)));
                                                        edPenalty
                                                                .setCaseNum(lCaseNum);
                                                        edPenalty
                                                                .setPenDisBeginDt(sanctionbegindt);

                                                        // Precedence groups this as (date set and at the low
                                                        // sentinel) or (date set and at the high sentinel).
                                                        // Either case clears the minimum-period end date.
                                                        // Anything else is copied, including null.
                                                        if (pendisminprdenddt != null
                                                                && DateComparisons
                                                                        .dateEqualsDateInTimestamp(
                                                                                pendisminprdenddt,
                                                                                lowDate)
                                                                || (pendisminprdenddt != null && DateComparisons
                                                                        .dateEqualsDateInTimestamp(
                                                                                pendisminprdenddt,
                                                                                highDate))) {
                                                            edPenalty
                                                                    .setPenDisMinPrdEndDt(null);
                                                        }
                                                        else
                                                            edPenalty
                                                                    .setPenDisMinPrdEndDt(pendisminprdenddt);

                                                        // On this path the row's end date is only ever
                                                        // cleared, when it sits at a sentinel. A real
                                                        // sanction end date is not copied onto the row.
                                                        if (sanctionenddt != null
                                                                && (lowDate != null && DateComparisons
                                                                        .dateEqualsDateInTimestamp(
                                                                                sanctionenddt,
                                                                                lowDate)
                                                                        || highDate != null
                                                                        && DateComparisons
                                                                                .dateEqualsDateInTimestamp(
                                                                                        sanctionenddt,
                                                                                        highDate))) {

                                                            edPenalty
                                                                    .setPenDisEndDt(null);
                                                        }

                                                        // A cooperation date at the 01/01/1900 default
                                                        // clears the row's date. A missing cooperation date
                                                        // leaves the row's value unchanged.
                                                        if (individualpenalty
                                                                .getCooperationDate() != null) {
                                                            indvPenaltyCoopDt = new Timestamp(
                                                                    individualpenalty
                                                                            .getCooperationDate()
                                                                            .getTime());
                                                            if (DateComparisons
                                                                    .dateEqualsDateInTimestamp(
                                                                            indvPenaltyCoopDt,
                                                                            defautltDt))
                                                                edPenalty
                                                                        .setCoopDt(null);
                                                            else
                                                                edPenalty
                                                                        .setCoopDt(indvPenaltyCoopDt);
                                                        }
                                                        // The history sequence is written as 0 on every
                                                        // matched row.
                                                        edPenalty
                                                                .setDcHistorySeq(lHistoryseq);

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            // For program CD, every unmatched penalty that is not NIL becomes a
                            // new row, with no date test.
                            if (sPgmCd.equalsIgnoreCase("CD") && !updatesw
                                    && !spentype.equalsIgnoreCase("NIL")) {
                                unloadEntityToEdIndvPenalties(indv,
                                        individualpenalty, edg_Group,
                                        aEligDetail, al);
                            }

                            else if (!updatesw
                                    && !spentype.equalsIgnoreCase("NIL")
                                    && (pendisminprdenddt != null
                                            && !DateComparisons
                                                    .dateEqualsDateInTimestamp(
                                                            pendisminprdenddt,
                                                            highDate) || !(sanctionenddt != null && DateComparisons
                                            .dateEqualsDateInTimestamp(
                                                    sanctionenddt, highDate)))
                                    || !updatesw
                                    && !spentype.equalsIgnoreCase("NIL")
                                    && spentype.equalsIgnoreCase("PRIM")
                                    || ("IPV".equalsIgnoreCase(stypecd) && !updatesw
                                            && !spentype.equalsIgnoreCase("NIL") || !updatesw
                                            && !spentype
                                                    .equalsIgnoreCase("NIL")
                                            && spentype
                                                    .equalsIgnoreCase("SSNC"))
                                    || !updatesw
                                    && !spentype.equalsIgnoreCase("NIL")
                                    && spentype.equalsIgnoreCase("FUDQ")
                                    || !updatesw
                                    && !spentype.equalsIgnoreCase("NIL")
                                    && spentype.equalsIgnoreCase("IDN")) {

                                // For other programs, an unmatched, non-NIL penalty becomes a new
                                // row when any of these holds: its minimum-period end date is set
                                // and is not 12/31/9999; its sanction end date is missing or not
                                // 12/31/9999; its type is PRIM, SSNC, FUDQ or IDN; or its group
                                // code is IPV. For example, a penalty ending 12/31/9999 with no
                                // minimum-period date and type ABC is skipped.
                                if (!sPgmCd.equalsIgnoreCase("CD")) {
                                    unloadEntityToEdIndvPenalties(indv,
                                            individualpenalty, edg_Group,
                                            aEligDetail, al);
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (EDBCException e) {
            // Exceptions from unloadEntityToEdIndvPenalties already carry their own method name,
            // so they pass through unwrapped.
            throw e;
        }
        catch (Exception ex) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "setEntityToEdIndvPenalties", ex);
        }

        return al;
    }

    /**
     * Builds one new EdIndvPenaltiesCargo from a PersonPenalty and appends it to al. Dates at
     * sentinel values become null. The DI indicator comes from the penalty or from
     * checkDcIndvDisq. The level number is the person's ET sanction level, raised by one when the
     * penalty spans the eligibility determination month. It also sets end dates in the existing
     * disqualification data when the sanction ended before the payment begin date.
     */
    public void unloadEntityToEdIndvPenalties(Person individual,
            PersonPenalty individualpenalty, FilingUnit edg_Group,
            EligDetail aEligDetail, List al) throws EDBCException {

        long ivid = 0L;
        long casenum = 0L;
        long pentraceid = 0L;
        String stypecd = null;
        String sprogramcd = null;
        char sdiind = ' ';
        int personSanctionLevel = 0;
        char penind = ' ';
        String pengrpcd = null;
        Timestamp sanctionbegindt = null;
        Timestamp sanctionenddt = null;
        Timestamp pendisminprdenddt = null;
        Timestamp pendislowdt = null;
        Timestamp tsCoopDt = null;
        // Here the low sentinel is 12/31/1900 while pendislowdt keeps 01/01/1900. A minimum-period
        // end date on either day, or on 12/31/9999, is therefore dropped, while a sanction end
        // date is dropped only on 12/31/1900 or 12/31/9999.
        highDate = DateComparisons.getTimestamp(MAX_YEAR_END);
        lowDate = DateComparisons.getTimestamp(MIN_YEAR_END);
        pendislowdt = DateComparisons.getTimestamp(MIN_YEAR_START);
        long lHistoryseq = 0L;
        String sDiResponseCd = null;
        long lNonCoopSeqNum = 0L;
        long lSeqNum = 0L;
        
        try {

            EdEligibilityCargo eligcargo = aEligDetail.getEdEligibilityCargo()[0];

            // The trace id, case number and program code all come from the first eligibility
            // cargo, not from the penalty.
            pentraceid = eligcargo.getEdgTraceId();
            ivid = individualpenalty.getPersonID();
            casenum = eligcargo.getCaseNum();
            // The PendIs indicator must be non-null and non-empty, since its first character is
            // read directly.
            penind = (individualpenalty.getPendIsIndicator()).charAt(0);

            pengrpcd = individualpenalty.getPendIsGroupCode();
            
            // As in the other penalty methods, IPV takes its type code from the sanction type and
            // every other group from the PendIs type.
            if ("IPV".equalsIgnoreCase(pengrpcd))
                stypecd = individualpenalty.getSanctionTypeCode();
            else
                stypecd = individualpenalty.getPendIsTypeCode();

            sprogramcd = eligcargo.getProgramCd();

            if (individualpenalty.getSanctionLevelCode() != null
                    && !(EnumTypes.EnumIPVLevel.NULL.toString()).equals(individualpenalty
                            .getSanctionLevelCode().toString()))
                Integer.parseInt(String.valueOf((individualpenalty
                        .getSanctionLevelCode()).toString().charAt(1)));

            lNonCoopSeqNum = individualpenalty.getNonCooperationSeqNumber();

            if (individualpenalty.getSanctionBeginDate() != null)
                sanctionbegindt = new Timestamp(individualpenalty.getSanctionBeginDate()
                        .getTime());
            if (individualpenalty.getSanctionEndDate() != null
                    && !(individualpenalty.getSanctionEndDate().toString()).equals("12/31/3000"))
                sanctionenddt = new Timestamp(individualpenalty.getSanctionEndDate().getTime());
            if (sanctionenddt != null
                    && (DateComparisons.dateEqualsDateInTimestamp(sanctionenddt, lowDate) || DateComparisons
                            .dateEqualsDateInTimestamp(sanctionenddt, highDate)))
                sanctionenddt = null;
            if (individualpenalty.getPendIsEndDate() != null
                    && !(individualpenalty.getPendIsEndDate().toString()).equals("12/31/1999"))
                pendisminprdenddt = new Timestamp(individualpenalty.getPendIsEndDate()
                        .getTime());
            if (pendisminprdenddt != null
                    && (DateComparisons.dateEqualsDateInTimestamp(pendisminprdenddt, lowDate)
                            || DateComparisons.dateEqualsDateInTimestamp(pendisminprdenddt, pendislowdt) || DateComparisons
                            .dateEqualsDateInTimestamp(pendisminprdenddt, highDate)))
                pendisminprdenddt = null;

            // A stored DI indicator wins, uppercased. With none, 'U' is used, unless
            // checkDcIndvDisq finds a matching disqualification effective at the payment begin
            // date, which gives 'N'.
            if (individualpenalty.getDiIndicator() != null
                    && !(individualpenalty.getDiIndicator()).equalsIgnoreCase(""))
                sdiind = Character.toUpperCase(individualpenalty.getDiIndicator()
                        .charAt(0));
            else {
                sdiind = 'U';

                boolean bCheckDiInd = checkDcIndvDisq(individualpenalty);

                if (bCheckDiInd)
                    sdiind = 'N';
            }

            // When the sanction ended before the payment begin date, matching entries in the
            // disqualification data from NFUtil get this end date. Entries match on program, group
            // code, type code and a sequence number of 0, which is the value lSeqNum holds here.
            if (sanctionenddt != null
                    && DateComparisons.dateLTDateInTimestamp(sanctionenddt, eligcargo
                            .getPaymentBegDt())) {

                EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo = (EdDcIndvDisqPenaltiesCargo[]) NFUtil
                        .detEdDcIndvDisqPenaltiesInfoMonthlyHM(egDataHandler,
                                nfDataHandler, aEligDetail
                                        .getEdEligibilityCargo()[0]
                                        .getProgramCd()).get(new Long(ivid));

                if (arrEdDcIndvDisqPenaltiesCargo != null) {
                    int iArEdDisLength = arrEdDcIndvDisqPenaltiesCargo.length;

                    for (int i = 0; i < iArEdDisLength; i++) {

                        if (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd()
                                .equalsIgnoreCase(eligcargo.getProgramCd())

                                && arrEdDcIndvDisqPenaltiesCargo[i]
                                        .getPenDisGroupCd().equalsIgnoreCase(
                                                pengrpcd)
                                && arrEdDcIndvDisqPenaltiesCargo[i]
                                        .getPenDisTypeCd().equalsIgnoreCase(stypecd)
                                && lSeqNum == arrEdDcIndvDisqPenaltiesCargo[i].getSeqNum()
                                && sanctionenddt != null) {

                            arrEdDcIndvDisqPenaltiesCargo[i]
                                    .setPenDisEndDt(sanctionenddt);

                        }
                    }
                }
            }

            // The person's ET sanction level, cast to int, is the base for the level number set at
            // the end.
            personSanctionLevel = (int) individual.getETSanctionLevel();
            EdIndvPenaltiesCargo edPenalty = new EdIndvPenaltiesCargo();

            // These keys are what setEntityToEdIndvPenalties compares on a later run, so the group
            // and type codes must use the same IPV rule as that method.
            edPenalty.setIndvId(ivid);
            edPenalty.setCaseNum(casenum);
            edPenalty.setPenDisInd(penind);
            edPenalty.setPenDisTypeCd(stypecd);
            edPenalty.setPenDisGroupCd(pengrpcd);
            edPenalty.setProgramCd(sprogramcd);
            edPenalty.setPenDisBeginDt(sanctionbegindt);

            // End-date rule: the row's end date is null unless the type is QC or RE, the group is
            // EMP, IPV or PRA, or the pair is NC/ET. For those kinds, a present sanction end date
            // is written, in either branch below, as both the end date and the minimum-period end
            // date.
            if (!("QC".equalsIgnoreCase(stypecd)) && !("EMP".equalsIgnoreCase(pengrpcd))
                    && (!("NC".equalsIgnoreCase(pengrpcd)) || !("ET".equalsIgnoreCase(stypecd)))
                    && (!"IPV".equalsIgnoreCase(pengrpcd))
                    && !("PRA".equalsIgnoreCase(pengrpcd))
                    && !("RE".equalsIgnoreCase(stypecd)))
                edPenalty.setPenDisEndDt(null);
            else if (sanctionenddt != null) {

                if (!eligcargo.getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")
                        && !(pengrpcd.equalsIgnoreCase("IPV"))
                        && individualpenalty.getPendIsIndicator() == null
                        && !("EMP".equalsIgnoreCase(pengrpcd))
                        && !("QC".equalsIgnoreCase(stypecd))
                        && !("RE".equalsIgnoreCase(stypecd))) {

                    sanctionenddt = DateComparisons
                            .getLastDayOfPreviousMonth(sanctionenddt);
                    edPenalty.setPenDisEndDt(sanctionenddt);
                    edPenalty.setPenDisMinPrdEndDt(sanctionenddt);
                }
                else {
                    edPenalty.setPenDisEndDt(sanctionenddt);
                    edPenalty.setPenDisMinPrdEndDt(sanctionenddt);
                }
            }

            // With no minimum-period date of its own, the row copies its end date, which may be
            // null. Otherwise, except for EMP under RAPC or TP01 and for IPV, the penalty's
            // minimum-period date replaces whatever was set above. For those excepted kinds the
            // earlier value stays.
            if (pendisminprdenddt == null)
                edPenalty.setPenDisMinPrdEndDt(edPenalty.getPenDisEndDt());
            else if (!(pengrpcd.equalsIgnoreCase("EMP")
                    && (eligcargo.getTypeOfAssistanceCd().equalsIgnoreCase("RAPC") || eligcargo
                    .getTypeOfAssistanceCd().equalsIgnoreCase("TP01")))
                    && !(pengrpcd.equalsIgnoreCase("IPV"))) {

                // With a PendIs indicator present, the minimum-period date is stored exactly as
                // read.
                if (individualpenalty.getPendIsIndicator() != null) {
                    edPenalty.setPenDisMinPrdEndDt(pendisminprdenddt);
                }
                else {

                    pendisminprdenddt = DateComparisons
                            .getLastDayOfPreviousMonth(pendisminprdenddt);
                    edPenalty.setPenDisMinPrdEndDt(pendisminprdenddt);
                }

            }

            edPenalty.setDiInd(sdiind);
            edPenalty.setEdgTraceId(pentraceid);
            edPenalty.setDcHistorySeq(lHistoryseq);
            edPenalty.setProcessId("NF");

            // The non-cooperation begin date is copied as a new Timestamp when present; otherwise
            // the row keeps its default.
            if (individualpenalty.getNonCooperationBeginDate() != null)
                edPenalty.setNonCoopBeginDt(new Timestamp(individualpenalty
                        .getNonCooperationBeginDate().getTime()));

            edPenalty.setCoopDt(tsCoopDt);
            edPenalty.setDiResponseCd(sDiResponseCd);
            
            // A sequence number of 0 is not written, so the cargo keeps its default value there.
            if (lNonCoopSeqNum != 0)
                edPenalty.setNonCoopSeqNum(lNonCoopSeqNum);
            edPenalty.setSeqNum(lSeqNum);

            // SS is written when the penalty has no non-cooperation source code.
            if (individualpenalty.getNoncoopsrccd() != null)
                edPenalty.setNonCoopSrcCd(individualpenalty.getNoncoopsrccd());
            else
                edPenalty.setNonCoopSrcCd("SS");
            
            // Set PenDisLevelNum based on whether the penalty covers the
            // eligibility determination month
            
            if (individualpenalty != null && individualpenalty.getPendIsTypeCode() != null
                    && individualpenalty.getPendIsTypeCode().equalsIgnoreCase(stypecd)) {
                
                // This rule applies only when the penalty's PendIs type equals the chosen type
                // code. The level is the person's level plus one when DateUtilities reports Y both
                // for the determination month against the begin date and, if an end date exists,
                // for the end date against the determination month. Otherwise it is the plain
                // level. For example, level 1 with a penalty open through the determination month
                // gives 2.
                if (DateUtilities.compareInMonthsGreaterThanEqualTo(edg_Group.getEligibilityDeterminationMonth(),
                        edPenalty.getPenDisBeginDt()).equals(EnumTypes.EnumYesNo.Y)
                        && (edPenalty.getPenDisEndDt() == null || DateUtilities.compareInMonthsGreaterThanEqualTo(
                                edPenalty.getPenDisEndDt(), edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y)))
                    edPenalty.setPenDisLevelNum(personSanctionLevel + 1);
                else
                    edPenalty.setPenDisLevelNum(personSanctionLevel);
            }
            else
                edPenalty.setPenDisLevelNum(personSanctionLevel);
            
            // The row is only collected here; writeNonFin decides whether it enters the cargo
            // array, and at which position.
            al.add(edPenalty);

        }
        
        catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "unloadEntityToEdIndvPenalties", e);
        }
    }

    /**
     * Returns true when an existing disqualification entry for the penalty's person meets three
     * conditions: it is effective at the first eligibility cargo's payment begin date, it starts
     * on the penalty's sanction begin date, and its end date matches. The entries come from
     * NFUtil.detEdDcIndvDisqPenaltiesInfoMonthlyHM by person id. The end date matches when it
     * equals the penalty's end, the entry has no end, or the penalty ends on 12/31/3000 or
     * 12/31/1999. The penalty's begin and end dates must be non-null when entries exist.
     */
    public boolean checkDcIndvDisq(PersonPenalty individualpenalty)
            throws EDBCException {

        boolean brecordsequal = false;

        try {
            long lindvid = individualpenalty.getPersonID();

            EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo = (EdDcIndvDisqPenaltiesCargo[]) NFUtil
                    .detEdDcIndvDisqPenaltiesInfoMonthlyHM(egDataHandler,
                            nfDataHandler, aEligDetail.getEdEligibilityCargo()[0]
                                    .getProgramCd()).get(new Long(lindvid));

            if (arrEdDcIndvDisqPenaltiesCargo != null) {

                int iArrLength = arrEdDcIndvDisqPenaltiesCargo.length;

                Timestamp sanctionbegindt = new Timestamp(individualpenalty
                        .getSanctionBeginDate().getTime());

                Timestamp sanctionenddt = new Timestamp(individualpenalty
                        .getSanctionEndDate().getTime());

                for (int i = 0; i < iArrLength; i++) {

                    // Effective means the entry begins on or before the payment begin date, and
                    // its end date is missing or falls after it.
                    if (DateComparisons.dateLTEQDateInTimestamp(
                            arrEdDcIndvDisqPenaltiesCargo[i].getEffBeginDt(),
                            aEligDetail.getEdEligibilityCargo()[0]
                                    .getPaymentBegDt())
                            && (arrEdDcIndvDisqPenaltiesCargo[i].getEffEndDt() == null || DateComparisons
                                    .dateGTDateInTimestamp(
                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                    .getEffEndDt(),
                                            aEligDetail
                                                    .getEdEligibilityCargo()[0]
                                                    .getPaymentBegDt()))
                            && arrEdDcIndvDisqPenaltiesCargo[i].getIndvId() == lindvid
                            && DateComparisons.dateEqualsDateInTimestamp(
                                    sanctionbegindt,
                                    arrEdDcIndvDisqPenaltiesCargo[i]
                                            .getPenDisBeginDt())
                            && (arrEdDcIndvDisqPenaltiesCargo[i].getPenDisEndDt() == null
                                    || DateComparisons
                                            .dateEqualsDateInTimestamp(
                                                    sanctionenddt,
                                                    DateComparisons
                                                            .getTimestamp("12/31/3000"))
                                    || DateComparisons
                                            .dateEqualsDateInTimestamp(
                                                    sanctionenddt,
                                                    DateComparisons
                                                            .getTimestamp("12/31/1999")) || DateComparisons
                                    .dateEqualsDateInTimestamp(
                                            sanctionenddt,
                                            arrEdDcIndvDisqPenaltiesCargo[i]
                                                    .getPenDisEndDt()))) {

                        // The first matching entry decides the result; later entries are not
                        // examined.
                        brecordsequal = true;
                        break;

                    }
                }
            }
        }
        catch (Exception e) {

            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "checkDcIndvDisq", e);
        }

        return brecordsequal;
    }

    private void edEligibilitypartialUpdate() throws RulesException,
            EDBCException {
        // No group-level partial update is applied.
    }

    /**
     * Partial-update counterpart of setEntityToEdIndvEligibility. For each cargo row matched by
     * individual id, only the ET registration indicator and ET exemption reason are refreshed.
     * Both codes must be non-null, since toString is called on them directly. A failure here is
     * not wrapped in an EDBCException.
     */
    private void edIndvEligibilityPartialUpdate() throws RulesException {

        List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
        FilingUnit edgGroup = edgGroups.get(0);
        List<FilingUnitPerson> edg_individuals = edgGroup
                .getFilingUnitPersonList();
        int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
        FilingUnitPerson edgindv;
        int iEdgIndvidualsSize=0;
        long indvid = 0;
        long tempindvid = 0;

        for (int i = 0; i < iEdIndvLength; i++) {

            indvid = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
            iEdgIndvidualsSize=edg_individuals.size();

            for (int j = 0; j < iEdgIndvidualsSize; j++) {

                edgindv = null;
                edgindv = edg_individuals.get(j);
                tempindvid = edgindv.getPerson().getPersonID();

                if (indvid == tempindvid) {
                    // A status that is not the NULL enum value overwrites the indicator with its
                    // uppercased first letter.
                    if (!(EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL
                            .toString()).equalsIgnoreCase(edgindv
                            .getEmploymentServicesParticipationStatusCode()
                            .toString())) {
                        aEligDetail.getEdIndvEligibilityCargo()[i]
                                .setEtRegInd(Character.toUpperCase(edgindv
                                        .getEmploymentServicesParticipationStatusCode()
                                        .toString().charAt(0)));
                    }
                    if (!(EnumTypes.EnumEmploymentServicesDeferralReason.NULL
                            .toString()).equalsIgnoreCase(edgindv
                            .getEmploymentServicesDeferralReason().toString())) {
                        aEligDetail.getEdIndvEligibilityCargo()[i]
                                .setEtExemptRsnCd(edgindv
                                        .getEmploymentServicesDeferralReason()
                                        .toString().toUpperCase());
                    }
                }
            }
        }
    }

    /**
     * For each cargo row whose ABAWD switch is 'Y', finds the case Person with the same id. It
     * builds a map of that person's ABAWD dates, months used and id, under fixed keys such as
     * AbawdMonth1Dt and TotalMonthsUsed. The list of maps replaces the handler's previous ABAWD
     * list only when at least one map was built.
     */
    private void unloadAlIndvAbawdTimeLimits() throws EDBCException,
            RulesException {

        List<Person> individuals = caseEntity.getPersonList();
        int iindvsize = individuals.size();
        Person individual = null;
        long lIndvId = 0;
        long edIndvEligIndvid = 0;

        int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
        Date tsabawdfs2ndstartdate = null;
        Date tsabawdfs2ndenddate = null;
        Date tsabawd3yearenddate = null;
        Date tsabawd3yearbegindate = null;
        Date tsabawdmonth3dt = null;
        Date tsabawdmonth2dt = null;
        Date tsabawdmonth1dt = null;
        long labawdnumofmonthsused = 0L;
        List alALIndvAbawd = new ArrayList();
        // Month dates equal to this 01/01/1900 value are stored as null in the map, while the
        // segment and three-year dates are stored as read.
        lowDate = DateComparisons.getTimestamp("01/01/1900");
        for (int i = 0; i < iEdIndvLength; i++) {

            edIndvEligIndvid = aEligDetail.getEdIndvEligibilityCargo()[i]
                    .getIndvId();
            for (int j = 0; j < iindvsize; j++) {

                individual = null;
                individual = individuals.get(j);
                lIndvId = individual.getPersonID();

                if (edIndvEligIndvid == lIndvId) {

                    // Only the 'Y' value selects a row. The switch was set from the ABAWD
                    // registrant flag by setEntityToEdIndvEligibility earlier in the same run.
                    if (aEligDetail.getEdIndvEligibilityCargo()[i].getAbawdSw() == 'Y') {

                        HashMap alIndvAbawdTimeLimitsMap = new HashMap();

                        if (individual.getAbawdSNAP2ndStartDate() != null)
                            tsabawdfs2ndstartdate = individual
                                    .getAbawdSNAP2ndStartDate();
                        if (individual.getAbawdSNAP2ndEndDate() != null)
                            tsabawdfs2ndenddate = individual
                                    .getAbawdSNAP2ndEndDate();
                        if (individual.getAbawd3YearEndDate() != null)
                            tsabawd3yearenddate = individual
                                    .getAbawd3YearEndDate();
                        if (individual.getAbawd3YearBeginDate() != null)
                            tsabawd3yearbegindate = individual
                                    .getAbawd3YearBeginDate();
                        if (individual.getAbawdMonth3Date() != null)
                            tsabawdmonth3dt = individual.getAbawdMonth3Date();
                        if (individual.getAbawdMonth2Date() != null)
                            tsabawdmonth2dt = individual.getAbawdMonth2Date();
                        if (individual.getAbawdMonth1Date() != null)
                            tsabawdmonth1dt = individual.getAbawdMonth1Date();

                        labawdnumofmonthsused = individual
                                .getAbawdNumOfMonthsUsed();

                        if (tsabawdmonth1dt != null
                                && DateComparisons.dateEqualsDateInTimestamp(
                                        new Timestamp(tsabawdmonth1dt.getTime()),
                                        lowDate))
                            tsabawdmonth1dt = null;

                        if (tsabawdmonth2dt != null
                                && DateComparisons.dateEqualsDateInTimestamp(
                                        new Timestamp(tsabawdmonth2dt.getTime()),
                                        lowDate))
                            tsabawdmonth2dt = null;

                        if (tsabawdmonth3dt != null
                                && DateComparisons.dateEqualsDateInTimestamp(
                                        new Timestamp(tsabawdmonth3dt.getTime()),
                                        lowDate))
                            tsabawdmonth3dt = null;

                        alIndvAbawdTimeLimitsMap.put("Abawd2NdSegBeginDt",
                                tsabawdfs2ndstartdate);
                        alIndvAbawdTimeLimitsMap.put("Abawd2NdSegEndDt",
                                tsabawdfs2ndenddate);
                        alIndvAbawdTimeLimitsMap.put("Abawd3YearEndDt",
                                tsabawd3yearenddate);
                        alIndvAbawdTimeLimitsMap.put("Abawd3YearBeginDt",
                                tsabawd3yearbegindate);
                        alIndvAbawdTimeLimitsMap.put("AbawdMonth1Dt",
                                tsabawdmonth1dt);
                        alIndvAbawdTimeLimitsMap.put("AbawdMonth2Dt",
                                tsabawdmonth2dt);
                        alIndvAbawdTimeLimitsMap.put("AbawdMonth3Dt",
                                tsabawdmonth3dt);
                        // The count and the id are boxed as Long, so readers of the map must cast
                        // to Long.
                        alIndvAbawdTimeLimitsMap.put("TotalMonthsUsed",
                                new Long(labawdnumofmonthsused));
                        alIndvAbawdTimeLimitsMap.put("IndvId", new Long(
                                lIndvId));
                        alALIndvAbawd.add(alIndvAbawdTimeLimitsMap);

                    }

                }
            }
        }
        if (alALIndvAbawd != null && alALIndvAbawd.size() > 0)
            egDataHandler.setPrevAlIndvAbawdTimeLimitsCargo(alALIndvAbawd);

    }

    /**
     * For each person in the first filing unit, and each entry of that person's AlPersonTANF list,
     * builds a map holding the time-limit type code and the person id. For the STATE and FEDERAL
     * types it also stores the matching clock counter as totalMonthsUsed. Any other type yields a
     * map with no totalMonthsUsed key. The maps replace the handler's list only when at least one
     * was built.
     */
    private void unloadTANFTimeClockLimits() throws EDBCException,
            RulesException {

        List<FilingUnit> edgGroup = caseEntity.getFilingUnitList();
        List<FilingUnitPerson> edgIndividuals = (edgGroup.get(0))
                .getFilingUnitPersonList();

        int iindvsize = edgIndividuals.size();
        FilingUnitPerson edgIndividual = null;
        long lIndvId = 0;

        List alIndvTANFTimeLimits = new ArrayList();

        for (int i = 0; i < iindvsize; i++) {

            edgIndividual = edgIndividuals.get(i);
            lIndvId = edgIndividual.getPerson().getPersonID();

            // A null TANF list is treated as empty, so a person without one contributes no maps.
            for (int j = 0; j < (edgIndividual.getPerson()
                    .getAlPersonTANFList() == null ? 0 : edgIndividual
                    .getPerson().getAlPersonTANFList().size()); j++) {
                HashMap alIndvTANFTimeLimitsMap = new HashMap();

                alIndvTANFTimeLimitsMap.put("timelimittypecd",
                        (edgIndividual.getPerson()
                                .getAlPersonTANFList().get(j))
                                .getTimelimittypecd());

                if ("STATE".equals((edgIndividual.getPerson()
                        .getAlPersonTANFList().get(j)).getTimelimittypecd()
                        .toString()))
                    alIndvTANFTimeLimitsMap.put("totalMonthsUsed",
                            edgIndividual.getPerson().getStateClockCounter());
                else if ("FEDERAL"
                        .equals((edgIndividual.getPerson()
                                .getAlPersonTANFList().get(j))
                                .getTimelimittypecd().toString()))
                    alIndvTANFTimeLimitsMap.put("totalMonthsUsed",
                            edgIndividual.getPerson().getFederalClockCounter());
                // The id is boxed as Long, and one map is added per TANF entry, so a person with
                // two entries appears twice.
                alIndvTANFTimeLimitsMap.put("indvId", new Long(lIndvId));
                alIndvTANFTimeLimits.add(alIndvTANFTimeLimitsMap);
            }
        }
        if (alIndvTANFTimeLimits != null && alIndvTANFTimeLimits.size() > 0)
            egDataHandler.setPrevTANFTimeClockLimitsCargo(alIndvTANFTimeLimits);
    }

    /**
     * Builds one AlIndvTanfTlSummaryCargo per TANF entry of each case Person matched by cargo id,
     * copying the uppercased type code, the months used and the person id. The maximum, county and
     * limited-extension month counts are written as 0. The freeze-out and extension dates stay
     * null, so their setters are skipped. The array goes to egDataHandler only when it is
     * non-empty.
     */
    private void unloadAlIndvTanfTlSummary() throws EDBCException,
            RulesException {

        List<Person> individuals = caseEntity.getPersonList();
        int iindvsize = individuals.size();
        Person individual = null;
        AlPersonTANF alIndvTanf = null;
        List<AlPersonTANF> alIndvTanfTlSummary = null;
        int alIndvTanfTlSize = 0;
        long lIndvId = 0, edIndvEligIndvid = 0;
        int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
        String timelimittypecd = null;
        long totalmonthsused = 0L;
        long maxallowablemonths = 0L;
        long totallimitedextmonthsused = 0L;
        long mincountyresidentmth = 0L;
        Timestamp tanffreezeoutbegindt = null;
        Timestamp tanffreezeoutenddt = null;
        Timestamp limitedextensionbegindt = null;

        ArrayList alALIndvTanfTl = new ArrayList();
        lowDate = DateComparisons.getTimestamp("01/01/1900");

        for (int i = 0; i < iEdIndvLength; i++) {

            // get alIndvTanfTlSummary Info
            edIndvEligIndvid = aEligDetail.getEdIndvEligibilityCargo()[i]
                    .getIndvId();
            for (int j = 0; j < iindvsize; j++) {

                individual = individuals.get(j);
                lIndvId = individual.getPersonID();
                if (lIndvId == edIndvEligIndvid) {

                    alIndvTanfTlSummary = individual.getAlPersonTANFList();
                    if (alIndvTanfTlSummary != null)
                        alIndvTanfTlSize = alIndvTanfTlSummary.size();

                    int k = 0;
                    // The null check covers a person whose TANF list is missing. Entries are read
                    // in list order, so the array follows the persons' list order within each
                    // cargo row.
                    while (k < alIndvTanfTlSize && alIndvTanfTlSummary != null) {

                        alIndvTanf = alIndvTanfTlSummary.get(k);
                        AlIndvTanfTlSummaryCargo alIndvTanfTlSummaryCargo = new AlIndvTanfTlSummaryCargo();
                        // A null time-limit type code throws here, and the exception is not
                        // wrapped in an EDBCException.
                        timelimittypecd = alIndvTanf.getTimelimittypecd()
                                .toString();
                        totalmonthsused = alIndvTanf.getTotalmonthsused();

                        alIndvTanfTlSummaryCargo
                                .setTimeLimitTypeCd(timelimittypecd
                                        .toUpperCase());
                        alIndvTanfTlSummaryCargo
                                .setTotalMonthsUsed(totalmonthsused);
                        alIndvTanfTlSummaryCargo
                                .setMaxAllowableMonths(maxallowablemonths);

                        // The following date fields are not populated here
                        if (tanffreezeoutbegindt != null) {

                            if (DateComparisons.dateEqualsDateInTimestamp(
                                    tanffreezeoutbegindt, DateComparisons
                                            .getTimestamp("01/01/1900")))
                                tanffreezeoutbegindt = null;

                            alIndvTanfTlSummaryCargo
                                    .setTanfFreezeOutBeginDt(tanffreezeoutbegindt);
                        }
                        if (tanffreezeoutenddt != null) {

                            if (DateComparisons.dateEqualsDateInTimestamp(
                                    tanffreezeoutenddt, DateComparisons
                                            .getTimestamp("12/31/9999")))
                                tanffreezeoutenddt = null;

                            alIndvTanfTlSummaryCargo
                                    .setTanfFreezeOutEndDt(tanffreezeoutenddt);
                        }
                        alIndvTanfTlSummaryCargo
                                .setMonthsInMinChoicesCounty(mincountyresidentmth);
                        if (limitedextensionbegindt != null) {

                            if (DateComparisons.dateEqualsDateInTimestamp(
                                    limitedextensionbegindt, DateComparisons
                                            .getTimestamp("01/01/1900")))
                                limitedextensionbegindt = null;

                            alIndvTanfTlSummaryCargo
                                    .setLimitedExtBeginDt(limitedextensionbegindt);
                        }
                        alIndvTanfTlSummaryCargo
                                .setTotalLimitedExtMonthsUsed(totallimitedextmonthsused);
                        alIndvTanfTlSummaryCargo.setIndvId(lIndvId);

                        alALIndvTanfTl.add(alIndvTanfTlSummaryCargo);
                        k++;
                    }
                }

            }
        }
        if (alALIndvTanfTl != null && alALIndvTanfTl.size() > 0)
            egDataHandler
                    .setPrevAlIndvTanfTlSummaryCargo((AlIndvTanfTlSummaryCargo[]) alALIndvTanfTl
                            .toArray(new AlIndvTanfTlSummaryCargo[0]));
    }

    // Returns an empty interface trigger list
    public List unloadInterfaceTrigger(Case caseEntity) throws EDBCException {

        // A new, empty ArrayList is created on each call, so each caller owns the list it
        // receives.
        List interfaceTriggerArray = new ArrayList();
        return interfaceTriggerArray;
    }

    // Builds the group penalty details
    public List setEntityToEdEdgPenalty(EligDetail aEligDetail, Case caseEntity)
            throws EDBCException, GenericValidationException {

        try {
            List arrEdgPenalty = new ArrayList();
            long lCaseNum = 0L;
            long lEdgNum = 0L;
            long lEdgTraceId = 0L;
            int edgPenaltyCnt = 0;
            Timestamp sanctionBegindt = null, sanctionEndDt = null, minDate = null;

            lCaseNum = caseEntity.getCaseNumber();

            if (edgPenaltyCnt > 0 && !sanctionBegindt.equals(minDate)) {

                EdEligibilityCargo eligCargo = aEligDetail.getEdEligibilityCargo()[0];

                EdEdgPenaltyDetailsCargo edEdgPenaltyDetailsCargo = new EdEdgPenaltyDetailsCargo();
                edEdgPenaltyDetailsCargo.setCaseNum(lCaseNum);
                edEdgPenaltyDetailsCargo.setEdgNum(lEdgNum);
                edEdgPenaltyDetailsCargo.setEdgTraceId(lEdgTraceId);
                edEdgPenaltyDetailsCargo.setGroupPenaltyLevel(edgPenaltyCnt);
                edEdgPenaltyDetailsCargo.setPenDisBeginDt(sanctionBegindt);

                if (sanctionEndDt != null) {
                    // Under RAPC the sanction end date becomes the minimum-period end date as is.
                    // For any other type of assistance it is first moved to the last day of the
                    // previous month.
                    if (eligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("RAPC"))
                        edEdgPenaltyDetailsCargo.setPenDisMinPrdEndDt(sanctionEndDt);
                    else {
                        sanctionEndDt = DateComparisons
                                .getLastDayOfPreviousMonth(sanctionEndDt);
                        edEdgPenaltyDetailsCargo.setPenDisMinPrdEndDt(sanctionEndDt);
                    }
                }
                // Group penalty rows start with DI indicator 'I'.
                edEdgPenaltyDetailsCargo.setDiInd('I');

                arrEdgPenalty.add(edEdgPenaltyDetailsCargo);
            }

            // The list holds at most one row. writeNonFin merges it into the group penalty array
            // only when it is non-empty.
            return arrEdgPenalty;
        }
        catch (Exception e) {
            // Any failure, including an empty EdEligibilityCargo array, is reported as a MAJOR
            // EDBCException naming this method.
            throw new EDBCException(EDBCException.MAJOR,
                    "NonFinEntityWriter", "setEntityToEdEdgPenalty", e);
        }
    }
}
