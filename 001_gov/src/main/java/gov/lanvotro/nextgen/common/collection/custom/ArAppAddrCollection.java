/*
 * Groups ArAppAddrCargo objects for framework code that needs one cargo or an ordered list. Index
 * 0 doubles as the collection's own cargo, created on first read. The results methods replace,
 * append or copy out all entries as arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArAppAddrCargo rows of AR_APP_ADDR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArAppAddrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArAppAddr";
	}

	public ArAppAddrCollection()
	{
		super();
	}

	public ArAppAddrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArAppAddr:";
	}

	/**
	 * A read on an empty collection adds a default ArAppAddrCargo and returns it, so size goes to
	 * 1.
	 */
	public ArAppAddrCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArAppAddrCargo());
		}
		return (ArAppAddrCargo) this.get(0);
	}

	/**
	 * Appends if empty and otherwise overwrites the first entry, so the entry count never drops.
	 */
	public void setCargo(ArAppAddrCargo newCargo)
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
		this.setCargo((ArAppAddrCargo) cargo);
	}

	public void setResults(ArAppAddrCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArAppAddrCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to whatever is present rather than clearing. Anything other than an ArAppAddrCargo
	 * array leaves the collection as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArAppAddrCargo[])
		{
			ArAppAddrCargo[] cbArray = (ArAppAddrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArAppAddrCargo[] getResults()
	{
		ArAppAddrCargo[] cbArray = new ArAppAddrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArAppAddrCargo getResults(int idx)
	{
		return (ArAppAddrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a matching array unchanged, wraps a single cargo into a one-element array, and
	 * returns null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArAppAddrCargo[])
		{
			return (ArAppAddrCargo[]) obj;
		}
		else if (obj instanceof ArAppAddrCargo)
		{
			ArAppAddrCargo[] cargos = { (ArAppAddrCargo) obj };
			return cargos;
		}
		return null;
	}
}
