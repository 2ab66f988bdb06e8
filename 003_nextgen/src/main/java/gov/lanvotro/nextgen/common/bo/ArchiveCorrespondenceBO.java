/*
 * Stamps archive dates on correspondence request history rows and their detail rows, taking each
 * date from the case or application the request belongs to. archive() reads the criteria and
 * collection names for its data class code, selects header rows by a generate-date cutoff, and
 * passes them to updateRecords through the records field. updateRecords stamps each header's
 * details first, then sends the qualifying headers in one batch update. A commit happens only when
 * that batch update reports success.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveCorrespondenceBO extends HistoryMaintenanceBaseBO implements IArchive {

	/**
	 * Code passed to the base class for the archival criteria and the table-to-collection name
	 * map.
	 */
	private static final String dataClassCode = "COTL";
	private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";
	
	private List archivalCriteria = null;
	private Map classNames = null;		
	private String coHistoryCollectionName = null;	
	private CoRequestHistoryCargo[] records = null;
	
	/**
	 * System time at construction unless the four-argument constructor replaces it; here it only
	 * serves as the base for the generate-date cutoff, since stamped dates come from the owning
	 * case or application.
	 */
	private Timestamp currentDate = BiUtils.getSystemDateTime(); 

	/**
	 * Constructor for ArchiveCorrespondenceBO
	 */
	public ArchiveCorrespondenceBO() {
		super();
	}

	/**
	 * Constructor for ArchiveCorrespondenceBO
	 * @param jobId
	 * @param conn
	 * @param props
	 * @param asOfDate
	 */
	public ArchiveCorrespondenceBO(String jobId, Connection conn, Properties props, Timestamp asOfDate) {
		super(conn, props);
		currentDate = asOfDate; 		
	}

	/**
	 * This will Archive the correspondence request history tables depends on Generate date and Archive date.
	 */
	@Override
	public void archive() throws ApplicationException {		
		boolean updateStatus = false;
		
		archivalCriteria = getArchivalCriteria(dataClassCode);
				
		classNames = getClassNames(dataClassCode);		
		coHistoryCollectionName = (String)classNames.get("CO_REQUEST_HISTORY"); 
				
		records  = getArchivalRecords();
		
			// When updateRecords returns false, no commit is issued here.
			updateStatus = this.updateRecords();				
		try{
			if(updateStatus)
				connection.commit();									
		}catch(SQLException sqle){
			throw new ApplicationException("Error while commit/rollback of database transaction. "+sqle.getMessage());
		}
	}

	private CoRequestHistoryCargo[] getArchivalRecords() throws ApplicationException {
		   		 		
		CoRequestHistoryCargo[] retRecords = null;		
		CoRequestHistoryCargo[] params = { new CoRequestHistoryCargo() };	
			
		// Index 1 of the criteria is the Integer count and index 0 the frequency code; a count of
		// 2 reaches getDay as -2 to derive the generate-date cutoff.
		int archivalNo = ( (Integer) archivalCriteria.get(1)).intValue();		
		String frequencyIndicator = (String) archivalCriteria.get(0);
		
		params[0].setGenerateDt(BiUtils.getDay(currentDate, -1 * archivalNo, frequencyIndicator));
		params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
		
		retRecords = (CoRequestHistoryCargo[]) getArchivalRecords(coHistoryCollectionName,ARCHIVAL_FINDER_NAME, params);
		    
		return retRecords;  
	} // getArchivalRecords
	
	
	/**
	 * Returns true only when at least one header qualified and the batch update reported success;
	 * an empty selection or no qualifying header gives false.
	 */
	private boolean updateRecords() throws ApplicationException{
		boolean retVal = false;
		boolean flag = false;
		CoRequestHistoryCargo cargo = null;
	
				
		ArrayList updatableRecords = new ArrayList();
		
		if(records.length > 0){			
			for(int i=0; i<records.length;i++){
				cargo = records[i];
				// A header whose owner has no archive date yet, whose lookup failed, or whose detail
				// archiving failed, is skipped. It keeps the 2999-12-31 date and is selected again on a later run.
				Timestamp archiveDate = getArchiveDate(cargo.getCaseNum(), cargo.getRequestTypeCd());
				if(archiveDate != null){
				//now archive the CO Request History Detail Records	based on the CO_REQ_SEQ
					flag = updateCOHistoryDetailRecords(archiveDate, cargo.getCoReqSeq());
					if(flag){
						cargo.setArchiveDt(archiveDate);
						cargo.setActivate("NORM");
						updatableRecords.add(cargo);
					}
				}
								
			}
			//Update the ARCHIVE_DT column on the CO_REQUEST_HISTORY records
			if(updatableRecords.size() > 0){
				CoRequestHistoryCargo[] colrows = new CoRequestHistoryCargo[updatableRecords.size()];			
				retVal = update(coHistoryCollectionName, (CoRequestHistoryCargo[])updatableRecords.toArray(colrows));				
			}
		}				
		return retVal;
	}
	
	/**
	 * Request type 'C' looks the number up among cases and 'A' among applications, taking the
	 * archive date of the first row returned; any other type, an empty result or an exception
	 * gives null, and exceptions are only logged.
	 */
	private Timestamp getArchiveDate(long caseAppNum, char requestTypeCode){
		Timestamp archiveDate = null;		
		try{
			if(requestTypeCode == 'C'){			
					DcCasesCargo[] dcCasesCargo = {new DcCasesCargo()};	
					DcCasesCollection dcCaseCollection = new DcCasesCollection();
					dcCasesCargo[0].setCaseNum(caseAppNum);
					dcCasesCargo = (DcCasesCargo[])dcCaseCollection.select("findByCaseNum",dcCasesCargo);
					if(dcCasesCargo.length > 0){
						archiveDate = dcCasesCargo[0].getArchiveDt();
					}								
				}else if(requestTypeCode == 'A'){
					ArApplicationForAidCargo[] arAppCargo = { new ArApplicationForAidCargo() };	
					ArApplicationForAidCollection dcCaseCollection = new ArApplicationForAidCollection();
					arAppCargo[0].setCaseNum(caseAppNum);
					arAppCargo = (ArApplicationForAidCargo[])dcCaseCollection.select("findByAppNum",arAppCargo);
					if(arAppCargo.length > 0){
						archiveDate = arAppCargo[0].getArchiveDt();
					}
				}			
		}catch(Exception e){
			Debug.println("Archive date not found for Case or App number"+caseAppNum);
		}
		return archiveDate;
	}

	
	/**
	 * Selects the detail rows for the header's sequence number that carry the 2999-12-31 archive
	 * date, gives each the header's archive date and activate code NORM, and updates them. Returns
	 * true when no detail rows match, the update's result otherwise, and false if anything throws.
	 */
	private boolean updateCOHistoryDetailRecords(Timestamp archiveDate, long requestHistorySeqNum){
		
		CoRequestHistoryDetailCargo[] retRecords = null;
		boolean retVal = true;
		
		try{
			CoRequestHistoryDetailCargo[] params = { new CoRequestHistoryDetailCargo() };
			String coHistoryDetailCollectionName = (String)classNames.get("CO_REQUEST_HISTORY_DETAIL");
			
			params[0].setCoReqSeq(requestHistorySeqNum);
			params[0].setArchiveDt(Timestamp.valueOf("2999-12-31 00:00:00.0"));
			
			retRecords = (CoRequestHistoryDetailCargo[]) getArchivalRecords(coHistoryDetailCollectionName,ARCHIVAL_FINDER_NAME, params);
			
			for(int k=0; k<retRecords.length ;k++){
				retRecords[k].setArchiveDt(archiveDate);
				retRecords[k].setActivate("NORM");				
			} 		
			
			if(retRecords.length > 0){
				retVal = update(coHistoryDetailCollectionName, retRecords);				
			}
		}catch(Exception e){
			Debug.println("Error while Archiveing the CO_REQUEST_HISTORY_DETAIL table for "+requestHistorySeqNum);
			retVal = false;
		}
		
		return retVal;
	}
	
}
