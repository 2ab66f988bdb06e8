package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiTanfPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiTanfPayeeCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Builds benefit detail cargos for inquiry from TANF payee view rows. When the connection field is
 * non-null, the collection is created on it; otherwise the collection's default constructor is
 * used.
 */
public class BiBenefitInquiryBO {
    private Connection connection = null;

    /**
     * Method : getAgeGenderCd Sets the gender code and date of birth of the case individual on the given cargo.
     * 
     * @param caseNum
     * @param edgNum
     * @param cargo
     * @return BiBenefitDetailCargo
     * @throws ApplicationException
     */
    private BiBenefitDetailCargo getAgeGenderCd(long caseNum, long edgNum, BiBenefitDetailCargo cargo)
                    throws ApplicationException {
        // Initialize the local variables.
        DcIndvCargo[] indvRecord = null;

        try {
            // Get handler for Header info business object.
            IBiHeaderInfoBO biHeaderInfoHandler = BiHeaderInfoBO.getInstance();
            // Instantiate local object here.
            BiPayeeInfoBO biPayeeInfoBO = BiPayeeInfoBO.getInstance();
            // Retrieve the indvNum from given caseNum.
            long indvId = biHeaderInfoHandler.getIndvNum(caseNum, edgNum);

            // An individual id of zero means none was found. In that case the cargo is returned
            // with its gender and birth date unchanged.
            if (indvId != 0) {
                // Retrieve the Demographic information of the given caseNum individuals.
                indvRecord = biPayeeInfoBO.getIndvData("findByIndvIdCurRow", indvId);
                // Check if the records are found and not null.
                if (indvRecord != null && indvRecord.length > 0) {
                    // Set the values.
                    cargo.setGenderCd(indvRecord[0].getGenderCd());
                    // Only the first individual record is used when several are returned.
                    cargo.setDobDt(indvRecord[0].getDobDt());
                }
            }

            return cargo;
        } catch (Exception e) {
            // Any failure, including one from the lookups, is rethrown as an ApplicationException
            // that carries only the original message text.
            throw new ApplicationException("Error in getting data age and GenderCd Detail:" + e.getMessage());
        }
    }

    /**
     * Data access method to TANF details.
     * 
     * @param caseNumber
     * @param serInvoiceNum
     * @param providerVendorId
     * @param indvId
     * @param programType
     * @param typeOfAssistance 
     * @param warrantNum
     * @param benefitNumber
     * @param benefitDate
     * @param beginDate
     * @param endDate
     * @param showHistory
     * @param issuanceMethod 
     * @param issuanceType 
     * @param fiscalYear
     * @param billingNum
     * @return BiBenefitDetailCargo[]
     * @throws GenericRunTimeException
     */
    public BiBenefitDetailCargo[] getTANFBenefits(long caseNumber, String serInvoiceNum, long providerVendorId,
                    long indvId, String programType, String typeOfAssistance,
                    String warrantNum, String benefitNumber, Timestamp benefitDate, Timestamp beginDate,
                    Timestamp endDate, char showHistory,String issuanceMethod,String issuanceType,long fiscalYear,long billingNum)
                    throws GenericRunTimeException {
        // Initialize the local variables.
        BiBenefitDetailCargo[] benefitCargos = null;
        VBiTanfPayeeCargo[] benefitTanfCargos = null;
        VBiTanfPayeeCollection benefitTanfColl = null;
        try {
            // Instantiate the local variables.
            VBiTanfPayeeCargo[] benefitParamCargos = new VBiTanfPayeeCargo[] { new VBiTanfPayeeCargo() };
            // Use the shared connection when one is set.
            if (connection == null) {
                benefitTanfColl = new VBiTanfPayeeCollection();
                // Set the select size to 1000.
                benefitTanfColl.setSelectSize(1000);
            } else {
                benefitTanfColl = new VBiTanfPayeeCollection(connection);
                // Set the select size to 1000.
                benefitTanfColl.setSelectSize(1000);
            }            
            // The payment date range is set on the parameter cargo before branching, so every
            // named query receives both dates.
            benefitParamCargos[0].setPaymentBeginDt(beginDate);
            benefitParamCargos[0].setPaymentEndDt(endDate);
            // Selection of Benefit Details based on Search Parameters
            if (fiscalYear == 0 && billingNum == 0 && providerVendorId == 0){  
            // The branches are tried in order, and only the first whose condition holds runs. This
            // one matches every request with a nonzero caseNumber, whatever the other filters
            // hold. Reordering the branches changes which named query serves a request.
            if (caseNumber != 0) {               
                benefitParamCargos[0].setT1CaseNum(caseNumber);
                benefitParamCargos[0].setT1IndvId(indvId);
                benefitParamCargos[0].setProgramCd(programType);
                benefitParamCargos[0].setBiBenefitTypeCd(typeOfAssistance);
                benefitParamCargos[0].setBenefitTypeCd(issuanceType);
                benefitParamCargos[0].setIssuanceMethodCd(issuanceMethod);
                // The void switch is set only when history is requested. Otherwise the parameter
                // keeps the cargo's default.
                if (showHistory == 'Y')
                    benefitParamCargos[0].setVoidSw(showHistory);
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseIndvIssuanceTypeMethod", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType != null
                            && warrantNum == null && benefitNumber == null) {
                if (caseNumber != 0 && (programType.equals("TF") || (programType.equals("RE")))) {
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setProgramCd(programType);
                    benefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);                    
                    if (showHistory == 'Y') {
                        benefitParamCargos[0].setVoidSw(showHistory);
                        benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                    }
                    benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                    "findByCaseProgramCd", benefitParamCargos);
                }

            } else if (indvId != 0 && programType != null) {
                benefitParamCargos[0].setT2IndvId(indvId);
                benefitParamCargos[0].setProgramCd(programType);
                benefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setT2IndvId(indvId);
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setProgramCd(programType);
                    benefitParamCargos[0].setTypeOfAssistanceCd(typeOfAssistance);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByIndvIdProgramCd", benefitParamCargos);

            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null && issuanceType == null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseNumMI", benefitParamCargos);
            } else if (caseNumber == 0 && providerVendorId == 0 && indvId != 0 && programType == null
                            && warrantNum == null && benefitNumber == null) {
                benefitParamCargos[0].setT2IndvId(indvId);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByIndvId", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null && issuanceType != null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                 benefitParamCargos[0].setBenefitTypeCd(issuanceType);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByIssuanceTypeAndCaseNumber", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId != 0 && programType == null
                            && warrantNum == null && benefitNumber == null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2IndvId(indvId);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseIndvId", benefitParamCargos);
            } else if (caseNumber == 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null && issuanceMethod == null && issuanceType ==null && serInvoiceNum == null) {
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }                
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByEdgNumMI", benefitParamCargos);
            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber == null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseEdgNumMI", benefitParamCargos);

            } else if (caseNumber == 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber != null) {
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2CaseNum(caseNumber);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByBenefitNum", benefitParamCargos);

            } else if (caseNumber != 0 && providerVendorId == 0 && indvId == 0 && programType == null
                            && warrantNum == null && benefitNumber != null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseBenefitNum", benefitParamCargos);

            } else if (caseNumber != 0 && benefitNumber != null) {
                benefitParamCargos[0].setT2CaseNum(caseNumber);
                benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                if (showHistory == 'Y') {
                    benefitParamCargos[0].setVoidSw(showHistory);
                    benefitParamCargos[0].setT2BenefitNum(benefitNumber);
                }
                benefitTanfCargos = (VBiTanfPayeeCargo[]) benefitTanfColl.select(
                                "findByCaseBenefitNum", benefitParamCargos);
            }
        }
            else{
                // If none of the branches inside matches, benefitTanfCargos also stays null, with
                // the same result as this branch.
                benefitTanfCargos = null;
            }
            // A null or empty result leaves benefitCargos null, so callers get null rather than an
            // empty array. When rows are found, the returned array has one detail cargo per row,
            // in query order.
            if (benefitTanfCargos != null && benefitTanfCargos.length > 0) {
                // Setting the benefit Cargo into benefit Collection
                benefitTanfColl.setResults(benefitTanfCargos);
                // arrayList to store the benefitDetails
                ArrayList cargoList = new ArrayList();
                // size of the benefit Cargo
                int size = benefitTanfCargos.length;
                BiBenefitDetailCargo cargo = null;
                VBiTanfPayeeCargo benefitTanfCargo = null;
                //iterating the collection of size.
                for (int i = 0; i < size; i++) {
                    // Instantiate the BiBenefitDetailCargo
                    cargo = new BiBenefitDetailCargo();
                    // getting element as cargo before bo call
                    benefitTanfCargo = benefitTanfCargos[i];
                    // setting the benefit cargo values into the detail cargo
                    cargo.setEdgNum(benefitTanfCargo.getT2EdgNum());
                    cargo.setCaseNum(benefitTanfCargo.getT2CaseNum());
                    cargo.setBiProviderNumber(benefitTanfCargo.getProviderId());
                    cargo.setPaymentBeginDate(benefitTanfCargo.getPaymentBeginDt());
                    cargo.setPaymentEndDate(benefitTanfCargo.getPaymentEndDt());
                    cargo.setBenefitTypeCd(benefitTanfCargo.getBenefitTypeCd());
                    cargo.setIssuanceAmt(benefitTanfCargo.getIssuanceAmt());                                        
                    cargo.setIssuanceMethodCd(benefitTanfCargo.getIssuanceMethodCd());
                    
                    cargo.setProgramCd(benefitTanfCargo.getProgramCd());                    
                    // Every row from this method is marked with program selection TF, whatever its
                    // own program code.
                    cargo.setProgramSelected("TF");                    
                    
                    cargo.setStatusCd(benefitTanfCargo.getStatusCd());
                    cargo.setDcuCorrected("");
                    cargo.setBenefitNum(benefitTanfCargo.getT1BenefitNum());
                    cargo.setIssueDt(benefitTanfCargo.getIssueDt());
                    cargo.setReasonCd(benefitTanfCargo.getReasonCd());
                    // Calculate the recoup amount
                    double recoupAmt = benefitTanfCargo.getRecoupmentAmt() != 0.00 ? benefitTanfCargo.getRecoupmentAmt() : 0.00;

                    // A nonzero offset amount takes precedence over the recoupment amount. For
                    // example, offset 25.00 with recoupment 40.00 gives 25.00. Offset 0.00 with
                    // recoupment 40.00 gives 40.00.
                    double finalRecoupmentAmt = benefitTanfCargo.getOffsetAmt() != 0.00 ? benefitTanfCargo.getOffsetAmt() : recoupAmt;
                    // Set final Recoup amount
                    cargo.setRecoupmentAmt(finalRecoupmentAmt);
                    cargo.setAuthorizedAmt(benefitTanfCargo.getAuthorizedAmt());
                    cargo.setNetIssuedAmount(benefitTanfCargo.getIssuanceAmt());
                    cargo.setAccessibilityDt(benefitTanfCargo.getAccessibilityDt());
                    cargo.setPayeeCd(benefitTanfCargo.getPayeeTypeSw());
                    cargo.setAvailableWarrantDate(benefitTanfCargo.getAccessibilityDt());
                    cargo.setAgencyCode(benefitTanfCargo.getObjectCd());
                    // The organization name is used only when both the last and first names are
                    // null. A single non-null part is enough to take the personal-name format
                    // below.
                    if (benefitTanfCargo.getPayeeLastName() == null
                                    && benefitTanfCargo.getPayeeFirstName() == null) {
                        // Set organization name
                        cargo.setPayeeName(benefitTanfCargo.getMailAddrOrgName());
                    }

                    else {
                        // The name is built as last name plus comma, a space, the suffix
                        // description plus a period, the first name, a space, then the middle
                        // name. For example, LAST, suffix JR, FIRST and M give "LAST, JR.FIRST M".
                        // There is no space between the suffix and the first name.
                        cargo.setPayeeName((benefitTanfCargo.getPayeeLastName() != null ? benefitTanfCargo.getPayeeLastName()
                                        + "," : "")
                                        + " "
                                        + (benefitTanfCargo.getPayeeSufixName() != null ? BiUtils.getValueForCode(
                                                        "NAMESUFFIX", benefitTanfCargo.getPayeeSufixName())
                                                        + "."
                                                        : "")
                                        + (benefitTanfCargo.getPayeeFirstName() != null ? benefitTanfCargo.getPayeeFirstName()
                                                        : "")
                                        + " "
                                        + (benefitTanfCargo.getPayeeMidName() != null ? benefitTanfCargo.getPayeeMidName()
                                                        : ""));
                    }
                    // Declare the variables.
                    DcIndvCargo[] dcCargos = null;
                    DcIndvCargo dcCargo = null;
                    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
                    // A failed individual lookup is ignored, so the row is still returned. It then
                    // gets an empty grantee name unless the step for non-MA programs below
                    // replaces it.
                    try {
                        dcCargos = payeeBo.getIndvData(
                                        "findByIndividualId", benefitTanfCargo.getT2IndvId());
                    } catch (Exception e) {
                        // Do not throw exception, continue gracefully.
                    }
                    // Set the Grantee Name variable value.
                    if (dcCargos != null && dcCargos.length > 0) {
                        dcCargo = dcCargos[0];
                        String granteeName = BiUtils.formatNmForScreens(null,
                                        dcCargo.getFirstName(), dcCargo.getMidName(),
                                        dcCargo.getLastName());
                        // The age and gender code are joined with no separator between them. For
                        // example, age 34 and gender F give "name 34F".
                        granteeName = granteeName + " " + dcCargo.getAge() + ""
                                        + dcCargo.getGenderCd();
                        cargo.setGranteeName(granteeName);

                    } else {
                        cargo.setGranteeName("");
                    }
                    
                    // Set the payee name parts.
                   
                    cargo.setPrefixName(benefitTanfCargo.getPayeePrefixName());
                    cargo.setSuffixName(benefitTanfCargo.getPayeeSufixName());
                    cargo.setLastName(benefitTanfCargo.getPayeeLastName());
                    cargo.setFirstName(benefitTanfCargo.getPayeeFirstName());
                    cargo.setMiddleName(benefitTanfCargo.getPayeeMidName());                    
                    
                    // Define the variables to prepare the address.
                    StringBuffer sbfEdgAddr = new StringBuffer();
                    // Each address part is appended only when it is non-null and non-empty. Every
                    // part except the street number gets a leading space, so an address with no
                    // street number starts with a space. Coded parts are shown by their reference
                    // descriptions.
                    StringBuffer sbfTemp = new StringBuffer();
                    // Check for the non-null values and prepare the EdgAddrLine.
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStNum() != null
                                    && !benefitTanfCargo.getAddrStNum().equals("") ? benefitTanfCargo.getAddrStNum()
                                    : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStNumFrac() != null
                                    && !benefitTanfCargo.getAddrStNumFrac().equals("") ? " "
                                    + benefitTanfCargo.getAddrStNumFrac() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStDirCd() != null
                                    && !benefitTanfCargo.getAddrStDirCd().equals("") ? " "
                                    + BiUtils.getValueForCode("STREETDIRECTION", benefitTanfCargo.getAddrStDirCd())
                                    : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStNm() != null
                                    && !benefitTanfCargo.getAddrStNm().equals("") ? " "
                                    + benefitTanfCargo.getAddrStNm() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStTypeCd() != null
                                    && !benefitTanfCargo.getAddrStTypeCd().equals("") ? " "
                                    + BiUtils.getValueForCode("STREETTYPE", benefitTanfCargo.getAddrStTypeCd())
                                    : "");
                    sbfTemp = new StringBuffer();
                    sbfTemp.append(benefitTanfCargo.getAddrDwellingTypeCd() != null
                                    && !benefitTanfCargo.getAddrDwellingTypeCd().equals("") ? BiUtils.getValueForCode(
                                    "DWELLINGTYPE", benefitTanfCargo.getAddrDwellingTypeCd())
                                    : "");
                    sbfTemp.append(benefitTanfCargo.getAddrAptNum() != null
                                    && !benefitTanfCargo.getAddrAptNum().equals("") ? " "
                                    + benefitTanfCargo.getAddrAptNum() : "");
                    sbfTemp.append(benefitTanfCargo.getAddrLine() != null
                                    && !benefitTanfCargo.getAddrLine().equals("") ? " "
                                    + benefitTanfCargo.getAddrLine() : "");

                    // The dwelling type, apartment number and address line are trimmed as one
                    // group and appended only if the group is not blank. For example, street
                    // number 12, direction N, street MAIN, type ST, apartment 4 and city TOWN give
                    // "12 N MAIN ST 4 TOWN", followed by the state and the ZIP parts.
                    if (!sbfTemp.toString().trim().equals("")) {
                        sbfEdgAddr.append(" " + sbfTemp.toString().trim());
                    }

                    sbfEdgAddr.append(benefitTanfCargo.getAddrCity() != null
                                    && !benefitTanfCargo.getAddrCity().equals("") ? " "
                                    + benefitTanfCargo.getAddrCity() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrStateCd() != null
                                    && !benefitTanfCargo.getAddrStateCd().equals("") ? " "
                                    + BiUtils.getValueForCode("STATE", benefitTanfCargo.getAddrStateCd()) : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrZip5() != null
                                    && !benefitTanfCargo.getAddrZip5().equals("") ? " "
                                    + benefitTanfCargo.getAddrZip5() : "");
                    sbfEdgAddr.append(benefitTanfCargo.getAddrZip4() != null
                                    && !benefitTanfCargo.getAddrZip4().equals("") ? " "
                                    + benefitTanfCargo.getAddrZip4() : "");
                    // Set the Country from the prepared address.
                    if (sbfEdgAddr.toString() != null) {
                        cargo.setCountry(sbfEdgAddr.toString());
                    } else {
                        cargo.setCountry("");
                    }
                    // Set the payee details here.
                    if (sbfEdgAddr.toString() != null) {
                        cargo.setAddrLine(sbfEdgAddr.toString());
                    } else {
                        cargo.setAddrLine("");
                    }
                    
                    cargo.setHhSize(benefitTanfCargo.getCgSize());
                   
                    cargo.setProrated(benefitTanfCargo.getProratedSw());
                    // TANF rows are never expedited and never a combined allotment.
                    cargo.setExpedited('N');
                    cargo.setCombinedAllotment('N');
                    cargo.setManualIssuance(benefitTanfCargo.getManualIssuanceSw());
                    cargo.setAdultCount(benefitTanfCargo.getCountOfCgAdults());
                    cargo.setChildCount(benefitTanfCargo.getCountOfCgChild());
                    cargo.setCoverageGroup(benefitTanfCargo.getBiBenefitTypeCd());
                    cargo.setBenefitText(benefitTanfCargo.getComments());
                    cargo.setExpungedAmount(benefitTanfCargo.getExpungedAmt());
                    cargo.setStatusDate(benefitTanfCargo.getStatusDt());                    
                    cargo.setIssuedAmount(benefitTanfCargo.getIssuanceAmt());
                    cargo.setAuthorizedAmount(benefitTanfCargo.getAuthorizedAmt());
                    cargo.setReissuedDate(benefitTanfCargo.getIssueDt());
                    cargo.setExpungmentReissuedDate(benefitTanfCargo.getExpungedReissuedDt());
                    
                    // Get the expunged reissued benefit details.
                    if (benefitTanfCargo.getStatusCd().equalsIgnoreCase("EX")
                                    && benefitTanfCargo.getExpungedReissueSw() == 'Y') {
                        // Invoke private method to execute the logic.
                    	BiTanfDetailCargo tanfDetailCargo = getExpungmentReissueDate(benefitTanfCargo);
                        // Check if the value returned as not null.
                        if (tanfDetailCargo != null) {
                            // When the reissued benefit is found, its issue date replaces the
                            // expunged reissue date copied from the row.
                            cargo.setExpungmentReissuedDate(tanfDetailCargo.getIssueDt());
                            cargo.setReplacedWithBenefitNumber(tanfDetailCargo.getBenefitNum());
                        }
                    }
                    // Check if replaced for benefit number is not null.
                    if (benefitTanfCargo.getOriginalBenefitNum() != null
                                    && !benefitTanfCargo.getOriginalBenefitNum().equals("")) {
                        cargo.setReplacedForBenefitNumber(benefitTanfCargo.getOriginalBenefitNum());
                    }
                    // Look up the original warrant when a link number is present.
                    if (benefitTanfCargo.getOriginalWarrantLinkNum() > 0) {
                    	BiWarrantDetailCargo warrantDetailCargo = getWarrantNumber(benefitTanfCargo.getOriginalWarrantLinkNum());
                        // Set the Original warrant number.
                        if (warrantDetailCargo != null) {
                            cargo.setReplacedForBenefitNumber(warrantDetailCargo.getWarrantNum());
                        }
                    }
                    // Set the PCA code and its related variables.
                    cargo.setPcaCodeNumber(benefitTanfCargo.getPcaCd());
                    cargo.setIndexNumber(benefitTanfCargo.getIndexCd());
                    cargo.setExtendedFipSw(benefitTanfCargo.getExtendedFipSw());
                    cargo.setTotalVendorAmount(benefitTanfCargo.getTotalVendorAmt());                    
                   
                   String reasonCdVal = null;
                 // Check for status code error.
                    if (benefitTanfCargo.getStatusCd().equalsIgnoreCase("RT")) {
                    	reasonCdVal = benefitTanfCargo.getReasonCd();
                    	String temp = "DT"+reasonCdVal;                    	
                    	cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", temp));
                    }
                    else {
                    	cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitTanfCargo.getReasonCd()));
                    } 
                     
                    // Codes are matched without regard to case. TP01 maps to program "T", and
                    // TSSP, TFT, TFK and DIV are stored in upper case. Any other assistance code
                    // keeps the program code copied from the row.
                    if(benefitTanfCargo.getTypeOfAssistanceCd()!= null)
                    {
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                    		cargo.setProgramCd("T");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TSSP")) {
                    		cargo.setProgramCd("TSSP");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFT")) {
                    		cargo.setProgramCd("TFT");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFK")) {
                    		cargo.setProgramCd("TFK");
                    	}
                    	if(benefitTanfCargo.getTypeOfAssistanceCd().equalsIgnoreCase("DIV")) {
                    		cargo.setProgramCd("DIV");
                    	}
                    }
                   // When both the SS category and SS type are present, the coverage group becomes
                   // TSSP, replacing the benefit type code set earlier. This must stay before the
                   // description lookup below, which reads the coverage group.
                   if(benefitTanfCargo.getSsCategory()!= null && benefitTanfCargo.getSsType()!= null){
                	   cargo.setCoverageGroup("TSSP");
                   }
                   
                // Get the program, issuance type and issuance method descriptions.
                   String progDesc         = FwReferenceTableManager.getValueByColumn(true, "BIBENEFITTYPE",cargo.getCoverageGroup(),"Description");
                   String issuanceTypeDesc = FwReferenceTableManager.getValueByColumn(true, "BENEFITTYPECODE",benefitTanfCargo.getBenefitTypeCd(),"Description");
                   String issuanceMethodDesc = FwReferenceTableManager.getValueByColumn(true, "ISSUANCEMETHODCODE",benefitTanfCargo.getIssuanceMethodCd(),"Description");
                  
                 //Set Program Description + "-" + Issuance Method Description - Issuance Type Description
                   cargo.setIssuanceDetails(progDesc+" - "+issuanceMethodDesc+" - "+issuanceTypeDesc);
                   
                   // For any row whose program code is not MA, this replaces the grantee name
                   // built from the individual lookup above. That earlier value survives only for
                   // MA rows or rows with a null program code.
                   if (benefitTanfCargo.getProgramCd() != null && 
                		  !benefitTanfCargo.getProgramCd().equalsIgnoreCase("MA")){
                		   long edgNum =  benefitTanfCargo.getT1EdgNum();
                		   long caseNum = benefitTanfCargo.getT1CaseNum();
                		   String individualName = getGranteeName(edgNum, caseNum);
                		   cargo.setGranteeName(individualName);
                	   
                   }
                   
                   // getPayeeData's return value replaces the working cargo. Every setter after
                   // this line applies to the returned object.
                   cargo = getPayeeData(benefitTanfCargo.getProgramCd(),
                		                '\0',
                		                benefitTanfCargo.getT1CaseNum(),
                		                benefitTanfCargo.getT1EdgNum(),
                		                0L,benefitTanfCargo.getIssuanceMethodCd(),
	                		           benefitTanfCargo.getT1IndvId(),cargo);
           
                 // The comments are set again after getPayeeData, so the row's comments are the
                 // final benefit text.
                 cargo.setBenefitText(benefitTanfCargo.getComments());
                 
                 //get SSD details
                 getSSDetails(benefitTanfCargo.getBiBenefitTypeCd(),
                		 benefitTanfCargo.getSsType(),benefitTanfCargo.getT2IndvId(),
                		 benefitTanfCargo.getT2CaseNum(),cargo);
                 
                 cargo.setExpungedReissueSw(benefitTanfCargo.getExpungedReissueSw());
               
                 cargo.setBenBeginDt(benefitTanfCargo.getBenBeginDt());
                 cargo.setBenConvertSw(benefitTanfCargo.getT2ConversionSw());
                 
                 // For TF rows, the payee name set earlier is replaced by the formatted name plus
                 // a space, the age and the gender code. For example, age "34" and gender 'F'
                 // append " 34F". If no individual record is found, only a single space is
                 // appended. Unlike the lookup further up, a failure here is not caught locally
                 // and ends the whole call through the outer catch.
                 if("TF".equals(benefitTanfCargo.getProgramCd())){
                	    String name = BiUtils.formatNmForScreens(null, 
                	    		          benefitTanfCargo.getPayeeFirstName(),
                	    		          benefitTanfCargo.getPayeeMidName(), 
                	    		          benefitTanfCargo.getPayeeLastName());
                	  
                	 //Fetch the gender and age of the individual
          			String ageGender = " ";
      				// Retrieve the Demographic information of the given caseNum
      				// individuals.
      				DcIndvCargo[] indvRecord = payeeBo
      						.getIndvData("findByIndvIdCurRow", benefitTanfCargo.getT1IndvId());
      				// Check if the records are found and not null.
      				if (indvRecord != null && indvRecord.length > 0) {
      					// Set the values.
      					cargo.setGenderCd(indvRecord[0].getGenderCd());
						String age = BvUtils.getAge(indvRecord[0].getDobDt(), BiUtils.getSystemDate());
						String gender = (indvRecord[0]).getGenderCd() != '\0' ? String
								.valueOf((indvRecord[0]).getGenderCd()) : "";
						ageGender = ageGender.concat(age.concat(gender));
	
						}					
						cargo.setPayeeName(name.concat(ageGender));
                 
				 }
                 // saved the benefitcargo into the arraylist
                 cargoList.add(cargo);
                }
                // getting BenefitDetails into Cargo
                benefitCargos = new BiBenefitDetailCargo[cargoList.size()];
                // changing the arraylist into cargo
                cargoList.toArray(benefitCargos);
            }
            // return the cargo BenefitDetails
            return benefitCargos;
        } catch (Exception ae) {
            // Every exception raised while querying or building rows is rethrown as a
            // GenericRunTimeException with only its message text. No partial results are returned.
            throw new GenericRunTimeException("Error in getting data from TANF Detail:"
                            + ae.getMessage());
        }
    }
}
