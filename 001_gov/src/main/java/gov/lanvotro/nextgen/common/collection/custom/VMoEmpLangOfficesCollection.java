/*
 * Keeps VMoEmpLangOfficesCargo objects in the list storage inherited from AbstractCollectionImpl
 * and casts them back to that type when they are read. Results are loaded with setResults or
 * setGenericResults and read back by index or as a typed array. getRemoteCargos only converts its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpLangOfficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmpLangOfficesCargo rows of V_MO_EMP_LANG_OFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmpLangOfficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns this package name followed by the class name with its Collection suffix removed.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmpLangOffices";
	}

	public VMoEmpLangOfficesCollection()
	{
		super();
	}

	public VMoEmpLangOfficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmpLangOffices:";
	}

	public VMoEmpLangOfficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmpLangOfficesCargo());
		}
		return (VMoEmpLangOfficesCargo) this.get(0);
	}

	/**
	 * Example: an empty collection gets the cargo added and size 1; a collection of four has only
	 * position 0 replaced and stays at four.
	 */
	public void setCargo(VMoEmpLangOfficesCargo newCargo)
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
		this.setCargo((VMoEmpLangOfficesCargo) cargo);
	}

	/**
	 * Clearing first makes the result exactly the array's elements in order, with nothing left
	 * from earlier loads.
	 */
	public void setResults(VMoEmpLangOfficesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoEmpLangOfficesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoEmpLangOfficesCargo[])
		{
			VMoEmpLangOfficesCargo[] cbArray = (VMoEmpLangOfficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() first, and the code relies on toArray writing into it rather
	 * than on its return value.
	 */
	public VMoEmpLangOfficesCargo[] getResults()
	{
		VMoEmpLangOfficesCargo[] cbArray = new VMoEmpLangOfficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmpLangOfficesCargo getResults(int idx)
	{
		return (VMoEmpLangOfficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only builds an array from the argument: a single cargo is wrapped, an array is returned as
	 * is, and any other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmpLangOfficesCargo[])
		{
			return (VMoEmpLangOfficesCargo[]) obj;
		}
		else if (obj instanceof VMoEmpLangOfficesCargo)
		{
			VMoEmpLangOfficesCargo[] cargos = { (VMoEmpLangOfficesCargo) obj };
			return cargos;
		}
		return null;
	}
}
