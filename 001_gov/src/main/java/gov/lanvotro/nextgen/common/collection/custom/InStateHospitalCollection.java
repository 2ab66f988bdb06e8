/*
 * Holds InStateHospitalCargo rows in an ordered AbstractCollectionImpl list and converts between
 * that list and typed arrays or single cargos. Array setters replace or extend the list, index
 * accessors read or overwrite one position, and index 0 serves as a single cargo that is created
 * on first read. getRemoteCargos reshapes its argument into an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InStateHospitalCargo rows of IN_STATE_HOSPITAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InStateHospitalCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InStateHospital";
	}

	public InStateHospitalCollection()
	{
		super();
	}

	public InStateHospitalCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InStateHospital:";
	}

	/**
	 * Adds a blank cargo when empty, then returns index 0. Repeated calls return the same stored
	 * object.
	 */
	public InStateHospitalCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InStateHospitalCargo());
		}
		return (InStateHospitalCargo) this.get(0);
	}

	public void setCargo(InStateHospitalCargo newCargo)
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
		this.setCargo((InStateHospitalCargo) cargo);
	}

	/**
	 * After this call the list holds exactly the array's elements, in array order. For example, 3
	 * old rows plus a 2-element array leaves 2 rows.
	 */
	public void setResults(InStateHospitalCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InStateHospitalCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of clearing: 2 existing rows plus a 3-element array gives 5. Arguments of
	 * other types are skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InStateHospitalCargo[])
		{
			InStateHospitalCargo[] cbArray = (InStateHospitalCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InStateHospitalCargo[] getResults()
	{
		InStateHospitalCargo[] cbArray = new InStateHospitalCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InStateHospitalCargo getResults(int idx)
	{
		return (InStateHospitalCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument is returned as the same reference; a single cargo becomes a one-element
	 * array; anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InStateHospitalCargo[])
		{
			return (InStateHospitalCargo[]) obj;
		}
		else if (obj instanceof InStateHospitalCargo)
		{
			InStateHospitalCargo[] cargos = { (InStateHospitalCargo) obj };
			return cargos;
		}
		return null;
	}
}
