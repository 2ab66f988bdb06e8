/*
 * Holds InHhMnthlyIncomeStgCargo objects in an ordered list and converts between the list and
 * typed arrays. A caller handling one record uses getCargo and setCargo, which share position 0; a
 * caller handling many uses setResults to replace, setGenericResults to append and getResults to
 * copy out, while getRemoteCargos only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InHhMnthlyIncomeStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InHhMnthlyIncomeStgCargo rows of IN_HH_MNTHLY_INCOME_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InHhMnthlyIncomeStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InHhMnthlyIncomeStg";
	}

	public InHhMnthlyIncomeStgCollection()
	{
		super();
	}

	public InHhMnthlyIncomeStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InHhMnthlyIncomeStg:";
	}

	public InHhMnthlyIncomeStgCargo getCargo()
	{
		// With no rows a default cargo is added before the read, so a first call leaves the
		// collection with 1 row.
		if (this.size() == 0)
		{
			this.add(new InHhMnthlyIncomeStgCargo());
		}
		return (InHhMnthlyIncomeStgCargo) this.get(0);
	}

	public void setCargo(InHhMnthlyIncomeStgCargo newCargo)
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
		// Any other cargo type fails this cast with ClassCastException before setCargo runs.
		this.setCargo((InHhMnthlyIncomeStgCargo) cargo);
	}

	public void setResults(InHhMnthlyIncomeStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InHhMnthlyIncomeStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InHhMnthlyIncomeStgCargo[])
		{
			InHhMnthlyIncomeStgCargo[] cbArray = (InHhMnthlyIncomeStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InHhMnthlyIncomeStgCargo[] getResults()
	{
		// The array is sized to the current row count, so 3 rows give a length-3 array and an
		// empty list a zero-length one.
		InHhMnthlyIncomeStgCargo[] cbArray = new InHhMnthlyIncomeStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InHhMnthlyIncomeStgCargo getResults(int idx)
	{
		return (InHhMnthlyIncomeStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InHhMnthlyIncomeStgCargo[])
		{
			return (InHhMnthlyIncomeStgCargo[]) obj;
		}
		else if (obj instanceof InHhMnthlyIncomeStgCargo)
		{
			// A single cargo is wrapped, giving an array of length 1.
			InHhMnthlyIncomeStgCargo[] cargos = { (InHhMnthlyIncomeStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
