package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * Applies override field values from the request to eligibility, individual
     * and penalty data, then fills the page data and dynamic tables.
     */
    private void populateFieldData(EdEdgOverrideDetailsCollection requestColl,
        Map aMap, long caseNumOld, long edgTraceId, long edgNum2) throws Exception {
        // Every result is written twice, to this request map and through putSessionValue, so later
        // requests can read it back.
        Map request = (Map) aMap.get("requestScope");
        String programCd = (String) request.get("programCd");
        ReferenceTableManager refTableManager = (ReferenceTableManager) ReferenceTableManager.getInstance();
        RefTableData data = null;
        // With a null or empty requestColl nothing is written: no page data, no dynamic tables and
        // no session values.
        if (requestColl != null && requestColl.getResultsSize() > 0) {
            HashMap fieldData = new HashMap();
            int requestCollSize = requestColl.getResultsSize();
            EdIndvEligibilityCollection edIndv_Coll = null;
            EdEligibilityCollection edElig_Coll = new EdEligibilityCollection();
            EdEligibilityCargo edEligibilityCargo = null;
            EdIndvPenaltiesCollection edPen_Coll = new EdIndvPenaltiesCollection();
            // Only MA builds the date-specific eligibility rows from the trace id. They feed
            // dynamic table 3 and are stored before any override row is applied.
            if ("MA".equals(programCd)) {
                EdEligibilityCargo edCargo = null;
                EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
                edIndvDateSpecificCargo.setCaseNum(caseNumOld);
                edIndvDateSpecificCargo.setEdgTraceId(edgTraceId);
                EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
                edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);
                EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = null;
                edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection.select("findByTraceId");
                edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargos);
                for (EdIndvDateSpecificCargo cargo : edIndvDateSpecificCargos) {
                    edCargo = new EdEligibilityCargo();
                    edCargo.setBenefitStartDt(cargo.getEligibilityBegDt());
                    edCargo.setBenefitEndDt(cargo.getEligibilityEndDt());
                    // A denial reason counts only when it is non-empty and not the literal text
                    // "NULL", compared case-insensitively. The same status label is also copied
                    // into updateUserId.
                    if (!gov.lanvotro.nextgen.framework.util.StringUtils.isEmpty(cargo.getDenialReason())
                            && !"NULL".equalsIgnoreCase(cargo.getDenialReason())) {
                        edCargo.setCgStatusCd("Ineligible");
                        edCargo.setUpdateUserId("Ineligible");
                    } else {
                        edCargo.setCgStatusCd("Eligible");
                        edCargo.setUpdateUserId("Eligible");
                    }
                    edElig_Coll.add(edCargo);
                }
                // Dynamic tables on EDEED are chosen by index: 3 holds the MA date-specific rows,
                // 4 the penalties and 1 the individuals.
                DynaTableResultsProcessor resultsProcessor3 = new DynaTableResultsProcessor(
                    "EDEED", aMap, 3);
                if (edElig_Coll != null && edElig_Coll.size() > 0) {
                    resultsProcessor3.setDataForDynaTable(edElig_Coll);
                } else {
                    resultsProcessor3.setEmptyRecordsForDynaTable();
                }
                request.put("edElig_Coll", edElig_Coll);
                putSessionValue(request, "edElig_Coll", edElig_Coll);
            }
            // indvIdPe always holds the indvId of the row being processed or last processed. The
            // MA penalty lookups use it: inside code 56 it is the current row, and after the loop
            // it is the last row of requestColl.
            long indvIdPe = 0;
            String IndvName = "";
            EdEdgOverrideDetailsCargo fieldCargo;
            for (int i = 0; i < requestCollSize; i++) {
                fieldCargo = requestColl.getResults(i);
                long caseNum = fieldCargo.getCaseNum();
                long edgNum = fieldCargo.getEdgNum();
                String overrideCd = fieldCargo.getOvrdCd();
                long indvId = fieldCargo.getIndvId();
                indvIdPe = indvId;
                String overrideFieldNewVal = fieldCargo.getOvrdFldNewVal();
                // A null new value becomes "", so the numeric codes then throw
                // NumberFormatException from Double.parseDouble, and codes 42 and 56 throw on
                // charAt(0) or the split indexes. The method declares Exception, so these
                // propagate to the caller.
                overrideFieldNewVal = overrideFieldNewVal != null ? overrideFieldNewVal : "";
                if (overrideCd.equals("3")) {
                    // One EdEligibilityCargo is shared by codes 3, 5 and 47 to 54, so every amount
                    // code writes the same benefitAmt and the last such row in request order wins.
                    // fieldData keeps each amount under its own key, except 47 and 50, which both
                    // write netBenefitAmount.
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("premiumAmount",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("5")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setCgStatusCd(overrideFieldNewVal);
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    // cgStatusCdDi always gets the raw code. cgStatusCdDesc is added only when
                    // EDEDGSTATUS has a matching entry.
                    data = ReferenceTableManager.getValuesForCode(true, "EDEDGSTATUS",
                        overrideFieldNewVal);
                    fieldData.put("cgStatusCdDi", overrideFieldNewVal);
                    if (data != null) {
                        fieldData.put("cgStatusCdDesc", data.getRefrTableDesc());
                    }
                } else if (overrideCd.equals("7")) {
                    // Codes 7, 42, 43 and 57 merge into one EdIndvEligibilityCargo per indvId. An
                    // existing entry is updated in place, otherwise a new one is appended, so
                    // several overrides for one individual end up on a single row.
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                edIndv_Coll.getResults(j).setEdgPartStatusCd(overrideFieldNewVal);
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setEdgPartStatusCd(overrideFieldNewVal);
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                } else if (overrideCd.equals("42")) {
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                // Only the first character of the new value is stored as the ET
                                // registration indicator. eligRsltCd gets the EDETREGIND
                                // description only when the reference table has the code.
                                edIndv_Coll.getResults(j).setEtRegInd(overrideFieldNewVal.charAt(0));
                                data = ReferenceTableManager.getValuesForCode(true,
                                    "EDETREGIND", overrideFieldNewVal);
                                if (data != null) {
                                    edIndv_Coll.getResults(j).setEligRsltCd(
                                        data != null ? data.getRefrTableDesc() : "");
                                }
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setEtRegInd(overrideFieldNewVal.charAt(0));
                        data = ReferenceTableManager.getValuesForCode(true, "EDETREGIND", overrideFieldNewVal);
                        edIndvEligibilityCargo.setEligRsltCd(data.getRefrTableDesc());
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                } else if (overrideCd.equals("43")) {
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                // The same new value is written to both the exempt reason and the
                                // activity type.
                                edIndv_Coll.getResults(j).setEtExemptRsnCd(overrideFieldNewVal);
                                edIndv_Coll.getResults(j).setEtActTypeCd(overrideFieldNewVal);
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setEtExemptRsnCd(overrideFieldNewVal);
                        edIndvEligibilityCargo.setEtActTypeCd(overrideFieldNewVal);
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                } else if (overrideCd.equals("40")) {
                    // Codes 40, 41, 31 and 44 only change page data and are not put into any
                    // cargo.
                    fieldData.put("eligAmount", overrideFieldNewVal);
                } else if (overrideCd.equals("41")) {
                    fieldData.put("outcome", overrideFieldNewVal);
                } else if (overrideCd.equals("31")) {
                    fieldData.put("toa", overrideFieldNewVal);
                    data = ReferenceTableManager.getValuesForCode(true, "EDTOA",
                        overrideFieldNewVal);
                    fieldData.put("toaDesc", data.getRefrTableDesc());
                } else if (overrideCd.equals("44")) {
                    fieldData.put("empInd", overrideFieldNewVal);
                    data = ReferenceTableManager.getValuesForCode(true,
                        "YESNO", overrideFieldNewVal);
                    fieldData.put("empIndDesc", data.getRefrTableDesc());
                } else if (overrideCd.equals("47")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("netBenefitAmount",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("48")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("specialItemofNeed",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("49")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("supportServicesTransportationAllowanceMA",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("50")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("netBenefitAmount",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("51")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("copay",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
				} else if (overrideCd.equals("54")) {
					if (edEligibilityCargo == null) {
						edEligibilityCargo = new EdEligibilityCargo();
					}
					edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
					edEligibilityCargo.setCaseNum(caseNum);
					edEligibilityCargo.setEdgNum(edgNum);
					fieldData.put("lumpSumBenefits",
							DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
				} else if (overrideCd.equals("52")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("sharePercentage",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("53")) {
                    if (edEligibilityCargo == null) {
                        edEligibilityCargo = new EdEligibilityCargo();
                    }
                    edEligibilityCargo.setBenefitAmt(Double.parseDouble(overrideFieldNewVal));
                    edEligibilityCargo.setCaseNum(caseNum);
                    edEligibilityCargo.setEdgNum(edgNum);
                    fieldData.put("renterBenefits",
                        DIHelper.twoDecimalFormat(Double.parseDouble(overrideFieldNewVal)));
                } else if (overrideCd.equals("56")) {
                    // Code 56 is ignored for the CD program.
                    if (!"CD".equals(programCd)) {
                        EdIndvPenaltiesCollection edIndvPen_Coll = new EdIndvPenaltiesCollection();
                        EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
                        EdIndvPenaltiesCargo[] edIndvPenaltiesArray = null;
                        edIndvPenaltiesCargo.setCaseNum(caseNum);
                        edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
                        // MA looks penalties up by individual; other programs look them up by case
                        // and trace across all non-MA programs.
                        if ("MA".equals(programCd)) {
                            edIndvPenaltiesCargo.setIndvId(indvIdPe);
                            edIndvPen_Coll.add(edIndvPenaltiesCargo);
                            edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll.select("findByIndvId");
                        } else {
                            edIndvPen_Coll.add(edIndvPenaltiesCargo);
                            edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll
                                .select("findByCaseForAllProgramsExceptMA");
                        }
                        // value format: seqNum~beginDate~endDate
                        String[] datesToShow = overrideFieldNewVal.split("~");
                        long seqNum = Long.valueOf(datesToShow[0]).longValue();
                        String penBeginDateStr = datesToShow[1];
                        String penEndDateStr = datesToShow[2];
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        Timestamp penBeginDate = new Timestamp((sdf.parse(penBeginDateStr)).getTime());
                        Timestamp penEndDate = new Timestamp((sdf.parse(penEndDateStr)).getTime());
                        // Each code 56 row replaces edPen_Coll with a fresh lookup, so the
                        // penalties shown carry the dates from the last code 56 row. Only the
                        // entry whose seqNum matches gets the new dates, but every entry found is
                        // kept for the table.
                        if (edIndvPenaltiesArray != null && edIndvPenaltiesArray.length > 0) {
                            edPen_Coll = new EdIndvPenaltiesCollection();
                            for (EdIndvPenaltiesCargo cargo : edIndvPenaltiesArray) {
                                if (seqNum == cargo.getSeqNum()) {
                                    cargo.setPenDisBeginDt(penBeginDate);
                                    cargo.setPenDisEndDt(penEndDate);
                                }
                                // updateUserId is overwritten with the result of getName for the
                                // penalty's individual. It is not written back here.
                                cargo.setUpdateUserId(getName(cargo.getIndvId()));
                                edPen_Coll.add(cargo);
                            }
                        }
                    }
                } else if (overrideCd.equals("55")) {
                    fieldData.put("grantType", overrideFieldNewVal);
                    // The grant type is also exposed directly on the request as selectedGrantType.
                    request.put("selectedGrantType", overrideFieldNewVal);
                } else if (overrideCd.equals("57")) {
                    boolean indvFound = false;
                    if (edIndv_Coll != null) {
                        int edIndv_Coll_Size = edIndv_Coll.getResultsSize();
                        for (int j = 0; j < edIndv_Coll_Size; j++) {
                            if (edIndv_Coll.getResults(j).getIndvId() == indvId) {
                                edIndv_Coll.getResults(j).setLevelOfCareCd(
                                    overrideFieldNewVal);
                                indvFound = true;
                                break;
                            }
                        }
                    } else {
                        edIndv_Coll = new EdIndvEligibilityCollection();
                    }
                    if (!indvFound) {
                        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                        edIndvEligibilityCargo.setIndvId(indvId);
                        edIndvEligibilityCargo.setCaseNum(caseNum);
                        edIndvEligibilityCargo.setLevelOfCareCd(overrideFieldNewVal);
                        edIndv_Coll.add(edIndvEligibilityCargo);
                    }
                }
            }
            // The eligibility cargo reaches the session only when at least one amount or status
            // override was present.
            if (edEligibilityCargo != null) {
                putSessionValue(request, "edEligibilityCargo", edEligibilityCargo);
            }
            // The individual table and its request and session entries are written only when some
            // individual-level override was found. Otherwise any earlier edIndv_Coll value stays
            // in the session.
            if (edIndv_Coll != null && edIndv_Coll.getResultsSize() > 0) {
                int len = edIndv_Coll.getResultsSize();
                Object[] parms = new Object[1];
                // One DcIndvCargo and one parms array are reused for every individual. Each select
                // reads the indvId set just before it.
                DcIndvCargo dcIndvCargo = new DcIndvCargo();
                DcIndvCollection coll = new DcIndvCollection();
                for (int j = 0; j < len; j++) {
                    long indId = edIndv_Coll.getResults(j).getIndvId();
                    dcIndvCargo.setIndvId(indId);
                    parms[0] = dcIndvCargo;
                    DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) coll
                        .select("findByIndvIdCurRow", parms);
                    if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
                        // The individual's name parts are carried in unrelated eligibility fields:
                        // getName in catEligRsnCd, getLastName in alienTypeCd, getMidName in
                        // createUserId. When no current row is found, these fields are left as
                        // they were.
                        IndvName = dcIndvCargoArray[0].getName();
                        edIndv_Coll.getResults(j).setCatEligRsnCd(dcIndvCargoArray[0].getName());
                        edIndv_Coll.getResults(j).setAlienTypeCd(dcIndvCargoArray[0].getLastName());
                        edIndv_Coll.getResults(j).setCreateUserId(dcIndvCargoArray[0].getMidName());
                    }
                }
                request.put("edIndv_Coll", edIndv_Coll);
                putSessionValue(request, "edIndv_Coll", edIndv_Coll);
            }
            request.put("JspFieldData", fieldData);
            putSessionValue(request, "JspFieldData", fieldData);
            // caseNumPe and edgNumPe stay 0 unless both request values are present. A present but
            // non-numeric value throws NumberFormatException.
            long caseNumPe = 0;
            long edgNumPe = 0;
            if (request.get("caseNum") != null && request.get("edgNum") != null) {
                caseNumPe = Long.parseLong((String) request.get("caseNum"));
                edgNumPe = Long.parseLong((String) request.get("edgNum"));
            }
            // Runs when no code 56 row produced penalties: the stored penalties are loaded
            // unchanged. This fallback uses caseNumPe from the request rather than the override
            // rows' caseNum, and indvIdPe for MA. It is skipped for CD, whose table stays empty.
            if (edPen_Coll.isEmpty() && !"CD".equals(programCd)) {
                EdIndvPenaltiesCollection edIndvPen_Coll = new EdIndvPenaltiesCollection();
                edPen_Coll = new EdIndvPenaltiesCollection();
                EdIndvPenaltiesCargo[] edIndvPenaltiesArray = null;
                EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
                edIndvPenaltiesCargo.setCaseNum(caseNumPe);
                edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
                if ("MA".equals(programCd)) {
                    edIndvPenaltiesCargo.setIndvId(indvIdPe);
                    edIndvPen_Coll.add(edIndvPenaltiesCargo);
                    edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll
                        .select("findByIndvId");
                } else {
                    edIndvPen_Coll.add(edIndvPenaltiesCargo);
                    edIndvPenaltiesArray = (EdIndvPenaltiesCargo[]) edIndvPen_Coll
                        .select("findByCaseForAllProgramsExceptMA");
                }
                if (edIndvPenaltiesArray != null && edIndvPenaltiesArray.length > 0) {
                    for (EdIndvPenaltiesCargo cargo : edIndvPenaltiesArray) {
                        cargo.setUpdateUserId(getName(cargo.getIndvId()));
                        edPen_Coll.add(cargo);
                    }
                }
            }
            // An empty collection still needs setEmptyRecordsForDynaTable so that the table is
            // initialised.
            DynaTableResultsProcessor resultsProcessor4 = new DynaTableResultsProcessor(
                "EDEED", aMap, 4);
            DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor(
                "EDEED", aMap, 1);
            if (edPen_Coll != null && edPen_Coll.size() > 0) {
                resultsProcessor4.setDataForDynaTable(edPen_Coll);
            } else {
                resultsProcessor4.setEmptyRecordsForDynaTable();
            }
            if (edIndv_Coll != null && edIndv_Coll.size() > 0) {
                resultsProcessor1.setDataForDynaTable(edIndv_Coll);
            } else {
                resultsProcessor1.setEmptyRecordsForDynaTable();
            }
            // edPen_Coll is always stored, even when empty.
            request.put("edPen_Coll", edPen_Coll);
            putSessionValue(request, "edPen_Coll", edPen_Coll);
        }
    }

}
