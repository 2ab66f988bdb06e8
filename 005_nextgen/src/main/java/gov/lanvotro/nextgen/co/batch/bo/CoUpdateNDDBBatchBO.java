package gov.lanvotro.nextgen.co.batch.bo;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

/**
 * 
 * Interface to provide business operations for the NDDB update batch.
 * 
 *  
 */
public interface CoUpdateNDDBBatchBO {

	public void process(Timestamp lastRunTimeStamp) throws Exception;
	
	/**
	 * Declares no checked exception, unlike process and writeRecords, so implementations can only
	 * fail with unchecked exceptions.
	 */
	public CoUpdateDBBean processRecord(String county, Set<Long> countyCaseList);
	
	public void writeRecords(List<CoUpdateDBBean> records) throws Exception;
}
