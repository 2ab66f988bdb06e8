package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;

/**
 * A DAO of an effective-dated table (history type 2).
 */
public interface IType2DAO extends IDataDAO
{
	IDataCargo get(IDataCargo cargo) throws CheckedApplicationException;

	/**
	 * @return the row before (or, for a future row, after) the cargo's effective period
	 */
	IDataCargo getAdjoiningRecord(IDataCargo cargo) throws CheckedApplicationException;

	IDataCargo findByEffectiveDate(IDataCargo cargo) throws CheckedApplicationException;
}
