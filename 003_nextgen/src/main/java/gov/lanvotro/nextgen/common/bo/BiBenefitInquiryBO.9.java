package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiSuppServicePayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiSuppServicePayeeCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * Turns supplemental service payee view rows into benefit detail cargos for inquiry screens.
 */
public class BiBenefitInquiryBO {

    private Connection connection = null;
    
    /**
     * Builds one detail cargo per payee row found by exactly one named query, chosen from which
     * ids and filters are set. Returns null, not an empty array, when no branch matches or no rows
     * come back. Any exception is rethrown as GenericRunTimeException with the caught message
     * appended.
     */
    public BiBenefitDetailCargo[] getSsBenefits(long caseNumber,
                                                String serInvoiceNum,
                                                long providerVendorId,
                                                long indvId,
                                                String programType,
                                                String typeOfAssistance,
                                                String warrantNum,
                                                String benefitNumber,
                                                java.sql.Timestamp benefitDate,
                                                java.sql.Timestamp beginDate,
                                                java.sql.Timestamp endDate,
                                                char showHistory,
                                                String issuanceMethod, String issuanceType) throws GenericRunTimeException {
        BiBenefitDetailCargo[] benefitCargos = null;
        VBiSuppServicePayeeCargo[] vBiSuppServicePayeeCargos= null;
        VBiSuppServicePayeeCollection vcoll = null;
        String referredToCode = null;
        String eligTOA = null;

        try {

            // Both codes stay null unless one of these two program and assistance pairs matches,
            // compared without case. They are only put into the criteria on the program type
            // paths.
            if ((programType != null) && (typeOfAssistance != null)) {
                if (programType.equalsIgnoreCase("TF") && typeOfAssistance.equalsIgnoreCase("TSSP")) {
                    referredToCode = "WoRC";
                    eligTOA = "TP01";
                } 
                if (programType.equalsIgnoreCase("FS") && typeOfAssistance.equalsIgnoreCase("SSSP")) {
                    referredToCode = "SNAPET";
                    eligTOA = "TP09";                  
                }
            }

            // One criteria cargo serves whichever query runs. The payment date range is set on it
            // for every branch.
            VBiSuppServicePayeeCargo[] VCargos = new VBiSuppServicePayeeCargo[1];
            VCargos[0] = new VBiSuppServicePayeeCargo();
            // The collection uses the held connection when one is set. Either way, selects return
            // at most 1000 rows per fetch.
            if (connection == null) {
                vcoll = new VBiSuppServicePayeeCollection();
                vcoll.setSelectSize(1000);
            } else {
                vcoll = new VBiSuppServicePayeeCollection(connection);
                vcoll.setSelectSize(1000);
            }

            VCargos[0].setPaymentBeginDt(beginDate);
            VCargos[0].setPaymentEndDt(endDate);                        

             // Branches are tried in order and the first match wins. For example, a case number, a
             // program type and a benefit number with no individual id skip this branch and end in
             // the last one, findByCaseBenefitNum.
             if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType != null && warrantNum == null && benefitNumber == null) {
                if (caseNumber != 0 && programType != null) {
                     VCargos[ 0].setT2CaseNum(caseNumber);
                     VCargos[ 0].setProgramCd(programType);
                     VCargos[ 0].setTypeOfAssistanceCd(eligTOA);
                     VCargos[ 0].setReferredToCd(referredToCode);

                     // Only an exact 'Y' sets the void switch. The outer condition requires a null
                     // benefit number, so the benefit number set here is always null.
                     if (showHistory == 'Y') {
                         VCargos[ 0].setVoidSw(showHistory);
                        VCargos[0].setT2BenefitNum(benefitNumber);
                     }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseProgramCd", VCargos);
                } 
            }  else if ((indvId != 0) && programType != null) {
                    VCargos[ 0].setT2IndvId(indvId);
                    VCargos[ 0].setProgramCd(programType);
                    VCargos[ 0].setTypeOfAssistanceCd(eligTOA);
                    VCargos[ 0].setReferredToCd(referredToCode);

                    if (showHistory == 'Y') {
                    VCargos[ 0].setT2IndvId(indvId);
                    VCargos[ 0].setVoidSw(showHistory);
                    VCargos[ 0].setProgramCd(programType);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByIndvIdProgramCd", VCargos);
            } else if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseNumMI", VCargos);
            } else if ((caseNumber == 0) && providerVendorId == 0 && indvId != 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2IndvId(indvId);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByIndvId", VCargos);
            } else if ((caseNumber != 0) && providerVendorId == 0 && indvId != 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2IndvId(indvId);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseIndvId", VCargos);
            } else if ((caseNumber == 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber == null
            && issuanceMethod == null && issuanceType == null) {
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByEdgNumMI", VCargos);
            } else if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber == null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                 
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);                     
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseEdgNumMI", VCargos);
            } else if ((caseNumber == 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber != null) {
                VCargos[ 0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    VCargos[ 0].setVoidSw(showHistory);
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2BenefitNum(benefitNumber);
                }
                vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByBenefitNum", VCargos);
            } 
            
             else if ((caseNumber != 0) && providerVendorId == 0 && indvId == 0 && programType == null && warrantNum == null && benefitNumber != null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2BenefitNum(benefitNumber);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                    vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseBenefitNum", VCargos);
                } 
                    else if ((caseNumber != 0)  && benefitNumber != null) {
                    VCargos[ 0].setT2CaseNum(caseNumber);
                    VCargos[ 0].setT2BenefitNum(benefitNumber);
                    if (showHistory == 'Y') {
                        VCargos[ 0].setVoidSw(showHistory);
                        VCargos[ 0].setT2BenefitNum(benefitNumber);
                    }
                vBiSuppServicePayeeCargos = (VBiSuppServicePayeeCargo[]) vcoll.select("findByCaseBenefitNum", VCargos);
            }

            if ((vBiSuppServicePayeeCargos != null) && (vBiSuppServicePayeeCargos.length > 0)) {
                vcoll.setResults(vBiSuppServicePayeeCargos);
                ArrayList v = new ArrayList();

                int size = vBiSuppServicePayeeCargos.length;

                BiBenefitDetailCargo cargo = null;
                VBiSuppServicePayeeCargo vCargo = null;

                for (int i = 0; i < size; i++) {
                    cargo = new BiBenefitDetailCargo();
                    vCargo = vBiSuppServicePayeeCargos[i];
                    //**Basic Case Information**// 
                    cargo.setEdgNum(vCargo.getT2EdgNum());
                    cargo.setCaseNum(vCargo.getT2CaseNum());
                    cargo.setBiProviderNumber(vCargo.getProviderId());//providerId
                    cargo.setPaymentBeginDate(vCargo.getPaymentBeginDt());
                    cargo.setPaymentEndDate(vCargo.getPaymentEndDt());
                    cargo.setBenefitTypeCd(vCargo.getBenefitTypeCd());
                    cargo.setIssuanceAmt(vCargo.getIssuanceAmt());
                    cargo.setIssuanceMethodCd(vCargo.getIssuanceMethodCd());
                    cargo.setProgramCd(vCargo.getProgramCd());
                    cargo.setStatusCd(vCargo.getStatusCd());
                    cargo.setDcuCorrected("");
                    //**end Basic Case Information**// 

                    //**Payee Information (Some of the added variables have been set double for situations when we need a simple front end List)*//
                    cargo.setBenefitNum(vCargo.getT1BenefitNum());
                    cargo.setIssueDt(vCargo.getIssueDt());
                    cargo.setReasonCd(vCargo.getReasonCd());
                    // A nonzero offset amount replaces the recoupment amount. For example, offset
                    // 25.0 with recoupment 10.0 gives 25.0, and offset 0 with recoupment 10.0
                    // gives 10.0.
                    double recoupAmt = (vCargo.getRecoupmentAmt() != 0) ? vCargo.getRecoupmentAmt() : 0;
                    double finalRecoupmentAmt = (vCargo.getOffsetAmt() != 0) ? vCargo.getOffsetAmt() : recoupAmt;
                    cargo.setRecoupmentAmt(finalRecoupmentAmt);
                    cargo.setAuthorizedAmt(vCargo.getAuthorizedAmt());
                    cargo.setNetIssuedAmount(vCargo.getIssuanceAmt());
                    cargo.setAccessibilityDt(vCargo.getAccessibilityDt());
                    cargo.setAvailableWarrantDate(vCargo.getAccessibilityDt());
                    // The returned cargo replaces the current one, so every later setter writes to
                    // the returned object.
                    cargo = getAgeGenderCd(vCargo.getT2CaseNum(), vCargo.getT2EdgNum(), cargo);
                    //without a payee person name the mailing organisation name is used
                    if (vCargo.getPayeeLastName() == null && vCargo.getPayeeFirstName() == null) {
                        cargo.setPayeeName(vCargo.getMailAddrOrgName());
                    } else {
                        // The name is built as last name and comma, a space, the decoded suffix
                        // and a dot, first name, a space, then middle name. With only last and
                        // first set the result ends in a space, and with no last name it starts
                        // with one.
                        cargo.setPayeeName(((vCargo.getPayeeLastName() != null) ? vCargo.getPayeeLastName() + "," : "") + " "
                                + (vCargo.getPayeeSufixName() != null ? BiUtils.getValueForCode("NAMESUFFIX", vCargo.getPayeeSufixName()) + "." : "") + (vCargo.getPayeeFirstName() != null ? vCargo.getPayeeFirstName() : "") + " "
                                + (vCargo.getPayeeMidName() != null ? vCargo.getPayeeMidName() : ""));
                    }
                    //grantee name
                    DcIndvCargo[] dcCargos = null;
                    DcIndvCargo dcCargo = null;
                    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();

                    // A failed grantee lookup is ignored and leaves the grantee name empty. Only
                    // the first row returned is used.
                    try {
                        dcCargos = payeeBo.getIndvData("findByIndividualId", vCargo.getT2IndvId());
                    } catch (Exception e) {
                    }

                    if (dcCargos != null && dcCargos.length > 0) {
                        dcCargo = dcCargos[0];
                        cargo.setGranteeName(((dcCargo.getLastName() != null) ? dcCargo.getLastName() + "," : "") + " "
                                + (dcCargo.getSufxName() != null ? BiUtils.getValueForCode("NAMESUFFIX", dcCargo.getSufxName()) + "." : "") + (dcCargo.getFirstName() != null ? dcCargo.getFirstName() : "") + " "
                                + (dcCargo.getMidName() != null ? dcCargo.getMidName() : ""));
                    } else {
                        cargo.setGranteeName("");
                    }

                    cargo.setPrefixName(vCargo.getPayeePrefixName());
                    cargo.setSuffixName(vCargo.getPayeeSufixName());
                    cargo.setLastName(vCargo.getPayeeLastName());
                    cargo.setFirstName(vCargo.getPayeeFirstName());
                    cargo.setMiddleName(vCargo.getPayeeMidName());
                    //**end Payee Information**// 

                    //**Address Information**// 
                    StringBuffer sbfEdgAddr = new StringBuffer();
                    StringBuffer sbfTemp = new StringBuffer();
                    // Each part is added only when it is neither null nor empty. Every part after
                    // the street number carries a leading space, so a missing street number leaves
                    // the address starting with a space.
                    sbfEdgAddr.append((vCargo.getAddrStNum() == null || vCargo.getAddrStNum().equals("")) ? "" : vCargo.getAddrStNum());
                    sbfEdgAddr.append((vCargo.getAddrStNumFrac() == null || vCargo.getAddrStNumFrac().equals("")) ? "" : " " + vCargo.getAddrStNumFrac());
                    sbfEdgAddr.append((vCargo.getAddrStDirCd() == null || vCargo.getAddrStDirCd().equals("")) ? "" : " " + BiUtils.getValueForCode("STREETDIRECTION", vCargo.getAddrStDirCd()));
                    sbfEdgAddr.append((vCargo.getAddrStNm() == null || vCargo.getAddrStNm().equals("")) ? "" : " " + vCargo.getAddrStNm());
                    sbfEdgAddr.append((vCargo.getAddrStTypeCd() == null || vCargo.getAddrStTypeCd().equals("")) ? "" : " " + BiUtils.getValueForCode("STREETTYPE", vCargo.getAddrStTypeCd()));
                    sbfTemp = new StringBuffer();
                    sbfTemp.append((vCargo.getAddrDwellingTypeCd() == null || vCargo.getAddrDwellingTypeCd().equals("")) ? "" : BiUtils.getValueForCode("DWELLINGTYPE", vCargo.getAddrDwellingTypeCd()));
                    sbfTemp.append((vCargo.getAddrAptNum() == null || vCargo.getAddrAptNum().equals("")) ? "" : " " + vCargo.getAddrAptNum());
                    sbfTemp.append((vCargo.getAddrLine() == null || vCargo.getAddrLine().equals("")) ? "" : " " + vCargo.getAddrLine());
                    //if there is no dwelling type, apartment number or line, nothing is added between the street and the city
                    if (!sbfTemp.toString().trim().equals("")) {
                        // The trim keeps a missing dwelling type from leaving a double space
                        // before the apartment number or line.
                        sbfEdgAddr.append(" ").append(sbfTemp.toString().trim());
                    }
                    sbfEdgAddr.append((vCargo.getAddrCity() == null || vCargo.getAddrCity().equals("")) ? "" : " " + vCargo.getAddrCity());
                    sbfEdgAddr.append((vCargo.getAddrStateCd() == null || vCargo.getAddrStateCd().equals("")) ? "" : " " + BiUtils.getValueForCode("STATE", vCargo.getAddrStateCd()));
                    sbfEdgAddr.append((vCargo.getAddrZip5() == null || vCargo.getAddrZip5().equals("")) ? "" : " " + vCargo.getAddrZip5());
                    sbfEdgAddr.append((vCargo.getAddrZip4() == null || vCargo.getAddrZip4().equals("")) ? "" : " " + vCargo.getAddrZip4());
 

                    if (sbfEdgAddr.toString() != null) {
                        cargo.setAddrLine(sbfEdgAddr.toString());
                    } else {
                        cargo.setAddrLine("");
                    }
                    //**end Address Information**// 

                    //**Grantee Information**// 

                    cargo.setHhSize(vCargo.getCgSize());
                    cargo.setProrated(vCargo.getProratedSw());
                    // Expedited and combined allotment are always 'N' here and are not read from
                    // the row.
                    cargo.setExpedited('N');
                    cargo.setCombinedAllotment('N');
                    cargo.setManualIssuance(vCargo.getManualIssuanceSw());
                    cargo.setAdultCount(vCargo.getCountOfCgAdults());
                    cargo.setChildCount(vCargo.getCountOfCgChild());
                    cargo.setTypeOfAssistanceCd(vCargo.getTypeOfAssistanceCd());

                    //**end Grantee Information**// 

                    //**Other**// 

                    //**some of the add'l details are set twice (on some screen they display as two separate values and on others as one)**// 
                    cargo.setBenefitText(vCargo.getComments());
                    cargo.setExpungedAmount(vCargo.getExpungedAmt());
                    cargo.setStatusDate(vCargo.getStatusDt());
                    cargo.setIssuedAmount(vCargo.getIssuanceAmt());
                    cargo.setAuthorizedAmount(vCargo.getAuthorizedAmt());
                    //reissued date == Issue Date
                    cargo.setReissuedDate(vCargo.getIssueDt());
                    cargo.setExpungmentReissuedDate(vCargo.getExpungedReissuedDt());
                    // An empty original benefit number leaves the replaced-for number at the cargo
                    // default.
                    if (vCargo.getOriginalBenefitNum() != null && !vCargo.getOriginalBenefitNum().equals("")) {
                        cargo.setReplacedForBenefitNumber(vCargo.getOriginalBenefitNum());
                    }

                    // For status "RT" the reason code is prefixed with "DT" and looked up in the
                    // benefit error table, so reason "05" is looked up as "DT05". Any other status
                    // uses the reason code table directly.
                    if (vCargo.getStatusCd().equalsIgnoreCase("RT")) {
                        String reasonCd = vCargo.getReasonCd();
                        String tempBenefitErrCd = "DT" + reasonCd;
                        cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
                    } else {
                        cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", vCargo.getReasonCd()));
                    }

                    //**end Other**// 

                    cargo.setBenBeginDt(vCargo.getBenBeginDt());
                    v.add(cargo);
                }

                // Details keep the order of the query results, one per row.
                benefitCargos = new BiBenefitDetailCargo[v.size()];
                v.toArray(benefitCargos);
            }

            return benefitCargos;

        } catch (Exception ae) {
            throw new GenericRunTimeException("Error in getting data from TANF Detail:" + ae.getMessage());
        }
    }

}
