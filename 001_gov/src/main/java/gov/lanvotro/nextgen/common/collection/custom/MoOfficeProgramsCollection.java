/*
 * Gives typed access to MoOfficeProgramsCargo objects kept in the inherited list storage, and
 * converts between that list and plain cargo arrays. getCargo, setCargo and their AbstractCargo
 * forms work only on position 0, while the results methods cover the whole list in order.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeProgramsCargo rows of MO_OFFICE_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficePrograms";
	}

	public MoOfficeProgramsCollection()
	{
		super();
	}

	public MoOfficeProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficePrograms:";
	}

	public MoOfficeProgramsCargo getCargo()
	{
		// On an empty collection a default cargo is added first, so this getter can grow the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoOfficeProgramsCargo());
		}
		return (MoOfficeProgramsCargo) this.get(0);
	}

	public void setCargo(MoOfficeProgramsCargo newCargo)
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
		// Passing a cargo of a different subclass throws ClassCastException here.
		this.setCargo((MoOfficeProgramsCargo) cargo);
	}

	public void setResults(MoOfficeProgramsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an array of 2 cargos leaves exactly those
		// 2, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeProgramsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this appends without clearing, and null or any value of another type
		// is ignored.
		if (obj instanceof MoOfficeProgramsCargo[])
		{
			MoOfficeProgramsCargo[] cbArray = (MoOfficeProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeProgramsCargo[] getResults()
	{
		MoOfficeProgramsCargo[] cbArray = new MoOfficeProgramsCargo[this.size()];
		// The toArray return value is not used, so the result depends on toArray filling this
		// array, which has exactly size() slots.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeProgramsCargo getResults(int idx)
	{
		return (MoOfficeProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same object, one cargo becomes a one-element array, and
		// anything else, null included, gives null.
		if (obj instanceof MoOfficeProgramsCargo[])
		{
			return (MoOfficeProgramsCargo[]) obj;
		}
		else if (obj instanceof MoOfficeProgramsCargo)
		{
			MoOfficeProgramsCargo[] cargos = { (MoOfficeProgramsCargo) obj };
			return cargos;
		}
		return null;
	}
}
