/*
 * Keeps an ordered list of InNdVerifySolqSrchCargo rows and translates between it, its first row
 * and typed arrays. Reading the single cargo may add a row; getRemoteCargos only reshapes the
 * object it is given.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSrchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifySolqSrchCargo rows of IN_ND_VERIFY_SOLQ_SRCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifySolqSrchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Constant type key of the package name plus the cargo name, unaffected by contents.
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqSrch";
	}

	public InNdVerifySolqSrchCollection()
	{
		super();
	}

	public InNdVerifySolqSrchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifySolqSrch:";
	}

	public InNdVerifySolqSrchCargo getCargo()
	{
		// If the list is empty a blank cargo is inserted first, so every call has a row 0 to
		// return.
		if (this.size() == 0)
		{
			this.add(new InNdVerifySolqSrchCargo());
		}
		return (InNdVerifySolqSrchCargo) this.get(0);
	}

	/**
	 * Only row 0 is affected: add when empty, replace when not, keeping the total the same except
	 * for 0 becoming 1.
	 */
	public void setCargo(InNdVerifySolqSrchCargo newCargo)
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
		// The downcast throws ClassCastException for a cargo of another type; null is let through
		// to setCargo.
		this.setCargo((InNdVerifySolqSrchCargo) cargo);
	}

	public void setResults(InNdVerifySolqSrchCargo[] cbArray)
	{
		// Starts from an empty list so the result is exactly the given array, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifySolqSrchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults it does not clear, so rows accumulate across calls; non-matching input
		// is ignored.
		if (obj instanceof InNdVerifySolqSrchCargo[])
		{
			InNdVerifySolqSrchCargo[] cbArray = (InNdVerifySolqSrchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifySolqSrchCargo[] getResults()
	{
		InNdVerifySolqSrchCargo[] cbArray = new InNdVerifySolqSrchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifySolqSrchCargo getResults(int idx)
	{
		return (InNdVerifySolqSrchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifySolqSrchCargo[])
		{
			return (InNdVerifySolqSrchCargo[]) obj;
		}
		else if (obj instanceof InNdVerifySolqSrchCargo)
		{
			InNdVerifySolqSrchCargo[] cargos = { (InNdVerifySolqSrchCargo) obj };
			return cargos;
		}
		return null;
	}
}
