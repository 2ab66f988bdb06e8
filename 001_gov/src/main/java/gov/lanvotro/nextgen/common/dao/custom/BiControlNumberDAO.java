package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiControlNumberGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of BI_CONTROL_NUMBER: the finders its callers select by name.
 */
public class BiControlNumberDAO extends BiControlNumberGenDAO
{
	public BiControlNumberDAO()
	{
		super();
	}

	/**
	 * Rows where CONTROL_TYPE = ? (values: controlType).
	 */
	public BiControlNumberCargo[] findByControlType(int maxRows, BiControlNumberCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CONTROL_TYPE = ?", cargo.getControlType());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row of the control type whose CONTROL_NUM_N is the next value of the sequence BI_CONTROL_NUMBER_0SQ (the
	 * sequence the project's benefit numbers are drawn from, see BiFSParellelPreProcess); nothing is written back
	 * (values: controlType).
	 */
	public BiControlNumberCargo[] findBySequenceObject(int maxRows, BiControlNumberCargo cargo) throws GenericRunTimeException
	{
		BiControlNumberCargo row = new BiControlNumberCargo();
		row.setControlType(cargo.getControlType());
		row.setControlNumN(getNextVal("BI_CONTROL_NUMBER_0SQ"));
		return new BiControlNumberCargo[] { row };
	}

	/**
	 * Rows where CONTROL_TYPE = ? (values: controlType; the callers hand in no date), the latest BATCH_AS_OF_DT first.
	 */
	public BiControlNumberCargo[] findByControlTypeAsOfDt(int maxRows, BiControlNumberCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CONTROL_TYPE = ? ORDER BY BATCH_AS_OF_DT DESC", cargo.getControlType());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
