/*
 * Keeps InLockinActivityCargo objects in the inherited element list and lets callers treat it as
 * one cargo or as a result array. The single-cargo methods and their AbstractCargo bridges act on
 * the first entry, creating a blank one on demand. setResults loads an array after clearing and
 * setGenericResults loads one without clearing. getResults copies the list out, while
 * getRemoteCargos only normalizes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InLockinActivityCargo rows of IN_LOCKIN_ACTIVITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InLockinActivityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the same constant on every call, whatever the collection holds.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InLockinActivity";
	}

	public InLockinActivityCollection()
	{
		super();
	}

	public InLockinActivityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InLockinActivity:";
	}

	public InLockinActivityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InLockinActivityCargo());
		}
		return (InLockinActivityCargo) this.get(0);
	}

	/**
	 * Example: with two entries, setCargo(x) makes x the first entry and keeps the second, so the
	 * size stays 2.
	 */
	public void setCargo(InLockinActivityCargo newCargo)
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
		this.setCargo((InLockinActivityCargo) cargo);
	}

	/**
	 * A null array throws NullPointerException at cbArray.length, after the clear has already
	 * emptied the collection.
	 */
	public void setResults(InLockinActivityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InLockinActivityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InLockinActivityCargo[])
		{
			InLockinActivityCargo[] cbArray = (InLockinActivityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InLockinActivityCargo[] getResults()
	{
		InLockinActivityCargo[] cbArray = new InLockinActivityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InLockinActivityCargo getResults(int idx)
	{
		return (InLockinActivityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InLockinActivityCargo[])
		{
			return (InLockinActivityCargo[]) obj;
		}
		else if (obj instanceof InLockinActivityCargo)
		{
			InLockinActivityCargo[] cargos = { (InLockinActivityCargo) obj };
			return cargos;
		}
		return null;
	}
}
