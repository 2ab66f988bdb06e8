/*
 * Stores rows of one cargo type in the inherited collection and converts between that collection
 * and typed arrays. setResults and setGenericResults load rows, and getResults reads them back.
 * getCargo and setCargo treat the first row as the current record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitProfileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoUnitProfileCargo rows of V_MO_UNIT_PROFILE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoUnitProfileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoUnitProfile";
	}

	public VMoUnitProfileCollection()
	{
		super();
	}

	public VMoUnitProfileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoUnitProfile:";
	}

	/**
	 * When the collection is empty, a blank cargo is added first, so later calls return that same
	 * stored instance.
	 */
	public VMoUnitProfileCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoUnitProfileCargo());
		}
		return (VMoUnitProfileCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended. Otherwise only row 0 is replaced, so three rows
	 * stay three.
	 */
	public void setCargo(VMoUnitProfileCargo newCargo)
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
		this.setCargo((VMoUnitProfileCargo) cargo);
	}

	/**
	 * The clear runs before the array is read, so a null array leaves the collection empty and
	 * then throws NullPointerException.
	 */
	public void setResults(VMoUnitProfileCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoUnitProfileCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the existing rows without clearing them. Null or any other type fails the
	 * instanceof test and changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoUnitProfileCargo[])
		{
			VMoUnitProfileCargo[] cbArray = (VMoUnitProfileCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoUnitProfileCargo[] getResults()
	{
		VMoUnitProfileCargo[] cbArray = new VMoUnitProfileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoUnitProfileCargo getResults(int idx)
	{
		return (VMoUnitProfileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, and a single cargo is wrapped into a one-element
	 * array. Anything else, including null, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoUnitProfileCargo[])
		{
			return (VMoUnitProfileCargo[]) obj;
		}
		else if (obj instanceof VMoUnitProfileCargo)
		{
			VMoUnitProfileCargo[] cargos = { (VMoUnitProfileCargo) obj };
			return cargos;
		}
		return null;
	}
}
