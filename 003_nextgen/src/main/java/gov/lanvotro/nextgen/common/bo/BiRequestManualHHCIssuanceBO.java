/*
 * Builds and writes the rows for a manual issuance request: one issuance trigger record, and for
 * vendor payments three warrant rows (detail, payee detail, payment detail) joined by a shared
 * link number. Callers pass the request value object, an eligibility record (getPrgCdCgStatusCd
 * can supply the open one for a case and EDG) and payee info. Every insert fills a cargo and hands
 * it, with its matching collection, to BiDBAccessBO. The collections and helper BOs are created
 * once per instance in the constructor and reused by every call on it. The benefit amount arrives
 * as a string and is parsed with Double.parseDouble, so a null or non-numeric amount throws before
 * anything is inserted.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiRequestManualHHCIssuanceVO;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Map;

/**
 * Description: This is BO class for HHC Issuance Request Service
 */
public class BiRequestManualHHCIssuanceBO {
    /**
     * Each collection is passed along with its cargo to the matching dbAccessBO insert or read;
     * one instance of each is reused for every call made on this object.
     */
    private BiWarrantDetailCollection warrantDetailColl = null;

    private BiWarrantPaymentDetailCollection warrantPaymentDetailColl = null;

    private BiWarrantPayeeDetailCollection warrantPayeeDetailColl = null;

    private BiProviderInfoBO providerInfoBO = null;

    private BiControlNumberBO controlNumBO = null;

    private BiIssuanceTriggerCollection issuanceTriggerColl = null;

    private EdEligibilityCollection eligibilityColl = null;

    private BiDBAccessBO dbAccessBO = null;

    /**
     * These are the only two paymentTo values insertIssuanceTrigger acts on; any other value
     * leaves the issuance method, program code and provider fields of the trigger unset.
     */
    private static final String PAYMENT_TO_CLIENT = "CL";

    private static final String PAYMENT_TO_PROVIDER = "PR";

    /**
     * Creates all collaborators eagerly, so every public method can be called right after
     * construction without further setup.
     */
    public BiRequestManualHHCIssuanceBO() {
        this.issuanceTriggerColl = new BiIssuanceTriggerCollection();
        this.warrantDetailColl = new BiWarrantDetailCollection();
        this.warrantPayeeDetailColl = new BiWarrantPayeeDetailCollection();
        this.warrantPaymentDetailColl = new BiWarrantPaymentDetailCollection();
        this.eligibilityColl = new EdEligibilityCollection();
        this.controlNumBO = new BiControlNumberBO();
        this.providerInfoBO = new BiProviderInfoBO();
        this.dbAccessBO = new BiDBAccessBO();
    }

    /*
     * Method to insert the payment request fields to ISSUANCE_TRIGGER TABLE
     */
    public void insertIssuanceTrigger(BiRequestManualHHCIssuanceVO requestHHCVO,
            EdEligibilityCargo eligibilityCargo, BiPayeeInfoCargo payeeInfoCargo) throws IssuanceException {

        // taxYear is only filled in when the request carries no tax year of its own.
        String taxYear = null;
        String invoiceNumber = null;

        BiIssuanceTriggerCargo issuanceTriggerCargo = new BiIssuanceTriggerCargo();

        issuanceTriggerCargo.setAbawdSw('N');
        issuanceTriggerCargo.setAccessibilityDt(BiUtils.getSystemDate());

        // A request tax year that is neither null nor empty decides the affidavit receive date;
        // otherwise the fiscal year of today's system date is used instead.
        if (requestHHCVO.getTaxyear() != null && !requestHHCVO.getTaxyear().equalsIgnoreCase("")) {
            issuanceTriggerCargo.setAffidavitReceiveDt(BiUtils.getFiscalYrDt(requestHHCVO.getTaxyear()));
        }
        else {
            taxYear = BiUtils.getFiscalYear(BiUtils.getSystemDate());
            issuanceTriggerCargo.setAffidavitReceiveDt(BiUtils.getFiscalYrDt(taxYear));
        }

        issuanceTriggerCargo.setApprovalInd('A');
        issuanceTriggerCargo.setAuthorizationDt(BiUtils.getSystemDate());
        // Authorized and issuance amounts come from the same parsed string, so they are always
        // equal on the trigger row.
        issuanceTriggerCargo.setAuthorizedAmt(Double.parseDouble(requestHHCVO.getBenefitAmount()));
        issuanceTriggerCargo.setBenefitMonth(requestHHCVO.getPaymentBeginDt());
        issuanceTriggerCargo.setBenefitRecLink(eligibilityCargo.getEdgTraceId());
        issuanceTriggerCargo.setBenefitText(requestHHCVO.getComments());
        issuanceTriggerCargo.setBenefitTypeCd("SU");
        issuanceTriggerCargo.setCaseNum(payeeInfoCargo.getCaseNum());
        issuanceTriggerCargo.setCgSize(eligibilityCargo.getCgSize());
        issuanceTriggerCargo.setClientAccountNum(requestHHCVO.getClientAccountNumber());
        issuanceTriggerCargo.setConversionSw('N');
        // The eligibility counts are unboxed with intValue, so the eligibility record must carry
        // both counts.
        issuanceTriggerCargo.setCountOfCgAdults(eligibilityCargo.getCountOfCgAdults().intValue());
        issuanceTriggerCargo.setCountOfCgChild(eligibilityCargo.getCountOfCgChild().intValue());
        issuanceTriggerCargo.setEdgNum(payeeInfoCargo.getEdgNum());

        // Reason code "HH" is the only value that sets the energy direct switch; the reason code
        // must be non-null because equalsIgnoreCase is called on it directly.
        if (requestHHCVO.getIssuanceReasonCode().equalsIgnoreCase("HH")) {
            issuanceTriggerCargo.setEnergyDirectSw('Y');
        }
        else {
            issuanceTriggerCargo.setEnergyDirectSw('N');
        }

        issuanceTriggerCargo.setIndvId(payeeInfoCargo.getIndvId());
        issuanceTriggerCargo.setIssuanceAmt(Double.parseDouble(requestHHCVO.getBenefitAmount()));
        issuanceTriggerCargo.setManualIssuanceSw('Y');
        issuanceTriggerCargo.setPaymentBeginDt(requestHHCVO.getPaymentBeginDt());
        issuanceTriggerCargo.setPaymentEndDt(requestHHCVO.getPaymentEndDt());
        issuanceTriggerCargo.setProcessId("BI");
        issuanceTriggerCargo.setProcessSw('N');
        issuanceTriggerCargo.setReasonCd(requestHHCVO.getIssuanceReasonCode());

        // For "HH" the funding indicator and assistance type are fixed to 'S' and "SERE"; every
        // other reason copies both from the eligibility record.
        if (requestHHCVO.getIssuanceReasonCode().equalsIgnoreCase("HH")) {
            issuanceTriggerCargo.setStateFundingInd('S');
            issuanceTriggerCargo.setTypeOfAssistanceCd("SERE");
        }
        else {
            issuanceTriggerCargo.setStateFundingInd(eligibilityCargo.getStateFundingInd());
            issuanceTriggerCargo.setTypeOfAssistanceCd(eligibilityCargo.getTypeOfAssistanceCd());
        }

        // Client payments are recorded under program "TF" whatever the eligibility program is; the
        // eligibility program only steers the issuance method below.
        if (requestHHCVO.getPaymentTo().equalsIgnoreCase(PAYMENT_TO_CLIENT)) {
            issuanceTriggerCargo.setProgramCd("TF");

            // EBT only for amounts up to 1000 on TF or FS programs; warrant otherwise
            if (((Double.parseDouble(requestHHCVO.getBenefitAmount()) > 1000)
                    || !("TF".equalsIgnoreCase(eligibilityCargo.getProgramCd()) || "FS"
                    .equalsIgnoreCase(eligibilityCargo.getProgramCd())))) {
                // Worked cases: 1200 on TF gives WT; 800 on FS gives EB; exactly 1000 on TF gives
                // EB, because the test is strictly greater than 1000; 800 on any program other
                // than TF or FS gives WT.
                issuanceTriggerCargo.setIssuanceMethodCd("WT");
            }
            else {
                issuanceTriggerCargo.setIssuanceMethodCd("EB");
            }
        }
        else if (requestHHCVO.getPaymentTo().equalsIgnoreCase(PAYMENT_TO_PROVIDER)) {
            // Provider payments always go by warrant under program "SE" and carry the provider id,
            // service sequence number and an SER invoice number from controlNumBO.
            issuanceTriggerCargo.setIssuanceMethodCd("WT");
            issuanceTriggerCargo.setProgramCd("SE");
            issuanceTriggerCargo.setProviderId(requestHHCVO.getProviderId());
            issuanceTriggerCargo.setProviderServiceSeqNum(requestHHCVO.getProviderSeqNum());

            invoiceNumber = controlNumBO.getNextSERInvoiceNumber();
            issuanceTriggerCargo.setSerInvoiceNum(invoiceNumber);
        }

        // The trigger row is written only after every field above is set; any exception thrown
        // earlier leaves nothing inserted by this method.
        dbAccessBO.insertIntoIssuanceTriggerTable(issuanceTriggerCargo, issuanceTriggerColl);
    }

    /*
     * Method to insert the required fields to WARRANT_DETAIL, WARRANT_PAYEE_DETAIL, WARRANT_PAYMENT_DETAIL TABLEs
     */
    public void processVendorWarrant(BiRequestManualHHCIssuanceVO requestHHCVO, EdEligibilityCargo edEligibilityCargo,
    		BiPayeeInfoCargo payeeInfoCargo) 
    throws ApplicationException, IssuanceException {
    	
        long linkNum = 0;
        VPmProvPayrollCargo providerServiceCargo = null;

        // One link number is fetched and given to all three warrant rows, which is what ties them
        // together.
        linkNum = controlNumBO.getLinkNum();

        // The provider service record is looked up once and shared: the payee detail uses it to
        // find the payment address, the payment detail uses it for SSN or FEIN.
        providerServiceCargo = providerInfoBO
                .getProviderService(requestHHCVO.getProviderId(), requestHHCVO.getProviderSeqNum());

        // Rows are written in order detail, payee detail, payment detail; a failure in a later
        // step leaves the earlier rows already passed to dbAccessBO.
        insertIntoWarrantDetail(requestHHCVO, payeeInfoCargo, linkNum);
        insertIntoWarrantPayeeDetail(requestHHCVO, payeeInfoCargo, linkNum, providerServiceCargo);
        insertIntoWarrantPaymentDetail(requestHHCVO, edEligibilityCargo, payeeInfoCargo, providerServiceCargo, linkNum);
    }

    /*
     * Method to insert the payment request fields to WARRANT_DETAIL TABLE
     */
    private void insertIntoWarrantDetail(BiRequestManualHHCIssuanceVO requestHHCVO, BiPayeeInfoCargo payeeInfoCargo,
            long linkNum) throws IssuanceException {

        BiWarrantDetailCargo warrantDetailCargo = new BiWarrantDetailCargo();

        // The warrant is recorded with method "WT" and status "PE", and the issue, benefit begin
        // and status dates are all today's system date.
        warrantDetailCargo.setWarrantLinkNum(linkNum);
        warrantDetailCargo.setIssuanceMethodCd("WT");
        warrantDetailCargo.setStatusCd("PE");
        warrantDetailCargo.setIssuanceAmt(Double.parseDouble(requestHHCVO.getBenefitAmount()));
        warrantDetailCargo.setIssueDt(BiUtils.getSystemDate());
        warrantDetailCargo.setBenBeginDt(BiUtils.getSystemDate());
        warrantDetailCargo.setStatusDt(BiUtils.getSystemDate());
        warrantDetailCargo.setProviderId(requestHHCVO.getProviderId());

        dbAccessBO.insertIntoWarrantDetailTable(warrantDetailCargo, warrantDetailColl);
    }

    /*
     * Method to insert the payment request fields to WARRANT_PAYEE_DETAIL TABLE
     */
    private void insertIntoWarrantPayeeDetail(BiRequestManualHHCIssuanceVO requestHHCVO,
            BiPayeeInfoCargo payeeInfoCargo, long linkNum,
            VPmProvPayrollCargo providerServiceCargo) throws IssuanceException {

        PmProviderAddressesCargo providerAddrCargo = null;
        BiWarrantPayeeDetailCargo warrantPayeeDetailCargo = new BiWarrantPayeeDetailCargo();
        String payeeNm[] = new String[4];

        warrantPayeeDetailCargo.setWarrantLinkNum(linkNum);

        // Index 0 is the organization name; when it is non-empty only the org name is set,
        // otherwise indexes 1 to 3 supply first, middle and last name, so the returned array needs
        // at least four entries.
        payeeNm = providerInfoBO.getProviderNm(requestHHCVO.getProviderId(), requestHHCVO.getProviderSeqNum());

        if (payeeNm[0] != null && payeeNm[0].length() != 0) {
            warrantPayeeDetailCargo.setOrgName(payeeNm[0]);
        }
        else {
            warrantPayeeDetailCargo.setPayeeFirstName(payeeNm[1]);
            warrantPayeeDetailCargo.setPayeeMidName(payeeNm[2]);
            warrantPayeeDetailCargo.setPayeeLastName(payeeNm[3]);
        }

        //Get the provider payment address from the provider addresses table
        providerAddrCargo = providerInfoBO.readProviderAddrTable(providerServiceCargo.getT1ProviderId(), providerServiceCargo
                .getPaymentToAddrSeqNum(), null);

        // Address fields are copied one by one from the provider address read with the service
        // record's T1 provider id and payment-to address sequence, so providerServiceCargo must be
        // non-null on this path.
        warrantPayeeDetailCargo.setAddrAptNum(providerAddrCargo.getAddrAptNum());
        warrantPayeeDetailCargo.setAddrCity(providerAddrCargo.getAddrCity());
        warrantPayeeDetailCargo.setAddrDwellingTypeCd(providerAddrCargo.getAddrDwellingTypeCd());
        warrantPayeeDetailCargo.setAddrStateCd(providerAddrCargo.getAddrStateCd());
        warrantPayeeDetailCargo.setAddrStDirCd(providerAddrCargo.getAddrStDirCd());
        warrantPayeeDetailCargo.setAddrStNm(providerAddrCargo.getAddrStNm());
        warrantPayeeDetailCargo.setAddrStNum(providerAddrCargo.getAddrStNum());
        warrantPayeeDetailCargo.setAddrStNumFrac(providerAddrCargo.getAddrStNumFrac());
        warrantPayeeDetailCargo.setAddrStTypeCd(providerAddrCargo.getAddrStTypeCd());

        // Each zip part is converted to a Long only when present; a null zip leaves that field
        // unset on the payee row.
        if (providerAddrCargo.getAddrZip4() != null)
            warrantPayeeDetailCargo.setAddrZip4(new Long(providerAddrCargo.getAddrZip4()));
        if (providerAddrCargo.getAddrZip5() != null)
            warrantPayeeDetailCargo.setAddrZip5(new Long(providerAddrCargo.getAddrZip5()));

        dbAccessBO.insertIntoWarrantPayeeDetailTable(warrantPayeeDetailCargo, warrantPayeeDetailColl);
    }

    /**
     * Method to insert the payment request fields to WARRANT_PAYMENT_DETAIL TABLE
     * @param requestHHCVO
     * @param edEligibilityCargo
     * @param payeeInfoCargo
     * @param providerServiceCargo
     * @param linkNum
     * @throws IssuanceException
     * @throws GenericRunTimeException
     */
    private void insertIntoWarrantPaymentDetail(BiRequestManualHHCIssuanceVO requestHHCVO,
            EdEligibilityCargo edEligibilityCargo, BiPayeeInfoCargo payeeInfoCargo,
            VPmProvPayrollCargo providerServiceCargo, long linkNum) throws IssuanceException, GenericRunTimeException {

        Map pcaMap = null;
        String energyCashVendorType = null;

        BiWarrantPaymentDetailCargo warrantPaymentDetailCargo = new BiWarrantPaymentDetailCargo();

        warrantPaymentDetailCargo.setEdgNum(payeeInfoCargo.getEdgNum());
        warrantPaymentDetailCargo.setCaseNum(payeeInfoCargo.getCaseNum());
        // Program "T", method "WT" and benefit type "SU" are fixed for every vendor warrant
        // payment row.
        warrantPaymentDetailCargo.setProgramCd("T");
        warrantPaymentDetailCargo.setIssuanceMethodCd("WT");
        warrantPaymentDetailCargo.setBenefitTypeCd("SU");
        warrantPaymentDetailCargo.setReasonCd(requestHHCVO.getIssuanceReasonCode());
        warrantPaymentDetailCargo.setAuthorizedAmt(Double.parseDouble(requestHHCVO.getBenefitAmount()));
        warrantPaymentDetailCargo.setIssuanceAmt(Double.parseDouble(requestHHCVO.getBenefitAmount()));
        warrantPaymentDetailCargo.setIssueDt(BiUtils.getSystemDate());

        // Checked exceptions from fetching the benefit number are rewrapped as
        // GenericRunTimeException with the same message and the original as cause, so callers see
        // an unchecked exception for this step.
        try {
            warrantPaymentDetailCargo.setBenefitNum(controlNumBO.getTFBenefitNum());
        }
        catch (IssuanceException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (BiAbortJobException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        warrantPaymentDetailCargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
        // Assistance type here comes from the request, while the PCA lookup below uses the
        // eligibility record's assistance type.
        warrantPaymentDetailCargo.setTypeOfAssistanceCd(requestHHCVO.getTypeOfAssistance());
        warrantPaymentDetailCargo.setCgAdultsCount(edEligibilityCargo.getCountOfCgAdults().intValue());
        warrantPaymentDetailCargo.setCgChildCount(edEligibilityCargo.getCountOfCgChild().intValue());
        warrantPaymentDetailCargo.setCgSize(edEligibilityCargo.getCgSize());
        // The appropriation year is the fiscal year of today's date parsed to a long, so
        // getFiscalYear must return digits only.
        warrantPaymentDetailCargo.setAppropriationYear(Long
                .parseLong(BiUtils.getFiscalYear(BiUtils.getSystemDate())));
        warrantPaymentDetailCargo.setComments(requestHHCVO.getComments());
        warrantPaymentDetailCargo.setManualIssuanceSw('Y');
        warrantPaymentDetailCargo.setBenefitBeginDt(BiUtils.getSystemDate());
        warrantPaymentDetailCargo.setIndvId(payeeInfoCargo.getIndvId());

        // A tax indicator of '\0' means none is set and both tax ids stay empty; 'S' in either
        // case stores the SSN, any other indicator stores the FEIN, and a zero value is never
        // copied.
        if ((providerServiceCargo != null) && (providerServiceCargo.getTaxInd() != '\0')) {
            if (String.valueOf(providerServiceCargo.getTaxInd()).equalsIgnoreCase("S")) {
                if (providerServiceCargo.getIndvSsn() != 0)
                    warrantPaymentDetailCargo.setSsn(providerServiceCargo.getIndvSsn());
            }
            else {
                if (providerServiceCargo.getOrgFein() != 0)
                    warrantPaymentDetailCargo.setOrgFein(providerServiceCargo.getOrgFein());
            }
        }

        warrantPaymentDetailCargo.setProviderId(requestHHCVO.getProviderId());
        warrantPaymentDetailCargo.setConsolidatedVendorSw('N');

        // Reason code mapping: HR to HE, ER to EL, SR to SH; any other code, "HH" included, leaves
        // the vendor type null, and that null is passed to the PCA lookup.
        if (requestHHCVO.getIssuanceReasonCode().equalsIgnoreCase("HR")) {
            energyCashVendorType = "HE";
        }
        else if (requestHHCVO.getIssuanceReasonCode().equalsIgnoreCase("ER")) {
            energyCashVendorType = "EL";
        }
        else if (requestHHCVO.getIssuanceReasonCode().equalsIgnoreCase("SR")) {
            energyCashVendorType = "SH";
        }

        warrantPaymentDetailCargo.setEnergyCashVendorTypeCd(energyCashVendorType);

        // The PCA values depend on the eligibility's assistance type, its state funding indicator
        // turned into a one-character string, and the vendor type chosen above.
        pcaMap = BiUtils.getPCAValuesForVendoring(edEligibilityCargo.getTypeOfAssistanceCd(), String
                .valueOf(edEligibilityCargo.getStateFundingInd()), energyCashVendorType);

        // A key missing from the map yields null for that code rather than an exception, because
        // Map.get returns null for absent keys.
        warrantPaymentDetailCargo.setPcaCd((String) pcaMap.get("PCA"));
        warrantPaymentDetailCargo.setIndexCd((String) pcaMap.get("PCAINDEX"));
        warrantPaymentDetailCargo.setObjectCd((String) pcaMap.get("OBJECT"));

        // The client account number is copied only when the request has one.
        if (requestHHCVO.getClientAccountNumber() != null)
            warrantPaymentDetailCargo.setClientAccountNum(requestHHCVO.getClientAccountNumber());

        warrantPaymentDetailCargo.setWarrantLinkNum(linkNum);
        warrantPaymentDetailCargo.setBatchDeptNum("L44");
        warrantPaymentDetailCargo.setAuthorizationDt(BiUtils.getSystemDate());
        // The funding source reuses the eligibility's state funding indicator, the same value that
        // fed the PCA lookup.
        warrantPaymentDetailCargo.setFundingSourceCd(String.valueOf(edEligibilityCargo.getStateFundingInd()));
        warrantPaymentDetailCargo.setPaymentBeginDt(requestHHCVO.getPaymentBeginDt());
        warrantPaymentDetailCargo.setPaymentEndDt(requestHHCVO.getPaymentEndDt());
        // The provider sequence number comes from the request, matching the one used to read the
        // provider service record.
        warrantPaymentDetailCargo.setProviderServiceSeqNum(requestHHCVO.getProviderSeqNum());

        dbAccessBO.insertIntoWarrantPaymentDetailTable(warrantPaymentDetailCargo, warrantPaymentDetailColl);
    }

    /**
     * Returns the first eligibility record of the case and EDG that has no payment end date.
     * @param caseNum
     * @param edgNum
     * @return the open eligibility record, or null if none is found
     * @throws IssuanceException
     */
    public EdEligibilityCargo getPrgCdCgStatusCd(long caseNum, long edgNum) 
    throws IssuanceException {

        // Stays null unless a matching open record is found, which is the value returned for no
        // match.
        EdEligibilityCargo retEdEligibilityCargo = null;
        EdEligibilityCargo params = new EdEligibilityCargo();

        params.setEdgNum(edgNum);
        params.setCaseNum(caseNum);

        EdEligibilityCargo[] resultSet = null;

        // Reads every eligibility row for the EDG and case through the "findByedgCaseNo" query,
        // passing the reused eligibility collection.
        resultSet = dbAccessBO.readEligibilityTable("findByedgCaseNo",params, 
        					                        eligibilityColl);

        // A null or empty result skips the loop and returns null.
        if (resultSet != null && resultSet.length > 0) {

            int cargoLength = resultSet.length;

            for (int i = 0; i < cargoLength; i++) {

                // The first row in result order without a payment end date wins; later open rows
                // are ignored, e.g. rows [ended, open A, open B] return A.
                if (resultSet[i].getPaymentEndDt() == null) {
                    retEdEligibilityCargo = resultSet[i];
                    break;
                }
            }
        }

        return retEdEligibilityCargo;

    }

}
