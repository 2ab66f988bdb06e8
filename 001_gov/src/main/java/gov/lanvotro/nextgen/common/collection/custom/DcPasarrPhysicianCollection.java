/*
 * Gives typed access to a list of DcPasarrPhysicianCargo objects, both as one current record at
 * position 0 and as a result set. Record-level calls go through getCargo and setCargo, while batch
 * calls load, append, index and export the list. getRemoteCargos only converts its argument to an
 * array and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPhysicianCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrPhysicianCargo rows of DC_PASARR_PHYSICIAN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrPhysicianCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrPhysician";
	}

	public DcPasarrPhysicianCollection()
	{
		super();
	}

	public DcPasarrPhysicianCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrPhysician:";
	}

	public DcPasarrPhysicianCargo getCargo()
	{
		// An empty list first receives a blank cargo, so this returns a usable object instead of
		// failing, and the list keeps that object.
		if (this.size() == 0)
		{
			this.add(new DcPasarrPhysicianCargo());
		}
		return (DcPasarrPhysicianCargo) this.get(0);
	}

	public void setCargo(DcPasarrPhysicianCargo newCargo)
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

	/**
	 * Behaves exactly like getCargo, including adding a blank row when the list is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcPasarrPhysicianCargo) cargo);
	}

	public void setResults(DcPasarrPhysicianCargo[] cbArray)
	{
		this.clear();
		// Elements are added in array order, so index i of the array becomes index i of the list.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrPhysicianCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrPhysicianCargo[])
		{
			DcPasarrPhysicianCargo[] cbArray = (DcPasarrPhysicianCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrPhysicianCargo[] getResults()
	{
		DcPasarrPhysicianCargo[] cbArray = new DcPasarrPhysicianCargo[this.size()];
		// The array has exactly size() slots, so an empty list yields a zero-length array, never
		// null; the return value of toArray is unused.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrPhysicianCargo getResults(int idx)
	{
		return (DcPasarrPhysicianCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrPhysicianCargo[])
		{
			return (DcPasarrPhysicianCargo[]) obj;
		}
		else if (obj instanceof DcPasarrPhysicianCargo)
		{
			DcPasarrPhysicianCargo[] cargos = { (DcPasarrPhysicianCargo) obj };
			return cargos;
		}
		return null;
	}
}
