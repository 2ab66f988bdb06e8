/*
 * Wraps a list of VQaSampleRequestCargo rows and offers typed, generic and AbstractCargo views of
 * it. Bulk loading goes through the array setters, reading back through getResults. Single-cargo
 * callers use position 0, which getCargo fills with a default cargo when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VQaSampleRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VQaSampleRequestCargo rows of V_QA_SAMPLE_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VQaSampleRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VQaSampleRequest";
	}

	public VQaSampleRequestCollection()
	{
		super();
	}

	public VQaSampleRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VQaSampleRequest:";
	}

	public VQaSampleRequestCargo getCargo()
	{
		// Creating the default on demand means a caller can set fields on getCargo() at once; an
		// empty list grows to size 1.
		if (this.size() == 0)
		{
			this.add(new VQaSampleRequestCargo());
		}
		return (VQaSampleRequestCargo) this.get(0);
	}

	public void setCargo(VQaSampleRequestCargo newCargo)
	{
		// Only position 0 changes here; rows 1 and up are kept, and an empty list simply receives
		// the cargo as its first row.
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
		// A cargo of any other class fails this cast with ClassCastException, and the list is left
		// unchanged.
		this.setCargo((VQaSampleRequestCargo) cargo);
	}

	public void setResults(VQaSampleRequestCargo[] cbArray)
	{
		// The clear happens before the loop, so a null array throws NullPointerException only
		// after the old rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VQaSampleRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VQaSampleRequestCargo[])
		{
			VQaSampleRequestCargo[] cbArray = (VQaSampleRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VQaSampleRequestCargo[] getResults()
	{
		VQaSampleRequestCargo[] cbArray = new VQaSampleRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VQaSampleRequestCargo getResults(int idx)
	{
		return (VQaSampleRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through untouched, one cargo becomes a one-element array, and other input,
		// including null, returns null.
		if (obj instanceof VQaSampleRequestCargo[])
		{
			return (VQaSampleRequestCargo[]) obj;
		}
		else if (obj instanceof VQaSampleRequestCargo)
		{
			VQaSampleRequestCargo[] cargos = { (VQaSampleRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
