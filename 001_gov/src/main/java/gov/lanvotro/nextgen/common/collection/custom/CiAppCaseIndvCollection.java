/*
 * Holds CiAppCaseIndvCargo rows in a framework collection that doubles as a single cargo at
 * position 0 and a typed result array. Setters replace, append or overwrite rows through inherited
 * list-style calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppCaseIndvCargo rows of CI_APP_CASE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppCaseIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppCaseIndv";
	}

	public CiAppCaseIndvCollection()
	{
		super();
	}

	public CiAppCaseIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppCaseIndv:";
	}

	public CiAppCaseIndvCargo getCargo()
	{
		// Adds a blank cargo to an empty collection so position 0 exists and the returned object
		// is the stored one.
		if (this.size() == 0)
		{
			this.add(new CiAppCaseIndvCargo());
		}
		return (CiAppCaseIndvCargo) this.get(0);
	}

	public void setCargo(CiAppCaseIndvCargo newCargo)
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
		// Throws ClassCastException for a cargo of another class, before any row changes.
		this.setCargo((CiAppCaseIndvCargo) cargo);
	}

	public void setResults(CiAppCaseIndvCargo[] cbArray)
	{
		// Drops old rows first; a three-cargo array leaves exactly three rows in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiAppCaseIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to current rows; anything other than a CiAppCaseIndvCargo array, null included,
		// is skipped.
		if (obj instanceof CiAppCaseIndvCargo[])
		{
			CiAppCaseIndvCargo[] cbArray = (CiAppCaseIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiAppCaseIndvCargo[] getResults()
	{
		// The array sized here is returned; toArray's own result is ignored.
		CiAppCaseIndvCargo[] cbArray = new CiAppCaseIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppCaseIndvCargo getResults(int idx)
	{
		return (CiAppCaseIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppCaseIndvCargo[])
		{
			// An array comes back as is, a single cargo as a length-1 array, other input as null.
			return (CiAppCaseIndvCargo[]) obj;
		}
		else if (obj instanceof CiAppCaseIndvCargo)
		{
			CiAppCaseIndvCargo[] cargos = { (CiAppCaseIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
