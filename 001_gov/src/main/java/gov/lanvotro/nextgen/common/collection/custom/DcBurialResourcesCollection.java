/*
 * Keeps DcBurialResourcesCargo objects in order and lets callers swap in, append or copy out the
 * whole set, or read and write the first one as the current record. Reads of that record add a
 * blank DcBurialResourcesCargo when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcBurialResourcesCargo rows of DC_BURIAL_RESOURCES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcBurialResourcesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcBurialResources";
	}

	public DcBurialResourcesCollection()
	{
		super();
	}

	/**
	 * Forwards the connection to the superclass; no field here holds it.
	 */
	public DcBurialResourcesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcBurialResources:";
	}

	public DcBurialResourcesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcBurialResourcesCargo());
		}
		return (DcBurialResourcesCargo) this.get(0);
	}

	public void setCargo(DcBurialResourcesCargo newCargo)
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
		// Goes through getCargo, so an empty collection gains a blank cargo here too.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcBurialResourcesCargo) cargo);
	}

	public void setResults(DcBurialResourcesCargo[] cbArray)
	{
		// Replaces the whole list; a null array empties it and then throws NullPointerException at
		// cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcBurialResourcesCargo cb)
	{
		// No size check is made before writing at idx, unlike in setCargo.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcBurialResourcesCargo[])
		{
			DcBurialResourcesCargo[] cbArray = (DcBurialResourcesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcBurialResourcesCargo[] getResults()
	{
		DcBurialResourcesCargo[] cbArray = new DcBurialResourcesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcBurialResourcesCargo getResults(int idx)
	{
		return (DcBurialResourcesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		// Counts every stored element, including a blank one created by getCargo, so a fresh
		// collection read through getCargo reports 1.
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcBurialResourcesCargo[])
		{
			return (DcBurialResourcesCargo[]) obj;
		}
		else if (obj instanceof DcBurialResourcesCargo)
		{
			DcBurialResourcesCargo[] cargos = { (DcBurialResourcesCargo) obj };
			return cargos;
		}
		return null;
	}
}
