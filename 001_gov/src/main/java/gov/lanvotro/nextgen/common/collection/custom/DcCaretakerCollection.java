/*
 * Keeps DcCaretakerCargo rows in the inherited list with typed accessors. getCargo and setCargo
 * treat position 0 as the single current cargo, creating or replacing it as needed. setResults
 * replaces every row, while setGenericResults appends only when given a matching array.
 * getRemoteCargos turns one cargo or an array into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaretakerCargo rows of DC_CARETAKER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaretakerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaretaker";
	}

	public DcCaretakerCollection()
	{
		super();
	}

	public DcCaretakerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaretaker:";
	}

	public DcCaretakerCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A blank cargo is created only when nothing is stored, so repeated calls return the
			// same instance rather than new ones.
			this.add(new DcCaretakerCargo());
		}
		return (DcCaretakerCargo) this.get(0);
	}

	public void setCargo(DcCaretakerCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// set keeps the other rows, so replacing the first of 4 rows leaves 4.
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
		this.setCargo((DcCaretakerCargo) cargo);
	}

	public void setResults(DcCaretakerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaretakerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The type check makes this a no-op for a single cargo, another cargo type or null; a
		// matching array is appended after any rows already present.
		if (obj instanceof DcCaretakerCargo[])
		{
			DcCaretakerCargo[] cbArray = (DcCaretakerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaretakerCargo[] getResults()
	{
		DcCaretakerCargo[] cbArray = new DcCaretakerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaretakerCargo getResults(int idx)
	{
		return (DcCaretakerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Passing an array returns that same array object, so changes to it show through to the
		// caller's array.
		if (obj instanceof DcCaretakerCargo[])
		{
			return (DcCaretakerCargo[]) obj;
		}
		else if (obj instanceof DcCaretakerCargo)
		{
			DcCaretakerCargo[] cargos = { (DcCaretakerCargo) obj };
			return cargos;
		}
		return null;
	}
}
