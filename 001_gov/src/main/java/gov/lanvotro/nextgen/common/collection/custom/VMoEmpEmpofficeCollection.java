/*
 * Keeps VMoEmpEmpofficeCargo objects in the list storage inherited from AbstractCollectionImpl and
 * casts them back to that type when they are read. Results are loaded with setResults or
 * setGenericResults and read back by index or as a typed array. getRemoteCargos converts its
 * argument and does not touch the stored elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmpEmpofficeCargo rows of V_MO_EMP_EMPOFFICE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmpEmpofficeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpoffice";
	}

	public VMoEmpEmpofficeCollection()
	{
		super();
	}

	public VMoEmpEmpofficeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmpEmpoffice:";
	}

	public VMoEmpEmpofficeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmpEmpofficeCargo());
		}
		return (VMoEmpEmpofficeCargo) this.get(0);
	}

	/**
	 * Adds on an empty collection and otherwise overwrites position 0, leaving the size and the
	 * later elements unchanged.
	 */
	public void setCargo(VMoEmpEmpofficeCargo newCargo)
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
		this.setCargo((VMoEmpEmpofficeCargo) cargo);
	}

	/**
	 * Clears before copying, so earlier results never survive; an empty array leaves the
	 * collection empty.
	 */
	public void setResults(VMoEmpEmpofficeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx through set, so idx must already exist and the collection cannot
	 * grow this way.
	 */
	public void setResults(int idx, VMoEmpEmpofficeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoEmpEmpofficeCargo[])
		{
			VMoEmpEmpofficeCargo[] cbArray = (VMoEmpEmpofficeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Creates the array at exactly size() so that toArray fills it in place; an empty collection
	 * yields a zero-length array.
	 */
	public VMoEmpEmpofficeCargo[] getResults()
	{
		VMoEmpEmpofficeCargo[] cbArray = new VMoEmpEmpofficeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmpEmpofficeCargo getResults(int idx)
	{
		return (VMoEmpEmpofficeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmpEmpofficeCargo[])
		{
			return (VMoEmpEmpofficeCargo[]) obj;
		}
		else if (obj instanceof VMoEmpEmpofficeCargo)
		{
			VMoEmpEmpofficeCargo[] cargos = { (VMoEmpEmpofficeCargo) obj };
			return cargos;
		}
		return null;
	}
}
