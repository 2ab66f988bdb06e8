package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Business object for case address handling.
 */
public class DcAddressBO extends AbstractBO implements Serializable {

   /**
    * Generates alert 1075 for the case with a due date ten days ahead,
    * adjusted to a working day.
    * 
    * @param caseNumber
    * @param alertId
    * @param userId
    * @throws Exception
    */
   public void generateAlert1075(long caseNumber, long alertId, String userId)
         throws Exception {

      Debug.println("Inside generateAlert1075():generating alert ");

      Timestamp currentTimstamp = new Timestamp(
            FwCalendar.getInstance().getDate().getTimestamp().getTime());

      HashMap hshParams = new HashMap();
      AlIAlerts alertObject = AlAlertManager.getInstance();
      hshParams.put("CASE_NUM", new Long(caseNumber));
      hshParams.put("ALERT_ID", new Long(1075L));
      hshParams.put("CREATE_USER", userId);
      hshParams.put("CURRENT_DATE", currentTimstamp);
      // The due date is worked on a clone, so the timestamp already stored under CURRENT_DATE is
      // not touched by the date arithmetic.
      Timestamp dueDate = (Timestamp) currentTimstamp.clone();
      // Ten days are added first and the result is then moved to a working day, so the due date
      // may not be exactly ten days out.
      dueDate = ALSOPUtil.addDays(dueDate, 10);
      dueDate = ALSOPUtil.adjustToWorkingDay(dueDate, 1);
      SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
      String date = formatter.format(dueDate);
      // The date is padded with one space on each side. The alert text then reads as the case
      // number, "Due date is" and the date in MM/dd/yyyy form.
      date = " " + date + " ";

      hshParams.put("ADDITIONAL_ALERT_TEXT",
            " " + caseNumber + "  Due date is  " + date);
      Debug.println("before calling generateAlert for casenum : " + caseNumber);

      try {
         alertObject.generateAlert(hshParams);
      }
      catch (Exception exception) {
         Debug.println("Exception while generating Alert '1075' in DcAddressBO");
         // Any failure from generateAlert is rethrown as the unchecked GenericRunTimeException
         // with the original as cause, so callers never see the checked exception type.
         throw new GenericRunTimeException(
               "Exception while generating Alert in DcAddressBO:"
                     + exception.getMessage(), exception);
      }

      Debug.println(":alert " + alertId + " generated successfully");

   }

   /**
    * Formats the given amount as "$ " followed by the amount with two
    * decimal places.
    * 
    * @param inputAmount
    * @return String
    */

   public static String formatAmount(double inputAmount) {

      // The result starts with "$ " followed by the sign and digits as String.valueOf writes them;
      // no thousands separators are added.
      StringBuffer sb = new StringBuffer("$");
      sb.append(" ");

      String strAmount = String.valueOf(inputAmount);

      int indexOfDecimal = strAmount.indexOf('.');

      // Keeps everything up to one digit after the point, then adds the second digit or a "0", so
      // the amount is truncated, never rounded. For example, 12.345 gives "$ 12.34", 5.0 gives "$
      // 5.00" and -3.5 gives "$ -3.50".
      sb.append(strAmount.substring(0, indexOfDecimal + 2));

      int length = strAmount.length();

      // A difference below 3 means only one digit follows the point.
      if ((length - indexOfDecimal) < 3) {
         sb.append("0");
      }
      else {
         sb.append(strAmount.charAt(indexOfDecimal + 2));
      }
      return sb.toString();
   }

   /**
    * This method used to copy Primary Address cargo.
    * 
    * @param toCargo
    * @param FromCargo
    * @return
    */
   public DcCaseAddressesCargo copyDcCaseAddressCargo(DcCaseAddressesCargo toCargo,
         DcCaseAddressesCargo FromCargo) {
      // If either cargo is null, nothing is copied and toCargo is returned as given, which may be
      // null. Fields not listed here, such as addrLine1, addrFormat, addrCountryCd, voidSw and
      // addressResSw, keep their existing values in toCargo. Rowid and caseAddrSeqNum are copied
      // as well.
      if ((toCargo != null) && (FromCargo != null)) {
         toCargo.setAddrAptNum(FromCargo.getAddrAptNum());
         toCargo.setAddrCareOfLine(FromCargo.getAddrCareOfLine());
         toCargo.setAddrCity(FromCargo.getAddrCity());
         toCargo.setAddrCountyCd(FromCargo.getAddrCountyCd());
         toCargo.setAddrDwellingTypeCd(FromCargo.getAddrDwellingTypeCd());
         toCargo.setAddrLine(FromCargo.getAddrLine());
         toCargo.setAddrPostDirCd(FromCargo.getAddrPostDirCd());
         toCargo.setAddrStateCd(FromCargo.getAddrStateCd());
         toCargo.setAddrStDirCd(FromCargo.getAddrStDirCd());
         toCargo.setAddrStNm(FromCargo.getAddrStNm());
         toCargo.setAddrStNum(FromCargo.getAddrStNum());
         toCargo.setAddrStNumFrac(FromCargo.getAddrStNumFrac());
         toCargo.setAddrStTypeCd(FromCargo.getAddrStTypeCd());
         toCargo.setAddrTypeCd(FromCargo.getAddrTypeCd());
         toCargo.setAddrVrfCd(FromCargo.getAddrVrfCd());
         toCargo.setAddrZip4(FromCargo.getAddrZip4());
         toCargo.setAddrZip5(FromCargo.getAddrZip5());
         toCargo.setCaseAddrSeqNum(FromCargo.getCaseAddrSeqNum());
         toCargo.setCaseNum(FromCargo.getCaseNum());
         toCargo.setDiscoveryDt(FromCargo.getDiscoveryDt());
         toCargo.setEffBeginDt(FromCargo.getEffBeginDt());
         toCargo.setEffEndDt(FromCargo.getEffEndDt());
         toCargo.setHistNavInd(FromCargo.getHistNavInd());
         toCargo.setReportDt(FromCargo.getReportDt());
         toCargo.setRowid(FromCargo.getRowid());
         toCargo.setTimelySw(FromCargo.getTimelySw());
         toCargo.setVerfReceivedDt(FromCargo.getVerfReceivedDt());

      }
      return toCargo;
   }

   /**
    * This method checks the active addresses of the case stored in the DB.
    * It throws a validation error if no address, more than two addresses or
    * an invalid combination of address types is found.
    * 
    * @param caseNbr
    * @throws GenericValidationException
    * @throws GenericRunTimeException
    */
   public void validateActiveAddressesForCase(long caseNbr)
         throws GenericValidationException, GenericRunTimeException {
      try {
         Object[] params = new Object[] { new Long(caseNbr) };
         DcCaseAddressesCollection collection = new DcCaseAddressesCollection();
         // Which rows count as active, and their order, come from the named query. The checks
         // below read the rows by position.
         DcCaseAddressesCargo[] DcCaseAddressesCargo = (DcCaseAddressesCargo[]) collection
               .select("findActiveCaseAddresses", params);
         ArrayList<String> errorNbrs = new ArrayList<>();
         ArrayList<String> messageParms = new ArrayList<>();
         // no active address found for the case
         if ((DcCaseAddressesCargo == null) || (DcCaseAddressesCargo.length <= 0)) {
            errorNbrs.add("21919");
            throw new GenericValidationException(errorNbrs, messageParms);
         }
         DcCaseAddressesCargo firstCaseAddrCargo = null;
         DcCaseAddressesCargo secondCaseAddrCargo = null;
         // One address must have type "PA". A different type gives 21919, and a residence switch
         // of 'Y' or 'y' gives 21920. Two addresses must differ in type. Two "PA" give 21921, and
         // two of another equal type give both 21919 and 21922. Two different types pass. More
         // than two gives 21879.
         switch (DcCaseAddressesCargo.length) {
            case 0:
               errorNbrs.add("21919");
               throw new GenericValidationException(errorNbrs, messageParms);
            case 1:
               firstCaseAddrCargo = (DcCaseAddressesCargo) DcCaseAddressesCargo[0];
               if (!"PA".equals(firstCaseAddrCargo.getAddrTypeCd())) {// some thing
                                                                      // wrong in
                                                                      // the
                                                                      // address
                                                                      // type
                  errorNbrs.add("21919");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
               else {// address type is fine now check the residence switch
                  if ('Y' == firstCaseAddrCargo.getAddressResSw()
                        || 'y' == firstCaseAddrCargo.getAddressResSw()) {
                     errorNbrs.add("21920");
                     throw new GenericValidationException(errorNbrs, messageParms);
                  }
               }
               break;
            case 2:
               firstCaseAddrCargo = (DcCaseAddressesCargo) DcCaseAddressesCargo[0];
               secondCaseAddrCargo = (DcCaseAddressesCargo) DcCaseAddressesCargo[1];
               String addressType1 = firstCaseAddrCargo.getAddrTypeCd();
               String addressType2 = secondCaseAddrCargo.getAddrTypeCd();
               if (addressType1.equals(addressType2)) {
                  if ("PA".equals(addressType1)) {
                     errorNbrs.add("21921");
                     throw new GenericValidationException(errorNbrs, messageParms);
                  }
                  else {
                     errorNbrs.add("21919");
                     errorNbrs.add("21922");
                     throw new GenericValidationException(errorNbrs, messageParms);
                  }
               }
               break;
            default:
               errorNbrs.add("21879");
               throw new GenericValidationException(errorNbrs, messageParms);
         }
      }
      catch (GenericValidationException e) {
         throw e;
      }
      catch (ApplicationException e) {
         throw new GenericRunTimeException(e);
      }
      catch (FrameworkException e) {
         throw new GenericRunTimeException(e);
      }

   }

   /**
    * This method checks the active addresses (no end date and not voided) of
    * the input DcCaseAddressesCollection. It throws a validation error if no
    * address, more than two addresses or an invalid combination of address
    * types is found.
    * 
    * @param caseAddressCollection
    * @throws GenericValidationException
    */
   public void validateActiveAddressesForCase(
         DcCaseAddressesCollection caseAddressCollection)
         throws GenericValidationException {
      DcCaseAddressesCollection activeCaseAddrCollection = new DcCaseAddressesCollection();
      DcCaseAddressesCargo tempCargo = null;
      if ((caseAddressCollection != null) && (caseAddressCollection.size() > 0)) {
         for (int i = 0; i < caseAddressCollection.size(); i++) {
            tempCargo = (DcCaseAddressesCargo) caseAddressCollection.get(i);
            // Only rows with no end date and a void switch other than 'Y' count as active. A
            // lowercase 'y' is not treated as voided, and null entries are skipped. A null or
            // empty input leaves no active rows and ends in error 21919.
            if ((tempCargo != null) && (tempCargo.getEffEndDt() == null)
                  && (tempCargo.getVoidSw() != 'Y')) {
               activeCaseAddrCollection.add(tempCargo);
            }
         }
      }
      DcCaseAddressesCargo firstCaseAddrCargo = null;
      DcCaseAddressesCargo secondCaseAddrCargo = null;
      ArrayList<String> errorNbrs = new ArrayList<>();
      ArrayList<String> messageParms = new ArrayList<>();
      // Same rules as the overload that queries by case number, applied to the filtered rows in
      // their input order.
      switch (activeCaseAddrCollection.size()) {
         case 0:
            errorNbrs.add("21919");
            throw new GenericValidationException(errorNbrs, messageParms);
         case 1:
            firstCaseAddrCargo = (DcCaseAddressesCargo) activeCaseAddrCollection.get(0);
            if (!"PA".equals(firstCaseAddrCargo.getAddrTypeCd())) {// some thing wrong
                                                                   // in the address
                                                                   // type
               errorNbrs.add("21919");
               throw new GenericValidationException(errorNbrs, messageParms);
            }
            else {// address type is fine now check the residence switch
               if ('Y' == firstCaseAddrCargo.getAddressResSw()
                     || 'y' == firstCaseAddrCargo.getAddressResSw()) {
                  errorNbrs.add("21920");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
            }
            break;
         case 2:
            firstCaseAddrCargo = (DcCaseAddressesCargo) activeCaseAddrCollection.get(0);
            secondCaseAddrCargo = (DcCaseAddressesCargo) activeCaseAddrCollection
                  .get(1);
            String addressType1 = firstCaseAddrCargo.getAddrTypeCd();
            String addressType2 = secondCaseAddrCargo.getAddrTypeCd();
            if (addressType1.equals(addressType2)) {
               if ("PA".equals(addressType1)) {
                  errorNbrs.add("21921");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
               else {
                  errorNbrs.add("21919");
                  errorNbrs.add("21922");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
            }
            break;
         default:
            errorNbrs.add("21879");
            throw new GenericValidationException(errorNbrs, messageParms);
      }

   }

   /**
    * Retrieve the addresses of the case ordered by effective begin date.
    * 
    * 
    * @param caseNum
    * @return DcCaseAddressesCollection
    */
   public DcCaseAddressesCollection retrieveAddressByCaseNumEffBeginDt(long caseNum)
         throws ApplicationException, FrameworkException, Exception {
      Debug.println("retrieveAddress: Method Start");

      // retAddrColl only runs the query; the rows are returned in the separate retAddrResultsColl.
      DcCaseAddressesCollection retAddrColl = new DcCaseAddressesCollection();
      DcCaseAddressesCollection retAddrResultsColl = new DcCaseAddressesCollection();
      Object[] params = new Object[] {new Long(caseNum)};
      Debug.println(
            "retrievePhoneEmailDetails: Executing query for case " + caseNum);

      DcCaseAddressesCargo[] addrArray = null;
      addrArray = (DcCaseAddressesCargo[]) retAddrColl
            .select("findAddressbyEffBeginDt", params);
      Debug.println("retrieveAddress: Query Executed");

      // A null or empty result gives an empty collection, so this method never returns null. Rows
      // keep the order in which the query returned them.
      if (addrArray != null && addrArray.length > 0) {

         Debug.println("retrieveAddress: Records Found : " + addrArray.length);
         retAddrResultsColl.addAll(Arrays.asList(addrArray));

      }
      Debug.println("retrieveAddress: Method End ");
      return retAddrResultsColl;
   }

   /**
    * Check if the city, zip code and state combination exists in the
    * reservation zip codes and set the county code from it.
    * 
    * @param newAddressCargo
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public void validateZipcodeAndCounty(DcCaseAddressesCargo newAddressCargo)
         throws FrameworkException, ApplicationException {
      // A null cargo is ignored without error.
      if (newAddressCargo != null) {
         DcReservationZipcodesCargo zipCodecargo = null;
         zipCodecargo = DcReservationZipcodesBO.getReservationZipCode(
               newAddressCargo.getAddrCity(), newAddressCargo.getAddrZip5(),
               newAddressCargo.getAddrStateCd());
         // No match for the city, zip and state combination gives error 21925.
         if (zipCodecargo == null) {
            ArrayList<String> errorNbrs = new ArrayList<>();
            ArrayList<String> messageParms = new ArrayList<>();
            errorNbrs.add("21925");
            throw new GenericValidationException(errorNbrs, messageParms);
         }
         else {
            // Overwrites any county code already on the cargo with the one from the matched zip
            // code row, so the caller's cargo is changed.
            newAddressCargo.setAddrCountyCd(zipCodecargo.getCountyCd());
         }
      }
   }

   /**
    * Validates the zip code of the new address and compares the old and the
    * new address field by field.
    * 
    * @param oldCargo
    * @param newCargo
    * @param isResidenceAddressProvided
    * @return boolean returns true if any address field changed, false
    *         otherwise or if either cargo is null.
    * @throws Exception
    */
   public boolean addressChangeResidenceAddressCheck(DcCaseAddressesCargo oldCargo,
         DcCaseAddressesCargo newCargo,
         String isResidenceAddressProvided) throws Exception {

      Debug.println("Entering addressChange() in DcAddressBO");

      if (oldCargo == null || newCargo == null) {// input cargo is null
         Debug.println(
               "oldCargo & newCargo are NULL in addressChange() in DcAddressBO");
         return false;
      }
      Debug.println(
            "oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

      DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO
            .getReservationZipCode(newCargo.getAddrCity(), newCargo.getAddrZip5(),
                  newCargo.getAddrStateCd());
      // The zip code lookup runs before any field is compared, so a failed lookup throws 21925
      // even when nothing changed. It throws only when all of these hold, each compared ignoring
      // case: the lookup finds no match, the format and country are both "US", the state is "ND",
      // and isResidenceAddressProvided is "N". Any other miss passes through to the comparison.
      if (zipCodecargo == null && zipCodecargo == null
            && "US".equalsIgnoreCase(newCargo.getAddrFormat())
            && "US".equalsIgnoreCase(newCargo.getAddrCountryCd())
            && "ND".equalsIgnoreCase(newCargo.getAddrStateCd())
            && "N".equalsIgnoreCase(isResidenceAddressProvided)) {

         ArrayList<String> errorNbrs = new ArrayList<>();
         ArrayList<String> messageParms = new ArrayList<>();
         errorNbrs.add("21925");
         throw new GenericValidationException(errorNbrs, messageParms);
      }
      // check each field. if both values are not null compare them, else a
      // value present on only one side counts as a change.
      if (oldCargo.getAddrDwellingTypeCd() != null
            && newCargo.getAddrDwellingTypeCd() != null && !oldCargo
                  .getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrDwellingTypeCd() == null
               && newCargo.getAddrDwellingTypeCd() != null) || (oldCargo
                     .getAddrDwellingTypeCd() != null
                     && newCargo.getAddrDwellingTypeCd() == null)) {
            return true;
         }
      }
      if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null
            && !oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrAptNum() == null && newCargo.getAddrAptNum() != null)
               || (oldCargo.getAddrAptNum() != null
                     && newCargo.getAddrAptNum() == null)) {
            return true;
         }
      }
      if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null
            && !oldCargo.getAddrCity().equals(newCargo.getAddrCity())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrCity() == null && newCargo.getAddrCity() != null)
               || (oldCargo.getAddrCity() != null && newCargo.getAddrCity() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null
            && !oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrCountyCd() == null
               && newCargo.getAddrCountyCd() != null)
               || (oldCargo.getAddrCountyCd() != null
                     && newCargo.getAddrCountyCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null
            && !oldCargo.getAddrLine().equals(newCargo.getAddrLine())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrLine() == null && newCargo.getAddrLine() != null)
               || (oldCargo.getAddrLine() != null && newCargo.getAddrLine() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() != null
            && !oldCargo.getAddrLine1().equals(newCargo.getAddrLine1())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrLine1() == null && newCargo.getAddrLine1() != null)
               || (oldCargo.getAddrLine1() != null
                     && newCargo.getAddrLine1() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null
            && !oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStDirCd() == null && newCargo.getAddrStDirCd() != null)
               || (oldCargo.getAddrStDirCd() != null
                     && newCargo.getAddrStDirCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrPostDirCd() != null
            && newCargo.getAddrPostDirCd() != null
            && !oldCargo.getAddrPostDirCd().equals(newCargo.getAddrPostDirCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrPostDirCd() == null
               && newCargo.getAddrPostDirCd() != null)
               || (oldCargo.getAddrPostDirCd() != null
                     && newCargo.getAddrPostDirCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null
            && !oldCargo.getAddrStNm().equals(newCargo.getAddrStNm())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStNm() == null && newCargo.getAddrStNm() != null)
               || (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null
            && !oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStNum() == null && newCargo.getAddrStNum() != null)
               || (oldCargo.getAddrStNum() != null
                     && newCargo.getAddrStNum() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStNumFrac() != null
            && newCargo.getAddrStNumFrac() != null
            && !oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStNumFrac() == null
               && newCargo.getAddrStNumFrac() != null)
               || (oldCargo.getAddrStNumFrac() != null
                     && newCargo.getAddrStNumFrac() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null
            && !oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStTypeCd() == null
               && newCargo.getAddrStTypeCd() != null)
               || (oldCargo.getAddrStTypeCd() != null
                     && newCargo.getAddrStTypeCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null
            && !oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStateCd() == null
               && newCargo.getAddrStateCd() != null)
               || (oldCargo.getAddrStateCd() != null
                     && newCargo.getAddrStateCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null
            && !oldCargo.getAddrZip4().equals(newCargo.getAddrZip4())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrZip4() == null && newCargo.getAddrZip4() != null)
               || (oldCargo.getAddrZip4() != null
                     && newCargo.getAddrZip4() == null)) {
            return true;
         }
      }

      if (oldCargo.getReportDt() != null && newCargo.getReportDt() != null
            && !oldCargo.getReportDt().equals(newCargo.getReportDt())) {
         return true;
      }
      else {
         if ((oldCargo.getReportDt() == null && newCargo.getReportDt() != null)
               || (oldCargo.getReportDt() != null
                     && newCargo.getReportDt() == null)) {
            return true;
         }
      }

      if (oldCargo.getDiscoveryDt() != null && newCargo.getDiscoveryDt() != null
            && !oldCargo.getDiscoveryDt().equals(newCargo.getDiscoveryDt())) {
         return true;
      }

      else {
         if ((oldCargo.getDiscoveryDt() == null
               && newCargo.getDiscoveryDt() != null)
               || (oldCargo.getDiscoveryDt() != null
                     && newCargo.getDiscoveryDt() == null)) {
            return true;
         }
      }

      if (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() != null
            && !oldCargo.getEffEndDt().equals(newCargo.getEffEndDt())) {
         return true;
      }
      else {
         if ((oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() != null)
               || (oldCargo.getEffEndDt() != null
                     && newCargo.getEffEndDt() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null
            && !oldCargo.getAddrZip5().equals(newCargo.getAddrZip5())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrZip5() == null && newCargo.getAddrZip5() != null)
               || (oldCargo.getAddrZip5() != null
                     && newCargo.getAddrZip5() == null)) {
            return true;
         }
      }

      if (oldCargo.getEffBeginDt() != null && newCargo.getEffBeginDt() != null
            && !oldCargo.getEffBeginDt().equals(newCargo.getEffBeginDt())) {
         return true;
      }
      else {
         if ((oldCargo.getEffBeginDt() == null
               && newCargo.getEffBeginDt() != null)
               || (oldCargo.getEffBeginDt() != null
                     && newCargo.getEffBeginDt() == null)) {
            return true;
         }
      }

      // Unlike the other fields, the care-of line is compared ignoring case, so "Main St" and
      // "MAIN ST" count as no change.
      if ((oldCargo.getAddrCareOfLine() == null
            && newCargo.getAddrCareOfLine() != null)
            || (oldCargo.getAddrCareOfLine() != null
                  && newCargo.getAddrCareOfLine() == null)
            || (oldCargo.getAddrCareOfLine() != null && !oldCargo.getAddrCareOfLine()
                  .equalsIgnoreCase(newCargo.getAddrCareOfLine()))) {
         return true;
      }
      // Fields such as the address type, sequence number, rowid, verification code, timely switch
      // and verification received date are not compared, so a change in those alone returns false.
      return false;
   }

}
