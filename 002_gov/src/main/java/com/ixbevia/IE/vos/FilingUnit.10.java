package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class FilingUnit implements Serializable {
    private Date eligibilityDeterminationMonth;
    /**
     * Starts empty, so the loops below can iterate it without a null check.
     */
    private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<>();
    /**
     * Defaults to the NULL constant rather than null, so program.equals in the penalty check works
     * even when no program was set.
     */
    private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;

    /**
     * Returns true when the person holds a penalty of the given code whose period covers the
     * eligibility determination month. A null person or an empty penalty list gives false, and
     * eligibilityDeterminationMonth must be set before calling.
     */
    public boolean checkIfPersonPenaltyExistForPerson(Person person, String penaltyTypeCode) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                // A penalty matches on its group code when the requested code is "IPV", or on its
                // type code, ignoring case. Both date checks use the month helper with
                // greater-than-or-equal, so the begin month and the end month both count. A null
                // end date leaves the penalty open.
                if ((personPenalty != null && "IPV".equalsIgnoreCase(penaltyTypeCode)
                    && personPenalty.getPendIsGroupCode() != null
                    && personPenalty.getPendIsGroupCode().equalsIgnoreCase(penaltyTypeCode)
                    || personPenalty.getPendIsTypeCode() != null
                        && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode))
                    && DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    ) {
                    // Under the CD program, a matching penalty counts when its sanction type is
                    // ADM or CRT. Under every other program, any matching penalty returns true.
                    if (program.equals(EnumTypes.EnumProgram.CD)){
                        if (personPenalty.getSanctionTypeCode().equalsIgnoreCase("ADM")
                            || personPenalty.getSanctionTypeCode().equalsIgnoreCase("CRT")) return true;
                    }
                    else{
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This method will return the penalty record which has a matching type for the person passed to it and
     * whose period covers the eligibility determination month
     * @param person the person whose penalties are searched
     * @param penaltyTypeCode the penalty type code, or "IPV" to also match on the group code
     * @return the matching penalty, or null if there is none
     */
    public PersonPenalty getPenaltyForPersonOfType(Person person, String penaltyTypeCode) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            // The first match in list order is returned, and later penalties of the same code are
            // never looked at. Unlike checkIfPersonPenaltyExistForPerson, the sanction type is not
            // filtered by program here.
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null && ((("IPV".equalsIgnoreCase(penaltyTypeCode)
                    && personPenalty.getPendIsGroupCode() != null
                    && personPenalty.getPendIsGroupCode().equalsIgnoreCase(penaltyTypeCode))
                    || (personPenalty.getPendIsTypeCode() != null
                        && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)))
                    && DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    )) {
                    return personPenalty;
                }
            }
        }
        return null;
    }


    /**
     * Closes every penalty of the given type that is active on the eligibility determination date,
     * not just the first one. Matching uses the type code alone, never the group code. This window
     * uses the date helpers: begin inclusive and end strictly after. A penalty already ending on
     * that exact date is left unchanged.
     */
    public void endPersonPenaltyForPerson(Person person, String penaltyTypeCode, Date penaltyEndDate) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null
                    && personPenalty.getPendIsTypeCode() != null
                    && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)
                    && DateUtilities.compareDatesGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareDatesGreaterThan(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    ) {
                    // The pend end date and the sanction end date are both set to the same value.
                    // The indicator is set to "U" on each record changed.
                    personPenalty.setPendIsEndDate(penaltyEndDate);
                    personPenalty.setSanctionEndDate(penaltyEndDate);
                    personPenalty.setDiIndicator("U");
                }
            }
        }
    }

    /**
     * This check reads the sanction begin and end dates, not the pend dates used above. A null
     * group code never matches, so the method returns false.
     */
    public boolean checkIfIPVPenaltyExistForPerson(Person person, String penaltyGroupCode){
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()) {
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null
                    && personPenalty.getPendIsGroupCode() != null && penaltyGroupCode != null
                    && penaltyGroupCode.equalsIgnoreCase(personPenalty.getPendIsGroupCode())
                    && DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getSanctionBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getSanctionEndDate() == null
                        || DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getSanctionEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The person must be a member of this unit, compared with equals. The penalties read are those
     * on the passed person, not on the member record.
     */
    public boolean checkIfPersonGuiltyOfIPV(Person person, String penaltyGroupCode){
        if (null != person) {
            for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                if (fUnitPerson.getPerson().equals(person) && null != person.getPersonPenaltyList()) {
                    // Checking if a sanction of the given penalty group is active in the eligibility determination month
                    for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                        // This uses Date directly, so the comparison is to the millisecond. Begin
                        // is inclusive and end is exclusive. A sanction ending exactly at
                        // eligibilityDeterminationMonth does not count here, although the
                        // month-based checks above include it.
                        if (personPenalty != null
                            && personPenalty.getPendIsGroupCode() != null
                            && personPenalty.getPendIsGroupCode().equalsIgnoreCase(penaltyGroupCode)
                            && personPenalty.getSanctionBeginDate() != null
                            && ((personPenalty.getSanctionBeginDate().before(eligibilityDeterminationMonth) || personPenalty.getSanctionBeginDate().equals(eligibilityDeterminationMonth)))
                            && ((personPenalty.getSanctionEndDate() != null && personPenalty.getSanctionEndDate().after(eligibilityDeterminationMonth)) || personPenalty.getSanctionEndDate() == null)
                            ) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same membership rule as checkIfPersonGuiltyOfIPV, with the type code in place of
     * the group code. Begin is on or before the determination date, and end is strictly after it.
     */
    public boolean checkIfSanctionExistsForThisPeriod(Person person, String penaltyTypeCode){
        if (null != person) {
            for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                if (fUnitPerson.getPerson().equals(person) && null != person.getPersonPenaltyList() && !person.getPersonPenaltyList().isEmpty()) {
                    for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                        if (personPenalty != null
                            && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)
                            && (personPenalty.getSanctionBeginDate().before(eligibilityDeterminationMonth) || personPenalty.getSanctionBeginDate().equals(eligibilityDeterminationMonth))
                            && personPenalty.getSanctionEndDate().after(eligibilityDeterminationMonth)
                            ) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same date window as endPersonPenaltyForPerson, and also requires sanction level _1.
     */
    public boolean checkIfSanctionExistsForThisPeriodIsFirstOffence(Person person, String penaltyTypeCode) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null && personPenalty.getPendIsTypeCode() != null
                    && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)
                    && DateUtilities.compareDatesGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareDatesGreaterThan(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    && personPenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._1)
                    ) {
                    return true;
                }
            }
        }
        return false;
    }


// Care Taker Relation Ship Method Start
    public boolean AdultParentOrStepParentOfEligibleChild (Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for (Relationship rel : fUP.getPerson().getRelationshipList()){
                        if (fUP.getPerson().getRelationshipBetween(rel.getPerson()).toString().equalsIgnoreCase(EnumTypes.EnumRelationshipType.PA.toString()) ||
                            fUP.getPerson().getRelationshipBetween(rel.getPerson()).toString().equalsIgnoreCase(EnumTypes.EnumRelationshipType.STP.toString())) {
                            for (FilingUnitPerson fUPRel : filingUnitPersonList) {
                                if (null != fUPRel.getPerson() && fUPRel.getPerson().equals(rel.getPerson()) && !fUPRel.getPerson().isAdult() && (fUPRel.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUPRel.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each member flagged as primary is compared by person ID against the relationship targets of
     * the passed person. The passed person need not be in the unit. Returns true when such a
     * relationship has the acting caretaker flag Y.
     */
    public boolean CaretakerRelativeOfEligibleChild (Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (fUP.isPrimaryPerson() && person.getRelationshipList() != null && ! person.getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : person.getRelationshipList()){
                        if(relPerson.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && relPerson.getPerson().getPersonID() == fUP.getPerson().getPersonID())
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The spouse is tested through AdultParentOrStepParentOfEligibleChild, so the spouse must also
     * be an adult member of this unit with an eligible child.
     */
    public boolean AdultSpouseOfParentOrStepParentOfEligibleChild (Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship rel : fUP.getPerson().getRelationshipList()){
                        if (rel.getRelationshipType().toString().equalsIgnoreCase(EnumTypes.EnumRelationshipType.SPS.toString())
                            && AdultParentOrStepParentOfEligibleChild(rel.getPerson())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only members in group C qualify. The child's age is taken at edm, so "under 18" means ages 0
     * to 17 on that date. The child need not be a member of the unit.
     */
    public boolean AdultParentOfMinorChild (Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getPerson().getRelationshipList() != null) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relPerson.getPerson().getAge(edm) < 18) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Follows the spouse's own relationships one step further. The spouse's membership and group
     * are not checked, only the passed person's.
     */
    public boolean AdultSpouseOfParentOfMinorChild (Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getPerson().getRelationshipList() != null) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                            // check if the spouse is a parent of a minor child
                            for(Relationship relOtherPerson : relPerson.getPerson().getRelationshipList()) {
                                if (relOtherPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relOtherPerson.getPerson().getAge(edm) < 18)
                                {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requires the person to be requesting assistance. The minor may be related by any type other
     * than PA, as long as the caretaker flag is Y.
     */
    public boolean AdultCaretakerOtherThanParentOfMinorChild (Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getPerson().getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y) && fUP.getPerson().getRelationshipList() != null) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && !relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relPerson.getPerson().getAge(edm) < 18)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only ages 16 and 17 at edm match. Younger or older members never match, whatever their
     * enrolment.
     */
    public boolean MinorsNotAttendingSchoolFullTime(Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && (fUP.getPerson().getAge(edm) == 16 || fUP.getPerson().getAge(edm) == 17) && ! fUP.getPerson().getEnrolmentStatus().equals(EnumTypes.EnumEnrolmentStatus.FT)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * A NULL enrolment status counts the same as NE. The person must also not live with a parent
     * and must not be flagged as disqualified.
     */
    public boolean TeenParentsLivingIndNotAttendSch(Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getPerson().getRelationshipList() != null) {
                    for (Relationship relation : fUP.getPerson().getRelationshipList()) {
                        if (PersonInFUasTeenParent(fUP.getPerson(), relation.getPerson(), edm)) {
                            if ((fUP.getPerson().getEnrolmentStatus().equals(EnumTypes.EnumEnrolmentStatus.NE) || fUP.getPerson().getEnrolmentStatus().equals(EnumTypes.EnumEnrolmentStatus.NULL))
                              && (! fUP.getPerson().isLivesWithParent())
                              && (! fUP.isDisqualifyPerson())
                                ) {
                                return true;
                            }
                        }
                    }

                }
            }
        }
        return false;
    }


    /**
     * Having a PA relationship is only the gate. The penalty may carry any non-empty type code,
     * and the member must be flagged as disqualified. Begin is on or before the determination
     * date, and end is strictly after it.
     */
    public boolean ParentDisqualifiedSanction(Person person) {
        if (null != person) {
            for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                if (null != fUnitPerson.getPerson() && fUnitPerson.getPerson().equals(person) &&
                    (fUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUnitPerson.getPerson().getRelationshipList() != null && !fUnitPerson.getPerson().getRelationshipList().isEmpty()) {
                    for (Relationship relPerson : fUnitPerson.getPerson().getRelationshipList()) {
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                                if (personPenalty != null &&
                                    personPenalty.getPendIsTypeCode() != null && !personPenalty.getPendIsTypeCode().isEmpty() &&
                                    (personPenalty.getSanctionBeginDate().before(eligibilityDeterminationMonth) || personPenalty.getSanctionBeginDate().equals(eligibilityDeterminationMonth)) &&
                                    personPenalty.getSanctionEndDate().after(eligibilityDeterminationMonth) && fUnitPerson.isDisqualifyPerson()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The IPV test is delegated to checkIfPersonGuiltyOfIPV with group code "IPV", so its
     * exact-date window applies.
     */
    public boolean ParentDisqualifiedIPV(Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) &&
                    (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                            if (checkIfPersonGuiltyOfIPV(person, "IPV") && fUP.isDisqualifyPerson()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The penalty test is delegated to checkIfSanctionExistsForThisPeriod with the same type code.
     */
    public boolean ParentDisqualifiedForSomePenalty(Person person, String penaltyTypeCode) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for(FilingUnitPerson fUP : filingUnitPersonList){
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for (Relationship relPerson : fUP.getPerson().getRelationshipList()) {
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                            if (checkIfSanctionExistsForThisPeriod(person, penaltyTypeCode) && fUP.isDisqualifyPerson()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean SpouseNotParentOfMinorDisqualified(Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for(FilingUnitPerson fUP : filingUnitPersonList){
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUP.isDisqualifyPerson() && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                            for(Relationship relOtherPerson : fUP.getPerson().getRelationshipList()) {
                                if (!relOtherPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                                    if (relOtherPerson.getPerson().getAge(edm) < 18) {
                                        return true;
                                    }
                                } else if (relOtherPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relOtherPerson.getPerson().getAge(edm) >= 18)
                                {
                                    return true;
                                }

                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean CareTakerRelativesDisqOrNotInAU(Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for(FilingUnitPerson fUP : filingUnitPersonList){
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && (fUP.isDisqualifyPerson() || !fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E)) && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) {
                            return true;
                        }

                    }
                }
            }
        }

        return false;
    }

    // End Care Taker Relation Ship
}
