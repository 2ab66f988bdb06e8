/*
 * Stores DcIndvSscnCargo objects in the inherited list and serves them as a single lead cargo or
 * as a typed array. Callers load rows with setResults or setGenericResults and read them back with
 * getResults or getResults(idx).
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvSscnCargo rows of DC_INDV_SSCN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvSscnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvSscn";
	}

	public DcIndvSscnCollection()
	{
		super();
	}

	public DcIndvSscnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvSscn:";
	}

	/**
	 * An empty collection first receives a fresh cargo, so repeated calls return the same object.
	 */
	public DcIndvSscnCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvSscnCargo());
		}
		return (DcIndvSscnCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise overwrites only position 0, leaving any later entries as they
	 * are.
	 */
	public void setCargo(DcIndvSscnCargo newCargo)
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
		// Passing any other cargo type throws ClassCastException here.
		this.setCargo((DcIndvSscnCargo) cargo);
	}

	public void setResults(DcIndvSscnCargo[] cbArray)
	{
		// Old entries are dropped before copying, so the array fully replaces the contents in the
		// array's order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvSscnCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to what is already held; a null or wrongly typed argument changes nothing.
		if (obj instanceof DcIndvSscnCargo[])
		{
			DcIndvSscnCargo[] cbArray = (DcIndvSscnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvSscnCargo[] getResults()
	{
		DcIndvSscnCargo[] cbArray = new DcIndvSscnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvSscnCargo getResults(int idx)
	{
		return (DcIndvSscnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvSscnCargo[])
		{
			return (DcIndvSscnCargo[]) obj;
		}
		else if (obj instanceof DcIndvSscnCargo)
		{
			DcIndvSscnCargo[] cargos = { (DcIndvSscnCargo) obj };
			return cargos;
		}
		return null;
	}
}
