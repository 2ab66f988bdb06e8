package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Relationship;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each map is keyed by person ID. A null or empty map is treated the same as having no data for
 * the person.
 */
public class MAEgDataBO {
    Map<Long, List<DcIndvHhStatusCargo>> dcIndvHhStatusCargosMap = null;
    Map<Long, List<DcIndividualAlienCargo>> dcIndividualAlienCargosMap = null;
    Map<Long, List<DcIndvAlienSponsorCargo>> dcIndvAlienSponsorCargosMap = null;
    Map<Long, List<DcRelationshipsCargo>> dcIndvRelationshipCargosMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = null;

    /**
     * @param person
     * @param edm
     * @param caseObject
     * @throws GenericValidationException
     */
    public void loadHouseHoldStatusDetails(Person person, Timestamp edm, Case caseObject)
            throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadHouseHoldStatusDetails for Individual:" + person.getPersonID());

        // The first record marked in-household wins and stops the loop. Otherwise each absent
        // record overwrites the absence fields, so the last one decides. Intent-to-return and
        // absence verification data set by earlier absent records stay on the person even if a
        // later record says in-household.
        if (dcIndvHhStatusCargosMap != null && !dcIndvHhStatusCargosMap.isEmpty()
                && dcIndvHhStatusCargosMap.containsKey(person.getPersonID())) {
            List<DcIndvHhStatusCargo> dcIndvHhStatusCargo = dcIndvHhStatusCargosMap
                    .get(person.getPersonID());

            if (dcIndvHhStatusCargo != null && dcIndvHhStatusCargo.size() > 0) {
                for (DcIndvHhStatusCargo cargo : dcIndvHhStatusCargo) {
                    // Comparing through String.valueOf with equalsIgnoreCase accepts 'y' as well
                    // as 'Y'.
                    if ("Y".equalsIgnoreCase(String.valueOf(cargo.getInHouseholdSw()))) {
                        person.setHouseholdStatus(EnumTypes.EnumHouseholdStatus.Y);
                        person.setAbsenceReason(EnumTypes.EnumAbsenceReason.NULL);
                        break;
                    } else {
                        person.setHouseholdStatus(EnumTypes.EnumHouseholdStatus.N);
                        // The absence code must match a constant name exactly, or valueOf throws.
                        person.setAbsenceReason(EnumTypes.EnumAbsenceReason.valueOf(cargo.getAbsentReasonCd()));
                        // Only uppercase 'Y' counts here, unlike the household switch above.
                        boolean isIntentToReturn = (cargo.getIntendsToReturnSw() == 'Y') ? true : false;
                        person.setIntentToReturn(isIntentToReturn);
                        populateAbsenceVerfData(person, cargo);
                    }
                }
            }
        } else if (null != caseObject.getRunMode()
                && (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) || (EnumTypes.EnumRunMode.BATCH.equals(caseObject
                .getRunMode())
                && null != caseObject.getTriggerCode()
                && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && !caseObject
                .isConvertedCase()))) {
            ArrayList<String> alError = new ArrayList<String>();

            ArrayList<String> alPlaces = new ArrayList<String>();

            // The places entry is pipe-delimited and pairs by index with code 3005, e.g.
            // "|Sufficient Household Status Information|" followed by the formatted eligibility
            // date.
            StringBuffer sb = new StringBuffer("|Sufficient Household Status Information");
            sb.append("|" + DateComparisons.getStringDate(edm));
            alError.add("3005");
            alPlaces.add(sb.toString());
            throw new GenericValidationException(alError, alPlaces);
        }

        EDBCLogger.debug("MAEgDataBO#Exiting loadHouseHoldStatusDetails");
    }

    /**
     * @param person
     * @param indvlist
     * @param caseObject
     * @throws GenericValidationException
     **/
    public void loadDcIndvAlienInfoForMA(Person person, String indvlist, Case caseObject)
            throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadDcIndvAlienInfoForMA:");
        long personID = person.getPersonID();

        if (dcIndividualAlienCargosMap != null && !dcIndividualAlienCargosMap.isEmpty()) {

            List<DcIndividualAlienCargo> dcIndividualAlienCargos = dcIndividualAlienCargosMap
                    .get(person.getPersonID());
            if (dcIndividualAlienCargos != null && dcIndividualAlienCargos.size() > 0) {
                // Only the first alien record for the person is used.
                DcIndividualAlienCargo dcIndividualAlienCargo = dcIndividualAlienCargos.get(0);

                // A null or empty status maps to the NULL constant. Any other code must match a
                // constant name exactly.
                if (dcIndividualAlienCargo.getImmigrationStatusCd() == null
                        || "".equalsIgnoreCase(dcIndividualAlienCargo.getImmigrationStatusCd())) {
                    person.setImmigrationStatus(EnumTypes.EnumAlienStatus.NULL);
                } else {
                    person.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(
                            dcIndividualAlienCargo.getImmigrationStatusCd()));
                }
                // An empty status code still counts as present here, so the legal entry date is
                // set whenever an entry date exists.
                if (dcIndividualAlienCargo.getImmigrationStatusCd() != null
                        && dcIndividualAlienCargo.getUsEntryDt() != null) {
                    person.setLegalDateOfEntry(new Date(dcIndividualAlienCargo.getUsEntryDt().getTime()));
                }

                // Any non-blank verification code sets the 40-quarter flag. It is never reset to
                // false here.
                if (dcIndividualAlienCargo.getQuarters40VrfCd() != null
                        && dcIndividualAlienCargo.getQuarters40VrfCd().trim().length() > 0) {
                    person.setMeet40WorkQuarters(true);
                }

                // Only uppercase 'Y' sets the qualifying flag; every other value sets it false.
                if (dcIndividualAlienCargo.getIsIndvQualify40quarSw() == 'Y') {
                    person.setMet40qualifyingWorkQuarters(true);
                } else {
                    person.setMet40qualifyingWorkQuarters(false);
                }

                if (dcIndividualAlienCargo.getUsEntryDt() != null) {
                    person.setUsEntryDt(new Date(dcIndividualAlienCargo.getUsEntryDt().getTime()));
                }
                // Any non-null code, untrimmed and including blank, goes to valueOf and must match
                // a constant name exactly.
                if (dcIndividualAlienCargo.getQuarters40VrfCd() != null) {
                    person.setQuarters40VrfCd(EnumTypes.Enum40QuarterVerification.valueOf(
                            dcIndividualAlienCargo.getQuarters40VrfCd()));
                }
                // non-financial alien details
                populateNFVerfIndvAlienDetail(person, dcIndividualAlienCargo);

                // The sponsor check runs only when a sponsor list exists for this person. A
                // sponsored alien with no list raises no error here.
                if (dcIndvAlienSponsorCargosMap != null && !dcIndvAlienSponsorCargosMap.isEmpty()) {
                    List<DcIndvAlienSponsorCargo> dcIndvAlienSponsorCargos = dcIndvAlienSponsorCargosMap
                            .get(person.getPersonID());
                    if (dcIndvAlienSponsorCargos != null && dcIndvAlienSponsorCargos.size() > 0) {
                        char sponsersw = dcIndividualAlienCargo.getHasSponsorSw();

                        // A sponsored alien needs a sponsor record; a missing one is an error
                        // unless the run is a batch run outside MA trigger processing of a non-converted case.
                        if (sponsersw == 'Y') {
                            DcIndvAlienSponsorCargo dcIndvAlienSponsorCargo = dcIndvAlienSponsorCargos.get(0);
                            boolean bSponsorRecFound = true;
                            boolean bSponsorInCase = true;
                            // Raises 3012 for a null sponsor record, under the same run-mode rule
                            // as the household check.
                            if ((null == dcIndvAlienSponsorCargo) && (null != caseObject
                                    .getRunMode()) && (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                    ||
                                    (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                            && null != caseObject.getTriggerCode()
                                            && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) &&
                                            !caseObject.isConvertedCase())
                            )) {
                                ArrayList<String> alError = new ArrayList<String>();
                                ArrayList<String> alPlaces = new ArrayList<String>();
                                alError.add("3012");
                                // The places entry is "|" followed by the person ID, e.g. "|1234".
                                alPlaces.add("|" + String.valueOf(personID));
                                throw new GenericValidationException(alError, alPlaces);
                            }

                            if (dcIndvAlienSponsorCargo.getSponsorIndvId() == personID) {
                                bSponsorRecFound = true;
                            }

                            // Look for the sponsor among the individuals of the case.
                            String[] indvIdList = indvlist.split(",");
                            for (int k = 0; k < indvIdList.length; k++) {
                                // Each entry of indvlist must be a bare numeric ID. A blank entry,
                                // a space or an empty list makes Long.parseLong throw. The search
                                // stops at the first match.
                                if (Long.parseLong(indvIdList[k]) == dcIndvAlienSponsorCargo.getSponsorIndvId()) {
                                    bSponsorInCase = true;
                                    break;
                                }
                                if (!(bSponsorRecFound && bSponsorInCase)
                                        && (null != caseObject.getRunMode()) && (!EnumTypes.EnumRunMode.BATCH
                                        .equals(caseObject.getRunMode())
                                        || (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                                && null != caseObject.getTriggerCode()
                                                && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) &&
                                                !caseObject.isConvertedCase())
                                )) {
                                    ArrayList<String> alError = new ArrayList<String>();
                                    ArrayList<String> alPlaces = new ArrayList<String>();
                                    alError.add("3012");
                                    alPlaces.add("|" + String.valueOf(personID));
                                    throw new GenericValidationException(alError, alPlaces);
                                }
                            }

                        }
                    }
                }

            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadDcIndvAlienInfoForMA");
    }

    public void populateNFVerfIndvAlienDetail(Person person, DcIndividualAlienCargo dcIndividualAlien) {
        String nonFinDetailRefAlien = null;
        String nonFinDetailRef40 = null;
        String dateEntryDetRef = null;

        EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvAlienDetail START");
        ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();
        // Three entries are built from one alien record: alien status (V004), 40 quarters (V303)
        // and date of entry (V301). They share the individual ID, effective dates, received,
        // report and discovery dates and the timely switch. Only the verification code differs by
        // entry.
        NonFinData alienNFData = new NonFinData();
        alienNFData.setNonFinIndvId(dcIndividualAlien.getIndvId());
        // The prefix is passed uppercase and the resulting reference is stored lowercased in the
        // default locale and trimmed.
        nonFinDetailRefAlien = this.createNFDetailRef(
                "alien".toUpperCase(), dcIndividualAlien.getIndvId()).toLowerCase(
                Locale.getDefault()).trim();
        if (nonFinDetailRefAlien != null) {
            alienNFData.setNonFinDetailRef(nonFinDetailRefAlien);
        }
        if (dcIndividualAlien.getEffBeginDt() != null) {
            // Each date is copied into a new Date, so the entry does not share the cargo's date
            // object.
            alienNFData.setEffectiveBeginDt(new Date(dcIndividualAlien.getEffBeginDt().getTime()));
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            alienNFData.setEffectiveEndDt(new Date(dcIndividualAlien.getEffEndDt().getTime()));
        }
        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            alienNFData.setNonFinVerfReceivedDt(new Date(dcIndividualAlien.getVerfReceivedDt().getTime()));
        }
        if (dcIndividualAlien.getImmigrationStatusVrfCd() != null) {
            alienNFData.setNonFinVrfCd(dcIndividualAlien.getImmigrationStatusVrfCd());
        }
        if (dcIndividualAlien.getReportDt() != null) {
            alienNFData.setNonFinReportDt(new Date(dcIndividualAlien.getReportDt().getTime()));
        }
        if (dcIndividualAlien.getDiscoveryDt() != null) {
            alienNFData.setNonFinDiscoveryDt(new Date(dcIndividualAlien.getDiscoveryDt().getTime()));
        }
        alienNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        alienNFData.setNonFinDataType("alien");
        alienNFData.setVclCode(EnumTypes.EnumVCLCode.V004);
        nonFinDataList.add(alienNFData);

        NonFinData qtrs40NFData = new NonFinData();
        qtrs40NFData.setNonFinIndvId(dcIndividualAlien.getIndvId());
        nonFinDetailRef40 = this.createNFDetailRef("40QTRS", dcIndividualAlien.getIndvId()).toLowerCase(
                Locale.getDefault()).trim();
        if (nonFinDetailRef40 != null) {
            qtrs40NFData.setNonFinDetailRef(nonFinDetailRef40);
        }
        if (dcIndividualAlien.getEffBeginDt() != null) {
            qtrs40NFData.setEffectiveBeginDt(new Date(dcIndividualAlien.getEffBeginDt().getTime()));
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            qtrs40NFData.setEffectiveEndDt(new Date(dcIndividualAlien.getEffEndDt().getTime()));
        }
        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            qtrs40NFData.setNonFinVerfReceivedDt(new Date(dcIndividualAlien.getVerfReceivedDt().getTime()));
        }
        if (dcIndividualAlien.getQuarters40VrfCd() != null) {
            qtrs40NFData.setNonFinVrfCd(dcIndividualAlien.getQuarters40VrfCd());
        }
        qtrs40NFData.setNonFinDataType("40q");
        qtrs40NFData.setVclCode(EnumTypes.EnumVCLCode.V303);
        qtrs40NFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        if (dcIndividualAlien.getReportDt() != null) {
            qtrs40NFData.setNonFinReportDt(new Date(dcIndividualAlien.getReportDt().getTime()));
        }
        if (dcIndividualAlien.getDiscoveryDt() != null) {
            qtrs40NFData.setNonFinDiscoveryDt(new Date(dcIndividualAlien.getDiscoveryDt().getTime()));
        }
        nonFinDataList.add(qtrs40NFData);

        NonFinData dateEntryNF = new NonFinData();
        dateEntryNF.setNonFinIndvId(dcIndividualAlien.getIndvId());
        dateEntryDetRef = this.createNFDetailRef("dateofentry".toUpperCase(), dcIndividualAlien.getIndvId()).toLowerCase(
                Locale.getDefault())
                .trim();
        if (dateEntryDetRef != null) {
            dateEntryNF.setNonFinDetailRef(dateEntryDetRef);
        }
        if (dcIndividualAlien.getEffBeginDt() != null) {
            dateEntryNF.setEffectiveBeginDt(new Date(dcIndividualAlien.getEffBeginDt().getTime()));
        }
        if (dcIndividualAlien.getEffEndDt() != null) {
            dateEntryNF.setEffectiveEndDt(new Date(dcIndividualAlien.getEffEndDt().getTime()));
        }
        if (dcIndividualAlien.getVerfReceivedDt() != null) {
            dateEntryNF.setNonFinVerfReceivedDt(new Date(dcIndividualAlien.getVerfReceivedDt().getTime()));
        }
        if (dcIndividualAlien.getUsEntryDtVrfCd() != null) {
            dateEntryNF.setNonFinVrfCd(dcIndividualAlien.getUsEntryDtVrfCd());
        }
        dateEntryNF.setNonFinDataType("dateofentry");
        dateEntryNF.setVclCode(EnumTypes.EnumVCLCode.V301);
        dateEntryNF.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndividualAlien.getTimelySw()));
        if (dcIndividualAlien.getReportDt() != null) {
            dateEntryNF.setNonFinReportDt(new Date(dcIndividualAlien.getReportDt().getTime()));
        }
        if (dcIndividualAlien.getDiscoveryDt() != null) {
            dateEntryNF.setNonFinDiscoveryDt(new Date(dcIndividualAlien.getDiscoveryDt().getTime()));
        }
        nonFinDataList.add(dateEntryNF);

        // Entries are appended to any existing list rather than replacing it, so calling this
        // twice for one person adds the three entries twice.
        if (person.getNonFinDataList() != null) {
            (person.getNonFinDataList()).addAll(nonFinDataList);
        } else {
            person.setNonFinDataList(nonFinDataList);
        }
        EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvAlienDetail END");

    }

    /**
     * @param person
     * @param edm
     * @param caseObject
     * @throws GenericValidationException
     */
    public void loadRelationshipForMANew(Person person, Timestamp edm, Case caseObject)
            throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadRelationshipForMANew");

        List<DcRelationshipsCargo> dcIndvRelationshipCargos = null;
        int iSize = 0;

        ArrayList<Relationship> relationShilpDtsLst = null;

        if (dcIndvRelationshipCargosMap != null && !dcIndvRelationshipCargosMap.isEmpty()
                && dcIndvRelationshipCargosMap.containsKey(person.getPersonID())) {
            dcIndvRelationshipCargos = dcIndvRelationshipCargosMap
                    .get(person.getPersonID());
            // A null list leaves the size at zero, so the loop does nothing.
            if (dcIndvRelationshipCargos != null) {
                iSize = dcIndvRelationshipCargos.size();
                relationShilpDtsLst = new ArrayList<Relationship>();

            }
            for (int i = 0; i < iSize; i++) {
                // Only records whose own individual ID is this person are kept; other records in
                // the list are skipped.
                if (person.getPersonID() == dcIndvRelationshipCargos.get(i).getIndvId()) {
                    Relationship relationArr = new Relationship();
                    relationArr.setBeginDt(DateComparisons.getDate(dcIndvRelationshipCargos.get(i).getEffBeginDt()));
                    relationArr.setEndDt(DateComparisons.getDate(dcIndvRelationshipCargos.get(i).getEffEndDt()));
                    // The type code is trimmed before lookup, so padded codes still match. It must
                    // not be null.
                    relationArr.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(dcIndvRelationshipCargos.get(i)
                            .getRelationshipTypeCd().trim()));
                    relationArr.setPersonID(dcIndvRelationshipCargos.get(i).getIndvId());
                    relationArr.setRelationShipPersonID(dcIndvRelationshipCargos.get(i).getRefIndvId());
                    relationShilpDtsLst.add(relationArr);

                }
            }
            // Relationships are replaced only when at least one record matched. Otherwise any list
            // already on the person is left as it was.
            if (relationShilpDtsLst != null && relationShilpDtsLst.size() > 0) {
                person.setRelationships(relationShilpDtsLst);
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting loadRelationshipForMANew");

    }

    /**
     * @param person
     * @param edm
     * @param caseObject
     * @throws GenericValidationException
     */
    public void loadPCRIndvDataForMA(Person person, Timestamp edm, Case caseObject)
            throws GenericValidationException {
        List<CvEdMciEdgIndividualCargo> cvEdMciIndvCargo = null;

        if (cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap != null
                && !cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap.isEmpty()
                && cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap.containsKey(person
                .getPersonID())) {
            cvEdMciIndvCargo = cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap
                    .get(person.getPersonID());
            if (cvEdMciIndvCargo != null) {
                for (int i = 0; i < cvEdMciIndvCargo.size(); i++) {
                    CvEdMciEdgIndividualCargo cvRecord = cvEdMciIndvCargo.get(i);

                    // Any record with type MA50, in any case, marks the person transitional. The
                    // flag is never set false here. Every non-null record must carry a type code.
                    if (cvRecord != null && cvRecord.getTypeOfAssistanceCd().equalsIgnoreCase("MA50")) {
                        person.setIndvEligForTransitional(true);
                    }
                }
            }
        }
    }
}
