/*
 * Adds DcServicePlanCargo-typed accessors to the inherited AbstractCollectionImpl list. Content
 * moves in and out as arrays or by index, and getAbstractCargo and setAbstractCargo go through
 * getCargo and setCargo, which work on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcServicePlanCargo rows of DC_SERVICE_PLAN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcServicePlanCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Qualified entity name without the Collection suffix, used as the type key.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcServicePlan";
	}

	public DcServicePlanCollection()
	{
		super();
	}

	public DcServicePlanCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcServicePlan:";
	}

	public DcServicePlanCargo getCargo()
	{
		// If nothing is held, a new empty cargo is appended first, so this read can raise the size
		// to 1.
		if (this.size() == 0)
		{
			this.add(new DcServicePlanCargo());
		}
		return (DcServicePlanCargo) this.get(0);
	}

	public void setCargo(DcServicePlanCargo newCargo)
	{
		// Appends when empty, otherwise replaces only index 0.
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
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
		this.setCargo((DcServicePlanCargo) cargo);
	}

	public void setResults(DcServicePlanCargo[] cbArray)
	{
		// Clears first, so after the loop the collection holds exactly the array's elements in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcServicePlanCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to what is already held; a non-matching argument leaves the collection
		// unchanged.
		if (obj instanceof DcServicePlanCargo[])
		{
			DcServicePlanCargo[] cbArray = (DcServicePlanCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcServicePlanCargo[] getResults()
	{
		DcServicePlanCargo[] cbArray = new DcServicePlanCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcServicePlanCargo getResults(int idx)
	{
		return (DcServicePlanCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns an array as given, wraps a single cargo into a one-element array, and returns
		// null for any other value, including null.
		if (obj instanceof DcServicePlanCargo[])
		{
			return (DcServicePlanCargo[]) obj;
		}
		else if (obj instanceof DcServicePlanCargo)
		{
			DcServicePlanCargo[] cargos = { (DcServicePlanCargo) obj };
			return cargos;
		}
		return null;
	}
}
