/*
 * Stores VEdEligibilityIndvCargo rows and moves them in and out in bulk. setResults replaces the
 * whole list, setGenericResults appends an untyped array, and getResults copies the rows back out
 * as a typed array. getRemoteCargos only reshapes its argument and leaves the list untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEdEligibilityIndvCargo rows of V_ED_ELIGIBILITY_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEdEligibilityIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndv";
	}

	public VEdEligibilityIndvCollection()
	{
		super();
	}

	public VEdEligibilityIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEdEligibilityIndv:";
	}

	/**
	 * On an empty list a blank cargo is added first, so just reading grows the size from 0 to 1.
	 */
	public VEdEligibilityIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VEdEligibilityIndvCargo());
		}
		return (VEdEligibilityIndvCargo) this.get(0);
	}

	/**
	 * Only index 0 is replaced. With three rows, the other two remain and the size stays 3.
	 */
	public void setCargo(VEdEligibilityIndvCargo newCargo)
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
		this.setCargo((VEdEligibilityIndvCargo) cargo);
	}

	public void setResults(VEdEligibilityIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEdEligibilityIndvCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing. An argument of any other type, null
	 * included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VEdEligibilityIndvCargo[])
		{
			VEdEligibilityIndvCargo[] cbArray = (VEdEligibilityIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEdEligibilityIndvCargo[] getResults()
	{
		VEdEligibilityIndvCargo[] cbArray = new VEdEligibilityIndvCargo[this.size()];
		// The array is sized to the row count so toArray fills this same instance, which is then
		// returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VEdEligibilityIndvCargo getResults(int idx)
	{
		return (VEdEligibilityIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same instance, a single cargo is wrapped in a one-element array,
	 * and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEdEligibilityIndvCargo[])
		{
			return (VEdEligibilityIndvCargo[]) obj;
		}
		else if (obj instanceof VEdEligibilityIndvCargo)
		{
			VEdEligibilityIndvCargo[] cargos = { (VEdEligibilityIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
