/*
 * Holds ShEmployeeScheduleIdsCargo rows in the inherited list, the single piece of state its
 * methods share. Arrays are loaded by setResults, which clears first, or setGenericResults, which
 * appends, and are read by getResults whole or one at a time. getCargo, setCargo and the
 * AbstractCargo forms built on them handle only the first row, and getCargo creates that row when
 * the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleIdsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShEmployeeScheduleIdsCargo rows of SH_EMPLOYEE_SCHEDULE_IDS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShEmployeeScheduleIdsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleIds";
	}

	public ShEmployeeScheduleIdsCollection()
	{
		super();
	}

	public ShEmployeeScheduleIdsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShEmployeeScheduleIds:";
	}

	/**
	 * The default cargo added to an empty list stays in it, so a following getResults returns an
	 * array of length 1 instead of 0.
	 */
	public ShEmployeeScheduleIdsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShEmployeeScheduleIdsCargo());
		}
		return (ShEmployeeScheduleIdsCargo) this.get(0);
	}

	public void setCargo(ShEmployeeScheduleIdsCargo newCargo)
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

	/**
	 * Casting to ShEmployeeScheduleIdsCargo makes any other AbstractCargo subtype throw
	 * ClassCastException before the list changes.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ShEmployeeScheduleIdsCargo) cargo);
	}

	public void setResults(ShEmployeeScheduleIdsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShEmployeeScheduleIdsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so 1 existing row plus an array of 4 gives 5; input that is not a
	 * matching array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShEmployeeScheduleIdsCargo[])
		{
			ShEmployeeScheduleIdsCargo[] cbArray = (ShEmployeeScheduleIdsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShEmployeeScheduleIdsCargo[] getResults()
	{
		ShEmployeeScheduleIdsCargo[] cbArray = new ShEmployeeScheduleIdsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the stored element, so a row of another type at idx throws ClassCastException.
	 */
	public ShEmployeeScheduleIdsCargo getResults(int idx)
	{
		return (ShEmployeeScheduleIdsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Uses only obj and never the list: a matching array is returned as the same instance, one
	 * cargo becomes a one-element array, other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShEmployeeScheduleIdsCargo[])
		{
			return (ShEmployeeScheduleIdsCargo[]) obj;
		}
		else if (obj instanceof ShEmployeeScheduleIdsCargo)
		{
			ShEmployeeScheduleIdsCargo[] cargos = { (ShEmployeeScheduleIdsCargo) obj };
			return cargos;
		}
		return null;
	}
}
