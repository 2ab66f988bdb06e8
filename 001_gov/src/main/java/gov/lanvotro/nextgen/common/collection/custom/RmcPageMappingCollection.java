/*
 * Manages an ordered group of RmcPageMappingCargo objects through inherited AbstractCollectionImpl
 * operations and exposes them as typed elements or arrays. Single-cargo access centers on the
 * first element, while the results methods load, replace, count and export every element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmcPageMappingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmcPageMappingCargo rows of RMC_PAGE_MAPPING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmcPageMappingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmcPageMapping";
	}

	public RmcPageMappingCollection()
	{
		super();
	}

	public RmcPageMappingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmcPageMapping:";
	}

	public RmcPageMappingCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Lets getCargo work on an empty collection by adding a default cargo first, which
			// raises the size to 1.
			this.add(new RmcPageMappingCargo());
		}
		return (RmcPageMappingCargo) this.get(0);
	}

	public void setCargo(RmcPageMappingCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Every element after the first stays unchanged.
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
		this.setCargo((RmcPageMappingCargo) cargo);
	}

	public void setResults(RmcPageMappingCargo[] cbArray)
	{
		// This call starts from empty, whereas a later setGenericResults call would append to what
		// this loads.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmcPageMappingCargo cb)
	{
		// Overwrites in place; the index must already exist, so this cannot extend the collection.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmcPageMappingCargo[])
		{
			RmcPageMappingCargo[] cbArray = (RmcPageMappingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmcPageMappingCargo[] getResults()
	{
		RmcPageMappingCargo[] cbArray = new RmcPageMappingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmcPageMappingCargo getResults(int idx)
	{
		return (RmcPageMappingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmcPageMappingCargo[])
		{
			return (RmcPageMappingCargo[]) obj;
		}
		else if (obj instanceof RmcPageMappingCargo)
		{
			// Wraps the lone cargo so the result type matches the array case.
			RmcPageMappingCargo[] cargos = { (RmcPageMappingCargo) obj };
			return cargos;
		}
		// Covers null and any object that is not an RmcPageMappingCargo or an array of them.
		return null;
	}
}
