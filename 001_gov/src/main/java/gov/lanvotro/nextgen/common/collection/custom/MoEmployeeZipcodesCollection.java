/*
 * Gives typed access to MoEmployeeZipcodesCargo objects kept in the inherited list storage, and
 * moves them between that list and plain cargo arrays. getCargo, setCargo and the AbstractCargo
 * forms act only on position 0, whereas the results methods read or fill the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeZipcodesCargo rows of MO_EMPLOYEE_ZIPCODES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeZipcodesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeZipcodes";
	}

	public MoEmployeeZipcodesCollection()
	{
		super();
	}

	public MoEmployeeZipcodesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeZipcodes:";
	}

	public MoEmployeeZipcodesCargo getCargo()
	{
		// An empty collection receives a new default cargo first, so this getter can grow the size
		// from 0 to 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new MoEmployeeZipcodesCargo());
		}
		return (MoEmployeeZipcodesCargo) this.get(0);
	}

	public void setCargo(MoEmployeeZipcodesCargo newCargo)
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
		// The cast throws ClassCastException when given a cargo of another subclass.
		this.setCargo((MoEmployeeZipcodesCargo) cargo);
	}

	public void setResults(MoEmployeeZipcodesCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an array of 2 cargos leaves exactly those
		// 2, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeZipcodesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This variant appends to the current contents, and null or any value of another type is
		// silently ignored.
		if (obj instanceof MoEmployeeZipcodesCargo[])
		{
			MoEmployeeZipcodesCargo[] cbArray = (MoEmployeeZipcodesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeZipcodesCargo[] getResults()
	{
		MoEmployeeZipcodesCargo[] cbArray = new MoEmployeeZipcodesCargo[this.size()];
		// The value toArray returns is not kept, so the result depends on toArray filling this
		// array, which is sized to the current count.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeZipcodesCargo getResults(int idx)
	{
		return (MoEmployeeZipcodesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same object, one cargo is wrapped into a one-element array,
		// and null or other types give null.
		if (obj instanceof MoEmployeeZipcodesCargo[])
		{
			return (MoEmployeeZipcodesCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeZipcodesCargo)
		{
			MoEmployeeZipcodesCargo[] cargos = { (MoEmployeeZipcodesCargo) obj };
			return cargos;
		}
		return null;
	}
}
