/*
 * Holds office cargo rows behind typed accessors on the inherited collection. Position 0 acts as
 * the single record read and written by getCargo and setCargo. The setResults and getResults
 * overloads load or export the whole list or one indexed row. getRemoteCargos wraps a lone cargo
 * in a one-element array and passes an array through.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficesCargo rows of MO_OFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type label is this class's package plus the entity name, without the Collection
		// suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.MoOffices";
	}

	public MoOfficesCollection()
	{
		super();
	}

	public MoOfficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOffices:";
	}

	public MoOfficesCargo getCargo()
	{
		// When nothing is held, a blank cargo is added so the caller always gets a non-null row
		// object to fill in.
		if (this.size() == 0)
		{
			this.add(new MoOfficesCargo());
		}
		return (MoOfficesCargo) this.get(0);
	}

	public void setCargo(MoOfficesCargo newCargo)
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
		this.setCargo((MoOfficesCargo) cargo);
	}

	public void setResults(MoOfficesCargo[] cbArray)
	{
		// Existing rows are dropped before copying, so after the call the size equals the array
		// length. For example, 4 rows held and an array of 2 leave 2 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoOfficesCargo[])
		{
			MoOfficesCargo[] cbArray = (MoOfficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficesCargo[] getResults()
	{
		MoOfficesCargo[] cbArray = new MoOfficesCargo[this.size()];
		// toArray copies into the exactly sized array, giving a snapshot. Adding rows later does
		// not grow the returned array.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficesCargo getResults(int idx)
	{
		return (MoOfficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoOfficesCargo[])
		{
			return (MoOfficesCargo[]) obj;
		}
		else if (obj instanceof MoOfficesCargo)
		{
			MoOfficesCargo[] cargos = { (MoOfficesCargo) obj };
			return cargos;
		}
		// Null is returned for null or for any type other than this cargo or its array.
		return null;
	}
}
