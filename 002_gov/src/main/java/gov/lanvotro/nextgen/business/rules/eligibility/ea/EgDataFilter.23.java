package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

// Filters that pick and group eligibility cargo records by individual id
// for the monthly, yearly and other lookups.
public class EgDataFilter {

  private char endOfMonth = 'e';
  private EgValidator validator = null;
  private Timestamp aEDM = null;
  private EgDataHandler dataHandler;

  /**
   * Builds a map from individual id (Long) to DcEmploymentCargo[]. It holds records that pass the
   * end-of-month strike date check and begin no later than the last day of the EDM month. It
   * returns null when the cargo array is null, and an empty map when no record passes.
   */
  public HashMap filterVCLDcEmploymentInfoMonthlyHMEOM()
      throws EDBCException {
    DcEmploymentCargo[] arrCargo =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEmploymentCargo();
    if (arrCargo == null) return null;

    int iLength, kLength;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    HashMap hmResult = null;
    ArrayList<DcEmploymentCargo> alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap<>();
      // The list holds the surviving records of all individuals in input order. Grouping happens
      // only after the loop.
      alTemp = new ArrayList<DcEmploymentCargo>(); // get only valid records
      iLength = arrCargo.length;
      Timestamp tsHighDt = null;
      Timestamp tsLowDt = null;
      Timestamp tsDtToBeUsed = null;
      Timestamp tsTerminationDt = null;
      Timestamp tsLastPaymentDt = null;
      DcEmploymentCargo cargo = null;
      for (int i = 0; i < iLength; i++) {
        cargo = (DcEmploymentCargo) arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());

        if (validator.isValidRecordPreStrikeDtBased(
            endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler)) {
          tsHighDt = DateComparisons.getDate("12/31/9999");
          tsLowDt = DateComparisons.getDate("01/01/1900");
          tsDtToBeUsed = null;
          tsTerminationDt = cargo.getEffEndDt();
          tsLastPaymentDt = tsLowDt; // no use, now

          if (tsTerminationDt == null) {
            tsTerminationDt = tsHighDt;
          }
          if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt)) {
            tsDtToBeUsed = tsLastPaymentDt;
          } else tsDtToBeUsed = tsTerminationDt;

          // A record with no begin date is dropped. One beginning exactly on the last day of the
          // EDM month is still kept.
          if ((cargo.getEffBeginDt() != null)
              && (!DateComparisons.dateGTDateInTimestamp(
                  cargo.getEffBeginDt(), DateComparisons.getLastDayOfDate(aEDM)))) {
            // The sequence number restarts at 0 whenever the individual id differs from that of
            // the previous valid record.
            if (!tempIndvId.equals(indvId)) {
              indvId = new Long(cargo.getIndvId());
              seqNum = 0;
            }
            // Only neighbouring records with the same sequence number collapse, and the later one
            // replaces the earlier. This relies on the input being ordered by individual and then
            // by sequence number. The same number split by another record is kept twice.
            if (cargo.getEmpSeqNum() == seqNum) {
              alTemp.set(
                  alTemp.size() - 1, arrCargo[i]); // overwrite, get the latest from result set
              seqNum = cargo.getEmpSeqNum();
            } else {
              alTemp.add(cargo);
              seqNum = cargo.getEmpSeqNum();
            }
          }
        }
      } // end for
      // From here on only records that passed the checks above are grouped, so an individual whose
      // records all failed has no key in the result.
      arrFromCargo = alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);

      tempIndvId = null; // rearrange the arr
      kLength = arrFromCargo.length;
      ArrayList<DcEmploymentCargo> arrayList = null;
      for (int k = 0; k < kLength; k++) {
        tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());
        // Records of one individual keep the order they had in the filtered list, so the overwrite
        // choice made above carries into each array.
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList<DcEmploymentCargo>();
          arrayList.add((DcEmploymentCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<DcEmploymentCargo>) hmResult.get(tempIndvId);
          arrayList.add((DcEmploymentCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      // Putting a new value under a key that already exists does not change the map's structure.
      // So replacing each list with its typed array while iterating the key set does not throw
      // ConcurrentModificationException.
      while (itr.hasNext()) {
        lTempIndvId = (Long) itr.next();
        arrayList = null;
        arrayList = (ArrayList<DcEmploymentCargo>) hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId, arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
      }
    } catch (Exception e) {
      // Every exception from filtering or grouping surfaces as an EDBCException with code 2.
      throw new EDBCException(2, "EdDcUtil", "detVCLDcEmploymentInfoMonthlyHMEOM", e);
    }
    return hmResult;
  }

  /**
   * Returns: map of individual id to DcRoomBoardIncomeCargo[] arrays
   */
  public HashMap filterRoomBoardIncomeInfoMonthlyHMEOM()
      throws EDBCException {
    // A null array here gives a null result. An empty array, or one where no record survives,
    // gives an empty map.
    DcRoomBoardIncomeCargo[] arrCargo =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncomeCargo();
    if (arrCargo == null) return null;

    int iLength, kLength;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    HashMap hmResult = null;
    ArrayList<DcRoomBoardIncomeCargo> alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap<>();
      alTemp = new ArrayList<DcRoomBoardIncomeCargo>();
      iLength = arrCargo.length;
      DcRoomBoardIncomeCargo cargo = null;
      for (int i = 0; i < iLength; i++) {
        cargo = (DcRoomBoardIncomeCargo) arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());

        // Beyond the validator, the record must overlap the EDM month. Its end date must be empty
        // or on or after the first day of that month. Its begin date must be present and on or
        // before the last day. A record ending the day before the month starts is dropped.
        if (validator.isValidRecordPreStrikeDtBased(
                  endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler)
              && ((cargo.getEffEndDt() == null)
                  || (DateComparisons.dateGTDateInTimestamp(
                          DateComparisons.getFirstDayOfDate(aEDM), cargo.getEffEndDt())
                      != true))
              && (cargo.getEffBeginDt() != null)
              && (!DateComparisons.dateGTDateInTimestamp(
                  cargo.getEffBeginDt(), DateComparisons.getLastDayOfDate(aEDM)))) {
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          }
          if (cargo.getRoomBoardSeqNum() == seqNum) {
            alTemp.set(
                alTemp.size() - 1, arrCargo[i]); // overwrite, get the latest from result set
            seqNum = cargo.getRoomBoardSeqNum();
          } else {
            alTemp.add(cargo);
            seqNum = cargo.getRoomBoardSeqNum();
          }
        }
      }
      arrFromCargo = alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      // Grouping reads the filtered records, not the raw cargo array, so the overwrite by sequence
      // number above is already applied.
      kLength = arrFromCargo.length;
      ArrayList<DcRoomBoardIncomeCargo> arrayList = null;
      for (int k = 0; k < kLength; k++) { // put the filtered arrays back to hashmap
        tempIndvId = new Long(((DcRoomBoardIncomeCargo) arrFromCargo[k]).getIndvId());
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList<DcRoomBoardIncomeCargo>();
          arrayList.add((DcRoomBoardIncomeCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<DcRoomBoardIncomeCargo>) hmResult.get(tempIndvId);
          arrayList.add((DcRoomBoardIncomeCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }

      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long) itr.next();
        arrayList = null;
        arrayList = (ArrayList<DcRoomBoardIncomeCargo>) hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId,
            (DcRoomBoardIncomeCargo[])
                arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
      }

    } catch (Exception e) {
      throw new EDBCException(
          2, "EdDcUtil", "filterSelfEmpIncomeInfoMonthlyHM", e);
    }
    return hmResult;
  }

  /** function to get the value for the desired code */
  public static String getValueForCode(String tableName, String code) {
    // Never returns null. A missing row, a null description or any exception from the lookup all
    // give "".
    try {
      String value = "";
      RefTableData data = FwReferenceTableManager.getValuesForCode(true, tableName, code);
      if (data == null) return value;
      value = data.getRefrTableDesc();
      if (value != null) return value;
      else return "";
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Groups records that pass isValidRecordForOthers and whose participation status is "EA" or
   * "EC". The cargo array and each record's status code are used without a null check. With no
   * matches the result is an empty map, not null.
   */
  public HashMap filterCvEdMciEdgIndividualInfoMonthlyHM()
      throws EDBCException {
    int iLength;
    Timestamp tsEligBegDt = null;
    Timestamp tsEligEndDt = null;
    CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getCvEdMciEdgIndividualCargo();
    ArrayList<CvEdMciEdgIndividualCargo> alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap<>();
    alTemp = new ArrayList<CvEdMciEdgIndividualCargo>();
    iLength = arrCvEdMciEdgIndividual.length;
    for (int i = 0; i < iLength; i++) {
      tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
      tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();

      if (validator.isValidRecordForOthers(tsEligBegDt, tsEligEndDt, dataHandler)
          && (arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA")
              || arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC"))) {
        alTemp.add(arrCvEdMciEdgIndividual[i]);
      }
    } // end for

    arrFromCargo =
        alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
    // Map values are lists while grouping and become typed arrays below. Callers receive arrays
    // only.
    iLength = arrFromCargo.length;
    ArrayList<CvEdMciEdgIndividualCargo> arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(
          new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList<CvEdMciEdgIndividualCargo>();
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      } else {
        arrayList = null;
        arrayList =
            (ArrayList<CvEdMciEdgIndividualCargo>)
                hmResult.get(
                    new Long(
                        ((CvEdMciEdgIndividualCargo) arrFromCargo[i])
                            .getIndvId()));
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      }
    }
    Set<Long> set = hmResult.keySet();
    Iterator<Long> itr = set.iterator();
    Long lTempIndvId = null;
    while (itr.hasNext()) {
      lTempIndvId = (Long) itr.next();
      arrayList = null;
      arrayList =
          (ArrayList<CvEdMciEdgIndividualCargo>) hmResult.get(lTempIndvId);
      hmResult.put(
          lTempIndvId,
          arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
    }
    return hmResult;
  } // end of filterCvEdMciEdgIndividualInfoMonthlyHM

  /**
   * Groups records beginning on or before aEDM whose end date is empty or no earlier than one year
   * before aEDM. There is no validator or status filter, and the window is measured from aEDM
   * itself, not from the end of its month.
   */
  public HashMap filterCvEdMciEdgIndividualInfoYearlyHM()
      throws EDBCException {
    int iLength;
    Timestamp tsEligBegDt = null;
    Timestamp tsEligEndDt = null;
    CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getCvEdMciEdgIndividualCargo();
    ArrayList<CvEdMciEdgIndividualCargo> alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap<>();
    alTemp = new ArrayList<CvEdMciEdgIndividualCargo>();
    iLength = arrCvEdMciEdgIndividual.length;
    boolean bReturn = false;
    Timestamp tsEDMToBeProcessedLastDay = null;
    Timestamp tsEDMToBeProcessedYearBack = null;
    for (int i = 0; i < iLength; i++) {
      tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
      tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
      tsEDMToBeProcessedLastDay = null;
      tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(aEDM);

      tsEDMToBeProcessedYearBack = null;
      tsEDMToBeProcessedYearBack = DateComparisons.subYears(aEDM, 1);

      // keep records that begin on or before the EDM and end no earlier than a year back
      bReturn = false;
      // Both ends of the window are inclusive. With an EDM on the 15th of a month, a record ending
      // on the 15th of that month a year earlier is kept, but one ending on the 14th is not. A
      // null begin date throws NullPointerException, which is not caught in this method.
      if ((tsEligBegDt.before(aEDM)
              || tsEligBegDt.equals(aEDM))
          && (tsEligEndDt == null
              || tsEligEndDt.after(tsEDMToBeProcessedYearBack)
              || tsEligEndDt.equals(tsEDMToBeProcessedYearBack))) {
        bReturn = true;
      } else {
        bReturn = false;
      }

      if (bReturn) {
        alTemp.add(arrCvEdMciEdgIndividual[i]);
      }
    } // end for
    arrFromCargo =
        alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
    iLength = arrFromCargo.length;
    ArrayList<CvEdMciEdgIndividualCargo> arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(
          new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList<CvEdMciEdgIndividualCargo>();
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      } else {
        arrayList = null;
        arrayList =
            (ArrayList<CvEdMciEdgIndividualCargo>)
                hmResult.get(
                    new Long(
                        ((CvEdMciEdgIndividualCargo) arrFromCargo[i])
                            .getIndvId()));
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      }
    }
    Set<Long> set = hmResult.keySet();
    Iterator<Long> itr = set.iterator();
    Long lTempIndvId = null;
    while (itr.hasNext()) {
      lTempIndvId = (Long) itr.next();
      arrayList = null;
      arrayList =
          (ArrayList<CvEdMciEdgIndividualCargo>) hmResult.get(lTempIndvId);
      hmResult.put(
          lTempIndvId,
          arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
    }
    return hmResult;
  }

  /**
   * Groups every record by individual id without filtering, keeping input order within each array.
   * A null array gives null rather than an empty map.
   */
  public HashMap filterAlIndvTanfTlDetailsInfoMonthlyHM()
      throws EDBCException {
    int iLength;
    AlIndvTanfTlDetailsCargo[] arrAlIndvTanfTlDetails =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getAlIndvTanfTlDetailsCargo();
    ArrayList<AlIndvTanfTlDetailsCargo> alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    if (arrAlIndvTanfTlDetails != null) {
      hmResult = new HashMap<>();
      alTemp = new ArrayList<AlIndvTanfTlDetailsCargo>();
      iLength = arrAlIndvTanfTlDetails.length;
      for (int i = 0; i < iLength; i++) {
        alTemp.add(arrAlIndvTanfTlDetails[i]);
      } // end for
      arrFromCargo =
          alTemp.toArray(new AlIndvTanfTlDetailsCargo[alTemp.size()]);
      iLength = arrFromCargo.length;
      ArrayList<AlIndvTanfTlDetailsCargo> arrayList = null;
      for (int i = 0; i < iLength; i++) {
        if (!hmResult.containsKey(
            new Long(
                ((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList<AlIndvTanfTlDetailsCargo>();
          arrayList.add((AlIndvTanfTlDetailsCargo) arrFromCargo[i]);
          hmResult.put(
              new Long(
                  ((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()),
              arrayList);
        } else {
          arrayList = null;
          arrayList =
              (ArrayList<AlIndvTanfTlDetailsCargo>)
                  hmResult.get(
                      new Long(
                          ((AlIndvTanfTlDetailsCargo) arrFromCargo[i])
                              .getIndvId()));
          arrayList.add((AlIndvTanfTlDetailsCargo) arrFromCargo[i]);
          hmResult.put(
              new Long(
                  ((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()),
              arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long) itr.next();
        arrayList = null;
        arrayList =
            (ArrayList<AlIndvTanfTlDetailsCargo>) hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId,
            arrayList.toArray(new AlIndvTanfTlDetailsCargo[arrayList.size()]));
      }
    } // end if
    return hmResult;
  } // end of filterAlIndvTanfTlDetailsInfoMonthlyHM

  /**
   * Same grouping as the TANF details, with no filtering. A null array gives null, and an empty
   * array gives an empty map.
   */
  public HashMap filterAlIndvEidTimeLimitsHM() throws EDBCException {
    int iLength;
    AlIndvEidTimeLimitsCargo[] alIndvEidTimeLimits = dataHandler.getEgDataEntity().getIndvNonFinInfo().getAlIndvEidTimeLimitsCargo();
    ArrayList<AlIndvEidTimeLimitsCargo> alTemp = null; 
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    if (alIndvEidTimeLimits != null) {
      hmResult = new HashMap<>();
      alTemp = new ArrayList<AlIndvEidTimeLimitsCargo>();
      iLength = alIndvEidTimeLimits.length;
      for (int i = 0; i < iLength; i++) {
        alTemp.add(alIndvEidTimeLimits[i]);
      } // end for
      arrFromCargo = alTemp.toArray(new AlIndvEidTimeLimitsCargo[alTemp.size()]);
      iLength = arrFromCargo.length;
      ArrayList<AlIndvEidTimeLimitsCargo> arrayList = null;
      for (int i = 0; i < iLength; i++) {
        if (!hmResult.containsKey(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList<AlIndvEidTimeLimitsCargo>();
          arrayList.add((AlIndvEidTimeLimitsCargo) arrFromCargo[i]);
          hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<AlIndvEidTimeLimitsCargo>) hmResult.get(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()));
          arrayList.add((AlIndvEidTimeLimitsCargo) arrFromCargo[i]);
          hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long) itr.next();
        arrayList = null;
        arrayList = (ArrayList<AlIndvEidTimeLimitsCargo>) hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId, arrayList.toArray(new AlIndvEidTimeLimitsCargo[arrayList.size()]));
      }
    } // end if
    return hmResult;
  } // end of filterAlIndvEidTimeLimitsHM
  
  /**
   * Groups the given penalties by individual id in input order. Null input gives null, and an
   * empty array gives an empty map.
   */
  public HashMap filterIndvPenaltiesHM(
      EdIndvPenaltiesCargo[] edIndvPenalties) throws EDBCException {
    int iLength =  0;
    HashMap  hmResult = null;
    if (edIndvPenalties != null) {
      hmResult = new HashMap<>();
      iLength = edIndvPenalties.length;
      ArrayList<EdIndvPenaltiesCargo> arrayList = null;
      for (int i = 0; i < iLength; i++) {
        if (!hmResult.containsKey(new Long(edIndvPenalties[i].getIndvId()))) {
          arrayList = new ArrayList<EdIndvPenaltiesCargo>();
          arrayList.add(edIndvPenalties[i]);
          hmResult.put(new Long(edIndvPenalties[i].getIndvId()), arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<EdIndvPenaltiesCargo>)
              hmResult.get(new Long(edIndvPenalties[i].getIndvId()));
          arrayList.add(edIndvPenalties[i]);
          hmResult.put(new Long(edIndvPenalties[i].getIndvId()), arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long) itr.next();
        arrayList = null;
        arrayList = (ArrayList<EdIndvPenaltiesCargo>) hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId, arrayList.toArray(new EdIndvPenaltiesCargo[arrayList.size()]));
      }
    } // end if
    return hmResult; 
  } // end of filterIndvPenaltiesHM

}
