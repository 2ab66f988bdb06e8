package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

// Methods that filter individual resource records by their effective dates and
// group the kept records by individual id into a map of arrays.
public class EgDataFilter {

  /**
   * Decides from a record's effective begin and end dates, together with dataHandler, whether the
   * record is kept. Every filter method calls it.
   */
  private EgValidator validator = null;
  /**
   * Supplies the resource arrays each method reads. It is also handed to the validator for the
   * date check.
   */
  private EgDataHandler dataHandler;

  // ********************** Liquid resources ***
  public HashMap filterLiquidResourcesInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcLiquidResourcesCargo[] arrLiquid = dataHandler.getEgDataEntity().getIndvResInfo().getDcLiquidResources();
    // Loop through and select unique records; a record with the same sequence number
    // as the previous one of the same individual replaces it.
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null source array fails here, outside the try, so it reaches the caller as a
    // NullPointerException rather than an EDBCException.
    int iLength = arrLiquid.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrLiquid[i].getEffBeginDt();
        tsEffEndDt = arrLiquid[i].getEffEndDt();

        // Records that fail the date check are skipped without touching lIndvId or lSeqNum. A kept
        // record can therefore still collapse onto an earlier kept one across a skipped record.
        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          // Only consecutive kept records are compared. Duplicates collapse only when the source
          // array is grouped by individual and ordered by sequence number; a repeat further away
          // stays a separate entry.
          if (arrLiquid[i].getIndvId() != lIndvId) {
            lIndvId = arrLiquid[i].getIndvId();
            lSeqNum = 0;
          }
          // The later record wins. For sequence numbers 1, 2, 2, 3 of one individual, the list
          // holds the 1, the second 2 and the 3.
          if (arrLiquid[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrLiquid[i]);
            lSeqNum = arrLiquid[i].getSequenceNum();
          } else {
            alTemp.add(arrLiquid[i]);
            lSeqNum = arrLiquid[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      // toArray with a typed array makes this a real DcLiquidResourcesCargo[], so the element
      // casts below cannot fail.
      arrFromCargo = (DcLiquidResourcesCargo[]) (DcLiquidResourcesCargo[]) alTemp.toArray(new DcLiquidResourcesCargo[alTemp.size()]);

//For List create HashMap 

      int j = 0;
      ArrayList arrayList = null;
      DcLiquidResourcesCargo[] arrTemp = null;
      // Each record of an already-seen individual rebuilds that individual's array with one more
      // element. An individual with n records builds arrays of sizes 1 to n, and the stored value
      // is always a typed array a caller can cast.
      for (i = 0; i < arrFromCargo.length; i++) {
        // Keys are Long objects, so a lookup with an Integer key of the same value finds nothing.
        if (!hmResult.containsKey(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcLiquidResourcesCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLiquidResourcesCargo[]) (DcLiquidResourcesCargo[]) arrayList.toArray(new DcLiquidResourcesCargo[arrayList.size()]));
        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcLiquidResourcesCargo[])(DcLiquidResourcesCargo[])hmResult.get(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));
          for (j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(((DcLiquidResourcesCargo)arrFromCargo[i]));
          hmResult.remove(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLiquidResourcesCargo[]) (DcLiquidResourcesCargo[]) arrayList.toArray(new DcLiquidResourcesCargo[arrayList.size()]));
        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(2, "EdDcUtil", "getLiquidCargoForAPeriod",
                                e);
    }


  }

// for livestock
  public HashMap filterLivestockInfoMonthlyHMRES() throws EDBCException {
    ArrayList arrayList = null;
    DcLivestockCargo[] arrTemp = null;
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcLivestockCargo[] arrLivestock = dataHandler.getEgDataEntity().getIndvResInfo().getDcLivestock();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null livestock array fails here, outside the try, unwrapped.
    int iLength = arrLivestock.length;

    try {
      for (int i = 0; i < iLength; i++) {
        tsEffBegDt = arrLivestock[i].getEffBeginDt();
        tsEffEndDt = arrLivestock[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrLivestock[i].getIndvId() != lIndvId) {
            lIndvId = arrLivestock[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrLivestock[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrLivestock[i]);
            lSeqNum = arrLivestock[i].getSequenceNum();
          } else {
            alTemp.add(arrLivestock[i]);
            lSeqNum = arrLivestock[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcLivestockCargo[]) (DcLivestockCargo[]) alTemp.toArray(new DcLivestockCargo[alTemp.size()]);
//For List create HashMap 

      
      for (int i = 0; i < arrFromCargo.length; i++) {
        if (!hmResult.containsKey(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()),
                       (DcLivestockCargo[]) (DcLivestockCargo[]) arrayList.toArray(new DcLivestockCargo[arrayList.size()]));
        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcLivestockCargo[])(DcLivestockCargo[])hmResult.get(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(((DcLivestockCargo)arrFromCargo[i]));
          hmResult.remove(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()),
                       (DcLivestockCargo[]) (DcLivestockCargo[]) arrayList.toArray(new DcLivestockCargo[arrayList.size()]));
        }
      }

      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(2, "EdDcUtil", "getLivestockCargoForAPeriod",
                                e);
    }


  }

//  *************** For lump Sum resource 

  public HashMap filterLumpSumResourcesInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcLumpSumResourcesCargo[] arrLumpSum = dataHandler.getEgDataEntity().getIndvResInfo().getDcLumpSumResources();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null lump-sum array fails here, outside the try, unwrapped.
    int iLength = arrLumpSum.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrLumpSum[i].getEffBeginDt();
        tsEffEndDt = arrLumpSum[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrLumpSum[i].getIndvId() != lIndvId) {
            lIndvId = arrLumpSum[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrLumpSum[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrLumpSum[i]);
            lSeqNum = arrLumpSum[i].getSequenceNum();
          } else {
            alTemp.add(arrLumpSum[i]);
            lSeqNum = arrLumpSum[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcLumpSumResourcesCargo[]) (DcLumpSumResourcesCargo[]) alTemp.toArray(new DcLumpSumResourcesCargo[alTemp.size()]);

//For List create HashMap 

      int j = 0;
      DcLumpSumResourcesCargo[] arrTemp = null;
      ArrayList arrayList = null;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcLumpSumResourcesCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLumpSumResourcesCargo[]) (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));

        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcLumpSumResourcesCargo[])(DcLumpSumResourcesCargo[])hmResult.get(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for (j = 0; j < arrTempLen; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcLumpSumResourcesCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLumpSumResourcesCargo[]) (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(2, "EdDcUtil", "getLumpSumCargoForAPeriod",
                                e);
    }


  }

//  for mineralrights 

  public HashMap filterMineralRightsInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcMineralRightsCargo[] arrMineralRights =
      dataHandler.getEgDataEntity().getIndvResInfo().getDcMineralRights();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null mineral-rights array fails here, outside the try, unwrapped.
    int iLength = arrMineralRights.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrMineralRights[i].getEffBeginDt();
        tsEffEndDt = arrMineralRights[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrMineralRights[i].getIndvId() != lIndvId) {
            lIndvId = arrMineralRights[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrMineralRights[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrMineralRights[i]);
            lSeqNum = arrMineralRights[i].getSequenceNum();
          } else {
            alTemp.add(arrMineralRights[i]);
            lSeqNum = arrMineralRights[i].getSequenceNum();
          }
        }
      }
      alTemp.iterator();
      arrFromCargo = (DcMineralRightsCargo[]) (DcMineralRightsCargo[]) alTemp.toArray(new DcMineralRightsCargo[alTemp.size()]);

      //For List create HashMap

      int j = 0;
      ArrayList arrayList = null;
      int arrFromCargoLen=arrFromCargo.length;
      DcMineralRightsCargo[] arrTemp=null;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcMineralRightsCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMineralRightsCargo[]) (DcMineralRightsCargo[]) arrayList.toArray(new DcMineralRightsCargo[arrayList.size()]));

        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcMineralRightsCargo[])(DcMineralRightsCargo[])hmResult.get(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()));
          for (j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcMineralRightsCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMineralRightsCargo[]) (DcMineralRightsCargo[]) arrayList.toArray(new DcMineralRightsCargo[arrayList.size()]));
        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(2, "EdDcUtil", "getMineralRightsCargoForAPeriod",
                                e);
    }


  }


  // for misc payments

  public HashMap filterMiscPaymentsInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcMiscPaymentsCargo[] arrMiscPayments =
      dataHandler.getEgDataEntity().getIndvResInfo().getDcMiscPayments();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null misc-payments array fails here, outside the try, unwrapped.
    int iLength = arrMiscPayments.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrMiscPayments[i].getEffBeginDt();
        tsEffEndDt = arrMiscPayments[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrMiscPayments[i].getIndvId() != lIndvId) {
            lIndvId = arrMiscPayments[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrMiscPayments[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrMiscPayments[i]);
            lSeqNum = arrMiscPayments[i].getSequenceNum();
          } else {
            alTemp.add(arrMiscPayments[i]);
            lSeqNum = arrMiscPayments[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcMiscPaymentsCargo[]) (DcMiscPaymentsCargo[]) alTemp.toArray(new DcMiscPaymentsCargo[alTemp.size()]);

      //For List create HashMap 

      int j = 0;
      ArrayList arrayList = null;
      int arrTempLen = 0;
      int arrFromCargoLen=arrFromCargo.length;
      DcMiscPaymentsCargo[] arrTemp=null;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcMiscPaymentsCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMiscPaymentsCargo[]) (DcMiscPaymentsCargo[]) arrayList.toArray(new DcMiscPaymentsCargo[arrayList.size()]));

        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcMiscPaymentsCargo[])(DcMiscPaymentsCargo[])hmResult.get(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for (j = 0; j < arrTempLen; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcMiscPaymentsCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMiscPaymentsCargo[]) (DcMiscPaymentsCargo[]) arrayList.toArray(new DcMiscPaymentsCargo[arrayList.size()]));

        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(2, "EdDcUtil", "getMiscPaymentsCargoForAPeriod",
                                e);
    }


  }


  //   for RealProperty

  public HashMap filterRealPropertyInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcRealPropertyCargo[] arrRealProperty =
      dataHandler.getEgDataEntity().getIndvResInfo().getDcRealProperty();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null real-property array fails here, outside the try, unwrapped.
    int iLength = arrRealProperty.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrRealProperty[i].getEffBeginDt();
        tsEffEndDt = arrRealProperty[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrRealProperty[i].getIndvId() != lIndvId) {
            lIndvId = arrRealProperty[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrRealProperty[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrRealProperty[i]);
            lSeqNum = arrRealProperty[i].getSequenceNum();
          } else {
            alTemp.add(arrRealProperty[i]);
            lSeqNum = arrRealProperty[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcRealPropertyCargo[]) (DcRealPropertyCargo[]) alTemp.toArray(new DcRealPropertyCargo[alTemp.size()]);

      //For List create HashMap 

      int j = 0;
      ArrayList arrayList = null;
      int arrTempLen = 0;
      int arrFromCargoLen=arrFromCargo.length;
      DcRealPropertyCargo[] arrTemp=null;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcRealPropertyCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()),
                       (DcRealPropertyCargo[]) (DcRealPropertyCargo[]) arrayList.toArray(new DcRealPropertyCargo[arrayList.size()]));
        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcRealPropertyCargo[])(DcRealPropertyCargo[])hmResult.get(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for (j = 0; j < arrTempLen; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcRealPropertyCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()),
                       (DcRealPropertyCargo[]) (DcRealPropertyCargo[]) arrayList.toArray(new DcRealPropertyCargo[arrayList.size()]));

        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(2, "EdDcUtil", "getRealPropertyCargoForAPeriod",
                                e);
    }


  }

}
