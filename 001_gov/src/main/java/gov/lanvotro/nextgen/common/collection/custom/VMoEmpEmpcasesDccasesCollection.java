/*
 * Keeps VMoEmpEmpcasesDccasesCargo objects in the list storage inherited from
 * AbstractCollectionImpl and casts them back to that type on every read. Whole result sets come in
 * through setResults or setGenericResults and go out through getResults. getCargo and setCargo and
 * their AbstractCargo forms work only on the first position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpcasesDccasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmpEmpcasesDccasesCargo rows of V_MO_EMP_EMPCASES_DCCASES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmpEmpcasesDccasesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * A fixed string made of this package name and the class name without its Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpcasesDccases";
	}

	public VMoEmpEmpcasesDccasesCollection()
	{
		super();
	}

	public VMoEmpEmpcasesDccasesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmpEmpcasesDccases:";
	}

	/**
	 * Reading an empty collection appends a blank cargo, so size goes from 0 to 1 and the next
	 * call returns that same instance.
	 */
	public VMoEmpEmpcasesDccasesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmpEmpcasesDccasesCargo());
		}
		return (VMoEmpEmpcasesDccasesCargo) this.get(0);
	}

	public void setCargo(VMoEmpEmpcasesDccasesCargo newCargo)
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
		this.setCargo((VMoEmpEmpcasesDccasesCargo) cargo);
	}

	public void setResults(VMoEmpEmpcasesDccasesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoEmpEmpcasesDccasesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear the collection: the array's cargos are added after the existing ones, and an
	 * argument of any other type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoEmpEmpcasesDccasesCargo[])
		{
			VMoEmpEmpcasesDccasesCargo[] cbArray = (VMoEmpEmpcasesDccasesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoEmpEmpcasesDccasesCargo[] getResults()
	{
		VMoEmpEmpcasesDccasesCargo[] cbArray = new VMoEmpEmpcasesDccasesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmpEmpcasesDccasesCargo getResults(int idx)
	{
		return (VMoEmpEmpcasesDccasesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo becomes a one-element array, an array comes back as the same reference, and
	 * any other input, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmpEmpcasesDccasesCargo[])
		{
			return (VMoEmpEmpcasesDccasesCargo[]) obj;
		}
		else if (obj instanceof VMoEmpEmpcasesDccasesCargo)
		{
			VMoEmpEmpcasesDccasesCargo[] cargos = { (VMoEmpEmpcasesDccasesCargo) obj };
			return cargos;
		}
		return null;
	}
}
