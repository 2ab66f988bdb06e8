package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class EgNonFinEntityLoader {
    private EgDataBO dataBO;
    private long indvId;

    private ArrayList<PersonPenalty> individualpenaltys;

    /**
     * Copies the previous month's TANF time-clock values onto the person, then extended-benefit
     * details and this EDM month's transaction flags. A null map returns at once, so the
     * extended-benefit and transaction data are not loaded either.
     */
    private void populatePrevMonthTANFTimeClockLimit(Map prevAlIndvTANFTimeClockLimits, Person person)
            throws EDBCException {
        if (prevAlIndvTANFTimeClockLimits == null) {
            return;
        }

        try {
            // Map values are cast to Long and Date. A value of another type throws, and the catch
            // below wraps it as an EDBCException with code 3.
            if (prevAlIndvTANFTimeClockLimits.get("TotalMonthCount") != null) {
                // The prior total seeds both months used and the state clock counter.
                person.setTotalMonthsUsed((Long) prevAlIndvTANFTimeClockLimits.get("TotalMonthCount"));
                person.setStateClockCounter((Long) prevAlIndvTANFTimeClockLimits.get("TotalMonthCount"));
            }
            if (prevAlIndvTANFTimeClockLimits.get("IndvCurrentMonthCount") != null) {
                // The current-month count is the prior month's count plus one, so a prior count of
                // 59 becomes 60 and the check below then stamps the EDM as the sixtieth month.
                // This must run before that check.
                person.setCountOfCurrentMonth((Long) prevAlIndvTANFTimeClockLimits.get("IndvCurrentMonthCount") + 1);
            }
            person.setCurrMnthCountSrc("mp");

            // 60 Month Indv Clock
            if (60 == person.getCountOfCurrentMonth()) {

                // If it's the 60th month, use the eligibility determination month
                person.setIndivState60MonthTimeLimit(new Date(dataBO.getEdm().getTime()));
            } else if (prevAlIndvTANFTimeClockLimits.get("SixtiethMonth") != null) {

                // Otherwise if there's a value from the previous month, use that
                person.setIndivState60MonthTimeLimit(
                        (Date) prevAlIndvTANFTimeClockLimits.get("SixtiethMonth"));
            }

            // TANF Extended benefits
            TcExtendedBnftDetailsCargo[] tcExtendedBnftDetailsCargoList = null;
            TcExtendedBnftDetailsCargo tcExtendedBnftDetailsCargo = null;

            // Details are keyed by indvId as a Long. The first array entry with a matching indvId
            // is used.
            if (dataBO.getHmTcExtBenefitsDetails() != null) {
                tcExtendedBnftDetailsCargoList = (TcExtendedBnftDetailsCargo[])
                        dataBO.getHmTcExtBenefitsDetails().get(new Long(indvId));
            }
            if ((tcExtendedBnftDetailsCargoList != null) &&
                    (tcExtendedBnftDetailsCargoList.length > 0)) {
                for (int i = 0; i < tcExtendedBnftDetailsCargoList.length; i++) {
                    if (indvId == tcExtendedBnftDetailsCargoList[i].getIndvId()) {
                        tcExtendedBnftDetailsCargo = tcExtendedBnftDetailsCargoList[i];
                        break;
                    }
                }

                if (tcExtendedBnftDetailsCargo != null) {
                    if (tcExtendedBnftDetailsCargo.getExtensionAppDt() != null) {
                        person.setExtensionApplicationDate
                                (tcExtendedBnftDetailsCargo.getExtensionAppDt());
                    }

                    if (tcExtendedBnftDetailsCargo.getReEvaluationDt() != null) {
                        person.setRevaluationDateTANFExtendedBenefits
                                (tcExtendedBnftDetailsCargo.getReEvaluationDt());
                    }

                    if (tcExtendedBnftDetailsCargo.getEffectiveDt() != null) {
                        person.setEffectiveDateTANFExtendedBenefits
                                (tcExtendedBnftDetailsCargo.getEffectiveDt());
                    }

                    // The approved flag is only ever set to true here. Any other decision leaves
                    // the person's existing value.
                    if (tcExtendedBnftDetailsCargo.getExtensionDecision() != null &&
                            !"".equals(tcExtendedBnftDetailsCargo.getExtensionDecision().trim()) &&
                            tcExtendedBnftDetailsCargo.getExtensionDecision().equalsIgnoreCase("AP")) {
                        person.setIndvExtnDecisionApproved(true);
                    }
                }
            }

            //*** TANF Default Exclusion ******
            TcTransactionsCargo[] tcTransactionsCargoList = null;
            TcTransactionsCargo tcTransactionsCargo = null;

            if (dataBO.getHmTcTransactions() != null) {
                // Transactions are keyed by the person's ID.
                tcTransactionsCargoList = (TcTransactionsCargo[])
                        dataBO.getHmTcTransactions().get(new Long(person.getPersonID()));
            }

            if ((tcTransactionsCargoList != null) &&
                    (tcTransactionsCargoList.length > 0)) {
                for (int i = 0; i < tcTransactionsCargoList.length; i++) {
                    tcTransactionsCargo = tcTransactionsCargoList[i];
                    // Only transactions whose benefit month equals the EDM month count, and null
                    // entries are skipped. Each flag is set by any matching transaction with 'Y'
                    // and is never cleared by a later one.
                    if ((tcTransactionsCargo != null) && (DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(),
                            tcTransactionsCargo.getBenefitMnth())).equals(EnumTypes.EnumYesNo.Y)) {
                        if ('Y' == tcTransactionsCargo.getCountMnthInStateSw())

                            person.setStateClockAlreadyTicked(true);

                        if ('Y' == tcTransactionsCargo.getCountMnthInFederralSw())

                            person.setFederalClockAlreadyTicked(true);

                        if ('Y' == tcTransactionsCargo.getExtendedSw()) {
                            person.setTanfExtendedSw(true);
                        }
                        if ('Y' == tcTransactionsCargo.getExemptionSw()) {
                            person.setTanfExemptionSw(true);
                        }
                        if ('Y' == tcTransactionsCargo.getOverrideSw()) {
                            person.setTanfTmClkOverrideSw(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(3,
                    "EgNonFinEntityLoader",
                    "populatePrevMonthTANFTimeClockLimit", e);
        }
    }

    /**
     * Copies prior ABAWD segment and month dates onto the person, then places override months that
     * match the EDM into empty month slots.
     */
    private void populatePrevMonthAbawdTimeLimit(Map prevAlIndvAbawdTimeLimits, Person person)
            throws EDBCException, RulesException {
        if (prevAlIndvAbawdTimeLimits != null) {
            try {
                if (prevAlIndvAbawdTimeLimits.get("Abawd2NdSegBeginDt") != null) {
                    person.setAbawdSNAP2ndStartDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd2NdSegBeginDt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("Abawd2NdSegEndDt") != null) {
                    person.setAbawdSNAP2ndEndDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd2NdSegEndDt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("Abawd3YearEndDt") != null) {
                    person.setAbawd3YearEndDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd3YearEndDt"));
                }

                if (prevAlIndvAbawdTimeLimits.get("Abawd3YearBeginDt") != null) {
                    person.setAbawd3YearBeginDate((Date) prevAlIndvAbawdTimeLimits.get("Abawd3YearBeginDt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt") != null) {
                    person.setAbawdMonth3Date((Date) prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt") != null) {
                    person.setAbawdMonth2Date((Date) prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt") != null) {
                    person.setAbawdMonth1Date((Date) prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt"));
                }
                if (prevAlIndvAbawdTimeLimits.get("TotalMonthsUsed") != null) {
                    person.setAbawdNumOfMonthsUsed((Long) prevAlIndvAbawdTimeLimits.get("TotalMonthsUsed"));
                }
            } catch (Exception e) {
                throw new EDBCException(3,
                        "EgNonFinEntityLoader",
                        "prevAlIndvAbawdTimeLimits", e);
            }
        }

        AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsList = (AlIndvAbawdTimeLimitsCargo[])
                dataBO.getHmprevAlIndvAbawdTimeLimitsCargo().get(new Long(indvId));

        // With no override entries for this individual, only the copied prior values apply.
        if (alIndvAbawdTimeLimitsList == null || alIndvAbawdTimeLimitsList.length == 0) {

            return;
        }

        long seqNum = 0;

        boolean abawdMonthSet = false;

        try {
            // Fill the first empty ABAWD month slot with each override month matching the EDM
            for (int i = 0; i < alIndvAbawdTimeLimitsList.length; i++) {

                AlIndvAbawdTimeLimitsCargo alIndvAbawdTimeLimits = alIndvAbawdTimeLimitsList[i];

                // seqNum ends as the sequence number of the last list entry, whether or not that
                // entry matched the EDM.
                seqNum = alIndvAbawdTimeLimits.getAbawdSeqNum();

                if ((prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt") == null) && (DateComparisons.dateEqualsDateInTimestamp(dataBO.getEdm(), DateComparisons.getTimestamp(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt())))) {
                    prevAlIndvAbawdTimeLimits.put("AbawdMonth1Dt", new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
                    person.setAbawdMonth1Date(new Date(
                            alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));

                    abawdMonthSet = true;
                } else if ((prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt") == null) && (DateComparisons.dateEqualsDateInTimestamp(dataBO.getEdm(), DateComparisons.getTimestamp(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt())))) {
                    prevAlIndvAbawdTimeLimits.put("AbawdMonth2Dt", new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
                    person.setAbawdMonth2Date(new Date(
                            alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));

                    abawdMonthSet = true;
                } else if ((prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt") == null) && (DateComparisons.dateEqualsDateInTimestamp(dataBO.getEdm(), DateComparisons.getTimestamp(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt())))) {
                    prevAlIndvAbawdTimeLimits.put("AbawdMonth3Dt", new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
                    person.setAbawdMonth3Date(new Date(
                            alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));

                    abawdMonthSet = true;
                }
            }


            DcIndvAbawdCargo dcIndvAbawd = (DcIndvAbawdCargo)
                    dataBO.getHmDcIndvAbawd().get(new Long(indvId));

            // The DC end date is used only when the DC record's sequence number equals the last
            // entry's, no 3-year end date was loaded above, and this call filled at least one
            // month slot.
            if (dcIndvAbawd != null &&
                    dcIndvAbawd.getAbawdSeqNum() == seqNum &&
                    person.getAbawd3YearEndDate() == null &&
                    abawdMonthSet) {
                person.setAbawd3YearEndDate(dcIndvAbawd.getIndvAbawdEndDt());
            }
        } catch (Exception e) {
            throw new EDBCException(3,
                    "NfLoadEmpChildSupportDetails",
                    "populateAlIndvAbawdTimeLimits", e);
        }
    }

    /**
     * Loads the DC ABAWD record for indvId onto the person. With no record, nothing is set. A '\0'
     * switch means unset and leaves the person's field as it was.
     */
    public void populateDcIndvAbawd(Person person)
            throws EDBCException, RulesException {
        DcIndvAbawdCargo dcIndvAbawd = (DcIndvAbawdCargo)
                dataBO.getHmDcIndvAbawd().get(new Long(indvId));

        if (dcIndvAbawd == null) {
            return;
        }
        try {
            if (dcIndvAbawd.getIndvParticipatingSw() != '\0') {
                // The switch character is turned into an EnumYesNo constant by name. A character
                // that names no constant throws, and the catch below wraps it.
                person.setParticipatingInActivities20HrsWeek(
                        EnumTypes.EnumYesNo.valueOf(String.valueOf(dcIndvAbawd.getIndvParticipatingSw())));
            }
            if (dcIndvAbawd.getRegainedMeetingEligSw() != '\0') {
                person.setWorked20HoursPerWeekForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedMeetingEligSw()));
            }
            if (dcIndvAbawd.getRegainedEligSw() != '\0') {
                person.setWorked80HoursForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedEligSw()));
            }
            if (dcIndvAbawd.getRegainedWorkEligSw() != '\0') {
                person.setWorked80HrsCombinationOfWorkForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedWorkEligSw()));
            }
            if (dcIndvAbawd.getIndvCombinedWorkSw() != '\0') {
                person.setCombinedmonthlyHrsAveragedPerWeek(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcIndvAbawd.getIndvCombinedWorkSw())));
            }
            if (dcIndvAbawd.getRegainMaintainInfo() != null) {

                // Both dates are moved to the first of their month, so an EDM on the 15th and a
                // completion on the 3rd of the same month count as equal.
                if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(DateUtilities.getFirstDayOfMonth(dataBO.getEdm()), DateUtilities.getFirstDayOfMonth(dcIndvAbawd.getCompletedDt())))) {
                    person.setVolunteer80HrsForRegainElig(true);
                }
            }
            if (dcIndvAbawd.getIndvWorkSw() != '\0') {
                person.setIndvWorkSw(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getIndvWorkSw()));
            }


        } catch (Exception e) {
            throw new EDBCException(3,
                    "NfLoadEmpChildSupportDetails",
                    "populatedcIndvAbawd", e);
        }
    }

    /**
     * Builds a PersonPenalty for each stored penalty of this individual whose program code matches
     * the current program, ignoring case, and applies some fields to the person as well.
     */
    private void populateEdIndvPenalties(Person person, EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo)
            throws EDBCException, RulesException {
        EdIndvPenaltiesCargo[] indvPenalty =
                (EdIndvPenaltiesCargo[]) this.dataBO.getHmEdIndvPenalties().get(indvId);

        if (indvPenalty == null) {
            return;
        }

        for (int k = 0; k < indvPenalty.length; k++) {

            if (indvPenalty[k].getProgramCd().equalsIgnoreCase(dataBO.getProgramCode())) {

                PersonPenalty individualpenalty = new PersonPenalty();
                // The penalty is added before it is filled. The list holds the same object, so the
                // later setters still show up in it.
                this.individualpenaltys.add(individualpenalty);
                individualpenalty.setPenDisLevelNum(indvPenalty[k].getPenDisLevelNum());
                individualpenalty.setEdgTraceId(indvPenalty[k].getEdgTraceId());
                individualpenalty.setSourceOfData("ED");
                individualpenalty.setNonCooperationSeqNumber(indvPenalty[k].getNonCoopSeqNum());
                if (indvPenalty[k].getPenDisBeginDt() != null) {

                    // Each date is copied into a new Date, so the penalty does not share the
                    // cargo's Date object.
                    individualpenalty.setSanctionDecisionDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));

                }

                if (indvPenalty[k].getReasonForNonCoop() != null) {
                    individualpenalty.setReasonForNonCoop(indvPenalty[k].getReasonForNonCoop());

                }
                if (indvPenalty[k].getIndvId() != 0) {
                    individualpenalty.setPersonID(indvPenalty[k].getIndvId());
                }
                if (indvPenalty[k].getPenDisGroupCd() != "") {
                    individualpenalty.setPendIsGroupCode(indvPenalty[k].getPenDisGroupCd());


                }

                if (indvPenalty[k].getPenDisTypeCd() != null) {
                    individualpenalty.setPendIsTypeCode(indvPenalty[k].getPenDisTypeCd());
                }
                if (indvPenalty[k].getPenDisTypeCd() != null) {
                    if (indvPenalty[k].getPenDisGroupCd() == "IPV") {
                        individualpenalty.setSanctionReasonCode(
                                EnumTypes.EnumIPVReason.valueOf(indvPenalty[k].getPenDisTypeCd()));

                    } else {
                        individualpenalty.setSanctionReasonCode(EnumTypes.EnumIPVReason.NULL);
                    }
                }

                if (indvPenalty[k].getPenDisBeginDt() != null) {
                    individualpenalty.setPendIsBeginDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                }
                if (indvPenalty[k].getPenDisInd() != '\0') {
                    individualpenalty.setPendIsIndicator(String.valueOf(indvPenalty[k].getPenDisInd()));
                }
                if (indvPenalty[k].getPenDisLevelNum() > 0) {
                    // Levels above 4 are clamped to _4. Levels 1 to 4 map by name, so 3 becomes
                    // "_3". A level of 0 or below leaves the level code unset.
                    if (indvPenalty[k].getPenDisLevelNum() > 4) {

                        individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);

                    } else if (indvPenalty[k].getPenDisLevelNum() > 0) {

                        individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" + String.valueOf(indvPenalty[k].getPenDisLevelNum())));

                    }
                }

                // For BP penalties the ET sanction level is one below the IPV level: _1 gives 0
                // and _4 gives 3, so a stored level of 7 gives 3. Because the person holds a
                // single value, the last matching BP penalty in array order wins.
                if (indvPenalty[k].getPenDisTypeCd() != null &&
                        indvPenalty[k].getPenDisTypeCd().equalsIgnoreCase("BP")) {
                    if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._1)) {

                        person.setETSanctionLevel(0L);
                    } else if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._2)) {

                        person.setETSanctionLevel(1L);
                    } else if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._3)) {

                        person.setETSanctionLevel(2L);
                    } else if (individualpenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._4)) {

                        person.setETSanctionLevel(3L);
                    }
                }

                if (indvPenalty[k].getProgramCd() != null) {
                    // The code is upper-cased and trimmed before the enum lookup, so a lower-case
                    // code with trailing spaces still resolves. A code that names no constant
                    // throws.
                    individualpenalty.setProgramCode(EnumTypes.EnumProgram.valueOf(indvPenalty[k].getProgramCd().toUpperCase().trim()));
                }
                if (indvPenalty[k].getPenDisTypeCd() != null) {
                    individualpenalty.setSanctionTypeCode(indvPenalty[k].getPenDisTypeCd().toUpperCase().trim());
                }

                if (indvPenalty[k].getPenDisBeginDt() != null) {
                    individualpenalty.setSanctionBeginDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                    // JOBS and OAG penalties also copy their begin date onto the person. A later
                    // penalty of the same type overwrites an earlier one.
                    if (indvPenalty[k].getPenDisTypeCd().equals("JOBS")) {
                        person.setSanctionBegDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                    }

                    if (indvPenalty[k].getPenDisTypeCd().equals("OAG")) {
                        person.setcSsanctionBegDate(new Date(indvPenalty[k].getPenDisBeginDt().getTime()));
                    }
                }

                // Any non-blank DI indicator is recorded as "U". The loop below may replace it
                // with "V".
                if (indvPenalty[k].getDiInd() != '\0') {
                    individualpenalty.setDiIndicator("U");
                }

                // Mark the penalty when a matching previously processed penalty exists
                {
                    int iEdDcIndvLength = 0;
                    if (arrEdDcIndvDisqPenaltiesCargo != null && arrEdDcIndvDisqPenaltiesCargo.length > 0) {
                        iEdDcIndvLength = arrEdDcIndvDisqPenaltiesCargo.length;
                    } else {
                        iEdDcIndvLength = 0;
                    }

                    // A null or empty array gives zero passes. "V" is set after any "U" from
                    // above, so it takes precedence, and it can be set even when the DI indicator
                    // was blank.
                    for (int i = 0; i < iEdDcIndvLength; i++) {
                        if (arrEdDcIndvDisqPenaltiesCargo[i].getNonCoopSeqNum() == indvPenalty[k].getNonCoopSeqNum()) {
                            boolean bEdIndvPntlyxists = compPrevProcpenalty(arrEdDcIndvDisqPenaltiesCargo[i], indvPenalty);

                            if (bEdIndvPntlyxists) {
                                individualpenalty.setDiIndicator("V");
                            }
                        }

                    }
                }


                // An end date here also overwrites the person's single sanction end date, so the
                // last dated penalty wins. When there is no end date, the person's value is left
                // as it was.
                if (indvPenalty[k].getPenDisEndDt() != null) {
                    individualpenalty.setSanctionEndDate(new Date(indvPenalty[k].getPenDisEndDt().getTime()));
                    person.setSanctionEndDate(new Date(indvPenalty[k].getPenDisEndDt().getTime()));

                } else {
                    // No end date: treat the sanction as open-ended
                    try {
                        // A far-future end date makes the sanction open-ended for date
                        // comparisons.
                        individualpenalty.setSanctionEndDate(DateFormatter.getDateFromString("31/12/2999"));
                    } catch (ParseException e) {
                        throw new EDBCException(3,
                                "EgNonFinEntityLoader",
                                "populate IndividualPenalty",
                                e);
                    }
                }

                // The minimum-period end date is kept apart from the sanction end date set above.
                if (indvPenalty[k].getPenDisMinPrdEndDt() != null) {
                    individualpenalty.setPendIsEndDate(new Date(indvPenalty[k].getPenDisMinPrdEndDt().getTime()));
                }
                individualpenalty.setNonCooperationSeqNumber(indvPenalty[k].getNonCoopSeqNum());
                System.out.println("EgNonFinEntityLoader.populateEdIndvPenalties :: indvPenalty[k].getReasonForNonCoop() -- " + indvPenalty[k].getReasonForNonCoop());

                if (indvPenalty[k].getReasonForNonCoop() != null &&
                        !"".equals(indvPenalty[k].getReasonForNonCoop().trim())) {
                    individualpenalty.setReasonForNonCoop(indvPenalty[k].getReasonForNonCoop());
                }
                individualpenalty.setNoncoopsrccd(indvPenalty[k].getNonCoopSrcCd());

            }
        }
    }
}
