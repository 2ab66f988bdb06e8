/*
 * Keeps DcWaiversCargo objects in the inherited collection and exposes them as typed arrays, by
 * index, or as a single current cargo at position 0. The abstract-cargo methods delegate to the
 * typed getCargo and setCargo, so framework callers and typed callers share the same first
 * element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcWaiversCargo rows of DC_WAIVERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcWaiversCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcWaivers";
	}

	public DcWaiversCollection()
	{
		super();
	}

	public DcWaiversCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcWaivers:";
	}

	public DcWaiversCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcWaiversCargo());
		}
		return (DcWaiversCargo) this.get(0);
	}

	public void setCargo(DcWaiversCargo newCargo)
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
		// The cast throws ClassCastException for any other AbstractCargo subtype. A null argument
		// passes the cast and reaches setCargo as null.
		this.setCargo((DcWaiversCargo) cargo);
	}

	public void setResults(DcWaiversCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcWaiversCargo cb)
	{
		// Writes through set at the given index, so it overwrites an existing position rather than
		// inserting. Unlike the array overload, it does not clear the collection first.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcWaiversCargo[])
		{
			DcWaiversCargo[] cbArray = (DcWaiversCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcWaiversCargo[] getResults()
	{
		DcWaiversCargo[] cbArray = new DcWaiversCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcWaiversCargo getResults(int idx)
	{
		// The cast throws ClassCastException if the element at idx was stored as some other type,
		// for example through the untyped inherited add.
		return (DcWaiversCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcWaiversCargo[])
		{
			return (DcWaiversCargo[]) obj;
		}
		else if (obj instanceof DcWaiversCargo)
		{
			DcWaiversCargo[] cargos = { (DcWaiversCargo) obj };
			return cargos;
		}
		return null;
	}
}
