/*
 * Stores WcEmpPlanCargo rows in the inherited list. setResults and setGenericResults load rows,
 * getResults returns them, and getCargo with setCargo treat position 0 as the single current
 * cargo. getRemoteCargos reshapes its argument and does not touch the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcEmpPlanCargo rows of WC_EMP_PLAN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcEmpPlanCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcEmpPlan";
	}

	public WcEmpPlanCollection()
	{
		super();
	}

	public WcEmpPlanCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcEmpPlan:";
	}

	/**
	 * Creates and stores a blank cargo when the list is empty, so the size goes from 0 to 1 on the
	 * first call.
	 */
	public WcEmpPlanCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcEmpPlanCargo());
		}
		return (WcEmpPlanCargo) this.get(0);
	}

	/**
	 * Overwrites position 0 when rows exist, keeping the size unchanged, and appends otherwise.
	 */
	public void setCargo(WcEmpPlanCargo newCargo)
	{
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
		this.setCargo((WcEmpPlanCargo) cargo);
	}

	public void setResults(WcEmpPlanCargo[] cbArray)
	{
		// Clearing first means the array fully replaces the old rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcEmpPlanCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so three stored rows plus a two-element array give five; other
		// input is ignored.
		if (obj instanceof WcEmpPlanCargo[])
		{
			WcEmpPlanCargo[] cbArray = (WcEmpPlanCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcEmpPlanCargo[] getResults()
	{
		WcEmpPlanCargo[] cbArray = new WcEmpPlanCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcEmpPlanCargo getResults(int idx)
	{
		return (WcEmpPlanCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Passes an array through as the same reference, wraps a single cargo, and returns null
		// for anything else.
		if (obj instanceof WcEmpPlanCargo[])
		{
			return (WcEmpPlanCargo[]) obj;
		}
		else if (obj instanceof WcEmpPlanCargo)
		{
			WcEmpPlanCargo[] cargos = { (WcEmpPlanCargo) obj };
			return cargos;
		}
		return null;
	}
}
