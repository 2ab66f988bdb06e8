/*
 * Writes the database changes for moving cases and alerts between workers. It adjusts an
 * employee's case counter; inserts, updates and deletes employee-case rows; updates case address
 * and case office rows; and reassigns a case's alerts to a new employee or to that employee's
 * supervisor. Each method except the delete builds the collection it needs, using the connection
 * passed to the constructor when there is one and the collection's no-argument setup otherwise.
 * The update timestamp is taken once, when the object is created, and reused by every counter
 * change.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.Arrays;

public class CaseTransferDataWriter
    extends AbstractBO {
    /**
     * The calendar, date and timestamp are read at construction, so every counter update from this
     * instance stamps the same time, however long after creation it runs.
     */
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    java.sql.Timestamp timeStamp = date.getTimestamp();
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    /**
     * Null unless the connection constructor is used. Each building method checks it to choose
     * between the collection constructors with and without a connection.
     */
    private Connection con = null;

    public CaseTransferDataWriter() {
    }

    public CaseTransferDataWriter(Connection con) {
      this.con = con;
    }

	/**
	 * Reads the worker's counter row by employee id and writes it back with the count raised by
	 * one and the update user and time set. The lookup must return at least one row, since only
	 * element 0 is used. For example, a count of 7 is stored as 8.
	 */
	public void incrementCaseCounter(long empId, String userId) throws ApplicationException, 
		FrameworkException, Exception {
		
		MoEmpRrCounterCollection moEmpRrCounterCollection=null;
	  	
	  if(con ==null){
		moEmpRrCounterCollection = new MoEmpRrCounterCollection();
	  }else{
		moEmpRrCounterCollection = new MoEmpRrCounterCollection(con);
	  }
      Object[] param = new  Object[1];
      param[0] = new Long(empId);

      MoEmpRrCounterCargo[] counterCargos = 
              (MoEmpRrCounterCargo[])moEmpRrCounterCollection.select("findByEmpId", param);

      MoEmpRrCounterCargo updateCounter = counterCargos[0];
      updateCounter.setUpdateUserId(userId);
      updateCounter.setUpdateDt(timeStamp);
      updateCounter.setCaseCounter(updateCounter.getCaseCounter()+1);

      moEmpRrCounterCollection.setCargo(updateCounter);
      // The write runs as the named query updateCaseCounter on the cargo just set, not through
      // update.
      moEmpRrCounterCollection.select("updateCaseCounter");

	}

	/**
	 * Same steps as incrementCaseCounter, except that the count is lowered by one; for example, 8
	 * becomes 7. It too expects at least one counter row for the employee.
	 */
	public void decrementCaseCounter(long empId, String userId) throws ApplicationException, 
		FrameworkException, Exception {
		
		MoEmpRrCounterCollection moEmpRrCounterCollection=null;
	  	
	  	if(con ==null){
		  moEmpRrCounterCollection = new MoEmpRrCounterCollection();
		} else{
		  moEmpRrCounterCollection = new MoEmpRrCounterCollection(con);
		}
      Object[] param = new  Object[1];
      param[0] = new Long(empId);

      MoEmpRrCounterCargo[] counterCargos = 
          (MoEmpRrCounterCargo[])moEmpRrCounterCollection.select("findByEmpId", param);

      MoEmpRrCounterCargo updateCounter = counterCargos[0];
      updateCounter.setUpdateUserId(userId);
      updateCounter.setUpdateDt(timeStamp);
      updateCounter.setCaseCounter(updateCounter.getCaseCounter()-1);

      moEmpRrCounterCollection.setCargo(updateCounter);
      moEmpRrCounterCollection.select("updateCaseCounter");

	}

	/**
	 * The collection is passed to its own update after the cargo is set, so the single cargo is
	 * what gets written.
	 */
	public void updateMoEmployeeCases(MoEmployeeCasesCargo cargo) throws Exception {

      MoEmployeeCasesCollection col =null;
	  if(con == null){
	      col = new MoEmployeeCasesCollection();
	  }else{
		  	col = new MoEmployeeCasesCollection(con);
	  }
      col.setCargo(cargo);
      col.update(col);
	}

	public void insertInMoEmployeeCases(MoEmployeeCasesCargo cargo) throws Exception {
		  MoEmployeeCasesCollection col=null;
		  if(con == null){
			col= new MoEmployeeCasesCollection();
		  } else{
			col= new MoEmployeeCasesCollection(con);
		  }
          col.setCargo(cargo);
          col.insert(col);
		
	}
	
    /**
     * Works on the caller's collection, so con is not consulted here. Any failure is rethrown
     * unchanged.
     */
    public void deleteFromMoEmployeeCases(MoEmployeeCasesCollection col) throws Exception {
  	  try{
  		  col.delete(col);
  	  }catch(Exception e){
  		throw e; 
  	  }
     
    }	

	/**
	 * Only the first element of the array is written, so the array must hold at least one cargo.
	 */
	public void updateAddrChangeSw(DcCaseAddressesCargo[] cargos) throws ApplicationException, 
		FrameworkException, Exception {
	  
	  DcCaseAddressesCollection dcCaseAddrCollection = null;

	  if (con ==null){
		  dcCaseAddrCollection =  new DcCaseAddressesCollection();
	  }else{
		  dcCaseAddrCollection =  new DcCaseAddressesCollection(con);
	  }
      dcCaseAddrCollection.setCargo(cargos[0]);
      dcCaseAddrCollection.update(dcCaseAddrCollection);

	}

	/**
	 * The full row is fetched first so that the update writes back its existing values with only
	 * officeNum and the update user changed.
	 */
	public void updateDcCasesOfficeNum(long caseNum, long officeNum,
			String userId) throws Exception {
      DcCasesCollection col = null;
	  if (con==null){
		col = new DcCasesCollection();
	  } else{
		col = new DcCasesCollection(con);
	  }
	  
      // A cargo holding only the case number serves as the search key for the primary key lookup.
      DcCasesCargo cargo = new DcCasesCargo();
      cargo.setCaseNum(caseNum);
      cargo.setUpdateUserId(userId);
      col.setCargo(cargo);
      
      DcCasesCargo[] dcCasesCargo = (DcCasesCargo[])col.select("findByPrimaryKey"); // fetch the record
      
      // Element 0 of the lookup result must exist, so the case row has to be present before the
      // office number can change.
      dcCasesCargo[0].setOfficeNum(officeNum); // update the officeNum in the cargo
      dcCasesCargo[0].setUpdateUserId(userId);
      col.setCargo(dcCasesCargo[0]);
      col.update(col); // update the officeNum in the record
		
	}
	
    /**
     * Transfers employee alerts due to Worker Transfer..
     * @param caseNum long
     * @param newEmpId long
     * @exception Exception
     */
    public void moveEmployeeAlerts(long caseNum, long newEmpId)
        throws Exception {

		// Any exception from the steps below is logged and rethrown, so the caller sees the
		// original failure.
		try {
		  log( 7, "Starting moveEmployeeAlerts...:1 " );

		  AlEmployeeAlertCollection alCol = null;
		  AlEmployeeAlertCollection allAlerts = null;
		  MoEmployeesCollection employeeColl = null;
		  MoUnitsCollection unitsCollection = null;
		  AlEmployeeAlertCollection alCol1 = null;
		  CaseAssignReassignUtil caseAssignReassignUtil = null;
		  AlEmployeeAlertCollection deleteAlerts = null;
		  // With no connection, the alert search collection is marked EJB supported. With a shared
		  // connection it is not, and every other collection and the reassign helper get that same
		  // connection.
		  if(con == null){
			log( 7, " inside if of con moveEmployeeAlerts...:1-0 " );
		  	alCol = new AlEmployeeAlertCollection();
		  	alCol.setEJBSupported(true);
		  	allAlerts = new AlEmployeeAlertCollection();
		  	employeeColl = new MoEmployeesCollection();
		  	unitsCollection = new MoUnitsCollection();
		  	alCol1 = new AlEmployeeAlertCollection();
			caseAssignReassignUtil = new CaseAssignReassignUtil();
			deleteAlerts =  new AlEmployeeAlertCollection();
			log( 7, " exit if of con moveEmployeeAlerts...:1-1 " );
		  } else{
			log( 7, " inside else  of con moveEmployeeAlerts...:1-2 " );
			alCol = new AlEmployeeAlertCollection(con);
			alCol.setEJBSupported(false);
			allAlerts = new AlEmployeeAlertCollection(con);
			employeeColl = new MoEmployeesCollection(con);
			unitsCollection = new MoUnitsCollection(con);
			alCol1 = new AlEmployeeAlertCollection(con);
			caseAssignReassignUtil = new CaseAssignReassignUtil(con);
			deleteAlerts = new AlEmployeeAlertCollection(con);
			log( 7, " exit else of con moveEmployeeAlerts...:1-3 " );
		  }
		  log( 7, " moveEmployeeAlerts...:2 " );
		  AlEmployeeAlertCargo alCargo = new AlEmployeeAlertCargo();
          Object[] alParams = new Object[1];

		  // One cargo carries both search keys: the case number, and an application number made
		  // from the case number with its first digit replaced by T. So case 12345 also matches
		  // application T2345.
		  alCargo.setCaseNum(caseNum);
          StringBuffer appNum =
              new StringBuffer( String.valueOf(caseNum) );
          appNum.setCharAt( 0, 'T' );
		  alCargo.setAppNum(appNum.toString());
		  
          alParams[0] = alCargo;
          AlEmployeeAlertCargo alertCargo = null;
          
          log( 7, "alCargo moveEmployeeAlerts...:2-b " + alParams[0] );
          
          // Alerts found by case number and by application number are gathered into one
          // collection. A null result from either lookup is skipped.
          AlEmployeeAlertCargo[] alCaseAlertCargos =
              ( AlEmployeeAlertCargo[] )alCol.select( "findByCaseNum", alParams );
          log( 7, "after findByCaseNum alCaseAlertCargos moveEmployeeAlerts...:3 " + alCaseAlertCargos );
          
          AlEmployeeAlertCargo[] alAppAlertCargos =
              ( AlEmployeeAlertCargo[] )alCol.select( "findByAppNum", alParams );
          log( 7, "after findByAppNum alAppAlertCargos moveEmployeeAlerts...:4" + alAppAlertCargos );
          if(alCaseAlertCargos != null){
            allAlerts.addAll(Arrays.asList(alCaseAlertCargos));
          }
          if(alAppAlertCargos != null){

            allAlerts.addAll(Arrays.asList(alAppAlertCargos));
          }
          
          log( 7, "allAlerts moveEmployeeAlerts...:5 " + allAlerts );

          int allAlertsLen =
              allAlerts.size();

		  // With no alerts, nothing is looked up or written.
		  if ( allAlertsLen > 0 ) {

			  if ( logger.isLoggable( this, 7 ) ) {
				  log( 7, "log moveEmployeeAlerts...:6" );
				  log( 7, "Case Number: " + caseNum
					   + " No of Alerts: " + allAlertsLen );
				  log( 7, "AlertId\tOldEmpId\tNewEmpId\t" );
			  }
			  
              // Finds the supervisor for escalated alerts by going from the new employee, to that
              // employee's unit, to the unit's supervisor.
              MoEmployeesCargo employeeCargo =
                  new MoEmployeesCargo();
              employeeCargo.setEmpId( newEmpId );
              employeeColl.setCargo( employeeCargo );

              MoEmployeesCargo[] employeeResultscargo =
                  ( MoEmployeesCargo[] )employeeColl.select("findByEmpId");
              log( 7, "after findByEmpId employeeResultscargo moveEmployeeAlerts...:7 "  + employeeResultscargo );
              
              // Stays 0 when the employee, the unit or the supervisor id is missing. A value of 0
              // turns off supervisor routing in the loop below.
              long supervoisorId = 0l;
              log( 7, "employeeResultscargo moveEmployeeAlerts...:8 "  + employeeResultscargo );
              if(employeeResultscargo != null && employeeResultscargo.length > 0){
                long unitNum = employeeResultscargo[0].getUnitNum();
				Object[] params = new Object[] { new Long( unitNum ) };
				log( 7, "unit num moveEmployeeAlerts...:9 "  + unitNum );
				
                MoUnitsCargo[] resultUnitCargos = (MoUnitsCargo[])unitsCollection.select("findByUnitNumWithSupervisor", params);

                log( 7, "after findByUnitNum moveEmployeeAlerts...:9 "  + unitNum );

                if(resultUnitCargos != null && resultUnitCargos.length > 0 && resultUnitCargos[0].getSupEmpId() != null){
                  supervoisorId = resultUnitCargos[0].getSupEmpId();
				  log( 7, "if of resultUnitCargos where supervoisorId moveEmployeeAlerts...:10 "  + supervoisorId );
                }
              }
              log( 7, " moveEmployeeAlerts...:11 ");
              char escalateInd = 'N';

              AlEmployeeAlertCargo alEmployeeAlertCargo = null;
              for ( int i = 0; i < allAlertsLen; i++ ) {
                    alertCargo = allAlerts.getResults( i );
                    log( 7, "inside for length allAlertsLen moveEmployeeAlerts...:12 ");
					
                  // Only alerts for which the reassign helper reports no business function are
                  // moved. The rest stay with their current employee and are neither deleted nor
                  // copied.
                  if ( caseAssignReassignUtil.isBusinessFnNotExistsForAlert(alertCargo.getAlertId()) ) {
					  log( 7, "enter caseAssignReassignUtil moveEmployeeAlerts...:13-0 " );
					  // A fresh cargo copies the listed fields from the old alert and takes the
					  // new employee.
					  alEmployeeAlertCargo = new AlEmployeeAlertCargo();
                      alEmployeeAlertCargo.setEmpId( newEmpId );
                      alEmployeeAlertCargo.setCaseNum( alertCargo.getCaseNum() );
                      alEmployeeAlertCargo.setAppNum( alertCargo.getAppNum() );
                      alEmployeeAlertCargo.setAlertId( alertCargo.getAlertId() );
                      alEmployeeAlertCargo.setAlertDueDt( alertCargo.getAlertDueDt() );
                      alEmployeeAlertCargo.setIssueDt( alertCargo.getIssueDt() );
                      alEmployeeAlertCargo.setPriorityCd( alertCargo.getPriorityCd() );
                      alEmployeeAlertCargo.setAlertType( alertCargo.getAlertType() );
                      alEmployeeAlertCargo.setAlertText( alertCargo.getAlertText() );
                      alEmployeeAlertCargo.setProcessId(alertCargo.getProcessId());
                      escalateInd = alertCargo.getEscalateInd();
                      log( 7, " moveEmployeeAlerts...:13 " + escalateInd);
					  // An escalated alert (E) goes to the supervisor found above, with the new
					  // worker kept as the escalation employee. For example, with supervisor 900
					  // and new worker 500, empId becomes 900 and escalateEmpId becomes 500. Any
					  // other indicator, or no supervisor, leaves the alert with the new worker.
					  if(escalateInd == 'E' && supervoisorId > 0){

				  		alEmployeeAlertCargo.setEmpId( supervoisorId );
				  		alEmployeeAlertCargo.setEscalateEmpId( newEmpId );
						log( 7, "out of if loop caseAssignReassignUtil moveEmployeeAlerts...:14 " );
                      }else{
						log( 7, "enter else of caseAssignReassignUtil moveEmployeeAlerts...:15-0 " );
                        alEmployeeAlertCargo.setEmpId( newEmpId );
                        log( 7, "exit else of caseAssignReassignUtil moveEmployeeAlerts...:15 " );
					  }
                      // The old escalation indicator is kept on the copy.
                      alEmployeeAlertCargo.setEscalateInd(escalateInd);
                      log( 7, " moveEmployeeAlerts...:15 ");

					  // Each moved alert is queued twice: the old row for deletion and its copy
					  // for insertion.
					  deleteAlerts.add(alertCargo);
                      log( 7, "delete alert moveEmployeeAlerts...:16 ");

					  alCol1.add(alEmployeeAlertCargo);
                      log( 7, "alcol add moveEmployeeAlerts...:17 " + alCol1);
                  }
                  log( 7, "exit for allAlertsLen moveEmployeeAlerts...:17 " + alCol1);
                }
				log(7, ("CaseTransferDataWriter Before deleting alerts"));
				// Old rows are deleted before the copies are inserted, both in one batch each
				// after the loop.
				if(deleteAlerts != null && deleteAlerts.size() > 0 ){
					deleteAlerts.delete();
				}				 
				log(7, ("CaseTransferDataWriter After deleting alerts"));
				if(alCol1 != null && alCol1.size() > 0 ){
					log( 7, "a1 coll moveEmployeeAlerts...:18 ");
					if ( logger.isLoggable( this, 7 ) ) {
					 log( 7, "newAlCargos length: " + alCol1.size() );
					 log( 7, "log moveEmployeeAlerts...:19 ");
					}
					alCol1.insert();
					log( 7, "newAlCargos Inserted, Sequence Num: " +
					   alCol1.getResults(0).getSeqNum());
					log( 7, "log moveEmployeeAlerts...:20 ");
			    }				
          	}
          	log( 7, "Ending moveEmployeeAlerts...:21 " );
		}catch(Exception e){
			log( 7, "exception in moveEmployeeAlerts...: " + e);
			throw e;
		} 

    }
}
