/*
 * Keeps result rows as a list of VDcUnearnedIncIncBudCargo over AbstractCollectionImpl, casting
 * each element back to that type on positional reads. Rows are either replaced from an array or
 * appended through the untyped setGenericResults. They come back as an array, by index, or as the
 * cargo at position 0, which is the same slot as the list's first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcUnearnedIncIncBudCargo rows of V_DC_UNEARNED_INC_INC_BUD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcUnearnedIncIncBudCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcUnearnedIncIncBud";
	}

	public VDcUnearnedIncIncBudCollection()
	{
		super();
	}

	public VDcUnearnedIncIncBudCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcUnearnedIncIncBud:";
	}

	public VDcUnearnedIncIncBudCargo getCargo()
	{
		// An empty store first receives a default cargo, so the size becomes 1 and the same object
		// is returned afterwards.
		if (this.size() == 0)
		{
			this.add(new VDcUnearnedIncIncBudCargo());
		}
		return (VDcUnearnedIncIncBudCargo) this.get(0);
	}

	public void setCargo(VDcUnearnedIncIncBudCargo newCargo)
	{
		// Adds when empty, otherwise overwrites slot 0 only, so the row count is unchanged.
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
		this.setCargo((VDcUnearnedIncIncBudCargo) cargo);
	}

	public void setResults(VDcUnearnedIncIncBudCargo[] cbArray)
	{
		// The clear makes this a full replacement: 3 cargos over 7 rows leave 3; a null array
		// throws NullPointerException after clearing.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcUnearnedIncIncBudCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared, so rows accumulate; unmatched objects are
		// ignored.
		if (obj instanceof VDcUnearnedIncIncBudCargo[])
		{
			VDcUnearnedIncIncBudCargo[] cbArray = (VDcUnearnedIncIncBudCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcUnearnedIncIncBudCargo[] getResults()
	{
		VDcUnearnedIncIncBudCargo[] cbArray = new VDcUnearnedIncIncBudCargo[this.size()];
		// The array matches the row count so toArray fills it in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcUnearnedIncIncBudCargo getResults(int idx)
	{
		return (VDcUnearnedIncIncBudCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcUnearnedIncIncBudCargo[])
		{
			return (VDcUnearnedIncIncBudCargo[]) obj;
		}
		else if (obj instanceof VDcUnearnedIncIncBudCargo)
		{
			VDcUnearnedIncIncBudCargo[] cargos = { (VDcUnearnedIncIncBudCargo) obj };
			return cargos;
		}
		// Reached for null and any unrelated type.
		return null;
	}
}
