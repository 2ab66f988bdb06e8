/*
 * Stores CcOfficeMappingCargo rows in a framework collection that answers both as a typed array of
 * results and as the single cargo at position 0. Typed and untyped setters feed the same rows
 * through inherited list-style calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CcOfficeMappingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CcOfficeMappingCargo rows of CC_OFFICE_MAPPING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CcOfficeMappingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CcOfficeMapping";
	}

	public CcOfficeMappingCollection()
	{
		super();
	}

	public CcOfficeMappingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CcOfficeMapping:";
	}

	public CcOfficeMappingCargo getCargo()
	{
		// When empty, a new cargo is added first, so the returned object is the stored one and
		// changes to it remain.
		if (this.size() == 0)
		{
			this.add(new CcOfficeMappingCargo());
		}
		return (CcOfficeMappingCargo) this.get(0);
	}

	public void setCargo(CcOfficeMappingCargo newCargo)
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
		// A cargo of any other class fails here with ClassCastException before setCargo runs.
		this.setCargo((CcOfficeMappingCargo) cargo);
	}

	public void setResults(CcOfficeMappingCargo[] cbArray)
	{
		this.clear();
		// Each element is added in order after clear, so five old rows and two new cargos leave
		// two rows.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CcOfficeMappingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, existing rows are kept and new ones go after them; other argument
		// types are ignored.
		if (obj instanceof CcOfficeMappingCargo[])
		{
			CcOfficeMappingCargo[] cbArray = (CcOfficeMappingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CcOfficeMappingCargo[] getResults()
	{
		CcOfficeMappingCargo[] cbArray = new CcOfficeMappingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CcOfficeMappingCargo getResults(int idx)
	{
		return (CcOfficeMappingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A single cargo comes back as a length-1 array and an array unchanged; any other value,
		// null included, gives null.
		if (obj instanceof CcOfficeMappingCargo[])
		{
			return (CcOfficeMappingCargo[]) obj;
		}
		else if (obj instanceof CcOfficeMappingCargo)
		{
			CcOfficeMappingCargo[] cargos = { (CcOfficeMappingCargo) obj };
			return cargos;
		}
		return null;
	}
}
