/*
 * Adapts the inherited list to BiExtTanfRegisterCargo through typed wrappers over add, get, set,
 * clear and toArray. The first element acts as the single record. Whole arrays can replace the
 * contents, be appended, or be read back. Every method except getRemoteCargos works on that one
 * shared list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfRegisterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtTanfRegisterCargo rows of BI_EXT_TANF_REGISTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtTanfRegisterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The class name minus Collection, under the same package.
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtTanfRegister";
	}

	public BiExtTanfRegisterCollection()
	{
		super();
	}

	public BiExtTanfRegisterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtTanfRegister:";
	}

	public BiExtTanfRegisterCargo getCargo()
	{
		// Lazily creates the single record: an empty list receives a new cargo before index 0 is
		// read.
		if (this.size() == 0)
		{
			this.add(new BiExtTanfRegisterCargo());
		}
		return (BiExtTanfRegisterCargo) this.get(0);
	}

	public void setCargo(BiExtTanfRegisterCargo newCargo)
	{
		// With no elements, set at index 0 is not used; add puts the cargo in place instead.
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
		// The cast rejects other cargo types; a null is handed on to setCargo.
		this.setCargo((BiExtTanfRegisterCargo) cargo);
	}

	public void setResults(BiExtTanfRegisterCargo[] cbArray)
	{
		// The clear runs before the adds, so nothing from earlier calls survives.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtTanfRegisterCargo cb)
	{
		// Writes one position through set and does not clear first.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is added. The elements are appended after whatever is
		// already held.
		if (obj instanceof BiExtTanfRegisterCargo[])
		{
			BiExtTanfRegisterCargo[] cbArray = (BiExtTanfRegisterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtTanfRegisterCargo[] getResults()
	{
		// Sized from size() so toArray fills exactly this many slots in a new array.
		BiExtTanfRegisterCargo[] cbArray = new BiExtTanfRegisterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtTanfRegisterCargo getResults(int idx)
	{
		return (BiExtTanfRegisterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiExtTanfRegisterCargo[])
		{
			return (BiExtTanfRegisterCargo[]) obj;
		}
		else if (obj instanceof BiExtTanfRegisterCargo)
		{
			// A lone cargo becomes a one-element array.
			BiExtTanfRegisterCargo[] cargos = { (BiExtTanfRegisterCargo) obj };
			return cargos;
		}
		return null;
	}
}
