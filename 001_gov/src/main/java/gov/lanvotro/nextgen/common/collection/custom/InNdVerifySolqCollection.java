/*
 * Keeps InNdVerifySolqCargo rows in order and converts between the list, its first element and
 * typed arrays. getCargo and getAbstractCargo can insert a blank row, while getRemoteCargos never
 * reads or changes the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifySolqCargo rows of IN_ND_VERIFY_SOLQ. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifySolqCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolq";
	}

	public InNdVerifySolqCollection()
	{
		super();
	}

	public InNdVerifySolqCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifySolq:";
	}

	public InNdVerifySolqCargo getCargo()
	{
		// When nothing is stored yet, a fresh cargo is added as row 0, so callers always get a
		// usable object and the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new InNdVerifySolqCargo());
		}
		return (InNdVerifySolqCargo) this.get(0);
	}

	/**
	 * Replaces only the first row: with 2 rows the second is untouched; an empty list gets this
	 * cargo added.
	 */
	public void setCargo(InNdVerifySolqCargo newCargo)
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
		// Passing any other AbstractCargo subtype throws ClassCastException here; a null reference
		// passes the cast.
		this.setCargo((InNdVerifySolqCargo) cargo);
	}

	public void setResults(InNdVerifySolqCargo[] cbArray)
	{
		// Emptying the list first means no previous row outlives this call; the array order
		// becomes the list order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifySolqCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends the array's rows after the existing ones, so 1 plus 2 gives 3; other argument
		// types are ignored.
		if (obj instanceof InNdVerifySolqCargo[])
		{
			InNdVerifySolqCargo[] cbArray = (InNdVerifySolqCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifySolqCargo[] getResults()
	{
		InNdVerifySolqCargo[] cbArray = new InNdVerifySolqCargo[this.size()];
		// The array was made at exactly the current size before this call fills it, and that same
		// array is what the method returns.
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifySolqCargo getResults(int idx)
	{
		return (InNdVerifySolqCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifySolqCargo[])
		{
			return (InNdVerifySolqCargo[]) obj;
		}
		else if (obj instanceof InNdVerifySolqCargo)
		{
			InNdVerifySolqCargo[] cargos = { (InNdVerifySolqCargo) obj };
			return cargos;
		}
		return null;
	}
}
