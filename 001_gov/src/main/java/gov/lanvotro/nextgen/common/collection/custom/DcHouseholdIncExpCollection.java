/*
 * Manages DcHouseholdIncExpCargo objects in the inherited list under two usage patterns. Callers
 * wanting one record use getCargo and setCargo, or the AbstractCargo variants, which cast and
 * forward. Callers wanting a result set load it with setResults or setGenericResults and fetch it
 * through getResults. getRemoteCargos reshapes a single cargo or an array and never stores it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHouseholdIncExpCargo rows of DC_HOUSEHOLD_INC_EXP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHouseholdIncExpCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHouseholdIncExp";
	}

	public DcHouseholdIncExpCollection()
	{
		super();
	}

	public DcHouseholdIncExpCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHouseholdIncExp:";
	}

	/**
	 * A read on an empty list first appends a fresh DcHouseholdIncExpCargo, so the collection is
	 * never empty after this returns and getResultsSize reports at least 1.
	 */
	public DcHouseholdIncExpCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHouseholdIncExpCargo());
		}
		return (DcHouseholdIncExpCargo) this.get(0);
	}

	public void setCargo(DcHouseholdIncExpCargo newCargo)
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
		this.setCargo((DcHouseholdIncExpCargo) cargo);
	}

	/**
	 * Replaces the whole contents; for an array of two cargos, any earlier rows are dropped and
	 * the list holds exactly those two in array order.
	 */
	public void setResults(DcHouseholdIncExpCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHouseholdIncExpCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps existing rows: three held plus an array of two gives five, and
	 * a non-matching or null argument is ignored without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHouseholdIncExpCargo[])
		{
			DcHouseholdIncExpCargo[] cbArray = (DcHouseholdIncExpCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHouseholdIncExpCargo[] getResults()
	{
		DcHouseholdIncExpCargo[] cbArray = new DcHouseholdIncExpCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHouseholdIncExpCargo getResults(int idx)
	{
		return (DcHouseholdIncExpCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHouseholdIncExpCargo[])
		{
			return (DcHouseholdIncExpCargo[]) obj;
		}
		else if (obj instanceof DcHouseholdIncExpCargo)
		{
			DcHouseholdIncExpCargo[] cargos = { (DcHouseholdIncExpCargo) obj };
			return cargos;
		}
		return null;
	}
}
