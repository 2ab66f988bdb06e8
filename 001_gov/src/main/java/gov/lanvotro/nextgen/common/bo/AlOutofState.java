/*
 * Maintains out-of-state TANF time-limit periods for individuals and keeps the federal time-limit
 * summary in step with them. Callers pass a request map whose string keys carry dates, ids, the
 * user and codes. The summary and detail methods read rows for display. The delete and update
 * paths void or insert period rows, then call deleteFederal or updateFederal to subtract or add
 * the period's federal months. Periods with verification code LA or NV skip the federal adjustment
 * in both paths, and month counts go through federalMonths, which clamps each period's start to
 * federalStart before counting.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvOosTanfTmLimitCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvOosTanfTmLimitPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlOosTimelimitCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvOosTanfTmLimitCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAlOosTimelimitCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlOutofStateObject;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlOutofState
{

  /**
   * Earliest month that counts toward the federal clock; federalMonths and getAllMonths move any
   * earlier period start up to this date, so time before it adds no federal months.
   */
  private final static Timestamp federalStart = ALSOPUtil.getTSfromString("10/01/1999");

  /**
   * <p>
   * Method outofStateSummary
   * </p>
   * 
   * @param request
   *          const Map
   * @return AlOutofStateObject[]
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public AlOutofStateObject[] outofStateSummary(final Map request) throws ApplicationException, FrameworkException
  {
    VAlOosTimelimitCargo[] valTlCargos = null;
    AlOutofStateObject[] alOutSummary = null;
    final VAlOosTimelimitCargo valTlCargo = new VAlOosTimelimitCargo();
    // Case members supplied by the caller and used only to look up display names; it must be
    // non-null whenever the case has time-limit rows, because the inner loop reads its length.
    final VDcCaseIndvDetailsCargo[] vdcCaseIndvCargos = (VDcCaseIndvDetailsCargo[]) request.get("VdcCaseIndvCargos");
    final VAlOosTimelimitCollection valTlCollection = new VAlOosTimelimitCollection();
    try
    {
      final Object[] obj = new Object[1];
      // A missing or non-numeric caseNum makes parseLong throw NumberFormatException, which
      // neither catch block handles, so it reaches the caller unchanged.
      valTlCargo.setCaseNum(Long.parseLong((String) request.get("caseNum")));
      obj[0] = valTlCargo;
      valTlCargos = (VAlOosTimelimitCargo[]) valTlCollection.select("findByCaseIndividual", obj);
      // One output object per row returned for the case, in the finder's order, so the display
      // keeps that ordering.
      alOutSummary = new AlOutofStateObject[valTlCargos.length];
      if (valTlCargos.length != 0)
      {
        for (int i = 0; i < valTlCargos.length; i++)
        {
          alOutSummary[i] = new AlOutofStateObject();
          // Scans every case member for a matching individual id; when none matches, the client
          // name stays unset, and when several match, the last one wins, giving "First Last".
          for (int j = 0; j < vdcCaseIndvCargos.length; j++)
          {
            if (valTlCargos[i].getT1IndvId() == vdcCaseIndvCargos[j].getT1IndvId())
            {
              alOutSummary[i].setClientName(vdcCaseIndvCargos[j].getFirstName() + " " + vdcCaseIndvCargos[j].getLastName());
            }
          }
          alOutSummary[i].setHistorySeq(valTlCargos[i].getT1HistorySeq());
          alOutSummary[i].setIndvId(valTlCargos[i].getT1IndvId());
          alOutSummary[i].setNoOfMonths(valTlCargos[i].getNoOfMonths());
          alOutSummary[i].setSeqNum(valTlCargos[i].getSeqNum());
          alOutSummary[i].setTanfBeginDt(valTlCargos[i].getTanfBeginDt());
          alOutSummary[i].setTanfEndDt(valTlCargos[i].getTanfEndDt());
          alOutSummary[i].getTanfStateCd(valTlCargos[i].getTanfStateCd());
        }
      }
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }
    return (alOutSummary);
  }

  /**
   * <p>
   * Method getCaseIndvs
   * </p>
   * 
   * @param caseNum
   *          long
   * @return VDcCaseIndvDetailsCargo[]
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public VDcCaseIndvDetailsCargo[] getCaseIndvs(final long caseNum) throws ApplicationException, FrameworkException
  {
    final VDcCaseIndvDetailsCargo vdcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
    vdcCaseIndvCargo.setCaseNum(caseNum);
    // The template cargo carrying only the case number is passed as the finder's parameter array,
    // and the array reference is then replaced by the finder's result.
    VDcCaseIndvDetailsCargo[] vdcCaseIndvCargos = { vdcCaseIndvCargo };
    final VDcCaseIndvDetailsCollection vdcCaseIndvColl = new VDcCaseIndvDetailsCollection();
    try
    {
      vdcCaseIndvCargos = (VDcCaseIndvDetailsCargo[]) vdcCaseIndvColl.select("findByCaseNumber", vdcCaseIndvCargos);
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }
    return vdcCaseIndvCargos;
  }

  /**
   * <p>
   * Method outofStateDetails
   * </p>
   * 
   * @param request
   *          const Map
   * @return AlIndvOosTanfTmLimitCargo[]
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public AlIndvOosTanfTmLimitCargo[] outofStateDetails(final Map request) throws ApplicationException, FrameworkException
  {
    final String indvId = (String) request.get("indvId");
    final String stateCd = (String) request.get("stateCd");
    final String seqNum = (String) request.get("seqNum");
    // The three request strings form the composite key; indvId and seqNum must parse as long or
    // NumberFormatException escapes before any select runs.
    final AlIndvOosTanfTmLimitPrimaryKey alIndvTanfPk = new AlIndvOosTanfTmLimitPrimaryKey();
    final AlIndvOosTanfTmLimitCollection alIndvTanfColl = new AlIndvOosTanfTmLimitCollection();
    AlIndvOosTanfTmLimitCargo[] alIndvTanfCargos = null;
    try
    {

      alIndvTanfPk.setIndvId(Long.parseLong(indvId));
      alIndvTanfPk.setSeqNum(Long.parseLong(seqNum));
      alIndvTanfPk.setTanfStateCd(stateCd);
      final Object[] objParams = new Object[1];
      objParams[0] = alIndvTanfPk;
      alIndvTanfCargos = (AlIndvOosTanfTmLimitCargo[]) alIndvTanfColl.select("findByPrimaryKey", objParams);
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }
    return (alIndvTanfCargos);

  }

  /**
   * <p>
   * Method outofStateDelete
   * </p>
   * 
   * @param request
   *          const Map
   * @throws ApplicationException
   * @throws FrameworkException
   * @return AlIndvOosTanfTmLimitCargo[]
   */

  public AlIndvOosTanfTmLimitCargo[] outofStateDelete(final Map request) throws ApplicationException, FrameworkException
  {
    // Periods whose verification code is LA or NV skip the federal adjustment, so deleting one
    // leaves the federal summary untouched.
    final HashSet verificationCdSet = new HashSet();
    verificationCdSet.add("LA");
    verificationCdSet.add("NV");

    final String indvId = (String) request.get("indvId");
    final String stateCd = (String) request.get("stateCd");
    final String seqNum = (String) request.get("seqNum");
    final String user = (String) request.get("USERID");
    final AlIndvOosTanfTmLimitPrimaryKey alIndvTanfPk = new AlIndvOosTanfTmLimitPrimaryKey();
    final AlIndvOosTanfTmLimitCollection alIndvTanfColl = new AlIndvOosTanfTmLimitCollection();
    AlIndvOosTanfTmLimitCargo[] alIndvTanfCargos = null;
    try
    {
      alIndvTanfPk.setIndvId(Long.parseLong(indvId));
      alIndvTanfPk.setSeqNum(Long.parseLong(seqNum));
      alIndvTanfPk.setTanfStateCd(stateCd);
      final Object[] objParams = new Object[1];
      objParams[0] = alIndvTanfPk;
      alIndvTanfCargos = (AlIndvOosTanfTmLimitCargo[]) alIndvTanfColl.select("findByPrimaryKey", objParams);
      // Only the first returned row is handled, and its verification code is read before the row
      // is changed; if the key matches no row, indexing [0] throws ArrayIndexOutOfBoundsException
      // before anything is written.
      final String verification = alIndvTanfCargos[0].getTanfClockVrfCd();
      alIndvTanfCargos[0].setUpdateUserId(user);
      alIndvTanfCargos[0].setUpdateDt(ALSOPUtil.getSystemDateTime());
      // A soft delete: the row stays in the table with voidSw set to Y and is saved through update
      // rather than removed.
      alIndvTanfCargos[0].setVoidSw('Y');
      alIndvTanfColl.removeAll(alIndvTanfColl);
      alIndvTanfColl.add(alIndvTanfCargos[0]);
      alIndvTanfColl.update(alIndvTanfColl);
      if (!verificationCdSet.contains(verification))
      {
        // deleteFederal reads the same indvId and USERID keys from this request and subtracts this
        // period's federal months from the first summary row.
        deleteFederal(request, alIndvTanfCargos[0]);
      }
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }

    return (alIndvTanfCargos);
  }

  /**
   * <p>
   * Method outofStateUpdate
   * </p>
   * 
   * @param request
   *          const Map
   * @param alIndvCargo
   *          const AlIndvOosTanfTmLimitCargo
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public void outofStateUpdate(final Map request, final AlIndvOosTanfTmLimitCargo alIndvCargo) throws ApplicationException,
      FrameworkException
  {
    final HashSet verificationCdSet = new HashSet();
    verificationCdSet.add("LA");
    verificationCdSet.add("NV");

    final String tanfBegin = (String) request.get("beginDate");
    final String tanfEnd = (String) request.get("endDate");
    final String stateCd = (String) request.get("state");
    final String verification = (String) request.get("verification");
    final Timestamp today = ALSOPUtil.getSystemDateTime();
    final User userInfo = (User) request.get("User");
    final String user = userInfo.getUserId();
    final long empId = userInfo.getEmpId();
    // The clientName key holds the individual id as a numeric string, not a name.
    final long indvId = Long.parseLong((String) request.get("clientName"));
    try
    {
      final AlIndvOosTanfTmLimitCargo alIndvUpdateCargo = new AlIndvOosTanfTmLimitCargo();
      final AlIndvOosTanfTmLimitCollection alIndvTanfColl = new AlIndvOosTanfTmLimitCollection();
      // The new period's federal month count, computed after clamping its start to federalStart,
      // is stored on the new row.
      final long noOfMonths = federalMonths(ALSOPUtil.getTSfromString(tanfBegin), ALSOPUtil.getTSfromString(tanfEnd));

      final Timestamp dueDate = ALSOPUtil.getTSfromString(tanfBegin);
      final Timestamp issueDate = ALSOPUtil.getTSfromString(tanfEnd);
      alIndvUpdateCargo.setCreateDt(today);
      alIndvUpdateCargo.setCreateUserId(user);
      alIndvUpdateCargo.setEmpId(empId);
      alIndvUpdateCargo.setIndvId(indvId);
      alIndvUpdateCargo.setNoOfMonths(noOfMonths);
      alIndvUpdateCargo.setTanfStateCd(stateCd);
      alIndvUpdateCargo.setTanfBeginDt(dueDate);
      alIndvUpdateCargo.setTanfEndDt(issueDate);
      alIndvUpdateCargo.setTanfClockVrfCd(verification);
      // The new row starts active with voidSw N, and its create fields, not its update fields,
      // carry today and the user.
      alIndvUpdateCargo.setVoidSw('N');

      alIndvTanfColl.add(alIndvUpdateCargo);
      request.put("Results_coll", alIndvTanfColl);
      boolean isNew = false;
      // Throws GenericValidationException with ER035 when an existing period for this individual
      // overlaps the new dates; otherwise it returns true only when the FromAdd request value is
      // "true".
      isNew = checkOverlappingDates(request);

      if (isNew == true)
      {
        alIndvTanfColl.insert(alIndvTanfColl);
      }
      else
      {
        // In the edit path the old row is voided first and its federal months are backed out, and
        // only then is the replacement row inserted, so the summary does not count the old and new
        // period together.
        alIndvCargo.setUpdateDt(today);
        alIndvCargo.setUpdateUserId(user);
        alIndvCargo.setVoidSw('Y');
        alIndvTanfColl.clear();
        alIndvTanfColl.add(alIndvCargo);
        alIndvTanfColl.update(alIndvTanfColl);
        if (!verificationCdSet.contains(alIndvCargo.getTanfClockVrfCd()))
        {
          // deleteFederal reads indvId and USERID from the request, while this path receives them
          // under clientName and User, so they are copied in before the call.
          request.put("indvId", String.valueOf(indvId));
          request.put("USERID", user);
          deleteFederal(request, alIndvCargo);
        }
        alIndvTanfColl.clear();
        alIndvTanfColl.add(alIndvUpdateCargo);
        alIndvTanfColl.insert(alIndvTanfColl);
      }

      // The months added depend only on the new row's verification code, not the voided row's; for
      // example, an old LA period replaced by one with another code adds months without having
      // subtracted any.
      if (!verificationCdSet.contains(verification))
      {
        request.put("Results_coll", alIndvTanfColl);
        updateFederal(request);
      }
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }

  }

  /**
   * <p>
   * Method federalMonths
   * </p>
   * 
   * @param beginDate
   *          Timestamp
   * @param endDate
   *          Timestamp
   * @return long
   */

  public long federalMonths(final Timestamp beginDate, final Timestamp endDate)
  {
    // Worked example: begin 03/15/1998 becomes 03/01/1998, which is on or before 10/01/1999, so
    // counting starts at 10/01/1999; begin 05/20/2003 becomes 05/01/2003 and is kept. The end date
    // is passed through unchanged.
    Timestamp tanfStart = ALSOPUtil.getFirstDayOfMonth(beginDate);
    tanfStart = tanfStart.compareTo(federalStart) <= 0 ? federalStart : tanfStart;
    return ALSOPUtil.getMonthCount(tanfStart, endDate);
  }

  private List getAllMonths(final String beginDate, final String endDate)
  {
    // Same start clamping as federalMonths, but this returns the list of months so updateFederal
    // can check each month of the period one by one.
    Timestamp tanfStart = ALSOPUtil.getFirstDayOfMonth(ALSOPUtil.getTSfromString(beginDate));
    final Timestamp tanfEnd = ALSOPUtil.getTSfromString(endDate);
    tanfStart = tanfStart.compareTo(federalStart) <= 0 ? federalStart : tanfStart;
    return ALSOPUtil.getAllMonths(tanfStart, tanfEnd);
  }

  /**
   * <p>
   * Method deleteFederal
   * </p>
   * 
   * @param request
   *          const Map
   * @param cargo
   *          const AlIndvOosTanfTmLimitCargo
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public void deleteFederal(final Map request, final AlIndvOosTanfTmLimitCargo cargo) throws ApplicationException, FrameworkException
  {
    try
    {
      final String user = (String) request.get("USERID");
      final Timestamp today = ALSOPUtil.getSystemDateTime();
      final long indvId = Long.parseLong((String) request.get("indvId"));
      final AlIndvTanfTlSummaryCargo alIndvTfSummary = new AlIndvTanfTlSummaryCargo();
      AlIndvTanfTlSummaryCargo[] alIndvTfCargos = null;
      final AlIndvTanfTlSummaryCollection alIndvTfColl = new AlIndvTanfTlSummaryCollection();

      alIndvTfSummary.setIndvId(indvId);
      long totalMonAdjusted = 0;
      Object[] objParams = new Object[1];
      objParams[0] = alIndvTfSummary;

      // Only the first summary row for the individual is adjusted; if none exists, nothing changes
      // and no error is raised.
      alIndvTfCargos = (AlIndvTanfTlSummaryCargo[]) alIndvTfColl.select("findByIndividualId", objParams);
      if (alIndvTfCargos != null && alIndvTfCargos.length > 0)
      {
        // Subtracts the period's federal months from the total, for example 30 used minus a
        // 6-month period leaves 24, and records reason OS effective today.
        totalMonAdjusted = alIndvTfCargos[0].getTotalMonthsUsed() - federalMonths(cargo.getTanfBeginDt(), cargo.getTanfEndDt());
        alIndvTfCargos[0].setTotalMonthsUsed(totalMonAdjusted);
        alIndvTfCargos[0].setUpdateUserId(user);
        alIndvTfCargos[0].setUpdateDt(today);
        alIndvTfCargos[0].setAdjReasonCd("OS");
        alIndvTfCargos[0].setEffBeginDt(today);
        alIndvTfColl.setResults(alIndvTfCargos);
        alIndvTfColl.update(alIndvTfColl);
      }
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }
  }

  /**
   * <p>
   * Method updateFederal
   * </p>
   * 
   * @param request
   *          const Map
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public void updateFederal(final Map request) throws ApplicationException, FrameworkException
  {
    String tanfBegin = null;
    ArrayList errorCode = null;
    ArrayList placeValues = null;
    final AlIndvTanfTlDetailsCargo setFinderValues = new AlIndvTanfTlDetailsCargo();
    // tofinder holds setFinderValues itself, so setting its fields inside the loop changes the
    // parameters of each select without rebuilding the array.
    AlIndvTanfTlDetailsCargo[] tofinder = { setFinderValues };
    AlIndvTanfTlDetailsCargo[] finderResults = null;
    AlIndvTanfTlDetailsCollection detailsColl = new AlIndvTanfTlDetailsCollection();
    List detailsMap = null;
    try
    {
      tanfBegin = (String) request.get("beginDate");
      final String tanfEnd = (String) request.get("endDate");
      final User userInfo = (User) request.get("User");
      final Timestamp today = ALSOPUtil.getSystemDateTime();
      final String user = userInfo.getUserId();
      final long indvId = Long.parseLong((String) request.get("clientName"));

      detailsMap = getAllMonths(tanfBegin, tanfEnd);

      Iterator i = detailsMap.iterator();
      // Any month of the new period that already has a detail row for the individual aborts the
      // whole call with GenericValidationException, before the summary is read or written.
      while (i.hasNext())
      {
        setFinderValues.setIndvId(indvId);
        setFinderValues.setBenefitMonth(ALSOPUtil.getFirstDayOfMonth((Timestamp) i.next()));
        finderResults = (AlIndvTanfTlDetailsCargo[]) detailsColl.select("findByIndvIdBenefitMonth", tofinder);
        if (finderResults != null && finderResults.length > 0)
        {
          throw new GenericValidationException("Overlapping month in AL_INDV_TANF_TL_DETAILS.");
        }
      }
      final AlIndvTanfTlSummaryCargo alIndvTfSummary = new AlIndvTanfTlSummaryCargo();
      AlIndvTanfTlSummaryCargo[] alIndvTfCargos = null;
      final AlIndvTanfTlSummaryCollection alIndvTfColl = new AlIndvTanfTlSummaryCollection();

      alIndvTfSummary.setIndvId(indvId);
      long totalMonAdjusted = 0;
      Object[] objParams = new Object[1];
      objParams[0] = alIndvTfSummary;
      alIndvTfCargos = (AlIndvTanfTlSummaryCargo[]) alIndvTfColl.select("findByIndividualId", objParams);
      // An existing summary gets the period's federal months added, for example 24 used plus 6
      // gives 30; with no summary row, a new one is built by getNewSummaryCargo with the same
      // month count as its total.
      if (alIndvTfCargos != null && alIndvTfCargos.length > 0)
      {
        totalMonAdjusted = alIndvTfCargos[0].getTotalMonthsUsed()
            + federalMonths(ALSOPUtil.getTSfromString(tanfBegin), ALSOPUtil.getTSfromString(tanfEnd));
        alIndvTfCargos[0].setTotalMonthsUsed(totalMonAdjusted);
        alIndvTfCargos[0].setUpdateUserId(user);
        alIndvTfCargos[0].setUpdateDt(today);
        alIndvTfCargos[0].setAdjReasonCd("OS");
        alIndvTfCargos[0].setEffBeginDt(today);
        alIndvTfColl.setResults(alIndvTfCargos);
      }
      else
      {
        alIndvTfColl.clear();
        alIndvTfColl.add(getNewSummaryCargo(request));
      }
      // Both branches, the adjusted existing row and the freshly built one, are saved through this
      // single update call.
      alIndvTfColl.update(alIndvTfColl);
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }

  }

  private AlIndvTanfTlSummaryCargo getNewSummaryCargo(final Map request)
  {
    final String tanfBegin = (String) request.get("beginDate");
    final String tanfEnd = (String) request.get("endDate");
    final long indvId = Long.parseLong((String) request.get("clientName"));
    final User userInfo = (User) request.get("User");
    final String user = userInfo.getUserId();
    final Timestamp today = ALSOPUtil.getSystemDateTime();
    final AlIndvTanfTlSummaryCargo newCargo = new AlIndvTanfTlSummaryCargo();
    newCargo.setAdjReasonCd("OS");
    newCargo.setCreateDt(today);
    newCargo.setCreateUserId(user);
    newCargo.setEffBeginDt(today);
    newCargo.setIndvId(indvId);
    // A new federal summary allows 60 months and is typed TF, the type validateTLInclude looks for
    // when computing the remaining balance.
    newCargo.setMaxAllowableMonths(60L);
    newCargo.setTimeLimitTypeCd("TF");
    newCargo.setTotalMonthsUsed(federalMonths(ALSOPUtil.getTSfromString(tanfBegin), ALSOPUtil.getTSfromString(tanfEnd)));
    newCargo.setVoidSw('N');
    return newCargo;
  }

  /**
   * <p>
   * Method getEmployeeName
   * </p>
   * 
   * @param empId
   *          long
   * @throws Exception
   * @return String
   */

  public String getEmployeeName(final long empId) throws Exception
  {
    String name = "";
    final MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
    final MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
    moEmpCargo.setEmpId(empId);
    moEmpColl.setCargo(moEmpCargo);
    // The finder takes its parameters from the cargo set on the collection rather than from an
    // argument array.
    final MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl.select("findByEmpId");
    if (moEmpCargoResult != null && moEmpCargoResult.length > 0)
    {
      // Formats the name as "Last, First"; an unknown employee leaves the empty string.
      name = moEmpCargoResult[0].getLastName() + ", " + moEmpCargoResult[0].getFirstName();
    }
    return name;

  }

  /**
   * <p>
   * Method getVerifiedDt
   * </p>
   * 
   * @param aCreateDt
   *          Timestamp
   * @param aUpdateDt
   *          Timestamp
   * @return String
   */

  public String getVerifiedDt(final Timestamp aCreateDt, final Timestamp aUpdateDt)
  {

    // Prefers the update date, falls back to the create date, and returns an empty string when
    // both are null.
    return aUpdateDt != null ? ALSOPUtil.getStringFromTS(aUpdateDt) : (aCreateDt != null ? ALSOPUtil.getStringFromTS(aCreateDt) : "");

  }

  /**
   * <p>
   * Method checkOverlappingDates
   * </p>
   * 
   * @param request
   *          const Map
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws GenericValidationException
   * @return boolean
   */

  private boolean checkOverlappingDates(final Map request) throws ApplicationException, FrameworkException, GenericValidationException
  {
    final AlIndvOosTanfTmLimitCargo finderCargo = new AlIndvOosTanfTmLimitCargo();
    final AlIndvOosTanfTmLimitCollection finderColl = new AlIndvOosTanfTmLimitCollection();
    AlIndvOosTanfTmLimitCargo[] resultCargos = null;
    final AlIndvOosTanfTmLimitCargo[] tofinder = { finderCargo };
    final String tanfBegin = (String) request.get("beginDate");
    final String tanfEnd = (String) request.get("endDate");
    final String fromAddPage = (String) request.get("FromAdd");
    final long indvId = Long.parseLong((String) request.get("clientName"));
    // The finder's begin field is set from the request's endDate and its end field from beginDate,
    // together with the individual id.
    finderCargo.setTanfBeginDt(ALSOPUtil.getTSfromString(tanfEnd));
    finderCargo.setTanfEndDt(ALSOPUtil.getTSfromString(tanfBegin));
    finderCargo.setIndvId(indvId);
    try
    {
      resultCargos = (AlIndvOosTanfTmLimitCargo[]) finderColl.select("findByOverlappingRecords", tofinder);
    }
    catch (final ApplicationException ae)
    {
      throw ae;
    }
    catch (final FrameworkException fe)
    {
      throw fe;
    }
    if (resultCargos != null && resultCargos.length != 0)
    {
      final ArrayList messageCode1 = new ArrayList();
      messageCode1.add("ER035");
      final ArrayList placeValues1 = new ArrayList();
      // Error code ER035 carries an empty list of place values; because the throw comes before any
      // write, outofStateUpdate inserts and voids nothing.
      throw new GenericValidationException(messageCode1, placeValues1);
    }
    // True only when FromAdd is exactly "true"; a missing key gives false, which sends
    // outofStateUpdate down the edit path.
    return (fromAddPage != null) ? fromAddPage.equals("true") : false;
  }

  /**
   * <p>
   * Method validateTLInclude
   * </p>
   * 
   * @param aIndvID
   *          const Long
   * @throws ApplicationException
   * @throws FrameworkException
   * @return boolean
   */

  public boolean validateTLInclude(final Long aIndvID) throws ApplicationException, FrameworkException
  {
    boolean aFlag = true;
    long aFederalLeft = 0;
    final Object[] aKey = { aIndvID };
    AlIndvTanfTlSummaryCargo[] aAlIndvTanfTlSummaryCargo = null;
    final AlIndvTanfTlSummaryCollection aAlIndvTanfTlSummaryColl = new AlIndvTanfTlSummaryCollection();
    // The individual id, wrapped as the only parameter, selects every time-limit summary row for
    // that person.
    aAlIndvTanfTlSummaryCargo = (AlIndvTanfTlSummaryCargo[]) aAlIndvTanfTlSummaryColl.select("findByIndvTLSummary", aKey);
    if (aAlIndvTanfTlSummaryCargo != null && aAlIndvTanfTlSummaryCargo.length != 0)
    {

      // This loop is to check Federal Time Limit
      for (int i = 0; i < aAlIndvTanfTlSummaryCargo.length; i++)
      {
        // When several TF rows exist, the last one's balance is kept; with no TF row the balance
        // stays 0 and the method returns true. Worked: max 60 and used 58 gives 2 and true; used
        // 60 gives 0 and true; used 62 gives -2 and false.
        if (aAlIndvTanfTlSummaryCargo[i].getTimeLimitTypeCd().equalsIgnoreCase("TF"))
        {
          aFederalLeft = aAlIndvTanfTlSummaryCargo[i].getMaxAllowableMonths() - aAlIndvTanfTlSummaryCargo[i].getTotalMonthsUsed();
        }
      }

      // A zero federal balance still allows inclusion; only a negative balance blocks it.
      if (aAlIndvTanfTlSummaryCargo.length > 0 && aFederalLeft == 0)
      {
        return aFlag;
      }
      else if (aFederalLeft <= 0)
      {
        aFlag = false;
        return false;
      }
    }
    return aFlag;
  }
}
