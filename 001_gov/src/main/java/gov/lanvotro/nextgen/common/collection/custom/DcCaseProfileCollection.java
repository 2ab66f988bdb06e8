/*
 * Keeps DcCaseProfileCargo rows in the inherited list behind typed accessors. getCargo and
 * setCargo treat position 0 as the single current cargo. setResults replaces every row from an
 * array, setGenericResults appends only a matching array, and getResults copies rows out.
 * getRemoteCargos turns one cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseProfileCargo rows of DC_CASE_PROFILE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseProfileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseProfile";
	}

	public DcCaseProfileCollection()
	{
		super();
	}

	public DcCaseProfileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseProfile:";
	}

	public DcCaseProfileCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adding a blank cargo here means a read on an empty list leaves it holding one row.
			this.add(new DcCaseProfileCargo());
		}
		return (DcCaseProfileCargo) this.get(0);
	}

	public void setCargo(DcCaseProfileCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// set replaces the first row without shifting others, so a list of 2 keeps 2 rows.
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
		this.setCargo((DcCaseProfileCargo) cargo);
	}

	public void setResults(DcCaseProfileCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseProfileCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The type check means a single cargo, another array type or null is ignored rather than
		// added.
		if (obj instanceof DcCaseProfileCargo[])
		{
			DcCaseProfileCargo[] cbArray = (DcCaseProfileCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseProfileCargo[] getResults()
	{
		DcCaseProfileCargo[] cbArray = new DcCaseProfileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseProfileCargo getResults(int idx)
	{
		return (DcCaseProfileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseProfileCargo[])
		{
			return (DcCaseProfileCargo[]) obj;
		}
		else if (obj instanceof DcCaseProfileCargo)
		{
			DcCaseProfileCargo[] cargos = { (DcCaseProfileCargo) obj };
			return cargos;
		}
		// Arguments of any other kind, including null, produce null instead of an array.
		return null;
	}
}
