/*
 * Typed view over the framework collection for DcCaseSpIndCargo elements. Callers either work on
 * one record at position 0 or load and read whole result sets. Reads cast elements back to
 * DcCaseSpIndCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseSpIndCargo rows of DC_CASE_SP_IND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseSpIndCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseSpInd";
	}

	public DcCaseSpIndCollection()
	{
		super();
	}

	public DcCaseSpIndCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseSpInd:";
	}

	public DcCaseSpIndCargo getCargo()
	{
		// When the collection is empty, a new blank cargo is inserted before returning. The caller
		// always gets a live element at index 0 that it can fill in directly.
		if (this.size() == 0)
		{
			this.add(new DcCaseSpIndCargo());
		}
		return (DcCaseSpIndCargo) this.get(0);
	}

	public void setCargo(DcCaseSpIndCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is replaced. Rows at 1 and beyond are kept, so a three-row
			// collection stays at three rows.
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
		this.setCargo((DcCaseSpIndCargo) cargo);
	}

	public void setResults(DcCaseSpIndCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites only the element at idx. Unlike the array overload, it neither clears nor
	 * appends.
	 */
	public void setResults(int idx, DcCaseSpIndCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseSpIndCargo[])
		{
			DcCaseSpIndCargo[] cbArray = (DcCaseSpIndCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseSpIndCargo[] getResults()
	{
		DcCaseSpIndCargo[] cbArray = new DcCaseSpIndCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseSpIndCargo getResults(int idx)
	{
		return (DcCaseSpIndCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Normalises either form of input to an array. A lone cargo becomes a one-element array,
		// and an unrecognised type or null gives null.
		if (obj instanceof DcCaseSpIndCargo[])
		{
			return (DcCaseSpIndCargo[]) obj;
		}
		else if (obj instanceof DcCaseSpIndCargo)
		{
			DcCaseSpIndCargo[] cargos = { (DcCaseSpIndCargo) obj };
			return cargos;
		}
		return null;
	}
}
