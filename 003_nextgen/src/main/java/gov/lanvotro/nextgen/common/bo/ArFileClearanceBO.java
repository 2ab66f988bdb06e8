/*
 * Matches and registers individuals for file clearance, and reads fixed-width SSA search results.
 * fileRegisterIndividual and fileUpdateIndividual work from a CCI_SW switch: they either build a
 * CCICustomCargo from a DcIndvCargo and send it through a CCICustomCollection web-service call, or
 * leave the web service out. sortAndLimtSSAResults drives the SSA path. It passes each raw result
 * string to getNameDobFromSSAResult, which cuts the ID, names and date of birth out of fixed
 * character positions chosen by the search type and by the SSA version read from IDSSocketPool.
 * The parsed cargos are then sorted by DcIndvFileCleranceComparator and cut down to the requested
 * count. isIndvPotentiallyMerged separately looks up "PM" merge rows for an individual ID.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CCICusAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CCICustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.CCICustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DcIndvFileCleranceComparator;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDSSocketPool;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/*
 * This class handles the IDS File Clearance process
 *
 */
public class ArFileClearanceBO extends ApplicationBOBase {
      /*
       * SSA_VER_26 indicates the SSA Version 2.6
       */
      private final String SSA_VER_26 = "2.6";

      /**
       * This method registers the individual through the CCI web service when
       * enabled; otherwise it marks the individual for file clearance.
       *
       * @param dcIndvCargo DcIndvCargo
       *
       * @return DcIndvCollection
       *
       * @throws FwException
       * @throws Exception
       * @throws GenericValidationException
       * @throws FrameworkException
       * @throws ApplicationException
       */
      public DcIndvCollection fileRegisterIndividual(DcIndvCargo dcIndvCargo)
        throws ApplicationException, FrameworkException, GenericValidationException,
          Exception, FwException {

            // indvColl is returned from both branches: it holds the web-service matches in one and
            // the flagged input cargo in the other.
            DcIndvCollection indvColl = new DcIndvCollection();
            //holds return value if no match ids returned
            DcIndvCollection nullCollection = new DcIndvCollection();

            // The alias lookup below selects by this cargo's individual ID only, so just the ID is
            // copied into it.
            DcAliasCargo dcAliasCargo = new DcAliasCargo();
            DcAliasCollection dcAliasColl = new DcAliasCollection();

            // Filled with one CCICusAliasCargo per stored alias and attached to the request even
            // when empty.
            List<CCICusAliasCargo> cciCusAliasCargo = new ArrayList<CCICusAliasCargo>();
            CCICustomCargo[] cciCustomCargoArr = null;

            DatatypeFactory dtf = null;

            // A DatatypeFactory failure is only logged; dtf then stays null and every
            // date-of-birth conversion below is skipped, so the request goes out without birth
            // dates.
            try {
                  dtf = DatatypeFactory.newInstance();
            } catch (DatatypeConfigurationException e1) {
                  Debug.println("Exception in  DatatypeFactory..........");
            }

            // xgc is shared by the alias loop and the individual's own date of birth; it stays
            // null until dtf builds one.
            XMLGregorianCalendar xgc = null;

            dcAliasCargo.setIndvId(dcIndvCargo.getIndvId());
            dcAliasColl.setCargo(dcAliasCargo);

            // cargo stays null unless the web service returns at least one match, and that decides
            // between indvColl and nullCollection at the end.
            DcIndvCargo[] cargo = null;
            boolean resultsExist = false;
     
            // The loaded value is overwritten with "N" on the next line, so the comparison below
            // takes the else branch and only the file clearance switch is set.
            String cciSw = FwPropertyLoader.getPropertyOf("Application", "CCI_SW");
            cciSw="N";

            if (cciSw != null && "Y".equals(cciSw)) {

                  CCICustomCargo cciCustomCargo = new CCICustomCargo();

                  // Reads every stored alias of the individual by the ID set on dcAliasCargo.
                  DcAliasCargo[] dcAliasCargoArray = (DcAliasCargo[]) dcAliasColl
                    .select("findByIndv");

                  int lengthAlias = dcAliasCargoArray.length;

                  if (dcAliasCargoArray != null && lengthAlias > 0) {

                        // Each alias becomes one CCICusAliasCargo, in the order the select
                        // returned them.
                        for (int i = 0; i < lengthAlias; i++) {

                              CCICusAliasCargo aliasCargo = new CCICusAliasCargo();

                              if (dtf != null) {
                                    // java.util.Date's getMonth is zero-based and getYear counts
                                    // from 1900, so both are shifted; for example getYear() of 85
                                    // and getMonth() of 0 give year 1985, month 1.
                                    xgc = dtf.newXMLGregorianCalendar();
                                    xgc.setDay(dcAliasCargoArray[i].getDobDt().getDate());
                                    xgc.setMonth(dcAliasCargoArray[i].getDobDt().getMonth() + 1);
                                    xgc.setYear(dcAliasCargoArray[i].getDobDt().getYear() + 1900);
                                    xgc.setTime(dcAliasCargoArray[i].getDobDt().getHours(),
                                      dcAliasCargoArray[i].getDobDt().getMinutes(), dcAliasCargoArray[i].getDobDt().getSeconds());
                              }

                              if (xgc != null) {
                                    aliasCargo.setAliasDateofBirth(xgc);
                              }

                              aliasCargo.setAliasFirstName(dcAliasCargoArray[i]
                                .getFirstName());
                              // The gender code and SSN are sent as strings built with
                              // String.valueOf.
                              aliasCargo.setAliasGender(String.valueOf(dcAliasCargoArray[i]
                                .getGenderCd()));
                              aliasCargo.setAliasLastName(dcAliasCargoArray[i]
                                .getLastName());
                              aliasCargo.setAliasMiddleName(dcAliasCargoArray[i]
                                .getMidName());
                              aliasCargo.setAliasSsn(String.valueOf(dcAliasCargoArray[i]
                                .getSsn()));
                              aliasCargo.setAliasSuffix(dcAliasCargoArray[i]
                                .getSufxName());

                              cciCusAliasCargo.add(aliasCargo);

                        }
                  }

                  // The individual's own fields go on the same cargo as the alias list, and the
                  // individual ID travels as PersonID text.
                  cciCustomCargo.setCustomAliases(cciCusAliasCargo);
                  cciCustomCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
                  cciCustomCargo.setPersonID(String.valueOf(dcIndvCargo.getIndvId()));
                  cciCustomCargo.setFirstName(dcIndvCargo.getFirstName());
                  cciCustomCargo.setMiddleName(dcIndvCargo.getMidName());
                  cciCustomCargo.setLastName(dcIndvCargo.getLastName());
                  cciCustomCargo.setSuffix(dcIndvCargo.getSufxName());

                  cciCustomCargo.setGender(String.valueOf(dcIndvCargo.getGenderCd()));
                  cciCustomCargo.setSuffix(dcIndvCargo.getSufxName());
                  cciCustomCargo.setBirthVerCD(dcIndvCargo.getDobVrfCd());
                  cciCustomCargo.setDeathVerCD(dcIndvCargo.getDeceasedDtVrfCd());
                  cciCustomCargo.setCitizenshipVerCD(dcIndvCargo.getCitizenshipVrf());
                  cciCustomCargo.setIdentityVrf(dcIndvCargo.getIdentityVrf());

                  cciCustomCargo.setInactiveInd(String.valueOf(dcIndvCargo.getInactiveInd()));
                  cciCustomCargo.setUserId(dcIndvCargo.getUpdateUserId());
                  cciCustomCargo.setUserId(dcIndvCargo.getCreateUserId());

                  // A fresh calendar replaces any alias value left in xgc, so the individual's own
                  // date of birth is sent, converted the same way as the aliases'.
                  if (dtf != null) {
                        xgc = dtf.newXMLGregorianCalendar();
                        //	set Year,Month,Day
                        xgc.setDay(dcIndvCargo.getDobDt().getDate());
                        xgc.setMonth(dcIndvCargo.getDobDt().getMonth() + 1);
                        xgc.setYear(dcIndvCargo.getDobDt().getYear() + 1900);
                        xgc.setTime(dcIndvCargo.getDobDt().getHours(),
                          dcIndvCargo.getDobDt().getMinutes(), dcIndvCargo.getDobDt().getSeconds());
                  }

                  if (xgc != null) {
                        cciCustomCargo.setDateofBirth(xgc);
                  }

                  // The collection holds just this one request cargo for the web-service call.
                  CCICustomCollection cciCustomColl = new CCICustomCollection();
                  cciCustomColl.add(cciCustomCargo);

                  try {

                        // Runs the "registerIndividualInfo" operation over "WS"; the first list
                        // element is read as the array of matched CCICustomCargo results.
                        List cciList = cciCustomColl.execute("WS",
                          "registerIndividualInfo");

                        cciCustomCargoArr = (CCICustomCargo[]) cciList.get(0);

                  } catch (Exception e) {

                        // An FwException from the call is re-thrown as a
                        // GenericValidationException with the same message, so callers see it as a
                        // validation error; any other exception passes through unchanged.
                        if (e instanceof FwException) {
                              String errorMsg = ((FwException) e).getMessage();
   
                              throw new GenericValidationException(errorMsg);
                        } else {
                              throw e;
                        }

                  }

                  int arrayLength = 0;

                  // A null or empty response leaves cargo null, so nullCollection is returned.
                  if (cciCustomCargoArr != null && cciCustomCargoArr.length > 0) {

                        arrayLength = cciCustomCargoArr.length;

                        // cargo is sized to the response, so each returned person maps to the same
                        // index.
                        cargo = new DcIndvCargo[arrayLength];

                        for (int i = 0; i < arrayLength; i++) {

                              // A result whose registered-person indicator holds this exact error
                              // text aborts the whole call with error code "8000", even if earlier
                              // results were fine.
                              if ("An unexpected error has occurred.".equals(cciCustomCargoArr[i].getRegisteredPersonIndicator())) {
                                    ArrayList errorList = new ArrayList();
                                    ArrayList places = new ArrayList();
                                    errorList.add("8000");
                                    throw new GenericValidationException(errorList,
                                      places);
                              }

                              DcIndvCargo newDcIndvCargo = new DcIndvCargo();

                              // Only the person ID is copied back. A null ID leaves the new cargo
                              // with its default ID, and non-numeric text makes Long.valueOf throw
                              // NumberFormatException.
                              if (cciCustomCargoArr[i].getPersonID() != null) {
                                    newDcIndvCargo.setIndvId(Long.valueOf(cciCustomCargoArr[i]
                                      .getPersonID()));
                              }

                              cargo[i] = newDcIndvCargo;

                        }
                  }

                  if (cargo != null && cargo.length > 0) {
                        indvColl.setResults(cargo);
                        resultsExist = true;
                  }

                  // nullCollection is a new empty DcIndvCollection, so callers get an empty
                  // collection rather than null when nothing matched.
                  if (resultsExist) {

                        return indvColl;
                  } else {

                        return nullCollection;
                  }

            } else {

                  // The caller's own cargo is changed: its file clearance switch becomes 'Y', and
                  // it is returned as the cargo of indvColl.
                  dcIndvCargo.setFileClearanceSw('Y');
                  indvColl.setCargo(dcIndvCargo);

            }

            return indvColl;
      }

      /**
       * This method Calls Update Individual api
       *
       * @param dcIndvCargo In individualCargo
       *
       * @throws FrameworkException
       * @throws ApplicationException
       * @throws Exception
       */
      public void fileUpdateIndividual(DcIndvCargo dcIndvCargo)
        throws ApplicationException, FrameworkException, Exception,GenericValidationException, FwException {

            DcIndvCollection indvCollection = new DcIndvCollection();

            CCICustomCargo[] cciCustomCargoArr = null;

            // As in fileRegisterIndividual, the loaded value is replaced by "N", so the CCI block
            // is skipped and the method returns without further work.
            String cciSw = FwPropertyLoader.getPropertyOf("Application", "CCI_SW");
            cciSw="N";

            if (cciSw != null && "Y".equals(cciSw)) {

                  CCICustomCargo cciCustomCargo = new CCICustomCargo();
                  indvCollection.setCargo(dcIndvCargo);

                  // Request fields are copied as in fileRegisterIndividual, except that no aliases
                  // are sent and the user ID comes from the update user.
                  cciCustomCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
                  cciCustomCargo.setPersonID(String.valueOf(dcIndvCargo.getIndvId()));
                  cciCustomCargo.setFirstName(dcIndvCargo.getFirstName());
                  cciCustomCargo.setMiddleName(dcIndvCargo.getMidName());
                  cciCustomCargo.setLastName(dcIndvCargo.getLastName());
                  cciCustomCargo.setGender(String.valueOf(dcIndvCargo.getGenderCd()));
                  cciCustomCargo.setSuffix(dcIndvCargo.getSufxName());

                  cciCustomCargo.setBirthVerCD(dcIndvCargo.getDobVrfCd());
                  cciCustomCargo.setDeathVerCD(dcIndvCargo.getDeceasedDtVrfCd());
                  cciCustomCargo.setCitizenshipVerCD(dcIndvCargo.getCitizenshipVrf());
                  cciCustomCargo.setIdentityVrf(dcIndvCargo.getIdentityVrf());

                  cciCustomCargo.setInactiveInd(String.valueOf(dcIndvCargo.getInactiveInd()));

                  cciCustomCargo.setUserId(dcIndvCargo.getUpdateUserId());

                  DatatypeFactory dtf = null;
                  // A DatatypeFactory failure is only logged, and the birth date is then left off
                  // the request.
                  try {
                        dtf = DatatypeFactory.newInstance();
                  } catch (DatatypeConfigurationException e1) {
                        Debug.println("Exception in  DatatypeFactory..........");
                  }

                  if (dtf != null) {
                        // Same conversion as the register path: month plus one, year plus 1900.
                        XMLGregorianCalendar xgc = dtf.newXMLGregorianCalendar();
                        //	set Year,Month,Day
                        xgc.setDay(dcIndvCargo.getDobDt().getDate());
                        xgc.setMonth(dcIndvCargo.getDobDt().getMonth() + 1);
                        xgc.setYear(dcIndvCargo.getDobDt().getYear() + 1900);
                        xgc.setTime(dcIndvCargo.getDobDt().getHours(),
                          dcIndvCargo.getDobDt().getMinutes(), dcIndvCargo.getDobDt().getSeconds());
                        cciCustomCargo.setDateofBirth(xgc);
                  }

                  // A date of death is sent only when the cargo has one, and it is converted with
                  // the dtf built above.
                  if (dcIndvCargo.getDeathDt() != null) {
                        XMLGregorianCalendar xgc1 = dtf.newXMLGregorianCalendar();
                        //	set Year,Month,Day
                        xgc1.setDay(dcIndvCargo.getDeathDt().getDate());
                        xgc1.setMonth(dcIndvCargo.getDeathDt().getMonth() + 1);
                        xgc1.setYear(dcIndvCargo.getDeathDt().getYear() + 1900);
                        xgc1.setTime(dcIndvCargo.getDeathDt().getHours(),
                          dcIndvCargo.getDeathDt().getMinutes(),
                          dcIndvCargo.getDeathDt().getSeconds());
                        cciCustomCargo.setDateofDeath(xgc1);
                  }

                  CCICustomCollection cciCustomColl = new CCICustomCollection();
                  cciCustomColl.add(cciCustomCargo);

                  try {

                        // Runs the "updateIndividualInfo" operation; exceptions are mapped the
                        // same way as in fileRegisterIndividual.
                        List cciList = cciCustomColl.execute("WS",
                          "updateIndividualInfo");

                        cciCustomCargoArr = (CCICustomCargo[]) cciList.get(0);

                  } catch (Exception e) {
                        

                        if (e instanceof FwException) {
                              String errorMsg = ((FwException) e).getMessage();
                             
                              throw new GenericValidationException(errorMsg);
                        } else {
                              throw e;
                        }

                  }
  
                  // Only the first returned result is checked, and its error text raises code
                  // "8001".
                  if ("An unexpected error has occurred.".equals(cciCustomCargoArr[0].getRegisteredPersonIndicator())) {
                        ArrayList errorList = new ArrayList();
                        ArrayList places = new ArrayList();
                        errorList.add("8001");
                        throw new GenericValidationException(errorList,places);
                  }

            }
      }

      /**
       * This method converts the DOB from YY to YYYY format
       *
       *
       */
      public Timestamp getYearInYYYYformat(String dateInddMMMYYformat)
        throws Exception {

            DateFormat parseFormat = null;
            Timestamp indvDob = null;
            Timestamp sysDate = null;

            try {
                  // Input has a day, a three-letter month name in the default locale and a
                  // two-digit year. SimpleDateFormat places a two-digit year within 80 years
                  // before to 20 years after now, so the result can land in the future.
                  parseFormat = new SimpleDateFormat("dd-MMM-yy");
                  indvDob = new Timestamp(parseFormat.parse(dateInddMMMYYformat).getTime());
                  // Both the parsed date of birth and today's date go through ALSOPUtil.truncate
                  // before they are compared.
                  indvDob = ALSOPUtil.truncate(indvDob);
                  sysDate = ALSOPUtil.getSystemDateTime();
                  sysDate = ALSOPUtil.truncate(sysDate);

                  // A birth date after today is moved back one century; for instance, a two-digit
                  // year placed 10 years ahead becomes one 90 years ago.
                  if (indvDob.after(sysDate)) {
                        indvDob = ALSOPUtil.addYears(indvDob, -100);
                  }

                  return indvDob;
            } catch (Exception e) {
                  log(7,"Error occured while converting the DOB from YY to YYYY format" +e.getMessage());
                  throw e;
            }

      }

      /**
       * This method get the indv id from the asked length of the SSA result
       *
       */
      private long getIndvIdFromSSAResult(String search, String resultStr)
        throws Exception {

            String indvIdStr = null;
            long indvId = 0;

            try {

                  // The ID sits at the start of the record: the first 38 characters for SSA
                  // version "2.6", the first 64 otherwise. Padding is trimmed before parsing.
                  if (SSA_VER_26.equals(getSSAVersion())) {
                        indvIdStr = resultStr.substring(0, 38);
                  } else {
                        indvIdStr = resultStr.substring(0, 64);
                  }

                  // A blank or non-numeric field makes parseLong throw NumberFormatException, and
                  // a record shorter than the field throws StringIndexOutOfBoundsException; both
                  // are logged and re-thrown.
                  indvId = Long.parseLong(indvIdStr.trim());

                  return indvId;
            } catch (Exception e) {
                  log(7,"Error occured in getIndvIdFromSSAResult" +e.getMessage());
                  throw e;
            }
      }

      /**
       * This method get the indv dob from the asked length of the SSA result
       *
       */
      private Timestamp getDobFromSSAresult(String search, String resultStr)
        throws Exception {

            String dob = "";
            Timestamp dobDt = null;

            try {

                  // For name and SSN searches the date runs from a fixed offset to the end of the
                  // record (385 for "2.6", 463 otherwise). Other searches read a 64-character
                  // field at 205–268 or 283–346.
                  if (isNormalNameSearch(search)) {

                        if (SSA_VER_26.equals(getSSAVersion())) {
                              dob = resultStr.substring(385);
                        } else {
                              dob = resultStr.substring(463);
                        }
                  } else {

                        if (SSA_VER_26.equals(getSSAVersion())) {
                              dob = resultStr.substring(205, 269);
                        } else {
                              dob = resultStr.substring(283, 347);
                        }
                  }

                  // A blank date field yields null instead of a parse attempt.
                  if (dob != null) {

                        dob = dob.trim();

                        if (!"".equals(dob)) {
                              dobDt = getYearInYYYYformat(dob);
                        }
                  }

                  return dobDt;

            } catch (Exception e) {
                  // Any failure, including a bad date format from getYearInYYYYformat, is logged
                  // and gives a null date of birth rather than an exception, because dobDt is only
                  // assigned after a successful parse.
                  log(7,"Error occured in getDobFromSSAresult" +e.getMessage());
                  return dobDt;
            } finally {
                  dob = null;
            }

      }

      /**
       * This method get the indv name & dob from the asked length of the SSA
       * result
       *
       */
      public DcIndvCargo getNameDobFromSSAResult(String search, String resultStr)
        throws Exception {

            DcIndvCargo mciIndvCargo = null;
            String fName = null;
            String mName = null;
            String lName = null;

            try {

                  mciIndvCargo = new DcIndvCargo();
                  // The ID is read first; if it cannot be parsed, the exception rethrown by the
                  // helper reaches the catch below.
                  mciIndvCargo.setIndvId(getIndvIdFromSSAResult(search, resultStr));

                  // First, middle and last names are consecutive 30-character fields whose start
                  // depends on search type and SSA version; for example, a "2.6" name search reads
                  // them at 256, 286 and 316.
                  if (isNormalNameSearch(search)) {

                        if (SSA_VER_26.equals(getSSAVersion())) {
                              fName = resultStr.substring(256, 286);
                              mName = resultStr.substring(286, 316);
                              lName = resultStr.substring(316, 346);
                        } else {
                              fName = resultStr.substring(308, 338);
                              mName = resultStr.substring(338, 368);
                              lName = resultStr.substring(368, 398);
                        }
                  } else {

                        if (SSA_VER_26.equals(getSSAVersion())) {
                              fName = resultStr.substring(269, 299);
                              mName = resultStr.substring(299, 329);
                              lName = resultStr.substring(329, 359);
                        } else {
                              fName = resultStr.substring(347, 377);
                              mName = resultStr.substring(377, 407);
                              lName = resultStr.substring(407, 437);
                        }
                  }

                  // Trimming removes the fixed-width padding from each name.
                  mciIndvCargo.setFirstName(fName.trim());

                  if (mName != null) {
                        mciIndvCargo.setMidName(mName.trim());
                  }

                  mciIndvCargo.setLastName(lName.trim());
                  // The date of birth comes from a separate parse that yields null on its own
                  // failures, so a bad date does not drop the record.
                  mciIndvCargo.setDobDt(getDobFromSSAresult(search, resultStr));

                  return mciIndvCargo;

            } catch (Exception e) {
                  // On failure the error is logged and null is returned, so the record is left out.
                  log(7,"Error occured in getNameDobFromSSAResult method" +e.getMessage());
                  return null;
            } finally {
                  fName = null;
                  mName = null;
                  lName = null;
            }
      }

      /**
       * This method sorts the SSA results based on the defined algm and limits the
       * results to noOfRecords.
       *
       */
      public long[] sortAndLimtSSAResults(String search, List ssaResults,
        int[] score, Timestamp searchDobDt, String indvName,
        int noOfRecords) {

            long[] indvIds = null;
            DcIndvCargo mciCargo = null;
            ArrayList sortedIndvList = null;
            int resultsSize = 0;
            String resultStr = null;
            boolean isToSort = true;
            String[] partNames = null;
            String formattedName = null;

            try {

                  // A null result list counts as zero results.
                  if (ssaResults != null) {
                        resultsSize = ssaResults.size();
                        log(7,"#### Actual results size " +resultsSize);
                  }

                  // When fewer results exist than requested, all are kept and sorting is skipped;
                  // e.g. 3 results with noOfRecords 5 gives noOfRecords 3 and the IDs in input
                  // order.
                  if (resultsSize < noOfRecords) {
                        noOfRecords = resultsSize;
                        isToSort = false;
                  }

                  sortedIndvList = new ArrayList();

                  // score is read at the same index as ssaResults, so it needs at least as many
                  // entries, and each score is stored in the cargo's historySeq. Null strings and
                  // records that fail to parse are dropped, so the list can be shorter than the
                  // input.
                  for (int i = 0; i < resultsSize; i++) {
                        resultStr = (String) ssaResults.get(i);

                        if (resultStr != null) {
                              mciCargo = getNameDobFromSSAResult(search, resultStr);

                              if (mciCargo != null) {
                                    mciCargo.setHistorySeq(score[i]);
                                    sortedIndvList.add(mciCargo);
                              }
                        }
                  }

                  if (isToSort) {
                        DcIndvFileCleranceComparator indvComparator = new DcIndvFileCleranceComparator();

                        // The search name is reordered to "last,first middle": "A B C" becomes
                        // "C,A B", "A B" becomes "B,A", and a single word is used as is. Words
                        // beyond the third are ignored.
                        if (indvName != null) {
                              partNames = indvName.split(" ");

                              if (partNames.length > 2) {
                                    formattedName = partNames[2] + "," + partNames[0] +
                                      " " + partNames[1];
                              } else if (partNames.length > 1) {
                                    formattedName = partNames[1] + "," + partNames[0];
                              } else {
                                    formattedName = partNames[0];
                              }

                              formattedName = formattedName.trim();
                        }

                        // The comparator gets the search date of birth and the formatted name
                        // before sorting; the name is null when indvName is null.
                        indvComparator.setDob(searchDobDt);
                        indvComparator.setIndvName(formattedName);
                        Collections.sort(sortedIndvList, indvComparator);
                  }

                  // Recomputed because dropped records can leave fewer cargos than requested; e.g.
                  // 6 results, 2 unparseable and 5 requested gives min(5, 4) = 4 IDs.
                  noOfRecords = Math.min(noOfRecords, sortedIndvList.size());
                  indvIds = new long[noOfRecords];

                  //limiting the entries
                  for (int i = 0; i < noOfRecords; i++) {
                        indvIds[i] = ((DcIndvCargo) sortedIndvList.get(i)).getIndvId();
                  }

                  return indvIds;

            } catch (Exception e) {
                  // Errors are logged, not thrown. The method then returns indvIds as it stands,
                  // which is null if the array was not yet created, as with a negative
                  // noOfRecords.
                  log(7,"Error occured in sortAndLimtSSAResults method" +e.getMessage());
            } finally {
                  sortedIndvList = null;
            }

            return indvIds;
      }

      /**
       * @return boolean true if the search is normal/updated name search
       *
       * @param search String
       */
      private boolean isNormalNameSearch(String search) {

            boolean retValue = false;

            // "search-name", "search-ssn" and "search-indv-name" use the name-search layout; any
            // other value, including null, uses the other layout.
            if (("search-name".equals(search)) || ("search-ssn".equals(search)) ||
                  ("search-indv-name".equals(search))) {
                  retValue = true;
            }

            return retValue;
      }

      /*
       * This method returns the SSA version in use
       */
      private String getSSAVersion() {

            // Each offset decision calls this again, reading the version from the IDSSocketPool
            // singleton each time.
            return IDSSocketPool.getInstance().getSSAVersion();
      }


      public boolean isIndvPotentiallyMerged(long indvId) throws Exception{

    	  boolean indvPotentiallyMerged = false;
    	  CvDcMergeSeparateIndvCargo mergeCargo = new CvDcMergeSeparateIndvCargo();
    	  CvDcMergeSeparateIndvCollection mergeColl = new CvDcMergeSeparateIndvCollection();
    	  Debug.println("ArFileClearanceBO :: isIndvPotentiallyMerged::");
    	  // Looks for merge/separate rows where this ID is the old individual ID and the type code
    	  // is "PM"; one or more rows means the individual is potentially merged.
    	  mergeCargo.setOldIndvId(indvId);
    	  mergeCargo.setTypeCd("PM");
    	  mergeColl.setCargo(mergeCargo);
    	  try
    	  {
    		  CvDcMergeSeparateIndvCargo[] mergeCargoArray = (CvDcMergeSeparateIndvCargo[])mergeColl.select("findByIndvIdTypeCd");
    		  if(mergeCargoArray != null && mergeCargoArray.length > 0) {
    			  indvPotentiallyMerged = true;
    		  }
    	  }
    	  catch(Exception e){
    		  // Lookup errors are logged and re-thrown, not treated as "not merged".
    		  Debug.println("ArFileClearanceBO :: isIndvPotentiallyMerged:: error in findByIndvIdTypeCd ");
    		  throw e;
    	  }
    	  return indvPotentiallyMerged;

      }

}
