/*
 * Holds BvBankruptcyCargo objects that can be used as a single record or as a result set. getCargo
 * and setCargo manage the single record, with the AbstractCargo overrides calling into them. Bulk
 * replace, append, read and count go through the results methods. getRemoteCargos is a separate
 * conversion of its argument into a BvBankruptcyCargo array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvBankruptcyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvBankruptcyCargo rows of BV_BANKRUPTCY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvBankruptcyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvBankruptcy";
	}

	public BvBankruptcyCollection()
	{
		super();
	}

	public BvBankruptcyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvBankruptcy:";
	}

	public BvBankruptcyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvBankruptcyCargo());
		}
		return (BvBankruptcyCargo) this.get(0);
	}

	public void setCargo(BvBankruptcyCargo newCargo)
	{
		// Replaces just the first entry, so with three cargos held the size stays 3. On an empty
		// collection the cargo is appended, giving size 1.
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
		this.setCargo((BvBankruptcyCargo) cargo);
	}

	public void setResults(BvBankruptcyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvBankruptcyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of clearing, unlike setResults: 2 held plus a 3-element array gives 5.
		// Arguments that are not BvBankruptcyCargo arrays, null included, are ignored without
		// error.
		if (obj instanceof BvBankruptcyCargo[])
		{
			BvBankruptcyCargo[] cbArray = (BvBankruptcyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvBankruptcyCargo[] getResults()
	{
		BvBankruptcyCargo[] cbArray = new BvBankruptcyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvBankruptcyCargo getResults(int idx)
	{
		return (BvBankruptcyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvBankruptcyCargo[])
		{
			return (BvBankruptcyCargo[]) obj;
		}
		else if (obj instanceof BvBankruptcyCargo)
		{
			BvBankruptcyCargo[] cargos = { (BvBankruptcyCargo) obj };
			return cargos;
		}
		return null;
	}
}
