package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Static helpers that gather one kind of financial cargo per call into a map from individual id
 * (Long) to an array of that individual's cargo records.
 */
public class FinUtil {

  /**
   *  Creates a Hash Map of Offsets for easy access
   *
   *  Loops through all self employment monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Hash Map containing an array of Monthly Self Employment Cargoes
   *  @throws EDBCException
   */
  public static Map getDcSelfEmpIncomeInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Returns null when the handler holds no array at all, but an empty map when the array is
    // empty or every record is filtered out, so callers must handle both.
    DcSelfEmpIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcSelfEmpIncomeCargo();

    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of SelfEmpIncome objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcSelfEmpIncomeCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Duplicates collapse only when records for the same individual with the same self
        // employment sequence number sit next to each other in the input; the later one replaces
        // the earlier. The same sequence number further apart is kept twice.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // indvId starts as null and equals(null) is false, so the first accepted record always
            // starts a new individual here.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getSelfEmpSeqNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getSelfEmpSeqNum();
          }
          else {
            if (!tempIndvId.equals(indvId)) {
              indvId = new Long(cargo.getIndvId());
              seqNum = 0;

            } //if its another individual

            // If the sequence numbers are equal
            // then keep only the current record
            if (cargo.getSelfEmpSeqNum() == seqNum) {
              // then replace with the current object
              alTemp.set(alTemp.size() - 1, arrCargo[i]);
              seqNum = cargo.getSelfEmpSeqNum();
            }
            else {
              // add current cargo obj to mapping for individual
              alTemp.add(cargo);
              // save seq number
              seqNum = cargo.getSelfEmpSeqNum();
            } //seq nums equal
          } //seq nums equal
        } //valid record
      } //for cargo

      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // For change records, entries reported before the authorization date are dropped after
      // de-duplication, so a dropped entry cannot be replaced by an earlier duplicate.
      while(itAlTemp.hasNext())
      {
        // The flag is read on every pass. If it is false, every entry stays.
        if(edh.getVCLChangeRecord() == true)
        {
          DcSelfEmpIncomeCargo cargo1 =
              (DcSelfEmpIncomeCargo)itAlTemp.next();
          // The comparison is strict, so an entry reported on the authorization date itself is
          // kept.
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            // Removing through the iterator keeps the loop valid; calling alTemp.remove here would
            // make the next iterator call throw ConcurrentModificationException.
            itAlTemp.remove();
          }
        }
        else
        {
          // The iterator must still advance when nothing is filtered, or hasNext stays true and
          // the loop never ends.
          itAlTemp.next();
        }
      }
      //Get arrays from array list & put them into a map
      arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp.toArray(
          new DcSelfEmpIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcSelfEmpIncomeCargo[] arrTemp = null;

      // Each individual's array keeps the order in which its records were accepted. For example,
      // records A1, B1, A2 give A -> [A1, A2] and B -> [B1].
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long( ( (DcSelfEmpIncomeCargo) arrFromCargo[k]).
                             getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          // The first record for an individual becomes a one-element array.
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcSelfEmpIncomeCargo[]) arrayList.toArray(new
              DcSelfEmpIncomeCargo[arrayList
                               .size()]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          // Arrays cannot grow, so the existing array is copied into a list, the new record
          // appended, and a fresh array stored under the same key.
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcSelfEmpIncomeCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcSelfEmpIncomeCargo[]) arrayList.toArray(new
              DcSelfEmpIncomeCargo[arrayList
                               .size()]));
        }
      }
    }
    catch (Exception e) {
      // Any failure inside the try, including runtime exceptions from null dates or ids, reaches
      // the caller only as an EDBCException with code 2.
      throw new EDBCException(2,
                              "FinUtil",
                              "detDcSelfEmpIncomeInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcSelfEmpIncomeInfoMonthlyHM



  /**
   *  Creates a Map of Offsets for easy access
   *
   *  Loops through all unearned income monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Monthly Unearned Income Cargoes
   *  @throws EDBCException
   */
  public static Map getDcUnearnedIncomeInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Same handling as getDcSelfEmpIncomeInfoMonthlyHM: null when the array is missing, an empty
    // map when nothing survives.
    DcUnearnedIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcUnearnedIncomeCargo();

    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Unearned Income objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcUnearnedIncomeCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Records sharing an individual and an unearned sequence number collapse only when they
        // are adjacent in the input, and the later one wins.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // indvId starts as null, so the first accepted record always resets the sequence here.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getUnearnedSeqNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getUnearnedSeqNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getUnearnedSeqNum();
          } //seq nums equal
        } //valid record
      } //for cargo
      
      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // Change-record filtering runs after de-duplication and keeps entries whose report date is
      // on or after the authorization date.
      while(itAlTemp.hasNext())
      {
        if(edh.getVCLChangeRecord() == true)
        {
          DcUnearnedIncomeCargo cargo1 =
              (DcUnearnedIncomeCargo)itAlTemp.next();
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            itAlTemp.remove();
          }
        }
        else
        {
          // Advance even when not filtering, or the loop never ends.
          itAlTemp.next();
        }
      }

      //Get arrays from array list & put them into a map
      arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp.toArray(
          new DcUnearnedIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      DcUnearnedIncomeCargo[] arrTemp = null;

      // Groups by individual in acceptance order, rebuilding the individual's array each time a
      // record is added.
      for (int k = 0; k < arrFromCargo.length; k++) {
        // retrieve individual id
        tempIndvId = new Long(
            ( (DcUnearnedIncomeCargo) arrFromCargo[k]).
            getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList
                               .size()]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcUnearnedIncomeCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList
                               .size()]));
        }
      }
    }
    catch (Exception e) {
      // Every failure in the try is rethrown as EDBCException code 2.
      throw new EDBCException(2,
                              "FinUtil",
                              "detDcUnearnedIncomeInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcUnearnedIncomeInfoMonthlyHM

  /**
   *  Creates a Map of child support unearned income records per individual,
   *  keeping records that begin by the end of the EDM month and end no
   *  earlier than three months before the EDM (or have no end date)
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Child Support Unearned Income Cargoes
   *  @throws EDBCException
   */
  public static Map getDcUnearnedIncomeInfoChildSupportHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {
    // Uses the child support array and its own date window instead of validRecord, and applies no
    // change-record filter.
    DcUnearnedIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcUnearnedIncomeChildSupportCargo();

    // A missing array gives null. An empty array, or one with no record inside the window, gives
    // an empty map.
    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Unearned Income objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcUnearnedIncomeCargo cargo = null;
      Timestamp tsEDMToBeProcessedLastDay = null;
      Timestamp tsEDMToBeProcessedLessThreeMths = null;
      boolean bReturn = false;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Any record with a null begin date throws at the comparison below and ends as an
        // EDBCException.
        tempIndvId = new Long(cargo.getIndvId());

        // Last day of the EDM month, the BegEffDate must not be after it
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.
            getEDMToBeProcessed() );

        // Check To See If the EndEffDate is >= EDM - 3 months or if null
        tsEDMToBeProcessedLessThreeMths = null;
        // Both window bounds come only from the EDM, so they are the same for every record and are
        // recomputed each pass.
        tsEDMToBeProcessedLessThreeMths = DateComparisons.subMonths(edh.
            getEDMToBeProcessed(), 3);

        bReturn = false;
        // Both bounds are inclusive. A record beginning on the last day of the EDM month is kept,
        // and so is one ending exactly three months before the EDM. With an EDM in month 6, a
        // record ending in month 3 on that same day stays in, while one ending a day earlier is
        // dropped. A null end date counts as open ended.
        if ( (tsEffBegDt.before(tsEDMToBeProcessedLastDay) ||
              tsEffBegDt.equals(tsEDMToBeProcessedLastDay)) &&
            (tsEffEndDt == null ||
             (tsEffEndDt.after(tsEDMToBeProcessedLessThreeMths) ||
              tsEffEndDt.equals(tsEDMToBeProcessedLessThreeMths)))) {
          // Only records inside the window reach de-duplication.
          bReturn = true;
        }
        else {
          bReturn = false;
        }

        if (bReturn) {
          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getUnearnedSeqNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getUnearnedSeqNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getUnearnedSeqNum();
          } //seq nums equal
        } //valid record
      } //for cargo

      //Get arrays from array list & put them into a map
      arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp.toArray(new
          DcUnearnedIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcUnearnedIncomeCargo[] arrTemp = null;

      // Grouping keeps acceptance order per individual, as in the monthly unearned method.
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long( ( (DcUnearnedIncomeCargo) arrFromCargo[k]).
                             getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList.size()
                               ]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcUnearnedIncomeCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList.size()
                               ]));
        }
      }
    }
    catch (Exception e) {
      // All failures become EDBCException code 2.
      throw new EDBCException(2,
                              "FinUtil",
                              "detDcUnearnedIncomeInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcUnearnedIncomeInfoChildSupportHM

  /**
   *  Creates a Map of Offsets for easy access
   *
   *  Loops through all Support Deduction monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Monthly Support Deduction Income Cargoes
   *  @throws EDBCException
   */
  public static Map getDcSupportDeductionsInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Support deductions follow the monthly pattern: validRecord filters by date, then adjacent
    // duplicates are collapsed, change records are filtered, and the result is grouped by
    // individual.
    DcSupportDeductionsCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcSupportDeductionsCargo();

    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    int kLength = 0;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Support Deduction objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcSupportDeductionsCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Duplicates here are keyed on getSequenceNum and collapse only when adjacent for the same
        // individual, with the later record kept.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // The first accepted record always lands here because indvId starts as null.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getSequenceNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getSequenceNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getSequenceNum();
          } //seq nums equal
        } //valid record
      } //for cargo
      
      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // For change records, drop entries reported strictly before the authorization date.
      while(itAlTemp.hasNext())
      {
        if(edh.getVCLChangeRecord() == true)
        {
          DcSupportDeductionsCargo cargo1 =
              (DcSupportDeductionsCargo)itAlTemp.next();
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            itAlTemp.remove();
          }
        }
        else
        {
          // This advance is required when the flag is false, or the loop never ends.
          itAlTemp.next();
        }
      }
      //Get arrays from array list & put them into a map
      arrFromCargo = (DcSupportDeductionsCargo[]) alTemp.toArray(
          new DcSupportDeductionsCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcSupportDeductionsCargo[] arrTemp = null;

      // Each individual's array keeps acceptance order.
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long(
            ( (DcSupportDeductionsCargo) arrFromCargo[k]).
            getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcSupportDeductionsCargo[]) arrayList.toArray(new
              DcSupportDeductionsCargo[arrayList.size()
                               ]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcSupportDeductionsCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcSupportDeductionsCargo[]) arrayList.toArray(new
              DcSupportDeductionsCargo[arrayList.size()
                               ]));
        }
      }
    }
    catch (Exception e) {
      // Every failure becomes EDBCException code 2.
      throw new EDBCException(2,
                              "FinUtil",
                              "detDcSupportDeductionsInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcSupportDeductionsInfoMonthlyHM

  /**
   *  Creates a Map of Offsets for easy access
   *
   *  Loops through all Utility Deduction monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Monthly Utility Deduction Cargoes
   *  @throws EDBCException
   */
  public static Map getDcUtilityDeductionsInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Utility deductions follow the same monthly pattern as support deductions, with
    // de-duplication on getSequenceNum.
    DcUtilityDeductionsCargo[] arrCargo = fdh.getIndivFinInfo()
                                              .getDcUtilityDeductionsCargo();

    // Returns null for a missing array and an empty map when nothing survives the filters.
    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;       // Returned Map
    ArrayList alTemp = null;   // Temporary ArrayList
    int kLength = 0;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Utility Deduction objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcUtilityDeductionsCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Adjacent records with the same individual and sequence number collapse to the later one.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // indvId starts as null, so the first accepted record resets the sequence.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getSequenceNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getSequenceNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getSequenceNum();
          } //seq nums equal
        } //valid record
      } //for cargo
      
      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // Change records keep only entries reported on or after the authorization date.
      while(itAlTemp.hasNext())
      {
        if(edh.getVCLChangeRecord() == true)
        {
          DcUtilityDeductionsCargo cargo1 =
              (DcUtilityDeductionsCargo)itAlTemp.next();
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            itAlTemp.remove();
          }
        }
        else
        {
          // Advance even when not filtering so that hasNext can turn false.
          itAlTemp.next();
        }
      }
      
      //Get arrays from array list & put them into a map
      arrFromCargo = (DcUtilityDeductionsCargo[]) alTemp.toArray(
          new DcUtilityDeductionsCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcUtilityDeductionsCargo[] arrTemp = null;

      // Builds each individual's array in acceptance order by copying the old array and appending.
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long(
            ( (DcUtilityDeductionsCargo) arrFromCargo[k]).
            getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcUtilityDeductionsCargo[]) arrayList.toArray(new
              DcUtilityDeductionsCargo[arrayList.size()
                               ]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcUtilityDeductionsCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcUtilityDeductionsCargo[]) arrayList.toArray(new
              DcUtilityDeductionsCargo[arrayList.size()
                               ]));
        }
      }
    }
    catch (Exception e) {
      // All failures in the try are rethrown as EDBCException code 2.
      throw new EDBCException(2,
                              "FinUtil",
                              "detDcUtilityDeductionsInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcUtilityDeductionsInfoMonthlyHM

}
