package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Class Person.
 */
public class Person implements Serializable, Cloneable {

    /**
     * Person -- Indicate Med Needy data
     */
    private boolean medNeedy = false;

    /**
     * Person - Deprivation Type For Need
     */
    private EnumTypes.EnumDeprivationType deprivationTypeForNeedy = EnumTypes.EnumDeprivationType.ND;

    /**
     * The person id.
     */
    private long personID;

    /**
     * Individual LA type.
     */
    private EnumTypes.EnumTypeOfLivingArrangement individualLaType = EnumTypes.EnumTypeOfLivingArrangement.NULL;

    /**
     * MSP request start date for person
     */
    private Date mspReqStrtDt;

    /**
     * Person level living arrangement
     */
    private HashSet<EnumTypes.EnumLivingArrangement> personlivingArrSet = null;

    /**
     * Run non ACA rules flag for person
     */
    private boolean runNonACARules = false;

    /**
     * Living Arrangement of person
     */
    private ArrayList<LivingArrangement> livingArrngments;

    /**
     * Status of the previous EDM, keyed by type of assistance, cargo type and attribute
     */
    private Map statusOfPrevEdm;

    /**
     * Map for the max run type of assistance
     */
    private Map mapForMAxRunTOA;

    /**
     * SSI switch
     */
    private boolean ssiSwitch = false;

    /**
     * Is Review Failure
     */

    private boolean isReviewFailure = false;

    /**
     * Twelve Month Date for Review
     */
    private Date twelveMonthDate;

    /**
     * Method :- childMaritlStatus
     *
     * @return true if the person has children and all of them are married
     */
    public boolean childMaritlStatus() {
        ArrayList<Relationship> arrayRel = getRelationshipList();
        int marriedCounter = 0;
        int childCounter = 0;

        Relationship tempRel = null;
        // 1. count the children of the person and the married ones among them
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                // A PA type on this person's relationship marks the related person as a child in
                // this method.
                if (tempRel != null
                        && tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                    childCounter = childCounter + 1;
                    // A null marital status, like NM, does not count as married. With no children
                    // at all, the method returns false.
                    if (rel.getPerson().getMaritalSattus() != null && !EnumTypes.EnumMaritalStatusType.NM.equals(rel.getPerson().getMaritalSattus())) {
                        marriedCounter = marriedCounter + 1;
                    }
                }

            }

        }
        //2. If all the children are married then return true else false
        if (childCounter > 0 && childCounter == marriedCounter) {
            return true;
        }
        return false;
    }

    /**
     * Method :- childIsAbsenceMedNeedyDeprived
     *
     * @return boolean
     */
    public boolean childIsAbsenceMedNeedyDeprived() {
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        // 1. check the related persons of the person
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                // The search stops at the first person linked by PA or as caretaker who is
                // ABMN-deprived and unmarried (marital status null or NM). The caretaker flag is
                // read only when the type is not PA.
                if (tempRel != null
                        && (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)||tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y))
                        && EnumTypes.EnumDeprivationType.ABMN.equals(rel.getPerson().getDeprivationTypeForNeedy())
                        && (rel.getPerson().getMaritalSattus()==null || EnumTypes.EnumMaritalStatusType.NM.equals(rel.getPerson().getMaritalSattus()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Method:-personHasAPregnantSpouse
     *
     * @param caseObj
     * @return true if the person has a spouse who is pregnant at the case EDM date
     */
    public boolean personHasAPregnantSpouse(Case caseObj) {
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;

        //1. get the list of related persons of this person
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                //2. check all the spouses
                tempRel = rel;
                // Putting the constant first lets a null relationship type simply fail the spouse
                // test. Pregnancy is judged at the case EDM date.
                if (tempRel != null && EnumTypes.EnumRelationshipType.SPS.equals(tempRel.getRelationshipType())
                        && rel.getPerson().isPregnant(caseObj.getEdmDate())) { //3. check if the spouse is pregnant at the case Edm date
                    return true;
                }

            }
        }
        return false;

    }

    /**
     * Method :- personOrSpouseIsDisabled
     *
     * @param caseObj
     * @return Boolean Value
     */
    public boolean personOrSpouseIsDisabled(Case caseObj) {

        //1. Check if person is disabled
        if (getDisablityList() != null) {
            // Which end date applies depends on the disability type. DS uses getDisabilityEndDate,
            // while IN uses getDisIncapEndDt and also requires status AP by SRT. A null end date
            // means the disability has no end. Any other or null type skips the person's own check
            // and goes on to the spouse.
            if (EnumTypes.EnumDisabilityType.DS.equals(getDisabilityType())) {
                for (Disability dis : getDisablityList()) {
                    // Both bounds are tested with DateUtilities.compareInMonthsGreaterThanEqualTo.
                    // A Y means the status date is at or before the EDM date, and the end date at
                    // or after it, as that helper judges them.
                    if (DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                            && (null == dis.getDisabilityEndDate() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisabilityEndDate(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
                        return true;
                    }

                }
            } else if (EnumTypes.EnumDisabilityType.IN.equals(getDisabilityType())) {
                for (Disability dis : getDisablityList()) {
                    if ((EnumTypes.EnumDisabilityStatus.AP.equals(dis.getDisabilityStatusBySRT())
                            && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                            && (null == dis.getDisIncapEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisIncapEndDt(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y)))
                            ) {
                        return true;
                    }

                }
            }
        }
        //2. check if his or her spouse is disabled
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                if (tempRel != null && EnumTypes.EnumRelationshipType.SPS.equals(tempRel.getRelationshipType())
                        && tempRel.getPerson().getDisablityList() != null) {
                    // The spouse's disability type is read again for each disability entry. Since
                    // it is one value per person, every entry is tested under the same DS or IN
                    // rule.
                    for (Disability dis : tempRel.getPerson().getDisablityList()) {
                        if (EnumTypes.EnumDisabilityType.DS.equals(tempRel.getPerson().getDisabilityType())) {
                            if (DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                    && (null == dis.getDisabilityEndDate() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisabilityEndDate(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
                                return true;
                            }
                        } else if (EnumTypes.EnumDisabilityType.IN.equals(tempRel.getPerson().getDisabilityType())) {
                            if (EnumTypes.EnumDisabilityStatus.AP.equals(dis.getDisabilityStatusBySRT())
                                    && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                    && (null == dis.getDisIncapEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisIncapEndDt(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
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
     * Method :- eitherParentIsDisabledOrIncapicitated
     *
     * @return boolean
     */
    public boolean eitherParentIsDisabledOrIncapicitated(Case cs) {
        //check if either parent is disabled or incapacitated
        //logic is to take parent -children combination
        if (getRelationshipList() != null && !getRelationshipList().isEmpty()) {
            for (Relationship thisRel : getRelationshipList()) {
                Person relatedPerson = thisRel.getPerson();
                // This reads the related person's own relationships, looking for a PA entry that
                // points back at this person. The related person is taken as this person's parent
                // only through that back-link.
                for (Relationship relatedPersonRel : relatedPerson.getRelationshipList()) {
                    // The type is matched by its text, ignoring case and surrounding blanks, not
                    // by enum constant.
                    if ("PA".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim())) {
                        if (relatedPersonRel.getPerson().getPersonID() == getPersonID()) {
                            // getGoodHouseholdStatus is checked on the parent before any
                            // disability is looked at. A parent that fails it is skipped even if
                            // disabled.
                            if (getGoodHouseholdStatus(relatedPerson)) {
                                if (relatedPerson.getDisabilityType() != null) {
                                    if (EnumTypes.EnumDisabilityType.DS.equals(relatedPerson.getDisabilityType())) {
                                        if (relatedPerson.getDisablityList() != null) {
                                            for (Disability dis : relatedPerson.getDisablityList()) {
                                                // The date window is the same as in
                                                // personOrSpouseIsDisabled: the status date must not
                                                // be after the EDM date, and the end date must be
                                                // absent or not before it.
                                                if (DateUtilities.compareInMonthsGreaterThanEqualTo(cs.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                                        && (null == dis.getDisabilityEndDate() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisabilityEndDate(), cs.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
                                                    return true;
                                                }
                                            }
                                        }

                                    } else if (EnumTypes.EnumDisabilityType.IN.equals(relatedPerson.getDisabilityType())) {
                                        if (relatedPerson.getDisablityList() != null) {
                                            for (Disability dis : relatedPerson.getDisablityList()) {
                                                if (EnumTypes.EnumDisabilityStatus.AP.equals(dis.getDisabilityStatusBySRT())
                                                        && DateUtilities.compareInMonthsGreaterThanEqualTo(cs.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                                        && (null == dis.getDisIncapEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisIncapEndDt(), cs.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
                                                    return true;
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
        }

        return false;
    }

    /**
     * @return the deprivationTypeForNeedy
     */
    public EnumTypes.EnumDeprivationType getDeprivationTypeForNeedy() {
        return deprivationTypeForNeedy;
    }

    /**
     * @param deprivationTypeForNeedy the deprivationTypeForNeedy to set
     */
    public void setDeprivationTypeForNeedy(EnumTypes.EnumDeprivationType deprivationTypeForNeedy) {
        this.deprivationTypeForNeedy = deprivationTypeForNeedy;
    }

    /**
     * Method :- isLivingWithBothOwnParent
     *
     * @return boolean
     */
    public boolean isLivingWithBothOwnParent() {

        //count the living parents in good household status
        //logic is to take parent -children combination
        int count = 0;
        if (getRelationshipList() != null && !getRelationshipList().isEmpty()) {
            // This uses the same back-link test as eitherParentIsDisabledOrIncapicitated. A parent
            // counts when one of its PA relationships names this person's ID.
            for (Relationship thisRel : getRelationshipList()) {
                Person relatedPerson = thisRel.getPerson();
                for (Relationship relatedPersonRel : relatedPerson.getRelationshipList()) {
                    if ("PA".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim())) {
                        if (!relatedPerson.isDeceased()) {
                            if (getGoodHouseholdStatus(relatedPerson)) {
                                if ((relatedPersonRel.getPerson().getPersonID() == getPersonID() && (getGoodHouseholdStatus(relatedPersonRel.getPerson())) && (getGoodHouseholdStatus(this)))) {
                                    count = count + 1;
                                }
                            }
                        }

                    }
                }
            }

        }
        // The count is of matching relationship entries, not of distinct persons, so two
        // qualifying entries reach 2 even if they point at the same parent. Deceased parents, and
        // those failing getGoodHouseholdStatus, never add to it.
        if (count >= 2) {
            return true;
        }
        return false;
    }


    /**
     * Checks whether the person is in at least two budget units and a member of one of them has the person as child.
     */
    public boolean checkMinorParent(Case cs) {

        int count = 0;
        // A person listed twice in the same budget unit adds two here, so repeated entries count
        // as separate units.
        for (List<BudgetUnitPerson> list : cs.getBudgetUnits().values()) {
            for (BudgetUnitPerson bup : list) {
                if (bup.getPersonID() == personID) {
                    count = count + 1;
                }
            }
        }

        // The second pass searches only units that contain this person. Any member of such a unit,
        // this person included, with a CH relationship whose RelationShipPersonID is this person's
        // ID makes the result true.
        if (count >= 2) {
            for (List<BudgetUnitPerson> list : cs.getBudgetUnits().values()) {
                for (BudgetUnitPerson bup : list) {
                    if (bup.getPersonID() == personID) {
                        for (BudgetUnitPerson bupp : list) {
                            if (bupp.getPerson().getRelationshipList() != null) {
                                for (Relationship rel : bupp.getPerson().getRelationshipList()) {
                                    if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) && rel.getRelationShipPersonID() == personID) {
                                        return true;

                                    }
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
     * Method :- checkNoticeReasons
     *
     * @param fu
     * @return Boolean
     */
    public boolean checkNoticeReasons(FilingUnit fu) {

        boolean allowed = true;
        if (null != fu && null != fu.getFilingUnitNoticeReasonList()) {
            for (EnumTypes.EnumNoticeReason reason : fu.getFilingUnitNoticeReasonList()) {
                if (reason != null && !reason.equals("ED0130")) {
                    allowed = false;
                }
            }
        }
        return allowed;

    }

    public boolean isSsiSwitch() {
        return ssiSwitch;
    }

    public void setSsiSwitch(boolean ssiSwitch) {
        this.ssiSwitch = ssiSwitch;
    }

    public boolean isMedNeedy() {
        return medNeedy;
    }

    public void setMedNeedy(boolean medNeedy) {
        this.medNeedy = medNeedy;
    }

    public Date getMspReqStrtDt() {
        return mspReqStrtDt;
    }

    public void setMspReqStrtDt(Date mspReqStrtDt) {
        this.mspReqStrtDt = mspReqStrtDt;
    }

    public HashSet<EnumTypes.EnumLivingArrangement> getPersonlivingArrSet() {
        return personlivingArrSet;
    }

    public void setPersonlivingArrSet(HashSet<EnumTypes.EnumLivingArrangement> personlivingArrSet) {
        this.personlivingArrSet = personlivingArrSet;
    }

    /**
     * The result is true only when the set is non-empty and every entry is IM or LT. A null or
     * empty set gives false, so having no arrangements never counts as institutional.
     */
    public boolean livingArrInstitutional() {
        boolean checkForll = true;
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (!(EnumTypes.EnumLivingArrangement.IM.equals(temp)
                        || EnumTypes.EnumLivingArrangement.LT.equals(temp))) {
                    checkForll = false;
                    break;
                }
            }
            if (checkForll) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like livingArrInstitutional, this needs every entry to match: true only if the set is
     * non-empty and holds nothing but HH or HS.
     */
    public boolean livingArrHCBS() {

        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (!(EnumTypes.EnumLivingArrangement.HH.equals(temp)
                        || EnumTypes.EnumLivingArrangement.HS.equals(temp))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Every entry must match: true only if the set is non-empty and each entry is SH, JH or JC.
     */
    public boolean livingArrStateHosp() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (!(EnumTypes.EnumLivingArrangement.SH.equals(temp)
                        || EnumTypes.EnumLivingArrangement.JH.equals(temp) || EnumTypes.EnumLivingArrangement.JC.equals(temp))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the checks above, one matching entry is enough here. That is either an LT entry, or
     * an IH entry backed by a hospitalized record in livingArrngments.
     */
    public boolean livingArrSpousalLTCInHome() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (EnumTypes.EnumLivingArrangement.LT.equals(temp)
                        || (EnumTypes.EnumLivingArrangement.IH.equals(temp) && checkIfInHomeIsHospitalized(temp))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This searches the detailed livingArrngments list, not personlivingArrSet, for an entry of
     * the given arrangement with the hospitalized switch set to Y. A null or empty list gives
     * false.
     */
    private boolean checkIfInHomeIsHospitalized(EnumTypes.EnumLivingArrangement temp) {
        if (this.livingArrngments != null && !this.livingArrngments.isEmpty()) {
            for (LivingArrangement livAr : this.livingArrngments) {
                if (null != livAr && livAr.getLivingArrangement().equals(temp)
                        && livAr.getPersonHospitalizedSw().equals(EnumTypes.EnumYesNo.Y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One matching entry is enough: the result is true as soon as an entry is HH or HS.
     */
    public boolean livingArrSpousalHomeAndCommunityBased() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if ((EnumTypes.EnumLivingArrangement.HH.equals(temp)
                        || EnumTypes.EnumLivingArrangement.HS.equals(temp))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One matching entry is enough: the result is true if SH is among the entries.
     */
    public boolean livingArrSpousalStateHospital() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if ((EnumTypes.EnumLivingArrangement.SH.equals(temp))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isRunNonACARules() {
        return runNonACARules;
    }

    public void setRunNonACARules(boolean runNonACARules) {
        this.runNonACARules = runNonACARules;
    }

    /**
     * @param caseObj
     * @param edm
     * @return true if a living child (up to 216 months old at the EDM) of the person has a pending filing unit
     */
    public boolean isChildPendingForEDM(Case caseObj, Date edm) {
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        boolean isChildPending = false;
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                // A related person qualifies through PA, STP or acting as specified caretaker
                // relative. They must also be 216 months (18 years) old or younger at the given
                // edm, and not deceased. Age uses the edm argument, not the EDM date of caseObj.
                if (tempRel != null
                        && (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)
                        || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)
                        || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y))
                        && tempRel.getPerson().getAgeInMonths(edm) <= 216L
                        && !tempRel.getPerson().isDeceased()) {
                    // The search ends at the first qualifying child who has a pending filing unit.
                    if (isChildPending(tempRel.getPerson(), caseObj)) {
                        isChildPending = true;
                        break;
                    } else {
                        isChildPending = false;
                    }
                }
            }
        }

        return isChildPending;
    }

    /**
     * @param person
     * @param caseObj
     * @return true if the person is primary person of a filing unit that is pending
     */
    public boolean isChildPending(Person person, Case caseObj) {
        boolean isPending = false;
        ArrayList<FilingUnit> filingUnitList = caseObj.getFilingUnitList();
        if (filingUnitList != null) {
            for (FilingUnit filingUnit : filingUnitList) {
                // A unit matches when this person is its primary person, its eligibility status
                // code is PE and its filing-unit eligibility status is PR. The first match ends
                // the loop, and a null filing unit list gives false.
                if ((filingUnit.getPrimaryPerson() == person.getPersonID()) && (filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.PE))) {
                    if (EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(filingUnit.getFilingUnitEligibilityStatus())) {
                        isPending = true;
                        break;
                    }
                }
            }
        }
        return isPending;
    }

    public double lookupData(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute) {
        // The lookup goes through statusOfPrevEdm by type of assistance, then cargo type, then
        // attribute. A missing level, a null value or an empty outer map gives 0.00, so an absent
        // entry cannot be told apart from a stored zero.
        if (null != statusOfPrevEdm && !statusOfPrevEdm.isEmpty()) {
            Map toaMap = (Map) statusOfPrevEdm.get(toa);
            if (null != toaMap) {
                Map edmMap = (Map) toaMap.get(cargoType);
                if (null != edmMap) {
                    if (edmMap.get(attribute) != null) {
                        // The stored value is expected to be a String holding a number, and it is
                        // parsed on every call. A value of another type fails the cast, and
                        // non-numeric text throws NumberFormatException.
                        Double amount = Double.parseDouble((String) edmMap.get(attribute));
                        return amount;
                    }
                }
            }
        }
        return 0.00;
    }

    /**
     * Only a set with exactly one element maps to a specific type, and any set of two or more
     * gives IH. A null or empty set, or a single value other than AH, AI, IP, IS or SF, leaves
     * individualLaType as it was, which is NULL by default.
     */
    public void setPersonLivingArrangementType() {
        if (personlivingArrSet != null && personlivingArrSet.size() > 0) {
            if (personlivingArrSet.size() == 1) {
                if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.AH)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.AWFH;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.AI)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.PI;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.IP)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.IP;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.IS)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.AWAS;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.SF)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.SF;
                }
            } else {
                individualLaType = EnumTypes.EnumTypeOfLivingArrangement.IH;
            }
        }
    }

    public Map getMapForMAxRunTOA() {
        return mapForMAxRunTOA;
    }

    public void setMapForMAxRunTOA(Map mapForMAxRunTOA) {
        this.mapForMAxRunTOA = mapForMAxRunTOA;
    }

    public Date getTwelveMonthDate() {
        return twelveMonthDate;
    }

    public void setTwelveMonthDate(Date twelveMonthDate) {
        this.twelveMonthDate = twelveMonthDate;
    }

    private boolean alreadyReceivingMedicare = false;

    public boolean isAlreadyReceivingMedicare() {
        return alreadyReceivingMedicare;
    }

    public void setAlreadyReceivingMedicare(boolean alreadyReceivingMedicare) {
        this.alreadyReceivingMedicare = alreadyReceivingMedicare;
    }

    private boolean alreadyReceivingQI1orQDWI = false;

    public boolean isAlreadyReceivingQI1orQDWI() {
        return alreadyReceivingQI1orQDWI;
    }

    public void setAlreadyReceivingQI1orQDWI(boolean alreadyReceivingQI1orQDWI) {
        this.alreadyReceivingQI1orQDWI = alreadyReceivingQI1orQDWI;
    }

    private boolean receivingMSPBenefitsInOtherCase = false;

    public boolean isReceivingMSPBenefitsInOtherCase() {
        return receivingMSPBenefitsInOtherCase;
    }

    public void setReceivingMSPBenefitsInOtherCase(boolean receivingMSPBenefitsInOtherCase) {
        this.receivingMSPBenefitsInOtherCase = receivingMSPBenefitsInOtherCase;
    }

    private boolean receivingQI1orQDWIBenefitsInOtherCase = false;

    public boolean isReceivingQI1orQDWIBenefitsInOtherCase() {
        return receivingQI1orQDWIBenefitsInOtherCase;
    }

    public void setReceivingQI1orQDWIBenefitsInOtherCase(boolean receivingQI1orQDWIBenefitsInOtherCase) {
        this.receivingQI1orQDWIBenefitsInOtherCase = receivingQI1orQDWIBenefitsInOtherCase;
    }

    public boolean isReviewFailure() {
        return isReviewFailure;
    }

    public void setReviewFailure(boolean reviewFailure) {
        isReviewFailure = reviewFailure;
    }

    /**
     * Out of state effective end date and previous record flag
     */
    private Date outOfStateEffEndDate;
    private boolean previousRecordForNorthDakota;

    public Date getOutOfStateEffEndDate() {
        return outOfStateEffEndDate;
    }

    public void setOutOfStateEffEndDate(Date outOfStateEffEndDate) {
        this.outOfStateEffEndDate = outOfStateEffEndDate;
    }

    public boolean isPreviousRecordForNorthDakota() {
        return previousRecordForNorthDakota;
    }

    public void setPreviousRecordForNorthDakota(boolean previousRecordForNorthDakota) {
        this.previousRecordForNorthDakota = previousRecordForNorthDakota;
    }


}
