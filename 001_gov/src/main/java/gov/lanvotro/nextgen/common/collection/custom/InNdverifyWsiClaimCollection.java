/*
 * Keeps InNdverifyWsiClaimCargo rows in an AbstractCollectionImpl list and offers typed access to
 * them as a whole array, by index, or as one current cargo at position 0. The single-cargo
 * accessors and the result-set accessors share that first slot, so setCargo overwrites what
 * setResults put there.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyWsiClaimCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdverifyWsiClaimCargo rows of IN_NDVERIFY_WSI_CLAIM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdverifyWsiClaimCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdverifyWsiClaim";
	}

	public InNdverifyWsiClaimCollection()
	{
		super();
	}

	public InNdverifyWsiClaimCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdverifyWsiClaim:";
	}

	public InNdverifyWsiClaimCargo getCargo()
	{
		// Inserts a blank cargo when empty, so the cast below has an element at position 0 to
		// read.
		if (this.size() == 0)
		{
			this.add(new InNdverifyWsiClaimCargo());
		}
		return (InNdverifyWsiClaimCargo) this.get(0);
	}

	public void setCargo(InNdverifyWsiClaimCargo newCargo)
	{
		// Adds only when empty; otherwise position 0 is replaced, so [a, b] turns into [c, b].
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
		this.setCargo((InNdverifyWsiClaimCargo) cargo);
	}

	public void setResults(InNdverifyWsiClaimCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdverifyWsiClaimCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends the array's rows after any existing ones; a non-array or an array of a different
		// type is silently skipped.
		if (obj instanceof InNdverifyWsiClaimCargo[])
		{
			InNdverifyWsiClaimCargo[] cbArray = (InNdverifyWsiClaimCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdverifyWsiClaimCargo[] getResults()
	{
		InNdverifyWsiClaimCargo[] cbArray = new InNdverifyWsiClaimCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdverifyWsiClaimCargo getResults(int idx)
	{
		return (InNdverifyWsiClaimCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection: arrays pass through unchanged, one cargo is wrapped in a
		// one-element array, and anything else returns null.
		if (obj instanceof InNdverifyWsiClaimCargo[])
		{
			return (InNdverifyWsiClaimCargo[]) obj;
		}
		else if (obj instanceof InNdverifyWsiClaimCargo)
		{
			InNdverifyWsiClaimCargo[] cargos = { (InNdverifyWsiClaimCargo) obj };
			return cargos;
		}
		return null;
	}
}
