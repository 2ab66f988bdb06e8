/*
 * Holds VBvClaimIndvCargo objects as a list and translates between typed arrays, single cargos and
 * AbstractCargo. getCargo treats the first element as the current cargo and adds a blank one when
 * the list is empty, so position 0 exists after any read through it or getAbstractCargo. setCargo
 * adds or overwrites only that position. Bulk data goes in through setResults, which replaces, or
 * setGenericResults, which appends, and comes out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBvClaimIndvCargo rows of V_BV_CLAIM_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBvClaimIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBvClaimIndv";
	}

	public VBvClaimIndvCollection()
	{
		super();
	}

	public VBvClaimIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBvClaimIndv:";
	}

	/**
	 * When empty, a new blank cargo is added and returned, so the caller edits a cargo that is
	 * already inside the collection.
	 */
	public VBvClaimIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBvClaimIndvCargo());
		}
		return (VBvClaimIndvCargo) this.get(0);
	}

	public void setCargo(VBvClaimIndvCargo newCargo)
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
		this.setCargo((VBvClaimIndvCargo) cargo);
	}

	public void setResults(VBvClaimIndvCargo[] cbArray)
	{
		// Earlier contents are removed first; an empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBvClaimIndvCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends cargos from a matching array; two calls with a three-element array give six
	 * elements.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBvClaimIndvCargo[])
		{
			VBvClaimIndvCargo[] cbArray = (VBvClaimIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to exactly size() so toArray fills this array in place; an empty list yields a
	 * zero-length array.
	 */
	public VBvClaimIndvCargo[] getResults()
	{
		VBvClaimIndvCargo[] cbArray = new VBvClaimIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBvClaimIndvCargo getResults(int idx)
	{
		return (VBvClaimIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VBvClaimIndvCargo[])
		{
			return (VBvClaimIndvCargo[]) obj;
		}
		else if (obj instanceof VBvClaimIndvCargo)
		{
			VBvClaimIndvCargo[] cargos = { (VBvClaimIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
