/*
 * Typed container for DcCcServicePlanCargo records. Callers use it as one editable record via
 * getCargo and setCargo, or as a list filled by setResults or setGenericResults and read with
 * getResults. Values pass through a cast on every typed read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcServicePlanCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCcServicePlanCargo rows of DC_CC_SERVICE_PLAN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCcServicePlanCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCcServicePlan";
	}

	public DcCcServicePlanCollection()
	{
		super();
	}

	public DcCcServicePlanCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCcServicePlan:";
	}

	public DcCcServicePlanCargo getCargo()
	{
		// Lazily creates the first element. Calling getCargo on a new collection leaves it with
		// size 1 and a blank cargo.
		if (this.size() == 0)
		{
			this.add(new DcCcServicePlanCargo());
		}
		return (DcCcServicePlanCargo) this.get(0);
	}

	public void setCargo(DcCcServicePlanCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replacing only index 0 means the other rows are kept. Setting the cargo on a 4-row
			// collection leaves 4 rows.
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcCcServicePlanCargo) cargo);
	}

	public void setResults(DcCcServicePlanCargo[] cbArray)
	{
		// Clear then copy makes the array the whole new content. An empty array empties the
		// collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCcServicePlanCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCcServicePlanCargo[])
		{
			DcCcServicePlanCargo[] cbArray = (DcCcServicePlanCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCcServicePlanCargo[] getResults()
	{
		// Sizing the target array to size() lets toArray fill it directly. No trailing null slot
		// is left, and an empty collection gives length 0.
		DcCcServicePlanCargo[] cbArray = new DcCcServicePlanCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCcServicePlanCargo getResults(int idx)
	{
		return (DcCcServicePlanCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns an array in every recognised case: the same array, or a new one-element array
		// around a single cargo. Otherwise it returns null.
		if (obj instanceof DcCcServicePlanCargo[])
		{
			return (DcCcServicePlanCargo[]) obj;
		}
		else if (obj instanceof DcCcServicePlanCargo)
		{
			DcCcServicePlanCargo[] cargos = { (DcCcServicePlanCargo) obj };
			return cargos;
		}
		return null;
	}
}
