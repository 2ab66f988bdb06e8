/*
 * Gives typed access to MoOfficeCountiesCargo objects kept in the inherited list storage, and
 * converts between that list and plain cargo arrays. getCargo, setCargo and the AbstractCargo
 * variants act only on position 0, while the results methods handle the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeCountiesCargo rows of MO_OFFICE_COUNTIES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeCountiesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficeCounties";
	}

	public MoOfficeCountiesCollection()
	{
		super();
	}

	public MoOfficeCountiesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficeCounties:";
	}

	public MoOfficeCountiesCargo getCargo()
	{
		// An empty collection receives a new default cargo first, so this read can grow the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoOfficeCountiesCargo());
		}
		return (MoOfficeCountiesCargo) this.get(0);
	}

	public void setCargo(MoOfficeCountiesCargo newCargo)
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
		// Passing a cargo of another subclass makes this cast throw ClassCastException.
		this.setCargo((MoOfficeCountiesCargo) cargo);
	}

	public void setResults(MoOfficeCountiesCargo[] cbArray)
	{
		// The clear turns this into a replacement: 3 input cargos leave exactly those 3, in array
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeCountiesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This variant appends to the existing contents, and null or any value of another type is
		// silently ignored.
		if (obj instanceof MoOfficeCountiesCargo[])
		{
			MoOfficeCountiesCargo[] cbArray = (MoOfficeCountiesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeCountiesCargo[] getResults()
	{
		MoOfficeCountiesCargo[] cbArray = new MoOfficeCountiesCargo[this.size()];
		// The value toArray returns is dropped, so the result relies on toArray filling this
		// array, which has exactly size() slots.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeCountiesCargo getResults(int idx)
	{
		return (MoOfficeCountiesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same object, a single cargo becomes a one-element array, and
		// null or anything else gives null.
		if (obj instanceof MoOfficeCountiesCargo[])
		{
			return (MoOfficeCountiesCargo[]) obj;
		}
		else if (obj instanceof MoOfficeCountiesCargo)
		{
			MoOfficeCountiesCargo[] cargos = { (MoOfficeCountiesCargo) obj };
			return cargos;
		}
		return null;
	}
}
