/*
 * Keeps InUiAmountFtiCargo objects as an ordered list, where slot 0 is also the current cargo.
 * getCargo fills that slot lazily and setCargo appends or overwrites it, and the AbstractCargo
 * accessors route through these two. Whole arrays are loaded by setResults or setGenericResults
 * and read back by getResults, while getRemoteCargos converts its argument to array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountFtiCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUiAmountFtiCargo rows of IN_UI_AMOUNT_FTI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUiAmountFtiCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUiAmountFti";
	}

	public InUiAmountFtiCollection()
	{
		super();
	}

	public InUiAmountFtiCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUiAmountFti:";
	}

	public InUiAmountFtiCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InUiAmountFtiCargo());
		}
		return (InUiAmountFtiCargo) this.get(0);
	}

	public void setCargo(InUiAmountFtiCargo newCargo)
	{
		// Only slot 0 changes; rows after it are left as they were.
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
		// Another cargo class throws ClassCastException.
		this.setCargo((InUiAmountFtiCargo) cargo);
	}

	public void setResults(InUiAmountFtiCargo[] cbArray)
	{
		// Clearing before the loop makes this a replace; a null array then fails on length with
		// the list already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUiAmountFtiCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A single cargo, or an argument of any other type, is silently ignored here.
		if (obj instanceof InUiAmountFtiCargo[])
		{
			InUiAmountFtiCargo[] cbArray = (InUiAmountFtiCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUiAmountFtiCargo[] getResults()
	{
		InUiAmountFtiCargo[] cbArray = new InUiAmountFtiCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUiAmountFtiCargo getResults(int idx)
	{
		return (InUiAmountFtiCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUiAmountFtiCargo[])
		{
			// The same array instance comes back.
			return (InUiAmountFtiCargo[]) obj;
		}
		else if (obj instanceof InUiAmountFtiCargo)
		{
			InUiAmountFtiCargo[] cargos = { (InUiAmountFtiCargo) obj };
			return cargos;
		}
		return null;
	}
}
