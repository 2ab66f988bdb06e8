package gov.lanvotro.nextgen.co.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers that build address and recipient detail maps used when preparing notices.
 */
public class CONoticeUtility {

  public static Map<String, String> getMoEmployeeOfficeAddrForNotices(MoOfficeAddressesCargo moOfficeAddrCargo) {
    Map<String, String> addressMap = new HashMap<String, String>();

    addressMap.put("addressMode", "addressModeSender");

    addressMap.put("addressLine", moOfficeAddrCargo.getAddrLine());
    addressMap.put("addressLine1", moOfficeAddrCargo.getAddrLine1());
    addressMap.put("addressLine2", moOfficeAddrCargo.getAddrLine2());
    addressMap.put("ADDRESSLINE3", moOfficeAddrCargo.getAddrLine3());
    addressMap.put("addressStDirCd", moOfficeAddrCargo.getAddrStDirCd());
    addressMap.put("addressStTypeCd", moOfficeAddrCargo.getAddrStTypeCd());
    addressMap.put("addressPostDirCd", moOfficeAddrCargo.getDrivingDirections());
    addressMap.put("addressDwellingTypeCd", moOfficeAddrCargo.getAddrDwellingTypeCd());
    addressMap.put("addressStateCd", moOfficeAddrCargo.getAddrStateCd());
    addressMap.put("addressStNum", moOfficeAddrCargo.getAddrStNum());
    addressMap.put("addressStNm", moOfficeAddrCargo.getAddrStNm());
    addressMap.put("addressStNumFrac", moOfficeAddrCargo.getAddrStNumFrac());
    addressMap.put("addressAptNum", moOfficeAddrCargo.getAddrAptNum());
    addressMap.put("addressCity", moOfficeAddrCargo.getAddrCity());
    addressMap.put("addressZip4", moOfficeAddrCargo.getAddrZip4());
    addressMap.put("addressZip5", moOfficeAddrCargo.getAddrZip5());
    addressMap.put("addressCountyCd", moOfficeAddrCargo.getAddrCountyCd());

    try {
      String addrLinArr[] = String.valueOf(COFormsUtility.getFormattedAddress(addressMap)).split("\n");
      if (null != addrLinArr && addrLinArr.length > 0 && null != addrLinArr[0]) {
        addressMap.put("MoOfficeAdressLine1", addrLinArr[0].trim());
      }
      if (null != addrLinArr && addrLinArr.length > 1 && null != addrLinArr[1]) {
        addressMap.put("MoOfficeAdressLine2", addrLinArr[1].trim());
      }
      if (null != addrLinArr && addrLinArr.length > 2 && null != addrLinArr[2]) {
        addressMap.put("MoOfficeAdressLine3", addrLinArr[2].trim());
      }
      if (null != addrLinArr && addrLinArr.length > 3 && null != addrLinArr[3]) {
        addressMap.put("MoOfficeAdressLine4", addrLinArr[3].trim());
      }
    }
    catch (CoException e) {
      CoDebugger.debugException(
          "getMoEmployeeOfficeAddrForNotices: Exception while preparing moEmployeeOfficeAddrForNoticesMap  --------- " +
          e.getMessage(), e);
    }

    return addressMap;
  }


  public static Map<String, String> getRecipientDetail(long caseNumber, String coReqSeqNum, String recipientSeq,
                                                       long indvId) {

    CoDebugger.debugMessage("IN getRecipientDetail: caseNumber-" + caseNumber + ", coReqSeqNum-" + coReqSeqNum +
                            ", recipientSeqNum-" + recipientSeq + ", indvId-" + indvId);
    boolean isHOH = false;
    Map<String, String> recipientDetailMap = new HashMap<String, String>();
    String recipientType = null;
    String recipientId = null;
    CoDAOServices coDaoServices = new CoDAOServices();
    CoRequestRecipientsCollection coReqRecColl = null;
    CoRequestRecipientsCargo coReqCargo = null;
    Timestamp today = CoDateFactory.getTimestamp();
    Timestamp tomorrow = ALSOPUtil.addDays(today, 1);
    String recipientSeqNum = recipientSeq;
    try {

      if (null != recipientSeqNum && !"0".equalsIgnoreCase(recipientSeqNum)) {
        coReqRecColl = new CoRequestRecipientsCollection();
        coReqCargo = new CoRequestRecipientsCargo();
        coReqCargo.setCoReqSeq(Long.parseLong(coReqSeqNum));
        coReqCargo.setCoRptSeq(Long.parseLong(recipientSeqNum));

        coReqRecColl.setCargo(coReqCargo);
        CoRequestRecipientsCargo coReqRecArr[] =
          (CoRequestRecipientsCargo[])coReqRecColl.select("findByReqSeqRptSeq");
        if (null != coReqRecArr && coReqRecArr.length > 0 && null != coReqRecArr[0]) {
          recipientType = coReqRecArr[0].getRecipientType();
          // The recipient id is the part of the recipient data after the last '-'
          recipientId =
              coReqRecArr[0].getRecipientData().substring(coReqRecArr[0].getRecipientData().lastIndexOf("-") + 1).trim();
        }
      } else {
        coReqRecColl = new CoRequestRecipientsCollection();
        coReqCargo = new CoRequestRecipientsCargo();
        coReqCargo.setCoReqSeq(Long.parseLong(coReqSeqNum));

        coReqRecColl.setCargo(coReqCargo);
        CoRequestRecipientsCargo coReqRecArr[] =
          (CoRequestRecipientsCargo[])coReqRecColl.select("findByAllRecipients");

        if (null != coReqRecArr && coReqRecArr.length > 0) {
          for (int index = 0; index < coReqRecArr.length; index++) {
            if ('O' == coReqRecArr[index].getRecipientTypeId()) {
              recipientType = coReqRecArr[index].getRecipientType();
              recipientId =
                  coReqRecArr[index].getRecipientData().substring(coReqRecArr[index].getRecipientData().lastIndexOf("-") +
                                                                  1).trim();
              recipientSeqNum = String.valueOf(coReqRecArr[index].getCoRptSeq());
              break;
            }
          }
        }
      }

      //Use the given individual when the recipient id differs from it
      try {
        long inId = 0;
        if (null != recipientId) {
          inId = Long.parseLong(recipientId);
        }
        if (inId != indvId) {
          recipientId = String.valueOf(indvId);
        }
      } catch (Exception e) {
        CoDebugger.debugException("Exception while setting HOH---------", e);
      }

      //Set Default values for recipientId and recipientType if they are null.
      try {
        if (null == recipientId && indvId != 0) {
          recipientId = String.valueOf(indvId);
        }
        if (null == recipientType) {
          recipientType = "CT";
        }
      } catch (Exception e) {
        CoDebugger.debugException("Exception while setting recipientId---------", e);
      }

      if ("CT".equalsIgnoreCase(recipientType) ||
          "GD".equalsIgnoreCase(recipientType) ||
          "CS".equalsIgnoreCase(recipientType)) {
        isHOH = true;
      }

      DcCaseAddressesCollection dcCaseAddrColl = new DcCaseAddressesCollection();
      DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
      if (isHOH) {
        dcCaseAddressesCargo.setCaseNum(caseNumber);
        dcCaseAddressesCargo.setEffBeginDt(today);
        dcCaseAddressesCargo.setEffEndDt(tomorrow);

        dcCaseAddrColl.setCargo(dcCaseAddressesCargo);

        recipientDetailMap = getCaseAddr(recipientDetailMap, dcCaseAddrColl, dcCaseAddressesCargo);
        Object dcIndvCargoArr[] = null;
        dcIndvCargoArr = getDcIndvByRecpID(recipientId, coDaoServices, dcIndvCargoArr);

        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
          dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
        }

        getNameIndvCargo(recipientDetailMap, dcIndvCargo);

      }

      CoDebugger.debugMessage("Case Number: " + caseNumber + ", RecipientSeqNum:" + recipientSeqNum);

      recipientDetailMap.put("RecipientId", recipientSeqNum);
    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                fe.getMessage(), fe);
    }
    return recipientDetailMap;

  }

  private static void setRecipientDetail(Map<String, String> recipientDetailMap,
                                         DcIndvCargo dcIndvCargo) {
    try {
      recipientDetailMap.put("Recipient Name",
                             String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), "",
                                                                            dcIndvCargo.getLastName(),
                                                                            dcIndvCargo.getSufxName())));
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ce.getMessage(), ce);
    }

  }

  private static Object[] getDCIndivDetailByIndivId(long indvId, CoDAOServices coDaoServices,
                                                    Object dcIndvCargo[]) {
    Object dcIndvCargoArr[] = dcIndvCargo;
    try {
      dcIndvCargoArr = coDaoServices.getDcIndividual(indvId);
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcIndvCargo --------- " +
                                ce.getMessage(), ce);
    }
    return dcIndvCargoArr;
  }


  private static DcCaseAddressesCargo[] getCaseNumBySeqNum(DcCaseAddressesCollection dcCaseAddrColl,
                                                           DcCaseAddressesCargo dcCaseAddressesCargo,
                                                           DcCaseAddressesCargo dcCaseAddresses[]) {
    DcCaseAddressesCargo dcCaseAddressesArr[] = dcCaseAddresses;
    try {
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffBeginDt ---->" +
                              dcCaseAddressesCargo.getEffBeginDt().toString());
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffEndDt ---->" +
                              dcCaseAddressesCargo.getEffEndDt().toString());

      dcCaseAddressesArr =
        (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByCaseNumAndAuthRepSeqNum");


    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                fe.getMessage(), fe);
    }
    return dcCaseAddressesArr;
  }

  private static String getEachNameFormatted(String recipient, DcAuthRepCargo dcAuthRepArr[],
                                             int i) {
    String recipientName = recipient;
    try {
      recipientName =
          String.valueOf(COFormsUtility.getFormattedName(dcAuthRepArr[i].getAuthrepFirstName(), dcAuthRepArr[i].getAuthrepMidName(),
                                                         dcAuthRepArr[i].getAuthrepLastName(),
                                                         dcAuthRepArr[i].getAuthrepSufxName()));
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ce.getMessage(), ce);
    }
    return recipientName;
  }

  private static String getNameFormatted(String recipient,
                                         DcAuthRepCargo dcAuthRepArr[]) {
    String recipientName = recipient;
    try {
      recipientName =
          String.valueOf(COFormsUtility.getFormattedName(dcAuthRepArr[0].getAuthrepFirstName(), dcAuthRepArr[0].getAuthrepMidName(),
                                                         dcAuthRepArr[0].getAuthrepLastName(),
                                                         dcAuthRepArr[0].getAuthrepSufxName()));
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap  --------- " +
                                ce.getMessage(), ce);
    }
    return recipientName;
  }

  private static DcAuthRepCargo[] getAuthRepByEffDate(DcAuthRepCollection dcAuthRepColl, DcAuthRepCargo dcAuthRep[]) {
    DcAuthRepCargo dcAuthRepArr[] = dcAuthRep;
    try {
      dcAuthRepArr =
          (DcAuthRepCargo[])dcAuthRepColl.select("findByCaseNumAuthSeqNumByEffDates");
    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcAuthRepCargo --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcAuthRepCargo --------- " +
                                fe.getMessage(), fe);
    }
    return dcAuthRepArr;
  }

  private static void getNameIndvCargo(Map<String, String> recipientDetailMap,
                                       DcIndvCargo dcIndvCargo) {
    try {
      String name = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo));
      recipientDetailMap.put("Recipient Name", name);
      recipientDetailMap.put("Notice Salutation",
                             String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), "",
                                                                            dcIndvCargo.getLastName(),
                                                                            dcIndvCargo.getSufxName())));

    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while preparing recipientDetailMap --------- " +
                                ce.getMessage(), ce);
    }
  }

  private static Object[] getDcIndvByRecpID(String recipientId, CoDAOServices coDaoServices,
                                            Object dcIndvCargo[]) {
    Object[] dcIndvCargoArr = dcIndvCargo;
    try {
      if (recipientId != null && recipientId.length() > 0) {
        dcIndvCargoArr = coDaoServices.getDcIndividual(Long.parseLong(recipientId));
      }
    } catch (CoException ce) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcIndvCargo --------- " +
                                ce.getMessage(), ce);
    }
    return dcIndvCargoArr;
  }

  private static Map<String, String> getCaseAddr(Map<String, String> recDetailMap,
                                                 DcCaseAddressesCollection dcCaseAddrColl,
                                                 DcCaseAddressesCargo dcCaseAddressesCargo) {
    Map<String, String> recipientDetailMap = recDetailMap;
    try {
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffBeginDt ---->" +
                              dcCaseAddressesCargo.getEffBeginDt().toString());
      CoDebugger.debugMessage("recipientDetailMap: dcCaseAddressesCargo.getEffEndDt ---->" +
                              dcCaseAddressesCargo.getEffEndDt().toString());

      DcCaseAddressesCargo dcCaseAddressesArr[] =
        (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByCaseNumber");


      if (null != dcCaseAddressesArr && dcCaseAddressesArr.length > 0 && null != dcCaseAddressesArr[0]) {
        recipientDetailMap = getDcCaseAddresses(dcCaseAddressesArr[0]);
      }
    } catch (ApplicationException ae) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                ae.getMessage(), ae);
    } catch (FrameworkException fe) {
      CoDebugger.debugException("recipientDetailMap: Exception while fectching  DcCaseAddressesCargo --------- " +
                                fe.getMessage(), fe);
    }
    return recipientDetailMap;
  }


  private static boolean compareMaFormSw(DcAuthRepAssociationCargo authrepasscargo) {
    if ('\u0000' != authrepasscargo.getMaFormsSw()) {
      return ('C' == authrepasscargo.getMaFormsSw() ||
              'O' == authrepasscargo.getMaFormsSw() ||
              'Y' == authrepasscargo.getMaFormsSw());
    }
    return false;
  }

  private static boolean compareMaNoticeCdSwitch(DcAuthRepAssociationCargo authrepasscargo) {
    if (null != authrepasscargo.getMaNoticeCd()) {
      return ("C".equals(authrepasscargo.getMaNoticeCd()) ||
              "O".equals(authrepasscargo.getMaNoticeCd()) ||
              "Y".equals(authrepasscargo.getMaNoticeCd()));
    }
    return false;
  }

  public static Map<String, String> getDcCaseAddresses(DcCaseAddressesCargo dcCaseAddressesCargo) {
    Map<String, String> dcaddressMap = new HashMap<String, String>();
    dcaddressMap.put("addressMode", "addressModeReceiver");
    dcaddressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());
    dcaddressMap.put("addressLine", dcCaseAddressesCargo.getAddrLine());
    dcaddressMap.put("addressLine1", dcCaseAddressesCargo.getAddrLine1());
    dcaddressMap.put("addressLine2", dcCaseAddressesCargo.getAddrLine2());
    dcaddressMap.put("addressCareOfLine", dcCaseAddressesCargo.getAddrCareOfLine());
    dcaddressMap.put("addressStDirCd", dcCaseAddressesCargo.getAddrStDirCd());
    dcaddressMap.put("addressStTypeCd", dcCaseAddressesCargo.getAddrStTypeCd());
    dcaddressMap.put("addressPostDirCd", dcCaseAddressesCargo.getAddrPostDirCd());
    dcaddressMap.put("addressDwellingTypeCd", dcCaseAddressesCargo.getAddrDwellingTypeCd());
    dcaddressMap.put("addressStateCd", dcCaseAddressesCargo.getAddrStateCd());
    dcaddressMap.put("addressStNum", dcCaseAddressesCargo.getAddrStNum());
    dcaddressMap.put("addressStNm", dcCaseAddressesCargo.getAddrStNm());
    dcaddressMap.put("addressStNumFrac", dcCaseAddressesCargo.getAddrStNumFrac());
    dcaddressMap.put("addressAptNum", dcCaseAddressesCargo.getAddrAptNum());
    dcaddressMap.put("addressCity", dcCaseAddressesCargo.getAddrCity());
    dcaddressMap.put("addressZip4", dcCaseAddressesCargo.getAddrZip4());
    dcaddressMap.put("addressZip5", dcCaseAddressesCargo.getAddrZip5());
    dcaddressMap.put("addressCountryCd", dcCaseAddressesCargo.getAddrCountryCd());
    dcaddressMap.put("addressMilitaryPoCd", dcCaseAddressesCargo.getAddrMilitaryPoCd());
    dcaddressMap.put("addressStateMilitaryCd", dcCaseAddressesCargo.getAddrStateMilitaryCd());

    dcaddressMap.put("addressCountyCd", dcCaseAddressesCargo.getAddrCountyCd());
    dcaddressMap.put("addressFormat", dcCaseAddressesCargo.getAddrFormat());

    // Split the formatted address into separate lines
    try {
      String dcaddrLinArr[] = String.valueOf(COFormsUtility.getFormattedAddress(dcaddressMap)).split("\n");
      if (null != dcaddrLinArr && dcaddrLinArr.length > 0 && null != dcaddrLinArr[0]) {
        dcaddressMap.put("AdressLine1", dcaddrLinArr[0].trim());
      }
      if (null != dcaddrLinArr && dcaddrLinArr.length > 1 && null != dcaddrLinArr[1]) {
        dcaddressMap.put("AdressLine2", dcaddrLinArr[1].trim());
      }
      if (null != dcaddrLinArr && dcaddrLinArr.length > 2 && null != dcaddrLinArr[2]) {
        dcaddressMap.put("AdressLine3", dcaddrLinArr[2].trim());
      }
      if (null != dcaddrLinArr && dcaddrLinArr.length > 3 && null != dcaddrLinArr[3]) {
        dcaddressMap.put("AdressLine4", dcaddrLinArr[3].trim());
      }
    }

    catch (CoException e) {
      CoDebugger.debugException("getDcCaseAddresses: Exception while preparing DcCaseAddressesMap  --------- " +
                                e.getMessage(), e);
    }


    return dcaddressMap;
  }
}
