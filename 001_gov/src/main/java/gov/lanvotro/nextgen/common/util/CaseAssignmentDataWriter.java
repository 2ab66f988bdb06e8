/*
 * Writes the database side of assigning a case to a worker: the worker's case counter,
 * employee-case rows, case address rows, the case's outstanding alerts, the unit-office case
 * counter and an interface trigger row. Each method builds its own collection or business object;
 * when the writer was built with a Connection, that object is bound to it with EJB support off,
 * otherwise it is built with its default constructor and, for the collections that set it, EJB
 * support on. The only state the methods share is that connection and the timestamp captured when
 * the writer is constructed. The methods do not call one another, so callers decide the order.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.Arrays;

public class CaseAssignmentDataWriter extends AbstractBO {

  /**
   * These three fields are set once, at construction, so every update stamped with timeStamp
   * carries the time the writer was built, not the time of the write.
   */
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  java.sql.Timestamp timeStamp = date.getTimestamp();
  protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);

  /**
   * Stays null for the no-argument constructor, which sends every method down its EJB-supported
   * branch.
   */
  private Connection connection = null;

  public CaseAssignmentDataWriter() {

  }

  public CaseAssignmentDataWriter(Connection conn) {
    this.connection = conn;

  }

  /**
   * Read-modify-write of the worker's counter row: fetch it by employee id, add one, and write it
   * back through the "updateCaseCounter" select. For example, a counter of 5 is written back as 6.
   */
  public void incrementCaseCounter(long empId, String userId) throws ApplicationException, FrameworkException, Exception {
    MoEmpRrCounterCollection moEmpRrCounterCollection = null;
    if (connection != null) {
      moEmpRrCounterCollection = new MoEmpRrCounterCollection(connection);
      moEmpRrCounterCollection.setEJBSupported(false);
    } else {
      moEmpRrCounterCollection = new MoEmpRrCounterCollection();
      moEmpRrCounterCollection.setEJBSupported(true);
    }
    Object[] param = new Object[1];
    param[0] = new Long(empId);
    MoEmpRrCounterCargo[] counterCargos =
        (MoEmpRrCounterCargo[]) moEmpRrCounterCollection.select("findByEmpId", param);
    // Expects findByEmpId to return at least one row; only the first row is changed.
    MoEmpRrCounterCargo updateCounter = counterCargos[0];
    updateCounter.setUpdateUserId(userId);
    updateCounter.setUpdateDt(timeStamp);
    updateCounter.setCaseCounter(updateCounter.getCaseCounter() + 1);
    moEmpRrCounterCollection.setCargo(updateCounter);
    // The write goes through select with a named query rather than update, using the cargo set on
    // the line above.
    moEmpRrCounterCollection.select("updateCaseCounter");
  }


  /**
   * Same steps as incrementCaseCounter but subtracts one, so a counter of 6 becomes 5. It stamps
   * the same user id and construction time.
   */
  public void decrementCaseCounter(long empId, String userId) throws ApplicationException, FrameworkException, Exception {
    MoEmpRrCounterCollection moEmpRrCounterCollection = null;
    if (connection != null) {
      moEmpRrCounterCollection = new MoEmpRrCounterCollection(connection);
      moEmpRrCounterCollection.setEJBSupported(false);
    } else {
      moEmpRrCounterCollection = new MoEmpRrCounterCollection();
      moEmpRrCounterCollection.setEJBSupported(true);
    }
    Object[] param = new Object[1];
    param[0] = new Long(empId);
    MoEmpRrCounterCargo[] counterCargos = (MoEmpRrCounterCargo[]) moEmpRrCounterCollection.select("findByEmpId", param);
    MoEmpRrCounterCargo updateCounter = counterCargos[0];
    updateCounter.setUpdateUserId(userId);
    updateCounter.setUpdateDt(timeStamp);
    updateCounter.setCaseCounter(updateCounter.getCaseCounter() - 1);
    moEmpRrCounterCollection.setCargo(updateCounter);
    moEmpRrCounterCollection.select("updateCaseCounter");

  }

  /**
   * Writes the caller's cargo as a single-row update; the cargo must already hold the row's key
   * values.
   */
  public void updateMoEmployeeCases(MoEmployeeCasesCargo cargo) throws Exception {
    MoEmployeeCasesCollection col = null;
    if (connection != null) {
      col = new MoEmployeeCasesCollection(connection);
      col.setEJBSupported(false);
    } else {
      col = new MoEmployeeCasesCollection();
      col.setEJBSupported(true);
    }
    col.setCargo(cargo);
    col.update(col);
  }

  /**
   * Inserts the caller's cargo as one new employee-case row.
   */
  public void insertInMoEmployeeCases(MoEmployeeCasesCargo cargo) throws Exception {
    MoEmployeeCasesCollection col = null;
    if (connection != null) {
      col = new MoEmployeeCasesCollection(connection);
      col.setEJBSupported(false);
    } else {
      col = new MoEmployeeCasesCollection();
      col.setEJBSupported(true);
    }
    col.setCargo(cargo);
    col.insert(col);
  }

  /**
   * Persists a collection the caller has already built and filled, using the connection mode the
   * caller chose for it. This writer's own connection is not used.
   */
  public void deleteFromMoEmployeeCases(MoEmployeeCasesCollection col) throws Exception {
    col.update(col);
  }

  /**
   * Only cargos[0] is written, so the array must have at least one element, and any further
   * elements are ignored.
   */
  public void updateAddrChangeSw(DcCaseAddressesCargo[] cargos) throws ApplicationException, FrameworkException, Exception {
    DcCaseAddressesCollection dcCaseAddrCollection = null;
    if (connection != null) {
      dcCaseAddrCollection = new DcCaseAddressesCollection(connection);
      dcCaseAddrCollection.setEJBSupported(false);
    } else {
      dcCaseAddrCollection = new DcCaseAddressesCollection();
      dcCaseAddrCollection.setEJBSupported(true);
    }
    dcCaseAddrCollection.setCargo(cargos[0]);
    dcCaseAddrCollection.update(dcCaseAddrCollection);
  }

  /**
   * Helps us move (reassign) all outstanding alerts for a case from old worker to new Worker and Worker's supervisor
   * @param caseNum
   * @param newEmpId
   */
  public void moveEmployeeAlerts(long caseNum, long newEmpId) throws Exception {
    // Reassigns the case's alerts to the new worker. It gathers alerts found by case number and by
    // the derived application number, resolves the new worker's supervisor, builds a copy of each
    // qualifying alert with the new owner, deletes the originals and then inserts the copies.
    AlEmployeeAlertCollection alCol = null;
    AlEmployeeAlertCollection allAlerts = null;
    MoEmployeesCollection employeeColl = null;
    MoUnitsCollection unitsCollection = null;
    CaseAssignReassignUtil caseAssignReassignUtil = null;
    AlEmployeeAlertCollection deleteAlerts = null;
    try {
      // Only alCol gets an explicit EJB flag; the other collections and the helper keep whatever
      // their constructors set.
      if (connection != null) {
        alCol = new AlEmployeeAlertCollection(connection);
        alCol.setEJBSupported(false);
        allAlerts = new AlEmployeeAlertCollection(connection);
        employeeColl = new MoEmployeesCollection(connection);
        unitsCollection = new MoUnitsCollection(connection);
        caseAssignReassignUtil = new CaseAssignReassignUtil(connection);
        deleteAlerts = new AlEmployeeAlertCollection(connection);
      } else {
        alCol = new AlEmployeeAlertCollection();
        alCol.setEJBSupported(true);
        allAlerts = new AlEmployeeAlertCollection();
        employeeColl = new MoEmployeesCollection();
        unitsCollection = new MoUnitsCollection();
        caseAssignReassignUtil = new CaseAssignReassignUtil();
        deleteAlerts = new AlEmployeeAlertCollection();
      }
      AlEmployeeAlertCargo alCargo = new AlEmployeeAlertCargo();
      Object[] alParams = new Object[1];
      alCargo.setCaseNum(caseNum);
      // The application number is the case number as text with its first character replaced by
      // 'T'. For example, case 123456 gives "T23456".
      StringBuffer appNum = new StringBuffer(String.valueOf(caseNum));
      appNum.setCharAt(0, 'T');
      alCargo.setAppNum(appNum.toString());
      // The same cargo, which holds both the case number and the application number, is the
      // parameter for both lookups below.
      alParams[0] = alCargo;
      AlEmployeeAlertCargo alertCargo = null;
      AlEmployeeAlertCargo[] alCaseAlertCargos = (AlEmployeeAlertCargo[]) alCol.select("findByCaseNum", alParams);
      AlEmployeeAlertCargo[] alAppAlertCargos = (AlEmployeeAlertCargo[]) alCol.select("findByAppNum", alParams);
      // Either lookup may return null. The two result sets are combined without removing
      // duplicates, so an alert matched by both queries appears twice.
      if (alCaseAlertCargos != null)
        allAlerts.addAll(Arrays.asList(alCaseAlertCargos));
      if (alAppAlertCargos != null)
        allAlerts.addAll(Arrays.asList(alAppAlertCargos));
      int allAlertsLen = allAlerts.size();

      if (allAlertsLen > 0) {


        if (logger.isLoggable(this, 7)) {
          log(7, "Case Number: " + caseNum + " No of Alerts: " + allAlertsLen);
          log(7, "AlertId\tOldEmpId\tNewEmpId\t");
        }
        MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
        employeeCargo.setEmpId(newEmpId);
        employeeColl.setCargo(employeeCargo);
        MoEmployeesCargo[] employeeResultscargo = (MoEmployeesCargo[]) employeeColl.select("findByEmpId");
        // Stays 0 when the new worker or the worker's unit row is not found. Escalated alerts are
        // then written with employee id 0.
        long supervoisorId = 0;
        if ((employeeResultscargo != null) && (employeeResultscargo.length > 0)) {
          long unitNum = (employeeResultscargo[0]).getUnitNum();
          Object[] params = new Object[] {new Long(unitNum)};
          MoUnitsCargo[] resultUnitCargos = (MoUnitsCargo[]) unitsCollection.select("findByUnitNum", params);
          if ((resultUnitCargos != null) && (resultUnitCargos.length > 0)) {
            supervoisorId = resultUnitCargos[0].getSupEmpId();
          }
        }
        AlEmployeeAlertCargo alEmployeeAlertCargo = null;
        char escalateInd = 'N';
        // alCol was used only for the lookups above. It is emptied here so that it can hold the
        // new alert copies to insert.
        alCol.clear();
        for (int i = 0; i < allAlertsLen; i++) {
          alertCargo = allAlerts.getResults(i);
          // Only alerts for which the helper reports no business function are moved; the rest stay
          // with their current owner and are neither deleted nor copied.
          if (caseAssignReassignUtil.isBusinessFnNotExistsForAlert(alertCargo.getAlertId())) {
            // A new cargo is built field by field instead of editing the fetched one. This keeps
            // the fetched cargo unchanged for the delete below while the copy carries the new
            // owner.
            alEmployeeAlertCargo = new AlEmployeeAlertCargo();
            alEmployeeAlertCargo.setCaseNum(alertCargo.getCaseNum());
            alEmployeeAlertCargo.setAppNum(alertCargo.getAppNum());
            alEmployeeAlertCargo.setAlertId(alertCargo.getAlertId());
            alEmployeeAlertCargo.setAlertDueDt(alertCargo.getAlertDueDt());
            alEmployeeAlertCargo.setIssueDt(alertCargo.getIssueDt());
            alEmployeeAlertCargo.setPriorityCd(alertCargo.getPriorityCd());
            alEmployeeAlertCargo.setAlertType(alertCargo.getAlertType());
            alEmployeeAlertCargo.setAlertText(alertCargo.getAlertText());
            alEmployeeAlertCargo.setProcessId(alertCargo.getProcessId());
            escalateInd = alertCargo.getEscalateInd();
            // An alert with escalate indicator 'E' goes to the new worker's supervisor and records
            // the new worker as the escalation employee. Any other indicator assigns it directly
            // to the new worker.
            if (escalateInd == 'E') {
              alEmployeeAlertCargo.setEmpId(supervoisorId);
              alEmployeeAlertCargo.setEscalateEmpId(newEmpId);
            } else {
              alEmployeeAlertCargo.setEmpId(newEmpId);
            }
            alEmployeeAlertCargo.setEscalateInd(escalateInd);
            deleteAlerts.add(alertCargo);
            alCol.add(alEmployeeAlertCargo);
          }
        }
        log(7, "CaseAssignmentDataWriter Before deleting alerts");
        // The originals are deleted before the copies are inserted. If the insert fails, the
        // exception is rethrown, and the originals are already gone unless the caller's
        // transaction rolls back.
        if ((deleteAlerts != null) && (deleteAlerts.size() > 0)) {
          deleteAlerts.delete();
        }
        log(7, "CaseAssignmentDataRWriter After deleting alerts");
        if ((alCol != null) && (alCol.size() > 0)) {
          if (logger.isLoggable(this, 7)) {
            log(7, "newAlCargos length: " + alCol.size());
          }
          alCol.insert();
          if (logger.isLoggable(this, 7)) {
            // Reads the sequence number of the first inserted copy, which the insert is expected
            // to populate.
            log(7, "newAlCargos Inserted, Sequence Num: " + alCol.getResults(0).getSeqNum());
          }
        }
      } else {
        if (logger.isLoggable(this, 7)) {
          log(7, "No outstanding alerts for the case: ");
        }
      }
    } catch (Exception e) {
      // Any failure is logged at level 4 and rethrown to the caller.
      log(4, "Exception in moveEmployeeAlerts method of CaseAssignmentDataWriter : case Num" + caseNum + " Emp Id: " + newEmpId, e);
      throw e;
    }
  }

  /**
   *
   * @param empId
   * @param caseNum
   * @param change
   * @throws Exception
   */
  public void changeUnitOfficesCaseCounter(long empId, long caseNum, int change, String userId) throws Exception {

    // Adds change (for example +1 or -1) to the case counter of the unit-office row for the
    // employee's unit. The office used is the case's office when the employee holds an office
    // assignment there effective at the construction time; otherwise it is the employee's primary
    // office.
    MoEmployeesCollection moEmplColl = null;
    if (connection != null) {
      if (moEmplColl == null) {
        moEmplColl = new MoEmployeesCollection(connection);
        moEmplColl.setEJBSupported(false);
      }
    } else {
      moEmplColl = new MoEmployeesCollection();
      moEmplColl.setEJBSupported(true);
    }


    MoEmployeesCargo moEmployeeCargo = new MoEmployeesCargo();
    moEmployeeCargo.setEmpId(empId);


    moEmplColl.setCargo(moEmployeeCargo);
    // Looks up the employee first. An empty result does not stop the method here, but it skips the
    // counter update further down.
    MoEmployeesCargo[] moempCargo = (MoEmployeesCargo[]) moEmplColl.select("findByEmpId");

    log(7, "changeUnitOfficesCaseCounter : employee size" + moempCargo.length);

    DcCasesCargo dcCasesCargo = new DcCasesCargo();
    DcCasesCollection dcCasesCollection = null;
    if (connection != null) {
      dcCasesCollection = new DcCasesCollection(connection);
      dcCasesCollection.setEJBSupported(false);
    } else {
      dcCasesCollection = new DcCasesCollection();
      dcCasesCollection.setEJBSupported(true);
    }
    long caseOfficeNum = 0;

    dcCasesCargo.setCaseNum(caseNum);
    dcCasesCollection.setCargo(dcCasesCargo);
    DcCasesCargo[] dcCasesResults = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum");
    // If the case is not found, the method returns without changing anything.
    if (dcCasesResults.length == 0)
      return;
    caseOfficeNum = dcCasesResults[0].getOfficeNum();
    log(7, "changeUnitOfficesCaseCounter : office num" + caseOfficeNum);

    MoEmployeeOfficesCollection moEmployeeOfficesCollection = null;
    if (connection != null) {
      moEmployeeOfficesCollection = new MoEmployeeOfficesCollection(connection);
      moEmployeeOfficesCollection.setEJBSupported(false);
    } else {
      moEmployeeOfficesCollection = new MoEmployeeOfficesCollection();
      moEmployeeOfficesCollection.setEJBSupported(true);
    }
    MoEmployeeOfficesCargo moEmployeeOfficesCargo = new MoEmployeeOfficesCargo();
    moEmployeeOfficesCargo.setEmpId(empId);
    moEmployeeOfficesCargo.setOfficeNum(caseOfficeNum);
    // findByEffDates is given the construction timestamp, so "currently assigned" means assigned
    // as of when this writer was built.
    moEmployeeOfficesCargo.setOfficeBeginDt(timeStamp);

    moEmployeeOfficesCollection.setCargo(moEmployeeOfficesCargo);
    MoEmployeeOfficesCargo[] moEmployeeOfficesResultsCargo =
        (MoEmployeeOfficesCargo[]) moEmployeeOfficesCollection.select("findByEffDates");

    // When the employee row is missing, no unit is known and nothing is updated.
    if (moempCargo.length > 0) {
      long unitNum = (moempCargo[0]).getUnitNum();

      // employee is not assigned to the case's office; fall back to the worker's primary office
      if (moEmployeeOfficesResultsCargo.length == 0)
        caseOfficeNum = moempCargo[0].getPriOfficeNum();

      MoUnitOfficesCollection moUnitOfficesCollection = null;
      if (connection != null) {
        if (moUnitOfficesCollection == null) {
          moUnitOfficesCollection = new MoUnitOfficesCollection(connection);
          moUnitOfficesCollection.setEJBSupported(false);
        }
      } else {
        moUnitOfficesCollection = new MoUnitOfficesCollection();
        moUnitOfficesCollection.setEJBSupported(true);
      }

      MoUnitOfficesCargo moUnitOfficesCargo = new MoUnitOfficesCargo();
      moUnitOfficesCargo.setUnitNum(unitNum);
      moUnitOfficesCargo.setOfficeNum(caseOfficeNum);
      moUnitOfficesCollection.setCargo(moUnitOfficesCargo);
      // Only the first matching unit-office row is adjusted. If no row matches the unit and
      // office, nothing is updated.
      MoUnitOfficesCargo[] moUnitCasesCargo = (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByUnitId");

      log(7, "changeUnitOfficesCaseCounter : mo unit offices" + moUnitCasesCargo.length);

      if (moUnitCasesCargo.length > 0) {
        MoUnitOfficesCargo updateOfficeCtrCargo = moUnitCasesCargo[0];

        // The counter is never driven below zero: a change that would make it negative is skipped
        // silently. For example, 0 + (-1) is skipped and nothing is written, while 3 + (-1) writes
        // 2.
        if ((updateOfficeCtrCargo.getCaseCounter() + change) >= 0) {
          updateOfficeCtrCargo.setUpdateUserId(userId);
          updateOfficeCtrCargo.setCaseCounter(updateOfficeCtrCargo.getCaseCounter() + change);
          updateOfficeCtrCargo.setUpdateDt(timeStamp);
          // The collection is cleared so that the update carries only the adjusted cargo, not the
          // rows returned by the lookup.
          moUnitOfficesCollection.clear();
          moUnitOfficesCollection.setCargo(updateOfficeCtrCargo);
          moUnitOfficesCollection.update(moUnitOfficesCollection);

          log(7, "changeUnitOfficesCaseCounter : update" + updateOfficeCtrCargo);
        }

      }
    }

  }

  /**
   * Creates a DMC40 interface trigger for the case.
   * @param caseNum
   * @throws Exception
   */
  public void triggerInterfaceDMC40(long caseNum, String userId) throws Exception {

    // Builds one trigger row for the case and hands it to INTriggerBO, bound to this writer's
    // connection when one was supplied.
    INTriggerBO intTrigger = null;
    if (connection != null) {
      intTrigger = new INTriggerBO(connection);
    } else {
      intTrigger = new INTriggerBO();
    }
    InTriggerTableCargo intCargo = new InTriggerTableCargo();
    // These locals shadow the instance fields, so the trigger's create date is the time of this
    // call, not the time the writer was constructed.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    java.sql.Timestamp timeStamp = date.getTimestamp();
    try {
      intCargo.setCaseNum(caseNum);
      intCargo.setTriggerCd("DMC40");
      intCargo.setInterfaceNameCd("DLDM");
      // The trigger is created with process flag 'N' and stamped with the caller's user id.
      intCargo.setProcessFlag('N');
      intCargo.setCreateDt(timeStamp);
      intCargo.setCreateUserId(userId);
      intTrigger.createTrigger(intCargo);
    } catch (INTriggerException ie) {
      log(4, "Exception occured in class :: CaseAssignmentDataWriterr :: method :: triggerInterfaceDMC40" +
              ie.getMessage(), ie);
      // The original INTriggerException is logged at level 4 with its message and cause. The
      // caller then receives a new exception with a fixed message and no cause attached. Other
      // exception types are not caught here and propagate unchanged.
      throw new INTriggerException("Interface Trigger Failed");
    }
  }

}
