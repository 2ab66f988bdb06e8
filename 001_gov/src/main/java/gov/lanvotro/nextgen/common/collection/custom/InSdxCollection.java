/*
 * Keeps InSdxCargo objects in an ordered list, reachable as one cargo or as arrays of results. The
 * AbstractCargo accessors forward to getCargo and setCargo through a cast.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdxCargo rows of IN_SDX. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdxCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdx";
	}

	public InSdxCollection()
	{
		super();
	}

	public InSdxCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdx:";
	}

	public InSdxCargo getCargo()
	{
		// An empty collection is given a blank cargo first, so size becomes 1 after this read.
		if (this.size() == 0)
		{
			this.add(new InSdxCargo());
		}
		return (InSdxCargo) this.get(0);
	}

	public void setCargo(InSdxCargo newCargo)
	{
		// Replaces index 0 when present, otherwise appends; later elements are never touched.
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
		this.setCargo((InSdxCargo) cargo);
	}

	public void setResults(InSdxCargo[] cbArray)
	{
		// Replaces all contents, so {x, y} loaded with {a} becomes {a}.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdxCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing elements; null or any other type is ignored.
		if (obj instanceof InSdxCargo[])
		{
			InSdxCargo[] cbArray = (InSdxCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdxCargo[] getResults()
	{
		InSdxCargo[] cbArray = new InSdxCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdxCargo getResults(int idx)
	{
		return (InSdxCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched: an array returns as the same instance, a single cargo
	 * becomes a one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSdxCargo[])
		{
			return (InSdxCargo[]) obj;
		}
		else if (obj instanceof InSdxCargo)
		{
			InSdxCargo[] cargos = { (InSdxCargo) obj };
			return cargos;
		}
		return null;
	}
}
