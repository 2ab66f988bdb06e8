/*
 * Holds EdMassChangeExceptionCargo objects in the inherited list, exposing them as typed arrays,
 * indexed rows or one AbstractCargo. Bulk loading either replaces the list through setResults or
 * extends it through setGenericResults. The cargo accessors read and write index 0, creating it if
 * needed.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeExceptionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdMassChangeExceptionCargo rows of ED_MASS_CHANGE_EXCEPTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdMassChangeExceptionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdMassChangeException";
	}

	public EdMassChangeExceptionCollection()
	{
		super();
	}

	public EdMassChangeExceptionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdMassChangeException:";
	}

	public EdMassChangeExceptionCargo getCargo()
	{
		// An empty collection receives a blank cargo here, so the first read leaves size at 1
		// instead of 0.
		if (this.size() == 0)
		{
			this.add(new EdMassChangeExceptionCargo());
		}
		return (EdMassChangeExceptionCargo) this.get(0);
	}

	public void setCargo(EdMassChangeExceptionCargo newCargo)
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
		// Passing a cargo of another class throws ClassCastException before any row is changed.
		this.setCargo((EdMassChangeExceptionCargo) cargo);
	}

	public void setResults(EdMassChangeExceptionCargo[] cbArray)
	{
		// Clears before copying, so the list ends holding exactly the given array; a null array
		// fails after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdMassChangeExceptionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to any current rows; a null argument or an object of another type leaves the
		// list untouched.
		if (obj instanceof EdMassChangeExceptionCargo[])
		{
			EdMassChangeExceptionCargo[] cbArray = (EdMassChangeExceptionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdMassChangeExceptionCargo[] getResults()
	{
		// The array created here is returned, not toArray's return value, so toArray must fill an
		// array of exactly size length.
		EdMassChangeExceptionCargo[] cbArray = new EdMassChangeExceptionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdMassChangeExceptionCargo getResults(int idx)
	{
		return (EdMassChangeExceptionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned unchanged, a lone cargo is wrapped in a one-element array, and
		// other input gives null.
		if (obj instanceof EdMassChangeExceptionCargo[])
		{
			return (EdMassChangeExceptionCargo[]) obj;
		}
		else if (obj instanceof EdMassChangeExceptionCargo)
		{
			EdMassChangeExceptionCargo[] cargos = { (EdMassChangeExceptionCargo) obj };
			return cargos;
		}
		return null;
	}
}
