/*
 * Wraps a list of EdTmaDatesCargo for both single-record and multi-record use. The first element
 * is the record behind getCargo and setCargo and is created empty on first read. The results
 * methods replace, append, read or count all elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdTmaDatesCargo rows of ED_TMA_DATES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdTmaDatesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdTmaDates";
	}

	public EdTmaDatesCollection()
	{
		super();
	}

	public EdTmaDatesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdTmaDates:";
	}

	public EdTmaDatesCargo getCargo()
	{
		// Reading from an empty list adds an empty cargo first, so get(0) has an element to
		// return.
		if (this.size() == 0)
		{
			this.add(new EdTmaDatesCargo());
		}
		return (EdTmaDatesCargo) this.get(0);
	}

	public void setCargo(EdTmaDatesCargo newCargo)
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
		this.setCargo((EdTmaDatesCargo) cargo);
	}

	public void setResults(EdTmaDatesCargo[] cbArray)
	{
		// Clearing before the loop makes the array the whole content rather than an addition to
		// it.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdTmaDatesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdTmaDatesCargo[])
		{
			EdTmaDatesCargo[] cbArray = (EdTmaDatesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdTmaDatesCargo[] getResults()
	{
		EdTmaDatesCargo[] cbArray = new EdTmaDatesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdTmaDatesCargo getResults(int idx)
	{
		return (EdTmaDatesCargo) this.get(idx);
	}

	/**
	 * Same as size(), so it counts an empty cargo that getCargo may have added.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only reshapes the argument: an array returns itself, a single cargo is wrapped, and
		// anything else gives null.
		if (obj instanceof EdTmaDatesCargo[])
		{
			return (EdTmaDatesCargo[]) obj;
		}
		else if (obj instanceof EdTmaDatesCargo)
		{
			EdTmaDatesCargo[] cargos = { (EdTmaDatesCargo) obj };
			return cargos;
		}
		return null;
	}
}
