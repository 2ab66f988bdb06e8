/*
 * Keeps DcCaseDataChangeCargo rows in the inherited list with typed getters and setters. Position
 * 0 doubles as the single current cargo for getCargo, setCargo and their abstract-cargo forms.
 * Whole-list loading goes through setResults, which replaces, or setGenericResults, which appends,
 * and getResults copies the rows into a new typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseDataChangeCargo rows of DC_CASE_DATA_CHANGE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseDataChangeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChange";
	}

	public DcCaseDataChangeCollection()
	{
		super();
	}

	public DcCaseDataChangeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseDataChange:";
	}

	public DcCaseDataChangeCargo getCargo()
	{
		// The size check makes getCargo create a blank cargo only once; after that it returns
		// whatever occupies position 0.
		if (this.size() == 0)
		{
			this.add(new DcCaseDataChangeCargo());
		}
		return (DcCaseDataChangeCargo) this.get(0);
	}

	public void setCargo(DcCaseDataChangeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replacing position 0 leaves every later row in place, so a size of 5 stays 5.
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
		this.setCargo((DcCaseDataChangeCargo) cargo);
	}

	public void setResults(DcCaseDataChangeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseDataChangeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a DcCaseDataChangeCargo array is accepted; any other argument, null included,
		// leaves the list unchanged without error.
		if (obj instanceof DcCaseDataChangeCargo[])
		{
			DcCaseDataChangeCargo[] cbArray = (DcCaseDataChangeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseDataChangeCargo[] getResults()
	{
		DcCaseDataChangeCargo[] cbArray = new DcCaseDataChangeCargo[this.size()];
		// The array was sized to the current count, so toArray fills it; its return value is not
		// kept.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseDataChangeCargo getResults(int idx)
	{
		return (DcCaseDataChangeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseDataChangeCargo[])
		{
			return (DcCaseDataChangeCargo[]) obj;
		}
		else if (obj instanceof DcCaseDataChangeCargo)
		{
			DcCaseDataChangeCargo[] cargos = { (DcCaseDataChangeCargo) obj };
			return cargos;
		}
		return null;
	}
}
