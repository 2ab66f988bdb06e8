/*
 * Keeps DcEaIncomeResourceCargo objects in the inherited collection and exposes them through typed
 * accessors. One group of methods treats position 0 as the single record and creates it when
 * missing. Another group loads, appends, indexes and copies out the full list. getRemoteCargos
 * turns either a single cargo or an array into an array without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResourceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEaIncomeResourceCargo rows of DC_EA_INCOME_RESOURCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEaIncomeResourceCollection extends AbstractCollectionImpl
{
	/**
	 * A fixed value keeps earlier serialized instances readable; altering it makes those forms
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEaIncomeResource";
	}

	public DcEaIncomeResourceCollection()
	{
		super();
	}

	public DcEaIncomeResourceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEaIncomeResource:";
	}

	public DcEaIncomeResourceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEaIncomeResourceCargo());
		}
		return (DcEaIncomeResourceCargo) this.get(0);
	}

	/**
	 * Appends when the collection is empty and otherwise overwrites position 0. Elements from
	 * position 1 onward are left in place, so with four elements the size stays four.
	 */
	public void setCargo(DcEaIncomeResourceCargo newCargo)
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
		this.setCargo((DcEaIncomeResourceCargo) cargo);
	}

	/**
	 * Replaces all contents: clear runs first, then each array element is added in order. An empty
	 * array leaves an empty collection.
	 */
	public void setResults(DcEaIncomeResourceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEaIncomeResourceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEaIncomeResourceCargo[])
		{
			DcEaIncomeResourceCargo[] cbArray = (DcEaIncomeResourceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEaIncomeResourceCargo[] getResults()
	{
		DcEaIncomeResourceCargo[] cbArray = new DcEaIncomeResourceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEaIncomeResourceCargo getResults(int idx)
	{
		return (DcEaIncomeResourceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array input is returned as the same reference, not as a copy. A single cargo is wrapped
	 * in a new one-element array, and any other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEaIncomeResourceCargo[])
		{
			return (DcEaIncomeResourceCargo[]) obj;
		}
		else if (obj instanceof DcEaIncomeResourceCargo)
		{
			DcEaIncomeResourceCargo[] cargos = { (DcEaIncomeResourceCargo) obj };
			return cargos;
		}
		return null;
	}
}
