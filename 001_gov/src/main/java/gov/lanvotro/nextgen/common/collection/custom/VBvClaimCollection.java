/*
 * Keeps a list of VBvClaimCargo objects with typed read, write and export methods. The first
 * element doubles as the current cargo: getCargo and getAbstractCargo create it when the list is
 * empty, and setCargo and setAbstractCargo append or replace it. setResults rebuilds the list from
 * an array, setGenericResults appends only arrays of this type, and getResults returns a new array
 * sized to the contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBvClaimCargo rows of V_BV_CLAIM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBvClaimCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBvClaim";
	}

	public VBvClaimCollection()
	{
		super();
	}

	public VBvClaimCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBvClaim:";
	}

	/**
	 * Creating the blank cargo before the read means a read alone can change the size from 0 to 1.
	 */
	public VBvClaimCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBvClaimCargo());
		}
		return (VBvClaimCargo) this.get(0);
	}

	public void setCargo(VBvClaimCargo newCargo)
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
	 * Delegates to getCargo, so the same on-demand insertion of a blank cargo applies.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VBvClaimCargo) cargo);
	}

	public void setResults(VBvClaimCargo[] cbArray)
	{
		// Clearing happens before the loop, so the result holds exactly the cargos of cbArray in
		// the same order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBvClaimCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this appends to what is already held, and a non-array argument or null is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBvClaimCargo[])
		{
			VBvClaimCargo[] cbArray = (VBvClaimCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBvClaimCargo[] getResults()
	{
		VBvClaimCargo[] cbArray = new VBvClaimCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBvClaimCargo getResults(int idx)
	{
		return (VBvClaimCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The list is not used; a single cargo becomes a new one-element array and unmatched input
	 * gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VBvClaimCargo[])
		{
			return (VBvClaimCargo[]) obj;
		}
		else if (obj instanceof VBvClaimCargo)
		{
			VBvClaimCargo[] cargos = { (VBvClaimCargo) obj };
			return cargos;
		}
		return null;
	}
}
