package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSasTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

/**
 * DAO of IN_SAS_TRIGGER: the finders its callers select by name.
 */
public class InSasTriggerDAO extends InSasTriggerGenDAO
{
	public InSasTriggerDAO()
	{
		super();
	}

	/**
	 * The next trigger sequence number: one row whose TRIGGER_SEQ_NUM is NVL(MAX(TRIGGER_SEQ_NUM), 0) + 1 over the
	 * table (the cargo sets nothing).
	 */
	public InSasTriggerCargo[] findByNextTrigSeq(int maxRows, InSasTriggerCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(TRIGGER_SEQ_NUM), 0) + 1 AS TRIGGER_SEQ_NUM FROM IN_SAS_TRIGGER", new ArrayList<Object>(),
					InSasTriggerCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
