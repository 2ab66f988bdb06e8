package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRTCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiViewRegularOrConsolidatedWarrantsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantAuditCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

public class BiViewRegularOrConsolidatedWarrantsBO
{
    private Connection connection = null;

    public static final String INFANT_TODDLER_INCENTIVE = "Infant/ Toddler Incentive";

    /** * Default Constructor
     */
    public BiViewRegularOrConsolidatedWarrantsBO()
    {
    }

    /** * Constructor
     */
    public BiViewRegularOrConsolidatedWarrantsBO(Connection conn)
    {
        connection = conn;
    }

    /** * For storing the result of query execution
     */
    VBiWarrantDetailCollection benefitIssueColl = null;
    BiWarrantDetailCollection warrantDetailCollection = null;

    private DcIndvCollection indvCollection = null;

    /** * When this method is called from action class with a warrant number or * voucher number and provider ID, it returns * BiViewRegularOrConsolidatedWarrantsCargo. It has the details of warrant. * This is called when user initially enters the Warrant number or voucher * number/Provider ID. * 
     */
    public BiViewRegularOrConsolidatedWarrantsCargo[] getBenefits(String warrantNumber, String voucherNumber,
                                                                  long providerId, Timestamp beginDate, Timestamp endDate, long warrantLinkNum, long caseNum,
                                                                  double issuanceAmt, char showHistory)
            throws GenericRunTimeException
    {

        int size = 0;
        int counter = 0;
        BiViewRegularOrConsolidatedWarrantsCargo[] benefitCargos = null;
        BiViewRegularOrConsolidatedWarrantsCargo[] benefitCargos1 = null;
        BiViewRegularOrConsolidatedWarrantsCargo[] pspBenefitCargos = null;

        if (warrantLinkNum != 0 && warrantNumber != null)
        {
            benefitCargos1 = getWarrantBenefits(warrantNumber, warrantLinkNum);
        }
        else if (warrantLinkNum != 0)
        {
            benefitCargos1 = getWarrantBenefits(warrantNumber, warrantLinkNum);
        }
        else if (warrantNumber != null || voucherNumber != null)
        { // Case where
            // driver
            // enters
            // Warrant No. or Voucher No.

            benefitCargos1 = getIssuedBenefits(warrantNumber, voucherNumber, providerId, null, null, 'N');
        }
        else if (providerId != 0 && beginDate != null && endDate != null)
        { // case
            // where driver enters provider ID and date range
            benefitCargos1 = getIssuedBenefits(null, null, providerId, beginDate, endDate, 'N');
            pspBenefitCargos = getpspProviderBenefits(providerId, beginDate, endDate);

        }
        if (benefitCargos1 != null && benefitCargos1.length > 0)
        {
            size += benefitCargos1.length;
        }
        if (pspBenefitCargos != null && pspBenefitCargos.length > 0)
        {
            size += pspBenefitCargos.length;
        }

        benefitCargos = new BiViewRegularOrConsolidatedWarrantsCargo[size];

        if (benefitCargos1 != null && benefitCargos1.length > 0)
        {
            for (int i = 0; i < benefitCargos1.length; i++)
            {
                benefitCargos[counter] = benefitCargos1[i];
                counter++;
            }
        }
        if (pspBenefitCargos != null && pspBenefitCargos.length > 0)
        {
            for (int i = 0; i < pspBenefitCargos.length; i++)
            {
                benefitCargos[counter] = pspBenefitCargos[i];
                counter++;
            }
        }
        return (benefitCargos);

    }

    /** * When this method is called from action class with a warrant number or * voucher number and provider ID, it returns * BiViewRegularOrConsolidatedWarrantsCargo. It has the details of warrant. * This is called when user initially enters the Warrant number or voucher * number/Provider ID. * 
     */
    public BiViewRegularOrConsolidatedWarrantsCargo[] getIssuedBenefits(String warrantNumber, String voucherNumber,
                                                                        long providerId, Timestamp beginDate, Timestamp endDate, char showHistory)
            throws GenericRunTimeException
    {

        BiViewRegularOrConsolidatedWarrantsCargo[] issuedCaseCargos = null;
        VBiWarrantDetailCargo[] benefitIssueCargos = {new VBiWarrantDetailCargo()};

        long tempWarrantLinkNum = 0;
        double totRecoupAmt = 0.00;
        double tempCleintRecoupAmt = 0.00;
        double tempProviderRecoupAmt = 0.00;
        double totClientRecoupAmt = 0.00;
        double totProviderRecoupAmt = 0.00;

        try
        {

            if (connection == null)
            {
                benefitIssueColl = new VBiWarrantDetailCollection();
                benefitIssueColl.setSelectSize(1000);
            }
            else
            {
                benefitIssueColl = new VBiWarrantDetailCollection(connection);
                benefitIssueColl.setSelectSize(1000);
            }

            // Provider ID entered on screen
            if (providerId > 0 && (voucherNumber != null || warrantNumber == null))
            {
                if (voucherNumber != null)
                { // Provider ID and Voucher Number
                    benefitIssueCargos[0].setT1VoucherNum(voucherNumber);
                    benefitIssueCargos[0].setT1ProviderId(providerId);
                    if (showHistory == 'Y')
                    {
                        benefitIssueCargos[0].setVoidSw(showHistory);
                        //For History ProviderId will be > 0
                        benefitIssueCargos[0].setT1ProviderId(providerId);
                    }
                    try
                    {
                        benefitIssueCargos = (VBiWarrantDetailCargo[])benefitIssueColl.select("findByVoucherNumProviderId",
                                                                     benefitIssueCargos);
                    }
                    catch (ApplicationException e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                    catch (FrameworkException e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                }
                else
                {
                    // Provider id entered and date range entered on screen
                    benefitIssueCargos[0].setT1ProviderId(providerId);
                    benefitIssueCargos[0].setPaymentBeginDt(beginDate);
                    benefitIssueCargos[0].setPaymentEndDt(endDate);
                    if (showHistory == 'Y')
                    {
                        benefitIssueCargos[0].setVoidSw(showHistory);
                        //For History ProviderId will be > 0
                        benefitIssueCargos[0].setT1ProviderId(providerId);
                    }
                    try
                    {
                        benefitIssueCargos =
                                (VBiWarrantDetailCargo[])benefitIssueColl.select("findByProviderIdBeginEndDate",
                                        benefitIssueCargos);
                    }
                    catch (ApplicationException e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                    catch (FrameworkException e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                }
            }
            else
            {
                // Warrant Number (with or without a provider ID) or Voucher number only entered on screen
                if (warrantNumber != null || voucherNumber != null)
                {
                    benefitIssueCargos[0].setWarrantNum(warrantNumber);
                    benefitIssueCargos[0].setT1VoucherNum(voucherNumber);
                    if (showHistory == 'Y')
                    {
                        benefitIssueCargos[0].setVoidSw(showHistory);
                        benefitIssueCargos[0].setWarrantNum(warrantNumber);
                        benefitIssueCargos[0].setT1VoucherNum(voucherNumber);
                    }
                    try
                    {
                        benefitIssueCargos =
                                (VBiWarrantDetailCargo[])benefitIssueColl.select("findByWarrantOrVoucherNum",
                                        benefitIssueCargos);
                    }
                    catch (ApplicationException e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                    catch (FrameworkException e)
                    {
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }

                }
            }
            benefitIssueColl.setResults(benefitIssueCargos);

            if (benefitIssueCargos != null && benefitIssueCargos.length > 0)
            {
                ArrayList cargoArrayList = new ArrayList();
                int size = benefitIssueCargos.length;
                BiViewRegularOrConsolidatedWarrantsCargo cargo =
                    null;
                VBiWarrantDetailCargo benefitCargo = null;

                BiMedicalPaymentsRTCargo serviceTypeCargo = new BiMedicalPaymentsRTCargo();

                for (int i = 0; i < size; i++)
                {
                    cargo = new BiViewRegularOrConsolidatedWarrantsCargo();
                    benefitCargo = benefitIssueCargos[i];

                    if (benefitCargo.getT1ProviderId() != 0)
                    {
                        long provider = benefitCargo.getT1ProviderId();
                        cargo.setProviderId(benefitCargo.getT1ProviderId());

                    }
                    else // Payee/Indv Id
                    {
                        cargo.setProviderId(benefitCargo.getT1IndvId());
                        String formatedProviderName =
                            BiUtils.formatNmForScreens(null, benefitCargo.getPayeeFirstName(),
                                    benefitCargo.getPayeeMidName(), benefitCargo.getPayeeLastName());
                        cargo.setProviderName(formatedProviderName);

                    }
                    cargo.setBiWarrantNumber(benefitCargo.getWarrantNum());
                    String payeeName =
                        BiUtils.formatNmForScreens(benefitCargo.getOrgName(), benefitCargo.getPayeeFirstName(),
                                benefitCargo.getPayeeMidName(), benefitCargo.getPayeeLastName());
                    cargo.setProviderName(payeeName);
                    cargo.setCaseNum(benefitCargo.getCaseNum());
                    cargo.setIssuanceAmt(benefitCargo.getT3IssuanceAmt());

                    if ((benefitCargo.getProgramCd()).equalsIgnoreCase("SE"))
                    {
                        if ((benefitCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("SERP"))
                        {

                            BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();
                            serviceTypeCargo = medBo.getSrvDescSrvType(benefitCargo.getServiceCd());
                            if (serviceTypeCargo != null)
                            {
                                cargo.
                                setServiceType((serviceTypeCargo.getServiceTypeDesc() != null) ? serviceTypeCargo.getServiceTypeDesc() :
                                               "");
                            }
                        }
                        else
                        {
                            cargo.setServiceType(BiUtils.getValueForCode("EDSERSRVCODE", benefitCargo.getServiceCd()));

                        }
                    }
                    else
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("PROVIDERSERVICES", benefitCargo.getT3ServiceTypeCd()));

                    }

                    // For Energy Payment Screen
                    if (benefitCargo.getEnergyCashVendorTypeCd() != null)
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("ENERGYVENDORTYPE",
                                                                     benefitCargo.getEnergyCashVendorTypeCd()));
                    }
                    cargo.setProgramCd(benefitCargo.getProgramCd());

                    // Update Recoupment amount for providerID or vendorID
                    // based on the warrant link num
                    long warrantLinkNum = benefitCargo.getT1WarrantLinkNum();
                    if (tempWarrantLinkNum != warrantLinkNum)
                    {
                        if (i == 0)
                        {
                            tempCleintRecoupAmt = benefitCargo.getClientRecoupmentAmt();
                            totClientRecoupAmt = totClientRecoupAmt + tempCleintRecoupAmt;
                            tempProviderRecoupAmt = benefitCargo.getProviderRecoupmentAmt();
                            totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;
                            totRecoupAmt = totClientRecoupAmt + totProviderRecoupAmt;
                        }
                        else
                        {
                            totClientRecoupAmt = benefitCargo.getClientRecoupmentAmt();
                            totProviderRecoupAmt = benefitCargo.getProviderRecoupmentAmt();
                            totRecoupAmt = totClientRecoupAmt + totProviderRecoupAmt;
                        }
                    }
                    else
                    {
                        tempCleintRecoupAmt = benefitCargo.getClientRecoupmentAmt();
                        totClientRecoupAmt = totClientRecoupAmt + tempCleintRecoupAmt;
                        tempProviderRecoupAmt = benefitCargo.getProviderRecoupmentAmt();
                        totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;
                        totRecoupAmt = totClientRecoupAmt + totProviderRecoupAmt;

                    }
                    cargo.setWarrantDate(benefitCargo.getWarrantDt());
                    cargo.setWarrantAmount(benefitCargo.getT1IssuanceAmt());
                    cargo.setStatusCd(benefitCargo.getStatusCd());
                    cargo.setIssuanceMethodCd(benefitCargo.getT1IssuanceMethodCd());
                    if (tempWarrantLinkNum != warrantLinkNum)
                    {
                        cargo.setWarrantLinkNumber(benefitCargo.getT1WarrantLinkNum());
                        cargoArrayList.add(cargo);
                        tempWarrantLinkNum = warrantLinkNum;
                    }
                    if (tempWarrantLinkNum == warrantLinkNum)
                    {
                        BiViewRegularOrConsolidatedWarrantsCargo tempCargo =
                            (BiViewRegularOrConsolidatedWarrantsCargo)cargoArrayList.get(cargoArrayList.size() -
                                                                                         1);
                        tempCargo.setRecoupmentAmt(totRecoupAmt);
                        cargoArrayList.set(cargoArrayList.size() - 1, tempCargo);
                    }


                }

                issuedCaseCargos = new BiViewRegularOrConsolidatedWarrantsCargo[cargoArrayList.
                        size()];
                cargoArrayList.toArray(issuedCaseCargos);
            }

        }
        catch (Exception ae)
        {
            throw new GenericRunTimeException("Error Getting Records From V_BI_WARRANT_DETAIL" + ae.getMessage());
        }
        return (issuedCaseCargos);
    }

    /** * issuedCaseCargos \u2013 Contains details * BiViewRegularOrConsolidatedWarrantsCargo * benefitIssueCargos \u2013 VBiWarrantDetailCargo stores the search result * from warrant detail in dB. */
    public BiViewRegularOrConsolidatedWarrantsCargo[] getWarrantBenefits(String warrantNumber, long warrantLinkNum)
            throws GenericRunTimeException
    {

        BiViewRegularOrConsolidatedWarrantsCargo[] issuedCaseCargos = null;
        VBiWarrantDetailCargo[] benefitIssueCargos = {new VBiWarrantDetailCargo()};
        BiBenefitDetailCargo benefitDetailCargo = null;

        String tempBenefitNum = "";
        String benefitNum = null;
        double paidAmt = 0.00;
        double tempPaidAmt = 0.00;
        int totCdcUnitsBilled = 0;
        String cargoBenNum = new String();
        int totCdcAuthAmt = 0;

        try
        {
            if (connection == null)
            {
                benefitIssueColl = new VBiWarrantDetailCollection();
                benefitIssueColl.setSelectSize(1000);
            }
            else
            {
                benefitIssueColl = new VBiWarrantDetailCollection(connection);
                benefitIssueColl.setSelectSize(1000);
            }

            if (warrantNumber != null && warrantLinkNum != 0)
            {
                benefitIssueCargos[0].setWarrantNum(warrantNumber);
                benefitIssueCargos[0].setT1WarrantLinkNum(warrantLinkNum);
                benefitIssueCargos =
                        (VBiWarrantDetailCargo[])benefitIssueColl.select("findByWarrantLinkNum", benefitIssueCargos);
            }
            else if (warrantLinkNum != 0)
            {
                benefitIssueCargos[0].setT1WarrantLinkNum(warrantLinkNum);
                benefitIssueCargos =
                        (VBiWarrantDetailCargo[])benefitIssueColl.select("findByWarrantLinkNumBi", benefitIssueCargos);
            }
            benefitIssueColl.setResults(benefitIssueCargos);

            if (benefitIssueCargos.length > 0)
            {
                ArrayList cargoArrayList = new ArrayList();

                int size = benefitIssueCargos.length;
                BiViewRegularOrConsolidatedWarrantsCargo cargo = null;
                VBiWarrantDetailCargo benefitCargo = null;
                BiMedicalPaymentsRTCargo serviceTypeCargo = new BiMedicalPaymentsRTCargo();
                BiBenefitInquiryBO benInqBo = null;

                for (int i = 0; i < size; i++)
                {
                    cargo = new BiViewRegularOrConsolidatedWarrantsCargo();
                    benefitCargo = benefitIssueCargos[i];
                    benefitDetailCargo = new BiBenefitDetailCargo();
                    if (benefitCargo.getT1ProviderId() != 0)
                    {
                        long provider = benefitCargo.getT1ProviderId();
                    }

                    cargo.setProviderId(benefitCargo.getT1ProviderId());
                    String payeeName =
                        BiUtils.formatNmForScreens(benefitCargo.getOrgName(), benefitCargo.getPayeeFirstName(),
                                benefitCargo.getPayeeMidName(), benefitCargo.getPayeeLastName());
                    cargo.setProviderName(payeeName);

                    cargo.setCaseNum(benefitCargo.getCaseNum());
                    cargo.setIndvId(benefitCargo.getT3IndvId());

                    DcIndvCargo[] indvRecords = {new DcIndvCargo()};
                    indvRecords =
                            getIndvData("findByIndvIdCurRowCache",
                                        benefitCargo.getT3IndvId());
                    if (indvRecords != null && indvRecords.length > 0)
                    {
                        DcIndvCargo indvRecord = indvRecords[0];
                        String granteeName =
                            BiUtils.formatNmForScreens(null, indvRecord.getFirstName(), indvRecord.getMidName(),
                                                       indvRecord.getLastName());
                        cargo.setFirstName(granteeName);
                    }

                    cargo.setInvoiceNumber(benefitCargo.getSerInvoiceNum());
                    if (benefitCargo.getProgramCd().equalsIgnoreCase("SE"))
                    {
                        if ((benefitCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("SERP"))
                        {
                            BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();
                            serviceTypeCargo = medBo.getSrvDescSrvType(benefitCargo.getServiceCd());
                            if (serviceTypeCargo != null)
                            {
                                cargo.
                                setServiceType((serviceTypeCargo.getServiceTypeDesc() != null) ? serviceTypeCargo.getServiceTypeDesc() :
                                               "");
                                cargo.
                                setReasonCdMA((serviceTypeCargo.getReasonCdDesc() != null) ? serviceTypeCargo.getReasonCdDesc() :
                                              "");
                            }
                            if (benefitCargo.getProgramPayCd() != ' ')
                            {
                                cargo.
                                setProgramPayCd(BiUtils.getValueForCode("BIMEDPROGRAMPAYCODE",
                                                                        benefitCargo.getProgramPayCd() + ""));
                            }
                            else
                            {
                                cargo.setProgramPayCd("");
                            }
                        }
                        else
                        {
                            cargo.setServiceType(BiUtils.getValueForCode("EDSERSRVCODE", benefitCargo.getServiceCd()));

                        }
                        cargo.setInvoiceNumber(benefitCargo.getSerInvoiceNum());
                    }
                    else
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("PROVIDERSERVICES", benefitCargo.getT3ServiceTypeCd()));

                    }

                    // For Energy Payment Screen
                    if (benefitCargo.getEnergyCashVendorTypeCd() != null)
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("ENERGYVENDORTYPE",
                                                                     benefitCargo.getEnergyCashVendorTypeCd()));
                    }
                    cargo.setBenefitNum(benefitCargo.getBenefitNum());
                    cargo.setIssuanceAmt(benefitCargo.getT3IssuanceAmt());
                    cargo.setStatusCd(BiUtils.getValueForCode("BENEFITSTATUSCODE", benefitCargo.getStatusCd()));
                    cargo.setReasonCd(BiUtils.getValueForCode("BIREASONCODE", benefitCargo.getT1ReasonCd()));
                    cargo.setBiWarrantNumber(benefitCargo.getWarrantNum());
                    cargo.setWarrantLinkNumber(benefitCargo.getT1WarrantLinkNum());
                    cargo.setProgramCd(benefitCargo.getProgramCd());

                    cargo.setDocNumber(benefitCargo.getDocumentNum());
                    cargo.setUnitsBilled(benefitCargo.getCdcUnitsBilled().intValue());
                    cargo.setPaymentBeginDate(benefitCargo.getPaymentBeginDt());
                    cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
                    cargo.setCdcUnitsAuthorized(benefitCargo.getCdcUnitsAuthorized());
                    cargo.setCdcUnitsPaid(benefitCargo.getCdcUnitsPaid());
                    cargo.setDeptPercentage(benefitCargo.getDeptPayCdcPercentage());
                    cargo.setCdcIssuedAmount(benefitCargo.getAuthorizedAmt());
                    cargo.setPcaCodeNumber(benefitCargo.getPcaCd());
                    if (benefitCargo.getInfantIncentiveAmt() > 0.00)
                    {
                        // Preset constant value instead of the code table value
                        cargo.setReasonCdT3(INFANT_TODDLER_INCENTIVE);
                    }
                    else
                    {
                        cargo.setReasonCdT3(BiUtils.getValueForCode("EDCDCNEEDRSN", benefitCargo.getT3ReasonCd()));

                    }
                    cargo.setEligibilityCategory(BiUtils.getValueForCode("EDCDCELIGCAT",
                                                                         benefitCargo.getEligCategoryCd()));
                    cargo.setJudgementCommissionAmt(benefitCargo.getJudgementCommissionAmt());
                    if (benefitCargo.getProgramCd().equalsIgnoreCase("SE"))
                    {
                        cargo.setPaymentBeginDate((benefitCargo.getAuthorizationDt() != null) ? benefitCargo.getAuthorizationDt() :
                                                  benefitCargo.getPaymentBeginDt());
                    }
                    cargo.setClientCoPayAmt(benefitCargo.getClientCopayAmt());
                    if (benefitCargo.getProgramCd().equalsIgnoreCase("CD"))
                    {
                        if (benInqBo == null)
                        {
                            benInqBo = new BiBenefitInquiryBO();
                        }
                        benefitDetailCargo.setCaseNum(benefitCargo.getCaseNum());
                        benefitDetailCargo.setWarrantLinkNum(benefitCargo.getT3WarrantLinkNum());
                        benefitDetailCargo.setProviderOrVendorID(benefitCargo.getT3ProviderId());
                        benefitDetailCargo.setServiceTypeCd(benefitCargo.getT3ServiceTypeCd());
                        benefitDetailCargo.setPaymentBeginDate(benefitCargo.getPaymentBeginDt());
                        benefitDetailCargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
                        benefitDetailCargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
                        benefitNum = benefitCargo.getBenefitNum();

                        if (tempBenefitNum.equalsIgnoreCase(benefitNum))
                        {

                            tempPaidAmt = benefitCargo.getT3IssuanceAmt();
                            paidAmt = paidAmt + tempPaidAmt;
                            cargo.setBenefitNum(benefitCargo.getBenefitNum());
                            totCdcAuthAmt = benInqBo.totalCDCUnitsAuthorized(benefitDetailCargo);
                            cargo.setTotAuthorizedHrs(totCdcAuthAmt);
                            tempBenefitNum = benefitNum;
                            cargo.setPaidAmount(paidAmt);
                            totCdcUnitsBilled = totCdcUnitsBilled + benefitCargo.getCdcUnitsBilled();
                            cargo.setTotCdcUnitsBilled(totCdcUnitsBilled);
                        }
                        else
                        {
                            totCdcAuthAmt = benInqBo.totalCDCUnitsAuthorized(benefitDetailCargo);
                            cargo.setTotAuthorizedHrs(totCdcAuthAmt);
                            paidAmt = benefitCargo.getT3IssuanceAmt();
                            totCdcUnitsBilled = benefitCargo.getCdcUnitsBilled();
                            cargo.setPaidAmount(benefitCargo.getT3IssuanceAmt());
                            cargo.setTotCdcUnitsBilled(benefitCargo.getCdcUnitsBilled());
                            cargo.setBenefitNum(benefitCargo.getBenefitNum());
                            tempBenefitNum = benefitNum;
                        }
                        if (cargoBenNum.equalsIgnoreCase(benefitCargo.getBenefitNum()))
                        {
                            //If the record exists in the List and we are updating it.
                            cargoArrayList.remove(cargoArrayList.size() -
                                                  1); // replace the last object in the arraylist
                            cargoArrayList.add(cargo);
                            cargoBenNum = benefitCargo.getBenefitNum();
                        }
                        else
                        {
                            cargoArrayList.add(cargo);
                            cargoBenNum = benefitCargo.getBenefitNum();
                        }
                    }
                    else
                    {

                        cargoArrayList.add(cargo);

                    }
                }
                issuedCaseCargos = new BiViewRegularOrConsolidatedWarrantsCargo[cargoArrayList.
                                                                size()];
                cargoArrayList.toArray(issuedCaseCargos);
            }
        }
        catch (Exception ae)
        {

            throw new GenericRunTimeException("Error in getting data from V_BI_WARRANT_DETAIL:" +
                                              ae.getMessage());
        }
        return (issuedCaseCargos);
    }

    /** * When this method is called from action class with a warrant number or * voucher number and provider ID, it returns * BiBenefitDetailCargo. */
    public BiBenefitDetailCargo[] getWarrantBenefitHistory(String warrantNumber, long warrantLinkNum, long caseNum,
                                                           String benefitNumber, long providerId)
            throws GenericRunTimeException
    {

        BiBenefitDetailCargo[] issuedCaseCargos = null;
        VBiWarrantDetailCargo[] benefitIssueCargos = {new VBiWarrantDetailCargo()};

        String benefitNum = null;
        String tempBenefitNum = "";
        double tempTotRecoupmentAmt = 0.00;
        double tempPaidAmt = 0.00;
        double totRecoupmentAmt = 0.00;
        double paidAmt = 0.00;
        double tempTotIssuedAmt = 0.00;
        double totIssuedAmt = 0.00;
        double tempClientRecoupAmt = 0.00;
        double totClientRecoupAmt = 0.00;
        double tempProviderRecoupAmt = 0.00;
        double totProviderRecoupAmt = 0.00;
        double tempInfantToddlerPmt = 0.00;
        double totInfantToddlerPmt = 0.00;

        try
        {
            if (connection == null)
            {
                benefitIssueColl = new VBiWarrantDetailCollection();
                benefitIssueColl.setSelectSize(1000);
            }
            else
            {
                benefitIssueColl = new VBiWarrantDetailCollection(connection);
                benefitIssueColl.setSelectSize(1000);
            }

            benefitIssueCargos[0].setCaseNum(caseNum);
            benefitIssueCargos[0].setBenefitNum(benefitNumber);
            benefitIssueCargos[0].setT1WarrantLinkNum(warrantLinkNum);
            benefitIssueCargos =
                    (VBiWarrantDetailCargo[])benefitIssueColl.select("findByCaseBenefitWarrantlinkNum", benefitIssueCargos);

            benefitIssueColl.setResults(benefitIssueCargos);

            if (benefitIssueCargos.length > 0)
            {
                ArrayList cargoArrayList = new ArrayList();

                int size = benefitIssueCargos.length;
                BiBenefitDetailCargo cargo = null;
                VBiWarrantDetailCargo benefitCargo = null;
                BiMedicalPaymentsRTCargo serviceTypeCargo = new BiMedicalPaymentsRTCargo();
                VPmProvPayrollCargo pmProvSrvCargo = new VPmProvPayrollCargo();
                BiProviderInfoBO provInfoBo = new BiProviderInfoBO();

                BiBenefitInquiryBO benInqBo = new BiBenefitInquiryBO();
                String pspCdcProviderName = null;

                for (int i = 0; i < size; i++)
                {
                    cargo = new BiBenefitDetailCargo();
                    benefitCargo = benefitIssueCargos[i];
                    cargo.setBenefitNum(benefitCargo.getBenefitNum());
                    cargo.setIssuanceMethodCd(benefitCargo.getT1IssuanceMethodCd());
                    cargo.setClientCoPayAmt(benefitCargo.getClientCopayAmt());
                    cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitCargo.getT1ReasonCd()));
                    cargo.setTypeOfAssistanceCd(benefitCargo.getTypeOfAssistanceCd());
                    cargo.setRecoupmentAmount(benefitCargo.getProviderRecoupmentAmt());
                    cargo.setProviderChargedAmt(benefitCargo.getCdcChargeAmt());
                    if (benefitCargo.getT3ProviderId() > 0)
                    {
                        cargo.setTotalVendorAmount(benefitCargo.getT3IssuanceAmt());
                    }
                    cargo.setNetIssuedAmount(benefitCargo.getT3IssuanceAmt());
                    cargo.setCaseNum(benefitCargo.getCaseNum());
                    cargo.setEdgNum(benefitCargo.getEdgNum());
                    cargo.setJudgementCommissionAmt(benefitCargo.getJudgementCommissionAmt());

                    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
                    BiPayeeInfoCargo payeeDetailsCargo = new BiPayeeInfoCargo();
                    try
                    {
                        payeeDetailsCargo = payeeBo.getPayeeDetail(benefitCargo.getCaseNum(), benefitCargo.getEdgNum());
                    }
                    catch (Exception e)
                    {
                        cargo.setPayeeName("");
                    }
                    if (payeeDetailsCargo != null)
                    {
                        String granteeName =
                            BiUtils.formatNmForScreens(null, payeeDetailsCargo.getFirstName(),
                                    payeeDetailsCargo.getMidName(), payeeDetailsCargo.getLastName());
                        cargo.setGranteeName(granteeName);
                    }


                    DcIndvCargo[] dcCargos = null;
                    DcIndvCargo dcCargo = null;
                    dcCargos = payeeBo.getIndvData("findByIndividualId", benefitCargo.getT3IndvId());
                    if (dcCargos != null && dcCargos.length > 0)
                    {
                        dcCargo = dcCargos[0];
                        String granteeName =
                            BiUtils.formatNmForScreens(null, dcCargo.getFirstName(), dcCargo.getMidName(),
                                                       dcCargo.getLastName());
                        cargo.setPayeeName(granteeName);
                    }

                    cargo.setBiWarrantNumber(benefitCargo.getWarrantNum());
                    cargo.setWarrantLinkNum(benefitCargo.getT1WarrantLinkNum());
                    cargo.setWarrantDate(benefitCargo.getWarrantDt());
                    cargo.setWarrantRewriteDate(benefitCargo.getWarrantRewriteDt());
                    cargo.setFiscalYear(benefitCargo.getAppropriationYear()); //Appropriation Year
                    cargo.setStatusCd(benefitCargo.getStatusCd());
                    cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitCargo.getT1ReasonCd()));
                    cargo.setReasonCdT3(BiUtils.getValueForCode("BIREASONCODE", benefitCargo.getT3ReasonCd()));

                    if (benefitCargo.getProgramCd().equalsIgnoreCase("SE"))
                    {
                        if ((benefitCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("SERP"))
                        {

                            BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();
                            serviceTypeCargo = medBo.getSrvDescSrvType(benefitCargo.getServiceCd());
                            if (serviceTypeCargo != null)
                            {
                                cargo.
                                setServiceType((serviceTypeCargo.getServiceTypeDesc() != null) ? serviceTypeCargo.getServiceTypeDesc() :
                                               "");
                                cargo.
                                setReasonCdMA((serviceTypeCargo.getReasonCdDesc() != null) ? serviceTypeCargo.getReasonCdDesc() :
                                              "");
                            }
                            if (benefitCargo.getProgramPayCd() != ' ')
                            {
                                cargo.
                                setProgramPayCd(BiUtils.getValueForCode("BIMEDPROGRAMPAYCODE",
                                                                        benefitCargo.getProgramPayCd() + ""));
                            }
                            else
                            {
                                cargo.setProgramPayCd("");
                            }

                        }
                        else
                        {
                            cargo.setServiceType(BiUtils.getValueForCode("EDSERSRVCODE", benefitCargo.getServiceCd()));
                            cargo.setReasonCdMA(BiUtils.getValueForCode("BIREASONCODE",
                                                                        benefitCargo.getT3ReasonCd()));

                        }
                        cargo.setAccessibilityDt(benefitCargo.getWarrantDt());
                        cargo.setBiProviderNumber(benefitCargo.getT1ProviderId());
                        cargo.setInvoiceNumber(benefitCargo.getSerInvoiceNum());

                    }
                    else
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("PROVIDERSERVICES",
                                                                     benefitCargo.getT3ServiceTypeCd()));
                        cargo.setAccessibilityDt(benefitCargo.getAuthorizationDt());
                        benefitNum = benefitCargo.getBenefitNum();
                        if (!tempBenefitNum.equalsIgnoreCase(benefitNum))
                        {
                            tempTotRecoupmentAmt = benefitCargo.getCdcUnitsAuthorized().intValue();
                            tempPaidAmt = benefitCargo.getAuthorizedAmt();
                            totRecoupmentAmt = totRecoupmentAmt + tempTotRecoupmentAmt;
                            paidAmt = paidAmt + tempPaidAmt;
                            cargo.setBenefitNum(benefitCargo.getBenefitNum());
                            tempBenefitNum = benefitNum;
                            tempTotIssuedAmt = benefitCargo.getT3IssuanceAmt();
                            totIssuedAmt = totIssuedAmt + tempTotIssuedAmt;
                            tempClientRecoupAmt = benefitCargo.getClientRecoupmentAmt();
                            totClientRecoupAmt = totClientRecoupAmt + tempClientRecoupAmt;
                            tempProviderRecoupAmt = benefitCargo.getProviderRecoupmentAmt();
                            totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;
                            tempInfantToddlerPmt = benefitCargo.getInfantIncentiveAmt();
                            totInfantToddlerPmt = totInfantToddlerPmt + tempInfantToddlerPmt;

                        }
                        else
                        {
                            cargo.setBenefitNum(benefitCargo.getBenefitNum());
                            tempTotRecoupmentAmt = benefitCargo.getCdcUnitsAuthorized().intValue();
                            tempPaidAmt = benefitCargo.getAuthorizedAmt();
                            totRecoupmentAmt = totRecoupmentAmt + tempTotRecoupmentAmt;
                            paidAmt = paidAmt + tempPaidAmt;
                            tempTotIssuedAmt = benefitCargo.getT3IssuanceAmt();
                            totIssuedAmt = totIssuedAmt + tempTotIssuedAmt;
                            tempClientRecoupAmt = benefitCargo.getClientRecoupmentAmt();
                            totClientRecoupAmt = totClientRecoupAmt + tempClientRecoupAmt;
                            tempProviderRecoupAmt = benefitCargo.getProviderRecoupmentAmt();
                            totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;
                            tempInfantToddlerPmt = benefitCargo.getInfantIncentiveAmt();
                            totInfantToddlerPmt = totInfantToddlerPmt + tempInfantToddlerPmt;
                            cargo.setBenefitNum(benefitCargo.getBenefitNum());
                            tempBenefitNum = benefitNum;
                        }
                        cargo.setRecoupmentAmt(totRecoupmentAmt);
                        cargo.setRegularPaymentAmt(paidAmt - totInfantToddlerPmt);
                        cargo.setCdcNetIssuedAmount(totIssuedAmt);
                        cargo.setCdcUnionDues(benefitCargo.getCdcUnionDueAmt());
                        cargo.setClientRecoupmentAmt(totClientRecoupAmt);
                        cargo.setProviderRecoupmentAmt(totProviderRecoupAmt);
                        cargo.setInfantTodlerPayment(totInfantToddlerPmt);
                    }

                    if (benefitCargo.getEnergyCashVendorTypeCd() != null)
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("ENERGYVENDORTYPE",
                                                                     benefitCargo.getEnergyCashVendorTypeCd()));
                    }

                    cargo.setVoucherNumber(benefitCargo.getT1VoucherNum());
                    cargo.
                    setConsolidatedPayment((benefitCargo.getT1ConsolidatedVendorSw() == 'Y') ? benefitCargo.getT1IssuanceAmt() :
                                           0);
                    cargo.setClientAccountNumber(benefitCargo.getClientAccountNum());

                    cargo.setAuthorizedAmt(benefitCargo.getAuthorizedAmt());
                    cargo.setIssuedAmount(benefitCargo.getT3IssuanceAmt());
                    cargo.setClientAccountNumber(benefitCargo.getClientAccountNum());

                    // Replacement warrants show the original warrant; otherwise look up a rewrite warrant
                    if (benefitCargo.getBenefitTypeCd().equalsIgnoreCase("RP"))
                    {
                        cargo.setReplacedForWarrantNumber(benefitCargo.getOriginalWarrantNum());
                    }
                    else if (benefitCargo.getStatusCd().equalsIgnoreCase("ER") ||
                             benefitCargo.getStatusCd().equalsIgnoreCase("EP") ||
                             benefitCargo.getStatusCd().equalsIgnoreCase("CA") ||
                             benefitCargo.getStatusCd().equalsIgnoreCase("ST") ||
                             benefitCargo.getStatusCd().equalsIgnoreCase("RT") ||
                             benefitCargo.getStatusCd().equalsIgnoreCase("FR") ||
                             benefitCargo.getStatusCd().equalsIgnoreCase("FI"))
                    {

                        VBiWarrantDetailCargo rewriteCargo = new VBiWarrantDetailCargo();
                        rewriteCargo = benInqBo.getRewriteWarrantInfo(benefitCargo);
                        if (rewriteCargo != null)
                        {
                            cargo.setStatusDate(rewriteCargo.getWarrantDt());
                            cargo.setReplacedWithWarrantNumber(rewriteCargo.getWarrantNum());
                        }
                    }

                    cargo.setReissuedDate(benefitCargo.getT3IssueDt());

                    cargo.setPcaCodeNumber(benefitCargo.getPcaCd());

                    cargo.setIndexNumber(benefitCargo.getIndexCd());

                    cargo.setReasonCd(benefitCargo.getT1ReasonCd());

                    cargo.setAgencyCode(benefitCargo.getObjectCd());

                    String payeeName =
                        BiUtils.formatNmForScreens(benefitCargo.getOrgName(), benefitCargo.getPayeeFirstName(),
                                benefitCargo.getPayeeMidName(), benefitCargo.getPayeeLastName());
                    cargo.setProviderName(payeeName);

                    if (benefitCargo.getOrgFein() != 0)
                    {
                        cargo.setProviderTaxIdNumber(benefitCargo.getOrgFein());
                    }
                    else if (benefitCargo.getSsn().intValue() != 0)
                    {
                        cargo.setProviderTaxIdNumber(benefitCargo.getSsn().intValue());
                    }


                    if (benefitCargo.getPspIndvId() > 0)
                    {

                        cargo.setChildCareAidProvider(benefitCargo.getT3ProviderId());
                        cargo.setPspNumber(benefitCargo.getPspIndvId());
                        cargo.setBiProviderNumber(benefitCargo.getT3ProviderId());
                        if (benefitCargo.getOrgFein() != 0)
                        {
                            cargo.setPspTaxIdNumber(benefitCargo.getOrgFein());
                        }
                        else if (benefitCargo.getSsn().intValue() != 0)
                        {
                            cargo.setPspTaxIdNumber(benefitCargo.getSsn().intValue());
                        }


                        String pspName =
                            BiUtils.formatNmForScreens(benefitCargo.getOrgName(), benefitCargo.getPayeeFirstName(),
                                    benefitCargo.getPayeeMidName(), benefitCargo.getPayeeLastName());
                        cargo.setPspName(pspName);

                        pmProvSrvCargo = benInqBo.getProviderDetailsForPspCdc(benefitCargo);
                        long providerSsnFein = 0;
                        if (pmProvSrvCargo != null && pmProvSrvCargo.getTaxInd() != '\u0000')
                        {
                            if (String.valueOf(pmProvSrvCargo.getTaxInd()).equalsIgnoreCase("S"))
                            {
                                if (pmProvSrvCargo.getIndvSsn() != 0)
                                {
                                    providerSsnFein = pmProvSrvCargo.getIndvSsn();
                                }
                            }
                            else
                            {
                                if (pmProvSrvCargo.getOrgFein() != 0)
                                {
                                    providerSsnFein = pmProvSrvCargo.getOrgFein();
                                }
                            }
                        }
                        if (pmProvSrvCargo != null)
                        {
                            cargo.setProviderTaxIdNumber(providerSsnFein);
                            if (pmProvSrvCargo.getOrgName() != null)
                            {
                                cargo.setProviderName(pmProvSrvCargo.getOrgName());
                            }
                            else
                            {
                                // Check the alt_provideraddress table
                                pspCdcProviderName =
                                        provInfoBo.getAltProviderNm(benefitCargo.getT3ProviderId());
                                cargo.setProviderName((pspCdcProviderName != null) ? pspCdcProviderName :
                                                      "");
                            }
                        }
                    }
                    else
                    {
                        cargo.setBiProviderNumber(benefitCargo.getT3ProviderId());

                    }


                    cargo.setPrefixName(benefitCargo.getPayeePrefixName());
                    cargo.setSuffixName(benefitCargo.getPayeeSufxName());
                    cargo.setLastName(benefitCargo.getPayeeLastName());
                    cargo.setFirstName(benefitCargo.getPayeeFirstName());
                    cargo.setMiddleName(benefitCargo.getPayeeMidName());

                    StringBuffer sbfEdgAddr = new StringBuffer();
                    StringBuffer sbfTemp = new StringBuffer();
                    StringBuffer sbfSupLn = new StringBuffer();

                    if (benefitCargo.getT1ProviderId() > 0)
                    {
                        sbfSupLn.
                                append((benefitCargo.getAddrSuppLine() != null &&
                                        !benefitCargo.getAddrSuppLine().equals("")) ?
                                       benefitCargo.getAddrSuppLine() : "");
                    }

                    sbfEdgAddr.append((benefitCargo.getAddrStNum() != null &&
                                       !benefitCargo.getAddrStNum().equals("")) ?
                                      benefitCargo.getAddrStNum() : "");
                    sbfEdgAddr.
                    append((benefitCargo.getAddrStNumFrac() != null && !benefitCargo.getAddrStNumFrac().equals("")) ?
                           " " + benefitCargo.getAddrStNumFrac() : "");
                    sbfEdgAddr.
                    append((benefitCargo.getAddrStDirCd() != null && !benefitCargo.getAddrStDirCd().equals("")) ?
                           " " + BiUtils.getValueForCode("STREETDIRECTION", benefitCargo.getAddrStDirCd()) : "");


                    sbfEdgAddr.
                    append((benefitCargo.getAddrStNm() != null && !benefitCargo.getAddrStNm().equals("")) ?
                           " " + benefitCargo.getAddrStNm() : "");
                    sbfEdgAddr.
                    append((benefitCargo.getAddrStTypeCd() != null && !benefitCargo.getAddrStTypeCd().equals("")) ?
                           " " + BiUtils.getValueForCode("STREETTYPE", benefitCargo.getAddrStTypeCd()) : "");
                    if (!sbfEdgAddr.toString().trim().equals(""))
                    {
                        if (!sbfSupLn.toString().trim().equals(""))
                        {
                            sbfSupLn.append("<BR>");
                            sbfEdgAddr.replace(0, 0, sbfSupLn.toString().trim());
                        }
                    }
                    else if (!sbfSupLn.toString().trim().equals(""))
                    {
                        sbfEdgAddr.replace(0, 0, sbfSupLn.toString().trim());
                    }

                    sbfTemp = new StringBuffer();
                    sbfTemp.
                    append((benefitCargo.getAddrDwellingTypeCd() != null && !benefitCargo.getAddrDwellingTypeCd().equals("")) ?
                           BiUtils.getValueForCode("DWELLINGTYPE", benefitCargo.getAddrDwellingTypeCd()) : "");
                    sbfTemp.
                    append((benefitCargo.getAddrAptNum() != null && !benefitCargo.getAddrAptNum().equals("")) ?
                           " " + benefitCargo.getAddrAptNum() : "");
                    sbfTemp.
                    append((benefitCargo.getAddrLine() != null && !benefitCargo.getAddrLine().equals("")) ?
                           " " + benefitCargo.getAddrLine() : "");

                    if (!sbfTemp.toString().trim().equals(""))
                    {
                        if (!sbfEdgAddr.toString().trim().equals(""))
                        {
                            sbfEdgAddr.append("<BR>");
                            sbfEdgAddr.append(sbfTemp.toString().trim());
                        }
                        else
                        {
                            sbfEdgAddr.append(sbfTemp.toString().trim());
                        }
                    }
                    sbfEdgAddr.append("<BR>");
                    sbfEdgAddr.append((benefitCargo.getAddrCity() != null && !benefitCargo.getAddrCity().equals("")) ?
                                      " " + benefitCargo.getAddrCity() : "");
                    sbfEdgAddr.
                    append((benefitCargo.getAddrStateCd() != null && !benefitCargo.getAddrStateCd().equals("")) ?
                           " " + BiUtils.getValueForCode("STATE", benefitCargo.getAddrStateCd()) : "");


                    sbfEdgAddr.append((benefitCargo.getAddrZip5() == 0) ?
                                      "" : " " + benefitCargo.getAddrZip5());
                    sbfEdgAddr.append((benefitCargo.getAddrZip4() == 0) ?
                                      "" : " " + benefitCargo.getAddrZip4());

                    if (sbfEdgAddr.toString() != null)
                    {
                        cargo.setCountry(sbfEdgAddr.toString());
                    }
                    else
                    {

                        cargo.setCountry("");
                    }

                    cargo.setHhSize(benefitCargo.getCgSize());

                    cargo.setProgramCd(benefitCargo.getProgramCd() + "");
                    cargo.setGranteeOrCDCIndvIdNum(benefitCargo.getT3IndvId());

                    cargo.setPaymentBeginDate(benefitCargo.getPaymentBeginDt());

                    cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());

                    cargo.setDocumentNum(benefitCargo.getDocumentNum());

                    cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());

                    cargo.setWarrantComments(benefitCargo.getT1Comments());

                    cargo.setPaymentComments(benefitCargo.getT3Comments());

                    cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());


                    if (benefitCargo.getProgramCd().equalsIgnoreCase("SE"))
                    {
                        cargo.setPaymentBeginDate((benefitCargo.getAuthorizationDt() != null) ? benefitCargo.getAuthorizationDt() :
                                                  benefitCargo.getPaymentBeginDt());
                    }
                    
                    //Service Type as INSDA Code instead of Value for code
                    if(benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")){
                        cargo.setServiceTypeCd(BiUtils.getValueForCode("INSDASERVICECD", benefitCargo.getServiceCd()));
                    }
                    cargoArrayList.add(cargo);
                }

                issuedCaseCargos = new BiBenefitDetailCargo[cargoArrayList.size()];
                cargoArrayList.toArray(issuedCaseCargos);
            }
        }
        catch (Exception ae)
        {

            throw new GenericRunTimeException("Error in getting data from V_BI_WARRANT_DETAIL:" +
                                              ae.getMessage());
        }
        return (issuedCaseCargos);
    }

    /** * This Method is used to return Array of * BiBenefitDetailCargo. */
    public BiBenefitDetailCargo[] getCaseDetails(String warrantNumber, String benefitNum, long providerId,
                                                 Timestamp beginDate, Timestamp endDate, long warrantLinkNum,
                                                 long caseNum, double issuanceAmt, char showHistory)
            throws GenericRunTimeException
    {

        int size = 0;
        int counter = 0;

        BiBenefitDetailCargo[] benefitDeCargos = null;
        BiBenefitDetailCargo[] benefitDeCargos2 = null;

        benefitDeCargos2 = getWarrantBenefitHistory(warrantNumber, warrantLinkNum, caseNum, benefitNum, providerId);
        if (benefitDeCargos2 != null)
        {
            size += benefitDeCargos2.length;
        }

        benefitDeCargos = new BiBenefitDetailCargo[size];

        if (benefitDeCargos2 != null)
        {

            for (int i = 0; i < benefitDeCargos2.length; i++)
            {
                benefitDeCargos[counter] = benefitDeCargos2[i];
                counter++;
            }
        }

        return benefitDeCargos;
    }

    private String getProviderNameInfo(long providerId)
    {

        PmProvidersCargo providerNameCargo = null;
        PmProvidersCollection providersNameCollection = null;
        String providerName = null;
        try
        {
            PmProvidersCargo[] params = {new PmProvidersCargo()};
            PmProvidersCargo[] pmProviderCargos = null;

            if (connection == null)
            {
                providersNameCollection = new PmProvidersCollection();
            }
            else
            {
                providersNameCollection = new PmProvidersCollection(connection);
            }
            params[0].setProviderId(providerId);

            // Clear the collection before querying the DB for each
            // ProviderId
            providersNameCollection.clear();
            pmProviderCargos =
                    (PmProvidersCargo[])providersNameCollection.select("findByProviderId",
                                                                       params);
            providerNameCargo = pmProviderCargos[0];
            providerName =
                    providerNameCargo.getOrgContactFirstName() + " " + providerNameCargo.getOrgContactMidName() +
                    " " + providerNameCargo.getOrgContactLastName();


        }
        catch (Exception e)
        {

        }


        return providerName;

    }

    public DcIndvCargo[] getIndvData(String findByName, long aIndvNum)
    {

        DcIndvCargo[] retIndvCargos = null;
        DcIndvCargo[] indvParams = {new DcIndvCargo()};

        try
        {
            if (connection != null)
            {
                if (indvCollection == null)
                {
                    indvCollection = new DcIndvCollection(connection);
                }
            }
            else
            {
                indvCollection = new DcIndvCollection();
            }

            indvParams[0].setIndvId(aIndvNum);
            retIndvCargos = (DcIndvCargo[])indvCollection.select(findByName, indvParams);

        }
        catch (Exception e)
        {

        }
        return retIndvCargos;
    }

    /** * Returns the warrant detail audit history for a warrant link number as * BiWarrantAuditCargo. */
    public BiWarrantAuditCargo[] getWarrantAuditHistory(long warrantLinkNum, char showHistory)
            throws GenericRunTimeException
    {
        BiWarrantAuditCargo[] benefitCargos = null;

        BiWarrantDetailCollection warrCollection = null;
        BiWarrantDetailCargo[] warrCargos = null;

        try
        {
            BiWarrantDetailPrimaryKey warrantDetailPk = new BiWarrantDetailPrimaryKey();

            if (connection == null)
            {
                warrCollection = new BiWarrantDetailCollection();
                warrCollection.setSelectSize(1000);
            }
            else
            {
                warrCollection = new BiWarrantDetailCollection(connection);
                warrCollection.setSelectSize(1000);
            }

            if (warrantLinkNum != 0)
            {
                BiWarrantDetailCargo cargo = new BiWarrantDetailCargo();
                cargo.setWarrantLinkNum(warrantLinkNum);
                warrantDetailPk = cargo.getPrimaryKey();
                Object[] obj = new Object[1];
                obj[0] = warrantDetailPk;
                warrCargos = (BiWarrantDetailCargo[])warrCollection.select("findAll", obj);
            }

            if (warrCargos != null && (warrCollection.getResultsSize() > 0))
            {
                ArrayList v = new ArrayList();
                int size = warrCargos.length;
                BiWarrantAuditCargo cargo = null;
                BiWarrantDetailCargo warrCargo = null;

                for (int i = 0; i < size; i++)
                {
                    cargo = new BiWarrantAuditCargo();
                    warrCargo = warrCargos[i];

                    cargo.setBiWarrantNumber(warrCargo.getWarrantNum());
                    cargo.setWarrantLinkNum(warrCargo.getWarrantLinkNum());
                    cargo.setVoidSwitch(warrCargo.getVoidSw());
                    cargo.setIssuanceAmt(warrCargo.getIssuanceAmt());
                    cargo.setIssuanceMethodCd(warrCargo.getIssuanceMethodCd());
                    cargo.setStatusCd(warrCargo.getStatusCd());
                    cargo.setIssueDt(warrCargo.getIssueDt());
                    cargo.setReasonCd(warrCargo.getReasonCd());
                    cargo.setAccessibilityDt(warrCargo.getWarrantDt());
                    cargo.setWarrantComments(warrCargo.getComments());
                    cargo.setWarrantDate(warrCargo.getWarrantDt());
                    cargo.setWarrantRewriteDate(warrCargo.getWarrantRewriteDt());
                    cargo.setStatusDate(warrCargo.getStatusDt());
                    cargo.
                    setConsolidatedPayment((warrCargo.getConsolidatedVendorSw() == 'Y') ? warrCargo.getIssuanceAmt() :
                                           0);
                    cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", warrCargo.getReasonCd()));
                    cargo.setNetIssuedAmount(warrCargo.getIssuanceAmt());
                    cargo.setInvoiceNumber(warrCargo.getInvoiceNum());
                    cargo.setVoucherNumber(warrCargo.getVoucherNum());

                    cargo.setReplacedWithWarrantNumber(warrCargo.getOriginalWarrantNum());

                    v.add(cargo);
                }
                benefitCargos = new BiWarrantAuditCargo[v.size()];
                v.toArray(benefitCargos);
            }
        }

        catch (Exception ae)
        {
            throw new GenericRunTimeException("Error in getting data from warrant Detail:" +
                                              ae.getMessage());
        }
        return (benefitCargos);
    }

    /** * This Method is used to return Array of * BiViewRegularOrConsolidatedWarrantsCargo with the CDC details of a benefit. */
    public BiViewRegularOrConsolidatedWarrantsCargo[] getWarrantCDCBenefits(long caseNumber,
                                                                            long warrantLinkNum, String benefitNum)
            throws GenericRunTimeException
    {

        BiViewRegularOrConsolidatedWarrantsCargo[] issuedCaseCargos = null;
        VBiWarrantDetailCargo[] benefitIssueCargos = {new VBiWarrantDetailCargo()};

        try
        {

            if (connection == null)
            {
                benefitIssueColl = new VBiWarrantDetailCollection();
                benefitIssueColl.setSelectSize(1000);
            }
            else
            {
                benefitIssueColl = new VBiWarrantDetailCollection(connection);
                benefitIssueColl.setSelectSize(1000);
            }
            if (caseNumber != 0 && benefitNum != null)
            {
                benefitIssueCargos[0].setCaseNum(caseNumber);
                benefitIssueCargos[0].setBenefitNum(benefitNum);
                benefitIssueCargos[0].setT1WarrantLinkNum(warrantLinkNum);
                benefitIssueCargos =
                        (VBiWarrantDetailCargo[])benefitIssueColl.select("findByCaseBenefitWarrantlinkNum", benefitIssueCargos);

            }
            else
            {
                benefitIssueCargos = new VBiWarrantDetailCargo[0];
            }
            benefitIssueColl.setResults(benefitIssueCargos);

            if (benefitIssueCargos.length > 0)
            {
                ArrayList cargoArrayList = new ArrayList();

                int size = benefitIssueCargos.length;
                BiViewRegularOrConsolidatedWarrantsCargo cargo = null;
                VBiWarrantDetailCargo benefitCargo = null;
                for (int i = 0; i < size; i++)
                {
                    cargo = new BiViewRegularOrConsolidatedWarrantsCargo();
                    benefitCargo = benefitIssueCargos[i];

                    cargo.setCdcUnitsAuthorized(benefitCargo.getCdcUnitsAuthorized());
                    cargo.setCdcUnitsPaid(benefitCargo.getCdcUnitsPaid());
                    cargo.setDeptPercentage(benefitCargo.getDeptPayCdcPercentage());
                    cargo.setCdcIssuedAmount(benefitCargo.getAuthorizedAmt());
                    cargo.setHourlyRate(benefitCargo.getProviderApprovedHourlyRate());
                    cargo.setPcaCodeNumber(benefitCargo.getPcaCd());
                    if (benefitCargo.getInfantIncentiveAmt() > 0.00)
                    {
                        cargo.setReasonCdT3(INFANT_TODDLER_INCENTIVE);
                    }
                    else
                    {
                        cargo.setReasonCdT3(BiUtils.getValueForCode("EDCDCNEEDRSN", benefitCargo.getNeedReasonCd()));

                    }
                    cargo.setEligibilityCategory(BiUtils.getValueForCode("EDCDCELIGCAT",
                                                                         benefitCargo.getEligCategoryCd()));
                    cargo.setBenefitNum(benefitCargo.getBenefitNum());
                    cargo.setJudgementCommissionAmt(benefitCargo.getJudgementCommissionAmt());

                    cargoArrayList.add(cargo);
                }

                issuedCaseCargos = new BiViewRegularOrConsolidatedWarrantsCargo[cargoArrayList.
                                                                size()];
                cargoArrayList.toArray(issuedCaseCargos);
            }

        }
        catch (Exception ae)
        {

            throw new GenericRunTimeException("Error in getting data from V_BI_WARRANT_DETAIL:" +
                                              ae.getMessage());
        }
        return (issuedCaseCargos);
    }

    /** * Returns the day care provider payments for a provider ID and payment * date range as BiViewRegularOrConsolidatedWarrantsCargo. * 
     */
    public BiViewRegularOrConsolidatedWarrantsCargo[] getpspProviderBenefits(long providerId, Timestamp beginDate,
                                                                             Timestamp endDate)
            throws GenericRunTimeException
    {

        BiViewRegularOrConsolidatedWarrantsCargo[] issuedCaseCargos = null;
        VBiWarrantDetailCargo[] benefitIssueCargos = {new VBiWarrantDetailCargo()};

        try
        {

            if (connection == null)
            {
                benefitIssueColl = new VBiWarrantDetailCollection();
                benefitIssueColl.setSelectSize(1000);
            }
            else
            {
                benefitIssueColl = new VBiWarrantDetailCollection(connection);
                benefitIssueColl.setSelectSize(1000);
            }
            // Case where user queries using ProviderID (pmProviders)
            // Childcare provider ID
            benefitIssueCargos[0].setT3ProviderId(providerId);
            benefitIssueCargos[0].setPaymentBeginDt(beginDate);
            benefitIssueCargos[0].setPaymentEndDt(endDate);

            try
            {

                benefitIssueCargos =
                        (VBiWarrantDetailCargo[])benefitIssueColl.select("findDayCareProviderPaymentDates",
                                                                         benefitIssueCargos);
            }
            catch (ApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
            catch (FrameworkException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

            benefitIssueColl.setResults(benefitIssueCargos);

            if (benefitIssueCargos != null && benefitIssueCargos.length > 0)
            {
                ArrayList cargoArrayList = new ArrayList();

                int size = benefitIssueCargos.length;
                BiViewRegularOrConsolidatedWarrantsCargo cargo =
                    null;
                String pspCdcProviderName = null;
                VBiWarrantDetailCargo benefitCargo = null;
                for (int i = 0; i < size; i++)
                {
                    cargo = new BiViewRegularOrConsolidatedWarrantsCargo();
                    benefitCargo = benefitIssueCargos[i];
                    VPmProvPayrollCargo pmProvSrvCargo = new VPmProvPayrollCargo();
                    BiBenefitInquiryBO benefitInqBo = new BiBenefitInquiryBO();
                    BiProviderInfoBO provInfoBo = new BiProviderInfoBO();
                    cargo.setBiWarrantNumber(benefitCargo.getWarrantNum());
                    cargo.setWarrantAmount(benefitCargo.getT3IssuanceAmt());
                    cargo.setProgramCd(benefitCargo.getProgramCd());
                    cargo.setWarrantLinkNumber(benefitCargo.getT3WarrantLinkNum());
                    cargo.setProviderId(benefitCargo.getT3ProviderId());
                    cargo.
                    setRecoupmentAmt(benefitCargo.getProviderRecoupmentAmt() + benefitCargo.getClientRecoupmentAmt());
                    cargo.setWarrantDate(benefitCargo.getWarrantDt());
                    cargo.setStatusCd(benefitCargo.getStatusCd());
                    cargo.setIssuanceMethodCd(benefitCargo.getT1IssuanceMethodCd());
                    pmProvSrvCargo = benefitInqBo.getProviderDetailsForPspCdc(benefitCargo);
                    if (pmProvSrvCargo != null)
                    {
                        if (pmProvSrvCargo.getOrgName() != null)
                        {
                            cargo.setProviderName(pmProvSrvCargo.getOrgName());
                        }
                        else
                        {
                            // If the ORG_Name is not available then check the
                            // alt_provideraddress table
                            pspCdcProviderName =
                                    provInfoBo.getAltProviderNm(benefitCargo.getT3ProviderId());
                            cargo.setProviderName((pspCdcProviderName != null) ? pspCdcProviderName :
                                                  "");
                        }
                    }
                    cargoArrayList.add(cargo);
                }

                issuedCaseCargos = new BiViewRegularOrConsolidatedWarrantsCargo[cargoArrayList.
                                                                size()];
                cargoArrayList.toArray(issuedCaseCargos);
            }

        }
        catch (Exception ae)
        {
            throw new GenericRunTimeException("Error Getting Records From V_BI_WARRANT_DETAIL" +
                                              ae.getMessage());
        }
        return (issuedCaseCargos);

    }

    /** * When this method is called from action class with a warrant number or * voucher number and provider ID, it returns * BiViewRegularOrConsolidatedWarrantsCargo. It has the details of warrant. * This is called when user initially enters the Warrant number or voucher * number/Provider ID. * 
     */

    public BiViewRegularOrConsolidatedWarrantsCargo[] getWarrantLinksForSearch(String warrantNumber,
                                                                               String voucherNumber, long providerId,
                                                                               Timestamp beginDate,
                                                                               Timestamp endDate)
            throws GenericRunTimeException
    {

        BiViewRegularOrConsolidatedWarrantsCargo[] issuedCaseCargos = null;
        BiWarrantDetailCargo[] searchResultsCargos = {new BiWarrantDetailCargo()};
        BiWarrantDetailCargo wdDetailParams = new BiWarrantDetailCargo();
        try
        {
            if (connection == null)
            {
                warrantDetailCollection = new BiWarrantDetailCollection();
                warrantDetailCollection.setSelectSize(1000);
            }
            else
            {
                warrantDetailCollection = new BiWarrantDetailCollection(connection);
                warrantDetailCollection.setSelectSize(1000);
            }

            BiDBAccessBO dbAccessBO = new BiDBAccessBO();

            wdDetailParams.setWarrantNum(warrantNumber);
            wdDetailParams.setProviderId(providerId);
            wdDetailParams.setVoucherNum(voucherNumber);
            wdDetailParams.setStatusDt(beginDate);
            wdDetailParams.setWarrantDt(endDate);
            searchResultsCargos =
                    dbAccessBO.readWarrantDetailTable("findByWarrantVoucherProvider",
                                                      wdDetailParams, warrantDetailCollection);

            if (searchResultsCargos != null && searchResultsCargos.length > 0)
            {
                ArrayList cargoArrayList = new ArrayList();
                int size = searchResultsCargos.length;
                BiViewRegularOrConsolidatedWarrantsCargo cargo = null;
                BiWarrantDetailCargo benefitCargo = null;
                BiWarrantPayeeDetailCargo wpayeeDetailCargoParams =
                    new BiWarrantPayeeDetailCargo();
                BiWarrantPayeeDetailCollection wpayeeDetailCollection = new BiWarrantPayeeDetailCollection();
                BiWarrantPayeeDetailCargo[] wPayeeResultCargos = {new BiWarrantPayeeDetailCargo()};
                
                BiWarrantPaymentDetailCargo wpaymentDetailCargoParams = new BiWarrantPaymentDetailCargo();
                BiWarrantPaymentDetailCollection wpaymentDetailCollection = new BiWarrantPaymentDetailCollection();
                BiWarrantPaymentDetailCargo[] wPaymentResultCargos =  {new BiWarrantPaymentDetailCargo()};
                
                for (int i = 0; i < size; i++)
                {
                    cargo = new BiViewRegularOrConsolidatedWarrantsCargo();
                    benefitCargo = searchResultsCargos[i];
                    wpayeeDetailCargoParams.setWarrantLinkNum(benefitCargo.getWarrantLinkNum());
                    wPayeeResultCargos = dbAccessBO.readWarrantPayeeDetail("findByWarrantLinkNum",wpayeeDetailCargoParams,wpayeeDetailCollection);
                    
                    wpaymentDetailCargoParams.setWarrantLinkNum(benefitCargo.getWarrantLinkNum());                    
                    wPaymentResultCargos = dbAccessBO.readWarrantPaymentDetailTable("findByWarrantLinkNumForBIScreens", wpaymentDetailCargoParams, wpaymentDetailCollection);
                    
                    if (benefitCargo.getProviderId() != 0)
                    {
                        cargo.setProviderId(benefitCargo.getProviderId());
                        String payeeName =
                            BiUtils.formatNmForScreens(wPayeeResultCargos[0].getOrgName(), wPayeeResultCargos[0].getPayeeFirstName(),
                                    wPayeeResultCargos[0].getPayeeMidName(), wPayeeResultCargos[0].getPayeeLastName());
                        cargo.setProviderName(payeeName);
                    }
                    else // Payee/Indv Id
                    {
                        cargo.setProviderId(benefitCargo.getIndvId());
                        String formatedProviderName =
                            BiUtils.formatNmForScreens(null, wPayeeResultCargos[0].getPayeeFirstName(), wPayeeResultCargos[0].getPayeeMidName(), wPayeeResultCargos[0].getPayeeLastName());
                        cargo.setProviderName(formatedProviderName);
                    }

                    cargo.setBiWarrantNumber(benefitCargo.getWarrantNum());
                    cargo.setCaseNum(wPaymentResultCargos[0].getCaseNum());
                    cargo.setProgramCd(wPaymentResultCargos[0].getProgramCd());
                    cargo.setRecoupmentAmt(wPaymentResultCargos[0].getClientRecoupmentAmt());
                    cargo.setWarrantDate(benefitCargo.getWarrantDt());
                    cargo.setWarrantAmount(benefitCargo.getIssuanceAmt());
                    cargo.setStatusCd(benefitCargo.getStatusCd());
                    cargo.setIssuanceMethodCd(benefitCargo.getIssuanceMethodCd());
                    cargo.setWarrantLinkNumber(benefitCargo.getWarrantLinkNum());
                    cargoArrayList.add(cargo);
                }
                issuedCaseCargos = new BiViewRegularOrConsolidatedWarrantsCargo[cargoArrayList.
                                                                size()];
                cargoArrayList.toArray(issuedCaseCargos);
            }
        }
        catch (Exception ae)
        {
            throw new GenericRunTimeException("Error Getting Records From V_BI_WARRANT_DETAIL" +
                                              ae.getMessage());
        }
        return (issuedCaseCargos);
    }

}
