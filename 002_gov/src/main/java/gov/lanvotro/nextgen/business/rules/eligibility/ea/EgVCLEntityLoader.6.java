package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Loads relationship, third-party, newborn, immunization, education and pregnancy
 * records into the non-financial data of a person.
 */
public class EgVCLEntityLoader {

    private EgDataBO dataBO;
    /**
     * Id of the person being loaded. It is the key into every map, and in the relationship loader
     * it must also equal the entry's own id.
     */
    private long lIndvId;

    /**
     * Builds non-financial records from the relationship entries stored for lIndvId and appends
     * them to the person's list.
     */
    public void populateDcRelationShips(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinDatas = new ArrayList<NonFinData>();
        Map hmRelationshipsCgo = dataBO.getHmDcRelationships();
        DcRelationshipsCargo[] arrRelationshipsCargo = null;
        if (hmRelationshipsCgo != null) {
            // The lookup boxes the id as Long, so an entry stored under an Integer key would not
            // be found.
            arrRelationshipsCargo = (DcRelationshipsCargo[]) (DcRelationshipsCargo[]) hmRelationshipsCgo
                    .get(new Long(lIndvId));
        }
        // A missing map, a missing key or an empty array leaves the person's list untouched.
        if (arrRelationshipsCargo != null && arrRelationshipsCargo.length > 0) {
            NonFinData oNonFinData = null;
            NonFinData oPrepAndPurSepData = null;
            StringBuffer sDetailRef = null;
            for (DcRelationshipsCargo oCgoObj : arrRelationshipsCargo) {
                oNonFinData = new NonFinData();
                oPrepAndPurSepData = new NonFinData();
                // Each entry can yield up to three records: the relation record, a PREPANDPURTG
                // record (V992) and a PREPANDPURSEP record (V985). Each block checks the
                // individual id on its own, so an entry for another person yields nothing.
                if (lIndvId == oCgoObj.getIndvId()) {
                    oNonFinData.setNonFinIndvId(oCgoObj.getIndvId());
                    oNonFinData.setRefIndvId(oCgoObj.getRefIndvId());
                    sDetailRef = new StringBuffer();
                    sDetailRef.append("REL");
                    sDetailRef.append(";");
                    sDetailRef.append(oCgoObj.getRefIndvId());
                    String nonFinDetailRefRel = null;
                    nonFinDetailRefRel = createNFDetailRef("relation".toUpperCase(),
                            oCgoObj.getIndvId()).toLowerCase(Locale.getDefault()).trim();
                    if (nonFinDetailRefRel != null) {
                        oNonFinData.setNonFinDetailRef(nonFinDetailRefRel);
                    }
                    if (oCgoObj.getEffBeginDt() != null) {
                        // The date is copied into a new Date here, so the record is not handed the
                        // cargo's own instance.
                        oNonFinData.setEffectiveBeginDt(new Date(oCgoObj.getEffBeginDt().getTime()));
                    }
                    if (oCgoObj.getEffEndDt() != null) {
                        oNonFinData.setEffectiveEndDt(new Date(oCgoObj.getEffEndDt().getTime()));
                    }
                    if (oCgoObj.getVerfReceivedDt() != null) {
                        oNonFinData.setNonFinVerfReceivedDt(new Date(oCgoObj.getVerfReceivedDt().getTime()));
                    }
                    if (oCgoObj.getRelationshipVrfCd() != null) {
                        oNonFinData.setNonFinVrfCd(oCgoObj.getRelationshipVrfCd());
                    }
                    if (oCgoObj.getReportDt() != null) {
                        oNonFinData.setNonFinReportDt(new Date(oCgoObj.getReportDt().getTime()));
                    }
                    if (oCgoObj.getDiscoveryDt() != null) {
                        oNonFinData.setNonFinDiscoveryDt(new Date(oCgoObj.getDiscoveryDt().getTime()));
                    }
                    if (oCgoObj.getRelationshipTypeCd() != null) {
                        oNonFinData.setRelationshipTypeCd(EnumTypes.EnumRelationshipType
                                .valueOf(oCgoObj.getRelationshipTypeCd()));
                    }
                    oNonFinData.setVclCode(EnumTypes.EnumVCLCode.V020);
                    oNonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(oCgoObj.getTimelySw()));
                    oNonFinData.setNonFinDataType("Relation".toLowerCase(
                            Locale.getDefault()).trim());
                    String programCodeVRF = null;
                    // The program code must be non-null here, or equals throws before any record
                    // of this entry is added.
                    if (dataBO.getProgramCode().equals("TF")) {
                        programCodeVRF = "TANFSW";
                    } else if (dataBO.getProgramCode().equals("CD")) {
                        programCodeVRF = "CCSW";
                    }
                    // Relation records (V020) are kept only under TF or CD, and only when the
                    // RELVRF reference entry for the verification code holds "N" in that program's
                    // column. Any other program code drops them, while the
                    // preparing-and-purchasing records below are still added.
                    if (programCodeVRF != null) {
                        String vrfValue = ReferenceTableManager.getValueByColumn(true, "RELVRF", oCgoObj.getRelationshipVrfCd(), programCodeVRF);
                        if (vrfValue != null && vrfValue.equalsIgnoreCase("N")) {
                            alNonFinDatas.add(oNonFinData);
                        }
                    }
                }
                // Added whenever the switch is 'Y', whatever the program check decided for the
                // relation record.
                if (lIndvId == oCgoObj.getIndvId() && oCgoObj.getPreparesAndPurchasesSw() == 'Y') {
                    oPrepAndPurSepData.setNonFinIndvId(oCgoObj.getIndvId());
                    String nonFinDetailRefRel = null;
                    sDetailRef = new StringBuffer();
                    sDetailRef.append("REL");
                    sDetailRef.append(";");
                    sDetailRef.append(oCgoObj.getRefIndvId());
                    nonFinDetailRefRel = createNFDetailRef("PREPANDPURTG",
                            oCgoObj.getIndvId()).toLowerCase(Locale.getDefault()).trim();
                    if (nonFinDetailRefRel != null) {
                        oPrepAndPurSepData.setNonFinDetailRef(nonFinDetailRefRel);
                    }
                    if (oCgoObj.getEffBeginDt() != null) {
                        oPrepAndPurSepData.setEffectiveBeginDt(new Date(oCgoObj.getEffBeginDt().getTime()));
                    }
                    if (oCgoObj.getEffEndDt() != null) {
                        oPrepAndPurSepData.setEffectiveEndDt(new Date(oCgoObj.getEffEndDt().getTime()));
                    }
                    if (oCgoObj.getVerfReceivedDt() != null) {
                        oPrepAndPurSepData.setNonFinVerfReceivedDt(new Date(oCgoObj.getVerfReceivedDt().getTime()));
                    }
                    if (oCgoObj.getPreparePurchaseVrfCd() != null) {
                        oPrepAndPurSepData.setNonFinVrfCd(oCgoObj.getPreparePurchaseVrfCd());
                    }
                    oPrepAndPurSepData.setNonFinDataType("PREPANDPURTG");
                    oPrepAndPurSepData.setVclCode(EnumTypes.EnumVCLCode.V992);
                    oPrepAndPurSepData.setTimelySw(EdConvertUtil.setCodeToBoolean(oCgoObj.getTimelySw()));
                    if (oCgoObj.getReportDt() != null) {
                        oPrepAndPurSepData.setNonFinReportDt(new Date(oCgoObj.getReportDt().getTime()));
                    }
                    if (oCgoObj.getDiscoveryDt() != null) {
                        oPrepAndPurSepData.setNonFinDiscoveryDt(new Date(oCgoObj.getDiscoveryDt().getTime()));
                    }
                    alNonFinDatas.add(oPrepAndPurSepData);
                }
                if (lIndvId == oCgoObj.getIndvId() && oCgoObj.getPhysAbleToPurchPrepSw() == 'Y') {
                    // separate record so the one added above is not overwritten
                    oPrepAndPurSepData = new NonFinData();
                    oPrepAndPurSepData.setNonFinIndvId(oCgoObj.getIndvId());
                    sDetailRef = new StringBuffer();
                    sDetailRef.append("REL");
                    sDetailRef.append(";");
                    sDetailRef.append(oCgoObj.getRefIndvId());
                    String nonFinDetailRefRel = null;
                    nonFinDetailRefRel = createNFDetailRef("PREPANDPURSEP",
                            oCgoObj.getIndvId()).toLowerCase(Locale.getDefault()).trim();
                    if (nonFinDetailRefRel != null) {
                        oPrepAndPurSepData.setNonFinDetailRef(nonFinDetailRefRel);
                    }
                    if (oCgoObj.getEffBeginDt() != null) {
                        oPrepAndPurSepData.setEffectiveBeginDt(new Date(oCgoObj.getEffBeginDt().getTime()));
                    }
                    if (oCgoObj.getEffEndDt() != null) {
                        oPrepAndPurSepData.setEffectiveEndDt(new Date(oCgoObj.getEffEndDt().getTime()));
                    }
                    if (oCgoObj.getVerfReceivedDt() != null) {
                        oPrepAndPurSepData.setNonFinVerfReceivedDt(new Date(oCgoObj.getVerfReceivedDt().getTime()));
                    }
                    if (oCgoObj.getAbleToPurchPrepVrfCd() != null) {
                        oPrepAndPurSepData.setNonFinVrfCd(oCgoObj.getAbleToPurchPrepVrfCd());
                    }
                    oPrepAndPurSepData.setNonFinDataType("PREPANDPURSEP");
                    oPrepAndPurSepData.setVclCode(EnumTypes.EnumVCLCode.V985);
                    oPrepAndPurSepData.setTimelySw(EdConvertUtil.setCodeToBoolean(oCgoObj.getTimelySw()));
                    if (oCgoObj.getReportDt() != null) {
                        oPrepAndPurSepData.setNonFinReportDt(new Date(oCgoObj.getReportDt().getTime()));
                    }
                    if (oCgoObj.getDiscoveryDt() != null) {
                        oPrepAndPurSepData.setNonFinDiscoveryDt(new Date(oCgoObj.getDiscoveryDt().getTime()));
                    }
                    alNonFinDatas.add(oPrepAndPurSepData);
                }
            }
            // When entries exist but none passes the filters, a person with no list still gets an
            // empty one.
            if (oPersonCgo.getNonFinDataList() != null) {
                oPersonCgo.getNonFinDataList().addAll(alNonFinDatas);
            } else {
                oPersonCgo.setNonFinDataList(alNonFinDatas);
            }
        }
    }

    /**
     * Builds one third-party record for each entry stored for lIndvId.
     */
    public void populateDcThirdParty(Person oPersonCgo) throws Exception {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDC3RDPartyRes = dataBO.getHmDc3rdPartyRes();

        Dc3RdPartyResCargo[] oArrDC3RDPartyRes = null;
        if (oHmDC3RDPartyRes != null) {
            oArrDC3RDPartyRes = (Dc3RdPartyResCargo[]) (Dc3RdPartyResCargo[]) oHmDC3RDPartyRes
                    .get(new Long(lIndvId));
        }

        if (oArrDC3RDPartyRes != null && oArrDC3RDPartyRes.length > 0) {

            int arrTPRLen = oArrDC3RDPartyRes.length;
            int i = 0;
            NonFinData oNonFinIndata = null;
            // Every entry becomes a record, with no check against the individual id and no VCL
            // code set.
            for (i = 0; i < arrTPRLen; i++) {
                oNonFinIndata = new NonFinData();
                oNonFinIndata.setNonFinIndvId(oArrDC3RDPartyRes[i].getIndvId());
                String nonFinDetailRef3Rd = null;
                nonFinDetailRef3Rd = createNFDetailRef("TPR", oArrDC3RDPartyRes[i].getIndvId()).toLowerCase(
                        Locale.getDefault()).trim();
                if (nonFinDetailRef3Rd != null) {
                    oNonFinIndata.setNonFinDetailRef(nonFinDetailRef3Rd);
                }
                if (oArrDC3RDPartyRes[i].getEffBeginDt() != null) {
                    oNonFinIndata.setEffectiveBeginDt(oArrDC3RDPartyRes[i].getEffBeginDt());
                }
                if (oArrDC3RDPartyRes[i].getEffEndDt() != null) {
                    oNonFinIndata.setEffectiveEndDt(oArrDC3RDPartyRes[i].getEffEndDt());
                }
                // report timestamp
                if (oArrDC3RDPartyRes[i].getReportDt() != null) {
                    oNonFinIndata.setNonFinReportDt(oArrDC3RDPartyRes[i].getReportDt());
                }
                if (oArrDC3RDPartyRes[i].getVerfReceivedDt() != null) {
                    oNonFinIndata.setNonFinVerfReceivedDt(oArrDC3RDPartyRes[i].getVerfReceivedDt());
                }
                if (oArrDC3RDPartyRes[i].getDiscoveryDt() != null) {
                    oNonFinIndata.setNonFinDiscoveryDt(oArrDC3RDPartyRes[i].getDiscoveryDt());
                }
                if (oArrDC3RDPartyRes[i].getThirdPartyResVrfCd() != null) {
                    oNonFinIndata.setNonFinVrfCd(oArrDC3RDPartyRes[i].getThirdPartyResVrfCd());
                }
                oNonFinIndata.setNonFinDataType("tpr".toLowerCase(Locale.getDefault())
                        .trim());
                oNonFinIndata.setTimelySw(EdConvertUtil.setCodeToBoolean(oArrDC3RDPartyRes[i].getTimelySw()));
                alNonFinIndata.add(oNonFinIndata);
            }
            if (oPersonCgo.getNonFinDataList() != null) {
                oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
            } else {
                oPersonCgo.setNonFinDataList(alNonFinIndata);
            }
        }
    }

    /**
     * Adds a single newborn record for lIndvId and marks the person as having a newborn.
     */
    public void populateDcNewBorn(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCNewBorns = dataBO.getHmDcNewBornInfoMonthly();

        DcNewBornCargo oDCNewBorn = null;
        if (oHmDCNewBorns != null) {
            oDCNewBorn = (DcNewBornCargo) oHmDCNewBorns.get(new Long(lIndvId));
        }
        // Without an entry, no record is added and the newborn switch is left as it was.
        if (oDCNewBorn == null) {
            return;
        }
        if (null != oHmDCNewBorns) {
            // Reached only when this person has an entry, so the switch is set exactly in that
            // case.
            oPersonCgo.setNewBornSwitch(true);
        }
        NonFinData oNonFinIndata = new NonFinData();
        oNonFinIndata.setNonFinIndvId(oDCNewBorn.getIndvId());
        String nonFinDetailRefNB = null;
        nonFinDetailRefNB = createNFDetailRef("NEWBORN", oDCNewBorn.getIndvId())
                .toLowerCase(Locale.getDefault()).trim();
        if (nonFinDetailRefNB != null) {
            oNonFinIndata.setNonFinDetailRef(nonFinDetailRefNB);
        }
        if (oDCNewBorn.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCNewBorn.getEffBeginDt());
        }
        if (oDCNewBorn.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCNewBorn.getEffEndDt());
        }
        // report timestamp
        if (oDCNewBorn.getReportDt() != null) {
            oNonFinIndata.setNonFinReportDt(oDCNewBorn.getReportDt());
        }
        if (oDCNewBorn.getVerfReceivedDt() != null) {
            oNonFinIndata.setNonFinVerfReceivedDt(oDCNewBorn.getVerfReceivedDt());
        }
        if (oDCNewBorn.getDiscoveryDt() != null) {
            oNonFinIndata.setNonFinDiscoveryDt(oDCNewBorn.getDiscoveryDt());
        }
        if (oDCNewBorn.getMotherMaEligibVrfCd() != null) {
            oNonFinIndata.setNonFinVrfCd(oDCNewBorn.getMotherMaEligibVrfCd());
        }

        oNonFinIndata.setNonFinDataType("newborn".toLowerCase(Locale.getDefault()).trim());
        alNonFinIndata.add(oNonFinIndata);
        // Records are appended to any existing list, so running a loader twice adds the same data
        // again.
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }

    /**
     * Sets the person's immunization indicator and adds one immunization record, using the program
     * request date as a fallback begin date.
     */
    public void populateImmunization(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCImmunization = dataBO.getHmDcImmunizations();

        DcCaseProgramCargo[] oArrRS2Results = dataBO.getDcProgramReq();
        DateComparisons.getTimestamp("12/31/9999");
        Timestamp programReqDt = null;
        // The request array is read before the immunization lookup, so it must be non-null even
        // for a person with no immunization entry.
        int iDcCaseLength = oArrRS2Results.length;
        // The last matching entry with a request date wins. For example, under TF the entries [CD
        // 01/05, TF 02/10, TF without a date] give 02/10.
        for (int i = 0; i < iDcCaseLength; i++) {
            if (dataBO.getProgramCode().equals(oArrRS2Results[i].getProgCd())) {
                if (oArrRS2Results[i].getRequestDt() != null) {
                    programReqDt = oArrRS2Results[i].getRequestDt();
                }
            }
        }

        DcImmunizationsCargo oDCImmunization = null;
        NonFinData oNonFinIndata = new NonFinData();
        if (oHmDCImmunization != null) {
            oDCImmunization = (DcImmunizationsCargo) oHmDCImmunization.get(new Long(lIndvId));
        }
        // Without an entry, the indicator is left unchanged and no record is added.
        if (oDCImmunization == null) {
            return;
        }
        // A zero char means the switch was never set and maps to NULL. Any other char is looked up
        // by its one-letter name, so 'Y' becomes "Y".
        if (oDCImmunization.getImmunizationRecCurrentSw() != 0) {
            oPersonCgo.setImmunizationRecCurrentInd(EnumTypes.EnumImmunization.valueOf(String.valueOf(oDCImmunization
                    .getImmunizationRecCurrentSw())));
        } else {
            oPersonCgo.setImmunizationRecCurrentInd(EnumTypes.EnumImmunization.NULL);
        }
        // The individual id comes from the field here, not from the entry as in the other loaders.
        oNonFinIndata.setNonFinIndvId(lIndvId);
        oNonFinIndata.setNonFinDetailRef(createNFDetailRef("IMMUNIZATION", lIndvId).toLowerCase(Locale.getDefault())
                .trim());
        if (oDCImmunization.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCImmunization.getEffBeginDt());
        } else if (programReqDt != null) {
            oNonFinIndata.setEffectiveBeginDt(programReqDt);
        }
        if (oDCImmunization.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCImmunization.getEffEndDt());
        }
        // report timestamp
        if (oDCImmunization.getReportDt() != null) {
            oNonFinIndata.setNonFinReportDt(oDCImmunization.getReportDt());
        }
        if (oDCImmunization.getVerfReceivedDt() != null) {
            oNonFinIndata.setNonFinVerfReceivedDt(oDCImmunization.getVerfReceivedDt());
        }
        // The verification code comes from a field chosen by the switch: 'Y' uses the
        // current-record code, 'R' the exemption code, and any other value leaves it unset.
        if (oDCImmunization.getImmunizationRecCurrentSw() != 0 && oDCImmunization.getImmunizationRecCurrentSw() == 'Y') {
            if (oDCImmunization.getImmunizationRecCurVrfCd() != null) {
                oNonFinIndata.setNonFinVrfCd(oDCImmunization.getImmunizationRecCurVrfCd());
            }
        } else if (oDCImmunization.getImmunizationRecCurrentSw() != 0 && oDCImmunization.getImmunizationRecCurrentSw() == 'R') {
            if (oDCImmunization.getImmunizationExmpVrfCd() != null) {
                oNonFinIndata.setNonFinVrfCd(oDCImmunization.getImmunizationExmpVrfCd());
            }
        }

        oNonFinIndata.setNonFinDataType("immunization".toLowerCase().trim());
        // Only 'Y' counts as timely; every other value, zero included, gives false.
        if (oDCImmunization.getTimelySw() == 'Y') {
            oNonFinIndata.setTimelySw(true);
        } else {
            oNonFinIndata.setTimelySw(false);
        }
        alNonFinIndata.add(oNonFinIndata);
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }

    public void populateDcEmployment(Person oPersonCgo) throws EDBCException {
    }

    /**
     * Adds a single school attendance record for lIndvId, or nothing when the person has no
     * education entry.
     */
    public void populateDcEducation(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCEducation = dataBO.getHmDcEducation();

        DcEducationCargo oDCEducation = null;
        if (oHmDCEducation != null) {
            oDCEducation = (DcEducationCargo) oHmDCEducation.get(new Long(lIndvId));
        }
        if (oDCEducation == null) {
            return;
        }
        NonFinData oNonFinIndata = new NonFinData();
        oNonFinIndata.setNonFinIndvId(oDCEducation.getIndvId());
        String nonFinDetailRefEdu = null;
        nonFinDetailRefEdu = createNFDetailRef("SCHOOLATT", oDCEducation.getIndvId()).toLowerCase(Locale.getDefault())
                .trim();
        if (nonFinDetailRefEdu != null) {
            oNonFinIndata.setNonFinDetailRef(nonFinDetailRefEdu);
        }
        if (oDCEducation.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCEducation.getEffBeginDt());
        }
        if (oDCEducation.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCEducation.getEffEndDt());
        }
        // report timestamp
        if (oDCEducation.getReportDt() != null) {
            oNonFinIndata.setNonFinReportDt(oDCEducation.getReportDt());
        }
        if (oDCEducation.getVerfReceivedDt() != null) {
            oNonFinIndata.setNonFinVerfReceivedDt(oDCEducation.getVerfReceivedDt());
        }
        if (oDCEducation.getDiscoveryDt() != null) {
            oNonFinIndata.setNonFinDiscoveryDt(oDCEducation.getDiscoveryDt());
        }
        if (oDCEducation.getEduLevelVrfCd() != null) {
            oNonFinIndata.setNonFinVrfCd(oDCEducation.getEduLevelVrfCd());
        }
        oNonFinIndata.setTimelySw(EdConvertUtil.setCodeToBoolean(oDCEducation.getTimelySw()));
        oNonFinIndata.setNonFinDataType("schoolAttendence".toLowerCase(Locale.getDefault()).trim());
        alNonFinIndata.add(oNonFinIndata);
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }

    /**
     * Adds a single pregnancy record for lIndvId, or nothing when the person has no pregnancy
     * entry.
     */
    public void populateDcPregnancy(Person oPersonCgo) throws EDBCException {
        ArrayList<NonFinData> alNonFinIndata = new ArrayList<NonFinData>();
        Map oHmDCPregnancy = dataBO.getHmDcPregnancies();

        DcPregnanciesCargo oDCPregnancy = null;
        if (oHmDCPregnancy != null) {
            oDCPregnancy = (DcPregnanciesCargo) oHmDCPregnancy.get(new Long(lIndvId));
        }
        if (oDCPregnancy == null) {
            return;
        }
        NonFinData oNonFinIndata = new NonFinData();
        oNonFinIndata.setNonFinIndvId(oDCPregnancy.getIndvId());
        String nonFinDetailRefPreg = null;
        nonFinDetailRefPreg = createNFDetailRef("PREGNANCY", oDCPregnancy.getIndvId()).toLowerCase(Locale.getDefault())
                .trim();
        if (nonFinDetailRefPreg != null) {
            oNonFinIndata.setNonFinDetailRef(nonFinDetailRefPreg);
        }
        if (oDCPregnancy.getEffBeginDt() != null) {
            oNonFinIndata.setEffectiveBeginDt(oDCPregnancy.getEffBeginDt());
        }
        if (oDCPregnancy.getEffEndDt() != null) {
            oNonFinIndata.setEffectiveEndDt(oDCPregnancy.getEffEndDt());
        }

        // report timestamp
        if (oDCPregnancy.getReportDt() != null) {

            oNonFinIndata.setNonFinReportDt(oDCPregnancy.getReportDt());
        }
        if (oDCPregnancy.getVerfReceivedDt() != null) {

            oNonFinIndata.setNonFinVerfReceivedDt(oDCPregnancy.getVerfReceivedDt());
        }
        if (oDCPregnancy.getDiscoveryDt() != null) {

            oNonFinIndata.setNonFinDiscoveryDt(oDCPregnancy.getDiscoveryDt());
        }
        if (oDCPregnancy.getPregnancyVrfCd() != null) {

            oNonFinIndata.setNonFinVrfCd(oDCPregnancy.getPregnancyVrfCd());
        }
        oNonFinIndata.setTimelySw(EdConvertUtil.setCodeToBoolean(oDCPregnancy.getTimelySw()));
        oNonFinIndata.setNonFinDataType("pregnancy".toLowerCase(Locale.getDefault())
                .trim());
        alNonFinIndata.add(oNonFinIndata);
        if (oPersonCgo.getNonFinDataList() != null) {
            oPersonCgo.getNonFinDataList().addAll(alNonFinIndata);
        } else {
            oPersonCgo.setNonFinDataList(alNonFinIndata);
        }
    }
}
