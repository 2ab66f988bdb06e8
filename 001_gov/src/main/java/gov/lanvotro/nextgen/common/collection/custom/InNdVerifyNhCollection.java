/*
 * Wraps an ordered list of InNdVerifyNhCargo rows. Callers can treat it as one cargo at position 0
 * or as a whole array through the results methods; getRemoteCargos only converts its argument into
 * array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifyNhCargo rows of IN_ND_VERIFY_NH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifyNhCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// A constant built from the package name and the cargo name; it does not depend on the
		// rows held.
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifyNh";
	}

	public InNdVerifyNhCollection()
	{
		super();
	}

	public InNdVerifyNhCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifyNh:";
	}

	public InNdVerifyNhCargo getCargo()
	{
		// Lazily creates the first row, so an empty list becomes a list of one blank cargo and
		// that cargo is returned.
		if (this.size() == 0)
		{
			this.add(new InNdVerifyNhCargo());
		}
		return (InNdVerifyNhCargo) this.get(0);
	}

	/**
	 * Keeps the size unless the list was empty: 4 rows stay 4 with the first swapped; 0 rows
	 * become 1.
	 */
	public void setCargo(InNdVerifyNhCargo newCargo)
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
		this.setCargo((InNdVerifyNhCargo) cargo);
	}

	public void setResults(InNdVerifyNhCargo[] cbArray)
	{
		// Old rows are dropped first, so the final contents are just the array's elements, in
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifyNhCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so repeated calls keep appending; a non-matching argument is
		// silently skipped.
		if (obj instanceof InNdVerifyNhCargo[])
		{
			InNdVerifyNhCargo[] cbArray = (InNdVerifyNhCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifyNhCargo[] getResults()
	{
		InNdVerifyNhCargo[] cbArray = new InNdVerifyNhCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifyNhCargo getResults(int idx)
	{
		return (InNdVerifyNhCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as is, a lone cargo is wrapped in a length-1 array, and anything else,
	 * null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifyNhCargo[])
		{
			return (InNdVerifyNhCargo[]) obj;
		}
		else if (obj instanceof InNdVerifyNhCargo)
		{
			InNdVerifyNhCargo[] cargos = { (InNdVerifyNhCargo) obj };
			return cargos;
		}
		return null;
	}
}
