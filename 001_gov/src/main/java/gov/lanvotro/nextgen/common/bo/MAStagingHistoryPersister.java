package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.dao.custom.IDataDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractHistoryPersister;

import java.sql.Connection;
import java.util.Collection;
import java.util.Map;

/**
 * MAStagingHistoryPersister is used for creating staging entries
 * 
 *
 */
public class MAStagingHistoryPersister extends AbstractHistoryPersister {

	/**
	 * 
	 * @param historyConn connection passed to the base persister
	 * @param sessionMap map passed to the base persister
	 */
	protected MAStagingHistoryPersister(Connection historyConn, Map sessionMap) {
		// Connection and session map are handled entirely by the base persister.
		super(historyConn, sessionMap);
	}

	/**
	 * This method always throws, as staging entries cannot be deleted
	 * 
	 * @throws GenericValidationException all the time, as staging entries cannot be deleted
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public void deletePart( String partName, Collection entries ) throws GenericValidationException,
			GenericRunTimeException, CheckedApplicationException {
		// Staging entries are insert-only, so every delete request is rejected.
		throw new GenericValidationException( "This method not supported for staging entries" );
	}
	
	
	/**
	 * The method inserts entries into staging table; for ED_ELIGIBILITY it updates the TANF income instead
	 * 
	 * @param cargoDao
	 * @param cargoData
	 */
	public void createStagingEntry( IDataDAO cargoDao, IDataCargo cargoData ) {
		// The table name match is exact and case-sensitive. Any other name, including null, falls
		// through to a plain staging insert.
		String chimesTableName = cargoDao.getTableName();
		if( "ED_ELIGIBILITY".equals( chimesTableName )) {
			updateTANFIncome( cargoData, cargoDao );
		} else {
			insertStagingTable(cargoData, cargoDao);
		}
	}

	
}
