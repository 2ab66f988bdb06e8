/*
 * Stores cargo rows in the inherited list and moves them between that list and typed arrays. The
 * first row doubles as the one cargo seen by the single-cargo accessors, which create it blank on
 * demand. Callers that only read still grow an empty collection to one row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligLtcAllowanceCargo rows of ED_ELIG_LTC_ALLOWANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligLtcAllowanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowance";
	}

	public EdEligLtcAllowanceCollection()
	{
		super();
	}

	public EdEligLtcAllowanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligLtcAllowance:";
	}

	public EdEligLtcAllowanceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligLtcAllowanceCargo());
		}
		return (EdEligLtcAllowanceCargo) this.get(0);
	}

	public void setCargo(EdEligLtcAllowanceCargo newCargo)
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

	/**
	 * Goes through getCargo, so asking an empty collection for its abstract cargo adds a default
	 * row.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * The cast fails with ClassCastException for any other AbstractCargo subtype, before the
	 * collection is touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligLtcAllowanceCargo) cargo);
	}

	public void setResults(EdEligLtcAllowanceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Calls set rather than add, so it replaces the row at idx instead of inserting a new one.
	 */
	public void setResults(int idx, EdEligLtcAllowanceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligLtcAllowanceCargo[])
		{
			EdEligLtcAllowanceCargo[] cbArray = (EdEligLtcAllowanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized from size() and that same array is returned, not toArray's own result; an
	 * empty collection gives a zero-length array.
	 */
	public EdEligLtcAllowanceCargo[] getResults()
	{
		EdEligLtcAllowanceCargo[] cbArray = new EdEligLtcAllowanceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligLtcAllowanceCargo getResults(int idx)
	{
		return (EdEligLtcAllowanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligLtcAllowanceCargo[])
		{
			return (EdEligLtcAllowanceCargo[]) obj;
		}
		else if (obj instanceof EdEligLtcAllowanceCargo)
		{
			EdEligLtcAllowanceCargo[] cargos = { (EdEligLtcAllowanceCargo) obj };
			return cargos;
		}
		return null;
	}
}
