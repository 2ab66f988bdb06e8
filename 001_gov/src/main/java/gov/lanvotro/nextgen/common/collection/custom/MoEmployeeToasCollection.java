/*
 * Wraps the inherited list storage with typed access to MoEmployeeToasCargo objects and converts
 * between that list and plain cargo arrays. getCargo, setCargo and their AbstractCargo forms work
 * on position 0 only, while the results methods span the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeToasCargo rows of MO_EMPLOYEE_TOAS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeToasCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToas";
	}

	public MoEmployeeToasCollection()
	{
		super();
	}

	public MoEmployeeToasCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeToas:";
	}

	public MoEmployeeToasCargo getCargo()
	{
		// On an empty collection a default cargo is added first, so this read can grow the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoEmployeeToasCargo());
		}
		return (MoEmployeeToasCargo) this.get(0);
	}

	public void setCargo(MoEmployeeToasCargo newCargo)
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
		// A cargo of another subclass makes this cast throw ClassCastException.
		this.setCargo((MoEmployeeToasCargo) cargo);
	}

	public void setResults(MoEmployeeToasCargo[] cbArray)
	{
		// Clearing first turns this into a full replacement: 2 input cargos leave exactly 2
		// elements, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeToasCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; null or any other type is ignored.
		if (obj instanceof MoEmployeeToasCargo[])
		{
			MoEmployeeToasCargo[] cbArray = (MoEmployeeToasCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeToasCargo[] getResults()
	{
		MoEmployeeToasCargo[] cbArray = new MoEmployeeToasCargo[this.size()];
		// The toArray return value is discarded, so the result relies on toArray filling this
		// exactly-sized array.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeToasCargo getResults(int idx)
	{
		return (MoEmployeeToasCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array returns as the same object, a single cargo is wrapped in a one-element array,
		// and anything else, null included, gives null.
		if (obj instanceof MoEmployeeToasCargo[])
		{
			return (MoEmployeeToasCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeToasCargo)
		{
			MoEmployeeToasCargo[] cargos = { (MoEmployeeToasCargo) obj };
			return cargos;
		}
		return null;
	}
}
