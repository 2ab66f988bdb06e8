/*
 * Collects VMoSplassignEmprrCargo rows in the inherited list, and position 0 is also the current
 * cargo. The typed getCargo and setCargo methods and their AbstractCargo wrappers all act on that
 * slot. The array methods load the rows by replacing or appending and export them, and
 * getRemoteCargos turns any accepted input into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignEmprrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoSplassignEmprrCargo rows of V_MO_SPLASSIGN_EMPRR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoSplassignEmprrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoSplassignEmprr";
	}

	public VMoSplassignEmprrCollection()
	{
		super();
	}

	public VMoSplassignEmprrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoSplassignEmprr:";
	}

	/**
	 * Reading from an empty collection inserts a new blank cargo first, which grows the size from
	 * 0 to 1.
	 */
	public VMoSplassignEmprrCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoSplassignEmprrCargo());
		}
		return (VMoSplassignEmprrCargo) this.get(0);
	}

	public void setCargo(VMoSplassignEmprrCargo newCargo)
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
	 * The cast throws ClassCastException for any other cargo type; a matching cargo replaces or
	 * creates element 0.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VMoSplassignEmprrCargo) cargo);
	}

	public void setResults(VMoSplassignEmprrCargo[] cbArray)
	{
		// Emptying first makes this a replacement. A null array throws at the length read once the
		// rows are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes at idx through the inherited set, without the empty-list branch that setCargo has.
	 */
	public void setResults(int idx, VMoSplassignEmprrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are added after the existing ones, never replacing them. Null or a mismatched type
		// leaves the list unchanged.
		if (obj instanceof VMoSplassignEmprrCargo[])
		{
			VMoSplassignEmprrCargo[] cbArray = (VMoSplassignEmprrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoSplassignEmprrCargo[] getResults()
	{
		VMoSplassignEmprrCargo[] cbArray = new VMoSplassignEmprrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoSplassignEmprrCargo getResults(int idx)
	{
		return (VMoSplassignEmprrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array unchanged, wraps a lone cargo in a 1-element array, and returns null for
	 * other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoSplassignEmprrCargo[])
		{
			return (VMoSplassignEmprrCargo[]) obj;
		}
		else if (obj instanceof VMoSplassignEmprrCargo)
		{
			VMoSplassignEmprrCargo[] cargos = { (VMoSplassignEmprrCargo) obj };
			return cargos;
		}
		return null;
	}
}
