/*
 * Holds DcStateCountyCargo objects and moves them between typed arrays and the inherited
 * collection storage. Single-cargo calls, typed or through AbstractCargo, use only index 0, while
 * the results methods span every index.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcStateCountyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcStateCountyCargo rows of DC_STATE_COUNTY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcStateCountyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcStateCounty";
	}

	public DcStateCountyCollection()
	{
		super();
	}

	public DcStateCountyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcStateCounty:";
	}

	public DcStateCountyCargo getCargo()
	{
		// If nothing is held, a blank cargo is added first, so this read changes the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new DcStateCountyCargo());
		}
		return (DcStateCountyCargo) this.get(0);
	}

	public void setCargo(DcStateCountyCargo newCargo)
	{
		// Adding on empty avoids setting an index 0 that does not exist yet; otherwise rows after
		// index 0 are kept.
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
		this.setCargo((DcStateCountyCargo) cargo);
	}

	public void setResults(DcStateCountyCargo[] cbArray)
	{
		// Clearing first makes the array the entire new content: three old rows and a one-element
		// array leave one row.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcStateCountyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to whatever is held and silently ignores input that is not a DcStateCountyCargo
		// array.
		if (obj instanceof DcStateCountyCargo[])
		{
			DcStateCountyCargo[] cbArray = (DcStateCountyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcStateCountyCargo[] getResults()
	{
		// The length is taken from size() so toArray has a slot for every element.
		DcStateCountyCargo[] cbArray = new DcStateCountyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcStateCountyCargo getResults(int idx)
	{
		return (DcStateCountyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The same array reference is returned for array input; a lone cargo becomes a one-element
		// array; anything else gives null.
		if (obj instanceof DcStateCountyCargo[])
		{
			return (DcStateCountyCargo[]) obj;
		}
		else if (obj instanceof DcStateCountyCargo)
		{
			DcStateCountyCargo[] cargos = { (DcStateCountyCargo) obj };
			return cargos;
		}
		return null;
	}
}
