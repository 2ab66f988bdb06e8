/*
 * Archives employee alert records for data class "ALTL" by setting their archive date to the job's
 * current date and then committing. archive() loads the archival criteria, table names and
 * class-name map through the base class, then picks the collection for the first table. It then
 * fetches records older than the cutoff from the criteria and stamps and updates them. The shared
 * connection is committed only when the update reports success.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveAlertsBO extends HistoryMaintenanceBaseBO implements IArchive {
  
  private static final String dataClassCode = "ALTL"; 
  private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";

  private List archivalCriteria = null;
  private List tableNames = null;  
  private Map classNames = null;
  private String alEmployeeCollectionName = null;
  private AlEmployeeAlertCargo[] records = null;
  /**
   * Defaults to the system time at construction; the four-argument constructor overrides it with
   * asOfDate, so a run can be dated explicitly.
   */
  private Timestamp currentDate = BiUtils.getSystemDateTime();
  
  /**
   * This is the Constructor method for ArchiveAlertsBO.
   */
  public ArchiveAlertsBO() { }

  public ArchiveAlertsBO(String jobId, Connection conn, Properties props, Timestamp asOfDate) { 
    super(conn, props);
    currentDate = asOfDate;
  }
  
  
  /**
   * @see IArchive#archive()
   */
  @Override
  public void archive() throws ApplicationException {
    archivalCriteria = getArchivalCriteria(dataClassCode); 
    
    tableNames = getTableNames(dataClassCode); 
    classNames = getClassNames(dataClassCode);  
    
    // Only the first table listed for the data class is archived; its mapped class name selects
    // the collection used by both the finder and the update.
    alEmployeeCollectionName = (String)classNames.get(tableNames.get(0));
          
    records = getArchivalRecords(); 
  
    boolean updateStatus = updateRecords(); 
    
    try {
      if (updateStatus) { 
        connection.commit();
      }
    } catch (SQLException sqle) {
      throw new ApplicationException("Error while commit/rollback of database transaction. " +  sqle.getMessage());
    }
  
  } //archive
  
  private AlEmployeeAlertCargo[] getArchivalRecords() throws ApplicationException {
    AlEmployeeAlertCargo [] retRecords = null; 
    AlEmployeeAlertCargo[] params = {new AlEmployeeAlertCargo()};
    
    // The criteria list holds the frequency indicator string at index 0 and the Integer period
    // count at index 1. For example, 90 is passed as -90 to BiUtils.getDay to step back from
    // currentDate.
    int archivalDays = ((Integer)archivalCriteria.get(1)).intValue();
    String frequencyIndicator = (String)archivalCriteria.get(0);
    params[0].setCreateDt(BiUtils.getDay(currentDate, -1*archivalDays, frequencyIndicator));
    // The finder also receives this fixed constant archive timestamp alongside the create-date
    // cutoff.
    params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
   
    retRecords = (AlEmployeeAlertCargo[])getArchivalRecords(alEmployeeCollectionName, ARCHIVAL_FINDER_NAME, params); 
    
    return retRecords;
  
  } //getArchivalRecords
  
  private boolean updateRecords() throws ApplicationException {
    boolean retVal = true;

    for (int i = 0; i < records.length; i++) { 
      records[i].setArchiveDt(currentDate);
    }

    // With no records, no update runs and true is returned, so archive() still commits.
    if (records.length > 0) {
      retVal = update(alEmployeeCollectionName, records);
    }
    return retVal;
  
  } //updateRecords


} //ArchiveAlertsBO
