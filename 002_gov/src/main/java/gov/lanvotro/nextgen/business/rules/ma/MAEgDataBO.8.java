package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Relationship;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies eligibility data, read through maEgDataReader and from relationship cargos, onto the
 * Case, Person and Relationship rule entities.
 */
public class MAEgDataBO {

    // Reader class aka DAO Implementation class
    MAEgDataReader maEgDataReader;

    /**
     * Maps person ID to education rows. It is null until filled and is read only by
     * loadMAEducationDetailForIndvidual.
     */
    Map<Long, List<DcEducationCargo>> dcEducationCargosMap = null;

    /**
     * Each rulesRefTable call receives the map from the previous call and returns the map passed
     * to the next. Any exception is logged and swallowed. The setReferenceData call below is then
     * skipped, so the case is not given the returned map.
     */
    public void loadReferenceDataForMissingInfo(Case caseObj, Timestamp edm) {
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo START");
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo START");
        Map<String, Map<String, Map<String, String>>> referenceData = null;
        EdCommonUtil edCommonUtil = null;
        try {
            referenceData = caseObj.getRefValue().getReferenceData();
            edCommonUtil = new EdCommonUtil();

            referenceData = edCommonUtil.rulesRefTable("CITIZENSTATUSVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DOBVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DEATHVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("INITIALENTRYDATEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("IDVERIFICATION", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ALIENSTATUS", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DISABILITYVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("MEDNUMVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("PREGNANCYVERIFICATION", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SSISPANINFOVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SUPPORTDEDUCTIONVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("ALIENSTATUSVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("TAXINFVFR", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("RELVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DCSSNVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SSNVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("RESIDENTVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("40QVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("EARNEDINCVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("UNEARNEDINCOMEVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("SELFEMPEXPVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ADDITIONALEXPENSEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SELFEMPINCVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("SHELTEREXPENSEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DEPENDENTCAREVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("MEDICALEXPENSEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("INCMEDICALVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("EXPAMOUNTVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("BLINDDISABLEDEXPVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("BURIALRESOURCEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DCLIVESTOCKVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("NATTLVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("VEHICLEVFR", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("LIQUIDRESOURCEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("DCLIFEINSURANCEVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("REALPROPERTYVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("TRUSTVERIFICATION", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("OTHERSTATEBENVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ABSENTVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("ENROLLVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("LIVINGARRANGEMENTSOURCE", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("COVRVRF", referenceData, edm);
            referenceData = edCommonUtil.rulesRefTable("OTHERRESOURCEVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("GRADDTVRF", referenceData, edm);

            referenceData = edCommonUtil.rulesRefTable("ALIMONYDEDUCTIONVRF", referenceData, edm);

            // Reached only when every lookup above succeeded.
            caseObj.getRefValue().setReferenceData(referenceData);
        } catch (Exception e) {
            EDBCLogger.debug("Exception occured while loading Reference data for Missing Information " + e.getMessage());
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        }
        EDBCLogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo END");
        EDBCMAPERFORMANCELogger.debug("MAEgDataBO#loadReferenceDataForMissingInfo END");
    }

    /**
     * Builds "fin;<category>;<type>;<seqNum>". Category C, type T and seqNum 12 give "fin;C;T;12".
     */
    private String createExpenseDetailRef(EnumTypes.EnumExpenseType sTypeCd, long seqNum,
                                          EnumTypes.EnumExpenseCategory incCategory) {

        String sDelimiter = ";";
        String sDataSource = "fin";

        StringBuffer sbIncomeDetailRef = new StringBuffer();
        sbIncomeDetailRef.append(sDataSource);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(incCategory);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(sTypeCd);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(seqNum);
        return sbIncomeDetailRef.toString();
    }

    /**
     * Same layout as createExpenseDetailRef, with histSeqNum added as a fifth field, for example
     * "fin;C;T;12;3".
     */
    private String createACAExpenseDetailRef(String sTypeCd, long seqNum, EnumTypes.EnumExpenseCategory incCategory,
                                             long histSeqNum) {

        String sDelimiter = ";";
        String sDataSource = "fin";

        StringBuffer sbIncomeDetailRef = new StringBuffer();
        sbIncomeDetailRef.append(sDataSource);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(incCategory);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(sTypeCd);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(seqNum);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(histSeqNum);
        return sbIncomeDetailRef.toString();
    }

    /**
     * Appends the payment/expense type and then payExpSeqNum to the income reference, in that
     * order even though payExpSeqNum comes earlier in the parameters. seqNum 4, payExpSeqNum 2 and
     * type P give "fin;C;T;4;P;2".
     */
    private String createIncomePayExpenseDetailRef(String sTypeCd, long seqNum, long payExpSeqNum, String incCategory,
                                                   String sPaymentExpenseTypeCd) {

        String sDelimiter = ";";

        StringBuffer sbIncomePayExpenseDetailRef = new StringBuffer();
        sbIncomePayExpenseDetailRef.append(createIncomeDetailRef(sTypeCd, seqNum, incCategory));
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(sPaymentExpenseTypeCd);
        sbIncomePayExpenseDetailRef.append(sDelimiter);
        sbIncomePayExpenseDetailRef.append(payExpSeqNum);
        return sbIncomePayExpenseDetailRef.toString();
    }

    /**
     * Layout is "fin;<incCategory>;<type>;<seqNum>", the same as the expense reference.
     */
    private String createIncomeDetailRef(String sTypeCd, long seqNum, String incCategory) {
        String sDelimiter = ";";
        String sDataSource = "fin";

        StringBuffer sbIncomeDetailRef = new StringBuffer();
        sbIncomeDetailRef.append(sDataSource);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(incCategory);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(sTypeCd);
        sbIncomeDetailRef.append(sDelimiter);
        sbIncomeDetailRef.append(seqNum);
        return sbIncomeDetailRef.toString();
    }

    // to fetch Indv Pregnancie details of last 14 months based on indvId
    private HashMap<Date, EnumTypes.EnumTypeOfAssistance> getIndvPregnancieDetailsAndTOAOfLast14Months(Timestamp edm,
                                                                                                       long indvId) {
        EDBCLogger.debug("MAEgDataBO#Entering getIndvPregnancieDetailsAndTOAOfLast14Months");

        // Stays null when the reader returns null, so callers can tell that apart from an empty
        // map. An empty map means no delivery date had a TOA code.
        HashMap<java.util.Date, EnumTypes.EnumTypeOfAssistance> deliveryDtTOAMap = null;

        DcPregFetusesCargo[] dcPregFetusesCargos = maEgDataReader.getIndvPregnancieDetailsOfLast14Months(edm, indvId);

        if (dcPregFetusesCargos != null) {
            deliveryDtTOAMap = new HashMap<java.util.Date, EnumTypes.EnumTypeOfAssistance>();
            /*
             * iterate PregFetuses details and fetch CV_EDMCI_EDG_INDIVIDUAL details for each delivery date of fetuses
             * for TOA code
             */
            for (DcPregFetusesCargo dcPregFetusesCargo : dcPregFetusesCargos) {
                if (dcPregFetusesCargo.getDeliveryDt() != null) {
                    CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = maEgDataReader
                            .getAuthorizedRecordByIndvIDForMonth(indvId, dcPregFetusesCargo.getDeliveryDt());
                    if (null != cvEdMciEdgIndividualCargo) {
                        for (CvEdMciEdgIndividualCargo cvEdCargo : cvEdMciEdgIndividualCargo) {
                            if (cvEdCargo.getTypeOfAssistanceCd() != null) {
                                // Entries are keyed by delivery date. Fetuses sharing a date, or
                                // several authorized records with a TOA code for that date,
                                // collapse to one entry, and the last one read wins. valueOf
                                // throws if the code is not an EnumTypeOfAssistance constant name.
                                deliveryDtTOAMap.put(dcPregFetusesCargo.getDeliveryDt(),
                                        EnumTypes.EnumTypeOfAssistance.valueOf(cvEdCargo.getTypeOfAssistanceCd()));
                            }
                        }
                    }
                }
            }
        }
        EDBCLogger.debug("MAEgDataBO#Exiting getIndvPregnancieDetailsAndTOAOfLast14Months");
        return deliveryDtTOAMap;
    }

    public DcSelfEmpScheduleExpCargo[] getDcSelfEmpScheduleExpCargo(String allIndvIds) {
        return maEgDataReader.getDcSelfEmpScheduleExpCargo(allIndvIds);
    }

    /**
     * Joins sequence numbers with commas and no trailing comma, so numbers 1, 5 and 9 give
     * "1,5,9". An empty array gives "".
     */
    public String getdcLiquidResourcesSeqNum(DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr) {
        EDBCLogger.debug("STARTING MAEgDataBO#getdcLiquidResourcesSeqNum");
        int count = 0;
        StringBuffer allSeqNum = new StringBuffer();

        for (DcLiquidResourcesCargo cargo : dcLiquidResourcesCargoArr) {
            allSeqNum.append(cargo.getSequenceNum());
            ++count;
            if (dcLiquidResourcesCargoArr.length != count) {
                allSeqNum.append(",");
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#getdcLiquidResourcesSeqNum");
        return allSeqNum.toString();
    }

    /**
     * Reads dcEducationCargosMap, which must be filled before the call. When the map is null or
     * empty, or has no rows for the person, the person is left untouched. With several rows, each
     * one overwrites the enrollment status, so the last row wins. A graduation date is only
     * overwritten by a later non-null one.
     */
    public void loadMAEducationDetailForIndvidual(Person person) {

        EDBCLogger.debug("Entering MAEgDataBO#loadMAEducationDetailForIndvidual for Person:" + person.getPersonID());
        if (dcEducationCargosMap != null && !dcEducationCargosMap.isEmpty()) {
            List<DcEducationCargo> dcEducationCargos = dcEducationCargosMap.get(person.getPersonID());
            if (dcEducationCargos != null && dcEducationCargos.size() > 0) {

                for (DcEducationCargo cargo : dcEducationCargos) {

                    if (cargo.getEnrollmentStsCd() != null) {
                        // The code is uppercased and trimmed, so lowercase or padded codes still
                        // match a constant. An unknown code makes valueOf throw
                        // IllegalArgumentException.
                        person.setEnrollmentStatus(EnumTypes.EnumEnrollmentStatus
                                .valueOf(cargo.getEnrollmentStsCd().toUpperCase().trim()));
                        populateEducationVerfData(person, cargo);
                    } else {
                        person.setEnrollmentStatus(EnumTypes.EnumEnrollmentStatus.NULL);
                    }
                    if (null != cargo.getHighSchGradDt()) {
                        person.setGraduationDate(cargo.getHighSchGradDt());
                        populateEducationGradVerfData(person, cargo);
                    }

                }
            }
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadMAEducationDetailForIndvidual");
    }

    /**
     * Requires hmRelEntities to hold an entry for every indvId/refIndvId pair in
     * dcRelationshipsCargoArr, as built by loadACARelEntityInMap. A missing pair leaves
     * relationship null, and the setters below then throw. The Relationship objects are filled in
     * place, so the map holder sees the same updates as the returned list.
     */
    private List<Relationship> populateMARelationshipEntity(Map<String, Relationship> hmRelEntities, Timestamp aEDM,
                                                            DcRelationshipsCargo[] dcRelationshipsCargoArr, Case caseObject)
            throws GenericValidationException {

        EDBCLogger.debug("Entering MAEgDataBO#populateACARelationshipEntity for EDM:" + aEDM);
        DcRelationshipsCargo dcRelationshipsCargo = null;
        StringBuffer sKey = new StringBuffer();
        Relationship relationship = new Relationship();
        int iSize = dcRelationshipsCargoArr.length;
        int iListSize = caseObject.getPersonList().size();
        List<Long> prmrRespLst = new ArrayList<Long>();
        Person currentIndvEntity = null;
        long currentIndvId = 0l;
        Person refIndvEntity = null;
        List<Relationship> finalRelList = new ArrayList<Relationship>();

        for (int i = 0; i < iListSize; i++) { // loop for case individuals
            currentIndvEntity = caseObject.getPersonList().get(i);
            currentIndvId = caseObject.getPersonList().get(i).getPersonID();

            long startTime = System.currentTimeMillis();
            DcRelationshipsCollection relColl = new DcRelationshipsCollection();
            Object[] obj = new Object[2];
            obj[0] = aEDM;
            obj[1] = currentIndvId;

            DcRelationshipsCargo[] relCargo = null;
            // A failed query is only printed. relCargo stays null and the person gets no spouses.
            try {
                relCargo = (DcRelationshipsCargo[]) relColl.select("findSpouseForMA", obj);
            } catch (FrameworkException e) {
                e.printStackTrace();
            } catch (ApplicationException e) {

                e.printStackTrace();
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            // Query time is added to the shared counter in MAEligibilityManager even when the
            // query fails.
            MAEligibilityManager.maReaderTime = (MAEligibilityManager.maReaderTime) + totalTime;

            // Each spouse ID is followed by a comma, trailing one included, so IDs 101 and 102
            // give "101,102,". No rows, or a failed query, leave it "".
            String spouses = "";
            if (null != relCargo && relCargo.length > 0) {
                for (DcRelationshipsCargo cargo : relCargo) {
                    spouses = spouses.concat(cargo.getRefIndvId() + ",");
                }
            }
            currentIndvEntity.setSpousesInEdm(spouses);
            ArrayList<Relationship> relationshipList = new ArrayList<Relationship>();
            // Every row is checked for the "CV" code on each pass, including rows of other
            // individuals. A blocking row therefore raises the error while the first case person
            // is processed.
            for (int j = 0; j < iSize; j++) {

                // A "CV" relationship verification code raises a validation error, except for batch runs
                // that are not MA-triggered new cases
                dcRelationshipsCargo = dcRelationshipsCargoArr[j];
                if (null != dcRelationshipsCargo.getRelationshipVrfCd()) {
                    if (dcRelationshipsCargo.getRelationshipVrfCd().equals("CV")) {
                        // With a null run mode, no error is raised for a "CV" code.
                        if (null != caseObject.getRunMode()) {
                            if (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                    || (EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())
                                    && (null != caseObject.getTriggerCode()) && (
                                    EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode())) && (
                                    !caseObject.isConvertedCase()))) {

                                String sBudTable = "Relationship";
                                ArrayList alError = new ArrayList();
                                ArrayList alPlaces = new ArrayList();
                                StringBuffer sb = new StringBuffer();
                                sb.append("|" + sBudTable);
                                sb.append("|" + dcRelationshipsCargo.getIndvId());
                                alError.add("4040");
                                alPlaces.add(sb.toString());
                                // The place string has the form "|Relationship|<indvId>", so
                                // individual 501 gives "|Relationship|501".
                                throw new GenericValidationException(alError, alPlaces);
                            }
                        }
                    }
                }

                if (dcRelationshipsCargo.getIndvId() == currentIndvId) {

                    sKey.delete(0, sKey.length());
                    sKey.append(String.valueOf(currentIndvId));
                    // The key is the two IDs concatenated with no separator, matching
                    // loadACARelEntityInMap. IDs 12 and 34 give "1234".
                    sKey.append(String.valueOf(dcRelationshipsCargo.getRefIndvId()));

                    relationship = hmRelEntities.get(sKey.toString());

                    // A null or empty type code maps to NULL. Otherwise the trimmed code must name
                    // an EnumRelationshipType constant, or valueOf throws.
                    if (dcRelationshipsCargo.getRelationshipTypeCd() != null
                            && !"".equalsIgnoreCase(dcRelationshipsCargo.getRelationshipTypeCd())) {
                        relationship.setRelationshipType(
                                (EnumTypes.EnumRelationshipType.valueOf(dcRelationshipsCargo.getRelationshipTypeCd().trim())));

                    } else {
                        relationship.setRelationshipType((EnumTypes.EnumRelationshipType.NULL));
                    }

                    // The current person is added once per matching row, so the list may hold
                    // duplicates. The second pass only checks membership.
                    if ("PA".equalsIgnoreCase(dcRelationshipsCargo.getRelationshipTypeCd())
                            || "STP".equalsIgnoreCase(dcRelationshipsCargo.getRelationshipTypeCd())) {
                        if (dcRelationshipsCargo.getPrimaryParentClaimSw() == 'Y') {
                            prmrRespLst.add(currentIndvId);
                        }
                    }

                    // A value other than 'Y' or 'N' leaves the field as it was. The caretaker
                    // switch below follows the same rule.
                    if (dcRelationshipsCargo.getIndvUnderParentalControlSw() == 'Y') {
                        relationship.setUnderParentalControl(EnumTypes.EnumYesNo.Y);
                    } else if (dcRelationshipsCargo.getIndvUnderParentalControlSw() == 'N') {
                        relationship.setUnderParentalControl(EnumTypes.EnumYesNo.N);
                    }

                    if (dcRelationshipsCargo.getCaretakerSw() == 'Y') {
                        relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.Y);
                    } else if (dcRelationshipsCargo.getCaretakerSw() == 'N') {
                        relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.N);
                    }

                    relationship.setRelationShipPersonID(dcRelationshipsCargo.getRefIndvId());
                    relationship.setPersonID(currentIndvId);

                    sKey.delete(0, sKey.length());
                    sKey.append(String.valueOf(dcRelationshipsCargo.getRefIndvId()));
                    sKey.append(String.valueOf(currentIndvId));

                    // Only a referenced person present in the case gets the relationship attached
                    // and added to both lists. For a person outside the case, the fields above are
                    // still set on the map entry, but it is not returned.
                    for (Person person : caseObject.getPersonList()) {
                        if (person.getPersonID() == dcRelationshipsCargo.getRefIndvId()) {
                            // A char value of 0 means the switch is unset. Any other value is
                            // turned into a one-letter string and must name an EnumYesNo constant.
                            // The switch is set on the referenced person, not the current one.
                            if (dcRelationshipsCargo.getCaretakerSw() != 0) {
                                person.setCaretakerSwitch(EnumTypes.EnumYesNo
                                        .valueOf(String.valueOf(dcRelationshipsCargo.getCaretakerSw())));
                            }
                            refIndvEntity = person;
                            relationship.setPerson(refIndvEntity);
                            relationshipList.add(relationship);
                            finalRelList.add(relationship);
                        }
                    }
                }
            }

            // A person with no matching rows keeps whatever relationship list it already had.
            if (relationshipList.size() > 0) {
                currentIndvEntity.setRelationshipList(relationshipList);
            }

        }

        // Runs after the first loop so that prmrRespLst holds every primary claim. A person ends
        // up true only if listed. When prmrRespLst is empty the inner loop never runs, and each
        // flag keeps its earlier value.
        for (int i = 0; i < iListSize; i++) {
            currentIndvEntity = caseObject.getPersonList().get(i);
            currentIndvId = caseObject.getPersonList().get(i).getPersonID();
            for (int j = 0; j < prmrRespLst.size(); j++) {
                long tempIndvId = prmrRespLst.get(j);
                if (currentIndvId == tempIndvId) {
                    currentIndvEntity.setPrimryRespnsbl(true);
                    break;
                }
                currentIndvEntity.setPrimryRespnsbl(false);
            }
        }

        EDBCLogger.debug("Exiting MAEgDataBO#populateACARelationshipEntity");
        return finalRelList;
    }

    /**
     * Creates one new, empty Relationship per row, keyed by indvId followed by refIndvId, so 7 and
     * 15 give "715". A repeated pair replaces the earlier entry with a fresh object.
     */
    private Map<String, Relationship> loadACARelEntityInMap(String allCaseIndvList, Timestamp lastDtOfEdm,
                                                            DcRelationshipsCargo[] dcRelationshipsCargoArr) throws RulesException {

        EDBCLogger.debug("Entering MAEgDataBO#loadACARelEntityInMap for EDM:" + lastDtOfEdm);
        Map<String, Relationship> relationshipMap = new HashMap<String, Relationship>();
        DcRelationshipsCargo dcRelationshipsCargo = null;
        int iSize = 0;
        Relationship relationship = null;

        iSize = dcRelationshipsCargoArr.length;

        StringBuilder sTemp = new StringBuilder();
        for (int loopCounter = 0; loopCounter < iSize; loopCounter++) {
            sTemp.delete(0, sTemp.length());
            dcRelationshipsCargo = dcRelationshipsCargoArr[loopCounter];
            sTemp.append(dcRelationshipsCargo.getIndvId());
            sTemp.append(dcRelationshipsCargo.getRefIndvId());

            relationship = new Relationship();
            relationshipMap.put(sTemp.toString(), relationship);
        }
        EDBCLogger.debug("Exiting MAEgDataBO#loadACARelEntityInMap");
        return relationshipMap;
    }
}
