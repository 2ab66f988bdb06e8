/*
 * Stores DcToaMealsDetailsCargo rows in the inherited collection and casts them on the way out.
 * Content is loaded by setResults, which clears first, or setGenericResults, which appends, and is
 * read back by getResults. getCargo and setCargo look only at the first row, and getCargo adds a
 * blank one on demand. Both constructors only pass through to the parent, one with a JDBC
 * connection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaMealsDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaMealsDetailsCargo rows of DC_TOA_MEALS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaMealsDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaMealsDetails";
	}

	public DcToaMealsDetailsCollection()
	{
		super();
	}

	public DcToaMealsDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns a fixed label only, so logged output shows neither the row count nor any row
		// contents.
		return "DcToaMealsDetails:";
	}

	public DcToaMealsDetailsCargo getCargo()
	{
		// An empty collection gets a new blank cargo added before position 0 is read. That changes
		// the size from 0 to 1 and keeps returning the same object afterwards.
		if (this.size() == 0)
		{
			this.add(new DcToaMealsDetailsCargo());
		}
		return (DcToaMealsDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaMealsDetailsCargo newCargo)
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
		this.setCargo((DcToaMealsDetailsCargo) cargo);
	}

	public void setResults(DcToaMealsDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaMealsDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows already present are kept and the new ones are added after them, unlike setResults.
		// An argument of any other type, null included, is silently ignored.
		if (obj instanceof DcToaMealsDetailsCargo[])
		{
			DcToaMealsDetailsCargo[] cbArray = (DcToaMealsDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaMealsDetailsCargo[] getResults()
	{
		DcToaMealsDetailsCargo[] cbArray = new DcToaMealsDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaMealsDetailsCargo getResults(int idx)
	{
		return (DcToaMealsDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaMealsDetailsCargo[])
		{
			return (DcToaMealsDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaMealsDetailsCargo)
		{
			DcToaMealsDetailsCargo[] cargos = { (DcToaMealsDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
