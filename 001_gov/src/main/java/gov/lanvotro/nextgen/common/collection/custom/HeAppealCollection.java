/*
 * Stores HeAppealCargo objects in an inherited collection. The single-cargo accessors all act on
 * position 0, adding a blank cargo when the collection is empty and overwriting index 0 otherwise.
 * The array methods replace, append to or copy out the whole contents, and getRemoteCargos only
 * reshapes its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HeAppealCargo rows of HE_APPEAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HeAppealCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HeAppeal";
	}

	public HeAppealCollection()
	{
		super();
	}

	public HeAppealCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HeAppeal:";
	}

	public HeAppealCargo getCargo()
	{
		// An empty collection receives a blank cargo first, so the first call grows the size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new HeAppealCargo());
		}
		return (HeAppealCargo) this.get(0);
	}

	public void setCargo(HeAppealCargo newCargo)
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
		// A cargo of another type throws ClassCastException on this cast and nothing is stored.
		this.setCargo((HeAppealCargo) cargo);
	}

	public void setResults(HeAppealCargo[] cbArray)
	{
		// Clearing first means two old entries and a three-element array leave exactly three.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HeAppealCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces, so existing entries stay in front; null or another type is
		// skipped.
		if (obj instanceof HeAppealCargo[])
		{
			HeAppealCargo[] cbArray = (HeAppealCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HeAppealCargo[] getResults()
	{
		HeAppealCargo[] cbArray = new HeAppealCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HeAppealCargo getResults(int idx)
	{
		return (HeAppealCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only the argument is used: arrays pass through, a single cargo becomes a one-element
		// array, others give null.
		if (obj instanceof HeAppealCargo[])
		{
			return (HeAppealCargo[]) obj;
		}
		else if (obj instanceof HeAppealCargo)
		{
			HeAppealCargo[] cargos = { (HeAppealCargo) obj };
			return cargos;
		}
		return null;
	}
}
