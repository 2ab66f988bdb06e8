/*
 * Wraps the inherited list of Co1099RequestCargo objects, letting index 0 act as the single record
 * and the full list act as result rows. setCargo and setAbstractCargo overwrite the front element,
 * getAbstractCargo may create it, setResults replaces every row and setGenericResults appends to
 * them. getRemoteCargos turns one cargo or an array into an array and does not store it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.Co1099RequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds Co1099RequestCargo rows of CO1099_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class Co1099RequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Co1099Request";
	}

	public Co1099RequestCollection()
	{
		super();
	}

	public Co1099RequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Co1099Request:";
	}

	public Co1099RequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new Co1099RequestCargo());
		}
		return (Co1099RequestCargo) this.get(0);
	}

	/**
	 * Overwrites only the first row, leaving rows 1 and onward untouched; an empty list gains this
	 * cargo as its only row.
	 */
	public void setCargo(Co1099RequestCargo newCargo)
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

	/**
	 * Delegates to getCargo, so even the AbstractCargo view adds a blank cargo when the list is
	 * empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((Co1099RequestCargo) cargo);
	}

	public void setResults(Co1099RequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, Co1099RequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, existing rows are kept: 2 rows plus a 2-element array give 4; input
		// of any other type is dropped without error.
		if (obj instanceof Co1099RequestCargo[])
		{
			Co1099RequestCargo[] cbArray = (Co1099RequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public Co1099RequestCargo[] getResults()
	{
		Co1099RequestCargo[] cbArray = new Co1099RequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public Co1099RequestCargo getResults(int idx)
	{
		return (Co1099RequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof Co1099RequestCargo[])
		{
			return (Co1099RequestCargo[]) obj;
		}
		else if (obj instanceof Co1099RequestCargo)
		{
			Co1099RequestCargo[] cargos = { (Co1099RequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
