/*
 * Keeps WpStMappingCargo objects in the framework collection and offers a single-cargo view at
 * position 0 beside the typed-array view. The first getCargo on an empty collection inserts a
 * blank cargo. setResults replaces the contents, while setGenericResults appends to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WpStMappingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WpStMappingCargo rows of WP_ST_MAPPING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WpStMappingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WpStMapping";
	}

	public WpStMappingCollection()
	{
		super();
	}

	public WpStMappingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WpStMapping:";
	}

	public WpStMappingCargo getCargo()
	{
		// When nothing is held yet, a blank cargo is added so position 0 exists for the cast
		// below.
		if (this.size() == 0)
		{
			this.add(new WpStMappingCargo());
		}
		return (WpStMappingCargo) this.get(0);
	}

	public void setCargo(WpStMappingCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is overwritten; any other elements are kept.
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
		this.setCargo((WpStMappingCargo) cargo);
	}

	public void setResults(WpStMappingCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WpStMappingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A matching array is appended to the existing elements; any other value is ignored
		// without error.
		if (obj instanceof WpStMappingCargo[])
		{
			WpStMappingCargo[] cbArray = (WpStMappingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WpStMappingCargo[] getResults()
	{
		// The array is sized to the current count so toArray can fill it in place.
		WpStMappingCargo[] cbArray = new WpStMappingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WpStMappingCargo getResults(int idx)
	{
		return (WpStMappingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WpStMappingCargo[])
		{
			return (WpStMappingCargo[]) obj;
		}
		else if (obj instanceof WpStMappingCargo)
		{
			WpStMappingCargo[] cargos = { (WpStMappingCargo) obj };
			return cargos;
		}
		return null;
	}
}
