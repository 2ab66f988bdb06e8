/*
 * Gives typed access to MoEmployeesCargo objects kept in the inherited list storage, and converts
 * that list to and from plain cargo arrays. getCargo, setCargo and their AbstractCargo forms act
 * on position 0 only, while the results methods cover the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeesCargo rows of MO_EMPLOYEES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployees";
	}

	public MoEmployeesCollection()
	{
		super();
	}

	public MoEmployeesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployees:";
	}

	public MoEmployeesCargo getCargo()
	{
		// On an empty collection a default cargo is added first, so this getter grows the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoEmployeesCargo());
		}
		return (MoEmployeesCargo) this.get(0);
	}

	public void setCargo(MoEmployeesCargo newCargo)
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
		// Passing a cargo of another subclass throws ClassCastException here.
		this.setCargo((MoEmployeesCargo) cargo);
	}

	public void setResults(MoEmployeesCargo[] cbArray)
	{
		// The clear makes this a full replacement; 3 input cargos leave exactly 3 elements, in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, and null or any other type is ignored.
		if (obj instanceof MoEmployeesCargo[])
		{
			MoEmployeesCargo[] cbArray = (MoEmployeesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeesCargo[] getResults()
	{
		MoEmployeesCargo[] cbArray = new MoEmployeesCargo[this.size()];
		// The toArray return value is dropped, so the result relies on toArray filling this
		// exactly-sized array.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeesCargo getResults(int idx)
	{
		return (MoEmployeesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back unchanged as the same object, a lone cargo becomes a one-element
		// array, and anything else gives null.
		if (obj instanceof MoEmployeesCargo[])
		{
			return (MoEmployeesCargo[]) obj;
		}
		else if (obj instanceof MoEmployeesCargo)
		{
			MoEmployeesCargo[] cargos = { (MoEmployeesCargo) obj };
			return cargos;
		}
		return null;
	}
}
