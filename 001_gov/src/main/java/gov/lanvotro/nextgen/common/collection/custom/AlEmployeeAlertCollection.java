/*
 * Keeps AlEmployeeAlertCargo objects in insertion order and offers two views of them. The
 * single-cargo view (getCargo, setCargo and their AbstractCargo forms) touches only the first
 * entry. The results view loads, reads and counts the whole sequence through typed arrays and
 * indexes.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlEmployeeAlertCargo rows of AL_EMPLOYEE_ALERT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlEmployeeAlertCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlert";
	}

	public AlEmployeeAlertCollection()
	{
		super();
	}

	public AlEmployeeAlertCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlEmployeeAlert:";
	}

	/**
	 * A read on an empty collection first adds a blank AlEmployeeAlertCargo, so size goes from 0
	 * to 1 and later calls return that same object.
	 */
	public AlEmployeeAlertCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlEmployeeAlertCargo());
		}
		return (AlEmployeeAlertCargo) this.get(0);
	}

	/**
	 * With three entries this replaces only the first and size stays 3; with none it appends, so
	 * size becomes 1.
	 */
	public void setCargo(AlEmployeeAlertCargo newCargo)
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
		this.setCargo((AlEmployeeAlertCargo) cargo);
	}

	/**
	 * Clears before copying, so the collection ends up holding exactly the array's elements in
	 * array order.
	 */
	public void setResults(AlEmployeeAlertCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlEmployeeAlertCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlEmployeeAlertCargo[])
		{
			AlEmployeeAlertCargo[] cbArray = (AlEmployeeAlertCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlEmployeeAlertCargo[] getResults()
	{
		AlEmployeeAlertCargo[] cbArray = new AlEmployeeAlertCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlEmployeeAlertCargo getResults(int idx)
	{
		return (AlEmployeeAlertCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference and a single cargo is wrapped in a one-element
	 * array; any other value, including null, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlEmployeeAlertCargo[])
		{
			return (AlEmployeeAlertCargo[]) obj;
		}
		else if (obj instanceof AlEmployeeAlertCargo)
		{
			AlEmployeeAlertCargo[] cargos = { (AlEmployeeAlertCargo) obj };
			return cargos;
		}
		return null;
	}
}
