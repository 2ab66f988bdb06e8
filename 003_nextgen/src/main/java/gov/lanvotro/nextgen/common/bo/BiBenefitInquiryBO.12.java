package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRTCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

public class BiBenefitInquiryBO

{
	private Connection connection = null;


 // Builds benefit detail rows for the warrants found by case, benefit number and warrant link number.
 public BiBenefitDetailCargo[] getWarrantDetails(long argCaseNumber, long argEdgRegistrationNum,
                                                 long argProviderVendorId, long argIndvId, String argProgramType,
                                                 String argBiWarrantNumber, String argBenefitNumber,
                                                 long argT1WarrantlinkNumber, Timestamp argBenefitDt,
                                                 Timestamp argStartDt, Timestamp argEndDt,
                                                 char argShowHistory) throws GenericRunTimeException
    {

        BiBenefitDetailCargo[] benefitCargos = null;
        VBiWarrantDetailCargo[] warrantCargos = null;
        VBiWarrantDetailCollection warrantColl = null;
        BiBenefitDetailCargo cargo = null;
        VBiWarrantDetailCargo warrantCargo = null;
        ArrayList v = null;
        String benefitNumber = null;
        String tempBenefitNumber = "";
        double tempTotRecoupmentAmt = 0.0;
        double tempPaidAmt = 0.0;
        double totRecoupmentAmt = 0.0;
        double paidAmt = 0.0;
        double tempTotIssuedAmt = 0.0;
        double totIssuedAmt = 0.0;
        double tempClientRecoupAmt = 0.0;
        double totClientRecoupAmt = 0.0;
        double tempProviderRecoupAmt = 0.0;
        double totProviderRecoupAmt = 0.0;
        double tempInfantToddlerPmt = 0.0;
        double totInfantToddlerPmt = 0.0;

        VBiWarrantDetailCargo temp = null;
        VBiWarrantDetailCargo[] tempargCargo = null;

        VPmProvPayrollCargo pmProvSrvCargo = null;
        String pspCdcProviderName = null;
        BiMedicalPaymentsRTCargo serviceTypeCargo = null;
        BiProviderInfoBO bo = null;

        try
        {
            // The select takes its search keys from a single probe cargo passed as a one-element
            // array. Only case number, benefit number and warrant link number are set on it.
            temp = new VBiWarrantDetailCargo();
            tempargCargo = new VBiWarrantDetailCargo[1];
            tempargCargo[0]=temp;

            // Without a connection, the collection is built with its no-argument constructor.
            if (connection == null)
            {
             warrantColl= new VBiWarrantDetailCollection();
            }
            else
            {
             warrantColl = new VBiWarrantDetailCollection(connection);
            }

          warrantColl.setSelectSize(1000);

          tempargCargo[0].setCaseNum(argCaseNumber);
          tempargCargo[0].setBenefitNum(argBenefitNumber);
          tempargCargo[0].setT1WarrantLinkNum(argT1WarrantlinkNumber);

          warrantCargos   = (VBiWarrantDetailCargo[])warrantColl.select("findByCaseBenefitWarrantlinkNum",tempargCargo);


            // With no matching rows, benefitCargos stays null and null is returned, not an empty
            // array. Callers must check for null.
            if (warrantColl.getResultsSize() > 0)
            {
              v = new ArrayList();

              // The loop bound is the length of the returned array, not the collection's results
              // size.
              int k = warrantCargos.length;

              for (int i = 0; i < k; i++)
              {
                cargo = new BiBenefitDetailCargo();
                warrantCargo = warrantCargos[i];
                cargo.setEdgNum(warrantCargo.getEdgNum());
                cargo.setCaseNum(warrantCargo.getCaseNum());
                cargo.setBiWarrantNumber(warrantCargo.getWarrantNum());
                cargo.setWarrantLinkNum(warrantCargo.getT1WarrantLinkNum());
                cargo.setClientCoPayAmt(warrantCargo.getClientCopayAmt());
                cargo.setBenefitNum(warrantCargo.getBenefitNum());
                cargo.setVoidSwitch(warrantCargo.getVoidSw());
                cargo.setPaymentBeginDate(warrantCargo.getPaymentBeginDt());
                cargo.setPaymentEndDate(warrantCargo.getPaymentEndDt());
                cargo.setBenefitTypeCd(warrantCargo.getBenefitTypeCd());
                cargo.setIssuanceAmt(warrantCargo.getT3IssuanceAmt());
                cargo.setIssuanceMethodCd(warrantCargo.getT1IssuanceMethodCd());
                cargo.setProgramCd(warrantCargo.getProgramCd());
                cargo.setStatusCd(warrantCargo.getStatusCd());
                cargo.setDcuCorrected("");
                cargo.setIssueDt(warrantCargo.getT1IssueDt());
                cargo.setReasonCd(warrantCargo.getT1ReasonCd());
                cargo.setAuthorizedAmt(warrantCargo.getAuthorizedAmt());
                cargo.setAccessibilityDt(warrantCargo.getAuthorizationDt());
                // Set age and gender code
                cargo = getAgeGenderCd(warrantCargo.getCaseNum(), warrantCargo.getEdgNum(), cargo);
                cargo.setJudgementCommissionAmt(warrantCargo.getJudgementCommissionAmt());
                String payeeName = BiUtils.formatNmForScreens(warrantCargo.getOrgName(), warrantCargo.getPayeeFirstName(), warrantCargo.getPayeeMidName(), warrantCargo.getPayeeLastName());
                // The formatter's result counts as empty when it is null or a single space. In
                // that case the mailing address organization name is shown instead.
                if (payeeName != null && !payeeName.equals(" "))
                {
                    cargo.setPayeeName(payeeName);
                }
                else
                 cargo.setPayeeName(warrantCargo.getMailAddrOrgName());

                DcIndvCargo[] dcCargos = null;
                DcIndvCargo dcCargo = null;

                BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();

                // A failing individual lookup is ignored, so the row is still built and only the
                // grantee name is left unset.
                try
                {
                    dcCargos = payeeBo.getIndvData("findByIndividualId", warrantCargo.getT3IndvId());
                }
                catch (Exception ex)
                {
                }

                if (dcCargos != null && dcCargos.length > 0)
                {
                    dcCargo = dcCargos[0];
                    String granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(), dcCargo.getMidName(), dcCargo.getLastName());
                    cargo.setGranteeName(granteeName);
                }

                cargo.setPrefixName(warrantCargo.getPayeePrefixName());
                cargo.setSuffixName(warrantCargo.getPayeeSufxName());
                cargo.setLastName(warrantCargo.getPayeeLastName());
                cargo.setFirstName(warrantCargo.getPayeeFirstName());
                cargo.setMiddleName(warrantCargo.getPayeeMidName());


                //address
                StringBuffer sbfEdgAddr = new StringBuffer();
                StringBuffer sbfTemp = new StringBuffer();
                StringBuffer sbfSupLn= new StringBuffer();

                // The supplementary address line is used only for rows with a T1 provider id
                // greater than zero.
                if (warrantCargo.getT1ProviderId() > 0)
                {
                    sbfSupLn.append((warrantCargo.getAddrSuppLine() != null && !warrantCargo.getAddrSuppLine().equals("") ? (warrantCargo.getAddrSuppLine()) : ""));
                }

                // Each street part is added only when it is non-null and non-empty. Every part
                // after the first is prefixed with a space. For example, number "12", fraction
                // "1/2" and name "MAIN" give "12 1/2 MAIN". Direction and type codes are decoded
                // through their code tables.
                sbfEdgAddr.append(((warrantCargo.getAddrStNum() != null && !warrantCargo.getAddrStNum().equals("")) ? (warrantCargo.getAddrStNum()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStNumFrac() != null && !warrantCargo.getAddrStNumFrac().equals("")) ? (" " + warrantCargo.getAddrStNumFrac()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStDirCd() != null && !warrantCargo.getAddrStDirCd().equals("")) ? (" " + BiUtils.getValueForCode("STREETDIRECTION", warrantCargo.getAddrStDirCd())) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStNm() != null && !warrantCargo.getAddrStNm().equals("")) ? (" " + warrantCargo.getAddrStNm()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStTypeCd() != null && !warrantCargo.getAddrStTypeCd().equals("")) ? (" " + BiUtils.getValueForCode("STREETTYPE", warrantCargo.getAddrStTypeCd())) : ""));

                // Whether or not any street parts were built, a non-blank supplementary line is
                // trimmed and placed in front of them. No separator is inserted.
                if (!sbfEdgAddr.toString().trim().equals(""))
                {
                    if (!sbfSupLn.toString().trim().equals(""))
                    {
                        sbfEdgAddr.replace(0,0,sbfSupLn.toString().trim());
                    }
                }
                else
                {
                    if (!sbfSupLn.toString().trim().equals(""))
                    {
                        sbfEdgAddr.replace(0,0,sbfSupLn.toString().trim());
                    }
                }

                sbfTemp = new StringBuffer();
                sbfTemp.append((warrantCargo.getAddrDwellingTypeCd() != null && !warrantCargo.getAddrDwellingTypeCd().equals("") ? (BiUtils.getValueForCode("DWELLINGTYPE", warrantCargo.getAddrDwellingTypeCd())) : ""));
                sbfTemp.append(((warrantCargo.getAddrAptNum() != null && !warrantCargo.getAddrAptNum().equals("")) ? (" " + warrantCargo.getAddrAptNum()) : ""));
                sbfTemp.append(((warrantCargo.getAddrLine() != null && !warrantCargo.getAddrLine().equals("")) ? (" " + warrantCargo.getAddrLine()) : ""));
                // The dwelling, apartment and address-line part is trimmed and appended directly
                // after the street text, with no separating space.
                if (!sbfTemp.toString().trim().equals(""))
                {
                    if (!sbfEdgAddr.toString().trim().equals(""))
                    {
                        sbfEdgAddr.append(sbfTemp.toString().trim());
                    }
                    else
                    {
                        sbfEdgAddr.append(sbfTemp.toString().trim());
                    }
                }

                sbfEdgAddr.append(((warrantCargo.getAddrCity() != null && !warrantCargo.getAddrCity().equals("")) ? (" " + warrantCargo.getAddrCity()) : ""));
                sbfEdgAddr.append(((warrantCargo.getAddrStateCd() != null && !warrantCargo.getAddrStateCd().equals("")) ? (" " + BiUtils.getValueForCode("STATE", warrantCargo.getAddrStateCd())) : ""));
                // A zip of 0 is treated as absent. For example, zip5 12345 and zip4 6789 add "
                // 12345 6789".
                sbfEdgAddr.append(((warrantCargo.getAddrZip5() == 0) ? "" : (" " + warrantCargo.getAddrZip5())));
                sbfEdgAddr.append(((warrantCargo.getAddrZip4() == 0) ? "" : (" " + warrantCargo.getAddrZip4())));


                if(sbfEdgAddr.toString() != null)
                {
                    // The assembled address string is stored through setCountry.
                    cargo.setCountry(sbfEdgAddr.toString());
                }
                else
                {
                cargo.setCountry("");
                }

                cargo.setHhSize(warrantCargo.getCgSize());
                // Prorated, expedited and combined allotment are always 'N' here.
                cargo.setProrated('N');
                cargo.setExpedited('N');
                cargo.setCombinedAllotment('N');
                cargo.setManualIssuance(warrantCargo.getManualIssuanceSw());
                cargo.setAdultCount(warrantCargo.getCgAdultsCount());
                cargo.setChildCount(warrantCargo.getCgChildCount());
                cargo.setTypeOfAssistanceCd(warrantCargo.getTypeOfAssistanceCd());
                cargo.setWarrantComments(warrantCargo.getT1Comments());
                cargo.setPaymentComments(warrantCargo.getT3Comments());
                cargo.setGranteeOrCDCIndvIdNum(warrantCargo.getT3IndvId());
                cargo.setDocumentNum(warrantCargo.getDocumentNum());
                // getCdcUnitsBilled, getProgramCd, getTypeOfAssistanceCd, getStatusCd,
                // getBenefitTypeCd and getSsn are dereferenced directly. A null in any of them
                // throws, the outer catch wraps it, and the whole call fails with no rows.
                cargo.setCdcUnitsBilled(warrantCargo.getCdcUnitsBilled().intValue());
                cargo.setPaymentBeginDate(warrantCargo.getPaymentBeginDt());
                cargo.setPaymentEndDate(warrantCargo.getPaymentEndDt());
                cargo.setCdcUnitsAuthorized(warrantCargo.getCdcUnitsAuthorized());
                cargo.setCdcUnitsPaid(warrantCargo.getCdcUnitsPaid());
                cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());
                cargo.setDeptPercentage(warrantCargo.getDeptPayCdcPercentage());
                cargo.setProviderChargedAmt(warrantCargo.getCdcChargeAmt());
                cargo.setWarrantDate(warrantCargo.getWarrantDt());
                cargo.setWarrantRewriteDate(warrantCargo.getWarrantRewriteDt());
                // The consolidated payment shows the T1 issuance amount only when the consolidated
                // vendor switch is 'Y'. Otherwise it is 0.
                cargo.setConsolidatedPayment(warrantCargo.getT1ConsolidatedVendorSw() == 'Y'? warrantCargo.getT1IssuanceAmt():0);

                double recoupAmt = (warrantCargo.getClientRecoupmentAmt() != 0 ? warrantCargo.getClientRecoupmentAmt() : 0);
                // A nonzero offset amount takes precedence over the client recoupment. For
                // example, offset 10.0 with client recoupment 25.0 gives 10.0, and offset 0 with
                // client recoupment 25.0 gives 25.0.
                double finalRecoupmentAmt = (warrantCargo.getOffsetAmt() != 0 ? warrantCargo.getOffsetAmt() : recoupAmt);
                cargo.setRecoupmentAmt(finalRecoupmentAmt);
                cargo.setIssuedAmount(warrantCargo.getT3IssuanceAmt());

                cargo.setBiProviderNumber(warrantCargo.getT3ProviderId());
                // This is the same formatted name as the payee name. The PSP branch below may
                // replace it with the payroll organization name or the alternate provider name.
                String provName = BiUtils.formatNmForScreens(warrantCargo.getOrgName(), warrantCargo.getPayeeFirstName(), warrantCargo.getPayeeMidName(), warrantCargo.getPayeeLastName());
                cargo.setProviderName(provName);


                // The total vendor amount is set only for rows with a T3 provider id greater than
                // zero.
                if (warrantCargo.getT3ProviderId() > 0)
                {
                    cargo.setTotalVendorAmount(warrantCargo.getT3IssuanceAmt());
                }

                cargo.setAgencyCode(warrantCargo.getObjectCd());
                cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", warrantCargo.getT1ReasonCd()));

                cargo.setNetIssuedAmount(warrantCargo.getT3IssuanceAmt());

                cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());

                cargo.setPcaCodeNumber(warrantCargo.getPcaCd());

                cargo.setIndexNumber(warrantCargo.getIndexCd());
                cargo.setFiscalYear(warrantCargo.getAppropriationYear());

                if (warrantCargo.getProgramCd().equalsIgnoreCase("SE"))
                {
                    // For SE rows, the payment begin date set earlier is replaced by the
                    // authorization date when one exists.
                    cargo.setPaymentBeginDate(warrantCargo.getAuthorizationDt() != null ? warrantCargo.getAuthorizationDt() : warrantCargo.getPaymentBeginDt());

                    if (warrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SERP"))
                    {
                        BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();

                        serviceTypeCargo = medBo.getSrvDescSrvType(warrantCargo.getServiceCd());

                        if (serviceTypeCargo != null)
                        {
                            // SERP descriptions come from the medical payments lookup. A null
                            // description shows as blank, and a null lookup result leaves both
                            // fields unset.
                            cargo.setServiceType(serviceTypeCargo.getServiceTypeDesc() != null ? serviceTypeCargo.getServiceTypeDesc() : "");

                            cargo.setReasonCdMA(serviceTypeCargo.getReasonCdDesc() != null ? serviceTypeCargo.getReasonCdDesc() : "");
                        }

                        // A program pay code of a single space means none, which is shown as
                        // blank.
                        if (warrantCargo.getProgramPayCd() != ' ')
                        {
                            cargo.setProgramPayCd(BiUtils.getValueForCode("BIMEDPROGRAMPAYCODE", warrantCargo.getProgramPayCd() + ""));
                        }

                        else
                        {
                            cargo.setProgramPayCd("");
                        }
                    }

                    else
                    {
                        cargo.setServiceType(BiUtils.getValueForCode("EDSERSRVCODE", warrantCargo.getServiceCd()));
                        cargo.setReasonCdMA(BiUtils.getValueForCode("BIREASONCODE", warrantCargo.getT3ReasonCd()));
                    }
                }

                else
                {
                    cargo.setServiceType(BiUtils.getValueForCode("PROVIDERSERVICES", warrantCargo.getT3ServiceTypeCd()));

                    // A positive infant incentive replaces the reason text with a fixed label. For
                    // CD rows, lines 534-541 set this field again.
                    if (warrantCargo.getInfantIncentiveAmt() > 0)
                    {
                        cargo.setReasonCdT3("Infant/ Toddler Incentive");
                    }

                    else
                    {
                        cargo.setReasonCdT3(BiUtils.getValueForCode("BIREASONCODE", warrantCargo.getT3ReasonCd()));
                    }
                }

                cargo.setInvoiceNumber(warrantCargo.getSerInvoiceNum());
                cargo.setVoucherNumber(warrantCargo.getT1VoucherNum());

                cargo.setClientAccountNumber(warrantCargo.getClientAccountNum());
                cargo.setProviderRecoupmentAmt(warrantCargo.getProviderRecoupmentAmt());
                cargo.setHourlyRate(warrantCargo.getProviderApprovedHourlyRate());

                // Look up the replacement warrant or benefit for these statuses
                if (warrantCargo.getStatusCd().equalsIgnoreCase("ER") || warrantCargo.getStatusCd().equalsIgnoreCase("EP") ||
                    warrantCargo.getStatusCd().equalsIgnoreCase("CA") || warrantCargo.getStatusCd().equalsIgnoreCase("ST") ||
                    warrantCargo.getStatusCd().equalsIgnoreCase("RT") || warrantCargo.getStatusCd().equalsIgnoreCase("FR") ||
                    warrantCargo.getStatusCd().equalsIgnoreCase("FI"))
                {
                    VBiWarrantDetailCargo rewriteCargo = new VBiWarrantDetailCargo();

                    // The rewrite warrant is preferred. The benefit lookup below runs only when no
                    // rewrite warrant is found, and it is keyed on the argWarrantlink argument, so
                    // it uses the same key for every row.
                    rewriteCargo = getRewriteWarrantInfo(warrantCargo);

                    if (rewriteCargo != null)
                    {
                        cargo.setStatusDate(rewriteCargo.getWarrantDt());
                        cargo.setReplacedWithWarrantNumber(rewriteCargo.getWarrantNum());
                    }

                    else
                    {
                        BiTanfDetailCargo rewriteBenefitCargo = new BiTanfDetailCargo();
                        rewriteBenefitCargo = getRewriteBenefitInfo(argT1WarrantlinkNumber);
                        if (rewriteBenefitCargo != null)
                        {
                            cargo.setStatusDate(rewriteBenefitCargo.getStatusDt());
                            cargo.setReplacedWithWarrantNumber(rewriteBenefitCargo.getBenefitNum());
                        }
                    }
                }

                // Replacement (RP) rows point back to the warrant they replace.
                if (warrantCargo.getBenefitTypeCd().equalsIgnoreCase("RP"))
                {
                    cargo.setReplacedForWarrantNumber(warrantCargo.getOriginalWarrantNum());
                }

                // The FEIN is preferred over the SSN. When both are 0, the tax id is left unset.
                if (warrantCargo.getOrgFein() != 0)
                {
                    cargo.setProviderTaxIdNumber(warrantCargo.getOrgFein());
                }
                else if (warrantCargo.getSsn().intValue() != 0)
                {
                    cargo.setProviderTaxIdNumber(warrantCargo.getSsn().intValue());
                }

                // A positive PSP individual id marks the row as a PSP payment. Its tax id and
                // provider name are then taken from the provider payroll data.
                if (warrantCargo.getPspIndvId() > 0)
                {
                    cargo.setChildCareAidProvider(warrantCargo.getT3ProviderId());
                        cargo.setPspNumber(warrantCargo.getPspIndvId());

                        if (warrantCargo.getOrgFein() != 0)
                        {
                            cargo.setPspTaxIdNumber(warrantCargo.getOrgFein());
                        }

                        else if (warrantCargo.getSsn().intValue() != 0)
                        {
                            cargo.setPspTaxIdNumber(warrantCargo.getSsn().intValue());
                        }

                        String pspName = BiUtils.formatNmForScreens(warrantCargo.getOrgName(), warrantCargo.getPayeeFirstName(), warrantCargo.getPayeeMidName(), warrantCargo.getPayeeLastName());
                        cargo.setPspName(pspName);

                  pmProvSrvCargo = getProviderDetailsForPspCdc(warrantCargo);

                        long providerSsnFein = 0;

                    if (pmProvSrvCargo != null && pmProvSrvCargo.getTaxInd() != 0)
                    {
                        // An indicator of "S" or "s" selects the individual SSN. Any other nonzero
                        // indicator selects the organization FEIN.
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

                        // For PSP rows this replaces the FEIN/SSN chosen at lines 355-362. It
                        // stays 0 when there is no payroll row, when its tax indicator is 0, or
                        // when the selected number is 0.
                        cargo.setProviderTaxIdNumber(providerSsnFein);

                    // When no payroll row is found, the provider name from line 245 is kept. A
                    // payroll row without an organization name falls back to the alternate
                    // provider name, which shows as blank when null.
                    if (pmProvSrvCargo != null)
                        {
                        if(pmProvSrvCargo.getOrgName() != null)
                        {
                            cargo.setProviderName(pmProvSrvCargo.getOrgName());
                        }

                        else
                        {
                            bo = new BiProviderInfoBO();

                            pspCdcProviderName = bo.getAltProviderNm(warrantCargo.getT3ProviderId());

                            cargo.setProviderName(pspCdcProviderName != null ? pspCdcProviderName : "");
                        }
                    }
                }

                else
                {
                    cargo.setBiProviderNumber(warrantCargo.getT3ProviderId());
                }

                // Service type description for SDAC assistance
                if (warrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC"))
                {
                     cargo.setServiceTypeCd(BiUtils.getValueForCode("INSDASERVICECD",warrantCargo.getServiceCd()));
                }

                // CD rows carry running totals over every CD row read so far, in query order.
                // tempBenefitNumber starts empty, so the first CD row takes the first branch. Both
                // branches add the same amounts, so a repeated benefit number does not reset the
                // totals. For example, authorized amounts 100 and 50 with infant incentives 0 and
                // 20 give the second row a regular payment of 150 - 20 = 130.
                if (warrantCargo.getProgramCd().equalsIgnoreCase("CD"))
                {
                  benefitNumber = warrantCargo.getBenefitNum();

                  if (!tempBenefitNumber.equalsIgnoreCase(benefitNumber))
                  {
                         // The value summed into totRecoupmentAmt is the intValue of the
                         // authorized CDC units, not a money amount. Line 504 writes this sum over
                         // the recoupment set at line 240 for CD rows.
                         tempTotRecoupmentAmt = warrantCargo.getCdcUnitsAuthorized().intValue();
                     tempPaidAmt = warrantCargo.getAuthorizedAmt();

                     totRecoupmentAmt = totRecoupmentAmt + tempTotRecoupmentAmt;
                     paidAmt = paidAmt + tempPaidAmt;
                     cargo.setBenefitNum(warrantCargo.getBenefitNum());

                     tempBenefitNumber = benefitNumber;

                     //-------------------------------------------------------------------
                     //Getting Total Issued Amounts.
                     //-------------------------------------------------------------------

                        tempTotIssuedAmt = warrantCargo.getT3IssuanceAmt();
                        totIssuedAmt = totIssuedAmt + tempTotIssuedAmt;


                        tempClientRecoupAmt = warrantCargo.getClientRecoupmentAmt();
                        totClientRecoupAmt = totClientRecoupAmt + tempClientRecoupAmt;

                        tempProviderRecoupAmt = warrantCargo.getProviderRecoupmentAmt();
                        totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;

                        tempInfantToddlerPmt = warrantCargo.getInfantIncentiveAmt();
                        totInfantToddlerPmt = totInfantToddlerPmt + tempInfantToddlerPmt;
                   }

                  //same benefit number as the previous row
                  else
                  {
                     	cargo.setBenefitNum(warrantCargo.getBenefitNum());

                     tempTotRecoupmentAmt = warrantCargo.getCdcUnitsAuthorized().intValue();
                     tempPaidAmt = warrantCargo.getAuthorizedAmt();

                     totRecoupmentAmt = totRecoupmentAmt + tempTotRecoupmentAmt;
                     paidAmt = paidAmt + tempPaidAmt;

                     //-------------------------------------------------------------------
                     //Getting Total Issued Amounts.
                     //-------------------------------------------------------------------

                        tempTotIssuedAmt = warrantCargo.getT3IssuanceAmt();
                        totIssuedAmt = totIssuedAmt + tempTotIssuedAmt;

                        tempClientRecoupAmt = warrantCargo.getClientRecoupmentAmt();
                        totClientRecoupAmt = totClientRecoupAmt + tempClientRecoupAmt;

                        tempProviderRecoupAmt = warrantCargo.getProviderRecoupmentAmt();
                        totProviderRecoupAmt = totProviderRecoupAmt + tempProviderRecoupAmt;

                        tempInfantToddlerPmt = warrantCargo.getInfantIncentiveAmt();
                        totInfantToddlerPmt = totInfantToddlerPmt + tempInfantToddlerPmt;

                     	cargo.setBenefitNum(warrantCargo.getBenefitNum());

                     tempBenefitNumber = benefitNumber;
                  }


                     //-------------------------------------------------------------------
                     //Setting Values for Child Care.
                     //-------------------------------------------------------------------
                      cargo.setRecoupmentAmt(totRecoupmentAmt);
                      // The regular payment is the running authorized total minus the running
                      // infant/toddler incentive total.
                      cargo.setRegularPaymentAmt(paidAmt - totInfantToddlerPmt);
                      cargo.setCdcNetIssuedAmount(totIssuedAmt);
                      cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());
                      cargo.setClientRecoupmentAmt(totClientRecoupAmt);
                      cargo.setProviderRecoupmentAmt(totProviderRecoupAmt);

                      cargo.setInfantTodlerPayment(totInfantToddlerPmt);
                  }


                  //-------------------------------------------------------------------
                  //Setting Values for Child Care. End
                  //-------------------------------------------------------------------


                cargo.setCdcIssuedAmount(warrantCargo.getAuthorizedAmt());


                // For CD rows, the need reason is decoded from the CDC table unless an infant
                // incentive is present, overriding the reason set at line 311.
                if (warrantCargo.getProgramCd().equalsIgnoreCase("CD"))
                {
                    cargo.setCdcUnitsAuthorized(warrantCargo.getCdcUnitsAuthorized());
                    cargo.setCdcUnitsPaid(warrantCargo.getCdcUnitsPaid());
                    cargo.setDeptPercentage(warrantCargo.getDeptPayCdcPercentage());
                    cargo.setCdcUnionDues(warrantCargo.getCdcUnionDueAmt());
                    cargo.setHourlyRate(warrantCargo.getProviderApprovedHourlyRate());

                    cargo.setPcaCodeNumber(warrantCargo.getPcaCd());


                    if (warrantCargo.getInfantIncentiveAmt() > 0)
                    {
                        cargo.setReasonCdT3("Infant/ Toddler Incentive");
                    }

                    else
                    {
                      cargo.setReasonCdT3(BiUtils.getValueForCode("EDCDCNEEDRSN", warrantCargo.getNeedReasonCd()));
                    }

                    cargo.setEligibilityCategory(BiUtils.getValueForCode("EDCDCELIGCAT", warrantCargo.getEligCategoryCd()));

                    // Every row is added whatever its program, so the output keeps the query's
                    // order and count.
                    v.add(cargo);
                }

                else
                  v.add(cargo);


              }


              benefitCargos = new BiBenefitDetailCargo[v.size()];
              v.toArray(benefitCargos);

            }
        }
        catch (Exception ae)
        {
            // Any failure discards all rows built so far. Only the original message is passed on.
            throw new GenericRunTimeException("Error in getting data from warrant Detail:" +
                                              ae.getMessage());

        }
        return benefitCargos;

    }

}
