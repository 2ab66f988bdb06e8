/*
 * Adapts the framework collection to DcChoicesGoodcauseCargo. Index 0 serves as the current record
 * for getCargo and setCargo, while the results methods load or return the whole list. Typed reads
 * cast, so the list should hold only this cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcChoicesGoodcauseCargo rows of DC_CHOICES_GOODCAUSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcChoicesGoodcauseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcChoicesGoodcause";
	}

	public DcChoicesGoodcauseCollection()
	{
		super();
	}

	public DcChoicesGoodcauseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcChoicesGoodcause:";
	}

	public DcChoicesGoodcauseCargo getCargo()
	{
		// Reading from an empty collection stores and returns a new blank cargo. Afterwards size
		// is 1, not 0.
		if (this.size() == 0)
		{
			this.add(new DcChoicesGoodcauseCargo());
		}
		return (DcChoicesGoodcauseCargo) this.get(0);
	}

	public void setCargo(DcChoicesGoodcauseCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Adds when empty, since set(0, …) needs an existing element. Otherwise it replaces
			// the first row only.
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
		this.setCargo((DcChoicesGoodcauseCargo) cargo);
	}

	public void setResults(DcChoicesGoodcauseCargo[] cbArray)
	{
		// The collection is cleared before the loop, so the result equals the array. A zero-length
		// array leaves it empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcChoicesGoodcauseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to the current rows: 3 held plus 2 passed gives 5. Any other argument type is
		// ignored.
		if (obj instanceof DcChoicesGoodcauseCargo[])
		{
			DcChoicesGoodcauseCargo[] cbArray = (DcChoicesGoodcauseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcChoicesGoodcauseCargo[] getResults()
	{
		DcChoicesGoodcauseCargo[] cbArray = new DcChoicesGoodcauseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcChoicesGoodcauseCargo getResults(int idx)
	{
		return (DcChoicesGoodcauseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array returns unchanged, and a single cargo returns wrapped in a one-element array.
		// All else, including null, gives null.
		if (obj instanceof DcChoicesGoodcauseCargo[])
		{
			return (DcChoicesGoodcauseCargo[]) obj;
		}
		else if (obj instanceof DcChoicesGoodcauseCargo)
		{
			DcChoicesGoodcauseCargo[] cargos = { (DcChoicesGoodcauseCargo) obj };
			return cargos;
		}
		return null;
	}
}
