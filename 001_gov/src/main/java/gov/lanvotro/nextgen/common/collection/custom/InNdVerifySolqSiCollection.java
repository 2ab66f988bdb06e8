/*
 * Collects InNdVerifySolqSiCargo rows in order and exposes them either as the first row, for
 * callers expecting one cargo, or as a typed array. The conversion helper at the end works only on
 * its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqSiCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifySolqSiCargo rows of IN_ND_VERIFY_SOLQ_SI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifySolqSiCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqSi";
	}

	public InNdVerifySolqSiCollection()
	{
		super();
	}

	public InNdVerifySolqSiCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifySolqSi:";
	}

	public InNdVerifySolqSiCargo getCargo()
	{
		// An empty list gets a blank cargo before the read, so size 0 becomes 1 and the result is
		// never null.
		if (this.size() == 0)
		{
			this.add(new InNdVerifySolqSiCargo());
		}
		return (InNdVerifySolqSiCargo) this.get(0);
	}

	/**
	 * With rows present the first is overwritten in place; with none, this cargo is added as the
	 * only row.
	 */
	public void setCargo(InNdVerifySolqSiCargo newCargo)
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
		this.setCargo((InNdVerifySolqSiCargo) cargo);
	}

	public void setResults(InNdVerifySolqSiCargo[] cbArray)
	{
		// Clear-then-copy keeps no stale rows; a null array throws on length after the list has
		// been emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifySolqSiCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Accepts only an array of this cargo type and appends it to the current rows; other
		// values leave the list as is.
		if (obj instanceof InNdVerifySolqSiCargo[])
		{
			InNdVerifySolqSiCargo[] cbArray = (InNdVerifySolqSiCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifySolqSiCargo[] getResults()
	{
		InNdVerifySolqSiCargo[] cbArray = new InNdVerifySolqSiCargo[this.size()];
		// The array already has the list's size, so this fills it and the method returns it; the
		// value toArray returns is not used.
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifySolqSiCargo getResults(int idx)
	{
		return (InNdVerifySolqSiCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * No list access: arrays pass through, a single cargo is wrapped in a one-element array,
	 * anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifySolqSiCargo[])
		{
			return (InNdVerifySolqSiCargo[]) obj;
		}
		else if (obj instanceof InNdVerifySolqSiCargo)
		{
			InNdVerifySolqSiCargo[] cargos = { (InNdVerifySolqSiCargo) obj };
			return cargos;
		}
		return null;
	}
}
