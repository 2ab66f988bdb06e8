package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.dao.custom.IDataDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.Collection;
import java.util.Map;

/**
 * Base of the persisters that keep a history of changed rows (for example staging entries): the
 * connection and session map of the history, and the writes of a row through its table's DAO.
 */
public abstract class AbstractHistoryPersister
{
	protected final Connection historyConnection;
	protected final Map sessionMap;

	protected AbstractHistoryPersister(Connection historyConn, Map sessionMap)
	{
		this.historyConnection = historyConn;
		this.sessionMap = sessionMap;
	}

	public abstract void deletePart(String partName, Collection entries)
			throws GenericValidationException, GenericRunTimeException, CheckedApplicationException;

	public abstract void createStagingEntry(IDataDAO cargoDao, IDataCargo cargoData);

	/**
	 * Inserts the row through its table's DAO.
	 */
	@SuppressWarnings("unchecked")
	protected void insertStagingTable(IDataCargo cargoData, IDataDAO cargoDao)
	{
		try
		{
			((DataAccessObject<DomainObject>) cargoDao).add((DomainObject) cargoData);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException("Insert into " + cargoDao.getTableName() + " failed: " + e.getMessage(), e);
		}
	}

	/**
	 * Updates the row (its TANF income) through its table's DAO.
	 */
	@SuppressWarnings("unchecked")
	protected void updateTANFIncome(IDataCargo cargoData, IDataDAO cargoDao)
	{
		try
		{
			((DataAccessObject<DomainObject>) cargoDao).update((DomainObject) cargoData);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException("Update of " + cargoDao.getTableName() + " failed: " + e.getMessage(), e);
		}
	}
}
