/*
 * Marks aged rows of seven interface tables as archived, all in one database transaction.
 * archive() loads the archival criteria, the table list and a table-to-collection map for one case
 * code, then resolves each table's collection name and computes a cutoff timestamp from the run
 * date. For each table in a fixed order, it fetches matching records through the shared archival
 * finder using a one-element criteria cargo, stamps them with the archive date and user id, and
 * writes them back with historyUpdate. One commit at the end covers every table. Collection names,
 * the cutoff and the record arrays live in fields, so they must be set before the fetch and update
 * steps read them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.In1701ChildInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1701RptOfCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChoicesSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChoicesTlbInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InHrmisCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InVendorsCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveDailyInterfaceBO extends HistoryMaintenanceBaseBO implements IArchive {	
	
	/**
	 * Key passed to all three lookups in archive, so the criteria, table names and class names all
	 * describe the same set of tables.
	 */
	private static final String caseInfoCode = "INDY";

	/**
	 * Read by position in archive: index 0 must hold the frequency String and index 1 an Integer
	 * amount; any other types throw ClassCastException, which the outer catch wraps.
	 */
	private List archivalCriteria =null;
	private List tableNames =null;
	/**
	 * Maps each table name to its collection name; it is looked up with the table name exactly as
	 * listed, while the later dispatch compares names ignoring case.
	 */
	private Map classNames =null;
	
	/**
	 * Scratch value reused by getCollectionNames; like tableName, it is overwritten on every loop
	 * iteration and holds only the last entry afterwards.
	 */
	private String collectionName = null;
	
	/**
	 * Each of these stays null when its table does not appear in tableNames, and that null is then
	 * passed to the finder and to historyUpdate.
	 */
	private String in1701ChildInfoCollectionName = null;
    private String in1701RptOfCoopCollectionName = null;
    private String inChoicesSanctionsCollectionName = null;
	private String inChoicesTlbInfoCollectionName = null;
	private String inHrmisCollectionName = null;
	private String inNewBornCollectionName = null;
	private String inVendorsCollectionName = null;
	
	private String tableName = null;
	
	/**
	 * Each array is filled by its get method in archive and then read and modified in place by the
	 * matching update method, which uses this field rather than a parameter, so the get must run
	 * first.
	 */
	private In1701ChildInfoCargo in1701ChildInfoRecords[] = null;
	private In1701RptOfCoopCargo in1701RptOfCoopRecords[] = null;
	private InChoicesSanctionsCargo inChoicesSanctionsRecords[] = null;
    private InChoicesTlbInfoCargo inChoicesTlbInfoRecords[] = null;
    private InHrmisCargo inHrmisRecords[] = null;
    private InNewBornCargo inNewBornRecords[] = null;
    private InVendorsCargo inVendorsRecords[] = null;
	
	 // Tables and Collections
	private final String IN_1701_CHILD_INFO 	= "IN_1701_CHILD_INFO";
	private final String IN_1701_RPT_OF_COOP 	= "IN_1701_RPT_OF_COOP";
	private final String IN_CHOICES_SANCTIONS 	= "IN_CHOICES_SANCTIONS";
	private final String IN_CHOICES_TLB_INFO 	= "IN_CHOICES_TLB_INFO";
	private final String IN_HRMIS 				= "IN_HRMIS";
	private final String IN_NEW_BORN   			= "IN_NEW_BORN";
	private final String IN_VENDORS   			= "IN_VENDORS";
   
   /**
    * Set to system time at construction; the four-argument constructor replaces it with asOfDate,
    * which is then both the base for the cutoff and the archive date stamped on records.
    */
   private Timestamp currentDate  = BiUtils.getSystemDateTime();
   private Timestamp cutOfDate = null;
   /**
    * The same finder name is used for all seven collections; only the criteria cargo differs
    * between tables.
    */
   private static final String ARCHIVAL_FINDER_NAME = "findByArchiveData";
   private String userId = null;

   /**
    * Leaves userId null, so records archived through this instance get a null update user id.
    */
   public ArchiveDailyInterfaceBO() { }
   
   public ArchiveDailyInterfaceBO(String jobId,Connection conn,Properties prop,Timestamp asOfDate) {
       super(conn, prop);
       currentDate = asOfDate;
       // Derived from the job id by trimValue with a hyphen argument and stamped as the update
       // user id on every record this run changes.
       userId = BiUtils.trimValue(jobId,"-");
    }

    @Override
    public void archive() throws ApplicationException {
      boolean updateStatus = false;
      try{
          // These three lookups must precede getCollectionNames, which reads the tableNames field
          // and the map loaded here.
          archivalCriteria = getArchivalCriteria(caseInfoCode);
          tableNames = getTableNames(caseInfoCode);
          classNames = getClassNames(caseInfoCode);
          getCollectionNames(classNames);    	    	  
    	  
//    	  setting cutofdate
          String archivalFrequency = (String)archivalCriteria.get(0);
          int frequencyCriteria = ((Integer)archivalCriteria.get(1)).intValue();
          // Negated before use: a stored amount of 30 reaches getDay as -30, together with the
          // frequency string from index 0.
          frequencyCriteria = -1*frequencyCriteria;
          cutOfDate = BiUtils.getDay(currentDate, frequencyCriteria, archivalFrequency);

    	  // A null return would fail at the length check with a NullPointerException, which the
    	  // outer catch rewraps; an empty array skips the update for that table.
    	  in1701ChildInfoRecords = getIn1701ChildInfoRecords();
    	  if(in1701ChildInfoRecords.length>0)
    		  updateStatus = updateIn1701ChildInfoRecords();
    	  
          in1701RptOfCoopRecords = getIn1701RptOfCoopRecords();
    	  if(in1701RptOfCoopRecords.length>0)
    		  updateStatus = updateIn1701RptOfCoopRecords();
    	  
    	  inChoicesSanctionsRecords = getInChoicesSanctionsRecords();
    	  if(inChoicesSanctionsRecords.length>0)
    		  updateStatus = updateInChoicesSanctionsRecords();
    	  
    	  inChoicesTlbInfoRecords = getInChoicesTlbInfoRecords();
       	  if(inChoicesTlbInfoRecords.length>0)
       		 updateStatus = updateInChoicesTlbInfoRecords(); 
       	  
       	  inHrmisRecords = getInHrmisRecords();
          if(inHrmisRecords.length>0)
        	  updateStatus = updateInHrmisRecords();
          
          inNewBornRecords = getInNewBornRecords();
          if(inNewBornRecords.length>0)
        	  updateStatus = updateInNewBornRecords();
          
          inVendorsRecords = getInVendorsRecords();
          if(inVendorsRecords.length>0)
        	  updateStatus = updateInVendorsRecords();
           
          // This single commit covers the history updates of all seven tables, so an exception at
          // any earlier step skips it and nothing from this run is committed here.
          try {
              connection.commit();
          }catch(SQLException sqle) {
        	  // Rollback discards the pending updates before the failure is reported.
        	  connection.rollback();
              throw new ApplicationException("Error while commit/rollback of database transaction. "+sqle.getMessage());
          }
          
      }catch(Exception e){
    	  // Every failure, including the ApplicationExceptions thrown by the helpers, is rewrapped
    	  // with only its message text, so the original exception type does not reach the caller.
    	  throw new ApplicationException("Error while Archiving Issuance tables.." + e.getMessage()); 
      }
    }

    
    // Retrieve collections from table names
    private void getCollectionNames( Map classNames){
    	// Walks the configured tables rather than the seven constants, so the only tables resolved
    	// are those listed for the case code.
    	int size = tableNames.size();
    	for(int i=0;i<size;i++){
    		tableName = (String)tableNames.get(i);
    		collectionName = (String)classNames.get(tableNames.get(i));
    		
    		// Names are compared ignoring case. A table matching none of the constants is skipped
    		// silently, and if a table is listed twice, the later entry's collection name wins.
    		if (tableName.equalsIgnoreCase(IN_1701_CHILD_INFO))
    			in1701ChildInfoCollectionName = collectionName;
    		else if (tableName.equalsIgnoreCase(IN_1701_RPT_OF_COOP))
    			in1701RptOfCoopCollectionName = collectionName;
    		else if (tableName.equalsIgnoreCase(IN_CHOICES_SANCTIONS))
    			inChoicesSanctionsCollectionName = collectionName;
    		else if (tableName.equalsIgnoreCase(IN_CHOICES_TLB_INFO))
    			inChoicesTlbInfoCollectionName = collectionName;
    		else if (tableName.equalsIgnoreCase(IN_HRMIS))
    			inHrmisCollectionName = collectionName;
    		else if (tableName.equalsIgnoreCase(IN_NEW_BORN))
    			inNewBornCollectionName = collectionName;
    		else if (tableName.equalsIgnoreCase(IN_VENDORS))
    			inVendorsCollectionName = collectionName;
    	}
    }
    
    
	private In1701ChildInfoCargo[] getIn1701ChildInfoRecords() throws ApplicationException{
		try{ 
		   In1701ChildInfoCargo retRecords[] = null;
		   // The criteria cargo is a one-element array with only the update date and the archive
		   // date set; the finder receives it as its parameter list.
		   In1701ChildInfoCargo params[] = { new In1701ChildInfoCargo() };
		   // Set master cargo for compare from cutoffdate 
		   params[0].setUpdateDt(cutOfDate);
		   // The same fixed far-future timestamp is used as the archive-date criterion in all
		   // seven fetch methods.
		   params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		   retRecords = (In1701ChildInfoCargo[])getArchivalRecords(in1701ChildInfoCollectionName, 
				   ARCHIVAL_FINDER_NAME, params);
		   
		   return retRecords;
		}catch(Exception e){
			throw new ApplicationException("Error while getting In1701ChildInfo records.." + e.getMessage()); 
		}
	}
	
	private boolean updateIn1701ChildInfoRecords() throws ApplicationException{
		try{
			for(int i=0;i<in1701ChildInfoRecords.length;i++){
				// Only records with no archive date are stamped, so records that already carry one
				// keep it, yet the whole array, unchanged rows included, is passed to
				// historyUpdate.
				if(in1701ChildInfoRecords[i].getArchiveDt()==null){
					in1701ChildInfoRecords[i].setArchiveDt(currentDate);
					in1701ChildInfoRecords[i].setUpdateUserId(userId);
				}
			}
			historyUpdate(in1701ChildInfoCollectionName, in1701ChildInfoRecords);
			return true;
		}catch(Exception e){
			throw new ApplicationException("Error while updating in_1701_child_info records.." + e.getMessage()); 
		}
	}
	
	/**
	 * Unlike the child-info fetch, this one sets the cutoff as the effective begin date instead of
	 * the update date.
	 */
	private In1701RptOfCoopCargo[] getIn1701RptOfCoopRecords() throws ApplicationException{
		try{ 
		   In1701RptOfCoopCargo retRecords[] = null;
		   In1701RptOfCoopCargo params[] = { new In1701RptOfCoopCargo() };
		   // Set master cargo for compare from cutoffdate 
		   params[0].setEffBeginDt(cutOfDate);
		   params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		   retRecords = (In1701RptOfCoopCargo[])getArchivalRecords(in1701RptOfCoopCollectionName, 
				   ARCHIVAL_FINDER_NAME, params);
		   
		   return retRecords;
		}catch(Exception e){
			throw new ApplicationException("Error while getting In1701RptOfCoop records.." + e.getMessage()); 
		}
	}
	
	private boolean updateIn1701RptOfCoopRecords() throws ApplicationException{
		try{
			for(int i=0;i<in1701RptOfCoopRecords.length;i++){
				// Every returned record is stamped without checking for an existing archive date,
				// unlike the child-info and HRMIS updates.
				in1701RptOfCoopRecords[i].setArchiveDt(currentDate);
				in1701RptOfCoopRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(in1701RptOfCoopCollectionName, in1701RptOfCoopRecords);
			return true;
		}catch(Exception e){
			throw new ApplicationException("Error while updating In1701RptOfCoop records.." + e.getMessage()); 
		}
	}
	
	private InChoicesSanctionsCargo[] getInChoicesSanctionsRecords() throws ApplicationException{
		try{ 
		   InChoicesSanctionsCargo retRecords[] = null;
		   InChoicesSanctionsCargo params[] = { new InChoicesSanctionsCargo() };
		   // Set master cargo for compare from cutoffdate 
		   params[0].setEffBeginDt(cutOfDate);
		   params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		   retRecords = (InChoicesSanctionsCargo[])getArchivalRecords(inChoicesSanctionsCollectionName, 
				   ARCHIVAL_FINDER_NAME, params);
		   
		   return retRecords;
		}catch(Exception e){
			throw new ApplicationException("Error while getting InChoicesSanctions records.." + e.getMessage()); 
		}
	}
	
	private boolean updateInChoicesSanctionsRecords() throws ApplicationException{
		try{
			for(int i=0;i<inChoicesSanctionsRecords.length;i++){
				// Stamps each record unconditionally, then writes the full array back in one
				// historyUpdate call.
				inChoicesSanctionsRecords[i].setArchiveDt(currentDate);
				inChoicesSanctionsRecords[i].setUpdateUserId(userId);
			}
			
			historyUpdate(inChoicesSanctionsCollectionName, inChoicesSanctionsRecords);
			return true;
		}catch(Exception e){
			throw new ApplicationException("Error while updating InChoicesSanctions records.." + e.getMessage()); 
		}
	}
	
	
	/**
	 * The cutoff goes into the effective begin date, as in the cooperation and sanctions fetches.
	 */
	private InChoicesTlbInfoCargo[] getInChoicesTlbInfoRecords() throws ApplicationException{
		try{ 
		   InChoicesTlbInfoCargo retRecords[] = null;
		   InChoicesTlbInfoCargo params[] = { new InChoicesTlbInfoCargo() };
		   // Set master cargo for compare from cutoffdate 
		   params[0].setEffBeginDt(cutOfDate);
		   params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		   retRecords = (InChoicesTlbInfoCargo[])getArchivalRecords(inChoicesTlbInfoCollectionName, 
				   ARCHIVAL_FINDER_NAME, params);
		   
		   return retRecords;
		}catch(Exception e){
			throw new ApplicationException("Error while getting InChoicesTlbInfo records.." + e.getMessage()); 
		}
	}
	
	private boolean updateInChoicesTlbInfoRecords() throws ApplicationException{
		try{
			for(int i=0;i<inChoicesTlbInfoRecords.length;i++){
				inChoicesTlbInfoRecords[i].setArchiveDt(currentDate);
				inChoicesTlbInfoRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inChoicesTlbInfoCollectionName, inChoicesTlbInfoRecords);
			return true;
		}catch(Exception e){
			throw new ApplicationException("Error while updating InChoicesTlbInfo records.." + e.getMessage()); 
		}
	}
	
	/**
	 * Like the child-info fetch, this one filters on the update date rather than the effective
	 * begin date.
	 */
	private InHrmisCargo[] getInHrmisRecords() throws ApplicationException{
		try{ 
		   InHrmisCargo retRecords[] = null;
		   InHrmisCargo params[] = { new InHrmisCargo() };
		   // Set master cargo for compare from cutoffdate 
		   params[0].setUpdateDt(cutOfDate);
		   params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		   retRecords = (InHrmisCargo[])getArchivalRecords(inHrmisCollectionName, 
				   ARCHIVAL_FINDER_NAME, params);
		   
		   return retRecords;
		}catch(Exception e){
			throw new ApplicationException("Error while getting InHrmis records.." + e.getMessage()); 
		}
	}
	
	private boolean updateInHrmisRecords() throws ApplicationException{
		try{
			for(int i=0;i<inHrmisRecords.length;i++){
				// As in the child-info update, only records whose archive date is null are
				// stamped.
				if(inHrmisRecords[i].getArchiveDt()==null){
					inHrmisRecords[i].setArchiveDt(currentDate);
					inHrmisRecords[i].setUpdateUserId(userId);
				}
			}
			historyUpdate(inHrmisCollectionName, inHrmisRecords);
			return true;
		}catch(Exception e){
			throw new ApplicationException("Error while updating InHrmis records.." + e.getMessage()); 
		}
	}
	
	
	/**
	 * Built the same way as the other effective-begin-date fetches; only the cargo type and the
	 * collection name change.
	 */
	private InNewBornCargo[] getInNewBornRecords() throws ApplicationException{
		try{ 
		   InNewBornCargo retRecords[] = null;
		   InNewBornCargo params[] = { new InNewBornCargo() };
		   // Set master cargo for compare from cutoffdate 
		   params[0].setEffBeginDt(cutOfDate);
		   params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		   retRecords = (InNewBornCargo[])getArchivalRecords(inNewBornCollectionName, 
				   ARCHIVAL_FINDER_NAME, params);
		   
		   return retRecords;
		}catch(Exception e){
			throw new ApplicationException("Error while getting InNewBorn records.." + e.getMessage()); 
		}
	}
	
	private boolean updateInNewBornRecords() throws ApplicationException{
		try{
			for(int i=0;i<inNewBornRecords.length;i++){
				// Overwrites any existing archive date with the run date on every returned record.
				inNewBornRecords[i].setArchiveDt(currentDate);
				inNewBornRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inNewBornCollectionName, inNewBornRecords);
			return true;
		}catch(Exception e){
			throw new ApplicationException("Error while updating InNewBorn records.." + e.getMessage()); 
		}
	}
	
	/**
	 * Last table handled in archive; its updates are still pending until the shared commit that
	 * follows.
	 */
	private InVendorsCargo[] getInVendorsRecords() throws ApplicationException{
		try{ 
		   InVendorsCargo retRecords[] = null;
		   InVendorsCargo params[] = { new InVendorsCargo() };
		   // Set master cargo for compare from cutoffdate 
		   params[0].setEffBeginDt(cutOfDate);
		   params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		   retRecords = (InVendorsCargo[])getArchivalRecords(inVendorsCollectionName, 
				   ARCHIVAL_FINDER_NAME, params);
		   
		   return retRecords;
		}catch(Exception e){
			throw new ApplicationException("Error while getting InVendors records.." + e.getMessage()); 
		}
	}
	
	private boolean updateInVendorsRecords() throws ApplicationException{
		try{
			for(int i=0;i<inVendorsRecords.length;i++){
				// Stamps every record, then historyUpdate writes the array on the same connection
				// that archive commits.
				inVendorsRecords[i].setArchiveDt(currentDate);
				inVendorsRecords[i].setUpdateUserId(userId);
			}
			historyUpdate(inVendorsCollectionName, inVendorsRecords);
			return true;
		}catch(Exception e){
			throw new ApplicationException("Error while updating InVendors records.." + e.getMessage()); 
		}
	}
    
}
