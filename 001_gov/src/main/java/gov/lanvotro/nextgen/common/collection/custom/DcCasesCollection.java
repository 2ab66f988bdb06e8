/*
 * Holds DcCasesCargo objects for the framework collection layer and offers a single-record view
 * (getCargo/setCargo) alongside bulk result access (setResults, setGenericResults, getResults).
 * All typed getters cast, so the list must contain only DcCasesCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCasesCargo rows of DC_CASES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCasesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCases";
	}

	public DcCasesCollection()
	{
		super();
	}

	public DcCasesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCases:";
	}

	public DcCasesCargo getCargo()
	{
		// The empty check makes getCargo create and store a blank cargo. Callers can rely on a
		// non-empty collection after the call.
		if (this.size() == 0)
		{
			this.add(new DcCasesCargo());
		}
		return (DcCasesCargo) this.get(0);
	}

	public void setCargo(DcCasesCargo newCargo)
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
		this.setCargo((DcCasesCargo) cargo);
	}

	public void setResults(DcCasesCargo[] cbArray)
	{
		// Existing rows are dropped before the copy. The collection ends up holding exactly the
		// array's elements, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCasesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This does not clear: with 1 row held and a 2-element array passed, size becomes 3.
		// Non-array arguments leave the collection as it was.
		if (obj instanceof DcCasesCargo[])
		{
			DcCasesCargo[] cbArray = (DcCasesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCasesCargo[] getResults()
	{
		// The result is a new array sized to the current count. Replacing its slots does not
		// change the collection.
		DcCasesCargo[] cbArray = new DcCasesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCasesCargo getResults(int idx)
	{
		return (DcCasesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCasesCargo[])
		{
			return (DcCasesCargo[]) obj;
		}
		else if (obj instanceof DcCasesCargo)
		{
			DcCasesCargo[] cargos = { (DcCasesCargo) obj };
			return cargos;
		}
		return null;
	}
}
