/*
 * Wraps the inherited collection with accessors typed to EdEdgPenaltyDetailsCargo. The list can be
 * filled from an array, changed at a single index, read whole as an array, or used through
 * position 0 as one cargo. Each read casts to the cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEdgPenaltyDetailsCargo rows of ED_EDG_PENALTY_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEdgPenaltyDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetails";
	}

	public EdEdgPenaltyDetailsCollection()
	{
		super();
	}

	public EdEdgPenaltyDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEdgPenaltyDetails:";
	}

	public EdEdgPenaltyDetailsCargo getCargo()
	{
		// An empty collection is given a new default cargo here, so the cast below always has an
		// element at index 0.
		if (this.size() == 0)
		{
			this.add(new EdEdgPenaltyDetailsCargo());
		}
		return (EdEdgPenaltyDetailsCargo) this.get(0);
	}

	public void setCargo(EdEdgPenaltyDetailsCargo newCargo)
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
	 * Shares getCargo's behaviour, so reading through the abstract type can also add the default
	 * cargo to an empty collection.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEdgPenaltyDetailsCargo) cargo);
	}

	public void setResults(EdEdgPenaltyDetailsCargo[] cbArray)
	{
		// Dropping the old rows first means no rows from a previous load stay behind next to the
		// new ones.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEdgPenaltyDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEdgPenaltyDetailsCargo[])
		{
			EdEdgPenaltyDetailsCargo[] cbArray = (EdEdgPenaltyDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array has exactly one slot per stored element, filled in list order; two rows give an
	 * array of length 2.
	 */
	public EdEdgPenaltyDetailsCargo[] getResults()
	{
		EdEdgPenaltyDetailsCargo[] cbArray = new EdEdgPenaltyDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEdgPenaltyDetailsCargo getResults(int idx)
	{
		return (EdEdgPenaltyDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Gives null for anything that is not this cargo or an array of it, so callers should check
	 * the result before using it as an array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEdgPenaltyDetailsCargo[])
		{
			return (EdEdgPenaltyDetailsCargo[]) obj;
		}
		else if (obj instanceof EdEdgPenaltyDetailsCargo)
		{
			EdEdgPenaltyDetailsCargo[] cargos = { (EdEdgPenaltyDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
