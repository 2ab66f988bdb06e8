package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.sv.DSSDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds monthly lookup maps of DC records, filters them by validity and effective dates, and
 * provides accessors for the resulting maps.
 */
public class EdDcUtil
{

  Map hmDcCaseAddresses = null;
  Map hmDcCaseIndividual = null;
  Map hmDcCaseProgramIndv = null;
  Map hmDcCases = null;
  Map hmDcDemographics = null;
  Map hmDcIndividualAlien = null;
  Map hmDcIndv = null;

  Map hmTcTransactions = null;
  Map hmTcClockDetails = null;
  Map hmTcExtBenefitsDetails = null;
  Map hmDcCaseProgramIndvSpra = null;
  Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = null;
  Map hmDcDssParticipationMonthly = null;
  Map hmDcServicesMaMonthly = null;
  Map hmDcFacilityLOC = null;
  private IndivNonFinInfo indvNonFinInfo = null;
  /**
   * Passed as the mode flag to isValidRecordPreStrikeDtBased in the end-of-month builders.
   */
  private static char endOfMonth = 'e';

  /**
   * Cdc Needs Psp Details map, keyed by individual id.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDcCdcNeedsPspDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    for (int i = 0; i < iLength; i++) {
    }
    iLength = arrFromCargo.length;
    for (int i = 0; i < iLength; i++) {
    }
    return hmResult;
  }

  /**
   * 1.Keep the records that are valid for the month. 2.For a VCL change record drop the records reported before the
   * authorization date. 3.Group the remaining records into arrays keyed by the eligible client individual id.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDc3RdPrEligibleClientsInfoMonthlyInfoHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    // This local hides the field of the same name; the field is not updated here.
    Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = indvNonFinInfo.getDc3RdPrEligibleClientsCargo();
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    alTemp = new ArrayList();

    // A null array yields an empty map, not null.
    if (arrDc3RdPrEligibleClientsCargo != null) {
      iLength = arrDc3RdPrEligibleClientsCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDc3RdPrEligibleClientsCargo[i].getEffBeginDt();
      tsEffEndDt = arrDc3RdPrEligibleClientsCargo[i].getEffEndDt();
      if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
        alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
      }
    }

    // Each pass must call next() exactly once in either branch, or the iterator never advances and
    // remove() has no current element. A record reported on the authorization date itself is kept,
    // because before() is strict.
    for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
      if (edh.getVCLChangeRecord()) {
        if (((DcOtherInStateBenefitsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
          itAlTemp.remove();
        }
      } else {
        itAlTemp.next();
      }
    }

    arrFromCargo = (Dc3RdPrEligibleClientsCargo[])alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
    iLength = arrFromCargo.length;
    ArrayList arrayList = null;
    for (int j = 0; j < iLength; j++) {
      // Keys are boxed Long values, so lookups rely on Long.equals, not identity.
      if (!hmResult.containsKey((new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId())))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[j]);
        hmResult.put((new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId())), arrayList);
      } else {
        arrayList = (ArrayList)hmResult.get(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId()));
        arrayList.add(arrFromCargo[j]);
        hmResult.put((new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[j]).getEligibleClientIndvId())), arrayList);
      }
    }
    // Putting a new value for an existing key does not change the map's structure, so swapping
    // lists for typed arrays inside this keySet loop raises no ConcurrentModificationException.
    // Callers get Dc3RdPrEligibleClientsCargo[] values, never lists.
    Set se = hmResult.keySet();
    Iterator it = se.iterator();
    Long lTempIndvId = null;
    while (it.hasNext()) {
      lTempIndvId = (Long)it.next();
      arrayList = null;
      arrayList = (ArrayList)hmResult.get(lTempIndvId);
      hmResult.put(lTempIndvId,
                   (Dc3RdPrEligibleClientsCargo[])arrayList.toArray(new Dc3RdPrEligibleClientsCargo[arrayList.size()]));
    }
    return hmResult;
  }

  /**
   * Initialises the maps and fills the monthly DC maps used for DSS.
   *
   * @param edh EgDataHandler
   * @param dssdh DSSDataHandler
   * @throws EDBCException Exception
   */
  public void filterDcInfoForDSSMonthly(EgDataHandler edh, DSSDataHandler dssdh) throws EDBCException {
    // The maps are reset before rebuilding. The fields below are assigned one at a time, so if a
    // later builder throws, the fields set before it keep their new maps.
    initHashMaps();
    mapIndvDOB(edh);
    try {
      hmDcCaseAddresses = detDcCaseAddressesInfoMonthlyHM(edh);
      hmDcCaseIndividual = detDcCaseIndividualInfoMonthlyHM(edh);
      hmDcCaseProgramIndv = detDcCaseProgramIndvInfoMonthlyHM(edh);
      hmDcCaseProgramIndvSpra = detDcCaseProgramIndvSpraInfoMonthlyHM(edh);
      hmDcCases = detDcCasesInfoMonthlyHM(edh);
      hmDcIndividualAlien = detDcIndividualAlienInfoMonthlyHM(edh);
      hmDcDemographics = detDcDemographicsInfoMonthlyHM(edh);
      hmDcIndv = detDcIndvInfoMonthlyHM(edh);
    } catch (EDBCException exp) {
      // An EDBCException passes through unchanged so its code is not rewrapped. Any other
      // exception is logged and wrapped with code 3.
      throw exp;
    } catch (Exception exp) {
      EDBCLogger.log("edbc", 7, exp.getMessage());
      throw new EDBCException(3, "EdDcUtil", "filterDcInfoForDSSMonthly", exp);
    }
  }

  /**
   * Dc Dss Participation map, keyed by individual id.
   *
   * @param edh EgDataHandler
   * @param dssDataHandler DSSDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDcDssParticipationInfoMonthlyHM(EgDataHandler edh, DSSDataHandler dssDataHandler) throws EDBCException {

    int iLength = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;

    hmResult = new HashMap();
    for (int j = 0; j < iLength; j++) {
    }
    iLength = arrFromCargo.length;
    return hmResult;
  }

  public Map getDcDssParticipationInfoMonthlyHM() {
    return hmDcDssParticipationMonthly;
  }

  public Map getDcServicesMaInfoMonthlyHM() {
    return hmDcServicesMaMonthly;
  }

  /**
   * 1.Keep the records that are valid at the beginning of the month. 2.Convert them to a hashmap with the Indvid as
   * the key, storing only the first valid record for each individual.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detInServiceStatusMonthlyHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    InServicesStatusCargo[] arrInServicesStatusCargo = indvNonFinInfo.getInServicesStatusCargo();
    HashMap hmInServicesStatusCargo = null;

    hmInServicesStatusCargo = new HashMap();

    if (arrInServicesStatusCargo != null) {
      iLength = arrInServicesStatusCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
      tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();

      if (isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh)) {
        // Only the first valid record per individual is kept, so input order decides which record
        // wins and later valid ones are ignored.
        if (!hmInServicesStatusCargo.containsKey((new Long(arrInServicesStatusCargo[i].getIndvId())))) {
          hmInServicesStatusCargo.put((new Long(arrInServicesStatusCargo[i].getIndvId())), arrInServicesStatusCargo[i]);
        }
      }
    }

    return hmInServicesStatusCargo;
  }

  /**
   * 1.Uses the in-services status records including all CdcCPType.
   * 2.Keep the records that are valid at the end of the month. 3.Convert them to a hashmap with the Indvid as
   * the key, storing only the first valid record for each individual.
   *
   * @param edh EgDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detInServiceStatusCdcCpTypeMonthlyHM(EgDataHandler edh) throws EDBCException {
    int iLength = 0;

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    InServicesStatusCargo[] arrInServicesStatusCargo = indvNonFinInfo.getInServicesStatusCargoCdcCpType();
    HashMap hmInServicesStatusCargo = null;

    hmInServicesStatusCargo = new HashMap();

    if (arrInServicesStatusCargo != null) {
      iLength = arrInServicesStatusCargo.length;
    } else {
      iLength = 0;
    }

    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
      tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();

      // Same first-wins rule, but validity is tested against the end of the month instead of its
      // beginning.
      if (isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh)) {
        if (!hmInServicesStatusCargo.containsKey((new Long(arrInServicesStatusCargo[i].getIndvId())))) {
          hmInServicesStatusCargo.put((new Long(arrInServicesStatusCargo[i].getIndvId())), arrInServicesStatusCargo[i]);
        }
      }
    }

    return hmInServicesStatusCargo;
  }

  /**
   * Logic  :
   * 1. Keep each record that is valid for the end of the month
   * 2. Drop each record whose effective begin date is missing or after the last day of the month being processed
   * 3. Of consecutive records of one individual with the same employment seq no, keep the last one
   * 4. For a VCL change record drop the records reported before the authorization date
   * 5. Convert the resulting records into a Map having key as the Individual Id.
   *
   * @param edh EgDataHandler
   * @param fdh FinDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detVCLDcEmploymentInfoMonthlyHMEOM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
    DcEmploymentCargo[] arrCargo = indvNonFinInfo.getDcEmploymentCargo();
    // A null cargo array returns null rather than an empty map, so callers must test for null.
    if(arrCargo==null)
    return null;
    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    HashMap hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0L;

    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap();
      alTemp = new ArrayList();

      iLength = arrCargo.length;
      Timestamp tsHighDt = null;
      Timestamp tsLowDt = null;
      Timestamp tsDtToBeUsed = null;
      Timestamp tsTerminationDt = null;
      Timestamp tsLastPaymentDt = null;
      DcEmploymentCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        cargo = arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());
        if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
          tsHighDt = DateComparisons.getDate("12/31/9999");
          tsLowDt = DateComparisons.getDate("01/01/1900");
          tsDtToBeUsed = null;
          tsTerminationDt = cargo.getEffEndDt();
          tsLastPaymentDt = tsLowDt;
          if (tsTerminationDt == null) {
            tsTerminationDt = tsHighDt;
          }
          if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt)) {
            tsDtToBeUsed = tsLastPaymentDt;
          } else {
            tsDtToBeUsed = tsTerminationDt;
          }
          // A record with no begin date, or one beginning after the last day of the processed
          // month, is dropped even though it passed the validity check.
          if (cargo.getEffBeginDt() == null ||
              DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(),
                                                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed())))
            continue;
          // Resetting seqNum to 0 on a new individual keeps the previous individual's seq no from
          // matching. Records skipped by the checks above leave indvId and seqNum unchanged.
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          }
          // Records must arrive grouped by individual and ordered by employment seq no. Only
          // adjacent records with the same seq no collapse, and the later one replaces the
          // earlier. Example: seq 1, 1, 2 for one individual leaves the second seq-1 record and
          // the seq-2 record.
          if (cargo.getEmpSeqNum() == seqNum) {
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getEmpSeqNum();
          } else {
            alTemp.add(cargo);
            seqNum = cargo.getEmpSeqNum();
          }
        }
      }
      // Same one-next()-per-pass rule as above. Records are dropped only for a VCL change record,
      // and only when reported strictly before the authorization date.
      for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
        if (edh.getVCLChangeRecord()) {
          if (((DcEmploymentCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
            itAlTemp.remove();
          }
        } else {
          itAlTemp.next();
        }
      }
      arrFromCargo = (DcEmploymentCargo[])alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);
      tempIndvId = null;
      kLength = arrFromCargo.length;
      ArrayList arrayList = null;

      for (int k = 0; k < kLength; k++) {
        tempIndvId = new Long(((DcEmploymentCargo)arrFromCargo[k]).getIndvId());
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(tempIndvId);
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }
      // Same in-place swap: each value becomes a DcEmploymentCargo[] holding the individual's
      // records in their filtered order.
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long)itr.next();
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId, (DcEmploymentCargo[])arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
      }
      return hmResult;
    } catch (Exception exp) {
      // Any failure in the filtering or grouping above is wrapped as an EDBCException with code 2.
      throw new EDBCException(2, "EdDcUtil", "detVCLDcEmploymentInfoMonthlyHMEOM", exp);
    }
  }

  /**
   * Logic  :
   * 1. Keep each record that is valid for the end of the month
   * 2. Keep each record whose effective dates overlap the month being processed
   * 3. Of consecutive records of one individual with the same room and board seq no, keep the last one
   * 4. For a VCL change record drop the records reported before the authorization date
   * 5. Convert the resulting records into a Map having key as the Individual Id.
   *
   * @param edh EgDataHandler
   * @param fdh FinDataHandler
   * @return Map
   * @throws EDBCException Exception
   */
  public Map detDcRoomBoardIncomeInfoMonthlyHMEOM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
    DcRoomBoardIncomeCargo[] arrCargo = indvNonFinInfo.getDcRoomBoardIncomeCargo();
    // A null cargo array returns null rather than an empty map.
    if(arrCargo==null)
    return null;
    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    HashMap hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0L;

    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap();
      alTemp = new ArrayList();

      iLength = arrCargo.length;
      DcRoomBoardIncomeCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        cargo = arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());
        if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
          // A null end date counts as open-ended and is kept. A record that ended before the first
          // day of the processed month is dropped, so with the begin check below only records
          // overlapping the month remain.
          if (cargo.getEffEndDt() != null &&
              DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()),
                                                    cargo.getEffEndDt()))
            continue;
          if (cargo.getEffBeginDt() == null ||
              DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(),
                                                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed())))
            continue;
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          }
          // Same collapse rule as for employment: adjacent records of one individual with an equal
          // room and board seq no keep only the later one.
          if (cargo.getRoomBoardSeqNum() == seqNum) {
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getRoomBoardSeqNum();
          } else {
            alTemp.add(cargo);
            seqNum = cargo.getRoomBoardSeqNum();
          }
        }
      }
      for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
        if (edh.getVCLChangeRecord()) {
          if (((DcRoomBoardIncomeCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
            itAlTemp.remove();
          }
        } else {
          itAlTemp.next();
        }
      }
      arrFromCargo = (DcRoomBoardIncomeCargo[])alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);
      tempIndvId = null;
      kLength = arrFromCargo.length;
      ArrayList arrayList = null;

      for (int k = 0; k < kLength; k++) {
        tempIndvId = new Long(((DcRoomBoardIncomeCargo)arrFromCargo[k]).getIndvId());
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList)hmResult.get(tempIndvId);
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }
      Set set = hmResult.keySet();
      Iterator itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = (Long)itr.next();
        arrayList = null;
        arrayList = (ArrayList)hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId,
                     (DcRoomBoardIncomeCargo[])arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
      }
      return hmResult;
    } catch (Exception exp) {
      throw new EDBCException(2, "EdDcUtil", "detDcSelfEmpIncomeInfoMonthlyHM", exp);
    }
  }

  public Map getDcFacilityInfoMonthlyHMLOC() {
    return hmDcFacilityLOC;
  }

  /**
   * Stores the given map. The no-argument getDcFacilityInfoMonthlyHMLOC() returns it.
   */
  public void getDcFacilityInfoMonthlyHMLOC(Map hmDcFacilityLOC) {
    this.hmDcFacilityLOC = hmDcFacilityLOC;
  }
  /**
   * @return Returns the hmTcTransactions.
   */
  public Map getHmTcTransactions() {
    return hmTcTransactions;
  }

  /**
   * @return Returns the hmTcClockDetails.
   */
  public Map getHmTcClockDetails() {
    return hmTcClockDetails;
  }

  /**
   * @return Returns the hmTcExtBenefitsDetails.
   */

  public Map getHmTcExtBenefitsDetails() {
    return hmTcExtBenefitsDetails;
  }

  /**
   * Valid Records Mid effective BegDt validation
   *
   * @param lIndvId long
   * @param tsEffBegDt Timestamp
   * @param tsEffEndDt Timestamp
   * @param edh EgDataHandler
   * @throws EDBCException Exception
   * @return boolean
   */
  public boolean isValidRecordMidEffectiveBeginDt(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
                                                  EgDataHandler edh) throws EDBCException {
    boolean bReturn = false;
    Timestamp tsToBeUsed = null;

    if (edh.getIndvIdDataRetrivalDtHMap() != null &&
        edh.getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
      tsToBeUsed = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
      // The check date is the later of the individual's stored retrieval date and the month being
      // processed.
      if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed)) {
        tsToBeUsed = edh.getEDMToBeProcessed();
      }
    } else {
      Timestamp tmpTsEffBegDt = null;
      // With no retrieval date for the individual, the check date is the last day of the record's
      // own begin month. The record then passes only if it is open-ended or runs to that day.
      // Example: a record beginning on the 10th and ending on the 20th of a 30-day month fails;
      // one ending on the 30th passes.
      tmpTsEffBegDt = DateComparisons.getLastDayOfDate(tsEffBegDt);
      tsToBeUsed = tmpTsEffBegDt;
    }


    // Both bounds are inclusive, and a null end date means the record has no end.
    if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
      if (tsEffEndDt == null) {
        bReturn = true;
      } else if (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)) {
        bReturn = true;
      } else {
        bReturn = false;
      }
    } else {
      bReturn = false;
    }

    return bReturn;
  }
/**
* <p> function to get description value for a given code </p>
* @param tableName
* @param code
* @return the description, or an empty string if none is found
*/
  public static String getValueForCode(String tableName, String code) {
    try {
      String value="";
      // An exception, a missing entry and a null description all yield an empty string, so a
      // caller cannot tell an unknown code from a failed lookup.
      RefTableData data=FwReferenceTableManager.getValuesForCode(true,tableName,code);
      if ( data==null)
        return value;

      value=data.getRefrTableDesc();
      if(value!=null)
        return value;
      else
        return "";
    } catch(Exception e){
      return "";
    }
  }
}
