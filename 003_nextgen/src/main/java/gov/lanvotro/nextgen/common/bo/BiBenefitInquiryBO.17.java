package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;

public class BiBenefitInquiryBO {
  private Connection connection = null;


  public void updateAdjustmentDetails(BiBenefitDetailCargo benefitCargos)
      throws RecoveryException, ApplicationException, GenericRunTimeException {
    BiWarrantDetailCargo warrantDetailCargo = new BiWarrantDetailCargo();
    BiWarrantDetailCollection benefitWarrantColl = null;
    BiWarrantDetailCargo[] benefitWarrantCargos = null;
    try {
      if (connection == null) {
        benefitWarrantColl = new BiWarrantDetailCollection();
        benefitWarrantColl.setSelectSize(1000); // this is to increase select size to a high
                                                // number
      } else {
        benefitWarrantColl = new BiWarrantDetailCollection(connection);
        benefitWarrantColl.setSelectSize(1000); // this is to increase select size to a high
                                                // number
      }

      BiWarrantDetailCargo[] benefitParamCargos = { new BiWarrantDetailCargo() };

      benefitParamCargos[0].setWarrantLinkNum(benefitCargos.getWarrantLinkNum());
      benefitWarrantCargos = (BiWarrantDetailCargo[]) benefitWarrantColl
          .select("findByWarrantLinkNum", benefitParamCargos);

      warrantDetailCargo = (BiWarrantDetailCargo) benefitWarrantCargos[0];
      if (benefitCargos.getProgramCd().equalsIgnoreCase("MA")) {
        warrantDetailCargo.setVoidCheckSw(benefitCargos.getVoidCheckSw());
        warrantDetailCargo.setVoidCheckComments(benefitCargos.getVoidCheckComments());
        if ((benefitCargos.getVoidCheckSw() == 'Y')
            && (benefitCargos.getStatusCd().equalsIgnoreCase("AK"))) {
          warrantDetailCargo.setStatusCd("VO");
          warrantDetailCargo.setWarrantStatusCd("VO");
        }
      }

      else {
        if (warrantDetailCargo.getWarrantNum() != null)
          warrantDetailCargo.setOriginalWarrantNum(warrantDetailCargo.getWarrantNum());

        warrantDetailCargo.setWarrantNum(benefitCargos.getBiWarrantNumber());

        warrantDetailCargo.setReasonCd(benefitCargos.getReasonCd());
        warrantDetailCargo.setWarrantStatusCd(benefitCargos.getWarrantStatusCd());
        warrantDetailCargo.setVoidCheckComments(benefitCargos.getVoidCheckComments());
        warrantDetailCargo.setStatusCd("VO");
      }

      benefitWarrantColl.setCargo(warrantDetailCargo);
      benefitWarrantColl.update(benefitWarrantColl);

    } catch (ApplicationException ae) {
      throw new ApplicationException(ae.getMessage());
    } catch (Exception e) {
      throw new RecoveryException("Error while Updating BiWarrantDetail " + e.getMessage());
    }
  }

  /**
   * @param edgNum
   * @param caseNum
   * @return String
   */

  public String getGranteeName(long edgNum, long caseNum)
      throws ApplicationException, IssuanceException {

    String individualName = null;
    BiPayeeInfoCargo primaryPayee = null;
    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
    primaryPayee = payeeBo.getPrimaryPayeeInfo(edgNum, caseNum,
        FwCalendar.getInstance().getDate().getTimestamp(), true);

    individualName = BiUtils.formatNmForScreens(null, primaryPayee.getFirstName(),
        primaryPayee.getMidName(), primaryPayee.getLastName());
    individualName = individualName + " "
        + BvUtils.getAge(primaryPayee.getDobDt(), FwCalendar.getInstance().getDate().getTimestamp())
        + "" + primaryPayee.getGenderCd();

    return individualName;
  }

  /*
   * Get Payee info.
   */
  /**
   * @param programCd
   * @param paycareTakerSwitch
   * @param caseNum
   * @param edgNum
   * @param providerId
   * @param issuanceMethodCd
   * @return BiBenefitDetailCargo
   */
  public BiBenefitDetailCargo getPayeeData(String programCd, char paycareTakerSwitch, long caseNum,
      long edgNum, long providerId, String issuanceMethodCd, long indvId,
      BiBenefitDetailCargo cargo)
      throws ApplicationException, IssuanceException, FrameworkException {

    BiPayeeInfoCargo payeeDetails = null;
    BiPayeeInfoCargo primaryPayee = null;
    DcIndvCargo[] dcCargos = null;
    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
    String address = null;
    String payeeName = null;
    String individualName = null;

    // for child care
    if (programCd.equalsIgnoreCase("CD")) {
      if (paycareTakerSwitch == 'Y') {
        cargo.setPayeeCd('M');
        dcCargos = payeeBo.getIndvData("findByIndividualId", providerId);
        if (dcCargos != null && dcCargos.length > 0) {
          payeeName = BiUtils.formatNmForScreens(null, dcCargos[0].getFirstName(),
              dcCargos[0].getMidName(), dcCargos[0].getLastName());
          payeeName = payeeName + " " + dcCargos[0].getAge() + "" + dcCargos[0].getGenderCd();
        }
        cargo.setPayeeName(payeeName);

        DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());

        if (addrInfo != null) {
          address = payeeBo.getAddressFormat(addrInfo, false);
        } else {
          address = "";
        }

        cargo.setAddrLine(address);

      } else {
        cargo.setPayeeCd('P');
        payeeName = getProviderName(providerId);
        cargo.setPayeeName(payeeName);
        cargo.setProviderName(payeeName);

        address = payeeBo.getProviderAddress(providerId);

        if (address != null && !address.equals(""))
          cargo.setAddrLine(address);
        else
          cargo.setAddrLine("");
      }
    }

    // for food stamp
    if (programCd.equalsIgnoreCase("FS")) {
      cargo.setPayeeCd('M');
      dcCargos = payeeBo.getIndvData("findByIndividualId", indvId);

      if (dcCargos != null && dcCargos.length > 0) {
        payeeName = BiUtils.formatNmForScreens(null, dcCargos[0].getFirstName(),
            dcCargos[0].getMidName(), dcCargos[0].getLastName());

        payeeName = payeeName + " " + dcCargos[0].getAge() + "" + dcCargos[0].getGenderCd();

      }
      cargo.setPayeeName(payeeName);

      DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());

      if (addrInfo != null) {
        address = payeeBo.getAddressFormat(addrInfo, false);
      } else {
        address = "";
      }
      cargo.setAddrLine(address);

    }
    // for TANF
    if (programCd.equalsIgnoreCase("TF")) {
      if (issuanceMethodCd != null && issuanceMethodCd.equalsIgnoreCase("EP")) {
        cargo.setPayeeCd('M');

        primaryPayee = payeeBo.getPrimaryPayeeInfo(edgNum, caseNum,
            FwCalendar.getInstance().getDate().getTimestamp(), true);

        if (primaryPayee != null) {
          individualName = BiUtils.formatNmForScreens(null, primaryPayee.getFirstName(),
              primaryPayee.getMidName(), primaryPayee.getLastName());
          individualName = individualName + " " + BvUtils.getAge(primaryPayee.getDobDt(),
              FwCalendar.getInstance().getDate().getTimestamp()) + "" + primaryPayee.getGenderCd();

          DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());
          if (addrInfo != null) {
            address = payeeBo.getAddressFormat(addrInfo, false);
          } else {
            address = "";
          }
        }

        cargo.setAddrLine(address);
        cargo.setPayeeName(individualName);

      } else {
        cargo.setPayeeCd('T');
        payeeDetails = payeeBo.getProtectivePayeeInfo(edgNum, caseNum,
            FwCalendar.getInstance().getDate().getTimestamp(), true);

        if (payeeDetails != null) {
          payeeName = BiUtils.formatNmForScreens(null, payeeDetails.getFirstName(),
              payeeDetails.getMidName(), payeeDetails.getLastName());

          DcCaseAddressesCargo dcCaseAddress = payeeBo.getProtectivePayeeAddresss(edgNum, caseNum);

          if (dcCaseAddress != null) {
            address = payeeBo.getAddressFormat(dcCaseAddress, true);
          }

        }
        cargo.setPayeeName(payeeName);

        if (address != null && !address.equals(""))
          cargo.setAddrLine(address);
        else
          cargo.setAddrLine("");
      }
    }

    // for Liheap
    if (programCd.equalsIgnoreCase("LI")) {
      if (providerId != 0) {
        cargo.setPayeeCd('V');
        cargo.setBiProviderNumber(providerId);

        address = payeeBo.getProviderAddress(providerId);

        if (address != null && !address.equals(""))
          cargo.setAddrLine(address);
        else
          cargo.setAddrLine("");

        PmLiheapVendorCargo[] pmProviderCargos = null;
        pmProviderCargos = getPmLiheapVendor(providerId);

        if (pmProviderCargos != null && pmProviderCargos.length > 0) {
          if (pmProviderCargos[0].getBusinessName() != null)
            payeeName = pmProviderCargos[0].getBusinessName();
          else
            payeeName = BiUtils.formatNmForScreens(null, pmProviderCargos[0].getFirstName(), "",
                pmProviderCargos[0].getLastName());
        }

        cargo.setPayeeName(payeeName);
      } else {
        cargo.setPayeeCd('M');

        dcCargos = payeeBo.getIndvData("findByIndividualId", indvId);
        if (dcCargos != null && dcCargos.length > 0) {
          payeeName = BiUtils.formatNmForScreens(null, dcCargos[0].getFirstName(),
              dcCargos[0].getMidName(), dcCargos[0].getLastName());
          payeeName = payeeName + " " + dcCargos[0].getAge() + "" + dcCargos[0].getGenderCd();
        }
        cargo.setPayeeName(payeeName);

        DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, BiUtils.getSystemDate());

        if (addrInfo != null) {
          address = payeeBo.getAddressFormat(addrInfo, false);
        } else {
          address = "";
        }

        cargo.setAddrLine(address);
      }
    }
    return cargo;
  }

  /**
   * @param providerId
   * @return PmLiheapVendorCargo[], or null when the lookup fails
   */
  private PmLiheapVendorCargo[] getPmLiheapVendor(long providerId) throws IssuanceException {
    PmLiheapVendorCargo[] resultSet = null;
    PmLiheapVendorCollection providerCollection = new PmLiheapVendorCollection();
    PmLiheapVendorCargo cargo = new PmLiheapVendorCargo();
    cargo.setSpacesVendorId((int) providerId);

    Object[] obj = { cargo };
    try {
      resultSet = (PmLiheapVendorCargo[]) providerCollection.select("findByVendorId", obj);
    } catch (ApplicationException e) {
    } catch (FrameworkException e) {
    }

    return resultSet;
  }

  public DcCaseAddressesCargo findEffectiveAddress(long caseNum, Timestamp currentDate)
      throws ApplicationException, FrameworkException {
    DcCaseAddressesCargo params = new DcCaseAddressesCargo();
    DcCaseAddressesCollection moColl = new DcCaseAddressesCollection(connection);
    DcCaseAddressesCargo[] resultSet = null;
    params.setCaseNum(caseNum);
    params.setAddrTypeCd("MA");
    params.setEffBeginDt(currentDate);
    params.setEffEndDt(currentDate);
    moColl.setCargo(params);
    resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeTempDate");

    if (null == resultSet) {
      resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeEndDate");
    }
    if (resultSet != null && resultSet.length > 0) {
      return (DcCaseAddressesCargo) resultSet[0];
    } else {
      params.setCaseNum(caseNum);
      params.setAddrTypeCd("PA");
      params.setEffBeginDt(currentDate);
      params.setEffEndDt(currentDate);
      moColl.setCargo(params);
      resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeTempDate");

      if (null == resultSet) {
        resultSet = (DcCaseAddressesCargo[]) moColl.select("findByCaseNumberAddressTypeEndDate");

      }
      if (resultSet != null && resultSet.length > 0) {
        return (DcCaseAddressesCargo) resultSet[0];
      }
    }

    return null;
  }

  /**
   * @param benCargo
   * @return BiLiheapDetailCargo[]
   */
  public BiLiheapDetailCargo[] getliheapDDInfo(BiBenefitDetailCargo benCargo) {
    BiLiheapDetailCargo cargo = new BiLiheapDetailCargo();
    BiLiheapDetailCollection coll = new BiLiheapDetailCollection();
    BiLiheapDetailCargo[] cargoArr = null;
    cargo.setBenefitRecLink(benCargo.getBenefitRecLink());
    cargo.setBenefitNum(benCargo.getBenefitNum());
    cargo.setEdgNum(benCargo.getEdgNum());
    coll.add(cargo);

    try {
      cargoArr = (BiLiheapDetailCargo[]) coll.select("findByBenNumEdgNumRecLink");
    } catch (ApplicationException e) {
    } catch (FrameworkException e) {
    }

    return cargoArr;
  }

  /**
   * @param benCargo
   * @return BiWarrantPaymentDetailCargo[]
   */
  public BiWarrantPaymentDetailCargo[] getliheapWarrantInfo(BiBenefitDetailCargo benCargo) {
    BiWarrantPaymentDetailCargo cargo = new BiWarrantPaymentDetailCargo();
    BiWarrantPaymentDetailCollection coll = new BiWarrantPaymentDetailCollection();
    BiWarrantPaymentDetailCargo[] cargoArr = null;
    cargo.setBenefitNum(benCargo.getBenefitNum());
    cargo.setWarrantLinkNum(benCargo.getWarrantLinkNum());
    coll.add(cargo);

    try {
      cargoArr = (BiWarrantPaymentDetailCargo[]) coll.select("findByOnlyBenefitNumber");
    } catch (ApplicationException | FrameworkException e) {
    }

    return cargoArr;
  }

  /**
   * @param providersCargo
   * @return String
   */
  public String getProviderPayeeName(PmCcapProvidersCargo[] providersCargo)
      throws IssuanceException {
    String payeeName = null;

    payeeName = BiUtils.formatNmForScreens(null, providersCargo[0].getFirstName(),
        providersCargo[0].getMidName(), providersCargo[0].getLastName());

    if (providersCargo[0].getDateOfBirth() != null) {
      payeeName = payeeName + " "
          + BvUtils.getAge(providersCargo[0].getDateOfBirth(),
              FwCalendar.getInstance().getDate().getTimestamp());
      if (providersCargo[0].getGenderCd() != '\u0000')
        payeeName = payeeName + "" + providersCargo[0].getGenderCd();
    } else {
      if (providersCargo[0].getGenderCd() != '\u0000') {
        payeeName = payeeName + " " + providersCargo[0].getGenderCd();
      }
    }
    return payeeName;
  }

  /**
   * @param providerId
   * @return String
   */
  public String getProviderName(long providerId) throws IssuanceException {
    String providerName = null;

    PmCcapProvidersCargo[] providersCargo = null;
    BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
    providersCargo = payeeBo.getProviderDetails(providerId);

    if (providersCargo != null && providersCargo.length > 0) {
      if (providersCargo[0].getOrganizationType().equalsIgnoreCase("IN")) {
        providerName = getProviderPayeeName(providersCargo);
      } else {
        if (providersCargo[0].getBusinessName() != null)
          providerName = providersCargo[0].getBusinessName();
        else
          providerName = getProviderPayeeName(providersCargo);
      }
    }
    return providerName;
  }

  /**
   * @param caseNumber
   * @param indvId
   * @return BiBenefitDetailCargo[]
   */
  public BiBenefitDetailCargo[] getMAEligibilityDetailsByBenefitStatus(long caseNumber,
      long indvId) {
    BiBenefitDetailCargo benefitCargo = new BiBenefitDetailCargo();
    BiBenefitDetailCargo benefitCargos[] = null;
    try {
      if (caseNumber != 0 && indvId != 0) {
        EdEligibilityCargo edCargo = new EdEligibilityCargo();
        EdEligibilityCargo edCargos[] = null;
        EdEligibilityCollection edColl = new EdEligibilityCollection();

        EdEligibilityCargo edParamCargos[] = { new EdEligibilityCargo() };
        edParamCargos[0].setCaseNum(caseNumber);
        edParamCargos[0].setIndivId(indvId);

        edCargos = (EdEligibilityCargo[]) edColl.select("findMAEligibiltyRecordsByBenefitStatus",
            edParamCargos);

        if (null != edCargos && edCargos.length > 0) {
          benefitCargo.setCaseNum(caseNumber);
          benefitCargo.setGranteeOrCDCIndvIdNum(indvId);
          benefitCargo.setTypeOfAssistanceCd(edCargos[0].getTypeOfAssistanceCd());
          benefitCargo.setEligibilityStatus(edCargos[0].getEdbcActionCd());
          benefitCargo.setProgramCd(edCargos[0].getProgramCd());
          benefitCargo.setBenefitRecLink(edCargos[0].getEdgTraceId());

          benefitCargos = new BiBenefitDetailCargo[1];
          benefitCargos[0] = benefitCargo;
        }
      }
    } catch (FrameworkException e) {

    } catch (ApplicationException e) {

    }

    return benefitCargos;
  }
  // Fills the supportive service description fields and client name on the cargo
  private void getSSDetails(String typeOfAssist, String ssType, long indvId, long caseNum, BiBenefitDetailCargo cargo)
  throws Exception {
  if (ssType != null) {
    String toa = FwReferenceTableManager.getValueByColumn(true, "EDTANFTYPE",typeOfAssist,"DESCRIPTION");
    cargo.setSsTOA(toa);
    cargo.setSsType(FwReferenceTableManager.getValueByColumn(true, 
      "SUPPORTIVESERVICESUBCATEGORY",ssType,"DESCRIPTION")); 
    VDcCaseIndvDetailsCargo[] indv = new TANFSupportiveServiceBO().getIndvs(caseNum, new long[] {indvId});
    String clientName = "";
    if (indv != null && indv.length > 0) {
      clientName = BiUtils.formatNmForScreens(null, indv[0].getFirstName(), indv[0].getMidName(), indv[0].getLastName());
      clientName += 
          " " + indv[0].getAge() + "" + indv[0].getGenderCd();
      cargo.setSsClient(clientName);
    } 
  }
}
}
