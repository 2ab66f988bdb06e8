package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.AbstractDAO;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;

import java.util.Collection;
import java.util.Map;

/**
 * Base of the DAOs that are not bound to one generated table (for example a DAO of a query over
 * several tables): the data operations by cargo that every data DAO offers.
 */
public abstract class FwAbstractDAO extends AbstractDAO<IDataCargo> implements IDataDAO
{
	public abstract String getTYPE();

	public abstract IDataPrimaryKey getKey(IEntitiesValueObject cargo);

	public abstract <C extends IDataCargo> C get(C cargo) throws CheckedApplicationException;

	public abstract <C extends IDataCargo> Collection<C> getAll(C cargo) throws CheckedApplicationException;

	public abstract <C extends IDataCargo> Collection<C> getByKey(C cargo) throws CheckedApplicationException;

	public abstract <C extends IDataCargo> void updateArchive(C cargo) throws CheckedApplicationException;

	public abstract <C extends IDataCargo> Map<String, Object> getMapForCargo(C cargo);

	/**
	 * A DAO that is not bound to one table has no table name.
	 */
	public String getTableName()
	{
		return null;
	}

	public int getHistoryType()
	{
		return 0;
	}

	/**
	 * A DAO that reads only through its own SQL has no row processor for getAll(map).
	 */
	protected ResultSetProcessor<IDataCargo> getResultSetProcessor()
	{
		throw new UnsupportedOperationException(getClass().getName() + " reads no rows through getAll(map)");
	}
}
