/*
 * Keeps VMoEmpEmpofficesEmprrCargo objects in the list storage inherited from
 * AbstractCollectionImpl and returns them cast to that type. Result sets enter through setResults
 * or setGenericResults and leave through getResults, whole or by index. The AbstractCargo methods
 * route generic framework calls to getCargo and setCargo, which use only the first position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmpEmpofficesEmprrCargo rows of V_MO_EMP_EMPOFFICES_EMPRR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmpEmpofficesEmprrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficesEmprr";
	}

	public VMoEmpEmpofficesEmprrCollection()
	{
		super();
	}

	public VMoEmpEmpofficesEmprrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmpEmpofficesEmprr:";
	}

	/**
	 * On an empty collection a blank cargo is appended before the read, so this call can raise
	 * size from 0 to 1.
	 */
	public VMoEmpEmpofficesEmprrCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmpEmpofficesEmprrCargo());
		}
		return (VMoEmpEmpofficesEmprrCargo) this.get(0);
	}

	public void setCargo(VMoEmpEmpofficesEmprrCargo newCargo)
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

	/**
	 * Casts before delegating, so a cargo of any other type throws ClassCastException and leaves
	 * the collection as it was.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VMoEmpEmpofficesEmprrCargo) cargo);
	}

	public void setResults(VMoEmpEmpofficesEmprrCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoEmpEmpofficesEmprrCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends after the current elements rather than replacing them: one stored plus a two-element
	 * array gives three. Other argument types are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoEmpEmpofficesEmprrCargo[])
		{
			VMoEmpEmpofficesEmprrCargo[] cbArray = (VMoEmpEmpofficesEmprrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoEmpEmpofficesEmprrCargo[] getResults()
	{
		VMoEmpEmpofficesEmprrCargo[] cbArray = new VMoEmpEmpofficesEmprrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmpEmpofficesEmprrCargo getResults(int idx)
	{
		return (VMoEmpEmpofficesEmprrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises its argument to an array: a single cargo is wrapped, an array passes through as
	 * the same reference, and anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmpEmpofficesEmprrCargo[])
		{
			return (VMoEmpEmpofficesEmprrCargo[]) obj;
		}
		else if (obj instanceof VMoEmpEmpofficesEmprrCargo)
		{
			VMoEmpEmpofficesEmprrCargo[] cargos = { (VMoEmpEmpofficesEmprrCargo) obj };
			return cargos;
		}
		return null;
	}
}
