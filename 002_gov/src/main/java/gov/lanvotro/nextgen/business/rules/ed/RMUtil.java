/*
 * Builds per-month lookup maps of an individual's or case's data-collection rows for eligibility
 * processing. Most det...HM methods read one cargo array from rmdh.getIndivRMInfo(), keep rows
 * whose effective window covers the month in edh.getEDMToBeProcessed() using one of the
 * validRecord variants, and, when edh.getVCLChangeRecord() is true, also test each row's report
 * date against edh.getAuthDt(). Most of the maps hold one cargo per key; the non-cooperation and
 * employment maps hold an array of every kept row per individual id. Which row survives for a key
 * depends on the order of the input array, so the order of the cargo arrays matters to every
 * caller.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RMUtil {

  /**
   * Only static helpers are offered, so the private constructor keeps the class from being
   * instantiated.
   */
  private RMUtil() {
  }

  /**
   * Returns an individual id (as Long) mapped to an array of that individual's non-cooperation
   * rows that pass validRecord, kept in input order.
   */
  public static Map detDcIndvNonCooperationInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = rmdh.getIndivRMInfo().
        getDcIndvNonCooperationCargo();
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;
    hmResult = new HashMap();
    alTemp = new ArrayList();

    // Only rows valid for the EDM being processed are kept
    iLength = arrDcIndvNonCooperationCargo.length;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
      tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
      if (validRecord(tsEffBegDt, tsEffEndDt, edh, rmdh)) {
        alTemp.add(arrDcIndvNonCooperationCargo[i]);
      }
    }

    Iterator itAlTemp = alTemp.iterator();
    while (itAlTemp.hasNext()) {
      if (edh.getVCLChangeRecord()) {
        // no row is removed by report date for non-cooperation records
        itAlTemp.next();
      }
      else {
        itAlTemp.next();
      }
    }

    // Passing a typed array to toArray lets the cast to DcIndvNonCooperationCargo[] succeed; an
    // empty list gives an empty array and so an empty map.
    arrFromCargo = (DcIndvNonCooperationCargo[]) alTemp.toArray(new
        DcIndvNonCooperationCargo[alTemp.size()]);
    ArrayList arrayList = null;
    DcIndvNonCooperationCargo[] arrTemp = null;

    // Group the rows by individual id
    for (int i = 0; i < arrFromCargo.length; i++) {
      // Each new row for a known id rebuilds the stored array with the row appended, because an
      // array cannot grow. Example: rows for ids 7, 8, 7 give 7 mapped to the first and third rows
      // and 8 mapped to the second.
      if (!hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId()),
                     (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.
                     size()]));
      }
      else {
        arrayList = new ArrayList();
        arrTemp = (DcIndvNonCooperationCargo[]) hmResult.get(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId()));
        for (int j = 0; j < arrTemp.length; j++) {
          arrayList.add(arrTemp[j]);
        }
        arrayList.add(arrFromCargo[i]);
        hmResult.remove(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId()),
                     (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.
                     size()]));
      }

    }

    return hmResult;
  }

  /**
   * Returns an individual id mapped to that individual's employment rows kept by
   * validRecordForOthers, after consecutive rows with the same individual and employment sequence
   * are collapsed into the last one and, in a VCL change, rows reported before the auth date are
   * dropped.
   */
  public static Map detDcEmploymentInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcEmploymentCargo[] arrDcEmploymentCargo = rmdh.getIndivRMInfo().getDcEmploymentCargo();
    long lEmpSeqNum = 0L;
    long lIndvId = 0L;
    ArrayList alTemp = null;
    Object[] arrFromCargo = null;
    Map hmResult = null;
    hmResult = new HashMap();
    alTemp = new ArrayList();

    iLength = arrDcEmploymentCargo.length;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcEmploymentCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcEmploymentCargo[i].getEffEndDt();

      if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rmdh)) {
        // a later row for the same individual and employment sequence replaces the previous one
        if (arrDcEmploymentCargo[i].getIndvId() != lIndvId) {
          lIndvId = arrDcEmploymentCargo[i].getIndvId();
          lEmpSeqNum = 0L;
        }
        if (arrDcEmploymentCargo[i].getEmpSeqNum() == lEmpSeqNum) {
          alTemp.set(alTemp.size() - 1, arrDcEmploymentCargo[i]);
          lEmpSeqNum = arrDcEmploymentCargo[i].getEmpSeqNum();
        }
        else {
          alTemp.add(arrDcEmploymentCargo[i]);
          lEmpSeqNum = arrDcEmploymentCargo[i].getEmpSeqNum();
        }
      }
    }

    // The test is strictly before, so rows reported on the auth date stay. Removing through the
    // iterator rather than the list avoids a ConcurrentModificationException; outside a VCL change
    // every row is just stepped over.
    Iterator itAlTemp = alTemp.iterator();
    while (itAlTemp.hasNext()) {
      if (edh.getVCLChangeRecord()) {
        // drop rows reported before the auth date
        if (((DcEmploymentCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
          itAlTemp.remove();
        }
      }
      else {
        itAlTemp.next();
      }
    }

    arrFromCargo = (DcEmploymentCargo[]) alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);
    ArrayList arrayList = null;
    DcEmploymentCargo[] arrTemp = null;

    // Group the rows by individual id
    for (int i = 0; i < arrFromCargo.length; i++) {
      // Grouping works as in the non-cooperation map, so within an id the rows keep their order
      // from the collapse step.
      if (!hmResult.containsKey(new Long(((DcEmploymentCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList();
        arrayList.add(arrFromCargo[i]);
        hmResult.put(new Long(((DcEmploymentCargo) arrFromCargo[i]).getIndvId()),
                     (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
      }
      else {
        arrayList = new ArrayList();
        arrTemp = (DcEmploymentCargo[]) hmResult.get(new Long(((DcEmploymentCargo) arrFromCargo[i]).getIndvId()));
        for (int j = 0; j < arrTemp.length; j++) {
          arrayList.add(arrTemp[j]);
        }
        arrayList.add(arrFromCargo[i]);
        hmResult.remove(new Long(((DcEmploymentCargo) arrFromCargo[i]).getIndvId()));
        hmResult.put(new Long(((DcEmploymentCargo) arrFromCargo[i]).getIndvId()),
                     (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
      }

    }

    return hmResult;

  }

  /**
   * Returns an individual id mapped to one alien row: the first row in input order that passes
   * validRecord and, in a VCL change, was reported on or after the auth date.
   */
  public static Map detDcIndividualAlienInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcIndividualAlienCargo[] arrCargo = rmdh.getIndivRMInfo().getDcIndividualAlienCargo();
    Map hmDcIndividualAlienCargo = null;
    hmDcIndividualAlienCargo = new HashMap();

    iLength = arrCargo.length;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrCargo[i].getEffBeginDt();
      tsEffEndDt = arrCargo[i].getEffEndDt();
      // The id is only added when a row is accepted, so a row rejected by report date leaves the
      // key open and a later valid row for the same individual can still fill it. Example: rows A
      // (reported before auth) and B (reported on the auth date) for id 3 leave B in the map.
      if (validRecord(tsEffBegDt, tsEffEndDt, edh, rmdh) &&
          !hmDcIndividualAlienCargo.containsKey(new Long(arrCargo[i].getIndvId()))) {

        // keep the row only if it was reported on or after the auth date
        if (edh.getVCLChangeRecord()) {
          // In a VCL change each considered row must have a report date, since getReportDt() is
          // called on it directly.
          if (arrCargo[i].getReportDt().after(edh.getAuthDt()) ||
              arrCargo[i].getReportDt().equals(edh.getAuthDt())) {
            hmDcIndividualAlienCargo.put(new Long(arrCargo[i].getIndvId()), arrCargo[i]);
          }
        }
        else {
          hmDcIndividualAlienCargo.put(new Long(arrCargo[i].getIndvId()), arrCargo[i]);
        }

      }
    }

    return hmDcIndividualAlienCargo;
  }

  /**
   * Unlike the other maps, rows are not filtered by effective dates or report date; every id
   * present gets an entry.
   */
  public static Map detDcIndvInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {
    int iLength = 0;
    Map hmDcIndvCargo = null;
    DcIndvCargo[] arrDcIndvCargo = rmdh.getIndivRMInfo().getDcIndvCargo();
    hmDcIndvCargo = new HashMap();

    // first row per individual id wins
    iLength = arrDcIndvCargo.length;
    for (int i = 0; i < iLength; i++) {
      if (!hmDcIndvCargo.containsKey(new Long(arrDcIndvCargo[i].getIndvId()))) {
        hmDcIndvCargo.put(new Long(arrDcIndvCargo[i].getIndvId()), arrDcIndvCargo[i]);
      }
    }
    return hmDcIndvCargo;
  }

  /**
   * Follows the same first-accepted-row rule as the alien map, but validity comes from
   * validRecordForNonFin, which may test against the date of birth or request date instead of the
   * EDM.
   */
  public static Map detDcDemographicsInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcDemographicsCargo[] arrCargo = rmdh.getIndivRMInfo().getDcDemographicsCargo();
    Map hmDcDemographicsCargo = null;
    hmDcDemographicsCargo = new HashMap();

    iLength = arrCargo.length;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrCargo[i].getEffBeginDt();
      tsEffEndDt = arrCargo[i].getEffEndDt();

      if (validRecordForNonFin(tsEffBegDt, tsEffEndDt, arrCargo[i].getIndvId(), edh, rmdh) &&
          !hmDcDemographicsCargo.containsKey(new Long(arrCargo[i].getIndvId()))) {

        // keep the row only if it was reported on or after the auth date
        if (edh.getVCLChangeRecord()) {
          if (arrCargo[i].getReportDt().after(edh.getAuthDt()) ||
              arrCargo[i].getReportDt().equals(edh.getAuthDt())) {
            hmDcDemographicsCargo.put(new Long(arrCargo[i].getIndvId()), arrCargo[i]);
          }
        }
        else {
          hmDcDemographicsCargo.put(new Long(arrCargo[i].getIndvId()), arrCargo[i]);
        }
      }
    }

    return hmDcDemographicsCargo;

  }

  /**
   * Returns individual id mapped to the last active row; an inactive valid row drops that member.
   */
  public static Map detDcCaseIndividualInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcCaseIndividualCargo[] arrCargo = rmdh.getIndivRMInfo().getDcCaseIndividualCargo();
    Map hmDcCaseIndividualCargo = null;
    hmDcCaseIndividualCargo = new HashMap();

    iLength = arrCargo.length;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrCargo[i].getEffBeginDt();
      tsEffEndDt = arrCargo[i].getEffEndDt();
      // Rows are applied in input order, so the last valid row decides: active, inactive, active
      // for one id leaves the third row, while active, active, inactive leaves no entry.
      if (validRecord(tsEffBegDt, tsEffEndDt, edh, rmdh)) {
        // drop the member when a valid row shows it is no longer active in the case
        if (arrCargo[i].getActiveInCaseSw() == 'N') {
          hmDcCaseIndividualCargo.remove(new Long(arrCargo[i].getIndvId()));
        }
        else { // discard previous rows & just keep the last record
          hmDcCaseIndividualCargo.put(new Long(arrCargo[i].getIndvId()), arrCargo[i]);
        }
      }
    }

    return hmDcCaseIndividualCargo;

  }

  /**
   * Keyed by case number rather than individual id, so at most one address row is kept per case,
   * chosen by the same first-accepted-row rule as the alien map.
   */
  public static Map detDcCaseAddressesInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmDcCaseAddressesCargo = null;
    DcCaseAddressesCargo[] arrCargo = rmdh.getIndivRMInfo().getDcCaseAddressesCargo();
    hmDcCaseAddressesCargo = new HashMap();

    iLength = arrCargo.length;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrCargo[i].getEffBeginDt();
      tsEffEndDt = arrCargo[i].getEffEndDt();
      if (validRecord(tsEffBegDt, tsEffEndDt, edh, rmdh) &&
          !hmDcCaseAddressesCargo.containsKey(new Long(arrCargo[i].getCaseNum()))) {

        // keep the row only if it was reported on or after the auth date
        if (edh.getVCLChangeRecord()) {
          if (arrCargo[i].getReportDt().after(edh.getAuthDt()) ||
              arrCargo[i].getReportDt().equals(edh.getAuthDt())) {
            hmDcCaseAddressesCargo.put(new Long(arrCargo[i].getCaseNum()), arrCargo[i]);
          }
        }
        else {
          hmDcCaseAddressesCargo.put(new Long(arrCargo[i].getCaseNum()), arrCargo[i]);
        }
      }
    }
    return hmDcCaseAddressesCargo;
  }

  /**
   * True when the begin date is not after the EDM being processed and the end date is either null
   * (open ended) or not before it. Example: with the EDM on the 10th, a row from the 1st to the
   * 9th fails on its end date, while a row from the 5th with no end passes.
   */
  public static boolean validRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt,
                                    EgDataHandler edh, RMDataHandler rmdh) throws EDBCException {
    boolean bReturn = false;

    if ( (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getEDMToBeProcessed())) &&
        (tsEffEndDt == null ||
         (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed())))) {
      bReturn = true;
    }
    else {
      bReturn = false;
    }

    return bReturn;
  }

  /**
   * Differs from validRecord only in the begin bound, which is the last day of the EDM month, so a
   * row starting later in that month still counts. Example: with the EDM on the 10th, a row
   * beginning the 20th passes here but fails validRecord. The last-day lookup runs before the try,
   * so a failure there is not wrapped, while failures in the comparisons become a MINOR
   * EDBCException.
   */
  public static boolean validRecordForOthers(Timestamp tsEffBegDt, Timestamp tsEffEndDt,
                                             EgDataHandler edh,
                                             RMDataHandler rmdh) throws EDBCException {
    boolean bReturn = false;
    Timestamp tsEDMToBeProcessedLastDay = null;
    tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());

    try {
      // the begin date is compared against the last day of the EDM month
      if ( (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) &&
          (tsEffEndDt == null ||
           (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed())))) {
        bReturn = true;
      }
      else {
        bReturn = false;
      }
      return bReturn;
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "RMUtil",
                              "validRecordForOthers", e);
    }

  }

  /**
   * Accepts a row that overlaps any part of the EDM month: begin not after the month's last day,
   * and end null or not before its first day. Example: with the EDM on the 10th, a row that ended
   * on the 3rd passes here but fails validRecordForOthers.
   */
  public static boolean validRecordForFin(Timestamp tsEffBegDt, Timestamp tsEffEndDt,
                                          EgDataHandler edh,
                                          RMDataHandler rmdh) throws EDBCException {
    boolean bReturn = false;
    Timestamp tsEDMToBeProcessedLastDay = null;
    tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());

    try {
      // the record must overlap the whole EDM month
      if ( (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) &&
          (tsEffEndDt == null ||
           (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,
                                                    DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()))))) {
        bReturn = true;
      }
      else {
        bReturn = false;
      }
      return bReturn;
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "RMUtil",
                              "validRecordForOthers", e);
    }

  }

  /**
   * Returns the first day of the EDM month when the EDM falls in the same year and month as the
   * request date, and the EDM unchanged when the years differ; when the year matches but the month
   * does not, nothing is assigned and null is returned.
   */
  public static Timestamp detEDMToBeProcessed(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {
    Timestamp tsModEDMToBeProcessed = null;

    if (DateComparisons.getYYYY(edh.getEDMToBeProcessed()) ==
        DateComparisons.getYYYY(edh.getRequestDt())) {
      if (DateComparisons.getMM(edh.getEDMToBeProcessed()) ==
          DateComparisons.getMM(edh.getRequestDt())) {
        tsModEDMToBeProcessed = DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
      }
    }
    else {
      tsModEDMToBeProcessed = edh.getEDMToBeProcessed();
    }
    return tsModEDMToBeProcessed;
  }

  /**
   * Picks one reference date and applies the validRecord window test to it.
   * edh.getEligDetailUnAuthCurrEDM() must hold at least one eligibility cargo, since element 0 is
   * read directly.
   */
  public static boolean validRecordForNonFin(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, EgDataHandler edh,
                                    RMDataHandler rmdh) throws EDBCException {
    boolean bReturn = false;
    Timestamp tsToBeUsed = null;
    // In the individual's birth month the date of birth is used, otherwise the EDM being processed
    if (DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(DateComparisons.getStringMMYYYY((Timestamp) edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
      tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
    }
    else {
      tsToBeUsed = edh.getEDMToBeProcessed();
    }

    // a later request date in the same month replaces the date in use
    if (DateComparisons.getStringMMYYYY(tsToBeUsed).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt())) && edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt().after(tsToBeUsed) ) {
      tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
    }
    if (DateComparisons.getStringMMYYYY(tsToBeUsed).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt())) && edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt().after(tsToBeUsed)) {
      tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
    }
    // The window test matches validRecord, with the chosen reference date in place of the EDM.
    if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) &&
      (tsEffEndDt == null ||
       (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) {
    bReturn = true;
        }
    else {
      bReturn = false;
    }
    return bReturn;
  }



  /**
   * Returns an individual id mapped to one education row, chosen by the same first-accepted-row
   * and report-date rules as the alien map.
   */
  public static Map detDcEducationInfoMonthlyHM(EgDataHandler edh, RMDataHandler rmdh) throws
      EDBCException {

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    DcEducationCargo[] arrDcEducationCargo = rmdh.getIndivRMInfo().getDcEducationCargo();
    Map hmDcEducationCargo = null;
    hmDcEducationCargo = new HashMap();

    iLength = arrDcEducationCargo.length;
    for (int i = 0; i < iLength; i++) {
      tsEffBegDt = arrDcEducationCargo[i].getEffBeginDt();
      tsEffEndDt = arrDcEducationCargo[i].getEffEndDt();
      if (validRecord(tsEffBegDt, tsEffEndDt, edh, rmdh) &&
          !hmDcEducationCargo.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {

        // keep the row only if it was reported on or after the auth date
        if (edh.getVCLChangeRecord()) {
          if (arrDcEducationCargo[i].getReportDt().after(edh.getAuthDt()) ||
              arrDcEducationCargo[i].getReportDt().equals(edh.getAuthDt())) {
            hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
          }
        }
        else {
          hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
        }
      }
    }

    return hmDcEducationCargo;

  }

}
