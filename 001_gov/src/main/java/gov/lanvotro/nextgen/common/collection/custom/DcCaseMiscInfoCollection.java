/*
 * Keeps DcCaseMiscInfoCargo rows in the inherited list with typed accessors. getCargo and setCargo
 * manage position 0 as a single current cargo, creating a blank one on demand. setResults replaces
 * the list, setGenericResults appends a matching array, and getResults copies rows into a new
 * array. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseMiscInfoCargo rows of DC_CASE_MISC_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseMiscInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseMiscInfo";
	}

	public DcCaseMiscInfoCollection()
	{
		super();
	}

	public DcCaseMiscInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseMiscInfo:";
	}

	public DcCaseMiscInfoCargo getCargo()
	{
		// An empty list gets a blank cargo here, so this read changes the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcCaseMiscInfoCargo());
		}
		return (DcCaseMiscInfoCargo) this.get(0);
	}

	public void setCargo(DcCaseMiscInfoCargo newCargo)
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
		this.setCargo((DcCaseMiscInfoCargo) cargo);
	}

	public void setResults(DcCaseMiscInfoCargo[] cbArray)
	{
		// Because of this clear, calling setResults twice keeps only the second array's rows, for
		// example 3 rows rather than 3 plus 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseMiscInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are appended after existing ones, so 1 row plus a 4-element array gives 5;
		// non-matching arguments and null are ignored.
		if (obj instanceof DcCaseMiscInfoCargo[])
		{
			DcCaseMiscInfoCargo[] cbArray = (DcCaseMiscInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseMiscInfoCargo[] getResults()
	{
		DcCaseMiscInfoCargo[] cbArray = new DcCaseMiscInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseMiscInfoCargo getResults(int idx)
	{
		return (DcCaseMiscInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseMiscInfoCargo[])
		{
			return (DcCaseMiscInfoCargo[]) obj;
		}
		else if (obj instanceof DcCaseMiscInfoCargo)
		{
			// A single cargo becomes a one-element array so both input forms produce the same
			// array shape.
			DcCaseMiscInfoCargo[] cargos = { (DcCaseMiscInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
