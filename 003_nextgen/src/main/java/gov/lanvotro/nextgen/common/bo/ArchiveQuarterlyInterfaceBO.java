/*
 * Marks stale rows in seven interface tables as archived for the case info code "INQY". archive()
 * first reads the archival criteria, table names and table-to-class mapping from the base class
 * and resolves one collection name per table. It then turns the as-of date into a cut-off date.
 * For each table in a fixed order it fetches candidates with the shared finder, stamps unarchived
 * rows and writes them back. All seven writes share one connection and are committed together at
 * the end, so the collection names and the cut-off must be set before any fetch.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsAggregateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsNoReceivingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsReceivingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InOagAcfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSigCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InStatcoRptExtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTwcAcfInfoCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveQuarterlyInterfaceBO extends HistoryMaintenanceBaseBO implements  IArchive {
	
	/**
	 * Key passed to every base-class lookup in archive(); it selects which criteria, tables and
	 * class mappings apply to this job.
	 */
	private static final String caseInfoCode = "INQY";
	private List archivalCriteria = null;
	private List tableNames = null;
	private Map classNames = null;
	private String collectionName = null;
	
	/**
	 * Filled only by getCollectionNames; a table missing from the configured list leaves its field
	 * null, and that null is then passed to the fetch and write for that table.
	 */
	private String inAcfPrsAggregateCollectionName = null;
	private String inAcfPrsNoReceivingCollectionName = null;
	private String inAcfPrsReceivingCollectionName = null;
	private String inOagAcfCollectionName = null;
	private String inSigCollectionName = null;
	private String inStatcoRptExtCollectionName = null;
	private String inTwcAcfInfoCollectionName = null;
	
	/**
	 * Scratch values reused on each pass of getCollectionNames; after it finishes they hold the
	 * last table and collection seen.
	 */
	private String tableName = null;
	
	/**
	 * Each array is filled by its get method and then changed in place by its update method, which
	 * works on this field rather than on a parameter.
	 */
	private InAcfPrsAggregateCargo[] inAcfPrsAggregateRecords = null;
	private InAcfPrsNoReceivingCargo[] inAcfPrsNoReceivingRecords = null;
	private InAcfPrsReceivingCargo[] inAcfPrsReceivingRecords = null;
	private InOagAcfCargo[] inOagAcfRecords = null;
	private InSigCargo[] inSigRecords = null;
	private InStatcoRptExtCargo[] inStatcoRptExtRecords = null;
	private InTwcAcfInfoCargo[] inTwcAcfInfoRecords = null;
	
	/**
	 * Compared case-insensitively with the configured table names, so "in_sig" and "IN_SIG"
	 * resolve alike.
	 */
	private final String IN_ACF_PRS_AGGREGATE = "IN_ACF_PRS_AGGREGATE";
	private final String IN_ACF_PRS_NO_RECEIVING = "IN_ACF_PRS_NO_RECEIVING";
	private final String IN_ACF_PRS_RECEIVING = "IN_ACF_PRS_RECEIVING";
	private final String IN_OAG_ACF = "IN_OAG_ACF";
	private final String IN_SIG = "IN_SIG";
	private final String IN_STATCO_RPT_EXT = "IN_STATCO_RPT_EXT";
	private final String IN_TWC_ACF_INFO = "IN_TWC_ACF_INFO";
	
	/**
	 * Defaults to the system time at construction; the four-argument constructor replaces it with
	 * the supplied as-of date, which becomes both the cut-off base and the archive date stamped on
	 * rows.
	 */
	private Timestamp currentDate = BiUtils.getSystemDateTime();
	private Timestamp cutOfDate = null;
	
	/**
	 * The same finder name is used for all seven collections; only the collection and the
	 * prototype cargo differ.
	 */
	private static final String ARCHIVAL_FINDER_NAME = "findByArchiveData";
	
	/**
	 * Written into updateUserId on stamped rows by six of the update methods; stays null when the
	 * no-argument constructor is used.
	 */
	private String userId = null;
	
	/**
	 * Passes no connection or properties to the base class, so currentDate stays at system time
	 * and userId stays null.
	 */
	public ArchiveQuarterlyInterfaceBO(){
		
	}
	
	public ArchiveQuarterlyInterfaceBO(String jobId, Connection conn, Properties prop, Timestamp asOfDate)
	{
		super(conn,prop);
		this.currentDate = asOfDate;
		// The job id goes through BiUtils.trimValue with "-" before it is used as the updating
		// user id.
		this.userId = BiUtils.trimValue(jobId, "-");
	}

	@Override
	public void archive() throws ApplicationException
	{
		boolean updateStatus = false;
		try{
			
			// The criteria list is read by position: index 0 must be the frequency String and
			// index 1 an Integer count; a different type or a null count fails the cast or
			// unboxing and surfaces as the outer ApplicationException.
			archivalCriteria = getArchivalCriteria(caseInfoCode);
			tableNames = getTableNames(caseInfoCode);
			classNames = getClassNames(caseInfoCode);
			getCollectionNames(classNames);
			String archivalFrequency = (String)archivalCriteria.get(0);
			int frequencyCriteria = (Integer)archivalCriteria.get(1);
			// Records last updated before this date are eligible for archiving
			cutOfDate = BiUtils.getDay(currentDate, -1*frequencyCriteria, archivalFrequency);
			
			// Each table is fetched and then updated only when rows came back, so an empty result
			// skips the write for that table while the later tables still run.
			inAcfPrsAggregateRecords = getInAcfPrsAggregateRecords();
			if (inAcfPrsAggregateRecords.length > 0)
				updateStatus = updateInAcfPrsAggregateRecords();
			
			inAcfPrsNoReceivingRecords = getInAcfPrsNoReceivingRecords();
			if (inAcfPrsNoReceivingRecords.length > 0)
				updateStatus = updateInAcfPrsNoReceivingRecords();
			
			inAcfPrsReceivingRecords = getInAcfPrsReceivingRecords();
			if (inAcfPrsReceivingRecords.length > 0)
				updateStatus = updateInAcfPrsReceivingRecords();
			
			inOagAcfRecords = getInOagAcfRecords();
			if (inOagAcfRecords.length > 0)
				updateStatus = updateInOagAcfRecords();
			
			inSigRecords = getInSigRecords();
			if (inSigRecords.length > 0)
				updateStatus = updateInSigRecords();
			
			inStatcoRptExtRecords = getInStatcoRptExtRecords();
			if (inStatcoRptExtRecords.length > 0)
				updateStatus = updateInStatcoRptExtRecords();
			
			inTwcAcfInfoRecords = getInTwcAcfInfoRecords();
			if (inTwcAcfInfoRecords.length > 0)
				updateStatus = updateInTwcAcfInfoRecords();
			
			// Commit happens only after all seven tables succeed; any earlier exception jumps to
			// the outer catch without committing.
			try
			{
				connection.commit();
			}
			catch(SQLException sqle)
			{
				// If commit fails the work is rolled back, and the thrown exception is caught
				// again by the outer handler and rewrapped with its "Archiving" prefix.
				connection.rollback();
				throw new ApplicationException("Error while commit/rollback of database transaction. "+sqle.getMessage());
			}
		
		}catch(Exception e){
			throw new ApplicationException("Error while Archiving Issuance tables.."+ e.getMessage());
		}
	}
	
	/**
	 * Walks the configured table names, looks each up in the mapping and routes the result into
	 * the matching per-table field; names that match none of the seven constants are skipped, and
	 * a repeated name overwrites the earlier value.
	 */
	private void getCollectionNames(Map classNames){
		int size = tableNames.size();
		for(int i = 0;i<size;i++){
			tableName = (String) tableNames.get(i);
			// Looks up by the raw list entry, so the mapping keys must match the table names
			// exactly even though the routing below ignores case.
			this.collectionName = (String) classNames.get(tableNames.get(i));
			if (tableName.equalsIgnoreCase(IN_ACF_PRS_AGGREGATE))
				inAcfPrsAggregateCollectionName = collectionName;
			else if (tableName.equalsIgnoreCase(IN_ACF_PRS_NO_RECEIVING))
				inAcfPrsNoReceivingCollectionName = collectionName;
			else if (tableName.equalsIgnoreCase(IN_ACF_PRS_RECEIVING))
				inAcfPrsReceivingCollectionName = collectionName;
			else if (tableName.equalsIgnoreCase(IN_OAG_ACF))
				inOagAcfCollectionName = collectionName;
			else if (tableName.equalsIgnoreCase(IN_SIG))
				inSigCollectionName = collectionName;
			else if (tableName.equalsIgnoreCase(IN_STATCO_RPT_EXT))
				inStatcoRptExtCollectionName = collectionName;
			else if (tableName.equalsIgnoreCase(IN_TWC_ACF_INFO))
				inTwcAcfInfoCollectionName = collectionName;
		}
	}
	
	
	/**
	 * Builds a one-element prototype array as finder parameters and casts the result back to the
	 * cargo type, so the collection must return that element type.
	 */
	private InAcfPrsAggregateCargo[] getInAcfPrsAggregateRecords() throws ApplicationException{

		try {
			InAcfPrsAggregateCargo[] retRecords = null;
			InAcfPrsAggregateCargo[] params = new InAcfPrsAggregateCargo[] { new InAcfPrsAggregateCargo() };
			// The cut-off date goes into updateDt and a far-future date into archiveDt; both
			// values only act as query parameters for the finder.
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0") );
			retRecords = (InAcfPrsAggregateCargo[]) getArchivalRecords(inAcfPrsAggregateCollectionName, ARCHIVAL_FINDER_NAME, params);
			return retRecords;

		} catch (Exception e) {
			throw new ApplicationException("Error while getting InAcfPrsAggregate records.."+ e.getMessage());
		}	
	}
	
	/**
	 * Rows that already carry an archive date are left as they are but are still written back with
	 * the rest of the array; the method returns true whenever historyUpdate does not throw.
	 */
	private boolean updateInAcfPrsAggregateRecords() throws ApplicationException {

		try {
			for (int i = 0; i < inAcfPrsAggregateRecords.length; i++) {
				// Only a null archive date is replaced, and each replaced row gets the as-of date
				// and the job's user id together.
				if(inAcfPrsAggregateRecords[i].getArchiveDt() == null){
					inAcfPrsAggregateRecords[i].setArchiveDt(currentDate);
					inAcfPrsAggregateRecords[i].setUpdateUserId(userId);
				}
			} 
			historyUpdate(inAcfPrsAggregateCollectionName, inAcfPrsAggregateRecords);
			return true;
		} catch (Exception e) {
			throw new ApplicationException("Error while updating InAcfPrsAggregate records.."+ e.getMessage());
		}
	}

	/**
	 * Same prototype query as the aggregate fetch, against the no-receiving collection.
	 */
	private InAcfPrsNoReceivingCargo[] getInAcfPrsNoReceivingRecords() throws ApplicationException{

		try {
			InAcfPrsNoReceivingCargo[] retRecords = null;
			InAcfPrsNoReceivingCargo[] params = new InAcfPrsNoReceivingCargo[] { new InAcfPrsNoReceivingCargo() };
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0") );
			retRecords = (InAcfPrsNoReceivingCargo[]) getArchivalRecords(inAcfPrsNoReceivingCollectionName, ARCHIVAL_FINDER_NAME, params);
			return retRecords;

		} catch (Exception e) {
			throw new ApplicationException("Error while getting InAcfPrsNoReceiving records.."+ e.getMessage());
		}	
	}
	
	/**
	 * Same stamping and historyUpdate pattern as the aggregate update, on the no-receiving rows.
	 */
	private boolean updateInAcfPrsNoReceivingRecords() throws ApplicationException {

		try {
			for (int i = 0; i < inAcfPrsNoReceivingRecords.length; i++) {
				if(inAcfPrsNoReceivingRecords[i].getArchiveDt() == null){
					inAcfPrsNoReceivingRecords[i].setArchiveDt(currentDate);
					inAcfPrsNoReceivingRecords[i].setUpdateUserId(userId);
				}
			} 
			historyUpdate(inAcfPrsNoReceivingCollectionName, inAcfPrsNoReceivingRecords);
			return true;
		} catch (Exception e) {
			throw new ApplicationException("Error while updating InAcfPrsNoReceiving records.."+ e.getMessage());
		}
	}
	
	/**
	 * Same prototype query with cut-off and far-future archive date, against the receiving
	 * collection.
	 */
	private InAcfPrsReceivingCargo[] getInAcfPrsReceivingRecords() throws ApplicationException{

		try {
			InAcfPrsReceivingCargo[] retRecords = null;
			InAcfPrsReceivingCargo[] params = new InAcfPrsReceivingCargo[] { new InAcfPrsReceivingCargo() };
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0") );
			retRecords = (InAcfPrsReceivingCargo[]) getArchivalRecords(inAcfPrsReceivingCollectionName, ARCHIVAL_FINDER_NAME, params);
			return retRecords;

		} catch (Exception e) {
			throw new ApplicationException("Error while getting InAcfPrsReceiving records.."+ e.getMessage());
		}	
	}
	
	/**
	 * Stamps null archive dates on receiving rows, then writes them with historyUpdate.
	 */
	private boolean updateInAcfPrsReceivingRecords() throws ApplicationException {

		try {
			for (int i = 0; i < inAcfPrsReceivingRecords.length; i++) {
				if(inAcfPrsReceivingRecords[i].getArchiveDt() == null){
					inAcfPrsReceivingRecords[i].setArchiveDt(currentDate);
					inAcfPrsReceivingRecords[i].setUpdateUserId(userId);
				}
			} 
			historyUpdate(inAcfPrsReceivingCollectionName, inAcfPrsReceivingRecords);
			return true;
		} catch (Exception e) {
			throw new ApplicationException("Error while updating InAcfPrsReceiving records.."+ e.getMessage());
		}
	}
	
	/**
	 * Same prototype query, against the OAG ACF collection.
	 */
	private InOagAcfCargo[] getInOagAcfRecords() throws ApplicationException{

		try {
			InOagAcfCargo[] retRecords = null;
			InOagAcfCargo[] params = new InOagAcfCargo[] { new InOagAcfCargo() };
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0") );
			retRecords = (InOagAcfCargo[]) getArchivalRecords(inOagAcfCollectionName, ARCHIVAL_FINDER_NAME, params);
			return retRecords;

		} catch (Exception e) {
			throw new ApplicationException("Error while getting InOagAcf records.."+ e.getMessage());
		}	
	}
	
	/**
	 * Stamps null archive dates on OAG ACF rows, then writes them with historyUpdate.
	 */
	private boolean updateInOagAcfRecords() throws ApplicationException {

		try {
			for (int i = 0; i < inOagAcfRecords.length; i++) {
				if(inOagAcfRecords[i].getArchiveDt() == null){
					inOagAcfRecords[i].setArchiveDt(currentDate);
					inOagAcfRecords[i].setUpdateUserId(userId);
				}
			} 
			historyUpdate(inOagAcfCollectionName, inOagAcfRecords);
			return true;
		} catch (Exception e) {
			throw new ApplicationException("Error while updating InOagAcf records.."+ e.getMessage());
		}
	}
	
	/**
	 * Same prototype query, against the SIG collection.
	 */
	private InSigCargo[] getInSigRecords() throws ApplicationException{

		try {
			InSigCargo[] retRecords = null;
			InSigCargo[] params = new InSigCargo[] { new InSigCargo() };
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0") );
			retRecords = (InSigCargo[]) getArchivalRecords(inSigCollectionName, ARCHIVAL_FINDER_NAME, params);
			return retRecords;

		} catch (Exception e) {
			throw new ApplicationException("Error while getting InSig records.."+ e.getMessage());
		}	
	}
	
	/**
	 * Stamps null archive dates on SIG rows, then writes them with historyUpdate.
	 */
	private boolean updateInSigRecords() throws ApplicationException {

		try {
			for (int i = 0; i < inSigRecords.length; i++) {
				if(inSigRecords[i].getArchiveDt() == null){
					inSigRecords[i].setArchiveDt(currentDate);
					inSigRecords[i].setUpdateUserId(userId);
				}
			} 
			historyUpdate(inSigCollectionName, inSigRecords);
			return true;
		} catch (Exception e) {
			throw new ApplicationException("Error while updating InSig records.."+ e.getMessage());
		}
	}
	
	private InStatcoRptExtCargo[] getInStatcoRptExtRecords() throws ApplicationException{

		try {
			InStatcoRptExtCargo[] retRecords = null;
			InStatcoRptExtCargo[] params = new InStatcoRptExtCargo[] { new InStatcoRptExtCargo() };
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0") );
			retRecords = (InStatcoRptExtCargo[]) getArchivalRecords(inStatcoRptExtCollectionName, ARCHIVAL_FINDER_NAME, params);
			return retRecords;

		} catch (Exception e) {
			throw new ApplicationException("Error while getting InStatcoRptExt records.."+ e.getMessage());
		}	
	}
	
	/**
	 * Unlike the other six update methods, this one sets no update user id and writes with update
	 * instead of historyUpdate, returning that call's boolean rather than a fixed true.
	 */
	private boolean updateInStatcoRptExtRecords() throws ApplicationException {

		try {
			for (int i = 0; i < inStatcoRptExtRecords.length; i++) {
				if(inStatcoRptExtRecords[i].getArchiveDt() == null){
					inStatcoRptExtRecords[i].setArchiveDt(currentDate);
				}
			} 
			return update(inStatcoRptExtCollectionName, inStatcoRptExtRecords);
		} catch (Exception e) {
			throw new ApplicationException("Error while updating InStatcoRptExt records.."+ e.getMessage());
		}
	}
	
	/**
	 * Same prototype query, against the TWC ACF info collection.
	 */
	private InTwcAcfInfoCargo[] getInTwcAcfInfoRecords() throws ApplicationException{

		try {
			InTwcAcfInfoCargo[] retRecords = null;
			InTwcAcfInfoCargo[] params = new InTwcAcfInfoCargo[] { new InTwcAcfInfoCargo() };
			params[0].setUpdateDt(cutOfDate);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0") );
			retRecords = (InTwcAcfInfoCargo[]) getArchivalRecords(inTwcAcfInfoCollectionName, ARCHIVAL_FINDER_NAME, params);
			return retRecords;

		} catch (Exception e) {
			throw new ApplicationException("Error while getting InTwcAcfInfo records.."+ e.getMessage());
		}	
	}
	
	/**
	 * Last table in the sequence; after it returns, archive() commits all seven tables at once.
	 */
	private boolean updateInTwcAcfInfoRecords() throws ApplicationException {

		try {
			for (int i = 0; i < inTwcAcfInfoRecords.length; i++) {
				if(inTwcAcfInfoRecords[i].getArchiveDt() == null){
					inTwcAcfInfoRecords[i].setArchiveDt(currentDate);
					inTwcAcfInfoRecords[i].setUpdateUserId(userId);
				}
			} 
			historyUpdate(inTwcAcfInfoCollectionName, inTwcAcfInfoRecords);
			return true;
		} catch (Exception e) {
			throw new ApplicationException("Error while updating InTwcAcfInfo records.."+ e.getMessage());
		}
	}
}
