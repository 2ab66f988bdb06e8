/*
 * Typed accessors over the inherited list. Result sets come in through setResults or
 * setGenericResults and go out through getResults, while getCargo, setCargo and their
 * AbstractCargo forms all act on the first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAlTanfTimelimitCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAlTanfTimelimitCargo rows of V_AL_TANF_TIMELIMIT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAlTanfTimelimitCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAlTanfTimelimit";
	}

	public VAlTanfTimelimitCollection()
	{
		super();
	}

	public VAlTanfTimelimitCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAlTanfTimelimit:";
	}

	public VAlTanfTimelimitCargo getCargo()
	{
		// An empty collection gets a blank cargo added here, so its size goes from 0 to 1 and
		// later getResults calls include that blank entry.
		if (this.size() == 0)
		{
			this.add(new VAlTanfTimelimitCargo());
		}
		return (VAlTanfTimelimitCargo) this.get(0);
	}

	public void setCargo(VAlTanfTimelimitCargo newCargo)
	{
		// When three rows are held, only row 0 is replaced and the size stays 3.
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
		this.setCargo((VAlTanfTimelimitCargo) cargo);
	}

	public void setResults(VAlTanfTimelimitCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 4 old rows and a 2-element array leave
		// exactly those 2, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAlTanfTimelimitCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared, so this appends: 2 rows plus a 3-element array give 5. Any other
		// argument, null or a single cargo included, is ignored.
		if (obj instanceof VAlTanfTimelimitCargo[])
		{
			VAlTanfTimelimitCargo[] cbArray = (VAlTanfTimelimitCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAlTanfTimelimitCargo[] getResults()
	{
		// The array is sized to the current count for toArray to fill. An empty collection yields
		// a zero-length array, not null.
		VAlTanfTimelimitCargo[] cbArray = new VAlTanfTimelimitCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAlTanfTimelimitCargo getResults(int idx)
	{
		return (VAlTanfTimelimitCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched: an array is returned as the same instance, one cargo is
	 * wrapped in a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAlTanfTimelimitCargo[])
		{
			return (VAlTanfTimelimitCargo[]) obj;
		}
		else if (obj instanceof VAlTanfTimelimitCargo)
		{
			VAlTanfTimelimitCargo[] cargos = { (VAlTanfTimelimitCargo) obj };
			return cargos;
		}
		return null;
	}
}
