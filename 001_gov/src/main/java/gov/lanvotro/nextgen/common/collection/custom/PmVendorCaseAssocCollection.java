/*
 * Wraps PmVendorCaseAssocCargo objects in the inherited list. getCargo and setCargo read and write
 * index 0 only, the results methods move the whole list to and from arrays, and the abstract-cargo
 * pair lets framework code work through AbstractCargo without knowing the concrete type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmVendorCaseAssocCargo rows of PM_VENDOR_CASE_ASSOC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmVendorCaseAssocCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed type name that does not depend on the contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssoc";
	}

	public PmVendorCaseAssocCollection()
	{
		super();
	}

	public PmVendorCaseAssocCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmVendorCaseAssoc:";
	}

	/**
	 * On an empty list a blank cargo is added before get(0), so an empty collection yields that
	 * new cargo and afterwards reports a size of 1.
	 */
	public PmVendorCaseAssocCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmVendorCaseAssocCargo());
		}
		return (PmVendorCaseAssocCargo) this.get(0);
	}

	public void setCargo(PmVendorCaseAssocCargo newCargo)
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
		this.setCargo((PmVendorCaseAssocCargo) cargo);
	}

	/**
	 * Clears first and then adds every element in array order, duplicates kept, so the result
	 * mirrors the array.
	 */
	public void setResults(PmVendorCaseAssocCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmVendorCaseAssocCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmVendorCaseAssocCargo[])
		{
			PmVendorCaseAssocCargo[] cbArray = (PmVendorCaseAssocCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmVendorCaseAssocCargo[] getResults()
	{
		PmVendorCaseAssocCargo[] cbArray = new PmVendorCaseAssocCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmVendorCaseAssocCargo getResults(int idx)
	{
		return (PmVendorCaseAssocCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list: an array comes back as the same object, a single cargo
	 * becomes a one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmVendorCaseAssocCargo[])
		{
			return (PmVendorCaseAssocCargo[]) obj;
		}
		else if (obj instanceof PmVendorCaseAssocCargo)
		{
			PmVendorCaseAssocCargo[] cargos = { (PmVendorCaseAssocCargo) obj };
			return cargos;
		}
		return null;
	}
}
