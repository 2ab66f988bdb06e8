/*
 * Keeps VDcIndvHohCargo rows in a framework list shared by a single-cargo view and a results view.
 * getCargo and setCargo work on position 0 and create or replace it as needed. setResults reloads
 * the list, setGenericResults extends it and getResults copies it into a typed array.
 * getRemoteCargos works only on its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcIndvHohCargo rows of V_DC_INDV_HOH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcIndvHohCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcIndvHoh";
	}

	public VDcIndvHohCollection()
	{
		super();
	}

	public VDcIndvHohCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcIndvHoh:";
	}

	public VDcIndvHohCargo getCargo()
	{
		// An empty list gets a default cargo, so the size becomes 1 and repeated calls return the
		// same object.
		if (this.size() == 0)
		{
			this.add(new VDcIndvHohCargo());
		}
		return (VDcIndvHohCargo) this.get(0);
	}

	public void setCargo(VDcIndvHohCargo newCargo)
	{
		// Appends on an empty list; otherwise it replaces position 0 without changing the size.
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
		this.setCargo((VDcIndvHohCargo) cargo);
	}

	public void setResults(VDcIndvHohCargo[] cbArray)
	{
		// Clearing first means an array of two leaves exactly two rows, whatever was held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcIndvHohCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcIndvHohCargo[])
		{
			VDcIndvHohCargo[] cbArray = (VDcIndvHohCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcIndvHohCargo[] getResults()
	{
		VDcIndvHohCargo[] cbArray = new VDcIndvHohCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcIndvHohCargo getResults(int idx)
	{
		return (VDcIndvHohCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through unchanged, a single cargo is wrapped in a one-element array, and
		// null or any other type gives null.
		if (obj instanceof VDcIndvHohCargo[])
		{
			return (VDcIndvHohCargo[]) obj;
		}
		else if (obj instanceof VDcIndvHohCargo)
		{
			VDcIndvHohCargo[] cargos = { (VDcIndvHohCargo) obj };
			return cargos;
		}
		return null;
	}
}
