/*
 * Keeps BiExtWarrantRegisterCargo objects in the inherited list and offers typed ways to reach
 * them. The first element acts as the single record for getCargo and setCargo, and is created on
 * demand. Bulk methods replace, append or copy out the whole list as an array. getRemoteCargos is
 * independent of the list and only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtWarrantRegisterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtWarrantRegisterCargo rows of BI_EXT_WARRANT_REGISTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtWarrantRegisterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The key is the class name without the Collection suffix, in this package.
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtWarrantRegister";
	}

	public BiExtWarrantRegisterCollection()
	{
		super();
	}

	public BiExtWarrantRegisterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtWarrantRegister:";
	}

	public BiExtWarrantRegisterCargo getCargo()
	{
		// getCargo changes state on an empty collection: it appends a new cargo so that index 0
		// exists, taking the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new BiExtWarrantRegisterCargo());
		}
		return (BiExtWarrantRegisterCargo) this.get(0);
	}

	public void setCargo(BiExtWarrantRegisterCargo newCargo)
	{
		// Chooses add over set when nothing is held yet; otherwise element 0 is replaced.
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
		// Only this cargo type passes the cast; others raise ClassCastException.
		this.setCargo((BiExtWarrantRegisterCargo) cargo);
	}

	public void setResults(BiExtWarrantRegisterCargo[] cbArray)
	{
		// Emptied before loading, so the collection afterwards holds exactly the array's elements
		// in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtWarrantRegisterCargo cb)
	{
		// A positional write through set, without clearing.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds in array order after the existing elements. A null or mismatched argument is
		// skipped without error.
		if (obj instanceof BiExtWarrantRegisterCargo[])
		{
			BiExtWarrantRegisterCargo[] cbArray = (BiExtWarrantRegisterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtWarrantRegisterCargo[] getResults()
	{
		// Each call allocates a new array sized to the current count; zero elements give a
		// zero-length array.
		BiExtWarrantRegisterCargo[] cbArray = new BiExtWarrantRegisterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtWarrantRegisterCargo getResults(int idx)
	{
		return (BiExtWarrantRegisterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiExtWarrantRegisterCargo[])
		{
			// An array input is returned as the same object, not copied.
			return (BiExtWarrantRegisterCargo[]) obj;
		}
		else if (obj instanceof BiExtWarrantRegisterCargo)
		{
			BiExtWarrantRegisterCargo[] cargos = { (BiExtWarrantRegisterCargo) obj };
			return cargos;
		}
		return null;
	}
}
