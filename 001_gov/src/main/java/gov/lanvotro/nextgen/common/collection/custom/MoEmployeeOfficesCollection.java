/*
 * Typed list of MoEmployeeOfficesCargo records built on the inherited collection. Data comes in as
 * arrays through setResults, which replaces, or setGenericResults, which appends. It can also come
 * in one row at a time through the indexed setResults and setCargo. It goes out as a new array or
 * as a single row, and getRemoteCargos changes only the shape of its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeOfficesCargo rows of MO_EMPLOYEE_OFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeOfficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOffices";
	}

	public MoEmployeeOfficesCollection()
	{
		super();
	}

	public MoEmployeeOfficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeOffices:";
	}

	public MoEmployeeOfficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoEmployeeOfficesCargo());
		}
		return (MoEmployeeOfficesCargo) this.get(0);
	}

	public void setCargo(MoEmployeeOfficesCargo newCargo)
	{
		// An empty list gets the cargo appended as its only row. Otherwise position 0 is
		// overwritten and the other rows stay.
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
		this.setCargo((MoEmployeeOfficesCargo) cargo);
	}

	public void setResults(MoEmployeeOfficesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeOfficesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoEmployeeOfficesCargo[])
		{
			MoEmployeeOfficesCargo[] cbArray = (MoEmployeeOfficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeOfficesCargo[] getResults()
	{
		// A fresh array is built on each call, so replacing its slots leaves the stored rows
		// unchanged.
		MoEmployeeOfficesCargo[] cbArray = new MoEmployeeOfficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeOfficesCargo getResults(int idx)
	{
		return (MoEmployeeOfficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * For a single cargo the result is a new one-element array. For an array it is the caller's
	 * own array object.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeOfficesCargo[])
		{
			return (MoEmployeeOfficesCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeOfficesCargo)
		{
			MoEmployeeOfficesCargo[] cargos = { (MoEmployeeOfficesCargo) obj };
			return cargos;
		}
		return null;
	}
}
